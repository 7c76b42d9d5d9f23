/*
 * Shows a list of feed items with their comments in a RecyclerView. Each row shows either a poll
 * card for "Poll" items or a media card for "DidYouKnow" items, and every row has its own nested
 * list of comments. Taps on poll, like and bookmark update the model and the row at once, then
 * post a form request through UploadDocumentTest with this adapter as the IResult callback.
 * notifySuccess matches each reply by its request type and, for likes and bookmarks, sends a feed
 * broadcast built from fields the click handlers set beforehand. notifyError shows the server's
 * message, or a network toast when there is no response.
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
 * The adapter is also the callback for every request it starts, so all replies arrive in
 * notifySuccess or notifyError and are told apart only by the request-type string.
 */
public class MyLikeCommentsDidYouKnowAdapter extends RecyclerView.Adapter<MyLikeCommentsDidYouKnowAdapter.MyViewHolder> implements IResult {

    /**
     * Finds every row view once per holder. The nested comment list gets a vertical
     * LinearLayoutManager built from the adapter's mContext, which is already set because holders
     * are only created after the constructor has run.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView newsType, news_text, newspostdate, newsdesc,  tv_like_number, tv_comment_number,bookmarkCount;
        LinearLayout view_like, viewComment, markbookmarkLayout, polllayout, newslayout;
        JZVideoPlayerStandard news_video;
        TextView quickpolltext, pollnameText, yestext, notext,news_preview;
        ImageView news_image, img_share, likedimage, img_audio, bookmarkimage;
        RelativeLayout relativeImageLayout;
        RecyclerView recycler_view;
        FrameLayout listenFrameLayout;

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
            bookmarkCount = (TextView)view.findViewById(R.id.markbookmark_number);
            bookmarkimage = (ImageView)view.findViewById(R.id.markbookmark_image);
            newslayout = (LinearLayout) view.findViewById(R.id.newslayout);
            polllayout = (LinearLayout) view.findViewById(R.id.polllayout);
            quickpolltext = (TextView) view.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView) view.findViewById(R.id.pollname);
            yestext = (TextView) view.findViewById(R.id.yes);
            notext = (TextView) view.findViewById(R.id.no);
            news_preview = (TextView)view.findViewById(R.id.news_preview);

            recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
            recycler_view.setHasFixedSize(true);
            LinearLayoutManager llm = new LinearLayoutManager(mContext);
            recycler_view.setLayoutManager(llm);
        }
    }

    /**
     * The constructor stores the caller's list without copying it. The model setters used by the
     * click handlers therefore change that same list, and a later bind of a row shows the changed
     * like, bookmark and poll state.
     */
    private List<HomePageItemModel> homePageDataList;

