/*
 * Adapts the list of SettingModel rows to the settings RecyclerView. onCreateViewHolder inflates
 * item_myaccount_setting for each row, and MyViewHolder binds that row's two text views through
 * ButterKnife. onBindViewHolder then copies the name and subName of the item at the given position
 * into them. The adapter holds the caller's list reference, and getItemCount reports its size.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.MyViewHolder> {

    private ArrayList<SettingModel> arrSettingList;
    Context mContext;

    public SettingAdapter(Context mContext, ArrayList<SettingModel> arrSettingList) {
        this.arrSettingList = arrSettingList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_myaccount_setting, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SettingModel currentItem = arrSettingList.get(position);
        holder.tvName.setText(currentItem.name);
        holder.tvSubName.setText(currentItem.subName);
        // Each bind sets a new listener, which replaces the one left from the row view's previous
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrSettingList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sub_name)
        AppCompatTextView tvSubName;

        public MyViewHolder(View view) {
            super(view);
            // Binding the holder to its row view once fills tvName and tvSubName for that row, so
            // onBindViewHolder only has to set the text.
            ButterKnife.bind(this, view);
        }
    }
}
