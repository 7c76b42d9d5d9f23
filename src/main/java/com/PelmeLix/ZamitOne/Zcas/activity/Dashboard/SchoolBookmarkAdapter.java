/*
 * Shows SchoolList entries as rows of school_raw_item and turns taps on those rows into activity
 * launches, listener callbacks or a network check. onBindViewHolder fills each row from the entry
 * at its position and installs click handlers that capture that position. Remove confirmations and
 * rated-for taps go out through EventListener. Taps on the ZQ area, and on the rated-for area
 * before ZQ is filled, post a CheckSchoolVoting request whose reply returns to this adapter
 * through IResult. item_position carries the tapped row from the click to notifySuccess, so
 * overlapping checks all resolve against the row tapped last.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.Activity.OverAllSchoolRatingActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewActivity;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.InsideRatedForAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.Location;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model.SchoolList;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.MakeFinalSectionActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.model.MakeFinalSelectionOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.Data;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The adapter is also the IResult handed to each request it posts, so replies arrive in
 * notifySuccess and notifyError below.
 */
public class SchoolBookmarkAdapter extends RecyclerView.Adapter<SchoolBookmarkAdapter.ViewHolder> implements IResult {
    /**
     * Context used for Glide, resources, the font asset, starting activities and the nested layout
     * manager built in ViewHolder.
     */
    Context mContext;
    /**
     * Receives confirmed removals and rating events. The handlers call it without a null check, so
     * setEventListener must run before the user can tap a row.
     */
    EventListener eventListener;

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    List<SchoolList> schoolList = new ArrayList<>();

    /**
     * Writes the rating and ZQ flag into the entry at position. It then requests a partial update
     * carrying the entry as payload, followed by a full rebind of all rows. position must be a
     * valid index into schoolList, and overAllRateValue must parse as an integer, or the next bind
     * fails in Integer.parseInt.
     */
    public void setRating(int position, String overAllRateValue, boolean isZqFilled) {
        SchoolList school = schoolList.get(position);

        school.overAllRateValue = overAllRateValue;
        school.isZqFilled = isZqFilled;
        notifyItemChanged(position, school);
        notifyDataSetChanged();
    }

    /**
     * Activity that MessageAlert uses to show its dialog when a vote check reports that voting is
     * not yet allowed.
     */
    Activity activity;
    ArrayList<Boolean> arrayList;

    /**
     * Stores the list reference as given, so no copy is made. Changes the caller makes to that
     * list show up here after a notify call.
     */
    public SchoolBookmarkAdapter(Context mContext, List<SchoolList> schoolList, Activity activity) {
        this.mContext = mContext;
        this.schoolList = schoolList;
        this.activity = activity;

    }

