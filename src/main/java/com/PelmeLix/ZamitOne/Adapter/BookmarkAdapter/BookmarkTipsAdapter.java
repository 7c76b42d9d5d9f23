/*
 * Binds bookmarked feed items into a RecyclerView using one item layout that holds both a news
 * section and a poll section, and shows one or the other by each item's type short name. Tips rows
 * show a video player or an image, the text, the like, comment and bookmark counts, and action
 * buttons. Taps on like, bookmark and poll buttons change the item model and the row at once, then
 * post a request through UploadDocumentTest. Poll answers report back to the adapter's own
 * notifySuccess and notifyError. Like and bookmark responses go to a per-request listener built by
 * feedUpdateListener, which broadcasts the new state on success. Speech requests go to the
 * SpeakOutListener, and the mic and sound fields track which row is speaking.
 */
package com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter;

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

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.FeedComment.TipsComment;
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

/**
 * The adapter is itself the IResult for poll requests, and its notifyError also handles the errors
 * passed on by the like and bookmark listeners.
 */
public class BookmarkTipsAdapter extends RecyclerView.Adapter<BookmarkTipsAdapter.MyViewHolder> implements IResult {

    /**
     * The caller's list object itself is kept, not a copy, so the setters that the click handlers
     * call on its items change the data the caller holds as well.
     */
    private List<HomePageItemModel> homePageDataList;
    DataInsertListener dataInsertListener;
    Activity mActivity;
    Context mContext;
    String itemType;
    /**
     * Position of the row whose description was last sent to the speech listener; -1 means no row
     * has been tapped yet.
     */
    int mic = -1;
    String shareitemtype;
    String shareingContent;
    Dialog dialog;
    Typeface roboto_thin, roboto_light, roboto_mediumbold;
    Typeface roboto_regular;
    SpeakOutListener outListener;
    /**
     * True while the row at mic has been told to stop, that is, after buttonPressed("") was sent
     * for it.
     */
    private boolean sound = false;

