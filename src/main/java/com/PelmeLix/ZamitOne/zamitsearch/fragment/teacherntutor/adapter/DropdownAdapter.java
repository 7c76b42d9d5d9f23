/*
 * Feeds a list of strings to a dropdown list widget, inflating the same row layout for the closed
 * view and for each open dropdown row. The item count is the list size. getItem and getItemId
 * return fixed values, so only the index identifies an entry.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.R;

import java.util.List;

public class DropdownAdapter extends BaseAdapter {

    private List<String> arrStringList;
    private LayoutInflater inflter;
    private Context mContext;

    public DropdownAdapter(Context activity, List<String> arrStringList) {
        mContext = activity;
        this.arrStringList = arrStringList;
        inflter = (LayoutInflater.from(activity));
    }

    @Override
    public int getCount() {
        return arrStringList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call. The closed view's text is disabled, while the
        // dropdown rows below leave it enabled.
        view = inflter.inflate(R.layout.item_dropdown_selected, null);
        TextView icon = (TextView) view.findViewById(R.id.txt_value);
        icon.setText(arrStringList.get(i));
        icon.setEnabled(false);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView,  ViewGroup parent) {
        View view = inflter.inflate(R.layout.item_dropdown_selected, null);
        TextView icon = (TextView) view.findViewById(R.id.txt_value);
        icon.setText(arrStringList.get(position));
        return view;
    }
}