    @Override
    public SchoolBookmarkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.school_raw_item, parent, false);
        return new SchoolBookmarkAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SchoolBookmarkAdapter.ViewHolder holder, final int position) {
        // Glide loads photoUrl into the rounded thumbnail asynchronously, so the bind does not
        // wait for the image.
        Glide.with(mContext).load(schoolList.get(position).photoUrl).into(holder.ivSearchSelectThum);
        holder.textSearchSelectTile.setText(schoolList.get(position).instituteName);
        holder.tvAddress.setText(schoolList.get(position).locationName + ", " + schoolList.get(position).cityName);


        holder.textSearchSelectBoard.setText(schoolList.get(position).board);
        // Concatenation makes the count a String before it reaches setText.
        holder.tvTotalReview.setText("" + schoolList.get(position).reviewCount);
        holder.tvDistanse.setText(schoolList.get(position).distance + " " + schoolList.get(position).distanceUnit);


        // overAllRateValue must hold an integer string. A negative value gives red styling, and
        // zero or more gives green. For example, "-12" shows a red "-12% ZQ" label, while "75"
        // sets the bar to 75 and shows a green "75% ZQ". Both branches set the bar, tint, text,
        // text color and background, so a recycled row never keeps the other branch's colors.
        if (Integer.parseInt(schoolList.get(position).overAllRateValue) < 0) {
            holder.pbSearchSelectProgress.setProgress(Integer.parseInt(schoolList.get(position).overAllRateValue));
            // setProgressTintList exists only from API 21, so older devices keep the bar's default
            // tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorRed)));
            }
            holder.textSearchSelectpercent.setText(schoolList.get(position).overAllRateValue + "% ZQ");
            holder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_red));
            holder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorRed));
        } else {
            holder.pbSearchSelectProgress.setProgress(Integer.parseInt(schoolList.get(position).overAllRateValue));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorGreen)));
            }
            holder.textSearchSelectpercent.setText(schoolList.get(position).overAllRateValue + "% ZQ");
            holder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
            holder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_green));
        }

        // The partner and admission badges are each set visible or GONE on every bind, which
        // resets whatever a recycled row showed before.
        if (schoolList.get(position).isPartnerSchool) {
            holder.tv_partner_school.setVisibility(View.VISIBLE);

        } else {
            holder.tv_partner_school.setVisibility(View.GONE);


        }
        if (schoolList.get(position).isAdmissionOpen) {
            holder.tv_admissionOpen.setVisibility(View.VISIBLE);

        } else {
            holder.tv_admissionOpen.setVisibility(View.GONE);


        }
        // The status value and its caption appear together only when displayZasStatus has text. A
        // null value or an empty string hides both.
        if (schoolList.get(position).displayZasStatus != null && !schoolList.get(position).displayZasStatus.equalsIgnoreCase("")) {
            holder.applicationStatus.setVisibility(View.VISIBLE);
            holder.yourApplicationTv.setVisibility(View.VISIBLE);

            holder.applicationStatus.setText(schoolList.get(position).displayZasStatus);
        } else {
            holder.applicationStatus.setVisibility(View.GONE);
            holder.yourApplicationTv.setVisibility(View.GONE);

        }

        // Each rated-for name is wrapped in a Location because InsideRatedForAdapter takes a list
        // of those. A fresh inner adapter, given the institute ID, is built on every bind.
        if (schoolList.get(position).ratedForList != null) {

            ArrayList<Location> list = new ArrayList<>();
            for (int i = 0; i < schoolList.get(position).ratedForList.size(); i++) {
                Location location = new Location();
                location.setLocationName(schoolList.get(position).ratedForList.get(i));
                list.add(location);

            }
            final InsideRatedForAdapter insideRatedForAdapter = new InsideRatedForAdapter(mContext, list,
                    schoolList.get(position).instituteID);

            // Taps inside the nested list are forwarded with this row's position, not the inner
            // item's index.
            insideRatedForAdapter.setEventListener(new InsideRatedForAdapter.EventListener() {
                @Override
                public void onClick(String ratedFor) {

                    eventListener.onRatingClick(ratedFor, position);

                }
            });
            holder.ratedForRecyclerView.setAdapter(insideRatedForAdapter);
        }
        // The expand flag, which the rated-for tap below toggles, decides whether the nested list
        // is shown.
        if (schoolList.get(position).isExpand()) {
            holder.ratedForRecyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.ratedForRecyclerView.setVisibility(View.GONE);
        }
        // The down arrow marks rows whose rated-for tap expands the list. The right arrow marks
        // rows where that tap starts a vote check instead.
        if (schoolList.get(position).isZqFilled) {
            holder.ivMoreFilter.setImageResource(R.drawable.ic_down_arrow_grey);

        } else {
            holder.ivMoreFilter.setImageResource(R.drawable.ic_arrow_right);
        }
        holder.llreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), SubmitReviewActivity.class);
                intent.putExtra("CameFrom", "SearchSchoolList");
                intent.putExtra("instituteID", schoolList.get(position).instituteID);
                view.getContext().startActivity(intent);
            }
        });

        // Records the row before posting, so notifySuccess knows which entry the reply belongs to.
        // The result arrives later, not inside this handler.
        holder.layoutZQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item_position = position;

                Map<String, String> paramPhoneClick = new HashMap<>();
                paramPhoneClick.put("InstituteID", "" + schoolList.get(position).instituteID);
                // The request type passed here is the same URL constant, and notifySuccess matches
                // on it to recognise this reply. The stored token is sent along with the request.
                new UploadDocumentTest(SchoolBookmarkAdapter.this.mContext, Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf"),
                        URL_Constant.CheckSchoolVoting, paramPhoneClick, SchoolBookmarkAdapter.this, URL_Constant.CheckSchoolVoting, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            }
        });

        // When ZQ is filled, the tap only flips the entry's expand flag and rebinds. Otherwise it
        // runs the same vote check as the ZQ tap.
        holder.layoutRatedFor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (schoolList.get(position).isZqFilled) {

                    if (schoolList.get(position).isExpand()) {
                        schoolList.get(position).setExpand(false);
                    } else {
                        schoolList.get(position).setExpand(true);
                    }
                    // A full rebind makes onBindViewHolder reapply the nested list's visibility
                    // from the new flag.
                    notifyDataSetChanged();
                } else {
                    item_position = position;

                    Map<String, String> paramPhoneClick = new HashMap<>();
                    paramPhoneClick.put("InstituteID", "" + schoolList.get(position).instituteID);
                    new UploadDocumentTest(SchoolBookmarkAdapter.this.mContext, Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf"),
                            URL_Constant.CheckSchoolVoting, paramPhoneClick, SchoolBookmarkAdapter.this, URL_Constant.CheckSchoolVoting, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                }

            }
        });

        // The option overlay opens from the more icon and closes on a tap anywhere on the overlay
        // itself.
        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.llMenu.setVisibility(View.VISIBLE);
            }
        });
        holder.llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.llMenu.setVisibility(View.GONE);
            }
        });

        holder.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for confirmation first. No only hides the overlay. Yes hands position and
                // instituteID to eventListener.onClick, then hides the overlay, leaving the actual
                // removal and any list update to the listener.
                Utils.showAlertDialog(mContext, "", mContext.getResources().getString(R.string.lbl_sure_remove),
                        mContext.getResources().getString(R.string.lab_no), (dialog, which) -> {
                            dialog.dismiss();
                            holder.llMenu.setVisibility(View.GONE);
                        }, mContext.getResources().getString(R.string.lab_yes), (dialog, which) -> {
                            dialog.dismiss();
                            eventListener.onClick(position, schoolList.get(position).instituteID);
                            holder.llMenu.setVisibility(View.GONE);
                        });
            }
        });
        holder.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a one-item selection from this entry by copying its fields into a Data
                // with isChecked set to true.
                MakeFinalSelectionOfflineModel makeFinalSelectionOfflineModel = new MakeFinalSelectionOfflineModel();
                ArrayList<Data> SchoolDataObj = new ArrayList<>();
                Data data = new Data();
                data.instituteName = schoolList.get(position).instituteName;
                data.address1 = schoolList.get(position).address1;
                data.address2 = schoolList.get(position).address2;
                data.instituteID = schoolList.get(position).instituteID;
                data.isBookmarked = schoolList.get(position).isBookmarked;
                data.board = schoolList.get(position).board;
                data.cityName = schoolList.get(position).cityName;
                data.locationName = schoolList.get(position).locationName;
                data.overAllRateValue = schoolList.get(position).overAllRateValue;
                data.reviewCount = schoolList.get(position).reviewCount;
                data.photoUrl = schoolList.get(position).photoUrl;
                data.distance = schoolList.get(position).distance;
                data.distanceUnit = schoolList.get(position).distanceUnit;
                data.ratedForList = schoolList.get(position).ratedForList;
                data.isChecked = true;
                data.isBookmarked = schoolList.get(position).isBookmarked;
                data.isPartnerSchool = schoolList.get(position).isPartnerSchool;
                data.isAdmissionOpen = schoolList.get(position).isAdmissionOpen;

                SchoolDataObj.add(data);
                makeFinalSelectionOfflineModel.setSchoolData(SchoolDataObj);
                // Sets the shared static flag before startActivity, so it is already true when the
                // next screen starts.
                Constants.ISCHILDBOOKMARAPPLY = true;
                // The model travels as an intent extra, so it must be Serializable or Parcelable
                // for putExtra to accept it.
                mContext.startActivity(new Intent(mContext, MakeFinalSectionActivity.class).putExtra("passbysearchselect", makeFinalSelectionOfflineModel));


            }
        });

    }

    @Override
    public int getItemCount() {
        return schoolList.size();
    }

    /**
     * Builds a popup from options_item_menu anchored to the given view. Its item handler matches
     * no ids and returns false, so this handler consumes no menu click.
     */
    private void showMenuPop(ImageView view) {
        PopupMenu popupMenu = new PopupMenu(mContext, view);
        popupMenu.inflate(R.menu.options_item_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {

                }
                return false;
            }
        });
        popupMenu.show();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Only CheckSchoolVoting replies are handled, and the reply needs success set to true and
        // a canVote key for anything to happen.
        if (requestType.equalsIgnoreCase(URL_Constant.CheckSchoolVoting)) {
            try {
                if (response.getBoolean("success")) {

                    if (response.has("canVote")) {
                        Boolean canVote = response.getBoolean("canVote");
                        // nextVoteTime is read even when voting is allowed. A reply that has
                        // canVote but lacks nextVoteTime therefore throws here, and the catch
                        // below drops the whole reply.
                        Long nextVoteTime = response.getLong("nextVoteTime");

                        // When voting is allowed, the listener is told with the institute ID as
                        // text and the stored position, and the rating screen opens for that
                        // institute. Otherwise MessageAlert shows a dialog built from
                        // nextVoteTime.
                        if (canVote) {
                            eventListener.onRatingClick(String.valueOf(schoolList.get(item_position).instituteID), item_position);

                            Intent intent = new Intent(mContext, OverAllSchoolRatingActivity.class);
                            intent.putExtra("instituteID", schoolList.get(item_position).instituteID);
                            mContext.startActivity(intent);
                        } else {
                            MessageAlert.jobApplyProgressDialog(activity, nextVoteTime);
                        }


                    }
                }

            } catch (Exception e) {
            }

        }

    }

    /**
     * Failed vote checks are ignored, so the row stays as it was and nothing is shown.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

    }

    /**
     * ButterKnife fills these fields from the ids in the annotations. The class is non-static
     * because its constructor uses the adapter's mContext.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivSearchSelectThum)
        RoundedImageView ivSearchSelectThum;

        @BindView(R.id.textSearchSelectTile)
        TextView textSearchSelectTile;

        @BindView(R.id.tvAddress)
        TextView tvAddress;

        @BindView(R.id.textSearchSelectBoard)
        TextView textSearchSelectBoard;

        @BindView(R.id.clNameIcon)
        ConstraintLayout clNameIcon;

        @BindView(R.id.pbSearchSelectProgress)
        ProgressBar pbSearchSelectProgress;

        @BindView(R.id.textSearchSelectpercent)
        TextView textSearchSelectpercent;

        @BindView(R.id.tv_partner_school)
        TextView tv_partner_school;

        @BindView(R.id.tv_admissionOpen)
        TextView tv_admissionOpen;

        @BindView(R.id.clSearchSelect)
        ConstraintLayout clSearchSelect;

        @BindView(R.id.clProgress)
        ConstraintLayout clProgress;


        @BindView(R.id.tvTotalReview)
        TextView tvTotalReview;

        @BindView(R.id.tvDistanse)
        TextView tvDistanse;

        @BindView(R.id.llreview)
        LinearLayoutCompat llreview;
        @BindView(R.id.ivMore)
        ImageView ivMore;
        @BindView(R.id.tvApply)
        TextView tvApply;
        @BindView(R.id.ivMoreClose)
        ImageView ivMoreClose;
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.tvRemove)
        TextView tvRemove;
        @BindView(R.id.clOptionMenu)
        ConstraintLayout llMenu;
        @BindView(R.id.applicationStatus)
        AppCompatTextView applicationStatus;

        @BindView(R.id.yourApplicationTv)
        AppCompatTextView yourApplicationTv;

        @BindView(R.id.linearDistanceLayout)
        LinearLayoutCompat linearDistanceLayout;

        @BindView(R.id.layoutRatedFor)
        LinearLayoutCompat layoutRatedFor;

        @BindView(R.id.layoutZQ)
        LinearLayoutCompat layoutZQ;

        @BindView(R.id.ratedForRecyclerView)
        RecyclerView ratedForRecyclerView;


        @BindView(R.id.ivMoreFilter)
        ImageView ivMoreFilter;

        /**
         * Binds the fields, then sets defaults for every row: the distance row is hidden and the
         * rated-for row is shown. The nested list gets its vertical LinearLayoutManager once here,
         * so each bind only swaps its adapter. setHasFixedSize tells RecyclerView that adapter
         * changes do not alter the nested list's own size.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            linearDistanceLayout.setVisibility(View.GONE);
            layoutRatedFor.setVisibility(View.VISIBLE);
            ratedForRecyclerView = (RecyclerView) itemView.findViewById(R.id.ratedForRecyclerView);
            ratedForRecyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            ratedForRecyclerView.setLayoutManager(linearLayoutManager);
        }

    }

    // Row whose voting check is pending; read when the CheckSchoolVoting response arrives.
    int item_position;

    /**
     * Callbacks registered through setEventListener. onClick receives a confirmed removal, and
     * onRatingClick receives rated-for taps and allowed vote checks.
     */
    public interface EventListener {
        void onClick(int position, int instituteID);

        void onRatingClick(String instituteID, int position);
    }
}
