/*
 * Binds a list of HomePageItemModel rows to cards that show either a video post or a quick yes/no
 * poll, choosing the card by each item's type name. A video card shows a nested list of comments
 * through InsideItemCommentAdapter, a two-line description with a clickable "more" link, a source
 * link, and either an inline JZ player or a YouTube thumbnail. Like taps and poll answers update
 * the shared model list at once, then post to the server through UploadDocumentTest with this
 * adapter as the IResult callback. notifySuccess then reads the fields set by the most recent like
 * tap (mPosition, newsFeedID, likeCount) to broadcast the new feed state. setEventListener must be
 * called before a More icon is tapped.
 */
package com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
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

import androidx.recyclerview.widget.LinearLayoutManager;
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

/**
 * One adapter instance is the IResult callback for every row's requests, so all server replies
 * arrive in notifySuccess or notifyError here, whichever row started them.
 */
public class NewVideosCommentAdapter extends RecyclerView.Adapter<NewVideosCommentAdapter.MyViewHolder> implements IResult {
    /**
     * bookmarkcount is passed unchanged in every broadcast. likeCount holds the count computed by
     * the latest like tap.
     */
    int bookmarkcount;
    int likeCount;
    String shareingContent, shareitemtype;
    /**
     * Number of description lines kept before the text is cut and the "more" link is added.
     */
    private int MAX_LINES = 2;
    int lineCount = 0;
    Context mContext;
    Typeface roboto_regular;
    Typeface roboto_mediumbold, roboto_thin, roboto_light;
    EventListener eventListener;
    private List<HomePageItemModel> homePageDataList;
    String itemType;
    DataInsertListener dataInsertListener;
    Activity mActivity;
    /**
     * mPosition and newsFeedID are written only by the like click handler. notifySuccess reads
     * them later, so they always describe the last row tapped.
     */
    int mPosition;
    String newsFeedID;
    Dialog dialog;

    /**
     * The list is kept by reference, so the like and poll flags changed during binding change the
     * caller's own list. The four Roboto typefaces are loaded from assets once here and reused for
     * every row.
     */
    public NewVideosCommentAdapter(Context context, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener) {
        this.mContext = context;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener = dataInsertListener;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/" + "Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/" + "Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/" + "Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(context.getAssets(), "fonts/" + "Roboto-Light.ttf");
    }

