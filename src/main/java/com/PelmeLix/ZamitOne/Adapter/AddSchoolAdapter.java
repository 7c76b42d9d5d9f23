/*
 * Shows school search results as a RecyclerView list where each row has a logo, the school name
 * and an address built from up to six location fields, and a tap marks that row as the one
 * selected school. The adapter keeps a single selected index. A tap stores it, rebinds every row
 * so only that row shows the highlight colours, and passes the school's id, image URL, name and
 * built address to the hosting ChangeYourSchoolActivity. Fonts are loaded once in the constructor
 * and reused for every bind.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ChangeYourSchoolActivity;
import com.PelmeLix.ZamitOne.Model.SearchSchool;
import com.PelmeLix.ZamitOne.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class AddSchoolAdapter extends RecyclerView.Adapter<AddSchoolAdapter.MyViewHolder> {
    /**
     * Index of the tapped row; -1 means nothing is selected yet, so no row gets the highlight
     * colours until the first tap.
     */
    int selected_position = -1;
    Context context;
    RecyclerView mRecyclerView;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    private List<SearchSchool> searchList;

    public AddSchoolAdapter(Context context, List<SearchSchool> searchList, RecyclerView mRecyclerView) {
        this.context = context;
        this.searchList = searchList;
        this.mRecyclerView = mRecyclerView;
        // Loaded once here rather than on each bind, so the asset reads happen only when the
        // adapter is built; only roboto_regular is applied to the rows.
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @NonNull
    @Override
    public AddSchoolAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.add_school_search_item, viewGroup, false);
        return new AddSchoolAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AddSchoolAdapter.MyViewHolder myViewHolder, final int position) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.height = 150;
        myViewHolder.schoolNameText.setText(searchList.get(position).getSchoolname());
        // Every address field is used with equalsIgnoreCase, so each must be non-null or binding
        // throws.
        String schooaddress = searchList.get(position).getSchooaddress();
        String addtwo = searchList.get(position).getAddtwo();
        String locationname = searchList.get(position).getLocationname();
        String cityname = searchList.get(position).getCityname();
        final String countryname = searchList.get(position).getCountryname();
        String postalcode = searchList.get(position).getPostalcode();
        myViewHolder.schoolNameText.setTypeface(roboto_regular);
        myViewHolder.addressText.setTypeface(roboto_regular);
        // Non-empty parts are joined with ", ", except that the city is followed by "- " so the
        // postal code reads after it.
        String address = "";
        if (!schooaddress.equalsIgnoreCase("")) {
            address = schooaddress + ", ";
        }
        if (!addtwo.equalsIgnoreCase("")) {
            address = address + addtwo + ", ";
        }

        if (!locationname.equalsIgnoreCase("")) {
            address = address + locationname + ", ";
        }
        if (!cityname.equalsIgnoreCase("")) {
            address = address + cityname + "- ";
        }
        if (!postalcode.equalsIgnoreCase("")) {
            address = address + postalcode + ", ";
        }
        // Country is skipped only when it is the text "null" in any letter case; an empty country
        // still adds a trailing space.
        if (!countryname.equalsIgnoreCase("null")) {
            address = address + countryname + " ";
        }
        // Removes one trailing ", " left by the last part. For example, address "12 Main St", city
        // "Pune", postal "411001" and country "null" build "12 Main St, Pune- 411001, ", which
        // ends as "12 Main St, Pune- 411001". When a country is added the string ends in a space,
        // so nothing is removed.
        address = address.replaceAll(", $", "");
        final String addresstopass = address;
        myViewHolder.addressText.setText(address);
        Glide.with(context).load(searchList.get(position).getImage_url()).into(myViewHolder.imgeview);


        // Both branches keep a white background, so selection shows only through the orange text
        // colours.
        if (selected_position == position) {
            myViewHolder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            myViewHolder.schoolNameText.setTextColor(context.getResources().getColor(R.color.activeorange));
            myViewHolder.addressText.setTextColor(context.getResources().getColor(R.color.activeorange));
        } else {
            myViewHolder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            myViewHolder.schoolNameText.setTextColor(context.getResources().getColor(R.color.heading));
            myViewHolder.addressText.setTextColor(context.getResources().getColor(R.color.content_moduleheading));
        }
        // The position is the value captured at bind time. Storing it and calling
        // notifyDataSetChanged rebinds every row, so the previously selected row drops back to the
        // normal colours.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to ChangeYourSchoolActivity, so the adapter must be created
                // with that activity or a tap throws ClassCastException; the address passed is the
                // same string shown in the row.
                selected_position = position;
                notifyDataSetChanged();
                ((ChangeYourSchoolActivity) context).setRelationID(searchList.get(position).getInstituteId(), searchList.get(position).getImage_url(), searchList.get
                                (position).getSchoolname(),
                        addresstopass);
            }
        });

    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only ever reused
     * for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView schoolNameText, addressText;
        private ImageView imgeview;
        private RelativeLayout relativeLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            relativeLayout = itemView.findViewById(R.id.relative_school_search);
            imgeview = itemView.findViewById(R.id.img_school);
            schoolNameText = itemView.findViewById(R.id.school_name);
            addressText = itemView.findViewById(R.id.tv_school_address);
        }
    }
}
