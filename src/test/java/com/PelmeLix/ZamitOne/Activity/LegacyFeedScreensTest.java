/*
 * Opens two feed screens directly with the extras they read and checks what they show. The event
 * screen should render the event for feed id "4" without an alert. The web screen should load
 * exactly the URL passed in.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The older feed screens that nothing opens, started with the extras they read. */
public class LegacyFeedScreensTest extends AppTest {

    @Test
    public void eventScreenShowsTheFeedEvent() throws Exception {
        logIn("legacy.event@example.com", "secret1");
        EventActivity event = open(EventActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventActivity.class).putExtra("NewsFeedID", "4"));
        View screen = event.findViewById(android.R.id.content);
        // texts collects the visible text under the content view; the event title must appear
        // among it.
        waitFor(() -> texts(screen).contains("Science fair 2026"));
        assertEquals("", alertText());
    }

    @Test
    public void webViewLoadsTheGivenPage() {
        WebViewActivity web = open(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", server + "privacy"));
        // The WebView's id is not used; it is found by walking the content tree.
        WebView page = find(web.findViewById(android.R.id.content));
        assertEquals(server + "privacy", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Depth-first, pre-order search: it returns the first WebView met, checking a view before its
     * children, and returns null when the tree has none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView w = find(((android.view.ViewGroup) view).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
