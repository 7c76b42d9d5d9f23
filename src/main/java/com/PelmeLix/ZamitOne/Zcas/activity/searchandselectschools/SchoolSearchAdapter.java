/*
 * Shows school search results in a RecyclerView, one row per Data entry with its name, location
 * line and photo. The adapter reads whatever list it was last given. reloadData swaps that list,
 * resets the RecyclerView to wrap its content and then rebinds every row. Taps are forwarded to
 * the EventListener with the row position and the shown title, so setEventListener must be called
 * before any row can be tapped.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.Data;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public class SchoolSearchAdapter extends RecyclerView.Adapter<SchoolSearchAdapter.ViewData> {

    EventListener eventListener;
    Context mContext;
    int recyclerViewHeight = 0;
    RecyclerView recyclerView;
    ArrayList<Data> suggestionList;
    int dropdownHeight = 0;

    public interface EventListener {
        void onClick(int position, String title);
    }

    public SchoolSearchAdapter(Context context, RecyclerView recyclerView, ArrayList<Data> suggestionList) {
        this.mContext = context;
        this.recyclerView = recyclerView;
        this.suggestionList = suggestionList;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public ViewData onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewData(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_school_raw, viewGroup, false));
    }

    public void onBindViewHolder(final ViewData viewData, final int i) {
        viewData.tvTitle.setText(this.suggestionList.get(i).instituteName);
        // The line is first built as "location, city" and then blanked when locationName is null
        // or empty. For example, "Old Town" and "Riverton" give "Old Town, Riverton", while a
        // missing locationName gives an empty line even if cityName is set.
        viewData.tvDescription.setText(this.suggestionList.get(i).locationName + ", " +
                this.suggestionList.get(i).cityName);
        if (this.suggestionList.get(i).locationName == null || this.suggestionList.get(i).locationName.equalsIgnoreCase("")) {
            viewData.tvDescription.setText("");
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(this.mContext).load(this.suggestionList.get(i).photoUrl).placeholder(R.drawable.icon)).error(R.drawable.icon)).into(viewData.imgProfile);
        viewData.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The title passed on is the text now in the row, which is the entry's
                // instituteName.
                SchoolSearchAdapter.this.eventListener.onClick(i, viewData.tvTitle.getText().toString());
            }
        });
    }

    public int getItemCount() {
        return this.suggestionList.size();
    }

    /**
     * The RecyclerView's parent must be a LinearLayout, or the cast fails.
     */
    public void setDefaultView() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.recyclerView.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        this.recyclerView.setLayoutParams(layoutParams);
    }

    /**
     * The list is kept by reference, not copied, so the caller's later changes to it appear on the
     * next bind.
     */
    public void reloadData(ArrayList<Data> arrayList, int dropdownHeight) {
        this.dropdownHeight = dropdownHeight;
        this.suggestionList = arrayList;
        setDefaultView();
        notifyDataSetChanged();
    }

    class ViewData extends RecyclerView.ViewHolder {
        @BindView(R.id.imgProfile)
        AppCompatImageView imgProfile;
        @BindView(R.id.tvDescription)
        AppCompatTextView tvDescription;
        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;

        public ViewData(View view) {
            super(view);
            // Sets the three @BindView fields through SchoolSearchAdapter$ViewData_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
