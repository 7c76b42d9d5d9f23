/*
 * Binds bookmarked feed items into a RecyclerView: "DidYouKnow" items show as news cards with an
 * image or video, counts, like, bookmark, comment, listen and share controls, and "Poll" items
 * show as a Yes/No question. Like, bookmark and poll taps update the model and the row at once,
 * then post a request through UploadDocumentTest with this adapter as the IResult callback.
 * notifySuccess tells the replies apart by request type and, for likes and bookmarks, broadcasts
 * the new state through SendBroadCastForUpdate. The adapter fields hold the row, feed ID and count
 * of the most recent like or bookmark tap, and the reply handler reads them back.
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
 * One adapter instance serves every row, so the fields below are shared by all rows and are
 * overwritten by each tap.
 */
public class BookmarkDidYouKnowAdapter extends RecyclerView.Adapter<BookmarkDidYouKnowAdapter.MyViewHolder> implements IResult{
    /**
     * Set by the like and bookmark handlers; both values go into every like or bookmark broadcast,
     * so the one not changed by the current tap still holds its value from the last tap of its
     * kind, or 0 if there has been none.
     */
    int likeCount,bookmarkcount;
    /**
     * Row of the most recent bookmark tap, read back by the bookmark branch of notifySuccess.
     */
    int mPosition;
    // The like tap keeps its row here, so a later bookmark tap does not change the like response.
    int likePosition;
    /**
     * Feed ID of the most recent like tap, used in the like broadcast.
     */
    String likeFeedID;
    /**
     * Feed ID of the most recent bookmark tap, used in the bookmark broadcast.
     */
    String newsFeedID;
    String itemType,shareitemtype;
    /**
     * The caller's list is held by reference, and the handlers change its models in place.
     */
    private List<HomePageItemModel> homePageDataList;
    Context mContext;
    /**
     * Mute state of the item being read aloud; true means speech was stopped by a second tap on
     * the same item.
     */
    private boolean sound = false;
    /**
     * Position of the item last sent to the speak listener; -1 means none yet, so the first listen
     * tap on any row always starts speaking.
     */
    int mic =-1;
    Dialog dialog;
    SpeakOutListener outListener;
    DataInsertListener dataInsertListener;
    /**
     * Loaded once per adapter from the assets fonts folder and reused on every bind.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;
    String shareingContent;
    Activity mActivity;


    /**
     * The context is also cast to Activity when an image is tapped, so it must be an Activity for
     * that path to work.
     */
    public BookmarkDidYouKnowAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener,SpeakOutListener outListener) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener=dataInsertListener;
        this.outListener=outListener;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Every row uses one layout that holds both the news card and the poll section;
        // onBindViewHolder shows one and hides the other.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_news_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Click handlers capture the position this row was bound at, so they act on that list index
     * until the row is bound again.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The type name is compared ignoring case; a row whose type is neither "DidYouKnow" nor
        // "Poll" has its views left as they were.
        if(homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("DidYouKnow")){
            holder.polllayout.setVisibility(View.GONE);
            holder.newslayout.setVisibility(View.VISIBLE);

            // Any exception from releasing the players is swallowed so that binding can go on.
            try {
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {
            }


            itemType = homePageDataList.get(position).getTypeShortName();

            // Chooses one of two thumbnail height dimensions by Constant.DeviceName, compared
            // ignoring case.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {

                // getDimension returns pixels; dividing by the display density gives back the dp
                // value, and Utilities.dpToPx is handed that value. For example, a 200dp dimension
                // on a density-2 screen gives 400 px, and 400 / 2 = 200 is passed in.
                int Pixel = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                holder.relativeImageLayout.getLayoutParams().height = Pixel;
            } else {
                int Samsung = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                holder.relativeImageLayout.getLayoutParams().height = Samsung;
            }
            // A non-empty video URL selects the video player and hides the still image; otherwise
            // the image is shown.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                holder.news_video.setVisibility(View.VISIBLE);
                holder.news_image.setVisibility(View.GONE);

                // SCREEN_LAYOUT_LIST sets the player up for display inside a list row.
                holder.news_video.setUp(homePageDataList.get(position).getNewsVideo(),
                        JZVideoPlayer.SCREEN_LAYOUT_LIST);

                // When the thumbnail URL is null the default image is set directly; Glide also
                // shows that image while loading and on a load error.
                if (homePageDataList.get(position).getNewsThumb() != null) {

                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image))
                            .into(holder.news_video.thumbImageView);

                } else {
                    holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }


            } else {
                holder.news_video.setVisibility(View.GONE);
                holder.news_image.setVisibility(View.VISIBLE);

                // Same fallback as for the video thumbnail: the default image while loading, on
                // error, or when the URL is null.
                if (homePageDataList.get(position).getNewsImage() != null) {

                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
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
            // Set for every news row; being set last, this listener is the one in effect on the
            // image. It stops playing videos and opens the full-screen image view with the row's
            // image URL.
            holder.news_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JZVideoPlayer.releaseAllVideos();
                    Intent intent = new Intent(mContext, ImageViewActivity.class);
                    intent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    // The cast needs the adapter's context to be an Activity;
                    // overridePendingTransition then applies the fade animations.
                    Activity activity = (Activity) mContext;
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });

            holder.newsType.setText(homePageDataList.get(position).getTypeName());
            holder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            // trim() removes surrounding whitespace from the feed date before it is shown after
            // the label.
            holder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            holder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());
            holder.newsType.setTypeface(roboto_mediumbold);
            holder.news_preview.setTypeface(roboto_mediumbold);

            holder.news_text.setTypeface(roboto_mediumbold);
            holder.newspostdate.setTypeface(roboto_mediumbold);
            holder.newsdesc.setTypeface(roboto_regular);

            // Counts are stored as strings in the model and shown as they are; the like and
            // bookmark handlers parse them back to int.
            holder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());
            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);
            holder.bookmarkCount.setTypeface(roboto_regular);

            // The preview label appears only for items whose model flag says so.
            if (homePageDataList.get(position).isPreview()) {
                holder.news_preview.setVisibility(View.VISIBLE);
            } else {
                holder.news_preview.setVisibility(View.GONE);
            }

            holder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records which row opened the comment screen in the shared AppData field.
                    AppData.updated_listposition=position;
                    // Clicks stay disabled for 200 ms, so a quick double tap cannot start the
                    // comment screen twice.
                    holder.viewComment.setClickable(false);

                  // The insert listener is called before the comment activity is started.
                  dataInsertListener.insertdata();

                    Intent activity_intent = new Intent(mContext, DidYouKnowComment.class);
                    activity_intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(activity_intent);
                    // The Handler is created on the UI thread inside the click, so the re-enable
                    // runs there after the delay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.viewComment.setClickable(true);
                        }
                    }, 200);

                }
            });


            holder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Same item toggles mute/speak; another item starts speaking its description
                    if(mic==position)
                    {
                        // For example, after a first tap on row 3 (mic = 3, sound = false), a
                        // second tap sets sound to true and sends an empty string with the mute
                        // icon, and a third tap speaks the description again.
                        if(!sound)
                        {
                            sound=true;
                            outListener.buttonPressed("");
                            holder.img_audio.setImageResource(R.mipmap.audio_mute);
                        }
                        else {
                            sound=false;
                            String msg=homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(msg);
                            holder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    }
                    else{
                        // Switching to another row resets the mute state and moves mic there; the
                        // icon of the row spoken before is not changed here.
                        sound=false;
                        mic=position;
                        String msg=homePageDataList.get(position).getNewsDesc();
                        outListener.buttonPressed(msg);
                        holder.img_audio.setImageResource(R.mipmap.v_audio);

                    }
                }
            });

            holder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Row, feed ID and count are kept in fields because notifySuccess reads them
                    // when the reply arrives, after this handler has returned.
                    likePosition = position;
                    likeFeedID = homePageDataList.get(position).getNewsFeedID();
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());

                    // The count, icon and the model's flag and count are updated at once, before
                    // the server replies. parseInt throws NumberFormatException if the stored
                    // count is not a plain integer.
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

            // Tracks the same steps as the like handler: the row, ID and count go into fields for
            // the reply, and the count and icon change before the request is sent.
            holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // parseInt throws NumberFormatException if the stored bookmark count is not a
                    // plain integer.
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());

                    // For example, a bookmarked item with count "4" becomes 3, shows the outline
                    // icon, and is sent with IsBookmark false.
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

            // Like and bookmark icons are set from the model on every bind, so a recycled row does
            // not keep the icons of the item it showed before.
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
                    // Like the comment button, sharing is blocked for 200 ms to absorb a double
                    // tap.
                    holder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    // feedShare receives the whole list and the position, not just the item.
                    ShareOptions.feedShare(mContext, homePageDataList, position);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.img_share.setClickable(true);
                        }
                    }, 200);

                }
            });

        }else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")){
            // The poll section is made visible first and then hidden again below if the poll is no
            // longer open to answer.
            holder.polllayout.setVisibility(View.VISIBLE);
            holder.newslayout.setVisibility(View.GONE);
            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);
            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);


            // ispolltogive decides whether the question is shown; answering clears it.
            if (homePageDataList.get(position).ispolltogive()) {

                holder.polllayout.setVisibility(View.VISIBLE);
                holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else {

                holder.polllayout.setVisibility(View.GONE);
            }
            holder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is cleared before the request is sent, so if the row is bound again
                    // the poll stays hidden whatever the server replies.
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
     * Posts the poll answer, "Yes" or "No", under the NewsPollID and AnswerText keys; the request
     * type passed is URL_Constant.CreateNewsPoll, which is what notifySuccess compares against.
     */
    private void sendPoll(String pollID, String Yesno) {

        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("NewsPollID", pollID);
        stringMap.put("AnswerText", Yesno);

        // The stored token from ZamitSharedPref goes with the request, and this adapter receives
        // the reply through IResult.
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, stringMap,
                this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Sends the new like state for the row's feed ID; the request type is the literal
     * "LikeNewsFeed", which notifySuccess matches ignoring case.
     */
    private void postLikeDislike(boolean isLiked, int postion) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("NewsFeedID", homePageDataList.get(postion).getNewsFeedID());
        // String concatenation turns the boolean into "true" or "false" for the form field.
        stringMap.put("IsLiked", "" + isLiked);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, stringMap,
                this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        uploadDocumentTest.postUserRequest();

    }

    /**
     * Sends the new bookmark state for the row's feed ID, with URL_Constant.CreateFeedBookmark as
     * both URL and request type.
     */
    private void markunmarkbookmark(boolean isBookmark, int postion) {


        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("NewsFeedID", homePageDataList.get(postion).getNewsFeedID());
        // As with likes, the boolean goes as the text "true" or "false".
        stringMap.put("IsBookmark", "" + isBookmark);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, stringMap,
                this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        uploadDocumentTest.postUserRequest();

    }


    @Override
    public int getItemCount() {
        // Size of the caller's list at the moment of the call.
        return homePageDataList.size();
    }



    /**
     * Handles successful replies by request type; every branch acts only when the response's
     * "success" flag is true, and any exception, such as a missing key, is printed and dropped.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {

            // A successful poll answer shows the server's message as a toast.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)){
                boolean success = response.getBoolean("success");

                if (success) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext,  message);
                }

            }
            else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                // For a like reply, the broadcast's first flag follows the model's like state, the
                // second flag is false, and the third and fourth are true and false.
                boolean success = response.getBoolean("success");

                if (success) {
                    String message = response.getString("message");

                    // The click handler changes the model's like flag, so here it already holds
                    // the new state. If the item is no longer liked, the update is sent as an
                    // unlike, together with the likeCount worked out in the handler.
                    if (!homePageDataList.get(likePosition).isIsLiked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed,
                                likeFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed,
                                likeFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }
            }
            else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                // For a bookmark reply, the first flag is always false, the second follows the
                // model's bookmark state, and the third and fourth are false and true.
                boolean success = response.getBoolean("success");

                if (success) {
                    String message = response.getString("message");
                    // Same rule as for likes: the model's bookmark flag already holds the new
                    // state, and the broadcast carries the adjusted bookmarkcount.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed,
                                newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed,
                                newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }
                }
            }
            else {
                // Replies of any other request type are only checked for success, with no effect
                // on the UI.
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                }
            }

        }catch (Exception e){
            // Errors from JSON parsing or list access are printed only, so the model and row keep
            // the state the tap gave them.
            e.printStackTrace();
        }
    }

    /**
     * A response body from the server means it answered with an error; no response body, for
     * example on a failed connection, gives the network toast instead.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String body = null;
            //get response body and parse with appropriate encoding
            if (error.networkResponse.data != null) {
                try {
                    // The error body bytes are decoded as UTF-8 before being parsed as JSON.
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // The body must be a JSON object with a "message" key; otherwise JSONException is
                // caught and no alert appears.
                JSONObject jsonObject = new JSONObject(body);

                String msg = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                // When "isLogout" is present and not null, a session logout alert with the same
                // message is shown in addition to the plain alert.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Shown when Volley has no network response to read.
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }

    }


    /**
     * Holds the views of both sections of the shared row layout; the bookmark views are looked up
     * by the markbookmark IDs.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView newsType, news_text, newspostdate, newsdesc;
        JZVideoPlayerStandard news_video;
        ImageView news_image;
        TextView news_preview;
        ImageView img_share;
        TextView tv_like_number;
        TextView tv_comment_number;
        LinearLayout view_like,viewComment;
        ImageView likedimage;
        ImageView img_audio;
        RelativeLayout relativeImageLayout;
        LinearLayout polllayout,newslayout;
        TextView quickpolltext,pollnameText, yestext, notext;
        TextView bookmarkCount;

        ImageView bookmarkimage;
        LinearLayout markbookmarkLayout;
        FrameLayout listenFrameLayout;


        /**
         * All lookups run once per created holder, so binding only sets values and listeners.
         */
        public MyViewHolder(View view) {
            super(view);

            newsType = (TextView) view.findViewById(R.id.news_type);
            news_text = (TextView) view.findViewById(R.id.news_text);
            newspostdate = (TextView) view.findViewById(R.id.newspostdate);
            newsdesc = (TextView) view.findViewById(R.id.newsdesc);
            relativeImageLayout = (RelativeLayout) view.findViewById(R.id.relativeImageLayout);
            news_video = (JZVideoPlayerStandard) view.findViewById(R.id.news_video);
            news_image = (ImageView) view.findViewById(R.id.news_image);
            news_preview = (TextView) view.findViewById(R.id.news_preview);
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

            polllayout = (LinearLayout) view.findViewById(R.id.polllayout);
            newslayout = (LinearLayout) view.findViewById(R.id.newslayout);
            quickpolltext = (TextView) view.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView) view.findViewById(R.id.pollname);
            yestext = (TextView) view.findViewById(R.id.yes);
            notext = (TextView) view.findViewById(R.id.no);

        }
    }
}
