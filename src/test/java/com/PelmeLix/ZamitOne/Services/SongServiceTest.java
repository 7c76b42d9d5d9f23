/*
 * Plays the newest podcast episode through the app's background service and checks how it reacts
 * to outside events. It registers the episode's media with ShadowMediaPlayer and opens the main
 * page on the podcast tab. It taps the first episode and captures the SongService start intent,
 * then runs that service by hand. Playback is read through the static SongService.audioPlayer. The
 * test checks the player bar, the foreground notification, and pause and resume for a ringing call
 * and a headset key. The steps depend on one another in order: the service only exists once the
 * tap has produced its intent.
 */
package com.PelmeLix.ZamitOne.Services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.Fragment.Feeds.PodcastFragment;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** A podcast episode played in the background, with its notification, headset and calls. */
public class SongServiceTest extends AppTest {

    @Test
    public void podcastPlaysInTheBackgroundAndPausesForCallsAndTheHeadset() throws Exception {
        logIn("podcast@example.com", "secret1");
        Application app = RuntimeEnvironment.getApplication();
        String episode = server + "media/feed/podcast-parents-2.mp3";
        // Registers the episode URL with ShadowMediaPlayer as lasting 1305000 ms with no
        // preparation delay, so the player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(episode), new ShadowMediaPlayer.MediaInfo(1305000, 0));
        Robolectric.buildActivity(MainPageActivity.class,
                new Intent(app, MainPageActivity.class).putExtra("SelectedNavTab", 1)).setup().get();
        // The fragment's recycler and player bar are static fields, read here once
        // MainPageActivity has opened on tab 1.
        waitFor(() -> PodcastFragment.recyclerView != null && PodcastFragment.recyclerView.getAdapter().getItemCount() > 0);

        // the play button takes taps a second apart (the clock here starts near zero)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View row = row(PodcastFragment.recyclerView, 0);
        assertEquals("Helping with homework", ((TextView) row.findViewById(R.id.tvPodTitle)).getText().toString());
        row.findViewById(R.id.framePodcast).performClick();

        // the latest episode starts in the player service, and the player bar shows it
        Intent started = shadowOf(app).getNextStartedService();
        // Other services may be started first and are skipped; if SongService never appears, the
        // null intent throws.
        while (!started.getComponent().getClassName().equals(SongService.class.getName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertEquals(episode, started.getStringExtra("audiopath"));
        View bar = PodcastFragment.music_control;
        assertEquals("Parents' corner", ((TextView) bar.findViewById(R.id.episodeTitle)).getText().toString());
        assertEquals("Episode 2", ((TextView) bar.findViewById(R.id.episodeSubTitle)).getText().toString());

        // The service is built from the captured intent, created and given one start command, with
        // flags 0 and start id 1.
        SongService service = Robolectric.buildService(SongService.class, started).create().startCommand(0, 1).get();
        waitFor(() -> SongService.audioPlayer.isPlaying());
        // The foreground notification carries the show title shown in the bar.
        Notification playing = shadowOf(service).getLastForegroundNotification();
        assertEquals("Parents' corner", playing.extras.getString(Notification.EXTRA_TITLE));

        // a ringing phone pauses the episode, and it goes on once the call is over
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The call state is changed through the TelephonyManager shadow; playback must stop in
        // response.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        waitFor(() -> !SongService.audioPlayer.isPlaying());
        // Going back to idle must resume playback.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, "");
        waitFor(() -> SongService.audioPlayer.isPlaying());

        // the headset's play/pause key pauses it
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)));
        waitFor(() -> !SongService.audioPlayer.isPlaying());
    }
}
