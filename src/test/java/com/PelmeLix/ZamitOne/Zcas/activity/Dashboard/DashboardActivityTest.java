/*
 * Checks the admission dashboard against server state made before it opens. The helpers from the
 * base class create children, applications, drafts, bookmarks and school-desk requests, and the
 * test then opens the dashboard and waits for its lists to fill. Taps on tabs, "view details",
 * remove and continue are checked against the rows shown and the screen the dashboard starts next.
 * Some checks also read the server afterwards. The tall screen qualifier keeps every row laid out,
 * so a row can be found by its text.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.ZcasTest;
import com.PelmeLix.ZamitOne.Zcas.activity.kidselection.KidSelectionActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.MakeFinalSectionActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.model.MakeFinalSelectionOfflineModel;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.SchoolContactOptionsActivity;
import com.PelmeLix.ZamitOne.Zcas.dialog.homeschoolpopups.HomeSchoolOptionPopup;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The admission dashboard's submitted applications, drafts and bookmarks (on a screen tall enough for every row). */
@Config(qualifiers = "h2400dp")
public class DashboardActivityTest extends ZcasTest {

    /** The dashboard as the landing page opens it, once its list for the first child shows. */
    private static DashboardActivity openDashboard() {
        // Tab 0 of the dashboard is the one showing submitted applications.
        DashboardActivity dashboard = open(DashboardActivity.class, new Intent().putExtra("SelectedNavTab", 0));
        RecyclerView profiles = dashboard.findViewById(R.id.rvPrfile);
        waitFor(() -> profiles.getAdapter() != null && profiles.getChildCount() > 0);
        return dashboard;
    }

