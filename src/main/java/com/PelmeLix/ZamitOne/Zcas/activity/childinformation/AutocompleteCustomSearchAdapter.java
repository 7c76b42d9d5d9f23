/*
 * Backs a school-name autocomplete field with SchoolData items, each row showing its
 * instituteName. The filter matches against a full copy of the list taken at construction, on a
 * background thread, and publishes the matches back into the adapter. The field receives the
 * institute name when an item is picked. If nothing matches, the list already shown is left in
 * place.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.childinformation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.SchoolData;

import java.util.ArrayList;

public class AutocompleteCustomSearchAdapter extends ArrayAdapter<SchoolData> {
    ArrayList<SchoolData> tempCustomer;
    ArrayList<SchoolData> suggestions;
    String searchKeword;
    Context mContext;
    int countItems;
    ArrayList<SchoolData> searchKeywords;

    public AutocompleteCustomSearchAdapter(Context context, ArrayList<SchoolData> customers, String searchKeword) {
        super(context, android.R.layout.simple_list_item_1, customers);
        this.searchKeywords = customers;
        // A separate copy is needed because clear() and add() in publishResults rewrite the list
        // handed to super. Filtering therefore always starts from this full, unchanged set.
        tempCustomer = new ArrayList<SchoolData>(customers);
        suggestions = new ArrayList<SchoolData>(customers);
        this.searchKeword = searchKeword;
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SchoolData customer = getItem(position);
        if (convertView == null) {
            // The row view is reused when the list recycles one, so the layout is inflated only
            // for new rows.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.search_school_suggestion_item, parent, false);
        }

        TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
        tvName.setText(customer.instituteName);
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return myFilter;
    }

    Filter myFilter = new Filter() {
        // Supplies the text written into the input when a suggestion is chosen. Without it, the
        // field would receive SchoolData.toString().
        public String convertResultToString(Object resultValue) {
            return ((SchoolData) (resultValue)).instituteName;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // A new list each pass, so the UI thread never reads one that is being refilled.
                suggestions = new ArrayList<SchoolData>();
                for (SchoolData customer : tempCustomer) {
                    // This is a case-insensitive prefix match. Typing "st" keeps "St. Mary School"
                    // but drops "East Academy", because only the start of the name is compared.
                    if ((customer.instituteName).toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(customer);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null constraint yields results with count 0, so publishResults changes
                // nothing.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<SchoolData> filterObjectList = (ArrayList<SchoolData>) results.values;
            // The adapter is rebuilt only when there is at least one match; with zero matches the
            // earlier entries stay visible.
            if (results != null && results.count > 0) {
                clear();
                try {
                    for (SchoolData c : filterObjectList) {
                        add(c);
                        notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }

            }
        }
    };
}
