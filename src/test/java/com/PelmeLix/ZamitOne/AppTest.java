package com.PelmeLix.ZamitOne;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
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

    /** The texts of the visible TextViews under a view (a screen's list rows included), joined by newlines. */
    protected static String shownText(android.view.View view) {
        unfold(view);
        return texts(view);
    }

    /**
     * Lays out each list under a view tall enough to hold all its rows, as if the user scrolled through it
     * (the rebuilt layouts give some lists little room).
     */
    private static void unfold(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.getWidth() > 0) {
            int width = view.getWidth();
            view.measure(android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
            view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getTop() + view.getMeasuredHeight());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                unfold(group.getChildAt(i));
            }
        }
    }

    private static String texts(android.view.View view) {
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return "";
        }
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(texts(group.getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** Clicks the visible TextView under a view whose text starts with the given text (or its clickable parent). */
    protected static void clickText(android.view.View view, String text) {
        unfold(view);
        android.view.View found = findText(view, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" in:\n" + shownText(view));
        }
        while (!found.hasOnClickListeners() && found.getParent() instanceof android.view.View) {
            found = (android.view.View) found.getParent();
        }
        found.performClick();
    }

    private static android.view.View findText(android.view.View view, String text) {
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString().startsWith(text) ? view : null;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list that shows the given text, after laying the list out in full. */
    protected static android.view.View rowWith(androidx.recyclerview.widget.RecyclerView list, String text) {
        shownText(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with \"" + text + "\" in:\n" + texts(list));
    }
}
