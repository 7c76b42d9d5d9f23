/*
 * Logs a user in, opens the landing page and taps the tenth entry of its list, then starts the
 * screen that tap asked for and checks the campus portal. It checks the portal's title and the URL
 * its web view was told to load, which must be a campus path carrying a user id. The test fetches
 * that URL itself and checks that the page answers with the signed-in user's name. Finally it
 * checks that the back control finishes the screen.
 */
package com.PelmeLix.ZamitOne.ZCampus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

public class ZCampusWebViewActivityTest extends AppTest {

    @Test
    public void campusEntryShowsThePortalForTheUser() throws Exception {
        logIn("campus@example.com", "secret1");
        // The coarse-location grant is given before the landing page opens, so it is already in
        // place when that screen checks it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityLandingPage landing = open(ActivityLandingPage.class, new Intent());
        RecyclerView list = landing.findViewById(R.id.landingRecycler);
        waitFor(() -> list.getAdapter() != null);
        // Lets the list's posted and delayed work run for two seconds of looper time, so its rows
        // are bound before the scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which is
        // why the scroll and the idle come first.
        list.findViewHolderForAdapterPosition(9).itemView.performClick();
        Intent next = shadowOf(landing).getNextStartedActivity();

        ZCampusWebViewActivity portal = open(ZCampusWebViewActivity.class, next);
        assertEquals("zamit Campus", ((TextView) portal.findViewById(R.id.title)).getText().toString());
        String url = shadowOf((WebView) portal.findViewById(R.id.webViewLogin)).getLastLoadedUrl();
        assertTrue(url.startsWith(server + "zcampus/?userId="));
        // The WebView shadow only records the URL it was given and loads nothing, so the page is
        // fetched over HTTP here.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Signed in as Asha Rao."));
        }

        portal.findViewById(R.id.back_layout).performClick();
        assertTrue(portal.isFinishing());
    }
}
