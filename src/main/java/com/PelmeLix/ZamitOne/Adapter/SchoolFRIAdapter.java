/*
 * Shows a list of SchoolFRI entries, one fri_row_item row each, with a percentage value next to
 * its name. The adapter loads Open Sans faces once when it is built. onBindViewHolder applies them
 * to the views that MyViewHolder finds when a row is inflated.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.SchoolFRI;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;
import java.util.List;

public class SchoolFRIAdapter extends RecyclerView.Adapter<SchoolFRIAdapter.MyViewHolder> {
    private List<SchoolFRI> schoolFRIList;
    Typeface typefaceOSansLight, typefaceOSansRegular, typefaceOSansSemibold, typefaceOSansBold;
    Context mContext;

    public SchoolFRIAdapter (Context mContext, ArrayList<SchoolFRI> schoolFRIList){
        this.mContext = mContext;
        this.schoolFRIList = schoolFRIList;



        // Four faces are read from assets each time an adapter is built. Rows use the semibold
        // face for the value and the regular face for the name.
        typefaceOSansLight = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Bold.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fri_row_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The value is concatenated with a percent sign, so a getFriValue of 65 displays as 65%.
        holder.fri_percent.setText(schoolFRIList.get(position).getFriValue()+"%");
        holder.fri_name.setText(schoolFRIList.get(position).getFriName());

        holder.fri_percent.setTypeface(typefaceOSansSemibold);
        holder.fri_name.setTypeface(typefaceOSansRegular);

    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return schoolFRIList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView fri_percent, fri_name;
        public MyViewHolder(View view) {
            super(view);
            fri_percent = (TextView) view.findViewById(R.id.fri_percent);
            fri_name = (TextView) view.findViewById(R.id.fri_name);

        }
    }


}
