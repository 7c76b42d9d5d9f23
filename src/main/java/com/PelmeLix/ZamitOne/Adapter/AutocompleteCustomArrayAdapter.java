/*
 * Shows keyword suggestions for a search box with a second line that depends on the selected
 * search type, and highlights the searched keyword in red inside each suggestion. Filtering
 * matches keyword prefixes against tempCustomer, a copy of the list taken at construction.
 * publishResults clears the adapter's list and refills it with the matches, so later filters still
 * search the full set. The highlight uses searchKeword fixed in the constructor, not the live
 * filter constraint.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Model.SearchKeyword;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CleanCommas;

import java.util.ArrayList;
import java.util.Locale;

public class AutocompleteCustomArrayAdapter extends ArrayAdapter<SearchKeyword> {

    ArrayList<SearchKeyword> searchKeywords;
    ArrayList<SearchKeyword> tempCustomer, suggestions;
    String selectType, searchKeword;

    public AutocompleteCustomArrayAdapter(Context context, ArrayList<SearchKeyword> customers, String selectType, String searchKeword) {
        super(context, android.R.layout.simple_list_item_1, customers);
        this.searchKeywords = customers;
        tempCustomer = new ArrayList<SearchKeyword>(customers); // Copy the complete data list
        suggestions = new ArrayList<SearchKeyword>(customers); // Here also copy the complete data list
        this.selectType = selectType;
        this.searchKeword = searchKeword;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SearchKeyword customer = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_view_row_autocomplete_textview, parent, false);
        }



        TextView tvCustomer = (TextView) convertView.findViewById(R.id.tvCustomer);
        TextView tvCustomerCountry = (TextView) convertView.findViewById(R.id.tvStateCity);

        tvCustomer.setText(customer.getKeyword());
        // Schools show city and location, and Teacher shows the institute name. Any other type
        // shows city and state passed through CleanCommas, and hides the line when that returns an
        // empty string.
        if (selectType.equalsIgnoreCase("Schools")) {
            tvCustomerCountry.setText(customer.getCity() + ", " + customer.getLocation());
        } else if (selectType.equalsIgnoreCase("Teacher")) {
            tvCustomerCountry.setText(customer.getInstituteName());
        } else {
            String data=customer.getCity() + ", " + customer.getState();
            CleanCommas cleanCommas = new CleanCommas();
            data = cleanCommas.cleanUpCommas(data);
            if(data.equalsIgnoreCase("")){
                tvCustomerCountry.setVisibility(View.GONE);
            }else{
                tvCustomerCountry.setVisibility(View.VISIBLE);
                tvCustomerCountry.setText(data);
            }
        }

        // Context.getColor(int) exists only from API 23, so older devices keep the layout's
        // background. On newer devices even rows are white and odd rows use the placeholder
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (position % 2 == 0) {
                convertView.setBackgroundColor(getContext().getColor(R.color.white));
            } else {
                convertView.setBackgroundColor(getContext().getColor(R.color.placeholderbackground));
            }
        }

        // Highlight the typed keyword inside the suggestion
        String first = customer.getKeyword().toLowerCase(Locale.getDefault());
        // Indices are found in the lowercased strings, but the span is applied to the original
        // text at the same offsets. For example, keyword "Green Valley" with searchKeword "val"
        // gives startPos 6 and endPos 9, which colours "Val".
        String second = searchKeword.toLowerCase(Locale.getDefault());
        if (first.contains(second)) {
            int startPos = first.indexOf(second);
            int endPos = startPos + second.length();

            // Span failures are swallowed, which leaves the keyword shown without colour.
            try {
                Spannable spanText = Spannable.Factory.getInstance().newSpannable(tvCustomer.getText());
                spanText.setSpan(new ForegroundColorSpan(Color.RED), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvCustomer.setText(spanText, TextView.BufferType.SPANNABLE);
            } catch (Exception e) {
            }
        } else {
            // When the searched text is absent, the row shows the keyword in lowercase.
            tvCustomer.setText(first);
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
            return ((SearchKeyword) resultValue).getKeyword();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                ArrayList<SearchKeyword> suggestions = new ArrayList<SearchKeyword>();
                for (SearchKeyword customer : tempCustomer) {
                    // Matches by case-insensitive prefix only; a null constraint returns empty
                    // results.
                    if (customer.getKeyword().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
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
            ArrayList<SearchKeyword> filterList = (ArrayList<SearchKeyword>) results.values;
            // With no matches the list is left as it was, so the previous suggestions stay
            // visible.
            if (results != null && results.count > 0) {
                clear();
                try {
                    for (SearchKeyword customer : filterList) {
                        add(customer);
                        notifyDataSetChanged();
                    }
                } catch (Exception ex) {
                }
            }
        }
    };
}
