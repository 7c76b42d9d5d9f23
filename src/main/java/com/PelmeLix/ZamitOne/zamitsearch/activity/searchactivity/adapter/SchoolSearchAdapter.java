/*
 * Shows school search results and sizes the list so it grows row by row up to a dropdown height.
 * The owner calls reloadData with an item count, the dropdown height and new data, which resets
 * the list to wrap its content and restarts the height sum. Each bound row fills its title,
 * description and icon, then posts a task that adds its measured height to recyclerViewHeight and
 * reports through SchoolItemCountInterface how many results remain. Taps go to the EventListener
 * with position, title, type and id.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.Model.SchoolListModel.DataBean;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.schoolfilter.SchoolItemCountInterface;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SchoolSearchAdapter extends RecyclerView.Adapter<SchoolSearchAdapter.ViewData> {
    Context mContext;
    EventListener eventListener;
    ArrayList<DataBean> schoolList;
    /**
     * Row count given to RecyclerView; it is set by reloadData and may exceed schoolList.size().
     */
    int noOfItems = 0;
    int dropdownHeight = 0;
    /**
     * Running sum of measured row heights, used as the list's height; it is reset only by
     * reloadData.
     */
    int recyclerViewHeight = 0;

    RecyclerView recyclerView;

    private SchoolItemCountInterface schoolItemCountInterface;
    int schoolListSize;

    public SchoolSearchAdapter(Context mContext, RecyclerView recyclerView, ArrayList<DataBean> schoolList, SchoolItemCountInterface schoolItemCountInterface, int schoolListSize) {
        this.mContext = mContext;
        this.recyclerView = recyclerView;
        this.schoolList = schoolList;
        this.schoolItemCountInterface = schoolItemCountInterface;
        this.schoolListSize = schoolListSize;
        noOfItems = schoolList.size();
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @NonNull
    @Override
    public SchoolSearchAdapter.ViewData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_school_raw, parent, false);
        return new ViewData(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewData holder, int position) {

        if (schoolList != null && schoolList.size() > 0) {
            // Positions past the list size keep whatever the recycled row showed before.
            if (schoolList.size() > position) {
                DataBean dataBean = schoolList.get(position);
                holder.tvTitle.setText(dataBean.getName());

                holder.tvDescription.setText(dataBean.getLocation() + ", " + dataBean.getCity());

                // Type "Location", in any letter case, gets the fixed location icon; other entries
                // load photoUrl with the app icon as placeholder and error image.
                if (dataBean.getTypeShortName() != null && dataBean.getTypeShortName().equalsIgnoreCase("Location")) {
                    Glide.with(mContext).load(R.drawable.ic_location).placeholder(R.drawable.ic_location).error(R.drawable.ic_location).into(holder.imgProfile);
                } else {
                    Glide.with(mContext).load(dataBean.getPhotoUrl()).placeholder(R.drawable.icon).error(R.drawable.icon).into(holder.imgProfile);
                }

                // With a null location and city X the text set above reads "null, X"; this
                // replaces it with X, or with blank if the city is empty too.
                if (dataBean.getLocation() == null || dataBean.getLocation().equalsIgnoreCase("")) {
                    holder.tvDescription.setText("");
                    if (dataBean.getCity() != null && !dataBean.getCity().equalsIgnoreCase("")) {
                        holder.tvDescription.setText(dataBean.getCity());
                    }
                }


                // Grow the list height by each measured row until it passes the dropdown height
                holder.itemView.post(new Runnable() {
                    // Deferred with post so the row has been measured before its height is read.
                    @Override
                    public void run() {
                        int height = holder.itemView.getMeasuredHeight();
                        // The cast holds only while the RecyclerView's parent is a LinearLayout.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();

                        // Rows are added while the sum is at or below dropdownHeight, so it can
                        // pass that height by one row: dropdownHeight 300 with 120-pixel rows
                        // gives 120, 240, 360, then stays at 360.
                        if (recyclerViewHeight <= dropdownHeight) {
                            recyclerViewHeight = recyclerViewHeight + height;

                            Log.d("TAG", "****if run: " + recyclerViewHeight + "  " + dropdownHeight + "  " + height);

                            params.height = recyclerViewHeight;
                            // Reports the results beyond this row out of schoolListSize: 10
                            // results at position 2 leaves 7.
                            schoolItemCountInterface.schoolListItemCountRemaining(schoolListSize - position - 1);
                        } else {

                            Log.d("TAG", "****else run: " + recyclerViewHeight + "  " + dropdownHeight + "  " + height);

                            params.height = recyclerViewHeight;

                            // True only while the sum is still under one row's height, such as 0
                            // when dropdownHeight is negative and no row was added.
                            if (params.height < height) {
                                schoolItemCountInterface.schoolListItemCountRemainingSecond(schoolListSize, recyclerViewHeight);
                            }
                        }
                        recyclerView.setLayoutParams(params);
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // setEventListener must have been called before any tap.
                        eventListener.onClick(position, holder.tvTitle.getText().toString(), dataBean.getTypeShortName(), dataBean.getId());
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        return noOfItems;
    }

    public interface EventListener {
        void onClick(int pos, String locationTitle, String typeShortName, int id);
    }

    public void setDefaultView() {

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // WRAP_CONTENT lets the list size to its rows until a posted task sets a fixed height.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        recyclerView.setLayoutParams(params);
    }

    public void reloadData(int noOfItems, int dropdownHeight, ArrayList<DataBean> schoolList, int schoolListSize) {
        this.dropdownHeight = dropdownHeight;
        // Zeroed before notifyDataSetChanged so the tasks posted by the new binds sum from an
        // empty list.
        recyclerViewHeight = 0;

        this.noOfItems = noOfItems;
        this.schoolList = schoolList;
        this.schoolListSize = schoolListSize;
        setDefaultView();
        notifyDataSetChanged();
    }

    class ViewData extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;

        @BindView(R.id.tvDescription)
        AppCompatTextView tvDescription;

        @BindView(R.id.imgProfile)
        AppCompatImageView imgProfile;


        public ViewData(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
