/*
 * Shows Feed release dates as chips and lets the user select at most one by tapping, or clear it
 * by tapping it again. The selected item's short date name is kept in AppData.ReleaseDate, which
 * is set to an empty string when nothing is selected. Each tap rebinds the whole list so the old
 * and new chips both redraw.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.Feed;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.util.List;

public class ReleaseAdapter extends RecyclerView.Adapter<ReleaseAdapter.MyViewHolder> {
    boolean clearDate;
    Typeface roboto_regular, roboto_mediumbold, roboto_light;
    private List<Feed> dateNameList;
    Context context;
    int paddingTop,paddingLeft;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_class;
        TextView tv_circle;
        RelativeLayout relative_item;


        /**
         * roboto_mediumbold is read here, so it must be loaded in the adapter's constructor before
         * any holder is created, as it is.
         */
        public MyViewHolder(View view) {
            super(view);
            tv_class = (TextView) view.findViewById(R.id.tv_class);
            relative_item = view.findViewById(R.id.relative_item);
            tv_class.setTypeface(roboto_mediumbold);
        }
    }


    /**
     * Padding is turned from dp into whole pixels once, 7 dp vertically and 15 dp horizontally, so
     * binding does no conversion.
     */
    public ReleaseAdapter(Context context, List<Feed> dateNameList) {
        this.context = context;
        this.dateNameList = dateNameList;
        paddingTop = Math.round(new Utilities(context).dpToPx(context, 7));
        paddingLeft = Math.round(new Utilities(context).dpToPx(context, 15));
         roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.release_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_class.setText(dateNameList.get(position).getDateName());
        // Text color is the same in both states; only the background drawable changes. Padding is
        // set after the background because setting a background drawable can replace the view's
        // padding with the drawable's own.
        if (!dateNameList.get(position).isSelected()) {
            holder.tv_class.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_class.setBackgroundResource(R.drawable.filter_text_background);
            holder.tv_class.setPadding(paddingLeft,paddingTop,paddingLeft,paddingTop);
        } else {
            holder.tv_class.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_class.setBackgroundResource(R.drawable.boardenabled);
            holder.tv_class.setPadding(paddingLeft,paddingTop,paddingLeft,paddingTop);

        }
        holder.relative_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an unselected chip deselects all, selects it and stores its short name.
                // Tapping the selected chip deselects all and leaves ReleaseDate empty.
                if (!dateNameList.get(position).isSelected()) {
                    for (int i = 0; i < dateNameList.size(); i++) {
                        dateNameList.get(i).setSelected(false);
                        AppData.ReleaseDate = "";
                    }
                    dateNameList.get(position).setSelected(true);
                    AppData.ReleaseDate =dateNameList.get(position).getDateShortName();

                } else {
                    for (int i = 0; i < dateNameList.size(); i++) {
                        dateNameList.get(i).setSelected(false);
                        AppData.ReleaseDate = "";
                    }

                }

                // The previously selected chip can be on any row, so every row is rebound.
                notifyDataSetChanged();
                Logger.e("selectedReleaseDate", "" + AppData.ReleaseDate);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dateNameList.size();
    }
}
