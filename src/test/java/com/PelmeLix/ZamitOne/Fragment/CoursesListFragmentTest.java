/*
 * Drives the courses list fragment inside a main page opened with SelectedNavTab 1, against the
 * test backend. The first test follows the button on a loaded row to the course detail screen. The
 * second stops the backend while the next page is requested, expects the connection toast,
 * restarts the backend, and expects that page to load on a second scroll.
 */
package com.PelmeLix.ZamitOne.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityCourseDetail;
import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;

public class CoursesListFragmentTest extends AppTest {

    @Test
    public void courseListOpensTheCourseDetail() throws Exception {
        logIn("courses@example.com", "secret1");
        MainPageActivity main = open(MainPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class).putExtra("SelectedNavTab", 1));
        CoursesListFragment courses = new CoursesListFragment();
        // commitNow attaches the fragment synchronously, so getView on the next line is already
        // non-null.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.framelayoutmainpage, courses).commitNow();
        RecyclerView list = courses.getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertFalse(rows(list).get(0).isEmpty());
        row(list, 0).findViewById(R.id.tv_course_btn).performClick();
        assertEquals(ActivityCourseDetail.class.getName(), nextScreen(main).getComponent().getClassName());
    }

    @Test
    public void aPageLostToTheNetworkIsAskedForAgain() throws Exception {
        logIn("courses.offline@example.com", "secret1");
        MainPageActivity main = open(MainPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class).putExtra("SelectedNavTab", 1));
        CoursesListFragment courses = new CoursesListFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.framelayoutmainpage, courses).commitNow();
        RecyclerView list = courses.getView().findViewById(R.id.recycler_view);
        // Ten rows is the first page; the later wait for 20 shows that exactly one more page of
        // ten arrived after the retry.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // the connection drops while the next page is asked for
        int port = URI.create(server).getPort();
        backend.stop();
        try {
            row(list, 9);
            list.scrollBy(0, 100000);
            waitFor(() -> "Please check your internet connection.".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // This is in finally so the backend is up again even if the toast never shows and the
            // wait fails.
            backend.start(port);
        }
        // back online, scrolling to the end asks for that page again
        row(list, 9);
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
    }
}
