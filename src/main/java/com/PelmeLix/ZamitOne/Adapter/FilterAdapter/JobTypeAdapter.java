/*
 * Presents job types as chips from the release_item layout. Taps keep at most one model selected
 * and store its short name in the shared AppData.JobFilterType string. The constructor prepares
 * pixel padding and the medium font, which each holder applies to its label. Binding chooses the
 * chip background from the model's selected flag. The click handler on the row container rewrites
 * the flags of the whole list before rebinding every row.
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

public class JobTypeAdapter extends RecyclerView.Adapter<JobTypeAdapter.MyViewHolder> {
    private List<JobFilterModel> jobTypeList;
    Context context;
    int paddingLeft, paddingTop;
    Typeface roboto_mediumbold,roboto_regular,roboto_light;
    public JobTypeAdapter(Context context, List<JobFilterModel> jobTypeList) {
        this.context = context;
        this.jobTypeList = jobTypeList;

        new Utilities(context);
        paddingTop = Math.round(Utilities.dpToPx(context,7));
        new Utilities(context);
        paddingLeft = Math.round(Utilities.dpToPx(context,15));

        // Only the medium face is loaded here, which is the one the holder applies.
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

        holder.tv_class.setText(jobTypeList.get(position).getJobType());

        if(!jobTypeList .get(position).isSelected()){
            holder.tv_class.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_class.setBackgroundResource(R.drawable.filter_text_background);
            holder.tv_class.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        }
        else {
            holder.tv_class.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_class.setBackgroundResource(R.drawable.boardenabled);
            holder.tv_class.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        }




        // The tap target is relative_item, the row container, not the label itself.
        holder.relative_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting a new row: with three rows and row 0 selected, a tap on row 2 clears
                // rows 0 to 2 and the shared string, then marks row 2 and stores its
                // getJobTypeShortName(). Earlier choices never survive, so only one type stays
                // active.
                if (!jobTypeList.get(position).isSelected()) {
                    for (int i = 0; i < jobTypeList.size(); i++) {
                        jobTypeList.get(i).setSelected(false);
                        AppData.JobFilterType = "";
                    }

                    jobTypeList.get(position).setSelected(true);

                    AppData.JobFilterType = jobTypeList.get(position).getJobTypeShortName();
                } else {
                    for (int i = 0; i < jobTypeList.size(); i++) {
                        jobTypeList.get(i).setSelected(false);
                        AppData.JobFilterType = "";
                    }
                }

                notifyDataSetChanged();

                Logger.e("selectedReleaseDate", AppData.JobFilterType + "");

            }
        });
    }

    @Override
    public int getItemCount() {
        return jobTypeList.size();
    }



    public  class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_circle, tv_class;
        RelativeLayout relative_item;

        public MyViewHolder(View view) {
            super(view);
            tv_class =  view.findViewById(R.id.tv_class);
            relative_item =  view.findViewById(R.id.relative_item);

            tv_class.setTypeface(roboto_mediumbold);

        }
    }
}
