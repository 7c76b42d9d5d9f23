/*
 * Each row from media_item loads one SchoolMedia URL into its ImageView with Glide, and a tap
 * passes that same URL to SwipImageDialog.openDialog. The list is held by reference, so the item
 * count and the bound rows follow its contents after a notify call.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Profile.SwipImageDialog;
import com.PelmeLix.ZamitOne.Model.SchoolMedia;
import com.PelmeLix.ZamitOne.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * An institute's media as a row of thumbnails. Tapping one opens it in the image dialog.
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MyViewHolder> {

    Context mContext;
    ArrayList<SchoolMedia> mediaList;

    public MediaAdapter(Context mContext, ArrayList<SchoolMedia> mediaList) {
        this.mContext = mContext;
        this.mediaList = mediaList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Glide ties the load to mContext's lifecycle and cancels the earlier request on a reused
        // ImageView, so a recycled row does not show the previous image later.
        Glide.with(mContext).load(mediaList.get(position).getMediaURL()).into(holder.school_image);
        holder.school_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list again at click time with the position captured at bind time. The
                // dialog gets one URL, not the whole media list.
                SwipImageDialog.openDialog(mContext, mediaList.get(position).getMediaURL());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView school_image;

        public MyViewHolder(View itemView) {
            super(itemView);
            school_image = (ImageView) itemView.findViewById(R.id.school_image);
        }
    }
}
