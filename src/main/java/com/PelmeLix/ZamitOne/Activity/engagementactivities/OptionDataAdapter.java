/*
 * Lists draggable answer options in a RecyclerView, one text row per DragOptionModel. Touching a
 * row starts a system drag and passes the touched TextView itself as the drag's local state.
 * QuizAdapterDrag's drop listener reads that local state to copy the option's text and id.
 */
package com.PelmeLix.ZamitOne.Activity.engagementactivities;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.QuestionModel.DragOptionModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;

import java.util.ArrayList;

public class OptionDataAdapter extends RecyclerView.Adapter<OptionDataAdapter.MyViewHolder> {

    /**
     * The adapter keeps this list as given, so changes made by the caller show up after a notify
     * call.
     */
    ArrayList<DragOptionModel> dragOptionModel;

    Context context;

    Typeface typeface, typefaceOSansSemibold,
            typefaceOSansRegular, typefaceOSansLight, typefaceOSansBold;

    public OptionDataAdapter(Context context, ArrayList<DragOptionModel> dragOptionModel) {
        this.context = context;
        this.dragOptionModel = dragOptionModel;
        typefaceOSansLight = Typeface.createFromAsset(context.getAssets(),
                "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(OptionDataAdapter.this.context.getAssets(),
                "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(OptionDataAdapter.this.context.getAssets(),
                "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(OptionDataAdapter.this.context.getAssets(),
                "fonts/OpenSans-Bold.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dragoption_layout, parent, false);
        return new MyViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.tv_option_name.setText(dragOptionModel.get(position).getOptionName());
        holder.tv_option_name.setTypeface(typefaceOSansSemibold);

        // A fresh listener on each bind; it needs no position because the view itself travels as
        // the drag payload.
        holder.tv_option_name.setOnTouchListener(new ChoiceTouchListener());
    }

    @Override
    public int getItemCount() {
        return dragOptionModel.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_option_name;

        public MyViewHolder(View view) {
            super(view);
            tv_option_name = view.findViewById(R.id.tv_option_name);
        }
    }

    /**
     * Starts the drag on ACTION_DOWN and consumes ACTION_MOVE so the row keeps receiving the
     * gesture; it returns false for other actions.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty text because drop targets read the dragged view from the
                // local state, not from the clip.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                Logger.e("ACTION_SCROLL", "==>ACTION_SCROLL");
                return true;
            } else {
                return false;
            }
        }
    }
}
