/*
 * Binds a list of search-result feed items into one card layout that shows either a trend post or
 * a quick poll, chosen for each row by the item's type short name. Trend rows load a video or
 * image, text, counts and action buttons. Taps on like, bookmark and poll answers change the
 * shared model list and the views at once, then send a request through UploadDocumentTest with the
 * adapter itself as the IResult callback. Replies come back to notifySuccess and notifyError,
 * keyed by the request-type string each sender passed. Listen taps hand the row's description, or
 * an empty string, to SpeakOutListener, and the mic and sound fields track playback across all
 * rows.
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

public class SearchTrendsAdapter extends RecyclerView.Adapter<SearchTrendsAdapter.MyViewHolder> implements IResult {

    Activity mActivity;
    /**
     * Position of the row whose listen button was last tapped; -1 means no row has been tapped
     * yet. It is shared by every row, so tapping a new row takes over from the old one.
     */
    int mic = -1;
    /**
     * True while the row at mic is muted. It is reset to false whenever a different row starts
     * playing.
     */
    private boolean sound = false;
    /**
     * The adapter reads this list and also writes to it: like, bookmark and poll taps change the
     * items in place, so any other holder of the same list sees those changes.
     */
    private List<HomePageItemModel> homePageDataList;
    Context mContext;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin, roboto_light;
    SpeakOutListener outListener;
    DataInsertListener dataInsertListener;
    String shareitemtype;
    String shareingContent;
    Dialog dialog;
    String itemType;

    /**
     * The four Roboto typefaces are loaded from assets once here and reused on every bind. Each of
     * the four font files must exist under the fonts/ asset folder, or createFromAsset fails while
     * the adapter is being built.
     */
    public SearchTrendsAdapter(Context mContext, ArrayList<HomePageItemModel> itemList, DataInsertListener dataInsertListener, SpeakOutListener outListener) {
        this.mContext = mContext;
        this.homePageDataList = itemList;
        this.dataInsertListener = dataInsertListener;
        this.outListener = outListener;
        this.roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        this.roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        this.roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        this.roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public SearchTrendsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout. onBindViewHolder switches between its poll and news
        // sub-layouts, so there is only one view type.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_news_item_layout, parent, false);
        return new SearchTrendsAdapter.MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final SearchTrendsAdapter.MyViewHolder viewHolder, final int position) {

        // Only "Trends" and "Poll" (ignoring case) are handled. A row with any other type short
        // name is left showing whatever the recycled holder last displayed.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Trends")) {

            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.newslayout.setVisibility(View.VISIBLE);

            try {
                // Stops any video that is playing before this holder is reused. Any exception from
                // the player is swallowed so binding can go on.
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {

            }
            itemType = homePageDataList.get(position).getTypeShortName();

            // getDimension returns pixels, so dividing by density gives the dp value back. That
            // value goes through Utilities.dpToPx and is rounded to set the media container
            // height. For example, a 200dp dimension on a density-2 screen gives 400px, divided by
            // 2 gives 200. A device name of "google" selects a separate dimension resource.
            int heightS;
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                heightS = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeImageLayout.getLayoutParams().height = heightS;
            } else {
                heightS = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeImageLayout.getLayoutParams().height = heightS;
            }

            // A non-empty video URL shows the player and hides the image; otherwise the image is
            // shown. The thumbnail or image falls back to the default image when its URL is null
            // or fails to load.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {

                viewHolder.news_video.setVisibility(View.VISIBLE);
                viewHolder.news_image.setVisibility(View.GONE);

                viewHolder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext)
                            .load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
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
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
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

            // Opens the full-screen image viewer with this row's image URL. mContext is cast to
            // Activity, so the adapter must be built with an Activity context for this tap to
            // work.
            viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    JZVideoPlayer.releaseAllVideos();
                    Intent intent = new Intent(mContext, ImageViewActivity.class);
                    intent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    Activity activity = (Activity) mContext;
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);

                }
            });

            viewHolder.newsType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            // trim() needs a non-null feed date, and the trimmed value is shown after the "Posted
            // : " label.
            viewHolder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            viewHolder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());

            viewHolder.newsType.setTypeface(roboto_mediumbold);
            viewHolder.news_preview.setTypeface(roboto_mediumbold);
            viewHolder.news_text.setTypeface(roboto_mediumbold);
            viewHolder.newspostdate.setTypeface(roboto_mediumbold);
            viewHolder.newsdesc.setTypeface(roboto_regular);

            // The counts are stored as strings in the model and shown as they are. The like and
            // bookmark handlers below parse them back to integers.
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

            // Each listener captures the position from this bind and uses it for every list lookup
            // when it is tapped.
            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped position is recorded in AppData and insertdata is called before
                    // the comment screen opens. Code elsewhere can then find which row to refresh
                    // when it returns. The feed id is passed as the "NewsFeedID" extra.
                    AppData.updated_listposition = position;
                    viewHolder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    Intent intent = new Intent(mContext, TrendsComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent);

                    // re-enable the button shortly after to block double taps
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });


            // Trace: the first tap on row 3 sets mic to 3 and speaks its description. A second tap
            // on row 3 sets sound to true and sends "" with the mute icon. A third tap speaks
            // again and restores the audio icon. A tap on row 5 at any point resets sound and
            // moves mic to 5.
            viewHolder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mic == position) {
                        if (!sound) {
                            sound = true;
                            outListener.buttonPressed("");
                            viewHolder.img_audio.setImageResource(R.mipmap.audio_mute);
                        } else {
                            sound = false;

                            String newsDesc = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(newsDesc);
                            viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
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

                    // The like count must be a decimal integer string, because parseInt throws
                    // otherwise. The count, the liked flag and the icon are updated locally before
                    // the request is sent. For example, "12" while liked becomes "11", the unlike
                    // icon shows, and postLikeDislike(false, position) runs.
                    int likecount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    if (homePageDataList.get(position).isIsLiked()) {
                        likecount = likecount - 1;
                        viewHolder.tv_like_number.setText(String.valueOf(likecount));
                        homePageDataList.get(position).setLikeCount(String.valueOf(likecount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        postLikeDislike(false, position);
                    } else {
                        likecount = likecount + 1;
                        homePageDataList.get(position).setIsLiked(true);
                        viewHolder.tv_like_number.setText(String.valueOf(likecount));
                        homePageDataList.get(position).setLikeCount(String.valueOf(likecount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_like);
                        postLikeDislike(true, position);
                    }


                }
            });

            viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // This works like the like toggle, using the bookmark count and flag. For
                    // example, "4" while not bookmarked becomes "5", the filled icon shows, and
                    // markunmarkbookmark(true, position) runs.
                    int bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    if (homePageDataList.get(position).isIsbookmarked()) {
                        bookmarkcount = bookmarkcount - 1;
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        markunmarkbookmark(false, position);

                    } else {
                        bookmarkcount = bookmarkcount + 1;
                        homePageDataList.get(position).setIsbookmarked(true);
                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        markunmarkbookmark(true, position);

                    }


                }
            });

            // Sets the like and bookmark icons from the model on every bind, so a recycled holder
            // does not keep the icons of its previous item.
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


            // Disables the share button, opens the share options for this row through
            // ShareOptions.feedShare, and turns the button back on after 200 ms.
            viewHolder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    viewHolder.img_share.setClickable(false);

                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);


                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.img_share.setClickable(true);
                        }
                    }, 200);

                }
            });


        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {

            // The poll branch first shows the poll layout and hides the news layout. It then hides
            // the poll again when the item has no pending poll, so an answered poll shows nothing.
            viewHolder.polllayout.setVisibility(View.VISIBLE);
            viewHolder.newslayout.setVisibility(View.GONE);

            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);

            if (homePageDataList.get(position).ispolltogive()) {
                viewHolder.polllayout.setVisibility(View.VISIBLE);
                viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else {
                viewHolder.polllayout.setVisibility(View.GONE);
            }
            // Answering clears the item's pending-poll flag before sending, so a later rebind
            // keeps the poll hidden. Yes and No differ only in the answer text they send.
            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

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
     * CreateNewsPoll is passed as both the URL and the request type. notifySuccess matches that
     * type to show the server message as a toast.
     */
    private void sendPoll(String PollID, String AnswerText) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsPollID", PollID);
        params.put("AnswerText", AnswerText);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, this, ZamitSharedPref.getInstance(mContext).getToken()
                , URL_Constant.CreateNewsPoll, false).postUserRequest();
    }

    /**
     * The boolean is sent as the text "true" or "false" under IsLiked. This request is tagged with
     * the literal "LikeNewsFeed" as its request type.
     */
    private void postLikeDislike(boolean status, int position) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", "" + status);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken()
                , "LikeNewsFeed", false).postUserRequest();
    }

    /**
     * Sends IsBookmark as "true" or "false", with the CreateFeedBookmark constant used as both the
     * URL and the request type.
     */
    private void markunmarkbookmark(boolean status, int position) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", "" + status);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken()
                , URL_Constant.CreateFeedBookmark, false).postUserRequest();
    }

    @Override
    public int getItemCount() {
        // Every entry in the list becomes one row, whatever its type.
        return homePageDataList.size();
    }


    /**
     * Looks up every view for both the news and the poll sub-layouts once, so each bind only
     * toggles visibility and sets content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView newsType, news_text, newspostdate, newsdesc, news_preview;
        TextView tv_like_number, tv_comment_number, bookmarkCount;
        ImageView news_image, img_share, likedimage, img_audio, bookmarkimage;
        LinearLayout view_like, viewComment;
        RelativeLayout relativeImageLayout;
        FrameLayout listenFrameLayout;
        JZVideoPlayerStandard news_video;
        LinearLayout markbookmarkLayout;

        LinearLayout polllayout, newslayout;
        TextView quickpolltext, pollnameText, yestext, notext;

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

    /**
     * Only a response whose request type matches CreateNewsPoll gets a toast. For any other type,
     * the success flag and message are read but nothing is shown. A missing "success" or "message"
     * key throws a JSONException, which the catch below logs.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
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

    /**
     * When the server sent a response body, it is decoded as UTF-8 and parsed as JSON, and its
     * "message" is shown in an alert dialog. A present, non-null "isLogout" key also opens the
     * session-logout alert with the same message. With no network response at all, a generic
     * network toast is shown instead.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {

            String json = null;
            String Message;

            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                Message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, Message, "OK");

                // isNull is true for both a missing key and a JSON null. Only a real value, of any
                // kind, triggers the logout alert.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, Message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }

}
