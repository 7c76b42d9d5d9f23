/*
 * Shows location options as radio-style rows and marks the row whose text equals locationSlected
 * with a bold font and an active bullet. setMenuData supplies the options together with the
 * current choice. Tapping a row reports that option's text to the listener, stores it as the new
 * choice and redraws every row. clearSelection empties the choice and redraws.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.sortnfilter.adapter;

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
    private int selectedPos = 0;
    EventListener eventListener;
    Typeface typefaceNormal, typefaceBold;

    /**
     * The choice is kept as option text rather than as a position, so it still holds after
     * setMenuData passes a reordered list. Options that share the same text are all drawn as
     * selected.
     */
    public String locationSlected = "";

    public SearchLocationAdapter(Context mContext) {
        this.mContext = mContext;
        // Both typefaces are loaded once here and reused for every bound row, instead of being
        // loaded on each bind.
        typefaceNormal = Typeface.createFromAsset(mContext.getAssets(), "fonts/roboto_regular.ttf");
        typefaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/roboto_medim.ttf");
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * The caller's list is kept by reference, so later changes the caller makes to it appear after
     * the next notify.
     */
    public void setMenuData(List<Optiondata> arrSearch, String locationSlected) {
        this.arrSearch = arrSearch;
        this.locationSlected = locationSlected;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_search_location, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.tvLocationTitle.setText(arrSearch.get(position).text);

        // setEventListener must have been called before a tap, because onClick calls the listener
        // directly. The full notifyDataSetChanged is what removes the bold font and bullet from
        // the row chosen before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                eventListener.onItemclick(arrSearch.get(position).text);
                locationSlected = arrSearch.get(position).text;
                notifyDataSetChanged();
            }
        });

        // Example: with locationSlected "Downtown" and options "Uptown" and "Downtown", only the
        // second row gets typefaceBold and ic_bullet_active. Both branches set the typeface and
        // the icon, so a recycled holder never keeps another row's styling.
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

    /**
     * Resetting the stored text and redrawing returns the rows to normal font and the inactive
     * bullet.
     */
    public void clearSelection() {
        locationSlected = "";
        notifyDataSetChanged();
    }

    public void upDateMenu(int position, String description) {

    }


    /**
     * ButterKnife.bind fills these fields through the matching view-binding class.
     */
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

    public interface EventListener {
        void onItemclick(Object object);
    }
}
