/*
 * Exercises the My Account area: the menu and the screen each module opens, points and their
 * breakdown, e-mail invites, rating the app, FAQs, settings with logout, and the Benefit Hub page.
 * Each test logs in its own user, sets up state through call with the returned token, and opens a
 * screen with the intent helper. It then checks both the screen and the backend's answers
 * afterwards. Taps that start another screen are checked through the Intent that nextScreen
 * returns, and that screen is only run when the test opens it with that intent. The point totals
 * below assume 50 for a newly logged-in user and 10 more per invitation.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Profile.OtherMyProfileActivity;
import com.PelmeLix.ZamitOne.Activity.askexpert.AskAnExpertActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.BenefitHub.BenifitHubActivity;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.UserRegistrationLogin.NewLoginRegistrationActivity;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** My account: its menu, points, invite, about, FAQs, settings and Benefit Hub. */
public class MyAccountTest extends AppTest {

    private static Intent intent(Class<?> screen) {
        // Builds an explicit intent for screen on the Robolectric application context.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void accountMenuShowsPointsAndOpensEachModule() throws Exception {
        logIn("menu@example.com", "secret1");
        NavigationActivity account = open(NavigationActivity.class, intent(NavigationActivity.class));
        TextView points = account.findViewById(R.id.tv_points);
        // The menu shows the new user's 50 points once they have loaded.
        waitFor(() -> "50".contentEquals(points.getText()));
        RecyclerView modules = account.findViewById(R.id.modulelist);
        // The order must match the module rows; indices 2 and 3 both open
        // MyLikeCommentMainActivity and differ only in the ListMode extra checked below.
        Class<?>[] screens = {MyRateActivity.class, MyReviewActivity.class, MyLikeCommentMainActivity.class,
                MyLikeCommentMainActivity.class, AppliedJobsActivity.class, AskAnExpertActivity.class, MybookmarkActivity.class,
                SettingsActivity.class, AboutActivity.class, InviteActivity.class, FAQ_Activity.class, BenifitHubActivity.class};
        // The row count must equal the array length, so a module added or removed fails here
        // before any tap.
        assertEquals(screens.length, modules.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            View module = row(modules, i);
            module.performClick();
            Intent next = nextScreen(account);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Runs the main looper's tasks due within the next 300 ms before the next row is
            // tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            if (i == 2 || i == 3) {
                // Row 2 must ask for the likes list and row 3 for the comments list.
                assertEquals(i == 2 ? URL_Constant.MyLikeList : URL_Constant.MyCommentList, next.getIntExtra("ListMode", 0));
            }
        }
        account.findViewById(R.id.tv_earn_more).performClick();
        assertEquals(MyPointsActivity.class.getName(), nextScreen(account).getComponent().getClassName());
        account.findViewById(R.id.profileviewlayout).performClick();
        assertEquals(OtherMyProfileActivity.class.getName(), nextScreen(account).getComponent().getClassName());
        account.findViewById(R.id.privcytext).performClick();
        Intent policy = nextScreen(account);
        // The privacy link opens outside the app as an ACTION_VIEW intent whose data is the
        // privacypolicylink string.
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(account.getString(R.string.privacypolicylink), policy.getDataString());
    }

    @Test
    public void pointsListTheCategoriesEarnedAndDescribeOne() throws Exception {
        String token = logIn("points@example.com", "secret1");
        // Two invitations raise the total from 50 to 70, and the Refer a Friend row holds the 20
        // they earned, 10 each.
        call("SendInvitation", token, "InviteID", "1", "EmailID", "friend@example.com");
        call("SendInvitation", token, "InviteID", "2", "EmailID", "parent@example.com");
        MyPointsActivity points = open(MyPointsActivity.class, intent(MyPointsActivity.class));
        TextView total = points.findViewById(R.id.tv_total_points);
        waitFor(() -> "70".contentEquals(total.getText()));
        RecyclerView list = points.findViewById(R.id.pointslist);
        View refer = row(list, 2);
        assertEquals("Refer a Friend", ((TextView) refer.findViewById(R.id.tv_earn_name)).getText().toString());
        assertEquals("20", ((TextView) refer.findViewById(R.id.tv_earn_points)).getText().toString());
        refer.performClick();
        Intent next = nextScreen(points);
        // PointMasID is read as a String extra, and the detail screen is then opened with this
        // same intent.
        assertEquals("3", next.getStringExtra("PointMasID"));
        MyPointDescriptionActivity detail = open(MyPointDescriptionActivity.class, next);
        TextView heading = detail.findViewById(R.id.tvReferFriendHeading);
        waitFor(() -> "Refer a Friend".contentEquals(heading.getText()));
        assertEquals("Earn 10 points for every friend you invite by e-mail or phone.",
                ((TextView) detail.findViewById(R.id.tvReferFriendText)).getText().toString());
    }

    /** Opens the invite types (once they have loaded) and picks one. */
    private static void pickInviteType(InviteActivity invite, String type) {
        // The condition taps the invite selector again on each check until a popup window exists,
        // since the types may not have loaded at the first tap.
        waitFor(() -> {
            invite.findViewById(R.id.layoutinvite).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView types = popup.findViewById(R.id.popup_listView);
        // The type list inside the popup may fill after the popup opens, so the row is looked up
        // again once it is present.
        waitFor(() -> withText(types, type) != null);
        withText(types, type).performClick();
    }

    @Test
    public void inviteAFriendByEmail() throws Exception {
        String token = logIn("inviter@example.com", "secret1");
        InviteActivity invite = open(InviteActivity.class, intent(InviteActivity.class));
        TextView done = invite.findViewById(R.id.text_finish);
        // Finish stays disabled until a type is picked and an address typed. It enables even for
        // an invalid address, which is rejected only when tapped.
        assertFalse(done.isEnabled());
        pickInviteType(invite, "Teacher");
        EditText email = invite.findViewById(R.id.emailaddress);
        email.setText("not-an-address");
        assertTrue(done.isEnabled());
        done.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, invite.findViewById(R.id.linear_email_validation).getVisibility());
        assertTrue(shownText(invite.getWindow().getDecorView()).contains("Enter a valid e-mail address"));

        email.setText("mr.verma@example.com");
        done.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView chosen = invite.findViewById(R.id.selectinvite);
        // After a successful send the selector returns to "Select", the sent dialog opens, and the
        // inviter's total rises from 50 to 60.
        waitFor(() -> "Select".contentEquals(chosen.getText()));
        assertEquals("Invitation sent", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.heading));
        assertTrue(alertText().startsWith("Thank you for inviting"));
        JsonObject points = call("GetMyPoints", token).getAsJsonObject("data");
        assertEquals("60", points.get("totalPoints").getAsString());
    }

    @Test
    public void rateTheAppAndTellWhy() throws Exception {
        String token = logIn("rater@example.com", "secret1");
        AboutActivity about = open(AboutActivity.class, intent(AboutActivity.class));
        waitFor(() -> ((TextView) about.findViewById(R.id.tv_About_ShortDesc)).getText().length() > 0);
        assertEquals(View.VISIBLE, about.findViewById(R.id.layoutLikeDislike).getVisibility());
        assertTrue(((TextView) about.findViewById(R.id.tv_About_ShortDesc)).getText().toString().startsWith("This app helps parents"));
        about.findViewById(R.id.rateUp).performClick();
        pass(1500);
        Intent next = nextScreen(about);
        assertEquals(AboutApp_OpinionActivity.class.getName(), next.getComponent().getClassName());

        AboutApp_OpinionActivity opinion = open(AboutApp_OpinionActivity.class, next);
        assertEquals("Great! What do you like most about the app?", ((TextView) opinion.findViewById(R.id.reviewText)).getText().toString());
        View submit = opinion.findViewById(R.id.finish);
        ((EditText) opinion.findViewById(R.id.edit_review)).setText("   ");
        assertFalse(submit.isEnabled());
        ((EditText) opinion.findViewById(R.id.edit_review)).setText("Finding schools nearby");
        submit.performClick();
        waitFor(opinion::isFinishing);
        assertEquals("Thank you for your feedback.", ShadowToast.getTextOfLatestToast());

        AboutActivity again = open(AboutActivity.class, intent(AboutActivity.class));
        TextView message = again.findViewById(R.id.messagetext);
        waitFor(() -> message.getText().length() > 0);
        // Once the app is rated, the About screen shows the stored rating in place of the like and
        // dislike buttons.
        assertEquals("You rated the app 'Good'. Thank you!", message.getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.layoutLikeDislike).getVisibility());
        // A second rating through the API is refused, so each user rates the app once.
        assertFalse(call("CreateAboutRate", token, "RateValue", "Ok").get("success").getAsBoolean());
    }

    @Test
    public void openingAQuestionShowsItsAnswerAndCountsTheRead() throws Exception {
        String token = logIn("faq@example.com", "secret1");
        FAQ_Activity faq = open(FAQ_Activity.class, intent(FAQ_Activity.class));
        RecyclerView list = faq.findViewById(R.id.recycler_download_list);
        View first = row(list, 0);
        assertEquals("How do I change my mobile number?", ((TextView) first.findViewById(R.id.heading)).getText().toString());
        // The answer starts collapsed; tapping the question expands it and must bring its
        // viewCount on the backend to 1.
        assertEquals(View.GONE, first.findViewById(R.id.expandlayout).getVisibility());
        first.performClick();
        waitFor(() -> row(list, 0).findViewById(R.id.expandlayout).getVisibility() == View.VISIBLE);
        waitFor(() -> {
            try {
                // call throws a checked exception, which the condition rethrows as an
                // AssertionError so the lambda compiles and a failed request still fails the test
                // with its cause.
                return call("GetAllFAQQuestion", token).getAsJsonArray("questionList").get(0).getAsJsonObject().get("viewCount").getAsInt() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void settingsSaveEachSwitchAndLogOut() throws Exception {
        String token = logIn("settings@example.com", "secret1");
        SettingsActivity settings = open(SettingsActivity.class, intent(SettingsActivity.class));
        RecyclerView list = settings.findViewById(R.id.recyclerView_setting);
        View mobile = row(list, 0);
        assertEquals("Show my mobile number on my public profile", ((TextView) mobile.findViewById(R.id.text_name)).getText().toString());
        // The switch must be saved: the wait ends only when the backend reports isVisible true for
        // the first setting.
        mobile.findViewById(R.id.my_switch).performClick();
        waitFor(() -> {
            try {
                return call("GetUserSetting", token).getAsJsonArray("data").get(0).getAsJsonObject().get("isVisible").getAsBoolean();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        settings.findViewById(R.id.tv_logout).performClick();
        assertEquals(NewLoginRegistrationActivity.class.getName(), nextScreen(settings).getComponent().getClassName());
        // Logging out opens the login screen and clears both the logged-in flag and the stored
        // token.
        assertFalse(ZamitSharedPref.getInstance(settings).getISLoggedIN());
        assertEquals("", ZamitSharedPref.getInstance(settings).getToken());
    }

    @Test
    public void aSwitchThatWasNotSavedTurnsBack() throws Exception {
        logIn("settings.offline@example.com", "secret1");
        SettingsActivity settings = open(SettingsActivity.class, intent(SettingsActivity.class));
        RecyclerView list = settings.findViewById(R.id.recyclerView_setting);
        // Fetching row 0 first makes the list load while the backend is still up.
        row(list, 0);
        // the connection drops while the switch is saved
        int port = java.net.URI.create(server).getPort();
        backend.stop();
        try {
            row(list, 0).findViewById(R.id.my_switch).performClick();
            waitFor(() -> "Please check your internet connection.".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restarted in finally so a failed wait does not leave the backend down for the tests
            // that follow.
            backend.start(port);
        }
        // Because the save failed, the switch must show off again.
        assertFalse(((androidx.appcompat.widget.SwitchCompat) row(list, 0).findViewById(R.id.my_switch)).isChecked());
    }

    @Test
    public void benefitHubShowsThePageForTheUser() throws Exception {
        logIn("benefits@example.com", "secret1");
        // The saved name and the user's 50 points must both appear in the page the hub builds.
        ZamitSharedPref.getInstance(RuntimeEnvironment.getApplication()).saveName("Asha Rao");
        BenifitHubActivity hub = open(BenifitHubActivity.class, intent(BenifitHubActivity.class));
        android.webkit.WebView web = hub.findViewById(R.id.web_view);
        // The page is read from the last loadDataWithBaseURL call on the WebView, and its HTML is
        // the assert message, so a failure prints it.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Welcome, Asha Rao.") && page.contains("<b>50</b> points"));
    }
}
