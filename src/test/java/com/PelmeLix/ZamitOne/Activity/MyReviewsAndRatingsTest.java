/*
 * Robolectric tests for the My Reviews and My Ratings screens. Each test seeds a review or rating
 * through backend calls, opens the screen, and finds a tab's fragment by class with page. It then
 * checks row texts, acts on rows and sheets, and inspects either the next screen's intent or the
 * backend's lists afterwards. The co-curricular ratings page is hosted on a bare FragmentActivity
 * because none of the tab screens adds it.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.Fragment.MyRates.ExtraActivityRateFragment;
import com.PelmeLix.ZamitOne.Fragment.MyRates.MyProductRateFragment;
import com.PelmeLix.ZamitOne.Fragment.MyReview.MyCentreReviewFragment;
import com.PelmeLix.ZamitOne.Fragment.MyReview.MySchoolReviewFragment;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** My reviews and my ratings. */
public class MyReviewsAndRatingsTest extends AppTest {

    /** The view of the tab page that shows the given fragment class, once it has one. */
    private static View page(FragmentActivity screen, Class<? extends Fragment> tab) {
        // A one-element array lets the lambda store the match, because a local assigned inside it
        // would not be effectively final.
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            // The search scans all fragments each time and keeps the last match that has a view.
            // It only needs a tab's page to be created, not to be selected.
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0].getView();
    }

    /**
     * Only endpoints that take nothing but the token fit here, and the reply's data array is
     * returned.
     */
    private static JsonArray myReviews(String token, String endpoint) throws Exception {
        return call(endpoint, token).getAsJsonArray("data");
    }

    @Test
    public void myReviewsListWhatIWroteAndEditOrDeleteIt() throws Exception {
        String token = logIn("reviewer@example.com", "secret1");
        call("CreateInsReview", token, "InstituteID", "1", "ReviewComment", "Caring teachers and a good library.");
        call("CreateCentreReview", token, "CentreID", "1", "ReviewComment", "Small batches.");
        MyReviewActivity reviews = open(MyReviewActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyReviewActivity.class));
        RecyclerView schools = page(reviews, MySchoolReviewFragment.class).findViewById(R.id.recyclerview_myReview);
        View mine = row(schools, 0);
        assertTrue(((TextView) mine.findViewById(R.id.text_school_name)).getText().toString().startsWith("Greenfield Public School, "));
        assertEquals("Caring teachers and a good library.", ((TextView) mine.findViewById(R.id.tv_review_comments)).getText().toString());

        // The row's more button opens a choice, and Edit must lead to SubmitReviewActivity
        // carrying the flag and the existing review text.
        mine.findViewById(R.id.tv_more).performClick();
        pick("Edit");
        Intent edit = nextScreen(reviews);
        assertEquals(SubmitReviewActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("comeFromMyReviewFragment", false));
        assertEquals("Caring teachers and a good library.", edit.getStringExtra("reviewcomment"));

        // The same row is used again for Delete. The status wait below confirms that the school
        // list was emptied on screen.
        mine.findViewById(R.id.tv_more).performClick();
        pick("Delete");
        View schoolsPage = page(reviews, MySchoolReviewFragment.class);
        TextView status = schoolsPage.findViewById(R.id.review_Status);
        waitFor(() -> status.getVisibility() == View.VISIBLE && "No Review Found".contentEquals(status.getText()));
        // Deleting the school review leaves the centre review on the backend, so the two kinds are
        // stored apart.
        assertEquals(0, myReviews(token, "GetMyReviews").size());
        assertEquals(1, myReviews(token, "GetMyCentreReviews").size());

        RecyclerView centres = page(reviews, MyCentreReviewFragment.class).findViewById(R.id.recyclerview_myReview);
        assertEquals("Small batches.", ((TextView) row(centres, 0).findViewById(R.id.tv_review_comments)).getText().toString());
    }

    @Test
    public void myRatingsShowEachCriterionAndReopenTheRateScreen() throws Exception {
        String token = logIn("ratings@example.com", "secret1");
        // The rating body is built as JSON and holds the provider id and a CriteriaAns array of
        // two comma-joined answer strings.
        JsonObject rating = new JsonObject();
        rating.addProperty("ServiceProviderID", "101");
        JsonArray answers = new JsonArray();
        answers.add("61,3");
        answers.add("64,2");
        rating.add("CriteriaAns", answers);
        assertTrue(call("CreateSPRating", token, rating).get("success").getAsBoolean());

        MyRateActivity rates = open(MyRateActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyRateActivity.class));
        RecyclerView products = page(rates, MyProductRateFragment.class).findViewById(R.id.recyclerlist_myrate);
        View product = row(products, 0);
        assertTrue(((TextView) product.findViewById(R.id.my_rate_school_name)).getText().toString().startsWith("Uniform Point, "));
        // The overall value for this rating is expected as 75%, and its second criterion as 50%.
        assertEquals("75%", ((TextView) product.findViewById(R.id.my_rate_value)).getText().toString());
        product.performClick();
        // The row is looked up again after the click, and its nested criteria list must become
        // visible.
        RecyclerView criteria = row(products, 0).findViewById(R.id.recyclerView_child);
        waitFor(() -> criteria.getVisibility() == View.VISIBLE);
        View last = row(criteria, 1);
        assertEquals("Value for money", ((TextView) last.findViewById(R.id.text_rate_child)).getText().toString());
        assertEquals("50%", ((TextView) last.findViewById(R.id.tv_rate_child_value)).getText().toString());
        // Modifying a criterion reopens ServiceProviderRateNowActivity, with the provider id
        // passed under the "InstituteID" key and "MyRate" as its origin.
        last.findViewById(R.id.button_modifyRate).performClick();
        Intent rateAgain = nextScreen(rates);
        assertEquals(ServiceProviderRateNowActivity.class.getName(), rateAgain.getComponent().getClassName());
        assertEquals("101", rateAgain.getStringExtra("InstituteID"));
        assertEquals("MyRate", rateAgain.getStringExtra("comeFrom"));
    }

    @Test
    public void myCoCurricularRatingsListWhatIRated() throws Exception {
        logIn("ccratings@example.com", "secret1");
        // The intent carries only the integer instituteID. The activity is opened directly with
        // it.
        OverAllExtraRatingActivity overall = open(OverAllExtraRatingActivity.class, new Intent().putExtra("instituteID", 1));
        // Nobody has rated it yet: the first-rating prompt starts the rating.
        waitFor(() -> overall.findViewById(R.id.tvRateNowFirst).isShown());
        overall.findViewById(R.id.tvRateNowFirst).performClick();
        ExtraRateNowActivity rate = open(ExtraRateNowActivity.class, nextScreen(overall));
        RecyclerView criteria = rate.findViewById(R.id.recyclerViewRate);
        waitFor(() -> criteria.getAdapter() != null && criteria.getAdapter().getItemCount() > 1);
        // The first criterion is rated up and the second neutral, and finishing must produce the
        // thank-you toast that names the academy.
        boundRow(criteria, 0).findViewById(R.id.rateUp).performClick();
        boundRow(criteria, 1).findViewById(R.id.rateNeutral).performClick();
        rate.findViewById(R.id.text_finish).performClick();
        waitFor(() -> "Thank you for rating Taal Music Academy.".equals(ShadowToast.getTextOfLatestToast()));

        // The co-curricular page of my ratings, which no tab list adds, on a screen of its own.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The transaction is committed synchronously, so the fragment is in the manager when page
        // searches for it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ExtraActivityRateFragment()).commitNow();
        RecyclerView mine = page(host, ExtraActivityRateFragment.class).findViewById(R.id.recyclerlist_myrate);
        View rated = row(mine, 0);
        assertTrue(((TextView) rated.findViewById(R.id.my_rate_school_name)).getText().toString().startsWith("Taal Music Academy, "));
        // The new co-curricular rating must appear first, at 75% overall.
        assertEquals("75%", ((TextView) rated.findViewById(R.id.my_rate_value)).getText().toString());
    }

    @Test
    public void aFirstProductRatingPulledIntoMyRatingsHidesNoRateFound() throws Exception {
        String token = logIn("firstrating@example.com", "secret1");
        MyRateActivity rates = open(MyRateActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyRateActivity.class));
        View products = page(rates, MyProductRateFragment.class);
        TextView status = products.findViewById(R.id.rate_Status);
        // The products page must first show the empty status before any rating exists.
        waitFor(() -> "No Rate Found".contentEquals(status.getText()));

        JsonObject rating = new JsonObject();
        rating.addProperty("ServiceProviderID", "101");
        JsonArray answers = new JsonArray();
        answers.add("61,3");
        rating.add("CriteriaAns", answers);
        assertTrue(call("CreateSPRating", token, rating).get("success").getAsBoolean());
        // The refresh is started by calling the private listener directly, as in the likes test,
        // instead of performing a gesture.
        SwipeRefreshLayout swipe = products.findViewById(R.id.swipeRefreshLayout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        RecyclerView list = products.findViewById(R.id.recyclerlist_myrate);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Once a row loads, the empty-status text must be cleared, not just covered by the list.
        assertEquals("", status.getText().toString());
    }
}
