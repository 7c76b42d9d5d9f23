/*
 * Lists subject names from JobFilterModel items as chips that the user can toggle on and off,
 * recording picks in the shared AppData.jobSelectedSubject collection. Padding and fonts are
 * prepared in the constructor, and each holder created from school_class_item gets the medium
 * face. Binding chooses the boardenabled or filter_text_background drawable from the model's
 * selected flag. A tap inverts the flag, adds or removes getSubjectName() in the shared
 * collection, and calls notifyDataSetChanged so every row redraws. Any other code that changes the
 * flags or the collection needs to change both, so the chips and the filter keep matching.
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

public class JobFilterSubjectAdapter  extends RecyclerView.Adapter<JobFilterSubjectAdapter.MyViewHolder> {
    private List<JobFilterModel> mySubjectList;
    Context context;
    int paddingLeft, paddingTop;
    boolean clearboard;
    Typeface roboto_mediumbold,roboto_regular,roboto_light;
    public JobFilterSubjectAdapter(Context context, List<JobFilterModel> mySubjectList) {
        this.context = context;
        // Stored without copying; taps mutate the selected flag on these same objects.
        this.mySubjectList = mySubjectList;

        new Utilities(context);
        // Rounded to whole pixels, so a converted value of 18.4 becomes 18.
        paddingTop = Math.round(Utilities.dpToPx(context,7));
        new Utilities(context);
        paddingLeft = Math.round(Utilities.dpToPx(context,15));

        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.school_class_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        // The listener below closes over this object, so it toggles the model bound now, not
        // whatever sits at this position later.
        final JobFilterModel board= mySubjectList.get(position);

        holder.tv_class.setText(mySubjectList.get(position).getSubjectName());

        // Text colour and padding are identical in both branches, and the background alone shows
        // selection. Padding is set after the background so the chip keeps the 15dp by 7dp inset.
        if(!mySubjectList.get(position).isSelected()){
            holder.tv_class.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_class.setBackgroundResource(R.drawable.filter_text_background);
            holder.tv_class.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        }
        else {
            holder.tv_class.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_class.setBackgroundResource(R.drawable.boardenabled);
            holder.tv_class.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        }


        holder.tv_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current flag is checked first, so the name is removed when deselecting and
                // added when selecting.
                if (board.isSelected()) {
                    AppData.jobSelectedSubject.remove(board.getSubjectName());
                    board.setSelected(false);
                } else {
                    board.setSelected(true);
                    AppData.jobSelectedSubject.add(board.getSubjectName());
                }
                notifyDataSetChanged();

                Logger.e("selectedSubject", AppData.jobSelectedSubject + "");

            }
        });
    }

    @Override
    public int getItemCount() {
        return mySubjectList.size();
    }


    /**
     * Stores clearboard and triggers a full rebind from the current model flags.
     */
    public void updateList(boolean clearboard) {
        this.clearboard = clearboard;
        notifyDataSetChanged();
    }


    public  class MyViewHolder extends RecyclerView.ViewHolder {
        TextView  tv_class;
        RelativeLayout relative_item;
        private View view;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            tv_class =  view.findViewById(R.id.tv_class);
            relative_item =  view.findViewById(R.id.relative_item);

            tv_class.setTypeface(roboto_mediumbold);

        }
    }
}
