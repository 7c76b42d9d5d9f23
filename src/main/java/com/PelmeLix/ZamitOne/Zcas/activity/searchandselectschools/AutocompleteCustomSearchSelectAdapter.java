/*
 * Feeds an autocomplete dropdown with Data entries and narrows them by name prefix as the user
 * types. The constructor hands the caller's list to ArrayAdapter as its backing items and keeps
 * two copies of it. The first copy, tempCustomer, is the fixed pool that every filter pass
 * searches; the second, suggestions, is read by getView by position to pick each row's icon. When
 * a pass finds matches, publishResults makes them the new suggestions and refills the adapter with
 * them in the same order, so adapter positions and suggestions indices stay aligned. getView draws
 * the first three rows as suggestions and every later row as a "see all" entry whose text comes
 * from countItems.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.Data;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Iterator;

public class AutocompleteCustomSearchSelectAdapter extends ArrayAdapter<Data> {

    /**
     * Total match count for the see-all row; 0 hides that row, and values above 999 are shown as
     * 999+.
     */
    int countItems;
    Context mContext;
    String searchKeword;
    /**
     * Replaced by each non-empty filter result; getView checks its size before indexing, so a
     * shorter list leaves the icon unchanged.
     */
    ArrayList<Data> suggestions;
    /**
     * Copy taken once in the constructor, so refilling the adapter never shrinks the pool that
     * later searches scan.
     */
    ArrayList<Data> tempCustomer;
    /**
     * The very list given to the constructor and to ArrayAdapter, so clear and add in
     * publishResults change its contents too.
     */
    ArrayList<Data> searchKeywords;

    /**
     * Filter used by the autocomplete view. performFiltering runs off the UI thread and builds a
     * new match list; publishResults then sets suggestions and rebuilds the adapter on the UI thread.
     */
    Filter myFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The autocomplete view puts this text into the field when a row is picked, so
            // selecting an entry shows its name.
            return ((Data) resultValue).name;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults;
            // A null constraint returns an empty result with count 0, which publishResults
            // ignores, so the dropdown keeps its last rows.
            if (constraint != null) {
                // Each run fills its own new list, so the shown suggestions are not touched here.
                ArrayList<Data> matches = new ArrayList<>();
                Iterator it = tempCustomer.iterator();
                while (it.hasNext()) {
                    Data customer = (Data) it.next();
                    // Both sides are lowercased: typing "st" matches "St Anne" and "stone academy"
                    // but not "West Hill".
                    if (customer.name.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        matches.add(customer);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                filterResults = results;
            } else {
                filterResults = new FilterResults();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<Data> filterList = (ArrayList) results.values;
            // A pass with no matches changes nothing, so the previous rows stay in the adapter.
            if (results != null && results.count > 0) {
                suggestions = filterList;
                // clear then add rebuild the items in match order, keeping each adapter position
                // equal to the same index in suggestions.
                clear();
                try {
                    Iterator it = filterList.iterator();
                    while (it.hasNext()) {
                        add((Data) it.next());
                        notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
            }
        }
    };

    /**
     * objects must not be null, since it is copied twice here; countItems stays fixed for the
     * adapter's life.
     */
    public AutocompleteCustomSearchSelectAdapter(Context context, ArrayList<Data> objects, String searchKeword, int countItems) {
        super(context, android.R.layout.simple_list_item_1, objects);
        this.searchKeywords = objects;
        this.tempCustomer = new ArrayList<>(objects);
        this.suggestions = new ArrayList<>(objects);
        this.searchKeword = searchKeword;
        this.mContext = context;
        this.countItems = countItems;
    }

    /**
     * A recycled row may come from either kind of position, so both branches below set the
     * visibility of both sections.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        Data customer = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.search_school_row_suggestion_item, parent, false);
        }
        TextView txtDistance = (TextView) convertView.findViewById(R.id.tvTitle);
        TextView tvDesc = (TextView) convertView.findViewById(R.id.tvDescription);
        TextView moreResult = (TextView) convertView.findViewById(R.id.moreResult);
        AppCompatImageView imgProfile = (AppCompatImageView) convertView.findViewById(R.id.imgProfile);
        ConstraintLayout lvGetAllSchool = (ConstraintLayout) convertView.findViewById(R.id.lvGetAllSchool);
        RelativeLayout lvSuggestion1 = (RelativeLayout) convertView.findViewById(R.id.view);
        // Rows after the first three show the "see all" entry instead of a suggestion
        if (position > 2) {
            lvSuggestion1.setVisibility(View.GONE);
            lvGetAllSchool.setVisibility(View.VISIBLE);
            // Example: countItems 0 hides the see-all row, 45 reads "See all 45+ matching
            // schools", and 1500 reads "See all 999+ matching schools".
            if (this.countItems == 0) {
                lvGetAllSchool.setVisibility(View.GONE);
            } else {
                lvGetAllSchool.setVisibility(View.VISIBLE);
                if (this.countItems > 999) {
                    moreResult.setText("See all 999+ matching schools");
                } else {
                    moreResult.setText("See all " + this.countItems + "+ matching schools");
                }
            }
        } else {
            lvGetAllSchool.setVisibility(View.GONE);
            lvSuggestion1.setVisibility(View.VISIBLE);
        }
        txtDistance.setText(customer.name);
        // A null or empty cityName hides the description line; otherwise it is shown again,
        // undoing a hide left on a recycled row.
        if (customer.cityName == null || customer.cityName.equals("")) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setText(customer.cityName);
            tvDesc.setVisibility(View.VISIBLE);
        }
        // Location entries get the location drawable whether or not photoUrl is set. Schools
        // entries with a photoUrl load it through Glide, with the app icon as placeholder and
        // fallback. Any other entry leaves imgProfile as it was.
        if (this.suggestions.size() > position && this.suggestions.get(position).typeShortName != null && this.suggestions.get(position).typeShortName.equalsIgnoreCase("Location")) {
            if (this.suggestions.size() <= position || this.suggestions.get(position).photoUrl == null) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(this.mContext).load(Integer.valueOf(R.drawable.ic_icon_location)).placeholder(R.drawable.ic_icon_location)).error(R.drawable.ic_icon_location)).into(imgProfile);
            } else {
                ((RequestBuilder) ((RequestBuilder) Glide.with(this.mContext).load(Integer.valueOf(R.drawable.ic_icon_location)).placeholder(R.drawable.ic_icon_location)).error(R.drawable.ic_icon_location)).into(imgProfile);
            }
        } else if (this.suggestions.size() > position && this.suggestions.get(position).typeShortName != null && this.suggestions.get(position).typeShortName.equalsIgnoreCase("Schools") && this.suggestions.size() > position && this.suggestions.get(position).photoUrl != null) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.mContext).load(this.suggestions.get(position).photoUrl).placeholder(R.drawable.icon)).error(R.drawable.icon)).into(imgProfile);
        }
        return convertView;
    }

    /**
     * Returns myFilter, so the autocomplete view uses this prefix search instead of ArrayAdapter's
     * built-in filter.
     */
    public Filter getFilter() {
        return this.myFilter;
    }
}
