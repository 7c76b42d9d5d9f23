/*
 * Shows CitizenshipListModel rows in a RecyclerView, each with a radio button, the country name
 * and its abbreviation, and tracks one selected countryID. onBindViewHolder draws the row whose
 * countryID equals selectedId as checked in the medium font with no click handler. Every other row
 * gets a handler that makes it the selection, reports its id and name through EventListener and
 * rebinds the whole list. addData replaces the list and the selection together.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.citizenshipselect;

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

public class SelectCitizenshipAdapter extends RecyclerView.Adapter<SelectCitizenshipAdapter.ViewHolder> {


    private Context mContext;
    private List<CitizenshipListModel> modelList = new ArrayList<>();
    /**
     * Holds a countryID, not a list position; the constructor and addData both set it.
     */
    private int selectedId = 0;
    EventListener eventListener;


    public SelectCitizenshipAdapter(Context mContext, int selectedId) {

        this.mContext = mContext;
        this.selectedId = selectedId;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // Both typefaces are created from the assets folder on every bind, one for the selected
        // row and one for the rest.
        Typeface regularTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        Typeface mediumTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");

        holder.tvChiildCityName.setText(modelList.get(position).countryAbbr);
        holder.tvChild.setText(modelList.get(position).countryName);
        if (selectedId == modelList.get(position).countryID) {
            // Listeners are cleared because holders are reused: a holder last bound to an
            // unselected row would otherwise keep a click handler for that old position, and
            // clearing the checked listener keeps setChecked from triggering it.
            holder.rbChild.setOnCheckedChangeListener(null);
            holder.clRootRadio.setOnClickListener(null);
            holder.rbChild.setChecked(true);
            holder.tvChild.setTypeface(mediumTypeface);
            holder.tvChiildCityName.setTypeface(mediumTypeface);
        } else {
            holder.clRootRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with selectedId 5, tapping the row whose countryID is 7 sets
                    // selectedId to 7, calls onClick(7, name) and redraws, so row 7 becomes
                    // checked while row 5 returns to regular with a handler. eventListener is
                    // called without a null check, so it must be set first.
                    selectedId  =  modelList.get(position).countryID;;
                    eventListener.onClick(modelList.get(position).countryID, modelList.get(position).countryName);
                    notifyDataSetChanged();
                }
            });

            holder.rbChild.setChecked(false);
            holder.tvChild.setTypeface(regularTypeface);
            holder.tvChiildCityName.setTypeface(regularTypeface);
        }


    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public interface EventListener {
        void onClick(int id, String name);
    }


    public void addData(List<CitizenshipListModel> modelList, int selectedId) {
        // The caller's list is stored by reference, so later changes to it appear on the next
        // bind.
        this.modelList = modelList;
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


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The radio is made non-clickable so taps reach clRootRadio; its checked state comes
            // only from onBindViewHolder.
            tvChiildCityName.setVisibility(View.VISIBLE);
            rbChild.setClickable(false);

        }
    }
}
