/*
 * Shows a list of feed items in a RecyclerView, binding "Trends" rows as news cards and "Poll"
 * rows as a yes/no question inside one shared row layout whose two sections are switched by
 * visibility. Taps on like, bookmark and poll answers update the model and the row at once, then
 * post a request through UploadDocumentTest with this adapter as the result callback.
 * notifySuccess tells responses apart by the request tag given when posting. For likes and
 * bookmarks it sends a feed update broadcast built from the id and counts the last tap stored in
 * shared fields. Failed requests show the server's message or a network message.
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

import com.PelmeLix.ZamitOne.Activity.FeedComment.TrendsComment;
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
import com.android.volley.NetworkResponse;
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
 * Acts as its own IResult, so every request it posts reports back to notifySuccess or notifyError
 * on this instance. Responses carry no row, so the per-tap fields below are what link a response
 * to the row that caused it.
 */
public class BookmarkTrendsAdapter extends RecyclerView.Adapter<BookmarkTrendsAdapter.MyViewHolder> implements IResult {
    /**
     * The list is the caller's own reference, not a copy, so getItemCount and each bind see the
     * caller's changes, and the model flags set by taps here are visible to the caller.
     */
    private List<HomePageItemModel> homePageDataList;
    Context mContext;
    SpeakOutListener outListener;
    /**
     * Position of the row whose description was last sent for reading aloud; -1 means no row has
     * been read yet, so the first listen tap on any row takes the start-reading branch.
     */
    int mic = -1;
    /**
     * Mute state for row mic: false while its text is being read, true after a second tap on that
     * row sent empty text. It is reset to false whenever a different row starts.
     */
    private boolean sound = false;
    DataInsertListener dataInsertListener;
    Activity mActivity;
    String itemType;
    Dialog dialog;
    String shareitemtype, shareingContent;
    /**
     * Feed id of the last bookmark tap, read back in notifySuccess for the bookmark broadcast.
     */
    String newsFeedID;
    /**
     * Counts after the last like tap and the last bookmark tap, plus that bookmark tap's row. Both
     * counts go into every like or bookmark broadcast, so a like broadcast carries the count from
     * the most recent bookmark tap, or 0 if none has happened yet.
     */
    int likeCount,bookmarkcount,mPosition;
    // The like tap keeps its row here, so a later bookmark tap does not change the like response.
    int likePosition;
    /**
     * Feed id of the last like tap, sent in the like broadcast.
     */
    String likeFeedID;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;


