/*
 * Shows recent searches, each as a name with commas cleaned up and an icon. Tapping the icon hands
 * the displayed name and the entry's id to SuggestionListener.setName. Tapping the rest of the row
 * calls performSearchfromrecent with the raw name and the entry's stored type. Both callbacks go
 * to the listener given to the constructor.
 */
package com.PelmeLix.ZamitOne.Adapter.SearchAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.SuggestionListener;
import com.PelmeLix.ZamitOne.Model.SearchSchoolModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CleanCommas;

import java.util.ArrayList;

public class Recent_Adapter extends RecyclerView.Adapter<Recent_Adapter.MyViewHolder> {
    Context mContext;
    private ArrayList<SearchSchoolModel> recent_suggestionlist;

    Typeface roboto_regular;
    SuggestionListener listener;

    public Recent_Adapter(Context mContext, ArrayList<SearchSchoolModel> recent_suggestionlist, SuggestionListener listener) {
        this.mContext = mContext;
        this.recent_suggestionlist = recent_suggestionlist;
        this.listener = listener;
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_suggestionitemview, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            String Name = recent_suggestionlist.get(position).getName();
            // A new CleanCommas is created on each bind. Only its result is shown on screen, and
            // the name stored in the model stays unchanged.
            CleanCommas cleanCommas = new CleanCommas();

            holder.search_item.setText(cleanCommas.cleanUpCommas(Name));
            holder.search_item.setTypeface(roboto_regular);
            // setName receives the text as displayed, after comma cleanup, not the raw model name.
            holder.suggestitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.setName(holder.search_item.getText().toString(), recent_suggestionlist.get(position).getId());
                }
            });

            // Unlike the icon, a tap on the row passes the unmodified model name together with the
            // type stored on the entry.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.performSearchfromrecent(recent_suggestionlist.get(position).getId(), recent_suggestionlist.get(position).getName(), recent_suggestionlist.get(position).getType());
                }
            });
        } catch (Exception e) {
            // Binding errors are only logged. The row may then keep text and listeners left over
            // from its earlier use.
            e.printStackTrace();
        }
    }

    public int getItemCount() {
        return recent_suggestionlist.size();
    }

    /**
     * Holds the name text and the icon view that the two separate click paths attach to.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView search_item;
        ImageView suggestitem;


        public MyViewHolder(View itemView) {
            super(itemView);
            search_item = itemView.findViewById(R.id.searched_name);
            suggestitem = itemView.findViewById(R.id.suggestitem);
        }
    }
}
