/*
 * Shows one row per search category, each holding a nested list of keyword suggestions, and relays
 * what the user picks in those lists back to the screen. The constructor loads the two fonts and
 * keeps the caller's list. onBindViewHolder hides categories with no records; otherwise it builds
 * a SearchKeywordAdapter for the nested list and passes this adapter in as its SuggestionListener.
 * Name picks and searches from the nested rows arrive in setName and perform_searchwithName, which
 * forward them unchanged to the outer listener. The "see all" link calls the outer listener's
 * globalsearchwithtype directly with the row's search type.
 */
package com.PelmeLix.ZamitOne.Adapter.SearchAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.SuggestionListener;
import com.PelmeLix.ZamitOne.Model.SearchKeywordModel;
import com.PelmeLix.ZamitOne.Model.SearchSuggestionModelData;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class SearchSuggetionDataAdapter extends RecyclerView.Adapter<SearchSuggetionDataAdapter.MyViewHolder> implements SuggestionListener {

    Context mContext;
    SuggestionListener listener;
    Typeface roboto_regular;
    Typeface roboto_mediumbold;
    /**
     * Category rows in display order; getItemCount reads this same list, so its size is the row
     * count.
     */
    private ArrayList<SearchSuggestionModelData> recent_suggestionlist;

    public SearchSuggetionDataAdapter(Context mContext, ArrayList<SearchSuggestionModelData> recent_suggestionlist, SuggestionListener listener) {
        this.mContext = mContext;
        this.recent_suggestionlist = recent_suggestionlist;
        this.listener = listener;
        // Each font is loaded from assets once per adapter rather than once per bind, and the
        // inner MyViewHolder reads them through the outer instance.
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView datatype_name;
        TextView see_alltext;
        RecyclerView suggetionlist;
        LinearLayout mainlayout;


        public MyViewHolder(View view) {
            super(view);
            datatype_name = (TextView) view.findViewById(R.id.datatype_name);
            see_alltext = (TextView) view.findViewById(R.id.see_alltext);
            suggetionlist = (RecyclerView) view.findViewById(R.id.suggestiondatalist);
            mainlayout = (LinearLayout) view.findViewById(R.id.mainlayout);

            // The holder is an inner class, so it can style the "see all" link at creation time
            // with the adapter's font.
            see_alltext.setTypeface(roboto_mediumbold);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.searchsugesstiondataitem, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        try {

            // The record count is compared as text, so only a string equal to "0" hides the row; a
            // null count throws here and the catch below leaves the view in its recycled state.
            if (!recent_suggestionlist.get(position).getTotalRrecords().equalsIgnoreCase("0")) {
                holder.mainlayout.setVisibility(View.VISIBLE);
                // The header puts the count first, for example a count of "12" with type name
                // "Tutor" shows "12-Tutor".
                holder.datatype_name.setText(recent_suggestionlist.get(position).getTotalRrecords() + "-" + recent_suggestionlist.get(position).getSearchTypeName());
                holder.datatype_name.setTypeface(roboto_mediumbold);
                ArrayList<SearchKeywordModel> postItem = recent_suggestionlist.get(position).getKeywords();
                // The nested adapter gets this adapter as its listener, so its callbacks pass
                // through the overrides below before reaching the outer listener.
                SearchKeywordAdapter submitItem = new SearchKeywordAdapter(mContext, postItem, this, recent_suggestionlist.get(position).getSearchType());
                // Despite the variable name, this is a default vertical manager with no reversed
                // order.
                LinearLayoutManager reverseLayoutManager = new LinearLayoutManager(mContext);
                holder.suggetionlist.setLayoutManager(reverseLayoutManager);
                holder.suggetionlist.setAdapter(submitItem);
            } else {
                holder.mainlayout.setVisibility(View.GONE);
            }
            // The "see all" listener is also attached to hidden rows, and it looks up the row by
            // the position captured at bind time.
            holder.see_alltext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.globalsearchwithtype(recent_suggestionlist.get(position).getSearchType());
                }
            });

        } catch (Exception e) {
            // Any failure during binding is only printed, so one bad entry does not stop the rest
            // of the list from binding.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return recent_suggestionlist.size();
    }


    @Override
    public void setName(String name, int pos) {
        // Forwards the nested list's pick unchanged, so the screen sees the same name and position
        // the keyword row reported.
        listener.setName(name, pos);
    }

    @Override
    public void perform_searchwithName(int post, String id, String name) {
        listener.perform_searchwithName(post, id, name);
    }

    @Override
    public void globalsearchwithtype(String Type) {

    }

    @Override
    public void performSearchfromrecent(int resultperPage, String keywords, String searchtype) {

    }

}
