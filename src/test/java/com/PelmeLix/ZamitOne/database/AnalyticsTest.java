/*
 * Covers the upload of locally queued analytics: page visits and play records held through
 * CRUD_AnalyticData, and feed read counters held in Config. Rows are queued by driving real
 * screens or the Utilities recorder. Opening MainPageActivity triggers the upload, and the result
 * is read from the test backend for the logged-in user and one kind of row. Two rules are checked:
 * visits leave the local queue only once the server accepts them, and nothing is sent until more
 * than ten are queued.
 */
package com.PelmeLix.ZamitOne.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.Activity.NotificationActivity;
import com.PelmeLix.ZamitOne.App.AppController;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Services.NewsCountService;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.PelmeLix.ZamitOne.models.ReadVisibleData;
import com.PelmeLix.ZamitOne.pref.Config;
import com.android.volley.RequestQueue;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsTest extends AppTest {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens and leaves the notifications screen this many times: each visit queues one page row. */
    private static void visitNotifications(int times) {
        for (int i = 0; i < times; i++) {
            // Each pass runs the whole lifecycle from setup to destroy, and the tests rely on
            // every pass adding one row, so 11 passes give 11 rows.
            Robolectric.buildActivity(NotificationActivity.class).setup().pause().stop().destroy();
        }
    }

    private static int queuedVisits() {
        return new CRUD_AnalyticData(app()).getAllAnalyticData().size();
    }

    private static List<JsonObject> uploaded(String kind) {
        // Backend rows are taken for the logged-in user only, then narrowed to one kind such as
        // UserPageHistory or ReadHistory.
        List<JsonObject> rows = backend.analytics(ZamitSharedPref.getInstance(app()).getUserId());
        rows.removeIf(r -> !r.get("kind").getAsString().equals(kind));
        return rows;
    }

    private static MainPageActivity openMain() {
        // Every call builds a new instance and runs create, start and resume; the tests rely on
        // this to start the upload.
        return Robolectric.buildActivity(MainPageActivity.class, new Intent(app(), MainPageActivity.class)).setup().get();
    }

    @Test
    public void visitsAndPlaysReachTheServerAndLeaveTheLocalQueue() throws Exception {
        logIn("visits@example.com", "secret1");
        visitNotifications(11);
        // A podcast played for 42 seconds.
        AppData.pageName = "Podcast";
        // The play record is built from these static AppData fields, so they are set before
        // insertAnalyticPlayRecord; being static, they keep their values afterwards.
        AppData.pageTypeName = "Feed";
        AppData.newsFeedID = "17";
        AppData.startTime = Utilities.getCurrentDataTime();
        AppData.playTime = "42";
        Utilities.insertAnalyticPlayRecord(app());
        // Before MainPageActivity opens, nothing has been sent: 11 visits and 1 play sit in the
        // local tables.
        assertEquals(11, queuedVisits());
        assertEquals(1, new CRUD_AnalyticData(app()).getAllAnalyticPlayData().size());

        openMain();
        // The upload runs asynchronously, so the test waits until both local tables are empty and
        // takes that as the sign that it finished.
        waitFor(() -> queuedVisits() == 0 && new CRUD_AnalyticData(app()).getAllAnalyticPlayData().isEmpty());

        List<JsonObject> visits = uploaded("UserPageHistory");
        assertEquals(11, visits.size());
        // All 11 rows come from the same screen, so the first row stands for them: it carries the
        // page name and the app version.
        assertEquals("NotificationPage", visits.get(0).get("PageName").getAsString());
        assertEquals("2.5.6", visits.get(0).get("AppVersion").getAsString());
        List<JsonObject> plays = uploaded("UserPlayHistory");
        assertEquals(1, plays.size());
        assertEquals("17", plays.get(0).get("id").getAsString());
        assertEquals("42", plays.get(0).get("Duration").getAsString());
    }

    @Test
    public void visitsWaitForMoreThanTenAndStayWhenTheServerRefuses() throws Exception {
        logIn("queue@example.com", "secret1");
        visitNotifications(10);
        // The listener is registered before openMain because it only sees requests queued from
        // then on.
        List<String> sent = requests(RequestQueue.RequestEvent.REQUEST_QUEUED);
        openMain();
        // With exactly 10 visits, openMain queues no AnalyticData request and all 10 rows stay.
        assertFalse(sent.contains(URL_Constant.AnalyticData));
        assertEquals(10, queuedVisits());

        visitNotifications(1);
        // The 11th visit passes the threshold, and the stored token is replaced so that the server
        // refuses the upload.
        ZamitSharedPref.getInstance(app()).saveToken("expired-token");
        List<String> answered = requests(RequestQueue.RequestEvent.REQUEST_FINISHED);
        openMain();
        // Waiting for the answer rather than the queueing means the refusal has been handled
        // before the rows are counted. All 11 stay, and the backend holds no visit for this user.
        waitFor(() -> answered.contains(URL_Constant.AnalyticData));
        assertEquals(11, queuedVisits());
        assertTrue(uploaded("UserPageHistory").isEmpty());
    }

    /**
     * The URLs of the app's Volley requests from now on, as they reach this event: queued (sent), or finished (the
     * answer handled on the main thread).
     */
    private static List<String> requests(int event) throws Exception {
        // AppController keeps its Volley queue in a private field, which is read here by
        // reflection.
        Field queue = AppController.class.getDeclaredField("mRequestQueue");
        queue.setAccessible(true);
        // A copy-on-write list lets the test read the URLs while the listener appends them from
        // whichever thread raised the event.
        List<String> urls = new CopyOnWriteArrayList<>();
        ((RequestQueue) queue.get(AppController.getInstance())).addRequestEventListener((request, e) -> {
            if (e == event) {
                urls.add(request.getUrl());
            }
        });
        return urls;
    }

    @Test
    public void feedReadCountersReachTheServerAndAreCleared() throws Exception {
        logIn("reads@example.com", "secret1");
        ReadVisibleData read = new ReadVisibleData();
        read.setNewsFeedID(5);
        read.setType("News");
        read.setReadType("ITEM_READ");
        read.setTime("12");
        HashMap<String, ReadVisibleData> reads = new HashMap<>();
        reads.put("5", read);
        // One read counter, keyed by feed id 5, is stored in Config as the only read waiting to be
        // uploaded.
        Config.setNewsFeedReadCount(reads);

        openMain();
        // Robolectric records a started service without running it. The service's intent is
        // therefore taken here and handled by hand on the test thread.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NewsCountService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(NewsCountService.class, started).create().handleIntent();
        // The counters go back to null once the upload has finished, which is what the test waits
        // for.
        waitFor(() -> Config.getNewsFeedReadCount() == null);

        List<JsonObject> rows = uploaded("ReadHistory");
        assertEquals(1, rows.size());
        // The uploaded row carries the counter's feed id as Id and its type as PageName.
        assertEquals(5, rows.get(0).get("Id").getAsInt());
        assertEquals("News", rows.get(0).get("PageName").getAsString());
        assertNull(Config.getNewsFeedReadCount());
    }
}