    private static RecyclerView list(DashboardActivity dashboard, int rows) {
        RecyclerView list = dashboard.findViewById(R.id.rvCategory);
        // Waits on both the item count and the laid-out rows, so getChildAt can reach every row at
        // once.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    /** Opens a group row (its "view details") and returns its school rows once they show. */
    private static RecyclerView expand(View group, int schools) {
        tap(group.findViewById(R.id.llViewDetail));
        RecyclerView nested = group.findViewById(R.id.rvViewMoreSchools);
        waitFor(() -> nested.getAdapter() != null && nested.getChildCount() == schools);
        return nested;
    }

    /** Answers "Yes" to the app's confirmation (its second button). */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    @Test
    public void submittedApplicationsOfEachChild() throws Exception {
        // logIn returns the token that the server calls below send as a bearer.
        String token = logIn("dashboard@example.com", "secret1");
        // Mira is submitted to schools 1 and 2, while Kabir is only created, so only Mira has a
        // group to show.
        applied(token, "Mira", "1", "2");
        child(token, "Kabir");
        DashboardActivity dashboard = openDashboard();
        assertEquals("Hi Asha!", dashboard.tvUserName.getText().toString());
        RecyclerView profiles = dashboard.findViewById(R.id.rvPrfile);
        // Mira, Kabir and the card that adds a child, which shows its word and none of a child's counts.
        assertEquals(3, profiles.getAdapter().getItemCount());
        // The add card is the third item, so it is scrolled into view to get a view holder.
        profiles.scrollToPosition(2);
        waitFor(() -> profiles.findViewHolderForAdapterPosition(2) != null);
        View add = profiles.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(add.findViewById(R.id.txtAdd).isShown());
        assertFalse(add.findViewById(R.id.txtAppSubmitted).isShown());

        RecyclerView applications = list(dashboard, 1);
        View group = applications.getChildAt(0);
        // The group header counts its schools, which here are the two Mira was submitted to.
        assertTrue(((TextView) group.findViewById(R.id.tvTotalSchoolSubmit)).getText().toString().contains("(2)"));
        RecyclerView schools = expand(group, 2);
        assertTrue(shownTexts(schools).contains("Greenfield Public School"));
        assertTrue(shownTexts(schools).contains("Banyan Court Academy"));

        profiles.scrollToPosition(1);
        waitFor(() -> row(profiles, "Kabir") != null);
        // Picking Kabir, who has no applications, leaves the list empty and shows the no-data
        // view.
        tap(row(profiles, "Kabir").findViewById(R.id.llMain));
        waitFor(() -> dashboard.findViewById(R.id.nsNoDataFound).isShown());
    }

    @Test
    public void draftIsPrunedAndContinued() throws Exception {
        String token = logIn("drafts@example.com", "secret1");
        String id = child(token, "Mira");
        JsonArray schools = new JsonArray();
        schools.add("1");
        schools.add("3");
        // The draft holds institutes 1 and 3, saved as if left on the final selection page.
        zcas("SaveApplication", token, body("ZCASChildID", id, "InstituteID", schools, "DraftPageName", "FinalSelectionPage"));
        DashboardActivity dashboard = openDashboard();
        tap(dashboard.findViewById(R.id.tvSavedDrafts));
        RecyclerView drafts = list(dashboard, 1);
        RecyclerView rows = expand(drafts.getChildAt(0), 2);

        tap(row(rows, "Greenfield Public School").findViewById(R.id.tvRemove));
        confirm();
        // The confirmation runs the removal, and its result comes back as an alert that the test
        // waits for.
        waitFor(() -> alert().equals("Greenfield Public School is removed from the draft."));
        pressOk();
        waitFor(() -> rows.getChildCount() == 1);
        // The leading slash sends this read to the v2 draft path, which checks that the server
        // itself dropped the school.
        JsonArray left = zcas("/ZamitSchool.API//api/v2/Zcas/GetZcasDraftApp", token, body("ZCASChildID", id))
                .getAsJsonArray("schoolList");
        assertEquals("[\"Kestrel Hill International School\"]", left.get(0).getAsJsonObject().get("schoolList").toString());

        // Continuing the pruned draft opens the final selection with only the school that remains.
        tap(drafts.getChildAt(0).findViewById(R.id.continueBtn));
        Intent next = nextScreen(dashboard);
        assertEquals(MakeFinalSectionActivity.class.getName(), next.getComponent().getClassName());
        MakeFinalSelectionOfflineModel model = (MakeFinalSelectionOfflineModel) next.getSerializableExtra("passbysearchselect");
        assertEquals(1, model.getSchoolData().size());
        // Institute 3 is what is left once the removed school (institute 1) is gone.
        assertEquals(3, model.getSchoolData().get(0).instituteID);
    }

    @Test
    public void bookmarkIsShownAndRemoved() throws Exception {
        String token = logIn("dashmarks@example.com", "secret1");
        child(token, "Mira");
        // Institute 2 is bookmarked directly on the server, and its name shows in the row below.
        call("AddRemoveInstituteToBookMark", token, "InstituteID", "2", "IsAdd", "true");
        DashboardActivity dashboard = openDashboard();
        tap(dashboard.findViewById(R.id.tvSchoolBookmard));
        RecyclerView marks = list(dashboard, 1);
        assertTrue(shownTexts(marks.getChildAt(0)).contains("Banyan Court Academy"));

        tap(marks.getChildAt(0).findViewById(R.id.tvRemove));
        confirm();
        waitFor(() -> alert().contains("removed"));
        pressOk();
        waitFor(() -> dashboard.findViewById(R.id.nsNoDataFound).isShown());
    }

    @Test
    public void newApplicationStartsAtTheChildChoice() throws Exception {
        logIn("dashnew@example.com", "secret1");
        DashboardActivity dashboard = openDashboard();
        tap(dashboard.findViewById(R.id.btnStartNewApp));
        assertEquals(KidSelectionActivity.class.getName(), nextScreen(dashboard).getComponent().getClassName());
    }

    @Test
    public void unreadNotificationsAreCountedAndReadFromTheBell() throws Exception {
        String token = logIn("dashbell@example.com", "secret1");
        // The unread count is read from the server first, so the badge can be compared to it.
        String unread = call("GetNotificationCount", token).get("notificationCount").getAsString();
        DashboardActivity dashboard = openDashboard();
        TextView badge = dashboard.notificationCount;
        waitFor(() -> badge.isShown() && badge.getText().toString().equals(unread));

        tap(dashboard.findViewById(R.id.iv_toolbar_notification));
        assertTrue(nextScreen(dashboard).getComponent().getClassName().endsWith("NotificationActivity"));
        // waitFor polls until the server reports no unread notifications after the bell tap.
        waitFor(() -> {
            try {
                return call("GetNotificationCount", token).get("notificationCount").getAsString().equals("0");
            } catch (Exception e) {
                // call throws a checked exception that the lambda cannot pass on, so it is
                // rethrown as an AssertionError.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aDocumentTheSchoolAsksForLetsTheParentContactIt() throws Exception {
        String token = logIn("docrequest@example.com", "secret1");
        String id = ready(token, "Mira");
        // The final selection submits for whichever child this field names.
        Constants.ZCASCHILDID = id;
        MakeFinalSectionActivity review = finalSelection("Banyan Court Academy");
        tap(review.findViewById(R.id.btn_next_step));
        waitFor(() -> alert().startsWith("Mira's application is sent to 1 school."));
        pressOk();
        // Each submitted school has its own application id, which the desk request below needs.
        String application = zcas("GetZcasSubmittedApp", token, body("ZCASChildID", id)).getAsJsonArray("schoolList")
                .get(0).getAsJsonObject().get("zcasApplicationID").getAsString();
        // The school's admission desk asks for a document.
        assertTrue(call("SchoolDeskDocRequest", "", "InstituteID", "2", "DeskKey", "banyan-desk-3387",
                "ZCASApplicationID", application, "DocName", "Transfer certificate").get("success").getAsBoolean());

        DashboardActivity dashboard = openDashboard();
        RecyclerView schools = expand(list(dashboard, 1).getChildAt(0), 1);
        tap(schools.getChildAt(0).findViewById(R.id.tvApply));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof HomeSchoolOptionPopup);
        assertTrue(popup.findViewById(R.id.btn_contact_school).isShown());
        tap(popup.findViewById(R.id.btn_contact_school));
        // Gives delayed work from the popup tap a second of looper time to start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = nextScreen(dashboard);
        assertEquals(SchoolContactOptionsActivity.class.getName(), next.getComponent().getClassName());
        SchoolContactOptionsActivity chat = open(SchoolContactOptionsActivity.class, next);
        RecyclerView conversation = chat.findViewById(R.id.rvCotactUserChat);
        // The school's document request appears as a message in the chat.
        waitFor(() -> shownTexts(conversation).contains("Please send us this document: Transfer certificate."));
    }

    @Test
    public void aMessageFromTheSchoolShowsOnTheApplicationAndOpensTheChat() throws Exception {
        String token = logIn("dashchat@example.com", "secret1");
        String id = applied(token, "Mira", "2");
        String application = zcas("GetZcasSubmittedApp", token, body("ZCASChildID", id)).getAsJsonArray("schoolList")
                .get(0).getAsJsonObject().get("zcasApplicationID").getAsString();
        // This request only makes a message to show; its result is not checked here.
        call("SchoolDeskDocRequest", "", "InstituteID", "2", "DeskKey", "banyan-desk-3387",
                "ZCASApplicationID", application, "DocName", "Transfer certificate");

        DashboardActivity dashboard = openDashboard();
        View group = list(dashboard, 1).getChildAt(0);
        // The message marker shows both on the child's group and on the school row inside it.
        assertTrue(group.findViewById(R.id.llTotalMessage).isShown());
        View school = expand(group, 1).getChildAt(0);
        assertTrue(school.findViewById(R.id.llTotalMessage).isShown());
        tap(school.findViewById(R.id.tvTotalMessage));
        assertEquals(SchoolContactOptionsActivity.class.getName(), nextScreen(dashboard).getComponent().getClassName());
    }
}
