/*
 * Binds search results that are either news items or quick polls into one shared row layout,
 * showing one section and hiding the other according to each item's type short name.
 * onBindViewHolder fills the news section with video or image media, text, counters and click
 * handlers, and fills the poll section with a question and yes/no buttons. Likes, bookmarks and
 * poll answers update the model and the row first, then post to the server through
 * UploadDocumentTest with this adapter as the IResult callback. notifySuccess and notifyError
 * receive those replies and tell them apart by the request type string given when each request was
 * built. Text-to-speech and the opening of comment screens go out through the two listeners passed
 * to the constructor.
 */
package com.PelmeLix.ZamitOne.Adapter.SearchAdapter;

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
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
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
 * Acts as its own IResult, so every request started from a row reports back to notifySuccess or
 * notifyError on this same adapter instance.
 */
public class SearchNewsAdapter extends RecyclerView.Adapter<SearchNewsAdapter.MyViewHolder> implements IResult {
    /**
     * Host callbacks: dataInsertListener is called just before a comment screen is opened, and
     * outListener receives the text to speak or an empty string.
     */
    DataInsertListener dataInsertListener;
    SpeakOutListener outListener;
    /**
     * Assigned by reference in the constructor, so the like, bookmark and poll flags changed here
     * also change the caller's list.
     */
    private List<HomePageItemModel> homePageDataList;
    Context mContext;
    Activity mActivity;
    /**
     * Loaded once in the constructor and reused for every bind; roboto_regular is also handed to
     * the requests and alert dialogs.
     */
    Typeface roboto_mediumbold, roboto_regular,roboto_thin,roboto_light;
    /**
     * Hold the type short name of the most recently bound item and of the most recently shared
     * item.
     */
    String itemType, shareitemtype;
    Dialog dialog;
    /**
     * mic is the position whose description was last sent for speech, -1 before any tap. sound
     * records whether the last tap on that same position muted it. Both belong to the adapter, not
     * to a row, so only one row owns the speech state at a time.
     */
    int mic = -1;
    private boolean sound = false;
    String shareingContent;
    public SearchNewsAdapter(Context context,
                            ArrayList<HomePageItemModel> item,
                             DataInsertListener dataInsertListener,SpeakOutListener outListener) {
        mContext = context;
        homePageDataList = item;
        this.dataInsertListener = dataInsertListener;
        this.outListener = outListener;
        // Reading the fonts from assets here keeps binding from loading a Typeface for every row.
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
    }
    @Override

    public SearchNewsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params are resolved.
        View rowView = layoutInflater.inflate(R.layout.new_news_item_layout, parent, false);
        return new SearchNewsAdapter.MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(SearchNewsAdapter.MyViewHolder viewHolder, final int position) {

        // Matching is case-insensitive. An item whose type is neither News nor Poll goes through
        // neither branch, so none of the row's views are changed.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("News")){
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.newslayout.setVisibility(View.VISIBLE);
            // Stops any player before the row is filled, so a recycled row does not keep playing
            // the previous item's video. Exceptions thrown by the player here are ignored.
            try {
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception ex) {
            }

            itemType = homePageDataList.get(position).getTypeShortName();
            // Devices whose DeviceName is "google" get a separate thumbnail height dimension. All
            // other devices use the default dimension.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                // getDimension returns pixels, and dividing by density turns that back into dp
                // before Utilities.dpToPx is applied. For example, a 200dp dimension at density 2
                // gives 400px, divided by 2 that is 200. The rounded result becomes the media
                // container's height.
                int i = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeImageLayout.getLayoutParams().height = i;
            } else {
                int i = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeImageLayout.getLayoutParams().height = i;
            }

