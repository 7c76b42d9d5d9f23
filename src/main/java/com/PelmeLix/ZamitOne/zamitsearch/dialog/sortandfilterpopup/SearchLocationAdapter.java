/*
 * Lists location names as radio-style rows and keeps one name as the selection, matching rows by
 * string equality. setMenuData replaces both the list and the selection. A row tap stores the
 * tapped name, reports it to the EventListener, then redraws every row, so the old choice turns
 * back to normal and the new one shows bold with a checked icon. clearSelection empties the list
 * and the selection together.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup;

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

import java.util.ArrayList;
import java.util.List;

public class SearchLocationAdapter extends RecyclerView.Adapter<SearchLocationAdapter.MyViewHolder> {


    EventListener eventListener;
    Context mContext;
    List<String> arrSearch = new ArrayList<>();
    private int selectedPos = 0;
    String locationSelected = "";
    Typeface typefaceNormal, typefaceBold;
    public SearchLocationAdapter(Context mContext) {
        this.mContext = mContext;
        // Both fonts load once per adapter from assets, so binding only swaps references between
        // them.
        typefaceNormal = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        typefaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");

    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setMenuData(List<String> searchTextArr, String locationSelected) {
        this.locationSelected=locationSelected;
       this.arrSearch = searchTextArr;
       notifyDataSetChanged();
    }

    public void clearSelection() {
        this.locationSelected="";
        // The list is held by reference from setMenuData, so this clear empties the caller's list
        // as well.
        this.arrSearch.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_location, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        holder.tvLocationTitle.setText(arrSearch.get(position));

        // The listener captures the bound position; notifyDataSetChanged rebinds every row after
        // each tap, so the next tap sees a fresh position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationSelected=arrSearch.get(position);
                // eventListener has no null check, so setEventListener must be called before the
                // first tap.
                eventListener.onItemclick(arrSearch.get(position));
                notifyDataSetChanged();

            }
        });

        // Matching is by text, so duplicate names all show as selected: with the list A, B, A,
        // tapping row 2 stores A and marks rows 0 and 2 as checked.
        if(locationSelected.equals(arrSearch.get(position))){
            holder.tvLocationTitle.setTypeface(typefaceBold);
            holder.ivRadioIcon.setImageResource(R.drawable.radio_checked);
        }else {
            holder.tvLocationTitle.setTypeface(typefaceNormal);
            holder.ivRadioIcon.setImageResource(R.drawable.radio_unchecked);

        }

     }

    @Override
    public int getItemCount() {
        return arrSearch.size();
    }

    public void upDateMenu(int position, String value) {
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

    public interface EventListener {
        public void onItemclick(String item);
    }
}
