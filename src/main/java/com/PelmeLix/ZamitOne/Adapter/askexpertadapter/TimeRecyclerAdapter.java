/*
 * Lists booking time slots in a RecyclerView, each row showing a time and its booking status from
 * BookingTimeModel. The slot layout, the time text and the status text all share one click
 * listener from the caller. Each of them carries the row position as its tag, so a tap on any of
 * them gives the listener the same slot. Fonts are created once in the constructor and the regular
 * one is applied at each bind.
 */
package com.PelmeLix.ZamitOne.Adapter.askexpertadapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.models.BookingTimeModel;

import java.util.ArrayList;

public class TimeRecyclerAdapter extends RecyclerView.Adapter<TimeRecyclerAdapter.MyViewHolder> {
    private ArrayList<BookingTimeModel>timeModel;
    Context context;
    Typeface roboto_mediumbold, roboto_regular;
    View.OnClickListener onClickListener;

    public TimeRecyclerAdapter(Context context,ArrayList<BookingTimeModel>timeModel,View.OnClickListener onClickListener){
        this.context=context;
        this.timeModel=timeModel;
        this.onClickListener=onClickListener;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.context.getAssets(),
                "fonts/Roboto-Regular.ttf");
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_booking_time, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeRecyclerAdapter.MyViewHolder holder, final int position) {
        // All three views get the listener and the tag because setting a click listener makes a
        // TextView clickable, so it takes the touch itself instead of passing it to the parent
        // layout.
        holder.relative_timeSlot.setOnClickListener(onClickListener);
        // Tags are reset at every bind, so after recycling they match the row now shown. The
        // listener reads the tag back as an Integer.
        holder.relative_timeSlot.setTag(position);
        holder.tv_time.setOnClickListener(onClickListener);
        holder.tv_time.setTag(position);
        holder.tv_timeStatus.setOnClickListener(onClickListener);
        holder.tv_timeStatus.setTag(position);

        // Time and status text are shown exactly as the model holds them, with no formatting.
        holder.tv_time.setText(timeModel.get(position).getTime());
        holder.tv_timeStatus.setText(timeModel.get(position).getBookingStatus());

        holder.tv_timeStatus.setTypeface(roboto_regular);
        holder.tv_time.setTypeface(roboto_regular);
    }
    @Override
    public int getItemCount() {
        return timeModel.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_timeStatus;
        private TextView tv_time;
        private RelativeLayout relative_timeSlot;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_timeStatus=itemView.findViewById(R.id.tv_timeStatus);
            tv_time=itemView.findViewById(R.id.tv_time);
            relative_timeSlot=itemView.findViewById(R.id.relative_timeSlot);
        }
    }
}
