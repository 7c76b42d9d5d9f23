/*
 * Shows the student-mix options as a list of checkbox rows. addData appends the fetched MixList
 * entries. Each bind sets the label, then reads the shared Constants.ARRAYMIXSELECTED list to
 * decide the checked state and the bold or regular font. Tapping a row's root layout reports the
 * row index to the listener given to setEventListener, which is expected to toggle the selection,
 * and then redraws every row so the new state shows.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderstudentmix;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderboard.BoardAdapter;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class MixAdapter extends RecyclerView.Adapter<MixAdapter.ViewHolder> {
    ArrayList<MixList> list = new ArrayList<>();
    Context mContext;
    /**
     * Typed as BoardAdapter's listener, so setEventListener must be called before any row can be
     * tapped.
     */
    BoardAdapter.EventListener eventListener;
    Typeface typefaceNormal, typefaceBold;

    public void setEventListener(BoardAdapter.EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public interface EventListener {
        void onClick(int pos, int subPos);
    }

    public MixAdapter(@NonNull Context context) {
        mContext = context;
        typefaceNormal = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        typefaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
    }

    @NonNull
    @Override
    public MixAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkboxs, parent, false);
        return new MixAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MixAdapter.ViewHolder holder, final int position) {
        holder.tvChild.setText(list.get(position).text);
        UpdateUi(String.valueOf(list.get(position).value), holder.cbxChild, holder.tvChild);
        // The checkbox itself is not clickable, so the whole row takes the tap, and the same index
        // is passed as both pos and subPos.
        holder.clRootCheckBox.setOnClickListener(v -> {
            eventListener.onClick(position, position);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbxChild)
        CheckBox cbxChild;
        @BindView(R.id.tvChild)
        AppCompatTextView tvChild;
        @BindView(R.id.clRootCheckBox)
        ConstraintLayout clRootCheckBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Taps fall through to clRootCheckBox, whose listener drives the selection.
            cbxChild.setClickable(false);
        }
    }

    public void addData(List<MixList> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    private void UpdateUi(String value, CheckBox cbxChild, AppCompatTextView tvChild) {
        // Selection is keyed by the value as a string, so an item with value 7 is checked when the
        // list holds "7".
        if (Constants.ARRAYMIXSELECTED.contains(value)) {
            cbxChild.setChecked(true);
            tvChild.setTypeface(typefaceBold);
        } else {
            cbxChild.setChecked(false);
            tvChild.setTypeface(typefaceNormal);
        }
    }
}
