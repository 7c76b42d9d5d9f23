/*
 * Binds a mixed feed of HomePageItemModel rows to one shared item layout. For each row it picks a
 * sub-layout from the item's type short name, or for video and audio from its media type, and
 * hides the others, because a recycled holder keeps the visibility from its last row.
 * onBindViewHolder fills the chosen sub-layout and wires taps that open per-type comment screens
 * and image or video viewers, start text-to-speech through SpeakOutListener and drive podcast
 * playback through EpisodeSong, writing playback and navigation state into static AppData and
 * Constant fields. Like, poll, ad-hit and ad-like taps post form requests through
 * UploadDocumentTest with this adapter as the IResult callback. notifySuccess and notifyError
 * handle the replies, reading the adapter-wide fields written by the latest feed like tap.
 */
package com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.PelmeLix.ZamitOne.Activity.FeedComment.DidYouKnowComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewEventComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewPodcastComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewsComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.QuoteComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.TipsComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.TrendsComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.VideoComment;
import com.PelmeLix.ZamitOne.Activity.ImageViewActivity;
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
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class NewAllCommentPageAdapter extends RecyclerView.Adapter<NewAllCommentPageAdapter.MyViewHolder> implements IResult {

    /**
     * mContext serves as a plain Context and is also cast to Activity in every open-image handler,
     * so the adapter must be built with an Activity context. mActivity is used separately, for the
     * slide transition that follows each comment screen launched from viewComment.
     */
    Context mContext;
    Activity mActivity;
    /**
     * The four typefaces are loaded once per adapter in the constructor and reused on every bind.
     * MyViewHolder also reads roboto_regular in its own constructor, which works because the
     * adapter constructor has finished before any holder is created.
     */
    Typeface roboto_mediumbold,roboto_regular,roboto_thin,roboto_light;
    /**
     * The caller's list is kept by reference, not copied, so rows the caller adds or removes show
     * up here, and the caller must notify the adapter of those changes. Click handlers also change
     * items in place: like flags and counts, and the poll flag.
     */
    private List<HomePageItemModel> homePageDataList;
    AddEventListener addEventListener;
    DataInsertListener dataInsertListener;
    SpeakOutListener outListener;
    EpisodeSong episodeSong;

    /**
     * Position of the row whose listen control last started speaking, with -1 meaning no row yet.
     * Together with sound it lets one control switch between speaking and muting. Both fields
     * belong to the adapter, not to a row, so only one row is tracked at a time.
     */
    int mic=-1;
    /**
     * Line limit for collapsed descriptions in the read-more runnables. Layout lines are
     * zero-based, so getLineVisibleEnd(MAX_LINES - 1) returns the end offset of the second line.
     */
    private int MAX_LINES = 2;
    /**
     * False while the tracked row is meant to be speaking and true after it has been muted. The
     * listen handlers flip it on repeat taps of the same row and reset it to false when another
     * row takes over.
     */
    private boolean sound=false;

    /**
     * Stores the collaborators and loads the fonts. None of the listeners is checked for null.
     * dataInsertListener runs on every comment, read-more and viewComment tap, outListener on
     * listen taps, episodeSong on podcast taps and addEventListener on the calendar tap, so each
     * must be non-null before the matching control can be tapped.
     */
    public NewAllCommentPageAdapter(Context mContext, Activity mActivity, ArrayList<HomePageItemModel> homePageDataList, AddEventListener addEventListener, DataInsertListener dataInsertListener, SpeakOutListener outListener, EpisodeSong episodeSong) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.homePageDataList = homePageDataList;
        this.addEventListener = addEventListener;
        this.dataInsertListener=dataInsertListener;
        this.outListener=outListener;
        this.episodeSong=episodeSong;

        // Each createFromAsset call reads and parses a font file from assets/fonts. Doing it here
        // instead of in onBindViewHolder keeps binding from repeating that work for every row.
        roboto_mediumbold= Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Medium.ttf");
        roboto_regular= Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Regular.ttf");
        roboto_thin= Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Thin.ttf");
        roboto_light= Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Light.ttf");

    }
    /**
     * Receives the bind-time position of a row whose ivMore, ivMoreEvent, ivMoreVideo or
     * ivMorePodCast icon was tapped. Those handlers call eventListener without a null check, so
     * setEventListener must be called before any row can be tapped.
     */
    public interface EventListener {
        public void onClick(int position);
    }
    EventListener eventListener;
    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // Every row type inflates the same layout, new_homepage_itemlayout, which holds the views
        // for all types. getItemViewType is not overridden, so any holder can be rebound to any
        // type, and each branch of onBindViewHolder has to reset the visibility of the containers
        // it relies on.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_homepage_itemlayout, viewGroup, false);
        MyViewHolder myViewHolder=new MyViewHolder(view);

        return myViewHolder;
    }




    /**
     * Stops video playback, binds the nested comment list, then runs one branch chosen by a
     * case-insensitive match on getTypeShortName. The branches are tried in this order: News,
     * Event, Quotes, Videos (or media type Video), StoryVideo, Podcast (or media type Audio),
     * Poll, Sponsored, Trends, Tips, DidYouKnow, StoryAudio. Afterwards it sets the shared
     * counters and attaches the listeners that every row gets, whatever its type. Each handler
     * captures the bind-time position.
     */
    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position)
    {

        // releaseAllVideos runs on every bind, so binding a row that scrolls into view stops any
        // video playing in another row. Any exception it throws is swallowed so that binding goes
        // on.
        try{
            JZVideoPlayer.releaseAllVideos();
        }catch (Exception e){
        }

        final MyViewHolder viewHolder=myViewHolder;

        // The nested list is shown only when the item has at least one comment; a null list and an
        // empty one both hide it. A new InsideItemCommentAdapter is created on each bind, so a
        // reused holder never shows the previous row's comments.
        if(homePageDataList.get(position).getCommentsDataModels()!=null && homePageDataList.get(position).getCommentsDataModels().size()>0){
            InsideItemCommentAdapter insideItemCommentAdapter=new InsideItemCommentAdapter(mContext,homePageDataList.get(position).getCommentsDataModels());
            myViewHolder.recycler_view.setAdapter(insideItemCommentAdapter);
            myViewHolder.recycler_view.setVisibility(View.VISIBLE);
        }
        else{
            myViewHolder.recycler_view.setVisibility(View.GONE);
        }

        // getTypeShortName must be non-null for every row, since equalsIgnoreCase is called on it.
        // The order of these tests decides the branch. The Videos test also takes any row whose
        // media type is Video, and the Podcast test any row whose media type is Audio, but only if
        // no earlier test matched. A StoryAudio row with media type Audio therefore lands in the
        // Podcast branch. getMediatype is called on every row whose type name matched no earlier
        // test, so it must be non-null for those rows.
        if(homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("News")){

            // News rows show nopodcastlayout with newsLayout and the like, comment and share bar,
            // and hide the poll, ad, quote, event and podcast containers. All of these are set
            // explicitly because the holder may have shown another type last time.
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.nopodcastlayout.setVisibility(View.VISIBLE);
            viewHolder.likeCommentShareLayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);
            viewHolder.quoteLayout.setVisibility(View.GONE);
            viewHolder.eventLayout.setVisibility(View.GONE);
            viewHolder.newsLayout.setVisibility(View.VISIBLE);

            // getDimension returns pixels, and dividing by the display density turns that back
            // into dp before Utilities.dpToPx is applied and the result rounded. Example: a 200dp
            // dimension on a density-2.0 screen gives 400px, and 400 / 2.0 = 200 is passed on.
            // When Constant.DeviceName equals "google" in any case, the
            // homepage_imagevideothumbnail_forPixel dimension is used instead. The height goes
            // straight into the existing LayoutParams and takes effect on the row's layout pass.
            if (Constant.DeviceName.equalsIgnoreCase("google")){
                int padding_in_dp = Math.round(Utilities.dpToPx(mContext,mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel)/mContext.getResources().getDisplayMetrics().density));
                viewHolder.relative_news_imagevideolayout.getLayoutParams().height = padding_in_dp;
            }else{
                int padding_in_dp = Math.round(Utilities.dpToPx(mContext,mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail)/mContext.getResources().getDisplayMetrics().density));
                viewHolder.relative_news_imagevideolayout.getLayoutParams().height = padding_in_dp;
            }

            viewHolder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bind-time position to the listener set through setEventListener.
                    // If the list changes without a rebind, this position may point at a different
                    // item.
                    eventListener.onClick(position);
                }
            });

            // getNewsVideo must be non-null because length() is called on it; an empty string
            // selects the image path. On the video path the JZ player is set up in list mode with
            // the video URL and news_image is hidden. The listen and open-image handlers are
            // attached only on the image path.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                viewHolder.news_video.setVisibility(View.VISIBLE);
                viewHolder.news_image.setVisibility(View.GONE);
                viewHolder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                // A null thumbnail shows the default image straight away. A non-null one is loaded
                // by Glide with the same default as placeholder and error image, so an empty or
                // unreachable URL also ends on the default.
                if (homePageDataList.get(position).getNewsThumb() == null) {
                    viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                } else {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.news_video.thumbImageView);
                }
            } else {
                viewHolder.news_video.setVisibility(View.GONE);
                viewHolder.news_image.setVisibility(View.VISIBLE);

                int padding_in_dp = viewHolder.news_image.getWidth();
                if (homePageDataList.get(position).getNewsImage() == null) {
                    viewHolder.news_image.setImageResource(R.mipmap.v_default_image);
                } else {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.news_image);
                }

                // Trace of the listen toggle. A first tap on row 3, with mic at -1, sets mic to 3
                // and sound to false, speaks the description and shows the audio icon. A second
                // tap on row 3 sets sound to true, sends an empty string to outListener and shows
                // the mute icon. A third tap sets sound back to false and speaks again. A tap on
                // row 5 then moves mic to 5 and speaks row 5's text. Only the tapped row's icon is
                // changed here.
                viewHolder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mic == position) {
                            if (sound == false) {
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
                /**
                 * Open image
                 */
                viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Videos are released before the full-screen image opens, so playback
                        // stops while ImageViewActivity is shown. The cast requires mContext to be
                        // an Activity. overridePendingTransition must come right after
                        // startActivity to apply the fade to this launch.
                        JZVideoPlayer.releaseAllVideos();
                        Intent newsImageIntent = new Intent(mContext, ImageViewActivity.class);
                        newsImageIntent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                        Activity activity = (Activity) mContext;
                        activity.startActivity(newsImageIntent);
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                    }
                });

            }

            // The preview label follows isPreview on every bind. It is set both ways so a reused
            // holder does not keep the label from an earlier row.
            if (homePageDataList.get(position).isPreview()) {
                viewHolder.news_preview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.news_preview.setVisibility(View.GONE);
            }


            viewHolder.newsType.setText( homePageDataList.get(position).getTypeName());
            viewHolder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            // getFeedDate is trimmed, so it must be non-null for News rows. The date carries the
            // "Posted : " prefix here, while the Event branch shows it without one.
            viewHolder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            viewHolder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());

            // The full description is kept in a final local for the deferred runnable. newsdesc is
            // given the plain text first so the TextView can lay it out and report a line count by
            // the time the runnable runs.
            final String finalMyReallyLongText = homePageDataList.get(position).getNewsDesc();
            // post queues the runnable on the UI thread so it runs after the pending layout pass;
            // getLineCount and getLayout reflect the text only after that pass. This runnable is
            // queued through tv_videoDisc, but it measures and rewrites newsdesc.
            viewHolder.tv_videoDisc.post(new Runnable() {
                @Override
                public void run() {
                    String myReallyLongText = "";
                    String buttonText = mContext.getResources().getString(R.string.lbl_more);
                    // When the text runs past two lines, it is cut so that the ellipsis and the
                    // label end where the second line ended. Example: if the second line ends at
                    // index 80 and the label has 4 characters, the text is cut to 80 - 4 - 3 = 73
                    // characters, and "..." plus the label bring it back to 80.
                    // setMaxLines(MAX_LINES) then keeps the view at two lines.
                    if (viewHolder.newsdesc.getLineCount() > MAX_LINES) {
                        int indexEnd = viewHolder.newsdesc.getLayout().getLineVisibleEnd(MAX_LINES - 1);
                        //I subtract the length of the button text, plus 3 to account for the ellipsis
                        viewHolder.newsdesc.setMaxLines(MAX_LINES);
                        myReallyLongText = finalMyReallyLongText.substring(0, Math.max(0, indexEnd - buttonText.length() - 3)) + "..." + buttonText;
                    } else {
                        // Text that already fits in two lines still gets "..." and the label after
                        // its full length, so every News description ends with the tappable label.
                        myReallyLongText = finalMyReallyLongText + "..." + buttonText;
                    }
                    SpannableString spanStr = new SpannableString(myReallyLongText);
                    //get the location of the read more text
                    int indexReadMore = myReallyLongText.indexOf(buttonText);
                    // The span covers the first occurrence of the label in the built string. A tap
                    // calls dataInsertListener.insertdata(), records the row in
                    // AppData.updated_listposition and opens NewsComment with the feed id and
                    // ScrollTo set to "Comment".
                    spanStr.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            dataInsertListener.insertdata();

                            AppData.updated_listposition = position;

                            Intent intent = new Intent(mContext, NewsComment.class);
                            intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                            intent.putExtra("ScrollTo", "Comment");
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setColor(mContext.getResources().getColor(R.color.activeorange));

                        }

                    }, indexReadMore, indexReadMore + buttonText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.newsdesc.setText(spanStr);
                    // LinkMovementMethod routes touches on the TextView to its ClickableSpan.
                    // Without it the label would be drawn but would not respond to taps.
                    viewHolder.newsdesc.setMovementMethod(LinkMovementMethod.getInstance());

                }
            });


            viewHolder.newsType.setTypeface(roboto_mediumbold);
            viewHolder.news_text.setTypeface(roboto_mediumbold);
            viewHolder.newspostdate.setTypeface(roboto_mediumbold);
            viewHolder.newsdesc.setTypeface(roboto_regular);
            viewHolder.news_preview.setTypeface(roboto_mediumbold);


        }
        else if(homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Event"))
        {

            // Event rows show nopodcastlayout with eventLayout and the like, comment and share
            // bar, and hide the podcast, poll, quote, news and ad containers. Type, title, date,
            // description, start date, host and venue are filled below.
            viewHolder.nopodcastlayout.setVisibility(View.VISIBLE);
            viewHolder.likeCommentShareLayout.setVisibility(View.VISIBLE);
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.quoteLayout.setVisibility(View.GONE);
            viewHolder.newsLayout.setVisibility(View.GONE);
            viewHolder.eventLayout.setVisibility(View.VISIBLE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);
            if (Constant.DeviceName.equalsIgnoreCase("google")){
                int padding_in_dp = Math.round(Utilities.dpToPx(mContext,mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel)/mContext.getResources().getDisplayMetrics().density));
                viewHolder.event_ImageVideoLayout.getLayoutParams().height = padding_in_dp;
            }else{
                int padding_in_dp = Math.round(Utilities.dpToPx(mContext,mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail)/mContext.getResources().getDisplayMetrics().density));
                viewHolder.event_ImageVideoLayout.getLayoutParams().height = padding_in_dp;
            }

            // The type name, title and feed date are each trimmed, so all three must be non-null
            // for Event rows. The date is shown without a prefix.
            viewHolder.eventType.setText(homePageDataList.get(position).getTypeName().trim());
            viewHolder.eventText.setText(homePageDataList.get(position).getNewsTitle().trim());
            viewHolder.eventpostdate.setText(homePageDataList.get(position).getFeedDate().trim());
            CleanCommas comma = new CleanCommas();
            // The venue passes through CleanCommas.cleanUpCommas before it is shown in tvLocation.
            // The calendar tap further down passes the raw getVenueName value instead.
            String venuecomma = comma.cleanUpCommas(homePageDataList.get(position).getVenueName());

            viewHolder.eventDescripton.setText(homePageDataList.get(position).getNewsDesc());
            final String finalMyReallyLongText = homePageDataList.get(position).getNewsDesc();
            // Same read-more scheme as the News branch, but here the runnable is posted on the
            // view it measures, eventDescripton. The label opens NewEventComment scrolled to the
            // comments.
            viewHolder.eventDescripton.post(new Runnable() {
                @Override
                public void run() {
                    String myReallyLongText = "";
                    String buttonText = mContext.getResources().getString(R.string.lbl_more);
                    if (viewHolder.eventDescripton.getLineCount() > MAX_LINES) {
                        int indexEnd = viewHolder.eventDescripton.getLayout().getLineVisibleEnd(MAX_LINES - 1);
                        //I subtract the length of the button text, plus 3 to account for the ellipsis
                        viewHolder.eventDescripton.setMaxLines(MAX_LINES);
                        // Math.max(0, ...) keeps the cut from going negative. Example: if the
                        // second line ends at index 5 and the label has 4 characters, 5 - 4 - 3 =
                        // -2 becomes 0, and the string shown is "..." followed by the label alone.
                        myReallyLongText = finalMyReallyLongText.substring(0, Math.max(0, indexEnd - buttonText.length() - 3)) + "..." + buttonText;
                    } else {
                        myReallyLongText = finalMyReallyLongText + "..." + buttonText;
                    }
                    SpannableString spanStr = new SpannableString(myReallyLongText);
                    //get the location of the read more text
                    int indexReadMore = myReallyLongText.indexOf(buttonText);
                    spanStr.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // insertdata runs before the comment screen starts, and
                            // updated_listposition records which row was opened so that state can
                            // be matched to this row later.
                            dataInsertListener.insertdata();


                            AppData.updated_listposition = position;
                            Intent intent = new Intent(mContext, NewEventComment.class);
                            intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                            intent.putExtra("ScrollTo", "Comment");
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setColor(mContext.getResources().getColor(R.color.activeorange));

                        }

                    }, indexReadMore, indexReadMore + buttonText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.eventDescripton.setText(spanStr);
                    viewHolder.eventDescripton.setMovementMethod(LinkMovementMethod.getInstance());

                }
            });

            // Start date and host are shown as the model returns them; the location shows the
            // comma-cleaned venue from above.
            viewHolder.tvDate.setText(homePageDataList.get(position).getStartDate());
            viewHolder.tvHost.setText(homePageDataList.get(position).getHostName());
            viewHolder.tvLocation.setText(venuecomma);


            // The event preview label follows isPreview on every bind, the same way the other card
            // types handle theirs.
            if (homePageDataList.get(position).isPreview()) {
                viewHolder.event_preview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.event_preview.setVisibility(View.GONE);
            }

            viewHolder.eventType.setTypeface(roboto_mediumbold);
            viewHolder.eventText.setTypeface(roboto_mediumbold);
            viewHolder.eventpostdate.setTypeface(roboto_mediumbold);
            viewHolder.eventDescripton.setTypeface(roboto_regular);
            viewHolder.event_preview.setTypeface(roboto_mediumbold);

            // getNewsVideo must be non-null for Event rows too. A non-empty value selects the
            // event video player and hides eventImage; an empty one selects the image.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                viewHolder.eventVideo.setVisibility(View.VISIBLE);
                viewHolder.eventImage.setVisibility(View.GONE);
                viewHolder.eventVideo.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);
                if (homePageDataList.get(position).getNewsThumb() == null) {
                    viewHolder.eventVideo.thumbImageView.setImageResource(R.mipmap.v_default_image);
                } else {
                    // Glide is given the application context from FacebookSdk here, so these loads
                    // are tied to the application's lifecycle rather than the activity's, unlike
                    // the Glide.with(mContext) loads in the News branch.
                    Glide.with(FacebookSdk.getApplicationContext()).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.eventVideo.thumbImageView);
                }

            } else {
                viewHolder.eventVideo.setVisibility(View.GONE);
                viewHolder.eventImage.setVisibility(View.VISIBLE);


                if (homePageDataList.get(position).getNewsImage() == null) {
                    viewHolder.eventImage.setImageResource(R.mipmap.v_default_image);
                } else {
                    Glide.with(FacebookSdk.getApplicationContext()).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.eventImage);
                }
                // This listener is attached only when the image URL is non-null and non-empty, so
                // only rows with a real image get it at this point.
                if (homePageDataList.get(position).getNewsImage() != null && homePageDataList.get(position).getNewsImage().length() > 0) {
                    viewHolder.eventImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JZVideoPlayer.releaseAllVideos();
                            /**
                             * Image view On Click
                             */
                            Intent newsImageIntent = new Intent(mContext, ImageViewActivity.class);
                            newsImageIntent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                            Activity activity = (Activity) mContext;
                            activity.startActivity(newsImageIntent);
                            activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                        }
                    });
                }
            }

            // Passes the title, description, raw venue, start date, end date, start time and the
            // item's event date models to AddEventListener, in that order. All are read at tap
            // time from the bind-time position.
            viewHolder.tvCalendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    addEventListener.add(homePageDataList.get(position).getNewsTitle(),
                            homePageDataList.get(position).getNewsDesc(),
                            homePageDataList.get(position).getVenueName(),
                            homePageDataList.get(position).getStartDate(),
                            homePageDataList.get(position).getEndDate(),
                            homePageDataList.get(position).getStartTime(),
                            homePageDataList.get(position).getEventDateModels()
                    );
                }
            });

            viewHolder.ivMoreEvent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the row's position to the listener set through setEventListener, the
                    // same as the other ivMore icons.
                    eventListener.onClick(position);
                }
            });

            /**
             * Open Image
             */
            viewHolder.eventImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This handler is attached to every Event row, whichever media path was chosen
                    // above. It passes getNewsImage as it is to ImageViewActivity.
                    JZVideoPlayer.releaseAllVideos();
                    Intent newsImageIntent = new Intent(mContext, ImageViewActivity.class);
                    newsImageIntent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                    Activity activity = (Activity) mContext;
                    activity.startActivity(newsImageIntent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });

        }else if(homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Quotes")){
            // Quote rows show nopodcastlayout with quoteLayout only. The like, comment and share
            // bar is hidden, so viewComment and view_like are not visible for quotes.
            viewHolder.nopodcastlayout.setVisibility(View.VISIBLE);
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.likeCommentShareLayout.setVisibility(View.GONE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.newsLayout.setVisibility(View.GONE);
            viewHolder.eventLayout.setVisibility(View.GONE);
            viewHolder.quoteLayout.setVisibility(View.VISIBLE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);

            viewHolder.quoteType.setText(homePageDataList.get(position).getTypeName().trim());
            // getQuoteBy and getFeedDate are trimmed, so both must be non-null for Quote rows. The
            // date gets the "Posted : " prefix.
            viewHolder.quotesaidby.setText( homePageDataList.get(position).getQuoteBy().trim());
            viewHolder.quotepostdate.setText("Posted : " +  homePageDataList.get(position).getFeedDate().trim());

            if (homePageDataList.get(position).isPreview()){
                viewHolder.quote_preview.setVisibility(View.VISIBLE);
            }else{
                viewHolder.quote_preview.setVisibility(View.GONE);
            }






            viewHolder.quoteType.setTypeface(roboto_mediumbold);
            viewHolder.quote_preview.setTypeface(roboto_mediumbold);
            viewHolder.quoteText.setTypeface(roboto_mediumbold);
            viewHolder.quotesaidby.setTypeface(roboto_regular);
            viewHolder.quotepostdate.setTypeface(roboto_mediumbold);


            // The quote is built in three spans. Example with a trimmed description of "Be kind":
            // the opening mark takes index 0 to 1, the text takes 1 to 8, and the closing mark
            // with its trailing space takes 8 to 10, giving a 10-character string. The two mark
            // spans get RelativeSizeSpan(1.8f), so the marks draw 1.8 times the base size, while
            // the text keeps the base size.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // append first char
            int start = builder.length();
            builder.append("\"");
            int end = builder.length();
            builder.setSpan(
                    new RelativeSizeSpan(1.8f),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // ScaleXSpan with a factor of 1 leaves the glyph width unchanged. The same call is
            // applied to each of the three parts.
            builder.setSpan(
                    new ScaleXSpan(1f),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The typeface spans use SPAN_EXCLUSIVE_INCLUSIVE, so each one grows to cover the text
            // appended right after it. The size spans are EXCLUSIVE_EXCLUSIVE and stay on the
            // quote marks alone.
            builder.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // end first char

            // append normal text
            builder.append( homePageDataList.get(position).getNewsDesc().trim());
            // The text part starts where the opening mark ended. endn, read after the append,
            // marks where the closing mark will begin.
            int newstartm = end;
            int endn = builder.length();
            builder.setSpan(
                    new ScaleXSpan(1f),
                    newstartm,
                    endn,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), newstartm, endn, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // end normal text

            // append last char
            int laststart = endn;
            // The closing mark is appended with a trailing space, and the 1.8x span covers both
            // characters, so the space is enlarged too.
            builder.append("\" ");
            int lastend = builder.length();
            builder.setSpan(
                    new RelativeSizeSpan(1.8f),
                    laststart,
                    lastend,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.setSpan(
                    new ScaleXSpan(1f),
                    laststart,
                    lastend,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.setSpan(new CustomTypefaceSpan("", roboto_mediumbold), laststart, lastend, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // end last char

            viewHolder.quoteText.setText(builder);



        } else if(homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Videos") ||
                homePageDataList.get(position).getMediatype().equalsIgnoreCase("Video") ) {

            // Videos rows, and any row with media type Video that reached this test, show
            // podcastlayout with videoLayout and the bar, and hide nopodcastlayout, podLayout, the
            // poll and the ad.
            viewHolder.nopodcastlayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);
            viewHolder.likeCommentShareLayout.setVisibility(View.VISIBLE);
            viewHolder.podLayout.setVisibility(View.GONE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.videoLayout.setVisibility(View.VISIBLE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);

            // The same height is applied to both the native player container and the YouTube
            // container, so whichever one is shown below has the thumbnail height.
            if (Constant.DeviceName.equalsIgnoreCase("google")){
                int padding_in_dp = Math.round(Utilities.dpToPx(mContext,mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel)/mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeVideoLayout.getLayoutParams().height = padding_in_dp;
                viewHolder.relativeYouTubeLayout.getLayoutParams().height = padding_in_dp;

            }else{
                int padding_in_dp = Math.round(Utilities.dpToPx(mContext,mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail)/mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeVideoLayout.getLayoutParams().height = padding_in_dp;
                viewHolder.relativeYouTubeLayout.getLayoutParams().height = padding_in_dp;
            }

            viewHolder.tvVideoType.setText( homePageDataList.get(position).getTypeName());
            // Series details appear only when the item has a last feed series. Otherwise both
            // media containers are hidden and the text fields are cleared further down.
            if (homePageDataList.get(position).getLastFeedSeries()!=null) {

                // These AppData fields are written during binding, so they hold the values of the
                // most recently bound video row that has a series. That is not necessarily the row
                // the user later plays.
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageName=URL_Constant.homePage;
                AppData.videoPageTypeName= URL_Constant.PageTypeAll;

                viewHolder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());

                viewHolder.tv_videoPostDate.setText("Posted: "+homePageDataList.get(position).getLastFeedSeries().getPostedDate());

                String embededPath = homePageDataList.get(position).getLastFeedSeries().getVideoPath();

                // A null, empty or literal "null" video path selects the YouTube container. Any
                // other value is loaded into the native JZ player in list mode, with the series
                // thumbnail from Glide.
                if (embededPath!=null && !embededPath.isEmpty() && !embededPath.equals("null")){
                    viewHolder.relativeVideoLayout.setVisibility(View.VISIBLE);
                    viewHolder.relativeYouTubeLayout.setVisibility(View.GONE);

                    viewHolder.videoView.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.videoView.thumbImageView);

                }else{
                    // The YouTube path shows only a Glide thumbnail in iv_thumb_youtube. Playback
                    // starts from that image's tap handler further down.
                    viewHolder.relativeYouTubeLayout.setVisibility(View.VISIBLE);
                    viewHolder.relativeVideoLayout.setVisibility(View.GONE);


                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.iv_thumb_youtube);
                }

            }
            else {

                // With no series, both containers are hidden and title, episode and date are set
                // to empty strings, so a reused holder does not show the previous row's video
                // text.
                viewHolder.relativeVideoLayout.setVisibility(View.GONE);
                viewHolder.relativeYouTubeLayout.setVisibility(View.GONE);
                viewHolder.videoView.thumbImageView.setImageResource(R.mipmap.v_default_image);
                viewHolder.tv_videoTitle.setText("");
                viewHolder.tv_videoEpisode.setText("");
                viewHolder.tv_videoPostDate.setText("");

            }

            viewHolder.tv_videoDisc.setText(homePageDataList.get(position).getNewsDesc());

            // Same read-more scheme as the News branch, on tv_videoDisc. Here the label opens
            // VideoComment scrolled to the comments.
            final String finalMyReallyLongText = homePageDataList.get(position).getNewsDesc();
            viewHolder.tv_videoDisc.post(new Runnable() {
                @Override
                public void run() {
                    String myReallyLongText = "";
                    String buttonText = mContext.getResources().getString(R.string.lbl_more);
                    if (viewHolder.tv_videoDisc.getLineCount() > MAX_LINES) {
                        int indexEnd = viewHolder.tv_videoDisc.getLayout().getLineVisibleEnd(MAX_LINES - 1);
                        //I subtract the length of the button text, plus 3 to account for the ellipsis
                        viewHolder.tv_videoDisc.setMaxLines(MAX_LINES);
                        myReallyLongText = finalMyReallyLongText.substring(0, Math.max(0, indexEnd - buttonText.length() - 3)) + "..." + buttonText;
                    } else {
                        myReallyLongText = finalMyReallyLongText + "..." + buttonText;
                    }
                    SpannableString spanStr = new SpannableString(myReallyLongText);
                    //get the location of the read more text
                    int indexReadMore = myReallyLongText.indexOf(buttonText);
                    spanStr.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            dataInsertListener.insertdata();

                            AppData.updated_listposition = position;
                            Intent intent = new Intent(mContext, VideoComment.class);
                            intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID()
                                   );
                            intent.putExtra("ScrollTo", "Comment");
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setColor(mContext.getResources().getColor(R.color.activeorange));

                        }

                    }, indexReadMore, indexReadMore + buttonText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.tv_videoDisc.setText(spanStr);
                    viewHolder.tv_videoDisc.setMovementMethod(LinkMovementMethod.getInstance());

                }
            });


            // The source row is shown only when the URL is non-null and is neither the literal
            // "null" nor empty, with case ignored. Otherwise it is hidden so a reused holder drops
            // the earlier link.
            if(homePageDataList.get(position).getSourceUrl()!=null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null") && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")){
                viewHolder.sourcelayout.setVisibility(View.VISIBLE);
                viewHolder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());

                viewHolder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap opens the URL with ACTION_VIEW only when it contains "http". A
                        // value without it is shown but does nothing when tapped.
                        if (homePageDataList.get(position).getSourceUrl().contains("http")|| homePageDataList.get(position).getSourceUrl().contains("https")){
                            Uri uri = Uri.parse(homePageDataList.get(position).getSourceUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(intent);
                        }

                    }
                });
            }else{
                viewHolder.sourcelayout.setVisibility(View.GONE);

            }

            // videoView is made visible on every Videos bind, while whether its container shows is
            // decided separately above.
            viewHolder.videoView.setVisibility(View.VISIBLE);
            if (homePageDataList.get(position).isPreview()) {
                viewHolder.tvVideoPreview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvVideoPreview.setVisibility(View.GONE);
            }
            viewHolder.tvVideoType.setTypeface(roboto_mediumbold);
            viewHolder.tvVideoPreview.setTypeface(roboto_mediumbold);

            viewHolder.tv_videoTitle.setTypeface(roboto_mediumbold);
            viewHolder.tv_videoDisc.setTypeface(roboto_regular);
            viewHolder.tv_videoPostDate.setTypeface(roboto_regular);

            // The like, comment and share texts are set here and again after the branch. The later
            // assignment runs for every row, so its text is what remains on screen.
            viewHolder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount() + " Comments");
            viewHolder.tvShareCount.setText("4 Shares  video");
            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);

            // The tap reads getLastFeedSeries at tap time and passes its embedded video path to
            // YouTubeVideoPlayActivity under "youtubeUrl".
            viewHolder.iv_thumb_youtube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, YouTubeVideoPlayActivity.class);
                    intent.putExtra("youtubeUrl",homePageDataList.get(position).getLastFeedSeries().getEmbededVideoPath());
                    mContext.startActivity(intent);
                }
            });

            viewHolder.ivMoreVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    eventListener.onClick(position);

                }
            });

        }
        else if(homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("StoryVideo")){

            // StoryVideo rows share the video layout and binding of the Videos branch. Its
            // read-more label opens NewPodcastComment, and no tap handler is attached to
            // iv_thumb_youtube in this branch.
            viewHolder.nopodcastlayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);
            viewHolder.likeCommentShareLayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.podLayout.setVisibility(View.GONE);
            viewHolder.videoLayout.setVisibility(View.VISIBLE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);

            if (Constant.DeviceName.equalsIgnoreCase("google")){
                int padding_in_dp = Math.round(Utilities.dpToPx(mContext,mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel)/mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeVideoLayout.getLayoutParams().height = padding_in_dp;
                viewHolder.relativeYouTubeLayout.getLayoutParams().height = padding_in_dp;

            }else{
                int padding_in_dp = Math.round(Utilities.dpToPx(mContext,mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail)/mContext.getResources().getDisplayMetrics().density));
                viewHolder.relativeVideoLayout.getLayoutParams().height = padding_in_dp;
                viewHolder.relativeYouTubeLayout.getLayoutParams().height = padding_in_dp;
            }

            viewHolder.tvVideoType.setText( homePageDataList.get(position).getTypeName());

            if (homePageDataList.get(position).getLastFeedSeries()!=null) {

                // Written at bind time as in the Videos branch, so the last bound StoryVideo or
                // Videos row with a series decides these values.
                AppData.videoFeedID = homePageDataList.get(position).getNewsFeedID();
                AppData.videoPageName=URL_Constant.homePage;
                AppData.videoPageTypeName= URL_Constant.PageTypeAll;

                viewHolder.tv_videoTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());

                viewHolder.tv_videoPostDate.setText("Posted: "+homePageDataList.get(position).getLastFeedSeries().getPostedDate());

                String embededPath = homePageDataList.get(position).getLastFeedSeries().getVideoPath();

                // The same null, empty or literal "null" test as in the Videos branch chooses
                // between the native player and the YouTube thumbnail.
                if (embededPath!=null && !embededPath.isEmpty() && !embededPath.equals("null")){
                    viewHolder.relativeVideoLayout.setVisibility(View.VISIBLE);
                    viewHolder.relativeYouTubeLayout.setVisibility(View.GONE);

                    viewHolder.videoView.setUp(homePageDataList.get(position).getLastFeedSeries().getVideoPath(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.videoView.thumbImageView);

                }else{
                    viewHolder.relativeYouTubeLayout.setVisibility(View.VISIBLE);
                    viewHolder.relativeVideoLayout.setVisibility(View.GONE);


                    Glide.with(mContext).load(homePageDataList.get(position).getLastFeedSeries().getVideoThumbPath())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.iv_thumb_youtube);
                }

            }
            else {

                // With no series, both containers are hidden and the text fields cleared, as in
                // the Videos branch.
                viewHolder.relativeVideoLayout.setVisibility(View.GONE);
                viewHolder.relativeYouTubeLayout.setVisibility(View.GONE);
                viewHolder.videoView.thumbImageView.setImageResource(R.mipmap.v_default_image);
                viewHolder.tv_videoTitle.setText("");
                viewHolder.tv_videoEpisode.setText("");
                viewHolder.tv_videoPostDate.setText("");

            }

            viewHolder.tv_videoDisc.setText(homePageDataList.get(position).getNewsDesc());

            // Same read-more scheme as the Videos branch; here the label starts NewPodcastComment
            // with the feed id and ScrollTo set to "Comment".
            final String finalMyReallyLongText = homePageDataList.get(position).getNewsDesc();
            viewHolder.tv_videoDisc.post(new Runnable() {
                @Override
                public void run() {
                    String myReallyLongText = "";
                    String buttonText = mContext.getResources().getString(R.string.lbl_more);
                    if (viewHolder.tv_videoDisc.getLineCount() > MAX_LINES) {
                        int indexEnd = viewHolder.tv_videoDisc.getLayout().getLineVisibleEnd(MAX_LINES - 1);
                        //I subtract the length of the button text, plus 3 to account for the ellipsis
                        viewHolder.tv_videoDisc.setMaxLines(MAX_LINES);
                        myReallyLongText = finalMyReallyLongText.substring(0, Math.max(0, indexEnd - buttonText.length() - 3)) + "..." + buttonText;
                    } else {
                        myReallyLongText = finalMyReallyLongText + "..." + buttonText;
                    }
                    SpannableString spanStr = new SpannableString(myReallyLongText);
                    //get the location of the read more text
                    int indexReadMore = myReallyLongText.indexOf(buttonText);
                    spanStr.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            dataInsertListener.insertdata();

                            AppData.updated_listposition = position;

                            Intent intent = new Intent(mContext, NewPodcastComment.class);
                            intent.putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
                            intent.putExtra("ScrollTo", "Comment");
                            mContext.startActivity(intent);

                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setColor(mContext.getResources().getColor(R.color.activeorange));

                        }

                    }, indexReadMore, indexReadMore + buttonText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.tv_videoDisc.setText(spanStr);
                    viewHolder.tv_videoDisc.setMovementMethod(LinkMovementMethod.getInstance());

                }
            });


            // The source link follows the same rules as in the Videos branch: shown only for a
            // real value, and opened only if it contains "http".
            if(homePageDataList.get(position).getSourceUrl()!=null && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("null") && !homePageDataList.get(position).getSourceUrl().equalsIgnoreCase("")){
                viewHolder.sourcelayout.setVisibility(View.VISIBLE);
                viewHolder.sourcelink.setText(homePageDataList.get(position).getSourceUrl());

                viewHolder.sourcelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (homePageDataList.get(position).getSourceUrl().contains("http")|| homePageDataList.get(position).getSourceUrl().contains("https")){
                            Uri uri = Uri.parse(homePageDataList.get(position).getSourceUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(intent);
                        }

                    }
                });
            }else{
                viewHolder.sourcelayout.setVisibility(View.GONE);

            }

            viewHolder.videoView.setVisibility(View.VISIBLE);
            if (homePageDataList.get(position).isPreview()) {
                viewHolder.tvVideoPreview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvVideoPreview.setVisibility(View.GONE);
            }
            viewHolder.tvVideoType.setTypeface(roboto_mediumbold);
            viewHolder.tvVideoPreview.setTypeface(roboto_mediumbold);

            viewHolder.tv_videoTitle.setTypeface(roboto_mediumbold);
            viewHolder.tv_videoDisc.setTypeface(roboto_regular);
            viewHolder.tv_videoPostDate.setTypeface(roboto_regular);

            viewHolder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount() + " Comments");
            viewHolder.tvShareCount.setText("4 Shares  video");
            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);

            viewHolder.ivMoreVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    eventListener.onClick(position);

                }
            });

        } else if(homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Podcast") ||
                homePageDataList.get(position).getMediatype().equalsIgnoreCase("Audio")){

            // Podcast rows, and any row with media type Audio that reached this test, show
            // podcastlayout with podLayout and the bar, and hide the video layout, poll and ad.
            viewHolder.nopodcastlayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);
            viewHolder.likeCommentShareLayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.podLayout.setVisibility(View.VISIBLE);
            viewHolder.videoLayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);
            viewHolder.tvPodType.setText( homePageDataList.get(position).getTypeName());
            viewHolder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());
            if (homePageDataList.get(position).getLastFeedSeries()!=null) {
                // The media length is scaled to milliseconds and shown as minutes and leftover
                // seconds. Example: 125 seconds gives 125000 ms, so 2 minutes and 125 - 120 = 5
                // seconds, shown as " 02 : 05". Minutes are not wrapped into hours, so 3725
                // seconds shows " 62 : 05".
                long milliseconds = homePageDataList.get(position).getLastFeedSeries().getMedialength()*1000;
                viewHolder.tvPodEpisode.setText( " "+
                String.format("%02d : %02d",
                        TimeUnit.MILLISECONDS.toMinutes( milliseconds),
                        TimeUnit.MILLISECONDS.toSeconds( milliseconds) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes( milliseconds)))
                );
                viewHolder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());

                // The podcast image uses the item's news thumbnail rather than a series field,
                // loaded with the image view's own context and with no placeholder.
                Glide.with(viewHolder.imageViewPodcast.getContext()).load(homePageDataList.get(position).getNewsThumb()).into(viewHolder.imageViewPodcast);

                viewHolder.tvPodPostDate.setText(homePageDataList.get(position).getLastFeedSeries().getPostedDate());
            }
            // The description is shown as plain text here, with no read-more span, unlike the
            // News, Event and video branches.
            viewHolder.tvPodDisc.setText(homePageDataList.get(position).getNewsDesc());
            viewHolder.tvPodType.setTypeface(roboto_mediumbold);
            viewHolder.tvPodTitle.setTypeface(roboto_mediumbold);
            viewHolder.tvPodEpisode.setTypeface(roboto_regular);
            viewHolder.tvPodSeries.setTypeface(roboto_regular);
            viewHolder.tvPodDisc.setTypeface(roboto_regular);
            viewHolder.tvPodPostDate.setTypeface(roboto_regular);
            viewHolder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount()+" Comments");
            viewHolder.tvShareCount.setText("4 Shares");
            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);

            // The play or pause icon follows isPodcastPlaying. This adapter reads that flag but
            // never changes it, so the icon changes only after the item's flag is updated
            // elsewhere and the row is rebound.
            if (homePageDataList.get(position).isPodcastPlaying()){
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            }else{
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
            }

            viewHolder.ivMorePodCast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onClick(position);

                }
            });
            viewHolder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The analytic play record and the three AppData page fields are written
                    // before the connectivity check. They run on every tap, including taps that
                    // happen offline or that the one-second guard below rejects.
                    Utilities.insertAnalyticPlayRecord(mContext);
                    AppData.pageName= URL_Constant.homePage;
                    AppData.pageTypeName = URL_Constant.PageTypeAll;
                    AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    Utilities utilities = new Utilities(mContext);
                    if (utilities.isConnectedtointernet()) {
                        if (homePageDataList.get(position).getLastFeedSeries() != null) {
                            // ignore taps that come within a second of the previous one
                            long currentmLastClickTime = SystemClock.elapsedRealtime();
                            // The guard uses the adapter-wide mLastClickTime, shared by all
                            // podcast and story-audio rows, and only accepted taps move it.
                            // Example: taps at elapsedRealtime 5000, 5600 and 6200 ms. The tap at
                            // 5000 is accepted, 5600 is rejected (600 ms later), and 6200 is
                            // accepted because it is 1200 ms after 5000.
                            if (currentmLastClickTime - mLastClickTime < 1000) {
                                Logger.e("mLastClickTime", "=====>" + (currentmLastClickTime - mLastClickTime));
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();

                            // getSeriesId must be non-null for this comparison. A series equal to
                            // Constant.seriesId means this series was started before, so the tap
                            // pauses or resumes it through episodeSong instead of restarting.
                            if (homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)) {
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


                            } else {
                                // A different series starts a fresh play of its podcast path. The
                                // series id is then stored in Constant.seriesId, so the next tap
                                // on any row of the same series toggles pause and resume instead
                                // of starting again.
                                episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);
                                Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();
                                AppData.songPlaying = true;
                                AppData.songValue = 0;
                                AppData.playingFromApp = 2;
                            }

                        } else {
                            // The toast appears only when the device is online but the item has no
                            // series. When offline, this handler shows nothing.
                            ToastMessage.showToast(mContext, mContext.getString(R.string.url_not_found));
                        }
                    }
                }
            });

        }else if(homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Poll")){

            // Poll rows hide every content container and the like, comment and share bar, leaving
            // only the poll layout.
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.likeCommentShareLayout.setVisibility(View.GONE);
            viewHolder.nopodcastlayout.setVisibility(View.GONE);
            // The poll is shown only while ispolltogive is true. The yes and no handlers set it to
            // false, so a later rebind keeps an answered poll hidden.
            viewHolder.polllayout.setVisibility(homePageDataList.get(position).ispolltogive() ? View.VISIBLE : View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);

            // getPollData must be non-null for Poll rows, because its name is read here.
            viewHolder.pollnameText.setText(homePageDataList.get(position).getPollData().getPollName());

        }else if(homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Sponsored")){

            // Sponsored rows show only the ad container. Its texts and images come from the item's
            // SponseredModel.
            viewHolder.nopodcastlayout.setVisibility(View.GONE);
            viewHolder.likeCommentShareLayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.VISIBLE);

            viewHolder.sponsoredtext.setTypeface(roboto_mediumbold);
            viewHolder.advertisementtext.setTypeface(roboto_mediumbold);
            viewHolder.advertisement_description.setTypeface(roboto_regular);
            viewHolder.ad_likenumber.setTypeface(roboto_regular);
            viewHolder.websitetext.setTypeface(roboto_regular);

            // The model is captured once per bind and may be null. Each ad handler below returns
            // early in that case, and with a null model the views keep whatever an earlier bind
            // left in them.
            final SponseredModel model=homePageDataList.get(position).getSponseredModel();

            if (model!=null){
                // Name, description and like count are written only when non-empty. An ad with an
                // empty field keeps the text left by the holder's previous ad.
                if (model.getAdName()!=null && model.getAdName().length()>0){
                    viewHolder.advertisementtext.setText(model.getAdName());
                }

                if (model.getAdDesc()!=null && model.getAdDesc().length()>0){
                    viewHolder.advertisement_description.setText(model.getAdDesc());
                }

                if (model.getLikeCount()!=null && model.getLikeCount().length()>0){
                    viewHolder.ad_likenumber.setText(model.getLikeCount());
                }

              // The ad image is shown only when its URL is non-empty. Otherwise the image view is
              // hidden, so an earlier ad's image does not remain.
              if (model.getImageUrl()!=null && model.getImageUrl().length()>0){
                    Glide.with(mContext).load(model.getImageUrl())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.advertisementimage);
                    viewHolder.advertisementimage.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.advertisementimage.setVisibility(View.GONE);
                }

                 // The ad like icon follows model.isLiked on every bind, so it stays in step with
                 // the local toggle in the like handler below.
                 if (model.isLiked()){
                    viewHolder.ad_likedimage.setImageResource(R.mipmap.v_like);
                }else{
                    viewHolder.ad_likedimage.setImageResource(R.mipmap.v_unlike);
                }

            }


            viewHolder.websitelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (model == null) return;
                    // The ad hit is sent on every tap, before the link is checked.
                    HitAdWord(model.getAdID(), model.getAdTransID());
                    // The link is opened only when it is non-empty and contains "http".
                    // ActivityNotFoundException is caught so that a device with no app for the
                    // link does not crash on the tap.
                    if (model.getLinkUrl()!=null && model.getLinkUrl().length()>0){
                        if (model.getLinkUrl().contains("http")|| model.getLinkUrl().contains("https")){
                            try {
                                Uri uri = Uri.parse(model.getLinkUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                mContext.startActivity(intent);
                            }catch (ActivityNotFoundException a){
                                a.printStackTrace();
                            }
                        }
                    }
                }
            });

            viewHolder.advertisementimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler returns early without a model, then opens the ad image full
                    // screen. The cast requires mContext to be an Activity.
                    if (model == null) return;
                    Intent newsImageIntent = new Intent(mContext, ImageViewActivity.class);
                    newsImageIntent.putExtra("imageUrl", model.getImageUrl());
                    Activity activity = (Activity) mContext;
                    activity.startActivity(newsImageIntent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });
            viewHolder.advertisementshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The share icon is made unclickable, the share sheet is started, and the icon
                    // is made clickable again after 200 ms, so a quick double tap starts only one
                    // share. The item's type is kept in the adapter-wide shareitemtype.
                    viewHolder.advertisementshare.setClickable(false);
                    shareitemtype = homePageDataList.get(position).getTypeShortName();
                    ShareOptions.feedShare(mContext, homePageDataList, position);
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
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
                    // The model and the views are updated locally first, and the request is sent
                    // after that. Example: a liked ad with count "12" becomes unliked with 11.
                    // A null or empty getLikeCount() counts as 0.
                    if (model == null) return;
                    likeCount = (model.getLikeCount() == null || model.getLikeCount().length() == 0) ? 0 : Integer.parseInt(model.getLikeCount());
                    if (model.isLiked()) {
                        likeCount--;
                        model.setLiked(false);
                        model.setLikeCount(String.valueOf(likeCount));
                        viewHolder.ad_likenumber.setText(String.valueOf(likeCount));
                        viewHolder.ad_likedimage.setImageResource(R.mipmap.v_unlike);
                        // IsLike carries the new state. notifySuccess ignores LikeAdWord replies,
                        // and nothing here rolls the local change back if the request fails, where
                        // notifyError only shows an alert.
                        addlikedislike(model.getAdID(),model.getAdTransID(),false);
                    } else {
                        likeCount++;
                        model.setLiked(true);
                        model.setLikeCount(String.valueOf(likeCount));
                        viewHolder.ad_likenumber.setText(String.valueOf(likeCount));
                        viewHolder.ad_likedimage.setImageResource(R.mipmap.v_like);
                        addlikedislike(model.getAdID(),model.getAdTransID(),true);
                    }
                }
            });


        }else if(homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Trends")){

            // Trends rows reuse the news card with the like, comment and share bar hidden.
            // newsdesc gets plain text with no read-more span.
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.likeCommentShareLayout.setVisibility(View.GONE);
            viewHolder.nopodcastlayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);
            viewHolder.quoteLayout.setVisibility(View.GONE);
            viewHolder.eventLayout.setVisibility(View.GONE);
            viewHolder.newsLayout.setVisibility(View.VISIBLE);

            if (Constant.DeviceName.equalsIgnoreCase("google")){
                int padding_in_dp = Math.round(Utilities.dpToPx(mContext,mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel)/mContext.getResources().getDisplayMetrics().density));
                viewHolder.relative_news_imagevideolayout.getLayoutParams().height = padding_in_dp;
            }else{
                int padding_in_dp = Math.round(Utilities.dpToPx(mContext,mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail)/mContext.getResources().getDisplayMetrics().density));
                viewHolder.relative_news_imagevideolayout.getLayoutParams().height = padding_in_dp;
            }

            // Media selection is the same as in the News branch: a non-empty getNewsVideo selects
            // the player, otherwise the image with its listen and open-image handlers.
            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                viewHolder.news_video.setVisibility(View.VISIBLE);
                viewHolder.news_image.setVisibility(View.GONE);
                viewHolder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                if (homePageDataList.get(position).getNewsThumb() == null) {
                    viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                } else {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.news_video.thumbImageView);
                }
            } else {
                viewHolder.news_video.setVisibility(View.GONE);
                viewHolder.news_image.setVisibility(View.VISIBLE);

                int padding_in_dp = viewHolder.news_image.getWidth();
                if (homePageDataList.get(position).getNewsImage() == null) {
                    viewHolder.news_image.setImageResource(R.mipmap.v_default_image);
                } else {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.news_image);
                }

                // Same listen toggle as in the News branch, sharing the adapter-wide mic and sound
                // fields, so a tap on a Trends row takes over from a News row that was speaking.
                viewHolder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (mic == position) {
                            if (sound == false) {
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
                /**
                 * Open image
                 */
                viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stops any video, then opens the row's news image full screen with a
                        // fade. mContext must be an Activity for the cast.
                        JZVideoPlayer.releaseAllVideos();
                        Intent newsImageIntent = new Intent(mContext, ImageViewActivity.class);
                        newsImageIntent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                        Activity activity = (Activity) mContext;
                        activity.startActivity(newsImageIntent);
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                    }
                });

            }

            // Preview label, title, date with the "Posted : " prefix, and typefaces follow the
            // same rules as the News branch.
            if (homePageDataList.get(position).isPreview()) {
                viewHolder.news_preview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.news_preview.setVisibility(View.GONE);
            }


            viewHolder.newsType.setText( homePageDataList.get(position).getTypeName());
            viewHolder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            viewHolder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            viewHolder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());


            viewHolder.newsType.setTypeface(roboto_mediumbold);
            viewHolder.news_text.setTypeface(roboto_mediumbold);
            viewHolder.newspostdate.setTypeface(roboto_mediumbold);
            viewHolder.newsdesc.setTypeface(roboto_regular);
            viewHolder.news_preview.setTypeface(roboto_mediumbold);

        }else if(homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Tips")){

            // Tips rows are bound exactly like Trends rows: the news card without the bar and with
            // a plain description.
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.likeCommentShareLayout.setVisibility(View.GONE);
            viewHolder.nopodcastlayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);
            viewHolder.quoteLayout.setVisibility(View.GONE);
            viewHolder.eventLayout.setVisibility(View.GONE);
            viewHolder.newsLayout.setVisibility(View.VISIBLE);

            if (Constant.DeviceName.equalsIgnoreCase("google")){
                int padding_in_dp = Math.round(Utilities.dpToPx(mContext,mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel)/mContext.getResources().getDisplayMetrics().density));
                viewHolder.relative_news_imagevideolayout.getLayoutParams().height = padding_in_dp;
            }else{
                int padding_in_dp = Math.round(Utilities.dpToPx(mContext,mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail)/mContext.getResources().getDisplayMetrics().density));
                viewHolder.relative_news_imagevideolayout.getLayoutParams().height = padding_in_dp;
            }

            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                viewHolder.news_video.setVisibility(View.VISIBLE);
                viewHolder.news_image.setVisibility(View.GONE);
                viewHolder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                if (homePageDataList.get(position).getNewsThumb() == null) {
                    viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                } else {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.news_video.thumbImageView);
                }
            } else {
                viewHolder.news_video.setVisibility(View.GONE);
                viewHolder.news_image.setVisibility(View.VISIBLE);

                int padding_in_dp = viewHolder.news_image.getWidth();
                if (homePageDataList.get(position).getNewsImage() == null) {
                    viewHolder.news_image.setImageResource(R.mipmap.v_default_image);
                } else {
                    Glide.with(mContext).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.news_image);
                }

                // Same listen toggle as in the other news-style branches, sharing mic and sound
                // with them.
                viewHolder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (mic == position) {
                            if (sound == false) {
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
                /**
                 * Open image
                 */
                viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stops any video, then opens the row's news image in ImageViewActivity
                        // with a fade.
                        JZVideoPlayer.releaseAllVideos();
                        Intent newsImageIntent = new Intent(mContext, ImageViewActivity.class);
                        newsImageIntent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                        Activity activity = (Activity) mContext;
                        activity.startActivity(newsImageIntent);
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                    }
                });

            }

            if (homePageDataList.get(position).isPreview()) {
                viewHolder.news_preview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.news_preview.setVisibility(View.GONE);
            }


            viewHolder.newsType.setText( homePageDataList.get(position).getTypeName());
            viewHolder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            // getFeedDate is trimmed, so it must be non-null for Tips rows.
            viewHolder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            viewHolder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());

            viewHolder.newsType.setTypeface(roboto_mediumbold);
            viewHolder.news_text.setTypeface(roboto_mediumbold);
            viewHolder.newspostdate.setTypeface(roboto_mediumbold);
            viewHolder.newsdesc.setTypeface(roboto_regular);
            viewHolder.news_preview.setTypeface(roboto_mediumbold);

        }
        else if(homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("DidYouKnow")){

            // DidYouKnow rows are bound like Trends and Tips rows, except that Glide is given the
            // application context from FacebookSdk for the thumbnail and image.
            viewHolder.podcastlayout.setVisibility(View.GONE);
            viewHolder.likeCommentShareLayout.setVisibility(View.GONE);
            viewHolder.nopodcastlayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);
            viewHolder.quoteLayout.setVisibility(View.GONE);
            viewHolder.eventLayout.setVisibility(View.GONE);
            viewHolder.newsLayout.setVisibility(View.VISIBLE);

            if (Constant.DeviceName.equalsIgnoreCase("google")){
                int padding_in_dp = Math.round(Utilities.dpToPx(mContext,mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail_forPixel)/mContext.getResources().getDisplayMetrics().density));
                viewHolder.relative_news_imagevideolayout.getLayoutParams().height = padding_in_dp;
            }else{
                int padding_in_dp = Math.round(Utilities.dpToPx(mContext,mContext.getResources().getDimension(R.dimen.homepage_imagevideothumbnail)/mContext.getResources().getDisplayMetrics().density));
                viewHolder.relative_news_imagevideolayout.getLayoutParams().height = padding_in_dp;
            }

            if (homePageDataList.get(position).getNewsVideo().length() > 0) {
                viewHolder.news_video.setVisibility(View.VISIBLE);
                viewHolder.news_image.setVisibility(View.GONE);
                viewHolder.news_video.setUp(homePageDataList.get(position).getNewsVideo(), JZVideoPlayer.SCREEN_LAYOUT_LIST);

                if (homePageDataList.get(position).getNewsThumb() == null) {
                    viewHolder.news_video.thumbImageView.setImageResource(R.mipmap.v_default_image);
                } else {
                    Glide.with(FacebookSdk.getApplicationContext()).load(homePageDataList.get(position).getNewsThumb())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.news_video.thumbImageView);
                }
            } else {
                viewHolder.news_video.setVisibility(View.GONE);
                viewHolder.news_image.setVisibility(View.VISIBLE);

                int padding_in_dp = viewHolder.news_image.getWidth();
                if (homePageDataList.get(position).getNewsImage() == null) {
                    viewHolder.news_image.setImageResource(R.mipmap.v_default_image);
                } else {
                    Glide.with(FacebookSdk.getApplicationContext()).load(homePageDataList.get(position).getNewsImage())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image).error(R.mipmap.v_default_image))
                            .into(viewHolder.news_image);
                }

                // Same listen toggle, again sharing the adapter-wide mic and sound fields.
                viewHolder.listenFrameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (mic == position) {
                            if (sound == false) {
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
                /**
                 * Open image
                 */
                viewHolder.news_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Releases videos and opens the row's image full screen, as in the other
                        // news-style branches.
                        JZVideoPlayer.releaseAllVideos();
                        Intent newsImageIntent = new Intent(mContext, ImageViewActivity.class);
                        newsImageIntent.putExtra("imageUrl", homePageDataList.get(position).getNewsImage());
                        Activity activity = (Activity) mContext;
                        activity.startActivity(newsImageIntent);
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                    }
                });

            }

            if (homePageDataList.get(position).isPreview()) {
                viewHolder.news_preview.setVisibility(View.VISIBLE);
            } else {
                viewHolder.news_preview.setVisibility(View.GONE);
            }


            viewHolder.newsType.setText( homePageDataList.get(position).getTypeName());
            viewHolder.news_text.setText(homePageDataList.get(position).getNewsTitle());
            // getFeedDate is trimmed, so it must be non-null for DidYouKnow rows.
            viewHolder.newspostdate.setText("Posted : " + homePageDataList.get(position).getFeedDate().trim());
            viewHolder.newsdesc.setText(homePageDataList.get(position).getNewsDesc());
            viewHolder.newsType.setTypeface(roboto_mediumbold);
            viewHolder.news_text.setTypeface(roboto_mediumbold);
            viewHolder.newspostdate.setTypeface(roboto_mediumbold);
            viewHolder.newsdesc.setTypeface(roboto_regular);
            viewHolder.news_preview.setTypeface(roboto_mediumbold);

        }
        else if(homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("StoryAudio") ){

            // StoryAudio rows are bound like Podcast rows. A StoryAudio item reaches this branch
            // only when its media type is not Audio, because the Podcast test above catches Audio
            // first.
            viewHolder.nopodcastlayout.setVisibility(View.GONE);
            viewHolder.podcastlayout.setVisibility(View.VISIBLE);
            viewHolder.likeCommentShareLayout.setVisibility(View.VISIBLE);
            viewHolder.polllayout.setVisibility(View.GONE);
            viewHolder.podLayout.setVisibility(View.VISIBLE);
            viewHolder.videoLayout.setVisibility(View.GONE);
            viewHolder.advertisementlayout.setVisibility(View.GONE);
            viewHolder.tvPodType.setText( homePageDataList.get(position).getTypeName());
            viewHolder.tvPodSeries.setText(homePageDataList.get(position).getNewsTitle());
            if (homePageDataList.get(position).getLastFeedSeries()!=null) {
                // Same minutes-and-seconds formatting as the Podcast branch: for example 59
                // seconds shows " 00 : 59" and 60 seconds shows " 01 : 00".
                long milliseconds = homePageDataList.get(position).getLastFeedSeries().getMedialength()*1000;
                viewHolder.tvPodEpisode.setText( " "+
                        String.format("%02d : %02d",
                                TimeUnit.MILLISECONDS.toMinutes( milliseconds),
                                TimeUnit.MILLISECONDS.toSeconds( milliseconds) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes( milliseconds)))
                );
                viewHolder.tvPodTitle.setText(homePageDataList.get(position).getLastFeedSeries().getEpisodeName());
                Glide.with(viewHolder.imageViewPodcast.getContext()).load(homePageDataList.get(position).getNewsThumb()).into(viewHolder.imageViewPodcast);
                String postdate = homePageDataList.get(position).getLastFeedSeries().getPostedDate();
                viewHolder.tvPodPostDate.setText(postdate);


            }
            viewHolder.tvPodDisc.setText(homePageDataList.get(position).getNewsDesc());
            viewHolder.tvPodType.setTypeface(roboto_mediumbold);
            viewHolder.tvPodTitle.setTypeface(roboto_mediumbold);
            viewHolder.tvPodEpisode.setTypeface(roboto_regular);
            viewHolder.tvPodSeries.setTypeface(roboto_regular);
            viewHolder.tvPodDisc.setTypeface(roboto_regular);
            viewHolder.tvPodPostDate.setTypeface(roboto_regular);
            viewHolder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
            viewHolder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount()+" Comments");
            viewHolder.tvShareCount.setText("4 Shares");
            viewHolder.tv_like_number.setTypeface(roboto_regular);
            viewHolder.tv_comment_number.setTypeface(roboto_regular);

            // The play or pause icon again follows isPodcastPlaying, which is not changed in this
            // adapter.
            if (homePageDataList.get(position).isPodcastPlaying()){
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pause_icon);
            }else{
                viewHolder.adapterpalypause.setImageResource(R.mipmap.v_pod_play);
            }

            viewHolder.ivMorePodCast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onClick(position);

                }
            });
            viewHolder.framePodcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // As in the Podcast branch, the analytic record and AppData page fields are
                    // written on every tap, before the connectivity and one-second checks.
                    Utilities.insertAnalyticPlayRecord(mContext);
                    AppData.pageName= URL_Constant.homePage;
                    AppData.pageTypeName = URL_Constant.PageTypeAll;
                    AppData.newsFeedID = homePageDataList.get(position).getNewsFeedID();
                    Utilities utilities = new Utilities(mContext);
                    if (utilities.isConnectedtointernet()) {
                        if (homePageDataList.get(position).getLastFeedSeries() != null) {
                            // ignore taps that come within a second of the previous one
                            long currentmLastClickTime = SystemClock.elapsedRealtime();
                            // This uses the same mLastClickTime as the Podcast rows, so a Podcast
                            // tap followed within a second by a StoryAudio tap drops the second
                            // tap.
                            if (currentmLastClickTime - mLastClickTime < 1000) {
                                Logger.e("mLastClickTime", "=====>" + (currentmLastClickTime - mLastClickTime));
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();

                            // A matching series id toggles pause or resume. A new one starts
                            // playback of its podcast path and becomes Constant.seriesId.
                            if (homePageDataList.get(position).getLastFeedSeries().getSeriesId().equalsIgnoreCase(Constant.seriesId)) {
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

                            } else {
                                episodeSong.buttonPressed(homePageDataList.get(position).getLastFeedSeries().getPodcastPath(), position);
                                Constant.seriesId = homePageDataList.get(position).getLastFeedSeries().getSeriesId();
                                AppData.songPlaying = true;
                                AppData.songValue = 0;
                                AppData.playingFromApp = 2;
                            }

                        } else {
                            // The toast is shown only when online with no series to play.
                            ToastMessage.showToast(mContext, mContext.getString(R.string.url_not_found));
                        }
                    }
                }
            });

        }
        else {
            // Types matched by no branch only have the bar hidden. Every other container keeps the
            // visibility left by the holder's previous row.
            viewHolder.likeCommentShareLayout.setVisibility(View.GONE);
        }

        // These counters are written for every row after the branch, overriding texts set inside
        // the branches. getReviewCount is joined with " Comments", and getLikeCount is set as
        // text, so it must be a String.
        viewHolder.tvLikeCount.setText(homePageDataList.get(position).getLikeCount());
        viewHolder.tvCommentCount.setText(homePageDataList.get(position).getReviewCount()+" Comments");
        viewHolder.tvShareCount.setText("4 Shares");

        viewHolder.tv_like_number.setTypeface(roboto_regular);
        viewHolder.tv_comment_number.setTypeface(roboto_regular);
        viewHolder.bookmarkCount.setTypeface(roboto_regular);


        // Opens the comment screen that matches the row's type. Before routing it records the
        // position, marks the navigation as coming from the home page and calls insertdata.
        viewHolder.viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppData.updated_listposition = position;
                AppData.isHomepage=true;
                // When SongService has a player, the music controls held statically by
                // HomePageFragment and MyLikeCommentPodcastFragment are each closed if present,
                // before the comment screen opens.
                if (SongService.audioPlayer != null) {
                    if (HomePageFragment.music_control != null) {
                        HomePageFragment.music_control.close();
                    }
                    if (MyLikeCommentPodcastFragment.music_control != null) {
                        MyLikeCommentPodcastFragment.music_control.close();
                    }
                }

                // insertdata runs for every type, including Poll and Sponsored, which match no
                // route below and so open no screen.
                dataInsertListener.insertdata();

                String type= homePageDataList.get(position).getTypeShortName();
                Intent intent;
                // Quotes, StoryVideo, StoryAudio and News are checked by type name before the
                // media-type tests. A StoryAudio row therefore opens StoriesAudioComment here even
                // though its card was bound by the Podcast branch.
                if (type.equalsIgnoreCase("Quotes")){
                    intent = new Intent(mContext,QuoteComment.class);
                    intent.putExtra("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo","Comment");
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }
                else if (type.equalsIgnoreCase("StoryVideo")){
                    intent = new Intent(mContext,StoriesVideoComment.class);
                    intent.putExtra("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo","Comment");
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }
                else if (type.equalsIgnoreCase("StoryAudio")){
                    intent = new Intent(mContext,StoriesAudioComment.class);
                    intent.putExtra("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo","Comment");
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }
                else if(type.equalsIgnoreCase("News")){
                    intent = new Intent(mContext,NewsComment.class);
                    intent.putExtra("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo","Comment");
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }
                else if (type.equalsIgnoreCase("Videos") || homePageDataList.get(position).getMediatype().equalsIgnoreCase("Video")){
                    // This test can only match a row whose type name is not "Videos", meaning one
                    // that reached this branch through media type Video. Such a TeacherResources
                    // row opens ResourceComment, and any other row opens VideoComment.
                    if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("TeacherResources")){
                        intent = new Intent(mContext,ResourceComment.class);
                        intent.putExtra("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
                        intent.putExtra("ScrollTo","Comment");
                        mContext.startActivity(intent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    }else{
                        intent = new Intent(mContext,VideoComment.class);
                        intent.putExtra("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
                        intent.putExtra("ScrollTo","Comment");
                        mContext.startActivity(intent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    }

                }
                else if (type.equalsIgnoreCase("Podcast")  || homePageDataList.get(position).getMediatype().equalsIgnoreCase("Audio")){
                    // A TeacherResources row with media type Audio opens ResourceComment. Any
                    // other row reaching this test opens NewPodcastComment.
                    if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("TeacherResources")){
                        intent = new Intent(mContext,ResourceComment.class);
                        intent.putExtra("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
                        intent.putExtra("ScrollTo","Comment");
                        mContext.startActivity(intent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    }else{
                        intent = new Intent(mContext,NewPodcastComment.class);
                        intent.putExtra("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
                        intent.putExtra("ScrollTo","Comment");
                        mContext.startActivity(intent);
                        mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    }
                }
                else if (type.equalsIgnoreCase("Event")){
                    intent = new Intent(mContext,NewEventComment.class);
                    intent.putExtra("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
                    intent.putExtra("ScrollTo","Comment");
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }else if(type.equalsIgnoreCase("Trends")){
                    // The Trends, Tips and DidYouKnow screens are started without a ScrollTo
                    // extra, unlike the other comment screens.
                    intent = new Intent(mContext,TrendsComment.class);
                    intent.putExtra("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }
                else if(type.equalsIgnoreCase("Tips")){
                    intent = new Intent(mContext,TipsComment.class);
                    intent.putExtra("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }
                else if(type.equalsIgnoreCase("DidYouKnow")){
                    intent = new Intent(mContext, DidYouKnowComment.class);
                    intent.putExtra("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
                    mContext.startActivity(intent);
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }

                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 200);

            }
        });


        // Applies the like or unlike to the model locally first, then sends it. mPosition,
        // newsFeedID and likeCount are adapter-wide and describe only the latest tap, and
        // notifySuccess reads them to build its broadcast.
        viewHolder.view_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = position;
                newsFeedID = homePageDataList.get(position).getNewsFeedID();
                // getLikeCount must parse as an integer here. Example: a liked row with count "12"
                // becomes unliked with "11", and an unliked one with "12" becomes liked with "13".
                likeCount = Integer.parseInt(homePageDataList.get(position).getLikeCount());
                if (homePageDataList.get(position).isIsLiked()) {
                    likeCount = likeCount - 1;
                    homePageDataList.get(position).setIsLiked(false);
                    homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    // The like icon is not changed in this handler. likedimage shows the new state
                    // once the row is bound again, from the flag just stored in the model.
                    postLikeDislike(false, position);
                } else {
                    likeCount = likeCount + 1;
                    homePageDataList.get(position).setIsLiked(true);
                    homePageDataList.get(position).setLikeCount(String.valueOf(likeCount));
                    postLikeDislike(true, position);
                }
            }
        });

        // The like icon is taken from isIsLiked at bind time, on every bind, so a reused holder
        // shows the right state for its new row.
        if (homePageDataList.get(position).isIsLiked()) {
            viewHolder.likedimage.setImageResource(R.drawable.ic_feed_like);
        } else {
            viewHolder.likedimage.setImageResource(R.drawable.ic_feed_unlike);
        }

        homePageDataList.get(position).isIsbookmarked();

        // The poll texts get their typefaces on every bind, whatever the row type, because the
        // poll views exist in every inflated row.
        viewHolder.quickpolltext.setTypeface(roboto_mediumbold);
        viewHolder.pollnameText.setTypeface(roboto_mediumbold);
        viewHolder.yestext.setTypeface(roboto_regular);
        viewHolder.notext.setTypeface(roboto_regular);


        viewHolder.yestext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer clears ispolltogive before the request is sent and hides the poll at
                // once. A later rebind keeps it hidden even before the server replies.
                homePageDataList.get(position).setispolltogive(false);
                sendPoll(homePageDataList.get(position).getPollData().getPollID(), "Yes");
                viewHolder.polllayout.setVisibility(View.GONE);
            }
        });

        viewHolder.notext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow for the "No" answer; getPollData must be non-null for the row where
                // the poll was tapped.
                homePageDataList.get(position).setispolltogive(false);
                sendPoll(homePageDataList.get(position).getPollData().getPollID(), "No");
                viewHolder.polllayout.setVisibility(View.GONE);
            }
        });
        viewHolder.markbookmarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tap on markbookmarkLayout starts a share, not a bookmark. img_share is the
                // view made unclickable for 200 ms, and the row type is stored in shareitemtype.
                viewHolder.img_share.setClickable(false);
                shareitemtype = homePageDataList.get(position).getTypeShortName();

                ShareOptions.feedShare(mContext, homePageDataList, position);
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.img_share.setClickable(true);
                    }
                }, 200);
            }
        });

        viewHolder.eventText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title tap records the position and the home-page flag for every row, but
                // opens NewEventComment, with ScrollTo set to "none", only for Event rows.
                AppData.updated_listposition = position;
                AppData.isHomepage=true;
                if (homePageDataList.get(position).getTypeShortName().equalsIgnoreCase("Event")) {
                    mContext.startActivity(new Intent(mContext, NewEventComment.class)
                            .putExtra("NewsFeedID", homePageDataList.get(position).getNewsFeedID())
                            .putExtra("ScrollTo", "none")); }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so it changes as soon as the caller
        // changes the list, even before notify is called.
        return homePageDataList.size();
    }

    /**
     * Written by the feed like tap and read in notifySuccess to build the broadcast. Another tap
     * before the reply arrives overwrites them.
     */
    int likeCount, bookmarkcount, mPosition;
    String newsFeedID, shareitemtype;
    /**
     * Time of the last accepted podcast tap in elapsedRealtime milliseconds. It starts at 0, so
     * the first tap passes once the device has been up for more than a second.
     */
    private long mLastClickTime = 0;

    /**
     * Picks the handling by requestType. Any exception, such as a JSONException from a reply
     * without "success" or "message", is caught and printed, so a malformed reply leaves the local
     * state unchanged.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response)
    {
        try {
            // A successful poll answer shows the server's message as a toast. Nothing else
            // changes, since the poll was already hidden when it was tapped.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateNewsPoll)) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                }
            }else if(requestType.equalsIgnoreCase("LikeNewsFeed"))
            {
                // Both broadcasts carry newsFeedID and likeCount from the latest like tap and
                // bookmarkcount, which this adapter reads but never sets. The item at mPosition
                // decides which flags are sent.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    homePageDataList.get(mPosition).getTypeShortName();
                    // The tap already set the list's liked flag to the new state. A row no longer
                    // liked is broadcast as unliked with the decremented count, and the opposite
                    // case is broadcast as liked.
                    if (!homePageDataList.get(mPosition).isIsLiked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed,
                                newsFeedID, false, false, true, false, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed,
                                newsFeedID, true, false, true, false, likeCount, bookmarkcount);
                    }

                }
            }else if(requestType.equalsIgnoreCase(URL_Constant.LikeAdWord))
            {
                // nothing to do for ad likes
            }else if(requestType.equalsIgnoreCase(URL_Constant.CreateFeedBookmark))
            {
                // The bookmark reply broadcasts one of two flag sets, picked by the isIsbookmarked
                // value of the item at mPosition, with the same id and counts as the like
                // broadcast.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");

                    if (homePageDataList.get(mPosition).isIsbookmarked()) {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed,
                                newsFeedID, false, false, false, true, likeCount, bookmarkcount);
                    } else {
                        SendBroadCastForUpdate.sendBroadCastForFeed(mContext, SendBroadCastForUpdate.AllFeed,
                                newsFeedID, false, true, false, true, likeCount, bookmarkcount);
                    }
                }
            }else if (response.getBoolean("success")) {
                // Other replies, including HitAdWord, have their message read but nothing is shown
                // to the user.
                String message = response.getString("message");

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Replies that carry a network response are decoded and their "message" shown in an alert.
     * Failures with no network response, such as a lost connection or a timeout, show the network
     * toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // The body bytes are decoded as UTF-8. If decoding fails, responseBody stays
                    // null and is still passed to the JSONObject constructor below.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject data = null;
            try {
                // A body that is not JSON, or has no "message" key, throws JSONException, which is
                // printed, so no alert appears for it.
                data = new JSONObject(responseBody);
                String message = data.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // isNull is true both when "isLogout" is missing and when it is JSON null. Any
                // other value shows the logout alert as well as the message alert already shown.
                if (!data.isNull("isLogout")){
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
     * Records an ad hit with the ad id and transaction id. The request tag is
     * URL_Constant.HitAdWord, which notifySuccess does not test for, so a success falls through to
     * its final branch.
     */
    private void HitAdWord(String adID,String adTransID) {
        Map<String, String> params=new HashMap<>();
        params.put("AdID",adID);
        params.put("AdTransID",adTransID);
        new UploadDocumentTest(mContext,roboto_regular, URL_Constant.HitAdWord, params,this,
                ZamitSharedPref.getInstance(mContext).getToken(),URL_Constant.HitAdWord,false).postUserRequest();
    }

    /**
     * Sends the poll id and the answer text, "Yes" or "No", tagged CreateNewsPoll, so
     * notifySuccess shows the server's message as a toast.
     */
    private void sendPoll(String newsPollID, String answerText) {
        Map<String, String> params = new HashMap<>();
        params.put("NewsPollID", newsPollID);
        params.put("AnswerText", answerText);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateNewsPoll, params, this, ZamitSharedPref.getInstance(mContext).getToken(), URL_Constant.CreateNewsPoll, false).postUserRequest();
    }

    /**
     * IsLiked is sent as the string "true" or "false". The tag is the literal "LikeNewsFeed" that
     * notifySuccess tests for, while the endpoint is URL_Constant.LikeNewsFeed.
     */
    private void postLikeDislike(boolean islike, int position) {
        Map<String, String> params = new HashMap();
        params.put("NewsFeedID", homePageDataList.get(position).getNewsFeedID());
        params.put("IsLiked", "" + islike);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeNewsFeed, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "LikeNewsFeed", false).postUserRequest();
    }

    /**
     * IsLike is sent as "true" or "false" for the ad. Its reply matches the LikeAdWord branch in
     * notifySuccess, which does nothing.
     */
    private void addlikedislike(String adId,String adTransID,boolean islike) {
        Map<String,String> params=new HashMap();
        params.put("AdID",adId);
        params.put("AdTransID",adTransID);
        params.put("IsLike",""+islike);
        new UploadDocumentTest(mContext,roboto_regular, URL_Constant.LikeAdWord, params,this,
                ZamitSharedPref.getInstance(mContext).getToken(),URL_Constant.LikeAdWord,false).postUserRequest();
    }

    /**
     * Sends the feed id and IsBookmark as "true" or "false". The CreateFeedBookmark reply is the
     * one notifySuccess turns into a bookmark broadcast.
     */
    private void markunmarkbookmark(boolean isbookmark,int position) {
        Map<String,String> params=new HashMap();
        params.put("NewsFeedID",homePageDataList.get(position).getNewsFeedID());
        params.put("IsBookmark",""+isbookmark);
        new UploadDocumentTest(mContext,roboto_regular, URL_Constant.CreateFeedBookmark, params,this,
                ZamitSharedPref.getInstance(mContext).getToken(),URL_Constant.CreateFeedBookmark,false).postUserRequest();
    }

    /**
     * Looks up every view of the shared row layout once, so binding any row type only reads
     * fields. It is an inner class, so it uses the adapter's mContext and roboto_regular.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);

            tvLikeCount = (TextView) view.findViewById(R.id.tvLikeCount);
            tvCommentCount = (TextView) view.findViewById(R.id.tvCommentCount);
            tvShareCount = (TextView) view.findViewById(R.id.tvShareCount);
            tvDateTime = (TextView) view.findViewById(R.id.tvDateTime);
            tvDate = (TextView) view.findViewById(R.id.tvDate);
            tvHostName = view.findViewById(R.id.tvHostName);
            tvHost = view.findViewById(R.id.tvHost);
            tvLocationName = view.findViewById(R.id.tvLocationName);
            tvLocation = view.findViewById(R.id.tvLocation);
            tvCalendar = view.findViewById(R.id.tvCalendar);
            recycler_view = view.findViewById(R.id.recycler_view);
            // setHasFixedSize tells the nested RecyclerView that content changes will not change
            // its own size. The one-argument LinearLayoutManager constructor lays the comments out
            // vertically.
            recycler_view.setHasFixedSize(true);
            LinearLayoutManager horizontalLayoutManager
                    = new LinearLayoutManager(mContext);
            recycler_view.setLayoutManager(horizontalLayoutManager);

            img_share = (ImageView) view.findViewById(R.id.img_share);

            iv_thumb_youtube = (ImageView) view.findViewById(R.id.iv_thumb_youtube);
            tv_like_number = (TextView) view.findViewById(R.id.tv_like_number);
            tv_comment_number = (TextView) view.findViewById(R.id.tv_comment_number);
            view_like = (RelativeLayout) view.findViewById(R.id.view_like);
            viewComment = (RelativeLayout) view.findViewById(R.id.viewComment);
            // advertisementlayout is looked up here and again further down; both lookups return
            // the same view.
            advertisementlayout=(LinearLayout)view.findViewById(R.id.advertisementlayout);

            likedimage = (ImageView) view.findViewById(R.id.likedimage);
            ivMore = (ImageView) view.findViewById(R.id.ivMore);
            ivMoreVideo = (ImageView) view.findViewById(R.id.ivMoreVideo);
            ivMorePodCast = (ImageView) view.findViewById(R.id.ivMorePodCast);
            ivMoreEvent = (ImageView) view.findViewById(R.id.ivMoreEvent);

            newsLayout = view.findViewById(R.id.newslayout);
            eventLayout = view.findViewById(R.id.eventlayout);
            quoteLayout = view.findViewById(R.id.quotelayout);
            videoLayout = view.findViewById(R.id.videoLayout);
            podLayout = view.findViewById(R.id.podLayout);
            quotetextlayout=(RelativeLayout)view.findViewById(R.id.quotetextlayout);

            quoteType = (TextView) view.findViewById(R.id.quote_type);
            quoteText = (TextView) view.findViewById(R.id.quote_text);
            quotesaidby = (TextView) view.findViewById(R.id.saidby);
            quotepostdate = (TextView) view.findViewById(R.id.postdate);

            eventType = (TextView) view.findViewById(R.id.event_type);
            eventText = (TextView) view.findViewById(R.id.event_text);
            eventpostdate = (TextView) view.findViewById(R.id.eventpostdate);
            timedivider = view.findViewById(R.id.timedivider);
            eventDescripton = (TextView) view.findViewById(R.id.eventdesc);
            eventDuration = (TextView) view.findViewById(R.id.eventduration);
            eventTime = (TextView) view.findViewById(R.id.eventtime);
            eventImage = (ImageView) view.findViewById(R.id.event_image);
            eventVideo = (JZVideoPlayerStandard) view.findViewById(R.id.event_video);
            event_ImageVideoLayout = (RelativeLayout) view.findViewById(R.id.relative_event_imagevideolayout);
            addeventCalender = view.findViewById(R.id.addevent_calender);

            podcastlayout = (LinearLayout) view.findViewById(R.id.podcastlayout);
            nopodcastlayout = (LinearLayout) view.findViewById(R.id.nopodcastlayout);

            news_image = (ImageView) view.findViewById(R.id.news_image);
            news_video = (JZVideoPlayerStandard) view.findViewById(R.id.news_video);
            relative_news_imagevideolayout = (RelativeLayout) view.findViewById(R.id.relative_news_imagevideolayout);
            newsType = (TextView) view.findViewById(R.id.news_type);
            news_text = (TextView) view.findViewById(R.id.news_text);
            newspostdate = (TextView) view.findViewById(R.id.newspostdate);
            newsdesc = (TextView) view.findViewById(R.id.newsdesc);

            // markbookmarkLayout is the view whose tap starts a share in onBindViewHolder.
            // bookmarkCount is given a typeface on every bind.
            markbookmarkLayout = (RelativeLayout) view.findViewById(R.id.markbookmark_layout);
            bookmarkCount = (TextView) view.findViewById(R.id.markbookmark_number);
            bookmarkimage = (ImageView) view.findViewById(R.id.markbookmark_image);

            framePodcast = (RelativeLayout) view.findViewById(R.id.framePodcast);
            imageViewPodcast = (ImageView) view.findViewById(R.id.imageViewPodcast);
            adapterpalypause = (ImageView) view.findViewById(R.id.adapterpalypause);
            tvPodType=(TextView)view.findViewById(R.id.tvPodType);
            tvPodTitle=(TextView)view.findViewById(R.id.tvPodTitle);
            tvPodEpisode=(TextView)view.findViewById(R.id.tvPodEpisode);
            tvPodSeries=(TextView)view.findViewById(R.id.tvPodSeries);
            tvPodDisc=(TextView)view.findViewById(R.id.tvPodDisc);
            tvPodPostDate=(TextView)view.findViewById(R.id.tvPodPostDate);
            likeCommentShareLayout=(RelativeLayout)view.findViewById(R.id.likeCommentShareLayout);

            relativeVideoLayout = (RelativeLayout) view.findViewById(R.id.relativeVideoLayout);
            relativeYouTubeLayout = (RelativeLayout) view.findViewById(R.id.relativeYouTubeLayout);
            videoView = (JZVideoPlayerStandard) view.findViewById(R.id.videoView);
            tvVideoType = (TextView) view.findViewById(R.id.tvVideoType);
            tv_videoTitle = (TextView) view.findViewById(R.id.tv_videoTitle);
            tv_videoEpisode=(TextView)view.findViewById(R.id.tv_videoEpisode);
            tv_videoDisc = (TextView) view.findViewById(R.id.tv_videoDisc);
            tv_videoPostDate = (TextView) view.findViewById(R.id.tv_videoPostDate);

            polllayout=(LinearLayout)view.findViewById(R.id.polllayout);
            quickpolltext=(TextView)view.findViewById(R.id.text_quickpoll);
            pollnameText = (TextView) view.findViewById(R.id.pollname);
            yestext = (TextView) view.findViewById(R.id.yes);
            notext = (TextView) view.findViewById(R.id.no);

            img_audio = (ImageView) view.findViewById(R.id.img_audio);
            listenFrameLayout = (FrameLayout) view.findViewById(R.id.listenFrameLayout);

            // percentagell is looked up and kept, but onBindViewHolder does not use it.
            percentagell = (PercentVisibleLayout) view.findViewById(R.id.percentagell);
            news_preview=view.findViewById(R.id.news_preview);
            event_preview=view.findViewById(R.id.event_preview);
            tvVideoPreview=view.findViewById(R.id.tvVideoPreview);
            quote_preview=view.findViewById(R.id.quote_preview);

            advertisementlayout=(LinearLayout)view.findViewById(R.id.advertisementlayout);
            likeadvertisementlayout=(LinearLayout)view.findViewById(R.id.likeadvertisementlayout);
            websitelayout=(LinearLayout)view.findViewById(R.id.websitelayout);
            sponsoredtext=(TextView)view.findViewById(R.id.sponsoredtext);
            advertisementtext=(TextView)view.findViewById(R.id.advertisementtext);
            advertisement_description=(TextView)view.findViewById(R.id.advertisement_description);
            ad_likenumber=(TextView) view.findViewById(R.id.ad_likenumber);
            websitetext=(TextView)view.findViewById(R.id.websitetext);
            advertisementimage=(ImageView)view.findViewById(R.id.advertisementimage);
            ad_likedimage=(ImageView)view.findViewById(R.id.ad_likedimage);
            advertisementshare=(ImageView)view.findViewById(R.id.advertisementshare);

            sourcelayout=(LinearLayout)view.findViewById(R.id.sourcelayout);
            sourcetext=(TextView)view.findViewById(R.id.sourcetext);
            sourcelink=(TextView)view.findViewById(R.id.sourcelink);
            // The source texts get their typeface once, when the holder is created, since the
            // source row looks the same for every type that shows it.
            sourcetext.setTypeface(roboto_regular);
            sourcelink.setTypeface(roboto_regular);

        }

        /**
         * Event detail, counter and calendar views. tvDate, tvHost, tvLocation and tvCalendar are
         * bound only by the Event branch, and the counters after every branch.
         */
        TextView tvLikeCount,tvCommentCount,tvShareCount,tvDate,tvDateTime,tvHostName,
                tvHost,tvLocationName,tvLocation,tvCalendar;
        RecyclerView recycler_view;
        TextView tv_like_number, tv_comment_number;
        RelativeLayout view_like, viewComment;
        ImageView likedimage, ivMore, ivMoreVideo, ivMorePodCast, ivMoreEvent, iv_thumb_youtube, img_share;

        /**
         * videoLayout and podLayout switch between the video card and the audio card inside the
         * podcast branches, alongside podcastlayout.
         */
        RelativeLayout videoLayout ,podLayout;
        LinearLayout podcastlayout;
        LinearLayout nopodcastlayout;

        RelativeLayout event_ImageVideoLayout,relativeVideoLayout,relativeYouTubeLayout;
        RelativeLayout newsLayout, eventLayout, quoteLayout,quotetextlayout;
        TextView quoteType, quoteText, quotesaidby, quotepostdate;
        TextView eventType, eventText, eventpostdate;
        View timedivider;
        TextView eventDescripton, eventDuration, eventTime;
        ImageView eventImage;
        JZVideoPlayerStandard eventVideo;
        LinearLayout addeventCalender;

        ImageView news_image;
        JZVideoPlayerStandard news_video;

        TextView newsType, news_text, newspostdate, newsdesc;
        RelativeLayout relative_news_imagevideolayout;
        RelativeLayout markbookmarkLayout;
        TextView bookmarkCount;
        ImageView bookmarkimage;

        RelativeLayout framePodcast;
        ImageView imageViewPodcast;
        ImageView adapterpalypause;
        TextView tvPodType;
        TextView tvPodTitle;
        TextView tvPodEpisode;
        TextView tvPodSeries;
        TextView tvPodDisc;
        TextView tvPodPostDate;
        /**
         * The like, comment and share bar. News, Event, video and audio rows show it, and Quote,
         * Poll, Sponsored, Trends, Tips, DidYouKnow and unmatched rows hide it.
         */
        RelativeLayout likeCommentShareLayout;

        JZVideoPlayerStandard videoView;
        TextView tvVideoType, tv_videoTitle,tv_videoEpisode, tv_videoDisc, tv_videoPostDate ,tvVideoPreview;
        LinearLayout polllayout;

        //Quick Poll
        TextView quickpolltext,pollnameText,yestext,notext;
        ImageView img_audio;
        /**
         * listenFrameLayout is the listen control wired in the news-style branches, and img_audio
         * shows its speaking or muted icon.
         */
        FrameLayout listenFrameLayout;
        PercentVisibleLayout percentagell;

        TextView event_preview,news_preview;
        TextView quote_preview;

        /**
         * The views of the sponsored ad card. They are bound only in the Sponsored branch, from
         * the item's SponseredModel.
         */
        LinearLayout likeadvertisementlayout,advertisementlayout,websitelayout;
        TextView sponsoredtext,advertisementtext,advertisement_description,ad_likenumber,websitetext;
        ImageView advertisementimage,ad_likedimage,advertisementshare;

        LinearLayout sourcelayout;
        TextView sourcetext,sourcelink;

    }

}
