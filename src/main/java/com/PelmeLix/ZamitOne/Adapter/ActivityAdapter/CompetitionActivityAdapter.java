/*
 * Renders competition entries as cards in a RecyclerView and routes their clicks and like
 * requests. Row 0 shows only a result banner. Every other row takes its button label, visible
 * sections and date labels from the entry's status (Current, Upcoming, Past), its competition
 * type, its attempted and completed flags and its result flag. A holder may own a MyCount
 * countdown, which is cancelled when the holder is rebound or recycled and asks the host to
 * "Refresh" when it ends. Like toggles post a request whose outcome comes back through
 * notifySuccess or notifyError, which update the entry at mposition. Most other clicks go to the
 * shared clickListener, with the row position as the view tag.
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
import com.android.volley.NetworkResponse;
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
 * Implements IResult so it can receive the outcome of the like and unlike requests started from
 * its rows.
 */
public class CompetitionActivityAdapter extends RecyclerView.Adapter<CompetitionActivityAdapter.MyViewHolder> implements IResult {

    /**
     * The list passed to the constructor is stored by reference, so like-flag and like-count
     * changes made in notifySuccess are visible to whoever created the adapter. Any change to its
     * size must be followed by a RecyclerView notify call from that owner.
     */
    private List<GameActivityModal> gameActivityModalList;
    Context mContext;
    Typeface roboto_regular, roboto_mediumbold;
    Typeface roboto_thin;
    OnItemClick onItemClick;
    MyViewHolder holderMain;
    AddEventListener addEventListener;
    View.OnClickListener clickListener;
    /**
     * Holds the SystemClock.elapsedRealtime value of the last accepted like or play tap. One value
     * is shared by both buttons on all rows, so a tap on either within 1000 ms of the last
     * accepted one is ignored.
     */
    float mLastClickTime;
    /**
     * Row index that notifySuccess reads when it applies a like result; every accepted like tap
     * overwrites it with the tapped row.
     */
    int mposition;

