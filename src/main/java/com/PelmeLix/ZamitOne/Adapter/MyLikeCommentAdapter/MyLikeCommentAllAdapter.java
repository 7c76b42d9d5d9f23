/*
 * Binds the items a user has liked or commented on into one RecyclerView. Every row inflates a
 * single layout that holds the views of every card kind, and the item's type short name, or media
 * type, picks which sections are shown and filled. Taps open comment, image, video or browser
 * screens, pass descriptions and podcast paths to the listeners given to the constructor, and post
 * like, bookmark and poll requests. The replies to those requests come back to this adapter as its
 * IResult callback. Adapter fields carry the latest like and bookmark tap, the listen toggle and a
 * podcast tap timer between bind, click and reply, while static AppData and Constant fields pass
 * state to other screens.
 */
package com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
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

import com.PelmeLix.ZamitOne.Activity.ActivityComment.ResourceComment;
import com.PelmeLix.ZamitOne.Activity.ActivityComment.StoriesAudioComment;
import com.PelmeLix.ZamitOne.Activity.ActivityComment.StoriesVideoComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.EventComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewsComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.PodcastComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.QuoteComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.VideoComment;
import com.PelmeLix.ZamitOne.Activity.ImageViewActivity;
import com.PelmeLix.ZamitOne.Activity.MyLikeCommentMainActivity;
import com.PelmeLix.ZamitOne.Activity.YoutubeVideo.YouTubeVideoPlayActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.CustomMediaControls.PercentVisibleLayout;
import com.PelmeLix.ZamitOne.Fragment.MyLikeComment.MyLikesCommentHomeFragment;
import com.PelmeLix.ZamitOne.Interface.AddEventListener;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.EpisodeSong;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SpeakOutListener;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Services.SongService;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.CustomTypefaceSpan;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.PlayerConstants;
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
 * Acts as both the RecyclerView adapter and the IResult callback for every request it sends.
 * Replies for polls, likes and bookmarks therefore all arrive in notifySuccess or notifyError on
 * this one instance, and are told apart only by the request-type tag each request was created
 * with.
 */
public class MyLikeCommentAllAdapter extends RecyclerView.Adapter<MyLikeCommentAllAdapter.MyViewHolder> implements IResult {
    /**
     * Held by reference, not copied, because the constructor assigns the caller's list directly.
     * The video-bar like and bookmark handlers write flags and counts back into these same model
     * objects, so the caller sees those changes too. Every bind, click and reply reads it by
     * position.
     */
    private List<HomePageItemModel> homePageDataList;
    Context mContext;
    Activity mActivity;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin, roboto_light;
    /**
     * addEventListener receives an event's raw fields when the calendar button is tapped,
     * dataInsertListener is called first on every comment tap, outListener receives either a
     * description or an empty string from the listen button, and episodeSong receives podcast
     * paths and row positions for start, stop and resume.
     */
    AddEventListener addEventListener;
    DataInsertListener dataInsertListener;
    SpeakOutListener outListener;
    EpisodeSong episodeSong;
    /**
     * Position of the row whose listen button was tapped last. The value -1 means no tap yet, and
     * it can never equal a real position because positions start at 0. It is shared by all rows,
     * so a tap on a different row restarts that row instead of toggling the previous one.
     */
    int mic = -1;
    /**
     * Listen toggle for the row held in mic. It is true after a tap sent an empty string to
     * outListener and false after a tap sent the description. A tap on a new row always resets it
     * to false before sending that row's description.
     */
    private boolean sound = false;
    /**
     * SystemClock.elapsedRealtime() of the last accepted podcast or story-audio play tap. It is
     * one value for the whole adapter, so a play tap on any such row within 1000 ms of the last
     * accepted tap on any other row is dropped.
     */
    private long mLastClickTime = 0;
    /**
     * mPosition, newsFeedID and bookmarkcount hold the row of the latest bookmark tap, likeCount
     * that of the latest like tap. notifySuccess reads them when the server answers, because the
     * callback only carries the request type and the JSON. With two requests of one kind in
     * flight, both replies read the values of the later tap.
     */
    int mPosition;
    // The like tap keeps its row here, so a later bookmark tap does not change the like response.
    int likePosition;
    /**
     * Feed id of the row in the latest like tap. notifySuccess passes it to the feed broadcast, so
     * the broadcast names the liked row even when a bookmark tap happened afterwards.
     */
    String likeFeedID;
    /**
     * shareitemtype receives the type short name of the row whose share icon was tapped last, on
     * either the bottom bar or the video bar.
     */
    String newsFeedID, shareingContent, shareitemtype;
    /**
     * Like count after the optimistic change of the latest like tap, for example 4 becoming 5 on a
     * like. notifySuccess sends it in both like and bookmark broadcasts, so a bookmark broadcast
     * carries whatever the last like tap left here, or 0 if no like tap has happened yet.
     */
    int likeCount;
    /**
     * Bookmark count after the optimistic change of the latest bookmark tap, for example 7
     * becoming 6 on an unbookmark. Like broadcasts carry it as well, holding the value from the
     * last bookmark tap, or 0 before any.
     */
    int bookmarkcount;
    Dialog dialog;

