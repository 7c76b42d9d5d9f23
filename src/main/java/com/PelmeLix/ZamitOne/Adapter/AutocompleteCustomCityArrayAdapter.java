/*
 * Supplies city name suggestions to an auto-complete field as single-line rows, matching names
 * that start with the typed text, ignoring case. tempCustomer keeps a copy of the list given at
 * construction. Each filter pass builds a new suggestions list from that copy on a worker thread,
 * and publishResults clears the adapter's list and re-adds the matches, so later passes still
 * search every city.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class AutocompleteCustomCityArrayAdapter extends ArrayAdapter<String> {

    ArrayList<String> searchKeywords;
    /**
     * suggestions is replaced on each filter pass, while tempCustomer is not changed after
     * construction.
     */
    ArrayList<String> tempCustomer, suggestions;

    public AutocompleteCustomCityArrayAdapter(Context context, ArrayList<String> customers) {
        super(context, android.R.layout.simple_list_item_1, customers);
        this.searchKeywords = customers;
        tempCustomer = new ArrayList<String>(customers); // Copy the complete data list
        suggestions = new ArrayList<String>(customers); // Here also copy the complete data list

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        String customer = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_view_row_autocomplete_textview, parent, false);
        }

        TextView tvCustomer = (TextView) convertView.findViewById(R.id.tvCustomer);
        TextView tvCustomerCountry = (TextView) convertView.findViewById(R.id.tvStateCity);

        tvCustomer.setText(customer);
        // The shared row layout has a second line that cities never use, so it is always hidden.
        tvCustomerCountry.setVisibility(View.GONE);


        // Both branches set white, so rows do not alternate; the call runs only on API 23 and
        // above, where Context.getColor(int) exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (position % 2 == 0) {
                convertView.setBackgroundColor(getContext().getColor(R.color.white));
            } else {
                convertView.setBackgroundColor(getContext().getColor(R.color.white));
            }
        }

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return myFilter;
    }

    Filter myFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The city string itself is placed in the field when a suggestion is chosen.
            return ((String) resultValue);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint yields empty results and leaves the list unchanged.
            if (constraint != null) {
                suggestions = new ArrayList<String>();
                for (String customer : tempCustomer) {
                    if (customer.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(customer);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<String> filterList = (ArrayList<String>) results.values;
            // With zero matches the previous suggestions remain shown rather than the dropdown
            // being cleared.
            if (results != null && results.count > 0) {
                clear();
                try {
                    for (String customer : filterList) {
                        add(customer);
                        notifyDataSetChanged();
                    }
                } catch (Exception ex) {
                }
            }
        }
    };
}
