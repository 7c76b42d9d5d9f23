/*
 * Fills a spinner with a list of employment entries, showing each entry's employementName in the
 * item_dropdown_selected layout, for both the closed spinner and its open drop-down. The first
 * list entry is handled apart from the rest. In the closed view it is drawn disabled and grey. In
 * the drop-down its text view is set to GONE, while every later entry is enabled, visible and
 * black.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation.model.EmploymentDataModel;

import java.util.List;

public class FatherInfoAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list is kept by reference. Any later change to it is seen by the next getCount
     * or getView call, once the spinner is told that the data changed.
     */
    private List<EmploymentDataModel> arrStringList;
    private LayoutInflater inflter;

    public FatherInfoAdapter(Context applicationContext, List<EmploymentDataModel> arrayFetchDataModelList) {
        this.mContext = applicationContext;
        this.arrStringList = arrayFetchDataModelList;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        // The row count is exactly the list size, so an empty list gives a spinner with no rows,
        // not even the placeholder.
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, with no parent given. The layout's root is
        // therefore not attached here, and the spinner attaches the returned view itself.
        view = inflter.inflate(R.layout.item_dropdown_selected, null);
        TextView txtValue = (TextView) view.findViewById(R.id.txt_value);

        // The position indexes the list directly, so spinner position 0 is always list index 0,
        // the placeholder entry.
        txtValue.setText(arrStringList.get(position).employementName);
        // The first entry is a hint and is shown greyed out
        if (position == 0) {
            txtValue.setEnabled(false);
            txtValue.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        } else {
            txtValue.setEnabled(true);
            txtValue.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The drop-down ignores any recycled convertView and builds a fresh row, like getView
        // above.
        convertView = inflter.inflate(R.layout.item_dropdown_selected, null);
        TextView txtValue = (TextView) convertView.findViewById(R.id.txt_value);

        txtValue.setText(arrStringList.get(position).employementName);
        // The hint entry is hidden from the drop-down list
        if (position == 0) {
            txtValue.setVisibility(View.GONE);
            // The grey colour is still set even though the text is collapsed, so the row matches
            // the closed-view styling if it is ever made visible.
            txtValue.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        } else {
            txtValue.setVisibility(View.VISIBLE);
            txtValue.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }

        return convertView;
    }
}