    /**
     * Keeps both a Context and an Activity. mActivity runs the slide transitions after comment
     * screens open, while the image handlers cast mContext itself to Activity, so the context
     * passed in must be an Activity as well. The four typefaces are read from the app's assets
     * once here so binding never reloads them. Typeface.createFromAsset throws when a font file
     * cannot be found, which makes construction fail.
     */
    public MyLikeCommentAllAdapter(Context mContext, Activity mActivity, ArrayList<HomePageItemModel> homePageDataList, AddEventListener addEventListener, DataInsertListener dataInsertListener, SpeakOutListener outListener, EpisodeSong episodeSong) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.homePageDataList = homePageDataList;
        this.addEventListener = addEventListener;
        this.dataInsertListener = dataInsertListener;
        this.outListener = outListener;
        this.episodeSong = episodeSong;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        roboto_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Light.ttf");
    }

    /**
     * Inflates the same card layout for every row and ignores viewType. That layout carries the
     * views of every item kind, and onBindViewHolder hides whatever the bound item does not use.
     */
    @Override
    public MyLikeCommentAllAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.homepage_comment_item, parent, false);
        return new MyLikeCommentAllAdapter.MyViewHolder(itemView);
    }

    /**
     * Picks one branch by the item's type short name, tested in the order News, Event, Quotes,
     * Videos or media type Video, Podcast or media type Audio, Poll, Trends, Tips, DidYouKnow,
     * StoryVideo, StoryAudio. The first match wins, so a News item whose media type is Video still
     * binds as News. A type matching none of them gets only the shared counts, like, bookmark,
     * poll, share and event-title wiring after the branches. Every click listener captures the
     * position given to this bind.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        try {
            // Stops every JZVideoPlayer on each bind, so a video that is playing stops as soon as
            // any row is bound, for example when scrolling brings a new card on screen. Any
            // exception thrown while releasing is swallowed so binding always goes on.
            JZVideoPlayer.releaseAllVideos();
        } catch (Exception e) {
        }

        // Builds a fresh nested adapter for the item's comments on every bind. A null or empty
        // comment list hides the nested list instead, so the card shows no empty block.
        if (homePageDataList.get(position).getCommentsDataModels() != null && homePageDataList.get(position).getCommentsDataModels().size() > 0) {
            InsideItemCommentAdapter insideItemCommentAdapter = new InsideItemCommentAdapter(mContext, homePageDataList.get(position).getCommentsDataModels());
            holder.recycler_view.setAdapter(insideItemCommentAdapter);
            holder.recycler_view.setVisibility(View.VISIBLE);
        } else {
            holder.recycler_view.setVisibility(View.GONE);
        }


        // Each branch sets the visibility of every sibling section it shares the card with,
        // because one layout holds them all; a section left out would keep the visibility from an
        // earlier bind of this holder. News rows show the non-podcast column with only the news
        // card visible.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("News")) {
            holder.podcastlayout.setVisibility(View.GONE);
            holder.nopodcastlayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            holder.quoteLayout.setVisibility(View.GONE);
            holder.eventLayout.setVisibility(View.GONE);
            holder.newsLayout.setVisibility(View.VISIBLE);

            // Devices whose Constant.DeviceName is google use the
            // homepage_imagevideothumbnail_forPixel dimension, all others
            // homepage_imagevideothumbnail. getDimension returns pixels and dividing by the
            // display density gives dp, so a 300 px dimension at density 2.0 becomes 150. That
            // value goes to Utilities.dpToPx and the result is rounded to whole pixels for the
            // media container's height.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                float scaledDensity_Pixel = mContext.getResources().getDisplayMetrics().density;
                float image_Height = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float image_HeightDp_Pixel = (image_Height / scaledDensity_Pixel);
                float dpHeight_Pixel = Utilities.dpToPx(mContext, image_HeightDp_Pixel);
                int roundImageHeight = Math.round(dpHeight_Pixel);
                holder.relative_news_imagevideolayout.getLayoutParams().height = roundImageHeight;
            } else {
                float scaledDensity = mContext.getResources().getDisplayMetrics().density;
                float image_Height = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
                float image_HeightDp = (image_Height / scaledDensity);
                float dpHeight = Utilities.dpToPx(mContext, image_HeightDp);
                int roundImageHeight = Math.round(dpHeight);
                holder.relative_news_imagevideolayout.getLayoutParams().height = roundImageHeight;
            }

            // A non-empty video URL shows the inline player and hides the image; an empty string
            // falls through to the image. getNewsVideo must not be null, since length() is called
            // on it directly.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                // Writes the static AppData.newsFeedID at bind time, so after several News rows
                // with video are bound it holds the id of the one bound last. Among the bind
                // paths, only this one and StoryVideo write it.
                AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();
                holder.news_video.setVisibility(View.VISIBLE);
                holder.news_image.setVisibility(View.GONE);
                // Hands the video URL to the player in its list-screen mode so it plays inside the
                // card.
                holder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                // A null thumbnail URL sets the default image directly with no Glide request. For
                // a non-null URL, Glide shows the same default image as placeholder while loading
                // and as the error image if the load fails.
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.news_video.thumbImageView);
                } else {
                    holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }
            } else {
                holder.news_video.setVisibility(View.GONE);
                holder.news_image.setVisibility(View.VISIBLE);
                holder.news_image.getWidth();
                // Same null rule for the still image: a null URL sets the default image directly,
                // anything else goes through Glide with the default as placeholder and error
                // image.
                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.news_image);
                } else {
                    holder.news_image.setImageResource(R.mipmap.v_default_image);
                }

                // The listen button is wired only in rows without a video. With mic at -1, a tap
                // on row 3 sets mic to 3, clears sound, sends the description to outListener and
                // shows v_audio. A second tap on row 3 sends an empty string and shows the mute
                // icon, and a third sends the description again. Only the tapped row's icon is
                // changed.
                holder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mic == position) {
                            if (!sound) {
                                sound = true;
                                outListener.buttonPressed("");
                                holder.img_audio.setImageResource(R.mipmap.audio_mute);
                            } else {
                                sound = false;

                                String contentText = homePageDataList.get(position).getNewsDesc();
                                outListener.buttonPressed(contentText);
                                holder.img_audio.setImageResource(R.mipmap.v_audio);
                            }
                        } else {
                            sound = false;
                            mic = position;
                            String contentText = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(contentText);
                            holder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    }
                });
                // Releases any playing video before opening ImageViewActivity with this row's
                // image URL under imageUrl. Both the start and the fade transition go through
                // mContext cast to Activity.
                holder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JZVideoPlayer.releaseAllVideos();
                        Intent imageViewIntent = new Intent(mContext, ImageViewActivity.class);
                        imageViewIntent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                        ((android.app.Activity) mContext).startActivity(imageViewIntent);
                        ((android.app.Activity) mContext).overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                    }
                });
            }

            // The preview label follows the item's preview flag on every bind, so it never carries
            // over from an earlier item in this holder.
            if (homePageDataList.get(position).isPreview()) {
                holder.news_preview.setVisibility(View.VISIBLE);
            } else {
                holder.news_preview.setVisibility(View.GONE);
            }
            // The description set here is the same text the listen button sends to outListener.
            // The feed date is trimmed before the Posted prefix is added, so it must not be null.
            holder.newsType.setText(homePageDataList.get(position).getTypeName());
            holder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            holder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            holder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());

            holder.newsType.setTypeface(roboto_mediumbold);
            holder.news_text.setTypeface(roboto_mediumbold);
            holder.newspostdate.setTypeface(roboto_mediumbold);
            holder.newsdesc.setTypeface(roboto_regular);
            holder.news_preview.setTypeface(roboto_mediumbold);
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Event")) {
            // Event rows use the non-podcast column with only the event card visible. The media
            // container height is computed as for News, but on the event's own container.
            holder.nopodcastlayout.setVisibility(View.VISIBLE);
            holder.podcastlayout.setVisibility(View.GONE);
            holder.polllayout.setVisibility(View.GONE);
            holder.quoteLayout.setVisibility(View.GONE);
            holder.newsLayout.setVisibility(View.GONE);
            holder.eventLayout.setVisibility(View.VISIBLE);
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                float scaledDensity_Pixel = mContext.getResources().getDisplayMetrics().density;
                float image_Height = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float image_HeightDp_Pixel = (image_Height / scaledDensity_Pixel);
                float dpHeight_Pixel = Utilities.dpToPx(mContext, image_HeightDp_Pixel);
                int roundImageHeight = Math.round(dpHeight_Pixel);
                holder.event_ImageVideoLayout.getLayoutParams().height = roundImageHeight;
            } else {
                float scaledDensity = mContext.getResources().getDisplayMetrics().density;
                float image_Height = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
                float image_HeightDp = (image_Height / scaledDensity);
                float dpHeight = Utilities.dpToPx(mContext, image_HeightDp);
                int roundImageHeight = Math.round(dpHeight);
                holder.event_ImageVideoLayout.getLayoutParams().height = roundImageHeight;
            }

            holder.hostText.setTypeface(roboto_regular);
            holder.venueText.setTypeface(roboto_regular);
            // The type name and title are trimmed, so both must be non-null for Event items.
            holder.eventType.setText(homePageDataList.get(position).getTypeName().trim());
            holder.eventText.setText(homePageDataList.get(position).getNewsTitle().trim());
            holder.eventpostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());

            // An empty host name hides both the host label and its value, so no bare label stays
            // in the card; a non-empty name shows both.
            if (homePageDataList.get(position).getHostName().length() > 0) {
                holder.hostText.setVisibility(View.VISIBLE);
                holder.eventHost.setVisibility(View.VISIBLE);
                holder.eventHost.setText(homePageDataList.get(position).getHostName());
            } else {
                holder.hostText.setVisibility(View.GONE);
                holder.eventHost.setVisibility(View.GONE);
            }

            // The venue shown in the card goes through CleanCommas first, while the calendar tap
            // below passes the unmodified venue name.
            CleanCommas comma = new CleanCommas();
            String newvenuedata = comma.cleanUpCommas(homePageDataList.get(position).getVenueName());
            holder.eventVenue.setText(newvenuedata);

            holder.eventDescripton.setText(homePageDataList.get(position).getNewsDesc());

            // Builds a display day with an HTML ordinal suffix from getStartDisplayDate, split on
            // single spaces. The first part is the day and the second is kept after the suffix;
            // any further parts are dropped, and the date needs at least two parts. The day is
            // matched as text: 1, 01, 21 and 31 get st; 2, 02 and 22 get nd; 3, 03 and 23 get rd;
            // every other value, 11, 12 and 13 included, gets th.
            String startingDate = "", endingDate = "";
            if (!homePageDataList.get(position).getStartDisplayDate().equalsIgnoreCase("")) {
                String[] stringArray = homePageDataList.get(position).getStartDisplayDate().split(" ");

                String finalstringdate = "";
                switch (stringArray[0]) {
                    case "01":
                    case "21":
                    case "1":
                    case "31":
                        // For day 21 followed by a second part X, the result is
                        // 21<sup><small>st</small></sup> X, kept as HTML until Html.fromHtml
                        // renders it below.
                        finalstringdate = stringArray[0] + "<sup><small>st</small></sup> " + stringArray[1];
                        break;
                    case "02":
                    case "2":
                    case "22":
                        finalstringdate = stringArray[0] + "<sup><small>nd</small></sup> " + stringArray[1];
                        break;
                    case "03":
                    case "3":
                    case "23":
                        finalstringdate = stringArray[0] + "<sup><small>rd</small></sup> " + stringArray[1];
                        break;
                    default:
                        finalstringdate = stringArray[0] + "<sup><small>th</small></sup> " + stringArray[1];
                        break;
                }
                startingDate = finalstringdate;
            }

            // The end display date is formatted by the same rules. An empty end date leaves
            // endingDate empty, which the check below treats as a single-day event.
            if (!homePageDataList.get(position).getEndDisplayDate().equalsIgnoreCase("")) {
                String[] stringArray = homePageDataList.get(position).getEndDisplayDate().split(" ");

                String finalstringdate = "";
                switch (stringArray[0]) {
                    case "01":
                    case "21":
                    case "1":
                    case "31":
                        finalstringdate = stringArray[0] + "<sup><small>st</small></sup> " + stringArray[1];
                        break;
                    case "02":
                    case "2":
                    case "22":
                        finalstringdate = stringArray[0] + "<sup><small>nd</small></sup> " + stringArray[1];
                        break;
                    case "03":
                    case "3":
                    case "23":
                        finalstringdate = stringArray[0] + "<sup><small>rd</small></sup> " + stringArray[1];
                        break;
                    default:
                        finalstringdate = stringArray[0] + "<sup><small>th</small></sup> " + stringArray[1];
                        break;
                }
                endingDate = finalstringdate;
            }

            // Compares the formatted strings, not dates. An empty end, or an end equal to the
            // start ignoring case, shows the start alone; otherwise both are joined with a spaced
            // dash, so day 5 and day 7 show as 5th and 7th with their second parts. An empty start
            // with a non-empty end shows the dash followed by the end.
            if (endingDate.length() > 0) {
                if (endingDate.equalsIgnoreCase(startingDate)) {
                    // Html.fromHtml turns the sup and small tags into spans, so the ordinal suffix
                    // is drawn raised and smaller than the day.
                    holder.eventDuration.setText(Html.fromHtml(startingDate));
                } else {
                    holder.eventDuration.setText(Html.fromHtml(startingDate + " - " + endingDate));
                }
            } else {
                holder.eventDuration.setText(Html.fromHtml(startingDate));
            }

            // An empty start time clears the time text and hides its divider, so no separator
            // stands alone beside the duration.
            if (homePageDataList.get(position).getStartDisplayTime().length() > 0) {
                holder.eventTime.setText(homePageDataList.get(position).getStartDisplayTime());
                holder.timedivider.setVisibility(View.VISIBLE);
            } else {
                holder.eventTime.setText("");
                holder.timedivider.setVisibility(View.GONE);
            }

            holder.eventType.setTypeface(roboto_mediumbold);
            holder.eventText.setTypeface(roboto_mediumbold);
            holder.eventpostdate.setTypeface(roboto_mediumbold);
            holder.eventHost.setTypeface(roboto_regular);
            holder.eventVenue.setTypeface(roboto_regular);
            holder.eventDescripton.setTypeface(roboto_regular);
            holder.addeventText.setTypeface(roboto_regular);
            holder.eventDuration.setTypeface(roboto_mediumbold);
            holder.eventTime.setTypeface(roboto_mediumbold);

            // Same video-or-image choice and thumbnail rules as News, applied to the event's own
            // player and image views.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                holder.eventVideo.setVisibility(View.VISIBLE);
                holder.eventImage.setVisibility(View.GONE);
                holder.eventVideo.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.eventVideo.thumbImageView);
                } else {
                    holder.eventVideo.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }
            } else {
                holder.eventVideo.setVisibility(View.GONE);
                holder.eventImage.setVisibility(View.VISIBLE);
                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.eventImage);
                } else {
                    holder.eventImage.setImageResource(R.mipmap.v_default_image);
                }
                // The image tap is wired only when the image URL is non-null and non-empty, so a
                // card showing the default image for a missing URL gets no viewer from this bind.
                if (homePageDataList.get(position).getNewsImage() != null && homePageDataList.get(position).getNewsImage().length() > 0) {
                    holder.eventImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JZVideoPlayer.releaseAllVideos();

                            Intent imageViewIntent = new Intent(mContext, ImageViewActivity.class);
                            imageViewIntent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                            ((android.app.Activity) mContext).startActivity(imageViewIntent);
                            ((android.app.Activity) mContext).overridePendingTransition(R.anim.fade_in, R.anim.fadeout);

                        }
                    });
                }
            }

            // Passes the raw title, description, venue, start and end dates, start time and
            // event-date list to addEventListener, not the formatted display strings shown in the
            // card.
            holder.addeventCalender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addEventListener.add
                            (homePageDataList.get(position).getNewsTitle(),
                                    homePageDataList.get(position).getNewsDesc(),
                                    homePageDataList.get(position).getVenueName(),
                                    homePageDataList.get(position).getStartDate(),
                                    homePageDataList.get(position).getEndDate(),
                                    homePageDataList.get(position).getStartTime(),
                                    homePageDataList.get(position).getEventDateModels()
                            );
                }
            });
            holder.news_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JZVideoPlayer.releaseAllVideos();
                    Intent imageViewIntent = new Intent(mContext, ImageViewActivity.class);
                    imageViewIntent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    ((android.app.Activity) mContext).startActivity(imageViewIntent);
                    ((android.app.Activity) mContext).overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Quotes")) {
            // Quote rows show only the quote card in the non-podcast column. The author and feed
            // date are trimmed, so getQuoteBy and getFeedDate must be non-null.
            holder.nopodcastlayout.setVisibility(View.VISIBLE);
            holder.podcastlayout.setVisibility(View.GONE);
            holder.polllayout.setVisibility(View.GONE);
            holder.newsLayout.setVisibility(View.GONE);
            holder.eventLayout.setVisibility(View.GONE);
            holder.quoteLayout.setVisibility(View.VISIBLE);
            holder.quoteType.setText(homePageDataList.get(position).getTypeName().trim());
            holder.quotesaidby.setText(homePageDataList.get(position).getQuoteBy().trim());
            holder.quotepostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            if (homePageDataList.get(position).isPreview()) {
                holder.quote_preview.setVisibility(View.VISIBLE);
            } else {
                holder.quote_preview.setVisibility(View.GONE);
            }
            holder.quoteType.setTypeface(roboto_mediumbold);
            holder.quote_preview.setTypeface(roboto_mediumbold);
            holder.quoteText.setTypeface(roboto_mediumbold);
            holder.quotesaidby.setTypeface(roboto_regular);
            holder.quotepostdate.setTypeface(roboto_mediumbold);

            // Create a spannable string
            final SpannableStringBuilder sb = new SpannableStringBuilder();

            // Create start of span
            int start = sb.length();

            // Start string with 1st quote
            sb.append("\"");

            // Create end of span
            int end = sb.length();

            // Make first quote size 1.8x
            sb.setSpan(new RelativeSizeSpan(1.8f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.setSpan(new ScaleXSpan((float) 1.0), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end take the typeface too,
            // while the size and scale spans use EXCLUSIVE_EXCLUSIVE and stay on the quote mark
            // alone.
            sb.setSpan(
                    new CustomTypefaceSpan("", roboto_mediumbold), start, end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // Append the quote text
            sb.append(homePageDataList.get(position).getNewsDesc().trim());

            // Remember our next span index
            start = end;
            // For a description of Be kind, the builder now holds one quote mark plus 7
            // characters, so this middle span runs from 1 to 8 and gets the typeface but no size
            // change.
            end = sb.length();

            sb.setSpan(new ScaleXSpan((float) 1.0), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(
                    new CustomTypefaceSpan("", roboto_mediumbold), start, end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // Appends the closing mark and a space. With the example above the builder grows to 10
            // characters, and the closing span covers 8 to 10, so the trailing space is enlarged
            // together with the mark.
            sb.append("\" ");

            start = end;
            end = sb.length();

            // Make second quote size 1.8x
            sb.setSpan(new RelativeSizeSpan(1.8f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.setSpan(new ScaleXSpan((float) 1.0), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(
                    new CustomTypefaceSpan("", roboto_mediumbold), start, end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // Show the formatted quote
            holder.quoteText.setText(sb);
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Videos") || homePageDataList.get(position).getMediatype().equalsIgnoreCase("Video")) {
            // Video rows switch to the podcast column with the video card. Because earlier
            // branches are tested first, a media type of Video only reaches here when the type
            // short name is not News, Event or Quotes.
            holder.nopodcastlayout.setVisibility(View.GONE);
            holder.podcastlayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            holder.podLayout.setVisibility(View.GONE);
            holder.videoLayout.setVisibility(View.VISIBLE);
            // Both the player container and the YouTube container get the computed height, so
            // whichever one is shown below has the same size.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                float scaledDensity_Pixel = mContext.getResources().getDisplayMetrics().density;
                float image_Height = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float image_HeightDp_Pixel = (image_Height / scaledDensity_Pixel);
                float dpHeight_Pixel = Utilities.dpToPx(mContext, image_HeightDp_Pixel);
                int roundImageHeight = Math.round(dpHeight_Pixel);
                holder.relativeVideoLayout.getLayoutParams().height = roundImageHeight;
                holder.relativeYouTubeLayout.getLayoutParams().height = roundImageHeight;
            } else {
                float scaledDensity = mContext.getResources().getDisplayMetrics().density;
                float image_Height = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
                float image_HeightDp = (image_Height / scaledDensity);
                float dpHeight = Utilities.dpToPx(mContext, image_HeightDp);
                int roundImageHeight = Math.round(dpHeight);
                holder.relativeVideoLayout.getLayoutParams().height = roundImageHeight;
                holder.relativeYouTubeLayout.getLayoutParams().height = roundImageHeight;
            }
            holder.tvVideoType.setText(homePageDataList.get(position).getTypeName());
            // With a last episode, records this row in static AppData for the video screens: its
            // feed id, the All page type, and the likes page when
            // MyLikeCommentMainActivity.listMode is 1, otherwise the comments page. These hold the
            // values of whichever such row was bound last.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageTypeName = URL_Constant.PageTypeAll;
                if (MyLikeCommentMainActivity.listMode == 1) {
                    AppData.videoPageName = URL_Constant.myLikesPage;
                } else {
                    AppData.videoPageName = URL_Constant.myCommnetPage;
                }
                holder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                holder.tv_videoPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());

                String videoPath = homePageDataList.get(position).getLastFeedSeries().getVideoPath();
                // A video path that is null, empty or the literal text null is treated as having
                // no playable file. For example, a path of null hides the player, shows the
                // YouTube container and loads the episode thumbnail into iv_thumb_youtube.
                if (videoPath != null && !videoPath.isEmpty() && !videoPath.equals("null")) {
                    holder.relativeVideoLayout.setVisibility(View.VISIBLE);
                    holder.relativeYouTubeLayout.setVisibility(View.GONE);
                    // The player gets the episode's video path, and the episode's thumbnail goes
                    // into the player's own thumbnail view with the default image as placeholder
                    // and error image.
                    holder.videoView.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.videoView.thumbImageView);

                } else {
                    holder.relativeYouTubeLayout.setVisibility(View.VISIBLE);
                    holder.relativeVideoLayout.setVisibility(View.GONE);
                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.iv_thumb_youtube);
                }

            } else {
                // Without a last episode the player and the YouTube thumbnail are hidden, the
                // thumbnail falls back to the default image and the title and date are cleared.
                holder.relativeVideoLayout.setVisibility(View.GONE);
                holder.relativeYouTubeLayout.setVisibility(View.GONE);
                holder.videoView.thumbImageView.setImageResource(R.mipmap.v_default_image);
                holder.tv_videoTitle.setText("");
                holder.tv_videoPostDate.setText("");
            }

            holder.tv_videoDisc.setText(homePageDataList.get(position).getNewsDesc());

            // A source link is shown only when the URL is non-null, not the text null and not
            // empty, all compared ignoring case; otherwise the whole source block is hidden.
            if (homePageDataList.get(position).getSourceUrl() != null &&
                    !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null") &&
                    !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")) {
                Logger.e("TAG", "urlSource" + homePageDataList.get(position).getSourceUrl());
                holder.sourcelayout.setVisibility(View.VISIBLE);
                holder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());

                holder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the link with ACTION_VIEW only when the URL contains http; any
                        // other link is displayed but a tap on it does nothing.
                        if (homePageDataList.get(position).getSourceUrl().contains("http") || homePageDataList.get(position).getSourceUrl().contains("https")) {
                            Uri webpage = Uri.parse(homePageDataList.get(position).getSourceUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                            mContext.startActivity(intent);
                        }
                    }
                });
            } else {
                holder.sourcelayout.setVisibility(View.GONE);
            }
            // The player view itself is always made visible here; whether it appears on screen
            // depends on the container visibility set above.
            holder.videoView.setVisibility(View.VISIBLE);
            holder.tvVideoType.setTypeface(roboto_mediumbold);
            holder.tv_videoTitle.setTypeface(roboto_mediumbold);
            holder.tv_videoDisc.setTypeface(roboto_regular);
            holder.tv_videoPostDate.setTypeface(roboto_regular);
            // Counts are kept as strings in the model and set as they are on the video action bar,
            // with no parsing at bind time.
            holder.tv_video_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_video_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.video_bookmark_number.setText(homePageDataList.get(position).getBookmarkCount());
            holder.tv_video_like_number.setTypeface(roboto_regular);
            holder.tv_video_comment_number.setTypeface(roboto_regular);
            holder.video_bookmark_number.setTypeface(roboto_regular);
            if (homePageDataList.get(position).isIsbookmarked()) {
                holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
            }

            // The YouTube container is visible only when the row has a last episode, so this tap
            // reads the embedded video path from that episode and passes it as youtubeUrl.
            holder.iv_thumb_youtube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent videoIntent = new Intent(mContext, YouTubeVideoPlayActivity.class);
                    videoIntent.putExtra("youtubeUrl", homePageDataList.get(position).getLastFeedSeries().getEmbededVideoPath());
                    mContext.startActivity(videoIntent);
                }
            });

            // Disables the comment button, then re-enables it from a Runnable posted 200 ms later,
            // so a quick second tap cannot open the screen twice. insertdata runs before anything
            // else, then the row position and isHomepage go into AppData for the comment screen.
            holder.video_viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //comment on video
                    holder.video_viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    // The fragment's static music control is closed only when SongService has a
                    // player and the control exists, so both null cases skip the close.
                    if (SongService.audioPlayer != null) {
                        if (MyLikesCommentHomeFragment.music_control != null) {
                            MyLikesCommentHomeFragment.music_control.close();
                        }
                    }
                    // A TeacherResources item with video media type opens ResourceComment; every
                    // other item here opens VideoComment. Both receive the feed id and ScrollTo
                    // Comment.
                    if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("TeacherResources")) {
                        Intent commentIntent = new Intent(mContext, ResourceComment.class);
                        commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        commentIntent.putExtra("ScrollTo", "Comment");
                        mContext.startActivity(commentIntent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        // new Handler() binds to the looper of the thread running onClick, the
                        // main thread, so the re-enable runs on the UI thread even after the new
                        // screen has opened.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                holder.video_viewComment.setClickable(true);
                            }
                        }, 200);
                    } else {
                        Intent commentIntent = new Intent(mContext, VideoComment.class);
                        commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        commentIntent.putExtra("ScrollTo", "Comment");
                        mContext.startActivity(commentIntent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                holder.video_viewComment.setClickable(true);
                            }
                        }, 200);
                    }
                }
            });

            // The episode count is a string parsed with Integer.parseInt, so it must be numeric. A
            // count of 2 or more shows the episodes link; 0 or 1 makes it INVISIBLE, which keeps
            // its space in the layout.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                holder.video_textEpisode.setVisibility(View.VISIBLE);
            } else {
                holder.video_textEpisode.setVisibility(View.INVISIBLE);
            }
            // Opens the same screen choice as the comment button but with ScrollTo Episode. It
            // does not call insertdata and has no click guard or transition animation.
            holder.video_textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (MyLikesCommentHomeFragment.music_control != null) {
                            MyLikesCommentHomeFragment.music_control.close();
                        }
                    }

                    if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("TeacherResources")) {
                        Intent commentIntent = new Intent(mContext, ResourceComment.class);
                        commentIntent.putExtra("ScrollTo", "Episode");
                        commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        mContext.startActivity(commentIntent);
                    } else {
                        Intent commentIntent = new Intent(mContext, VideoComment.class);
                        commentIntent.putExtra("ScrollTo", "Episode");
                        commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        mContext.startActivity(commentIntent);
                    }
                }
            });

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Podcast") || homePageDataList.get(position).getMediatype().equalsIgnoreCase("Audio")) {
            // Podcast rows show the podcast card. As with Videos, the Audio media-type test only
            // counts once every earlier type test has failed.
            holder.nopodcastlayout.setVisibility(View.GONE);
            holder.podcastlayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            holder.podLayout.setVisibility(View.VISIBLE);
            holder.videoLayout.setVisibility(View.GONE);
            holder.tvPodType.setText(homePageDataList.get(position).getTypeName());
            holder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());
            // Episode length, title, artwork and posted date are filled only when there is a last
            // episode and are left untouched when there is none.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                holder.tvPodEpisode.setText("Duration:" + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
                holder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                // Loads the item's thumbnail, not the episode's, using the image view's own
                // context and no placeholder or error image.
                Glide.with(holder.imageViewPodcast.getContext()).load(homePageDataList.get(position).getNewsThumb()).into(holder.imageViewPodcast);
                holder.tvPodPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
            }
            holder.tvPodDisc.setText(homePageDataList.get(position).getNewsDesc());
            holder.tvPodType.setTypeface(roboto_mediumbold);
            holder.tvPodTitle.setTypeface(roboto_mediumbold);
            holder.tvPodEpisode.setTypeface(roboto_regular);
            holder.tvPodSeries.setTypeface(roboto_regular);
            holder.tvPodDisc.setTypeface(roboto_regular);
            holder.tvPodPostDate.setTypeface(roboto_regular);
            holder.tv_video_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_video_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.video_bookmark_number.setText(homePageDataList.get(position).getBookmarkCount());
            holder.tv_video_like_number.setTypeface(roboto_regular);
            holder.tv_video_comment_number.setTypeface(roboto_regular);
            holder.video_bookmark_number.setTypeface(roboto_regular);
            if (homePageDataList.get(position).isIsbookmarked()) {
                holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
            }
            // This empty listener is replaced further down by the play listener, since a view
            // keeps only the last click listener set on it.
            holder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            // The play or pause icon follows the model's isPodcastPlaying flag at bind time. The
            // play tap below does not change this icon itself.
            if (homePageDataList.get(position).isPodcastPlaying()) {
                holder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            } else {
                holder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
            }

            // Same guarded comment tap as in Video rows, but items other than TeacherResources
            // open PodcastComment.
            holder.video_viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.video_viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (MyLikesCommentHomeFragment.music_control != null) {
                            MyLikesCommentHomeFragment.music_control.close();
                        }
                    }
                    if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("TeacherResources")) {
                        Intent commentIntent = new Intent(mContext, ResourceComment.class);
                        commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        commentIntent.putExtra("ScrollTo", "Comment");
                        mContext.startActivity(commentIntent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                holder.video_viewComment.setClickable(true);
                            }
                        }, 200);
                    } else {
                        Intent commentIntent = new Intent(mContext, PodcastComment.class);
                        commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        commentIntent.putExtra("ScrollTo", "Comment");
                        mContext.startActivity(commentIntent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                holder.video_viewComment.setClickable(true);
                            }
                        }, 200);
                    }
                }
            });

            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                holder.video_textEpisode.setVisibility(View.VISIBLE);
            } else {
                holder.video_textEpisode.setVisibility(View.INVISIBLE);
            }
            holder.video_textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (MyLikesCommentHomeFragment.music_control != null) {
                            MyLikesCommentHomeFragment.music_control.close();
                        }
                    }
                    if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("TeacherResources")) {
                        Intent commentIntent = new Intent(mContext, ResourceComment.class);
                        commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        commentIntent.putExtra("ScrollTo", "Episode");
                        mContext.startActivity(commentIntent);
                    } else {
                        Intent commentIntent = new Intent(mContext, PodcastComment.class);
                        commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        commentIntent.putExtra("ScrollTo", "Episode");
                        mContext.startActivity(commentIntent);
                    }
                }
            });

            // Does nothing without an internet connection. When connected it records an analytics
            // play, writes the feed id and page names into AppData, and only then applies the 1000
            // ms tap guard, so those writes happen even for a dropped tap. With an accepted tap at
            // 5000 ms, a tap at 5600 ms is dropped and one at 6200 ms goes through.
            holder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A Utilities instance is created on each tap just to check connectivity.
                    Utilities utils = new Utilities(mContext);
                    if (utils.isConnectedtointernet()) {
                        Utilities.insertAnalyticPlayRecord(mContext);
                        AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();
                        if (MyLikeCommentMainActivity.listMode == 1) {
                            AppData.pageName = URL_Constant.myLikesPage;
                            AppData.pageTypeName = URL_Constant.PageTypeAll;
                        } else {
                            AppData.pageName = URL_Constant.myCommnetPage;
                            AppData.pageTypeName = URL_Constant.PageTypeAll;
                        }

                        if (homePageDataList.get(position).getLastFeedSeries() != null) {
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            // A series id that differs from Constant.seriesId, ignoring case,
                            // passes this row's podcast path and position to episodeSong and makes
                            // this series the current one, with songValue 0 and playingFromApp 2.
                            if (!homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)) {

                                episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);
                                Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();
                                AppData.songPlaying = true;
                                AppData.songValue = 0;
                                AppData.playingFromApp = 2;
                            } else {
                                // For the current series, the row's isPodcastPlaying flag picks
                                // the action. When playing, SONG_PAUSED is set and stopAudio is
                                // called with songPlaying false and songValue 2. Otherwise
                                // resumeAudio is called with songPlaying true and songValue 0.
                                // Both paths set playingFromApp to 1.
                                if (homePageDataList.get(position).isPodcastPlaying()) {
                                    PlayerConstants.SONG_PAUSED = true;
                                    episodeSong.stopAudio(position);
                                    AppData.songPlaying = false;
                                    AppData.songValue = 2;
                                    AppData.playingFromApp = 1;
                                } else {
                                    AppData.songPlaying = true;
                                    AppData.songValue = 0;
                                    episodeSong.resumeAudio(position);
                                    AppData.playingFromApp = 1;
                                }
                            }
                        } else {
                            // A row with no last episode has no podcast path, so the tap only
                            // shows the url_not_found toast.
                            ToastMessage.showToast(mContext, mContext.getString(R.string.url_not_found));
                        }
                    }
                }
            });


        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            // Poll rows hide both columns. The poll block shows only while ispolltogive is true,
            // and getPollData must be non-null because the poll name is read either way.
            holder.podcastlayout.setVisibility(View.GONE);
            holder.nopodcastlayout.setVisibility(View.GONE);
            holder.polllayout.setVisibility(homePageDataList.get(position).ispolltogive() ? View.VISIBLE : View.GONE);
            holder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Trends")) {
            // Trends rows bind exactly like News rows, listen button and image tap included,
            // except that binding a Trends video does not write AppData.newsFeedID.
            holder.podcastlayout.setVisibility(View.GONE);
            holder.nopodcastlayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            holder.quoteLayout.setVisibility(View.GONE);
            holder.eventLayout.setVisibility(View.GONE);
            holder.newsLayout.setVisibility(View.VISIBLE);

            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                float scaledDensity_Pixel = mContext.getResources().getDisplayMetrics().density;
                float image_Height = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float image_HeightDp_Pixel = (image_Height / scaledDensity_Pixel);
                float dpHeight_Pixel = Utilities.dpToPx(mContext, image_HeightDp_Pixel);
                int roundImageHeight = Math.round(dpHeight_Pixel);
                holder.relative_news_imagevideolayout.getLayoutParams().height = roundImageHeight;
            } else {
                float scaledDensity = mContext.getResources().getDisplayMetrics().density;
                float image_Height = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
                float image_HeightDp = (image_Height / scaledDensity);
                float dpHeight = Utilities.dpToPx(mContext, image_HeightDp);
                int roundImageHeight = Math.round(dpHeight);
                holder.relative_news_imagevideolayout.getLayoutParams().height = roundImageHeight;
            }

            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                holder.news_video.setVisibility(View.VISIBLE);
                holder.news_image.setVisibility(View.GONE);
                holder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.news_video.thumbImageView);
                } else {
                    holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }
            } else {
                holder.news_video.setVisibility(View.GONE);
                holder.news_image.setVisibility(View.VISIBLE);

                holder.news_image.getWidth();
                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.news_image);
                } else {
                    holder.news_image.setImageResource(R.mipmap.v_default_image);
                }
                // Shares mic and sound with every other row. After row 3 was tapped, a tap on row
                // 5 moves mic to 5 and sends row 5's description, while row 3's icon keeps
                // whatever it last showed.
                holder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mic == position) {
                            if (!sound) {
                                sound = true;
                                outListener.buttonPressed("");
                                holder.img_audio.setImageResource(R.mipmap.audio_mute);
                            } else {
                                sound = false;
                                String contentText = homePageDataList.get(position).getNewsDesc();
                                outListener.buttonPressed(contentText);
                                holder.img_audio.setImageResource(R.mipmap.v_audio);
                            }
                        } else {
                            sound = false;
                            mic = position;
                            String contentText = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(contentText);
                            holder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    }
                });
                holder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JZVideoPlayer.releaseAllVideos();
                        Intent imageViewIntent = new Intent(mContext, ImageViewActivity.class);
                        imageViewIntent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                        ((android.app.Activity) mContext).startActivity(imageViewIntent);
                        ((android.app.Activity) mContext).overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                    }
                });
            }
            if (homePageDataList.get(position).isPreview()) {
                holder.news_preview.setVisibility(View.VISIBLE);
            } else {
                holder.news_preview.setVisibility(View.GONE);
            }

            holder.newsType.setText(homePageDataList.get(position).getTypeName());
            holder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            holder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            holder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());
            holder.newsType.setTypeface(roboto_mediumbold);
            holder.news_text.setTypeface(roboto_mediumbold);
            holder.newspostdate.setTypeface(roboto_mediumbold);
            holder.newsdesc.setTypeface(roboto_regular);
            holder.news_preview.setTypeface(roboto_mediumbold);
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Tips")) {
            // Tips rows are bound the same way as Trends rows, with the news card, the same height
            // rule and no AppData write.
            holder.podcastlayout.setVisibility(View.GONE);
            holder.nopodcastlayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            holder.quoteLayout.setVisibility(View.GONE);
            holder.eventLayout.setVisibility(View.GONE);
            holder.newsLayout.setVisibility(View.VISIBLE);
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                float scaledDensity_Pixel = mContext.getResources().getDisplayMetrics().density;
                float image_Height = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float image_HeightDp_Pixel = (image_Height / scaledDensity_Pixel);
                float dpHeight_Pixel = Utilities.dpToPx(mContext, image_HeightDp_Pixel);
                int roundImageHeight = Math.round(dpHeight_Pixel);
                holder.relative_news_imagevideolayout.getLayoutParams().height = roundImageHeight;
            } else {
                float scaledDensity = mContext.getResources().getDisplayMetrics().density;
                float image_Height = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
                float image_HeightDp = (image_Height / scaledDensity);
                float dpHeight = Utilities.dpToPx(mContext, image_HeightDp);
                int roundImageHeight = Math.round(dpHeight);
                holder.relative_news_imagevideolayout.getLayoutParams().height = roundImageHeight;
            }

            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                holder.news_video.setVisibility(View.VISIBLE);
                holder.news_image.setVisibility(View.GONE);
                holder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.news_video.thumbImageView);
                } else {
                    holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }
            } else {
                holder.news_video.setVisibility(View.GONE);
                holder.news_image.setVisibility(View.VISIBLE);
                holder.news_image.getWidth();
                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.news_image);
                } else {
                    holder.news_image.setImageResource(R.mipmap.v_default_image);
                }

                holder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mic == position) {
                            if (!sound) {
                                sound = true;
                                outListener.buttonPressed("");
                                holder.img_audio.setImageResource(R.mipmap.audio_mute);
                            } else {
                                sound = false;

                                String contentText = homePageDataList.get(position).getNewsDesc();
                                outListener.buttonPressed(contentText);
                                holder.img_audio.setImageResource(R.mipmap.v_audio);
                            }
                        } else {
                            sound = false;
                            mic = position;
                            String contentText = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(contentText);
                            holder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    }
                });

                holder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JZVideoPlayer.releaseAllVideos();
                        Intent imageViewIntent = new Intent(mContext, ImageViewActivity.class);
                        imageViewIntent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                        ((android.app.Activity) mContext).startActivity(imageViewIntent);
                        ((android.app.Activity) mContext).overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                    }
                });
            }

            if (homePageDataList.get(position).isPreview()) {
                holder.news_preview.setVisibility(View.VISIBLE);
            } else {
                holder.news_preview.setVisibility(View.GONE);
            }
            holder.newsType.setText(homePageDataList.get(position).getTypeName());
            holder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            holder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            holder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());

            holder.newsType.setTypeface(roboto_mediumbold);
            holder.news_text.setTypeface(roboto_mediumbold);
            holder.newspostdate.setTypeface(roboto_mediumbold);
            holder.newsdesc.setTypeface(roboto_regular);
            holder.news_preview.setTypeface(roboto_mediumbold);
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("DidYouKnow")) {
            // DidYouKnow rows are bound the same way as Trends rows, with the news card, the same
            // height rule and no AppData write.
            holder.podcastlayout.setVisibility(View.GONE);
            holder.nopodcastlayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            holder.quoteLayout.setVisibility(View.GONE);
            holder.eventLayout.setVisibility(View.GONE);
            holder.newsLayout.setVisibility(View.VISIBLE);
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                float scaledDensity_Pixel = mContext.getResources().getDisplayMetrics().density;
                float image_Height = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float image_HeightDp_Pixel = (image_Height / scaledDensity_Pixel);
                float dpHeight_Pixel = Utilities.dpToPx(mContext, image_HeightDp_Pixel);
                int roundImageHeight = Math.round(dpHeight_Pixel);
                holder.relative_news_imagevideolayout.getLayoutParams().height = roundImageHeight;
            } else {
                float scaledDensity = mContext.getResources().getDisplayMetrics().density;
                float image_Height = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
                float image_HeightDp = (image_Height / scaledDensity);
                float dpHeight = Utilities.dpToPx(mContext, image_HeightDp);
                int roundImageHeight = Math.round(dpHeight);
                holder.relative_news_imagevideolayout.getLayoutParams().height = roundImageHeight;
            }

            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                holder.news_video.setVisibility(View.VISIBLE);
                holder.news_image.setVisibility(View.GONE);
                holder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.news_video.thumbImageView);
                } else {
                    holder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }
            } else {
                holder.news_video.setVisibility(View.GONE);
                holder.news_image.setVisibility(View.VISIBLE);
                holder.news_image.getWidth();
                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(holder.news_image);
                } else {
                    holder.news_image.setImageResource(R.mipmap.v_default_image);
                }

                holder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mic == position) {
                            if (!sound) {
                                sound = true;
                                outListener.buttonPressed("");
                                holder.img_audio.setImageResource(R.mipmap.audio_mute);
                            } else {
                                sound = false;
                                String contentText = homePageDataList.get(position).getNewsDesc();
                                outListener.buttonPressed(contentText);
                                holder.img_audio.setImageResource(R.mipmap.v_audio);
                            }
                        } else {
                            sound = false;
                            mic = position;
                            String contentText = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(contentText);
                            holder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    }
                });

                holder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JZVideoPlayer.releaseAllVideos();
                        Intent imageViewIntent = new Intent(mContext, ImageViewActivity.class);
                        imageViewIntent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                        ((android.app.Activity) mContext).startActivity(imageViewIntent);
                        ((android.app.Activity) mContext).overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                    }
                });

            }

            if (homePageDataList.get(position).isPreview()) {
                holder.news_preview.setVisibility(View.VISIBLE);
            } else {
                holder.news_preview.setVisibility(View.GONE);
            }
            holder.newsType.setText(homePageDataList.get(position).getTypeName());
            holder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            holder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            holder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());

            holder.newsType.setTypeface(roboto_mediumbold);
            holder.news_text.setTypeface(roboto_mediumbold);
            holder.newspostdate.setTypeface(roboto_mediumbold);
            holder.newsdesc.setTypeface(roboto_regular);
            holder.news_preview.setTypeface(roboto_mediumbold);
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("StoryVideo")) {
            // StoryVideo rows use the video card with only the player container sized. The YouTube
            // container is not touched in this branch.
            holder.nopodcastlayout.setVisibility(View.GONE);
            holder.podcastlayout.setVisibility(View.VISIBLE);
            holder.podLayout.setVisibility(View.GONE);
            holder.polllayout.setVisibility(View.GONE);
            holder.videoLayout.setVisibility(View.VISIBLE);
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                float scaledDensity_Pixel = mContext.getResources().getDisplayMetrics().density;
                float image_Height = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel);
                float image_HeightDp_Pixel = (image_Height / scaledDensity_Pixel);
                float dpHeight_Pixel = Utilities.dpToPx(mContext, image_HeightDp_Pixel);
                int roundImageHeight = Math.round(dpHeight_Pixel);
                holder.relativeVideoLayout.getLayoutParams().height = roundImageHeight;
            } else {
                float scaledDensity = mContext.getResources().getDisplayMetrics().density;
                float image_Height = mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail);
                float image_HeightDp = (image_Height / scaledDensity);
                float dpHeight = Utilities.dpToPx(mContext, image_HeightDp);
                int roundImageHeight = Math.round(dpHeight);
                holder.relativeVideoLayout.getLayoutParams().height = roundImageHeight;
            }

            holder.tvVideoType.setText(homePageDataList.get(position).getTypeName());
            // Writes AppData.newsFeedID rather than the videoFeedID and page names set in the
            // Videos branch.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();
                holder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                holder.tv_videoPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
                // The player is set up with the episode's video path whatever its value; there is
                // no YouTube fallback here.
                holder.videoView.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                        .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                .error(R.mipmap.v_default_image)).into(holder.videoView.thumbImageView);
            } else {
                // Without a last episode only the thumbnail, title and posted date are reset.
                holder.videoView.thumbImageView.setImageResource(R.mipmap.v_default_image);
                holder.tv_videoTitle.setText("");
                holder.tv_videoPostDate.setText("");
            }
            holder.tv_videoDisc.setText(homePageDataList.get(position).getNewsDesc());
            holder.videoView.setVisibility(View.VISIBLE);


            holder.tvVideoType.setTypeface(roboto_mediumbold);
            holder.tv_videoTitle.setTypeface(roboto_mediumbold);
            holder.tv_videoDisc.setTypeface(roboto_regular);
            holder.tv_videoPostDate.setTypeface(roboto_regular);
            holder.tv_video_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_video_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.video_bookmark_number.setText(homePageDataList.get(position).getBookmarkCount());
            holder.tv_video_like_number.setTypeface(roboto_regular);
            holder.tv_video_comment_number.setTypeface(roboto_regular);
            holder.video_bookmark_number.setTypeface(roboto_regular);
            if (homePageDataList.get(position).isIsbookmarked()) {
                holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
            }

            holder.video_viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //comment on video
                    holder.video_viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (MyLikesCommentHomeFragment.music_control != null) {
                            MyLikesCommentHomeFragment.music_control.close();
                        }
                    }
                    // Story videos open StoriesVideoComment after the same insertdata call,
                    // AppData writes and 200 ms click guard as Video rows.
                    Intent commentIntent = new Intent(mContext, StoriesVideoComment.class);
                    commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    commentIntent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(commentIntent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            holder.video_viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });

            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                holder.video_textEpisode.setVisibility(View.VISIBLE);
            } else {
                holder.video_textEpisode.setVisibility(View.INVISIBLE);
            }
            holder.video_textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (MyLikesCommentHomeFragment.music_control != null) {
                            MyLikesCommentHomeFragment.music_control.close();
                        }
                    }
                    // The type here is always StoryVideo, so this test is false and the episodes
                    // link always opens VideoComment.
                    if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("TeacherResources")) {
                        Intent commentIntent = new Intent(mContext, ResourceComment.class);
                        commentIntent.putExtra("ScrollTo", "Episode");
                        commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        mContext.startActivity(commentIntent);
                    } else {
                        Intent commentIntent = new Intent(mContext, VideoComment.class);
                        commentIntent.putExtra("ScrollTo", "Episode");
                        commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        mContext.startActivity(commentIntent);
                    }
                }
            });


        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("StoryAudio")) {
            // StoryAudio rows bind like Podcast rows except for the episode line.
            holder.nopodcastlayout.setVisibility(View.GONE);
            holder.podcastlayout.setVisibility(View.VISIBLE);
            holder.polllayout.setVisibility(View.GONE);
            holder.podLayout.setVisibility(View.VISIBLE);
            holder.videoLayout.setVisibility(View.GONE);
            holder.tvPodType.setText(homePageDataList.get(position).getTypeName());
            holder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                // Joins the episode title and length with a spaced dot, for example Part 2 .
                // 12:30, where Podcast rows show Duration: followed by the length.
                holder.tvPodEpisode.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeTitle() + " . " + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
                holder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                Glide.with(holder.imageViewPodcast.getContext()).load(homePageDataList.get(position).getNewsThumb()).into(holder.imageViewPodcast);
                holder.tvPodPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
            }
            holder.tvPodDisc.setText(homePageDataList.get(position).getNewsDesc());
            holder.tvPodType.setTypeface(roboto_mediumbold);
            holder.tvPodTitle.setTypeface(roboto_mediumbold);
            holder.tvPodEpisode.setTypeface(roboto_regular);
            holder.tvPodSeries.setTypeface(roboto_regular);
            holder.tvPodDisc.setTypeface(roboto_regular);
            holder.tvPodPostDate.setTypeface(roboto_regular);
            holder.tv_video_like_number.setText(homePageDataList.get(position).getLikeCount());
            holder.tv_video_comment_number.setText(homePageDataList.get(position).getReviewCount());
            holder.video_bookmark_number.setText(homePageDataList.get(position).getBookmarkCount());
            holder.tv_video_like_number.setTypeface(roboto_regular);
            holder.tv_video_comment_number.setTypeface(roboto_regular);
            holder.video_bookmark_number.setTypeface(roboto_regular);
            if (homePageDataList.get(position).isIsbookmarked()) {
                holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
            }
            holder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            if (homePageDataList.get(position).isPodcastPlaying()) {
                holder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            } else {
                holder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
            }

            holder.video_viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.video_viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (MyLikesCommentHomeFragment.music_control != null) {
                            MyLikesCommentHomeFragment.music_control.close();
                        }
                    }
                    // Story audio opens StoriesAudioComment directly, with no TeacherResources
                    // branch.
                    Intent commentIntent = new Intent(mContext, StoriesAudioComment.class);
                    commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    commentIntent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(commentIntent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            holder.video_viewComment.setClickable(true);
                        }
                    }, 200);

                }
            });

            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                holder.video_textEpisode.setVisibility(View.VISIBLE);
            } else {
                holder.video_textEpisode.setVisibility(View.INVISIBLE);
            }
            holder.video_textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (MyLikesCommentHomeFragment.music_control != null) {
                            MyLikesCommentHomeFragment.music_control.close();
                        }
                    }
                    // The type here is always StoryAudio, so this test is false and the episodes
                    // link opens PodcastComment.
                    if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("TeacherResources")) {
                        Intent commentIntent = new Intent(mContext, ResourceComment.class);
                        commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        commentIntent.putExtra("ScrollTo", "Episode");
                        mContext.startActivity(commentIntent);
                    } else {
                        Intent commentIntent = new Intent(mContext, PodcastComment.class);
                        commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                        commentIntent.putExtra("ScrollTo", "Episode");
                        mContext.startActivity(commentIntent);
                    }
                }
            });

            // Same play, pause and resume logic as Podcast rows. It shares mLastClickTime and
            // Constant.seriesId with them, so a tap on either kind of row is checked against the
            // other kind's last tap and current series.
            holder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Utilities utils = new Utilities(mContext);
                    if (utils.isConnectedtointernet()) {
                        Utilities.insertAnalyticPlayRecord(mContext);
                        AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();
                        if (MyLikeCommentMainActivity.listMode == 1) {
                            AppData.pageName = URL_Constant.myLikesPage;
                            AppData.pageTypeName = URL_Constant.PageTypeAll;
                        } else {
                            AppData.pageName = URL_Constant.myCommnetPage;
                            AppData.pageTypeName = URL_Constant.PageTypeAll;
                        }
                        if (homePageDataList.get(position).getLastFeedSeries() != null) {
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            if (!homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)) {

                                episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);
                                Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();
                                AppData.songPlaying = true;
                                AppData.songValue = 0;
                                AppData.playingFromApp = 2;
                            } else {
                                if (homePageDataList.get(position).isPodcastPlaying()) {
                                    PlayerConstants.SONG_PAUSED = true;
                                    episodeSong.stopAudio(position);
                                    AppData.songPlaying = false;
                                    AppData.songValue = 2;
                                    AppData.playingFromApp = 1;
                                } else {
                                    AppData.songPlaying = true;
                                    AppData.songValue = 0;
                                    episodeSong.resumeAudio(position);
                                    AppData.playingFromApp = 1;
                                }
                            }
                        } else {
                            ToastMessage.showToast(mContext, mContext.getString(R.string.url_not_found));
                        }
                    }
                }
            });


        }

        // These three counts are set for every item, whatever its type, from the same string
        // counts the video bar uses.
        holder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
        holder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
        holder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());
        holder.tv_like_number.setTypeface(roboto_regular);
        holder.tv_comment_number.setTypeface(roboto_regular);
        holder.bookmarkCount.setTypeface(roboto_regular);

        // insertdata runs on every tap, but only Quotes, News and Event items open a screen, and
        // only Event also asks it to scroll to the comments. For any other type the tap ends after
        // insertdata.
        holder.viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataInsertListener.insertdata();
                String videoType = homePageDataList.get(position).getTypeShortName();
                if (videoType.equalsIgnoreCase("Quotes")) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (MyLikesCommentHomeFragment.music_control != null) {
                            MyLikesCommentHomeFragment.music_control.close();
                        }
                    }
                    Intent commentIntent = new Intent(mContext, QuoteComment.class);
                    commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(commentIntent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (videoType.equalsIgnoreCase("News")) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (MyLikesCommentHomeFragment.music_control != null) {
                            MyLikesCommentHomeFragment.music_control.close();
                        }
                    }
                    Intent commentIntent = new Intent(mContext, NewsComment.class);
                    commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(commentIntent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (videoType.equalsIgnoreCase("Event")) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (MyLikesCommentHomeFragment.music_control != null) {
                            MyLikesCommentHomeFragment.music_control.close();
                        }
                    }
                    Intent commentIntent = new Intent(mContext, EventComment.class);
                    commentIntent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    commentIntent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(commentIntent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                    }
                }, 200);
            }
        });


        // Updates the bar before the request is sent. The stored count is parsed, so it must be
        // numeric, then moved by one against the model's current flag: a liked item at 4 shows 3,
        // gets the unlike icon and posts IsLiked false. The model is not changed here, so
        // notifySuccess still sees the flag from before the tap.
        holder.view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likePosition = position;
                likeFeedID = homePageDataList.get(position).getNewsFeedID();
                likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                if (homePageDataList.get(position).isIsLiked()) {
                    likeCount--;
                    holder.tv_like_number.setText(String.valueOf(likeCount));
                    holder.likedimage.setImageResource(R.mipmap.v_unlike);
                    postLikeDislike(false, position);
                } else {
                    likeCount++;
                    holder.tv_like_number.setText(String.valueOf(likeCount));
                    holder.likedimage.setImageResource(R.mipmap.v_like);
                    postLikeDislike(true, position);
                }
            }
        });

        // Same pattern for bookmarks: a bookmarked item at 7 shows 6, gets the empty bookmark icon
        // and posts IsBookmark false, while the model keeps its values from before the tap.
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
                    markunmarkbookmark(false, position);
                } else {
                    bookmarkcount++;
                    holder.bookmarkCount.setText(String.valueOf(bookmarkcount));
                    holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                    markunmarkbookmark(true, position);
                }
            }
        });


        // Like the bottom-bar like, but for items whose type short name is Videos the new flag and
        // count are also written into the model, so a rebind shows them; notifySuccess sends no
        // broadcast for those. Other types using this bar keep the model unchanged and do get a
        // broadcast.
        holder.video_view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likePosition = position;
                likeFeedID = homePageDataList.get(position).getNewsFeedID();
                likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                if (homePageDataList.get(position).isIsLiked()) {
                    likeCount--;
                    // likePosition was just set to position, so this checks the same row that was
                    // tapped.
                    if (homePageDataList.get(likePosition).getTypeShortName().equalsIgnoreCase("Videos")) {
                        homePageDataList.get(position).setIsLiked(false);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    }
                    holder.tv_video_like_number.setText(String.valueOf(likeCount));
                    holder.video_likedimage.setImageResource(R.mipmap.v_unlike);
                    postLikeDislike(false, position);
                } else {
                    likeCount++;
                    if (homePageDataList.get(likePosition).getTypeShortName().equalsIgnoreCase("Videos")) {
                        homePageDataList.get(position).setIsLiked(true);
                        homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    }
                    holder.tv_video_like_number.setText(String.valueOf(likeCount));
                    holder.video_likedimage.setImageResource(R.mipmap.v_like);
                    postLikeDislike(true, position);
                }
            }
        });

        // Bookmark counterpart of the video-bar like: the model is updated only for Videos items,
        // and the count shown is the parsed count moved by one.
        holder.video_BookmarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPosition = position;
                newsFeedID = homePageDataList.get(position).getNewsFeedID();
                bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());
                if (homePageDataList.get(position).isIsbookmarked()) {
                    bookmarkcount--;
                    if (homePageDataList.get(mPosition).getTypeShortName().equalsIgnoreCase("Videos")) {
                        homePageDataList.get(position).setIsbookmarked(false);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                    }
                    holder.video_bookmark_number.setText(String.valueOf(bookmarkcount));
                    holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
                    markunmarkbookmark(false, position);
                } else {
                    bookmarkcount++;
                    if (homePageDataList.get(mPosition).getTypeShortName().equalsIgnoreCase("Videos")) {
                        homePageDataList.get(position).setIsbookmarked(true);
                        homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                    }
                    holder.video_bookmark_number.setText(String.valueOf(bookmarkcount));
                    holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                    markunmarkbookmark(true, position);
                }
            }
        });

        // Runs after the type branches, so both like icons, on the bottom bar and on the video
        // bar, always follow the model's flag at bind time.
        if (homePageDataList.get(position).isIsLiked()) {
            holder.likedimage.setImageResource(R.mipmap.v_like);
            holder.video_likedimage.setImageResource(R.mipmap.v_like);
        } else {
            holder.likedimage.setImageResource(R.mipmap.v_unlike);
            holder.video_likedimage.setImageResource(R.mipmap.v_unlike);
        }

        // Likewise both bookmark icons follow the model here, after and on top of the same setting
        // made inside the podcast-column branches.
        if (homePageDataList.get(position).isIsbookmarked()) {
            holder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
        } else {
            holder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            holder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
        }

        holder.quickpolltext.setTypeface(roboto_mediumbold);
        holder.pollnameText.setTypeface(roboto_mediumbold);
        holder.yestext.setTypeface(roboto_regular);
        holder.notext.setTypeface(roboto_regular);
        // Marks the poll as answered in the model before posting, so a later bind keeps the poll
        // block hidden, and hides it at once without waiting for the reply.
        holder.yestext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homePageDataList.get(position).setispolltogive(false);
                sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                holder.polllayout.setVisibility(View.GONE);
            }
        });
        holder.notext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homePageDataList.get(position).setispolltogive(false);
                sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                holder.polllayout.setVisibility(View.GONE);
            }
        });

        // Disables the share icon for 200 ms to absorb a double tap, records the item's type in
        // shareitemtype, and hands the whole list with the position to ShareOptions.
        holder.img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.img_share.setClickable(false);
                shareitemtype = homePageDataList.get(position).getTypeShortName();
                ShareOptions.likecommentfeedShare(mContext, homePageDataList, position);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        holder.img_share.setClickable(true);
                    }
                }, 200);
            }
        });

        holder.video_img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.video_img_share.setClickable(false);
                shareitemtype = homePageDataList.get(position).getTypeShortName();
                ShareOptions.likecommentfeedShare(mContext, homePageDataList, position);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        holder.video_img_share.setClickable(true);
                    }
                }, 200);
            }
        });

        // Wired on every row, but opens EventComment with ScrollTo none only for Event items; for
        // other types the tap only writes the two AppData fields.
        holder.eventText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppData.updated_listposition = position;
                AppData.isHomepage = true;
                if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Event")) {
                    mContext.startActivity(new Intent(mContext, EventComment.class).putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID()).putExtra("ScrollTo", "none"));
                }
            }
        });

    }

    /**
     * Posts a Yes or No answer for the given poll with the user's stored token. The request is
     * tagged with the CreateNewsPoll constant, which notifySuccess matches to show the server's
     * message.
     */
    private void sendPoll(String NewsPollID, String AnswerText) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsPollID", NewsPollID);
        params.put("AnswerText", AnswerText);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll,
                params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Posts the like state for the row's feed id with the stored token; concatenating with an
     * empty string sends the text true or false. The tag is the literal LikeNewsFeed, the same
     * string notifySuccess compares against for like replies.
     */
    private void postLikeDislike(boolean isLiked, int position) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", "" + isLiked);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed,
                params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Mark and Unmark Bookmark
     */
    private void markunmarkbookmark(boolean isBookmarked, int position) {
        // Sends IsBookmark as the text true or false for the row's feed id, tagged with the
        // CreateFeedBookmark constant so the reply reaches the bookmark case of notifySuccess.
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", "" + isBookmarked);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateFeedBookmark,
                params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateFeedBookmark, false);
        uploadDocumentTest.postUserRequest();
    }

    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }

    /**
     * Returns the position itself, so every row has its own view type and RecyclerView only hands
     * a recycled holder back to the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Looks up every view of every card section once when the holder is created, so binding only
     * sets values, visibility and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout likecomment;
        ImageView img_share;
        ImageView iv_thumb_youtube;
        TextView tv_like_number, tv_comment_number;
        LinearLayout view_like, viewComment;
        ImageView likedimage;

        TextView  tv_videoEpisode;

        RelativeLayout newsLayout, eventLayout, quoteLayout, videoLayout, podLayout, quotetextlayout;
        //Quote
        TextView quoteType, quoteText, quotesaidby, quotepostdate;
        //Event
        TextView hostText, venueText, eventType, eventText, eventpostdate, eventHost, eventVenue;
        View timedivider;
        TextView eventDescripton, addeventText, eventDuration, eventTime;
        ImageView eventImage;
        JZVideoPlayerStandard eventVideo;
        RelativeLayout event_ImageVideoLayout;
        LinearLayout addeventCalender;

        LinearLayout podcastlayout, nopodcastlayout;

        //news
        ImageView news_image;
        JZVideoPlayerStandard news_video;
        RelativeLayout relative_news_imagevideolayout;
        TextView newsType, news_text, newspostdate, newsdesc;
        LinearLayout markbookmarkLayout;
        TextView bookmarkCount;
        ImageView bookmarkimage;

        //podcast
        FrameLayout framePodcast;
        ImageView imageViewPodcast, adapterpalypause;
        TextView tvPodType, tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc, tvPodPostDate;

        //Video
        RelativeLayout relativeVideoLayout, relativeYouTubeLayout;
        JZVideoPlayerStandard videoView;
        ImageView video_thumb;
        TextView tvVideoType, tv_videoTitle, tv_videoDisc, tv_videoPostDate;
        LinearLayout video_view_like, video_viewComment, video_BookmarkLayout;
        TextView tv_video_like_number, tv_video_comment_number, video_bookmark_number, video_textEpisode;
        ImageView video_likedimage, video_img_share, video_bookmark_image;
        //Poll
        LinearLayout polllayout;
        TextView quickpolltext, pollnameText, yestext, notext;

        //audio
        ImageView img_audio;
        FrameLayout listenFrameLayout;
        PercentVisibleLayout percentagell;

        //preview text
        TextView news_preview, quote_preview;

        //RecyclerView
        RecyclerView recycler_view;
        LinearLayout sourcelayout;
        TextView sourcetext;
        TextView sourcelink;

        /**
         * MyViewHolder is an inner class, so this runs against the enclosing adapter and reads its
         * mContext and roboto_regular.
         */
        public MyViewHolder(View view) {
            super(view);

            likecomment = view.findViewById(R.id.likecomment);
            img_share = view.findViewById(R.id.img_share);
            iv_thumb_youtube = view.findViewById(R.id.iv_thumb_youtube);
            tv_like_number = view.findViewById(R.id.tv_like_number);
            tv_comment_number = view.findViewById(R.id.tv_comment_number);
            view_like = view.findViewById(R.id.view_like);
            viewComment = view.findViewById(R.id.viewComment);
            likedimage = view.findViewById(R.id.likedimage);
            quoteLayout = view.findViewById(R.id.quotelayout);
            eventLayout = view.findViewById(R.id.eventlayout);
            newsLayout = view.findViewById(R.id.newslayout);
            videoLayout = view.findViewById(R.id.videoLayout);
            podLayout = view.findViewById(R.id.podLayout);
            quotetextlayout = view.findViewById(R.id.quotetextlayout);
            quoteType = view.findViewById(R.id.quote_type);
            quoteText = view.findViewById(R.id.quote_text);
            quotesaidby = view.findViewById(R.id.saidby);
            quotepostdate = view.findViewById(R.id.postdate);
            hostText = view.findViewById(R.id.hosttext);
            venueText = view.findViewById(R.id.venuetext);
            eventType = view.findViewById(R.id.event_type);
            eventText = view.findViewById(R.id.event_text);
            eventpostdate = view.findViewById(R.id.eventpostdate);
            eventHost = view.findViewById(R.id.eventhost);
            eventVenue = view.findViewById(R.id.eventvenue);
            timedivider = view.findViewById(R.id.timedivider);
            eventDescripton = view.findViewById(R.id.eventdesc);
            addeventText = view.findViewById(R.id.text_addevent);
            eventDuration = view.findViewById(R.id.eventduration);
            eventTime = view.findViewById(R.id.eventtime);
            eventImage = view.findViewById(R.id.event_image);
            eventVideo = view.findViewById(R.id.event_video);

            event_ImageVideoLayout = view.findViewById(R.id.relative_event_imagevideolayout);

            addeventCalender = view.findViewById(R.id.addevent_calender);

            //podcastlayout
            podcastlayout = view.findViewById(R.id.podcastlayout);

            //no podcast layout
            nopodcastlayout = view.findViewById(R.id.nopodcastlayout);

            //newslayout
            news_image = view.findViewById(R.id.news_image);
            news_video = view.findViewById(R.id.news_video);
            relative_news_imagevideolayout = view.findViewById(R.id.relative_news_imagevideolayout);
            newsType = view.findViewById(R.id.news_type);
            news_text = view.findViewById(R.id.news_text);
            newspostdate = view.findViewById(R.id.newspostdate);
            newsdesc = view.findViewById(R.id.newsdesc);
            markbookmarkLayout = view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = view.findViewById(R.id.markbookmark_number);
            bookmarkimage = view.findViewById(R.id.markbookmark_image);

            //podcast
            framePodcast = view.findViewById(R.id.framePodcast);
            imageViewPodcast = view.findViewById(R.id.imageViewPodcast);
            adapterpalypause = view.findViewById(R.id.adapterpalypause);
            tvPodType = view.findViewById(R.id.tvPodType);
            tvPodTitle = view.findViewById(R.id.tvPodTitle);
            tvPodEpisode = view.findViewById(R.id.tvPodEpisode);
            tvPodSeries = view.findViewById(R.id.tvPodSeries);
            tvPodDisc = view.findViewById(R.id.tvPodDisc);
            tvPodPostDate = view.findViewById(R.id.tvPodPostDate);

            //video
            relativeVideoLayout = view.findViewById(R.id.relativeVideoLayout);
            relativeYouTubeLayout = view.findViewById(R.id.relativeYouTubeLayout);
            videoView = view.findViewById(R.id.videoView);
            video_thumb = (ImageView) view.findViewById(R.id.video_thumb);
            tvVideoType = view.findViewById(R.id.tvVideoType);
            tv_videoTitle = view.findViewById(R.id.tv_videoTitle);
            tv_videoDisc = view.findViewById(R.id.tv_videoDisc);
            tv_videoPostDate = view.findViewById(R.id.tv_videoPostDate);
            video_view_like = view.findViewById(R.id.video_view_like);
            video_viewComment = view.findViewById(R.id.video_viewComment);
            video_BookmarkLayout = view.findViewById(R.id.video_BookmarkLayout);
            tv_video_like_number = view.findViewById(R.id.tv_video_like_number);
            tv_video_comment_number = view.findViewById(R.id.tv_video_comment_number);
            video_bookmark_number = view.findViewById(R.id.video_bookmark_number1);
            video_textEpisode = view.findViewById(R.id.video_textEpisode);
            video_likedimage = view.findViewById(R.id.video_likedimage);
            video_img_share = view.findViewById(R.id.video_img_share);
            video_bookmark_image = view.findViewById(R.id.video_bookmark_image);

            //Poll
            polllayout = view.findViewById(R.id.polllayout);
            quickpolltext = view.findViewById(R.id.text_quickpoll);
            pollnameText = view.findViewById(R.id.pollname);
            yestext = view.findViewById(R.id.yes);
            notext = view.findViewById(R.id.no);

            //audio
            img_audio = view.findViewById(R.id.img_audio);
            listenFrameLayout = view.findViewById(R.id.listenFrameLayout);
            percentagell = view.findViewById(R.id.percentagell);

            news_preview = view.findViewById(R.id.news_preview);
            quote_preview = view.findViewById(R.id.quote_preview);

            // The nested comment list gets a fixed-size flag and its own vertical
            // LinearLayoutManager once here; onBindViewHolder only replaces its adapter.
            recycler_view = view.findViewById(R.id.recycler_view);
            recycler_view.setHasFixedSize(true);
            // use a linear layout manager
            RecyclerView.LayoutManager  mLayoutManager = new LinearLayoutManager(mContext);
            recycler_view.setLayoutManager(mLayoutManager);

            sourcelayout =  view.findViewById(R.id.sourcelayout);
            sourcetext = view.findViewById(R.id.sourcetext);
            sourcelink = view.findViewById(R.id.sourcelink);
            // The source label and link get their typeface once here, since no bind path sets it.
            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);
        }
    }

    /**
     * Routes replies by the request-type tag given when the request was sent, and each case acts
     * only when success is true. Any exception, such as a missing key or a stored position no
     * longer in the list, is printed and otherwise ignored, leaving the changes made at tap time
     * on screen.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // Poll replies show the server's message as a toast.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                if (response.getBoolean("success")) {
                    response.getString("message");
                    // likePosition is the row of the most recent like tap, not necessarily the row
                    // this reply belongs to. Both a success flag and a message key are required; a
                    // missing key throws JSONException, which the catch below swallows.
                    String type = homePageDataList.get(likePosition).getTypeShortName();

                    // For these rows the model still holds the flag from before the tap, so liked
                    // here means the tap was an unlike. The broadcast's first flag is then false,
                    // and true in the other case, with the third flag true in both and the counts
                    // taken from likeCount and bookmarkcount. Videos rows get no broadcast.
                    if (homePageDataList.get(likePosition).isIsLiked()) {
                        if (!type.equalsIgnoreCase("Videos")) {
                            SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID
                                    , false, false, true, false, likeCount, bookmarkcount);
                        }
                    } else {
                        if (!type.equalsIgnoreCase("Videos")) {
                            SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, likeFeedID
                                    , true, false, true, false, likeCount, bookmarkcount);
                        }
                    }

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                if (response.getBoolean("success")) {
                    response.getString("message");
                    // Mirrors the like case: a model still marked bookmarked means the tap removed
                    // the bookmark, so the second flag is false, otherwise true, with the fourth
                    // flag true in both. Videos rows again get no broadcast.
                    String type = homePageDataList.get(mPosition).getTypeShortName();

                    if (homePageDataList.get(mPosition).isIsbookmarked()) {
                        if (!type.equalsIgnoreCase("Videos")) {
                            SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID
                                    , false, false, false, true, likeCount, bookmarkcount);
                        }
                    } else {
                        if (!type.equalsIgnoreCase("Videos")) {
                            SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID
                                    , false, true, false, true, likeCount, bookmarkcount);
                        }
                    }

                }
            } else {
                // Any other tag only reads success and message, with no visible effect.
                if (response.getBoolean("success")) {
                    response.getString("message");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles failures of every request kind the same way, and does not undo the count and icon
     * changes made when the tap was handled.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        // When no response came back at all, only the network toast is shown.
        if (error.networkResponse != null) {
            String body = null;
            //get response body and parse with appropriate encoding
            if (error.networkResponse.data != null) {
                try {
                    // Decodes the error body as UTF-8 so the server's JSON can be parsed.
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    ex.printStackTrace();
                }
            }
            try {
                // A body that is not valid JSON lands in the catch and shows nothing to the user.
                JSONObject response = new JSONObject(body);

                // The message key is read before any dialog, so a JSON body without it shows
                // neither alert.
                String message = response.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is false whenever the key is present with a non-null value, so an
                // isLogout of false still shows the logout dialog, on top of the message alert
                // already shown.
                if (!response.isNull("isLogout")) {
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
