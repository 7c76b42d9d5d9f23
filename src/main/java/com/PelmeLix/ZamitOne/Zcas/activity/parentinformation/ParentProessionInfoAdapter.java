/*
 * Supplies rows for a profession spinner from a list of ProfessionData, showing each entry's
 * professionName. Position 0 serves as a placeholder: in the closed view it is grey and disabled,
 * and in the open list its text is hidden. Both views inflate the same row layout afresh on every
 * call.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.parentinformation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.parentinformation.model.ProfessionData;

import java.util.List;

public class ParentProessionInfoAdapter extends BaseAdapter {

    private Context mContext;
    private List<ProfessionData> arrStringList;
    private LayoutInflater inflter;

    public ParentProessionInfoAdapter(Context applicationContext, List<ProfessionData> arrStringList) {
        this.mContext = applicationContext;
        this.arrStringList = arrStringList;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        // The count includes position 0, which the open list hides, so a list of 5 entries shows 4
        // visible choices when opened.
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
        // The recycled view passed in is not reused; a new row is inflated with no parent on each
        // call.
        view = inflter.inflate(R.layout.item_dropdown_selected, null);
        TextView body = view.findViewById(R.id.txt_value);
        body.setText(arrStringList.get(i).professionName);
        // Grey, disabled text marks position 0 as the placeholder entry when it is the current
        // selection.
        if (i == 0) {
            body.setEnabled(false);
            body.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        } else {
            body.setEnabled(true);
            body.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        convertView = inflter.inflate(R.layout.item_dropdown_selected, null);
        TextView body = convertView.findViewById(R.id.txt_value);
        body.setText(arrStringList.get(position).professionName);
        // GONE hides the text of row 0 in the open list, but the row itself is still inflated and
        // returned for that position.
        if (position == 0) {
            body.setVisibility(View.GONE);
            body.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        } else {
            body.setVisibility(View.VISIBLE);
            body.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
        return convertView;
    }
}
