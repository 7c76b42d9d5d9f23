/*
 * Shows a list of schools as RecyclerView rows, each with a rating bar, bookmark menu, application
 * status, a rated-for sub-list and a selection checkbox. Callers supply the rows with setData and
 * the checked institute IDs with setPrefData. onBindViewHolder fills each row from arrSchool and
 * wires click handlers that either change local state and report through EventListener, or start
 * other activities. Bookmark and rating changes are copied by instituteID into the static
 * DraftAdapter.schoolList, and bookmarkAll also copies them into
 * SearchSelectAdapter.selectedPostion. A ZQ or rated-for tap posts a CheckSchoolVoting request,
 * and notifySuccess handles the reply using the row saved in item_position.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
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
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.DraftAdapter;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.SearchSelectAdapter;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.Data;
import com.PelmeLix.ZamitOne.Zcas.activity.userwelcome.UserWelcomeActivity;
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

public class MakeFinalApplyAdapter extends RecyclerView.Adapter<MakeFinalApplyAdapter.SimpleViewHolder>
        implements IResult {
    Context mContext;
    /**
     * Holds instituteID values as strings, not adapter positions. Each bind checks a row's box by
     * looking up its ID here, and the checkbox handler adds or removes the ID and passes this same
     * list to the listener.
     */
    public List<String> selectedPostion = new ArrayList<>();

    /**
     * Rows on screen. setData clears and refills this list in place, so the list object itself is
     * never replaced.
     */
    List<Data> arrSchool = new ArrayList<>();
    EventListener eventListener;
    private int popuppos = -111;
    /**
     * While true, onViewAttachedToWindow animates each progress bar to its rating. setData and
     * setPrefData turn it on. Menu, bookmark and checkbox taps turn it off, so later attaches set
     * the bar directly instead of animating it.
     */
    boolean isAllowAnimation = true;
    /**
     * Row whose vote check is pending. A ZQ or rated-for tap sets it and notifySuccess reads it. A
     * second tap before the reply arrives overwrites it, so the reply is applied to the later row.
     */
    int item_position;
    /**
     * Used only for the dialog shown when voting is not allowed; mContext is used for everything
     * else.
     */
    Activity activity;



    public class SimpleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvRemove)
        TextView tvRemove;
        @BindView(R.id.tvApply)
        TextView tvApply;
        @BindView(R.id.tvRatedFor)
        TextView tvRatedFor;
        @BindView(R.id.tv_partner_school)
        TextView tv_partner_school;

        @BindView(R.id.pbSearchSelectProgress)
        ProgressBar pbSearchSelectProgress;
        @BindView(R.id.tvTotalReview)
        TextView tvTotalReview;
        @BindView(R.id.textSearchSelectpercent)
        TextView textSearchSelectpercent;
        @BindView(R.id.textSearchSelectTile)
        TextView textSearchSelectTile;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvDistanse)
        TextView tvDistanse;
        @BindView(R.id.textSearchSelectBoard)
        TextView tvBoard;
        @BindView(R.id.tv_admissionOpen)
        TextView tv_admissionOpen;
        @BindView(R.id.ivSearchSelectThum)
        RoundedImageView ivSearchSelectThum;
        @BindView(R.id.cbSearchSelect)
        AppCompatCheckBox cbSearchSelect;
        @BindView(R.id.ivMore)
        ImageView ivMore;
        @BindView(R.id.ivMoreFilter)
        ImageView ivMoreFilter;
        @BindView(R.id.layoutRatedFor)
        LinearLayoutCompat layoutRatedFor;
        @BindView(R.id.llRootSelectSchool)
        LinearLayoutCompat llRootSelectSchool;
        @BindView(R.id.clSchoolRoot)
        ConstraintLayout clSchoolRoot;
        @BindView(R.id.ratedForRecyclerView)
        RecyclerView ratedForRecyclerView;
        @BindView(R.id.llreview)
        LinearLayoutCompat llreview;
        @BindView(R.id.layoutZQ)
        LinearLayoutCompat layoutZQ;
        @BindView(R.id.llAplay)
        LinearLayout llAplay;
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.clOptionMenu)
        ConstraintLayout llMenu;
        @BindView(R.id.applicationStatus)
        AppCompatTextView applicationStatus;
        @BindView(R.id.yourApplicationTv)
        AppCompatTextView yourApplicationTv;


        /**
         * Adapter position recorded at each bind. onViewAttachedToWindow uses it to find this
         * row's rating.
         */
        int position;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            // Must come before the lines below, which use fields that this bind call fills.
            ButterKnife.bind(this, itemView);
            // The apply bar and divider start hidden, and no other code in the adapter shows them.
            llAplay.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            ratedForRecyclerView = itemView.findViewById(R.id.ratedForRecyclerView);
            ratedForRecyclerView.setHasFixedSize(true);
            // The holder is an inner class, so it uses the outer adapter's mContext to create the
            // layout manager.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            ratedForRecyclerView.setLayoutManager(layoutManager);

        }
    }

    public MakeFinalApplyAdapter(Context context, Activity activity) {
        this.mContext = context;
        this.activity = activity;
    }

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Stores the rating string and ZQ flag on row pos. It then writes the same values to every
     * child entry in DraftAdapter.schoolList with the same instituteID, so both lists agree. If
     * the nested scan throws, the exception is printed and the row is still refreshed, because the
     * local update has already been made.
     */
    public void setRating(int pos, String rate, boolean isZqFilled) {
        Data object = arrSchool.get(pos);
        object.overAllRateValue = rate;
        object.isZqFilled = isZqFilled;
        try {
            for (int i = 0; i < DraftAdapter.schoolList.size(); i++) {
                for (int j = 0; j < DraftAdapter.schoolList.get(i).childSchoolList.size(); j++) {
                    if (arrSchool.get(pos).instituteID == DraftAdapter.schoolList.get(i).childSchoolList.get(j).instituteID) {
                        DraftAdapter.schoolList.get(i).childSchoolList.get(j).overAllRateValue = rate;
                        DraftAdapter.schoolList.get(i).childSchoolList.get(j).isZqFilled = isZqFilled;
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Passes the updated Data as the payload for this row, then also requests a full refresh.
        notifyItemChanged(pos, object);
        notifyDataSetChanged();
    }

    /**
     * Sets the row's bookmark flag to isAdd and copies it to matching DraftAdapter entries. It
     * then redraws all rows, so this row's menu label switches between adding and removing the
     * bookmark.
     */
    public void bookMarkPosition(boolean isAdd, int position) {
        if (isAdd) {
            arrSchool.get(position).isBookmarked = true;
        } else {
            arrSchool.get(position).isBookmarked = false;
        }
        try {
            for (int i = 0; i < DraftAdapter.schoolList.size(); i++) {
                for (int j = 0; j < DraftAdapter.schoolList.get(i).childSchoolList.size(); j++) {
                    if (arrSchool.get(position).instituteID == DraftAdapter.schoolList.get(i).childSchoolList.get(j).instituteID) {
                        DraftAdapter.schoolList.get(i).childSchoolList.get(j).isBookmarked = isAdd;
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * For each ID in selectedPosition, finds rows whose instituteID matches as a string, ignoring
     * case. It marks those rows bookmarked and copies the flag to DraftAdapter.schoolList and
     * SearchSelectAdapter.selectedPostion. Example: with ["12"] and rows with IDs 7 and 12, only
     * the row with 12 changes. It only ever sets the flag to true.
     */
    public void bookmarkAll(List<String> selectedPosition) {
        currentMenuVisibleItem = -1;
        for (int i = 0; i < selectedPosition.size(); i++) {
            for (int j = 0; j < arrSchool.size(); j++) {
                if (selectedPosition.get(i).equalsIgnoreCase(String.valueOf(arrSchool.get(j).instituteID))) {
                    arrSchool.get(j).isBookmarked = true;

                    try {
                        for (int ii = 0; ii < DraftAdapter.schoolList.size(); ii++) {
                            for (int jj = 0; jj < DraftAdapter.schoolList.get(ii).childSchoolList.size(); jj++) {
                                if (arrSchool.get(j).instituteID == DraftAdapter.schoolList.get(ii).childSchoolList.get(jj).instituteID) {
                                    DraftAdapter.schoolList.get(ii).childSchoolList.get(jj).isBookmarked = true;
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        for (int l = 0; l < SearchSelectAdapter.selectedPostion.size(); l++) {
                            if (arrSchool.get(j).instituteID == SearchSelectAdapter.selectedPostion.get(l).instituteID) {
                                SearchSelectAdapter.selectedPostion.get(l).isBookmarked = true;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list object itself, not a copy, so later checkbox taps add to and remove
     * from the caller's list directly.
     */
    public void setPrefData(List<String> list) {
        isAllowAnimation = true;
        this.selectedPostion = list;
        popuppos = -111;
        notifyDataSetChanged();
    }

    /**
     * Copies the entries into arrSchool, so later changes to the caller's list do not change the
     * rows. The Data objects themselves are shared with the caller.
     */
    public void setData(List<Data> list) {
        isAllowAnimation = true;
        this.arrSchool.clear();
        this.arrSchool.addAll(list);
        popuppos = -111;
        notifyDataSetChanged();
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing false lets the parent supply layout params without attaching the row;
        // RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_select_school, parent, false);

        return new SimpleViewHolder(itemView);
    }

    @Override
    public void onViewAttachedToWindow(SimpleViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The rating is stored as a string and parsed here. Example: "75" animates from the bar's
        // current progress to 75 over 600 ms, slowing toward the end. Without animation, the
        // progress is set at once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB && isAllowAnimation) {
            ObjectAnimator progressAnimator = ObjectAnimator.ofInt(holder.pbSearchSelectProgress, "progress", Integer.parseInt(arrSchool.get(holder.position).overAllRateValue));
            progressAnimator.setDuration(600);
            progressAnimator.setInterpolator(new DecelerateInterpolator());
            progressAnimator.start();
        } else {
            holder.pbSearchSelectProgress.setProgress(Integer.parseInt(arrSchool.get(holder.position).overAllRateValue));
        }
    }

    @Override
    public void onViewDetachedFromWindow(SimpleViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder viewHolder, final int position) {

        // Saved so onViewAttachedToWindow can find this row's data later.
        viewHolder.position = position;
        // The tvRemove handler below reads this label to decide between adding and removing, so
        // these strings must match the one it compares against.
        if (arrSchool.get(position).isBookmarked) {
            viewHolder.tvRemove.setText("Remove from Bookmark");
        } else {
            viewHolder.tvRemove.setText("Add to Bookmark");
        }

        // showing job application status
        if (arrSchool.get(position).displayZasStatus != null && !arrSchool.get(position).displayZasStatus.equalsIgnoreCase("")) {
            viewHolder.applicationStatus.setVisibility(View.VISIBLE);
            viewHolder.yourApplicationTv.setVisibility(View.VISIBLE);
            viewHolder.applicationStatus.setText(arrSchool.get(position).displayZasStatus);
        } else {
            viewHolder.applicationStatus.setVisibility(View.GONE);
            viewHolder.yourApplicationTv.setVisibility(View.GONE);
        }

        if (arrSchool.get(position).isPartnerSchool) {
            viewHolder.tv_partner_school.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_partner_school.setVisibility(View.GONE);
        }

        if (arrSchool.get(position).isAdmissionOpen) {
            viewHolder.tv_admissionOpen.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_admissionOpen.setVisibility(View.GONE);
        }
        // Converts 15 dp to pixels for the current screen density; for example, a density of 2.0
        // gives 30 px. The int cast truncates any fraction.
        int pixlevalue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, mContext.getResources().getDisplayMetrics());
        ViewGroup.MarginLayoutParams cardViewMarginParams = (ViewGroup.MarginLayoutParams) viewHolder.llRootSelectSchool
                .getLayoutParams();
        cardViewMarginParams.setMargins(pixlevalue, 0, pixlevalue, 0);
        viewHolder.llRootSelectSchool.setLayoutParams(cardViewMarginParams);


        Glide.with(mContext).load(arrSchool.get(position).photoUrl).into(viewHolder.ivSearchSelectThum);
        viewHolder.textSearchSelectTile.setText(arrSchool.get(position).instituteName);
        // Shows only the city when locationName is empty, otherwise "location, city"; for example,
        // "Park Road" and "Springfield" give "Park Road, Springfield".
        viewHolder.tvAddress.setText((arrSchool.get(position).locationName.equalsIgnoreCase("") ? arrSchool.get(position).cityName : arrSchool.get(position).locationName + ", " + arrSchool.get(position).cityName));

        viewHolder.tvBoard.setText(arrSchool.get(position).board);
        // Concatenating with "" makes the count a string, so setText(CharSequence) is called
        // instead of the int overload, which would treat the number as a resource ID.
        viewHolder.tvTotalReview.setText("" + arrSchool.get(position).reviewCount);
        viewHolder.tvDistanse.setText(arrSchool.get(position).distance + " " + arrSchool.get(position).distanceUnit);

        if (selectedPostion.contains(String.valueOf(arrSchool.get(position).instituteID))) {
            viewHolder.cbSearchSelect.setChecked(true);
        } else {
            viewHolder.cbSearchSelect.setChecked(false);
        }


        // Wraps each rated-for name in a Location so InsideRatedForAdapter can display it. Each
        // bind creates a new nested adapter.
        if (arrSchool.get(position).ratedForList != null) {
            ArrayList<Location> newList = new ArrayList<>();
            for (int i = 0; i < arrSchool.get(position).ratedForList.size(); i++) {
                Location location = new Location();
                location.setLocationName(arrSchool.get(position).ratedForList.get(i));
                newList.add(location);
            }
            InsideRatedForAdapter insideRatedForAdapter = new InsideRatedForAdapter(mContext, newList, arrSchool.get(position).instituteID);
            viewHolder.ratedForRecyclerView.setAdapter(insideRatedForAdapter);

            insideRatedForAdapter.setEventListener(new InsideRatedForAdapter.EventListener() {
                @Override
                public void onClick(final String data) {

                    // A tap in the nested list passes on the string that list reports, together
                    // with this row's position.
                    eventListener.onRatingClick(data, position);
                }
            });

        }


        // The expanded state is stored on Data rather than on the holder, so it carries over to
        // whichever holder binds this row next.
        if (arrSchool.get(position).isExpand()) {
            viewHolder.ratedForRecyclerView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ratedForRecyclerView.setVisibility(View.GONE);
        }

        if (arrSchool.get(position).isZqFilled) {
            viewHolder.ivMoreFilter.setImageResource(R.drawable.ic_down_arrow_grey);
        } else {
            viewHolder.ivMoreFilter.setImageResource(R.drawable.ic_arrow_right);
        }

        // Click on take ZQ
        viewHolder.layoutZQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item_position = position;
                Map<String, String> paramsSchoolVoting = new HashMap<>();
                paramsSchoolVoting.put("InstituteID", "" + arrSchool.get(position).instituteID);
                new UploadDocumentTest(mContext, Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf"), URL_Constant.CheckSchoolVoting, paramsSchoolVoting, MakeFinalApplyAdapter.this, URL_Constant.CheckSchoolVoting, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
            }
        });

        viewHolder.llreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), SubmitReviewActivity.class);
                intent.putExtra("CameFrom", "SearchSchoolList");
                intent.putExtra("instituteID", arrSchool.get(position).instituteID);
                v.getContext().startActivity(intent);
            }
        });

        viewHolder.layoutRatedFor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Once ZQ is filled, a tap toggles the rated-for list and redraws. Before that, it
                // runs the same vote check as the ZQ tap.
                if (arrSchool.get(position).isZqFilled) {
                    if (arrSchool.get(position).isExpand()) {
                        arrSchool.get(position).setExpand(false);
                    } else {
                        arrSchool.get(position).setExpand(true);
                    }
                    notifyDataSetChanged();
                } else {

                    item_position = position;
                    Map<String, String> paramsSchoolVoting = new HashMap<>();
                    paramsSchoolVoting.put("InstituteID", "" + arrSchool.get(position).instituteID);
                    new UploadDocumentTest(mContext, Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf"), URL_Constant.CheckSchoolVoting, paramsSchoolVoting, MakeFinalApplyAdapter.this, URL_Constant.CheckSchoolVoting, ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                }


            }
        });

        // Click on 3 dots
        viewHolder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAllowAnimation = false;
                // Toggles this holder's option menu. A tap on the menu itself hides it again.
                if (viewHolder.llMenu.getVisibility() == View.VISIBLE)
                    viewHolder.llMenu.setVisibility(View.GONE);
                else
                    viewHolder.llMenu.setVisibility(View.VISIBLE);
            }
        });


        viewHolder.llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.llMenu.setVisibility(View.GONE);
            }
        });


        // A negative rating is drawn in red and any other in green; for example, "-10" shows red
        // "-10% ZQ" and "0" shows green "0% ZQ". Tinting the bar needs API 21, hence the version
        // checks.
        if (Integer.parseInt(arrSchool.get(position).overAllRateValue) < 0) {

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                viewHolder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorRed)));
            }

            viewHolder.textSearchSelectpercent.setText(arrSchool.get(position).overAllRateValue + "% ZQ");
            viewHolder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_red));
            viewHolder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorRed));

        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                viewHolder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorGreen)));
            }
            viewHolder.textSearchSelectpercent.setText(arrSchool.get(position).overAllRateValue + "% ZQ");
            viewHolder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
            viewHolder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_green));
        }

        // The label decides whether the tap adds or removes a bookmark. After the user confirms,
        // the handler hides the menu and passes the ID, direction and position to onRemive. It
        // does not change isBookmarked itself; bookMarkPosition does that.
        viewHolder.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAllowAnimation = false;
                String msg;
                boolean isAdd = false;

                if (viewHolder.tvRemove.getText().toString().equalsIgnoreCase("Remove from Bookmark")) {
                    msg = "Are you sure you want to remove this school from bookmarks?";
                } else {
                    msg = "Are you sure you want to add this school to bookmarks?";
                    isAdd = true;
                }
                // A final copy is needed so the anonymous dialog listener can capture the value.
                final boolean finalIsAdd = isAdd;
                Utils.showAlertDialog(mContext, "", msg, mContext.getString(R.string.lab_no),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                popuppos = -111;
                                currentMenuVisibleItem = -1;
                                // "No" redraws only this row.
                                notifyItemChanged(position);
                            }
                        }, mContext.getString(R.string.lab_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                viewHolder.llMenu.setVisibility(View.GONE);
                                eventListener.onRemive("" + arrSchool.get(position).instituteID, finalIsAdd, position);

                                popuppos = -111;
                                currentMenuVisibleItem = -1;
                            }
                        });
            }
        });

        // Clears the menu markers, redraws this row, and starts UserWelcomeActivity with NEW_TASK
        // and CLEAR_TASK, which replaces the current task's activities.
        viewHolder.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuppos = -111;
                currentMenuVisibleItem = -1;
                notifyItemChanged(position);
                Intent intent = new Intent(mContext, UserWelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);
            }
        });

        viewHolder.cbSearchSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAllowAnimation = false;
                // Toggles this row's ID in the list and reports the whole updated list. The tap
                // itself flips the box, and the list keeps later binds in step with it.
                if (selectedPostion.contains(String.valueOf(arrSchool.get(position).instituteID))) {
                    selectedPostion.remove(String.valueOf(arrSchool.get(position).instituteID));
                } else {
                    selectedPostion.add(String.valueOf(arrSchool.get(position).instituteID));
                }
                eventListener.onClick(position, selectedPostion);
            }
        });
    }


    @Override
    public int getItemCount() {
        return arrSchool.size();
    }


    int currentMenuVisibleItem = -1;

    /**
     * onClick receives the current checked-ID list; onRatingClick receives an institute ID string
     * and the row; onRemive receives the ID, whether to add, and the row.
     */
    public interface EventListener {
        void onClick(int pos, List<String> arrSelectId);

        void onRatingClick(String instituteId, int pos);

        void onRemive(String instituteId, boolean isAdd, int pos);
    }

    /**
     * Handles only CheckSchoolVoting replies, and acts only when success is true and canVote is
     * present. nextVoteTime is read before canVote is tested, so the reply must contain it in both
     * cases or getLong throws and nothing happens. If voting is allowed, it notifies the listener
     * and opens the rating screen for row item_position; otherwise it shows a dialog with
     * nextVoteTime.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        if (requestType.equalsIgnoreCase(URL_Constant.CheckSchoolVoting)) {


            try {
                if (response.getBoolean("success") && response.has("canVote")) {

                    Boolean canVote = response.getBoolean("canVote");
                    Long nextVoteTime = response.getLong("nextVoteTime");

                    if (canVote) {
                        eventListener.onRatingClick(String.valueOf(arrSchool.get(item_position).instituteID), item_position);
                        Intent intent = new Intent(mContext, OverAllSchoolRatingActivity.class);
                        intent.putExtra("instituteID", arrSchool.get(item_position).instituteID);
                        mContext.startActivity(intent);
                    } else {
                        MessageAlert.jobApplyProgressDialog(activity,nextVoteTime);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {

    }
}
