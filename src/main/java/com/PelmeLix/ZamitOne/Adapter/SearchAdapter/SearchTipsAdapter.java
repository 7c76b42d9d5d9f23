/*
 * Binds search results for a RecyclerView, where each row inflates one layout holding both a news
 * section and a poll section, and onBindViewHolder shows one of them based on the item's type
 * short name. "Tips" rows show a video or image, text and counters, plus listen, comment, like,
 * bookmark and share controls; "Poll" rows show Yes/No answers. Like, bookmark and poll taps first
 * change the shared HomePageItemModel in place and update the row, then send a request through
 * UploadDocumentTest with this adapter as the IResult callback. The mic and play fields are shared
 * by all rows, so the listen button's toggle state follows the row last pressed.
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
 * Implementing IResult lets every request built here report back to notifySuccess or notifyError,
 * which tell requests apart by the requestType string passed when each request is constructed.
 */
public class SearchTipsAdapter extends RecyclerView.Adapter<SearchTipsAdapter.MyViewHolder> implements IResult {


    /**
     * Holds the caller's list reference, so like, bookmark and poll changes made on click are seen
     * by the caller, and getItemCount reads its current size.
     */
    private List<HomePageItemModel> homePageDataList;
    Context mContext;

    Dialog dialog;
    /**
     * Created once in the constructor and reused on every bind, so fonts are not read from assets
     * per row.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;
    Activity mActivity;
    /**
     * Overwritten on each bind or share click, so they only ever hold the type of the most
     * recently bound or shared item.
     */
    String shareitemtype, itemType;
    String shareingContent;
    /**
     * Position of the row whose listen button was pressed last; -1 means none yet, so the first
     * press on any row always takes the "new row" branch of the listen handler.
     */
    int mic = -1;


    DataInsertListener dataInsertListener;

    SpeakOutListener outListener;
    /**
     * True after the mic row has been silenced with an empty string; reset to false whenever
     * speech for a description is started.
     */
    private boolean play = false;


    /**
     * All four typefaces are loaded from the app assets at construction, so each adapter instance
     * pays that cost once.
     */
    public SearchTipsAdapter(Context context, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener, SpeakOutListener outListener) {
        this.mContext = context;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener = dataInsertListener;
        this.outListener = outListener;

        // Loading Font Face
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");

    }