    /**
     * Loads the Roboto faces from assets once, so each bind only assigns existing Typeface objects
     * instead of reading font files per row.
     */
    public BookmarkTrendsAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener, SpeakOutListener outListener) {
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
        // Every row inflates the same layout, which holds both newslayout and polllayout;
        // onBindViewHolder decides which one shows.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_news_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // getTypeShortName must not be null; matching ignores case, so "trends" or "TRENDS" take
        // this branch too.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Trends")) {
            final MyViewHolder viewHolder = holder;
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.newslayout.setVisibility(View.VISIBLE);
            try {
                // Stops any playing video each time a Trends row binds, so a recycled player does
                // not keep playing for a different item; any exception from the player is ignored.
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {

            }
            // itemType holds the type of the most recently bound row, not of any particular row.
            itemType = homePageDataList.get(position).getTypeShortName();
            // When Constant.DeviceName is "google" a different dimension resource sets the height
            // of the media area.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                // getDimension returns pixels; dividing by density gives the value in dp, which
                // goes to Utilities.dpToPx, and the result is rounded to whole pixels for the
                // layout height.
                int imageheight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeImageLayout.getLayoutParams().height = imageheight;
            } else {
                int imageheight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeImageLayout.getLayoutParams().height = imageheight;
            }
            // A non-empty video URL chooses the player and hides the image; an empty string falls
            // to the image branch. getNewsVideo must not be null, since length() is called on it.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                viewHolder.news_video.setVisibility(View.VISIBLE);
                viewHolder.news_image.setVisibility(View.GONE);
                viewHolder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                // A null thumbnail shows the default image directly; a URL that fails to load also
                // ends on the default through Glide's error drawable.
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.news_video.thumbImageView);
                } else {
                    viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }
            } else {
                viewHolder.news_video.setVisibility(View.GONE);
                viewHolder.news_image.setVisibility(View.VISIBLE);
                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.news_image);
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
            // Set after the branch above, so this is the listener the image keeps in both media
            // cases: it stops videos and opens ImageViewActivity with the item's image URL. The
            // cast requires mContext to be an Activity.
            viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JZVideoPlayer.releaseAllVideos();
                    Intent imageviewIntent = new Intent(mContext, ImageViewActivity.class);
                    imageviewIntent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    Activity activity = (Activity) mContext;
                    activity.startActivity(imageviewIntent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);

                }
            });
            viewHolder.newsType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            // trim() requires a non-null feed date.
            viewHolder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            viewHolder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());

            viewHolder.newsType.setTypeface(roboto_mediumbold);
            viewHolder.news_preview.setTypeface(roboto_mediumbold);
            viewHolder.news_text.setTypeface(roboto_mediumbold);
            viewHolder.newspostdate.setTypeface(roboto_mediumbold);
            viewHolder.newsdesc.setTypeface(roboto_regular);
            // Counts are stored as strings and shown as they are; the like and bookmark taps below
            // parse them as integers.
            viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());

            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);
            if (homePageDataList.get(position).isPreview()) {
                viewHolder.news_preview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.news_preview.setVisibility(View.GONE);
            }

            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row position is stored in AppData before the comment screen opens, so
                    // code outside this adapter can find which row to update afterwards.
                    AppData.updated_listposition = position;
                    // The button stays unclickable for 200 ms after a tap, so a quick double tap
                    // opens one comment screen, not two.
                    viewHolder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    Intent intent = new Intent(mContext, TrendsComment.class);
                    intent.putExtra("NewsFeedID", (homePageDataList.get(position)).getNewsFeedID());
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
                public void onClick(View v) {
                    // Same item toggles mute/replay; a different item starts reading it
                    if (mic == position) {
                        // Example: the first tap on row 3 with mic at -1 takes the else branch,
                        // sets mic to 3 and sends the description; a second tap on row 3 finds
                        // sound false, sets it true, sends empty text and shows the mute icon; a
                        // third tap sets sound false and sends the description again.
                        if (!sound) {
                            sound = true;
                            outListener.buttonPressed("");
                            viewHolder.img_audio.setImageResource(R.mipmap.audio_mute);
                        } else {
                            sound = false;
                            String readTextData = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(readTextData);

                            viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    } else {
                        // Starting a different row clears the mute state left by the previous one
                        // before its text is sent.
                        sound = false;
                        mic = position;
                        String readTextData = homePageDataList.get(position).getNewsDesc();
                        outListener.buttonPressed(readTextData);
                        viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                    }

                }
            });

            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This view, the shared fields and the model's count and liked flag change
                    // here, so a second tap before the list is refreshed reads the new state.
                    likePosition = position;
                    likeFeedID = (homePageDataList.get(position)).getNewsFeedID();
                    // parseInt requires the stored like count to be a plain integer string such as
                    // "5".
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    // Example: a liked row showing "5" becomes 4 with the unlike icon, its flag
                    // turns false, the model stores "4" and IsLiked=false is posted; tapping again
                    // reads "4" and unliked, so it becomes 5 and posts true.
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
                public void onClick(View view) {
                    // Stores the row, id and new count in fields so the bookmark response, which
                    // carries no row, can build its broadcast.
                    mPosition = position;
                    newsFeedID = (homePageDataList.get(position)).getNewsFeedID();
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    // Example: a bookmarked row showing "2" drops to 1 with the outline icon, its
                    // flag turns false, the model stores "1" and IsBookmark=false is posted.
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

            // Icons are taken from the model flags on every bind, so a recycled holder shows this
            // row's like and bookmark state, including changes made by earlier taps.
            if (homePageDataList.get(position).isIsLiked())
                viewHolder.likedimage.setImageResource(R.mipmap.v_like);
            else
                viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);

            if (homePageDataList.get(position).isIsbookmarked())
                viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            else
                viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);


            viewHolder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same 200 ms guard as the comment button, keeping one share sheet per
                    // quick double tap.
                    viewHolder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    // ShareOptions receives the whole list and the position and picks the item
                    // from them.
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
        else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            final MyViewHolder viewHolder = holder;
            viewHolder.polllayout.setVisibility(View.VISIBLE);
            viewHolder.newslayout.setVisibility(View.GONE);
            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);
            // The poll section shows only while ispolltogive is true; getPollData must be non-null
            // in that case. After an answer the flag is false, so a later bind keeps the section
            // hidden.
            if (homePageDataList.get(position).ispolltogive()) {
                viewHolder.polllayout.setVisibility(View.VISIBLE);
                viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else {
                viewHolder.polllayout.setVisibility(View.GONE);
            }

            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is cleared before the request goes out, so the section stays hidden
                    // on rebind whatever the response; the answer is sent as the literal "Yes" or
                    // "No".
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
        }
    }

    /**
     * Posts the poll answer under NewsPollID and AnswerText; the CreateNewsPoll constant is passed
     * both as URL and as the tag that notifySuccess matches.
     */
    private void sendPoll(String pollId,String answer){
        Map<String, String> params = new HashMap<>();
        params.put("NewsPollID", pollId);
        params.put("AnswerText", answer);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, BookmarkTrendsAdapter.this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Sends the new liked state as the text "true" or "false" with the feed id read from the model
     * at that position. Its tag is the literal "LikeNewsFeed", not a URL constant, and
     * notifySuccess compares against the same literal, so the two must change together.
     */
    private void postLikeDislike(boolean isLike,int position) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked","" + isLike);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, BookmarkTrendsAdapter.this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Works like postLikeDislike, but sends IsBookmark and uses CreateFeedBookmark as both URL and
     * tag.
     */
    private void markunmarkbookmark(boolean isSaved,int position) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", ""+isSaved);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, BookmarkTrendsAdapter.this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        uploadDocumentTest.postUserRequest();
    }

    @Override
    public int getItemCount() {
        // Counts every row in the list, whatever its type.
        return homePageDataList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)){
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")){
                if (response.getBoolean("success")) {
                    response.getString("message");
                    // The liked flag already holds the state set by the tap, so it picks which
                    // broadcast to send. Example: unliking a row with 5 likes leaves the flag
                    // false and likeCount 4, so the first call goes out with false and 4.
                    if (!homePageDataList.get(likePosition).isIsLiked())
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, false, false, true, false, likeCount, bookmarkcount);
                    else
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, true, false, true, false, likeCount, bookmarkcount);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)){
                if (response.getBoolean("success")) {
                    response.getString("message");
                    // Same rule as for likes: the bookmarked flag already holds the new state.
                    if (!homePageDataList.get(mPosition).isIsbookmarked())
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    else
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                }
            } else {
                // Any other tag posted with this callback only reads success and message.
                boolean success = response.getBoolean("success");
                if (success) {
                    response.getString("message");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        NetworkResponse errorResponse = error.networkResponse;
        if (errorResponse != null) {
            String errorResponseString = null;
            if (errorResponse.data != null) {
                try {
                    errorResponseString = new String(errorResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject errorObj = new JSONObject(errorResponseString);
                String message = errorObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is true for both a missing key and a JSON null, so only a present,
                // non-null isLogout opens the logout alert, shown with the same message on top of
                // the first alert.
                if (!errorObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }

    }

    /**
     * Fields cover both the news and the poll sections of the row layout; they are looked up once
     * per holder, so binding only sets content and visibility.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView newsType, news_text, newspostdate, newsdesc, news_preview,tv_like_number, tv_comment_number,bookmarkCount,quickpolltext,pollnameText,yestext,notext;
        RelativeLayout relativeImageLayout;
        JZVideoPlayerStandard news_video;
        ImageView img_share, likedimage,img_audio,news_image,bookmarkimage;
        LinearLayout view_like,viewComment,markbookmarkLayout,polllayout,newslayout;
        FrameLayout listenFrameLayout;

        /**
         * Each id must exist in new_news_item_layout; a missing one leaves its field null, and the
         * bind that uses it fails.
         */
        public MyViewHolder(View view) {
            super(view);
            newsType = view.findViewById(R.id.news_type);
            news_text = view.findViewById(R.id.news_text);
            newspostdate = view.findViewById(R.id.newspostdate);
            newsdesc = view.findViewById(R.id.newsdesc);
            relativeImageLayout = view.findViewById(R.id.relativeImageLayout);
            news_video = view.findViewById(R.id.news_video);
            news_image = view.findViewById(R.id.news_image);
            news_preview = view.findViewById(R.id.news_preview);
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
}
