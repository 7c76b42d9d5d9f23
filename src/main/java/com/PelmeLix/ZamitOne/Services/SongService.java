/*
 * Streams one audio source through a shared static MediaPlayer from a started Android service and
 * keeps a foreground notification with play, pause and close buttons. onStartCommand reads the
 * source and titles from intent extras, registers lock-screen controls when supported, starts
 * asynchronous preparation and posts the notification. It also installs
 * PlayerConstants.PLAY_PAUSE_HANDLER, through which other code sends "play" or "pause" strings.
 * Once buffering passes 2 percent, a Timer posts to an internal Handler every 100 ms, and that
 * Handler forwards position, duration and percent to PlayerConstants.PROGRESSBAR_HANDLER.
 * onDestroy cancels the timer through that Handler and releases the player.
 */
package com.PelmeLix.ZamitOne.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.RemoteControlClient;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.PelmeLix.ZamitOne.CustomMediaControls.CustomMusicUIControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Controls;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.PlayerConstants;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;


/**
 * Also acts as an audio focus listener itself, passed in UpdateMetadata's focus request; the play
 * path uses the separate focusChangeListener instead.
 */
public class SongService extends Service implements AudioManager.OnAudioFocusChangeListener {


    AudioManager audioManager;


    String LOG_CLASS = SongService.class.getSimpleName();
    /**
     * Intent actions that come back to this service from notification buttons; onStartCommand
     * switches on the delete, pause and play actions, which prepareNotification wires to buttons.
     */
    public static final String NOTIFY_PREVIOUS = "com.PelmeLix.ZamitOne.previous";
    public static final String NOTIFY_DELETE = "com.PelmeLix.ZamitOne.delete";
    public static final String NOTIFY_PAUSE = "com.PelmeLix.ZamitOne.pause";
    public static final String NOTIFY_PLAY = "com.PelmeLix.ZamitOne.play";
    public static final String NOTIFY_NEXT = "com.PelmeLix.ZamitOne.next";

    private Timer timer;
    /**
     * Filled in onCreate from Utilities; the lock-screen flag decides whether a
     * RemoteControlClient is registered and updated at all.
     */
    private static boolean currentVersionSupportBigNotification = false;
    private static boolean currentVersionSupportLockScreenControls = false;
    NotificationManager notificationManager;


    /**
     * Static so other classes can reach the player; created in onCreate, reset per source in
     * playSong, and set to null in onDestroy, which is why the handlers check for null.
     */
    public static MediaPlayer audioPlayer;


    @Override
    public IBinder onBind(Intent ii) {
        // Started-only service: returning null means clients cannot bind to it.
        return null;
    }


    RemoteViews remoteViews;
    MainTask mainTask;
    /**
     * Playback percent (0 to 100) written by the timer handler; reset to 0 on every start command
     * and read by the completion listener.
     */
    int progress;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioPlayer = new MediaPlayer();
        currentVersionSupportBigNotification = Utilities.currentVersionSupportBigNotification();
        currentVersionSupportLockScreenControls = Utilities.currentVersionSupportLockScreenControls();
        timer = new Timer();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //Handle actions sent from the notification buttons
        if (intent == null) {
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }

        String action = intent.getAction();
        if (action != null) {
            // Notification button intents carry only an action and no "audiopath" extra, so for
            // them only this switch and the handler reinstall below take effect.
            switch (action) {
                case NOTIFY_DELETE:
                    Controls.closeControl(SongService.this);
                    break;
                case NOTIFY_PAUSE:

                    Controls.pauseControl(SongService.this);
                    // Resetting playingFromApp to 0 means a later "play" message goes through the
                    // audio focus request branch of PLAY_PAUSE_HANDLER rather than starting the
                    // player directly.
                    AppData.songValue = 2;
                    AppData.songPlaying = false;
                    AppData.playingFromApp = 0;
                    break;
                case NOTIFY_PLAY:
                    Logger.e("TAG", "Play Music From On Focus notify by notificationasdfadf....");

                    Controls.playControl(SongService.this);

                    AppData.songValue = 0;
                    AppData.songPlaying = true;
                    AppData.playingFromApp = 0;
                    break;
            }
        }