    /**
     * The More icon's click calls eventListener directly, so the listener must be set before that
     * icon can be tapped.
     */
    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        View view_new_videos = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_videos_item_layout, viewGroup, false);
        return new MyViewHolder(view_new_videos);
    }

    /**
     * Every listener made here captures this position. It stays valid only while rows are not
     * inserted or removed without a rebind, which is why the RecyclerView lint warning is
     * suppressed.
     */
    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int position) {

        //set data in different items in recycler view
        if (homePageDataList.get(position).getCommentsDataModels() != null && homePageDataList.get(position).getCommentsDataModels().size() > 0) {
            // A new InsideItemCommentAdapter is made on each bind. The view holder already set up
            // the layout manager for the nested list.
            myViewHolder.recycler_view.setVisibility(View.VISIBLE);
            myViewHolder.recycler_view.setAdapter(new InsideItemCommentAdapter(mContext, homePageDataList.get(position).getCommentsDataModels()));
        } else {
            myViewHolder.recycler_view.setVisibility(View.GONE);
        }
        //Stops playing video when it is outside of screen bounds
        myViewHolder.percentagell.setOnVisibilityPercentChangedListener(new PercentVisibleLayout.OnVisibilityPercentChanged() {
            @Override
            public void onVisibilityChange(int id, int percentVisible, int isFullyVisible, int totalViews, int position) {
                Logger.e("totalViews:", "" + (Constant.findLastVisibleItemPosition - Constant.findFirstVisibleItemPosition));
                // The player is released only when the row that stops being fully visible is the
                // row whose video path equals JZUtils.VIDEOURL. getClickedVideoPosition returns -1
                // when no row matches, and -1 never equals a real position. Any exception from the
                // release is swallowed.
                if (isFullyVisible == 0 && position == getClickedVideoPosition(JZUtils.VIDEOURL)) {
                    try {
                        JZVideoPlayer.releaseAllVideos();
                    } catch (Exception e) {
                    }
                }
            }
        }, position);

        //set type of video and data
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Videos")) {
            myViewHolder.videolayout.setVisibility(View.VISIBLE);
            myViewHolder.polllayout.setVisibility(View.GONE);

            // The full text is set first so the TextView can lay it out. The posted Runnable runs
            // after layout, when getLineCount and getLayout give real values.
            myViewHolder.tv_videoDisc.setText(homePageDataList.get(position).getNewsDesc());
            String finalMyReallyLongText = homePageDataList.get(position).getNewsDesc();
            // Truncate the description to MAX_LINES and append a clickable "more" link
            myViewHolder.tv_videoDisc.post(new Runnable() {
                @Override
                public void run() {
                    String readmore_txtString = mContext.getResources().getString(R.string.lbl_more);
                    String txtWithReadMoreAndEllipsizingString;
                    if (myViewHolder.tv_videoDisc.getLineCount() > MAX_LINES) {
                        // getLineVisibleEnd(1) is the character offset where the second line ends.
                        // For an offset of 80 and a 4-character label, the text is cut at 80-4-3 =
                        // 73, and "..." plus the label fill those 7 characters back, so the result
                        // still fits in two lines. Math.max stops a negative cut when the label is
                        // longer than the visible text.
                        int lineEndIndex = myViewHolder.tv_videoDisc.getLayout().getLineVisibleEnd(MAX_LINES - 1);
                        myViewHolder.tv_videoDisc.setMaxLines(MAX_LINES);
                        txtWithReadMoreAndEllipsizingString = finalMyReallyLongText.substring(0, Math.max(0, lineEndIndex - readmore_txtString.length() - 3)) + "..." + readmore_txtString;
                    } else {
                        // Text that already fits in two lines still gets "..." and the label
                        // appended, so the link is always there.
                        txtWithReadMoreAndEllipsizingString = finalMyReallyLongText + "..." + readmore_txtString;
                    }
                    SpannableString string = new SpannableString(txtWithReadMoreAndEllipsizingString);
                    int position_readmoreText = txtWithReadMoreAndEllipsizingString.indexOf(readmore_txtString);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The span does the same as the comment icon: it records the row in
                            // AppData.updated_listposition and opens NewVideoComment scrolled to
                            // the comments for this feed ID.
                            dataInsertListener.insertdata();
                            AppData.updated_listposition = position;
                            Intent intent = new Intent(mContext, NewVideoComment.class);
                            intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                            intent.putExtra("ScrollTo", "Comment");
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setColor(mContext.getResources().getColor(R.color.activeorange));
                        }
                    };
                    string.setSpan(clickableSpan, position_readmoreText, position_readmoreText + readmore_txtString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    myViewHolder.tv_videoDisc.setText(string);
                    // Without LinkMovementMethod, taps on the TextView would not reach the
                    // ClickableSpan.
                    myViewHolder.tv_videoDisc.setMovementMethod(LinkMovementMethod.getInstance());
                }
            });

            // The server can send the text "null" as well as a real null or an empty string. All
            // three hide the source row.
            if (homePageDataList.get(position).getSourceUrl() != null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null") &&
                    !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")) {
                Logger.e("TAG", "urlSource" + homePageDataList.get(position).getSourceUrl());
                myViewHolder.sourcelayout.setVisibility(View.VISIBLE);
                myViewHolder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());
                //Opens specific url
                myViewHolder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //It helps to navigate the url which is in text link
                        if (homePageDataList.get(position).getSourceUrl().contains("http") || homePageDataList.get(position).getSourceUrl().contains("https")) {
                            Uri webpage = Uri.parse(homePageDataList.get(position).getSourceUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                            mContext.startActivity(intent);
                        }
                    }
                });
            } else {
                myViewHolder.sourcelayout.setVisibility(View.GONE);
            }

            itemType = homePageDataList.get(position).getTypeShortName();

            //In Video Category item displays video
            if (homePageDataList.get(position).getLastFeedSeries() != null) {

                // These AppData statics are overwritten each time a video row with a series is
                // bound. They hold the last row bound, which is not always the row on screen.
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageName = URL_Constant.homePage;
                AppData.videoPageTypeName = URL_Constant.PageTypeVideos;
                Logger.e("TAG", "VideoFeedID button Clicked!" + AppData.videoFeedID);

                myViewHolder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());

                myViewHolder.tv_videoPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());

                String videoPath = homePageDataList.get(position).getLastFeedSeries().getVideoPath();

                // A path that is missing, empty or the text "null" means no direct file, so the
                // YouTube thumbnail is shown instead. Tapping it plays the embedded path.
                // Otherwise the JZ player is set up in list layout, with the thumbnail loaded into
                // its image view.
                if (videoPath == null || videoPath.isEmpty() || videoPath.equals("null")) {
                    myViewHolder.relativeYouTubeLayout.setVisibility(View.VISIBLE);
                    myViewHolder.relativeVideoLayout.setVisibility(View.GONE);
                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(myViewHolder.iv_thumb_youtube);
                } else {
                    myViewHolder.relativeVideoLayout.setVisibility(View.VISIBLE);
                    myViewHolder.relativeYouTubeLayout.setVisibility(View.GONE);
                    myViewHolder.news_video.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(myViewHolder.news_video.thumbImageView);
                }

            } else {
                // With no series, both players are hidden and the title and date cleared, so a
                // recycled holder does not show the previous row's video.
                myViewHolder.relativeVideoLayout.setVisibility(View.GONE);
                myViewHolder.relativeYouTubeLayout.setVisibility(View.GONE);
                myViewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                myViewHolder.tv_videoTitle.setText("");
                myViewHolder.tv_videoPostDate.setText("");
            }

            // getDimension returns pixels. Dividing by density turns it back into dp, and
            // Utilities.dpToPx converts that again. For example, a 200dp dimen on a density-3
            // screen gives 600px, then 200, which is passed on. Devices whose Constant.DeviceName
            // is "google" use a separate dimen.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int videoHeightForPixel = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                myViewHolder.relativeVideoLayout.getLayoutParams().height = videoHeightForPixel;
                myViewHolder.relativeYouTubeLayout.getLayoutParams().height = videoHeightForPixel;
            } else {
                int videoHeight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                myViewHolder.relativeVideoLayout.getLayoutParams().height = videoHeight;
                myViewHolder.relativeYouTubeLayout.getLayoutParams().height = videoHeight;
            }
            myViewHolder.news_video.setVisibility(View.VISIBLE);
            // The like count is kept as a String in the model. It is shown as it is and parsed to
            // an int only when the like icon is tapped.
            myViewHolder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());

            myViewHolder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount() + " Comments");

            myViewHolder.tvShareCount.setText("4 Shares");

            myViewHolder.tvLikeCount.setTypeface(roboto_regular);
            myViewHolder.tvCommentCount.setTypeface(roboto_regular);
            myViewHolder.tvShareCount.setTypeface(roboto_regular);

            myViewHolder.tv_like_number.setTypeface(roboto_regular);
            myViewHolder.tv_comment_number.setTypeface(roboto_regular);
            myViewHolder.bookmarkCount.setTypeface(roboto_regular);

            myViewHolder.tvVideoType.setTypeface(roboto_mediumbold);
            myViewHolder.tvVideoPreview.setTypeface(roboto_mediumbold);

            //Display Feed is Preview or not
            if (homePageDataList.get(position).isPreview()) {
                myViewHolder.tvVideoPreview.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tvVideoPreview.setVisibility(View.GONE);
            }

            //Comments icon click - redirect on comment activity using adapter position
            myViewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View view) {
                    // The icon is made unclickable for 200 ms after a tap, so a double tap cannot
                    // open the comment screen twice.
                    AppData.updated_listposition = position;
                    myViewHolder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    Intent intent = new Intent(mContext, NewVideoComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent);
                    // Handler() with no arguments uses the current thread's looper, which is the
                    // main thread inside a click handler.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            myViewHolder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });

            myViewHolder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the row position is passed. The listener looks up the item itself.
                    eventListener.onClick(position);
                }
            });

            myViewHolder.iv_thumb_youtube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, YouTubeVideoPlayActivity.class);
                    // This reads getLastFeedSeries without a null check. The thumbnail is only
                    // made visible in the branch where the series exists.
                    intent.putExtra("youtubeUrl", homePageDataList.get(position).getLastFeedSeries().getEmbededVideoPath());
                    mContext.startActivity(intent);
                }
            });

            myViewHolder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // parseInt throws NumberFormatException if the stored count is not a whole
                    // number, for example the text "null".
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    // The count, icon and the model's like flag and count change immediately,
                    // before the server replies, so the next tap reads the new state. None is
                    // rolled back if the request fails.
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount = likeCount - 1;
                        myViewHolder.tvLikeCount.setText(String.valueOf(likeCount));
                        myViewHolder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(false, position);
                    } else {
                        likeCount = likeCount + 1;
                        myViewHolder.tvLikeCount.setText(String.valueOf(likeCount));
                        myViewHolder.likedimage.setImageResource(R.drawable.ic_feed_like);
                        homePageDataList.get(position).setIsLiked(true);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(true, position);
                    }
                }
            });

            // check for likcandunlike of specific item in homepagedatalist and set icon for that item
            if (homePageDataList.get(position).isIsLiked()) {
                myViewHolder.likedimage.setImageResource(R.drawable.ic_feed_like);
            } else {
                myViewHolder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
            }

            //Share Icon Click
            myViewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // feedShare gets the whole list plus the position and reads the item to share
                    // from them.
                    myViewHolder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            myViewHolder.img_share.setClickable(true);
                        }
                    }, 200);
                }
            });
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {

            myViewHolder.polllayout.setVisibility(View.VISIBLE);
            myViewHolder.videolayout.setVisibility(View.GONE);

            myViewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            myViewHolder.pollnameText.setTypeface(roboto_mediumbold);
            myViewHolder.yestext.setTypeface(roboto_regular);
            myViewHolder.notext.setTypeface(roboto_regular);

            // The poll stays visible only while ispolltogive is true. Both answer handlers clear
            // the flag, so the card stays hidden after rebinding.
            if (homePageDataList.get(position).ispolltogive()) {
                myViewHolder.polllayout.setVisibility(View.VISIBLE);
                myViewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else {
                myViewHolder.polllayout.setVisibility(View.GONE);
            }

            myViewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is cleared and the card hidden before the server replies, and
                    // neither is restored if the request fails.
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    myViewHolder.polllayout.setVisibility(View.GONE);
                }
            });

            myViewHolder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    myViewHolder.polllayout.setVisibility(View.GONE);
                }
            });
        }
    }

    //it calls when user select any option among yes and no
    private void sendPoll(String pollID, String Ans) {
        // The request type is URL_Constant.CreateNewsPoll, so the reply is handled by the poll
        // branch of notifySuccess, which shows the server message as a toast.
        Map<String, String> map = new HashMap<>();
        map.put("NewsPollID", pollID);
        map.put("AnswerText", Ans);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, map,
                NewVideosCommentAdapter.this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        uploadDocumentTest.postUserRequest();
    }

    /**Like and dislike feed item
     *
     * @param isLiked
     * @param position
     */
    private void postLikeDislike(boolean isLiked, int position) {
        // IsLiked is sent as the text "true" or "false". The request type is the literal
        // "LikeNewsFeed", which notifySuccess must match exactly, ignoring case.
        Map map = new HashMap();
        map.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        map.put("IsLiked", "" + isLiked);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed
                , map, NewVideosCommentAdapter.this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        uploadDocumentTest.postUserRequest();
    }

    //This is not in use
    private void markunmarkbookmark(boolean addtobookmark, int position) {
        Map map = new HashMap();
        map.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        map.put("IsBookmark", "" + addtobookmark);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.CreateFeedBookmark, map, NewVideosCommentAdapter.this, ZamitSharedPref.getInstance(mContext)
                .getToken(), URL_Constant.CreateFeedBookmark, false);
        uploadDocumentTest.postUserRequest();
    }

    @Override
    public int getItemCount() {
        // Row count comes straight from the shared list, so changes the caller makes to it appear
        // only after a notify call.
        return this.homePageDataList.size();
    }

    @SuppressLint("NonConstantResourceId")
    public class MyViewHolder extends RecyclerView.ViewHolder {
        JZVideoPlayerStandard news_video;
        TextView tvVideoType, tv_videoTitle, tv_videoDisc, tv_videoPostDate, tv_like_number, tv_comment_number, bookmarkCount,
                quickpolltext, pollnameText, yestext, notext, tvVideoPreview;
        TextView sourcetext, sourcelink;
        TextView tvLikeCount, tvCommentCount, tvShareCount;
        ImageView ivMore, iv_thumb_youtube, likedimage, img_share, bookmarkimage;
        RelativeLayout relativeVideoLayout, relativeYouTubeLayout,view_like, viewComment, markbookmarkLayout;
        RecyclerView recycler_view;
        LinearLayout polllayout, videolayout, sourcelayout;
        PercentVisibleLayout percentagell;

        public MyViewHolder(View itemView) {
            super(itemView);
            relativeVideoLayout = itemView.findViewById(R.id.relativeVideoLayout);
            relativeYouTubeLayout = itemView.findViewById(R.id.relativeYouTubeLayout);
            news_video =itemView.findViewById(R.id.news_video);
            tvVideoType = itemView.findViewById(R.id.tvVideoType);
            tv_videoTitle = itemView.findViewById(R.id.tv_videoTitle);
            tv_videoDisc = itemView.findViewById(R.id.tv_videoDisc);
            tv_videoPostDate = itemView.findViewById(R.id.tv_videoPostDate);
            recycler_view = itemView.findViewById(R.id.recycler_view);
            recycler_view.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            recycler_view.setLayoutManager(linearLayoutManager);
            ivMore = itemView.findViewById(R.id.ivMore);
            img_share = itemView.findViewById(R.id.img_share);
            iv_thumb_youtube = itemView.findViewById(R.id.iv_thumb_youtube);
            tv_like_number = itemView.findViewById(R.id.tv_like_number);
            tv_comment_number = itemView.findViewById(R.id.tv_comment_number);
            view_like = itemView.findViewById(R.id.view_like);
            viewComment = itemView.findViewById(R.id.viewComment);
            likedimage = itemView.findViewById(R.id.likedimage);
            tv_videoTitle.setTypeface(roboto_mediumbold);
            tv_videoDisc.setTypeface(roboto_regular);
            tv_videoPostDate.setTypeface(roboto_mediumbold);

            markbookmarkLayout = itemView.findViewById(R.id.markbookmark_layout);
            bookmarkCount = itemView.findViewById(R.id.markbookmark_number);
            bookmarkimage = itemView.findViewById(R.id.markbookmark_image);

            polllayout = itemView.findViewById(R.id.polllayout);
            videolayout = itemView.findViewById(R.id.videolayout);
            quickpolltext = itemView.findViewById(R.id.text_quickpoll);
            pollnameText = itemView.findViewById(R.id.pollname);
            yestext = itemView.findViewById(R.id.yes);
            notext = itemView.findViewById(R.id.no);

            percentagell = itemView.findViewById(R.id.percentagell);

            tvVideoPreview = itemView.findViewById(R.id.tvVideoPreview);

            sourcelayout = itemView.findViewById(R.id.sourcelayout);
            sourcetext = itemView.findViewById(R.id.sourcetext);
            sourcelink = itemView.findViewById(R.id.sourcelink);
            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);

            tvLikeCount = itemView.findViewById(R.id.tvLikeCount);
            tvCommentCount = itemView.findViewById(R.id.tvCommentCount);
            tvShareCount = itemView.findViewById(R.id.tvShareCount);

        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        String message = "";
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                boolean success = response.getBoolean("success");
                if (success) {
                    message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    message = response.getString("message");

                    // The click already set isIsLiked to the new state, which the broadcast sends.
                    // mPosition, newsFeedID and likeCount belong to the most recently clicked row
                    // only.
                    if (!homePageDataList.get(mPosition).isIsLiked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                boolean success = response.getBoolean("success");
                if (success) {
                    message = response.getString("message");
                    if (homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }
                }
            } else {
                // Any other request type only reads the message and shows nothing.
                boolean success = response.getBoolean("success");
                if (success) {
                    message = response.getString("message");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans every row and returns the index of the last one whose series video path equals
     * videoPath, or -1 when none matches or videoPath is empty.
     */
    private int getClickedVideoPosition(String videoPath) {
        int currentVideoPosition = -1;
        if (homePageDataList != null) {
            for (int i = 0; i < homePageDataList.size(); i++) {
                if (homePageDataList.get(i).getLastFeedSeries() != null
                        && homePageDataList.get(i).getLastFeedSeries().getVideoPath() != null && !videoPath.equals("")) {
                    if (videoPath.equals(homePageDataList.get(i).getLastFeedSeries().getVideoPath())) {
                        currentVideoPosition = i;
                    }
                }
            }
        }
        return currentVideoPosition;
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null)
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            try {
                JSONObject mainObj = new JSONObject(responseBody);
                String message = mainObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                if (!mainObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }

    //Interface to  notify adapter in homepage to manage click event on more option
    public interface EventListener {
        public void onClick(int position);
    }
}
