package com.PelmeLix.ZamitOne;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;
import java.util.ArrayList;
import java.util.List;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.database.ZAMIT_Database;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Runs the app under Robolectric against the backend replacement, started in this process on a free port
 * before the app first reads its server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static Backend backend;
    protected static String server;

    @Before
    public void startBackend() throws Exception {
        // The app keeps its preferences helper for the life of the process; each test starts a new one.
        Field pref = ZamitSharedPref.class.getDeclaredField("instance");
        pref.setAccessible(true);
        pref.set(null, null);
        // So does it keep the filter and refresh flags that screens leave for each other.
        com.PelmeLix.ZamitOne.Model.AppData.isJobFilterApplied = false;
        com.PelmeLix.ZamitOne.Model.AppData.JobFilterType = "";
        com.PelmeLix.ZamitOne.Model.AppData.refreshhomedata = false;
        if (backend == null) {
            backend = new Backend();
            server = "http://127.0.0.1:" + backend.start(0) + "/";
        }
        System.setProperty("zamit.server", server);
    }

    /** Runs the main looper until done holds, while the app's requests are answered; fails after 10 s. */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Calls the backend the way the app does (a JSON body of strings) and returns its JSON answer. */
    protected static JsonObject call(String name, String token, String... keyValues) throws IOException {
        JsonObject body = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return call(name, token, body);
    }

    /** Registers an account and logs it in on the server, and stores the session as the app's log-in does. */
    protected static String logIn(String email, String password) throws IOException {
        JsonObject user = call("RegisterProfile", "dummyToken", "FirstName", "Asha", "LastName", "Rao",
                "EmailID", email, "MobileNo", "9876543210", "ISDCode", "91", "Password", password,
                "ConfirmPassword", password, "IamAID", "1", "Gender", "Female");
        JsonObject login = call("LoginURL", "dummyToken", "grant_type", "password",
                "username", user.get("userName").getAsString(), "password", password);
        ZamitSharedPref pref = ZamitSharedPref.getInstance(RuntimeEnvironment.getApplication());
        pref.saveToken(login.get("token").getAsString());
        pref.saveUserId(login.get("userId").getAsString());
        pref.saveUserName(login.get("userName").getAsString());
        pref.saveISLoggedIN(true);
        return login.get("token").getAsString();
    }

    /** The next screen the activity started, after running its looper until it starts one. */
    protected static Intent nextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Registers an account on the server (not logged in here) and returns its user name. */
    protected static String register(String email, String mobile, String password) throws IOException {
        return call("RegisterProfile", "dummyToken", "FirstName", "Ravi", "LastName", "Nair", "EmailID", email,
                "MobileNo", mobile, "ISDCode", "91", "Password", password, "ConfirmPassword", password,
                "IamAID", "2", "Gender", "Male").get("userName").getAsString();
    }

    /** The message of the alert the app showed last (Util.MessageAlert), or "" when there is none. */
    protected static String alertText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView text = dialog == null ? null : dialog.findViewById(com.PelmeLix.ZamitOne.R.id.text_message);
        return text == null ? "" : text.getText().toString();
    }

    /** The app keeps its database helper for the life of the process; each test opens its own database. */
    @Before
    public void newDatabase() throws Exception {
        Field db = ZAMIT_Database.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
    }

    /** The row a list shows at a position (scrolled to and laid out 1080 px wide where it stands), once it has one. */
    protected static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + 1080, list.getTop() + list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first shown view under root whose text is the given text, or null. */
    protected static android.widget.TextView withText(android.view.View root, String text) {
        return (android.widget.TextView) find(root, text);
    }

    /** As call, with a JSON body of any shape (lists among its values). */
    protected static JsonObject call(String name, String token, JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server + "school/api/" + name).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return backend.gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /** Puts the device at a position, as its GPS provider reports it. */
    protected static void here(double latitude, double longitude) {
        Location at = new Location(LocationManager.GPS_PROVIDER);
        at.setLatitude(latitude);
        at.setLongitude(longitude);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, at);
    }

    /** The texts of the shown TextViews under a view, in layout order, joined by " | ". */
    protected static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = texts(((ViewGroup) view).getChildAt(i));
                if (!t.isEmpty()) {
                    all.append(all.length() > 0 ? " | " : "").append(t);
                }
            }
        }
        return all.toString();
    }

    /** The row of a list at a position, as its adapter makes and binds it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected static View boundRow(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The texts of each row of a list. */
    protected static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(texts(boundRow(list, i)));
        }
        return rows;
    }

    /** Taps the entry with this text in the dialog or sheet shown last. */
    protected static void pick(String text) {
        Dialog shown = ShadowDialog.getLatestDialog();
        View entry = find(shown.getWindow().getDecorView(), text);
        if (entry == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(shown.getWindow().getDecorView()));
        }
        entry.performClick();
    }

    /** The shown view whose text is this, under a view, or null. */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Retrofit answers on the main thread only on a VM it takes for Android ("Dalvik"), as the app's
     * Retrofit callbacks expect; its platform is fixed once per sandbox, on its first use.
     */
    @Before
    public void retrofitAnswersOnMainThread() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppTest.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * ButterKnife lets a bound click through only while its flag is up, and raises it again from the
     * main looper after the click; a test that ends before that leaves it down for the next test.
     */
    @Before
    public void butterKnifeTakesClicks() throws Exception {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    private static JsonObject zisaVoteBefore;

    /** Opens or closes the awards vote and sets the page that log-ins land on (data.json "zisaVote") for this test. */
    protected static JsonObject zisaVote(boolean opened, String pageName) {
        JsonObject vote = backend.data.getAsJsonObject("zisaVote");
        if (zisaVoteBefore == null) {
            zisaVoteBefore = vote.deepCopy();
        }
        vote.addProperty("opened", opened);
        vote.addProperty("pageName", pageName);
        return vote;
    }

    /** The backend lives across tests: the vote's state goes back to data.json's after each. */
    @org.junit.After
    public void restoreZisaVote() {
        if (zisaVoteBefore != null) {
            backend.data.add("zisaVote", zisaVoteBefore);
            zisaVoteBefore = null;
        }
    }

    /** Logs in (as logIn) an account whose e-mail address is verified, and starts the app: the screen the splash opens. */
    protected static Intent startVerified(String email) throws IOException {
        String token = logIn(email, "secret1");
        call("SendVerificationEmail", token);
        for (String code : backend.mailbox(email)) {
            call("VerifyEmailLink?code=" + code, "");
        }
        Activity splash = Robolectric.buildActivity(com.PelmeLix.ZamitOne.UserRegistrationLogin.SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        return nextScreen(splash);
    }

    /**
     * The player, once started, gets its surface, prepares the stream and shows its first frame.
     */
    protected static void playing(com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayer player) {
        waitFor(() -> player.state == cn.jzvd.Jzvd.STATE_PREPARING && player.textureView != null);
        player.mediaInterface.onSurfaceTextureAvailable(new android.graphics.SurfaceTexture(0), 480, 270);
        waitFor(() -> player.state == cn.jzvd.Jzvd.STATE_PREPARED);
        shadowOf(((cn.jzvd.JZMediaSystem) player.mediaInterface).mediaPlayer)
                .invokeInfoListener(android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        waitFor(() -> player.state == cn.jzvd.Jzvd.STATE_PLAYING);
    }

    /** Adds to the server's feed a copy of its item id under copyId; returns the feed as it was before. */
    protected static com.google.gson.JsonArray copyFeedItem(int id, int copyId) {
        com.google.gson.JsonArray feed = backend.list("feed");
        com.google.gson.JsonArray before = feed.deepCopy();
        for (com.google.gson.JsonElement item : before) {
            if (item.getAsJsonObject().get("newsFeedID").getAsInt() == id) {
                JsonObject copy = item.getAsJsonObject().deepCopy();
                copy.addProperty("newsFeedID", copyId);
                feed.add(copy);
            }
        }
        return before;
    }

    /** Lets ms pass on the app's clock (its timers, animations and delayed posts), running what falls due. */
    protected static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** The message of the alert the app showed last, or null when there is none. */
    protected static String alert() {
        String text = alertText();
        return text.isEmpty() ? null : text;
    }

    /**
     * Registers an account in a role of data.json's "iAmA" (IamAID "2" Parent, "3" Teacher, ...), logs it in and
     * stores the session and the role as the app's log-in does; returns the token.
     */
    protected static String logInAs(String email, String iamAID) throws IOException {
        String userName = call("RegisterProfile", "dummyToken", "FirstName", "Kiran", "LastName", "Das",
                "EmailID", email, "MobileNo", "9812345670", "ISDCode", "91", "Password", "secret1",
                "ConfirmPassword", "secret1", "IamAID", iamAID, "Gender", "Female").get("userName").getAsString();
        JsonObject login = call("LoginURL", "dummyToken", "grant_type", "password", "username", userName,
                "password", "secret1");
        ZamitSharedPref pref = ZamitSharedPref.getInstance(RuntimeEnvironment.getApplication());
        pref.saveToken(login.get("token").getAsString());
        pref.saveUserId(login.get("userId").getAsString());
        pref.saveUserRole(login.getAsJsonArray("roles").get(0).getAsString());
        pref.saveISLoggedIN(true);
        return login.get("token").getAsString();
    }

    /** The texts under a view as texts gives them, with each list laid out in full first, as the user scrolls through it. */
    protected static String shownText(View view) {
        unfold(view);
        return texts(view);
    }

    private static void unfold(View view) {
        if (view instanceof RecyclerView && view.getWidth() > 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getTop() + view.getMeasuredHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unfold(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Taps the shown text under a view (a list laid out in full), or the nearest parent that takes the tap. */
    protected static void clickText(View view, String text) {
        unfold(view);
        View found = find(view, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(view));
        }
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    /** The first row of a list, as its adapter makes and binds it, that shows this text. */
    protected static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = boundRow(list, i);
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row with \"" + text + "\" in " + rows(list));
    }

    /**
     * FileProvider keeps the folders it serves from per authority for the life of the process; each test has
     * folders of its own.
     */
    @Before
    public void newFileProviderFolders() throws Exception {
        Field folders = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((java.util.Map<?, ?>) folders.get(null)).clear();
    }

    /**
     * On Android, URL.getContent() hands back the response stream whatever its type, as the app's image
     * loaders expect; the JVM's own image handlers would answer an image source. Set once per JVM.
     */
    @Before
    public void urlContentIsAStream() {
        try {
            java.net.URLConnection.setContentHandlerFactory(type -> new java.net.ContentHandler() {
                @Override
                public Object getContent(java.net.URLConnection c) throws IOException {
                    return c.getInputStream();
                }
            });
        } catch (Error alreadySet) {
            // an earlier test's factory stays
        }
    }

    /** The text of the TextView with this id inside a view. */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with this id on a screen. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The broadcasts with this action that the app sends from now on, in the order they come. */
    protected static List<Intent> broadcasts(String action) {
        List<Intent> sent = new ArrayList<>();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .registerReceiver(new android.content.BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        sent.add(intent);
                    }
                }, new android.content.IntentFilter(action));
        return sent;
    }

    /**
     * Taps like on a list's first row, then bookmark on its second before either reply arrives, waits for both feed
     * updates, and checks that each row still shows its own like count.
     */
    protected static void likeThenBookmarkKeepsEachRowsLikes(RecyclerView list, int like, int likes, int bookmark) {
        List<Intent> updates = broadcasts(com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate.AllFeed);
        View first = row(list, 0);
        View second = row(list, 1);
        String secondLikes = text(second, likes);
        first.findViewById(like).performClick();
        String firstLikes = text(first, likes);
        second.findViewById(bookmark).performClick();
        waitFor(() -> updates.size() == 2);
        org.junit.Assert.assertEquals(firstLikes, text(row(list, 0), likes));
        org.junit.Assert.assertEquals(secondLikes, text(row(list, 1), likes));
    }

    private final List<Activity> resumed = new ArrayList<>();

    @org.junit.Rule
    public final org.junit.rules.TestName testName = new org.junit.rules.TestName();

    /** With -Drobolectric.graphicsMode=NATIVE -Dscreens, each test leaves pictures of its screens (see draw). */
    @Before
    public void followScreens() {
        if (System.getProperty("screens") == null) {
            return;
        }
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity a) { resumed.add(a); }
            public void onActivityPaused(Activity a) { resumed.remove(a); }
            public void onActivityCreated(Activity a, android.os.Bundle b) { }
            public void onActivityStarted(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, android.os.Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
    }

    /** Draws the screens still shown when the test ends, and the dialog shown last, into target/screens/. */
    @org.junit.After
    public void drawScreens() throws IOException {
        String name = getClass().getSimpleName() + "." + testName.getMethodName();
        for (Activity a : resumed) {
            draw(a.getWindow().getDecorView(), name + "-" + a.getClass().getSimpleName());
        }
        Dialog dialog = System.getProperty("screens") == null ? null : ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            draw(dialog.getWindow().getDecorView(), name + "-dialog");
        }
    }

    /** Draws a view, as the screen shows it, into target/screens/name.png; returns the file. */
    protected static java.io.File draw(View root, String name) throws IOException {
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()),
                Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(picture));
        java.io.File file = new java.io.File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
