/*
 * Lists EmploymentTeaches entries as one line of text each, in the form "subject: class", set in
 * the OpenSans regular font. The list is held by reference, and the typefaces are created once per
 * adapter from assets.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.EmploymentTeaches;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;
import java.util.List;

public class EmploymentTeacheAdapter extends RecyclerView.Adapter<EmploymentTeacheAdapter.MyViewHolder> {
    Typeface typefaceOSansRegular,typefaceOSansSemibold,typefaceOSansLight,typefaceOSansBold;
    Context mContext;
    private List<EmploymentTeaches> empTeachList;


    public EmploymentTeacheAdapter(Context mContext,ArrayList<EmploymentTeaches> teacheList) {
        this.mContext = mContext;
        this.empTeachList = teacheList;
        typefaceOSansLight = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Bold.ttf");
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_teachesHeader, tv_subjectName;


        public MyViewHolder(View view) {
            super(view);
            // tv_subjectName is the only view this holder looks up from the row layout.
            tv_subjectName=view.findViewById(R.id.tv_subjectName);


        }
    }

    @Override
    public EmploymentTeacheAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.employment_teach_list_item, parent, false);

        return new EmploymentTeacheAdapter.MyViewHolder(itemView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(EmploymentTeacheAdapter.MyViewHolder holder, final int position) {
        // For example, subject "Maths" and class "7" give "Maths: 7". toString() is called on both
        // getters, so neither may return null.
        holder.tv_subjectName.setText(empTeachList.get(position).getSubject().toString() + ": " +empTeachList.get(position).getClassteach().toString());
        holder.tv_subjectName.setTypeface(typefaceOSansRegular);


    }

    @Override
    public int getItemCount() {
        return empTeachList.size();
    }

    /**
     * Each position gets its own view type, so holders are never reused across rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
