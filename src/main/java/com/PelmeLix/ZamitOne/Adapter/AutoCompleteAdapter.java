/*
 * Supplies suggestions to an auto-complete text field from a fixed list of strings, always
 * offering "Near Me" first, followed by every entry that contains the typed text. The source list
 * stays in mDataFound while mData holds the current suggestions. The Filter computes a new list
 * off the UI thread, and publishResults swaps it into mData before the view is notified. getCount
 * and getItem therefore only see results once a filter pass has published.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.PelmeLix.ZamitOne.Util.Logger;

import java.util.ArrayList;
import java.util.Locale;

public class AutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {
    /**
     * Full source list; it is set by the constructor and only read by filterList.
     */
    ArrayList<String> mDataFound = new ArrayList<>();
    private ArrayList<String> mData;

    public AutoCompleteAdapter(Context context, ArrayList<String> data, int resource) {
        super(context, resource);
        this.mDataFound = data;
        // Starts empty, so the dropdown shows nothing until the first filter pass publishes.
        mData = new ArrayList<>();
    }

    @Override
    public int getCount() {
        try {
            return mData.size();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    @Override
    public String getItem(int i) {
        return mData.get(i);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                if (charSequence != null) {
                    // Falls back to the current suggestions if filterList throws.
                    ArrayList<String> result = mData;
                    try {
                        result = filterList(charSequence.toString());
                    } catch (Exception e) {
                    }
                    filterResults.values = result;
                    filterResults.count = result.size();
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // A null constraint gives results with null values and a count of 0, so mData is
                // kept and the view is told its data is invalid.
                if (filterResults != null && filterResults.values != null) {
                    mData = (ArrayList<String>) filterResults.values;
                }
                if (filterResults != null && filterResults.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * Matches by case-insensitive substring, not by prefix. For example, data "Delhi" and "Mumbai"
     * with query "del" give "Near Me" and "Delhi". "Near Me" is added before matching, so the list
     * is never empty.
     */
    public ArrayList<String> filterList(String name) {
        ArrayList<String> customerList = new ArrayList<>();
        customerList.add("Near Me");
        for (String s : mDataFound) {
            Logger.e("schoolListt size out ====> ", "" + s);
            if (s.toLowerCase(Locale.getDefault()).contains(name.toLowerCase())) {
                customerList.add(s);
                Logger.e("schoolListt size in====> ", "" + s);
            }
        }
        return customerList;
    }

}
