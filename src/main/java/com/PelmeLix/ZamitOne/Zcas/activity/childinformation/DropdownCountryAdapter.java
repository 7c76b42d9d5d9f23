/*
 * Shows a list of CountryListModel items in a spinner-style widget, displaying each item's
 * countryName. getCount sizes the list, getView renders the closed selection and getDropDownView
 * renders each open row. Both inflate item_select_country_layout and fill its txt_value. Entry 0
 * is gray when shown closed and has its text hidden in the open list.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.childinformation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.CountryListModel;

import java.util.List;

public class DropdownCountryAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflter;
    /**
     * Kept by reference, not copied. A null list makes getCount throw a NullPointerException, and
     * a null element throws when its row is drawn.
     */
    private List<CountryListModel> arrStringList;

    public DropdownCountryAdapter(Context applicationContext, List<CountryListModel> myArrayList) {
        this.mContext = applicationContext;
        this.arrStringList = myArrayList;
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
        view = inflter.inflate(R.layout.item_select_country_layout, null);
        TextView names = (TextView) view.findViewById(R.id.txt_value);
        // Only countryName is read from each model; the other CountryListModel fields are not
        // displayed.
        names.setText(arrStringList.get(i).countryName);
        names.setEnabled(false);
        if (i == 0) {
            names.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        } else {
            names.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
        return view;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        view = inflter.inflate(R.layout.item_select_country_layout, null);
        TextView names = view.findViewById(R.id.txt_value);
        names.setText(arrStringList.get(i).countryName);
        if (i == 0) {
            // Entry 0's text is hidden, so with a list of four countries the open rows show text
            // for indexes 1 to 3, while getCount still returns 4.
            names.setVisibility(View.GONE);
            names.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        } else {
            names.setVisibility(View.VISIBLE);
            names.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
        return view;
    }
}
