/*
 * Lists Feed regions with a name and an optional flag image, and lets the user select at most one
 * region by tapping. The selection is stored in each Feed's selected flag and copied into
 * AppData.selectedRegion and AppData.regionSelected. Both hold only the chosen region's id, with
 * its name in regionSelected, or are emptied when the choice is removed. After each tap the whole
 * list is rebound so every row shows the new state.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.Feed;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.bumptech.glide.Glide;

import java.util.List;

public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.MyViewHolder> {
    boolean clearDate;
    Typeface roboto_regular, roboto_mediumbold, roboto_light;
    private List<Feed> regionList;
    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textName;
        TextView tv_circle;
        ImageView imageViewRegionFlag;
        FrameLayout category_frame;


        public MyViewHolder(View view) {
            super(view);
            category_frame = (FrameLayout) view.findViewById(R.id.category_frame);


            textName = (TextView) view.findViewById(R.id.textName);
            tv_circle = (TextView) view.findViewById(R.id.tv_circle);
            imageViewRegionFlag = view.findViewById(R.id.imageViewRegionFlag);
        }
    }


    /**
     * The list is used directly, not copied, so selection flags set by taps are visible to whoever
     * holds it.
     */
    public RegionAdapter(Context context, List<Feed> regionList) {
        this.context = context;
        this.regionList = regionList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.categories_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Feed feed = regionList.get(position);

        holder.textName.setText(regionList.get(position).getCountryName());
        // The flag loads only when the icon path is non-null and not blank after trimming.
        // Otherwise the view becomes INVISIBLE, which keeps its space, so names in rows with and
        // without flags stay aligned.
        if (regionList.get(position).getCountryflagiconpath() != null && regionList.get(position).getCountryflagiconpath().trim().length() > 0) {

            Glide.with(context).load(regionList.get(position).getCountryflagiconpath()).into(holder.imageViewRegionFlag);
            holder.imageViewRegionFlag.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewRegionFlag.setVisibility(View.INVISIBLE);
        }

        // Unselected rows use the heading text color on white; the selected row uses white text on
        // the active orange. The circle is hidden either way, and only its background changes.
        if (!regionList.get(position).isSelected()) {
            holder.tv_circle.setBackgroundResource(R.drawable.gray_circle);

            holder.tv_circle.setVisibility(View.GONE);
            holder.textName.setTextColor(context.getResources().getColor(R.color.content_moduleheading));
            holder.category_frame.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.tv_circle.setVisibility(View.GONE);
            holder.tv_circle.setBackgroundResource(R.drawable.white_circle);
            holder.textName.setTextColor(context.getResources().getColor(R.color.white));
            holder.category_frame.setBackgroundColor(context.getResources().getColor(R.color.activeorange));
        }
        holder.category_frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Tapping the selected row clears it, so no region is selected and both AppData
                // stores are emptied.
                if (regionList.get(position).isSelected()) {
                    AppData.selectedRegion.clear();
                    AppData.regionSelected.clear();
                    for (int i = 0; i < regionList.size(); i++) {
                        regionList.get(i).setSelected(false);
                    }

                } else {
                    // Otherwise every row is deselected and this one selected. For example, with
                    // row 0 selected, tapping row 2 leaves selectedRegion holding only row 2's id
                    // and regionSelected mapping that id to its name.
                    for (int i = 0; i < regionList.size(); i++) {
                        regionList.get(i).setSelected(false);
                    }
                    regionList.get(position).setSelected(true);
                    AppData.selectedRegion.clear();
                    AppData.regionSelected.clear();
                    AppData.selectedRegion.add(regionList.get(position).getCountryID());
                    AppData.regionSelected.put(regionList.get(position).getCountryID(),regionList.get(position).getCountryName());
                }
                // The old selection may be on any row, so the whole list is rebound rather than
                // one item.
                notifyDataSetChanged();
                Logger.e("selectedRegion", "" + AppData.selectedRegion);
            }
        });


    }

    @Override
    public int getItemCount() {
        return regionList.size();
    }
}
