/*
 * Feeds a list of professions to a spinner-style widget, showing each entry's professionName in a
 * single-text row. The first entry acts as a placeholder. In the collapsed selection it is shown
 * disabled and gray, and in the open drop-down it is hidden so it cannot be picked.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation.model.ProfessionData;

import java.util.List;

public class FatherProessionInfoAdapter extends BaseAdapter {

    private Context mContext;
    private List<ProfessionData> arrStringList;
    private LayoutInflater inflter;

    public FatherProessionInfoAdapter(Context mContext, List<ProfessionData> listdata) {
        this.mContext = mContext;
        this.arrStringList = listdata;
        inflter = LayoutInflater.from(mContext);
    }
    @Override
    public int getCount() {
        // The count includes the placeholder at position 0.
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
        // A fresh row is inflated on every call, and the passed-in view is replaced.
        view = inflter.inflate(R.layout.item_dropdown_selected, null);
        TextView txt_value = (TextView) view.findViewById(R.id.txt_value);
        txt_value.setText(arrStringList.get(i).professionName);
        // Position 0 is the placeholder: it is shown gray and disabled while it is the current
        // selection.
        if(i==0){
            txt_value.setEnabled(false);
            txt_value.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        }else{
            txt_value.setEnabled(true);
            txt_value.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = inflter.inflate(R.layout.item_dropdown_selected, null);
        TextView txt_value = (TextView) view.findViewById(R.id.txt_value);
        txt_value.setText(arrStringList.get(position).professionName);

        if(position==0){
            // GONE hides the placeholder's text in the open list, so only real professions appear
            // there.
            txt_value.setVisibility(View.GONE);
            txt_value.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        }else{
            txt_value.setVisibility(View.VISIBLE);
            txt_value.setTextColor(mContext.getResources().getColor(R.color.colorBlack));

        }
        return view;
    }
}
