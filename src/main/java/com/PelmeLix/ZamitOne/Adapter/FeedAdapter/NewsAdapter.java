/*
 * Binds a mixed feed list to one row layout whose poll, news and sponsored sections are shown or
 * hidden by each item's type text, and turns taps into immediate model changes plus server
 * requests. Like and bookmark taps change the shared HomePageItemModel objects at once, then post
 * through UploadDocumentTest with the wrapper from resultForTap, so the per-tap fields hold that
 * request's values again when notifySuccess broadcasts the new counts. Poll answers and ad
 * requests report straight to this adapter as IResult. notifyError turns a failed request into a
 * dialog built from the server's JSON message, or a network toast when no response arrived.
 * Several fields are shared by all rows, so they only ever hold the latest tap's values.
 */
package com.PelmeLix.ZamitOne.Adapter.FeedAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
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

import com.PelmeLix.ZamitOne.Activity.FeedComment.NewsComment;
import com.PelmeLix.ZamitOne.Activity.ImageViewActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SpeakOutListener;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.SponseredModel;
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
 * Acts as its own IResult, so request callbacks land in notifySuccess and notifyError; the like
 * and bookmark requests are handed a RowResult built around this adapter instead of the adapter
 * itself.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder> implements IResult {

    /**
     * Holds the caller's list itself, not a copy, so a tap that changes a model here changes the
     * caller's item too, and getItemCount reads the size from this same list each time.
     */
    private List<HomePageItemModel> homePageDataList;
    Context mContext;
    DataInsertListener dataInsertListener;
    SpeakOutListener outListener;
    /**
     * Position of the item whose listen button was last tapped; -1 matches no row, so the first
     * listen tap on any row takes the start-reading branch.
     */
    int mic = -1;
    /**
     * Only meaningful for the row held in mic: true after a repeat tap on that row sent the empty
     * text and showed the mute icon, false while its description was last sent or after another
     * row took over.
     */
    private boolean sound = false;
    /**
     * Shared by the like and bookmark taps of every row, so a tap on one row can be dropped
     * because of a recent like or bookmark tap on another row.
     */
    private long mLastClickTime = 0;
    /**
     * These are written by the like and bookmark taps and read later in notifySuccess. A like or
     * bookmark response first restores them to the values of the request it belongs to.
     */
    String newsFeedID;
    /**
     * Loaded once in the constructor and reused by every bind, by the requests and dialogs that
     * take a typeface, and by MyViewHolder.
     */
    Typeface roboto_regular, roboto_mediumbold, roboto_thin, roboto_light;
    /**
     * Working counters for the latest tap; the news like tap and the sponsored like tap both write
     * likeCount, and only the bookmark tap writes bookmarkcount.
     */
    int likeCount, bookmarkcount;
    /**
     * Written on each news bind and each share tap respectively; each new write replaces the value
     * for every row.
     */
    String itemType, shareitemtype;
    /**
     * Row index of the latest like or bookmark tap; notifySuccess uses it to pick the model whose
     * flag chooses the broadcast.
     */
    int mPosition;

    /**
     * Keeps the list by reference and the two listeners used by the comment and listen taps.
     */
    public NewsAdapter(Context mContext, ArrayList<HomePageItemModel> mData, DataInsertListener listener, SpeakOutListener speakOutListener) {

        this.mContext = mContext;
        this.homePageDataList = mData;
        dataInsertListener = listener;
        outListener = speakOutListener;

        // createFromAsset reads each font file from the app's assets; doing it once here means
        // binds only assign the already loaded typefaces.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Roboto-Light.ttf");
    }

    /**
     * Every item uses the same news_item_layout whatever its type; onBindViewHolder switches
     * sections on and off rather than using separate view types. attachToRoot is false because
     * RecyclerView adds the view itself.
     */
    @Override
    public NewsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_item_layout, parent, false);

        return new NewsAdapter.MyViewHolder(itemView);
    }

    /**
     * Chooses the section by getTypeShortName compared without case. An item whose type is none of
     * Poll, News or Sponsored changes no visibility, so it shows whatever sections its recycled
     * holder last had. Listeners are set again on each bind because holders are reused, and each
     * one captures this bind's position.
     */
    @Override
    public void onBindViewHolder(final NewsAdapter.MyViewHolder viewHolder, final int position) {

        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {

            // The whole poll section stays hidden once the item's flag is false, so an answered
            // poll does not come back when the row is rebound.
            viewHolder.polllayout.setVisibility(homePageDataList.get(position).ispolltogive() ? View.VISIBLE : View.GONE);
            viewHolder.newslayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);

            viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());

            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);

            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clearing the flag before sending means a rebind while the request runs
                    // already hides the poll; notifyError does not set the flag back if the
                    // request fails.
                    homePageDataList.get(position).setispolltogive(false);

                    // Sends the poll ID with the literal answer Yes; on success notifySuccess
                    // shows the server's message as a toast.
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


        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("News")) {

            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.newslayout.setVisibility(View.VISIBLE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);


            // Stops any playing video before this row is rebound; exceptions thrown by the player
            // are ignored so the bind carries on.
            try {
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {

            }

            itemType = homePageDataList.get(position).getTypeShortName();

            // The media area's height comes from one of two dimension resources, picked by
            // comparing Constant.DeviceName without case.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {

                // getDimension returns pixels, so dividing by density gives the dp number back
                // before Utilities.dpToPx receives it; on density 2.0 a 400 px dimension arrives
                // here as 200.
                float pixel = Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel)
                        / this.mContext.getResources().getDisplayMetrics().density);
                int BG_IMAGE_HEIGHT = Math.round(pixel);
                viewHolder.relativeImageLayout.getLayoutParams().height = BG_IMAGE_HEIGHT;

            } else {

                float pixel = Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail)
                        / this.mContext.getResources().getDisplayMetrics().density);

                int BG_IMAGE_HEIGHT = Math.round(pixel);
                viewHolder.relativeImageLayout.getLayoutParams().height = BG_IMAGE_HEIGHT;

            }


            // A non-empty video URL selects the player and hides the still image; an empty string
            // takes the image branch. A null URL throws NullPointerException at length.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {

                viewHolder.news_video.setVisibility(View.VISIBLE);
                viewHolder.news_image.setVisibility(View.GONE);

                // These globals are overwritten on every bind of a video item, so they hold the
                // most recently bound video row rather than one chosen by the user.
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageName = URL_Constant.homePage;
                AppData.videoPageTypeName = URL_Constant.PageTypeNews;

                viewHolder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                // The thumbnail falls back to the default image both when the URL is null and,
                // through Glide's error option, when loading fails.
                if (homePageDataList.get(position).getNewsThumb() != null)
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.news_video.thumbImageView);
                else
                    viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);


                // The source row is shown only for a non-null URL that is neither empty nor the
                // text null in any case; image items never reach this check because their branch
                // hides the row.
                if (homePageDataList.get(position).getSourceUrl() != null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null") && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")) {

                    viewHolder.sourcelayout.setVisibility(View.VISIBLE);
                    viewHolder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());
                    viewHolder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Only URLs containing http are opened with ACTION_VIEW, and the https
                            // test adds nothing since such a URL already contains http. Any other
                            // text makes the tap do nothing.
                            if (homePageDataList.get(position).getSourceUrl().contains("http") || homePageDataList.get(position).getSourceUrl().contains("https")) {

                                Uri uri = Uri.parse(homePageDataList.get(position).getSourceUrl());
                                Intent sourceintent = new Intent(Intent.ACTION_VIEW, uri);
                                mContext.startActivity(sourceintent);

                            }

                        }
                    });
                } else {
                    viewHolder.sourcelayout.setVisibility(View.GONE);
                }

            } else {

                // Image items always hide the source row, even when the item has a source URL.
                viewHolder.news_video.setVisibility(View.GONE);
                viewHolder.news_image.setVisibility(View.VISIBLE);
                viewHolder.sourcelayout.setVisibility(View.GONE);

                if (homePageDataList.get(position).getNewsImage() != null)
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.news_image);
                else
                    viewHolder.news_image.setImageResource(R.mipmap.v_default_image);

                // A view keeps only its last click listener, so the one set right after this
                // branch is what news_image runs on every bind.
                viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        JZVideoPlayer.releaseAllVideos();
                    }
                });
            }


            // Opens the full-screen viewer with the item's image URL after stopping video;
            // mContext is cast to Activity, so the adapter must be built with an Activity context
            // for this and for the fade transition.
            viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    JZVideoPlayer.releaseAllVideos();

                    Intent imageintent = new Intent(mContext, ImageViewActivity.class);
                    imageintent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    ((Activity) mContext).startActivity(imageintent);
                    ((Activity) mContext).overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });


            if (homePageDataList.get(position).isPreview()) {
                viewHolder.news_preview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.news_preview.setVisibility(View.GONE);
            }

            viewHolder.newsType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            viewHolder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            viewHolder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());
            viewHolder.newsType.setTypeface(roboto_mediumbold);
            viewHolder.news_text.setTypeface(roboto_mediumbold);
            viewHolder.newspostdate.setTypeface(roboto_mediumbold);
            viewHolder.newsdesc.setTypeface(roboto_regular);
            viewHolder.news_preview.setTypeface(roboto_mediumbold);

            // Counts are shown as the model's strings unchanged; the like and bookmark taps later
            // parse these same strings as integers.
            viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());
            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);
            viewHolder.bookmarkCount.setTypeface(roboto_regular);

            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The comment button is disabled for 200 ms after a tap, so a quick second tap
                    // cannot start the comment screen twice.
                    viewHolder.viewComment.setClickable(false);

                    // The listener is told before the comment screen starts, and
                    // AppData.updated_listposition records the row the screen was opened from.
                    dataInsertListener.insertdata();

                    AppData.updated_listposition = position;
                    Intent in = new Intent(mContext, NewsComment.class);
                    in.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(in);

                    Handler handler = new Handler();
                    final Runnable r = new Runnable() {
                        public void run() {
                            viewHolder.viewComment.setClickable(true);
                        }
                    };
                    handler.postDelayed(r, 200);

                }
            });

            // Each tap hands outListener either the row's description or an empty string. Tracing
            // row 3: the first tap reads it and sets mic to 3, a second tap sends the empty string
            // with the mute icon, a third reads again. A tap on row 5 meanwhile resets sound and
            // reads row 5; only the tapped row's icon changes, so row 3 keeps its old icon.
            viewHolder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {

                    // same item as last time: toggle between stopping and reading the description
                    if (mic == position) {

                        if (!sound) {
                            sound = true;
                            outListener.buttonPressed("");
                            viewHolder.img_audio.setImageResource(R.mipmap.audio_mute);
                        } else {

                            sound = false;

                            String data = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(data);
                            viewHolder.img_audio.setImageResource(R.mipmap.v_audio);

                        }

                    } else {

                        sound = false;

                        mic = position;

                        String data = homePageDataList.get(position).getNewsDesc();
                        outListener.buttonPressed(data);
                        viewHolder.img_audio.setImageResource(R.mipmap.v_audio);

                    }

                }
            });

            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Drops the tap when less than URL_Constant.timeInMillis has passed since the
                    // last accepted like or bookmark tap on any row; with a window of 1000 ms,
                    // taps at 0 ms and 600 ms send only one request.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < URL_Constant.timeInMillis) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // These fields are written before postLikeDislike runs, so resultForTap
                    // captures this tap's row and feed ID along with the new count.
                    mPosition = position;

                    newsFeedID = homePageDataList.get(position).getNewsFeedID();

                    // parseInt throws NumberFormatException for an empty or non-numeric count,
                    // ending the tap after mPosition and newsFeedID were written but before any
                    // model, view or request change.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());

                    // The model's liked flag and count change here too. notifySuccess reads this
                    // new flag to choose its broadcast.
                    if (homePageDataList.get(position).isIsLiked()) {

                        // Worked case: count 12 on a liked item gives 11, the unliked icon, a
                        // false flag and IsLiked false in the request; an unliked item with 12
                        // gives 13, the liked icon and IsLiked true.
                        likeCount = likeCount - 1;

                        viewHolder.tv_like_number.setText(String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(false, position);
                    } else {

                        likeCount = likeCount + 1;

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
                public void onClick(View v) {

                    if (SystemClock.elapsedRealtime() - mLastClickTime < URL_Constant.timeInMillis) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // Unlike the like tap, likeCount is left alone here, so the captured values
                    // carry whatever likeCount the last like tap, on any row, left behind.
                    mPosition = position;

                    newsFeedID = homePageDataList.get(position).getNewsFeedID();

                    // This follows the same rules as the like tap: parseInt needs a numeric count,
                    // and the model's bookmark flag and count are changed here.
                    bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());

                    // Worked case: count 4 on a bookmarked item gives 3 with the empty bookmark
                    // icon; on an item not bookmarked it gives 5 with the filled icon.
                    if (homePageDataList.get(position).isIsbookmarked()) {

                        bookmarkcount = bookmarkcount - 1;

                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(false, position);
                    } else {

                        bookmarkcount = bookmarkcount + 1;

                        viewHolder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                        viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                        markunmarkbookmark(true, position);
                    }

                }
            });

            // Icons are set from the model on every bind because a recycled holder may still show
            // another item's state.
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

                    // Disabled for 200 ms like the comment button; feedShare receives the whole
                    // list and the position and reads the item from them itself.
                    viewHolder.img_share.setClickable(false);

                    shareitemtype = homePageDataList.get(position).getTypeShortName();

                    ShareOptions.feedShare(mContext, homePageDataList, position);

                    Handler handler = new Handler();
                    final Runnable r = new Runnable() {
                        public void run() {
                            viewHolder.img_share.setClickable(true);
                        }
                    };
                    handler.postDelayed(r, 200);

                }
            });


        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Sponsored")) {

            // Sponsored items show only the ad section; the news and poll sections are hidden.
            viewHolder.advertisementlayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.newslayout.setVisibility(View.GONE);

            viewHolder.sponsoredtext.setTypeface(roboto_mediumbold);
            viewHolder.advertisementtext.setTypeface(roboto_mediumbold);
            viewHolder.advertisement_description.setTypeface(roboto_regular);
            viewHolder.ad_likenumber.setTypeface(roboto_regular);
            viewHolder.websitetext.setTypeface(roboto_regular);

            // When model is null, the text and image setup is skipped. The listeners below do
            // nothing when model is null.
            final SponseredModel model = homePageDataList.get(position).getSponseredModel();

            // Each text is set only for a non-null, non-empty value, so a missing field leaves the
            // text from the holder's previous bind or the layout default.
            if (model != null) {

                if (model.getAdName() != null && model.getAdName().length() > 0)
                    viewHolder.advertisementtext.setText(model.getAdName());

                if (model.getAdDesc() != null && model.getAdDesc().length() > 0)
                    viewHolder.advertisement_description.setText(model.getAdDesc());

                if (model.getLikeCount() != null && model.getLikeCount().length() > 0)
                    viewHolder.ad_likenumber.setText(model.getLikeCount());

                // Without an image URL the ad image is hidden, which also removes its tap target.
                if (model.getImageUrl() != null && model.getImageUrl().length() > 0) {
                    Glide.with(mContext).load(model.getImageUrl())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.advertisementimage);

                    viewHolder.advertisementimage.setVisibility(View.VISIBLE);

                } else {
                    viewHolder.advertisementimage.setVisibility(View.GONE);
                }


                if (model.isLiked()) {
                    viewHolder.ad_likedimage.setImageResource(R.mipmap.v_like);
                } else {
                    viewHolder.ad_likedimage.setImageResource(R.mipmap.v_unlike);
                }
            }


            // A website tap sends HitAdWord first, even when the item has no link or the link does
            // not contain http and nothing is opened.
            viewHolder.websitelayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if (model == null) return;

                    HitAdWord(model.getAdID(), model.getAdTransID());

                    if (model.getLinkUrl() != null && model.getLinkUrl().length() > 0) {

                        if (model.getLinkUrl().contains("http") || model.getLinkUrl().contains("https")) {

                            Uri uri = Uri.parse(model.getLinkUrl());
                            Intent sourceintent = new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(sourceintent);

                        }
                    }

                }
            });

            viewHolder.advertisementimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (model == null) return;

                    Intent imageintent = new Intent(mContext, ImageViewActivity.class);
                    imageintent.putExtra("imageUrl", model.getImageUrl());
                    ((Activity) mContext).startActivity(imageintent);
                    ((Activity) mContext).overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });


            viewHolder.likeadvertisementlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (model == null) return;
                    // A null or empty count is taken as 0, while a non-numeric one makes parseInt
                    // throw. This tap has no mLastClickTime check, and its reply reaches the final
                    // branch of notifySuccess, which sends no broadcast.
                    likeCount = (model.getLikeCount() == null || model.getLikeCount().length() == 0) ? 0 : Integer.parseInt(model.getLikeCount());

                    // Worked case: count 7 on a liked ad gives 6 and IsLike false; on an unliked
                    // ad it gives 8 and IsLike true. The model is changed before the request, so
                    // the new state remains even if the request fails.
                    if (model.isLiked()) {

                        likeCount = likeCount - 1;
                        model.setLiked(false);
                        model.setLikeCount(String.valueOf(likeCount));

                        viewHolder.ad_likenumber.setText(String.valueOf(likeCount));
                        viewHolder.ad_likedimage.setImageResource(R.mipmap.v_unlike);
                        addlikedislike(model.getAdID(), model.getAdTransID(), false);
                    } else {

                        likeCount = likeCount + 1;
                        model.setLiked(true);
                        model.setLikeCount(String.valueOf(likeCount));

                        viewHolder.ad_likenumber.setText(String.valueOf(likeCount));
                        viewHolder.ad_likedimage.setImageResource(R.mipmap.v_like);
                        addlikedislike(model.getAdID(), model.getAdTransID(), true);
                    }

                }

            });


            // Disabled for 200 ms like the news share button and shared through the same feedShare
            // call with the whole list and position.
            viewHolder.advertisementshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    viewHolder.advertisementshare.setClickable(false);

                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);

                    Handler handler = new Handler();
                    final Runnable r = new Runnable() {
                        public void run() {
                            viewHolder.advertisementshare.setClickable(true);
                        }
                    };
                    handler.postDelayed(r, 200);
                }
            });
        }
    }

    /**
     * Sends the like state as the text true or false; the URL constant is also the request type,
     * which notifySuccess has no branch of its own for.
     */
    private void addlikedislike(String AdID, String AdTransID, boolean isLiked) {
        Map<String, String> params = new HashMap<>();
        params.put("AdID", AdID);
        params.put("AdTransID", AdTransID);
        params.put("IsLike", isLiked + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeAdWord, params,
                this, ZamitSharedPref.getInstance(mContext).getToken(),
                URL_Constant.LikeAdWord, false).postUserRequest();
    }

    /**
     * Records a tap on the ad's website row; its reply also falls through to the final branch of
     * notifySuccess.
     */
    private void HitAdWord(String AdID, String AdTransID) {
        Map<String, String> params = new HashMap<>();
        params.put("AdID", AdID);
        params.put("AdTransID", AdTransID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.HitAdWord, params,
                this, ZamitSharedPref.getInstance(mContext).getToken(),
                URL_Constant.HitAdWord, false).postUserRequest();
    }


    /**
     * Answered polls still count here; such a row binds with all three sections hidden.
     */
    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }

    /**
     * Declared non-static so the constructor can read the adapter's roboto_regular; every view is
     * looked up once here so binds reuse the references.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView newsType, news_text, newspostdate, news_preview;
        TextView newsdesc, tv_like_number, tv_comment_number;
        ImageView news_image, img_share;
        LinearLayout view_like, viewComment;
        ImageView likedimage;
        JZVideoPlayerStandard news_video;
        RelativeLayout relativeImageLayout;
        LinearLayout newslayout;
        LinearLayout polllayout;
        TextView quickpolltext, pollnameText, yestext, notext;
        ImageView advertisementimage, ad_likedimage;
        ImageView advertisementshare, img_audio;
        FrameLayout listenFrameLayout;
        LinearLayout advertisementlayout, likeadvertisementlayout, websitelayout, sourcelayout;
        TextView sponsoredtext, advertisementtext, advertisement_description, ad_likenumber, websitetext,
                sourcetext, sourcelink;
        LinearLayout markbookmarkLayout;
        ImageView bookmarkimage;
        TextView bookmarkCount;

        public MyViewHolder(View itemView) {
            super(itemView);

            newsType = (TextView) itemView.findViewById(R.id.news_type);
            news_text = (TextView) itemView.findViewById(R.id.news_text);
            newspostdate = (TextView) itemView.findViewById(R.id.newspostdate);
            newsdesc = (TextView) itemView.findViewById(R.id.newsdesc);
            relativeImageLayout = (RelativeLayout) itemView.findViewById(R.id.relativeImageLayout);
            news_video = (JZVideoPlayerStandard) itemView.findViewById(R.id.news_video);

            news_image = (ImageView) itemView.findViewById(R.id.news_image);
            img_share = (ImageView) itemView.findViewById(R.id.img_share);
            tv_like_number = (TextView) itemView.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) itemView.findViewById(R.id.tv_comment_number);
            view_like = (LinearLayout) itemView.findViewById(R.id.view_like);
            viewComment = (LinearLayout) itemView.findViewById(R.id.viewComment);
            likedimage = (ImageView) itemView.findViewById(R.id.likedimage);
            img_audio = (ImageView) itemView.findViewById(R.id.img_audio);


            listenFrameLayout = (FrameLayout) itemView.findViewById(R.id.listenFrameLayout);

            markbookmarkLayout = (LinearLayout) itemView.findViewById(R.id.markbookmark_layout);
            bookmarkCount = (TextView) itemView.findViewById(R.id.markbookmark_number);
            bookmarkimage = (ImageView) itemView.findViewById(R.id.markbookmark_image);


            newslayout = (LinearLayout) itemView.findViewById(R.id.newslayout);
            polllayout = (LinearLayout) itemView.findViewById(R.id.polllayout);
            quickpolltext = (TextView) itemView.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView) itemView.findViewById(R.id.pollname);
            yestext = (TextView) itemView.findViewById(R.id.yes);
            notext = (TextView) itemView.findViewById(R.id.no);
            news_preview = (TextView) itemView.findViewById(R.id.news_preview);

            advertisementlayout = (LinearLayout) itemView.findViewById(R.id.advertisementlayout);
            likeadvertisementlayout = (LinearLayout) itemView.findViewById(R.id.likeadvertisementlayout);
            websitelayout = (LinearLayout) itemView.findViewById(R.id.websitelayout);
            sponsoredtext = (TextView) itemView.findViewById(R.id.sponsoredtext);
            advertisementtext = (TextView) itemView.findViewById(R.id.advertisementtext);
            advertisement_description = (TextView) itemView.findViewById(R.id.advertisement_description);
            ad_likenumber = (TextView) itemView.findViewById(R.id.ad_likenumber);
            websitetext = (TextView) itemView.findViewById(R.id.websitetext);
            advertisementimage = (ImageView) itemView.findViewById(R.id.advertisementimage);
            ad_likedimage = (ImageView) itemView.findViewById(R.id.ad_likedimage);
            advertisementshare = (ImageView) itemView.findViewById(R.id.advertisementshare);

            sourcelayout = (LinearLayout) itemView.findViewById(R.id.sourcelayout);
            sourcetext = (TextView) itemView.findViewById(R.id.sourcetext);
            sourcelink = (TextView) itemView.findViewById(R.id.sourcelink);

            // Only the two source texts get their typeface here; the other texts get theirs during
            // each bind.
            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);


        }
    }


    /**
     * The answer goes under AnswerText as Yes or No, and the URL constant doubles as the request
     * type that notifySuccess matches to show the toast.
     */
    private void sendPoll(String newsPollID, String isLiked) {

        final Map<String, String> params = new HashMap<>();
        params.put("NewsPollID", newsPollID);
        params.put("AnswerText", isLiked);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params,
                this, ZamitSharedPref.getInstance(mContext).getToken(),
                URL_Constant.CreateNewsPoll, false).postUserRequest();

    }


    /**
     * The parameter mPosition hides the field of the same name, but the tap has already set both
     * to the same row before calling.
     */
    private void postLikeDislike(boolean isliked, int mPosition) {

        final Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(mPosition).getNewsFeedID());
        params.put("IsLiked", isliked + "");
        // The literal LikeNewsFeed is the request type here instead of the URL constant, and it is
        // the exact text notifySuccess compares against.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params,
                resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(),
                "LikeNewsFeed", false).postUserRequest();

    }


    /**
     * Sends the bookmark state as the text true or false under IsBookmark, using the URL constant
     * as the request type that notifySuccess matches.
     */
    private void markunmarkbookmark(boolean isBookmarked, int mPosition) {

        final Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(mPosition).getNewsFeedID());
        params.put("IsBookmark", isBookmarked + "");
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark, params,
                resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(),
                URL_Constant.CreateFeedBookmark, false).postUserRequest();

    }

    /**
     * Copies the tap fields into locals now, while they still hold this tap's values, and gives
     * RowResult a Runnable that writes them back together with this adapter; a later tap that
     * overwrites the fields does not change what this request's Runnable writes.
     */
    private IResult resultForTap() {
        final int pos = mPosition, likes = likeCount, bookmarks = bookmarkcount;
        final String feedID = newsFeedID;
        return new RowResult(() -> {
            mPosition = pos;
            newsFeedID = feedID;
            likeCount = likes;
            bookmarkcount = bookmarks;
        }, NewsAdapter.this);
    }


    /**
     * Matches requestType without case against three request kinds; any exception, such as a
     * missing success key or a position no longer in the list, is printed and the response is
     * dropped.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {

            // Only poll answers show the server's message to the user; the other branches read it
            // without showing it.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {

                if (response.getBoolean("success")) {

                    String message = response.getString("message");

                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {

                // Nothing is broadcast when success is false, and the model keeps the state the
                // tap gave it. In this case the first boolean follows the liked flag, the second
                // is false, the third true and the fourth false.
                if (response.getBoolean("success")) {

                    // The value is discarded; a reply without message makes getString throw, the
                    // catch prints it and no broadcast is sent.
                    response.getString("message");

                    // mPosition, newsFeedID and the counts were restored from the request this
                    // response belongs to. Both counts are always sent; the one not
                    // tapped keeps whatever an earlier tap left, or 0 if there was none.
                    if (!homePageDataList.get(mPosition).isIsLiked())
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, true, false, likeCount, bookmarkcount);
                    else
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, true, false, true, false, likeCount, bookmarkcount);

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {

                // For bookmarks the first boolean is false, the second follows the bookmark flag,
                // the third is false and the fourth true, the reverse of the like case in the last
                // two.
                if (response.getBoolean("success")) {

                    response.getString("message");

                    // The branch is chosen by the model's bookmark flag, which the bookmark tap
                    // already set to the new state.
                    if (!homePageDataList.get(mPosition).isIsbookmarked())
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    else
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);

                }
            } else {

                // Covers ad likes and website hits: success is read and message fetched, with
                // nothing else done.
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
        // Logs the request type first, whatever kind of failure follows.
        Log.d("Volly", "Volley requester " + requestType);
        // No networkResponse means no reply arrived, so only the network toast is shown.
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    String body;
                    // The body is read as UTF-8 JSON; if it is not JSON or has no message key, the
                    // exception is printed and the user sees no dialog.
                    body = new String(error.networkResponse.data, "UTF-8");
                    JSONObject errorObj = new JSONObject(body);

                    String errorMsg = errorObj.getString("message");

                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMsg, "OK");

                    // A present, non-null isLogout key adds a session logout dialog after the
                    // message dialog with the same text; the key's value itself is never read.
                    if (!errorObj.isNull("isLogout"))
                        SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMsg, "OK");

                } catch (UnsupportedEncodingException e) {
                    // Couldn't properly decode data to string
                    e.printStackTrace();
                } catch (JSONException e) {
                    // body is not a JSON object
                    e.printStackTrace();
                }
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }

    }
}
