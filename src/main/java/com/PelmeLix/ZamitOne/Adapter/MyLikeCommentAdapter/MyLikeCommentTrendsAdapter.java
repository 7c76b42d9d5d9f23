/*
 * Binds a list of feed items into RecyclerView rows, each showing either a quick poll with Yes/No
 * answers or a Trends card with an image or video, counts, and listen, like, bookmark, comment and
 * share controls, above a nested list of comments. Poll, like and bookmark taps change the row and
 * the shared model at once, then post a request through UploadDocumentTest with this adapter as
 * the IResult callback. The handlers store the tapped row, feed ID and new counts in adapter
 * fields. notifySuccess reads those fields when the reply arrives and broadcasts the change
 * through SendBroadCastForUpdate. notifyError shows the server message in a dialog, or a network
 * toast when there is no response.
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

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyLikeCommentTrendsAdapter extends RecyclerView.Adapter<MyLikeCommentTrendsAdapter.MyViewHolder> implements IResult {
    Dialog dialog;
    Context mContext;
    DataInsertListener dataInsertListener;
    private List<HomePageItemModel> homePageDataList;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;
    SpeakOutListener outListener;
    String itemType;
    /**
     * Position of the item whose description was last sent to outListener; -1 means no item has
     * been read yet, so the first listen tap on any row takes the "other item" path.
     */
    int mic = -1;
    /**
     * Mute state for the item in mic: true after a second tap on the same row sent an empty string
     * to outListener, false while its description is being read.
     */
    private boolean sound = false;
    /**
     * Counts computed by the latest like and bookmark taps. notifySuccess sends both in every like
     * or bookmark broadcast, so each broadcast carries whatever value the other tap type last left
     * here.
     */
    int likeCount, bookmarkcount;
    /**
     * Feed ID of the latest bookmark tap, read by notifySuccess for the CreateFeedBookmark reply.
     */
    String newsFeedID;
    /**
     * Row of the latest bookmark tap; notifySuccess reads this row's isbookmarked flag to choose
     * which broadcast to send.
     */
    int mPosition;
    // The like tap keeps its row here, so a later bookmark tap does not change the like response.
    int likePosition;
    /**
     * Feed ID of the latest like tap, sent in the LikeNewsFeed broadcast.
     */
    String likeFeedID;
    String shareitemtype, shareingContent;

    Activity mActivity;

    /**
     * Keeps the caller's list rather than copying it, so the click handlers' model changes are
     * seen by the caller. The four Roboto faces are loaded from assets once per adapter instead of
     * once per bind, and createFromAsset throws if a font file is absent.
     */
    public MyLikeCommentTrendsAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener, SpeakOutListener outListener) {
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
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every item type; onBindViewHolder shows the poll section or the news
        // section of it by type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_my_comment_item_layout, parent, false);

        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {

        // The nested comment list is shown only when the item has at least one comment model; a
        // null or empty list hides it.
        if (this.homePageDataList.get(position).getCommentsDataModels() != null && homePageDataList.get(position).getCommentsDataModels().size() > 0) {

            viewHolder.recycler_view.setVisibility(View.VISIBLE);
            // A fresh InsideItemCommentAdapter is created on each bind, because a recycled
            // holder's nested list would otherwise still show the comments of the item it held
            // before.
            viewHolder.recycler_view.setAdapter(new InsideItemCommentAdapter(mContext, homePageDataList.get(position).getCommentsDataModels()));
        } else {

            viewHolder.recycler_view.setVisibility(View.GONE);
        }
        // getTypeShortName must not be null. The match ignores case, so "poll" and "POLL" also
        // take this branch. The listeners below capture this bind's position and act on whatever
        // item sits at that index when tapped.
        if (this.homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            // The poll block shows only while ispolltogive is true, so a poll that was already
            // answered stays hidden when the row is bound again.
            viewHolder.polllayout.setVisibility(homePageDataList.get(position).ispolltogive() ? View.VISIBLE : View.GONE);
            viewHolder.newslayout.setVisibility(View.GONE);
            viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);

            // Yes and No differ only in the answer text sent. Each clears the model flag first, so
            // a later rebind keeps the poll hidden, then sends the answer and hides the block at
            // once without waiting for the reply.
            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homePageDataList.get(position).setispolltogive(false);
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

        } else if (this.homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Trends")) {
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.newslayout.setVisibility(View.VISIBLE);
            try{
                // Stops any video playing in the list before this row is set up; any exception is
                // ignored so that binding goes on.
                JZVideoPlayer.releaseAllVideos();
            }catch (Exception e){

            }

            itemType = (homePageDataList.get(position).getTypeShortName());
            int makeHeightDp = 0;
            // Devices whose Constant.DeviceName is "google" take a separate dimension resource. In
            // both branches the dimension in pixels is divided by the screen density and passed to
            // Utilities.dpToPx, and the rounded result becomes the media area's height.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                makeHeightDp = Math.round(Utilities.dpToPx(mContext, (mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel)) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeImageLayout.getLayoutParams().height = makeHeightDp;
            } else {
                makeHeightDp = Math.round(Utilities.dpToPx(mContext, (mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail)) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeImageLayout.getLayoutParams().height = makeHeightDp;
            }
            // getNewsVideo must not be null; an empty string selects the image path, and any other
            // value shows the video player with that URL in list layout.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                viewHolder.news_video.setVisibility(View.VISIBLE);
                viewHolder.news_image.setVisibility(View.GONE);
                viewHolder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                // A null thumbnail URL sets the default image directly. Otherwise Glide loads it
                // and shows the same default while loading and on error.
                if (homePageDataList.get(position).getNewsThumb() != null) {


                    Glide.with(mContext)
                            .load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.news_video.thumbImageView);

                } else {
                    viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }
            }else {
                viewHolder.news_video.setVisibility(View.GONE);
                viewHolder.news_image.setVisibility(View.VISIBLE);
                // Same rule as the video thumbnail: null shows the default image, otherwise Glide
                // loads it with that default as placeholder and error image.
                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(mContext)
                            .load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.news_image);

                } else {
                    viewHolder.news_image.setImageResource(R.mipmap.v_default_image);
                }
                viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                });
            }

            // This runs after the branch above, so it replaces the listener set there; a view
            // keeps only its last click listener. The tap stops videos and opens ImageViewActivity
            // with the image URL and a fade transition. mContext must be an Activity, or the cast
            // throws.
            viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JZVideoPlayer.releaseAllVideos();
                    Intent intent = new Intent(mContext, ImageViewActivity.class);
                    intent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    ((Activity) mContext).startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.fade_in, R.anim.fadeout);

                }
            });

            // The preview label is shown only for items whose isPreview flag is true.
            if (homePageDataList.get(position).isPreview()) {
                viewHolder.news_preview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.news_preview.setVisibility(View.GONE);
            }

            viewHolder.newsType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            // getFeedDate must not be null; trim removes surrounding whitespace before the "Posted
            // : " prefix is added.
            viewHolder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            viewHolder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());
            viewHolder.newsType.setTypeface(roboto_mediumbold);
            viewHolder.news_text.setTypeface(roboto_mediumbold);
            viewHolder.newspostdate.setTypeface(roboto_mediumbold);
            viewHolder.newsdesc.setTypeface(roboto_regular);
            viewHolder.news_preview.setTypeface(roboto_mediumbold);

            // The counts are Strings in the model and are shown as they are. The like and bookmark
            // handlers later parse them with Integer.parseInt, so they must hold plain integers or
            // the tap throws NumberFormatException.
            viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());
            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);

            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Disabling the comment button for 200 ms keeps a quick double tap from
                    // opening NewsComment twice. insertdata is called and the tapped position is
                    // stored in AppData.updated_listposition before the screen opens.
                    viewHolder.viewComment.setClickable(false);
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
            // Tapping the same item toggles mute; tapping another item starts reading its description.
            viewHolder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For example, a first tap on row 3 sets mic to 3 and reads it. A second tap
                    // on row 3 sends "" and shows the mute icon. A third tap reads it again. A tap
                    // on row 5 then resets sound and moves mic to 5.
                    if (mic == position) {
                        if (sound) {
                            sound = false;
                            String newsDesc = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(newsDesc);
                            viewHolder.img_audio.setImageResource(R.mipmap.v_audio);

                        } else {
                            sound = true;
                            // An empty string is what this adapter sends to outListener for the
                            // mute state, in place of a description.
                            outListener.buttonPressed("");
                            viewHolder.img_audio.setImageResource(R.mipmap.audio_mute);
                        }

                    } else {
                        sound = false;
                        mic = position;
                        String newsDesc = homePageDataList.get(position).getNewsDesc();
                        outListener.buttonPressed(newsDesc);
                        viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                    }
                }
            });
            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    likePosition = position;
                    likeFeedID = homePageDataList.get(position).getNewsFeedID();
                    // The like position, feed ID and count are stored before the request is
                    // posted, because notifySuccess reads them when the reply comes back.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    // The count, icon and the model's isLiked flag and count change right away, so
                    // a second tap reads the new state. For example, with a liked item at count
                    // "10", the row shows 9 and posts IsLiked=false. notifySuccess then reads the
                    // new flag (false) and broadcasts unliked with 9.
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount = likeCount - 1;
                        viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(false, position);
                    } else {
                        likeCount = likeCount + 1;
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
                public void onClick(View view) {
                    // The bookmark tap keeps its own position and feed ID fields, separate from
                    // the like fields.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // Works the same way as the like toggle. The isbookmarked flag and count in the
                    // model are updated here, and notifySuccess reads the new flag.
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());

                    // For example, a bookmarked item at "4" shows 3, switches to the empty
                    // bookmark icon and posts IsBookmark=false. Unbookmarked at "4", it shows 5
                    // and the filled icon.
                    if (homePageDataList.get(position).isIsbookmarked()) {
                        bookmarkcount = bookmarkcount - 1;
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(false, position);
                    } else {
                        bookmarkcount += 1;
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(true, position);
                    }
                }
            });
            // Icons are reset from the model on every bind.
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
                public void onClick(View view) {
                    // The share button is disabled for 200 ms to absorb double taps.
                    // ShareOptions.feedShare gets the whole list and the position rather than the
                    // single item.
                    viewHolder.img_share.setClickable(false);
                    shareitemtype = (homePageDataList.get(position).getTypeShortName());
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
     * Posts the poll answer ("Yes" or "No") with the poll ID. URL_Constant.CreateNewsPoll is
     * passed both as the endpoint and as the request type that notifySuccess matches on.
     */
    private void sendPoll(String pollID, String answer) {


        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsPollID", pollID);
        params.put("AnswerText", answer);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params,
                MyLikeCommentTrendsAdapter.this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);

        uploadDocumentTest.postUserRequest();
    }

    /**
     * Sends the new like state for the row's feed. The state is the one already written to the
     * model by the click handler.
     */
    private void postLikeDislike(boolean status, int position) {
        Map<String, String> params = new HashMap();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        // Concatenation turns the boolean into the text "true" or "false".
        params.put("IsLiked", status + "");

        // The request type passed here is the literal "LikeNewsFeed", which is the same string
        // notifySuccess compares against for like replies.
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params,
                MyLikeCommentTrendsAdapter.this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Sends the new bookmark state. CreateFeedBookmark is used as both endpoint and request type,
     * matching the notifySuccess branch for bookmarks.
     */
    private void markunmarkbookmark(boolean status, int position) {

        Map<String, String> params = new HashMap();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        // As with likes, the boolean is sent as the text "true" or "false".
        params.put("IsBookmark", status + "");

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params,
                MyLikeCommentTrendsAdapter.this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        uploadDocumentTest.postUserRequest();
    }


    @Override
    public int getItemCount() {
        // Counts every item, including types other than Poll and Trends, which get only the nested
        // comment list set on bind.
        return homePageDataList.size();
    }

    /**
     * An inner class, so the constructor can use the adapter's mContext to build the nested list's
     * layout manager.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView newsType, news_text, newspostdate, newsdesc, tv_like_number, tv_comment_number, bookmarkCount, quickpolltext, pollnameText, yestext, notext, news_preview;
        ImageView img_audio, likedimage, bookmarkimage, news_image;
        ImageView img_share;
        LinearLayout view_like, viewComment, markbookmarkLayout, newslayout, polllayout;
        RelativeLayout relativeImageLayout;
        FrameLayout listenFrameLayout;
        JZVideoPlayerStandard  news_video;
        RecyclerView recycler_view;

        public MyViewHolder(View view) {
            super(view);

            newsType = (TextView) view.findViewById(R.id.news_type);
            news_text = (TextView) view.findViewById(R.id.news_text);
            newspostdate = (TextView) view.findViewById(R.id.newspostdate);
            newsdesc = (TextView) view.findViewById(R.id.newsdesc);
            /*use for video and image add in relative layout*/
            relativeImageLayout = (RelativeLayout) view.findViewById(R.id.relativeImageLayout);
            /*video view added*/
            news_video = (JZVideoPlayerStandard) view.findViewById(R.id.news_video);
            /*image view added in relative layout*/
            news_image = (ImageView) view.findViewById(R.id.news_image);
            img_share = (ImageView) view.findViewById(R.id.img_share);
            tv_like_number = (TextView) view.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) view.findViewById(R.id.tv_comment_number);
            view_like = (LinearLayout) view.findViewById(R.id.view_like);
            viewComment = (LinearLayout) view.findViewById(R.id.viewComment);
            likedimage = (ImageView) view.findViewById(R.id.likedimage);
            img_audio = (ImageView) view.findViewById(R.id.img_audio);
            listenFrameLayout = (FrameLayout) view.findViewById(R.id.listenFrameLayout);
            markbookmarkLayout = (LinearLayout) view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = (TextView) view.findViewById(R.id.markbookmark_number);
            bookmarkimage = (ImageView) view.findViewById(R.id.markbookmark_image);

            newslayout = (LinearLayout) view.findViewById(R.id.newslayout);
            polllayout = (LinearLayout) view.findViewById(R.id.polllayout);
            quickpolltext = (TextView) view.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView) view.findViewById(R.id.pollname);
            yestext = (TextView) view.findViewById(R.id.yes);
            notext = (TextView) view.findViewById(R.id.no);
            news_preview = (TextView) view.findViewById(R.id.news_preview);
            recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
            // The nested comment list is laid out vertically by a LinearLayoutManager. Its adapter
            // is set on each bind, not here.
            recycler_view.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            recycler_view.setLayoutManager(linearLayoutManager);
        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Any exception is caught and printed. A reply without a boolean "success" or a string
        // "message" therefore ends handling without a broadcast or toast.
        try {

            // The request type decides the branch. The poll reply shows the server message as a
            // toast only when success is true; a false success shows nothing.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String successMsg = response.getString("message");
                    ToastMessage.showToast(mContext, successMsg);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                if (response.getBoolean("success")) {
                    response.getString("message");
                    // The model flag already holds the new state. A false value here means the
                    // request unliked the item, so the broadcast reports it as not liked.
                    if (!homePageDataList.get(likePosition).isIsLiked()) {
                        // Both like broadcasts send likeFeedID with likeCount and bookmarkcount;
                        // they differ only in the second argument, which follows the model's
                        // current isLiked flag.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (response.getBoolean("success")) {
                    response.getString("message");
                    // The same rule applies as for likes: a false bookmarked flag means this
                    // request removed the bookmark.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        // Both bookmark broadcasts send newsFeedID with the stored counts; they
                        // differ only in the third argument, which follows the row's current
                        // isbookmarked flag.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }

                }

            } else {
                // Any other request type only reads the message when success is true and does
                // nothing with it.
                if (response.getBoolean("success")) {
                    response.getString("message");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Requests that got no HTTP response, such as a connection failure, take the else branch
        // and show the network message toast.
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 so that the message text parses as JSON.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // The body must be a JSON object with a "message" string; otherwise the
                // JSONException is caught and printed and no dialog is shown.
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // When the body also has a non-null "isLogout" field, a session logout dialog with
                // the same message is shown in addition to the plain alert.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else {
            // The message comes from the network_msg string resource, not from the error object.
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }


    }
}
