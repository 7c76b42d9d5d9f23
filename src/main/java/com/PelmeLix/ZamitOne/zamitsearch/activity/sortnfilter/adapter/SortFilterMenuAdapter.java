/*
 * Drives a side menu of sort and filter categories, and each row shows a title plus a description
 * of its current choice. The row at selectedPos gets a visible marker and a white background,
 * while the others get a hidden marker and a grey background. A tap records the position, passes
 * it to the listener and redraws all rows. upDateMenu writes a new description into one model.
 * clearSelection resets every description to "Not Selected" and moves the highlight back to row 0.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.sortnfilter.adapter;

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
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

public class SortFilterMenuAdapter extends RecyclerView.Adapter<SortFilterMenuAdapter.MyViewHolder> {

    List<MenuModel> arrMenu = new ArrayList<>();
    Context mContext;
    /**
     * Starts at 0, so the first row is highlighted before any tap. It is an index into arrMenu and
     * stays unchanged when setMenuData replaces the list.
     */
    private int selectedPos = 0;
    EventListener eventListener;

    public SortFilterMenuAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }


    /**
     * Changes the MenuModel in place. position must be inside arrMenu, or get throws
     * IndexOutOfBoundsException.
     */
    public void upDateMenu(int position, String mDescription) {
        arrMenu.get(position).mDescription = mDescription;
        notifyDataSetChanged();
    }

    public void setMenuData(List<MenuModel> arrMenu) {
        this.arrMenu = arrMenu;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_sort_filter_menus, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.txtSfMenuTitle.setText(arrMenu.get(position).mTitle);
        holder.txtSfMenuDescription.setText(arrMenu.get(position).mDescription);

        // Each branch sets both the marker visibility and the background, so a recycled holder
        // never keeps another row's highlight.
        if(selectedPos == position) {
            holder.vwMenuSelected.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
        }
        else {
            holder.vwMenuSelected.setVisibility(View.INVISIBLE);
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.colorGreyFl));
        }

        // The "Not Selected" text marks a category with no choice and must match what
        // clearSelection writes. Example: after clearSelection every description is drawn in
        // colorBlack; after upDateMenu(1, "Price") the description of row 1 is drawn in
        // colorButton.
        if(arrMenu.get(position).mDescription.equals("Not Selected"))
            holder.txtSfMenuDescription.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        else
            holder.txtSfMenuDescription.setTextColor(mContext.getResources().getColor(R.color.colorButton));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedPos is set before notifyDataSetChanged so the redraw moves the highlight
                // to this row. setEventListener must have been called before this point.
                selectedPos = position;

                eventListener.onItemclick(position);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrMenu.size();
    }

    /**
     * arrMenu holds the caller's list, so overwriting each description here also changes the
     * caller's MenuModel objects.
     */
    public void clearSelection() {
        selectedPos = 0;
        for(MenuModel model : arrMenu)
            model.mDescription = "Not Selected";
        notifyDataSetChanged();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSfMenuTitle)
        TextView txtSfMenuTitle;
        @BindView(R.id.txtSfMenuDescription)
        TextView txtSfMenuDescription;
        @BindView(R.id.vwMenuSelected)
        View vwMenuSelected;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface EventListener {
        /**
         * Receives the position of the tapped row.
         */
        void onItemclick(int position);
    }
}
