/*
 * Shows a list of feed rows where each row is either a quick poll or a news item with video or
 * image, description, like, comment, listen and share actions, plus a nested list of that row's
 * comments. onBindViewHolder picks the layout from the row's type short name and wires click
 * handlers that change the shared model list, start other screens or send server requests. Poll
 * answers and likes go out through UploadDocumentTest with this adapter as the IResult callback.
 * notifySuccess and notifyError receive the responses and route them by the requester tag. The
 * like response handler reads the fields mPosition, newsFeedID and likeCount that the last like
 * tap stored.
 */
package com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.PelmeLix.ZamitOne.Util.Logger;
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
 * RecyclerView adapter over a caller-supplied list of HomePageItemModel; the same list object is
 * read and changed by the click handlers, so the caller sees like flags, like counts and poll
 * state that change here.
 */
public class NewNewsComentAdapter extends RecyclerView.Adapter<NewNewsComentAdapter.MyViewHolder> implements IResult {

    /**
     * Called just before the comment screen opens, either from the description's "more" link or
     * from the comment button.
     */
    DataInsertListener dataInsertListener;
    private List<HomePageItemModel> homePageDataList;

    /**
     * Receives the text to read aloud: a row's description to start, an empty string when the same
     * row is tapped again while speaking.
     */
    SpeakOutListener outListener;
    /**
     * Number of description lines kept before the text is cut and the "more" link is appended.
     */
    private int MAX_LINES = 2;
    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_thin;
    Typeface roboto_light;
    /**
     * Position of the row whose listen button was last tapped; -1 means no row has been tapped
     * yet, so the first tap always takes the "new row" branch.
     */
    int mic = -1;
    /**
     * Toggle for the row held in mic: false after its description was sent, true after the empty
     * string was sent.
     */
    private boolean sound = false;
    Context mContext;
    NewsListener eventListener;
    String shareingContent;
    String itemType;
    /**
     * mPosition, newsFeedID and likeCount hold the values from the most recent like tap;
     * notifySuccess reads them when the like response arrives, so with two quick taps on different
     * rows they describe the later row.
     */
    int mPosition;
    String newsFeedID;
    int likeCount;
    int bookmarkcount;
    String shareitemtype;


