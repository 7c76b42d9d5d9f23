/*
 * Provides a podcast player bar, a LinearLayout inflated from music_podcast, that starts
 * SongService for one episode and reflects its playback in whichever list screen launched it. A
 * caller picks one play overload, or one of the two podcast comment methods. Each stores the
 * episode data, the launching adapter, its backing list and the row position, then calls
 * initlaize, which starts the service and runs updateUI. updateUI fills the bar and installs
 * handlers in static PlayerConstants slots; messages sent to them drive the seek bar, the play
 * icon, the loading text and shutdown. The adapter fields mark the source screen: playPod,
 * reversePlayPod, close and the status handler each walk them in an if-else chain and act on the
 * first branch whose test passes.
 */
package com.PelmeLix.ZamitOne.CustomMediaControls;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.PelmeLix.ZamitOne.Activity.FeedComment.NewPodcastComment;
import com.PelmeLix.ZamitOne.Adapter.ActivityAdapter.ResourceActivityAdapter;
import com.PelmeLix.ZamitOne.Adapter.ActivityAdapter.StoriesAudioAdapter;
import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.BookamarkResourceActivityAdapter;
import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.BookmarkPodcastAdapter;
import com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter.BookmarkStoriesAudioAdapter;
import com.PelmeLix.ZamitOne.Adapter.FeedAdapter.HomePageAdapter;
import com.PelmeLix.ZamitOne.Adapter.FeedAdapter.PodcastAdapter;
import com.PelmeLix.ZamitOne.Adapter.FeedSeriesAdapter;
import com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter.MyLikeCommentAllAdapter;
import com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter.MylikeCommentResourceActivityAdapter;
import com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter.NewPodcastCommentAdapter;
import com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter.PodcastMyCommentsAdapter;
import com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter.StoriesAudioMyCommentsAdapter;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchPodcastAdapter;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchResourceActivityAdapter;
import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.SearchStoriesAudioAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.HomePageItemModel;
import com.PelmeLix.ZamitOne.Model.LastFeedSeries;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticPlayData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Services.SongService;
import com.PelmeLix.ZamitOne.Util.Controls;
import com.PelmeLix.ZamitOne.Util.PlayerConstants;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Holds one episode's state at a time. Each play call overwrites the episode fields but does not
 * clear adapter fields set by earlier calls, so after several calls the chain order in each method
 * decides which source is updated.
 */
public class CustomMusicUIControl extends LinearLayout {

    /**
     * Context from the constructor. It is used to start and stop SongService, to pass to Controls
     * and the analytics call, and to read the font assets.
     */
    Context m_context;
    /**
     * Looked up in loadView. The seek bar listener writes the elapsed position into totaltime and
     * the time left into remainingtime.
     */
    TextView song_close,totaltime,remainingtime,episodeTitle,textViewLoading,episodeSubTitle;
    /**
     * img_play_pod is the bar's play/pause icon. iv_Backward and iv_forward seek by
     * Constant.seekForwardTime, and imageViewPodcast receives the thumbnail through Glide.
     */
    ImageView iv_Backward,img_play_pod,iv_forward,imageViewPodcast;
    /**
     * Max and progress come from PROGRESSBAR_HANDLER and are treated as milliseconds, since the
     * listener formats them with TimeUnit.MILLISECONDS.
     */
    SeekBar seekbar;
    /**
     * Last duration and position received by PROGRESSBAR_HANDLER; both stay 0 until the first
     * progress message. forward and backward seek from this cached currentSongPosition rather than
     * asking the player for its position.
     */
    int songDuration = 0,currentSongPosition = 0;
    /**
     * Static, so each newly constructed control overwrites it, and the field points at the most
     * recently inflated bar.
     */
    public static ProgressBar progressBarSong;
    /**
     * Made visible by updateUI when an episode starts, and hidden again by any message sent to
     * CHANGE_PROGRESS.
     */
    LinearLayout progressLinearl;
    /**
     * Static: these are the panel and companion view passed to a play call, so a play call on any
     * instance replaces them for all instances. Both close and the status handler hide the two
     * together.
     */
    public static RelativeLayout episode_song,dummyview;
    /**
     * Loaded from assets in loadView. updateUI applies the medium face to the title and the
     * regular face to the subtitle and the loading text.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_light, roboto_bold;
    private AppAnalyticPlayData appAnalyticPlayData;
    /**
     * Episode data from the latest play call. It is copied into the SongService intent and shown
     * by updateUI.
     */
    String audiopath,newtittle,episodetittle,newsThumb;
    /**
     * One field per source screen. A play overload sets exactly one of these, and close or the
     * status -1 path sets it back to null after clearing its row flag. While it is set, it decides
     * which list, row and adapter playPod, reversePlayPod and close update.
     */
    FeedSeriesAdapter feedSeriesAdapter;
    PodcastAdapter podcastAdapter;
    SearchPodcastAdapter searchPodcastAdapter;
    StoriesAudioAdapter storiesAudioAdapter;
    BookmarkStoriesAudioAdapter bookmarkStoriesAudioAdapter;
    BookmarkPodcastAdapter bookmarkPodcastAdapter;
    PodcastMyCommentsAdapter podcastMyCommentsAdapter;
    StoriesAudioMyCommentsAdapter storiesAudioMyCommentsAdapter;
    NewPodcastCommentAdapter newpodcastMyCommentsAdapter;
    SearchResourceActivityAdapter searchResourceActivityAdapter;
    SearchStoriesAudioAdapter searchStoriesAudioAdapter;
    ResourceActivityAdapter resourceActivityAdapter;
    BookamarkResourceActivityAdapter bookamarkResourceActivityAdapter;
    MylikeCommentResourceActivityAdapter mylikeCommentResourceActivityAdapter;
    HomePageAdapter homePageAdapter;
    MyLikeCommentAllAdapter commentAllAdapter;
    /**
     * Set only by playPodcastCommentNew. Its branches change appCompatImageView instead of a list
     * row, and no code here sets it back to null.
     */
    NewPodcastComment podcastComment;
    /**
     * Icon owned by the caller of playPodcastCommentNew. Its play or pause image is set here
     * whenever the podcastComment branch is the one chosen.
     */
    AppCompatImageView appCompatImageView;
    /**
     * Backing list for the adapter overloads. setPodcastPlaying on the row at position, followed
     * by a notify on the adapter, redraws that row's state.
     */
    ArrayList<HomePageItemModel> homePageData;
    /**
     * Stays -1 until a play call sets it; close skips all panel and row clean-up while it is still
     * -1.
     */
    int position = -1;
    /**
     * List used by the feedSeriesAdapter branches. Both podcast comment methods set it, and
     * close's guard accepts it in place of homePageData.
     */
    ArrayList<LastFeedSeries> lastFeedSeries;



