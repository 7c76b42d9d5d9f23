/*
 * Checks the text and the picture that sharing builds. install registers apps with a text/plain
 * ACTION_SEND filter, so the app's share code finds them when it asks the package manager. Feed
 * items, tips, trends and audio stories all build the same text: the title, a newline, the
 * description, a blank line, the deep link and "via zamit". A comparison is shared instead as a
 * screenshot, written to a file and offered through a FileProvider URI. Each test logs in and
 * waits for the server's rows before pressing a share button.
 */
package com.PelmeLix.ZamitOne.Util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareNearByActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.Fragment.Compare.SchoolCompareFragment;
import com.PelmeLix.ZamitOne.Fragment.EngagementTabFragment.StoriesAudioFragment;
import com.PelmeLix.ZamitOne.Fragment.Feeds.HomePageFragment;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.ScreenShot.ScreenshotUtils;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.time.Duration;

/** Sharing a feed item through the apps on the device, and a screen as a picture. */
public class ShareOptionsTest extends AppTest {

    /** An app on the device that takes shared text. */
    private static void install(String packageName, String activity) throws Exception {
        // Apps added here are what the shadow package manager returns when the share code queries
        // it.
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName component = new ComponentName(packageName, activity);
        apps.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("text/plain");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The filter must match ACTION_SEND, text/plain and the default category; otherwise an
        // implicit text share would not resolve to this activity.
        apps.addIntentFilterForActivity(component, filter);
    }

