/*
 * Shows KeyValueData items as keyvalueitemview rows, with class-specific handling. The key label
 * is hidden for keys containing "Classes", and the value is cut to one line for keys containing
 * "Timing".
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.KeyValueData;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class KeyValueAdapterClasses extends RecyclerView.Adapter<KeyValueAdapterClasses.MyViewHolder> {

    ArrayList<KeyValueData> mainlist;
    Context mContext;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;


    /**
     * The three typefaces are loaded once per adapter and applied on every bind.
     */
    public KeyValueAdapterClasses(ArrayList<KeyValueData> list, Context mContext) {
        this.mainlist = list;
        this.mContext = mContext;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;

        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.keyvalueitemview, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The match is a case-sensitive substring test. For example, "Classes Offered" hides the
        // key label and leaves only the value visible.
        if(mainlist.get(position).getKey().contains("Classes")){
            holder.itemkey.setVisibility(View.GONE);
        }
        else {
            // The key is made visible again explicitly, so a recycled row that hid its key shows
            // it for the current item.
            holder.itemkey.setVisibility(View.VISIBLE);
        }

        holder.itemkey.setText(mainlist.get(position).getKey());
        holder.itemname.setText(mainlist.get(position).getValue());
        // A key such as "School Timing" limits the value to one line and ends it with an ellipsis
        // when it overflows.
        if (mainlist.get(position).getKey().contains("Timing")){
            holder.itemname.setMaxLines(1);
            holder.itemname.setEllipsize(TextUtils.TruncateAt.END);
        }
        // Regular type for the key and medium type for the value are set on each bind.
        holder.itemkey.setTypeface(roboto_regular);
        holder.itemname.setTypeface(roboto_mediumbold);

    }

    @Override
    public int getItemCount() {
        return mainlist.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView itemkey, itemname;


        public MyViewHolder(View itemView) {
            super(itemView);
            // The layout ids are crossed: the key goes into key_value and the value into key_name,
            // matching KeyValueAdapter.
            itemkey = itemView.findViewById(R.id.key_value);
            itemname = itemView.findViewById(R.id.key_name);
        }
    }
}
