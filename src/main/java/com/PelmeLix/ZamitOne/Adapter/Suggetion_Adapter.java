/*
 * Shows a list of SearchSchoolModel entries as tappable suggestion rows and reports taps to a
 * SuggestionListener. The constructor stores the caller's list, listener and search type and loads
 * the regular font once. onBindViewHolder writes each entry's name into its row and attaches two
 * click handlers, one on the row's image and one on the whole row, and both pass the entry's id
 * and shown name back to the listener.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.SuggestionListener;
import com.PelmeLix.ZamitOne.Model.SearchSchoolModel;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class Suggetion_Adapter  extends RecyclerView.Adapter<Suggetion_Adapter.MyViewHolder> {

    Context mContext;
    Typeface roboto_regular;

    private ArrayList<SearchSchoolModel> recent_suggestionlist;
    SuggestionListener listener;

    /**
     * Passed unchanged to perform_searchwithName on every row tap; the adapter reads it nowhere
     * else.
     */
    String searchtype="";




    public Suggetion_Adapter(Context context, ArrayList<SearchSchoolModel> recent_suggestionlist, SuggestionListener listener, String searchtype) {
        mContext=context;
        this.recent_suggestionlist = recent_suggestionlist;
        this.listener = listener;
        this.searchtype=searchtype;


        // Loaded once here so each bind reuses the same Typeface instead of reading the asset for
        // every row.
        roboto_regular =Typeface.createFromAsset( mContext.getAssets(), "fonts/Roboto-Regular.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recent_suggestionitemview, viewGroup, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
        // An exception while binding, such as an index past the end of the list, is printed and
        // leaves the row showing whatever it held before.
        try {

            final String searchkry = recent_suggestionlist.get(i).getName();
            myViewHolder.search_item.setText(searchkry);
            myViewHolder.search_item.setTypeface(roboto_regular);


            // A tap on the image is handled here and calls setName; a tap elsewhere on the row
            // goes to the itemView handler below instead.
            myViewHolder.suggestitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The name is read back from the TextView, so it is the text set at bind time.
                    listener.setName(myViewHolder.search_item.getText().toString(), recent_suggestionlist.get(i).getId());
                }
            });

            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listener.perform_searchwithName(recent_suggestionlist.get(i).getId(), myViewHolder.search_item.getText().toString(), searchtype);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, so changes to it appear once the caller notifies
        // the adapter.
        return recent_suggestionlist.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        TextView search_item;
        ImageView suggestitem;


        public MyViewHolder(View view) {
            super(view);
            search_item = view.findViewById(R.id.searched_name);
            suggestitem = view.findViewById(R.id.suggestitem);


        }
    }






}