    /**
     * Keeps the given list itself and loads the four Roboto faces from assets once, so each holder
     * and bind reuses the same Typeface objects.
     */
    public NewNewsComentAdapter(Context mcontext, ArrayList<HomePageItemModel> test, DataInsertListener listener, SpeakOutListener listener1) {
        mContext = mcontext;
        homePageDataList = test;
        dataInsertListener = listener;
        outListener = listener1;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    /**
     * Must be set before any row's more icon is tapped, because that click calls eventListener
     * directly.
     */
    public void setEventListener(NewsListener listener) {
        this.eventListener = listener;
    }


    /**
     * Callback for the more icon, receiving the adapter position of the tapped row.
     */
    public interface NewsListener {
        void onClick(int position);
    }

    /**
     * Holds every view of new_news_item_layout; a single layout carries the poll, news and
     * advertisement sections, and binding shows or hides them by row type.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recycler_view;
        // toolbar
        TextView newsType, news_text, newspostdate, newsdesc;

        RelativeLayout relativeImageLayout;
        // Video & Image
        JZVideoPlayerStandard news_video;
        ImageView news_image, img_share;

        // Like or Comment Share Layout
        TextView tv_like_number, tv_comment_number;
        RelativeLayout view_like, viewComment;
        ImageView likedimage;

        // Listen & Preview
        ImageView img_audio;
        FrameLayout listenFrameLayout;

        // Bookmark
        RelativeLayout markbookmarkLayout;
        TextView bookmarkCount;
        ImageView bookmarkimage;

        // Poll Layout
        LinearLayout newslayout, polllayout;
        TextView quickpolltext, pollnameText, yestext, notext, news_preview;

        // Advertisement layout
        LinearLayout advertisementlayout, likeadvertisementlayout, websitelayout;
        TextView sponsoredtext, advertisementtext, advertisement_description, ad_likenumber, websitetext;
        ImageView ivMore, advertisementimage, ad_likedimage, advertisementshare;

        //Source layout
        LinearLayout sourcelayout;
        TextView sourcetext, sourcelink;
        TextView tvLikeCount, tvCommentCount, tvShareCount;

        /**
         * Looks up all child views once per holder; the nested comment list gets its layout
         * manager here so each bind only has to swap its adapter.
         */
        public MyViewHolder(View view) {
            super(view);
            // Fixed size lets the nested list skip relayout of itself when its adapter's content
            // changes.
            recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
            recycler_view.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            recycler_view.setLayoutManager(mLayoutManager);

            //toolbar
            newsType = (TextView) view.findViewById(R.id.news_type);
            news_text = (TextView) view.findViewById(R.id.news_text);
            newspostdate = (TextView) view.findViewById(R.id.newspostdate);
            newsdesc = (TextView) view.findViewById(R.id.newsdesc);

            //Video & Image laytout
            relativeImageLayout = (RelativeLayout) view.findViewById(R.id.relativeImageLayout);
            news_video = (JZVideoPlayerStandard) view.findViewById(R.id.news_video);
            news_image = (ImageView) view.findViewById(R.id.news_image);
            img_share = (ImageView) view.findViewById(R.id.img_share);

            // Like or Comment Share Layout
            tv_like_number = (TextView) view.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) view.findViewById(R.id.tv_comment_number);
            view_like = (RelativeLayout) view.findViewById(R.id.view_like);
            viewComment = (RelativeLayout) view.findViewById(R.id.viewComment);
            likedimage = (ImageView) view.findViewById(R.id.likedimage);

            // Listen & Preview
            img_audio = (ImageView) view.findViewById(R.id.img_audio);
            listenFrameLayout = (FrameLayout) view.findViewById(R.id.listenFrameLayout);

            // Bookmark
            markbookmarkLayout = (RelativeLayout) view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = (TextView) view.findViewById(R.id.markbookmark_number);
            bookmarkimage = (ImageView) view.findViewById(R.id.markbookmark_image);

            // Poll Layout
            newslayout = (LinearLayout) view.findViewById(R.id.newslayout);
            polllayout = (LinearLayout) view.findViewById(R.id.polllayout);
            quickpolltext = (TextView) view.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView) view.findViewById(R.id.pollname);
            yestext = (TextView) view.findViewById(R.id.yes);
            notext = (TextView) view.findViewById(R.id.no);
            news_preview = (TextView) view.findViewById(R.id.news_preview);

            // Advertisement layout
            advertisementlayout = (LinearLayout) view.findViewById(R.id.advertisementlayout);
            likeadvertisementlayout = (LinearLayout) view.findViewById(R.id.likeadvertisementlayout);
            websitelayout = (LinearLayout) view.findViewById(R.id.websitelayout);
            sponsoredtext = (TextView) view.findViewById(R.id.sponsoredtext);
            advertisementtext = (TextView) view.findViewById(R.id.advertisementtext);
            advertisement_description = (TextView) view.findViewById(R.id.advertisement_description);
            ad_likenumber = (TextView) view.findViewById(R.id.ad_likenumber);
            websitetext = (TextView) view.findViewById(R.id.websitetext);
            ivMore = (ImageView) view.findViewById(R.id.ivMore);
            advertisementimage = (ImageView) view.findViewById(R.id.advertisementimage);
            ad_likedimage = (ImageView) view.findViewById(R.id.ad_likedimage);
            advertisementshare = (ImageView) view.findViewById(R.id.advertisementshare);

            //Source Layout
            sourcelayout = (LinearLayout) view.findViewById(R.id.sourcelayout);
            sourcetext = (TextView) view.findViewById(R.id.sourcetext);
            sourcelink = (TextView) view.findViewById(R.id.sourcelink);
            tvLikeCount = (TextView) view.findViewById(R.id.tvLikeCount);
            tvCommentCount = (TextView) view.findViewById(R.id.tvCommentCount);
            tvShareCount = (TextView) view.findViewById(R.id.tvShareCount);

