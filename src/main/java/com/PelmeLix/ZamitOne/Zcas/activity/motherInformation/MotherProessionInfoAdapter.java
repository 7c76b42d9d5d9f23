/*
 * Supplies profession names to a spinner and treats the first list entry as a placeholder: it is
 * greyed and disabled when shown as the selection, and hidden from the open dropdown list. Each
 * row shows the professionName of the entry at its position in arrStringList.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.motherInformation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.model.ProfessionData;

import java.util.List;

public class MotherProessionInfoAdapter extends BaseAdapter {
    private Context mContext;
    private List<ProfessionData> arrStringList;
    private LayoutInflater inflter;

    public MotherProessionInfoAdapter(Context applicationContext, List<ProfessionData> arrStringList) {
        this.mContext = applicationContext;
        this.arrStringList = arrStringList;
        inflter = (LayoutInflater.from(applicationContext));

    }

    @Override
    public int getCount() {
        return arrStringList.size();
    }

    /**
     * Returns null rather than an item, so callers must read the selected ProfessionData from
     * their own list by position.
     */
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
        // A new row is inflated on every call, replacing the passed-in view.
        view = inflter.inflate(R.layout.item_dropdown_selected, null);
        TextView names = (TextView) view.findViewById(R.id.txt_value);
        names.setText(arrStringList.get(i).professionName);

        if (i==0)
        {
            names.setEnabled(false);
            names.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        }
        else
        {
            names.setEnabled(true);
            names.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }


        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        convertView = inflter.inflate(R.layout.item_dropdown_selected, null);
        TextView names = convertView.findViewById(R.id.txt_value);
        names.setText(arrStringList.get(position).professionName);

        // Position 0 is GONE in the open list, so the placeholder cannot be picked there, while
        // getView still shows it as the closed spinner's text.
        if (position==0)
        {
            names.setVisibility(View.GONE);
            names.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        }
        else
        {
            names.setVisibility(View.VISIBLE);
            names.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }

        return convertView;
    }
}
