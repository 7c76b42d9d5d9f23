package com.PelmeLix.ZamitOne;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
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
        // On a device (VM "Dalvik") Retrofit hands its callbacks to the main thread; it reads the VM's
        // name once, when its Platform class loads, so that class is loaded here under that name.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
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

    /** Lets ms pass on the app's clock (its timers, animations and delayed posts), running what falls due. */
    protected static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The view of a list's row, scrolled into place and laid out as on screen. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 480), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 800), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The message of the dialog shown last (the app's alerts put it in text_message), or null. */
    protected static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(R.id.text_message);
        return message == null ? null : message.getText().toString();
    }
}