            // set All type face
            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);

        }
    }

    /**
     * Every row inflates the same layout regardless of view type.
     */
    @Override
    public NewNewsComentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_news_item_layout, parent, false);
        return new NewNewsComentAdapter.MyViewHolder(itemView);
    }

    /**
     * Binds a row by reading homePageDataList at position; the click handlers capture that same
     * position and re-read the list when tapped, so they act on whatever model is at that index at
     * tap time.
     */
    @Override
    public void onBindViewHolder(final NewNewsComentAdapter.MyViewHolder viewHolder, final int position) {

        // A new InsideItemCommentAdapter is built on each bind from the row's comment list; a null
        // or empty list hides the nested list.
        if (homePageDataList.get(position).getCommentsDataModels() != null && homePageDataList.get(position).getCommentsDataModels().size() > 0) {
            viewHolder.recycler_view.setVisibility(View.VISIBLE);
            viewHolder.recycler_view.setAdapter(new InsideItemCommentAdapter(mContext, homePageDataList.get(position).getCommentsDataModels()));
        } else {
            viewHolder.recycler_view.setVisibility(View.GONE);
        }
        // Type matching ignores case, so "poll" and "POLL" both take this branch; rows whose type
        // is neither Poll nor News get none of the settings below.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            // The poll block shows only while the model still expects an answer; after an answer
            // the flag is false and a later bind keeps it hidden.
            viewHolder.polllayout.setVisibility(homePageDataList.get(position).ispolltogive() ? View.VISIBLE : View.GONE);
            viewHolder.newslayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);
            viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());

            viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
            viewHolder.pollnameText.setTypeface(roboto_mediumbold);
            viewHolder.yestext.setTypeface(roboto_regular);
            viewHolder.notext.setTypeface(roboto_regular);

            // Yes and No do the same three steps with a different answer text: clear the flag so
            // rebinding keeps the poll hidden, send the answer, and hide the block at once without
            // waiting for the server.
            viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("News")) {
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.newslayout.setVisibility(View.VISIBLE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);
            // Stops any video that is playing before this row is bound, since a recycled holder
            // may still own a player; any exception from the release is ignored.
            try {
                JZVideoPlayer.releaseAllVideos();
            } catch (Exception e) {

            }
            itemType = homePageDataList.get(position).getTypeShortName();
            // Devices whose Constant.DeviceName is "google" use a different dimension for the
            // media height. getDimension gives pixels, dividing by density turns that into dp, and
            // the result goes to Utilities.dpToPx and is rounded to whole pixels.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                final int globle = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeImageLayout.getLayoutParams().height = globle;
            } else {
                final int globle = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeImageLayout.getLayoutParams().height = globle;
            }

            // A non-empty video string selects the video player and hides the image; an empty
            // string shows the image instead.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {

                viewHolder.news_video.setVisibility(View.VISIBLE);
                viewHolder.news_image.setVisibility(View.GONE);
                // These static AppData fields are overwritten by each video row bound, so they
                // describe the last video row that was bound, not necessarily the one playing.
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageName = URL_Constant.homePage;
                AppData.videoPageTypeName = URL_Constant.PageTypeNews;
                // SCREEN_LAYOUT_LIST sets the player up in its in-list mode rather than
                // fullscreen.
                viewHolder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                // Glide shows the default image while loading and when loading fails; a null
                // thumbnail skips Glide and sets the default directly.
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext)
                            .load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.news_video.thumbImageView);
                } else {
                    viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }

                // The source row is hidden for a null URL, an empty one, or the literal text
                // "null" in any case, which the model may hold instead of a real null.
                if (homePageDataList.get(position).getSourceUrl() != null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null") && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")) {
                    viewHolder.sourcelayout.setVisibility(View.VISIBLE);
                    viewHolder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());
                    viewHolder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The link opens only when the URL contains "http", which also covers
                            // every "https" URL; other text stays shown but does nothing when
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

            } else {
                viewHolder.news_video.setVisibility(View.GONE);
                viewHolder.news_image.setVisibility(View.VISIBLE);
                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(mContext)
                            .load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.news_image);
                } else {
                    viewHolder.news_image.setImageResource(R.mipmap.v_default_image);
                }
                // This listener only stops videos; the listener set a few lines below on the same
                // image replaces it for every News row, so an image tap opens the full image
                // screen.
                viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                });
            }

            // The more icon hands the row position to eventListener, which must already be set.
            viewHolder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Logger.e("Test ", "Hello " + position);
                    eventListener.onClick(position);
                }
            });

            // newsclick
            viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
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

            // The preview label follows the model's preview flag on each bind, so recycled rows do
            // not keep a stale label.
            if (homePageDataList.get(position).isPreview()) {
                viewHolder.news_preview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.news_preview.setVisibility(View.GONE);
            }

            viewHolder.newsType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            // An empty string is prepended so a trimmed date is set as a plain string; getFeedDate
            // must not return null here, or trim throws.
            viewHolder.newspostdate.setText("" + homePageDataList.get(position).getFeedDate().trim());
            viewHolder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());
            final String finalMyReallyLongText = homePageDataList.get(position).getNewsDesc();
            // Posted so it runs after the TextView has laid out the full description; only then do
            // getLineCount and getLayout reflect the wrapped lines.
            viewHolder.newsdesc.post(new Runnable() {
                @Override
                public void run() {

                    String moreText = mContext.getResources().getString(R.string.lbl_more);
                    String text;
                    // Long text is cut where the second line ends, leaving room for "..." plus the
                    // label. If line two ended at index 80 and the label were four characters, 80
                    // - 4 - 3 = 73 characters are kept; Math.max stops a negative end index for
                    // very short lines.
                    if (viewHolder.newsdesc.getLineCount() > MAX_LINES) {
                        int lineEndIndex = viewHolder.newsdesc.getLayout().getLineVisibleEnd(MAX_LINES - 1);
                        viewHolder.newsdesc.setMaxLines(MAX_LINES);
                        text = finalMyReallyLongText.substring(0, Math.max(0, lineEndIndex - moreText.length() - 3)) + "..." + moreText;
                    } else {
                        // Short descriptions keep all their text and still get "..." and the link,
                        // so every News row has a tappable label.
                        text = finalMyReallyLongText + "..." + moreText;
                    }

                    SpannableString ss = new SpannableString(text);
                    // indexOf finds the first place the label occurs in the final text, which is
                    // where the clickable span is placed.
                    int sliceIndex = text.indexOf(moreText);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The link does the same as the comment button: notify the listener,
                            // record the row in AppData.updated_listposition, then open the
                            // comment screen for this feed ID.
                            dataInsertListener.insertdata();
                            AppData.updated_listposition = position;
                            Intent intent = new Intent(mContext, NewNewsComment.class);
                            intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setColor(mContext.getResources().getColor(R.color.activeorange));
                        }
                    };

                    ss.setSpan(clickableSpan, sliceIndex, sliceIndex + moreText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    viewHolder.newsdesc.setText(ss);
                    // Without LinkMovementMethod the span is drawn but taps on it are not
                    // delivered.
                    viewHolder.newsdesc.setMovementMethod(LinkMovementMethod.getInstance());
                }
            });

            viewHolder.newsType.setTypeface(roboto_mediumbold);
            viewHolder.news_text.setTypeface(roboto_mediumbold);
            viewHolder.newspostdate.setTypeface(roboto_mediumbold);
            viewHolder.newsdesc.setTypeface(roboto_mediumbold);
            viewHolder.news_preview.setTypeface(roboto_mediumbold);
            // The like count is stored as a string and shown as it is; the comment count gets the
            // word "Comments" appended.
            viewHolder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount() + " Comments");
            viewHolder.tvShareCount.setText("4 Shares");
            //  Font
            viewHolder.tvLikeCount.setTypeface(roboto_regular);
            viewHolder.tvCommentCount.setTypeface(roboto_regular);
            viewHolder.tvShareCount.setTypeface(roboto_regular);
            viewHolder.tv_like_number.setTypeface(roboto_mediumbold);
            viewHolder.tv_comment_number.setTypeface(roboto_mediumbold);
            viewHolder.bookmarkCount.setTypeface(roboto_mediumbold);

            //Action for Like and Comment
            viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    AppData.updated_listposition = position;
                    Intent intent = new Intent(mContext, NewNewsComment.class);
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

            // First tap on a row sends that row's description and remembers the row in mic. Later
            // taps on the same row alternate: one sends an empty string and shows the mute icon,
            // the next sends the description again. Tapping another row always starts that row
            // fresh.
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
                            String selectNote = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(selectNote);
                            viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    } else {
                        sound = false;
                        mic = position;
                        String selectNote = homePageDataList.get(position).getNewsDesc();
                        outListener.buttonPressed(selectNote);
                        viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                    }

                }
            });

            viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    // The count is parsed from the model's string, so a non-numeric value throws
                    // NumberFormatException here before anything changes.
                    likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());

                    // The count, icon and the model's like flag and count change at once, before
                    // the server answers, so the next tap reads the new state.
                    if (homePageDataList.get(position).isIsLiked()) {
                        likeCount--;
                        viewHolder.tvLikeCount.setText("" + String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(false, position);
                    } else {
                        likeCount++;
                        viewHolder.tvLikeCount.setText("" + String.valueOf(likeCount));
                        viewHolder.likedimage.setImageResource(R.drawable.ic_feed_like);
                        homePageDataList.get(position).setIsLiked(true);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                        postLikeDislike(true, position);
                    }

                }
            });
            // The like icon is set on every bind from the model flag, because a recycled holder
            // may still show the previous row's icon.
            if (homePageDataList.get(position).isIsLiked()) {
                viewHolder.likedimage.setImageResource(R.drawable.ic_feed_like);
            } else {
                viewHolder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
            }

            // Tapping this layout passes the whole list and the row position to
            // ShareOptions.feedShare and records the row's type; img_share is disabled for 200 ms
            // around the call to block repeated taps.
            viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

        }

    }

    /**
     * Sends the poll ID and the answer text; the requester tag is URL_Constant.CreateNewsPoll,
     * which notifySuccess matches to show the server message.
     */
    private void sendPoll(String pollid, String optiontext) {

        Map<String, String> pollmap = new HashMap<>();
        pollmap.put("NewsPollID", pollid);
        pollmap.put("AnswerText", optiontext);
        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, pollmap,
                this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        uploadDocument.postUserRequest();
    }

    /**
     * IsLiked is sent as the text "true" or "false" from the new state. The tag "LikeNewsFeed" is
     * the string notifySuccess compares against, so the two must stay identical.
     */
    private void postLikeDislike(boolean islike, int pos) {
        Map<String, String> param = new HashMap<>();
        param.put("NewsFeedID", homePageDataList.get(pos).getNewsFeedID());
        param.put("IsLiked", "" + islike);

        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, param,
                this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        uploadDocument.postUserRequest();
    }

    /**
     * The count follows the shared list, so changes made to it by the caller need a notify call to
     * be shown.
     */
    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }

    /**
     * Routes each response by its requester tag, compared without case. Nothing happens unless the
     * response's "success" is true, and any JSON error is caught and printed, so a malformed
     * response changes nothing.
     */
    @Override
    public void notifySuccess(String requester, JSONObject response) {

        try {
            String message;

            if (requester.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requester.equalsIgnoreCase("LikeNewsFeed")) {

                if (response.getBoolean("success")) {
                    message = response.getString("message");
                    // The click already set the model's like flag to the new state. A row no longer
                    // liked means this request was an unlike, and the first flag sent is that new
                    // state.
                    if (!homePageDataList.get(mPosition).isIsLiked()) {
                        // The third flag marks the broadcast as a like update, and likeCount is
                        // the count the click already computed and shown.
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }

            } else if (requester.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {

                if (response.getBoolean("success")) {
                    message = response.getString("message");
                    if (homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }
                }


            } else {
                if (response.getBoolean("success")) {
                    message = response.getString("message");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Without a network response only the general network toast is shown. With one, the body is
     * read as UTF-8 JSON, its "message" is shown in an alert, and a non-null "isLogout" field also
     * opens the session logout alert with the same text.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {

            String message = null;
            if (error.networkResponse.data != null) {


                try {
                    // The response bytes are decoded as UTF-8; an unsupported encoding leaves
                    // message null.
                    message = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                // A body that is not JSON or has no "message" field throws JSONException, which is
                // printed and no dialog is shown.
                JSONObject response = new JSONObject(message);

                String errormsg = response.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errormsg, "OK");

                if (!response.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errormsg, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }

    }

}
