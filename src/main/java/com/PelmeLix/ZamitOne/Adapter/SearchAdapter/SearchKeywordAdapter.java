/*
 * Shows search keyword suggestions, each row displaying the keyword after CleanCommas has
 * processed it, in Roboto Regular. Tapping the row's side icon passes the displayed text and the
 * item id to listener.setName. Tapping anywhere else on the row calls perform_searchwithName with
 * the id, the displayed text and the search type given to the constructor.
 */
package com.PelmeLix.ZamitOne.Adapter.SearchAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.SuggestionListener;
import com.PelmeLix.ZamitOne.Model.SearchKeywordModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CleanCommas;

import java.util.ArrayList;

public class SearchKeywordAdapter extends RecyclerView.Adapter<SearchKeywordAdapter.MyViewHolder> {

    /**
     * Stored by reference from the caller; getItemCount and every bind read it directly.
     */
    private ArrayList<SearchKeywordModel> recent_suggestionlist;
    Context mContext;
    SuggestionListener listener;
    /**
     * Fixed for the adapter's lifetime and passed with every row-tap search.
     */
    String searchType;
    Typeface roboto_regular;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView search_item;
        ImageView suggestitem;

        public MyViewHolder(View view){
            super(view);
            search_item=view.findViewById(R.id.searched_name);
            suggestitem=view.findViewById(R.id.suggestitem);
        }

    }

    public SearchKeywordAdapter(Context introBoardingActivity, ArrayList<SearchKeywordModel> recent_suggestionlist
            , SuggestionListener listener, String searchType) {
        this.mContext = introBoardingActivity;
        this.recent_suggestionlist = recent_suggestionlist;
        this.listener=listener;
        this.searchType=searchType;

        // Created once here rather than on each bind.
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");


    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recent_suggestionitemview, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // A failure while binding is printed and leaves that row partly bound.
        try {

            String name = recent_suggestionlist.get(position).getKeword();
            name = new CleanCommas().cleanUpCommas(name);
            holder.search_item.setText(name);
            holder.search_item.setTypeface(roboto_regular);

            // Passes the cleaned text shown in the row, not the raw keyword.
            holder.suggestitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
            listener.setName(holder.search_item.getText().toString(),recent_suggestionlist.get(position).getId());
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind time to look up the id.
                    listener.perform_searchwithName(recent_suggestionlist.get(position).getId(),
                            holder.search_item.getText().toString(),searchType);

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return recent_suggestionlist.size();
    }
}
