/*
 * Shows a list of draggable option labels, each bound from a DragOptionModel's option name in a
 * semibold Open Sans face. Pressing a label starts a platform drag with an empty clip, and the
 * drag's local state is the label's TextView itself. The drop slots in QuizAdapterDrag read the
 * dropped text from that view. The adapter keeps the caller's list by reference, so the count and
 * rows follow whatever that list holds when the RecyclerView rebinds.
 */
package com.PelmeLix.ZamitOne.Adapter.ActivityAdapter;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.DragOptionModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;

import java.util.ArrayList;

public class OptionDataAdapter extends RecyclerView.Adapter<OptionDataAdapter.MyViewHolder> {

    Typeface typeface;
    Typeface typefaceOSansLight,typefaceOSansRegular,typefaceOSansSemibold,typefaceOSansBold;
    Context context;
    ArrayList<DragOptionModel> dragOptionModel;


    /**
     * Loads the four Open Sans weights from the app assets once per adapter, so binding never
     * re-reads font files for each row. A missing asset file makes Typeface.createFromAsset throw
     * here.
     */
    public OptionDataAdapter(Context context, ArrayList<DragOptionModel> dragOptionModel) {
        this.context = context;
        this.dragOptionModel = dragOptionModel;
        typefaceOSansLight = Typeface.createFromAsset(context.getAssets(),
                "fonts/OpenSans-Light.ttf");

        typefaceOSansRegular = Typeface.createFromAsset(this.context.getAssets(),
                "fonts/OpenSans-Regular.ttf");

        typefaceOSansSemibold = Typeface.createFromAsset(this.context.getAssets(),
                "fonts/OpenSans-Semibold.ttf");

        typefaceOSansBold = Typeface.createFromAsset(this.context.getAssets(),
                "fonts/OpenSans-Bold.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dragoption_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_option_name.setText(dragOptionModel.get(position).getOptionName());
        holder.tv_option_name.setTypeface(typefaceOSansSemibold);
        // A new stateless listener is attached on every bind, so a recycled holder just has its
        // old listener replaced.
        holder.tv_option_name.setOnTouchListener(new ChoiceTouchListener());

    }


    @Override
    public int getItemCount() {
        return dragOptionModel.size();
    }

    private final class ChoiceTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip carries an empty label and text. Drop handlers reach the dragged view
                // through getLocalState, which is the third argument to startDrag.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);

                // Returning true consumes the down event, so the following MOVE events also reach
                // this listener. Any other action returns false and is left to the view's default
                // handling.
                return true;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                Logger.e("ACTION_SCROLL", "==>ACTION_SCROLL");

                return true;
            } else {
                return false;
            }

        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_option_name;


        public MyViewHolder(View view) {
            super(view);
            tv_option_name = view.findViewById(R.id.tv_option_name);

        }
    }

}
