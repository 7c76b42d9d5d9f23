/*
 * Drives the school review screen against the server. A helper registers and logs in a second
 * user, and reviews are seeded and read back through direct server calls. The screen is reopened
 * after each change so its list shows what the server now holds. reviewScreen reads the server's
 * review count first and waits until the list adapter holds exactly that many rows, so row lookups
 * never run against a half-loaded list. One test takes a review through post, edit and delete
 * beside another user's review; the other checks input limits and that the server refuses changes
 * to someone else's review.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Writing, editing and deleting a review of a school, and the reviews of others. */
public class ReviewTest extends AppTest {

    /** Another user's account; returns its token. */
    static String other(String email) throws IOException {
        // Registration and login both run before this user has a token. Login needs the userName
        // that registration returns, not the email.
        JsonObject user = call("RegisterProfile", "dummyToken", "FirstName", "Ravi", "LastName", "Kumar", "EmailID", email,
                "MobileNo", "9876500000", "ISDCode", "91", "Password", "secret1", "ConfirmPassword", "secret1", "IamAID", "2",
                "Gender", "Male");
        // The password grant trades the returned user name and password for the token that every
        // later call for this user passes.
        return call("LoginURL", "dummyToken", "grant_type", "password", "username", user.get("userName").getAsString(),
                "password", "secret1").get("token").getAsString();
    }

    private static JsonArray reviews(String token, String school) throws IOException {
        // Only the response's data array is kept; callers count it or search its reviewComment
        // fields.
        return call("GetInstituteReview", token, "InstituteID", school).getAsJsonArray("data");
    }

    /** The review screen of a school, as a list row's review icon opens it, once it shows the reviews the server has. */
    private static SubmitReviewActivity reviewScreen(String token, int school) throws IOException {
        // The count is read before the screen opens so the wait has a fixed target: if the server
        // holds 2 reviews, the wait ends only when the adapter reports 2 items.
        int count = reviews(token, String.valueOf(school)).size();
        SubmitReviewActivity screen = open(SubmitReviewActivity.class, new Intent().putExtra("instituteID", school)
                .putExtra("CameFrom", "Schoollist"));
        RecyclerView list = screen.findViewById(R.id.my_recycler_reviews_post);
        // Checking for a non-null adapter as well as the count keeps the wait from reading an
        // adapter that is not yet set.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return screen;
    }