            // A non-empty video URL shows the video player and hides the image. Otherwise the
            // image is shown.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                // These are global AppData fields, so they hold the values of whichever video item
                // was bound last, not the item the user later plays.
                AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();;
                AppData.pageName = URL_Constant.Search;
                AppData.pageTypeName = URL_Constant.PageTypeNews;
                viewHolder.news_video.setVisibility(View.VISIBLE);
                viewHolder.news_image.setVisibility(View.GONE);
                // The player is set up in its list-screen layout with the video URL. Its thumbnail
                // is filled in separately below.
                viewHolder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                // A null thumbnail goes straight to the default image. Otherwise Glide shows the
                // default while loading and again if the load fails.
                if (homePageDataList.get(position).getNewsThumb() != null) {

                    Glide.with(mContext)
                            .load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image))
                            .into(viewHolder.news_video.thumbImageView);

                } else {
                    viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);

                }

            } else {

                viewHolder.news_video.setVisibility(View.GONE);
                viewHolder.news_image.setVisibility(View.VISIBLE);

                if (homePageDataList.get(position).getNewsImage() != null) {

                    Glide.with(mContext)
                            .load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image))
                            .into(viewHolder.news_image);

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

            // Set for both the video and image cases, and it replaces any listener set on
            // news_image earlier in this bind. Tapping stops all videos and opens the image URL
            // full screen.
            viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JZVideoPlayer.releaseAllVideos();
                    Intent imageIntent = new Intent(mContext, ImageViewActivity.class);
                    imageIntent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    // mContext must be an Activity for this cast and for the fade transition that
                    // follows.
                    Activity a = (Activity) (mContext);
                    a.startActivity(imageIntent);
                    a.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });

            viewHolder.newsType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            // The feed date is trimmed and prefixed with "Posted : ".
            viewHolder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            viewHolder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());

            viewHolder.newsType.setTypeface(roboto_mediumbold);
            viewHolder.news_preview.setTypeface(roboto_mediumbold);
            viewHolder.news_text.setTypeface(roboto_mediumbold);
            viewHolder.newspostdate.setTypeface(roboto_mediumbold);

            viewHolder.newsdesc.setTypeface(roboto_regular);

            // The model keeps counts as strings, so they are shown as they are and parsed back to
            // numbers only when a like or bookmark is tapped.
            viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());

            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);

            // The preview label is shown only when the item is flagged as a preview.
            if (homePageDataList.get(position).isPreview()) {

                viewHolder.news_preview.setVisibility(View.VISIBLE);

            } else {

                viewHolder.news_preview.setVisibility(View.GONE);
            }

            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the tapped row in AppData so the host can find which item to refresh
                    // when the comment screen returns.
                    AppData.updated_listposition = position;
                    // Disabling the button and enabling it again 200 ms later drops a quick second
                    // tap, so two comment screens are not started.
                    viewHolder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    Intent i = new Intent(mContext, NewNewsComment.class);
                    i.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(i);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });
            // Toggles text-to-speech of the description; an empty text stops playback
            viewHolder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Trace: with mic = -1, a first tap on row 3 sets mic = 3 and speaks the
                    // description. A second tap on row 3 finds sound false, sets it true and sends
                    // "" with the mute icon. A third tap speaks again. A tap on any other row
                    // resets sound and moves mic there.
                    if (mic == position) {
                        if (!sound) {
                            sound = true;
                            String itemdesc = "";
                            outListener.buttonPressed(itemdesc);
                            viewHolder.img_audio.setImageResource(R.mipmap.audio_mute);
                        } else {
                            sound = false;
                            String itemdesc = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(itemdesc);
                            viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    } else {
                        sound = false;
                        mic = position;
                        String itemdesc = homePageDataList.get(position).getNewsDesc();
                        outListener.buttonPressed(itemdesc);
                        viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                    }
                }
            });
            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The like count must be a decimal integer string, or parseInt throws. For
                    // example, "7" on a liked item becomes 6, the item is marked unliked, and
                    // false is posted. On an unliked item it becomes 8 and true is posted.
                    int count = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    if (homePageDataList.get(position).isIsLiked()) {

                        int tempCount = count - 1;
                        viewHolder.tv_like_number.setText(String.valueOf(tempCount));
                        homePageDataList.get(position).setLikeCount(String.valueOf(tempCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        // Despite its name, finalTempCount holds the row position, not the new
                        // count.
                        int finalTempCount = position;
                        postLikeDislike(false, finalTempCount);
                    } else {
                        int tempCount = count + 1;
                        homePageDataList.get(position).setIsLiked(true);
                        viewHolder.tv_like_number.setText(String.valueOf(tempCount));
                        homePageDataList.get(position).setLikeCount(String.valueOf(tempCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_like);
                        postLikeDislike(true, position);
                    }
                }
            });
            viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Works the same way as the like toggle. The bookmark count must be an integer
                    // string, the model and row change first, and then the new state is posted.
                    int count = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    if (homePageDataList.get(position).isIsbookmarked()) {

                        int tempCount = count - 1;
                        viewHolder.bookmarkCount.setText(String.valueOf(tempCount));
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(tempCount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        int finalTempCount = position;
                        markunmarkbookmark(false, finalTempCount);
                    } else {
                        int tempCount = count + 1;
                        homePageDataList.get(position).setIsbookmarked(true);
                        viewHolder.bookmarkCount.setText(String.valueOf(tempCount));
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(tempCount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        markunmarkbookmark(true, position);
                    }
                }
            });

            // The icons are set from the model on every bind because a recycled holder still shows
            // the state of its previous item.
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
                    // Uses the same 200 ms click lock as the comment button, to stop repeated
                    // share sheets.
                    viewHolder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    // ShareOptions receives the whole list and the position, not a single item.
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
        else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")){

            viewHolder.polllayout.setVisibility(View.VISIBLE);
            viewHolder.newslayout.setVisibility(View.GONE);
            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);

            // Poll rows are shown only while the model says the poll still needs an answer.
            // Otherwise the section stays hidden.
            if (homePageDataList.get(position).ispolltogive()) {
                viewHolder.polllayout.setVisibility(View.VISIBLE);
                viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else {
                viewHolder.polllayout.setVisibility(View.GONE);
            }

            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is cleared before the request is sent, so a rebind keeps the poll
                    // hidden even before or without a server reply.
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    viewHolder.polllayout.setVisibility(View.GONE);

                }
            });
            viewHolder.notext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                    viewHolder.polllayout.setVisibility(View.GONE);

                }
            });

        }
    }

    /**
     * The request type is the same CreateNewsPoll constant as the URL, which is the value
     * notifySuccess checks to show the server's message as a toast.
     */
    private void sendPoll(String pollid, String yes) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsPollID", pollid);
        params.put("AnswerText", yes);
        UploadDocumentTest sender = new UploadDocumentTest(mContext, roboto_regular,URL_Constant.CreateNewsPoll, params,this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll,false);
        sender.postUserRequest();
    }

    /**
     * IsLiked is sent as the string "true" or "false". The request type "LikeNewsFeed" does not
     * match CreateNewsPoll, so replies take the silent branch of notifySuccess.
     */
    private void postLikeDislike(boolean liked, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", "" + liked);
        UploadDocumentTest sender = new UploadDocumentTest(mContext, roboto_regular,URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed",false);
        sender.postUserRequest();
    }

    /**
     * IsBookmark is sent as "true" or "false". Replies also take the silent branch of
     * notifySuccess.
     */
    private void markunmarkbookmark(boolean bookmark, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", "" + bookmark);
        UploadDocumentTest sender = new UploadDocumentTest(mContext, roboto_regular,URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark,false);
        sender.postUserRequest();
    }




    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so changes to that list become visible once the
        // caller notifies the adapter.
        return homePageDataList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {

            // Only poll answers show the server's message to the user; like and bookmark replies
            // produce no visible output.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                boolean status = response.getBoolean("success");
                if (status) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);


                }

            } else {
                boolean status = response.getBoolean("success");
                if (status) {
                    // For non-poll requests the message is read but discarded. Its only effect is
                    // to throw if the key is missing.
                    response.getString("message");

                }
            }

        } catch (Exception e) {
            // Missing "success" or "message" keys and other errors end up here and are only
            // printed.
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // This handles errors for poll, like and bookmark requests alike; requestType is used here
        // only for the log.
        Log.d("Volly", "Volley requester " + requestType);
        // With no HTTP response at all, the user gets the generic network message. With a
        // response, the body is parsed for the server's message.
        if (error.networkResponse != null)


        {
            String json = null;
            String message = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body bytes are decoded as UTF-8 text before JSON parsing.
                    json = new String(error.networkResponse.data,
                            "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                // Throws JSONException, which is caught below, if the body is not JSON or has no
                // "message" key. In that case no dialog is shown.
                JSONObject obj = new JSONObject(json);
                message = obj.getString("message");

                // The alert is skipped while the activity is finishing, and a BadTokenException
                // from a window that has gone away is logged instead of crashing.
                if (!((Activity) mContext).isFinishing()) {
                    //show dialog
                    try {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                    } catch (WindowManager.BadTokenException e) {

                        Logger.e("WindowManagerBad ", e.toString());
                    }
                }

                // A present, non-null isLogout key shows a second, session-logout dialog with the
                // same message after the plain alert.
                if (!obj.isNull("isLogout")) {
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
     * Holds both the news and the poll views of the shared row layout, since one holder type
     * serves every item.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView newsType, news_text, newspostdate, newsdesc, news_preview;
        RelativeLayout relativeImageLayout;
        JZVideoPlayerStandard news_video;
        ImageView news_image, img_share, likedimage, img_audio;
        TextView tv_like_number, tv_comment_number;
        LinearLayout view_like, viewComment, markbookmarkLayout,polllayout,newslayout;
        TextView bookmarkCount;
        ImageView bookmarkimage;
        FrameLayout listenFrameLayout;
        TextView quickpolltext;
        TextView pollnameText;
        TextView yestext;
        TextView notext;

        /**
         * Each view is looked up once, when the row is inflated; recycled rows reuse these
         * references on every bind.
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
            news_preview = itemView.findViewById(R.id.news_preview);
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


            // These views belong to the poll section of the same layout; onBindViewHolder switches
            // between the two sections through polllayout and newslayout.
            polllayout = itemView.findViewById(R.id.polllayout);
            newslayout = itemView.findViewById(R.id.newslayout);
            quickpolltext = itemView.findViewById(R.id.text_quickpoll);
            pollnameText = itemView.findViewById(R.id.pollname);
            yestext = itemView.findViewById(R.id.yes);
            notext = itemView.findViewById(R.id.no);
        }
    }


}
