/*
 * Binds search results into a RecyclerView where each row is either a story video or a quick poll,
 * and turns taps on those rows into server requests. onBindViewHolder picks the section by the
 * item's type short name and wires the click handlers. Like, bookmark and poll taps change the
 * model and the view at once, then post through UploadDocumentTest with this adapter as the
 * IResult callback, so replies arrive in notifySuccess or notifyError. Playback is stopped with
 * JZVideoPlayer.releaseAllVideos when the row whose video path equals JZUtils.VIDEOURL is rebound
 * or reports a visibility change. Binding also writes shared static state in AppData.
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

import com.PelmeLix.ZamitOne.Activity.ActivityComment.StoriesVideoComment;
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

public class SearchStoriesVideoAdpater extends RecyclerView.Adapter<SearchStoriesVideoAdpater.MyViewHolder> implements IResult {

    /**
     * The first three typefaces are loaded from bundled font assets in the constructor and reused
     * by bound rows, the view holder, alert dialogs and upload requests.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;
    DataInsertListener dataInsertListener;
    AddEventListener addEventListener;
    /**
     * Kept by reference and never copied, so click handlers that change like, bookmark and poll
     * flags write into the same items later binds read, and the change survives recycling.
     */
    private List<HomePageItemModel> homePageDataList;
    Context mContext;
    Dialog dialog;
    String shareingContent;
    Activity mActivity;
    /**
     * itemType is overwritten by every bound video row and shareitemtype by every share tap, so
     * each only holds the most recent value.
     */
    String itemType, shareitemtype;

    /**
     * The caller's list is stored as is, so items the caller adds or removes show up here after
     * the usual RecyclerView notify call.
     */
    public SearchStoriesVideoAdpater(Context context, Activity activity, ArrayList<HomePageItemModel> homePageDataList, DataInsertListener dataInsertListener) {
        this.mContext = context;
        this.homePageDataList = homePageDataList;
        this.dataInsertListener = dataInsertListener;
        this.roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        this.roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        this.roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // One layout holds both the video and the poll sections; the bind step decides which is
        // visible. attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_videos_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Type names are compared case-insensitively. A row whose type is neither "StoryVideo" nor
     * "Poll" only gets the visibility listener, so its sections keep whatever visibility the
     * recycled holder last had.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int position) {

        // Stops playback when the item holding the currently playing video changes visibility
        viewHolder.percentagell.setOnVisibilityPercentChangedListener(new PercentVisibleLayout.OnVisibilityPercentChanged() {
            @Override
            public void onVisibilityChange(int percentVisible, int oldvisbility, int newvisible, int oldstate, int newstate) {
                // Diagnostic only: logs how many rows lie between the first and last visible
                // positions kept in Constant.
                Logger.e("totalViews:", "" + (Constant.findLastVisibleItemPosition - Constant.findFirstVisibleItemPosition));
                // getClickedVideoPosition returns -1 when no row's video path matches
                // JZUtils.VIDEOURL, so in that case the release only runs if newstate is also -1.
                if (newvisible == 0 && newstate == getClickedVideoPosition(JZUtils.VIDEOURL)) {
                    // Any exception from the release is swallowed so that it cannot escape the
                    // scroll-driven visibility callback.
                    try {
                        JZVideoPlayer.releaseAllVideos();
                    } catch (Exception e) {
                    }
                }
            }
        }, position);

        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("StoryVideo")) {
            viewHolder.videolayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            // Runs only when the bound row is the one playing.
            if (position == getClickedVideoPosition(JZUtils.VIDEOURL)) {
                try {
                    JZVideoPlayer.releaseAllVideos();
                } catch (Exception e) {
                }
            }
            itemType = homePageDataList.get(position).getTypeShortName();
            viewHolder.tvVideoType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.tv_videoDisc.setText(homePageDataList.get(position).getNewsDesc());
            // Rows without a last feed series get a blank title, episode and date plus the default
            // thumbnail; the reset is needed because a recycled holder would otherwise keep the
            // previous row's text.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                // These AppData fields are rewritten on each bind of a row that has a series, so
                // they hold the last row bound, which is not necessarily the one on screen.
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageName = URL_Constant.Search;
                AppData.videoPageTypeName = URL_Constant.PageTypeVideoStory;
                viewHolder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                // Joins episode title and length with a spaced dot, e.g. "Ep 2" and "3:10" give
                // "Ep 2  .  3:10".
                viewHolder.tv_videoEpisode.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeTitle() + "  .  " + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
                viewHolder.news_video.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                // Placeholder and error share the default image, so a slow load and a failed load
                // look the same.
                Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                        .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                        .into(viewHolder.news_video.thumbImageView);
                viewHolder.tv_videoPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
            } else {
                viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                viewHolder.tv_videoTitle.setText("");
                viewHolder.tv_videoEpisode.setText("");
                viewHolder.tv_videoPostDate.setText("");
            }
            // The height dimension is read in pixels and divided by density to get a dp value,
            // which dpToPx converts back; e.g. 300 px at density 2.0 gives 150 before conversion.
            // The result is rounded to whole pixels.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int imageNewsHeight = java.lang.Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeVideoLayout.getLayoutParams().height = imageNewsHeight;
            } else {
                int imageNewsHeight = java.lang.Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeVideoLayout.getLayoutParams().height = imageNewsHeight;
            }

            viewHolder.news_video.setVisibility(View.VISIBLE);
            if (homePageDataList.get(position).isPreview()) {
                viewHolder.tvVideoPreview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvVideoPreview.setVisibility(View.GONE);
            }

            // Counts are stored as strings and shown unchanged; the like and bookmark handlers
            // parse them with Integer.parseInt, which throws NumberFormatException on non-numeric
            // text.
            viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());

            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);
            viewHolder.tvVideoType.setTypeface(roboto_mediumbold);
            viewHolder.tvVideoPreview.setTypeface(roboto_mediumbold);
            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the tapped row in shared state before the comment screen opens.
                    AppData.updated_listposition = position;
                    // The view is unclickable for 200 ms after a tap, so a quick second tap cannot
                    // launch the screen twice; the Handler re-enables it on the main thread.
                    viewHolder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    Intent intent = new Intent(mContext, StoriesVideoComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    // The same screen is opened from the episode link with "Episode" instead, so
                    // ScrollTo picks where it scrolls.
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

            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updates the count optimistically. E.g. a liked row showing "5" becomes "4"
                    // with the unlike icon and IsLiked false sent; an unliked "5" becomes "6". The
                    // local count and flag stay as set here whatever the server replies.
                    int totalLikeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                    if (homePageDataList.get(position).isIsLiked()) {
                        totalLikeCount--;
                        viewHolder.tv_like_number.setText(String.valueOf(totalLikeCount));
                        homePageDataList.get(position).setLikeCount(String.valueOf(totalLikeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        postLikeDislike(false, position);
                    } else {
                        totalLikeCount++;
                        homePageDataList.get(position).setIsLiked(true);
                        viewHolder.tv_like_number.setText(String.valueOf(totalLikeCount));
                        homePageDataList.get(position).setLikeCount(String.valueOf(totalLikeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_like);
                        postLikeDislike(true, position);
                    }

                }
            });
            viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same toggle as likes: a bookmarked row showing "2" drops to "1" with the
                    // empty icon, while an unbookmarked "2" rises to "3" with the filled icon, and
                    // the new state is posted.
                    int totalBookmakrCount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                    if (homePageDataList.get(position).isIsbookmarked()) {
                        totalBookmakrCount--;
                        viewHolder.bookmarkCount.setText(String.valueOf(totalBookmakrCount));
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(totalBookmakrCount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        markunmarkbookmark(false, position);
                    } else {
                        totalBookmakrCount++;
                        homePageDataList.get(position).setIsbookmarked(true);
                        viewHolder.bookmarkCount.setText(String.valueOf(totalBookmakrCount));
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(totalBookmakrCount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        markunmarkbookmark(true, position);
                    }
                }
            });
            // The source row is shown only when the URL is non-null, non-empty and not the literal
            // text "null" in any case.
            if (homePageDataList.get(position).getSourceUrl() != null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null") && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")) {
                Logger.e("TAG", "urlSource" + homePageDataList.get(position).getSourceUrl());
                viewHolder.sourcelayout.setVisibility(View.VISIBLE);
                viewHolder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());
                viewHolder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The substring test looks anywhere in the text, not only at the start;
                        // text without "http" is still displayed but a tap does nothing.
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

            // Icons are set from the model on each bind so a recycled holder shows this row's like
            // and bookmark state, not the previous row's.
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
                    viewHolder.img_share.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    // Receives the whole list plus the index, not the single item.
                    ShareOptions.feedShare(mContext, homePageDataList, position);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.img_share.setClickable(true);
                        }
                    }, 200);
                }
            });


            // E.g. an episode count of "1" hides the link and "3" shows it; INVISIBLE rather than
            // GONE keeps its space so the row's layout does not shift.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                viewHolder.textEpisode.setVisibility(View.VISIBLE);
            } else {
                viewHolder.textEpisode.setVisibility(View.INVISIBLE);
            }
            viewHolder.textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppData.updated_listposition = position;
                    Intent intent = new Intent(mContext, StoriesVideoComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Episode");
                    mContext.startActivity(intent);

                }
            });
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            // The poll section is made visible first, then hidden again below if the model says
            // the poll was already answered.
            viewHolder.polllayout.setVisibility(View.VISIBLE);
            viewHolder.videolayout.setVisibility(View.GONE);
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
            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is cleared before sending so a later rebind keeps the poll hidden
                    // even before the server replies.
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


    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else {
                boolean successsms = response.getBoolean("success");
                if (successsms) {
                    String message = response.getString("message");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Linear scan with no early exit, so the last matching index wins, e.g. matches at 1 and 4
     * return 4. Returns -1 when the list is null, the path is empty, or no row's series has that
     * video path.
     */
    private int getClickedVideoPosition(String videoPosition) {
        int position = -1;
        if (homePageDataList != null) {
            for (int i = 0; i < homePageDataList.size(); i++) {
                if (!videoPosition.equals("")) {
                    if (homePageDataList.get(i).getLastFeedSeries() != null
                            && videoPosition.equals(homePageDataList.get(i).getLastFeedSeries().getVideoPath())) {
                        position = i;
                    }
                }
            }
        }
        return position;
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);


        if (error.networkResponse != null) {
            String json = null;

            final NetworkResponse response = error.networkResponse;

            if (response != null && response.data != null) {

                try {
                    json = new String(
                            response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
            try {
                JSONObject obj = new JSONObject(json);

                String errormsg = obj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errormsg, "OK");
                if (!obj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errormsg, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }

    }

    /**
     * Looks up every child view once per holder. Being an inner class, it reads the adapter's
     * typefaces, and the four text styles set here stay fixed for the holder's life.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relativeVideoLayout;
        JZVideoPlayerStandard news_video;
        TextView tvVideoType, tvVideoPreview, tv_videoTitle, tv_videoEpisode, tv_videoDisc, tv_videoPostDate, tv_like_number, tv_comment_number, textEpisode, bookmarkCount, quickpolltext, pollnameText, yestext, notext;
        ImageView img_share, likedimage, bookmarkimage;
        LinearLayout videolayout, view_like, viewComment, markbookmarkLayout, polllayout,sourcelayout;
        PercentVisibleLayout percentagell;
        TextView sourcetext, sourcelink;

        public MyViewHolder(View view) {
            super(view);
            relativeVideoLayout = (RelativeLayout) view.findViewById(R.id.relativeVideoLayout);
            news_video = (JZVideoPlayerStandard) view.findViewById(R.id.news_video);
            tvVideoType = (TextView) view.findViewById(R.id.tvVideoType);
            tvVideoPreview = (TextView) view.findViewById(R.id.tvVideoPreview);
            tv_videoTitle = (TextView) view.findViewById(R.id.tv_videoTitle);
            tv_videoEpisode = (TextView) view.findViewById(R.id.tv_videoEpisode);
            tv_videoDisc = (TextView) view.findViewById(R.id.tv_videoDisc);
            tv_videoPostDate = (TextView) view.findViewById(R.id.tv_videoPostDate);
            img_share = (ImageView) view.findViewById(R.id.img_share);
            tv_like_number = (TextView) view.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) view.findViewById(R.id.tv_comment_number);
            view_like = (LinearLayout) view.findViewById(R.id.view_like);
            viewComment = (LinearLayout) view.findViewById(R.id.viewComment);
            likedimage = (ImageView) view.findViewById(R.id.likedimage);
            textEpisode = (TextView) view.findViewById(R.id.textEpisode);
            tv_videoTitle.setTypeface(roboto_mediumbold);
            tv_videoEpisode.setTypeface(roboto_regular);
            tv_videoDisc.setTypeface(roboto_regular);
            tv_videoPostDate.setTypeface(roboto_regular);
            markbookmarkLayout = (LinearLayout) view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = (TextView) view.findViewById(R.id.markbookmark_number);
            bookmarkimage = (ImageView) view.findViewById(R.id.markbookmark_image);
            polllayout = (LinearLayout) view.findViewById(R.id.polllayout);
            videolayout = (LinearLayout) view.findViewById(R.id.videolayout);
            quickpolltext = (TextView) view.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView) view.findViewById(R.id.pollname);
            yestext = (TextView) view.findViewById(R.id.yes);
            notext = (TextView) view.findViewById(R.id.no);
            percentagell = (PercentVisibleLayout) view.findViewById(R.id.percentagell);
            sourcelayout = (LinearLayout) view.findViewById(R.id.sourcelayout);
            sourcetext = (TextView) view.findViewById(R.id.sourcetext);
            sourcelink = (TextView) view.findViewById(R.id.sourcelink);
        }
    }


    /**
     * The request type passed is CreateNewsPoll, which is the one branch in notifySuccess that
     * toasts the server message.
     */
    private void sendPoll(String pollID, String answertxt) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsPollID", pollID);
        params.put("AnswerText", answertxt);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, this,
                ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false).postUserRequest();
    }

    /**
     * IsLiked is sent as the text "true" or "false". The request tag "LikeNewsFeed" does not match
     * CreateNewsPoll, so its reply takes the silent branch of notifySuccess.
     */
    private void postLikeDislike(boolean yes, int posticon) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(posticon).getNewsFeedID());
        params.put("IsLiked", "" + yes);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false).postUserRequest();
    }

    /**
     * Posts the bookmark state as "true" or "false" with the session token; the reply also takes
     * the silent branch of notifySuccess.
     */
    private void markunmarkbookmark(boolean yes, int posticon) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(posticon).getNewsFeedID());
        params.put("IsBookmark", "" + yes);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false).postUserRequest();

    }


}
