/*
 * Builds the rows of a RecyclerView of competition activity cards from a list of
 * GameActivityModal, choosing per row which sections, dates and button label to show from the
 * item's status ("Current", "Upcoming" or "Past"), its competition type and its attempted and
 * completed flags. Each bind may start a CountDownTimer kept on the view holder; it writes
 * HH:MM:SS text every second and, when it ends, asks the OnItemClick listener to "Refresh". Like
 * taps send a request through UploadDocumentTest with this adapter as the IResult receiver, and
 * notifySuccess then updates the model at mposition and signals "Refresh" too. Other taps go to
 * the shared click listener through view tags, to OnItemClick, to AddEventListener, to the share
 * helper, or open the leaderboard screen.
 */
package com.PelmeLix.ZamitOne.Adapter.ActivityAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.GameActivity.CompetitioinLeaderBoardActivity;
import com.PelmeLix.ZamitOne.Interface.AddEventListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Model.GameActivityModal;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.RowResult;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IResult so the adapter itself receives the outcome of the like requests it starts
 * from its rows.
 */
public class CompetitionResultAdapter extends RecyclerView.Adapter<CompetitionResultAdapter.MyViewHolder> implements IResult {

    /**
     * The caller's list is kept by reference, so changes the caller makes to it, and the like
     * changes made in notifySuccess, are seen by both sides.
     */
    private List<GameActivityModal> gameActivityModalList;
    /**
     * Set to the holder whose like button was tapped last.
     */
    MyViewHolder holderMain;
    Context mContext;
    AddEventListener addEventListener;
    Typeface roboto_mediumbold,roboto_thin,roboto_regular;
    /**
     * Row index that notifySuccess uses to find the liked or unliked item; it holds a single value
     * for the whole adapter, so it reflects the last row assigned.
     */
    int mposition;
    OnItemClick onItemClick;
    /**
     * Time of the last accepted tap on a like or play button, from SystemClock.elapsedRealtime();
     * one value shared by every row and by both buttons.
     */
    float mLastClickTime;
    /**
     * Supplied by the caller and attached to the thumbs and detail views of every row; the
     * position stored as each view's tag lets it find the row.
     */
    View.OnClickListener clickListener;

