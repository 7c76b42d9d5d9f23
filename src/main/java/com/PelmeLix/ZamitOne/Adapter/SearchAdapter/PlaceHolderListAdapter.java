/*
 * Renders a list of KeyValueData pairs as rows of key and value text, both set in the bold Roboto
 * face. It only displays data and sets no click handlers or callbacks.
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

import com.PelmeLix.ZamitOne.Model.KeyValueData;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class PlaceHolderListAdapter extends RecyclerView.Adapter<PlaceHolderListAdapter.MyViewHolder> {
    ArrayList<KeyValueData> mainlist;
    Context context;
    Typeface roboto_mediumbold, roboto_bold, roboto_regular;

    /**
     * The three faces are loaded from assets once here, so binding a row does not read the font
     * files again.
     */
    public PlaceHolderListAdapter(ArrayList<KeyValueData> mainlist, Context context) {
        this.mainlist = mainlist;
        this.context = context;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_bold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    @NonNull
    @Override
    public PlaceHolderListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_placeholderitemlayout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceHolderListAdapter.MyViewHolder holder, int position) {

        // The key and the value come from the same entry, so each row matches one mainlist element
        // in order.
        holder.data_key.setText(mainlist.get(position).getKey());
        holder.datavalue.setText(mainlist.get(position).getValue());

        holder.data_key.setTypeface(roboto_bold);
        holder.datavalue.setTypeface(roboto_bold);

    }

    /**
     * Using the position as the view type gives every row a distinct type, so RecyclerView never
     * moves a holder from one position to another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mainlist.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView datavalue;
        TextView data_key;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The value is bound to the data_text view, while the key uses data_key.
            datavalue = itemView.findViewById(R.id.data_text);
            data_key = itemView.findViewById(R.id.data_key);
        }
    }
}