    /**
     * Caches every view of new_news_item_layout, news and poll parts alike, so a single holder
     * type serves both item kinds.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {


        TextView newsType, news_text, newspostdate, newsdesc, news_preview;
        JZVideoPlayerStandard news_video;
        ImageView news_image, img_share, likedimage, img_audio, bookmarkimage;
        TextView tv_like_number, tv_comment_number, bookmarkCount;
        LinearLayout view_like, viewComment, newslayout, polllayout, markbookmarkLayout;
        FrameLayout listenFrameLayout;
        RelativeLayout relativeImageLayout;
        TextView quickpolltext, yestext, notext, pollnameText;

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

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_news_item_layout, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        // Only "Tips" and "Poll" (compared case-insensitively) are bound; a row of any other type
        // keeps whatever a recycled view last showed, and a null type short name throws here.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Tips")) {


            // Both sections are set each time because holders are recycled between Tips and Poll
            // rows.
            holder.polllayout.setVisibility(View.GONE);
            holder.newslayout.setVisibility(View.VISIBLE);


            // Stops any playing video whenever a Tips row is bound, such as when scrolling brings
            // new rows in; any exception from the player is ignored.
            try {
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {
            }

            itemType = homePageDataList.get(position).getTypeShortName();
            int imageHeight;

            // getDimension returns pixels, so dividing by density gives the dp number, which
            // Utilities.dpToPx converts; for example 400px at density 2.0 gives 200 before the
            // call. Devices with Constant.DeviceName "google" use a separate dimension resource.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                imageHeight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                // The height is written straight into the existing layout params and takes effect
                // when the row is next laid out.
                holder.relativeImageLayout.getLayoutParams().height = imageHeight;
            } else {
                imageHeight = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                holder.relativeImageLayout.getLayoutParams().height = imageHeight;
            }


            // A non-empty video URL selects the player and hides the image; an empty string
            // selects the image path, and a null value would throw here.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                holder.news_video.setVisibility(View.VISIBLE);
                holder.news_image.setVisibility(View.GONE);
                holder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                // Glide uses the same default image as placeholder and error, so a failed
                // thumbnail load looks the same as a missing one.
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(holder.news_video.thumbImageView);
                } else {
                    holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }

            } else {

                holder.news_video.setVisibility(View.GONE);
                holder.news_image.setVisibility(View.VISIBLE);

                // A null image URL falls back to the bundled default without calling Glide.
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
                    public void onClick(View v) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                });
            }

            // Set for every Tips row whether or not it shows video; the mContext cast requires
            // that the adapter was built with an Activity context, or a click throws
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

            holder.newsType.setText(homePageDataList.get(position).getTypeName());

            holder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            // getFeedDate() must not be null, since trim() is called on it directly.
            holder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            holder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());

            holder.newsType.setTypeface(roboto_mediumbold);
            holder.news_preview.setTypeface(roboto_mediumbold);
            holder.news_text.setTypeface(roboto_mediumbold);
            holder.newspostdate.setTypeface(roboto_mediumbold);
            holder.newsdesc.setTypeface(roboto_regular);

            // The counts are stored as strings in the model and shown as they are; the like and
            // bookmark handlers parse them back to int.
            holder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());


            holder.tv_like_number.setTypeface(roboto_regular);
            holder.tv_comment_number.setTypeface(roboto_regular);
            holder.bookmarkCount.setTypeface(roboto_regular);

            // The preview label is turned on or off on every bind, so a recycled row never keeps a
            // stale label.
            if (homePageDataList.get(position).isPreview()) {
                holder.news_preview.setVisibility(View.VISIBLE);
            } else {
                holder.news_preview.setVisibility(View.GONE);
            }

            // Saves the row position in AppData.updated_listposition and calls insertdata() before
            // starting TipsComment with the feed ID, so the caller knows which row may change. The
            // view is unclickable for 200ms so a double tap cannot open two comment screens.
            holder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    AppData.updated_listposition = position;
                    holder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();

                    Intent intent = new Intent(mContext, TipsComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });


            // Trace: first press on row 3 sets mic=3 and speaks its description; a second press on
            // row 3 sends "" and shows the mute icon; a third speaks again. Pressing another row
            // always restarts speech there, but row 3's icon is not reset.
            holder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mic == position) {
                        if (!play == true) {
                            play = true;
                            outListener.buttonPressed("");
                            holder.img_audio.setImageResource(R.mipmap.audio_mute);

                        } else {
                            play = false;
                            String d = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(d);
                            holder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    } else {

                        play = false;
                        mic = position;
                        String d = homePageDataList.get(position).getNewsDesc();
                        outListener.buttonPressed(d);
                        holder.img_audio.setImageResource(R.mipmap.v_audio);

                    }
                }
            });

            // Optimistic toggle: with count "5" and liked, the count becomes 4, the icon changes
            // to unlike and IsLiked=false is posted. notifyError only shows messages, so the model
            // is not rolled back on failure. A non-numeric count throws NumberFormatException.
            holder.view_like.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    int likecount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    if (homePageDataList.get(position).isIsLiked()) {
                        likecount = likecount - 1;
                        holder.tv_like_number.setText(String.valueOf(likecount));
                        homePageDataList.get(position).setLikeCount(String.valueOf(likecount));
                        holder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        postLikeDislike(false, position);
                    } else {
                        likecount = likecount + 1;
                        homePageDataList.get(position).setIsLiked(true);
                        holder.tv_like_number.setText(String.valueOf(likecount));
                        homePageDataList.get(position).setLikeCount(String.valueOf(likecount));
                        holder.likedimage.setImageResource(R.mipmap.v_like);
                        postLikeDislike(true, position);
                    }
                }
            });

            // Same pattern as likes: the count and flag change locally first and
            // markunmarkbookmark then posts the new state; unbookmarking shows the outline icon
            // and bookmarking shows the filled one.
            holder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int bookmarkCount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    if (homePageDataList.get(position).isIsbookmarked()) {
                        bookmarkCount = bookmarkCount - 1;
                        holder.bookmarkCount.setText(String.valueOf(bookmarkCount));
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkCount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        markunmarkbookmark(false, position);

                    } else {
                        bookmarkCount = bookmarkCount + 1;
                        homePageDataList.get(position).setIsbookmarked(true);
                        holder.bookmarkCount.setText(String.valueOf(bookmarkCount));
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkCount));
                        holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        markunmarkbookmark(true, position);
                    }
                }
            });



            /* set Like Image */
            if (homePageDataList.get(position).isIsLiked()) {
                holder.likedimage.setImageResource(R.mipmap.v_like);
            } else {
                holder.likedimage.setImageResource(R.mipmap.v_unlike);
            }

