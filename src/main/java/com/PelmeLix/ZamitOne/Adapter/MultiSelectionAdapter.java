/*
 * Each row shows one MutiSelectionData's name and a check image picked from its checked flag. The
 * adapter keeps no selection of its own: a tap flips the flag on the shared item object and swaps
 * only that row's image. So the caller's list always holds the current ticks without any callback.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.MutiSelectionData;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

/**
 * Check-box list of the multi-selection dialogs (subjects, grades...): a tap on a row's box
 * checks or unchecks that item in the list it was given, which the screen reads when the user
 * confirms.
 */
public class MultiSelectionAdapter extends RecyclerView.Adapter<MultiSelectionAdapter.MyViewHolder> {

    private final ArrayList<MutiSelectionData> listdata;
    private final Typeface roboto_regular;

    public MultiSelectionAdapter(ArrayList<MutiSelectionData> listdata, Context context) {
        this.listdata = listdata;
        // The font is loaded once per adapter and applied on every bind.
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiselectionitemview, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final MutiSelectionData item = listdata.get(position);
        holder.itemname.setText(item.getName());
        holder.itemname.setTypeface(roboto_regular);
        // The image is set on every bind, so a recycled row never keeps the check of the item it
        // showed before.
        holder.cb_itembox.setImageResource(item.isChecked() ? R.mipmap.v_check : R.mipmap.v_uncheck);

        // Only the box listens for taps; tapping the name does nothing.
        holder.cb_itembox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the item captured at bind. A reused holder gets a new listener when it is
                // rebound, so the captured item always matches the row on screen. Only this image
                // is updated, with no notify call, so no other row is redrawn.
                item.setChecked(!item.isChecked());
                holder.cb_itembox.setImageResource(item.isChecked() ? R.mipmap.v_check : R.mipmap.v_uncheck);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView itemname;
        ImageView cb_itembox;

        MyViewHolder(View itemView) {
            super(itemView);
            itemname = itemView.findViewById(R.id.itemname);
            cb_itembox = itemView.findViewById(R.id.cb_item);
        }
    }
}
