/*
 * Lists location strings as rows, each with a radio icon, in a RecyclerView. The selection is kept
 * as a string in locationSelected and matched by equals, not by position. A row click stores that
 * string, tells the EventListener and redraws every row, so the old row unchecks. setMenuData
 * replaces both the list and the selection.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;
import java.util.List;

public class SearchLocationAdapter extends RecyclerView.Adapter<SearchLocationAdapter.MyViewHolder> {

    List<String> arrSearch = new ArrayList<>();
    EventListener eventListener;
    private int selectedPos = 0;
    Context mContext;
    Typeface typefaceNormal, typefaceBold;
    /**
     * Compared with each row's text: duplicate strings all show as checked, and the starting ""
     * matches only an empty entry.
     */
    String locationSelected = "";

    public SearchLocationAdapter(Context mContext) {
        this.mContext = mContext;
        // Both fonts are loaded once per adapter. Bold marks the selected row and regular marks
        // the rest.
        typefaceNormal = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        typefaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void upDateMenu(int i, String type) {
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLocationTitle)
        AppCompatTextView tvLocationTitle;
        @BindView(R.id.ivRadioIcon)
        AppCompatImageView ivRadioIcon;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list show
     * up here. notifyDataSetChanged rebinds every row.
     */
    public void setMenuData(List<String> arrSearch, String locationSelected) {
        this.locationSelected = locationSelected;
        this.arrSearch = arrSearch;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        locationSelected = "";
        // Empties the same list object that was passed to setMenuData, so the caller's list is
        // cleared too.
        arrSearch.clear();
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_location, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tvLocationTitle.setText(arrSearch.get(position));
        // eventListener is used without a null check, so setEventListener must be called before
        // any row can be clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationSelected = arrSearch.get(position);
                eventListener.onItemclick(arrSearch.get(position));
                // A full refresh is needed because the row that was checked before must redraw as
                // unchecked.
                notifyDataSetChanged();
            }
        });
        // Both branches set the typeface and the icon, so a recycled holder never keeps the
        // previous row's look.
        if (locationSelected.equals(arrSearch.get(position))) {
            holder.tvLocationTitle.setTypeface(typefaceBold);
            holder.ivRadioIcon.setImageResource(R.drawable.radio_checked);
        } else {
            holder.tvLocationTitle.setTypeface(typefaceNormal);
            holder.ivRadioIcon.setImageResource(R.drawable.radio_unchecked);
        }
    }

    @Override
    public int getItemCount() {
        return arrSearch.size();
    }


    /**
     * Receives the text of the row the user tapped.
     */
    public interface EventListener {
        void onItemclick(String location);
    }
}
