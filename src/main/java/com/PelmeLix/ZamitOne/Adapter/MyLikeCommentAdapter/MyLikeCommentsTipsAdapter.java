/*
 * Binds feed items into rows of a "my comments" list and sends the user's poll, like and bookmark
 * actions to the server. Poll rows show only a yes/no answer panel. Tips rows show media, text,
 * counters and controls for listen, like, bookmark, comment and share. Each tap updates the model
 * and the row at once, then posts a request through UploadDocumentTest with this adapter as the
 * IResult callback. notifySuccess picks a branch by the request tag, and for likes and bookmarks
 * broadcasts the new state using fields that the most recent tap stored on the adapter.
 * notifyError shows the server's message, or a network toast when there is no response.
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

import com.PelmeLix.ZamitOne.Activity.FeedComment.NewNewsComment;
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

/**
 * One adapter instance serves all rows, so the plain fields below hold per-tap state for whichever
 * row was tapped last, not per-row state.
 */
public class MyLikeCommentsTipsAdapter extends RecyclerView.Adapter<MyLikeCommentsTipsAdapter.MyViewHolder> implements IResult {
    /**
     * Notified through insertdata() just before the comment screen is opened from a row.
     */
    DataInsertListener dataInsertListener;
    String shareingContent;
    Activity mActivity;
    Typeface roboto_thin, roboto_light, roboto_mediumbold, roboto_regular;
    /**
     * newsFeedID is the feed ID of the last bookmark tap, which the bookmark response broadcasts;
     * itemType is overwritten on every Tips bind.
     */
    String newsFeedID, itemType;
    Context mContext;
    /**
     * Like count after the last like tap; both the like and the bookmark broadcasts send it.
     */
    int likeCount;
    /**
     * Position of the row whose description was last sent to the speech listener; -1 means no row
     * has been played yet.
     */
    int mic = -1;
    SpeakOutListener outListener;
    Dialog dialog;
    /**
     * True while the row in mic is muted. It is reset to false whenever a different row starts
     * playing.
     */
    private boolean sound = false;
    private List<HomePageItemModel> homePageDataList;
    /**
     * Row of the last bookmark tap, read by notifySuccess to tell which bookmark state to
     * broadcast.
     */
    int mPosition;
    // The like tap keeps its row here, so a later bookmark tap does not change the like response.
    int likePosition;
    String likeFeedID;
    /**
     * Bookmark count after the last bookmark tap; both broadcasts send it, like likeCount.
     */
    int bookmarkcount;
    /**
     * Written on each share tap with the item's short type name.
     */
    String shareitemtype;

    /**
     * Stores the caller's list reference itself, so flag and count changes made by the click
     * handlers land in the caller's items. The four Roboto typefaces are loaded from assets once
     * here rather than on every bind.
     */
    public MyLikeCommentsTipsAdapter(Context context, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener, SpeakOutListener outListener) {

        this.mContext = context;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener = dataInsertListener;
        this.outListener = outListener;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");

    }

