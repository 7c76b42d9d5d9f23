/*
 * Runs each rated kind (centres, co-curricular, teachers, tutors and service providers) through
 * its overall-rating, rate, review-prompt and review-list screens, and checks that review screens
 * close when left early. Ratings and reviews are set up through call with the login token. Each
 * table row pairs a kind's screen classes with its endpoint names, the intent extra key its
 * screens read and that extra's value type. Screens reached by a tap are opened with the intent
 * the previous screen started, through openAs, so each step runs on exactly what the app asked
 * for.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;


/** The overall rating, rate, review prompt and review screens of centres, co-curricular, teachers, tutors and providers. */
public class KindsTest extends AppTest {

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T openAs(String screen, Intent intent) throws ClassNotFoundException {
        return open((Class<T>) Class.forName(screen), intent);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aReviewScreenLeftBeforeItsReviewsArriveCloses() throws Exception {
        logIn("early@example.com", "secret1");
        // Review screen, the id extra it reads and its value.
        Object[][] screens = {{ChangeSchoolSubmitReviewActivity.class, "instituteID", 2},
                {ChangeCentreSubmitReviewActivity.class, "CentreID", 2}, {ChangeCurricularSubmitReviewActivity.class, "instituteID", 2},
                {ChangeTeacherSubmitReviewActivity.class, "TeacherID", 2}, {ChangeTutorSubmitReviewActivity.class, "TutorID", 2},
                {SubmitReviewExtraActivity.class, "instituteID", 2}, {SubmitReviewTutorActivity.class, "TutorID", 2},
                {SubmitReviewServiceProviderActivity.class, "ServiceProviderID", "2"},
                {SubmitReviewProductActivity.class, "ServiceProviderID", "101"}};
        for (Object[] s : screens) {
            // Each screen is built twice, once left by its back arrow and once by the back key, so
            // nine rows give eighteen checks.
            for (boolean arrow : new boolean[]{true, false}) {
                Intent intent = new Intent().putExtra("CameFrom", "Searchlist");
                // The extra is put with the type the screen reads: ints for most screens, Strings
                // for the service provider and product screens. getStringExtra does not return an
                // int extra, and getIntExtra does not return a String one.
                if (s[2] instanceof String) {
                    intent.putExtra((String) s[1], (String) s[2]);
                } else {
                    intent.putExtra((String) s[1], (int) s[2]);
                }
                // Started and shown, its request for the reviews sent and not yet answered.
                Activity review = Robolectric.buildActivity((Class<? extends Activity>) s[0], intent).create().start().resume().get();
                if (arrow) {
                    review.findViewById(R.id.back_layout).performClick();
                } else {
                    review.onBackPressed();
                }
                // The message names the screen and how it was left, so a failure shows which of
                // the eighteen cases broke.
                assertTrue(s[0] + (arrow ? " back arrow" : " back key"), review.isFinishing());
            }
        }
    }

    @Test
    public void everyKindIsRatedThenReviewed() throws Exception {
        String token = logIn("kinds@example.com", "secret1");
        // Overall screen, rate endpoint and id key, first criterion, review screen and the id extra it reads, name.
        Object[][] kinds = {
                {OverAllCenterRatingActivity.class, "CreateCentreRating", "CentreID", "Teaching quality", 11,
                        SubmitReviewCenterActivity.class, "CentreID", "Lexicon Language Lab"},
                {OverAllExtraRatingActivity.class, "CreateCCRating", "CocurricularID", "Coaching", 21,
                        SubmitReviewExtraActivity.class, "instituteID", "Little Picasso Art Studio"},
                {OverAllTeacherRatingActivity.class, "CreateTeacherRating", "TeacherID", "Subject knowledge", 41,
                        SubmitReviewTeacherActivity.class, "TeacherID", "Vikram Singh"},
                {OverAllTutorRatingActivity.class, "CreateTutorRating", "TutorID", "Subject knowledge", 31,
                        SubmitReviewTutorActivity.class, "TutorID", "Arjun Mehta"},
                {OverAllServiceProviderRatingActivity.class, "CreateSPRating", "ServiceProviderID", "Service quality", 51,
                        SubmitReviewServiceProviderActivity.class, "ServiceProviderID", "MindBloom Counselling"}};
        for (Object[] k : kinds) {
            String name = (String) k[7];
            // Rates the kind with id "2" first; k[4] + ",3" is string concatenation, so the centre
            // row sends "11,3".
            call((String) k[1], token, RatingTest.rating((String) k[2], "2", k[4] + ",3"));

            Activity overall = open((Class<? extends Activity>) k[0], new Intent().putExtra("instituteID", 2));
            RecyclerView figures = overall.findViewById(R.id.recyclerView_overAllrate);
            waitFor(() -> figures.getAdapter() != null && figures.getAdapter().getItemCount() > 0);
            // The Get endpoint is the Create name with its prefix swapped, for example
            // CreateCentreRating becomes GetCentreRating, so the shown rows must equal what the
            // backend reports for the rating just made.
            assertEquals(RatingTest.figures(token, ((String) k[1]).replace("Create", "Get"), (String) k[2], "2"), rows(figures));
            assertTrue(rows(figures).get(0).startsWith(k[3] + " | "));
            overall.findViewById(R.id.tv_rate_now).performClick();
            Intent next = nextScreen(overall);
            Activity rate = openAs(next.getComponent().getClassName(), next);
            RecyclerView criteria = rate.findViewById(R.id.recyclerViewRate);
            // Waits for at least two criteria because the next step taps the row at position 1.
            waitFor(() -> criteria.getAdapter() != null && criteria.getAdapter().getItemCount() > 1);
            boundRow(criteria, 1).findViewById(R.id.rateDown).performClick();
            rate.findViewById(R.id.text_finish).performClick();
            Intent ask = nextScreen(rate);
            // Finishing must both start the review prompt and show the update toast with the
            // kind's name.
            assertEquals("Your rating of " + name + " is updated.", ShadowToast.getTextOfLatestToast());

            Activity prompt = openAs(ask.getComponent().getClassName(), ask);
            ((EditText) prompt.findViewById(R.id.edit_review)).setText("Worth it.");
            prompt.findViewById(R.id.tvPost).performClick();
            waitFor(prompt::isFinishing);
            assertEquals("Thank you. Your review of " + name + " is posted.", ShadowToast.getTextOfLatestToast());

            Intent reviews = new Intent().putExtra("CameFrom", "Searchlist");
            // Only the service provider's review screen reads its id as a String, the same typing
            // used in the early-leave test.
            if (k[6].equals("ServiceProviderID")) {
                reviews.putExtra("ServiceProviderID", "2");
            } else {
                reviews.putExtra((String) k[6], 2);
            }
            Activity list = open((Class<? extends Activity>) k[5], reviews);
            RecyclerView shown = list.findViewById(R.id.my_recycler_reviews_post);
            // The list counts as loaded only once some row contains the review just posted.
            waitFor(() -> shown.getAdapter() != null && rows(shown).stream().anyMatch(r -> r.contains("Worth it.")));
        }
    }

    @Test
    public void rateListsLoadToTheEndAndTakeTaps() throws Exception {
        logIn("ratelists@example.com", "secret1");
        for (Class<? extends Activity> screen : List.of(CenterRateNowActivity.class, TeacherRateNowActivity.class,
                TutorRateNowActivity.class, ServiceProviderRateNowActivity.class)) {
            // rateListTakesTaps returns the rate screen it drove, whose main rating view must then
            // be visible; the simple class name labels any failure.
            Activity rate = RatingTest.rateListTakesTaps(screen);
            assertEquals(screen.getSimpleName(), View.VISIBLE, rate.findViewById(R.id.mainratingview).getVisibility());
        }
    }

    @Test
    public void noAlertOnceTheUserHasLeftBeforeTheRatingFails() throws Exception {
        logIn("leftearly@example.com", "secret1");
        for (Class<? extends Activity> screen : List.of(OverAllCenterRatingActivity.class, OverAllExtraRatingActivity.class,
                OverAllTeacherRatingActivity.class, OverAllTutorRatingActivity.class, OverAllServiceProviderRatingActivity.class)) {
            RatingTest.noAlertOnceLeftBeforeTheRatingFails(screen);
        }
    }
}
