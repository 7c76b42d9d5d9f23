package com.PelmeLix.ZamitOne.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class MainPageActivityTest extends AppTest {

    @Test
    public void probe() throws Exception {
        logIn("main@example.com", "secret1");
        for (int tab = 1; tab <= 5; tab++) {
            try {
                MainPageActivity main = open(MainPageActivity.class,
                        new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class).putExtra("SelectedNavTab", tab));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                TextView badge = main.findViewById(R.id.badge_notification);
                waitFor(() -> badge.getText().length() > 0);
                Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.framelayoutmainpage);
                System.out.println("TAB " + tab + " " + ((TextView) main.findViewById(R.id.tv_heading)).getText() + " " + f + " badge " + badge.getText());
            } catch (Throwable t) {
                System.out.println("TAB " + tab + " FAILED");
                t.printStackTrace(System.out);
            }
        }
    }
}
