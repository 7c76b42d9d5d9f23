/*
 * Shows each JobFilterModel's class name as a toggleable chip in a RecyclerView and keeps the
 * shared AppData.jobSelectedClass collection in step with taps. The constructor converts padding
 * to pixels and loads fonts once. Each new holder gets the medium font, and each bind picks a
 * background from the model's selected flag. A tap flips that flag, adds or removes the class name
 * in AppData.jobSelectedClass, then rebinds every row. The flag and the collection change together
 * only in the click handler, so code that edits either one elsewhere must update the other as
 * well.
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

public class JobFilterClassAdapter extends RecyclerView.Adapter<JobFilterClassAdapter.MyViewHolder> {
    /**
     * Held by reference, so selection flags set by taps land on the caller's model objects.
     */
    private List<JobFilterModel> myClassList;
    Context context;
    /**
     * Pixel values of 15dp horizontal and 7dp vertical padding, computed once and reapplied on
     * every bind after the background is swapped.
     */
    int paddingLeft, paddingTop;
    boolean clearboard;
    Typeface roboto_mediumbold,roboto_regular,roboto_light;
    public JobFilterClassAdapter(Context context, List<JobFilterModel> myClassList) {
        this.context = context;
        this.myClassList = myClassList;

        new Utilities(context);
        // Math.round gives the nearest whole pixel, so a dpToPx result of 14.6 becomes 15.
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


        // Final local captured by the click listener, so a tap acts on this model object rather
        // than re-reading the list by position.
        final JobFilterModel board= myClassList.get(position);

        holder.tv_class.setText(myClassList.get(position).getClassName());

        // Both branches set white text and the same padding; only the drawable marks selected
        // versus unselected.
        if(!myClassList.get(position).isSelected()){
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
                if (board.isSelected()) {
                    AppData.jobSelectedClass.remove(board.getClassName());
                    board.setSelected(false);
                } else {
                    board.setSelected(true);
                    AppData.jobSelectedClass.add(board.getClassName());
                }
                // Full refresh so this chip's background is redrawn from its new flag.
                notifyDataSetChanged();

                Logger.e("selectedClass", AppData.jobSelectedClass + "");

            }
        });
    }

    @Override
    public int getItemCount() {
        return myClassList.size();
    }


    public void updateList(boolean clearboard) {
        this.clearboard = clearboard;
        notifyDataSetChanged();
    }


    /**
     * Inner, non-static class so its constructor can read the adapter's roboto_mediumbold font.
     */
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
