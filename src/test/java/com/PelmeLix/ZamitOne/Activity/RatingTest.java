/*
 * Tests the rating flow against the backend: ratings seeded for other users by direct calls, the
 * overall figures screen, the rate-by-criteria screen, the review prompt after it, and how the
 * server averages and checks ratings. rating builds a request body, rated posts it as a second
 * user, and figures and overall read the server's answer so screens can be compared with it. The
 * two static helpers take the screen class as a parameter, so they run against whatever rate or
 * overall screen they are given. Extra keys differ in case and type between screens, and each test
 * uses the key that screen reads.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Overall ratings, rating by criteria and the review prompt after rating. */
public class RatingTest extends AppTest {

    /** A rating of a record: its id under the key given and one "criteriaId,score" answer each. */
    static JsonObject rating(String idKey, String id, String... answers) {
        // Answers keep the order given; with none, the body still carries an empty CriteriaAns
        // array, which the server refuses in the figures test.
        JsonObject body = new JsonObject();
        body.addProperty(idKey, id);
        JsonArray list = new JsonArray();
        for (String a : answers) {
            list.add(a);
        }
        body.add("CriteriaAns", list);
        return body;
    }

    /** Another user rates a record. */
    private static void rated(String email, String endpoint, String idKey, String id, String... answers) throws IOException {
        // The calling test fails at once if seeding is not reported as a success, so no later
        // check runs on unseeded data.
        assertTrue(call(endpoint, ReviewTest.other(email), rating(idKey, id, answers)).get("success").getAsBoolean());
    }

