/*
 * Shows a list of children in a RecyclerView as single-choice radio rows and reports which child
 * is picked. onBindViewHolder sets each row's name and checks only the row at checkedPosition. A
 * tap on a row moves checkedPosition, asks the old and the new rows to rebind, and passes the
 * child's id as text and its screen name to the EventListener.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.kidselection;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;

import java.util.List;

public class KidAdapter extends RecyclerView.Adapter<KidAdapter.ViewHolder> {

    Context mContext;
    List<ArrDataModel> arrayList;
    EventListener eventListener;
    /**
     * -1 means no row is chosen, so every row binds unchecked until the first tap.
     */
    private int checkedPosition = -1;

    public KidAdapter(Context mContext, List<ArrDataModel> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    /**
     * This must be set before any row is tapped, because the click handler calls the listener
     * without a check.
     */
    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Typeface typefaceRegular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        Typeface typefaceMedium = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");

        // Rows are reused, so both branches set the checked state and the font; without the else
        // branch, a recycled row could keep a stale check.
        if (checkedPosition == position) {
            holder.rbChild.setChecked(true);
            holder.rbChild.setTypeface(typefaceMedium);
        } else {
            holder.rbChild.setChecked(false);
            holder.rbChild.setTypeface(typefaceRegular);
        }

        holder.rbChild.setText(arrayList.get(position).firstName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notifying the old position before reassigning makes that row rebind unchecked,
                // and the second call then rebinds the tapped row as checked. For example, with
                // row 2 checked, a tap on row 5 rebinds row 2 as plain and row 5 as checked in the
                // medium font.
                notifyItemChanged(checkedPosition);
                checkedPosition = position;
                notifyItemChanged(checkedPosition);
                eventListener.onItemclick(String.valueOf(arrayList.get(position).zcasChildID), arrayList.get(position).screenName);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface EventListener {

        void onItemclick(String childID, String name);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rbChild)
        AppCompatRadioButton rbChild;

        @BindView(R.id.tvChild)
        AppCompatTextView tvChild;

        @BindView(R.id.clRootRadio)
        ConstraintLayout clRootRadio;

        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
            // Taps reach the row's listener instead of the button.
            rbChild.setClickable(false);
        }
    }
}
