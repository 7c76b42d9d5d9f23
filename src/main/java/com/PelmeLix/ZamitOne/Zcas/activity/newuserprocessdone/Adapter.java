/*
 * Shows a list of schools as RecyclerView rows and turns taps on a row into voting checks,
 * bookmark prompts and screen launches. onBindViewHolder fills each row from its Data entry and
 * wires click handlers that capture the row position. State shared across rows lives in
 * currentMenuVisibleItem, the single row whose option menu is open, and item_position, the row
 * whose voting request is pending. A voting check posts the institute id to the CheckSchoolVoting
 * endpoint with this adapter as the callback; notifySuccess then either opens the rating screen or
 * shows when the next vote is allowed. Bookmark and rating changes come back in through
 * bookMarkPosition and setRating, and the caller must set an EventListener before any row is
 * tapped.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.newuserprocessdone;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> implements IResult {
    List<Data> data = new ArrayList<>();
    /**
     * Reset to -111 whenever a bookmark dialog button is chosen, so -111 serves as its cleared
     * value.
     */
    private int popuppos = -111;
    /**
     * Index of the one row whose option menu is shown, with -1 meaning none. Only one index is
     * kept, so opening a menu on another row hides the earlier one at the next bind.
     */
    int currentMenuVisibleItem = -1;
    /**
     * Row tapped for the latest CheckSchoolVoting request, read back in notifySuccess. A second
     * tap before the reply arrives overwrites it, so the reply is applied to the later row.
     */
    int item_position;
    boolean isAllowAnimation = true;
    /**
     * Called without a null check from click handlers and from notifySuccess, so it must be set
     * before any row is tapped.
     */
    EventListener eventListener;
    Context mContext;
    Activity activity;

    public Adapter(Context mContext, List<Data> data, Activity activity) {
        this.mContext = mContext;
        this.data = data;
        this.activity = activity;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Stores the flag on the row and rebinds all rows. onBindViewHolder turns the flag into the
     * Remove/Add label, which the bookmark dialog later reads back to choose its action.
     */
    public void bookMarkPosition(boolean isBookMark, int position) {
        if (isBookMark) {
            data.get(position).isBookmarked = true;
        } else {
            data.get(position).isBookmarked = false;
        }
        notifyDataSetChanged();
    }

    /**
     * rating must be text that Integer.parseInt accepts, such as "72", because binding and
     * attaching both parse it. A value like "72.5" makes the following rebind throw
     * NumberFormatException.
     */
    public void setRating(int pos, String rating, boolean isZQfilled) {

        Data d = data.get(pos);
        d.overAllRateValue = rating;
        d.isZqFilled = isZQfilled;

        notifyItemChanged(pos, d);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false so that the RecyclerView adds them itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.school_raw_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        // Each time a row comes on screen, its bar animates from its current progress to the row's
        // rating. For example, "80" sweeps to 80 over 600 ms and slows near the end. The row comes
        // from holder.position, which onBindViewHolder sets, so the value belongs to the item last
        // bound into this holder.
        super.onViewAttachedToWindow(holder);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ObjectAnimator animation = ObjectAnimator.ofInt(holder.pbSearchSelectProgress, "progress", Integer.parseInt(data.get(holder.position).overAllRateValue));
            animation.setDuration(600);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.start();
        } else {
            holder.pbSearchSelectProgress.setProgress(Integer.parseInt(data.get(holder.position).overAllRateValue));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // Recycled holders keep earlier state, so every visibility that can vary is set on each
        // bind. These three are hidden on every row in this list.
        viewHolder.tvApply.setVisibility(View.GONE);
        viewHolder.viewLine.setVisibility(View.GONE);
        viewHolder.ivMoreClose.setVisibility(View.GONE);
        if (currentMenuVisibleItem == position) {
            viewHolder.llMenu.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llMenu.setVisibility(View.GONE);
        }
        // Saved for onViewAttachedToWindow, which gets no position argument.
        viewHolder.position = position;
        Glide.with(mContext).load(data.get(position).photoUrl).into(viewHolder.ivSearchSelectThum);
        viewHolder.textSearchSelectTile.setText(data.get(position).instituteName);

        // With an empty locationName only the city is shown; otherwise the two are joined with a
        // comma, so "Park Road" and "Pune" give "Park Road, Pune". locationName must not be null,
        // since equalsIgnoreCase is called on it.
        viewHolder.tvAddress.setText(data.get(position).locationName.equalsIgnoreCase("") ? data.get(position).cityName : data.get(position).locationName + ", " + data.get(position).cityName);

        viewHolder.tvBoard.setText(data.get(position).board);
        viewHolder.tvTotalReview.setText("" + data.get(position).reviewCount);
        viewHolder.tvDistanse.setText(data.get(position).distance + " " + data.get(position).distanceUnit);
        viewHolder.linearDistanceLayout.setVisibility(View.GONE);
        if (data.get(position).isBookmarked)
            viewHolder.tvRemove.setText("Remove from Bookmark");
        else
            viewHolder.tvRemove.setText("Add to Bookmark");

        if (data.get(position).isPartnerSchool) {
            viewHolder.tv_partner_school.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_partner_school.setVisibility(View.GONE);
        }
        // The status text and its caption appear together, and only when the status is neither
        // null nor empty.
        if (data.get(position).displayZasStatus != null && !(data.get(position).displayZasStatus.equalsIgnoreCase(""))) {
            viewHolder.applicationStatus.setVisibility(View.VISIBLE);
            viewHolder.yourApplicationTv.setVisibility(View.VISIBLE);
            viewHolder.applicationStatus.setText(data.get(position).displayZasStatus);
        } else {
            viewHolder.applicationStatus.setVisibility(View.GONE);
            viewHolder.yourApplicationTv.setVisibility(View.GONE);
        }

        if (data.get(position).isAdmissionOpen) {
            viewHolder.tv_admissionOpen.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_admissionOpen.setVisibility(View.GONE);
        }
        viewHolder.llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.llMenu.setVisibility(View.GONE);
            }
        });

        // A negative rating turns the bar, the percent label and the label background red, while
        // zero and above are green. For example, "-10" shows "-10% ZQ" in red and "0" shows "0%
        // ZQ" in green. The tint call exists only from Lollipop on, so older devices keep the
        // default bar colour.
        if (Integer.parseInt(data.get(position).overAllRateValue) < 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                viewHolder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorRed)));
            viewHolder.textSearchSelectpercent.setText(data.get(position).overAllRateValue + "% ZQ");
            viewHolder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_red));
            viewHolder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorRed));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                viewHolder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorGreen)));
            viewHolder.textSearchSelectpercent.setText(data.get(position).overAllRateValue + "% ZQ");
            viewHolder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
            viewHolder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_green));
        }

        // Each rated-for string is wrapped in a Location so that InsideRatedForAdapter can show
        // it. A tap on one entry is forwarded to onRatingClick with that string and this row's
        // position.
        if (data.get(position).ratedForList != null) {
            ArrayList<Location> locationList = new ArrayList<>();

            for (int i = 0; i < data.get(position).ratedForList.size(); i++) {
                Location location = new Location();
                location.setLocationName(data.get(position).ratedForList.get(i));
                locationList.add(location);
            }
            InsideRatedForAdapter insideRatedForAdapter = new InsideRatedForAdapter(mContext, locationList, data.get(position).instituteID);
            insideRatedForAdapter.setEventListener(new InsideRatedForAdapter.EventListener() {
                @Override
                public void onClick(String rateFor) {
                    eventListener.onRatingClick(rateFor, position);
                }
            });
            viewHolder.ratedForRecyclerView.setAdapter(insideRatedForAdapter);
        }
        // The expand flag lives in Data rather than in the holder, so it survives recycling and is
        // reapplied on every bind.
        if (data.get(position).isExpand()) {
            viewHolder.ratedForRecyclerView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ratedForRecyclerView.setVisibility(View.GONE);
        }

        //expand layout
        if (data.get(position).isZqFilled) {
            // A down arrow marks rows whose ZQ is filled and which can expand; the others show a
            // right arrow, and tapping them leads to a voting check instead.
            viewHolder.ivMoreFilter.setImageResource(R.drawable.ic_down_arrow_grey);
        } else {
            viewHolder.ivMoreFilter.setImageResource(R.drawable.ic_arrow_right);
        }

        viewHolder.llreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent submit = new Intent(v.getContext(), SubmitReviewActivity.class);
                submit.putExtra("CameFrom", "SearchSchoolList");
                submit.putExtra("instituteID", data.get(position).instituteID);
                v.getContext().startActivity(submit);
            }
        });

        // Tapping this area always runs the voting check, whatever the row's ZQ state.
        viewHolder.layoutZQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is stored before the request so that notifySuccess knows which row
                // the reply belongs to. The request carries the user's token. Because this adapter
                // is passed as the IResult callback and CheckSchoolVoting is also passed as the
                // request type, the reply is routed to notifySuccess.
                item_position = position;
                Map<String, String> map = new HashMap<>();
                map.put("InstituteID", "" + data.get(position).instituteID);
                UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf"), URL_Constant.CheckSchoolVoting, map, Adapter.this, URL_Constant.CheckSchoolVoting, ZamitSharedPref.getInstance(mContext).getToken());
                uploadDocumentTest.postUserRequest();
            }
        });

        viewHolder.layoutRatedFor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows with ZQ filled toggle their rated-for list in place and rebind; all other
                // rows go through the same voting check as layoutZQ.
                if (data.get(position).isZqFilled) {
                    if (data.get(position).isExpand())
                        data.get(position).setExpand(false);
                    else
                        data.get(position).setExpand(true);
                    notifyDataSetChanged();
                } else {
                    item_position = position;
                    Map<String, String> map = new HashMap<>();
                    map.put("InstituteID", "" + data.get(position).instituteID);
                    UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf"), URL_Constant.CheckSchoolVoting, map, Adapter.this, URL_Constant.CheckSchoolVoting, ZamitSharedPref.getInstance(mContext).getToken());
                    uploadDocumentTest.postUserRequest();
                }
            }
        });

        viewHolder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isAllowAnimation = false;

                // Setting the index and rebinding every row shows the menu on this row and hides
                // it on whichever row had it before. Tapping the same row again leaves the index
                // unchanged, so its menu stays open.
                if (currentMenuVisibleItem != position) {
                    currentMenuVisibleItem = position;
                }
                notifyDataSetChanged();
            }
        });

        viewHolder.llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides only this holder's menu view and leaves currentMenuVisibleItem as it is.
                viewHolder.llMenu.setVisibility(View.GONE);
            }
        });

        viewHolder.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAllowAnimation = false;
                String msg;
                boolean isAdd = false;
                // Whether to add or remove is decided from the label set during binding, so these
                // strings must match the ones set in onBindViewHolder.
                if (viewHolder.tvRemove.getText().toString().equalsIgnoreCase("Remove from Bookmark")) {
                    isAdd = false;
                    msg = "Are you sure you want to remove this school from bookmarks?";
                } else {
                    isAdd = true;
                    msg = "Are you sure you want to add this school to bookmarks?";
                }
                final boolean finalIsAdd = isAdd;
                Utils.showAlertDialog(mContext, "", msg,
                        mContext.getString(R.string.lab_no), (dialog, which) -> {
                            // Choosing No clears the open-menu index and rebinds just this row,
                            // which hides its menu.
                            dialog.dismiss();
                            popuppos = -111;
                            currentMenuVisibleItem = -1;
                            notifyItemChanged(position);
                        }, mContext.getString(R.string.lab_yes), (dialog, which) -> {
                            dialog.dismiss();
                            // Choosing Yes hides the menu and passes the institute id, the
                            // add/remove choice and the position to the listener. The row's
                            // bookmark flag changes only when bookMarkPosition is later called.
                            viewHolder.llMenu.setVisibility(View.GONE);
                            eventListener.onRemive(String.valueOf(data.get(position).instituteID), finalIsAdd, position);
                            popuppos = -111;
                            currentMenuVisibleItem = -1;
                        });
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Only CheckSchoolVoting replies are handled; replies of any other type are ignored.
        if (requestType.equalsIgnoreCase(URL_Constant.CheckSchoolVoting)) {
            try {
                // The handler acts only when success is true and canVote is present. nextVoteTime
                // is read before the branch, so a reply without it throws a JSONException that the
                // catch absorbs, and nothing happens even when canVote is true.
                if (response.getBoolean("success")) {
                    if (response.has("canVote")) {

                        Boolean canVote = response.getBoolean("canVote");
                        Long nextVoteTime = response.getLong("nextVoteTime");

                        if (canVote) {

                            // When voting is allowed, the stored row's institute id is reported as
                            // the event string, and then the overall rating screen opens for that
                            // institute.
                            eventListener.onRatingClick(String.valueOf(data.get(item_position).instituteID), item_position);
                            Intent sacintent = new Intent(mContext, OverAllSchoolRatingActivity.class);
                            sacintent.putExtra("instituteID", data.get(item_position).instituteID);
                            mContext.startActivity(sacintent);

                        } else {

                            // When voting is refused, a dialog built from nextVoteTime is shown on
                            // the host activity.
                            MessageAlert.jobApplyProgressDialog(activity, nextVoteTime);
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Failed requests produce no visible response.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

    }

    /**
     * onRatingClick receives either a rated-for string from the inner list or an institute id
     * after an allowed vote, each time together with the row position.
     */
    public interface EventListener {
        void onRatingClick(String event, int position);


        void onRemive(String Id, boolean isAdd, int position);
    }

    /**
     * An inner, non-static class, so its constructor can use the adapter's mContext.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvRemove)
        TextView tvRemove;
        @BindView(R.id.tvApply)
        TextView tvApply;
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.ivMoreClose)
        ImageView ivMoreClose;
        @BindView(R.id.ivMore)
        ImageView ivMore;
        @BindView(R.id.ivSearchSelectThum)
        RoundedImageView ivSearchSelectThum;
        @BindView(R.id.pbSearchSelectProgress)
        ProgressBar pbSearchSelectProgress;
        @BindView(R.id.textSearchSelectpercent)
        TextView textSearchSelectpercent;
        @BindView(R.id.textSearchSelectTile)
        TextView textSearchSelectTile;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.textSearchSelectBoard)
        TextView tvBoard;
        @BindView(R.id.tvTotalReview)
        TextView tvTotalReview;
        @BindView(R.id.tvDistanse)
        TextView tvDistanse;
        @BindView(R.id.tv_partner_school)
        TextView tv_partner_school;
        @BindView(R.id.tv_admissionOpen)
        TextView tv_admissionOpen;
        @BindView(R.id.clOptionMenu)
        ConstraintLayout llMenu;
        @BindView(R.id.linearDistanceLayout)
        LinearLayoutCompat linearDistanceLayout;
        @BindView(R.id.ratedForRecyclerView)
        RecyclerView ratedForRecyclerView;
        @BindView(R.id.layoutRatedFor)
        LinearLayoutCompat layoutRatedFor;
        @BindView(R.id.layoutZQ)
        LinearLayoutCompat layoutZQ;
        @BindView(R.id.llreview)
        LinearLayoutCompat llreview;
        @BindView(R.id.ivMoreFilter)
        ImageView ivMoreFilter;
        @BindView(R.id.applicationStatus)
        AppCompatTextView applicationStatus;
        @BindView(R.id.yourApplicationTv)
        AppCompatTextView yourApplicationTv;

        int position;

        public ViewHolder(View itemView) {
            super(itemView);

            // ButterKnife.bind runs Adapter$ViewHolder_ViewBinding and fills every annotated
            // field, so the fields can be used only after this line.
            ButterKnife.bind(this, itemView);
            layoutRatedFor.setVisibility(View.VISIBLE);
            ratedForRecyclerView = (RecyclerView) itemView.findViewById(R.id.ratedForRecyclerView);
            // The rated-for list gets its vertical LinearLayoutManager once per holder, so later
            // binds only swap its adapter.
            ratedForRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            ratedForRecyclerView.setLayoutManager(layoutManager);
        }
    }
}
