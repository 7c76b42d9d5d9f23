/*
 * Lists a user's past ratings as groups, each showing a name, date and overall percentage above a
 * hidden nested list of that rating's criteria. Tapping a group toggles its nested list, which is
 * rendered by a fresh MyRateChildListAdapter. expandState records which positions are open, and
 * onBindViewHolder reads it to set visibility and the arrow icon. onClickButton updates that state
 * and calls notifyDataSetChanged, and the click listener first closes the previously opened group,
 * so tapping through the rows keeps one group open.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.RateChild;
import com.PelmeLix.ZamitOne.Model.RateParent;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class MyRateGroupListingAdapter extends RecyclerView.Adapter<MyRateGroupListingAdapter.ViewHolder> {
    private ArrayList<RateParent> groupobjectlist;
    /**
     * Filled in the constructor so that index i holds getRateList() of group i.
     */
    ArrayList<ArrayList<RateChild>> childobjectlist = new ArrayList<>();
    /**
     * Track the open group: openedposition starts at -1 with isanyviewopened false, and
     * onClickButton updates both on every toggle.
     */
    RecyclerView openedrecyclerView;
    int openedposition = -1;
    boolean isanyviewopened = false;
    /**
     * Expanded flag per group position. It must be updated before notifyDataSetChanged, because
     * the rebind reads it to show or hide each child list.
     */
    private SparseBooleanArray expandState = new SparseBooleanArray();
    private Context context;
    String rateType;
    Typeface roboto_regular, roboto_mediumbold;
    Activity activity;

    /**
     * Does not set activity, so the child adapters this instance creates get no Activity for their
     * vote-time dialog.
     */
    public MyRateGroupListingAdapter(ArrayList<RateParent> rateParents, Context ctx, String rateType) {
        groupobjectlist = rateParents;
        context = ctx;
        this.rateType = rateType;

        // Seeds one collapsed entry per group alongside its child list, keeping both structures
        // indexed by group position.
        for (int i = 0; i < groupobjectlist.size(); i++) {
            childobjectlist.add(groupobjectlist.get(i).getRateList());
            expandState.append(i, false);
        }


        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    public MyRateGroupListingAdapter(ArrayList<RateParent> rateParents, Context ctx, String rateType, Activity activity) {
        groupobjectlist = rateParents;
        context = ctx;
        this.rateType = rateType;
        this.activity = activity;

        for (int i = 0; i < groupobjectlist.size(); i++) {
            childobjectlist.add(groupobjectlist.get(i).getRateList());
            expandState.append(i, false);
        }


        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.myrategrouplisting_itemview, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Tutor and Teacher rows show only the trimmed name. Other types show three parts, for
        // example "Name, Area, City" built from school, location and city names.
        if (rateType.equalsIgnoreCase("Tutor") || rateType.equalsIgnoreCase("Teacher")) {
            holder.my_rate_school_name.setText(groupobjectlist.get(position).getSchoolName().trim());
        } else {
            holder.my_rate_school_name.setText(groupobjectlist.get(position).getSchoolName() + ", " +
                    groupobjectlist.get(position).getLocationName() + ", " +
                    groupobjectlist.get(position).getCityName());
        }
        holder.my_rate_date.setText(groupobjectlist.get(position).getRateDate());
        holder.my_rate_value.setText(groupobjectlist.get(position).getOverAllRateImageValue() + "%");
        holder.my_rate_school_name.setTypeface(roboto_mediumbold);
        holder.my_rate_date.setTypeface(roboto_regular);
        holder.my_rate_value.setTypeface(roboto_mediumbold);

        final ArrayList<RateChild> pchildobjectlist = childobjectlist.get(position);
        // Builds a new child adapter on every bind, passing activity so a refused School or
        // Teacher vote can show its dialog.
        holder.recyclerView.setAdapter(new MyRateChildListAdapter(groupobjectlist.get(position).getRateList(), context, rateType, activity));

        // SparseBooleanArray.get returns false for a missing key, so an unknown position binds as
        // collapsed.
        boolean isExpanded = expandState.get(position);
        int imgId = isExpanded ? R.mipmap.v_rounduparroworange : R.mipmap.v_rounddropdownorange;
        holder.image_expand.setImageResource(imgId);

        holder.recyclerView.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: group 2 is open and group 5 is tapped. Clearing position 2 here lets
                // the rebind collapse it, while onClickButton opens 5 and records it as
                // openedposition.
                if (isanyviewopened) {
                    expandState.put(openedposition, false);
                    onClickButton(holder.recyclerView, holder.itemView, position);
                } else {
                    onClickButton(holder.recyclerView, holder.itemView, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return groupobjectlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        TextView my_rate_school_name;
        TextView my_rate_date, my_rate_value;
        ImageView imgView_rate, image_expand;

        public ViewHolder(View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.recyclerView_child);
            // The nested list's size does not depend on its contents, so RecyclerView can skip
            // re-measuring it when its items change.
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);

            my_rate_school_name = itemView.findViewById(R.id.my_rate_school_name);
            my_rate_date = itemView.findViewById(R.id.my_rate_date);
            my_rate_value = itemView.findViewById(R.id.my_rate_value);
            imgView_rate = itemView.findViewById(R.id.imgView_rate);
            image_expand = itemView.findViewById(R.id.image_expand);
        }
    }

    // Toggles the child list of the clicked group and remembers it as the opened one
    private void onClickButton(final RecyclerView recyclerView, View itemview, final int position) {

        // Decides by the nested list's current visibility, not by expandState. Tapping the open
        // group hides it and clears isanyviewopened; tapping a closed group opens it.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
            isanyviewopened = false;
            expandState.put(position, false);
            // Rebinds every row so each arrow icon and child list again matches expandState.
            notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            isanyviewopened = true;
            openedrecyclerView = recyclerView;
            openedposition = position;
            expandState.put(position, true);

            // Rebinding here is what actually hides the group whose flag the click listener
            // cleared before calling this method.
            notifyDataSetChanged();
        }
    }


}
