package com.PelmeLix.ZamitOne.Fragment.Feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.function.Supplier;

/** The feed as the main page's Feed tab shows it (jobs C1, C3, C4, C5, C11). */
public class FeedParentFragmentTest extends AppTest {

    private MainPageActivity feed() {
        return Robolectric.buildActivity(MainPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class).putExtra("SelectedNavTab", 1))
                .setup().get();
    }

    /** Waits for a tab's list to show rows, and returns it. */
    private static RecyclerView list(Supplier<RecyclerView> tab) {
        waitFor(() -> tab.get() != null && tab.get().getAdapter().getItemCount() > 0);
        return tab.get();
    }

    /** The row at a position, scrolled into view and laid out as the screen does. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void browseTabsWithPagingAndPullToRefresh() throws Exception {
        String token = logIn("browse@example.com", "secret1");
        MainPageActivity main = feed();
        RecyclerView all = list(() -> HomePageFragment.recyclerView);
        assertEquals(10, all.getAdapter().getItemCount());
        assertEquals("Primary schools add coding to the timetable", text(row(all, 0), R.id.news_text));

        // scrolling to the end asks for the next page
        row(all, 9);
        all.scrollBy(0, 100000);
        waitFor(() -> all.getAdapter().getItemCount() == 20);

        // another reader likes the first item; pulling the list down shows it again from page 1
        String other = call("RegisterProfile", "dummyToken", "FirstName", "Ben", "LastName", "Ode",
                "EmailID", "ben@example.com", "MobileNo", "9876543211", "ISDCode", "91", "Password", "secret1",
                "ConfirmPassword", "secret1", "IamAID", "1", "Gender", "Male").get("userName").getAsString();
        String otherToken = call("LoginURL", "dummyToken", "grant_type", "password", "username", other,
                "password", "secret1").get("token").getAsString();
        call("LikeNewsFeed", otherToken, "NewsFeedID", "1", "IsLiked", "true");
        row(all, 0);
        pullDown((SwipeRefreshLayout) all.getParent());
        waitFor(() -> all.getAdapter().getItemCount() == 10 && text(row(all, 0), R.id.tv_like_number).equals("1"));

        // the News tab shows news items and what is placed in that tab
        TabLayout tabs = main.findViewById(R.id.tabs);
        tabs.getTabAt(1).view.performClick();
        RecyclerView news = list(() -> NewsFragment.recyclerView);
        assertEquals("News", text(row(news, 0), R.id.news_type));
    }

    /** A finger drag down the list from its top. */
    static void pullDown(SwipeRefreshLayout layout) throws Exception {
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 700; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 100, 700, 0));
        // the spinner slides into place; Robolectric draws no frames, so its animation is ended here
        View spinner = layout.getChildAt(layout.getChildAt(0) instanceof RecyclerView ? 1 : 0);
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
    }
}
