/*
 * Shows a list of contacts with a name, the entry's id text and a check image, and lets the user
 * toggle a selection by tapping the row. The checked flag lives on each MutiSelectionData in the
 * list passed to the constructor. The adapter keeps that same list reference, so the caller reads
 * the selection from its own list.
 */
package com.PelmeLix.ZamitOne.Zisa.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Model.MutiSelectionData;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class VoteInviteMultiContactSelectAdapter extends RecyclerView.Adapter<VoteInviteMultiContactSelectAdapter.MyViewHolder> {
    OnItemClick onItemClick;
    Context context;
    /**
     * Shared with the caller: the setChecked calls below change the caller's objects directly.
     */
    ArrayList<MutiSelectionData> mainlist;
    Typeface roboto_regular;

    public VoteInviteMultiContactSelectAdapter(ArrayList<MutiSelectionData> theDataSet, Context context, OnItemClick onItemClick) {
        this.mainlist = theDataSet;
        this.context = context;
        this.onItemClick = onItemClick;
        roboto_regular = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Regular.ttf");


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.invitelayoutcontact, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.itemname.setText(mainlist.get(position).getName());
        // The second text line shows getId(), not a separate phone field.
        holder.itemNumber.setText(mainlist.get(position).getId());
        holder.itemname.setTypeface(roboto_regular);
        holder.itemNumber.setTypeface(roboto_regular);
        // On bind the image always follows the model flag, so a rebind from notifyDataSetChanged
        // shows the stored state.
        if (mainlist.get(position).isChecked()) {
            holder.cb_itembox.setImageResource(R.mipmap.v_check);
        } else {
            holder.cb_itembox.setImageResource(R.mipmap.v_uncheck);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap flips the model flag and swaps the image at once. The notifyDataSetChanged
                // that follows then rebinds every row from its flag.
                if (mainlist.get(position).isChecked()) {
                    mainlist.get(position).setChecked(false);
                    holder.cb_itembox.setImageResource(R.mipmap.v_uncheck);
                } else {
                    mainlist.get(position).setChecked(true);
                    holder.cb_itembox.setImageResource(R.mipmap.v_check);
                }

                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mainlist.size();
    }

    /**
     * Returning the position as the view type gives every row its own type, so a holder created
     * for one position is only reused for that same position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView itemname, itemNumber;
        ImageView cb_itembox;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemname = (TextView) itemView.findViewById(R.id.itemname);
            itemNumber = (TextView) itemView.findViewById(R.id.itemNumber);
            cb_itembox = (ImageView) itemView.findViewById(R.id.cb_item);

        }
    }
}