    /**
     * Caches the row's views once per inflated row so that binding only sets values and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView newsType, news_text, newspostdate, newsdesc, tv_like_number, tv_comment_number, quickpolltext, pollnameText, yestext, notext, news_preview;
        RecyclerView recycler_view;
        RelativeLayout relativeImageLayout;
        ImageView img_share, news_image, likedimage, img_audio, bookmarkimage;
        LinearLayout view_like, viewComment, newslayout, markbookmarkLayout, polllayout;
        FrameLayout listenFrameLayout;
        TextView bookmarkCount;
        JZVideoPlayerStandard news_video;

        public MyViewHolder(View view) {
            super(view);

            newsType = (TextView) view.findViewById(R.id.news_type);
            news_text = (TextView) view.findViewById(R.id.news_text);
            newspostdate = (TextView) view.findViewById(R.id.newspostdate);
            newsdesc = (TextView) view.findViewById(R.id.newsdesc);
            relativeImageLayout = (RelativeLayout) view.findViewById(R.id.relativeImageLayout);
            news_video = (JZVideoPlayerStandard) view.findViewById(R.id.news_video);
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
            // The nested list shows the item's comments; its layout manager is set once per
            // holder, so each bind only has to swap the adapter.
            recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
            recycler_view.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            recycler_view.setLayoutManager(mLayoutManager);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_my_comment_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // A new InsideItemCommentAdapter is built on each bind from the item's comment models; a
        // null or empty list hides the nested view, so a recycled row does not keep showing
        // another item's comments.
        if (homePageDataList.get(position).getCommentsDataModels() != null && homePageDataList.get(position).getCommentsDataModels().size() > 0) {
            InsideItemCommentAdapter mAdapter = new InsideItemCommentAdapter(mContext, homePageDataList.get(position).getCommentsDataModels());
            holder.recycler_view.setVisibility(View.VISIBLE);
            holder.recycler_view.setAdapter(mAdapter);
        } else {
            holder.recycler_view.setVisibility(View.GONE);
        }


        // The short type name is compared case-insensitively. Rows that are neither "Poll" nor
        // "Tips" only get the comment-list handling above.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            // The answer panel stays visible only while ispolltogive is true. The news part is
            // hidden for every poll row.
            holder.polllayout.setVisibility(homePageDataList.get(position).ispolltogive() ? View.VISIBLE : View.GONE);
            holder.newslayout.setVisibility(View.GONE);

            holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);
            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);
            // The listeners use the position captured at bind time. The model flag is cleared
            // before the request is sent, so a rebind keeps the panel hidden even before the
            // server replies.
            holder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePageDataList.get(position).setispolltogive(false);
                    // The answer goes as the literal "Yes" or "No" in AnswerText.
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    // The panel is hidden at once, without waiting for the response; the outcome
                    // shows only as a toast on success or an alert on error.
                    holder.polllayout.setVisibility(View.GONE);
                }
            });

            holder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    holder.polllayout.setVisibility(View.GONE);

                }
            });
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Tips")) {

            holder.polllayout.setVisibility(View.GONE);
            holder.newslayout.setVisibility(View.VISIBLE);

            // Every Tips bind stops any playing JZ video so that a recycled row does not keep
            // playing; any exception from the release is ignored.
            try {
                JZVideoPlayer.releaseAllVideos();

            } catch (Exception e) {
            }

            itemType = homePageDataList.get(position).getTypeShortName();

            // getDimension returns pixels, so dividing by the display density turns the value back
            // into dp before Utilities.dpToPx. Which dimension is used depends on
            // Constant.DeviceName matching "google".
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int intHeight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));

                holder.relativeImageLayout.getLayoutParams().height = intHeight;
            } else {
                int intHeight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));

                holder.relativeImageLayout.getLayoutParams().height = intHeight;

            }

            // A non-empty video URL shows the player and hides the image; an empty one does the
            // reverse. getNewsVideo must not be null here, because length() is called on it.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                holder.news_video.setVisibility(View.VISIBLE);
                holder.news_image.setVisibility(View.GONE);

                holder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                // Glide loads the thumbnail with the application context from FacebookSdk and
                // falls back to the default image both while loading and on failure.
                if (homePageDataList.get(position).getNewsThumb() != null) {

                    Glide.with(FacebookSdk.getApplicationContext()).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image))
                            .into(holder.news_video.thumbImageView);

                } else {
                    holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);

                }
            } else {
                holder.news_video.setVisibility(View.GONE);
                holder.news_image.setVisibility(View.VISIBLE);

                // A null image URL sets the default image directly instead of starting a Glide
                // load.
                if (homePageDataList.get(position).getNewsImage() != null) {

                    Glide.with(FacebookSdk.getApplicationContext()).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image))
                            .into(holder.news_image);

                } else {
                    holder.news_image.setImageResource(R.mipmap.v_default_image);

                }
                holder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                });
            }
            // Opens the full-screen image viewer with the item's image URL. mContext is cast to
            // Activity, so the adapter must be built with an Activity context or this tap throws
            // ClassCastException.
            holder.news_image.setOnClickListener(new View.OnClickListener() {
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

            // Hides the preview label as well as showing it, so that a recycled row does not keep
            // it.
            if (homePageDataList.get(position).isPreview()) {
                holder.news_preview.setVisibility(View.VISIBLE);
            } else {
                holder.news_preview.setVisibility(View.GONE);
            }


            holder.newsType.setText(homePageDataList.get(position).getTypeName());
            holder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            // The feed date is trimmed before the fixed "Posted : " prefix is added.
            holder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            holder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());

            holder.newsType.setTypeface(roboto_mediumbold);
            holder.news_text.setTypeface(roboto_mediumbold);
            holder.newspostdate.setTypeface(roboto_mediumbold);
            holder.newsdesc.setTypeface(roboto_regular);
            holder.news_preview.setTypeface(roboto_mediumbold);

            // The three counters are shown as the strings stored in the model; the like and
            // bookmark handlers later parse these same strings as integers.
            holder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());

            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);
            holder.bookmarkCount.setTypeface(roboto_regular);

            // Clickability is turned off for 200 ms so that a double tap cannot launch two comment
            // screens.
            holder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.viewComment.setClickable(false);

                    dataInsertListener.insertdata();
                    // The tapped position goes into AppData.updated_listposition so that code
                    // outside this adapter can find the row to update after commenting.
                    AppData.updated_listposition = position;

                    Intent intent = new Intent(mContext, NewNewsComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.viewComment.setClickable(true);

                        }
                    }, 200L);
                }
            });

            // Toggles text-to-speech per row. Example: first tap on row 3 (mic -1) sets mic to 3
            // and speaks the description; a second tap sends "" and shows the mute icon; a third
            // speaks again. A tap on another row restarts speech there with sound false.
            holder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mic == position) {
                        if (sound == false) {
                            sound = true;
                            outListener.buttonPressed("");
                            holder.img_audio.setImageResource(R.mipmap.audio_mute);
                        } else {
                            sound = false;
                            String text = homePageDataList.get(position).getNewsDesc();

                            outListener.buttonPressed(text);
                            holder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    } else {
                        sound = false;
                        mic = position;
                        String text = homePageDataList.get(position).getNewsDesc();
                        outListener.buttonPressed(text);
                        holder.img_audio.setImageResource(R.mipmap.v_audio);
                    }
                }
            });

            holder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // likePosition, likeFeedID and the counters are shared across all rows and
                    // hold only the most recent like tap. notifySuccess reads them whenever a
                    // response arrives, so a second like tap before the first response overwrites
                    // the values that response will broadcast.
                    likePosition = position;

                    likeFeedID = homePageDataList.get(position).getNewsFeedID();
                    // The stored like count must be a decimal integer string, or parseInt throws
                    // inside this click handler.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());

                    // Optimistic toggle: an item with "5" likes that is already liked becomes 4
                    // with the unlike icon and its flag false, and the request is sent with
                    // IsLiked=false. The model is updated before the request, so a rebind shows
                    // the new state even if the request fails.
                    if (homePageDataList.get(position).isIsLiked()) {

                        likeCount = likeCount - 1;
                        holder.tv_like_number.setText(String.valueOf(likeCount));

                        holder.likedimage.setImageResource(R.mipmap.v_unlike);

                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(false, position);
                    } else {
                        likeCount = likeCount + 1;
                        holder.tv_like_number.setText(String.valueOf(likeCount));

                        holder.likedimage.setImageResource(R.mipmap.v_like);

                        homePageDataList.get(position).setIsLiked(true);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(true, position);
                    }
                }
            });

            holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same optimistic pattern as likes. For example, an unbookmarked item with "0"
                    // becomes 1 with the filled icon and sends IsBookmark=true. mPosition,
                    // newsFeedID and bookmarkcount hold only the latest bookmark tap, so
                    // notifySuccess reports that tap.
                    mPosition = position;

                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // The bookmark count string must parse as an integer, as with likes.
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());


                    if (homePageDataList.get(position).isIsbookmarked()) {

                        bookmarkcount = bookmarkcount - 1;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));

                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);

                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(false, position);
                    } else {
                        bookmarkcount = bookmarkcount + 1;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));

                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);

                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(true, position);
                    }
                }
            });


            // Icons are set from the model on every bind because holders are recycled between
            // items with different states.
            if (homePageDataList.get(position).isIsLiked()) {
                holder.likedimage.setImageResource(R.mipmap.v_like);

            } else {
                holder.likedimage.setImageResource(R.mipmap.v_unlike);
            }


            if (homePageDataList.get(position).isIsbookmarked()) {
                holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);

            } else {
                holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            }

            // Share is disabled for 200 ms after a tap; ShareOptions.feedShare receives the whole
            // list plus the position, not the single item.
            holder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.img_share.setClickable(true);
                        }
                    }, 200L);
                }
            });
        }
    }

    /**
     * Sends a poll answer. The request tag is URL_Constant.CreateNewsPoll, which is the value
     * notifySuccess matches to show the toast.
     */
    private void sendPoll(String pollID, String value) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsPollID", pollID);
        params.put("AnswerText", value);

