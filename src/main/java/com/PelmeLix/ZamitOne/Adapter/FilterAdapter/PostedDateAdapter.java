/*
 * Shows posted-date options as single-choice chips and writes the chosen option's short name to
 * the shared AppData.JobFilterPosted string. Pixel padding and the medium font are set up in the
 * constructor. Holders inflate release_item and take that font, and binding picks the chip
 * background from each model's selected flag. A tap on the row container resets every flag and the
 * string, then either selects the tapped row or leaves all rows cleared. Finally the whole list is
 * rebound.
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

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.JobFilterModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.util.List;

public class PostedDateAdapter extends RecyclerView.Adapter<PostedDateAdapter.MyViewHolder> {
    private List<JobFilterModel> dateNameList;
    Context context;
    int paddingLeft, paddingTop;
    Typeface roboto_mediumbold,roboto_regular,roboto_light;
    public PostedDateAdapter(Context context, List<JobFilterModel> dateNameList) {
        this.context = context;
        // Kept by reference, so the click handler writes selection flags into these objects.
        this.dateNameList = dateNameList;


        new Utilities(context);
        paddingTop = Math.round(Utilities.dpToPx(context,7));
        new Utilities(context);
        paddingLeft = Math.round(Utilities.dpToPx(context,15));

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

        // getDateName() supplies the visible label, while the stored filter value comes from
        // getDateShortName().
        holder.tv_class.setText(dateNameList.get(position).getDateName());

        // Only the background resource differs between the two states; white text and padding are
        // reapplied in both.
        if(!dateNameList .get(position).isSelected()){
            holder.tv_class.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_class.setBackgroundResource(R.drawable.filter_text_background);
            holder.tv_class.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        }
        else {
            holder.tv_class.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_class.setBackgroundResource(R.drawable.boardenabled);
            holder.tv_class.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        }




        holder.relative_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With two rows and none selected, tapping row 1 clears both flags, sets row 1 and
                // stores its short name. Tapping row 1 again takes the else branch and clears
                // everything back to an empty string.
                if (!dateNameList.get(position).isSelected()) {
                    for (int i = 0; i < dateNameList.size(); i++) {
                        dateNameList.get(i).setSelected(false);
                        AppData.JobFilterPosted = "";
                    }

                    dateNameList.get(position).setSelected(true);

                    AppData.JobFilterPosted = dateNameList.get(position).getDateShortName();
                } else {
                    for (int i = 0; i < dateNameList.size(); i++) {
                        dateNameList.get(i).setSelected(false);
                        AppData.JobFilterPosted = "";
                    }
                }

                // Rebinds all rows because the loop may have changed flags on rows other than the
                // tapped one.
                notifyDataSetChanged();

                Logger.e("selectedReleaseDate", AppData.JobFilterPosted + "");

            }
        });
    }

    @Override
    public int getItemCount() {
        return dateNameList.size();
    }

    public  class MyViewHolder extends RecyclerView.ViewHolder {
        TextView  tv_circle, tv_class;
        RelativeLayout relative_item;
        public MyViewHolder(View view) {
            super(view);
            tv_class =  view.findViewById(R.id.tv_class);
            relative_item =  view.findViewById(R.id.relative_item);

            tv_class.setTypeface(roboto_mediumbold);
        }
    }
}
