/*
 * Drives the profile screens for each kind of record: schools, centres, co-curriculars, tutors,
 * teachers, service providers and products. It checks that each shows its record's details and
 * that 'Add as my institute' stores the record in the matching list of the user's own profile.
 * Screens are opened with an intent carrying the record id, and the helper waits until the
 * record's name is shown. The add checks then poll the server's copy of the user's profile until
 * the record appears in the right list.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import java.time.Duration;

public class ProfileTest extends AppTest {

    /**
     * Reads every text under the window's root view, so the checks see the whole screen rather
     * than one field.
     */
    private static String shown(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** Opens a profile and waits until it shows the record's name. */
    private static <T extends Activity> T profile(Class<T> screen, Intent intent, String name) {
        // Every profile opened through this helper carries CameFrom "Schoollist", so all screens
        // start from the same entry path.
        T shownScreen = open(screen, intent.putExtra("CameFrom", "Schoollist"));
        waitFor(() -> shown(shownScreen).contains(name));
        return shownScreen;
    }

    @Test
    public void tappingANearbySchoolShowsItsProfile() throws Exception {
        logIn("profile@example.com", "secret1");
        // The coordinates are set before the main page is built, so they are in place when its
        // school list first loads.
        here(28.4595, 77.0266);
        // Tab 2 is the one whose layout holds the school list read below.
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class,
                new Intent().putExtra("SelectedNavTab", 2)).setup().get();
        RecyclerView schools = main.findViewById(R.id.recyclerView_school_list);
        waitFor(() -> schools.getAdapter().getItemCount() > 0);
        // The row at position 2 is expected to be the record with instituteID 1, which the next
        // assertion checks.
        boundRow(schools, 2).findViewById(R.id.schoolitemlayout).performClick();
        Intent next = nextScreen(main);
        assertEquals(SchoolProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("instituteID", 0));

        SchoolProfileActivity profile = open(SchoolProfileActivity.class, next);
        waitFor(() -> shown(profile).contains("Greenfield Public School"));
        String shown = shown(profile);
        // The facilities cards (Football, Science labs) stay hidden: SchoolProfileActivity hides them in both branches.
        for (String detail : new String[]{"Plot 7, Qutub Enclave, Near DLF Galleria, DLF Phase 1, Gurugram, 122002, Haryana, India",
                "office@greenfield.school.test", "0124-4000101", "www.greenfield.school.test", "CBSE", "Admission age",
                "5 years and above", "Ishaan Gupta", "Anita Sharma", "68%"}) {
            // The failure message carries the whole shown text, so a missing detail can be
            // compared with what the screen did show.
            assertTrue(detail + " not in " + shown, shown.contains(detail));
        }
    }

    @Test
    public void everyKindOfProfileShowsItsRecord() throws Exception {
        logIn("profiles@example.com", "secret1");
        // Each row pairs with screens at the same index: the name the screen must show, then a
        // piece of its email. Some rows hold only a domain suffix, so any address on that domain
        // passes.
        String[][] expected = {
                {"Pinnacle Study Circle", "desk@pinnacle.centre.test"},
                {"Taal Music Academy", "sing@taal.cc.test"},
                {"Ritu Malhotra", "ritu.malhotra@tutor.test"},
                {"Anita Sharma", "anita.sharma@teacher.test"},
                {"SafeRide School Transport", "bookings@saferide.sp.test"},
                {"Uniform Point", "shop@uniformpoint.sp.test"},
                {"Banyan Court Academy", "contact@banyancourt.school.test"},
                {"Lexicon Language Lab", "learn@lexicon.centre.test"},
                {"Little Picasso Art Studio", ".cc.test"},
                {"Arjun Mehta", "@tutor.test"},
                {"Vikram Singh", "@teacher.test"}};
        // Own-kind screens get id 1 and the Search variants id 2. The service-provider and product
        // screens take a string ServiceProviderID instead of an int instituteID.
        Activity[] screens = {
                profile(CenterProfileActivity.class, new Intent().putExtra("instituteID", 1), "Pinnacle Study Circle"),
                profile(ExtraActivityProfile.class, new Intent().putExtra("instituteID", 1), "Taal Music Academy"),
                profile(TutorProfileActivity.class, new Intent().putExtra("instituteID", 1), "Ritu Malhotra"),
                profile(TeacherProfileActivity.class, new Intent().putExtra("instituteID", 1), "Anita Sharma"),
                profile(ServiceProviderProfile.class, new Intent().putExtra("ServiceProviderID", "1"), "SafeRide School Transport"),
                profile(ProductProfileActivity.class, new Intent().putExtra("ServiceProviderID", "101"), "Uniform Point"),
                profile(SearchSchoolProfileActivity.class, new Intent().putExtra("instituteID", 2), "Banyan Court Academy"),
                profile(SearchCenterProfileActivity.class, new Intent().putExtra("instituteID", 2), "Lexicon Language Lab"),
                profile(SearchCoCurricularProfileActivity.class, new Intent().putExtra("instituteID", 2), "Little Picasso Art Studio"),
                profile(SearchTutorProfileActivity.class, new Intent().putExtra("instituteID", 2), "Arjun Mehta"),
                profile(SearchTeacherProfileActivity.class, new Intent().putExtra("instituteID", 2), "Vikram Singh")};
        // The compare buttons move aside a few seconds after a profile opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        for (int i = 0; i < screens.length; i++) {
            View root = screens[i].getWindow().getDecorView();
            // Measuring happens after the ten-second idle, so the layout read reflects the buttons
            // already moved aside.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            assertTrue(expected[i][1] + " not in " + shown(screens[i]), shown(screens[i]).contains(expected[i][1]));
            // A literal "null" on screen would mean a missing field was turned into text.
            assertFalse(shown(screens[i]), shown(screens[i]).contains("null"));
        }
    }

    /** One of my profile's lists (userCentreList, userTutorList, ...) as the server keeps it. */
    private static String mine(String token, String list) {
        try {
            return call("GetUserProfileDetail", token).getAsJsonObject("data").get(list).toString();
        } catch (IOException e) {
            // Wrapping the checked IOException lets mine be called inside the waitFor conditions.
            throw new AssertionError(e);
        }
    }

    /** Taps a profile's 'More', then 'Add as my institute' in the menu it opens. */
    private static void addAsMineFromMore(Activity screen) {
        screen.findViewById(R.id.linear_addNew).performClick();
        // The menu is a popup window, so it is found through the application's latest popup rather
        // than through the screen's views.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.two).performClick();
    }

    @Test
    public void eachProfileAddsItsOwnKindAsMineAndShowsItAsMine() throws Exception {
        // The token is kept so the server's copy of this user's lists can be read after each add.
        String token = logIn("profiles.mine@example.com", "secret1");
        addAsMineFromMore(profile(CenterProfileActivity.class, new Intent().putExtra("instituteID", 1), "Pinnacle Study Circle"));
        // Each add is sent in the background, so the test polls the server list rather than
        // reading it once. The pairs show which list each screen kind writes to: both centre
        // screens to userCentreList, both tutor screens to userTutorList, and so on.
        waitFor(() -> mine(token, "userCentreList").contains("Pinnacle Study Circle"));
        addAsMineFromMore(profile(SearchCenterProfileActivity.class, new Intent().putExtra("instituteID", 2), "Lexicon Language Lab"));
        waitFor(() -> mine(token, "userCentreList").contains("Lexicon Language Lab"));
        addAsMineFromMore(profile(SearchTutorProfileActivity.class, new Intent().putExtra("instituteID", 2), "Arjun Mehta"));
        waitFor(() -> mine(token, "userTutorList").contains("Arjun Mehta"));
        addAsMineFromMore(profile(TutorProfileActivity.class, new Intent().putExtra("instituteID", 1), "Ritu Malhotra"));
        waitFor(() -> mine(token, "userTutorList").contains("Ritu Malhotra"));
        addAsMineFromMore(profile(SearchTeacherProfileActivity.class, new Intent().putExtra("instituteID", 2), "Vikram Singh"));
        waitFor(() -> mine(token, "userTeacherList").contains("Vikram Singh"));
        addAsMineFromMore(profile(ExtraActivityProfile.class, new Intent().putExtra("instituteID", 1), "Taal Music Academy"));
        waitFor(() -> mine(token, "userCocurricularList").contains("Taal Music Academy"));

        // Added with the screen's own button, a co-curricular and a school are then labelled as mine.
        SearchCoCurricularProfileActivity cc = profile(SearchCoCurricularProfileActivity.class,
                new Intent().putExtra("instituteID", 2), "Little Picasso Art Studio");
        // Lets a second pass after the name shows before linear_add is tapped.
        pass(1000);
        cc.findViewById(R.id.linear_add).performClick();
        waitFor(() -> mine(token, "userCocurricularList").contains("Little Picasso Art Studio"));
        TextView label = cc.findViewById(R.id.tv_myschool);
        // The label changes only after the add is done, so waiting on it proves the screen noticed
        // its own add.
        waitFor(() -> label.getText().toString().equals("My Co-Curricular"));
        SearchSchoolProfileActivity school = profile(SearchSchoolProfileActivity.class,
                new Intent().putExtra("instituteID", 2), "Banyan Court Academy");
        school.findViewById(R.id.linear_add).performClick();
        TextView schoolLabel = school.findViewById(R.id.tv_myschool);
        waitFor(() -> schoolLabel.getText().toString().equals("My School"));
    }
}
