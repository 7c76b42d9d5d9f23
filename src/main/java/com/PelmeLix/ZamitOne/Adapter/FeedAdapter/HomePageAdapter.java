/*
 * Binds a mixed feed list to a RecyclerView. Every row uses one item layout, and the bind code
 * shows or hides sections for news-style posts, events and webinars, quotes, videos, podcasts,
 * polls and sponsored ads according to the model's getTypeShortName. Tap handlers change the
 * HomePageItemModel and the visible counts at once, then post a request through
 * UploadDocumentTest. Replies come back to notifySuccess and notifyError, either directly or
 * through the wrapper built by resultForTap. The fields mPosition, newsFeedID, likeCount and
 * bookmarkcount carry a tap's row and counts into those reply handlers. Webinar registration is a
 * chain of three requests, and each one is started by the success reply of the one before.
 */
package com.PelmeLix.ZamitOne.Adapter.FeedAdapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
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

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.FeedComment.DidYouKnowComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.EventComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewsComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.PodcastComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.QuoteComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.TipsComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.TrendsComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.VideoComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.WebinarEventComment;
import com.PelmeLix.ZamitOne.Activity.ImageViewActivity;
import com.PelmeLix.ZamitOne.Activity.PresenterDetailPageActivity;
import com.PelmeLix.ZamitOne.Activity.YoutubeVideo.YouTubeVideoPlayActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.CustomMediaControls.PercentVisibleLayout;
import com.PelmeLix.ZamitOne.Fragment.Feeds.HomePageFragment;
import com.PelmeLix.ZamitOne.Fragment.MyLikeComment.MyLikeCommentPodcastFragment;
import com.PelmeLix.ZamitOne.Interface.AddEventListener;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.EpisodeSong;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SpeakOutListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.SponseredModel;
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
import com.PelmeLix.ZamitOne.ZCampus.ZCampusWebViewActivity;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomePageAdapter extends RecyclerView.Adapter<HomePageAdapter.MyViewHolder> implements IResult {

    /**
     * mContext serves resource lookups, Glide loads and activity starts, and several image and web
     * taps cast it to Activity, so those handlers need the adapter to have been built with an
     * Activity context. mActivity is used only for overridePendingTransition after a comment
     * screen is started.
     */
    Context mContext;
    Activity mActivity;
    /**
     * Its add method receives an event row's title, description, raw venue, start and end dates,
     * start time and date list when the row's add-event area is tapped.
     */
    AddEventListener addEventListener;
    /**
     * The constructor stores the caller's list by reference. Setters called here on its models are
     * therefore seen by the caller, and the caller's changes are seen by the bind code. Every read
     * goes through the position captured at bind time or through mPosition.
     */
    private List<HomePageItemModel> homePageDataList;
    /**
     * Created once in the constructor from asset files and reused on every bind, so no bind has to
     * read a font file.
     */
    Typeface roboto_mediumbold, roboto_regular,roboto_thin,roboto_light;
    /**
     * Its insertdata is called at the very start of each comment tap, before any AppData field is
     * set or a comment screen opens.
     */
    DataInsertListener dataInsertListener;
    /**
     * Working counts from the last like or bookmark tap. The tap computes the new count here,
     * resultForTap copies both values, and the reply handlers put them into the update broadcast.
     * The ad like tap writes likeCount as well.
     */
    int likeCount,bookmarkcount;
    /**
     * Receives either a row's description or an empty string from the listen taps on news-style
     * rows.
     */
    SpeakOutListener outListener;
    /**
     * Index of the row whose listen area was tapped last. It starts at -1 so the first tap on any
     * row counts as a new row.
     */
    int mic = -1;
    /**
     * True after a second tap on the same row sent an empty string and showed the mute icon. It is
     * cleared whenever a description is sent again. A single flag serves the whole list, not one
     * per row.
     */
    private boolean sound = false;
    /**
     * Plays, pauses or resumes a row's podcast by row index, called from the podcast tile tap.
     */
    EpisodeSong episodeSong;
    /**
     * Started by getSchedule. It is stopped when the webinar chain succeeds, when any step fails
     * or throws, and in notifyError.
     */
    private LoaderControl loaderControl;
    /**
     * Row index and feed id of the last like, bookmark or webinar tap. They are read when the
     * network reply arrives; a like or bookmark reply first sets them to its own request's values.
     */
    int mPosition;
    /**
     * shareitemtype is set by each share tap to that row's short type name, just before
     * ShareOptions.feedShare runs.
     */
    String newsFeedID,shareitemtype;
    /**
     * Time of the last accepted like or podcast tap, taken from SystemClock.elapsedRealtime so
     * wall-clock changes do not move it. Like taps test it against URL_Constant.timeInMillis and
     * podcast taps against 1000 ms. Because both kinds read the same field, an accepted tap of one
     * kind also opens the window for the other.
     */
    private long mLastClickTime = 0;
    /**
     * Compared against getTypeShortName ignoring case, so both "webinar" and "Webinar" take the
     * webinar paths.
     */
    String WebinarType="Webinar";
    /**
     * Thank-you page URL stored by the webinarRegistration reply and read by the later "webinar"
     * reply to open the web view. It keeps its last value from one registration to the next.
     */
    String url = "";


    /**
     * Stores the list, listeners and loader for the bind code and reply handlers, then creates the
     * four typefaces. The holder constructor applies roboto_regular, so these must exist before
     * the first onCreateViewHolder. Setting them in the constructor guarantees that.
     */
    public HomePageAdapter(Context mContext, Activity mActivity, ArrayList<HomePageItemModel> homePageDataList, AddEventListener addCalender,
                           DataInsertListener dataInsertListener, SpeakOutListener outListener, EpisodeSong episodeSong, LoaderControl loaderControl) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.homePageDataList = homePageDataList;
        this.addEventListener = addCalender;
        this.dataInsertListener = dataInsertListener;
        this.outListener = outListener;
        this.episodeSong = episodeSong;
        this.loaderControl = loaderControl;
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
     * Holds the views of every section for all row types, because onCreateViewHolder always
     * inflates the same layout. Binding then decides which sections are visible and what they
     * contain.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_share,iv_thumb_youtube;
        TextView tv_like_number, tv_comment_number;
        LinearLayout view_like, viewComment;
        ImageView likedimage;
        RelativeLayout newsLayout, eventLayout, quoteLayout,videoLayout,podLayout;
        RelativeLayout quotetextlayout;
        TextView quoteType, quoteText, quotesaidby, quotepostdate;
        TextView hostText, textRegister,textRegisterWebinar, venueText;
        TextView eventType, eventText, eventpostdate, eventHost, eventVenue;
        View timedivider;
        TextView eventDescripton, addeventText, text_viewdetails, eventDuration, eventTime;
        ImageView eventImage;
        JZVideoPlayerStandard eventVideo;
        RelativeLayout event_ImageVideoLayout;
        LinearLayout addeventCalender, podcastlayout, nopodcastlayout;
        ImageView  news_image;
        JZVideoPlayerStandard news_video;
        RelativeLayout relative_news_imagevideolayout;
        TextView newsType, news_text, newspostdate, newsdesc;
        LinearLayout markbookmarkLayout;
        TextView bookmarkCount;
        ImageView bookmarkimage;
        FrameLayout framePodcast;
        ImageView imageViewPodcast, adapterpalypause;
        TextView tvPodType, tvPodTitle, tvPodEpisode, tvPodSeries, tvPodDisc, tvPodPostDate;
        RelativeLayout relativeVideoLayout, relativeYouTubeLayout;
        JZVideoPlayerStandard videoView;
        ImageView video_thumb;
        TextView tvVideoType,tv_videoTitle,tv_videoEpisode,tv_videoDisc,tv_videoPostDate;
        LinearLayout video_view_like, video_viewComment, video_BookmarkLayout;
        TextView tv_video_like_number, tv_video_comment_number, video_bookmark_number, video_textEpisode;
        ImageView  video_likedimage, video_img_share, video_bookmark_image;
        LinearLayout polllayout;
        TextView quickpolltext, pollnameText, yestext, notext;
        ImageView img_audio;
        FrameLayout listenFrameLayout;
        PercentVisibleLayout percentagell;
        TextView news_preview,event_preview,tvVideoPreview,quote_preview,tvPodPreview;
        LinearLayout advertisementlayout,likeadvertisementlayout,websitelayout;
        TextView sponsoredtext,advertisementtext,advertisement_description,ad_likenumber,websitetext,tv_host_info;
        ImageView advertisementimage,ad_likedimage,advertisementshare;
        LinearLayout sourcelayout;
        TextView sourcetext,sourcelink;


        /**
         * Looks up each view once per holder so later binds never search the view tree. Only the
         * two source texts get their typeface here; every other text gets its typeface in the bind
         * branch that shows it.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            img_share = itemView.findViewById(R.id.img_share);
            iv_thumb_youtube = itemView.findViewById(R.id.iv_thumb_youtube);
            tv_like_number = itemView.findViewById(R.id.tv_like_number);
            tv_comment_number = itemView.findViewById(R.id.tv_comment_number);
            view_like = itemView.findViewById(R.id.view_like);
            viewComment = itemView.findViewById(R.id.viewComment);
            likedimage = itemView.findViewById(R.id.likedimage);
            newsLayout = itemView.findViewById(R.id.newslayout);
            eventLayout = itemView.findViewById(R.id.eventlayout);
            quoteLayout = itemView.findViewById(R.id.quotelayout);
            videoLayout = itemView.findViewById(R.id.videoLayout);
            podLayout = itemView.findViewById(R.id.podLayout);
            quotetextlayout = itemView.findViewById(R.id.quotetextlayout);
            quoteType = itemView.findViewById(R.id.quote_type);
            quoteText = itemView.findViewById(R.id.quote_text);
            quotesaidby = itemView.findViewById(R.id.saidby);
            quotepostdate = itemView.findViewById(R.id.postdate);
            hostText = itemView.findViewById(R.id.hosttext);
            textRegister = itemView.findViewById(R.id.textRegister);
            textRegisterWebinar = itemView.findViewById(R.id.textRegisterWebinar);
            venueText = itemView.findViewById(R.id.venuetext);
            eventType = itemView.findViewById(R.id.event_type);
            eventText = itemView.findViewById(R.id.event_text);
            eventpostdate = itemView.findViewById(R.id.eventpostdate);
            eventHost = itemView.findViewById(R.id.eventhost);
            eventVenue = itemView.findViewById(R.id.eventvenue);
            timedivider = itemView.findViewById(R.id.timedivider);
            eventDescripton = itemView.findViewById(R.id.eventdesc);
            addeventText = itemView.findViewById(R.id.text_addevent);
            text_viewdetails = itemView.findViewById(R.id.text_viewdetails);
            eventDuration = itemView.findViewById(R.id.eventduration);
            eventTime = itemView.findViewById(R.id.eventtime);

            eventImage = itemView.findViewById(R.id.event_image);
            eventVideo = itemView.findViewById(R.id.event_video);
            event_ImageVideoLayout = itemView.findViewById(R.id.relative_event_imagevideolayout);

            addeventCalender = itemView.findViewById(R.id.addevent_calender);
            podcastlayout = itemView.findViewById(R.id.podcastlayout);
            nopodcastlayout = itemView.findViewById(R.id.nopodcastlayout);

            news_image = itemView.findViewById(R.id.news_image);
            news_video = itemView.findViewById(R.id.news_video);
            relative_news_imagevideolayout = itemView.findViewById(R.id.relative_news_imagevideolayout);
            newsType = itemView.findViewById(R.id.news_type);
            news_text = itemView.findViewById(R.id.news_text);
            newspostdate = itemView.findViewById(R.id.newspostdate);
            newsdesc = itemView.findViewById(R.id.newsdesc);

            markbookmarkLayout = itemView.findViewById(R.id.markbookmark_layout);
            bookmarkCount = itemView.findViewById(R.id.markbookmark_number);
            bookmarkimage = itemView.findViewById(R.id.markbookmark_image);

            framePodcast = itemView.findViewById(R.id.framePodcast);
            imageViewPodcast = itemView.findViewById(R.id.imageViewPodcast);
            adapterpalypause = itemView.findViewById(R.id.adapterpalypause);
            tvPodType = itemView.findViewById(R.id.tvPodType);
            tvPodTitle = itemView.findViewById(R.id.tvPodTitle);
            tvPodEpisode = itemView.findViewById(R.id.tvPodEpisode);
            tvPodSeries = itemView.findViewById(R.id.tvPodSeries);
            tvPodDisc = itemView.findViewById(R.id.tvPodDisc);
            tvPodPostDate = itemView.findViewById(R.id.tvPodPostDate);

            relativeVideoLayout = itemView.findViewById(R.id.relativeVideoLayout);
            relativeYouTubeLayout = itemView.findViewById(R.id.relativeYouTubeLayout);
            videoView = itemView.findViewById(R.id.videoView);
            video_thumb = itemView.findViewById(R.id.video_thumb);
            tvVideoType = itemView.findViewById(R.id.tvVideoType);
            tv_videoTitle = itemView.findViewById(R.id.tv_videoTitle);
            tv_videoEpisode = itemView.findViewById(R.id.tv_videoEpisode);
            tv_videoDisc = itemView.findViewById(R.id.tv_videoDisc);
            tv_videoPostDate = itemView.findViewById(R.id.tv_videoPostDate);


            video_view_like = itemView.findViewById(R.id.video_view_like);
            video_viewComment = itemView.findViewById(R.id.video_viewComment);
            video_BookmarkLayout = itemView.findViewById(R.id.video_BookmarkLayout);
            tv_video_like_number= itemView.findViewById(R.id.tv_video_like_number);
            tv_video_comment_number= itemView.findViewById(R.id.tv_video_comment_number);
            video_bookmark_number= itemView.findViewById(R.id.video_bookmark_number1);
            video_textEpisode= itemView.findViewById(R.id.video_textEpisode);
            video_likedimage= itemView.findViewById(R.id.video_likedimage);
            video_img_share= itemView.findViewById(R.id.video_img_share);
            video_bookmark_image= itemView.findViewById(R.id.video_bookmark_image);

            polllayout = itemView.findViewById(R.id.polllayout);
            quickpolltext = itemView.findViewById(R.id.text_quickpoll);
            pollnameText = itemView.findViewById(R.id.pollname);
            yestext = itemView.findViewById(R.id.yes);
            notext = itemView.findViewById(R.id.no);

            img_audio = itemView.findViewById(R.id.img_audio);
            listenFrameLayout = itemView.findViewById(R.id.listenFrameLayout);
            news_preview = itemView.findViewById(R.id.news_preview);
            event_preview = itemView.findViewById(R.id.event_preview);
            tvVideoPreview = itemView.findViewById(R.id.tvVideoPreview);
            quote_preview = itemView.findViewById(R.id.quote_preview);
            tvPodPreview = itemView.findViewById(R.id.tvPodPreview);

            percentagell = itemView.findViewById(R.id.percentagell);

            advertisementlayout = itemView.findViewById(R.id.advertisementlayout);
            likeadvertisementlayout = itemView.findViewById(R.id.likeadvertisementlayout);
            websitelayout = itemView.findViewById(R.id.websitelayout);
            sponsoredtext = itemView.findViewById(R.id.sponsoredtext);
            advertisementtext = itemView.findViewById(R.id.advertisementtext);
            advertisement_description = itemView.findViewById(R.id.advertisement_description);
            ad_likenumber = itemView.findViewById(R.id.ad_likenumber);
            websitetext = itemView.findViewById(R.id.websitetext);
            advertisementimage = itemView.findViewById(R.id.advertisementimage);
            ad_likedimage = itemView.findViewById(R.id.ad_likedimage);
            advertisementshare= itemView.findViewById(R.id.advertisementshare);
            tv_host_info = itemView.findViewById(R.id.tv_host_info);
            sourcelayout = itemView.findViewById(R.id.sourcelayout);
            sourcetext = itemView.findViewById(R.id.sourcetext);
            sourcelink = itemView.findViewById(R.id.sourcelink);
            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);
        }
    }


    /**
     * viewType is ignored because every row inflates homepage_itemlayout. Passing attachToRoot as
     * false lets the RecyclerView attach the view itself, while the parent still supplies its
     * layout params.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.homepage_itemlayout, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Fills the holder for one row in three stages. First, a type branch sets section visibility,
     * texts, media and row-specific taps. Next come the shared counts plus the like, bookmark,
     * comment and share taps for both footers. Last come the poll, details, webinar button and
     * title taps. Every handler reads its row through the position captured here, and the reply
     * handlers later redraw rows through notifyItemChanged.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {

        // Runs on every bind, including the rebinds that notifyItemChanged triggers after a reply.
        // Any exception it throws is dropped so the bind continues.
        try {
            JZVideoPlayer.releaseAllVideos();
        } catch (Exception e) {
        }

        // Branches compare getTypeShortName ignoring case, in this order: News, Event or Webinar,
        // Quotes, Videos, Podcast, Poll, Sponsored, Trends, Tips, DidYouKnow. A row matching none
        // of them goes straight to the shared code after the chain. getTypeShortName must not be
        // null, since equalsIgnoreCase is called on it.
        if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("News")) {
            // News, Trends, Tips and DidYouKnow rows fill newsLayout the same way. Each of these
            // branches hides the podcast, poll, ad, quote and event sections and shows the
            // non-podcast container.
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.nopodcastlayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);
            viewHolder.quoteLayout.setVisibility(View.GONE);
            viewHolder.eventLayout.setVisibility(View.GONE);
            viewHolder.newsLayout.setVisibility(View.VISIBLE);
            // The container height comes from one of two dimens, chosen by Constant.DeviceName.
            // getDimension returns pixels; dividing by the display density gives the dp value
            // passed to Utilities.dpToPx, and the rounded result becomes the height. Example: a
            // 400 px dimension at density 2.0 passes 200 to dpToPx.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int thumbnailheight = Math.round(Utilities.dpToPx(mContext, mContext.getResources()
                        .getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relative_news_imagevideolayout.getLayoutParams().height = thumbnailheight;
            } else {
                int thumbnailheight = Math.round(Utilities.dpToPx(mContext, mContext.getResources()
                        .getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relative_news_imagevideolayout.getLayoutParams().height = thumbnailheight;
            }
            // A non-empty getNewsVideo selects the inline player; otherwise the still image shows,
            // so getNewsVideo must not be null. The thumbnail or image shows v_default_image when
            // its URL is null. Glide's placeholder and error options also show v_default_image
            // while loading and on failure.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                viewHolder.news_video.setVisibility(View.VISIBLE);
                viewHolder.news_image.setVisibility(View.GONE);
                viewHolder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.news_video.thumbImageView);
                } else {
                    viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }

            } else {
                viewHolder.news_video.setVisibility(View.GONE);
                viewHolder.news_image.setVisibility(View.VISIBLE);
                int imagewidth = viewHolder.news_image.getWidth();

                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.news_image);
                } else {
                    viewHolder.news_image.setImageResource(R.mipmap.v_default_image);
                }

                // Listen tap, attached only when the row shows an image. Trace: with mic at -1, a
                // first tap on row 3 sets mic to 3, clears sound, sends the description and shows
                // v_audio. A second tap on row 3 sets sound, sends an empty string and shows
                // audio_mute. A third tap sends the description again. A tap on any other row
                // resets sound and starts over for that row.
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
                                final String speakDescription = homePageDataList.get(position).getNewsDesc();
                                outListener.buttonPressed(speakDescription);
                                viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                            }
                        } else {
                            sound = false;
                            mic = position;
                            final String speakDescription = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(speakDescription);
                            viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    }
                });
                // Opens the full-screen image view with this row's image URL after releasing all
                // players. It casts mContext to Activity for the fade transition.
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
            }
            // news_preview is shown only when isPreview is true, and hidden otherwise so a
            // recycled holder does not keep it from an earlier row.
            if (homePageDataList.get(position).isPreview()) {
                viewHolder.news_preview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.news_preview.setVisibility(View.GONE);
            }

            viewHolder.newsType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            // getFeedDate is trimmed before it is shown, so it must not be null.
            viewHolder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            viewHolder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());

            viewHolder.newsType.setTypeface(roboto_mediumbold);
            viewHolder.news_text.setTypeface(roboto_mediumbold);
            viewHolder.newspostdate.setTypeface(roboto_mediumbold);
            viewHolder.newsdesc.setTypeface(roboto_regular);
            viewHolder.news_preview.setTypeface(roboto_mediumbold);

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Event") || homePageDataList.get(position).getTypeShortName().equalsIgnoreCase(WebinarType)) {
            // Event and Webinar rows share eventLayout. The type decides the host label, whether
            // the venue shows and, later in the bind, whether the bookmark area or the register
            // button is used.
            final String type= homePageDataList.get(position).getTypeShortName();
            viewHolder.nopodcastlayout.setVisibility(View.VISIBLE);
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.quoteLayout.setVisibility(View.GONE);
            viewHolder.newsLayout.setVisibility(View.GONE);
            viewHolder.eventLayout.setVisibility(View.VISIBLE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int thumbnailheight = Math.round(Utilities.dpToPx(mContext, mContext.getResources()
                        .getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.event_ImageVideoLayout.getLayoutParams().height = thumbnailheight;
            } else {
                int thumbnailheight = Math.round(Utilities.dpToPx(mContext, mContext.getResources()
                        .getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.event_ImageVideoLayout.getLayoutParams().height = thumbnailheight;
            }
            viewHolder.hostText.setTypeface(roboto_regular);
            viewHolder.venueText.setTypeface(roboto_regular);
            viewHolder.eventType.setText(homePageDataList.get(position).getTypeName().trim());
            viewHolder.eventText.setText(homePageDataList.get(position).getNewsTitle().trim());
            viewHolder.eventpostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());

            // A non-empty host name shows the host lines. Webinar rows label them "Presenter : "
            // and show tv_host_info, which opens the presenter page; Event rows label them "Host :
            // " and hide tv_host_info. getHostName must not be null.
            if (homePageDataList.get(position).getHostName().length() > 0) {
                if(type.equalsIgnoreCase(WebinarType)){
                    viewHolder.hostText.setText("Presenter : ");
                    viewHolder.tv_host_info.setVisibility(View.VISIBLE);
                }
                else {
                    viewHolder.hostText.setText("Host : ");
                    viewHolder.tv_host_info.setVisibility(View.GONE);
                }

                viewHolder.hostText.setVisibility(View.VISIBLE);
                viewHolder.eventHost.setVisibility(View.VISIBLE);
                viewHolder.eventHost.setText(homePageDataList.get(position).getHostName());
            } else {
                viewHolder.hostText.setVisibility(View.GONE);
                viewHolder.eventHost.setVisibility(View.GONE);
            }
            // Webinar rows hide the venue lines and Event rows show them. textRegister is hidden
            // for both types.
            if(type.equalsIgnoreCase(WebinarType)){
                viewHolder.eventVenue.setVisibility(View.GONE);
                viewHolder.venueText.setVisibility(View.GONE);
                viewHolder.textRegister.setVisibility(View.GONE);
            }
            else {
                viewHolder.eventVenue.setVisibility(View.VISIBLE);
                viewHolder.venueText.setVisibility(View.VISIBLE);
                viewHolder.textRegister.setVisibility(View.GONE);
            }


            // The venue text is passed through CleanCommas.cleanUpCommas before display. The
            // add-event tap still sends the raw getVenueName.
            CleanCommas cc = new CleanCommas();
            String cleorString = cc.cleanUpCommas(homePageDataList.get(position).getVenueName());
            viewHolder.eventVenue.setText(cleorString);
            viewHolder.eventDescripton.setText(homePageDataList.get(position).getNewsDesc());

            // Each display date is split on spaces. The first token gets an ordinal suffix inside
            // superscript and small tags, followed by the second token; further tokens are
            // dropped, and a non-empty date needs at least two tokens. Days 1, 21 and 31 take st,
            // 2 and 22 take nd, 3 and 23 take rd, and every other value, 11, 12 and 13 included,
            // takes th. Example: "22 M" becomes "22<sup><small>nd</small></sup> M".
            String strdate = "", endDate = "";
            if (!homePageDataList.get(position).getStartDisplayDate().equalsIgnoreCase("")) {
                String[] datesplit = homePageDataList.get(position).getStartDisplayDate().split(" ");
                switch (datesplit[0]) {
                    case "1":
                    case "01":
                    case "21":
                    case "31":
                        strdate = datesplit[0] + "<sup><small>st</small></sup> " + datesplit[1];
                        break;
                    case "2":
                    case "02":
                    case "22":
                        strdate = datesplit[0] + "<sup><small>nd</small></sup> " + datesplit[1];
                        break;
                    case "3":
                    case "03":
                    case "23":
                        strdate = datesplit[0] + "<sup><small>rd</small></sup> " + datesplit[1];
                        break;
                    default:
                        strdate = datesplit[0] + "<sup><small>th</small></sup> " + datesplit[1];
                        break;
                }
            }
            // The end date is formatted exactly like the start date. An empty end date leaves
            // endDate empty.
            if (!homePageDataList.get(position).getEndDisplayDate().equalsIgnoreCase("")) {
                String[] dateSpilt = homePageDataList.get(position).getEndDisplayDate().split(" ");
                switch (dateSpilt[0]) {
                    case "1":
                    case "01":
                    case "21":
                    case "31":
                        endDate = dateSpilt[0] + "<sup><small>st</small></sup> " + dateSpilt[1];
                        break;

                    case "2":
                    case "02":
                    case "22":
                        endDate = dateSpilt[0] + "<sup><small>nd</small></sup> " + dateSpilt[1];
                        break;

                    case "3":
                    case "03":
                    case "23":
                        endDate = dateSpilt[0] + "<sup><small>rd</small></sup> " + dateSpilt[1];
                        break;

                    default:
                        endDate = dateSpilt[0] + "<sup><small>th</small></sup> " + dateSpilt[1];
                        break;
                }
            }
            // Html.fromHtml renders the superscript markup. If both dates format to the same text,
            // or the end is empty, only the start shows; otherwise the text is "start - end". If
            // both dates are empty, the duration is blank.
            if (endDate.length() > 0) {
                if (endDate.equalsIgnoreCase(strdate)) {
                    viewHolder.eventDuration.setText(Html.fromHtml(strdate));
                } else {
                    viewHolder.eventDuration.setText(Html.fromHtml(strdate + " - " + endDate));
                }
            } else {
                viewHolder.eventDuration.setText(Html.fromHtml(strdate));
            }
            // The divider is shown only with a non-empty start time. It is hidden, and the time
            // cleared, when there is no start time.
            if (homePageDataList.get(position).getStartDisplayTime().length() > 0) {
                viewHolder.eventTime.setText(homePageDataList.get(position).getStartDisplayTime());
                viewHolder.timedivider.setVisibility(View.VISIBLE);
            } else {
                viewHolder.eventTime.setText("");
                viewHolder.timedivider.setVisibility(View.GONE);
            }
            if (homePageDataList.get(position).isPreview()) {
                viewHolder.event_preview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.event_preview.setVisibility(View.GONE);
            }
            viewHolder.eventType.setTypeface(roboto_mediumbold);
            viewHolder.eventText.setTypeface(roboto_mediumbold);
            viewHolder.eventpostdate.setTypeface(roboto_mediumbold);
            viewHolder.eventHost.setTypeface(roboto_regular);
            viewHolder.eventVenue.setTypeface(roboto_regular);
            viewHolder.eventDescripton.setTypeface(roboto_regular);
            viewHolder.addeventText.setTypeface(roboto_regular);
            viewHolder.eventDuration.setTypeface(roboto_mediumbold);
            viewHolder.eventTime.setTypeface(roboto_mediumbold);
            viewHolder.text_viewdetails.setTypeface(roboto_mediumbold);
            viewHolder.tv_host_info.setTypeface(roboto_mediumbold);
            viewHolder.textRegister.setTypeface(roboto_mediumbold);
            viewHolder.textRegisterWebinar.setTypeface(roboto_mediumbold);
            viewHolder.event_preview.setTypeface(roboto_mediumbold);

            // Same choice between video and image as in news rows, except that Glide loads through
            // FacebookSdk.getApplicationContext instead of mContext. The image tap handler is
            // attached only when getNewsImage is non-empty.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                viewHolder.eventVideo.setVisibility(View.VISIBLE);
                viewHolder.eventImage.setVisibility(View.GONE);
                viewHolder.eventVideo.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(FacebookSdk.getApplicationContext()).load(homePageDataList.get(position).getNewsThumb()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.eventVideo.thumbImageView);
                } else {
                    viewHolder.eventVideo.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }
            } else {
                viewHolder.eventVideo.setVisibility(View.GONE);
                viewHolder.eventImage.setVisibility(View.VISIBLE);

                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(FacebookSdk.getApplicationContext()).load(homePageDataList.get(position).getNewsImage()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.eventImage);
                } else {
                    viewHolder.eventImage.setImageResource(R.mipmap.v_default_image);
                }
                if (homePageDataList.get(position).getNewsImage().length() > 0) {
                    viewHolder.eventImage.setOnClickListener(new View.OnClickListener() {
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
                }
            }
            // Stores the row's short type in URL_Constant.WebinarType, then hands the title,
            // description, raw venue, start and end dates, start time and date list to
            // addEventListener. Event and webinar rows both reach the same listener, and the
            // stored type tells them apart.
            viewHolder.addeventCalender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    URL_Constant.WebinarType = homePageDataList.get(position).getTypeShortName();
                    addEventListener.add(homePageDataList.get(position).getNewsTitle(), homePageDataList.get(position).getNewsDesc()
                            , homePageDataList.get(position).getVenueName(), homePageDataList.get(position).getStartDate(), homePageDataList.get(position).getEndDate()
                            , homePageDataList.get(position).getStartTime(), homePageDataList.get(position).getEventDateModels());

                }
            });

            // The register button disables itself when tapped and is re-enabled here on the next
            // bind. The reply handlers call notifyItemChanged after failure, error or final
            // success. That rebinds the row and makes the button usable again.
            if(!viewHolder.textRegisterWebinar.isEnabled()){
                viewHolder.textRegisterWebinar.setEnabled(true);
            }
            // Register tap. It disables the button at once so repeat taps cannot start a second
            // chain. It stores the row and feed id in mPosition and newsFeedID for the reply
            // handlers, then requests the webinar schedule with the row's api key and webinar id.
            // The chain continues in notifySuccess under the tags getSchedule, webinarRegistration
            // and webinar.
            viewHolder.textRegisterWebinar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.textRegisterWebinar.setEnabled(false);
                    mPosition = position;
                    newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    getSchedule(false, homePageDataList.get(position).getZamApiKey(), homePageDataList.get(position).getZamWebinarId());
                }

            });

            // Opens the row's website in the in-app web view, titled "Webinar", only when the
            // website is non-null and contains "http". Any other value is ignored.
            viewHolder.textRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(homePageDataList.get(position).getWebsite()!= null && homePageDataList.get(position).getWebsite().contains("http")){
                        Intent intent = new Intent(mContext, ZCampusWebViewActivity.class);
                        intent.putExtra("webUrl", homePageDataList.get(position).getWebsite());
                        intent.putExtra("title", "Webinar");
                        Activity activity = (Activity) mContext;
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                    }

                }

            });

            // Opens the presenter page for this feed id. The view stays unclickable for 200 ms, so
            // a quick second tap cannot start the screen twice.
            viewHolder.tv_host_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.tv_host_info.setClickable(false);
                    Intent intent = new Intent(mContext, PresenterDetailPageActivity.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            viewHolder.tv_host_info.setClickable(true);
                        }
                    }, 200);
                }
            });

            // Event and Webinar rows also give news_image a tap handler that opens this row's
            // getNewsImage full screen.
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
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Quotes")) {
            // Quote rows show only quoteLayout inside the non-podcast container. The quote text
            // itself is built below as a styled string, not set directly.
            viewHolder.nopodcastlayout.setVisibility(View.VISIBLE);
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.newsLayout.setVisibility(View.GONE);
            viewHolder.eventLayout.setVisibility(View.GONE);
            viewHolder.quoteLayout.setVisibility(View.VISIBLE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);
            viewHolder.quoteType.setText(homePageDataList.get(position).getTypeName().trim());
            viewHolder.quotesaidby.setText(homePageDataList.get(position).getQuoteBy().trim());
            viewHolder.quotepostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());

            if (homePageDataList.get(position).isPreview()) {
                viewHolder.quote_preview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.quote_preview.setVisibility(View.GONE);
            }
            viewHolder.quoteType.setTypeface(roboto_mediumbold);
            viewHolder.quote_preview.setTypeface(roboto_mediumbold);
            viewHolder.quoteText.setTypeface(roboto_mediumbold);
            viewHolder.quotesaidby.setTypeface(roboto_regular);
            viewHolder.quotepostdate.setTypeface(roboto_mediumbold);

            // Builds the quote as a quote mark, the trimmed description, then a quote mark and a
            // space, all in the medium typeface. Both marks are 1.8 times the text size, and
            // ScaleXSpan(1) keeps normal width. Example: description "Hi" gives a 5-character
            // string with span ranges [0,1), [1,3) and [3,5).
            String digit = "\"";


            SpannableStringBuilder str = new SpannableStringBuilder();

            int start = str.length();
            str.append(digit);
            int end = str.length();
            str.setSpan(new RelativeSizeSpan(1.8f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new ScaleXSpan(1), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // SPAN_EXCLUSIVE_INCLUSIVE lets this typeface span grow over text appended at its end,
            // so it keeps stretching as the description and closing mark are added. The size spans
            // are exclusive and stay on their marks.
            str.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            str.append(homePageDataList.get(position).getNewsDesc().trim());

            // Each section starts where the previous one ended, so start and end always bracket
            // exactly the text just appended.
            start = end;
            end = str.length();
            str.setSpan(new ScaleXSpan(1), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            str.append("\" ");
            start = end;
            end = str.length();
            str.setSpan(new RelativeSizeSpan(1.8f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new ScaleXSpan(1), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            viewHolder.quoteText.setText(str);


        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Videos")) {

            // Video and Podcast rows use podcastlayout in place of nopodcastlayout. Their like,
            // comment, bookmark, share and episode views are the video_ fields, which is why the
            // shared code after the chain sets those views too.
            viewHolder.nopodcastlayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);
            viewHolder.podLayout.setVisibility(View.GONE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.videoLayout.setVisibility(View.VISIBLE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);

            // Same height calculation as in news rows, applied to both the player container and
            // the YouTube container so switching between them keeps one height.
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int thumbnailheight = Math.round(Utilities.dpToPx(mContext, mContext.getResources()
                        .getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeVideoLayout.getLayoutParams().height = thumbnailheight;
                viewHolder.relativeYouTubeLayout.getLayoutParams().height = thumbnailheight;
            } else {
                int thumbnailheight = Math.round(Utilities.dpToPx(mContext, mContext.getResources()
                        .getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeVideoLayout.getLayoutParams().height = thumbnailheight;
                viewHolder.relativeYouTubeLayout.getLayoutParams().height = thumbnailheight;
            }

            viewHolder.tvVideoType.setText(homePageDataList.get(position).getTypeName());
            // Rows with a latest episode also write this row's feed id and the home page names
            // into AppData during binding. Those global fields therefore hold the values of
            // whichever Videos row was bound most recently.
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageName = URL_Constant.homePage;
                AppData.videoPageTypeName = URL_Constant.PageTypeAll;

                viewHolder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                viewHolder.tv_videoPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
                viewHolder.tv_videoEpisode.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeTitle() + " : " + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());

                String getVideoUrl = homePageDataList.get(position).getLastFeedSeries().getVideoPath();
                // A video path that is non-null, non-empty and not the text "null" plays in the
                // inline player. Any other path switches to the YouTube container and shows the
                // episode thumbnail there.
                if (getVideoUrl != null && !getVideoUrl.isEmpty() && !getVideoUrl.equals("null")) {
                    viewHolder.relativeVideoLayout.setVisibility(View.VISIBLE);
                    viewHolder.relativeYouTubeLayout.setVisibility(View.GONE);
                    viewHolder.videoView.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.videoView.thumbImageView);
                } else {
                    viewHolder.relativeYouTubeLayout.setVisibility(View.VISIBLE);
                    viewHolder.relativeVideoLayout.setVisibility(View.GONE);

                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.iv_thumb_youtube);
                }

            } else {
                // A row without a latest episode clears its texts and shows the default thumbnail
                // in the player container, in place of the YouTube one.
                viewHolder.relativeVideoLayout.setVisibility(View.VISIBLE);
                viewHolder.relativeYouTubeLayout.setVisibility(View.GONE);
                viewHolder.videoView.thumbImageView.setImageResource(R.mipmap.v_default_image);
                viewHolder.tv_videoTitle.setText("");
                viewHolder.tv_videoEpisode.setText("");
                viewHolder.tv_videoPostDate.setText("");
            }
            viewHolder.tv_videoDisc.setText(homePageDataList.get(position).getNewsDesc());

            // The source row shows only for a source URL that is non-null, not the text "null" and
            // not empty. Its tap opens the URL through ACTION_VIEW only when it contains "http".
            if(homePageDataList.get(position).getSourceUrl() != null
                    && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null")
                    && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")){
                viewHolder.sourcelayout.setVisibility(View.VISIBLE);
                viewHolder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());

                viewHolder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(homePageDataList.get(position).getSourceUrl().contains("http") || homePageDataList.get(position).getSourceUrl().contains("https")) {
                            Uri uri = Uri.parse(homePageDataList.get(position).getSourceUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(intent);
                        }

                    }
                });


            }else
                viewHolder.sourcelayout.setVisibility(View.GONE);

            viewHolder.videoView.setVisibility(View.VISIBLE);

            if (homePageDataList.get(position).isPreview()) {
                viewHolder.tvVideoPreview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvVideoPreview.setVisibility(View.GONE);
            }

            viewHolder.tvVideoType.setTypeface(roboto_mediumbold);
            viewHolder.tvVideoPreview.setTypeface(roboto_mediumbold);
            viewHolder.tv_videoTitle.setTypeface(roboto_mediumbold);
            viewHolder.tv_videoEpisode.setTypeface(roboto_regular);
            viewHolder.tv_videoDisc.setTypeface(roboto_regular);
            viewHolder.tv_videoPostDate.setTypeface(roboto_regular);

            // Counts are shown as the model's strings. The like and bookmark taps later parse them
            // with Integer.parseInt, so they must hold integers.
            viewHolder.tv_video_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_video_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.video_bookmark_number.setText(homePageDataList.get(position).getBookmarkCount());

            viewHolder.tv_video_like_number.setTypeface(roboto_regular);
            viewHolder.tv_video_comment_number.setTypeface(roboto_regular);
            viewHolder.video_bookmark_number.setTypeface(roboto_regular);

            // Sets the bookmark icon from isIsbookmarked. The shared code after the chain sets
            // this icon again, together with the footer bookmark icon.
            if (homePageDataList.get(position).isIsbookmarked()) {
                viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
            }

            // This thumbnail is visible only when this bind found a latest episode, so
            // getLastFeedSeries is non-null whenever the tap can happen. The embedded path is
            // passed to YouTubeVideoPlayActivity.
            viewHolder.iv_thumb_youtube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, YouTubeVideoPlayActivity.class);
                    intent.putExtra("youtubeUrl", homePageDataList.get(position).getLastFeedSeries().getEmbededVideoPath());
                    mContext.startActivity(intent);
                }
            });

            // Comment tap for Videos rows. It blocks repeat taps for 200 ms and calls insertdata.
            // It records the row in AppData.updated_listposition with isHomepage true, and closes
            // either fragment's music_control while SongService.audioPlayer exists. Then it opens
            // VideoComment scrolled to the comments.
            viewHolder.video_viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.video_viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (HomePageFragment.music_control != null) {
                            HomePageFragment.music_control.close();
                        }

                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }
                    Intent intent = new Intent(mContext, VideoComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            viewHolder.video_viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });

            // getEpisodeCount must parse as an integer. The episode link shows only when there is
            // more than one episode; INVISIBLE keeps its space in the layout.
            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                viewHolder.video_textEpisode.setVisibility(View.VISIBLE);
            } else {
                viewHolder.video_textEpisode.setVisibility(View.INVISIBLE);
            }

            // Opens VideoComment at the episode list. It runs the same AppData and music-control
            // steps as the comment tap, but without insertdata or the 200 ms block.
            viewHolder.video_textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (HomePageFragment.music_control != null) {
                            HomePageFragment.music_control.close();
                        }

                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }
                    Intent intent = new Intent(mContext, VideoComment.class);
                    intent.putExtra("ScrollTo", "Episode");
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent);
                }
            });

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Podcast")) {

            // Podcast rows show podLayout inside podcastlayout. Episode length, name, thumbnail
            // and post date are written only when getLastFeedSeries is non-null.
            viewHolder.nopodcastlayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.podLayout.setVisibility(View.VISIBLE);
            viewHolder.videoLayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);

            viewHolder.tvPodType.setText(homePageDataList.get(position).getTypeName());
            viewHolder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());
            if (homePageDataList.get(position).getLastFeedSeries() != null) {
                viewHolder.tvPodEpisode.setText("Duration:" + homePageDataList.get(position).getLastFeedSeries().getEpisodeLength());
                viewHolder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());

                // Glide here loads with the image view's own context and no placeholder, and it
                // loads the row's getNewsThumb rather than an episode image.
                Glide.with(viewHolder.imageViewPodcast.getContext()).load(homePageDataList.get(position).getNewsThumb()).into(viewHolder.imageViewPodcast);
                viewHolder.tvPodPostDate.setText("Posted: " + homePageDataList.get(position).getLastFeedSeries().getPostedDate());
            }

            viewHolder.tvPodDisc.setText(homePageDataList.get(position).getNewsDesc());

            if (homePageDataList.get(position).isPreview()) {
                viewHolder.tvPodPreview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvPodPreview.setVisibility(View.GONE);
            }

            viewHolder.tvPodType.setTypeface(roboto_mediumbold);
            viewHolder.tvPodPreview.setTypeface(roboto_mediumbold);
            viewHolder.tvPodTitle.setTypeface(roboto_mediumbold);
            viewHolder.tvPodEpisode.setTypeface(roboto_regular);
            viewHolder.tvPodSeries.setTypeface(roboto_regular);
            viewHolder.tvPodDisc.setTypeface(roboto_regular);
            viewHolder.tvPodPostDate.setTypeface(roboto_regular);

            viewHolder.tv_video_like_number.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tv_video_comment_number.setText(homePageDataList.get(position).getReviewCount());
            viewHolder.video_bookmark_number.setText(homePageDataList.get(position).getBookmarkCount());

            viewHolder.tv_video_like_number.setTypeface(roboto_regular);
            viewHolder.tv_video_comment_number.setTypeface(roboto_regular);
            viewHolder.video_bookmark_number.setTypeface(roboto_regular);

            if (homePageDataList.get(position).isIsbookmarked()) {
                viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
            } else {
                viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
            }

            viewHolder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // The play or pause icon follows isPodcastPlaying, so it changes when that model flag
            // changes and the row is bound again.
            if (homePageDataList.get(position).isPodcastPlaying()) {
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            } else {
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
            }

            if (Integer.parseInt(homePageDataList.get(position).getEpisodeCount()) > 1) {
                viewHolder.video_textEpisode.setVisibility(View.VISIBLE);
            } else {
                viewHolder.video_textEpisode.setVisibility(View.INVISIBLE);
            }

            // Podcast counterpart of the video comment tap. It follows the same steps and the same
            // 200 ms block, but opens PodcastComment scrolled to the comments.
            viewHolder.video_viewComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.video_viewComment.setClickable(false);
                    dataInsertListener.insertdata();
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (HomePageFragment.music_control != null) {
                            HomePageFragment.music_control.close();
                        }

                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }
                    Intent intent = new Intent(mContext, PodcastComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            viewHolder.video_viewComment.setClickable(true);
                        }
                    }, 200);
                }
            });

            // Opens PodcastComment at the episode list after the AppData and music-control steps,
            // without insertdata.
            viewHolder.video_textEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (HomePageFragment.music_control != null) {
                            HomePageFragment.music_control.close();
                        }

                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }
                    Intent intent = new Intent(mContext, PodcastComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Episode");
                    mContext.startActivity(intent);
                }
            });

            // Podcast tile tap. Every tap records an analytics play and sets AppData's page name,
            // page type and feed id before any check. With no connection, nothing further happens.
            // With a connection, a row without an episode shows url_not_found, and a tap within
            // 1000 ms of mLastClickTime is dropped.
            viewHolder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utilities.insertAnalyticPlayRecord(mContext);
                    AppData.pageName = URL_Constant.homePage;
                    AppData.pageTypeName = URL_Constant.PageTypeAll;
                    AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    Utilities utilities = new Utilities(mContext);
                    if (utilities.isConnectedtointernet()) {
                        if (homePageDataList.get(position).getLastFeedSeries() != null) {
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                Logger.e("mLastClickTime", "=====>" + (SystemClock.elapsedRealtime() - mLastClickTime));
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();

                            // Three cases, keyed on Constant.seriesId, the series last started
                            // from a tile. A different series starts this row's podcast path and
                            // becomes current. The current series pauses while isPodcastPlaying is
                            // true, and resumes otherwise. songValue and playingFromApp record the
                            // case: 0 and 2 for a start, 2 and 1 for a pause, 0 and 1 for a
                            // resume. getSeriesId must not be null.
                            if (!homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)) {
                                episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);
                                Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();
                                AppData.songPlaying = true;
                                AppData.songValue = 0;
                                AppData.playingFromApp = 2;
                            } else if (homePageDataList.get(position).isPodcastPlaying()) {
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
                        } else {
                            ToastMessage.showToast(mContext, mContext.getString(R.string.url_not_found));
                        }
                    }
                }
            });

        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")) {
            // Poll rows hide both containers and show the poll only while ispolltogive is true.
            // The yes and no taps clear that flag, so later binds keep the poll hidden.
            // getPollData must not be null, since the poll name is read even when the poll is
            // hidden.
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.nopodcastlayout.setVisibility(View.GONE);
            viewHolder.polllayout.setVisibility(homePageDataList.get(position).ispolltogive() ? View.VISIBLE : View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);

            viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Sponsored")) {
            // Sponsored rows show only advertisementlayout. When the ad model is null, no ad field
            // is written and every ad tap returns at once, except share, which reads only the
            // list. Each text is written only when its value is non-null and non-empty.
            viewHolder.nopodcastlayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.VISIBLE);

            viewHolder.sponsoredtext.setTypeface(roboto_mediumbold);
            viewHolder.advertisementtext.setTypeface(roboto_mediumbold);
            viewHolder.advertisement_description.setTypeface(roboto_regular);
            viewHolder.ad_likenumber.setTypeface(roboto_regular);
            viewHolder.websitetext.setTypeface(roboto_regular);

            final SponseredModel model = homePageDataList.get(position).getSponseredModel();

            if (model != null) {
                if (model.getAdName() != null && model.getAdName().length() > 0)
                    viewHolder.advertisementtext.setText(model.getAdName());
                if (model.getAdDesc() != null && model.getAdDesc().length() > 0)
                    viewHolder.advertisement_description.setText(model.getAdDesc());
                if (model.getLikeCount() != null && model.getLikeCount().length() > 0)
                    viewHolder.ad_likenumber.setText(model.getLikeCount());
                // The image view is shown only when an image URL exists, with v_default_image as
                // the placeholder and error image. Otherwise the view is hidden.
                if (model.getImageUrl() != null && model.getImageUrl().length() > 0) {
                    Glide.with(mContext).load(model.getImageUrl())
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image)).into(viewHolder.advertisementimage);
                    viewHolder.advertisementimage.setVisibility(View.VISIBLE);
                } else viewHolder.advertisementimage.setVisibility(View.GONE);

                // The ad like icon follows the model's isLiked. The ad like tap below changes the
                // model and the icon together, so later binds show the same state.
                if (model.isLiked()) {
                    viewHolder.ad_likedimage.setImageResource(R.mipmap.v_like);
                } else
                    viewHolder.ad_likedimage.setImageResource(R.mipmap.v_unlike);

            }

            // Website tap. It records the ad hit through HitAdWord first, then opens the link
            // through ACTION_VIEW only when the link contains "http". ActivityNotFoundException,
            // thrown when no app can handle the URI, is caught and logged.
            viewHolder.websitelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (model == null) return;
                    HitAdWord(model.getAdID(), model.getAdTransID());
                    if (model.getLinkUrl() != null && model.getLinkUrl().length() > 0
                            && (model.getLinkUrl().contains("http") || model.getLinkUrl().contains("https"))) {
                        try {
                            Uri uri = Uri.parse(model.getLinkUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }


                    }
                }
            });

            // Opens the ad image full screen with the ad's image URL. It casts mContext to
            // Activity for the fade transition.
            viewHolder.advertisementimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (model == null) return;
                    Intent intent = new Intent(mContext, ImageViewActivity.class);
                    intent.putExtra("imageUrl", model.getImageUrl());
                    Activity activity = (Activity) mContext;
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });

            // Shares the ad row through ShareOptions.feedShare, like the other share taps, with
            // the same 200 ms click block.
            viewHolder.advertisementshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.advertisementshare.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            viewHolder.advertisementshare.setClickable(true);
                        }
                    }, 200);
                }
            });

            viewHolder.likeadvertisementlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The ad like updates the model, the count and the icon before the request is
                    // sent. The reply for LikeAdWord is not inspected. getLikeCount must parse as
                    // an integer; an empty one counts as 0.
                    if (model == null) return;
                    likeCount = (model.getLikeCount() == null || model.getLikeCount().length() == 0) ? 0 : Integer.parseInt(model.getLikeCount());
                    // Example: a liked ad with count "7" shows 6 and the unlike icon, and sends
                    // IsLike false. An unliked ad with count "7" shows 8 and the like icon, and
                    // sends IsLike true.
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
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Trends")) {
            // Trends rows are bound exactly like News rows. They differ only in the comment screen
            // opened from the footer, which is TrendsComment.
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.nopodcastlayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);
            viewHolder.quoteLayout.setVisibility(View.GONE);
            viewHolder.eventLayout.setVisibility(View.GONE);
            viewHolder.newsLayout.setVisibility(View.VISIBLE);
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int thumbnailheight = Math.round(Utilities.dpToPx(mContext, mContext.getResources()
                        .getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relative_news_imagevideolayout.getLayoutParams().height = thumbnailheight;
            } else {
                int thumbnailheight = Math.round(Utilities.dpToPx(mContext, mContext.getResources()
                        .getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relative_news_imagevideolayout.getLayoutParams().height = thumbnailheight;
            }
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                viewHolder.news_video.setVisibility(View.VISIBLE);
                viewHolder.news_image.setVisibility(View.GONE);
                viewHolder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.news_video.thumbImageView);
                } else {
                    viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }

            } else {
                viewHolder.news_video.setVisibility(View.GONE);
                viewHolder.news_image.setVisibility(View.VISIBLE);
                int imagewidth = viewHolder.news_image.getWidth();

                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.news_image);
                } else {
                    viewHolder.news_image.setImageResource(R.mipmap.v_default_image);
                }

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
                                final String speakDescription = homePageDataList.get(position).getNewsDesc();
                                outListener.buttonPressed(speakDescription);
                                viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                            }
                        } else {
                            sound = false;
                            mic = position;
                            final String speakDescription = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(speakDescription);
                            viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    }
                });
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
            }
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
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Tips")) {
            // Tips rows are bound exactly like News rows and open TipsComment from the footer.
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.nopodcastlayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);
            viewHolder.quoteLayout.setVisibility(View.GONE);
            viewHolder.eventLayout.setVisibility(View.GONE);
            viewHolder.newsLayout.setVisibility(View.VISIBLE);
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int thumbnailheight = Math.round(Utilities.dpToPx(mContext, mContext.getResources()
                        .getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relative_news_imagevideolayout.getLayoutParams().height = thumbnailheight;
            } else {
                int thumbnailheight = Math.round(Utilities.dpToPx(mContext, mContext.getResources()
                        .getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relative_news_imagevideolayout.getLayoutParams().height = thumbnailheight;
            }
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                viewHolder.news_video.setVisibility(View.VISIBLE);
                viewHolder.news_image.setVisibility(View.GONE);
                viewHolder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.news_video.thumbImageView);
                } else {
                    viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }

            } else {
                viewHolder.news_video.setVisibility(View.GONE);
                viewHolder.news_image.setVisibility(View.VISIBLE);
                int imagewidth = viewHolder.news_image.getWidth();

                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.news_image);
                } else {
                    viewHolder.news_image.setImageResource(R.mipmap.v_default_image);
                }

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
                                final String speakDescription = homePageDataList.get(position).getNewsDesc();
                                outListener.buttonPressed(speakDescription);
                                viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                            }
                        } else {
                            sound = false;
                            mic = position;
                            final String speakDescription = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(speakDescription);
                            viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    }
                });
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
            }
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
        } else if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("DidYouKnow")) {
            // DidYouKnow rows are bound like News rows, except that Glide loads through
            // FacebookSdk.getApplicationContext. They open DidYouKnowComment from the footer.
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.nopodcastlayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);
            viewHolder.quoteLayout.setVisibility(View.GONE);
            viewHolder.eventLayout.setVisibility(View.GONE);
            viewHolder.newsLayout.setVisibility(View.VISIBLE);
            if (Constant.DeviceName.equalsIgnoreCase("google")) {
                int thumbnailheight = Math.round(Utilities.dpToPx(mContext, mContext.getResources()
                        .getDimension(R.dimen.homepage_imagevideothumbnail_forPixel) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relative_news_imagevideolayout.getLayoutParams().height = thumbnailheight;
            } else {
                int thumbnailheight = Math.round(Utilities.dpToPx(mContext, mContext.getResources()
                        .getDimension(R.dimen.homepage_imagevideothumbnail) / mContext.getResources().getDisplayMetrics().density));
                viewHolder.relative_news_imagevideolayout.getLayoutParams().height = thumbnailheight;
            }
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                viewHolder.news_video.setVisibility(View.VISIBLE);
                viewHolder.news_image.setVisibility(View.GONE);
                viewHolder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                if (homePageDataList.get(position).getNewsThumb() != null) {
                    Glide.with(FacebookSdk.getApplicationContext()).load(homePageDataList.get(position).getNewsThumb()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.news_video.thumbImageView);
                } else {
                    viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                }

            } else {
                viewHolder.news_video.setVisibility(View.GONE);
                viewHolder.news_image.setVisibility(View.VISIBLE);
                int imagewidth = viewHolder.news_image.getWidth();

                if (homePageDataList.get(position).getNewsImage() != null) {
                    Glide.with(FacebookSdk.getApplicationContext()).load(homePageDataList.get(position).getNewsImage()).apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image)).into(viewHolder.news_image);
                } else {
                    viewHolder.news_image.setImageResource(R.mipmap.v_default_image);
                }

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
                                final String speakDescription = homePageDataList.get(position).getNewsDesc();
                                outListener.buttonPressed(speakDescription);
                                viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                            }
                        } else {
                            sound = false;
                            mic = position;
                            final String speakDescription = homePageDataList.get(position).getNewsDesc();
                            outListener.buttonPressed(speakDescription);
                            viewHolder.img_audio.setImageResource(R.mipmap.v_audio);
                        }
                    }
                });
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
            }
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
        }

        // Shared footer counts for the non-podcast container. They are written for every row type,
        // including types whose footer is hidden.
        viewHolder.tv_like_number.setText(homePageDataList.get(position).getLikeCount());
        viewHolder.tv_comment_number.setText(homePageDataList.get(position).getReviewCount());
        viewHolder.bookmarkCount.setText(homePageDataList.get(position).getBookmarkCount());

        viewHolder.tv_like_number.setTypeface(roboto_regular);
        viewHolder.tv_comment_number.setTypeface(roboto_regular);
        viewHolder.bookmarkCount.setTypeface(roboto_regular);

        // Comment tap for the non-podcast footer. insertdata runs first for every type. Each of
        // the seven handled types then records the row in AppData, closes either music_control
        // while SongService.audioPlayer exists, and opens its own comment screen. Only Event and
        // Webinar screens are asked to scroll to the comments. Any other type gets only the
        // insertdata call.
        viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataInsertListener.insertdata();
                final String positionType = homePageDataList.get(position).getTypeShortName();

                if (positionType.equalsIgnoreCase("Quotes")) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (HomePageFragment.music_control != null) {
                            HomePageFragment.music_control.close();
                        }

                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }
                    Intent intent = new Intent(mContext, QuoteComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (positionType.equalsIgnoreCase("News")) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (HomePageFragment.music_control != null) {
                            HomePageFragment.music_control.close();
                        }

                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }
                    Intent intent = new Intent(mContext, NewsComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (positionType.equalsIgnoreCase("Event")) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (HomePageFragment.music_control != null) {
                            HomePageFragment.music_control.close();
                        }

                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }
                    Intent intent = new Intent(mContext, EventComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (positionType.equalsIgnoreCase(WebinarType)) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (HomePageFragment.music_control != null) {
                            HomePageFragment.music_control.close();
                        }

                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }
                    Intent intent = new Intent(mContext, WebinarEventComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "Comment");
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (positionType.equalsIgnoreCase("Trends")) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (HomePageFragment.music_control != null) {
                            HomePageFragment.music_control.close();
                        }

                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }
                    Intent intent = new Intent(mContext, TrendsComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (positionType.equalsIgnoreCase("Tips")) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (HomePageFragment.music_control != null) {
                            HomePageFragment.music_control.close();
                        }

                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }
                    Intent intent = new Intent(mContext, TipsComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }else if (positionType.equalsIgnoreCase("DidYouKnow")) {
                    AppData.updated_listposition = position;
                    AppData.isHomepage = true;
                    if (SongService.audioPlayer != null) {
                        if (HomePageFragment.music_control != null) {
                            HomePageFragment.music_control.close();
                        }

                        if (MyLikeCommentPodcastFragment.music_control != null) {
                            MyLikeCommentPodcastFragment.music_control.close();
                        }
                    }
                    Intent intent = new Intent(mContext, DidYouKnowComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }

                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                    }
                }, 200);
            }
        });

        // Like tap for the shared footer. The count, icon and the model's liked flag and count
        // change at once, so a second tap and the reply handler read the new state.
        viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps within URL_Constant.timeInMillis of the last accepted like or podcast tap
                // are dropped. mPosition, newsFeedID and likeCount are set before postLikeDislike,
                // so resultForTap copies this tap's values.
                if (SystemClock.elapsedRealtime() - mLastClickTime < URL_Constant.timeInMillis) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                mPosition = position;
                newsFeedID = homePageDataList.get(position).getNewsFeedID();
                // getLikeCount must parse as an integer. Example: a liked row with "5" shows 4 and
                // the unlike icon, the model becomes unliked with "4", and IsLiked false is
                // posted.
                likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                if (homePageDataList.get(position).isIsLiked()) {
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

        // Bookmark tap. Like a like tap, it updates the view and the model's bookmark flag and
        // count at once. getBookmarkCount must parse as an integer.
        viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mPosition and newsFeedID are set, and bookmarkcount is computed, before
                // markunmarkbookmark, so resultForTap copies this tap's values. No time window
                // guards this tap. Example: a bookmarked row with "2" shows 1 and the empty icon,
                // and sends IsBookmark false.
                mPosition = position;
                newsFeedID = homePageDataList.get(position).getNewsFeedID();
                bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());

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

        // Like tap for the Videos and Podcast footer. It uses the same time window, model changes,
        // request and worked numbers as the shared like tap, but writes to the video_ views.
        viewHolder.video_view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < URL_Constant.timeInMillis) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                mPosition = position;
                newsFeedID = homePageDataList.get(position).getNewsFeedID();
                likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                if (homePageDataList.get(position).isIsLiked()) {
                    likeCount = likeCount - 1;
                    viewHolder.tv_video_like_number.setText(String.valueOf(likeCount));
                    viewHolder.video_likedimage.setImageResource(R.mipmap.v_unlike);
                    homePageDataList.get(position).setIsLiked(false);
                    homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    postLikeDislike(false, position);
                } else {
                    likeCount = likeCount + 1;
                    viewHolder.tv_video_like_number.setText(String.valueOf(likeCount));
                    viewHolder.video_likedimage.setImageResource(R.mipmap.v_like);
                    homePageDataList.get(position).setIsLiked(true);
                    homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    postLikeDislike(true, position);

                }
            }
        });

        // Bookmark tap for the Videos and Podcast footer. It mirrors the shared bookmark tap on
        // the video_ count and icon.
        viewHolder.video_BookmarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPosition = position;
                newsFeedID = homePageDataList.get(position).getNewsFeedID();
                bookmarkcount = Integer.parseInt(homePageDataList.get(position).getBookmarkCount());

                if (homePageDataList.get(position).isIsbookmarked()) {
                    bookmarkcount = bookmarkcount - 1;
                    viewHolder.video_bookmark_number.setText(String.valueOf(bookmarkcount));
                    viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
                    homePageDataList.get(position).setIsbookmarked(false);
                    homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                    markunmarkbookmark(false, position);
                } else {
                    bookmarkcount = bookmarkcount + 1;
                    viewHolder.video_bookmark_number.setText(String.valueOf(bookmarkcount));
                    viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
                    homePageDataList.get(position).setIsbookmarked(true);
                    homePageDataList.get(position).setBookmarkCount(String.valueOf(bookmarkcount));
                    markunmarkbookmark(true, position);
                }
            }
        });

        // Icons in both footers are set from the model on every bind, so a recycled holder shows
        // this row's liked and bookmarked state, not the state left by a tap on an earlier row.
        if (homePageDataList.get(position).isIsLiked()) {
            viewHolder.likedimage.setImageResource(R.mipmap.v_like);
            viewHolder.video_likedimage.setImageResource(R.mipmap.v_like);
        } else {
            viewHolder.likedimage.setImageResource(R.mipmap.v_unlike);
            viewHolder.video_likedimage.setImageResource(R.mipmap.v_unlike);
        }

        if (homePageDataList.get(position).isIsbookmarked()) {
            viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
            viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmarkedfilled);
        } else {
            viewHolder.bookmarkimage.setImageResource(R.mipmap.v_bookmark);
            viewHolder.video_bookmark_image.setImageResource(R.mipmap.v_bookmark);
        }

        // Poll typefaces and answer handlers are set on every bind, whatever the type. The poll
        // layout is visible only for Poll rows with ispolltogive true.
        viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
        viewHolder.pollnameText.setTypeface(roboto_mediumbold);
        viewHolder.yestext.setTypeface(roboto_regular);
        viewHolder.notext.setTypeface(roboto_regular);

        // Each poll answer clears the flag and hides the layout at once, before the CreateNewsPoll
        // reply arrives. A successful reply only shows its message. getPollData must not be null
        // at tap time.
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

        // Share tap for the non-podcast footer. ShareOptions.feedShare receives the whole list and
        // the index, and the icon stays unclickable for 200 ms.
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

        // Share tap for the Videos and Podcast footer, with the same 200 ms block as the other
        // share taps.
        viewHolder.video_img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.video_img_share.setClickable(false);
                shareitemtype = homePageDataList.get(position).getTypeShortName();
                ShareOptions.feedShare(mContext, homePageDataList, position);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        viewHolder.video_img_share.setClickable(true);
                    }
                }, 200);
            }
        });

        // Details tap, set on every row. It records the row in AppData first. Event rows then open
        // EventComment, and every other type opens WebinarEventComment, both with ScrollTo "none".
        // The view stays unclickable for 200 ms.
        viewHolder.text_viewdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.text_viewdetails.setClickable(false);
                AppData.updated_listposition = position;
                AppData.isHomepage = true;
                if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Event")) {
                    mContext.startActivity(new Intent(mContext, EventComment.class).putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID()).putExtra("ScrollTo", "none"));
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            viewHolder.text_viewdetails.setClickable(true);
                        }
                    }, 200);
                } else {
                    Intent intent = new Intent(mContext, WebinarEventComment.class);
                    intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo", "none");
                    mContext.startActivity(intent);
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            viewHolder.text_viewdetails.setClickable(true);
                        }
                    }, 200);
                }
            }
        });
        // Webinar rows swap the bookmark area for the register button, labelled view_ once
        // isRegistered is true and register before that. All other rows show the bookmark area and
        // hide the button. The "webinar" reply sets isRegistered and rebinds the row, which
        // switches the label.
        if(homePageDataList.get(position).getTypeShortName().equalsIgnoreCase(WebinarType)){
            viewHolder.markbookmarkLayout.setVisibility(View.GONE);
            viewHolder.textRegisterWebinar.setVisibility(View.VISIBLE);
            if(homePageDataList.get(position).isRegistered()){
                viewHolder.textRegisterWebinar.setText(mContext.getString(R.string.view_));
            }else {
                viewHolder.textRegisterWebinar.setText(mContext.getString(R.string.register));
            }
        }else {
            viewHolder.markbookmarkLayout.setVisibility(View.VISIBLE);
            viewHolder.textRegisterWebinar.setVisibility(View.GONE);
        }
        // Title tap in the event section. It opens EventComment only for Event rows. For Webinar
        // rows it still sets AppData.updated_listposition and isHomepage, but opens nothing.
        viewHolder.eventText.setOnClickListener(new View.OnClickListener() {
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
     * Posts the ad and transaction ids to URL_Constant.HitAdWord with this adapter as callback.
     * The reply falls into the last branch of notifySuccess.
     */
    private void HitAdWord(String adId, String adTransId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("AdID", adId);
        params.put("AdTransID", adTransId);
        new UploadDocumentTest(
                mContext,
                roboto_regular,
                URL_Constant.HitAdWord,
                params,
                this, ZamitSharedPref.getInstance(mContext).getToken(),
                URL_Constant.HitAdWord, false).postUserRequest();
    }

    /**
     * Posts the poll id and the answer "Yes" or "No" under the CreateNewsPoll tag. notifySuccess
     * shows the server message on success.
     */
    private void sendPoll(String pollId, String AnswerText) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("NewsPollID", pollId);
        params.put("AnswerText", AnswerText);
        new UploadDocumentTest(mContext,
                roboto_regular,
                URL_Constant.CreateNewsPoll,
                params,
                this, ZamitSharedPref.getInstance(mContext).getToken(),
                URL_Constant.CreateNewsPoll, false).postUserRequest();
    }

    /**
     * Posts the feed id and the new liked state as "true" or "false" under the tag "LikeNewsFeed",
     * which notifySuccess matches literally. resultForTap is evaluated when the request is built,
     * so the tap must set mPosition and likeCount before calling this.
     */
    private void postLikeDislike( boolean isLiked,int position) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", isLiked + "");
        new UploadDocumentTest(mContext,
                roboto_regular,
                URL_Constant.LikeNewsFeed,
                params,
                resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(),
                "LikeNewsFeed", false).postUserRequest();
    }

    /**
     * Posts an ad like or unlike with IsLike as "true" or "false". The LikeAdWord branch of
     * notifySuccess does nothing with the reply.
     */
    private void addlikedislike(String adId, String adTransId, boolean isLiked) {
        Map<String, String> params = new HashMap<>();
        params.put("AdID", adId);
        params.put("AdTransID", adTransId);
        params.put("IsLike", isLiked + "");
        new UploadDocumentTest(mContext,
                roboto_regular,
                URL_Constant.LikeAdWord,
                params,
                this, ZamitSharedPref.getInstance(mContext).getToken(),
                URL_Constant.LikeAdWord, false).postUserRequest();
    }

    /**
     * Bookmark counterpart of postLikeDislike, posting IsBookmark under the tag
     * URL_Constant.CreateFeedBookmark through the same resultForTap wrapper.
     */
    private void markunmarkbookmark( boolean isbookmark,int position) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark", isbookmark + "");
        new UploadDocumentTest(mContext,
                roboto_regular,
                URL_Constant.CreateFeedBookmark,
                params,
                resultForTap(), ZamitSharedPref.getInstance(mContext).getToken(),
                URL_Constant.CreateFeedBookmark, false).postUserRequest();
    }

    /**
     * Copies mPosition, likeCount, bookmarkcount and newsFeedID when the request is built. If a
     * later tap overwrites the shared fields before this reply arrives, the shared notifySuccess
     * still sees this request's own row and counts. Example: like row 2, then bookmark row 5; the
     * like reply runs with mPosition 2, and mPosition is 5 again afterwards. Errors go straight to
     * notifyError without this swap.
     */
    private IResult resultForTap() {
        final int pos = mPosition, likes = likeCount, bookmarks = bookmarkcount;
        final String feedID = newsFeedID;
        return new IResult() {
            @Override
            public void notifySuccess(String requestType, JSONObject response) {
                // The webinar steps read mPosition and newsFeedID too, so the latest tap's values
                // are put back afterwards.
                int lastPos = mPosition, lastLikes = likeCount, lastBookmarks = bookmarkcount;
                String lastFeedID = newsFeedID;
                mPosition = pos;
                newsFeedID = feedID;
                likeCount = likes;
                bookmarkcount = bookmarks;
                HomePageAdapter.this.notifySuccess(requestType, response);
                mPosition = lastPos;
                newsFeedID = lastFeedID;
                likeCount = lastLikes;
                bookmarkcount = lastBookmarks;
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                HomePageAdapter.this.notifyError(requestType, error);
            }
        };
    }


    /**
     * Shows the loader before the first request of the registration chain. The loader is stopped
     * by the "webinar" success handler, by a step that does not succeed, by the catch in
     * notifySuccess, or by notifyError.
     */
    private void getSchedule(boolean isShowProgress,String apiKey, String webinarID) {
        // The api key and webinar id are sent as given. The request tag "getSchedule" is the one
        // notifySuccess matches to start the next step.
        Map<String, String> params = new HashMap<>();
        params.put("api_key", apiKey);
        params.put("webinar_id", webinarID);
        loaderControl.start();
        new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.webinarGetSchedule, params, this, ZamitSharedPref.getInstance(mContext).getToken(),
                "getSchedule", isShowProgress).postUserRequest();
    }
    /**
     * Final step of the chain. It posts the feed id to URL_Constant.WebinarRegistration under the
     * tag "webinar", whose success reply marks the row registered.
     */
    private void webinarRegistration(boolean isShowProgress, String newsFeedId) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsFeedID", newsFeedId);
        new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.WebinarRegistration, params, this, ZamitSharedPref.getInstance(mContext).getToken(),
                "webinar", isShowProgress).postUserRequest();
    }
    /**
     * Second step of the chain. It posts the webinar id, both name parts, email, chosen schedule
     * and phone to URL_Constant.webinarRegistrationURL under the tag "webinarRegistration". That
     * reply's success stores the thank-you URL and calls webinarRegistration.
     */
    private void register(boolean isShowProgress,String apiKey, String webinarID,String first_name,String last_name,String email,String schedule,
                          String phone_country_code,String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("api_key", apiKey);
        params.put("webinar_id", webinarID);
        params.put("first_name", first_name);
        params.put("last_name", last_name);
        params.put("email", email);
        params.put("schedule", schedule);
        params.put("phone_country_code", phone_country_code);
        params.put("phone", phone);
        new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.webinarRegistrationURL, params, this, ZamitSharedPref.getInstance(mContext).getToken(),
                "webinarRegistration", isShowProgress).postUserRequest();
    }

    @Override
    public int getItemCount() {
        return homePageDataList.size();
    }

    /**
     * Single handler for every request that uses this adapter as callback, chosen by request tag.
     * Like and bookmark replies arrive here through resultForTap with their own mPosition and
     * newsFeedID. Webinar replies read the values from the last register tap. Any exception,
     * including a missing JSON key, ends in the catch at the bottom.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {
            // The message is shown only when success is true; a false success is ignored.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    final String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestType.equalsIgnoreCase("LikeNewsFeed")) {
                // The tap already set the model's isLiked flag to the new state. A model that says
                // not liked means the tap was an unlike, so the broadcast carries false together
                // with the new count left in likeCount.
                if (response.getBoolean("success")) {
                    final String message = response.getString("message");

                    // Both like broadcasts send the feed id, the model's liked state, then false,
                    // true and false, followed by the copied likeCount and bookmarkcount.
                    String itemtype = homePageDataList.get(mPosition).getTypeShortName();

                    if (!homePageDataList.get(mPosition).isIsLiked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.LikeAdWord)) {
                // ad likes need no follow-up
            } else if (requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark)) {
                // Bookmark reply broadcasts: the first flag is false, the second carries the
                // model's bookmarked state, the third is false and the fourth is true, followed by
                // the copied counts.
                if (response.getBoolean("success")) {
                    final String message = response.getString("message");
                    String itemtype = homePageDataList.get(mPosition).getTypeShortName();

                    // The model already holds the new state, so a model that is not bookmarked
                    // means this was an unbookmark.
                    if (!homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed, newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }

                }
            }
            else if (requestType.equalsIgnoreCase("getSchedule")) {

                // status is compared as text. The first entry of webinar.schedules supplies the
                // schedule value; an empty array makes getJSONObject(0) throw and land in the
                // catch.
                String status = response.getString("status");
                if (status.equalsIgnoreCase("success")){
                    JSONObject webinar = response.getJSONObject("webinar");
                    JSONArray schedules = webinar.getJSONArray("schedules");
                    JSONObject schedule = schedules.getJSONObject(0);
                    String getScheduleTime = schedule.getString("schedule");
                    // The stored first-name field is split at its last space. "A B C" gives first
                    // name "A B" and last name "C"; a single word has no word gap, so the last
                    // name stays empty. A leading space alone fails the lastIndexOf test and
                    // leaves the name whole.
                    String fullName = ZamitSharedPref.getInstance(mContext).getUser_FirstName();
                    String lastNmae="";
                    if (fullName.split("\\w+").length > 1 && fullName.lastIndexOf(' ') > 0) {
                        lastNmae = fullName.substring(fullName.lastIndexOf(" ") + 1);
                        fullName = fullName.substring(0, fullName.lastIndexOf(' '));
                    }else{
                        lastNmae = "";
                    }
                    // The api key and webinar id are read again from the row at mPosition. Email,
                    // phone country code and mobile number come from ZamitSharedPref.
                    register(true,homePageDataList.get(mPosition).getZamApiKey(),homePageDataList.get(mPosition).getZamWebinarId(),fullName,lastNmae,
                            ZamitSharedPref.getInstance(mContext).getEmailID(),getScheduleTime,ZamitSharedPref.getInstance(mContext).getPhoneCountryCode(),
                            ZamitSharedPref.getInstance(mContext).getMobileNumber());
                } else {
                    // A failed step rebinds the tapped row, which re-enables its register button,
                    // and stops the loader. The same happens at the next two steps.
                    notifyItemChanged(mPosition);
                    loaderControl.stop();
                }
            } else if (requestType.equalsIgnoreCase("webinarRegistration")) {
                // Stores user.thank_you_url in url, then sends the final step with newsFeedID from
                // the last register tap.
                String status = response.getString("status");
                if (status.equalsIgnoreCase("success")){
                    JSONObject userObject = response.getJSONObject("user");
                    url = userObject.getString("thank_you_url");
                    webinarRegistration(true, newsFeedID);

                } else {
                    notifyItemChanged(mPosition);
                    loaderControl.stop();
                }
            } else if (requestType.equalsIgnoreCase("webinar")) {
                // Final success: stops the loader, marks the row registered, and rebinds it 2000
                // ms later with the model as payload. No payload-aware bind is overridden, so the
                // full onBindViewHolder runs and the button shows view_. The thank-you page opens
                // only when url contains "http".
                if (response.getBoolean("success")) {
                    try {
                        loaderControl.stop();
                    } catch (Exception e) {
                    }
                    final HomePageItemModel finalModel = homePageDataList.get(mPosition);
                    finalModel.setRegistered(true);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            notifyItemChanged(mPosition, finalModel);
                        }
                    }, 2000);
                    if (url != null && url.contains("http")) {
                        Intent intent = new Intent(mContext, ZCampusWebViewActivity.class);
                        intent.putExtra("webUrl", url);
                        intent.putExtra("title", "Webinar");
                        mContext.startActivity(intent);
                    }

                } else {
                    notifyItemChanged(mPosition);
                    loaderControl.stop();
                }
            } else {
                // Other tags, HitAdWord included, are read only for success and message, with no
                // visible effect.
                if (response.getBoolean("success")) {
                    final String message = response.getString("message");
                }
            }


        } catch (Exception e) {
            // Any parse failure rebinds the last tapped row and stops the loader.
            e.printStackTrace();
            try {
                notifyItemChanged(mPosition);
                loaderControl.stop();
            } catch (Exception e1) {
            }
        }

    }

    /**
     * Error replies for every request type. The body message is shown in an alert, and a logout
     * alert follows when the body carries isLogout.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        try {
            // Runs on every error before the body is inspected, so the last tapped row is redrawn
            // from the model.
            notifyItemChanged(mPosition);
            loaderControl.stop();
        } catch (Exception e1) {
        }
        // Volley sets networkResponse only when the server answered. Without one, only the
        // network_msg toast shows.
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // The raw body bytes are decoded as UTF-8. If that throws, the body stays
                    // null.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // The body must be JSON with a message key. Otherwise the JSONException is logged
                // and no alert shows.
                JSONObject jsonObject = new JSONObject(responseBody);
                String errorMessage = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage, "OK");
                // isNull is true both for an absent key and for a JSON null, so the logout alert
                // appears only when isLogout is present with a non-null value.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage, "OK");
                }
            } catch (JSONException je) {
                je.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }

    }

}
