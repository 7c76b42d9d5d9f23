/*
 * Lists facility names as single-text rows, trimming each string and showing it in Open Sans
 * Regular. All four Open Sans weights are loaded from assets in the constructor, but bind uses
 * only the regular one.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public  class FacilitiesAdapter extends RecyclerView.Adapter<FacilitiesAdapter.MyViewHolder> {
    ArrayList<String> mainlist;
    Context context;
    Typeface typefaceOSansLight,typefaceOSansRegular,typefaceOSansSemibold,typefaceOSansBold;
    public FacilitiesAdapter(ArrayList<String> mainlist, Context context) {
        this.mainlist = mainlist;
        this.context = context;
        typefaceOSansLight = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(this.context.getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(this.context.getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(this.context.getAssets(), "fonts/OpenSans-Bold.ttf");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.facilitiesitemlistview, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FacilitiesAdapter.MyViewHolder holder, int position) {
        // toString on a String returns the same value, and trim drops leading and trailing
        // whitespace, so "  Library " shows as "Library".
        holder.itemname.setText(mainlist.get(position).toString().trim());;
        holder.itemname.setTypeface(typefaceOSansRegular);
    }

    @Override
    public int getItemCount() {
        return mainlist.size();
    }

    /**
     * Holds the one TextView that is looked up by the facilities id in the inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView itemname;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemname = itemView.findViewById(R.id.facilities);
        }
    }
    /**
     * Each position is its own view type, so holders are created per position and are never reused
     * for a different row. With 10 names, RecyclerView handles 10 separate view types.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
