/*
 * Binds a list of feed rows into a scrolling list, showing each row as either a video post or a
 * yes/no poll depending on its type short name. onBindViewHolder fills the views, sets click
 * handlers that open the comment, YouTube, web or share screens, and sends like and poll answers
 * to the server through UploadDocumentTest. Server replies come back through the IResult methods
 * notifySuccess and notifyError. For likes, the reply passes through a RowResult wrapper that
 * first restores the row values captured when the request was sent. A visibility listener on each
 * row stops video playback once the row holding the playing video scrolls fully out of view.
 */
package com.PelmeLix.ZamitOne.Adapter.FeedAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.FeedComment.NewVideoComment;
import com.PelmeLix.ZamitOne.Activity.YoutubeVideo.YouTubeVideoPlayActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.CustomMediaControls.PercentVisibleLayout;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.RowResult;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZUtils;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewVideosAdapter extends RecyclerView.Adapter<NewVideosAdapter.MyViewHolder> implements IResult {
    /**
     * Held by reference, not copied, so changes the caller makes to the list show here once the
     * adapter is notified; every index used below is a position into this list.
     */
    private List<HomePageItemModel> homePageDataList;

    /**
     * Loaded once in the constructor and reused for every row; the view holder's constructor reads
     * them, which works because holders are only created after the adapter exists.
     */
    Typeface roboto_thin, roboto_regular,roboto_mediumbold,roboto_light;
    Context mContext;
    String itemType;
    String shareitemtype;

    /**
     * Time in elapsedRealtime milliseconds of the last like request that was sent; postLikeDislike
     * compares against it to drop taps less than one second apart.
     */
    private long mLastClickTime = 0;
    /**
     * Gets the more-icon taps; it must be set through setEventListener before any more icon is
     * tapped, or the tap handler calls a method on null.
     */
    EventListener eventListener;
    DataInsertListener dataInsertListener;
    /**
     * Description height limit: longer descriptions are cut to two lines and end with a clickable
     * more label.
     */
    private int MAX_LINES=2;

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }
    /**
     * The four fonts are loaded from the app assets by file name; a missing asset would make this
     * constructor throw.
     */
    public NewVideosAdapter(Context mContext, ArrayList<HomePageItemModel> data,DataInsertListener dataInsertListener) {
        this.mContext = mContext;
        this.homePageDataList=data;
        this.dataInsertListener=dataInsertListener;

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever its type; onBindViewHolder shows or hides the
        // video and poll sections.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_videos_item_layout, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The listener is registered with the row position so the callback's childPosition can be
        // compared with the row that holds the playing video.
        holder.percentagell.setOnVisibilityPercentChangedListener(new PercentVisibleLayout.OnVisibilityPercentChanged() {
            @Override
            public void onVisibilityChange(int left, int top, int percentage, int gravity, int childPosition) {
                int firstVisibleItemPosition = Constant.findFirstVisibleItemPosition;
                int lastVisibleItemPosition = Constant.findLastVisibleItemPosition;

                // Only logged; the count of visible rows does not affect the decision below.
                int totalViews = lastVisibleItemPosition - firstVisibleItemPosition;
                Logger.e("totalViews:",""+totalViews);

                // Stop playback once the item holding the playing video is fully scrolled out
                if (percentage==0) {

                    // getClickedVideoPosition returns -1 when no row's video path matches the
                    // current player URL, so a row leaving the screen then never stops playback.
                    if (childPosition==getClickedVideoPosition(JZUtils.VIDEOURL)) {
                        // Any failure while releasing the players is ignored so that scrolling
                        // carries on.
                        try {
                            JZVideoPlayer.releaseAllVideos();
                        }
                        catch ( Exception e)
                        {

                        }
                    }
                }
            }
        }, position);

        // Matching ignores case, so "videos" and "VIDEOS" also take the video branch; any type
        // other than Videos or Poll leaves both sections as they were left by the last bind of
        // this holder.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Videos"))
        {
            holder.videolayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            // The same date goes into two text views, one in the header and one in the video
            // layout.
            holder.tv_videoPostDate.setText(homePageDataList.get(position).getFeedDate().trim());
            holder.tvVideoLayoutPostDate.setText(homePageDataList.get(position).getFeedDate().trim());

            // An empty or null description hides the text view altogether instead of showing a
            // blank line.
            if (homePageDataList.get(position).getNewsDesc()!=null && !homePageDataList.get(position).getNewsDesc().equalsIgnoreCase("")) {
                ///////// Video Description Manage with Textview Maxlines.. Ellipsize //////////////////
                holder.tv_videoDisc.setVisibility(View.VISIBLE);
                final String finalMyReallyLongText = homePageDataList.get(position).getNewsDesc();
                // Posted so it runs after the TextView has been laid out; before layout
                // getLineCount and getLayout do not yet reflect the full text.
                holder.tv_videoDisc.post(new Runnable() {
                    @Override
                    public void run() {
                        String lessText = "";
                        String moreText = mContext.getResources().getString(R.string.lbl_more);
                        // The full text is set first so the line count is measured on the whole
                        // description.
                        holder.tv_videoDisc.setText(finalMyReallyLongText);
                        boolean needEllipsizing = holder.tv_videoDisc.getLineCount() > MAX_LINES;
                        if (needEllipsizing) {
                            // Index of the last visible character on the second line (line index
                            // 1). Example: if that index is 80 and the more label is 4 characters
                            // long, the description is cut at 80 - 4 - 3 = 73 and "..." plus the
                            // label is appended, so the new text fits in about the same space.
                            int lineEndIndex = holder.tv_videoDisc.getLayout().getLineVisibleEnd(MAX_LINES - 1);
                            holder.tv_videoDisc.setMaxLines(MAX_LINES);
                            // A shorter line end keeps no characters of the description.
                            String text = finalMyReallyLongText.substring(0, Math.max(0, lineEndIndex - moreText.length() - 3)) + "..." + moreText;
                            lessText = text;
                        }
                        else {
                            needEllipsizing = false;
                            holder.tv_videoDisc.setText(finalMyReallyLongText);
                        }
                        // When no ellipsis is needed lessText stays empty, and this span is built
                        // but never shown, because the full text was already set.
                        SpannableString ss = new SpannableString(lessText);
                        int ix = lessText.indexOf(moreText);
                        // Tapping the more label opens the comment screen for this feed item, not
                        // an expanded description.
                        ClickableSpan clickableSpanReadless = new ClickableSpan() {
                            @Override
                            public void onClick(View view) {

                                // The listener is called before the screen opens, and the row
                                // position is stored in AppData for the screen that opens.
                                dataInsertListener.insertdata();

                                AppData.updated_listposition = position;
                                Intent i = new Intent(mContext, NewVideoComment.class);
                                i.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                                i.putExtra("ScrollTo","Comment");
                                mContext .startActivity(i);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(mContext.getResources().getColor(R.color.activeorange));
                            }
                        };
                        if (needEllipsizing)
                        {
                            // ix is where the label begins in the cut text; the span covers
                            // exactly the label characters.
                            ss.setSpan(clickableSpanReadless, ix, ix + moreText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.tv_videoDisc.setText(ss);
                            // Without LinkMovementMethod the TextView would not pass taps to the
                            // ClickableSpan.
                            holder.tv_videoDisc.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                });
                //////////////////////////////////////////////////////////////////////
            } else {
                holder.tv_videoDisc.setVisibility(View.GONE);
            }
            // Display the url
            if (homePageDataList.get(position).getSourceUrl()!=null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null")&& !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")) {
                Logger.e("TAG","urlSource"+homePageDataList.get(position).getSourceUrl());
                holder.sourcelayout.setVisibility(View.VISIBLE);
                holder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());
                holder.sourcelayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The link is opened only when it contains "http"; other values show as
                        // text but tapping does nothing.
                        if (homePageDataList.get(position).getSourceUrl().contains("http") || homePageDataList.get(position).getSourceUrl().contains("https")) {
                            // Implicit intent with the url
                            Uri webpage = Uri.parse(homePageDataList.get(position).getSourceUrl());
                            // Implicit VIEW intent, so whichever installed app handles the URL
                            // opens it.
                            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                            mContext.startActivity(intent);
                        }
                    }

                });
            }else
            {
                holder.sourcelayout.setVisibility(View.GONE);
            }

            // Overwritten on every bind, so it holds the type of the most recently bound row.
            itemType=homePageDataList.get(position).getTypeShortName();

            // Without a last feed series the row still shows the player layout, but with the
            // default thumbnail and an empty title.
            if (homePageDataList.get(position).getLastFeedSeries() != null)
            {
                // These AppData fields are global, so after a scroll they describe whichever video
                // row was bound last.
                AppData.videoFeedID=homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageName= URL_Constant.homePage;
                AppData.videoPageTypeName= URL_Constant.PageTypeVideos;

                Logger.e("TAG","VideoFeedID button Clicked!"+AppData.videoFeedID);
                holder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());

                String getVideoPath = homePageDataList.get(position).getLastFeedSeries().getVideoPath();

                // A usable video path (not null, not empty and not the text "null") plays in the
                // built-in player; otherwise the row shows a YouTube thumbnail that opens a
                // separate player screen.
                if (getVideoPath!=null && !getVideoPath.isEmpty() && !getVideoPath.equals("null"))
                {
                    holder.relativeVideoLayout.setVisibility(View.VISIBLE);
                    holder.relativeYouTubeLayout.setVisibility(View.GONE);

                    // Prepares the player in list-screen layout with the video URL; this same URL
                    // is what getClickedVideoPosition later matches against.
                    holder.news_video.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                    // The default image shows while the thumbnail loads and replaces it if loading
                    // fails.
                    Glide.with(mContext)
                            .load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(holder.news_video.thumbImageView);
                }else
                {
                    holder.relativeYouTubeLayout.setVisibility(View.VISIBLE);
                    holder.relativeVideoLayout.setVisibility(View.GONE);

                    Glide.with(mContext)
                            .load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(holder.iv_thumb_youtube);
                }
            }else
                {
                holder.relativeVideoLayout.setVisibility(View.VISIBLE);
                holder.relativeYouTubeLayout.setVisibility(View.GONE);
                holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                holder.tv_videoTitle.setText("");
            }

            // Devices whose DeviceName is "google" use a separate thumbnail height dimension.
            if(Constant.DeviceName.equalsIgnoreCase("google"))
            {
                // The dimension in pixels is divided by screen density before being passed to
                // dpToPx; for example 600 px at density 3.0 passes 200. The same height goes to
                // both the player and the YouTube layouts so switching between them keeps the row
                // height.
                int px = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                holder.relativeVideoLayout.getLayoutParams().height = px;
                holder.relativeYouTubeLayout.getLayoutParams().height = px;
            }
            else
            {
                int px = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                holder.relativeVideoLayout.getLayoutParams().height = px;
                holder.relativeYouTubeLayout.getLayoutParams().height = px;
            }


            holder.news_video.setVisibility(View.VISIBLE);
            // The like count is a string from the model and is shown as is.
            holder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
            holder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount() + " " + "Comments");
            holder.tvShareCount.setText("4 Shares");

            holder.tvLikeCount.setTypeface(roboto_regular);
            holder.tvCommentCount.setTypeface(roboto_regular);
            holder.tvShareCount.setTypeface(roboto_regular);

            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);
            holder.bookmarkCount.setTypeface(roboto_regular);
            holder.tvVideoType.setTypeface(roboto_mediumbold);
            holder.tvVideoPreview.setTypeface(roboto_mediumbold);
            // A preview label appears only for items marked as preview, and is hidden otherwise so
            // a recycled holder does not keep it.
            if(homePageDataList.get(position).isPreview()){
                holder.tvVideoPreview.setVisibility(View.VISIBLE);
            }
            else{
                holder.tvVideoPreview.setVisibility(View.GONE);

            }

            // The comment area is disabled for 200 ms after a tap so a quick double tap does not
            // open two comment screens.
            holder.viewComment.setOnClickListener(v -> {
                AppData.updated_listposition = position;
                holder.viewComment.setClickable(false);
                dataInsertListener.insertdata();
                Intent i = new Intent(mContext, NewVideoComment.class);
                i.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                i.putExtra("ScrollTo","Comment");
                mContext .startActivity(i);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.viewComment.setClickable(true);
                    }
                }, 200);
            });
            // Passes the adapter position to the listener, which decides what the more icon does.
            holder.ivMore.setOnClickListener(view -> eventListener.onClick(position));
            // Reads the embedded video path from the last feed series; this view is only visible
            // when that series exists and has no direct video path.
            holder.iv_thumb_youtube.setOnClickListener(view -> {
                Intent i = new Intent(mContext, YouTubeVideoPlayActivity.class);
                i.putExtra("youtubeUrl", homePageDataList.get(position).getLastFeedSeries().getEmbededVideoPath());
                mContext.startActivity(i);
            });

            ////Like method
            holder.view_like.setOnClickListener(view -> {
                // The shared fields are set here so resultForTap can capture them when
                // postLikeDislike builds the request.
                mPosition = position;
                newsFeedID = homePageDataList.get(position).getNewsFeedID();
                // The stored count must be a number; a non-numeric string throws
                // NumberFormatException here before anything changes.
                likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                // The count and icon change at once, before the server replies, using the model's
                // isLiked flag to choose the direction; for example 10 likes and not liked shows
                // 11 and sends IsLiked true.
                if (homePageDataList.get(position).isIsLiked()) {
                    likeCount--;
                    holder.tvLikeCount.setText(String.valueOf(likeCount));
                    holder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
                    postLikeDislike(false, position);
                } else {
                    likeCount++;
                    holder.tvLikeCount.setText(String.valueOf(likeCount));
                    holder.likedimage.setImageResource(R.drawable.ic_feed_like);
                    postLikeDislike(true, position);
                }
            });

            // Sets the icon on every bind so a recycled holder does not keep the previous row's
            // like state.
            if (homePageDataList.get(position).isIsLiked()) {
                holder.likedimage.setImageResource(R.drawable.ic_feed_like);
            } else {
                holder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
            }
            ///share Method
            holder.markbookmarkLayout.setOnClickListener(view -> {
                holder.markbookmarkLayout.setClickable(false);
                shareitemtype = homePageDataList.get(position).getTypeShortName();
                ShareOptions.feedShare(mContext, homePageDataList, position);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.markbookmarkLayout.setClickable(true);
                    }
                }, 200);
            });

        }else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")){
            holder.polllayout.setVisibility(View.VISIBLE);
            holder.videolayout.setVisibility(View.GONE);
            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);
            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);



            // A poll the user still has to answer shows its name; once answered the section stays
            // hidden on later binds.
            if(homePageDataList.get(position).ispolltogive())
            {
                holder.polllayout.setVisibility(View.VISIBLE);
                holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            }
            else
            {
                holder.polllayout.setVisibility(View.GONE);

            }

            holder.yestext.setOnClickListener(v -> {
                // The flag is cleared before sending, so the poll stays hidden when the row is
                // bound again, whatever the server replies.
                homePageDataList.get(position).setispolltogive(false);
                sendPoll(homePageDataList.get(position).getPollData().getPollID(),"Yes");
                holder.polllayout.setVisibility(View.GONE);
            });
            holder.notext.setOnClickListener(v -> {
                homePageDataList.get(position).setispolltogive(false);
                sendPoll(homePageDataList.get(position).getPollData().getPollID(),"No");
                holder.polllayout.setVisibility(View.GONE);
            });
        }

    }
    /**
     * Posts the poll ID and answer text; the adapter itself gets the reply, and notifySuccess
     * recognizes it by the CreateNewsPoll request type.
     */
    private void sendPoll(String pollID,String answre){


        Map<String, String> PollAnswer = new HashMap<String, String>();
        PollAnswer.put("NewsPollID", pollID);
        PollAnswer.put("AnswerText", answre);


        UploadDocumentTest uploadPostDocumentReq = new UploadDocumentTest(
                mContext,
                roboto_regular,
                URL_Constant.CreateNewsPoll,
                PollAnswer, this,
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        uploadPostDocumentReq.postUserRequest();
    }
    private void postLikeDislike(boolean isLike, int position) {
        // Taps less than 1000 ms after the last sent request are dropped: no request is sent, and
        // the timestamp is not updated.
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
            Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Map<String, String> newsFeedLike = new HashMap<String, String>();
        newsFeedLike.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        // Sent as the text "true" or "false".
        newsFeedLike.put("IsLiked", "" + isLike);

        UploadDocumentTest uploadPostDocumentReq = new UploadDocumentTest(
                mContext,
                roboto_regular,
                URL_Constant.LikeNewsFeed,
                newsFeedLike, resultForTap(),
                ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        uploadPostDocumentReq.postUserRequest();
    }

    /**
     * Sends a bookmark state for the row through the same capturing reply wrapper as likes;
     * notifySuccess matches its reply by the CreateFeedBookmark URL constant.
     */
    private void markunmarkbookmark(boolean isbookmark, int position) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", "" + isbookmark);

        UploadDocumentTest uploadPostDocumentReq = new UploadDocumentTest(
                mContext,
                roboto_regular,
                URL_Constant.CreateFeedBookmark,
                params, resultForTap(),
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        uploadPostDocumentReq.postUserRequest();

    }

    /**
     * Takes a snapshot of the shared row fields at the moment the request is built. The lambda
     * writes that snapshot back, so a reply arriving after a later tap on another row still refers
     * to the row and counts it was sent for. The adapter is given as the result handler that
     * RowResult wraps.
     */
    private IResult resultForTap() {
        final int pos = mPosition, likes = likeCount, bookmarks = bookmarkcount;
        final String feedID = newsFeedID;
        return new RowResult(() -> {
            mPosition = pos;
            newsFeedID = feedID;
            likeCount = likes;
            bookmarkcount = bookmarks;
        }, NewVideosAdapter.this);
    }
    @Override
    public int getItemCount() {
        // Rows are counted from the list passed to the constructor; an empty list shows nothing.
        return homePageDataList.size();
    }
    /**
     * Looks up every row view once when the holder is created so binding does not search the view
     * tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        JZVideoPlayerStandard news_video;
        TextView tvVideoType,tv_videoTitle;
        TextView tv_videoDisc;
        TextView tv_videoPostDate,tvVideoLayoutPostDate;

        ImageView ivMore;
        ImageView img_share;
        ImageView iv_thumb_youtube;

        TextView tv_like_number;
        TextView tv_comment_number;

        RelativeLayout relativeVideoLayout,relativeYouTubeLayout,view_like,viewComment;

        ImageView likedimage;
        RelativeLayout markbookmarkLayout;
        TextView bookmarkCount;
        ImageView bookmarkimage;
        LinearLayout polllayout,videolayout;
        TextView quickpolltext;
        TextView pollnameText;
        TextView yestext;
        TextView notext;
        PercentVisibleLayout percentagell;
        TextView tvVideoPreview;
        LinearLayout sourcelayout;
        TextView sourcetext, sourcelink;

        TextView tvLikeCount,tvCommentCount,tvShareCount;


        public MyViewHolder(View itemView) {
            super(itemView);

            relativeVideoLayout = (RelativeLayout) itemView.findViewById(R.id.relativeVideoLayout);
            relativeYouTubeLayout = (RelativeLayout) itemView.findViewById(R.id.relativeYouTubeLayout);
            news_video = (JZVideoPlayerStandard) itemView.findViewById(R.id.news_video);
            tvVideoType = (TextView) itemView.findViewById(R.id.tvVideoType);
            tv_videoTitle = (TextView) itemView.findViewById(R.id.tv_videoTitle);
            tv_videoDisc = (TextView) itemView.findViewById(R.id.tv_videoDisc);
            tv_videoPostDate = (TextView) itemView.findViewById(R.id.tv_videoPostDate);
            tvVideoLayoutPostDate = (TextView) itemView.findViewById(R.id.tvVideoLayoutPostDate);
            ivMore = (ImageView) itemView.findViewById(R.id.ivMore);
            img_share = (ImageView) itemView.findViewById(R.id.img_share);
            iv_thumb_youtube = (ImageView) itemView.findViewById(R.id.iv_thumb_youtube);

            tv_like_number = (TextView) itemView.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) itemView.findViewById(R.id.tv_comment_number);

            view_like = (RelativeLayout) itemView.findViewById(R.id.view_like);
            viewComment = (RelativeLayout) itemView.findViewById(R.id.viewComment);
            likedimage=(ImageView)itemView.findViewById(R.id.likedimage);

            // Fonts set here apply to every row built from this holder; onBindViewHolder sets the
            // other fonts on each bind.
            tv_videoTitle.setTypeface(roboto_mediumbold);
            tv_videoDisc.setTypeface(roboto_regular);
            tv_videoPostDate.setTypeface(roboto_mediumbold);
            tvVideoLayoutPostDate.setTypeface(roboto_mediumbold);
            markbookmarkLayout=(RelativeLayout)itemView.findViewById(R.id.markbookmark_layout);
            bookmarkCount=(TextView)itemView.findViewById(R.id.markbookmark_number);
            bookmarkimage=(ImageView)itemView.findViewById(R.id.markbookmark_image);

            polllayout=(LinearLayout)itemView.findViewById(R.id.polllayout);
            videolayout=(LinearLayout)itemView.findViewById(R.id.videolayout);
            quickpolltext=(TextView)itemView.findViewById(R.id.text_quickpoll);
            pollnameText=(TextView)itemView.findViewById(R.id.pollname);
            yestext=(TextView)itemView.findViewById(R.id.yes);
            notext=(TextView)itemView.findViewById(R.id.no);
            percentagell=(PercentVisibleLayout) itemView.findViewById(R.id.percentagell);
            tvVideoPreview=(TextView)itemView.findViewById(R.id.tvVideoPreview);
            //////set Source Layout
            sourcelayout=(LinearLayout)itemView.findViewById(R.id.sourcelayout);
            sourcetext=(TextView)itemView.findViewById(R.id.sourcetext);
            sourcelink=(TextView)itemView.findViewById(R.id.sourcelink);
            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);

            tvLikeCount = (TextView) itemView.findViewById(R.id.tvLikeCount);
            tvCommentCount = (TextView) itemView.findViewById(R.id.tvCommentCount);
            tvShareCount = (TextView) itemView.findViewById(R.id.tvShareCount);



        }
    }
    /**
     * Implemented by the screen hosting the list to handle the more-icon tap for a given row
     * position.
     */
    public interface EventListener {
        void onClick(int position);
    }
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {


                if (response.getBoolean("success")) {
                    String message= response.getString("message");
                    // Only successful poll answers show the server's message as a toast.
                    ToastMessage.showToast(mContext,message);
                }
            }else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {


                if (response.getBoolean("success")) {
                    response.getString("message");
                    // mPosition and newsFeedID hold the values restored by resultForTap. The
                    // broadcast passes the opposite of the model's stored like flag as the first
                    // boolean, together with the counts captured when the tap happened.
                    if (homePageDataList.get(mPosition).isIsLiked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID,
                                false, false,true, false,likeCount,bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID,
                                true, false,true, false,likeCount,bookmarkcount);
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {

                if (response.getBoolean("success")) {
                    response.getString("message");
                    // Same pattern for bookmarks: the second boolean is the opposite of the stored
                    // bookmark flag, and the fourth boolean is set instead of the third.
                    if (homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID,
                                false, false,false, true,likeCount,bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID,
                                false, true,false, true,likeCount,bookmarkcount);
                    }
                }
            }
            else {
                // Other request types only read the success flag and message, and nothing is
                // shown.
                if (response.getBoolean("success")) {
                    response.getString("message");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shared by all rows: each like click overwrites them, and a reply first puts back the values
     * its request was sent with.
     */
    int mPosition;
    /**
     * Counts of likes and bookmarks for the row being acted on; bookmarkcount is never set from a
     * row in this adapter and is only copied through resultForTap.
     */
    int likeCount,bookmarkcount;
    String newsFeedID;
    /**
     * Scans every row and keeps the last match, so if rows 2 and 5 share a video path it returns
     * 5. It returns -1 for a null list, an empty URL, or no match.
     */
    private int getClickedVideoPosition(String videoURL){
        int videoPosition=-1;
        if (homePageDataList!=null){
            for (int i=0;i<homePageDataList.size();i++){
                if (homePageDataList.get(i).getLastFeedSeries()!=null
                        && homePageDataList.get(i).getLastFeedSeries().getVideoPath()!=null
                        && !videoURL.equals("")
                        && videoURL.equals(homePageDataList.get(i).getLastFeedSeries().getVideoPath())){
                    videoPosition=i;
                }
            }
        }
        return videoPosition;
    }
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly","Volley requester " + requestType);

        // A reply with a body shows the server's message as an alert; no reply at all means a
        // network failure and shows the network message as a toast.
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // The body bytes are decoded as UTF-8 before being parsed as JSON.
                    responseBody = new String(error.networkResponse.data, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                String message = jsonObject.getString("message");
                // The message alert is always shown first; a reply whose isLogout key is present
                // and not null then also shows the session logout dialog with the same message.
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                if (!jsonObject.isNull("isLogout")){
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                // A body that is not JSON or has no message key is only printed, and no alert
                // appears.
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext,mContext.getString(R.string.network_msg));
        }
    }


}
