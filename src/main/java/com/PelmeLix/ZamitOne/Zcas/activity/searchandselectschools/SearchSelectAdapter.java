/*
 * Binds a list of schools to rows that show photo, name, address, board, review count, distance
 * and a ZQ rating bar, and keeps a process-wide selection of schools that check box taps add to or
 * remove from. The screen feeds rows through setData and the selection through setPrefData, and
 * later passes rating or bookmark results back through setRating and bookMarkPosition. Row taps
 * either go straight to the screen through EventListener, open the review screen, or first ask the
 * server through checkSchoolVoting. That reply arrives in notifySuccess and is matched to its row
 * by item_position.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.OverAllSchoolRatingActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewActivity;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.InsideRatedForAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.Location;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.Data;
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
 * The school list of "search and select schools": each row shows a school with its ZQ rating,
 * reviews, rated-for list and a check box to select it for the application. The selection is the
 * static selectedPostion, shared with the final-selection screen; schools count as the same when
 * their instituteID is (Data.equals). Bookmark and rating taps go to the screen through the
 * EventListener.
 */
public class SearchSelectAdapter extends RecyclerView.Adapter<SearchSelectAdapter.ViewHolder> implements IResult {

    /**
     * The schools selected for the application, kept across the search screens.
     */
    public static List<Data> selectedPostion = new ArrayList<>();

    /**
     * mContext serves inflation, resources, Glide, dialogs and starting screens; activity is only
     * used to show the next-vote dialog.
     */
    Context mContext;
    Activity activity;
    /**
     * Rows shown by the adapter; setData replaces its contents rather than the list itself, so the
     * caller's list can change later without affecting the rows.
     */
    List<Data> arrSchool = new ArrayList<>();
    /**
     * Must be set before any tap, since every listener call goes through it without a null check.
     */
    EventListener eventListener;
    /**
     * True after setData or setPrefData and while scrolling: attached rows animate their rating
     * bar. Menu, bookmark and check box taps clear it so the rows just redraw.
     */
    public boolean isAllowAnimation = true;
    /**
     * Row whose CheckSchoolVoting request was sent last.
     */
    int item_position;

    /**
     * onClick gets the shared selection after a check box toggle, onRatingClick gets an
     * instituteID as text with its row, and onRemive gets the row with true to add a bookmark or
     * false to remove it.
     */
    public interface EventListener {
        void onClick(int position, List<Data> selectedIntitute);

        void onRatingClick(String instId1, int position);

        void onRemive(int position, boolean isSelected);
    }

