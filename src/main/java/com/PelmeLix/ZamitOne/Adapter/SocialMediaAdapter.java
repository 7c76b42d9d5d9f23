/*
 * Shows a row of social network icons from a list of key/value pairs, where the key names the
 * network and the value is the link to open. onCreateViewHolder inflates one icon view per item.
 * onBindViewHolder picks the icon by a case-insensitive match on the key and sets a click listener
 * that opens the value as a URI with ACTION_VIEW through the stored context. Keys other than
 * Facebook, Twitter, Instagram and Youtube get neither an icon nor a listener, so their view keeps
 * whatever the layout defines.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.KeyValueData;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class SocialMediaAdapter extends RecyclerView.Adapter<SocialMediaAdapter.MyViewHolder>{
    ArrayList<KeyValueData> mainlist;
    Context context;

    public SocialMediaAdapter(ArrayList<KeyValueData> mainlist, Context context) {
        this.mainlist = mainlist;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is used for inflation, while the stored context is only used to
        // start the browser activity.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.socialitemview, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Matching ignores case, so "facebook" or "FACEBOOK" also select the Facebook icon.
        if (mainlist.get(position).getKey().equalsIgnoreCase("Facebook")) {
            holder.sociallink.setImageResource(R.mipmap.v_fb);
            holder.sociallink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read from the list at click time, so it reflects the list
                    // contents at that moment rather than at bind.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mainlist.get(position).getValue()));
                    context.startActivity(browserIntent);
                }
            });

        } else if (mainlist.get(position).getKey().equalsIgnoreCase("Twitter")) {
            holder.sociallink.setImageResource(R.mipmap.v_twitter);
            holder.sociallink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mainlist.get(position).getValue()));
                    context.startActivity(browserIntent);

                }
            });
        } else if (mainlist.get(position).getKey().equalsIgnoreCase("Instagram")) {

            holder.sociallink.setImageResource(R.mipmap.v_instagram);
            holder.sociallink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mainlist.get(position).getValue()));
                    context.startActivity(browserIntent);
                }
            });
        }

        else if (mainlist.get(position).getKey().equalsIgnoreCase("Youtube")){
            holder.sociallink.setImageResource(R.mipmap.v_youtube);
            holder.sociallink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mainlist.get(position).getValue()));
                    context.startActivity(browserIntent);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // An empty list produces no icons.
        return mainlist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder built for one
        // position is reused only for that position and never carries another row's icon or
        // listener.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView sociallink;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The icon view is looked up once here so that each bind reuses it.
            sociallink = (ImageView) itemView.findViewById(R.id.sociallink);
        }
    }
}
