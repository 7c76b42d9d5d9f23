/*
 * Shows each KeyValueData item as one keyvalueitemview row, with the key in regular type and the
 * value in medium type. Because getItemViewType returns the position, every row gets its own view
 * type.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.KeyValueData;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class KeyValueAdapter extends RecyclerView.Adapter<KeyValueAdapter.MyViewHolder> {

    ArrayList<KeyValueData> mainlist;
    Context context;
    String data;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;


    /**
     * The type argument is stored in data. Fonts are loaded once here and reused on every bind.
     */
    public KeyValueAdapter(ArrayList<KeyValueData> list, Context mContext, String type) {
        this.mainlist = list;
        this.context = mContext;
        this.data = type;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout is inflated whatever the view type is, so the type only affects holder
        // pooling.
        View itemView = null;

        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.keyvalueitemview, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        holder.itemkey.setText(mainlist.get(position).getKey());
        holder.itemname.setText(mainlist.get(position).getValue());
        // Typefaces are applied on each bind, not once in the holder.
        holder.itemkey.setTypeface(roboto_regular);
        holder.itemname.setTypeface(roboto_mediumbold);
    }

    @Override
    public int getItemCount() {
        return mainlist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView pools holders by view type. With the position as the type, a holder is only
        // reused for the same position, so each distinct position creates its own holder.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView itemkey, itemname;


        public MyViewHolder(View itemView) {
            super(itemView);
            // The key goes into key_value and the value into key_name.
            itemkey = itemView.findViewById(R.id.key_value);
            itemname = itemView.findViewById(R.id.key_name);
        }
    }
}
