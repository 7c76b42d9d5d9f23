/*
 * A RecyclerView adapter that puts each LandingPageModel's title and description into a row from
 * landinglist_itemlayout. It gives every row the same listener, which was passed in. That listener
 * learns which entry was tapped only from the row's tag, so the positions hold only while the list
 * stays in step with the adapter. The fonts are loaded once in the constructor and applied in each
 * holder as it is created.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.LandingPageModel;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

/**
 * The landing page's home menu: one row per entry of the server's home icon list, with its title
 * and description. A tap goes to the click listener the landing page passes in, with the row's
 * position as the tag of the row (id mainLayout); the landing page routes by the entry's short
 * name.
 */
public class LandingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    ArrayList<LandingPageModel> pageModelsList;
    View.OnClickListener onClickListener;
    Typeface roboto_regular, roboto_mediumbold;

    public LandingListAdapter(Context mContext, ArrayList<LandingPageModel> pageModelsList, View.OnClickListener onClickListener) {
        this.mContext = mContext;
        // The list is kept by reference, not copied, so the landing page must call a notify method
        // after it changes the list.
        this.pageModelsList = pageModelsList;
        this.onClickListener = onClickListener;
        // Loaded here, before any holder exists. MyViewHolder reads them from its adapter
        // instance, which is why it is an inner class and not a static one.
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.landinglist_itemlayout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {
        MyViewHolder holder = (MyViewHolder) h;
        LandingPageModel model = pageModelsList.get(p);
        holder.module_name.setText(model.getTitle());
        holder.module_short_desc.setText(model.getDesc());
        // The position is stored as an Integer tag, and the shared listener reads it back. Every
        // bind sets it again, so a recycled row always carries its current position.
        holder.itemView.setTag(p);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return pageModelsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView module_name, module_short_desc;

        public MyViewHolder(View itemView) {
            super(itemView);
            module_name = (TextView) itemView.findViewById(R.id.module_name);
            module_short_desc = (TextView) itemView.findViewById(R.id.module_short_desc);
            module_name.setTypeface(roboto_mediumbold);
            module_short_desc.setTypeface(roboto_regular);
        }
    }
}
