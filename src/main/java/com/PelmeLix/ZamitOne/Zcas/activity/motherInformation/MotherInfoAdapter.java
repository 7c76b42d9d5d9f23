/*
 * Adapter that turns a list of EmploymentDataModel entries into rows of the item_dropdown_selected
 * layout, each showing the entry's employementName in txt_value. Index 0 is treated as a
 * placeholder: the selected-item view from getView shows it disabled and gray, while
 * getDropDownView hides its text in the open list. Both methods inflate a new row on every call
 * rather than reusing the passed-in view.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.motherInformation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.model.EmploymentDataModel;

import java.util.List;

public class MotherInfoAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference, so changes the caller makes to this list show up in the next getCount,
     * getView and getDropDownView calls.
     */
    private List<EmploymentDataModel> arrStringList;
    private LayoutInflater inflter;

    public MotherInfoAdapter(Context applicationContext, List<EmploymentDataModel>  arrStringList) {
        mContext = applicationContext;
        this.arrStringList = arrStringList;
        inflter = (LayoutInflater.from(applicationContext));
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
        view = inflter.inflate(R.layout.item_dropdown_selected, null);
        TextView txtValue=(TextView) view.findViewById(R.id.txt_value);
        txtValue.setText(arrStringList.get(i).employementName);
        // For example, with entries [placeholder, A, B] and the placeholder selected, the closed
        // widget shows the placeholder's name gray and disabled; after A is selected it shows A in
        // black.
        if (i == 0) {
            txtValue.setEnabled(false);
            txtValue.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        } else {
            txtValue.setEnabled(true);
            txtValue.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }

        return view;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup parent) {
        View rowView = inflter.inflate(R.layout.item_dropdown_selected, null);
        TextView txtValue = (TextView) rowView.findViewById(R.id.txt_value);
        txtValue.setText(arrStringList.get(i).employementName);

        // The first entry is a placeholder and is hidden in the dropdown list
        if (i == 0) {
            txtValue.setVisibility(View.GONE);
            txtValue.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        } else {
            txtValue.setVisibility(View.VISIBLE);
            txtValue.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
        return rowView;
    }
}