    /** The feed tab, once its first rows are shown. */
    private static MainPageActivity feed() {
        // Tab 1 opens the feed, whose list is HomePageFragment.recyclerView.
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class).putExtra("SelectedNavTab", 1))
                .setup().get();
        // The list is a static field, set only once the fragment has a view, so it is checked for
        // null before its adapter is read.
        waitFor(() -> HomePageFragment.recyclerView != null
                && HomePageFragment.recyclerView.getAdapter().getItemCount() > 0);
        return main;
    }

    @Test
    public void shareAFeedItemThroughTheAppsOnTheDevice() throws Exception {
        install("com.whatsapp", "com.whatsapp.ContactPicker");
        install("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
        logIn("share@example.com", "secret1");
        MainPageActivity main = feed();

        row(HomePageFragment.recyclerView, 0).findViewById(R.id.img_share).performClick();
        // The share button starts a chooser rather than any single app.
        Intent chooser = nextScreen(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent first = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // With two apps installed, one is the chooser's main intent and the other sits in
        // EXTRA_INITIAL_INTENTS.
        Parcelable[] others = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals(1, others.length);
        // Which app is placed first is not fixed, so the two intents are told apart by package
        // name.
        Intent whatsApp = "com.whatsapp".equals(first.getPackage()) ? first : (Intent) others[0];
        Intent mail = whatsApp == first ? (Intent) others[0] : first;

        String description = "From the next school year pupils from year three up will spend one lesson a week "
                + "on coding, taught through games and small robots.";
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals("Primary schools add coding to the timetable\n" + description + "\n\n"
                + URL_Constant.Deeplinking_URL + "\nvia zamit", whatsApp.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("com.google.android.gm", mail.getPackage());
        // Only the mail intent carries the title as a subject.
        assertEquals("Primary schools add coding to the timetable", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The mail body is read as a CharSequence and must match the WhatsApp text exactly.
        assertEquals("Primary schools add coding to the timetable\n" + description + "\n\n"
                + URL_Constant.Deeplinking_URL + "\nvia zamit",
                mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    @Test
    public void aTipAndATrendAreSharedAsNews() throws Exception {
        install("com.whatsapp", "com.whatsapp.ContactPicker");
        logIn("share.tips@example.com", "secret1");
        MainPageActivity main = feed();
        String[][] shared = {{"Read together for ten minutes a day",
                "Ten minutes of shared reading every day builds vocabulary faster than one long session a week."},
                {"More schools use project-based learning",
                "Schools increasingly teach through longer projects that combine several subjects."}};
        for (String[] item : shared) {
            View row = null;
            // Rows are scrolled into view one at a time until one contains the title, because tips
            // and trends have no fixed position.
            for (int i = 0; row == null; i++) {
                View shown = row(HomePageFragment.recyclerView, i);
                row = texts(shown).contains(item[0]) ? shown : null;
            }
            row.findViewById(R.id.img_share).performClick();
            // With only one app installed, its intent is the chooser's EXTRA_INTENT.
            Intent whatsApp = nextScreen(main).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(item[0] + "\n" + item[1] + "\n\n" + URL_Constant.Deeplinking_URL + "\nvia zamit",
                    whatsApp.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void shareAComparisonAsAnImage() throws Exception {
        String token = logIn("sharecompare@example.com", "secret1");
        // Two schools are put in the server's compare list before the compare screen opens.
        call("AddRemoveInsToCompare", token, "InstituteID", "1", "IsAdd", "true");
        call("AddRemoveInsToCompare", token, "InstituteID", "2", "IsAdd", "true");
        CompareNearByActivity compare = open(CompareNearByActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompareNearByActivity.class));
        // The compare screen's first fragment holds the school list.
        SchoolCompareFragment schools = (SchoolCompareFragment) compare.getSupportFragmentManager().getFragments().get(0);
        // the fragment holds no list until the server's answer arrives
        waitFor(() -> {
            try {
                // getCompareSize throws NullPointerException until the list arrives, so that
                // exception is read as not ready yet.
                return schools.getCompareSize() > 0;
            } catch (NullPointerException notYet) {
                return false;
            }
        });

        // FileProvider keeps the storage roots it first met for the process; this test's are new
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection is needed to clear it and let the
        // provider resolve this test's storage roots.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // the share button takes taps half a second apart (the clock here starts near zero)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        compare.findViewById(R.id.share).performClick();
        Intent chooser = nextScreen(compare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The comparison is sent as an image stream, not as text.
        assertEquals("image/*", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority names the app's FileProvider, and the last path segment is the stored file
        // name.
        assertEquals("com.PelmeLix.ZamitOne.provider", image.getAuthority());
        assertEquals("screenshot.jpg", image.getLastPathSegment());
        // the picture of the comparison behind that address
        File stored = new File(ScreenshotUtils.getMainDirectoryName(compare), "screenshot.jpg");
        // The file is decoded from the directory that ScreenshotUtils reports for this screen.
        Bitmap picture = BitmapFactory.decodeFile(stored.getPath());
        View shown = compare.findViewById(R.id.mainCoordinatorLayout);
        // The picture matches the size of mainCoordinatorLayout, which shows it captures that
        // view.
        assertEquals(shown.getWidth(), picture.getWidth());
        assertEquals(shown.getHeight(), picture.getHeight());
    }

    @Test
    public void anAudioStoryIsSharedWithItsTitleAndText() throws Exception {
        install("com.whatsapp", "com.whatsapp.ContactPicker");
        logIn("share.story@example.com", "secret1");
        // Tab 3 shows the engagement fragment, which is then found by its "Activity" tag.
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class).putExtra("SelectedNavTab", 3))
                .setup().get();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("Activity") != null);
        Fragment engagement = main.getSupportFragmentManager().findFragmentByTag("Activity");
        TabLayout tabs = engagement.getView().findViewById(R.id.tabs);
        // Tabs are found by their text, so the test does not depend on their order.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i).getText().toString().equals("Audio Stories")) {
                tabs.getTabAt(i).select();
            }
        }
        // A one-element array lets the waitFor lambda store the list it finds, since a lambda may
        // only use effectively final locals.
        RecyclerView[] stories = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : engagement.getChildFragmentManager().getFragments()) {
                if (f instanceof StoriesAudioFragment && f.getView() != null) {
                    // The stories fragment appears only after its tab is selected, so the lambda
                    // looks it up again on each poll.
                    stories[0] = f.getView().findViewById(R.id.recycler_view);
                }
            }
            return stories[0] != null && stories[0].getAdapter() != null && stories[0].getAdapter().getItemCount() > 0;
        });
        View crow = row(stories[0], 0);
        // The first story's title is checked before its share text.
        assertEquals("The clever crow", ((TextView) crow.findViewById(R.id.tvPodSeries)).getText().toString());
        crow.findViewById(R.id.img_share).performClick();
        Intent whatsApp = nextScreen(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("The clever crow\nA thirsty crow finds a way to reach the water at the bottom of a jar.\n\n"
                + URL_Constant.Deeplinking_URL + "\nvia zamit", whatsApp.getStringExtra(Intent.EXTRA_TEXT));
    }
}