    /**
     * The three Roboto typefaces are loaded from assets once here and reused on every bind.
     */
    public CompetitionResultAdapter(Context mContext, ArrayList<GameActivityModal> gameActivityModalList, OnItemClick onItemClick, AddEventListener addEventListener, View.OnClickListener clickListener) {
        this.mContext = mContext;
        this.gameActivityModalList = gameActivityModalList;
        this.onItemClick = onItemClick;
        this.addEventListener = addEventListener;
        this.clickListener = clickListener;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout; viewType is ignored.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.competition_result_activity_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Holders are reused, so the main layout is made visible and the result banner hidden
        // again on each bind.
        holder.result_banner.setVisibility(View.GONE);
        holder.layout_main.setVisibility(View.VISIBLE);

        // The position tag is rewritten on each bind so the shared listener reads the row this
        // holder shows now, not an earlier one.
        holder.ivThumpsUp.setOnClickListener(clickListener);
        holder.ivThumpsUp.setTag(position);

        holder.ivThumpsDown.setOnClickListener(clickListener);
        holder.ivThumpsDown.setTag(position);

        holder.tvViewDetail.setOnClickListener(clickListener);
        holder.tvViewDetail.setTag(position);

        holder.tvViewResultDetail.setOnClickListener(clickListener);
        holder.tvViewResultDetail.setTag(position);

        // When the status is null or matches none of "Current", "Upcoming" or "Past", none of
        // these branches runs and the views they handle keep whatever state they had from this
        // holder's previous bind.
        if(gameActivityModalList.get(position).getIsCurrentOrPast()!=null && gameActivityModalList.get(position).getIsCurrentOrPast().equalsIgnoreCase("Current")) {

            holder.ivShareActivity.setVisibility(View.VISIBLE);
            holder.ivLeaderBoard.setVisibility(View.GONE);
            holder.relative_play_viewDetail.setVisibility(View.VISIBLE);
            holder.tvPlayBuy.setVisibility(View.VISIBLE);
            holder.relative_viewResult.setVisibility(View.GONE);
            holder.lyPoll.setVisibility(View.GONE);
            holder.layoutStartDate.setVisibility(View.VISIBLE);
            holder.layoutEndDate.setVisibility(View.VISIBLE);

            holder.tvLastDate.setText("End Date :");
            holder.tvStartDate.setText("Start Date :");

            holder.tvDate.setText(gameActivityModalList.get(position).getEndDateString());

            // For "Antakshari" the button starts as an enabled "Participate"; only an attempted
            // and completed item turns it into a disabled "Submitted".
            if (gameActivityModalList.get(position).getCompetitionType() != null && gameActivityModalList.get(position).getCompetitionType().equalsIgnoreCase("Antakshari")) {

                    holder.tvPlayBuy.setText("Participate");
                    holder.tvPlayBuy.setTextColor(Color.parseColor("#ffffff"));
                    holder.tvPlayBuy.setBackgroundResource(R.drawable.button_enable_dark);
                    holder.tvPlayBuy.setEnabled(true);

                    if (gameActivityModalList.get(position).isAttempted()) {
                        if (gameActivityModalList.get(position).isCompleted()) {
                            holder.tvPlayBuy.setText("Submitted");
                            holder.tvPlayBuy.setEnabled(false);
                            holder.tvPlayBuy.setTextColor(Color.parseColor("#b3ffffff"));
                            holder.tvPlayBuy.setBackgroundResource(R.drawable.button_disable_lite);
                        } else {
                            holder.tvPlayBuy.setText("Participate");
                            holder.tvPlayBuy.setTextColor(Color.parseColor("#ffffff"));
                            holder.tvPlayBuy.setBackgroundResource(R.drawable.button_enable_dark);
                            holder.tvPlayBuy.setEnabled(true);
                        }
                    }

            } else if (gameActivityModalList.get(position).getCompetitionType() != null && gameActivityModalList.get(position).getCompetitionType().equalsIgnoreCase("FastestFinger")) {
                // "FastestFinger" rows show no start or end date; the button reads "Attempted" and
                // is disabled only when the item is both attempted and completed, otherwise
                // "Play".
                holder.layoutEndDate.setVisibility(View.GONE);
                holder.layoutStartDate.setVisibility(View.GONE);

                if (gameActivityModalList.get(position).isAttempted()) {
                    if (gameActivityModalList.get(position).isCompleted()) {
                        holder.tvPlayBuy.setText("Attempted");
                        holder.tvPlayBuy.setEnabled(false);
                        holder.tvPlayBuy.setTextColor(Color.parseColor("#b3ffffff"));
                        holder.tvPlayBuy.setBackgroundResource(R.drawable.button_disable_lite);
                    } else {
                        holder.tvPlayBuy.setText("Play");
                        holder.tvPlayBuy.setTextColor(Color.parseColor("#ffffff"));
                        holder.tvPlayBuy.setBackgroundResource(R.drawable.button_enable_dark);
                        holder.tvPlayBuy.setEnabled(true);
                    }
                }else {
                    holder.tvPlayBuy.setText("Play");
                    holder.tvPlayBuy.setTextColor(Color.parseColor("#ffffff"));
                    holder.tvPlayBuy.setBackgroundResource(R.drawable.button_enable_dark);
                    holder.tvPlayBuy.setEnabled(true);
                }
            } else {
                // Other types: attempted and completed gives a disabled "Submitted", attempted but
                // not completed gives "Submit", and not attempted gives "Play".
                if (gameActivityModalList.get(position).isAttempted()) {
                    if (gameActivityModalList.get(position).isCompleted()) {
                        holder.tvPlayBuy.setText("Submitted");
                        holder.tvPlayBuy.setEnabled(false);
                        holder.tvPlayBuy.setTextColor(Color.parseColor("#b3ffffff"));
                        holder.tvPlayBuy.setBackgroundResource(R.drawable.button_disable_lite);
                    } else {
                        holder.tvPlayBuy.setText("Submit");
                        holder.tvPlayBuy.setTextColor(Color.parseColor("#ffffff"));
                        holder.tvPlayBuy.setBackgroundResource(R.drawable.button_enable_dark);
                        holder.tvPlayBuy.setEnabled(true);
                    }
                } else {
                    holder.tvPlayBuy.setText("Play");
                    holder.tvPlayBuy.setTextColor(Color.parseColor("#ffffff"));
                    holder.tvPlayBuy.setBackgroundResource(R.drawable.button_enable_dark);
                    holder.tvPlayBuy.setEnabled(true);
                }
            }

            // When results are to be shown, the result section takes the place of the play section
            // and the date rows and poll are hidden, overriding what the type branches above set.
            if (gameActivityModalList.get(position).isShowResult()) {
                holder.relative_play_viewDetail.setVisibility(View.GONE);
                holder.relative_viewResult.setVisibility(View.VISIBLE);
                holder.layoutEndDate.setVisibility(View.GONE);
                holder.layoutStartDate.setVisibility(View.GONE);
                holder.lyPoll.setVisibility(View.GONE);
            } else {
                holder.relative_viewResult.setVisibility(View.GONE);
            }

        }else if(gameActivityModalList.get(position).getIsCurrentOrPast()!=null && gameActivityModalList.get(position).getIsCurrentOrPast().equalsIgnoreCase("Upcoming")) {

            // Upcoming rows hide the play button but keep the section visible so its view-detail
            // link can still be tapped.
            holder.ivLeaderBoard.setVisibility(View.GONE);

            holder.relative_viewResult.setVisibility(View.GONE);
            holder.relative_play_viewDetail.setVisibility(View.VISIBLE);
            holder.tvPlayBuy.setVisibility(View.GONE);
            holder.lyPoll.setVisibility(View.GONE);
            holder.layoutStartDate.setVisibility(View.VISIBLE);

            holder.tvLastDate.setText("End Date :");
            holder.tvStartDate.setText("Start Date :");

            holder.tvDate.setText(gameActivityModalList.get(position).getEndDateString());
            holder.tvViewDetail.setVisibility(View.VISIBLE);

            // Applied after the start row was made visible above, so for "FastestFinger" both date
            // rows end up hidden.
            if (gameActivityModalList.get(position).getCompetitionType() != null && gameActivityModalList.get(position).getCompetitionType().equalsIgnoreCase("FastestFinger")) {
                holder.layoutEndDate.setVisibility(View.GONE);
                holder.layoutStartDate.setVisibility(View.GONE);
            } else {
                holder.layoutEndDate.setVisibility(View.VISIBLE);
                holder.layoutStartDate.setVisibility(View.VISIBLE);
            }
        }else if(gameActivityModalList.get(position).getIsCurrentOrPast()!=null && gameActivityModalList.get(position).getIsCurrentOrPast().equalsIgnoreCase("Past")) {
            // Past rows show the leaderboard and poll and drop the play section; the start-date
            // row is hidden.
            holder.ivShareActivity.setVisibility(View.VISIBLE);
            holder.ivLeaderBoard.setVisibility(View.VISIBLE);
            holder.relative_play_viewDetail.setVisibility(View.GONE);
            holder.lyPoll.setVisibility(View.VISIBLE);
            holder.layoutStartDate.setVisibility(View.GONE);

            // The end-date row is relabelled to show the last played date in place of the end
            // date.
            holder.tvLastDate.setText("Last Played Date :");
            holder.tvDate.setText(gameActivityModalList.get(position).getLastPlayedDate());

            if (gameActivityModalList.get(position).getCompetitionType() != null && gameActivityModalList.get(position).getCompetitionType().equalsIgnoreCase("FastestFinger")) {
                holder.layoutEndDate.setVisibility(View.GONE);
                holder.layoutStartDate.setVisibility(View.GONE);
            } else {
                holder.layoutEndDate.setVisibility(View.VISIBLE);
            }

            // Same override as for current rows: a shown result hides the play section, dates and
            // poll.
            if (gameActivityModalList.get(position).isShowResult()) {
                holder.relative_play_viewDetail.setVisibility(View.GONE);
                holder.relative_viewResult.setVisibility(View.VISIBLE);
                holder.layoutEndDate.setVisibility(View.GONE);
                holder.layoutStartDate.setVisibility(View.GONE);
                holder.lyPoll.setVisibility(View.GONE);
            } else {
                holder.relative_viewResult.setVisibility(View.GONE);
            }

        }

        // Set for every row whatever its status, even when the start-date row is hidden.
        holder.tvDateStart.setText(gameActivityModalList.get(position).getStartDateString());

        // Poll value "1" highlights thumbs up, "2" highlights thumbs down, any other string dims
        // both; a null value leaves the icons from the previous bind.
        if(gameActivityModalList.get(position).getPollValue()!=null) {
            if (gameActivityModalList.get(position).getPollValue().equalsIgnoreCase("1")) {
                holder.ivThumpsUp.setImageResource(R.mipmap.v_thumbs_up_enable);
                holder.ivThumpsDown.setImageResource(R.mipmap.v_thumbs_down_disable);
            } else if (gameActivityModalList.get(position).getPollValue().equalsIgnoreCase("2")) {
                holder.ivThumpsDown.setImageResource(R.mipmap.v_thumbs_down_enable);
                holder.ivThumpsUp.setImageResource(R.mipmap.v_thumbs_up_disable);
            } else {
                holder.ivThumpsDown.setImageResource(R.mipmap.v_thumbs_down_disable);
                holder.ivThumpsUp.setImageResource(R.mipmap.v_thumbs_up_disable);
            }
        }

        // Typefaces are reapplied on every bind, since a reused holder gets no other chance to
        // have them set.
        holder.tvActivityName.setText(gameActivityModalList.get(position).getActivityName());
        holder.tvActivityName.setTypeface(roboto_mediumbold);
        holder.tvPlayBuy.setTypeface(roboto_regular);
        holder.tvViewResult.setTypeface(roboto_regular);
        holder.tvStartDate.setTypeface(roboto_mediumbold);
        holder.tvLastDate.setTypeface(roboto_mediumbold);
        holder.tvDateStart.setTypeface(roboto_mediumbold);
        holder.tvDateLast.setTypeface(roboto_mediumbold);
        holder.tvThumps.setTypeface(roboto_mediumbold);

        // A null description leaves the previous text in place.
        if (gameActivityModalList.get(position).getActivityDesc() != null) {
            holder.tvActivityDesc.setText(gameActivityModalList.get(position).getActivityDesc().trim());
        }

        // The label text read back from tvEndsInLabel further down, when the timer is built, is
        // this trimmed start text.
        holder.tvEndsInLabel.setText(gameActivityModalList.get(position).getStartText().trim());
        holder.tvCompletedText.setText("" + gameActivityModalList.get(position).getCompletedText().trim());

        holder.tvActivityDesc.setTypeface(roboto_regular);
        holder.tvCompletedText.setTypeface(roboto_regular);
        holder.tvEndsInLabel.setTypeface(roboto_mediumbold);
        holder.tvEndsInTime.setTypeface(roboto_mediumbold);

        // A non-empty video path wins over the banner; the banner URL is used only when there is
        // no video.
        if (gameActivityModalList.get(position).getVideoPath() != null && !gameActivityModalList.get(position).getVideoPath().equalsIgnoreCase("")) {

            // Leave a video that is currently playing untouched
            if (holder.jzvdStd.state != 4) {
                holder.srcVideo.setVisibility(View.VISIBLE);
                holder.activity_banner.setVisibility(View.GONE);
                // The player gets the video URL with an empty title and its own controls, progress
                // and time views are hidden, so only the thumbnail and play action remain.
                holder.jzvdStd.setUp(gameActivityModalList.get(position).getVideoPath(), "", 0);
                holder.jzvdStd.positionInList = position;
                holder.jzvdStd.fullscreenButton.setVisibility(View.INVISIBLE);
                holder.jzvdStd.bottomContainer.setVisibility(View.GONE);
                holder.jzvdStd.progressBar.setVisibility(View.GONE);
                holder.jzvdStd.totalTimeTextView.setVisibility(View.GONE);
                holder.jzvdStd.currentTimeTextView.setVisibility(View.GONE);
                // The thumbnail is loaded by Glide into the player's own thumbnail view.
                Glide.with(mContext).load(gameActivityModalList.get(position).getVideoThumbPath()).into(holder.jzvdStd.thumbImageView);
            }

        } else if (gameActivityModalList.get(position).getBanner_URL() != null) {
            // A failed or pending banner load falls back to the default activity image through the
            // placeholder and error options.
            holder.srcVideo.setVisibility(View.GONE);
            holder.activity_banner.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(gameActivityModalList.get(position).getBanner_URL())
                    .apply(new RequestOptions().placeholder(R.mipmap.v_default_activity)
                            .error(R.mipmap.v_default_activity)).into(holder.activity_banner);
        } else {
            // No video and no banner: the default banner is shown in place of the video.
            holder.srcVideo.setVisibility(View.GONE);
            holder.activity_banner.setVisibility(View.VISIBLE);
            holder.activity_banner.setImageResource(R.mipmap.v_default_activity);
        }

        // Concatenation with an empty string turns the numeric count into text.
        holder.tv_like_number.setText("" + gameActivityModalList.get(position).getActivityLikeCount());

        if (gameActivityModalList.get(position).isLike()) {
            holder.likedimage.setImageResource(R.mipmap.v_like);
        } else {
            holder.likedimage.setImageResource(R.mipmap.v_unlike);
        }

        // Runs after the status branches, so for "FastestFinger" its visibility settings replace
        // theirs: with both startIn and endsIn at zero the countdown is hidden and the result
        // section is shown in place of the play section.
        if (gameActivityModalList.get(position).getEndsIn() == 0 && gameActivityModalList.get(position).getStartIn() == 0) {
            holder.tvEndsInTime.setVisibility(View.GONE);
            holder.tvEndsInLabel.setVisibility(View.GONE);
            if(gameActivityModalList.get(position).getCompetitionType()!=null && gameActivityModalList.get(position).getCompetitionType().equalsIgnoreCase("FastestFinger")) {
                holder.relative_viewResult.setVisibility(View.VISIBLE);
                holder.relative_play_viewDetail.setVisibility(View.GONE);
                holder.lyPoll.setVisibility(View.GONE);
                holder.layoutEndDate.setVisibility(View.GONE);
            }
        } else {

            // Only "FastestFinger" rows show the countdown; other types hide it, yet a timer is
            // still started below for them.
            if(gameActivityModalList.get(position).getCompetitionType()!=null && gameActivityModalList.get(position).getCompetitionType().equalsIgnoreCase("FastestFinger")) {
                    holder.tvEndsInTime.setVisibility(View.VISIBLE);
                    holder.tvEndsInLabel.setVisibility(View.VISIBLE);
                    holder.relative_viewResult.setVisibility(View.GONE);
                    holder.relative_play_viewDetail.setVisibility(View.VISIBLE);
            }else{
                holder.tvEndsInTime.setVisibility(View.GONE);
                holder.tvEndsInLabel.setVisibility(View.GONE);
            }

            // The holder may still own a timer from an earlier row; cancelling it stops that timer
            // from writing into this row or firing its refresh.
            if (holder.counter != null) {
                holder.counter.cancel();
            }

            // A non-zero startIn counts down to the start date; otherwise the timer counts to the
            // end date. For example, a start 90 seconds away gives a 90000 ms timer ticking every
            // 1000 ms.
            if (gameActivityModalList.get(position).getStartIn() != 0) {
                holder.counter = new MyCount(getTimeDiffrenceInLilies(gameActivityModalList.get(position).getStartDate()), 1000, holder.tvEndsInTime, holder.tvPlayBuy, holder.tvViewResult, holder.tvCompletedText, holder.tvEndsInLabel, holder.tvEndsInLabel.getText().toString().trim(), holder.relative_play_viewDetail, holder.relative_viewResult, position);
                holder.counter.start();
            } else {
                if (gameActivityModalList.get(position).getEndsIn() != 0) {
                    holder.counter = new MyCount(getTimeDiffrenceInLilies(gameActivityModalList.get(position).getEndDate()), 1000, holder.tvEndsInTime, holder.tvPlayBuy, holder.tvViewResult, holder.tvCompletedText, holder.tvEndsInLabel, holder.tvEndsInLabel.getText().toString().trim(), holder.relative_play_viewDetail, holder.relative_viewResult, position);
                    holder.counter.start();
                } else {
                    holder.counter = new MyCount(getTimeDiffrenceInLilies(gameActivityModalList.get(position).getEndDate()), 1000, holder.tvEndsInTime, holder.tvPlayBuy, holder.tvViewResult, holder.tvCompletedText, holder.tvEndsInLabel, holder.tvEndsInLabel.getText().toString().trim(), holder.relative_play_viewDetail, holder.relative_viewResult, position);
                    holder.counter.start();
                }
            }
            Logger.e("getShowTimer     ", position + " ====== " +gameActivityModalList.get(position).getShowTimer());
        }

        // Constant.DeviceName decides which dimension sets the banner height; matching "google"
        // ignores case.
        if(Constant.DeviceName.equalsIgnoreCase("google")){
            // getDimension returns pixels, dividing by the display density turns that into dp, and
            // the value passed through Utilities.dpToPx is rounded to an int height.
            int dpValue = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel_game) / mContext.getResources().getDisplayMetrics().density));
            holder.activity_banner.getLayoutParams().height = dpValue;

        }else {
            int dpValue = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_game) / mContext.getResources().getDisplayMetrics().density));
            holder.activity_banner.getLayoutParams().height = dpValue;
        }

        // Opens the leaderboard screen with the item's activity ID, type ID and short name as
        // extras.
        holder.ivLeaderBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are turned off for 200 ms so a quick double tap does not start the screen
                // twice.
                holder.ivLeaderBoard.setClickable(false);
                Intent intent = new Intent(mContext, CompetitioinLeaderBoardActivity.class);
                intent.putExtra("ActivityID", gameActivityModalList.get(position).getActivityID());
                intent.putExtra("ATypeID", gameActivityModalList.get(position).getaTypeID());
                intent.putExtra("ActivityShortName", gameActivityModalList.get(position).getActivityShortName());
                mContext.startActivity(intent);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.ivLeaderBoard.setClickable(true);
                    }
                },200);
            }
        });

        // Sends a like or unlike request for this row; the request type string chosen here decides
        // which branch of notifySuccess handles the reply.
        holder.view_like.setOnClickListener(view -> {
            holderMain = holder;
            // Taps less than 1000 ms after the last accepted like or play tap, on any row, are
            // dropped.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                Logger.e("ButtonListener Time    ", "  return ");
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The lambda given to RowResult assigns this row's position to mposition, the same
            // value set on this line.
            mposition = position;
            IResult likeResult = new RowResult(() -> mposition = position, CompetitionResultAdapter.this);

            String strActivityID = gameActivityModalList.get(position).getActivityID();

            // An item already liked sends IsLiked "false" as "RemoveToLikeActivity"; an item not
            // liked sends "true" as "AddToLikeActivity".
            if (gameActivityModalList.get(position).isLike()) {
                Map<String, String> params = new HashMap<>();
                params.put("ActivityID", strActivityID);
                params.put("IsLiked", "false");
                Logger.e("RemoveCentre", "nnnnn=====>" + params);

                UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeActivity, params, likeResult, "RemoveToLikeActivity", ZamitSharedPref.getInstance(mContext).getToken());
                uploadDocumentTest.postUserRequest();
            } else {
                Map<String, String> params = new HashMap<>();
                params.put("ActivityID", strActivityID);
                params.put("IsLiked", "true");
                Logger.e("AddCentre", "nnnnn=====>" + params);

                UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeActivity, params, likeResult, "AddToLikeActivity", ZamitSharedPref.getInstance(mContext).getToken());
                uploadDocumentTest.postUserRequest();
            }
        });

        holder.reminderalarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expects the start date to hold a "T" between date and time: part 0 is the date
                // and part 1 the time.
                String[] gameactivityArray = gameActivityModalList.get(position).getStartDate().split("T");
                Log.d("gameactivityArray",""+gameactivityArray.length);
                // The date part is passed twice, as both start and end date of the event, with an
                // empty third argument and null last argument.
                addEventListener.add(
                        gameActivityModalList.get(
                                position).getActivityName(),
                        gameActivityModalList.get(
                                position).getActivityDesc(),
                        ""
                        ,
                        gameactivityArray[0],
                        gameactivityArray[0]
                        ,
                        gameactivityArray[1],
                        null);

            }
        });


        holder.ivShareActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same 200 ms click lock as the leaderboard icon, here around the share call that
                // receives the whole list and the position.
                holder.ivShareActivity.setClickable(false);
                ShareOptions.activityShare(mContext, gameActivityModalList, position);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.ivShareActivity.setClickable(true);
                    }
                },200);
            }
        });

        // Shares the 1000 ms tap guard with the like button through mLastClickTime.
        holder.tvPlayBuy.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                Logger.e("ButtonListener Time    ", "  return ");
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The listener receives the item's type ID; the same callback also receives the string
            // "Refresh" from notifySuccess and MyCount, so an implementation tells the two apart
            // by that first argument.
            onItemClick.OnItemClickData(gameActivityModalList.get(position).getOnlyTypeID(), position);

        });


    }

    /**
     * Called by RecyclerView with any payloads passed to a change notification.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, List<Object> payloads) {

        // A payload means only the like state changed
        if (payloads != null && !payloads.isEmpty()) {

            // Only the like count and like icon are redrawn; any non-empty payload, whatever it
            // holds, takes this path and the timer, video and buttons are left as they are.
            holder.tv_like_number.setText("" + gameActivityModalList.get(position).getActivityLikeCount());

            if (gameActivityModalList.get(position).isLike()) {
                holder.likedimage.setImageResource(R.mipmap.v_like);

            } else {
                holder.likedimage.setImageResource(R.mipmap.v_unlike);
            }

        } else {
            onBindViewHolder(holder, position);
        }

    }

    /**
     * Cancelling the holder's timer here stops a row that went off screen from ticking or
     * requesting a refresh.
     */
    @Override
    public void onViewRecycled(MyViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.counter != null) {
            holder.counter.cancel();
        }
    }

    @Override
    public int getItemCount() {
        return gameActivityModalList.size();
    }

    /**
     * Like responses are matched to an item through mposition, which each like response sets to
     * the row of its own request. On success the count is changed by one locally,
     * not read from the response. When "success" is false nothing changes. A missing "success" key
     * throws JSONException, which is caught here.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("AddToLikeActivity")) {
                if (response.getBoolean("success")) {
                    gameActivityModalList.get(mposition).setLike(true);
                    gameActivityModalList.get(mposition).setActivityLikeCount(gameActivityModalList.get(mposition).getActivityLikeCount() + 1);
                    // After the local change the listener gets "Refresh" with the row index so the
                    // caller can redraw that row.
                    onItemClick.OnItemClickData("Refresh", mposition);
                }

            } else if (requestType.equalsIgnoreCase("RemoveToLikeActivity")) {
                if (response.getBoolean("success")) {
                    gameActivityModalList.get(mposition).setLike(false);
                    gameActivityModalList.get(mposition).setActivityLikeCount(gameActivityModalList.get(mposition).getActivityLikeCount() - 1);
                    onItemClick.OnItemClickData("Refresh", mposition);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a server response, the body is read as UTF-8 JSON and its "message" is shown in an
     * alert; with none, a network toast is shown.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String jsonString = null;
            if (error.networkResponse.data != null) {
                try {
                    // If decoding fails, jsonString stays null and the JSON parse below is reached
                    // with that value.
                    jsonString = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                // A body that is not JSON or has no "message" ends in the JSONException catch and
                // no alert is shown.
                JSONObject object = new JSONObject(jsonString);
                String sMessage = object.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, sMessage, "OK");
                // A present, non-null "isLogout" key shows the session logout alert on top of the
                // message alert, whatever its value.
                if (!object.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, sMessage, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No network response at all means the request never got a reply, so only the generic
            // network message is shown.
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds, each padded to two digits. For
     * example 3725 gives 5 seconds, 62 total minutes, 2 minutes and 1 hour, so "01:02:05". Hours
     * are not capped at 24: 90000 gives "25:00:00".
     */
    public String HHMMSS(int secondsTotal) {
        int seconds = secondsTotal % 60;
        int minutesTotal = (secondsTotal - seconds) / 60;
        int minutes = minutesTotal % 60;
        int hours = (minutesTotal - minutes) / 60;

        String secondsString = "" + seconds;
        if (seconds < 10) {
            secondsString = "0" + seconds;
        }

        String hoursString = "" + hours;
        if (hours < 10) {
            hoursString = "0" + hours;
        }

        String minutesString = "" + minutes;
        if (minutes < 10) {
            minutesString = "0" + minutes;
        }

        return hoursString + ":" + minutesString + ":" + secondsString;
    }

    /**
     * Breaks seconds into days, hours, minutes and seconds by taking away each larger unit already
     * counted. For example 90061 gives 1 day, 1 hour, 1 minute and 1 second, so "01 Day(s) 01
     * Hour(s) 01 Min(s) 01 Sec".
     */
    public String calculateTime(long timeInSecond) {

        int days = (int) TimeUnit.SECONDS.toDays(timeInSecond);
        long hours = TimeUnit.SECONDS.toHours(timeInSecond) - TimeUnit.DAYS.toHours(days);
        long minutes = TimeUnit.SECONDS.toMinutes(timeInSecond) - TimeUnit.DAYS.toMinutes(days) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = TimeUnit.SECONDS.toSeconds(timeInSecond) - TimeUnit.DAYS.toSeconds(days) - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes);

        String strDays = "" + days;
        if (days < 10) {
            strDays = "0" + days;
        }

        String strSeconds = "" + seconds;
        if (seconds < 10) {
            strSeconds = "0" + seconds;
        }

        String strHours = "" + hours;
        if (hours < 10) {
            strHours = "0" + hours;
        }

        String strMinute = "" + minutes;
        if (minutes < 10) {
            strMinute = "0" + minutes;
        }

        String strTotalTime = strDays + " Day(s) " + strHours + " Hour(s) " + strMinute + " Min(s) " + strSeconds + " Sec";

        // Under one day the day part is dropped and a shorter form is used, for example 3725 gives
        // "01 :02 : 05" with the spacing as written.
        if (days == 0) {
            strTotalTime = strHours + " :" + strMinute + " : " + strSeconds;
        }

        Logger.e("countTime", "");

        return strTotalTime;
    }

    /**
     * Returns the milliseconds from now until the given date, negative when the date has passed. A
     * date that cannot be parsed returns 0.
     */
    private long getTimeDiffrenceInLilies(String inputDate) {

        // The pattern has no time zone, so the date is read in the device's default zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date today = Calendar.getInstance().getTime();
        long difference = 0;
        try {
            // The "T" between date and time is replaced by a space to match the pattern; a null
            // input would fail here before parsing.
            Date startDate = format.parse(inputDate.replace("T", " "));
            difference = (startDate.getTime() - today.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return difference;

    }

    /**
     * Countdown for one row that writes the remaining time into tvSetTime each second and reports
     * the row's position when it ends. CountDownTimer calls onFinish right away when the duration
     * is zero or negative.
     */
    public class MyCount extends CountDownTimer {
        TextView tvSetTime, PlayButton, tvVResult, tvCompletedTextView, tvEndsLabel;
        RelativeLayout relative_play_viewDetail, relative_viewResult;
        int position;
        String timeText;

        public MyCount(long millisInFuture, long countDownInterval, TextView tvSetTime, TextView PlayButton, TextView tvVResult, TextView tvCompletedText, TextView tvEndsLabel, String timeText, RelativeLayout relative_play_viewDetail, RelativeLayout relative_viewResult, int position) {
            super(millisInFuture, countDownInterval);
            this.tvSetTime = tvSetTime;
            this.PlayButton = PlayButton;
            this.tvVResult = tvVResult;
            this.tvCompletedTextView = tvCompletedText;
            this.tvEndsLabel = tvEndsLabel;
            this.timeText = timeText;
            this.relative_play_viewDetail = relative_play_viewDetail;
            this.relative_viewResult = relative_viewResult;
            this.position = position;

        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Remaining milliseconds are cut down to whole seconds, for example 3725999 ms shows
            // as "01:02:05".
            int seconds = (int) (millisUntilFinished / 1000);
            tvSetTime.setText(HHMMSS(seconds));

        }

        /**
         * Uses the position captured when the timer was built, so the listener is asked to refresh
         * the row this timer was started for.
         */
        @Override
        public void onFinish() {
            onItemClick.OnItemClickData("Refresh", position);
        }


    }

    /**
     * Holds the views of one card and the countdown running for it.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView activity_banner, ivGraphActivity, ivShareActivity, likedimage, reminderalarm,ivLeaderBoard, ivThumpsUp, ivThumpsDown;
        TextView tvActivityName, tvActivityDesc, tvPlayBuy, tvViewResult, tv_like_number, tvEndsInLabel, tvEndsInTime, tvCompletedText,
                tvDateStart, tvDate, tvThumps, tvDateLast, tvLastDate, tvStartDate,tvViewDetail,tvViewResultDetail;
        LinearLayout view_like, lyPoll, layoutStartDate, layoutEndDate,srcVideo;
        RelativeLayout relative_parent_view,relative_viewResult,relative_play_viewDetail;
        JzvdStd jzvdStd;
        ImageView result_banner;
        LinearLayout layout_main;

        /**
         * At most one timer per holder; onBindViewHolder and onViewRecycled cancel it before it is
         * replaced or the holder is reused.
         */
        MyCount counter;

        public MyViewHolder(View view) {
            super(view);
            view_like = view.findViewById(R.id.view_like);
            relative_parent_view = view.findViewById(R.id.relative_parent_view);
            activity_banner = view.findViewById(R.id.activity_banner);
            ivGraphActivity = view.findViewById(R.id.ivGraphActivity);
            ivShareActivity = view.findViewById(R.id.ivShareActivity);
            reminderalarm = view.findViewById(R.id.reminderalarm);
            ivLeaderBoard = view.findViewById(R.id.ivLeaderBoard);
            likedimage = view.findViewById(R.id.likedimage);
            tvActivityName = view.findViewById(R.id.tvActivityName);
            tvActivityDesc = view.findViewById(R.id.tvActivityDesc);
            tvPlayBuy = view.findViewById(R.id.tvPlayBuy);
            tv_like_number = view.findViewById(R.id.tv_like_number);
            tvEndsInLabel = view.findViewById(R.id.tvEndsInLabel);
            tvEndsInTime = view.findViewById(R.id.tvEndsInTime);
            tvCompletedText = view.findViewById(R.id.tvCompletedText);
            tvViewResult = view.findViewById(R.id.tvViewResult);
            lyPoll = view.findViewById(R.id.lyPoll);
            layoutStartDate = view.findViewById(R.id.layoutStartDate);
            layoutEndDate = view.findViewById(R.id.layoutEndDate);
            srcVideo = view.findViewById(R.id.srcVideo);
            layout_main= view.findViewById(R.id.layout_main);

            ivThumpsUp = view.findViewById(R.id.ivThumpsUp);
            ivThumpsDown = view.findViewById(R.id.ivThumpsDown);
            result_banner  = view.findViewById(R.id.result_banner);

            // tvDate and tvDateLast are both looked up from R.id.tvDateLast, so they refer to the
            // same view.
            tvDate = view.findViewById(R.id.tvDateLast);
            tvLastDate = view.findViewById(R.id.tvLastDate);
            tvStartDate = view.findViewById(R.id.tvStartDate);
            tvDateStart = view.findViewById(R.id.tvDateStart);
            tvThumps = view.findViewById(R.id.tvThumps);
            tvDateLast = view.findViewById(R.id.tvDateLast);

            tvViewDetail = view.findViewById(R.id.tvViewDetail);
            tvViewResultDetail = view.findViewById(R.id.tvViewResultDetail);
            relative_viewResult = view.findViewById(R.id.relative_viewResult);
            relative_play_viewDetail = view.findViewById(R.id.relative_play_viewDetail);

            // The video player from the cn.jzvd library, reconfigured in onBindViewHolder for rows
            // that have a video path.
            jzvdStd = view.findViewById(R.id.videoplayer);

        }
    }

}
