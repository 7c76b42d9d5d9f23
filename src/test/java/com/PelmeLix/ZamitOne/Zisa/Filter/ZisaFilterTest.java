/*
 * Drives the school and teacher search screen and the screens it leads to. The first test goes
 * from typed city and name suggestions, through the results list, to a vote and a review, and then
 * checks through direct calls that the server kept both. The other two test how the subject
 * dropdown narrows as the user types and a search whose city is empty. Suggestions come after a
 * delay, so each typed value is followed by passing main-looper time and waiting for the adapter's
 * count.
 */
package com.PelmeLix.ZamitOne.Zisa.Filter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zisa.AskSchoolTeacherReviewActivity;
import com.PelmeLix.ZamitOne.Zisa.VoteInviteActivity;
import com.PelmeLix.ZamitOne.Zisa.VotingSchoolRateNowActivity;
import com.PelmeLix.ZamitOne.Zisa.ZisaFilterList;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Find a teacher by city and name, vote for them, and review them. */
public class ZisaFilterTest extends AppTest {

    @Test
    public void searchByCityAndNameThenVoteAndReview() throws Exception {
        zisaVote(true, "");
        String token = logIn("finder@example.com", "secret1");
        ZisaFilter filter = open(ZisaFilter.class, new Intent().putExtra("selectedTab", "Teachers").putExtra("isVoting", true));
        assertEquals("Teachers", ((TextView) filter.findViewById(R.id.selectType)).getText().toString());

        // The city: typed, then picked from the suggestions.
        AutoCompleteTextView city = filter.findViewById(R.id.tvCity);
        city.setText("Guru");
        // Main-looper time is passed so the delayed city lookup can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> city.getAdapter() != null && city.getAdapter().getCount() == 1);
        // The listener is called directly with null views; position 0 is the only suggestion.
        city.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("Gurugram, Haryana", city.getText().toString());

        // The name: typed, then picked from the card of matching teachers.
        EditText name = filter.findViewById(R.id.etSearchParaName);
        name.setText("Mee");
        // The name lookup is given more time than the city one, 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ListView suggestions = filter.findViewById(R.id.searchListView);
        waitFor(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getCount() == 1);
        // The card that holds the matches must be visible once there is one.
        assertEquals(View.VISIBLE, filter.findViewById(R.id.setSearchCardView).getVisibility());
        suggestions.performItemClick(null, 0, 0);
        assertEquals("Meera Nair", name.getText().toString());

        // Apply starts the results screen. The type goes out singular, Teacher, though the tab
        // read Teachers.
        filter.findViewById(R.id.textApply).performClick();
        Intent found = shadowOf(filter).getNextStartedActivity();
        assertEquals(ZisaFilterList.class.getName(), found.getComponent().getClassName());
        assertEquals("Teacher", found.getStringExtra(URL_Constant.ZisaSelectType));
        assertEquals("Gurugram, Haryana", found.getStringExtra("cityName"));

        ZisaFilterList results = open(ZisaFilterList.class, found);
        RecyclerView list = results.findViewById(R.id.searchRecycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A second of main-looper time lets the row bind before its views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Meera Nair", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_school_name)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_add).performClick();
        // Not one of the user's own teachers: no nomination, straight to the vote.
        Intent rateIntent = nextScreen(results);
        assertEquals(VotingSchoolRateNowActivity.class.getName(), rateIntent.getComponent().getClassName());
        // The teacher's id, 3, is passed under the extra named instituteID.
        assertEquals("3", rateIntent.getStringExtra("instituteID"));

        VotingSchoolRateNowActivity rate = open(VotingSchoolRateNowActivity.class, rateIntent);
        RecyclerView criteria = rate.findViewById(R.id.recyclerViewRate);
        // Three criteria are expected; idling then lays out the rows, so the view holder at
        // position 1 exists.
        waitFor(() -> criteria.getAdapter() != null && criteria.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the second criterion is rated, as neutral.
        criteria.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rateNeutral).performClick();
        rate.findViewById(R.id.text_finish).performClick();
        // Finishing shows a dialog whose OK button starts the review screen.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        Intent reviewIntent = shadowOf(rate).getNextStartedActivity();
        assertEquals(AskSchoolTeacherReviewActivity.class.getName(), reviewIntent.getComponent().getClassName());

        AskSchoolTeacherReviewActivity review = open(AskSchoolTeacherReviewActivity.class, reviewIntent);
        ((EditText) review.findViewById(R.id.edit_review)).setText("Makes chemistry make sense.");
        review.findViewById(R.id.tvPost).performClick();
        assertEquals(VoteInviteActivity.class.getName(), nextScreen(review).getComponent().getClassName());

        // The vote counts for the teacher's criterion, and the review is the teacher's.
        JsonObject scores = call("GetTeacherVotingCriteria", token, "TeacherID", "3");
        // The neutral rating on the second criterion is stored as 2, at index 1 of the reply's
        // data.
        assertEquals("2", scores.getAsJsonArray("data").get(1).getAsJsonObject().get("overAllCriteriaRateImgValue").getAsString());
        assertEquals("Makes chemistry make sense.",
                call("GetMyTeacherReviews", token).getAsJsonArray("data").get(0).getAsJsonObject().get("reviewComment").getAsString());
    }

    @Test
    public void aSubjectPickedFromTheNarrowedDropdownIsTheOneSet() throws Exception {
        logIn("subjects@example.com", "secret1");
        ZisaFilter filter = open(ZisaFilter.class, new Intent().putExtra("selectedTab", "Teachers"));
        AutoCompleteTextView subject = filter.findViewById(R.id.etSelectSubject);
        // "c": the server's subjects holding a c, Mathematics first.
        subject.setText("c");
        // 600 ms pass before the count is checked, as for the name lookup in the first test.
        pass(600);
        waitFor(() -> subject.getAdapter() != null && subject.getAdapter().getCount() == 8);
        // Typing on narrows the dropdown to the subjects starting "ch" before the next reply.
        subject.setText("ch");
        waitFor(() -> subject.getAdapter().getCount() == 1);
        // Position 0 must now be Chemistry, the only entry of the narrowed list, not Mathematics,
        // the first entry of the wider list.
        subject.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("Chemistry", subject.getText().toString());
    }

    @Test
    public void aSearchWithNoCityWhereTheGeocoderFoundNoneSearchesEveryCity() throws Exception {
        logIn("nocity@example.com", "secret1");
        // The test device's geocoder finds no address, and the city field is left empty.
        ActivityController<ZisaFilter> screen = Robolectric.buildActivity(ZisaFilter.class, new Intent().putExtra("selectedTab", "Schools")).setup();
        ZisaFilter filter = screen.get();
        // Back on the screen (from a first search, say), the empty city is looked up again.
        screen.pause().stop().restart().start().resume();
        assertEquals("", ((TextView) filter.findViewById(R.id.tvCity)).getText().toString());
        filter.findViewById(R.id.textApply).performClick();

        ZisaFilterList results = open(ZisaFilterList.class, shadowOf(filter).getNextStartedActivity());
        RecyclerView list = results.findViewById(R.id.searchRecycler);
        // Waits for either outcome, rows or the no-result view, so an empty result fails on the
        // count below instead of by timing out.
        waitFor(() -> list.getAdapter().getItemCount() > 0 || results.findViewById(R.id.relative_no_result).getVisibility() == View.VISIBLE);
        // With no city, the city-and-state line is hidden.
        assertEquals(View.GONE, results.findViewById(R.id.cityState).getVisibility());
        // All cities are searched: five results.
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
