/*
 * Lists school search filter options as toggle chips and copies each option's on/off state into
 * one of two shared lists in AppData. The datatype string given at construction picks the list,
 * compared without regard to case: "StudentMix" uses AppData.school_studentmix and "SchoolType"
 * uses AppData.school_type. Any other value only flips the item's own flag. On each tap the
 * OnItemClick callback is told first, then the FilterModel flag and the shared list are updated,
 * and every row is rebound.
 */
package com.PelmeLix.ZamitOne.Adapter.FilterAdapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.FilterModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.util.List;

public class FilterItemAdapter extends RecyclerView.Adapter<FilterItemAdapter.MyViewHolder> {

    Context context;
    Typeface roboto_mediumbold, roboto_regular, roboto_light;
    OnItemClick clickListener;
    private List<FilterModel> listData;

    int paddingTop, paddingLeft;
    /**
     * Must be non-null, since the click handler calls equalsIgnoreCase on it.
     */
    String school_datatype;

    public FilterItemAdapter(Context mcontext, List<FilterModel> listData, OnItemClick onItemClicklistener, String datatype) {
        this.context = mcontext;
        this.listData = listData;
        this.school_datatype = datatype;
        this.clickListener = onItemClicklistener;
        new Utilities(mcontext);
        // Padding in pixels from 7 dp and 15 dp, rounded because setPadding takes whole pixels.
        // Both chip styles reuse it.
        paddingTop = Math.round(Utilities.dpToPx(mcontext, 7));
        new Utilities(mcontext);
        paddingLeft = Math.round(Utilities.dpToPx(mcontext, 15));
        roboto_mediumbold = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Light.ttf");

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fliterlistitem, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        holder.filteritemname.setText(listData.get(position).getFilterItem());


        // Selection state lives on the FilterModel, so rebinding after a tap shows the current
        // chip style. Padding is set again after the background because a background drawable can
        // replace it.
        if (listData.get(position).isSelected()) {
            holder.filteritemname.setTextColor(Color.parseColor("#ffffff"));
            holder.filteritemname.setBackgroundResource(R.drawable.boardenabled);
            holder.filteritemname.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

        } else {
            holder.filteritemname.setTextColor(Color.parseColor("#ffffff"));
            holder.filteritemname.setBackgroundResource(R.drawable.filter_text_background);
            holder.filteritemname.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        }

        holder.relative_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the toggle, so it sees the item's previous selected
                // flag. It always receives an empty string and the bound position.
                clickListener.OnItemClickData("", position);

                // The item's display name, not an id, is what goes into the shared list. The
                // contains checks mean this code never adds a name already present, and removing
                // an absent name does nothing.
                if (listData.get(position).isSelected()) {
                    listData.get(position).setSelected(false);
                    if (school_datatype.equalsIgnoreCase("StudentMix")) {
                        if (AppData.school_studentmix.contains(listData.get(position).getFilterItem())) {
                            AppData.school_studentmix.remove(listData.get(position).getFilterItem());
                        }
                    } else if (school_datatype.equalsIgnoreCase("SchoolType")) {
                        if (AppData.school_type.contains(listData.get(position).getFilterItem())) {
                            AppData.school_type.remove(listData.get(position).getFilterItem());
                        }
                    }
                } else {
                    listData.get(position).setSelected(true);
                    if (school_datatype.equalsIgnoreCase("StudentMix")) {
                        if (!AppData.school_studentmix.contains(listData.get(position).getFilterItem())) {
                            AppData.school_studentmix.add(listData.get(position).getFilterItem());
                        }
                    } else if (school_datatype.equalsIgnoreCase("SchoolType")) {
                        if (!AppData.school_type.contains(listData.get(position).getFilterItem())) {
                            AppData.school_type.add(listData.get(position).getFilterItem());
                        }
                    }

                }

                // A full rebind refreshes every row's style and the positions captured by the
                // listeners.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView filteritemname;
        RelativeLayout relative_item;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            filteritemname = (TextView) itemView.findViewById(R.id.filteritemname);
            relative_item = (RelativeLayout) itemView.findViewById(R.id.relative_item);
            // The font is applied once when the holder is built. MyViewHolder is an inner class so
            // it can read the adapter's typeface, which the constructor sets before any holder
            // exists.
            filteritemname.setTypeface(roboto_mediumbold);

        }
    }
}
