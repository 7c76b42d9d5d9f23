/*
 * Binds feed items into rows that show either a yes/no poll or a news card with image or video,
 * text, counts and like, bookmark, comment, share and listen controls, plus a nested list built
 * from each item's comment models. A like or bookmark tap changes the row and its model at once,
 * records the row in shared fields, and posts a request through UploadDocumentTest with this
 * adapter as the IResult callback. notifySuccess tells replies apart by the tag each request was
 * given and, for like and bookmark, sends a feed update broadcast with the new flags and counts.
 * notifyError shows the server's message or a network toast.
 */
package com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.FeedComment.NewsComment;
import com.PelmeLix.ZamitOne.Activity.ImageViewActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SpeakOutListener;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsCommentsAdapter extends RecyclerView.Adapter<NewsCommentsAdapter.MyViewHolder> implements IResult {

    /**
     * The constructor keeps the caller's list reference rather than a copy, so the like, bookmark
     * and poll flags changed here are seen by the caller, and items the caller changes show on the
     * next bind.
     */
    private List<HomePageItemModel> homePageDataList;

    String itemType;
    int likeCount;
    int bookmarkcount;

    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;
    Context mContext;

    /**
     * Position of the row whose listen control was last tapped; -1 means no row has been tapped
     * since the adapter was made.
     */
    int mic = -1;

    /**
     * True after a second tap on the same row has sent an empty string to outListener, which shows
     * the mute icon; a third tap on that row sets it back to false.
     */
    private boolean sound = false;
    SpeakOutListener outListener;
    DataInsertListener dataInsertListener;
    Dialog dialog;

    /**
     * newsFeedID and mPosition are set by the latest bookmark tap and read by notifySuccess when
     * the bookmark reply arrives.
     */
    String newsFeedID;


    String shareingContent, shareitemtype;

    int mPosition;
    // The like tap keeps its row here, so a later bookmark tap does not change the like response.
    int likePosition;
    String likeFeedID;

    Activity mActivity;

    /**
     * The four typefaces are loaded from assets once per adapter and reused on every bind;
     * roboto_regular is also passed to the request and alert helpers.
     */
    public NewsCommentsAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener, SpeakOutListener outListener) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener = dataInsertListener;
        this.outListener = outListener;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public int getItemCount() {
        // One row per list item, whatever its type.
        return homePageDataList.size();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;

        // A single layout serves every row; onBindViewHolder shows either its poll part or its
        // news part.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.news_my_comment_item_layout, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {

        // A new InsideItemCommentAdapter is made on every bind, so a recycled row never keeps the
        // comments of the item it showed before; an item with a null or empty comment list hides
        // the nested list.
        if ((homePageDataList.get(position).getCommentsDataModels() != null && homePageDataList.get(position).getCommentsDataModels().size() > 0)) {
            viewHolder.recycler_view.setVisibility(View.VISIBLE);
            viewHolder.recycler_view.setAdapter(new InsideItemCommentAdapter(mContext, homePageDataList.get(position).getCommentsDataModels()));
        } else {
            viewHolder.recycler_view.setVisibility(View.GONE);
        }


        // Type names are compared case-insensitively, so "poll" and "POLL" also take this branch.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            // The poll part shows only while the item's ispolltogive flag is set. A yes or no tap
            // clears that flag on the model, so the poll stays hidden if the row is bound again.
            viewHolder.polllayout.setVisibility(homePageDataList.get(position).ispolltogive() ? View.VISIBLE : View.GONE);
            viewHolder.newslayout.setVisibility(View.GONE);
            viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);
            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homePageDataList.get(position).setispolltogive(false);
                    // The answer goes out as the literal "Yes" or "No", with the item's poll ID.
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });
            viewHolder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("News")) {
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.newslayout.setVisibility(View.VISIBLE);
            try {
                // Called every time a news row binds; any exception it throws is caught and
                // ignored, so binding goes on.
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception ex) {
            }
            itemType = homePageDataList.get(position).getTypeShortName();
            // The height is a dimension in pixels divided by density, giving its dp value, then
            // passed to Utilities.dpToPx and rounded; a DeviceName of "google" picks a different
            // dimension resource.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int dptopixel = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / (mContext.getResources().getDisplayMetrics().density)));
                viewHolder.relativeImageLayout.getLayoutParams().height = dptopixel;
            } else {
                int dptopixel = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / (mContext.getResources().getDisplayMetrics().density)));
                viewHolder.relativeImageLayout.getLayoutParams().height = dptopixel;
            }

            // A non-empty video URL shows the player and hides the image; an empty one shows the
            // image instead.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                viewHolder.news_video.setVisibility(View.VISIBLE);
                viewHolder.news_image.setVisibility(View.GONE);
                viewHolder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    // Glide is given the application context, so the load is not tied to this
                    // row's activity. The default image shows while loading and on error.
                    Glide.with(FacebookSdk.getApplicationContext()).load(homePageDataList.get(position).getNewsThumb()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                            .error(R.mipmap.v_default_image)).into(viewHolder.news_video.thumbImageView);

                } else {
                    viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }
            } else {
                viewHolder.news_video.setVisibility(View.GONE);
                viewHolder.news_image.setVisibility(View.VISIBLE);

                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(FacebookSdk.getApplicationContext()).load(homePageDataList.get(position).getNewsImage()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                            .error(R.mipmap.v_default_image)).into(viewHolder.news_image);
                } else {
                    viewHolder.news_image.setImageResource(R.mipmap.v_default_image);
                }

                viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                });
            }


            // This listener is set on news_image for every news row, after the branch above; a tap
            // stops video, opens ImageViewActivity with the item's image URL as "imageUrl", and
            // uses a fade animation. mContext must be an Activity, or the cast throws.
            viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JZVideoPlayer.releaseAllVideos();
                    Intent intent = new Intent(mContext, ImageViewActivity.class);
                    intent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    Activity activity = (Activity) mContext;
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);

                }
            });

            // The preview label's visibility follows the item's isPreview flag on every bind, so
            // recycled rows do not keep it.
            if (homePageDataList.get(position).isPreview()) {
                viewHolder.news_preview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.news_preview.setVisibility(View.GONE);
            }

            viewHolder.newsType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            // The date is trimmed before the "Posted : " prefix is added.
            viewHolder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            viewHolder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());
            viewHolder.newsType.setTypeface(roboto_mediumbold);
            viewHolder.news_text.setTypeface(roboto_mediumbold);
            viewHolder.newspostdate.setTypeface(roboto_mediumbold);
            viewHolder.newsdesc.setTypeface(roboto_regular);
            viewHolder.news_preview.setTypeface(roboto_mediumbold);
            // The like, comment and bookmark counts are kept as strings in the model and shown
            // unchanged.
            viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());
            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);
            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The control is made unclickable for 200 ms, so a quick double tap does not
                    // start NewsComment twice.
                    viewHolder.viewComment.setClickable(false);

                    // dataInsertListener is told first, and the row position is stored in the
                    // static AppData.updated_listposition before the comment screen starts with
                    // the item's NewsFeedID.
                    dataInsertListener.insertdata();
                    AppData.updated_listposition = position;
                    Intent intent = new Intent(mContext, NewsComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });


            // Tapping the same item again toggles speech off and on; tapping another item starts reading it.
            viewHolder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: the first tap on row 3 finds mic at -1, sets mic to 3 and sends the
                    // description. A second tap on row 3 sends "" and shows audio_mute. A third
                    // tap sends the description again.
                    String mstring = "";
                    if (mic == position) {
                        if (!sound) {
                            sound = true;
                            outListener.buttonPressed("");
                            viewHolder.img_audio.setImageResource(R.mipmap.audio_mute);
                        } else {
                            sound = false;
                            mstring = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(mstring);
                            viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    } else {
                        sound = false;
                        mic = position;
                        mstring = homePageDataList.get(position).getNewsDesc();
                        outListener.buttonPressed(mstring);
                        viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                    }

                }

            });


            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // likePosition, likeFeedID, likeCount and bookmarkcount are shared by all
                    // rows and hold only the latest tap. notifySuccess reads them later, so a
                    // second like tap before the reply overwrites what the first one will report.
                    likePosition = position;
                    likeFeedID = homePageDataList.get(position).getNewsFeedID();
                    // The stored count string is parsed on every tap, so a count that is not a
                    // plain integer string throws here. Example: "5" on a liked item becomes 4,
                    // the icon becomes v_unlike, the model is stored as unliked with "4", and
                    // IsLiked=false is posted.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    // The row shows the new count and icon before the server answers, and the
                    // model's count and liked flag are changed at once.
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount--;
                        viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(false, position);
                    } else {
                        likeCount++;
                        viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_like);
                        homePageDataList.get(position).setIsLiked(true);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(true, position);
                    }
                }
            });
            viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bookmark tap fills its own shared fields, mPosition and newsFeedID, but
                    // shares bookmarkcount with the like reply's broadcast. Example: count "2" on
                    // an item that is not bookmarked becomes 3, the icon becomes
                    // v_bookmarkedfilled, and IsBookmark=true is posted.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    if (homePageDataList.get(position).isIsbookmarked()) {
                        bookmarkcount--;
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(false, position);
                    } else {
                        bookmarkcount++;
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(true, position);
                    }

                }
            });


            // The like and bookmark icons are set from the model on every bind, so a recycled row
            // shows the current item's state, including changes made by taps.
            if (homePageDataList.get(position).isIsLiked()) {
                viewHolder.likedimage.setImageResource(R.mipmap.v_like);
            } else {
                viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
            }

            if (homePageDataList.get(position).isIsbookmarked()) {

                viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {

                viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            }
            viewHolder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As with comments, sharing is blocked for 200 ms after a tap. The whole list
                    // and the position go to ShareOptions.feedShare.
                    viewHolder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.img_share.setClickable(true);
                        }
                    }, 200);
                }
            });
        }
    }


    /**
     * An inner (non-static) class, so each holder can use the adapter's mContext to give its
     * nested comment list its own LinearLayoutManager.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView newsType, news_text, newspostdate, newsdesc;

        RelativeLayout relativeImageLayout;
        JZVideoPlayerStandard news_video;
        ImageView news_image, img_share;
        TextView tv_like_number, tv_comment_number;

        LinearLayout view_like, viewComment;
        ImageView likedimage;

        ImageView img_audio;
        FrameLayout listenFrameLayout;
        LinearLayout markbookmarkLayout;
        TextView bookmarkCount;
        ImageView bookmarkimage;
        LinearLayout newslayout, polllayout;
        TextView quickpolltext, pollnameText, yestext, notext, news_preview;
        RecyclerView recycler_view;


        public MyViewHolder(View view) {
            super(view);
            newsType = view.findViewById(R.id.news_type);
            news_text = view.findViewById(R.id.news_text);
            newspostdate = view.findViewById(R.id.newspostdate);
            newsdesc = view.findViewById(R.id.newsdesc);

            relativeImageLayout = view.findViewById(R.id.relativeImageLayout);
            news_video = view.findViewById(R.id.news_video);
            news_image = view.findViewById(R.id.news_image);
            img_share = view.findViewById(R.id.img_share);
            tv_like_number = view.findViewById(R.id.tv_like_number);
            tv_comment_number = view.findViewById(R.id.tv_comment_number);

            view_like = view.findViewById(R.id.view_like);
            viewComment = view.findViewById(R.id.viewComment);
            likedimage = view.findViewById(R.id.likedimage);

            img_audio = view.findViewById(R.id.img_audio);
            listenFrameLayout = view.findViewById(R.id.listenFrameLayout);
            markbookmarkLayout = view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = view.findViewById(R.id.markbookmark_number);
            bookmarkimage = view.findViewById(R.id.markbookmark_image);
            newslayout = view.findViewById(R.id.newslayout);
            polllayout = view.findViewById(R.id.polllayout);
            quickpolltext = view.findViewById(R.id.text_quickpoll);
            pollnameText = view.findViewById(R.id.pollname);
            yestext = view.findViewById(R.id.yes);
            notext = view.findViewById(R.id.no);
            news_preview = view.findViewById(R.id.news_preview);


            recycler_view = view.findViewById(R.id.recycler_view);
            // setHasFixedSize says adapter changes will not change the nested list's own size.
            recycler_view.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            recycler_view.setLayoutManager(mLayoutManager);

        }
    }


    /**
     * The request tag is URL_Constant.CreateNewsPoll, the same value as the URL, and notifySuccess
     * matches on it. The last argument is false for all three requests made here.
     */
    private void sendPoll(String pollid, String answer) {
        Map<String, String> data = new HashMap<>();
        data.put("NewsPollID", pollid);
        data.put("AnswerText", answer);

        UploadDocumentTest service = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.CreateNewsPoll, data, this,
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        service.postUserRequest();


    }


    /**
     * The request tag is the literal "LikeNewsFeed", not the URL constant, and notifySuccess
     * matches that string. IsLiked is sent as the text "true" or "false".
     */
    private void postLikeDislike(boolean isLiked, int position) {

        Map<String, String> data = new HashMap<>();
        data.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        data.put("IsLiked", isLiked + "");

        UploadDocumentTest service = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.LikeNewsFeed, data, this,
                ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        service.postUserRequest();


    }


    /**
     * Tagged with the URL_Constant.CreateFeedBookmark value. IsBookmark is sent as "true" or
     * "false", built from the new state the click has already stored in the model.
     */
    private void markunmarkbookmark(boolean isbookmark, int position) {

        Map<String, String> data = new HashMap<>();
        data.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        data.put("IsBookmark", isbookmark + "");

        UploadDocumentTest service = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.CreateFeedBookmark, data, this,
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        service.postUserRequest();

    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {

            // Tags are compared case-insensitively, in the order poll, like, bookmark. A reply
            // with any other tag only has its message read.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                // A reply without a boolean "success" field throws JSONException, which the outer
                // catch prints, so no toast or broadcast happens.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    // The click already set isIsLiked to the new state. False means the tap was an
                    // unlike, so false goes out. The two calls differ only in that first flag.
                    if (!homePageDataList.get(likePosition).isIsLiked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        // The fourth argument is the same in both calls, and only the first flag
                        // follows the model. likeCount is what this tap computed, but
                        // bookmarkcount is whatever the latest bookmark tap left, or 0 if there
                        // has been none.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    // The like reply sends true/false as its third and fourth flags; this one
                    // sends false/true, with the new bookmark state as the second flag. The first
                    // flag stays false here. likeCount is whatever the latest like tap left, or 0
                    // if there has been none.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }
                }
            } else {
                if (response.getBoolean("success")) {
                    response.getString("message");
                }
            }
        } catch (Exception ex) {
            // Any exception while handling a reply is printed and not passed on, so the row keeps
            // the state set by the click.
            ex.printStackTrace();
        }
    }


    @Override
    public void notifyError(String requestType, VolleyError error) {
        // The tag logged is the one given to UploadDocumentTest, such as "LikeNewsFeed".
        Log.d("Volly", "Volley requester " + requestType);

        // With no network response, a generic network message is shown as a toast. With one, the
        // body is decoded as UTF-8 and parsed as JSON.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject object = new JSONObject(json);
                // A body without a "message" string throws JSONException, which is printed, so no
                // alert is shown.
                String msg = object.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                // When the body has a non-null "isLogout" value, the session logout alert is shown
                // as well as the plain alert, with the same message.
                if (!object.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
    }
}
