/*
 * Shows the filter category menu. Each row has a title and a description of its current choice.
 * The row at selectedPos gets a visible marker and a white background, while the others get a grey
 * background. A tap makes that row the selected one, reports its position to the listener and
 * redraws. upDateMenu writes a new description into one row, and clearSelection resets every
 * description to "Not Selected" and moves the highlight back to the first row.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.adapter;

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
    EventListener eventListener;
    /**
     * An index rather than an item, starting at 0 so the first row is highlighted until a tap;
     * setMenuData does not reset it.
     */
    private int selectedPos = 0;

    public SortFilterMenuAdapter(Context context) {
        mContext = context;
    }

    public void setEventListener(final EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void upDateMenu(int pos, String mDescription) {
        // pos must be a valid index, and the change is made on the model object itself, so the
        // caller's list sees it too.
        arrMenu.get(pos).mDescription = mDescription;
        notifyDataSetChanged();
    }

    public void setMenuData(List<MenuModel> arrMenu) {
        this.arrMenu = arrMenu;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SortFilterMenuAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort_filter_menus, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SortFilterMenuAdapter.MyViewHolder holder, int position) {
        holder.txtSfMenuTitle.setText(arrMenu.get(position).mTitle);
        holder.txtSfMenuDescription.setText(arrMenu.get(position).mDescription);

        //  highlight the selected item with the marker and a white background
        if (selectedPos == position) {
            holder.vwMenuSelected.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
        } else {
            holder.vwMenuSelected.setVisibility(View.INVISIBLE);
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.colorGreyFl));
        }

        // The description must be non-null. The exact text "Not Selected" is drawn in black, and
        // anything else, for example "Price: Low to High", uses the button colour to show a choice
        // was made.
        if (arrMenu.get(position).mDescription.equals("Not Selected")) {
            holder.txtSfMenuDescription.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        } else {
            holder.txtSfMenuDescription.setTextColor(mContext.getResources().getColor(R.color.colorButton));
        }

        //  tapping an item selects it and reports its position
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPos = position;
                // The listener must be set before any tap, and it is called before the redraw that
                // moves the highlight.
                eventListener.onItemclick(position);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrMenu.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vwMenuSelected)
        View vwMenuSelected;
        @BindView(R.id.txtSfMenuTitle)
        TextView txtSfMenuTitle;
        @BindView(R.id.txtSfMenuDescription)
        TextView txtSfMenuDescription;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface EventListener {
        void onItemclick(int pos);
    }

    public void clearSelection() {
        // Moves the highlight back to the first row, matching the adapter's initial state.
        selectedPos = 0;
        for (MenuModel model : arrMenu) {
            // Writes the same string checked in onBindViewHolder, so cleared rows return to black
            // description text.
            model.mDescription = "Not Selected";
        }
        notifyDataSetChanged();
    }
}