    Context mContext;
    /**
     * Row index whose audio was last started, or -1 before any audio tap. The paired flag sound is
     * true while that row's audio has been muted by a second tap. Both are shared by all rows, so
     * only one row's audio state is tracked.
     */
    int mic = -1;
    String itemType,shareitemtype;
    String newsFeedID;
    Dialog dialog;
    Activity mActivity;
    String shareingContent;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;
    private boolean sound = false;
    DataInsertListener dataInsertListener;
    SpeakOutListener outListener;
    /**
     * Set by the bookmark tap together with newsFeedID and bookmarkcount, and read back in the
     * bookmark branch of notifySuccess. Both broadcasts send likeCount and bookmarkcount, so each
     * carries the other kind's count from the last tap of that kind, or 0 if there was none.
     */
    int mPosition;
    // The like tap keeps its row here, so a later bookmark tap does not change the like response.
    int likePosition;
    String likeFeedID;
    int likeCount;
    int bookmarkcount;
    /**
     * The four typefaces are loaded from assets once here, so each bind reuses the same objects
     * instead of reading the font files again.
     */
    public MyLikeCommentsDidYouKnowAdapter(Context mContext, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener,SpeakOutListener outListener) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener = dataInsertListener;
        this.outListener = outListener;

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Light.ttf");
    }


    @Override

    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_my_comment_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A fresh InsideItemCommentAdapter is made on each bind. The nested list is hidden when
        // the comment list is null or empty.
        if (homePageDataList.get(position).getCommentsDataModels() != null && homePageDataList.get(position).getCommentsDataModels().size() > 0) {
            InsideItemCommentAdapter insideItemCommentAdapter = new InsideItemCommentAdapter(mContext, homePageDataList.get(position).getCommentsDataModels());
            holder.recycler_view.setVisibility(View.VISIBLE);
            holder.recycler_view.setAdapter(insideItemCommentAdapter);
        } else {
            holder.recycler_view.setVisibility(View.GONE);
        }
        // The type check ignores case, so "poll" and "POLL" both match. A null short type throws
        // NullPointerException here. The poll card shows only while ispolltogive is true.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            holder.polllayout.setVisibility(homePageDataList.get(position).ispolltogive() ? View.VISIBLE : View.GONE);
            holder.newslayout.setVisibility(View.GONE);
            holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);
            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);
            holder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The poll is marked answered and hidden at once, before the server replies
                    // and whatever the reply is, so a later bind of this row keeps it hidden.
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    holder.polllayout.setVisibility(View.GONE);
                }
            });

            // Same flow as the Yes button, posting "No" as the answer text.
            holder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    holder.polllayout.setVisibility(View.GONE);

                }
            });

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("DidYouKnow")) {
            // Hides the poll card, because a recycled holder may have shown one for an earlier
            // item.
            holder.polllayout.setVisibility(View.GONE);
            holder.newslayout.setVisibility(View.VISIBLE);

                // Each bind of a DidYouKnow row stops all players through the library's static
                // call. Any exception from that call is ignored.
                try {
                    JZVideoPlayer.releaseAllVideos();
                } catch (Exception e) {
                }

                // itemType keeps the short type of the last row bound, not of a tapped row.
                itemType = homePageDataList.get(position).getTypeShortName();
                // getDimension returns pixels. Dividing by the display density turns that back
                // into dp before Utilities.dpToPx is applied. When Constant.DeviceName is
                // "google", ignoring case, a separate dimension resource sets the media box
                // height.
                if (Constant.DeviceName.equalsIgnoreCase("google")) {
                    int pixels = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                    holder.relativeImageLayout.getLayoutParams().height = pixels;
                } else {
                    int pixels = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                    holder.relativeImageLayout.getLayoutParams().height = pixels;
                }

                // A non-empty video URL picks the player and hides the image. An empty string
                // picks the image. Glide is given the application context from FacebookSdk, and
                // the default image is used both while loading and on error.
                if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                    holder.news_video.setVisibility(View.VISIBLE);
                    holder.news_image.setVisibility(View.GONE);
                    holder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                    if (homePageDataList.get(position).getNewsThumb() != null) {
                        Glide.with(FacebookSdk.getApplicationContext())
                                .load(homePageDataList.get(position).getNewsThumb())
                                .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                                .into(holder.news_video.thumbImageView);
                    } else {
                        holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                    }
                } else {
                    holder.news_image.setVisibility(View.VISIBLE);
                    holder.news_video.setVisibility(View.GONE);
                    // A null image URL shows the default image directly, without Glide.
                    if (homePageDataList.get(position).getNewsImage() != null) {
                        Glide.with(FacebookSdk.getApplicationContext())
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
                // This listener is set for both image and video rows and replaces any earlier
                // listener on news_image. It casts mContext to Activity, so building the adapter
                // with a non-Activity context makes this tap throw ClassCastException.
                holder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JZVideoPlayer.releaseAllVideos();
                        Intent newsImage = new Intent(mContext, ImageViewActivity.class);
                        newsImage.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                        Activity mactivity = (Activity) mContext;
                        mactivity.startActivity(newsImage);
                        mactivity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                    }
                });
                // The preview label is set both ways on every bind, so a recycled row does not
                // keep it from an earlier item.
                if (homePageDataList.get(position).isPreview()){
                    holder.news_preview.setVisibility(View.VISIBLE);
                }else{
                    holder.news_preview.setVisibility(View.GONE);
                }
                holder.newsType.setText(homePageDataList.get(position).getTypeName());
                holder.news_text.setText(homePageDataList.get(position).getNewsTitle());
                // trim only removes spaces around the server's date string. A null date throws
                // NullPointerException.
                holder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
                holder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());
                holder.newsType.setTypeface(roboto_mediumbold);
                holder.news_text.setTypeface(roboto_mediumbold);
                holder.newspostdate.setTypeface(roboto_mediumbold);
                holder.newsdesc.setTypeface(roboto_regular);
                holder.news_preview.setTypeface(roboto_mediumbold);

                // The counts are strings from the model and are shown as they are. The like and
                // bookmark taps later parse them with Integer.parseInt.
                holder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
                holder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
                holder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());
                holder.tv_like_number.setTypeface(roboto_regular);
                holder.tv_comment_number.setTypeface(roboto_regular);
                holder.bookmarkCount.setTypeface(roboto_regular);

                // The comment button is disabled for 200 ms, so a quick second tap cannot open two
                // comment screens. insertdata runs and the row index goes into
                // AppData.updated_listposition before the comment screen starts, and the feed ID
                // is passed as the "NewsFeedID" extra.
                holder.viewComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.viewComment.setClickable(false);
                        dataInsertListener.insertdata();
                        AppData.updated_listposition = position;
                        Intent intent = new Intent(mContext, NewNewsComment.class);
                        intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        mContext.startActivity(intent);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder.viewComment.setClickable(true);
                            }
                        },200);

                    }
                });
                // Tapping a new row resets sound, records the row in mic and speaks its
                // description. Tapping the same row again toggles it: the first repeat sends an
                // empty string with the mute icon, the next repeat speaks again. Example: taps on
                // row 2, then 2, then 2 speak, mute, then speak.
                holder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mic == position) {
                            if (sound == false) {
                                sound = true;
                                outListener.buttonPressed("");
                                holder.img_audio.setImageResource(R.mipmap.audio_mute);
                            } else {
                                sound = false;
                                String message = homePageDataList.get(position).getNewsDesc();
                                outListener.buttonPressed(message);
                                holder.img_audio.setImageResource(R.mipmap.v_audio);
                            }
                        } else {
                            sound = false;
                            mic = position;

                            String message = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(message);
                            holder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    }
                });
                // The screen and the model change before the request is sent. A failed request
                // leaves the changed state in place, because notifyError does not undo it.
                holder.view_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // likePosition, likeFeedID and likeCount are single fields that
                        // notifySuccess reads later, so they always describe the latest like tap.
                        // A second like tap before the first reply overwrites them.
                        likePosition = position;
                        likeFeedID = homePageDataList.get(position).getNewsFeedID();
                        // The count is parsed from the model's string and changed on screen and in
                        // the model. For example, "5" on a liked item shows 4 and posts
                        // IsLiked=false. A non-numeric count throws NumberFormatException.
                        likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                        if (homePageDataList.get(position).isIsLiked()) {
                            likeCount--;
                            holder.tv_like_number.setText(String.valueOf(likeCount));
                            holder.likedimage.setImageResource(R.mipmap.v_unlike);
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
                // Works like the like tap, with its own row, ID and count fields. For example, "3"
                // on a bookmarked item shows 2, switches to the empty bookmark icon and posts
                // IsBookmark=false. A non-numeric count throws NumberFormatException.
                holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPosition = position;
                        newsFeedID = homePageDataList.get(position).getNewsFeedID();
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

                // The icons follow the model's stored flags on every bind.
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
                // Sharing is disabled for 200 ms against double taps. ShareOptions.feedShare
                // receives the whole list and the tapped position, not a single item.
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
                        },200);

                    }
                });
            }
    }
    /**
     * Posts the poll answer with the session token. The URL constant itself is passed as the
     * request type, which is the string notifySuccess matches on.
     */
    private void sendPoll(String pollid, String answer) {
        Map<String, String> pollmap = new HashMap<>();
        pollmap.put("NewsPollID", pollid);
        pollmap.put("AnswerText", answer);

        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, pollmap, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll,false);
        uploadDocument.postUserRequest();
    }
    /**
     * IsLiked is sent as the text "true" or "false" by string concatenation. The feed ID is read
     * from the list again at pos. The literal "LikeNewsFeed" is the request type that
     * notifySuccess compares against.
     */
    private void postLikeDislike(boolean islike, int pos) {
        Map<String, String> likemap = new HashMap<>();
        likemap.put("NewsFeedID", homePageDataList.get(pos).getNewsFeedID());
        likemap.put("IsLiked", islike + "");
        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.LikeNewsFeed, likemap, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed",false);
        uploadDocument.postUserRequest();
    }
    /**
     * Sends IsBookmark as "true" or "false", using the CreateFeedBookmark URL constant as the
     * request type as well.
     */
    private void markunmarkbookmark(boolean isBookmarked, int pos) {
        Map<String, String> bookmarkmap = new HashMap<>();
        bookmarkmap.put("NewsFeedID", homePageDataList.get(pos).getNewsFeedID());
        bookmarkmap.put("IsBookmark", isBookmarked + "");
        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, bookmarkmap, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark,false);
        uploadDocument.postUserRequest();
    }
    /**
     * The row count always follows the shared list. Callers that change the list need to notify
     * the adapter themselves.
     */
    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
            try {
                if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                    // Poll replies are the only ones whose message is shown to the user, as a
                    // toast.
                    if (response.getBoolean("success")) {
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                    }
                } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                    if (response.getBoolean("success")) {
                        // If the reply has no "message" key, getString throws, and the catch below
                        // skips the broadcast.
                        response.getString("message");
                        // The click already set isIsLiked to the new state. The broadcast sends
                        // that state, along with the count worked out at click time.
                        if (!homePageDataList.get(likePosition).isIsLiked()) {
                            // In the like branch, the first boolean follows the new like state and
                            // the second stays false. The feed ID is the one recorded at tap time.
                            SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, false, false, true, false, likeCount, bookmarkcount);
                        } else {
                            SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID, true, false, true, false, likeCount, bookmarkcount);
                        }
                    }
                }else if(requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)){
                        if (response.getBoolean("success")) {
                            response.getString("message");
                            // The like rule holds here too: isIsbookmarked already holds the new
                            // state. The third and fourth flags are false,true here
                            // and true,false in the like branch, which marks which kind of update
                            // is sent.
                            if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                                // Here the first boolean stays false and the second follows the
                                // new bookmark state, mirroring how the like branch is laid out.
                                SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                            } else {
                                SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                            }
                        }
                }
                else{
                    // Any other request type is only checked for success. Nothing is shown or
                    // broadcast.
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
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // JSON problems, such as a missing "message" key, are printed and skipped, so no
            // dialog appears.
            try {
                JSONObject jObj = new JSONObject(json);
                String message = jObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is true when "isLogout" is missing or JSON null, so the logout dialog
                // appears only when the key has a value. Example: a body of
                // {"message":"Expired","isLogout":true} opens the plain alert and then the logout
                // alert, both with "Expired".
                if (jObj.isNull("isLogout") != true) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }
}
