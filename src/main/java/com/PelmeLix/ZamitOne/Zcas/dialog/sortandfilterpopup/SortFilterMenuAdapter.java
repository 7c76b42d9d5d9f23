/*
 * Shows the filter menu as rows, each with a title and its current selection text, and highlights
 * one row. The adapter's state is the menu list and selectedPos. A click reports the row through
 * EventListener, then moves the highlight and redraws every row. upDateMenu rewrites one row's
 * description, and clearSelection resets every description to Not Selected and moves the highlight
 * back to the first row.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;
import java.util.List;

public class SortFilterMenuAdapter extends RecyclerView.Adapter<SortFilterMenuAdapter.MyViewHolder> {
    Context mContext;
    /**
     * setMenuData stores the caller's list itself, so upDateMenu and clearSelection change objects
     * the caller still holds.
     */
    List<Menulist> arrMenu = new ArrayList<>();
    EventListener eventListener;

    public SortFilterMenuAdapter(Context mContext) {

        this.mContext = mContext;
    }

    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    private int selectedPos = 0;

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * pos must be a valid index into the menu list, or get throws.
     */
    public void upDateMenu(int pos, String menuDescription){
        arrMenu.get(pos).menudescription = menuDescription;
        notifyDataSetChanged();
    }

    public void setMenuData(List<Menulist> menuData) {
        this.arrMenu = menuData;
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

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sort_filter_menus, parent, false);
        return new MyViewHolder(itemView);
    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.txtSfMenuTitle.setText(arrMenu.get(position).menutitle);
        holder.txtSfMenuDescription.setText(arrMenu.get(position).menudescription);

        // The comparison is exact and case-sensitive, and a null description throws here. Only the
        // literal Not Selected stays black.
        if (arrMenu.get(position).menudescription.equals("Not Selected")){
            holder.txtSfMenuDescription.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        } else {
            holder.txtSfMenuDescription.setTextColor(mContext.getResources().getColor(R.color.colorButton));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setEventListener must have been called before any click. The row's position is
                // passed as both arguments, using the value from when the row was bound.
                eventListener.onClick(position, position);
                selectedPos = position;
                // Redrawing every row is what removes the highlight from the row that was selected
                // before.
                notifyDataSetChanged();
            }
        });

        if (selectedPos == position) {
            holder.vwMenuSelected.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));

        } else {
            holder.vwMenuSelected.setVisibility(View.INVISIBLE);
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.colorGreyFl));

        }
    }

    /**
     * Changes the Menulist objects in place and highlights the first row, whichever row was
     * selected.
     */
    public void clearSelection(){
        selectedPos = 0;
        for (Menulist m : arrMenu) {
            m.menudescription = "Not Selected";
        }
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return arrMenu.size();
    }


    public interface EventListener {
        void onClick(int position, int positionsub);

        void onItemclick(int position);
    }

}