        try {

            progress = 0;
            // Only intents with an "audiopath" extra switch to a new source; other start commands
            // leave the current playback untouched.
            if (intent.getStringExtra("audiopath") != null) {

                audiopath = intent.getStringExtra("audiopath");
                newtittle = intent.getStringExtra("newtittle");
                episodetittle = intent.getStringExtra("episodetittle");
                episodeThumb = intent.getStringExtra("episodeThumb");

                // Must run before playSong, because playSong's UpdateMetadata returns early while
                // remoteControlClient is still null.
                if (currentVersionSupportLockScreenControls) {
                    RegisterRemoteClient();
                }


                playSong(audiopath);
                // The same notification id is used here, in the play/pause handler and in the
                // thumbnail task, so each post replaces the one notification.
                startForeground(8466503, prepareNotification());

            }


            // Replaced on every start command; the Callback constructor binds the handler to the
            // current thread's looper, and msg.obj must be a String matched case-insensitively
            // against the play and pause resources.
            PlayerConstants.PLAY_PAUSE_HANDLER = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    String message = (String) msg.obj;
                    if (audioPlayer == null) {
                        return false;
                    } else {
                        if (message.equalsIgnoreCase(getResources().getString(R.string.play))) {
                            Logger.e("TAg", "Podcast is playing");
                            PlayerConstants.SONG_PAUSED = false;
                            if (currentVersionSupportLockScreenControls) {
                                remoteControlClient.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);
                            }
                            // With playingFromApp 1 or 2 the player starts at once; with any other
                            // value, such as 0 after a notification tap, it starts only if audio
                            // focus is granted.
                            if (AppData.playingFromApp == 2 || AppData.playingFromApp == 1) {
                                audioPlayer.start();
                            } else {
                                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                                int result = audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                    audioPlayer.start();
                                }
                            }
                        } else if (message.equalsIgnoreCase(getResources().getString(R.string.pause))) {
                            PlayerConstants.SONG_PAUSED = true;
                            Logger.e("TAg", "Podcast is not playing");
                            Logger.e("TAG", "On Focus notify by app is Pause....");
                            if (remoteControlClient != null && currentVersionSupportLockScreenControls) {
                                remoteControlClient.setPlaybackState(RemoteControlClient.PLAYSTATE_PAUSED);
                            }
                            audioPlayer.pause();

                        }
                        // Rebuilt after every play or pause so the notification shows the button
                        // that matches the new SONG_PAUSED value.
                        startForeground(8466503, prepareNotification());
                        try {
                            Logger.e("message", "" + message);
                            // Any exception here, for example when updateButton has not been set,
                            // is swallowed so the play or pause above still stands.
                            PlayerConstants.updateButton.sendMessage(PlayerConstants.updateButton
                                    .obtainMessage(0, 1));
                        } catch (Exception e) {
                        }
                        return false;
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


