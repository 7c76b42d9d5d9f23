/*
 * Shows city names in a RecyclerView with one row per string, and reports the text of a tapped row
 * to the screen callback passed in.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class CitySearchAdapter extends RecyclerView.Adapter<CitySearchAdapter.ViewData> {

  Context mContext;
  /**
   * Held by reference, not copied, so getItemCount and the rows read the caller's list directly;
   * changes to it only appear after a notify call.
   */
  ArrayList<String> data;
  SchoolFinderLocationInterface view;

  public CitySearchAdapter(
      Context context, ArrayList<String> array, SchoolFinderLocationInterface activity) {
    mContext = context;
    data = array;
    view = activity;
  }

  @Override
  public CitySearchAdapter.ViewData onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.city_name_raw, parent, false);
    return new ViewData(view);
  }

  @Override
  public void onBindViewHolder(ViewData holder, int position) {
    // set content of item
    holder.tvCityTitle.setText(data.get(position));
    holder.tvCityTitle.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Reads the name from the text view when the click happens instead of capturing the
            // position, so it reports whatever the row shows after rebinding.
            CitySearchAdapter.this.view.getClickCityData(holder.tvCityTitle.getText().toString());
          }
        });
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  class ViewData extends RecyclerView.ViewHolder {

    @BindView(R.id.tvCityTitle)
    AppCompatTextView tvCityTitle;

    public ViewData(View itemView) {
      super(itemView);
      // Fills tvCityTitle from the row view through the matching binding class, so the field is
      // set before onBindViewHolder uses it.
      ButterKnife.bind(this, itemView);
    }
  }

  private void addData() {}
}
