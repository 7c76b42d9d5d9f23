/*
 * Shows the fee options as a single-choice radio list and passes taps on to a listener. A row's
 * checked state is not stored in the adapter: it is worked out on every bind by comparing the
 * row's value, as a string, with the shared Constants.FEESELECTED. A tap hands the row's position
 * to the listener, whose activity code writes the chosen value into that shared field. All rows
 * are then redrawn, so the old choice and the new one both repaint.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderfee;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderboard.BoardAdapter;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;

import java.util.List;

public class FeeAdapter extends RecyclerView.Adapter<FeeAdapter.ViewHolder> {

    /**
     * Set through setEventListener. It must be set before any row is tapped, because the click
     * handler calls it without checking.
     */
    BoardAdapter.EventListener eventListener;
    Context mContext;
    Typeface typefaceBold, typefaceNormal;
    private int checkedPosition = 0;
    List<FeeList> list;

    public FeeAdapter(Context context, List<FeeList> list) {
        this.mContext = context;
        this.list = list;
        typefaceNormal = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        typefaceBold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");

    }


    public void setEventListener(BoardAdapter.EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radiobutton, parent, false);
        return new FeeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvChild.setText(list.get(position).text);
        // Compared as strings because FEESELECTED holds the value as text. For a row with value 3
        // the test is "3".equals(FEESELECTED), and an empty FEESELECTED matches no row.
        if (Constants.FEESELECTED.equals(String.valueOf(list.get(position).value))) {
            holder.ivRadioIcon.setImageResource(R.drawable.radio_checked);
            holder.tvChild.setTypeface(null, Typeface.BOLD);
        } else {
            holder.ivRadioIcon.setImageResource(R.drawable.radio_unchecked);
            holder.tvChild.setTypeface(null, Typeface.NORMAL);
        }


        holder.clRootRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both arguments carry the same position, since this list has no child rows.
                eventListener.onClick(position, position);
                // Runs after the listener has updated FEESELECTED, so the full refresh rebinds
                // every row against the new value and unchecks the previous one.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivRadioIcon)
        ImageView ivRadioIcon;
        @BindView(R.id.tvChild)
        AppCompatTextView tvChild;
        @BindView(R.id.clRootRadio)
        ConstraintLayout clRootRadio;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface EventListener {
        void onClick(int position, int childpos);
    }

}
