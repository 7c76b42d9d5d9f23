/*
 * Shows location options as rows with a title and a radio bullet. The row whose text equals
 * locationSlected is drawn in bold with the active bullet. setMenuData replaces both the list and
 * the selected text, and clearSelection empties the selection. A tap reports the tapped text to
 * the listener, stores it as the new selection and redraws every row. Selection is matched by
 * text, not position, so options with the same text all show as selected together.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.model.Optiondata;

import java.util.ArrayList;
import java.util.List;

public class SearchLocationAdapter extends RecyclerView.Adapter<SearchLocationAdapter.MyViewHolder> {
    List<Optiondata> arrSearch = new ArrayList<>();
    Context mContext;
    Typeface typefaceNormal, typefaceBold;
    EventListener eventListener;
    /**
     * Holds the selected option's text, with empty meaning none chosen; it must stay non-null
     * because onBindViewHolder calls equals on it.
     */
    public String locationSlected = "";

    public interface EventListener {
        void onItemclick(Object object);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    private int selectedPos = 0;

    public SearchLocationAdapter(Context context) {
        mContext = context;
        // Both fonts are loaded once per adapter here rather than on each bind, and each row swaps
        // between them.
        typefaceNormal = Typeface.createFromAsset(mContext.getAssets(), "fonts/roboto_regular.ttf");
        typefaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/roboto_medim.ttf");
    }

    public void upDateMenu(int pos, String mDescription) {
    }

    public void setMenuData(List<Optiondata> arrSearch, String locationSlected) {
        // The list is kept by reference, so later changes the caller makes to it show up on the
        // next redraw.
        this.arrSearch = arrSearch;
        this.locationSlected = locationSlected;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchLocationAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_location, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchLocationAdapter.MyViewHolder holder, int position) {
        holder.tvLocationTitle.setText(arrSearch.get(position).text);

        //  tapping an item reports it and marks it as the selected location
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the option's text as its Object argument and is called before
                // the stored selection changes; it must be set before any row is tapped.
                eventListener.onItemclick(arrSearch.get(position).text);
                locationSlected = arrSearch.get(position).text;
                notifyDataSetChanged();
            }
        });

        // With locationSlected "North" and rows "North" and "South", only the first row gets the
        // bold face and the active bullet.
        if (locationSlected.equals(arrSearch.get(position).text)) {
            holder.tvLocationTitle.setTypeface(typefaceBold);
            holder.ivRadioIcon.setImageResource(R.drawable.ic_bullet_active);

        } else {
            holder.tvLocationTitle.setTypeface(typefaceNormal);
            holder.ivRadioIcon.setImageResource(R.drawable.ic_bullet_inavtive);
        }
    }

    @Override
    public int getItemCount() {
        return arrSearch.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLocationTitle)
        AppCompatTextView tvLocationTitle;
        @BindView(R.id.ivRadioIcon)
        AppCompatImageView ivRadioIcon;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void clearSelection() {
        // After this, no row matches unless some option's text is itself empty.
        locationSlected = "";
        notifyDataSetChanged();
    }
}