    /** The row of a list that shows this text. */
    private static View rowWith(RecyclerView list, String text) {
        // Matching is by substring, so a row that also shows other text, such as the author's
        // name, still matches; the first matching row wins.
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                return boundRow(list, i);
            }
        }
        // The failure lists every row's text so a mismatch can be read in the report.
        throw new AssertionError("no row with " + text + " in " + rows);
    }

    private static List<String> texts(JsonArray reviews) {
        List<String> texts = new ArrayList<>();
        // Each element must be an object with a reviewComment string; a missing field throws
        // inside the lambda.
        reviews.forEach(r -> texts.add(r.getAsJsonObject().get("reviewComment").getAsString()));
        return texts;
    }

    @Test
    public void writeEditAndDeleteMyReviewBesideOthers() throws Exception {
        // The other user's review is seeded through the server so the screen shows a review that
        // the signed-in user does not own.
        String ravi = other("ravi.review@example.com");
        call("CreateInsReview", ravi, "InstituteID", "5", "ReviewComment", "Good library.");
        String token = logIn("writer@example.com", "secret1");

        SubmitReviewActivity screen = reviewScreen(token, 5);
        RecyclerView list = screen.findViewById(R.id.my_recycler_reviews_post);
        // The other user's row begins with that user's full name and hides the more icon, so it
        // offers no edit or delete.
        View others = rowWith(list, "Good library.");
        assertTrue(texts(others), texts(others).startsWith("Ravi Kumar"));
        assertEquals(View.GONE, others.findViewById(R.id.tv_more).getVisibility());
        ((EditText) screen.findViewById(R.id.edit_my_review)).setText("Lovely gardens.");
        // Posting moves on to the done screen and toasts a thank-you that names the school with ID
        // 5.
        screen.findViewById(R.id.btn_post).performClick();
        Intent done = nextScreen(screen);
        assertEquals(ReviewDoneActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("Thank you. Your review of Jacaranda Grove School is posted.", ShadowToast.getTextOfLatestToast());

        // A fresh screen reloads the list from the server, so the new review is now among the
        // rows.
        screen = reviewScreen(token, 5);
        list = screen.findViewById(R.id.my_recycler_reviews_post);
        View mine = rowWith(list, "Lovely gardens.");
        // Only the user's own row shows the more icon; tapping it opens the menu that pick chooses
        // from.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_more).getVisibility());
        mine.findViewById(R.id.tv_more).performClick();
        pick("Edit");
        EditText editor = screen.findViewById(R.id.edit_my_review);
        // Edit loads the stored text back into the same input box, and posting again sends an
        // update instead of a new review.
        assertEquals("Lovely gardens.", editor.getText().toString());
        editor.setText("Lovely gardens and a good library.");
        screen.findViewById(R.id.btn_post).performClick();
        nextScreen(screen);
        assertEquals("Your review has been updated.", ShadowToast.getTextOfLatestToast());
        // The server is queried directly to confirm that the edit was stored and not just shown.
        assertTrue(texts(reviews(token, "5")).contains("Lovely gardens and a good library."));

        screen = reviewScreen(token, 5);
        list = screen.findViewById(R.id.my_recycler_reviews_post);
        rowWith(list, "Lovely gardens and a good library.").findViewById(R.id.tv_more).performClick();
        pick("Delete");
        // Delete opens no next screen, so the test waits for its toast before it checks the
        // server.
        waitFor(() -> "Your review has been deleted.".equals(ShadowToast.getTextOfLatestToast()));
        List<String> left = texts(reviews(token, "5"));
        // Only the user's review is gone; the other user's review on the same school remains.
        assertFalse(left.contains("Lovely gardens and a good library."));
        assertTrue(left.contains("Good library."));
    }

    @Test
    public void emptyOrLongReviewsAndOthersReviewsAreRefused() throws Exception {
        String ravi = other("ravi.rules@example.com");
        call("CreateInsReview", ravi, "InstituteID", "4", "ReviewComment", "Strict but fair.");
        String token = logIn("rules@example.com", "secret1");
        SubmitReviewActivity screen = reviewScreen(token, 4);
        int before = reviews(token, "4").size();
        EditText editor = screen.findViewById(R.id.edit_my_review);
        // Whitespace-only text counts as empty, so the post is refused with an alert dialog.
        editor.setText("   ");
        screen.findViewById(R.id.btn_post).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Please enter your Review"));
        // 201 characters is one over the 200-character limit, so this post is refused too.
        editor.setText("x".repeat(201));
        screen.findViewById(R.id.btn_post).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Review text exceeded the maximum limit 200 characters"));
        // Neither refused post reached the server, so the review count is unchanged.
        assertEquals(before, reviews(token, "4").size());

        // The other user's review ID is found by matching its text in the server's list.
        String othersReview = "";
        for (JsonElement r : reviews(token, "4")) {
            if (r.getAsJsonObject().get("reviewComment").getAsString().equals("Strict but fair.")) {
                othersReview = r.getAsJsonObject().get("reviewID").getAsString();
            }
        }
        // The edit and delete are sent straight to the server with this user's token, since the
        // screen offers neither option on others' rows.
        JsonObject edit = call("EditInsReview", token, "InstituteID", "4", "ReviewID", othersReview, "ReviewComment", "Mine now.");
        assertFalse(edit.get("success").getAsBoolean());
        assertEquals("You can edit only your own reviews.", edit.get("message").getAsString());
        JsonObject delete = call("DeleteMyReview", token, "ReviewID", othersReview);
        assertEquals("You can delete only your own reviews.", delete.get("message").getAsString());
        // The other user's review survives both refused calls.
        assertTrue(texts(reviews(token, "4")).contains("Strict but fair."));
    }
}
