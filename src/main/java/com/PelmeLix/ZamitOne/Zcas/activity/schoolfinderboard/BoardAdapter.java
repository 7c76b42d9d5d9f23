/*
 * Shows boards as checkbox rows whose checked look comes from the shared
 * Constants.ARRAYBORADSELECTED list of board ID strings, not from per-row state. A tap on a row's
 * root layout reports its position to the EventListener, which is expected to toggle that list,
 * and then every row is redrawn so the checks follow it. setEventListener must be called before
 * any row is tapped, because the click handler calls the listener without a null check.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderboard;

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
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class BoardAdapter extends RecyclerView.Adapter<BoardAdapter.ViewHolder> {

    ArrayList<BoardList> list = new ArrayList<>();
    EventListener eventListener;
    Context mContext;
    Typeface typefaceNormal;
    Typeface typefaceBold;

    public BoardAdapter(Context mContext) {
        this.mContext = mContext;
        // Both fonts are loaded once here, so binding a row only swaps between them.
        typefaceNormal = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        typefaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkboxs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tvChild.setText(list.get(position).boardName);
        UpdateUi(String.valueOf(list.get(position).boardID), holder.cbxChild, holder.tvChild);
        // The handler captures the position at bind time. Redrawing all rows after each tap
        // rebinds them, which keeps the captured positions and the checks current.
        holder.clRootCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventListener.onClick(position, position);
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Board 7 arrives as "7" and is shown checked with the medium font if that string is in the
     * shared list, otherwise unchecked with the regular font.
     */
    private void UpdateUi(String id, CheckBox checkBox, AppCompatTextView tvChild) {
        if (Constants.ARRAYBORADSELECTED.contains(id)) {
            checkBox.setChecked(true);
            tvChild.setTypeface(typefaceBold);
        } else {
            checkBox.setChecked(false);
            tvChild.setTypeface(typefaceNormal);
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each board twice.
     */
    public void addData(List<BoardList> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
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
            // The checkbox ignores touches so they reach the root row; its state changes only
            // through UpdateUi.
            cbxChild.setClickable(false);
        }
    }

    public interface EventListener {
        public void onClick(int position, int isChecked);
    }
}