        UploadDocumentTest pickupUploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, this,
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        pickupUploadDocument.postUserRequest();
    }

    /**
     * IsLiked is sent as "true" or "false" by string concatenation. The tag is the literal
     * "LikeNewsFeed" rather than the URL constant, and notifySuccess matches this literal.
     */
    private void postLikeDislike(boolean isLiked, int position) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", isLiked + "");


        UploadDocumentTest pickupUploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this,
                ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        pickupUploadDocument.postUserRequest();
    }


    /**
     * The boolean is the new bookmark state and is sent as "true" or "false" in IsBookmark; the
     * tag is URL_Constant.CreateFeedBookmark.
     */
    private void markunmarkbookmark(boolean isLiked, int position) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", isLiked + "");


        UploadDocumentTest pickupUploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this,
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        pickupUploadDocument.postUserRequest();
    }


    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }

    /**
     * Chooses a branch by request tag, case-insensitively. Each branch acts only when "success" is
     * true. A missing key throws JSONException, which is caught and printed below, so that
     * response then has no visible effect.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        String msg;

        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    // Only the poll branch shows the server message to the user; the other
                    // branches read it without using it.
                    msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    msg = response.getString("message");

                    // The click handler already set the model's isIsLiked flag to the new state. An
                    // item that was liked before the tap takes this branch and broadcasts the
                    // unliked state.
                    if (!homePageDataList.get(likePosition).isIsLiked()) {
                        // The like broadcast sends likeFeedID, likeCount and bookmarkcount as they
                        // stand when the response arrives, not as they were when the request was
                        // sent.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    msg = response.getString("message");

                    // As with likes, isIsbookmarked already holds the new state, so a previously
                    // bookmarked item takes this branch.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        // The two bookmark branches differ only in the second boolean, which
                        // follows the new bookmark state.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }
                }
            } else {
                // Any other tag only reads success and message, with no visible effect.
                Boolean success = response.getBoolean("success");
                if (success) {
                    msg = response.getString("message");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called for failed requests of any tag. When the server replied, its body is decoded as UTF-8
     * and parsed as JSON to show the "message" field in an alert. A body that is not JSON, or has
     * no "message", ends in the JSONException handler with no alert.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String data = null;
            if (error.networkResponse.data != null) {
                try {
                    data = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject json_data = null;
            try {
                json_data = new JSONObject(data);
                String message = json_data.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");


                // isNull is true both for a missing key and for a JSON null, so the logout alert
                // appears only when "isLogout" is present with a value; it is shown in addition to
                // the message alert.
                if (!json_data.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No network response (for example a timeout or no connection) gives a toast with the
            // generic network message instead of a dialog.
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }
}