    @Test
    public void rateIconShowsTheOverallRating() throws Exception {
        rated("rater1@example.com", "CreateInstituteRating", "InstituteID", "2", "1,3", "2,3", "3,2");
        String token = logIn("overall@example.com", "secret1");
        here(28.4595, 77.0266);
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class,
                new Intent().putExtra("SelectedNavTab", 2)).setup().get();
        RecyclerView schools = main.findViewById(R.id.recyclerView_school_list);
        waitFor(() -> schools.getAdapter().getItemCount() > 0);
        boundRow(schools, 0).findViewById(R.id.linear_rateSchool).performClick();
        // The list asks whether the user may rate 200 ms after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = nextScreen(main);
        // Tapping the first school's rate icon must lead to the overall rating screen, which is
        // then opened with that same intent.
        assertEquals(OverAllSchoolRatingActivity.class.getName(), next.getComponent().getClassName());
        OverAllSchoolRatingActivity overall = open(OverAllSchoolRatingActivity.class, next);
        RecyclerView criteria = overall.findViewById(R.id.recyclerView_overAllrate);
        waitFor(() -> criteria.getAdapter() != null && criteria.getAdapter().getItemCount() > 0);
        // The rows on screen must equal the server's figures in the same order, so both values and
        // criterion order are checked.
        assertEquals(figures(token, "GetInstituteRating", "InstituteID", "2"), rows(criteria));
        // The row text doubles as the failure message, so a mismatch shows what the first row
        // held.
        assertTrue(rows(criteria).get(0), rows(criteria).get(0).startsWith("Academics | "));
    }

    /** A record's overall figures as the server answers them: "criterion | value%" each. */
    static List<String> figures(String token, String endpoint, String idKey, String id) throws IOException {
        // Only array-valued members of data become rows; scalars such as totalNoOfRating are
        // skipped, and Gson keeps keys in the order the server sent them.
        JsonObject data = call(endpoint, token, idKey, id).getAsJsonObject("data");
        List<String> rows = new ArrayList<>();
        for (String key : data.keySet()) {
            if (data.get(key).isJsonArray()) {
                data.getAsJsonArray(key).forEach(e -> rows.add(e.getAsJsonObject().get("cTitle").getAsString() + " | "
                        + e.getAsJsonObject().get("overAllCriteriaRateValue").getAsString() + "%"));
            }
        }
        return rows;
    }

    private static JsonObject overall(String token, String id) throws IOException {
        // Tests read the rating count and overall value from this data object.
        return call("GetInstituteRating", token, "InstituteID", id).getAsJsonObject("data");
    }

    @Test
    public void rateBySchoolCriteriaThenAskForAReview() throws Exception {
        rated("rater2@example.com", "CreateInstituteRating", "InstituteID", "3", "1,3", "2,3");
        String token = logIn("ratenow@example.com", "secret1");
        // The count is read first so the later plus-one check holds however many ratings record 3
        // already has, including the one just seeded.
        int ratedBefore = overall(token, "3").get("totalNoOfRating").getAsInt();
        // This screen takes the id as an int under instituteID, while the rate screen it starts
        // gets the string "3" under InstituteID.
        OverAllSchoolRatingActivity overall = open(OverAllSchoolRatingActivity.class, new Intent().putExtra("instituteID", 3));
        waitFor(() -> overall.findViewById(R.id.tv_rate_now).isShown());
        overall.findViewById(R.id.tv_rate_now).performClick();
        Intent next = nextScreen(overall);
        assertEquals("3", next.getStringExtra("InstituteID"));

        SchoolRateNowActivity rate = open(SchoolRateNowActivity.class, next);
        RecyclerView criteria = rate.findViewById(R.id.recyclerViewRate);
        waitFor(() -> criteria.getAdapter() != null && criteria.getAdapter().getItemCount() == 6);
        assertTrue(rows(criteria).get(0), rows(criteria).get(0).startsWith("Academics"));
        View finish = rate.findViewById(R.id.text_finish);
        // Finish is disabled with nothing answered and must be enabled once two rows are.
        assertFalse(finish.isEnabled());
        boundRow(criteria, 0).findViewById(R.id.rateUp).performClick();
        boundRow(criteria, 1).findViewById(R.id.rateDown).performClick();
        assertTrue(finish.isEnabled());
        finish.performClick();
        Intent ask = nextScreen(rate);
        assertEquals(AskSchoolReviewActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("3", ask.getStringExtra("instituteId"));
        assertTrue(ask.getBooleanExtra("rateDone", false));
        assertEquals("Thank you for rating Kestrel Hill International School.", ShadowToast.getTextOfLatestToast());

        assertEquals(ratedBefore + 1, overall(token, "3").get("totalNoOfRating").getAsInt());
        // The first entry is this user's only rating, made just above.
        JsonObject mine = call("GetMyRatings", token).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Kestrel Hill International School", mine.get("schoolName").getAsString());
        JsonArray scores = mine.getAsJsonArray("mySchoolCriteriaRating");
        // Six criteria are listed but only the two answered come back; rateUp is stored as 100 and
        // rateDown as 0.
        assertEquals(2, scores.size());
        assertEquals("Academics", scores.get(0).getAsJsonObject().get("cTitle").getAsString());
        assertEquals("100", scores.get(0).getAsJsonObject().get("overAllCriteriaRateValue").getAsString());
        assertEquals("0", scores.get(1).getAsJsonObject().get("overAllCriteriaRateValue").getAsString());
    }

    @Test
    public void reviewPromptPostsTheReview() throws Exception {
        String token = logIn("askreview@example.com", "secret1");
        AskSchoolReviewActivity ask = open(AskSchoolReviewActivity.class, new Intent().putExtra("instituteId", "4")
                .putExtra("rateDone", true).putExtra("reviewDone", false));
        EditText review = ask.findViewById(R.id.edit_review);
        review.setText("Caring teachers and a safe campus.");
        ask.findViewById(R.id.tvPost).performClick();
        // The screen finishing marks the end of posting; only then are the toast and the server's
        // review list checked.
        waitFor(ask::isFinishing);
        assertEquals("Thank you. Your review of Neem Tree Girls School is posted.", ShadowToast.getTextOfLatestToast());
        JsonObject mine = call("GetMyReviews", token).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Neem Tree Girls School", mine.get("instituteName").getAsString());
        assertEquals("Caring teachers and a safe campus.", mine.get("reviewComment").getAsString());
    }

    @Test
    public void figuresAreMeansOfEachUsersLatestRating() throws Exception {
        String token = logIn("figures@example.com", "secret1");
        // A school the user adds is rated by nobody else.
        String school = call("AddTemporaryInstitute", token, "InstituteName", "Amaltas Public School", "CityID", "1",
                "StateID", "1", "CountryID", "1", "Address1", "Sector 50").get("insID").getAsString();
        // The same user rates twice and only the latest counts, so the first answers drop out and
        // the count is 2, one per user.
        call("CreateInstituteRating", token, rating("InstituteID", school, "1,1", "2,1"));
        call("CreateInstituteRating", token, rating("InstituteID", school, "1,3", "2,3"));
        rated("figures2@example.com", "CreateInstituteRating", "InstituteID", school, "1,1", "3,2");
        JsonObject data = overall(token, school);
        assertEquals("2", data.get("totalNoOfRating").getAsString());
        // Users' overalls 100% and 25%; Academics scored 3 and 1, Teachers 3, Infrastructure 2.
        assertEquals("63", data.get("overAllRateValue").getAsString());
        // The expected figures fit scores 1, 2 and 3 reading as 0%, 50% and 100%: Academics (100 +
        // 0) / 2 = 50, Teachers 100, Infrastructure 50; the overalls 100 and (0 + 50) / 2 = 25
        // average to 62.5, reported as 63.
        assertEquals(List.of("Academics | 50%", "Teachers | 100%", "Infrastructure | 50%"),
                figures(token, "GetInstituteRating", "InstituteID", school));

        // Four bodies must each be refused: a score of 4, criterion 11, a score of 0, and no
        // answers; the body is the failure message, so it names any that got through.
        for (JsonObject refused : new JsonObject[]{rating("InstituteID", school, "1,4"), rating("InstituteID", school, "11,3"), rating("InstituteID", school, "1,0"), rating("InstituteID", school)}) {
            assertFalse(refused.toString(), call("CreateInstituteRating", token, refused).get("success").getAsBoolean());
        }
        // No refused body may add to the count.
        assertEquals("2", overall(token, school).get("totalNoOfRating").getAsString());
    }

    @Test
    public void noReviewPromptOnceReviewed() throws Exception {
        logIn("reviewed@example.com", "secret1");
        SchoolRateNowActivity rate = open(SchoolRateNowActivity.class, new Intent().putExtra("InstituteID", "1")
                .putExtra("ratingID", "").putExtra("rateDone", true).putExtra("reviewDone", true));
        RecyclerView criteria = rate.findViewById(R.id.recyclerViewRate);
        waitFor(() -> criteria.getAdapter() != null && criteria.getAdapter().getItemCount() > 0);
        // A single neutral answer is the only input before finish is tapped.
        boundRow(criteria, 0).findViewById(R.id.rateNeutral).performClick();
        rate.findViewById(R.id.text_finish).performClick();
        waitFor(rate::isFinishing);
        assertNull(shadowOf(rate).getNextStartedActivity());
        assertEquals("Thank you for rating Greenfield Public School.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void schoolRateListLoadsToTheEndAndTakesTaps() throws Exception {
        logIn("ratelist@example.com", "secret1");
        rateListTakesTaps(SchoolRateNowActivity.class);
    }

    /** Opens a rate screen for record 2, whose criteria list loads with stable ids and takes taps on two rows; returns it. */
    static Activity rateListTakesTaps(Class<? extends Activity> screen) {
        // The id goes as a string under InstituteID with an empty ratingID; the wait asks for at
        // least two rows for the two taps below.
        Activity rate = open(screen, new Intent().putExtra("InstituteID", "2").putExtra("ratingID", ""));
        RecyclerView criteria = rate.findViewById(R.id.recyclerViewRate);
        waitFor(() -> criteria.getAdapter() != null && criteria.getAdapter().getItemCount() > 1);
        // The screen's simple name labels each failure, so a shared caller can tell which screen
        // broke.
        assertTrue(screen.getSimpleName(), criteria.getAdapter().hasStableIds());
        // Rows tapped where the list lays them out, and the list laid out again after each tap.
        row(criteria, 0).findViewById(R.id.rateUp).performClick();
        row(criteria, 1).findViewById(R.id.rateDown).performClick();
        row(criteria, 0);
        // Finish being enabled shows the taps reached the rows' state across the relayouts.
        assertTrue(screen.getSimpleName(), rate.findViewById(R.id.text_finish).isEnabled());
        return rate;
    }

    @Test
    public void noAlertOnceTheUserHasLeftBeforeTheRatingFails() throws Exception {
        logIn("leftearly@example.com", "secret1");
        noAlertOnceLeftBeforeTheRatingFails(OverAllSchoolRatingActivity.class);
    }

    /** An overall rating screen left before its rating request fails shows no alert. */
    static void noAlertOnceLeftBeforeTheRatingFails(Class<? extends Activity> screen) {
        // A record that is no longer listed: the server refuses its rating with a message. It answers one call at a
        // time under its own lock, so holding that lock keeps the answer back until the user has left.
        View loader;
        // Both are declared outside the synchronized block so they stay usable after the lock is
        // released.
        Activity overall;
        synchronized (backend) {
            overall = open(screen, new Intent().putExtra("instituteID", 999999));
            ViewGroup content = (ViewGroup) ((ViewGroup) overall.findViewById(android.R.id.content)).getChildAt(0);
            // The loading overlay is taken as the last child of the layout's root view; alpha 1
            // shows the request is still pending while the lock is held.
            loader = content.getChildAt(content.getChildCount() - 1);
            assertEquals(screen.getSimpleName(), 1f, loader.getAlpha(), 0f);
            // Back is tapped while the lock is held, so the user leaves before any answer can
            // arrive.
            overall.findViewById(R.id.back_layout).performClick();
        }
        // The screen must already be finishing when the refusal is released.
        assertTrue(screen.getSimpleName(), overall.isFinishing());
        // The overlay fading to 0 shows the failed answer was handled; only after that is the
        // absence of an alert meaningful.
        waitFor(() -> loader.getAlpha() == 0f);
        assertNull(screen.getSimpleName(), alert());
    }
}