    public SearchSelectAdapter(Context context, SearchSelectSchoolsActivity activity) {
        this.mContext = context;
        this.activity = activity;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Copies the entries into arrSchool and redraws all rows with the rating bar animation on.
     */
    public void setData(ArrayList<Data> list) {
        isAllowAnimation = true;
        arrSchool.clear();
        arrSchool.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The selection the rows are checked against.
     */
    public void setPrefData(List<Data> list) {
        isAllowAnimation = true;
        // The reference itself is kept, not a copy, so later check box taps change the caller's
        // list and whatever else reads the static field.
        selectedPostion = list;
        notifyDataSetChanged();
    }

    /**
     * Stores the new rate and ZQ state on the row and rebinds only that row, so its colour, label
     * and arrow follow the new values.
     */
    public void setRating(int position, String rate, boolean isZqFilled) {
        arrSchool.get(position).overAllRateValue = rate;
        arrSchool.get(position).isZqFilled = isZqFilled;
        notifyItemChanged(position);
    }

    public void bookMarkPosition(boolean isAdd, int position) {
        arrSchool.get(position).isBookmarked = isAdd;
        // The same school in the selection carries the bookmark too.
        int selectedIndex = selectedPostion.indexOf(arrSchool.get(position));
        if (selectedIndex >= 0) {
            selectedPostion.get(selectedIndex).isBookmarked = isAdd;
        }
        // Redraws every row so the menu label flips between adding and removing the bookmark.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_select_school, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Reads the position saved by the last bind; overAllRateValue must parse as an integer or
        // this throws.
        int rate = Integer.parseInt(arrSchool.get(holder.position).overAllRateValue);
        if (isAllowAnimation) {
            // With one target value the animator runs from the bar's current progress to rate,
            // e.g. from 0 to 80 over 600 ms, slowing towards the end.
            ObjectAnimator progressAnimator = ObjectAnimator.ofInt(holder.pbSearchSelectProgress, "progress", rate);
            progressAnimator.setDuration(600);
            progressAnimator.setInterpolator(new DecelerateInterpolator());
            progressAnimator.start();
        } else {
            // Without animation the bar jumps to the value, so redraws after menu, bookmark or
            // check box taps don't replay it.
            holder.pbSearchSelectProgress.setProgress(rate);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final Data school = arrSchool.get(position);
        // Saved for onViewAttachedToWindow; the listeners below instead capture the position as
        // the final parameter of this bind.
        viewHolder.position = position;

        viewHolder.tvRemove.setText(school.isBookmarked ? "Remove from Bookmark" : "Add to Bookmark");

        // A null or empty status hides both the status and its heading.
        if (school.displayZasStatus != null && !school.displayZasStatus.equalsIgnoreCase("")) {
            viewHolder.applicationStatus.setVisibility(View.VISIBLE);
            viewHolder.yourApplicationTv.setVisibility(View.VISIBLE);
            viewHolder.applicationStatus.setText(school.displayZasStatus);
        } else {
            viewHolder.applicationStatus.setVisibility(View.GONE);
            viewHolder.yourApplicationTv.setVisibility(View.GONE);
        }
        viewHolder.tv_partner_school.setVisibility(school.isPartnerSchool ? View.VISIBLE : View.GONE);
        viewHolder.tv_admissionOpen.setVisibility(school.isAdmissionOpen ? View.VISIBLE : View.GONE);

        Glide.with(mContext).load(school.photoUrl).into(viewHolder.ivSearchSelectThum);
        viewHolder.textSearchSelectTile.setText(school.instituteName);
        // With no location name only the city shows; otherwise, e.g., locationName "Park Road" and
        // cityName "Pune" give "Park Road, Pune".
        viewHolder.tvAddress.setText(school.locationName == null || school.locationName.equalsIgnoreCase("")
                ? school.cityName : school.locationName + ", " + school.cityName);
        viewHolder.tvBoard.setText(school.board);
        // Turned into text because TextView.setText with an int looks up a string resource.
        viewHolder.tvTotalReview.setText("" + school.reviewCount);
        viewHolder.tvDistanse.setText(school.distance + " " + school.distanceUnit);
        // contains relies on Data.equals, so a school selected on another screen is checked here
        // as long as the instituteID matches.
        viewHolder.cbSearchSelect.setChecked(selectedPostion.contains(school));

        // Each rated-for name is wrapped in a Location for InsideRatedForAdapter; tapping one
        // passes its text and this row to onRatingClick.
        if (school.ratedForList != null) {
            ArrayList<Location> ratedFor = new ArrayList<>();
            for (String name : school.ratedForList) {
                Location location = new Location();
                location.setLocationName(name);
                ratedFor.add(location);
            }
            InsideRatedForAdapter insideRatedForAdapter = new InsideRatedForAdapter(mContext, ratedFor, school.instituteID);
            viewHolder.ratedForRecyclerView.setAdapter(insideRatedForAdapter);
            insideRatedForAdapter.setEventListener(new InsideRatedForAdapter.EventListener() {
                @Override
                public void onClick(String data) {
                    eventListener.onRatingClick(data, position);
                }
            });
        }
        // The nested list shows only while the row is expanded, which the rated-for tap toggles.
        viewHolder.ratedForRecyclerView.setVisibility(school.isExpand() ? View.VISIBLE : View.GONE);
        viewHolder.ivMoreFilter.setImageResource(school.isZqFilled ? R.drawable.ic_down_arrow_grey : R.drawable.ic_arrow_right);

        // A negative rate is shown in red, any other in green, e.g. "80% ZQ".
        int rate = Integer.parseInt(school.overAllRateValue);
        int colour = mContext.getResources().getColor(rate < 0 ? R.color.colorRed : R.color.colorGreen);
        viewHolder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(colour));
        viewHolder.textSearchSelectpercent.setText(school.overAllRateValue + "% ZQ");
        viewHolder.textSearchSelectpercent.setTextColor(colour);
        viewHolder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(rate < 0 ? R.drawable.ic_rectangle_red : R.drawable.ic_rectangle_green));

        // Tapping the ZQ area always asks the server first, whatever the ZQ state.
        viewHolder.layoutZQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSchoolVoting(position);
            }
        });
        viewHolder.layoutRatedFor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With ZQ filled the tap opens or closes the rated-for list; otherwise it asks to
                // rate the school.
                if (school.isZqFilled) {
                    school.setExpand(!school.isExpand());
                    // A full redraw applies the new expand state; isAllowAnimation is left as it
                    // is.
                    notifyDataSetChanged();
                } else {
                    checkSchoolVoting(position);
                }
            }
        });
        viewHolder.llreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the review screen for this school, tagging where the request came from.
                Intent intent = new Intent(v.getContext(), SubmitReviewActivity.class);
                intent.putExtra("CameFrom", "SearchSchoolList");
                intent.putExtra("instituteID", school.instituteID);
                v.getContext().startActivity(intent);
            }
        });

        viewHolder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening or closing the menu should not replay the rating animation on the next
                // attach.
                isAllowAnimation = false;
                viewHolder.llMenu.setVisibility(viewHolder.llMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        viewHolder.llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the open menu closes it.
                viewHolder.llMenu.setVisibility(View.GONE);
            }
        });

        viewHolder.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAllowAnimation = false;
                // Decided from the state at tap time: an unbookmarked school asks to be added, a
                // bookmarked one to be removed.
                final boolean isAdd = !school.isBookmarked;
                String msg = isAdd ? "Are you sure you want to add this school to bookmarks?"
                        : "Are you sure you want to remove this school from bookmarks?";
                Utils.showAlertDialog(mContext, "", msg, mContext.getString(R.string.lab_no),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Declining rebinds the row so it shows its state unchanged.
                                notifyItemChanged(position);
                            }
                        }, mContext.getString(R.string.lab_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Only the menu closes here; the bookmark flag on school is left
                                // for bookMarkPosition to change.
                                viewHolder.llMenu.setVisibility(View.GONE);
                                // The screen sends the change and calls bookMarkPosition on success.
                                eventListener.onRemive(position, isAdd);
                            }
                        });
            }
        });

        viewHolder.cbSearchSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAllowAnimation = false;
                // Membership is toggled by instituteID through Data.equals, and the listener gets
                // the live shared list, not a copy.
                if (selectedPostion.contains(school)) {
                    selectedPostion.remove(school);
                } else {
                    selectedPostion.add(school);
                }
                eventListener.onClick(position, selectedPostion);
            }
        });
    }

    /**
     * Asks the server whether the user may rate this school now; the reply opens the rating screen
     * or tells when the next rating is possible.
     */
    private void checkSchoolVoting(int position) {
        // Remembered because the reply comes back through notifySuccess without the row; a second
        // tap before the reply makes it apply to the newer row.
        item_position = position;
        Map<String, String> params = new HashMap<>();
        params.put("InstituteID", "" + arrSchool.get(position).instituteID);
        // Posts InstituteID with the saved token and this adapter as callback, tagging the request
        // with CheckSchoolVoting so notifySuccess can tell the reply apart.
        new UploadDocumentTest(mContext, Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf"),
                URL_Constant.CheckSchoolVoting, params, SearchSelectAdapter.this, URL_Constant.CheckSchoolVoting,
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    @Override
    public int getItemCount() {
        return arrSchool.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Replies for other request types are ignored.
        if (requestType.equalsIgnoreCase(URL_Constant.CheckSchoolVoting)) {
            try {
                // A reply counts only when success is true and canVote is present; anything else
                // is dropped silently.
                if (response.getBoolean("success") && response.has("canVote")) {
                    boolean canVote = response.getBoolean("canVote");
                    // nextVoteTime is required in every counted reply; without it the
                    // JSONException goes to the catch and nothing opens.
                    long nextVoteTime = response.getLong("nextVoteTime");
                    if (canVote) {
                        // The screen is told first, then the rating screen opens for the same
                        // school.
                        eventListener.onRatingClick(String.valueOf(arrSchool.get(item_position).instituteID), item_position);
                        Intent intent = new Intent(mContext, OverAllSchoolRatingActivity.class);
                        intent.putExtra("instituteID", arrSchool.get(item_position).instituteID);
                        mContext.startActivity(intent);
                    } else {
                        // Shown on the hosting activity with nextVoteTime as the server returned
                        // it.
                        MessageAlert.jobApplyProgressDialog(activity, nextVoteTime);
                    }
                }
            } catch (Exception e) {
                // Any parse failure is only printed, and the tap then has no visible effect.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
    }

    /**
     * Holds the row's views, looked up once per holder; tvBoard and llMenu come from ids named
     * differently from the fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRemove, tvTotalReview, textSearchSelectpercent, textSearchSelectTile, tvAddress, tvDistanse, tvBoard,
                tv_admissionOpen, tv_partner_school, applicationStatus, yourApplicationTv;
        ProgressBar pbSearchSelectProgress;
        RoundedImageView ivSearchSelectThum;
        AppCompatCheckBox cbSearchSelect;
        ImageView ivMore, ivMoreFilter;
        View layoutRatedFor, llreview, layoutZQ;
        RecyclerView ratedForRecyclerView;
        ConstraintLayout llMenu;
        /**
         * Position from the last bind, read by onViewAttachedToWindow.
         */
        int position;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRemove = itemView.findViewById(R.id.tvRemove);
            tvTotalReview = itemView.findViewById(R.id.tvTotalReview);
            textSearchSelectpercent = itemView.findViewById(R.id.textSearchSelectpercent);
            textSearchSelectTile = itemView.findViewById(R.id.textSearchSelectTile);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvDistanse = itemView.findViewById(R.id.tvDistanse);
            tvBoard = itemView.findViewById(R.id.textSearchSelectBoard);
            tv_admissionOpen = itemView.findViewById(R.id.tv_admissionOpen);
            tv_partner_school = itemView.findViewById(R.id.tv_partner_school);
            applicationStatus = itemView.findViewById(R.id.applicationStatus);
            yourApplicationTv = itemView.findViewById(R.id.yourApplicationTv);
            pbSearchSelectProgress = itemView.findViewById(R.id.pbSearchSelectProgress);
            ivSearchSelectThum = itemView.findViewById(R.id.ivSearchSelectThum);
            cbSearchSelect = itemView.findViewById(R.id.cbSearchSelect);
            ivMore = itemView.findViewById(R.id.ivMore);
            ivMoreFilter = itemView.findViewById(R.id.ivMoreFilter);
            layoutRatedFor = itemView.findViewById(R.id.layoutRatedFor);
            llreview = itemView.findViewById(R.id.llreview);
            layoutZQ = itemView.findViewById(R.id.layoutZQ);
            ratedForRecyclerView = itemView.findViewById(R.id.ratedForRecyclerView);
            llMenu = itemView.findViewById(R.id.clOptionMenu);
            // Applying happens from the bottom bar of the screen, not per row.
            LinearLayout llAplay = itemView.findViewById(R.id.llAplay);
            llAplay.setVisibility(View.GONE);
            // The divider line is hidden in every row as well.
            itemView.findViewById(R.id.viewLine).setVisibility(View.GONE);
            // The nested list gets its layout manager once here; each bind only swaps its adapter.
            ratedForRecyclerView.setHasFixedSize(true);
            ratedForRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }
}
