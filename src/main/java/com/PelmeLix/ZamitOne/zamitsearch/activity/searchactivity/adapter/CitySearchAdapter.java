/*
 * Shows a list of cities in a RecyclerView, each row reading "city, state", and reports taps to a
 * listener. The caller passes the list at construction and the adapter keeps that same list, so
 * later changes to it appear once the caller notifies the adapter. onBindViewHolder fills a row
 * from the item at its position and attaches a click handler that forwards that position with the
 * city and state names. onClick calls eventListener without a null check, so setEventListener must
 * run before the first tap.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.Model.CityListModel;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class CitySearchAdapter extends RecyclerView.Adapter<CitySearchAdapter.ViewData> {
    Context mContext;
    private ArrayList<CityListModel.DataBean> data;
    EventListener eventListener;

    public CitySearchAdapter(Context mContext, ArrayList<CityListModel.DataBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.city_name_raw, parent, false);

        return new ViewData(view);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewData holder, int position) {
        CityListModel.DataBean cityListData = data.get(position);

        // For example, city "Pune" in state "Maharashtra" shows as "Pune, Maharashtra".
        holder.tvCityTitle.setText(cityListData.getCityName() + ", " +cityListData.getStateName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position and names are the ones captured when this row was last bound.
                eventListener.onClick(position, cityListData.getCityName(), cityListData.getStateName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewData extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCityTitle)
        AppCompatTextView tvCityTitle;
        @BindView(R.id.rel_cityName)
        RelativeLayout rel_cityName;

        public ViewData(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface EventListener {
        void onClick(int position, String cityName, String state);
    }

}
