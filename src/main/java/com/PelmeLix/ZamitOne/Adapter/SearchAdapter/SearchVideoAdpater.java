/*
 * Search-result adapter that draws each list item as either a video row or a poll row. Both kinds
 * share one inflated layout, and binding only toggles which section is visible. Binding wires
 * click handlers that change the in-memory item first and then post a form request through
 * UploadDocumentTest, with this adapter as the IResult callback; notifySuccess and notifyError
 * receive every reply. Video playback is coordinated through global state: the playing URL in
 * JZUtils.VIDEOURL is matched against each item's video path by getClickedVideoPosition, and all
 * players are released when that row is rebound or scrolls fully out of view. Binding and clicks
 * also write static AppData fields that other screens read.
 */
package com.PelmeLix.ZamitOne.Adapter.SearchAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.FeedComment.NewVideoComment;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.CustomMediaControls.PercentVisibleLayout;
import com.PelmeLix.ZamitOne.Interface.AddEventListener;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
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
import com.PelmeLix.ZamitOne.VideoContoler.JZUtils;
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

public class SearchVideoAdpater extends RecyclerView.Adapter<SearchVideoAdpater.MyViewHolder> implements IResult {

    /**
     * Used for font assets, starting activities, Glide loads, dialogs, toasts and every network
     * request.
     */
    Context mContext;

    Dialog dialog;

    Activity mActivity;

    /**
     * Held by reference to the list the caller passed in, so like, bookmark and poll toggles
     * change the caller's item objects directly.
     */
    private List<HomePageItemModel> homePageDataList;
    /**
     * Loaded in the constructor before any holder exists, because the inner MyViewHolder reads
     * these in its own constructor.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;
    String itemType, shareingContent;

    String shareitemtype;
    AddEventListener addEventListener;
    /**
     * Called when the comment button is tapped, just before the comment screen is launched.
     */
    DataInsertListener dataInsertListener;

    public SearchVideoAdpater(Context mContext,
                              Activity activity,
                              ArrayList<HomePageItemModel> homePageDataList,
                              DataInsertListener dataInsertListener) {
        this.mContext = mContext;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener = dataInsertListener;

        // Fonts are loaded from assets once per adapter and reused for every row, not once per
        // bind.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");

        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");

        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // One layout serves both videos and polls, since no view type is used; attachToRoot is
        // false so RecyclerView can add the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_videos_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder viewHolder, final int position) {

        // A fresh listener is set on every bind with the current position, so the callback's
        // itemPosition can be compared with the row of the playing video; totalViews is computed
        // from the shared Constant visible positions but is only logged.
        viewHolder.percentagell.setOnVisibilityPercentChangedListener(new PercentVisibleLayout.OnVisibilityPercentChanged() {
            @Override
            public void onVisibilityChange(int viewTop, int viewBottom, int percentVisible, int visibility, int itemPosition) {
                int totalViews = Constant.findLastVisibleItemPosition - Constant.findFirstVisibleItemPosition;
                Logger.e("totalViews:", "" + totalViews);

                // Stop playback once the row holding the playing video is no longer visible
                if (percentVisible == 0 && itemPosition == getClickedVideoPosition(JZUtils.VIDEOURL)) {
                    try {
                        JZVideoPlayer.releaseAllVideos();
                    } catch (Exception e) {

                    }

                }
            }
        }, position);


        // The type name is compared case-insensitively; an item that is neither "Videos" nor
        // "Poll" changes neither section, so a recycled holder keeps whatever the previous item
        // showed.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Videos")) {
            viewHolder.videolayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);

            try {
                // Binding the row that holds the playing video stops it; a video still playing in
                // another row is left to the visibility listener. Exceptions from the release are
                // swallowed.
                if (position == getClickedVideoPosition(JZUtils.VIDEOURL)) {
                    JZVideoPlayer.releaseAllVideos();
                }
            } catch (Exception e) {

            }

            itemType = homePageDataList.get(position).getTypeShortName();

            viewHolder.tv_videoDisc.setText(homePageDataList.get(position).getNewsDesc());

