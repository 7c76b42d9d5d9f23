/*
 * Lists point-earning entries, each showing a points value and a name, and reports a tap on a row
 * to the OnItemClick callback with that row's name and position.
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

import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Model.GetMyPoints;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class MyPointsAdapter extends RecyclerView.Adapter<MyPointsAdapter.MyViewHolder> {
    ArrayList<GetMyPoints> pointlist;
    Context context;
    Typeface roboto_mediumbold, roboto_regular, roboto_italic;
    /**
     * Receiver for row taps, supplied by the caller.
     */
    OnItemClick onItemClick;

    public MyPointsAdapter(ArrayList<GetMyPoints> pointlist, Context context, OnItemClick onItemClick) {
        this.pointlist = pointlist;
        this.context = context;
        this.onItemClick = onItemClick;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_italic = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Italic.ttf");
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_earn_points, tv_earn_name;
        ImageView iv_points;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_earn_points = (TextView) itemView.findViewById(R.id.tv_earn_points);
            tv_earn_name = (TextView) itemView.findViewById(R.id.tv_earn_name);
            iv_points = (ImageView) itemView.findViewById(R.id.iv_points);
        }
    }

    @Override
    public MyPointsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.earnmorepointlayout, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // getPoints is passed to setText as a CharSequence, so the model keeps points as text.
        holder.tv_earn_points.setText(pointlist.get(position).getPoints());
        holder.tv_earn_name.setText(pointlist.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the row is bound, so it is the index at bind time.
                onItemClick.OnItemClickData(pointlist.get(position).getName(),position);
            }
        });

    }


    // Return the size arraylist
    @Override
    public int getItemCount() {
        return pointlist.size();
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView reuses a holder
     * only for the same position. onCreateViewHolder ignores viewType and inflates the same layout
     * for every row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
