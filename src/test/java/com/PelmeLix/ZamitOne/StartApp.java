/*
 * Walks the app from its launcher screen by following every screen that opens without input,
 * printing each screen and saving a picture of it. The loop shows the current screen, lets 5 of
 * simulated time pass, and takes the next started activity. It skips one intent that has no
 * component, and stops when no activity was started. The show helper collects the texts of visible
 * views depth-first and draws the decor view to a file named after the screen's position and
 * class. Native graphics mode is set so the drawn pictures are actually rendered.
 */
package com.PelmeLix.ZamitOne;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.UserRegistrationLogin.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start (README): starts the backend replacement, launches SplashActivity as the launcher does,
 * and shows each screen that opens by itself: its activity, its visible texts, and a picture of it in
 * target/screens/. Not part of the test run; `mvn -B -q test -Dtest=StartApp` runs it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws IOException {
        System.out.println("backend replacement at " + server);
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Ends once a screen starts no activity within the 5 that follow; a chain of screens that
        // keep starting one another never ends.
        for (int n = 1; screen != null; n++) {
            show(n, screen);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // An intent without a component is addressed to the system, so it is printed and the
            // next started intent is taken in its place.
            if (next != null && next.getComponent() == null) {
                System.out.println("screen " + n + " asks the system for " + next);
                next = shadowOf(screen).getNextStartedActivity();
            }
            screen = next == null ? null : Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The class comes from the intent's component name; a class that cannot be found ends
            // the run with an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void show(int n, Activity screen) throws IOException {
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        visibleTexts(root, texts);
        System.out.println("screen " + n + ": " + screen.getClass().getSimpleName() + " " + texts);
        // The picture is named after the screen number and class, so the first one is
        // 1-SplashActivity.
        System.out.println("  picture: " + draw(root, n + "-" + screen.getClass().getSimpleName()).getAbsolutePath());
    }

    private static void visibleTexts(View view, List<String> texts) {
        // isShown is false when this view or any of its ancestors is not visible, and then the
        // whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        // EditText and Button are TextViews too, so their texts are collected as well; empty texts
        // are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