        return START_NOT_STICKY;
    }

    private static final String FOREGROUND_CHANNEL_ID = "foreground_channel_id";


    /**
     * A transient loss only logs. A permanent loss unregisters the media-button receiver and
     * pauses through Controls; the component name comes from ComponentName() on a fresh
     * SongService, which returns this class's name.
     */
    private AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

            Logger.e("TAG", "Focus Change Value" + focusChange);
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Logger.e("TAG", " Focus Change Play Music From Wizard 1");
                    break;

                case AudioManager.AUDIOFOCUS_LOSS:
                    remoteComponentName = new ComponentName(getApplicationContext(),
                            new SongService()
                                    .ComponentName());
                    audioManager.unregisterMediaButtonEventReceiver(remoteComponentName);

                    Logger.e("TAG", " Focus Change Play Music From Wizard 2");
                    Controls.pauseControl(SongService.this);
                    break;

            }
        }


    };

    /**
     * Builds a fresh RemoteViews on each call and stores it in remoteViews; the thumbnail task
     * compares its own views with that field to know whether they still belong to the latest
     * notification.
     */
    private Notification prepareNotification() {

        // handling the build version..
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only on the first call; later calls find it already
            // registered.
            if (notificationManager.getNotificationChannel(FOREGROUND_CHANNEL_ID) == null) {
                CharSequence name = getString(R.string.app_name);
                NotificationChannel mChannel = new NotificationChannel(FOREGROUND_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.enableVibration(false);
                notificationManager.createNotificationChannel(mChannel);

            }
        }


        remoteViews = new RemoteViews(getPackageName(), R.layout.big_notification);

        //deleteIntent responsible for close previous instance of the notification
        Intent deleteIntent = new Intent(this, SongService.class);
        deleteIntent.setAction(NOTIFY_DELETE);
        // All three PendingIntents use request code 0, but their actions differ, so the system
        // keeps them as separate PendingIntents and FLAG_UPDATE_CURRENT refreshes each one in
        // place.
        PendingIntent pdeleteIntent = PendingIntent.getService(this, 0, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.btnDelete, pdeleteIntent);

        Intent pauseIntent = new Intent(this, SongService.class);
        pauseIntent.setAction(NOTIFY_PAUSE);
        PendingIntent ppauseIntent = PendingIntent.getService(this, 0, pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.btnPause, ppauseIntent);

        Intent playIntent = new Intent(this, SongService.class);
        playIntent.setAction(NOTIFY_PLAY);
        PendingIntent pplayIntent = PendingIntent.getService(this, 0, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.btnPlay, pplayIntent);

        // The episode title goes on the main line and newtittle goes on the second line, the
        // reverse of their order in the intent extras.
        String title = episodetittle;
        String artist = newtittle;


        remoteViews.setTextViewText(R.id.textSongName, title);
        remoteViews.setTextViewText(R.id.textAlbumName, artist);

        NotificationCompat.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(this, FOREGROUND_CHANNEL_ID);
        } else {
            builder = new NotificationCompat.Builder(this);

        }
        // Ongoing keeps the user from swiping it away; setOnlyAlertOnce stops the repeated
        // rebuilds on each play or pause from alerting again.
        builder.setContent(remoteViews)
                .setSmallIcon(R.drawable.ic_music)
                .setContentTitle(title)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setAutoCancel(true);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Show the full notification on the lock screen
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        }


        // When paused, only the play button shows, so one tap sends NOTIFY_PLAY; when playing,
        // only the pause button shows.
        if (PlayerConstants.SONG_PAUSED) {
            remoteViews.setViewVisibility(R.id.btnPause, View.GONE);
            remoteViews.setViewVisibility(R.id.btnPlay, View.VISIBLE);
            if (currentVersionSupportBigNotification) {

                remoteViews.setViewVisibility(R.id.btnPause, View.GONE);
                remoteViews.setViewVisibility(R.id.btnPlay, View.VISIBLE);
            }
        } else {
            remoteViews.setViewVisibility(R.id.btnPause, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.btnPlay, View.GONE);

            if (currentVersionSupportBigNotification) {
                remoteViews.setViewVisibility(R.id.btnPause, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.btnPlay, View.GONE);
            }
        }

        // Load the episode thumbnail in the background
        AsyncTaskExample asyncTaskExample = new AsyncTaskExample(remoteViews, builder);
        // The thumbnail is fetched off the main thread. The bitmap is set on these views when the
        // download finishes, after this method has returned, and the notification is posted again.
        asyncTaskExample.execute(episodeThumb);

        return builder.build();


    }


    /**
     * Empty until the first start intent that carries an "audiopath" extra; prepareNotification
     * and UpdateMetadata read them.
     */
    String newtittle = "", episodetittle = "", audiopath = "";


    private String episodeThumb = "";


    @Override
    public void onDestroy() {

        // Message 1 takes the handler's stop branch, which cancels the timer and the current task;
        // it runs later on the looper, after this method returns.
        handler.sendEmptyMessage(1);

        // Cleared so a buffering update can no longer schedule a new progress task.
        flagBuffer = false;

        if (audioPlayer != null) {
            // Stopped and released before being set to null, so the handlers that check for null
            // skip their work afterwards.
            audioPlayer.stop();
            audioPlayer.release();
            Logger.e("onDestroy", "true");
            audioPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Runs on the Timer's own thread and only posts message 0, so the player is queried on the
     * handler's thread rather than the timer thread.
     */
    private class MainTask extends TimerTask {
        @Override
        public void run() {

            handler.sendEmptyMessage(0);
        }
    }

    /**
     * The no-argument Handler binds to the thread that creates the service. Message 0 reports
     * progress; any other value stops the timer.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {

                if (audioPlayer != null) {
                    // Stored as text on every tick, even while the duration is not yet known.
                    AppData.getFullDuration = "" + audioPlayer.getDuration();
                    try {
                        // Skipped while the duration is not positive, which also avoids dividing
                        // by zero.
                        if (audioPlayer.getDuration() > 0) {
                            // Integer percent, for example position 45000 ms with duration 180000
                            // ms gives 4500000 / 180000 = 25; the multiplication exceeds int range
                            // once the position passes 21,474,836 ms.
                            progress = ((audioPlayer.getCurrentPosition() * 100) / (audioPlayer.getDuration()));
                            // position, duration, percent
                            Integer[] progressValues = new Integer[4];
                            progressValues[0] = audioPlayer.getCurrentPosition();
                            progressValues[1] = audioPlayer.getDuration();
                            progressValues[2] = progress;
                            PlayerConstants.PROGRESSBAR_HANDLER.sendMessage(PlayerConstants.PROGRESSBAR_HANDLER
                                    .obtainMessage(0, progressValues));


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                Logger.e("music player", "STOP");
                if (timer != null) {
                    timer.cancel();
                }
                if (mainTask != null) {
                    mainTask.cancel();
                }
            }
        }
    };
    /**
     * Makes sure the progress task is scheduled only once per service lifetime, however many
     * buffering updates arrive.
     */
    boolean flagBuffer = false;


    /**
     * Updates lock-screen metadata and state, then resets the player and prepares the new source
     * asynchronously; the listeners registered here drive starting, progress reporting and
     * completion.
     */
    private void playSong(final String audioPath) {
        // Play song
        try {
            if (currentVersionSupportLockScreenControls) {
                UpdateMetadata();
                remoteControlClient.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);
            }
            Logger.e("TAG", "song is playing from datasource");

            // Reset is needed so setDataSource is legal on a player that already held an earlier
            // source.
            audioPlayer.reset();
            audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            audioPlayer.setDataSource(audioPath);
            audioPlayer.prepareAsync();
            // Left indeterminate while preparing; buffering at 30 percent or more later sends
            // CHANGE_PROGRESS.
            CustomMusicUIControl.progressBarSong.setIndeterminate(true);
            audioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // If pause was requested before preparation finished, the player stays
                    // prepared but idle until a later "play" message starts it.
                    if (PlayerConstants.SONG_PAUSED) {
                        Logger.e("TAG", "song is stoped...." + PlayerConstants.SONG_PAUSED);
                    } else {
                        mp.start();
                        Logger.e("TAG", "song is playing...." + PlayerConstants.SONG_PAUSED);
                    }
                }
            });

            audioPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {

                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    Logger.e("percent", "==>" + percent);
                    Logger.e("TAG", "song is preparing....");
                    // For example, a first update of 3 percent schedules the task with no delay
                    // and a 100 ms period; later updates see flagBuffer set and skip this.
                    if (percent > 2) {
                        if (!flagBuffer) {
                            mainTask = new MainTask();
                            timer.scheduleAtFixedRate(mainTask, 0, 100);
                            flagBuffer = true;
                        }
                    }
                    // Sent again on every buffering update at or above 30 percent, not only the
                    // first one.
                    if (percent >= 30) {
                        PlayerConstants.CHANGE_PROGRESS.sendMessage(PlayerConstants.CHANGE_PROGRESS
                                .obtainMessage(0, -1));
                    }
                }
            });

            audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                    // A completion reported while progress is 90 or below, such as 0 right after a
                    // new start command, is not forwarded to the status handler.
                    if (progress > 90) {
                        PlayerConstants.status.sendMessage(PlayerConstants.status
                                .obtainMessage(0, -1));
                    }
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Downloads the thumbnail for one prepareNotification call, holding on to that call's views
     * and builder so the bitmap goes to the notification it was started for.
     */
    private class AsyncTaskExample extends AsyncTask<String, String, Bitmap> {

        private final RemoteViews views;
        private final NotificationCompat.Builder builder;

        AsyncTaskExample(RemoteViews views, NotificationCompat.Builder builder) {
            this.views = views;
            this.builder = builder;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... aurl) {

            try {
                // A URL that fails to parse or connect throws an IOException, which is caught; the
                // method then returns whatever the shared bmImg field already holds, possibly an
                // earlier image or null.
                ImageUrl = new URL(aurl[0]);
                HttpURLConnection connection = (HttpURLConnection) ImageUrl.openConnection();
                connection.setDoInput(true);
                connection.connect();
                is = connection.getInputStream();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // RGB_565 uses two bytes per pixel instead of four, so the decoded art takes half
                // the memory of ARGB_8888.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                bmImg = BitmapFactory.decodeStream(is, null, options);

            } catch (IOException e) {
                e.printStackTrace();
            }
            return bmImg;

        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            views.setImageViewBitmap(R.id.imageViewAlbumArt, bitmap);
            // Posted again only while these views still belong to the current notification.
            if (views == remoteViews && audioPlayer != null) {
                notificationManager.notify(8466503, builder.build());
            }
        }

    }

    /**
     * Written by the thumbnail task on its background thread; bmImg carries over between
     * downloads.
     */
    URL ImageUrl = null;
    InputStream is = null;
    Bitmap bmImg = null;
    ImageView imageView = null;


    private ComponentName remoteComponentName;
    private RemoteControlClient remoteControlClient;

    /**
     * Returns the runtime class name; RegisterRemoteClient and the focus listener use it to build
     * the media-button ComponentName.
     */
    public String ComponentName() {
        return this.getClass().getName();
    }

    /**
     * Method to RegisterRemoteClient object.
     */
    private void RegisterRemoteClient() {
        // The client and media-button receiver are created only once, while remoteControlClient is
        // null; the transport flags are reapplied on every call.
        remoteComponentName = new ComponentName(getApplicationContext(), new SongService().ComponentName());
        try {
            if (remoteControlClient == null) {
                audioManager.registerMediaButtonEventReceiver(remoteComponentName);
                Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
                mediaButtonIntent.setComponent(remoteComponentName);
                PendingIntent mediaPendingIntent = PendingIntent.getService(this, 0, mediaButtonIntent, 0);
                remoteControlClient = new RemoteControlClient(mediaPendingIntent);
                audioManager.registerRemoteControlClient(remoteControlClient);
            }
            remoteControlClient.setTransportControlFlags(RemoteControlClient.FLAG_KEY_MEDIA_PREVIOUS | RemoteControlClient.FLAG_KEY_MEDIA_NEXT | RemoteControlClient.FLAG_KEY_MEDIA_PLAY_PAUSE | RemoteControlClient.FLAG_KEY_MEDIA_PLAY | RemoteControlClient.FLAG_KEY_MEDIA_PAUSE | RemoteControlClient.FLAG_KEY_MEDIA_STOP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to update remote client metadata
     */
    private void UpdateMetadata() {

        if (remoteControlClient == null)
            return;
        try {
            // Passing true clears earlier metadata, so only album, artist and title from the
            // current start intent remain.
            RemoteControlClient.MetadataEditor metadataEditor = remoteControlClient.editMetadata(true);
            //Update the remote controls
            metadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_ALBUM, newtittle);
            metadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_ARTIST, episodetittle);
            metadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_TITLE, episodetittle);
            metadataEditor.apply();
            // Requests focus with this service as the listener, so later focus changes reach
            // onAudioFocusChange below.
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onAudioFocusChange(int focusChange) {
        Logger.e("focusChange", "focusChange");
        try {
            if (audioPlayer.isPlaying())
                Controls.pauseControl(this);
            else if (audioManager.isMusicActive()) {
                Controls.pauseControl(this);
                Logger.e("focusChange 2", "focusChange2");
            }
        } catch (Exception e) {
        }

    }
}