            /* set Bookmark Image */
            if (homePageDataList.get(position).isIsbookmarked()) {
                holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            }

            // Hands the whole list and the position to ShareOptions.feedShare and blocks repeat
            // taps for 200ms, as the comment button does.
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
                    }, 200);
                }
            });


        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {

            // These values can be overridden just below: an answered poll hides polllayout, and
            // with newslayout also gone the row shows nothing.
            holder.polllayout.setVisibility(View.VISIBLE);
            holder.newslayout.setVisibility(View.GONE);

            holder.quickpolltext.setTypeface(roboto_mediumbold);
            holder.pollnameText.setTypeface(roboto_mediumbold);
            holder.yestext.setTypeface(roboto_regular);
            holder.notext.setTypeface(roboto_regular);




            // ispolltogive is cleared when the user answers, so the poll stays hidden on later
            // binds of the same item.
            if (homePageDataList.get(position).ispolltogive()) {
                holder.polllayout.setVisibility(View.VISIBLE);
                holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else {
                holder.polllayout.setVisibility(View.GONE);
            }

            // The model flag is cleared before the request is sent and the section is hidden at
            // once, without waiting for the server reply.
            holder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    holder.polllayout.setVisibility(View.GONE);
                }
            });

            // Same as the Yes handler, but sends "No" as the answer text.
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
     * Passes URL_Constant.CreateNewsPoll as the requestType, which is the only type that makes
     * notifySuccess show a toast.
     */
    private void sendPoll(String pollid, String answer) {
        String url = URL_Constant.CreateNewsPoll;
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsPollID", pollid);
        params.put("AnswerText", answer);

        // The request carries the token stored in ZamitSharedPref and reports back to this adapter
        // through IResult.
        UploadDocumentTest volleyMultipartRequest = new UploadDocumentTest(mContext, roboto_regular, url, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        volleyMultipartRequest.postUserRequest();
    }

    /**
     * IsLiked is sent as the text "true" or "false" by string concatenation; the requestType here
     * is the literal "LikeNewsFeed", which notifySuccess does not single out.
     */
    private void postLikeDislike(boolean isLiked, int position) {
        String url = URL_Constant.LikeNewsFeed;
        Map params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", "" + isLiked);

        UploadDocumentTest volleyMultipartRequest = new UploadDocumentTest(mContext, roboto_regular, url, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        volleyMultipartRequest.postUserRequest();
    }

    /**
     * Sends IsBookmark as "true" or "false" with CreateFeedBookmark as the requestType; a
     * successful reply only has its message read.
     */
    private void markunmarkbookmark(boolean isMark, int position) {
        String url = URL_Constant.CreateFeedBookmark;
        Map params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", "" + isMark);

        UploadDocumentTest volleyMultipartRequest = new UploadDocumentTest(mContext, roboto_regular, url, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        volleyMultipartRequest.postUserRequest();
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on each call, so items the caller adds show up only after it
        // notifies the adapter.
        return homePageDataList.size();
    }


    /**
     * Only a successful poll reply shows its message as a toast; other successful replies are read
     * and ignored. A missing "success" or "message" key throws a JSONException, which is caught
     * and printed.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (response.getBoolean("success")) {
                response.getString("message");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);

        // Volley leaves networkResponse null when no response arrived, such as no connection or a
        // timeout; that case falls to the generic network toast.
        NetworkResponse networkResponse = error.networkResponse;

        if (networkResponse != null) {
            String jsonError = null;
            if (networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 before being parsed as JSON.
                    jsonError = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            // A body that is not JSON or has no "message" key is caught here, and nothing is shown
            // to the user.
            try {
                JSONObject response = new JSONObject(jsonError);
                String msg = response.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");

                // When the body carries a non-null "isLogout", a session-logout dialog is shown in
                // addition to the plain alert, both with the same message.
                if (!response.isNull("isLogout")) {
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