    /**
     * The two-argument form lets the bar be declared in XML. inflate(layout, this) attaches the
     * layout's children to this LinearLayout, and loadView must follow it because it finds those
     * children by id.
     */
    public CustomMusicUIControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        m_context = context;
        LayoutInflater.from(context).inflate(R.layout.music_podcast, this);
        loadView();
    }

    /**
     * Looks up the child views and reads four font files from assets. Typeface.createFromAsset
     * throws a RuntimeException when a file is missing, which would make construction of the view
     * fail.
     */
    private void loadView() {
        song_close = (TextView) findViewById(R.id.song_close);
        totaltime = (TextView) findViewById(R.id.tv_time);
        remainingtime = (TextView) findViewById(R.id.tv_remaining_time);
        episodeTitle = (TextView) findViewById(R.id.episodeTitle);
        textViewLoading = (TextView) findViewById(R.id.textViewLoading);
        episodeSubTitle = (TextView) findViewById(R.id.episodeSubTitle);
        img_play_pod = (ImageView) findViewById(R.id.img_play_pod);
        iv_Backward = (ImageView) findViewById(R.id.iv_Backward);
        iv_forward = (ImageView) findViewById(R.id.iv_forward);
        seekbar = (SeekBar) findViewById(R.id.seekbar);
        imageViewPodcast = (ImageView) findViewById(R.id.imageViewPodcast);
        progressBarSong = (ProgressBar) findViewById(R.id.progressBarSong);
        progressLinearl = (LinearLayout) findViewById(R.id.progressLinearl);
        roboto_mediumbold = Typeface.createFromAsset(m_context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(m_context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(m_context.getAssets(), "fonts/Roboto-Light.ttf");
        roboto_bold = Typeface.createFromAsset(m_context.getAssets(), "fonts/Roboto-Bold.ttf");
    }

    //podcast comment
    public void playPodcastCommentNew( AppCompatImageView appCompatImageView,String audiopath, String newtittle, String episodetittle,
                               String newsThumb, RelativeLayout episode_song,
                                  NewPodcastComment podcastComment, ArrayList<LastFeedSeries> lastFeedSeries , int position,RelativeLayout dummyview){
        // Entry point for the comment screen: stores the caller's icon and NewPodcastComment, plus
        // lastFeedSeries and position, then starts playback. homePageData is not touched, so
        // close's guard relies on lastFeedSeries, or on a list left over from an earlier call,
        // before it hides the panel.
        this.appCompatImageView = appCompatImageView;
        this.audiopath = audiopath;
        this.newtittle = newtittle;
        this.episodetittle = episodetittle;
        this.newsThumb = newsThumb;
        this.podcastComment = podcastComment;
        this.lastFeedSeries = lastFeedSeries;
        this.position = position;
        // episode_song and dummyview must be non-null, because updateUI makes both visible
        // straight away without a check.
        this.episode_song = episode_song;
        this.dummyview = dummyview;

        // Must come last, because initlaize reads every field set above when it builds the service
        // intent and fills the bar.
        initlaize();
    }

    //podcast comment
    public void playPodcastComment(String audiopath, String newtittle, String episodetittle,
                             String newsThumb, RelativeLayout episode_song,
                                   FeedSeriesAdapter feedSeriesAdapter, ArrayList<LastFeedSeries> lastFeedSeries , int position,RelativeLayout dummyview){
        // Feed-series entry point: stores feedSeriesAdapter together with lastFeedSeries. The
        // feedSeriesAdapter branches index lastFeedSeries by position when the user plays or
        // pauses, when a -1 status arrives and on close.
        this.audiopath = audiopath;
        this.newtittle = newtittle;
        this.episodetittle = episodetittle;
        this.newsThumb = newsThumb;
        this.feedSeriesAdapter = feedSeriesAdapter;
        this.lastFeedSeries = lastFeedSeries;
        this.position = position;
        this.episode_song = episode_song;
        this.dummyview = dummyview;

        initlaize();
    }

    /**
     * Overload for the home feed podcast adapter. Like every play overload, it takes the list and
     * row index of the item being played. The row at position must exist in homePageData, because
     * playPod and reversePlayPod index it directly. This is the only source whose playPod branch
     * also records AppData.songPlaying and AppData.songValue.
     */
    public void play(String audiopath,String newtittle,String episodetittle,String newsThumb,
                     RelativeLayout episode_song, PodcastAdapter podcastAdapter, ArrayList<HomePageItemModel> homePageData,int position,RelativeLayout dummyview ){
        this.audiopath = audiopath;
        this.newtittle = newtittle;
        this.episodetittle = episodetittle;
        this.newsThumb = newsThumb;
        this.podcastAdapter = podcastAdapter;
        this.homePageData = homePageData;
        this.position = position;
        this.episode_song = episode_song;
        this.dummyview = dummyview;

        initlaize();

    }

    /**
     * Overload for the podcast my-comments list. It stores podcastMyCommentsAdapter; in the status
     * handler, playPod and close, that adapter is checked second, right after podcastAdapter.
     */
    public void play(String audiopath,String newtittle,String episodetittle,String newsThumb,
                     RelativeLayout episode_song, PodcastMyCommentsAdapter podcastMyCommentsAdapter, ArrayList<HomePageItemModel> homePageData,int position,RelativeLayout dummyview ){
        this.audiopath = audiopath;
        this.newtittle = newtittle;
        this.episodetittle = episodetittle;
        this.newsThumb = newsThumb;
        this.podcastMyCommentsAdapter = podcastMyCommentsAdapter;
        this.homePageData = homePageData;
        this.position = position;
        this.episode_song = episode_song;
        this.dummyview = dummyview;

        initlaize();

    }

    /**
     * Overload for NewPodcastCommentAdapter. In every chain, this adapter is checked immediately
     * after podcastMyCommentsAdapter.
     */
    public void play(String audiopath,String newtittle,String episodetittle,String newsThumb,
                     RelativeLayout episode_song, NewPodcastCommentAdapter newpodcastMyCommentsAdapter, ArrayList<HomePageItemModel> homePageData,int position,RelativeLayout dummyview ){
        this.audiopath = audiopath;
        this.newtittle = newtittle;
        this.episodetittle = episodetittle;
        this.newsThumb = newsThumb;
        this.newpodcastMyCommentsAdapter = newpodcastMyCommentsAdapter;
        this.homePageData = homePageData;
        this.position = position;
        this.episode_song = episode_song;
        this.dummyview = dummyview;

        initlaize();

    }

    /**
     * Overload for the home page adapter. In the status handler and in close, its branch is chosen
     * only when homePageData is also non-null; playPod and reversePlayPod test the adapter alone.
     */
    public void play(String audiopath,String newtittle,String episodetittle,String newsThumb,
                     RelativeLayout episode_song, HomePageAdapter homePageAdapter, ArrayList<HomePageItemModel> homePageData,int position,RelativeLayout dummyview ){
        this.audiopath = audiopath;
        this.newtittle = newtittle;
        this.episodetittle = episodetittle;
        this.newsThumb = newsThumb;
        this.homePageAdapter = homePageAdapter;
        this.homePageData = homePageData;
        this.position = position;
        this.episode_song = episode_song;
        this.dummyview = dummyview;

        initlaize();

    }

    /**
     * Overload for MyLikeCommentAllAdapter. Its branch sits at a different place in each chain:
     * after homePageAdapter in the status handler and playPod, after feedSeriesAdapter in close,
     * and last in reversePlayPod. A leftover adapter earlier in a chain therefore takes precedence
     * over it.
     */
    public void play(String audiopath,String newtittle,String episodetittle,String newsThumb,
                     RelativeLayout episode_song, MyLikeCommentAllAdapter commentAllAdapter, ArrayList<HomePageItemModel> homePageData,int position,RelativeLayout dummyview ){
        this.audiopath = audiopath;
        this.newtittle = newtittle;
        this.episodetittle = episodetittle;
        this.newsThumb = newsThumb;
        this.commentAllAdapter = commentAllAdapter;
        this.homePageData = homePageData;
        this.position = position;
        this.episode_song = episode_song;
        this.dummyview = dummyview;

        initlaize();

    }
    /**
     * Overload for search podcast results. position is the row in the homePageData passed with it,
     * and close calls notifyItemChanged(position) on this adapter, so the list and the adapter
     * must share indexes.
     */
    public void play(String audiopath,String newtittle,String episodetittle,String newsThumb,
                     RelativeLayout episode_song, SearchPodcastAdapter searchPodcastAdapter, ArrayList<HomePageItemModel> homePageData,int position,RelativeLayout dummyview ){
        this.audiopath = audiopath;
        this.newtittle = newtittle;
        this.episodetittle = episodetittle;
        this.newsThumb = newsThumb;
        this.searchPodcastAdapter = searchPodcastAdapter;
        this.homePageData = homePageData;
        this.position = position;
        this.episode_song = episode_song;
        this.dummyview = dummyview;

        initlaize();

    }
    /**
     * Overload for bookmarked podcasts. In every chain its branch is checked right after
     * searchPodcastAdapter.
     */
    public void play(String audiopath,String newtittle,String episodetittle,String newsThumb,
                     RelativeLayout episode_song, BookmarkPodcastAdapter bookmarkPodcastAdapter, ArrayList<HomePageItemModel> homePageData,int position,RelativeLayout dummyview ){
        this.audiopath = audiopath;
        this.newtittle = newtittle;
        this.episodetittle = episodetittle;
        this.newsThumb = newsThumb;
        this.bookmarkPodcastAdapter = bookmarkPodcastAdapter;
        this.homePageData = homePageData;
        this.position = position;
        this.episode_song = episode_song;
        this.dummyview = dummyview;

        initlaize();

    }

    /**
     * Overload for the stories audio list. In every chain it is checked right after
     * bookmarkPodcastAdapter.
     */
    public void play(String audiopath,String newtittle,String episodetittle,String newsThumb,
                     RelativeLayout episode_song, StoriesAudioAdapter storiesAudioAdapter, ArrayList<HomePageItemModel> homePageData,int position,RelativeLayout dummyview ){
        this.audiopath = audiopath;
        this.newtittle = newtittle;
        this.episodetittle = episodetittle;
        this.newsThumb = newsThumb;
        this.storiesAudioAdapter = storiesAudioAdapter;
        this.homePageData = homePageData;
        this.position = position;
        this.episode_song = episode_song;
        this.dummyview = dummyview;

        initlaize();

    }

    /**
     * Overload for bookmarked stories audio. In every chain it follows storiesAudioAdapter.
     */
    public void play(String audiopath,String newtittle,String episodetittle,String newsThumb,
                     RelativeLayout episode_song, BookmarkStoriesAudioAdapter bookmarkStoriesAudioAdapter, ArrayList<HomePageItemModel> homePageData,int position,RelativeLayout dummyview ){
        this.audiopath = audiopath;
        this.newtittle = newtittle;
        this.episodetittle = episodetittle;
        this.newsThumb = newsThumb;
        this.bookmarkStoriesAudioAdapter = bookmarkStoriesAudioAdapter;
        this.homePageData = homePageData;
        this.position = position;
        this.episode_song = episode_song;
        this.dummyview = dummyview;

        initlaize();

    }

    /**
     * Overload for stories audio in the my-comments screen. In every chain it follows
     * bookmarkStoriesAudioAdapter.
     */
    public void play(String audiopath,String newtittle,String episodetittle,String newsThumb,
                     RelativeLayout episode_song, StoriesAudioMyCommentsAdapter storiesAudioMyCommentsAdapter, ArrayList<HomePageItemModel> homePageData,int position,RelativeLayout dummyview ){
        this.audiopath = audiopath;
        this.newtittle = newtittle;
        this.episodetittle = episodetittle;
        this.newsThumb = newsThumb;
        this.storiesAudioMyCommentsAdapter = storiesAudioMyCommentsAdapter;
        this.homePageData = homePageData;
        this.position = position;
        this.episode_song = episode_song;
        this.dummyview = dummyview;

        initlaize();

    }

    /**
     * Overload for searched stories audio. In every chain it follows
     * storiesAudioMyCommentsAdapter.
     */
    public void play(String audiopath,String newtittle,String episodetittle,String newsThumb,
                     RelativeLayout episode_song, SearchStoriesAudioAdapter searchStoriesAudioAdapter, ArrayList<HomePageItemModel> homePageData,int position,RelativeLayout dummyview ){
        this.audiopath = audiopath;
        this.newtittle = newtittle;
        this.episodetittle = episodetittle;
        this.newsThumb = newsThumb;
        this.searchStoriesAudioAdapter = searchStoriesAudioAdapter;
        this.homePageData = homePageData;
        this.position = position;
        this.episode_song = episode_song;
        this.dummyview = dummyview;

        initlaize();

    }

    /**
     * Overload for the resource activity list. In every chain it follows
     * searchStoriesAudioAdapter.
     */
    public void play(String audiopath,String newtittle,String episodetittle,String newsThumb,
                     RelativeLayout episode_song, ResourceActivityAdapter resourceActivityAdapter, ArrayList<HomePageItemModel> homePageData,int position,RelativeLayout dummyview ){
        this.audiopath = audiopath;
        this.newtittle = newtittle;
        this.episodetittle = episodetittle;
        this.newsThumb = newsThumb;
        this.resourceActivityAdapter = resourceActivityAdapter;
        this.homePageData = homePageData;
        this.position = position;
        this.episode_song = episode_song;
        this.dummyview = dummyview;

        initlaize();

    }
    /**
     * Overload for bookmarked resource activities. In the status handler its branch comes before
     * searchResourceActivityAdapter; in playPod, reversePlayPod and close it comes after it.
     */
    public void play(String audiopath,String newtittle,String episodetittle,String newsThumb,
                     RelativeLayout episode_song, BookamarkResourceActivityAdapter bookamarkResourceActivityAdapter, ArrayList<HomePageItemModel> homePageData,int position,RelativeLayout dummyview ){
        this.audiopath = audiopath;
        this.newtittle = newtittle;
        this.episodetittle = episodetittle;
        this.newsThumb = newsThumb;
        this.bookamarkResourceActivityAdapter = bookamarkResourceActivityAdapter;
        this.homePageData = homePageData;
        this.position = position;
        this.episode_song = episode_song;
        this.dummyview = dummyview;

        initlaize();

    }

    /**
     * Overload for resource activities in the my-like/comment screen. In every chain it follows
     * resourceActivityAdapter.
     */
    public void play(String audiopath,String newtittle,String episodetittle,String newsThumb,
                     RelativeLayout episode_song, MylikeCommentResourceActivityAdapter mylikeCommentResourceActivityAdapter, ArrayList<HomePageItemModel> homePageData,int position,RelativeLayout dummyview ){
        this.audiopath = audiopath;
        this.newtittle = newtittle;
        this.episodetittle = episodetittle;
        this.newsThumb = newsThumb;
        this.mylikeCommentResourceActivityAdapter = mylikeCommentResourceActivityAdapter;
        this.homePageData = homePageData;
        this.position = position;
        this.episode_song = episode_song;
        this.dummyview = dummyview;

        initlaize();

    }

    /**
     * Overload for searched resource activities. In the status handler it is the last list adapter
     * before feedSeriesAdapter; in the other chains it directly follows
     * mylikeCommentResourceActivityAdapter.
     */
    public void play(String audiopath,String newtittle,String episodetittle,String newsThumb,
                     RelativeLayout episode_song, SearchResourceActivityAdapter searchResourceActivityAdapter, ArrayList<HomePageItemModel> homePageData,int position,RelativeLayout dummyview ){
        this.audiopath = audiopath;
        this.newtittle = newtittle;
        this.episodetittle = episodetittle;
        this.newsThumb = newsThumb;
        this.searchResourceActivityAdapter = searchResourceActivityAdapter;
        this.homePageData = homePageData;
        this.position = position;
        this.episode_song = episode_song;
        this.dummyview = dummyview;

        initlaize();

    }


    /**
     * Starts playback of the stored episode, then builds the bar. SONG_PAUSED is cleared first so
     * that code reading the shared flag, including playPod and changeButton, treats the new
     * episode as playing.
     */
    private void initlaize() {
        PlayerConstants.SONG_PAUSED = false;
        Intent song = new Intent(m_context, SongService.class);
        // The episode reaches the service through these extras; note that the thumbnail travels
        // under the key episodeThumb.
        song.putExtra("audiopath",audiopath);
        song.putExtra("newtittle",newtittle);
        song.putExtra("episodetittle",episodetittle);
        song.putExtra("episodeThumb",newsThumb);
        // From API 26 on, a service started while the app may be in the background has to be
        // started with startForegroundService, and it must then call startForeground promptly or
        // the system stops it with an error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(m_context, song);
        } else {
            m_context.startService(song);
        }
        // The loading text stays visible until a message reaches CHANGE_PROGRESS.
        textViewLoading.setVisibility(VISIBLE);
        updateUI();

    }
    /**
     * Shows the panel with the episode's titles and thumbnail, then installs five handlers in
     * static PlayerConstants slots and wires the controls. Each play call replaces these handlers,
     * so messages reach the control that most recently started an episode. Handlers built with new
     * Handler() bind to the calling thread's Looper, so this must run on a thread that has one,
     * normally the main thread.
     */
    private void updateUI() {
        Log.e("TAG","podcast UI Update");
        episode_song.setVisibility(View.VISIBLE);
        dummyview.setVisibility(View.VISIBLE);
        // episodetittle goes into the main title and newtittle into the subtitle.
        episodeTitle.setText(episodetittle);
        episodeSubTitle.setText(newtittle);
        // Glide loads newsThumb asynchronously into the image view and ties the request to the
        // view's context.
        Glide.with(imageViewPodcast.getContext())
                .load(newsThumb)
                .into(imageViewPodcast);
        episodeTitle.setTypeface(roboto_mediumbold);
        episodeSubTitle.setTypeface(roboto_regular);
        textViewLoading.setTypeface(roboto_regular);
        progressLinearl.setVisibility(View.VISIBLE);

        // Playback status channel. msg.obj must be an Integer, otherwise the cast throws
        // ClassCastException. Whatever the value, the check runs one second later on a new Handler
        // on the same thread, and only -1 triggers the tear-down; any other value ends without
        // effect.
        PlayerConstants.status = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                int status = (int) msg.obj;
                // The Runnable reads the status captured from its own message, so a later message
                // cannot change what an earlier delayed run does.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The -1 path repeats close()'s work without calling it. It hides the
                        // panel, stops the service and zeroes the seek bar before it records
                        // analytics and clears the row flag of the first matching source.
                        if (status == -1) {
                            episode_song.setVisibility(View.GONE);
                            dummyview.setVisibility(View.GONE);
                            m_context.stopService(new Intent(m_context, SongService.class));
                            seekbar.setProgress(0);

                            // Recorded once for each -1 message, before any row is updated.
                            Utilities.insertAnalyticPlayRecord(m_context);
                            // Each branch clears the row's playing flag, refreshes only that row,
                            // then sets the adapter to null so later chain walks skip it. An empty
                            // list leaves the adapter set and the row untouched.
                            if(podcastAdapter != null){
                                if(homePageData != null && homePageData.size() > 0){
                                    homePageData.get(position).setPodcastPlaying(false);
                                    podcastAdapter.notifyItemChanged(position);
                                    podcastAdapter = null;
                                }
                            }else if(podcastMyCommentsAdapter != null){
                                if(homePageData != null && homePageData.size() > 0){
                                    homePageData.get(position).setPodcastPlaying(false);
                                    podcastMyCommentsAdapter.notifyItemChanged(position);
                                    podcastMyCommentsAdapter = null;
                                }
                            }else if(newpodcastMyCommentsAdapter != null){
                                if(homePageData != null && homePageData.size() > 0){
                                    homePageData.get(position).setPodcastPlaying(false);
                                    newpodcastMyCommentsAdapter.notifyItemChanged(position);
                                    newpodcastMyCommentsAdapter = null;
                                }
                            }else if(homePageData != null && homePageAdapter != null){
                                if(homePageData.size() > 0){
                                    homePageData.get(position).setPodcastPlaying(false);
                                    homePageAdapter.notifyItemChanged(position);
                                    homePageAdapter = null;
                                }
                            }else if(homePageData != null && commentAllAdapter != null){
                                if(homePageData.size() > 0){
                                    homePageData.get(position).setPodcastPlaying(false);
                                    commentAllAdapter.notifyItemChanged(position);
                                    commentAllAdapter = null;
                                }
                            }
                            else if(searchPodcastAdapter != null){
                                if(homePageData != null && homePageData.size() > 0){
                                    homePageData.get(position).setPodcastPlaying(false);
                                    searchPodcastAdapter.notifyItemChanged(position);
                                    searchPodcastAdapter = null;
                                }
                            }
                            else if(bookmarkPodcastAdapter != null){
                                if(homePageData != null && homePageData.size() > 0){
                                    homePageData.get(position).setPodcastPlaying(false);
                                    bookmarkPodcastAdapter.notifyItemChanged(position);
                                    bookmarkPodcastAdapter = null;
                                }
                            }
                            else if(storiesAudioAdapter != null){
                                if(homePageData != null && homePageData.size() > 0){
                                    homePageData.get(position).setPodcastPlaying(false);
                                    storiesAudioAdapter.notifyItemChanged(position);
                                    storiesAudioAdapter = null;
                                }
                            }
                            else if(bookmarkStoriesAudioAdapter != null){
                                if(homePageData != null && homePageData.size() > 0){
                                    homePageData.get(position).setPodcastPlaying(false);
                                    bookmarkStoriesAudioAdapter.notifyItemChanged(position);
                                    bookmarkStoriesAudioAdapter = null;
                                }
                            }
                            else if(storiesAudioMyCommentsAdapter != null){
                                if(homePageData != null && homePageData.size() > 0){
                                    homePageData.get(position).setPodcastPlaying(false);
                                    storiesAudioMyCommentsAdapter.notifyItemChanged(position);
                                    storiesAudioMyCommentsAdapter = null;
                                }
                            }
                            else if(searchStoriesAudioAdapter != null){
                                if(homePageData != null && homePageData.size() > 0){
                                    homePageData.get(position).setPodcastPlaying(false);
                                    searchStoriesAudioAdapter.notifyItemChanged(position);
                                    searchStoriesAudioAdapter = null;
                                }
                            }
                            else if(resourceActivityAdapter != null){
                                if(homePageData != null && homePageData.size() > 0){
                                    homePageData.get(position).setPodcastPlaying(false);
                                    resourceActivityAdapter.notifyItemChanged(position);
                                    resourceActivityAdapter = null;
                                }
                            }

                            else if(mylikeCommentResourceActivityAdapter != null){
                                if(homePageData != null && homePageData.size() > 0){
                                    homePageData.get(position).setPodcastPlaying(false);
                                    mylikeCommentResourceActivityAdapter.notifyItemChanged(position);
                                    mylikeCommentResourceActivityAdapter = null;
                                }
                            }
                            else if(bookamarkResourceActivityAdapter != null){
                                if(homePageData != null && homePageData.size() > 0){
                                    homePageData.get(position).setPodcastPlaying(false);
                                    bookamarkResourceActivityAdapter.notifyItemChanged(position);
                                    bookamarkResourceActivityAdapter = null;
                                }
                            }
                            else if(searchResourceActivityAdapter != null){
                                if(homePageData != null && homePageData.size() > 0){
                                    homePageData.get(position).setPodcastPlaying(false);
                                    searchResourceActivityAdapter.notifyItemChanged(position);
                                    searchResourceActivityAdapter = null;
                                }
                            }
                            else if(feedSeriesAdapter != null){
                                if(lastFeedSeries.size() > 0){
                                    lastFeedSeries.get(position).setPodcastPlaying(false);
                                    feedSeriesAdapter.notifyItemChanged(position);
                                    feedSeriesAdapter = null;
                                }
                            }else if(podcastComment != null){
                                if(PlayerConstants.SONG_PAUSED){
                                    appCompatImageView.setImageResource(R.mipmap.v_pod_play);
                                }else{
                                    appCompatImageView.setImageResource(R.mipmap.v_pause_icon);
                                }
                            }

                            // Reset to the string -1 after whichever branch ran, including when no
                            // branch matched.
                            Constant.seriesId = "-1";
                            resetSeekbaar();
                        }

                    }
                }, 1000);
                }
            };

        // Play/pause sync channel. An Integer 1 in msg.obj redraws the icons and row flags from
        // SONG_PAUSED through changeButton; other values are ignored.
        PlayerConstants.updateButton = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                int value = (int) msg.obj;
                if (value == 1) {
                    changeButton();
                }

            }
        };

        // Progress channel: msg.obj is an Integer array holding the position at index 0 and the
        // duration at index 1. Setting the max before the progress stops the new position from
        // being clamped to the old max. When the value changes, setProgress then fires the seek
        // bar listener with fromUser false.
        PlayerConstants.PROGRESSBAR_HANDLER = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Integer [] object = (Integer[]) msg.obj;
                songDuration = object[1];
                currentSongPosition = object[0];
                seekbar.setMax(songDuration);
                seekbar.setProgress(object[0]);

            }
        };

        // String channel. When msg.obj equals the app's close string, ignoring case, the bar shuts
        // down as if its close button had been pressed. Returning false lets the Handler run its
        // own handleMessage as well, which does nothing here.
        PlayerConstants.CLOSE_NOTIFICATION_HANDLER = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                String message_string = (String) message.obj;
                if (message_string.equalsIgnoreCase(getResources().getString(R.string.close))) {
                    close();
                }
                return false;
            }
        });
        // Any message on this channel ends the loading state: progressLinearl is removed from the
        // layout (GONE), while the loading text becomes INVISIBLE and keeps its space.
        PlayerConstants.CHANGE_PROGRESS = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                progressLinearl.setVisibility(View.GONE);
                textViewLoading.setVisibility(View.INVISIBLE);
                return false;
            }
        });

        // Formats elapsed and remaining time on every change, and for user drags also seeks the
        // player. seeked_progess keeps the latest value between calls.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int seeked_progess = 0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                seeked_progess = progress;
                if (fromUser) {

                    // Times are shown as minutes and leftover seconds. For 125000 ms remaining,
                    // toMinutes gives 2 and toSeconds gives 125; subtracting 120 leaves 5, which
                    // is shown as - 02 : 05.
                    int remaining_nlength = (songDuration - seeked_progess);
                    remainingtime.setText("- " + String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(remaining_nlength),
                            TimeUnit.MILLISECONDS.toSeconds(remaining_nlength) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                            .toMinutes(remaining_nlength))));
                    totaltime.setText(String.format("%02d : %02d", TimeUnit. MILLISECONDS.toMinutes(seeked_progess),
                            TimeUnit.MILLISECONDS.toSeconds(seeked_progess) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                            .toMinutes(seeked_progess))));

                    // A drag moves playback only while the service's static player exists;
                    // otherwise only the labels change.
                    if (SongService.audioPlayer != null) {
                        SongService.audioPlayer.seekTo(progress);
                        seekBar.setProgress(progress);
                    }

                    // Dragging to the very end counts as a full listen: playTime takes
                    // AppData.getFullDuration and the bar closes.
                    if (songDuration == seeked_progess){
                        AppData.playTime = AppData.getFullDuration;
                        Log.e("TAG", "full duration playing time" + AppData.playTime);
                        close();
                    }

                }else {
                    // Player-driven updates are skipped until PROGRESSBAR_HANDLER has delivered a
                    // positive duration.
                    if(songDuration > 0) {
                        int remaining_nlength = (songDuration - seeked_progess);

                        remainingtime.setText("- " + String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(remaining_nlength),
                                TimeUnit.MILLISECONDS.toSeconds(remaining_nlength) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                                .toMinutes(remaining_nlength))));
                        totaltime.setText(String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(seeked_progess),
                                TimeUnit.MILLISECONDS.toSeconds(seeked_progess) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                                .toMinutes(seeked_progess))));
                         seekBar.setProgress(progress);

                         // Play time is stored as a string of whole seconds, truncated, so 65400
                         // ms becomes 65.
                         int progressseconds= seeked_progess/1000;
                         AppData.playTime = progressseconds +"";
                         Log.e("TAG", "playing time" + progressseconds);

                        if (songDuration == remaining_nlength){
                            AppData.playTime = AppData.getFullDuration;
                        }

                    }
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // forward and backward call SongService.audioPlayer directly, so the player must exist
        // when either button is tapped.
        iv_forward.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                forward();
            }
        });

        iv_Backward.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                backward();
            }
        });
        // Toggles playback, and the source row's state, through playPod.
        img_play_pod.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                playPod();
            }
        });
        // Same shutdown as a close notification: analytics, service stop, then panel and row
        // clean-up.
        song_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                close();
            }
        });

    }

    // changeButton in the Play or Pause Music
    public void changeButton() {
        // Sets the bar icon from SONG_PAUSED, then lets reversePlayPod apply the same state to the
        // source row; playback itself is not toggled here.
        Log.e("changeButton","changeButton");
        if (PlayerConstants.SONG_PAUSED) {
            img_play_pod.setImageResource(R.mipmap.v_pod_play);
        } else {
            img_play_pod.setImageResource(R.mipmap.v_pause_icon);
        }
        reversePlayPod();
    }
    /**
     * Seeks ahead by Constant.seekForwardTime from the cached position and clamps at the player's
     * duration. With a position of 55000 and a duration of 60000, a step of 5000 lands on 60000
     * through the first branch, and any larger step reaches 60000 through the second. backward,
     * below, moves back by the same constant and clamps at 0.
     */
    public void forward() {
        // get current song position
        int currentPosition = currentSongPosition;
        // check if seekForward time is lesser than song duration
        if (currentPosition + Constant.seekForwardTime <= SongService.audioPlayer.getDuration()) {
            // forward song
            SongService.audioPlayer.seekTo(currentPosition + Constant.seekForwardTime);
        } else {
            // forward to end position
            SongService.audioPlayer.seekTo(SongService.audioPlayer.getDuration());
        }
    }

    // Used to backward Song
    public void backward() {
        // get current song position
        int currentPosition = currentSongPosition;
        // check if seeking back stays at or after 0 sec
        if (currentPosition - Constant.seekForwardTime >= 0) {
            // backward song
            SongService.audioPlayer.seekTo(currentPosition - Constant.seekForwardTime);
        } else {
            // backward to starting position
            SongService.audioPlayer.seekTo(0);
        }
    }

    /**
     * Toggles playback for the first matching source in chain order. It reads SONG_PAUSED before
     * calling Controls: when paused it calls playControl and marks the row playing, otherwise it
     * calls pauseControl and marks the row not playing, then redraws the whole list with
     * notifyDataSetChanged. If no source field is set, nothing happens at all, not even the
     * Controls call.
     */
    public void playPod() {
        // Only this branch writes AppData as well: songPlaying true with songValue 0 when
        // starting, false with songValue 2 when pausing.
        if(podcastAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                Controls.playControl(m_context);
                homePageData.get(position).setPodcastPlaying(true);
                AppData.songPlaying = true;
                AppData.songValue = 0;
            } else{
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                Controls.pauseControl(m_context);
                homePageData.get(position).setPodcastPlaying(false);
                AppData.songPlaying = false;
                AppData.songValue = 2;
            }
            podcastAdapter.notifyDataSetChanged();
        }else if(podcastMyCommentsAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                Controls.playControl(m_context);
                homePageData.get(position).setPodcastPlaying(true);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                Controls.pauseControl(m_context);
                homePageData.get(position).setPodcastPlaying(false);
            }
            podcastMyCommentsAdapter.notifyDataSetChanged();
        }else if(newpodcastMyCommentsAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                Controls.playControl(m_context);
                homePageData.get(position).setPodcastPlaying(true);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                Controls.pauseControl(m_context);
                homePageData.get(position).setPodcastPlaying(false);
            }
            newpodcastMyCommentsAdapter.notifyDataSetChanged();
        }else if(homePageAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                Controls.playControl(m_context);
                homePageData.get(position).setPodcastPlaying(true);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                Controls.pauseControl(m_context);
                homePageData.get(position).setPodcastPlaying(false);
            }
            homePageAdapter.notifyDataSetChanged();
        }
        else if(commentAllAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                Controls.playControl(m_context);
                homePageData.get(position).setPodcastPlaying(true);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                Controls.pauseControl(m_context);
                homePageData.get(position).setPodcastPlaying(false);
            }
            commentAllAdapter.notifyDataSetChanged();
        }
        else if(searchPodcastAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                Controls.playControl(m_context);
                homePageData.get(position).setPodcastPlaying(true);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                Controls.pauseControl(m_context);
                homePageData.get(position).setPodcastPlaying(false);
            }
            searchPodcastAdapter.notifyDataSetChanged();
        }
        else if(bookmarkPodcastAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                Controls.playControl(m_context);
                homePageData.get(position).setPodcastPlaying(true);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                Controls.pauseControl(m_context);
                homePageData.get(position).setPodcastPlaying(false);
            }
            bookmarkPodcastAdapter.notifyDataSetChanged();
        }
        else if(storiesAudioAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                Controls.playControl(m_context);
                homePageData.get(position).setPodcastPlaying(true);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                Controls.pauseControl(m_context);
                homePageData.get(position).setPodcastPlaying(false);
            }
            storiesAudioAdapter.notifyDataSetChanged();
        }
        else if(bookmarkStoriesAudioAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                Controls.playControl(m_context);
                homePageData.get(position).setPodcastPlaying(true);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                Controls.pauseControl(m_context);
                homePageData.get(position).setPodcastPlaying(false);
            }
            bookmarkStoriesAudioAdapter.notifyDataSetChanged();
        }
        else if(storiesAudioMyCommentsAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                Controls.playControl(m_context);
                homePageData.get(position).setPodcastPlaying(true);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                Controls.pauseControl(m_context);
                homePageData.get(position).setPodcastPlaying(false);
            }
            storiesAudioMyCommentsAdapter.notifyDataSetChanged();
        }
        else if(searchStoriesAudioAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                Controls.playControl(m_context);
                homePageData.get(position).setPodcastPlaying(true);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                Controls.pauseControl(m_context);
                homePageData.get(position).setPodcastPlaying(false);
            }
            searchStoriesAudioAdapter.notifyDataSetChanged();
        }
        else if(resourceActivityAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                Controls.playControl(m_context);
                homePageData.get(position).setPodcastPlaying(true);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                Controls.pauseControl(m_context);
                homePageData.get(position).setPodcastPlaying(false);
            }
            resourceActivityAdapter.notifyDataSetChanged();
        }
        else if(mylikeCommentResourceActivityAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                Controls.playControl(m_context);
                homePageData.get(position).setPodcastPlaying(true);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                Controls.pauseControl(m_context);
                homePageData.get(position).setPodcastPlaying(false);
            }
            mylikeCommentResourceActivityAdapter.notifyDataSetChanged();
        }
        else if(searchResourceActivityAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                Controls.playControl(m_context);
                homePageData.get(position).setPodcastPlaying(true);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                Controls.pauseControl(m_context);
                homePageData.get(position).setPodcastPlaying(false);
            }
            searchResourceActivityAdapter.notifyDataSetChanged();
        }
        else if(bookamarkResourceActivityAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                Controls.playControl(m_context);
                homePageData.get(position).setPodcastPlaying(true);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                Controls.pauseControl(m_context);
                homePageData.get(position).setPodcastPlaying(false);
            }
            bookamarkResourceActivityAdapter.notifyDataSetChanged();
        }else if(feedSeriesAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                Controls.playControl(m_context);
                lastFeedSeries.get(position).setPodcastPlaying(true);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                Controls.pauseControl(m_context);
                lastFeedSeries.get(position).setPodcastPlaying(false);
            }
            feedSeriesAdapter.notifyDataSetChanged();
        }
        else if(podcastComment != null){
            if (PlayerConstants.SONG_PAUSED) {
                appCompatImageView.setImageResource(R.mipmap.v_pod_play);
                Controls.playControl(m_context);
            } else{
                appCompatImageView.setImageResource(R.mipmap.v_pause_icon);
                Controls.pauseControl(m_context);
            }
        }

    }
    /**
     * Applies the current SONG_PAUSED state without touching playback. When paused it shows the
     * play icon and clears the row flag; when playing it shows the pause icon and sets the flag.
     * It runs after changeButton, triggered by an updateButton message. Its chain order differs
     * from the others: homePageAdapter comes second, and podcastComment is tested before
     * podcastMyCommentsAdapter, newpodcastMyCommentsAdapter and commentAllAdapter.
     */
    public void reversePlayPod() {

        if(podcastAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                homePageData.get(position).setPodcastPlaying(false);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                homePageData.get(position).setPodcastPlaying(true);
            }
            podcastAdapter.notifyDataSetChanged();
        }else if(homePageAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                homePageData.get(position).setPodcastPlaying(false);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                homePageData.get(position).setPodcastPlaying(true);
            }
            homePageAdapter.notifyDataSetChanged();
        }else if(searchPodcastAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                homePageData.get(position).setPodcastPlaying(false);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                homePageData.get(position).setPodcastPlaying(true);
            }
            searchPodcastAdapter.notifyDataSetChanged();
        }else if(bookmarkPodcastAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                homePageData.get(position).setPodcastPlaying(false);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                homePageData.get(position).setPodcastPlaying(true);
            }
            bookmarkPodcastAdapter.notifyDataSetChanged();
        }else if(storiesAudioAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                homePageData.get(position).setPodcastPlaying(false);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                homePageData.get(position).setPodcastPlaying(true);
            }
            storiesAudioAdapter.notifyDataSetChanged();
        }else if(bookmarkStoriesAudioAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                homePageData.get(position).setPodcastPlaying(false);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                homePageData.get(position).setPodcastPlaying(true);
            }
            bookmarkStoriesAudioAdapter.notifyDataSetChanged();
        }else if(storiesAudioMyCommentsAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                homePageData.get(position).setPodcastPlaying(false);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                homePageData.get(position).setPodcastPlaying(true);
            }
            storiesAudioMyCommentsAdapter.notifyDataSetChanged();
        }else if(searchStoriesAudioAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                homePageData.get(position).setPodcastPlaying(false);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                homePageData.get(position).setPodcastPlaying(true);
            }
            searchStoriesAudioAdapter.notifyDataSetChanged();
        }else if(resourceActivityAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                homePageData.get(position).setPodcastPlaying(false);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                homePageData.get(position).setPodcastPlaying(true);
            }
            resourceActivityAdapter.notifyDataSetChanged();
        }else if(mylikeCommentResourceActivityAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                homePageData.get(position).setPodcastPlaying(false);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                homePageData.get(position).setPodcastPlaying(true);
            }
            mylikeCommentResourceActivityAdapter.notifyDataSetChanged();
        }else if(searchResourceActivityAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                homePageData.get(position).setPodcastPlaying(false);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                homePageData.get(position).setPodcastPlaying(true);
            }
            searchResourceActivityAdapter.notifyDataSetChanged();
        }else if(bookamarkResourceActivityAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                homePageData.get(position).setPodcastPlaying(false);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                homePageData.get(position).setPodcastPlaying(true);
            }
            bookamarkResourceActivityAdapter.notifyDataSetChanged();
        }else if(feedSeriesAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                lastFeedSeries.get(position).setPodcastPlaying(false);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                lastFeedSeries.get(position).setPodcastPlaying(true);
            }
            feedSeriesAdapter.notifyDataSetChanged();
        }else if(podcastComment != null){
            if (PlayerConstants.SONG_PAUSED) {
                appCompatImageView.setImageResource(R.mipmap.v_pod_play);
            } else{
                appCompatImageView.setImageResource(R.mipmap.v_pause_icon);
            }
        }else if(podcastMyCommentsAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                homePageData.get(position).setPodcastPlaying(false);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                homePageData.get(position).setPodcastPlaying(true);
            }
            podcastMyCommentsAdapter.notifyDataSetChanged();
        }
        else if(newpodcastMyCommentsAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                homePageData.get(position).setPodcastPlaying(false);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                homePageData.get(position).setPodcastPlaying(true);
            }
            newpodcastMyCommentsAdapter.notifyDataSetChanged();
        }
        else if(commentAllAdapter != null){
            if (PlayerConstants.SONG_PAUSED) {
                img_play_pod.setImageResource(R.mipmap.v_pod_play);
                homePageData.get(position).setPodcastPlaying(false);
            } else {
                img_play_pod.setImageResource(R.mipmap.v_pause_icon);
                homePageData.get(position).setPodcastPlaying(true);
            }
            commentAllAdapter.notifyDataSetChanged();
        }



    }

    /**
     * Returns SONG_PAUSED as it is, so true means paused.
     */
    public boolean isplaying(){
        return PlayerConstants.SONG_PAUSED;
    }

    /**
     * Pauses through Controls only; the bar icon and row flags are not updated here.
     */
    public  void stop(){
        Controls.pauseControl(m_context);
    }
    /**
     * Resumes through Controls only, with no update to the icon or rows.
     */
    public  void start(){
        Controls.playControl(m_context);
    }

    /**
     * Records analytics and stops the service on every call, even before any play call. Panel and
     * row clean-up runs only once a play call has set the panel and position, and only when either
     * list is non-null.
     */
    public void close() {
        Utilities.insertAnalyticPlayRecord(m_context);
        Intent song = new Intent(m_context, SongService.class);
        m_context.stopService(song);

        if (episode_song != null && position != -1
                && (homePageData != null || lastFeedSeries != null) ) {
            episode_song.setVisibility(View.GONE);
            // dummyview is hidden together with the panel, but only the panel is tested, so it
            // must be non-null whenever episode_song is.
            dummyview.setVisibility(View.GONE);
            // The first matching adapter wins. Unlike the status handler, this chain tests
            // commentAllAdapter after feedSeriesAdapter.
            if(podcastAdapter != null){
                if(homePageData != null && homePageData.size() > 0){
                    homePageData.get(position).setPodcastPlaying(false);
                    podcastAdapter.notifyItemChanged(position);
                    podcastAdapter = null;
                }
            }
            else if(podcastMyCommentsAdapter != null){
                if(homePageData != null && homePageData.size() > 0){
                    homePageData.get(position).setPodcastPlaying(false);
                    podcastMyCommentsAdapter.notifyItemChanged(position);
                    podcastMyCommentsAdapter = null;
                }
            }
            else if(newpodcastMyCommentsAdapter != null){
                if(homePageData != null && homePageData.size() > 0){
                    homePageData.get(position).setPodcastPlaying(false);
                    newpodcastMyCommentsAdapter.notifyItemChanged(position);
                    newpodcastMyCommentsAdapter = null;
                }
            }
            else if(homePageData != null && homePageAdapter != null){
                if(homePageData.size() > 0){
                    homePageData.get(position).setPodcastPlaying(false);
                    homePageAdapter.notifyItemChanged(position);
                    homePageAdapter = null;
                }
            }
            else if(searchPodcastAdapter != null){
                if(homePageData != null && homePageData.size() > 0){
                    homePageData.get(position).setPodcastPlaying(false);
                    searchPodcastAdapter.notifyItemChanged(position);
                    searchPodcastAdapter = null;
                }
            }
            else if(bookmarkPodcastAdapter != null){
                if(homePageData != null && homePageData.size() > 0){
                    homePageData.get(position).setPodcastPlaying(false);
                    bookmarkPodcastAdapter.notifyItemChanged(position);
                    bookmarkPodcastAdapter = null;
                }
            }
            else if(storiesAudioAdapter != null){
                if(homePageData != null && homePageData.size() > 0){
                    homePageData.get(position).setPodcastPlaying(false);
                    storiesAudioAdapter.notifyItemChanged(position);
                    storiesAudioAdapter = null;
                }
            }
            else if(bookmarkStoriesAudioAdapter != null){
                if(homePageData != null && homePageData.size() > 0){
                    homePageData.get(position).setPodcastPlaying(false);
                    bookmarkStoriesAudioAdapter.notifyItemChanged(position);
                    bookmarkStoriesAudioAdapter = null;
                }
            }
            else if(storiesAudioMyCommentsAdapter != null){
                if(homePageData != null && homePageData.size() > 0){
                    homePageData.get(position).setPodcastPlaying(false);
                    storiesAudioMyCommentsAdapter.notifyItemChanged(position);
                    storiesAudioMyCommentsAdapter = null;
                }
            }
            else if(searchStoriesAudioAdapter != null){
                if(homePageData != null && homePageData.size() > 0){
                    homePageData.get(position).setPodcastPlaying(false);
                    searchStoriesAudioAdapter.notifyItemChanged(position);
                    searchStoriesAudioAdapter = null;
                }
            }
            else if(resourceActivityAdapter != null){
                if(homePageData != null && homePageData.size() > 0){
                    homePageData.get(position).setPodcastPlaying(false);
                    resourceActivityAdapter.notifyItemChanged(position);
                    resourceActivityAdapter = null;
                }
            }
            else if(mylikeCommentResourceActivityAdapter != null){
                if(homePageData != null && homePageData.size() > 0){
                    homePageData.get(position).setPodcastPlaying(false);
                    mylikeCommentResourceActivityAdapter.notifyItemChanged(position);
                    mylikeCommentResourceActivityAdapter = null;
                }
            }
            else if(searchResourceActivityAdapter != null){
                if(homePageData != null && homePageData.size() > 0){
                    homePageData.get(position).setPodcastPlaying(false);
                    searchResourceActivityAdapter.notifyItemChanged(position);
                    searchResourceActivityAdapter = null;
                }
            }
            else if(bookamarkResourceActivityAdapter != null){
                if(homePageData != null && homePageData.size() > 0){
                    homePageData.get(position).setPodcastPlaying(false);
                    bookamarkResourceActivityAdapter.notifyItemChanged(position);
                    bookamarkResourceActivityAdapter = null;
                }
            }
            else if(feedSeriesAdapter != null){
                // When lastFeedSeries is non-empty, position must be a valid index into it.
                if(lastFeedSeries != null && lastFeedSeries.size() > 0){
                    lastFeedSeries.get(position).setPodcastPlaying(false);
                    feedSeriesAdapter.notifyItemChanged(position);
                    feedSeriesAdapter = null;
                }
            }
            else if(commentAllAdapter != null){
                if(homePageData != null && homePageData.size() > 0){
                    homePageData.get(position).setPodcastPlaying(false);
                    commentAllAdapter.notifyItemChanged(position);
                    commentAllAdapter = null;
                }
            }
            else if(podcastComment != null){
                // The caller's icon is always reset to the play image, and podcastComment keeps
                // its value.
                appCompatImageView.setImageResource(R.mipmap.v_pod_play);
            }
            // Done only inside the guard, so a close before any play call leaves Constant.seriesId
            // unchanged.
            Constant.seriesId = "-1";
            resetSeekbaar();

        }


    }

    /**
     * Makes the same Controls pause call as stop().
     */
    public void stopSong() {
        Controls.pauseControl(m_context);
    }

    public void resetSeekbaar() {
    }




}
