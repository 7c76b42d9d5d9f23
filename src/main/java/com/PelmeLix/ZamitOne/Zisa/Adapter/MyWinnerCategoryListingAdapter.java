/*
 * Shows winner categories as an accordion list. Each row holds a category name, an arrow icon and
 * a nested vertical RecyclerView that lists that category's winners through
 * MyWinnerChildListAdapter. The constructor stores a collapsed flag for each category in
 * expandState. onBindViewHolder reads that flag to choose the arrow and the nested list's
 * visibility. A row click goes to onClickButton, which flips the flag and calls
 * notifyDataSetChanged so every row is rebound from expandState; clicking a second row clears the
 * first row's flag, so one category stays open at a time.
 */
package com.PelmeLix.ZamitOne.Zisa.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zisa.model.CategoryModel;
import com.PelmeLix.ZamitOne.Zisa.model.Winner;

import java.util.ArrayList;

public class MyWinnerCategoryListingAdapter extends RecyclerView.Adapter<MyWinnerCategoryListingAdapter.ViewHolder> {

    /**
     * Holds one winner list per category, in the same order as groupobjectlist, filled in the
     * constructor from each CategoryModel.
     */
    ArrayList<ArrayList<Winner>> childobjectlist = new ArrayList<>();
    /**
     * openedposition and isanyviewopened track the expanded row, so a click on another row can
     * clear that row's flag first; -1 means no row has been opened yet.
     */
    int openedposition = -1;
    boolean isanyviewopened = false;
    private Context context;
    private SparseBooleanArray expandState = new SparseBooleanArray();
    private ArrayList<CategoryModel> groupobjectlist;
    RecyclerView openedrecyclerView;
    Activity activity;
    Typeface roboto_mediumbold, roboto_regular;
    String rateType;
    String winnerType;

    public MyWinnerCategoryListingAdapter(ArrayList<CategoryModel> parents, Context context, String winnerType) {
        this.groupobjectlist = parents;
        this.context = context;
        this.winnerType = winnerType;

        // Keys 0..size-1 are appended in rising order, which SparseBooleanArray.append handles at
        // the end of the array; an empty category list leaves the adapter with no rows.
        for (int i = 0; i < parents.size(); i++) {
            childobjectlist.add(parents.get(i).getmWinnerList());
            expandState.append(i, false);
        }
        roboto_mediumbold = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.winner_category_itemview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        viewHolder.my_rate_school_name.setText(groupobjectlist.get(position).getCategoryName());
        viewHolder.my_rate_school_name.setTypeface(roboto_mediumbold);
        ArrayList<Winner> currentListitems = childobjectlist.get(position);
        // A new child adapter is built on every bind, so the nested list always shows the winners
        // of the category now at this position.
        viewHolder.recyclerView.setAdapter(new MyWinnerChildListAdapter(groupobjectlist.get(position).getmWinnerList(), context, winnerType));

        boolean isExpanded = expandState.get(position);
        int drawable = isExpanded ? R.mipmap.v_rounduparroworange : R.mipmap.v_rounddropdownorange;
        viewHolder.image_expand.setImageResource(drawable);
        viewHolder.recyclerView.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with row 2 open, a click on row 4 first clears flag 2. onClickButton
                // then finds row 4's list hidden, shows it, and sets flag 4 and openedposition 4.
                // The full rebind that follows collapses row 2 from its cleared flag.
                if (isanyviewopened == true) {
                    expandState.put(openedposition, false);
                    onClickButton(viewHolder.recyclerView, viewHolder.itemView, position);
                } else {
                    onClickButton(viewHolder.recyclerView, viewHolder.itemView, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return groupobjectlist.size();
    }

    private void onClickButton(final RecyclerView recyclerView, final View itemView, int position) {
        // The nested list's visibility, not expandState, decides whether this click collapses or
        // expands the row. The flag is then set to match, and the rebind applies it to all rows.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
            isanyviewopened = false;
            expandState.put(position, false);
            notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            isanyviewopened = true;
            openedrecyclerView = recyclerView;
            openedposition = position;
            expandState.put(position, true);
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView my_rate_date, my_rate_value;
        RecyclerView recyclerView;
        TextView my_rate_school_name;
        ImageView image_expand, imgView_rate;
        LinearLayout layoutdata;

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView_child);
            // Each holder gets its own LinearLayoutManager because a RecyclerView needs a layout
            // manager that no other RecyclerView uses.
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(mLayoutManager);

            my_rate_school_name = (TextView) itemView.findViewById(R.id.my_rate_school_name);
            image_expand = (ImageView) itemView.findViewById(R.id.image_expand);
            layoutdata = (LinearLayout) itemView.findViewById(R.id.layoutdata);
        }

    }
}
