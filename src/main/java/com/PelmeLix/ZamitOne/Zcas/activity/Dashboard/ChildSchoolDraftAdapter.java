/*
 * Shows a list of draft school applications in a RecyclerView, one row per SchoolList entry, with
 * a pop-up menu for removing the draft or continuing the application. The list passed to the
 * constructor is used directly as backing storage, so reload and removeItem change the caller's
 * list too. Row clicks start other activities: the school profile, or one of two selection screens
 * chosen by the draft's page name. Removal and header updates go out through an EventListener,
 * which must be set with setEventListener before a user confirms a removal.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.Activity.Profile.SchoolProfileActivity;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model.SchoolList;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.MakeFinalSectionActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.model.MakeFinalSelectionOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.SearchSelectSchoolsActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.Data;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.SearchSelectOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ChildSchoolDraftAdapter extends RecyclerView.Adapter<ChildSchoolDraftAdapter.ViewHolder> {

    int parentViewPosition = -1;
    EventListener eventListener;
    List<SchoolList> arrSchool = new ArrayList<>();
    Context mContext;


    public ChildSchoolDraftAdapter(Context context, List<SchoolList> arrSchool) {
        this.mContext = context;
        // Stores the reference rather than a copy, so later reload and removeItem calls change the
        // caller's list.
        this.arrSchool = arrSchool;


    }


    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Captures the item's ID, applied date and name before removing it, because after
     * remove(position) the same index refers to the next item. It then reports those values with
     * the remaining count: for a list of 3, removing index 1 sends that school's details and a
     * count of 2. The position must be in range, or get throws IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        String appliedDate = arrSchool.get(position).appliedDate;
        String instName = arrSchool.get(position).instituteName;
        int instID = arrSchool.get(position).instituteID;

        arrSchool.remove(position);
        eventListener.updateMainHeader(instID, appliedDate, instName, arrSchool.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself; the parent is still
        // passed so the layout's parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.draft_new_school_item_layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Records the bound index on the holder; the click handlers below use the captured
        // position parameter instead.
        holder.position = position;

        Glide.with(mContext).load(arrSchool.get(position).photoUrl).into(holder.ivSchoolImage);
        holder.tvSchoolName.setText(arrSchool.get(position).instituteName);
        // The address shows only the city when locationName is empty, otherwise "location, city",
        // so Andheri and Mumbai give "Andheri, Mumbai". locationName must not be null, since
        // equalsIgnoreCase is called on it.
        holder.tvAddress.setText(arrSchool.get(position).locationName.equalsIgnoreCase("") ? arrSchool.get(position).cityName : arrSchool.get(position).locationName + ", " + arrSchool.get(position).cityName);
        holder.tvBoard.setText(arrSchool.get(position).board);
        // The label string and the application number are joined with a single space.
        holder.tvApplicationNumber.setText(mContext.getResources().getString(R.string.lbl_appication_number)+" "+arrSchool.get(position).applicationNo);


        // ivMore opens the row's overlay menu, and tapping anywhere on the menu itself closes it;
        // the remove and apply actions also hide it after they finish.
        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.llMenu.setVisibility(View.VISIBLE);
            }
        });
        holder.llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.llMenu.setVisibility(View.GONE);
            }
        });
        // Tapping the row opens the school profile with the institute ID and rating, marked as
        // coming from the draft list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, SchoolProfileActivity.class);
                i.putExtra("instituteID", arrSchool.get(position).instituteID);
                i.putExtra("CameFrom", "Draft");
                i.putExtra("rateValue", arrSchool.get(position).overAllRateValue);
                i.putExtra("longitude", arrSchool.get(position).locationName);
                i.putExtra("latitude", arrSchool.get(position).locationName);
                i.putExtra("forSchoolProfile", "forSchoolProfile");
                v.getContext().startActivity(i);
            }
        });

        holder.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal needs confirmation. "No" only closes the dialog and the menu, while
                // "Yes" hands the application ID and row position to the listener, which does the
                // actual removal. eventListener is dereferenced here without a null check.
                Utils.showAlertDialog(mContext, "", "Are you sure you want to delete this school from draft?", mContext.getResources().getString(R.string.lab_no),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                holder.llMenu.setVisibility(View.GONE);
                            }
                        },
                        mContext.getResources().getString(R.string.lab_yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                eventListener.onRemove(arrSchool.get(position).zcasApplicationID, position);
                                holder.llMenu.setVisibility(View.GONE);
                            }
                        });
            }
        });

        holder.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or any other page name falls through to the final-selection screen; only
                // the exact, case-sensitive value SearchSchoolPage goes back to the search screen.
                if (arrSchool.get(position).draftPageName != null && arrSchool.get(position).draftPageName.equals("SearchSchoolPage")) {

                    // The draft is rebuilt as a single pre-checked Data entry so the search screen
                    // opens with this school already selected.
                    SearchSelectOfflineModel searchSelectOfflineModel = new SearchSelectOfflineModel();
                    ArrayList<Data> dataArray = new ArrayList<>();

                    Data data = new Data();
                    data.address1 = arrSchool.get(position).address1;
                    data.instituteName = arrSchool.get(position).instituteName;
                    data.address2 = arrSchool.get(position).address2;
                    data.instituteID = arrSchool.get(position).instituteID;
                    data.isBookmarked = arrSchool.get(position).isBookmarked;
                    data.board = arrSchool.get(position).board;
                    data.cityName = arrSchool.get(position).cityName;
                    data.locationName = arrSchool.get(position).locationName;
                    data.overAllRateValue = arrSchool.get(position).overAllRateValue;
                    data.reviewCount = arrSchool.get(position).reviewCount;
                    data.photoUrl = arrSchool.get(position).photoUrl;
                    data.distance = arrSchool.get(position).distance;
                    data.distanceUnit = arrSchool.get(position).distanceUnit;
                    data.zcasApplicationID = arrSchool.get(position).zcasApplicationID;
                    data.ratedForList = arrSchool.get(position).ratedForList;
                    data.isChecked = true;
                    data.isBookmarked = arrSchool.get(position).isBookmarked;
                    data.isPartnerSchool = arrSchool.get(position).isPartnerSchool;
                    data.isAdmissionOpen = arrSchool.get(position).isAdmissionOpen;
                    data.displayZasStatus = arrSchool.get(position).displayZasStatus;

                    dataArray.add(data);


                    searchSelectOfflineModel.setSelectedIntitute(dataArray);


                    mContext.startActivity(new Intent(mContext, SearchSelectSchoolsActivity.class).putExtra("passbysearchselect", searchSelectOfflineModel));


                } else {
                    // Same copy as the search branch, but isPartnerSchool and isAdmissionOpen are
                    // not set here, so those fields keep whatever a new Data holds.
                    MakeFinalSelectionOfflineModel makeFinalSelectionOfflineModel = new MakeFinalSelectionOfflineModel();
                    ArrayList<Data> dataArray = new ArrayList<>();

                    Data data = new Data();
                    data.address1 = arrSchool.get(position).address1;
                    data.instituteName = arrSchool.get(position).instituteName;
                    data.address2 = arrSchool.get(position).address2;
                    data.instituteID = arrSchool.get(position).instituteID;
                    data.isBookmarked = arrSchool.get(position).isBookmarked;
                    data.board = arrSchool.get(position).board;
                    data.cityName = arrSchool.get(position).cityName;
                    data.locationName = arrSchool.get(position).locationName;
                    data.overAllRateValue = arrSchool.get(position).overAllRateValue;
                    data.reviewCount = arrSchool.get(position).reviewCount;
                    data.photoUrl = arrSchool.get(position).photoUrl;
                    data.distance = arrSchool.get(position).distance;
                    data.distanceUnit = arrSchool.get(position).distanceUnit;
                    data.zcasApplicationID = arrSchool.get(position).zcasApplicationID;
                    data.ratedForList = arrSchool.get(position).ratedForList;
                    data.displayZasStatus = arrSchool.get(position).displayZasStatus;
                    data.isChecked = true;
                    dataArray.add(data);

                    makeFinalSelectionOfflineModel.setSchoolData(dataArray);
                    mContext.startActivity(new Intent(mContext, MakeFinalSectionActivity.class).putExtra("passbysearchselect", makeFinalSelectionOfflineModel));
                }
                // Runs after either branch starts its activity, so the menu is already hidden if
                // the user returns to this list.
                holder.llMenu.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Replaces the contents in place rather than swapping the reference, so the list shared with
     * the caller stays the same object; notifyDataSetChanged then rebinds every row.
     */
    public void reload(List<SchoolList> search_masterData) {
        arrSchool.clear();
        arrSchool.addAll(search_masterData);
        notifyDataSetChanged();
    }

    public void reloadDataForPosition(int position) {
        // Resets the chat count of the item at this position
        if (arrSchool.size() > 0) {
            arrSchool.get(position).chatCount = 0;
            notifyDataSetChanged();
        }
    }

    public List<SchoolList> getItems() {
        return arrSchool;
    }

    @Override
    public int getItemCount() {

        return arrSchool.size();
    }

    /**
     * onRemove receives the row's zcasApplicationID as its first argument and the row position as
     * its second. updateMainHeader receives the removed school's ID, applied date and name, plus
     * the count left after removal.
     */
    public interface EventListener {
        void onRemove(int position, int pos);

        void updateMainHeader(int id, String date, String name, int count);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivMore)
        ImageView ivMore;
        @BindView(R.id.llMenu)
        ConstraintLayout llMenu;
        @BindView(R.id.tvSchoolName)
        TextView tvSchoolName;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvBoard)
        TextView tvBoard;
        @BindView(R.id.ivSchoolImage)
        RoundedImageView ivSchoolImage;
        @BindView(R.id.constraintLayout7)
        ConstraintLayout constraintLayout7;
        @BindView(R.id.tvApply)
        TextView tvApply;
        @BindView(R.id.ivMore1)
        ImageView ivMore1;
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.tvRemove)
        TextView tvRemove;

        /**
         * Written in onBindViewHolder; not bound to any view.
         */
        int position;
        @BindView(R.id.tvApplicationNumber)
        AppCompatTextView tvApplicationNumber;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
