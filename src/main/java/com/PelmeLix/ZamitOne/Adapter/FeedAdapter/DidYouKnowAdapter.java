/*
 * Binds a feed list whose rows share one layout holding a poll section and a news section. A row
 * whose type short name is "Poll" shows a yes/no question; a row whose type short name is
 * "DidYouKnow" shows a video or image with title, description and counts, plus like, bookmark,
 * comment, listen and share controls. Poll, like and bookmark taps first update the model and the
 * row, then post a request through UploadDocumentTest. Replies come back through notifySuccess and
 * notifyError, which this adapter implements as an IResult. Like and bookmark taps store the
 * position, feed ID and counts in adapter-wide fields before the request is built, because
 * notifySuccess reads them to broadcast the change.
 */
package com.PelmeLix.ZamitOne.Adapter.FeedAdapter;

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

import com.PelmeLix.ZamitOne.Activity.FeedComment.DidYouKnowComment;
import com.PelmeLix.ZamitOne.Activity.ImageViewActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SpeakOutListener;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.RowResult;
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
 * Only the "Poll" and "DidYouKnow" type short names are bound. A row with any other type changes
 * neither section, so its recycled holder keeps what it showed before.
 */
public class DidYouKnowAdapter extends RecyclerView.Adapter<DidYouKnowAdapter.MyViewHolder> implements IResult {
    Context mContext;
    DataInsertListener dataInsertListener;
    SpeakOutListener outListener;
    Activity mActivity;
    Dialog dialog;
    /**
     * The like and bookmark taps set these fields and notifySuccess reads them. There mPosition
     * indexes homePageDataList, so it must still be a valid index when the reply arrives.
     */
    int mPosition, bookmarkcount, likeCount;
    String newsFeedID, shareingContent, shareitemtype, itemType;
    /**
     * Position of the row whose description was last sent to the speak-out listener. No position
     * can equal -1, so the first listen tap always takes the new-row branch.
     */
    int mic = -1;
    /**
     * Mute state for the row at mic only; a listen tap on a different row resets it to false.
     */
    private boolean sound = false;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin, roboto_light;
    /**
     * This is the caller's own list, assigned by reference. Additions or removals the caller makes
     * show up here once the adapter is notified, and every tap listener reads it at tap time.
     */
    private List<HomePageItemModel> homePageDataList;

