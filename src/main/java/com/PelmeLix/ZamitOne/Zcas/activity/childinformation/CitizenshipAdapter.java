/*
 * Feeds a spinner from a list of CitizenshipListModel entries, showing each entry's countryName in
 * an inflated item_dropdown_selected row. Position 0 works as a placeholder: it is grey in the
 * closed spinner and handled apart from the real choices in the open list, while every other
 * position is black.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.childinformation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.CitizenshipListModel;

import java.util.List;

public class CitizenshipAdapter extends BaseAdapter{

    private Context mContext;
    private List<CitizenshipListModel> arrStringList;

    private LayoutInflater inflter;
    public CitizenshipAdapter(Context context, List<CitizenshipListModel> mlist) {
        this.mContext = context;
        this.arrStringList = mlist;
        inflter = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        // The count includes the placeholder at index 0. An empty list shows no rows, not even the
        // placeholder, and a null list throws here.
        return arrStringList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused. The text comes from
        // countryName, so a null name shows an empty row.
        View view = inflter.inflate(R.layout.item_dropdown_selected, null);
        TextView names = (TextView) view.findViewById(R.id.txt_value);
        names.setText(arrStringList.get(position).countryName);
        // For example, with three entries, index 0 shows grey when selected in the closed spinner,
        // while indices 1 and 2 show black.
        if (position == 0) {
            names.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        } else {
            names.setTextColor(mContext.getResources().getColor(R.color.colorBlack));

        }
        return view;
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = inflter.inflate(R.layout.item_dropdown_selected, null);
        TextView names = (TextView) view.findViewById(R.id.txt_value);
        names.setText(arrStringList.get(position).countryName);

        // The first entry is the hint, so it is hidden in the drop-down list
        if (position == 0) {
            names.setVisibility(View.GONE);
            names.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        } else {
            names.setVisibility(View.VISIBLE);
            names.setTextColor(mContext.getResources().getColor(R.color.colorBlack));

        }

        return view;
    }
}
