package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
import java.util.List;

/** Overall ratings, rating by criteria and the review prompt after rating (F1, F2, F4). */
public class RatingTest extends AppTest {

    private static String shown(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** Another user rates a record with one score per criterion, in order. */
    private static void rated(String email, String endpoint, String idKey, String id, String... answers) throws IOException {
        JsonObject user = call("RegisterProfile", "dummyToken", "FirstName", "Ravi", "LastName", "Kumar", "EmailID", email,
                "MobileNo", "9876500000", "ISDCode", "91", "Password", "secret1", "ConfirmPassword", "secret1", "IamAID", "2",
                "Gender", "Male");
        String token = call("LoginURL", "dummyToken", "grant_type", "password", "username", user.get("userName").getAsString(),
                "password", "secret1").get("token").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty(idKey, id);
        JsonArray list = new JsonArray();
        for (String a : answers) {
            list.add(a);
        }
        body.add("CriteriaAns", list);
        assertTrue(call(endpoint, token, body).get("success").getAsBoolean());
    }

    @Test
    public void rateIconShowsTheOverallRating() throws Exception {
        rated("rater1@example.com", "CreateInstituteRating", "InstituteID", "2", "1,3", "2,3", "3,2");
        logIn("overall@example.com", "secret1");
        here(28.4595, 77.0266);
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class,
                new Intent().putExtra("SelectedNavTab", 2)).setup().get();
        RecyclerView schools = main.findViewById(R.id.recyclerView_school_list);
        waitFor(() -> schools.getAdapter().getItemCount() > 0);
        row(schools, 0).findViewById(R.id.linear_rateSchool).performClick();
        // The list asks whether the user may rate 200 ms after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = nextScreen(main);
        assertEquals(OverAllSchoolRatingActivity.class.getName(), next.getComponent().getClassName());
        OverAllSchoolRatingActivity overall = open(OverAllSchoolRatingActivity.class, next);
        RecyclerView criteria = overall.findViewById(R.id.recyclerView_overAllrate);
        waitFor(() -> criteria.getAdapter() != null && criteria.getAdapter().getItemCount() > 0);
        assertEquals(List.of("Academics | 100%", "Teachers | 100%", "Infrastructure | 50%"), rows(criteria));
    }

    private static JsonObject overall(String token, String id) throws IOException {
        return call("GetInstituteRating", token, "InstituteID", id).getAsJsonObject("data");
    }

    @Test
    public void rateBySchoolCriteriaThenAskForAReview() throws Exception {
        rated("rater2@example.com", "CreateInstituteRating", "InstituteID", "3", "1,3", "2,3");
        String token = logIn("ratenow@example.com", "secret1");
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
        assertFalse(finish.isEnabled());
        row(criteria, 0).findViewById(R.id.rateUp).performClick();
        row(criteria, 1).findViewById(R.id.rateDown).performClick();
        assertTrue(finish.isEnabled());
        finish.performClick();
        Intent ask = nextScreen(rate);
        assertEquals(AskSchoolReviewActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("3", ask.getStringExtra("instituteId"));
        assertTrue(ask.getBooleanExtra("rateDone", false));
        assertEquals("Thank you for rating Kestrel Hill International School.", ShadowToast.getTextOfLatestToast());

        JsonObject figures = overall(token, "3");
        assertEquals("2", figures.get("totalNoOfRating").getAsString());
        JsonArray byCriterion = figures.getAsJsonArray("insRatingCriteria");
        assertEquals("100", byCriterion.get(0).getAsJsonObject().get("overAllCriteriaRateValue").getAsString());
        assertEquals("50", byCriterion.get(1).getAsJsonObject().get("overAllCriteriaRateValue").getAsString());
    }

    @Test
    public void reviewPromptPostsTheReview() throws Exception {
        String token = logIn("askreview@example.com", "secret1");
        AskSchoolReviewActivity ask = open(AskSchoolReviewActivity.class, new Intent().putExtra("instituteId", "4")
                .putExtra("rateDone", true).putExtra("reviewDone", false));
        EditText review = ask.findViewById(R.id.edit_review);
        review.setText("Caring teachers and a safe campus.");
        ask.findViewById(R.id.tvPost).performClick();
        waitFor(ask::isFinishing);
        assertEquals("Thank you. Your review of Neem Tree Girls School is posted.", ShadowToast.getTextOfLatestToast());
        JsonArray reviews = call("GetInstituteReview", token, "InstituteID", "4").getAsJsonArray("data");
        assertEquals("Caring teachers and a safe campus.", reviews.get(0).getAsJsonObject().get("reviewComment").getAsString());
    }
}