    /**
     * The context is also cast to Activity when an image is opened, so callers must pass an
     * Activity.
     */
    public DidYouKnowAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener, SpeakOutListener outListener) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener = dataInsertListener;
        this.outListener = outListener;
        // The four fonts are read from assets once per adapter and reused on every bind. A missing
        // font file makes createFromAsset throw here, so the adapter is never built.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout; onBindViewHolder decides which section is visible.
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.new_news_item_layout, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {

        // Every branch and listener calls getTypeShortName and similar getters directly, so a null
        // type name throws here.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            // Answering clears ispolltogive in the model, so the question stays hidden when the
            // row is scrolled back into view.
            viewHolder.polllayout.setVisibility(homePageDataList.get(position).ispolltogive() ? View.VISIBLE : View.GONE);
            viewHolder.newslayout.setVisibility(View.GONE);
            viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);
            // The listeners capture the position from bind time. If items are inserted or removed
            // without a rebind, a tap acts on whatever item now sits at that index.
            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The model flag is cleared before the request goes out, and the reply is
                    // handled in notifySuccess under the CreateNewsPoll type.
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

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("DidYouKnow")) {
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.newslayout.setVisibility(View.VISIBLE);
            try {
                // Any playing video is stopped each time a news row binds, and any exception from
                // the player is ignored so binding continues.
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {

            }
            itemType = homePageDataList.get(position).getTypeShortName();
            // The device name picks one of two dimension resources for the image or video box
            // height.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                // getDimension returns pixels, and dividing by density turns them into dp before
                // Utilities.dpToPx converts back. For example, 400 px at density 2.0 is passed as
                // 200, and the result is rounded to an int height.
                int dpValue = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeImageLayout.getLayoutParams().height = dpValue;
            } else {
                int dpValue = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeImageLayout.getLayoutParams().height = dpValue;
            }

            // An empty video string selects the image branch. getNewsVideo must not return null,
            // or length() throws.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                viewHolder.news_video.setVisibility(View.VISIBLE);
                viewHolder.news_image.setVisibility(View.GONE);
                viewHolder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                // Glide shows the default image while loading and if loading fails; a null
                // thumbnail URL skips Glide and sets the default directly.
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext)
                            .load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.news_video.thumbImageView);
                } else {
                    viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }
            } else {
                viewHolder.news_video.setVisibility(View.GONE);
                viewHolder.news_image.setVisibility(View.VISIBLE);
                // Same rule as the thumbnail: null skips Glide, and the placeholder and error
                // image are the same default.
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

            // This assignment runs on both branches, so it is the listener the image view keeps.
            // It stops any video, then opens ImageViewActivity with the image URL under
            // "imageUrl".
            viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JZVideoPlayer.releaseAllVideos();
                    Intent intent = new Intent(mContext, ImageViewActivity.class);
                    intent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    // The cast requires mContext to be an Activity; any other Context throws
                    // ClassCastException on tap.
                    Activity activity = (Activity) mContext;
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });

            // isPreview only toggles the preview label; the rest of the row binds the same way.
            if (homePageDataList.get(position).isPreview()) {
                viewHolder.news_preview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.news_preview.setVisibility(View.GONE);
            }

            viewHolder.newsType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            // trim() throws if the feed date is null; the "Posted : " prefix is added here and not
            // stored in the model.
            viewHolder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            viewHolder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());

            viewHolder.newsType.setTypeface(roboto_mediumbold);
            viewHolder.news_text.setTypeface(roboto_mediumbold);
            viewHolder.newspostdate.setTypeface(roboto_mediumbold);
            viewHolder.newsdesc.setTypeface(roboto_regular);
            viewHolder.news_preview.setTypeface(roboto_mediumbold);
            // The counts are strings in the model, so setText shows them as text. An int passed
            // here would be taken as a string resource ID.
            viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());
            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);

            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button is disabled for 200 ms so that a quick second tap cannot start
                    // the comment screen twice.
                    viewHolder.viewComment.setClickable(false);
                    // The listener is told before the screen opens, and
                    // AppData.updated_listposition records which row opened it.
                    dataInsertListener.insertdata();
                    AppData.updated_listposition = position;
                    Intent intent = new Intent(mContext, DidYouKnowComment.class);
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

            viewHolder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Tap trace: on the first tap on row 3, mic goes from -1 to 3 and the
                    // description is sent. A second tap on row 3 sets sound true, sends "" and
                    // shows the mute icon. A third tap sends the description again. Only the
                    // tapped row's icon is changed.
                    if (mic == position) {
                        if (sound == false) {
                            sound = true;
                            outListener.buttonPressed("");
                            viewHolder.img_audio.setImageResource(R.mipmap.audio_mute);
                        } else {
                            sound = false;
                            String string = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(string);
                            viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    } else {
                        sound = false;
                        mic = position;
                        String string = homePageDataList.get(position).getNewsDesc();
                        outListener.buttonPressed(string);
                        viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                    }
                }
            });

            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // These fields are shared by the whole adapter and read later in
                    // notifySuccess, so they must be set before the request goes out. Each reply
                    // puts back the values its request was sent with.
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // The stored count must be a numeric string; anything else throws
                    // NumberFormatException before the model or row is touched.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    if (homePageDataList.get(position).isIsLiked()) {
                        // Example: a liked item with count "5" becomes 4. The row and model show
                        // "4", isLiked becomes false, and the request sends IsLiked=false. Because
                        // likeCount is already 4, resultForTap captures 4.
                        likeCount = --likeCount;
                        viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(false, position);
                    } else {
                        // An unliked item with count "5" becomes 6, and the request sends
                        // IsLiked=true.
                        likeCount = ++likeCount;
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
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // Same flow as likes, using the bookmark count: the string must parse as an
                    // int, the field is updated before the request, and resultForTap captures the
                    // new value.
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    if (homePageDataList.get(position).isIsbookmarked()) {
                        // Example: a bookmarked item with count "2" becomes 1, shows the outline
                        // icon, and sends IsBookmark=false.
                        bookmarkcount = --bookmarkcount;
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(false, position);
                    } else {
                        bookmarkcount = ++bookmarkcount;
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(true, position);
                    }

                }
            });
            // Recycled holders still carry the icons of their previous item, so both icons are
            // reset from the model on every bind.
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
                    // Like the comment button, sharing is locked for 200 ms to absorb a double
                    // tap.
                    viewHolder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    // ShareOptions gets the whole list and the position and reads the item itself.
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
     * The request type equals the URL constant, which routes the reply to the first branch of
     * notifySuccess. The adapter itself is the callback, so the shared tap fields are not
     * restored.
     */
    private void sendPoll(String pollID, String answertext) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsPollID", pollID);
        params.put("AnswerText", answertext);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, this, ZamitSharedPref.getInstance(mContext).getToken(),
                URL_Constant.CreateNewsPoll, false).postUserRequest();
    }

    /**
     * The request type is the literal "LikeNewsFeed", which must match the string notifySuccess
     * checks for this reply.
     */
    private void postLikeDislike(boolean isLiked, int position) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        // The boolean is sent as the text "true" or "false".
        params.put("IsLiked", isLiked + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(),
                "LikeNewsFeed", false).postUserRequest();
    }

    /**
     * The reply comes back under the CreateFeedBookmark type, which selects the bookmark branch in
     * notifySuccess.
     */
    private void markunmarkbookmark(boolean isBookmark, int position) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", isBookmark + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(),
                URL_Constant.CreateFeedBookmark, false).postUserRequest();
    }

    /**
     * Copies the shared fields into final locals when a request is built. That happens inside the
     * tap, after the tap has set them. The lambda writes these copies back into the fields, and
     * RowResult receives it along with this adapter.
     */
    private IResult resultForTap() {
        final int pos = mPosition, likes = likeCount, bookmarks = bookmarkcount;
        final String feedID = newsFeedID;
        // The lambda runs later, when a reply arrives; it does not run while the request is being
        // built.
        return new RowResult(() -> {
            mPosition = pos;
            newsFeedID = feedID;
            likeCount = likes;
            bookmarkcount = bookmarks;
        }, DidYouKnowAdapter.this);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so it reflects caller changes as soon as
        // the adapter is notified.
        return homePageDataList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    // For a poll, the server's message is shown as a toast; no broadcast is sent.
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    // The tap already set the item's liked flag to the new state. An item no longer
                    // liked means this request was an unlike and sends false as the first flag;
                    // otherwise it sends true. The position, feed ID and counts are the
                    // adapter-wide fields as this request's tap left them.
                    if (!homePageDataList.get(mPosition).isIsLiked()) {
                        // In both like branches the third flag is true and the fourth false, and
                        // the counts are the shared fields.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed,newsFeedID,false,false,true,false,likeCount,bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed,newsFeedID,true,false,true,false,likeCount,bookmarkcount);
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    // Same rule as likes: an item no longer bookmarked means the request removed
                    // the bookmark, so the second flag is false; otherwise it is true.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        // In both bookmark branches the fourth flag is true and the third false,
                        // the reverse of the like broadcasts.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed,newsFeedID,false,false,false,true,likeCount,bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext,SendBroadCastForUpdate.AllFeed,newsFeedID,false,true,false,true,likeCount,bookmarkcount);
                    }
                }
            } else {
                // Any other request type only reads success and message; nothing is shown or
                // broadcast.
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");

                }
            }
        } catch (Exception e) {
            // A missing "success" or "message" key, or an mPosition outside the list, ends up
            // here. The exception is logged and no broadcast is sent.
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        String jsonError = null;

        // A server reply with a body is shown as an alert; an error without any response falls
        // through to the toast below.
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    // The body bytes are decoded as UTF-8 before being parsed as JSON.
                    jsonError = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                // A body that is not JSON, or has no "message" key, throws JSONException. The
                // exception is logged and no alert is shown.
                JSONObject mainObject = new JSONObject(jsonError);
                String message = mainObject.getString("message");
                String result = message;
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular
                        , result, "OK");
                // A non-null "isLogout" key shows a second, logout dialog with the same message,
                // after the plain alert.
                if (!mainObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular
                            , result, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No network response means the request never got a server reply, so a generic network
            // message from resources is shown.
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }

    /**
     * Holds every view of the shared layout, whether the row is a poll or a news item.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView newsType, news_text, newspostdate, newsdesc, tv_like_number, tv_comment_number, notext, yestext, pollnameText, quickpolltext, news_preview, bookmarkCount;
        ImageView news_image, img_audio, likedimage, img_share, bookmarkimage;
        FrameLayout listenFrameLayout;
        RelativeLayout relativeImageLayout;
        JZVideoPlayerStandard news_video;
        LinearLayout view_like, viewComment, markbookmarkLayout, newslayout, polllayout;


        /**
         * Views are looked up once per inflated row. An ID missing from new_news_item_layout
         * leaves its field null, and binding then fails on that field.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            newsType = itemView.findViewById(R.id.news_type);
            news_text = itemView.findViewById(R.id.news_text);
            newspostdate = itemView.findViewById(R.id.newspostdate);
            newsdesc = itemView.findViewById(R.id.newsdesc);
            relativeImageLayout = itemView.findViewById(R.id.relativeImageLayout);
            news_video = itemView.findViewById(R.id.news_video);
            news_image = itemView.findViewById(R.id.news_image);
            img_share = itemView.findViewById(R.id.img_share);
            tv_like_number = itemView.findViewById(R.id.tv_like_number);
            tv_comment_number = itemView.findViewById(R.id.tv_comment_number);
            view_like = itemView.findViewById(R.id.view_like);
            viewComment = itemView.findViewById(R.id.viewComment);
            likedimage = itemView.findViewById(R.id.likedimage);
            img_audio = itemView.findViewById(R.id.img_audio);
            listenFrameLayout = itemView.findViewById(R.id.listenFrameLayout);
            markbookmarkLayout = itemView.findViewById(R.id.markbookmark_layout);
            bookmarkCount = itemView.findViewById(R.id.markbookmark_number);
            bookmarkimage = itemView.findViewById(R.id.markbookmark_image);
            newslayout = itemView.findViewById(R.id.newslayout);
            polllayout = itemView.findViewById(R.id.polllayout);
            quickpolltext = itemView.findViewById(R.id.text_quickpoll);
            pollnameText = itemView.findViewById(R.id.pollname);
            yestext = itemView.findViewById(R.id.yes);
            notext = itemView.findViewById(R.id.no);
            news_preview = itemView.findViewById(R.id.news_preview);
        }
    }
}
