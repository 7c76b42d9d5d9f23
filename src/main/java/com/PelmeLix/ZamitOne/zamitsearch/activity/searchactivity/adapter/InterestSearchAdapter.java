/*
 * Shows a plain list of interest strings in a RecyclerView, reusing the city row layout and its
 * view ids, and reports taps to an EventListener. onBindViewHolder writes the string at the row's
 * position into the title and attaches a click handler. Each item is a single string, so the
 * handler passes that same string as both text arguments of the listener. setEventListener must be
 * called before the first tap because the handler calls the listener directly.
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

import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class InterestSearchAdapter extends RecyclerView.Adapter<InterestSearchAdapter.ViewData> {
    Context mContext;
    private ArrayList<String> data;
    EventListener eventListener;

    public InterestSearchAdapter(Context mContext, ArrayList<String> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public InterestSearchAdapter.ViewData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.city_name_raw, parent, false);

        return new InterestSearchAdapter.ViewData(view);
    }

    public void setEventListener(InterestSearchAdapter.EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void onBindViewHolder(@NonNull InterestSearchAdapter.ViewData holder, int position) {

        holder.tvCityTitle.setText(data.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read at tap time using the position captured at bind time; a row
                // bound at position 3 reports data.get(3) for both strings.
                eventListener.onClick(position, data.get(position), data.get(position));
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