            // The source row appears only when the URL is non-null, not the literal text "null",
            // and not empty; for example "null" hides the row just as a real null does.
            if (homePageDataList.get(position).getSourceUrl() != null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null") && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")) {
                Logger.e("TAG", "urlSource" + homePageDataList.get(position).getSourceUrl());
                viewHolder.sourcelayout.setVisibility(View.VISIBLE);
                viewHolder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());

                viewHolder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Because "https" contains "http", the first test alone admits both
                        // schemes; a link without either string is shown but does nothing when
                        // tapped.
                        if (homePageDataList.get(position).getSourceUrl().contains("http") || homePageDataList.get(position).getSourceUrl().contains("https")) {
                            Uri uri = Uri.parse(homePageDataList.get(position).getSourceUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(intent);
                        }
                    }
                });
            } else {
                viewHolder.sourcelayout.setVisibility(View.GONE);
            }

            // Title, episode line, player and thumbnail all come from the last series entry. The
            // AppData fields are overwritten on every bind, so after rows 3 and 4 are bound,
            // videoFeedID holds row 4's ID.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageName = URL_Constant.Search;
                AppData.videoPageTypeName = URL_Constant.PageTypeVideos;

                viewHolder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                // The episode line is the title and length joined by two spaces, a dot and two
                // spaces, e.g. "Ep 2  .  10:30".
                viewHolder.tv_videoEpisode.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeTitle() + "  .  " + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
                // The same video path given here is what getClickedVideoPosition later matches
                // against JZUtils.VIDEOURL to find the playing row.
                viewHolder.news_video.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.news_video.thumbImageView);
                viewHolder.tv_videoPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
            } else {
                // Without a series the texts are cleared and a default thumbnail is shown, so a
                // recycled holder does not keep the previous item's details.
                viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                viewHolder.tv_videoTitle.setText("");
                viewHolder.tv_videoEpisode.setText("");
                viewHolder.tv_videoPostDate.setText("");
            }

            // The device name picks which dimension resource sets the player height. getDimension
            // returns pixels, dividing by density turns them back into dp, and Utilities.dpToPx
            // converts that value; e.g. 550 px at density 2.75 gives 200 before conversion.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                float actualDimen = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) /
                        mContext.getResources().getDisplayMetrics().density;
                int pixelValue = Math.round(Utilities.dpToPx(mContext, actualDimen));
                viewHolder.relativeVideoLayout.getLayoutParams().height = pixelValue;
            } else {
                float actualDimen = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) /
                        mContext.getResources().getDisplayMetrics().density;

                int pixelValue = Math.round(Utilities.dpToPx(mContext, actualDimen));
                viewHolder.relativeVideoLayout.getLayoutParams().height = pixelValue;
            }
            viewHolder.news_video.setVisibility(View.VISIBLE);

            if (homePageDataList.get(position).isPreview()) {
                viewHolder.tvVideoPreview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvVideoPreview.setVisibility(View.GONE);
            }

            // Counts are stored as strings; the like and bookmark handlers parse them with
            // Integer.parseInt, so a non-numeric count throws at tap time.
            viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());
            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);
            viewHolder.tvVideoType.setTypeface(roboto_mediumbold);
            viewHolder.tvVideoPreview.setTypeface(roboto_mediumbold);


            // The tap records the row in AppData.updated_listposition and calls insertdata before
            // opening the comment screen scrolled to comments. The button is disabled for 200 ms
            // so a quick double tap cannot start the screen twice.
            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition = position;
                    viewHolder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();

                    Intent intent = new Intent(mContext, NewVideoComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });


            // The toggle is optimistic: the count, icon and model flag change at once, and only
            // then is the request sent. For example, a liked item with count "12" becomes "11",
            // shows the unlike icon, and posts IsLiked=false.
            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int getlikecount = Integer.parseInt(homePageDataList.get(position).getLikeCount());

                    // The handler uses the position captured at bind time, so it reads and writes
                    // the item that was at that index when the row was last bound.
                    if (homePageDataList.get(position).isIsLiked()) {
                        getlikecount = getlikecount - 1;
                        viewHolder.tv_like_number.setText(String.valueOf(getlikecount));
                        homePageDataList.get(position).setLikeCount(String.valueOf(getlikecount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        postLikeDislike(false, position);
                    } else {

                        getlikecount = getlikecount + 1;
                        homePageDataList.get(position).setIsLiked(true);
                        viewHolder.tv_like_number.setText(String.valueOf(getlikecount));
                        homePageDataList.get(position).setLikeCount(String.valueOf(getlikecount));

                        viewHolder.likedimage.setImageResource(R.mipmap.v_like);
                        postLikeDislike(true, position);
                    }


                }
            });

            // Bookmarks follow the same optimistic pattern as likes; an unbookmarked item with
            // count "0" becomes "1", shows the filled icon, and posts IsBookmark=true.
            viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int getbookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());

                    if (homePageDataList.get(position).isIsbookmarked()) {
                        getbookmarkcount = getbookmarkcount - 1;
                        viewHolder.bookmarkCount.setText(String.valueOf(getbookmarkcount));
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(getbookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        markunmarkbookmark(false, position);
                    } else {

                        getbookmarkcount = getbookmarkcount + 1;
                        homePageDataList.get(position).setIsbookmarked(true);
                        viewHolder.bookmarkCount.setText(String.valueOf(getbookmarkcount));
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(getbookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        markunmarkbookmark(true, position);
                    }

                }
            });

            // The icons are set from the model on every bind; because the tap handlers update the
            // model, a rebound row shows the toggled state.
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

            // Sharing is disabled for 200 ms after a tap to block repeats. ShareOptions.feedShare
            // receives the whole list together with the position.
            viewHolder.img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    viewHolder.img_share.setClickable(false);

                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.img_share.setClickable(true);
                        }
                    }, 200);

                }
            });

            // The episodes link appears only when the episode count parses above 1; "1" hides it
            // and "3" shows it. INVISIBLE keeps its space in the layout, so the row height does
            // not change.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                viewHolder.textEpisode.setVisibility(View.VISIBLE);
            } else {
                viewHolder.textEpisode.setVisibility(View.INVISIBLE);
            }

            // Opens the same screen as the comment button, scrolled to episodes instead. Unlike
            // the comment tap, it does not call insertdata and has no debounce.
            viewHolder.textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition = position;
                    Intent intent = new Intent(mContext, NewVideoComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Episode");
                    mContext.startActivity(intent);
                }
            });
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            // The poll section is shown first and then hidden again below if the poll has already
            // been answered.
            viewHolder.polllayout.setVisibility(View.VISIBLE);
            viewHolder.videolayout.setVisibility(View.GONE);

            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);

            // ispolltogive is true while the poll still awaits an answer; pollnameText is filled
            // only in that case.
            if (homePageDataList.get(position).ispolltogive()) {
                viewHolder.polllayout.setVisibility(View.VISIBLE);
                viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
            } else {
                viewHolder.polllayout.setVisibility(View.GONE);
            }

            // The flag is cleared before the request is sent, so the poll stays hidden on later
            // binds whatever the server replies; the answer is sent as the text "Yes".
            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homePageDataList.get(position).setispolltogive(false);
                    sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                    viewHolder.polllayout.setVisibility(View.GONE);
                }
            });

            // Mirrors the Yes handler but sends "No" as the answer.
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

    @Override
    public int getItemCount() {
        // Counts video and poll items alike, since both share the same row layout.
        return homePageDataList.size();
    }

    /**
     * Replies to every request this adapter sends arrive here. Only a successful CreateNewsPoll
     * reply shows its message as a toast; like and bookmark replies are read but change nothing. A
     * missing key throws JSONException, which is caught and printed.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                boolean success_status = response.getBoolean("success");
                if (success_status) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else {
                boolean success_status = response.getBoolean("success");
                if (success_status) {
                    String message = response.getString("message");
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans every item without stopping early, so if the URL matches several rows the last index
     * wins; e.g. matches at 2 and 5 return 5. It returns -1 for an empty URL, a null list, or no
     * match, and skips items that have no series.
     */
    private int getClickedVideoPosition(String videourl) {
        int videoposition = -1;

        if (homePageDataList != null) {
            for (int i = 0; i < homePageDataList.size(); i++) {
                if (!videourl.equals("")) {
                    if (homePageDataList.get(i).getLastFeedSeries() != null
                            && videourl.equals(homePageDataList.get(i).getLastFeedSeries().getVideoPath())) {
                        videoposition = i;
                    }
                }
            }
        }

        return videoposition;
    }


    /**
     * With a server response, the body is decoded as UTF-8 and its "message" is shown in an alert.
     * A non-null "isLogout" key adds the session logout dialog on top. With no response at all, a
     * generic network toast is shown instead.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);


        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                String messageError = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, messageError, "OK");
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, messageError, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));

        }
    }

    /**
     * Declared as an inner, non-static class so it can read the adapter's typefaces. It holds the
     * views for both the video and poll sections, and sets fonts that never change once, at
     * creation.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relativeVideoLayout;
        JZVideoPlayerStandard news_video;
        TextView tvVideoType, tvVideoPreview, tv_videoTitle, tv_videoEpisode, tv_videoDisc, tv_videoPostDate;
        ImageView img_share;
        TextView tv_like_number, tv_comment_number;
        LinearLayout view_like;
        LinearLayout viewComment;
        ImageView likedimage;
        TextView textEpisode;
        LinearLayout markbookmarkLayout;
        TextView bookmarkCount;
        ImageView bookmarkimage;
        LinearLayout polllayout, videolayout;
        TextView quickpolltext, pollnameText, yestext, notext;
        PercentVisibleLayout percentagell;

        LinearLayout sourcelayout;
        TextView sourcetext, sourcelink;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            relativeVideoLayout = itemView.findViewById(R.id.relativeVideoLayout);
            news_video = itemView.findViewById(R.id.news_video);
            tvVideoType = itemView.findViewById(R.id.tvVideoType);
            tvVideoPreview = itemView.findViewById(R.id.tvVideoPreview);
            tv_videoTitle = itemView.findViewById(R.id.tv_videoTitle);
            tv_videoEpisode = itemView.findViewById(R.id.tv_videoEpisode);
            tv_videoDisc = itemView.findViewById(R.id.tv_videoDisc);
            tv_videoPostDate = itemView.findViewById(R.id.tv_videoPostDate);
            img_share = itemView.findViewById(R.id.img_share);
            tv_like_number = itemView.findViewById(R.id.tv_like_number);
            tv_comment_number = itemView.findViewById(R.id.tv_comment_number);
            view_like = itemView.findViewById(R.id.view_like);
            viewComment = itemView.findViewById(R.id.viewComment);
            likedimage = itemView.findViewById(R.id.likedimage);
            textEpisode = itemView.findViewById(R.id.textEpisode);
            tv_videoTitle.setTypeface(roboto_mediumbold);
            tv_videoEpisode.setTypeface(roboto_regular);
            tv_videoDisc.setTypeface(roboto_regular);
            tv_videoPostDate.setTypeface(roboto_regular);
            markbookmarkLayout = itemView.findViewById(R.id.markbookmark_layout);
            bookmarkCount = itemView.findViewById(R.id.markbookmark_number);
            bookmarkimage = itemView.findViewById(R.id.markbookmark_image);

            polllayout = itemView.findViewById(R.id.polllayout);
            videolayout = itemView.findViewById(R.id.videolayout);
            quickpolltext = itemView.findViewById(R.id.text_quickpoll);
            pollnameText = itemView.findViewById(R.id.pollname);
            yestext = itemView.findViewById(R.id.yes);
            notext = itemView.findViewById(R.id.no);
            percentagell = itemView.findViewById(R.id.percentagell);

            sourcelayout = itemView.findViewById(R.id.sourcelayout);
            sourcetext = itemView.findViewById(R.id.sourcetext);
            sourcelink = itemView.findViewById(R.id.sourcelink);

            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);
        }
    }

    /**
     * Posts the poll answer under the CreateNewsPoll request type. notifySuccess matches that type
     * to show the server's message, and the auth token is read from ZamitSharedPref on each call.
     */
    private void sendPoll(String pollID, String yes) {
        Map<String, String> newsfeed = new HashMap<>();
        newsfeed.put("NewsPollID", pollID);
        newsfeed.put("AnswerText", yes);
        UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.CreateNewsPoll, newsfeed, this,
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        upload.postUserRequest();
    }

    /**
     * IsLiked is sent as the text "true" or "false". The request tag is the literal
     * "LikeNewsFeed", so its reply takes the non-poll branch of notifySuccess.
     */
    private void postLikeDislike(boolean like, int position) {
        Map<String, String> newszlike = new HashMap<>();
        newszlike.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        newszlike.put("IsLiked", "" + like);
        UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.LikeNewsFeed, newszlike, this,
                ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        upload.postUserRequest();
    }

    /**
     * IsBookmark is sent as the text "true" or "false". The reply is tagged CreateFeedBookmark and
     * is handled by the non-poll branch of notifySuccess.
     */
    private void markunmarkbookmark(boolean newsbookmark, int position) {
        Map<String, String> newszbookmark = new HashMap<>();
        newszbookmark.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        newszbookmark.put("IsBookmark", "" + newsbookmark);
        UploadDocumentTest upload = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.CreateFeedBookmark, newszbookmark, this,
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        upload.postUserRequest();
    }

}