    /**
     * The three typefaces are created from assets once here and reused for every bind, rather than
     * loaded again for each row.
     */
    public CompetitionActivityAdapter(Context mContext, ArrayList<GameActivityModal> gameActivityModalArrayList, OnItemClick onItemClick, AddEventListener addEventListener, View.OnClickListener clickListener) {

        this.mContext = mContext;
        this.gameActivityModalList = gameActivityModalArrayList;
        this.onItemClick = onItemClick;
        this.addEventListener = addEventListener;
        this.clickListener = clickListener;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself; the
        // parent is still passed so the layout's root parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.competition_activity_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Index 0 is reserved for the result banner: its entry's fields are not displayed, the
        // card body is hidden, and a tap reaches clickListener with tag 0.
        if (position == 0) {
            holder.result_banner.setOnClickListener(clickListener);
            holder.result_banner.setTag(position);
            holder.result_banner.setVisibility(View.VISIBLE);
            holder.layout_main.setVisibility(View.GONE);
        } else {
            // Holders are recycled, so each branch sets both the banner and the main layout
            // explicitly; otherwise a holder last used for row 0 would come back here with its
            // card hidden.
            holder.result_banner.setVisibility(View.GONE);
            holder.layout_main.setVisibility(View.VISIBLE);
            // One clickListener serves every row, and the tag carries the position so the listener
            // can look up the entry. Tags are reset on every bind because a recycled holder still
            // carries the tag of its previous row.
            holder.ivThumpsUp.setOnClickListener(clickListener);
            holder.ivThumpsUp.setTag(position);
            holder.ivThumpsDown.setOnClickListener(clickListener);
            holder.ivThumpsDown.setTag(position);

            holder.tvViewDetail.setOnClickListener(clickListener);
            holder.tvViewDetail.setTag(position);
            holder.tvViewResultDetail.setOnClickListener(clickListener);
            holder.tvViewResultDetail.setTag(position);

            // The detail link appears only when the document path is non-null, non-empty and not
            // the text "null" in any letter case; a path of "NULL", for example, hides it.
            if (gameActivityModalList.get(position).getDetailsDocPath() != null &&
                    !gameActivityModalList.get(position).getDetailsDocPath().equalsIgnoreCase("") &&
                    !gameActivityModalList.get(position).getDetailsDocPath().equalsIgnoreCase("null")) {
                holder.tvViewDetail.setVisibility(View.VISIBLE);
            } else {
                holder.tvViewDetail.setVisibility(View.GONE);
            }
            // Status is matched case-insensitively against Current, Upcoming and Past. A null or
            // any other value runs none of the branches, so those views keep the visibility the
            // holder had from its previous bind.
            if (gameActivityModalList.get(position).getIsCurrentOrPast() != null && gameActivityModalList.get(position).getIsCurrentOrPast().equalsIgnoreCase("Current")) {
                holder.ivShareActivity.setVisibility(View.VISIBLE);
                holder.ivLeaderBoard.setVisibility(View.GONE);
                holder.relative_play_viewDetail.setVisibility(View.VISIBLE);
                holder.tvPlayBuy.setVisibility(View.VISIBLE);
                holder.relative_viewResult.setVisibility(View.GONE);
                holder.lyPoll.setVisibility(View.GONE);
                holder.layoutStartDate.setVisibility(View.VISIBLE);
                holder.layoutEndDate.setVisibility(View.VISIBLE);
                // Both labels are written here because the Past branch changes tvLastDate to the
                // last-played label, and this holder may have been used for a Past row.
                holder.tvLastDate.setText("End Date :");
                holder.tvStartDate.setText("Start Date :");
                // In Current rows the end-date row shows the end date string; Past rows write the
                // last played date into the same view.
                holder.tvDate.setText(gameActivityModalList.get(position).getEndDateString());
                // Antakshari and VideoCompetition follow the same rule. The button shows
                // Participate and is enabled by default. It switches to a disabled Submitted, with
                // semi-transparent white text, only when the entry is both attempted and
                // completed.
                if (gameActivityModalList.get(position).getCompetitionType() != null && gameActivityModalList.get(position).getCompetitionType().equalsIgnoreCase("Antakshari")) {
                    holder.tvPlayBuy.setText("Participate");
                    holder.tvPlayBuy.setTextColor(Color.parseColor("#ffffff"));
                    holder.tvPlayBuy.setBackgroundResource(R.drawable.button_enable_dark);
                    holder.tvPlayBuy.setEnabled(true);
                    // Without an attempt, the defaults set just above stay in place, so a fresh
                    // entry shows Participate.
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
                } else if (gameActivityModalList.get(position).getCompetitionType() != null && gameActivityModalList.get(position).getCompetitionType().equalsIgnoreCase("VideoCompetition")) {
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
                    // FastestFinger cards hide both date rows. The button reads Attempted and is
                    // disabled once the entry is attempted and completed; in every other case it
                    // reads Play.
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
                    } else {
                        holder.tvPlayBuy.setText("Play");
                        holder.tvPlayBuy.setTextColor(Color.parseColor("#ffffff"));
                        holder.tvPlayBuy.setBackgroundResource(R.drawable.button_enable_dark);
                        holder.tvPlayBuy.setEnabled(true);
                    }
                } else {
                    // Any other type has three states: not attempted shows Play, attempted but not
                    // completed shows Submit, and attempted and completed shows a disabled
                    // Submitted.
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
                // This check comes after the type branches because it overrides them. When the
                // result is shown, the result section replaces the play/detail section, and the
                // dates and poll are hidden whatever the type.
                if (gameActivityModalList.get(position).isShowResult()) {
                    holder.relative_play_viewDetail.setVisibility(View.GONE);
                    holder.relative_viewResult.setVisibility(View.VISIBLE);
                    holder.layoutEndDate.setVisibility(View.GONE);
                    holder.layoutStartDate.setVisibility(View.GONE);
                    holder.lyPoll.setVisibility(View.GONE);
                } else {
                    holder.relative_viewResult.setVisibility(View.GONE);
                }

            } else if (gameActivityModalList.get(position).getIsCurrentOrPast() != null && gameActivityModalList.get(position).getIsCurrentOrPast().equalsIgnoreCase("Upcoming")) {
                // Upcoming rows keep the detail area but hide the play button, so only the detail
                // link can be used before the start.
                holder.ivLeaderBoard.setVisibility(View.GONE);
                holder.relative_viewResult.setVisibility(View.GONE);
                holder.relative_play_viewDetail.setVisibility(View.VISIBLE);
                holder.tvPlayBuy.setVisibility(View.GONE);
                holder.lyPoll.setVisibility(View.GONE);
                holder.layoutStartDate.setVisibility(View.VISIBLE);
                holder.tvLastDate.setText("End Date :");
                holder.tvStartDate.setText("Start Date :");
                holder.tvDate.setText(gameActivityModalList.get(position).getEndDateString());
                // The same date rule as in the other statuses applies: FastestFinger hides both
                // date rows, and other types show both.
                if (gameActivityModalList.get(position).getCompetitionType() != null && gameActivityModalList.get(position).getCompetitionType().equalsIgnoreCase("FastestFinger")) {
                    holder.layoutEndDate.setVisibility(View.GONE);
                    holder.layoutStartDate.setVisibility(View.GONE);
                } else {
                    holder.layoutEndDate.setVisibility(View.VISIBLE);
                    holder.layoutStartDate.setVisibility(View.VISIBLE);
                }


            } else if (gameActivityModalList.get(position).getIsCurrentOrPast() != null && gameActivityModalList.get(position).getIsCurrentOrPast().equalsIgnoreCase("Past")) {

                // Past rows offer the leaderboard and the poll, drop the play area and the start
                // date, and reuse the end-date row to show the last played date.
                holder.ivShareActivity.setVisibility(View.VISIBLE);
                holder.ivLeaderBoard.setVisibility(View.VISIBLE);
                holder.relative_play_viewDetail.setVisibility(View.GONE);
                holder.lyPoll.setVisibility(View.VISIBLE);
                holder.layoutStartDate.setVisibility(View.GONE);
                holder.tvLastDate.setText("Last Played Date :");
                holder.tvDate.setText(gameActivityModalList.get(position).getLastPlayedDate());

                if (gameActivityModalList.get(position).getCompetitionType() != null && gameActivityModalList.get(position).getCompetitionType().equalsIgnoreCase("FastestFinger")) {
                    holder.layoutEndDate.setVisibility(View.GONE);
                    holder.layoutStartDate.setVisibility(View.GONE);
                } else {
                    holder.layoutEndDate.setVisibility(View.VISIBLE);
                }
                // As in the Current branch, a shown result wins over the visibility set just
                // above.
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

            // The start date text is written for every status, even where its row is hidden.
            holder.tvDateStart.setText(gameActivityModalList.get(position).getStartDateString());
            // A poll value of "1" lights thumbs up, "2" lights thumbs down, and anything else
            // turns both off. A null value leaves the icons from the holder's previous bind.
            if (gameActivityModalList.get(position).getPollValue() != null) {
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

            holder.tvActivityName.setText(gameActivityModalList.get(position).getActivityName());
            holder.tvActivityName.setTypeface(roboto_mediumbold);
            holder.tvPlayBuy.setTypeface(roboto_regular);
            holder.tvViewResult.setTypeface(roboto_regular);
            holder.tvStartDate.setTypeface(roboto_mediumbold);
            holder.tvLastDate.setTypeface(roboto_mediumbold);
            holder.tvDateStart.setTypeface(roboto_mediumbold);
            holder.tvDateLast.setTypeface(roboto_mediumbold);
            holder.tvThumps.setTypeface(roboto_mediumbold);
            if (gameActivityModalList.get(position).getActivityDesc() != null) {
                holder.tvActivityDesc.setText(gameActivityModalList.get(position).getActivityDesc().trim());
            }
            // Unlike the description, the start and completed texts are trimmed without a null
            // check, so the entry must supply both. The label text set here is read back below as
            // the timer's label text, so it must be set before the counter is built.
            holder.tvEndsInLabel.setText(gameActivityModalList.get(position).getStartText().trim());
            holder.tvCompletedText.setText("" + gameActivityModalList.get(position).getCompletedText().trim());

            holder.tvActivityDesc.setTypeface(roboto_regular);
            holder.tvCompletedText.setTypeface(roboto_regular);
            holder.tvEndsInLabel.setTypeface(roboto_mediumbold);
            holder.tvEndsInTime.setTypeface(roboto_mediumbold);
            // A non-empty video path switches the card to the video player; otherwise the banner
            // image is used.
            if (gameActivityModalList.get(position).getVideoPath() != null && !gameActivityModalList.get(position).getVideoPath().equalsIgnoreCase("")) {
                // When the player's state equals 4, setup is skipped and the player is left as it
                // is, instead of calling setUp on it again.
                if (holder.jzvdStd.state != 4) {

                    holder.srcVideo.setVisibility(View.VISIBLE);
                    holder.activity_banner.setVisibility(View.GONE);
                    holder.jzvdStd.setUp(gameActivityModalList.get(position).getVideoPath(),
                            "", 0);
                    // The row index is stored on the player, and its fullscreen button, bottom
                    // bar, progress bar and time labels are hidden.
                    holder.jzvdStd.positionInList = position;
                    holder.jzvdStd.fullscreenButton.setVisibility(View.INVISIBLE);
                    holder.jzvdStd.bottomContainer.setVisibility(View.GONE);
                    holder.jzvdStd.progressBar.setVisibility(View.GONE);
                    holder.jzvdStd.totalTimeTextView.setVisibility(View.GONE);
                    holder.jzvdStd.currentTimeTextView.setVisibility(View.GONE);

                    // The thumbnail is loaded with Glide into the player's own thumbnail image
                    // view.
                    Glide.with(mContext).load(gameActivityModalList.get(position).getVideoThumbPath()).into(holder.jzvdStd.thumbImageView);
                }
            } else {
                // A non-null banner URL is loaded with the default activity image as both
                // placeholder and error fallback; a null URL shows the default image directly.
                if (gameActivityModalList.get(position).getBanner_URL() != null) {
                    holder.srcVideo.setVisibility(View.GONE);
                    holder.activity_banner.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(gameActivityModalList.get(position).getBanner_URL()).apply(new RequestOptions().placeholder(R.mipmap.v_default_activity).
                            error(R.mipmap.v_default_activity)).into(holder.activity_banner);
                } else {
                    holder.srcVideo.setVisibility(View.GONE);
                    holder.activity_banner.setVisibility(View.VISIBLE);
                    holder.activity_banner.setImageResource(R.mipmap.v_default_activity);
                }
            }

            // Prefixing an empty string turns the count into text, so setText is not given an int
            // that it would read as a resource id.
            holder.tv_like_number.setText("" + gameActivityModalList.get(position).getActivityLikeCount());
            if (gameActivityModalList.get(position).isLike()) {
                holder.likedimage.setImageResource(R.mipmap.v_like);
            } else {
                holder.likedimage.setImageResource(R.mipmap.v_unlike);
            }
            // When both offsets are zero there is nothing to count down, so the timer text is
            // hidden. For FastestFinger, the result section then replaces the play section even if
            // the status branch showed it. This block runs after the status branches, so it has
            // the last word on those views.
            if (gameActivityModalList.get(position).getEndsIn() == 0 && gameActivityModalList.get(position).getStartIn() == 0) {
                holder.tvEndsInTime.setVisibility(View.GONE);
                holder.tvEndsInLabel.setVisibility(View.GONE);
                if (gameActivityModalList.get(position).getCompetitionType() != null && gameActivityModalList.get(position).getCompetitionType().equalsIgnoreCase("FastestFinger")) {
                    holder.relative_viewResult.setVisibility(View.VISIBLE);
                    holder.relative_play_viewDetail.setVisibility(View.GONE);

                    holder.lyPoll.setVisibility(View.GONE);
                    holder.layoutEndDate.setVisibility(View.GONE);
                }
            } else {
                // Only FastestFinger shows the running countdown. Other types still get a counter
                // whose text stays hidden, and its onFinish still triggers a refresh.
                if (gameActivityModalList.get(position).getCompetitionType() != null && gameActivityModalList.get(position).getCompetitionType().equalsIgnoreCase("FastestFinger")) {
                    holder.tvEndsInTime.setVisibility(View.VISIBLE);
                    holder.tvEndsInLabel.setVisibility(View.VISIBLE);
                    holder.relative_viewResult.setVisibility(View.GONE);
                    holder.relative_play_viewDetail.setVisibility(View.VISIBLE);
                } else {
                    holder.tvEndsInTime.setVisibility(View.GONE);
                    holder.tvEndsInLabel.setVisibility(View.GONE);
                }

                // A recycled holder may still own a running timer from its previous row.
                // Cancelling it keeps two timers from writing to the same TextView and stops an
                // extra refresh from firing.
                if (holder.counter != null) {
                    holder.counter.cancel();
                }
                // A non-zero start offset counts down to the start date; otherwise the counter
                // counts down to the end date. The duration is the gap from now to that date in
                // milliseconds. A date 90 minutes ahead gives 5400000, with a tick every 1000 ms.
                // A date already passed, or one that fails to parse, gives zero or less, and
                // CountDownTimer then calls onFinish at once.
                if (gameActivityModalList.get(position).getStartIn() != 0) {
                    holder.counter = new MyCount(getTimeDiffrenceInLilies(gameActivityModalList.get(position).getStartDate()), 1000, holder.tvEndsInTime,
                            holder.tvPlayBuy, holder.tvViewResult, holder.tvCompletedText, holder.tvEndsInLabel,
                            holder.tvEndsInLabel.getText().toString().trim(), holder.relative_play_viewDetail, holder.relative_viewResult, position);
                    holder.counter.start();
                } else if (gameActivityModalList.get(position).getEndsIn() != 0) {
                    holder.counter = new MyCount(getTimeDiffrenceInLilies(gameActivityModalList.get(position).getEndDate()), 1000, holder.tvEndsInTime,
                            holder.tvPlayBuy, holder.tvViewResult, holder.tvCompletedText, holder.tvEndsInLabel,
                            holder.tvEndsInLabel.getText().toString().trim(), holder.relative_play_viewDetail, holder.relative_viewResult, position);
                    holder.counter.start();
                } else {
                    holder.counter = new MyCount(getTimeDiffrenceInLilies(gameActivityModalList.get(position).getEndDate()), 1000, holder.tvEndsInTime,
                            holder.tvPlayBuy, holder.tvViewResult, holder.tvCompletedText, holder.tvEndsInLabel,
                            holder.tvEndsInLabel.getText().toString().trim(), holder.relative_play_viewDetail, holder.relative_viewResult, position);
                    holder.counter.start();
                }
                Logger.e("getShowTimer     ", "" + position + " ====== " + gameActivityModalList.get(position).getShowTimer());
            }

            // The banner height comes from one of two dimension resources, chosen by
            // Constant.DeviceName. The pixel dimension divided by screen density gives a dp value,
            // which Utilities.dpToPx turns into the rounded pixel height set on the banner.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int imgransformation = Math.round(Utilities.dpToPx(mContext, (mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel_game) / mContext.getResources().getDisplayMetrics().density)));
                holder.activity_banner.getLayoutParams().height = imgransformation;
            } else {
                int imgransformation = Math.round(Utilities.dpToPx(mContext, (mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_game) / mContext.getResources().getDisplayMetrics().density)));
                holder.activity_banner.getLayoutParams().height = imgransformation;
            }

            // The listener captures this bind's position, and each rebind installs a new listener.
            // Clickability is turned off for 200 ms so a double tap does not open the leaderboard
            // screen twice.
            holder.ivLeaderBoard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.ivLeaderBoard.setClickable(false);
                    Intent intent = new Intent(mContext, CompetitioinLeaderBoardActivity.class);
                    // The leaderboard screen receives the activity ID, type ID and short name as
                    // extras.
                    intent.putExtra("ActivityID", gameActivityModalList.get(position).getActivityID());
                    intent.putExtra("ATypeID", gameActivityModalList.get(position).getaTypeID());
                    intent.putExtra("ActivityShortName", gameActivityModalList.get(position).getActivityShortName());
                    mContext.startActivity(intent);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.ivLeaderBoard.setClickable(true);
                        }
                    }, 200);
                }
            });
            // Like taps are debounced by the shared mLastClickTime, so a tap within 1000 ms of the
            // last accepted like or play tap is dropped.
            holder.view_like.setOnClickListener(view -> {
                holderMain = holder;
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }
                // The timestamp is stamped only after the debounce check passes, so ignored taps
                // do not extend the lock window.
                mLastClickTime = SystemClock.elapsedRealtime();
                // Each like response sets mposition to the row of its own request before
                // notifySuccess updates that row.
                mposition = position;
                IResult likeResult = new RowResult(() -> mposition = position, CompetitionActivityAdapter.this);
                String activityID = gameActivityModalList.get(position).getActivityID();
                // The request sends the opposite of the current flag. A liked entry posts IsLiked
                // false under the RemoveToLikeActivity type, and an unliked one posts true under
                // AddToLikeActivity. notifySuccess picks its branch from that type string, and the
                // session token from ZamitSharedPref goes with the request.
                if (gameActivityModalList.get(position).isLike()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("ActivityID", activityID);
                    params.put("IsLiked", "false");
                    Logger.e("RemoveCentre", "nnnnn=====>" + params);
                    UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeActivity, params, likeResult, "RemoveToLikeActivity", ZamitSharedPref.getInstance(mContext).getToken());
                    uploadDocumentTest.postUserRequest();
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("ActivityID", activityID);
                    params.put("IsLiked", "true");
                    Logger.e("AddCentre", "nnnnn=====>" + params);
                    UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeActivity, params, likeResult, "AddToLikeActivity", ZamitSharedPref.getInstance(mContext).getToken());
                    uploadDocumentTest.postUserRequest();
                }
            });

            holder.reminderalarm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The start date is expected to contain a T between date and time. The date
                    // part is passed as both start and end date, and the time part as the time.
                    // Without a T the split yields one element, and index 1 throws.
                    String[] gameactivityArray = gameActivityModalList.get(position).getStartDate().split("T");
                    Log.d("gameactivityArray", gameactivityArray.length + "");
                    addEventListener.add(gameActivityModalList.get(position).getActivityName(),
                            gameActivityModalList.get(position).getActivityDesc(), "",
                            gameactivityArray[0], gameactivityArray[0], gameactivityArray[1], null);

                }
            });

            holder.ivShareActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Locked for 200 ms like the leaderboard button; ShareOptions receives the
                    // whole list and this row's position.
                    holder.ivShareActivity.setClickable(false);
                    ShareOptions.activityShare(mContext, gameActivityModalList, position);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.ivShareActivity.setClickable(true);
                        }
                    }, 200);
                }
            });
            // Shares the 1000 ms debounce with the like button and hands the host the entry's type
            // ID as the key. The same callback also receives Refresh from timers and like
            // responses, so the host tells these calls apart by the first argument.
            holder.tvPlayBuy.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                onItemClick.OnItemClickData(gameActivityModalList.get(position).getOnlyTypeID(), position);
            });
        }
    }

    /**
     * With a non-empty payload, only the like count and icon are refreshed, and the row's timer
     * and video player are left untouched. A null or empty payload falls back to the full bind.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, List<Object> payloads) {
        if (payloads == null || payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.tv_like_number.setText("" + gameActivityModalList.get(position).getActivityLikeCount());
            if (gameActivityModalList.get(position).isLike()) {
                holder.likedimage.setImageResource(R.mipmap.v_like);
            } else {
                holder.likedimage.setImageResource(R.mipmap.v_unlike);
            }
        }
    }

    @Override
    public void onViewRecycled(MyViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancelling on recycle stops the timer of an off-screen row from writing to views that
        // will be reused for another row, and from sending a late refresh.
        if (holder.counter != null) {
            holder.counter.cancel();
        }
    }

    @Override
    public int getItemCount() {
        // The count includes row 0, which shows only the result banner.
        return gameActivityModalList.size();
    }

    /**
     * Only a response whose success field is true changes the entry at mposition. Add sets the
     * flag and raises the count by one, for example from 12 to 13; Remove clears the flag and
     * lowers the count by one. The host is then asked to refresh that row. A missing success field
     * or a bad index is caught and only printed.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("AddToLikeActivity")) {
                if (response.getBoolean("success")) {
                    gameActivityModalList.get(mposition).setLike(true);
                    gameActivityModalList.get(mposition).setActivityLikeCount(1 + (gameActivityModalList.get(mposition).getActivityLikeCount()));
                    onItemClick.OnItemClickData("Refresh", mposition);
                }
            } else if (requestType.equalsIgnoreCase("RemoveToLikeActivity")) {
                if (response.getBoolean("success")) {
                    gameActivityModalList.get(mposition).setLike(false);
                    gameActivityModalList.get(mposition).setActivityLikeCount(-1 + (gameActivityModalList.get(mposition).getActivityLikeCount()));
                    onItemClick.OnItemClickData("Refresh", mposition);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the server sent a response, its body is decoded as UTF-8 JSON and its message is shown
     * in an alert. If isLogout is present and not null, a session-logout dialog with the same
     * message is shown as well. With no response at all, a toast shows the network message string.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        String json = null;
        String titlemain = "Alert";
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            if (response.data != null) {
                try {
                    json = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject obj = new JSONObject(json);
                String msgmain = obj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, titlemain, roboto_regular, msgmain, "OK");
                if (!obj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, titlemain, roboto_regular, msgmain, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            String msgmain = mContext.getString(R.string.network_msg);
            ToastMessage.showToast(mContext, msgmain);
        }
    }

    /**
     * for coundown timer
     */
    public class MyCount extends CountDownTimer {
        /**
         * Views of the row this timer was created for; onTick writes only to tvSetTime.
         */
        TextView tvSetTime, PlayButton, tvVResult, tvCompletedTextView, tvEndsLabel;

        /**
         * Label text captured when the timer was built.
         */
        String timeText;
        RelativeLayout relative_play_viewDetail;
        RelativeLayout relative_viewResult;
        /**
         * Row position at creation, sent with the refresh when the timer ends.
         */
        int position;

        /**
         * miliscount is the total duration and timecount the tick interval; callers pass 1000, so
         * the display updates each second.
         */
        public MyCount(long miliscount, long timecount, TextView tvTimer, TextView tvPlayButton, TextView tvViewResult, TextView tvCompletedText, TextView tvEndText, String timeEndText, RelativeLayout relative_play_viewDetail, RelativeLayout relative_viewResult, int pos) {
            super(miliscount, timecount);
            tvSetTime = tvTimer;
            this.PlayButton = tvPlayButton;
            this.tvVResult = tvViewResult;
            this.tvCompletedTextView = tvCompletedText;
            this.tvEndsLabel = tvEndText;
            this.timeText = timeEndText;
            this.relative_play_viewDetail = relative_play_viewDetail;
            this.relative_viewResult = relative_viewResult;
            this.position = pos;
        }

        /**
         * Ending only notifies the host with Refresh and this row's position; no views are changed
         * here.
         */
        @Override
        public void onFinish() {
            onItemClick.OnItemClickData("Refresh", position);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Milliseconds are truncated to whole seconds before formatting: 3725400 ms becomes
            // 3725 s and shows as 01:02:05.
            millisUntilFinished = millisUntilFinished / 1000;
            tvSetTime.setText(HHMMSS((int) millisUntilFinished));
        }
    }


    /**
     * Holds the view lookups made once per inflated item, plus the timer that currently belongs to
     * it.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView activity_banner, ivGraphActivity, ivShareActivity, reminderalarm, ivLeaderBoard, likedimage, ivThumpsUp, ivThumpsDown, result_banner;
        TextView tvActivityName, tvActivityDesc, tvPlayBuy, tv_like_number, tvEndsInLabel, tvEndsInTime, tvCompletedText, tvViewResult,
                tvDate, tvLastDate, tvStartDate, tvDateStart, tvThumps, tvDateLast;
        LinearLayout view_like, lyPoll, layoutStartDate, layoutEndDate, srcVideo, layout_main;
        TextView tvViewDetail, tvViewResultDetail;
        /**
         * The timer now attached to this holder; it is replaced on each bind that needs one and
         * cancelled on recycle.
         */
        MyCount counter;
        RelativeLayout relative_parent_view, relative_viewResult, relative_play_viewDetail;
        JzvdStd jzvdStd;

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
            layout_main = view.findViewById(R.id.layout_main);


            ivThumpsUp = view.findViewById(R.id.ivThumpsUp);
            ivThumpsDown = view.findViewById(R.id.ivThumpsDown);
            result_banner = view.findViewById(R.id.result_banner);
            // tvDate and tvDateLast both look up R.id.tvDateLast, so they are the same TextView.
            // Text written through tvDate and the typeface set through tvDateLast land on one
            // view.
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

            // The video player view is reused across binds, and its state is checked before setUp
            // is called.
            jzvdStd = view.findViewById(R.id.videoplayer);
        }
    }

    /**
     * This Method is used to convert the time in Second into HH MM SS format;
     *
     * @param time time in number of seconds
     * @return String time to set
     */
    public String HHMMSS(int time) {
        // Hours are not wrapped at 24 and can exceed two digits: 100000 s gives 27 h, 46 min and
        // 40 s, shown as 27:46:40.
        int sec = time % 60;
        int min = (time / 60) % 60;
        int hour = (time / 60) / 60;
        String temp_sec = sec < 10 ? "0" + sec : "" + sec;
        String temp_min = min < 10 ? "0" + min : "" + min;
        String temp_hour = hour < 10 ? "0" + hour : "" + hour;
        return temp_hour + ":" + temp_min + ":" + temp_sec;
    }

    /**
     * Each unit is the total in that unit minus what the next larger unit already covers. For
     * 93784 s: 1 day; 26 total hours minus 24 gives 2; 1563 total minutes minus 26*60 gives 3;
     * 93784 minus 1563*60 gives 4. That formats as 01 Day(s) 02 Hour(s) 03 Min(s) 04 Sec. With
     * zero days the short form is used, so 3725 s gives 01 :02 : 05.
     */
    public String calculateTime(long seconds) {
        int day = (int) TimeUnit.SECONDS.toDays(seconds);
        long hours = TimeUnit.SECONDS.toHours(seconds) - (day * 24);
        long minute = TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds) * 60);
        long second = TimeUnit.SECONDS.toSeconds(seconds) - (TimeUnit.SECONDS.toMinutes(seconds) * 60);

        String d = day < 10 ? "0" + day : "" + day;
        String sec = second < 10 ? "0" + second : "" + second;
        String h = hours < 10 ? "0" + hours : "" + hours;
        String m = minute < 10 ? "0" + minute : "" + minute;

        String timeInMinutes = "";
        if (day == 0) {
            timeInMinutes = h + " :" + m + " : " + sec;
        } else {
            timeInMinutes = d + " Day(s) " + h + " Hour(s) " + m + " Min(s) " + sec + " Sec";
        }
        Logger.e("countTime", "");
        return timeInMinutes;
    }

    /**
     * Returns target time minus now in milliseconds: positive for a future date, negative for a
     * past one. The T separator is replaced by a space to match the pattern, which parses in the
     * device's default time zone. Text after the seconds, such as a fraction, is ignored by parse.
     * A string that fails to parse gives 0. Only ParseException is caught, so a null date throws.
     */
    private long getTimeDiffrenceInLilies(String lastDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date c = Calendar.getInstance().getTime();
        Date date = null;
        long differLily = 0;
        try {
            date = sdf.parse(lastDate.replace("T", " "));
            differLily = date.getTime() - c.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return differLily;
    }
}
