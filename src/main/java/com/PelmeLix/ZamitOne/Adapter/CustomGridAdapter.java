/*
 * Shows school media as a grid of images that Glide loads from each item's media URL. Tapping an
 * image opens SwipeSlide_Dialog with the whole media list and the tapped index, so the dialog can
 * start at that item.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.PelmeLix.ZamitOne.Activity.Profile.SwipeSlide_Dialog;
import com.PelmeLix.ZamitOne.Model.SchoolMedia;
import com.PelmeLix.ZamitOne.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CustomGridAdapter extends BaseAdapter {
    private Context mContext;

    ArrayList<SchoolMedia> mediaArrayList;
    int mPosition;



    public CustomGridAdapter(Context c, ArrayList<SchoolMedia> mediaArrayList) {
        mContext = c;
        this.mediaArrayList = mediaArrayList;
    }

    @Override
    public int getCount() {
        return mediaArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View grid;
        // A new cell is inflated from grid_single only when no old view is offered for reuse.
        // Otherwise the old cell is reused, and only its image and click target are reset below.
        if (convertView == null) {
            grid = new View(mContext);
            grid = inflater.inflate(R.layout.grid_single, null);
        } else {
            grid = convertView;
        }

        // a recycled view must show and open the media of its current position
        ImageView imageView = (ImageView)grid.findViewById(R.id.grid_image);

        Glide.with(mContext).load(mediaArrayList.get(position).getMediaURL()).into( imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The index comes from this call's position, so tapping the third cell passes 2.
                mPosition= position;
                SwipeSlide_Dialog.openDialog(mContext, mPosition,mediaArrayList);
            }
        });

        return grid;
    }
}
