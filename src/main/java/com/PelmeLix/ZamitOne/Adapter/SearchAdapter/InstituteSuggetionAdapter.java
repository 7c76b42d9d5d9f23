/*
 * Lists institute suggestions by name and turns a tap on any row into a search through the
 * SuggestionListener passed to the constructor. The search type is always "Institute". The list is
 * held by reference, and the font is loaded once in the constructor.
 */
package com.PelmeLix.ZamitOne.Adapter.SearchAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.SuggestionListener;
import com.PelmeLix.ZamitOne.Model.SearchSchoolModel;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class InstituteSuggetionAdapter extends RecyclerView.Adapter<InstituteSuggetionAdapter.MyViewHolder> {
    Context mContext;
    private ArrayList<SearchSchoolModel> recent_suggestionlist;

    Typeface roboto_regular;
    SuggestionListener listener;

    public InstituteSuggetionAdapter(Context mContext, ArrayList<SearchSchoolModel> recent_suggestionlist, SuggestionListener listener) {
        this.mContext = mContext;
        this.recent_suggestionlist = recent_suggestionlist;
        this.listener = listener;
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.institutesuggetion_itemlayout, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Any exception while binding is only logged. The row may then keep the text or click
        // handler from its previous use.
        try {
            holder.institutename.setText(recent_suggestionlist.get(position).getName());
            holder.institutename.setTypeface(roboto_regular);
            // When tapped, the handler reads the id and name from the list using the position
            // captured when the row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type argument is fixed here, unlike the recent-search adapter, which
                    // passes each entry's own type.
                    listener.performSearchfromrecent(recent_suggestionlist.get(position).getId(), recent_suggestionlist.get(position).getName(), "Institute");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is one row per suggestion, and an empty list shows no rows.
     */
    public int getItemCount() {
        return recent_suggestionlist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView institutename;

        public MyViewHolder(View itemView) {
            super(itemView);
            institutename = itemView.findViewById(R.id.institutename);
        }
    }
}
