/*
 * Shows the filter menu as a list in which one row at a time is marked as selected. The host sets
 * the rows with setMenuData, rewrites a row's description with upDateMenu, and receives row taps
 * through EventListener. Every change calls notifyDataSetChanged, so all rows rebind and recolor.
 * A description of "Not Selected" shows in black, and any other text shows in the button color.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;
import java.util.List;

public class SortFilterMenuAdapter extends RecyclerView.Adapter<SortFilterMenuAdapter.MyViewHolder> {
    Context mContext;
    List<Menulist> arrMenu = new ArrayList<>();
    EventListener eventListener;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted before any
     * tap.
     */
    private int selectedPos = 0;

    public SortFilterMenuAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public interface EventListener {
        /**
         * Receives the tapped row's position twice, once as position and once as index.
         */
        void onClick(int position, int index);

        void onItemclick(int postion);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Changes the row object in place; position must be a valid index in the current list.
     */
    public void upDateMenu(int position, String description) {
        arrMenu.get(position).menudescription = description;
        notifyDataSetChanged();
    }

    public void setMenuData(List<Menulist> filterMenulist) {
        // Keeps the caller's list itself, not a copy, so later edits made through this adapter are
        // visible to the caller, and the caller's edits are visible here.
        this.arrMenu = filterMenulist;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSfMenuTitle)
        TextView txtSfMenuTitle;
        @BindView(R.id.txtSfMenuDescription)
        TextView txtSfMenuDescription;
        @BindView(R.id.vwMenuSelected)
        View vwMenuSelected;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sort_filter_menus, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        myViewHolder.txtSfMenuTitle.setText(arrMenu.get(position).menutitle);
        myViewHolder.txtSfMenuDescription.setText(arrMenu.get(position).menudescription);
        // The "Not Selected" text also marks rows with no choice made, so this comparison must
        // match the text that clearSelection sets.
        if (arrMenu.get(position).menudescription.equals("Not Selected")) {
            myViewHolder.txtSfMenuDescription.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        } else {
            myViewHolder.txtSfMenuDescription.setTextColor(mContext.getResources().getColor(R.color.colorButton));
        }
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told first; then the highlight moves and all rows rebind, so the
                // old row loses its marker.
                eventListener.onClick(position, position);
                selectedPos = position;
                notifyDataSetChanged();
            }
        });
        if (selectedPos == position) {
            myViewHolder.vwMenuSelected.setVisibility(View.VISIBLE);
            myViewHolder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
        } else {
            myViewHolder.vwMenuSelected.setVisibility(View.INVISIBLE);
            myViewHolder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.colorGreyFl));
        }
    }

    /**
     * Returns the highlight to row 0 and resets every description, which is the state a fresh menu
     * starts in.
     */
    public void clearSelection() {
        selectedPos = 0;
        for (Menulist menuModel : arrMenu) {
            menuModel.menudescription = "Not Selected";
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrMenu.size();
    }
}
