/*
 * Shows a single-choice list of countries in a RecyclerView, each row with a name, an abbreviation
 * and a radio button. selectedId holds the chosen countryID. Binding checks and bolds the matching
 * row and gives every other row a click handler that updates selectedId, reports the choice
 * through EventListener and redraws the whole list. addData replaces the list and the selection
 * together.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.selectyourcityactivity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.CitizenshipListModel;

import java.util.ArrayList;
import java.util.List;

public class SelectCityAdapter extends RecyclerView.Adapter<SelectCityAdapter.ViewHolder> {

    private List<CitizenshipListModel> modelList = new ArrayList<>();
    private Context mContext;
    /**
     * Compared with each row's countryID, so a value that matches no row leaves every row
     * unchecked.
     */
    private int selectedId = 0;
    EventListener eventListener;

    public SelectCityAdapter(Context context, int selectedId) {
        this.mContext = context;
        this.selectedId = selectedId;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public SelectCityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectCityAdapter.ViewHolder holder, final int position) {

        Typeface roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        Typeface roboto_medium = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");

        holder.tvChiildCityName.setText(modelList.get(position).countryAbbr);
        holder.tvChild.setText(modelList.get(position).countryName);

        if (selectedId == modelList.get(position).countryID) {
            // A recycled holder may still hold the click listener from an unselected row. Clearing
            // it stops a tap on the selected row from reporting that row again.
            holder.rbChild.setOnCheckedChangeListener(null);
            holder.clRootRadio.setOnClickListener(null);
            holder.rbChild.setChecked(true);
            holder.tvChild.setTypeface(roboto_medium);
            holder.tvChiildCityName.setTypeface(roboto_medium);
        } else {
            // Example: with selectedId 5 and rows for countries 3, 5 and 7, tapping row 7 sets
            // selectedId to 7, calls onClick(7, its name) and rebinds all rows, so row 7 is now
            // checked and row 5 gets a listener. eventListener must be set before such a tap, as
            // it is called without a null check.
            holder.clRootRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    selectedId = modelList.get(position).countryID;
                    eventListener.onClick(modelList.get(position).countryID, modelList.get(position).countryName);
                    notifyDataSetChanged();
                }
            });
            holder.rbChild.setChecked(false);
            holder.tvChild.setTypeface(roboto_regular);
            holder.tvChiildCityName.setTypeface(roboto_regular);
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Keeps the passed list itself rather than a copy, so later changes the caller makes to it
     * show up on the next bind.
     */
    public void addData(List<CitizenshipListModel> list, int selectedId) {
        this.modelList = list;
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rbChild)
        AppCompatRadioButton rbChild;
        @BindView(R.id.tvChild)
        AppCompatTextView tvChild;
        @BindView(R.id.tvChiildCityName)
        AppCompatTextView tvChiildCityName;
        @BindView(R.id.clRootRadio)
        ConstraintLayout clRootRadio;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvChiildCityName.setVisibility(View.VISIBLE);
            // The radio button cannot be clicked, so its checked state changes only in
            // onBindViewHolder and taps go to the row layout's listener.
            rbChild.setClickable(false);
        }
    }

    public interface EventListener {
        void onClick(int countryId, String countryName);
    }
}