    public BookmarkTipsAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener
            dataInsertListener, SpeakOutListener outListener) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener = dataInsertListener;
        this.outListener = outListener;
        // The typefaces are loaded from assets once here, so each bind reuses them instead of
        // reading the font files again.
        roboto_mediumbold = Typeface.createFromAsset(this.mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.mContext.getAssets(), "fonts/Roboto-Regular.ttf");

        roboto_thin = Typeface.createFromAsset(this.mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(this.mContext.getAssets(), "fonts/Roboto-Light.ttf");

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view is not attached here, because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.new_news_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        int round;
        // Only the "Tips" and "Poll" short names are handled, compared without regard to case;
        // each branch shows its own section and hides the other one.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Tips")) {
            holder.polllayout.setVisibility(View.GONE);
            holder.newslayout.setVisibility(View.VISIBLE);

            try {
                // Any exception from releasing players is swallowed, so a failure there never
                // stops the row from binding.
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {
            }
            itemType = homePageDataList.get(position).getTypeShortName();


            //Resizing relative layout as per device dpi

            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                // The dimension in pixels is divided by the screen density and then passed to
                // Utilities.dpToPx, and the rounded result becomes the media area height; devices
                // whose Constant.DeviceName is "google" use a separate dimension resource.
                round = Math.round(Utilities.dpToPx(mContext,
                        mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                holder.relativeImageLayout.getLayoutParams().height = round;

            } else {

                round = Math.round(Utilities.dpToPx(mContext,
                        mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                holder.relativeImageLayout.getLayoutParams().height = round;

            }


            // A non-empty video URL shows the player and hides the image; with an empty string the
            // image view is shown instead.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                holder.news_video.setVisibility(View.VISIBLE);
                holder.news_image.setVisibility(View.GONE);
                holder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                // Glide shows the default image while loading and also if loading fails; a null
                // thumbnail sets the default image directly without a request.
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext)
                            .load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(holder.news_video.thumbImageView);
                } else {
                    holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }

            } else {
                holder.news_video.setVisibility(View.GONE);
                holder.news_image.setVisibility(View.VISIBLE);
                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(mContext)
                            .load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(holder.news_image);
                } else {
                    holder.news_image.setImageResource(R.mipmap.v_default_image);
                }

                holder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                });

            }

            // Tapping the image opens ImageViewActivity with the item's image URL as the
            // "imageUrl" extra, using a fade transition.
            holder.news_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JZVideoPlayer.releaseAllVideos();
                    Intent i = new Intent(mContext, ImageViewActivity.class);
                    i.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    // The adapter's Context must be an Activity here, or this cast throws
                    // ClassCastException.
                    Activity activity = (Activity) mContext;
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);

                }
            });

            holder.newsType.setText(homePageDataList.get(position).getTypeName());
            holder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            // The feed date is trimmed before the prefix is added, so a value of " 12 May " is
            // shown as "Posted : 12 May".
            String date="Posted : " + homePageDataList.get(position).getFeedDate().trim();
            holder.newspostdate.setText(date);
            holder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());

            holder.newsType.setTypeface(roboto_mediumbold);
            holder.news_preview.setTypeface(roboto_mediumbold);
            holder.news_text.setTypeface(roboto_mediumbold);
            holder.newspostdate.setTypeface(roboto_mediumbold);
            holder.newsdesc.setTypeface(roboto_regular);
            holder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());
            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);
            holder.bookmarkCount.setTypeface(roboto_regular);

            // The preview label follows the model flag on every bind, so a recycled row never
            // keeps the label from another item.
            if (homePageDataList.get(position).isPreview()) {
                holder.news_preview.setVisibility(View.VISIBLE);
            } else {
                holder.news_preview.setVisibility(View.GONE);
            }

            holder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped position is stored in AppData before the comment screen opens,
                    // and insertdata() on the listener is called before startActivity.
                    AppData.updated_listposition = position;
                    // The button is disabled for 200 ms, so a quick double tap cannot open the
                    // comment screen twice.
                    holder.viewComment.setClickable(false);

                    dataInsertListener.insertdata();
                    Intent i = new Intent(mContext, TipsComment.class);
                    i.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(i);

                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            holder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });

            holder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trace: the first tap on row 3 sets mic to 3, sound to false and speaks that
                    // row's description with the audio icon; a second tap sends "" and shows the
                    // mute icon; a third tap speaks the description again. Tapping another row
                    // always restarts speech for that row.
                    if (mic == position) {

                        if (!sound) {
                            sound = true;
                            outListener.buttonPressed("");
                            holder.img_audio.setImageResource(R.mipmap.audio_mute);

                        } else {
                            sound = false;
                            String content = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(content);
                            holder.img_audio.setImageResource(R.mipmap.v_audio);
                        }

                    } else {
                        sound = false;
                        mic = position;
                        String content = homePageDataList.get(position).getNewsDesc();
                        outListener.buttonPressed(content);
                        holder.img_audio.setImageResource(R.mipmap.v_audio);

                    }
                }
            });
            holder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // The count is read from the model's string each time, so "12" on a liked item
                    // becomes 11 with the unlike icon. A count that is not a plain integer makes
                    // parseInt throw NumberFormatException.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());


                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount--;
                        holder.tv_like_number.setText(String.valueOf(likeCount));
                        holder.likedimage.setImageResource(R.mipmap.v_unlike);
                        // The count, icon and the model list change before the request is sent.
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(false, position);
                    } else {

                        likeCount++;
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


                    // Same pattern as like: "5" on a bookmarked item becomes 4 with the empty
                    // bookmark icon, the model is updated, and then markunmarkbookmark(false, …)
                    // sends the request.
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());

                    if (homePageDataList.get(position).isIsbookmarked()) {
                        bookmarkcount--;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(false, position);
                    } else {

                        bookmarkcount++;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(true, position);
                    }
                }
            });

            // Icons are set from the model on every bind, so a recycled holder shows this item's
            // like and bookmark state and not that of the last item it held.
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

            holder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sharing is disabled for 200 ms to block double taps; ShareOptions receives
                    // the whole list and the position, not just the one item.
                    holder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            holder.img_share.setClickable(true);
                        }
                    }, 200);
                }
            });

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            // The poll section is shown first, then hidden again below if the model says the poll
            // has already been answered.
            holder.polllayout.setVisibility(View.VISIBLE);
            holder.newslayout.setVisibility(View.GONE);

            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);
            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);

            if (homePageDataList.get(position).ispolltogive()) {
                holder.polllayout.setVisibility(View.VISIBLE);
                holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());

            } else {
                holder.polllayout.setVisibility(View.GONE);
            }

            holder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model flag is cleared before the request is sent, so a later bind of
                    // this row keeps the poll hidden whatever the server replies.
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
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

        }


    }

    /**
     * The tag is URL_Constant.CreateNewsPoll, which is the value notifySuccess compares against to
     * show the server's message as a toast.
     */
    private void sendPoll(String pollID, String answer) {

        Map<String, String> map = new HashMap<>();
        map.put("NewsPollID", pollID);
        map.put("AnswerText", answer);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, map, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false).postUserRequest();

    }

    private void postLikeDislike(boolean isLiked, int position) {

        Map<String, String> map = new HashMap<>();
        map.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        // The boolean is sent as the string "true" or "false".
        map.put("IsLiked", isLiked + "");
        // This tag is a literal while the other requests use their URL constant. The response
        // goes to a listener that holds this row's values.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, map, feedUpdateListener(homePageDataList.get(position).getNewsFeedID(), true, isLiked, likeCount, bookmarkcount), ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false).postUserRequest();
    }

    private void markunmarkbookmark(boolean isBookmark, int position) {

        Map<String, String> map = new HashMap<>();
        map.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        // The flag is sent as "true" or "false" and reflects the new state, because the click
        // handler has already flipped the model.
        map.put("IsBookmark", isBookmark + "");
        // The response goes to a listener that broadcasts this row's new bookmark state.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, map, feedUpdateListener(homePageDataList.get(position).getNewsFeedID(), false, isBookmark, likeCount, bookmarkcount), ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();


    }

    /**
     * The returned listener captures the feed ID, the request kind and the counts at the time it
     * is created. For a like with newState true, the four flags passed on are (true, false, true,
     * false); for an unbookmark they are (false, false, false, true).
     */
    private IResult feedUpdateListener(final String feedID, final boolean isLike, final boolean newState, final int likes, final int bookmarks) {
        return new IResult() {
            @Override
            public void notifySuccess(String requestTag, JSONObject response) {
                try {
                    // Nothing is broadcast when "success" is false; a missing key throws
                    // JSONException, which is caught and printed.
                    if (response.getBoolean("success")) {
                        response.getString("message");
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, feedID, isLike && newState, !isLike && newState, isLike, !isLike, likes, bookmarks);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void notifyError(String requestTag, VolleyError error) {
                // Errors take the same path as poll errors, so the user sees the same alerts or
                // toast for every request.
                BookmarkTipsAdapter.this.notifyError(requestTag, error);
            }
        };
    }

    @Override
    public int getItemCount() {
        // The row count is read from the shared list on each call, so items added to or removed
        // from it show up after the caller notifies the adapter.
        return homePageDataList.size();
    }

    /**
     * These counts are shared by all rows and hold only the most recent tap. Like and bookmark
     * requests copy them when sent, so each response is paired with the row that sent the request.
     */
    int likeCount;
    int bookmarkcount;

    /**
     * One holder serves both row kinds, because the layout contains the news and the poll sections
     * together.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView newsType, news_text, newspostdate, newsdesc;
        RelativeLayout relativeImageLayout;
        JZVideoPlayerStandard news_video;
        ImageView news_image;
        TextView news_preview;
        ImageView img_share;
        TextView tv_like_number;
        TextView tv_comment_number;
        LinearLayout view_like;
        LinearLayout viewComment;
        ImageView likedimage;
        ImageView img_audio;
        FrameLayout listenFrameLayout;
        LinearLayout markbookmarkLayout;
        TextView bookmarkCount;
        ImageView bookmarkimage;
        LinearLayout polllayout;
        LinearLayout newslayout;
        TextView quickpolltext;
        TextView pollnameText;
        TextView yestext;
        TextView notext;

        public MyViewHolder(View view) {
            // Views are looked up once per holder, so binding a recycled row does not search the
            // view tree again.
            super(view);
            newsType = (TextView) view.findViewById(R.id.news_type);
            news_text = (TextView) view.findViewById(R.id.news_text);
            newspostdate = (TextView) view.findViewById(R.id.newspostdate);
            newsdesc = (TextView) view.findViewById(R.id.newsdesc);
            relativeImageLayout = (RelativeLayout) view.findViewById(R.id.relativeImageLayout);
            news_video = view.findViewById(R.id.news_video);
            news_image = view.findViewById(R.id.news_image);
            news_preview = (TextView) view.findViewById(R.id.news_preview);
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
            polllayout = view.findViewById(R.id.polllayout);
            newslayout = view.findViewById(R.id.newslayout);
            quickpolltext = view.findViewById(R.id.text_quickpoll);
            pollnameText = view.findViewById(R.id.pollname);
            yestext = view.findViewById(R.id.yes);
            notext = view.findViewById(R.id.no);

        }
    }

    @Override
    public void notifySuccess(String requestTag, JSONObject response) {
        try {

            // Only poll responses show the server's message; for every other tag a successful
            // response is read but not shown.
            if (requestTag.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else {
                if (response.getBoolean("success")) {
                    response.getString("message");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestTag, VolleyError error) {


        Log.d("Volly", "Volley requester " + requestTag);
        // A null network response means no HTTP reply reached the app, so a generic network
        // message is shown instead of any server text.
        if (error.networkResponse != null) {
            String message = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8; if decoding fails, message stays null.
                    message = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // A body that is not valid JSON, or has no "message" key, throws JSONException,
                // which is caught, so no alert is shown.
                JSONObject errorObj = new JSONObject(message);
                String msg = errorObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");

                // When "isLogout" is present and not null, a session-logout alert with the same
                // message is shown in addition to the plain alert.
                if (!errorObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }


    }
}
