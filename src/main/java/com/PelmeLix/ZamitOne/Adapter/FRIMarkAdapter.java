/*
 * Binds each FRIMark entry to a row that shows its percentage mark and its title. The two Roboto
 * fonts are loaded from assets once in the constructor and applied on every bind. The list is kept
 * by reference, so the item count follows whatever the list holds whenever RecyclerView asks.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.FRIMarkList;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class FRIMarkAdapter extends RecyclerView.Adapter<FRIMarkAdapter.MyViewHolder> {
    ArrayList<FRIMarkList> mainlist;
    Context context;
    Typeface roboto_mediumbold, roboto_regular;

    public FRIMarkAdapter(ArrayList<FRIMarkList> mainlist, Context context) {
        this.mainlist = mainlist;
        this.context = context;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frimarkrow, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FRIMarkAdapter.MyViewHolder holder, int position) {
        // A percent sign is appended to the mark, so a mark of 85 shows as "85%". Both texts and
        // both fonts are set again on every bind.
        holder.markpercentage.setText(mainlist.get(position).getMarkinpercentage()+"%");
        holder.title.setText(mainlist.get(position).getTitle());
        holder.markpercentage.setTypeface(roboto_mediumbold);
        holder.title.setTypeface(roboto_regular);
    }

    @Override
    public int getItemCount() {
        return mainlist.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView markpercentage, title;

        public MyViewHolder(View itemView) {
            super(itemView);
            markpercentage = itemView.findViewById(R.id.markpercentage);
            title = itemView.findViewById(R.id.title);
        }
    }

    /**
     * Returning the position gives each row a distinct view type, so onCreateViewHolder inflates a
     * new holder for each position rather than recycling one across rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
