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
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Writing, editing and deleting a review of a school, and the reviews of others (F3). */
public class ReviewTest extends AppTest {

    /** Another user's account; returns its token. */
    private static String other(String email) throws IOException {
        JsonObject user = call("RegisterProfile", "dummyToken", "FirstName", "Ravi", "LastName", "Kumar", "EmailID", email,
                "MobileNo", "9876500000", "ISDCode", "91", "Password", "secret1", "ConfirmPassword", "secret1", "IamAID", "2",
                "Gender", "Male");
        return call("LoginURL", "dummyToken", "grant_type", "password", "username", user.get("userName").getAsString(),
                "password", "secret1").get("token").getAsString();
    }

    private static JsonArray reviews(String token, String school) throws IOException {
        return call("GetInstituteReview", token, "InstituteID", school).getAsJsonArray("data");
    }

    /** The review screen of a school, as a list row's review icon opens it, once its reviews show. */
    private static SubmitReviewActivity reviewScreen(int school, int count) {
        SubmitReviewActivity screen = open(SubmitReviewActivity.class, new Intent().putExtra("instituteID", school)
                .putExtra("CameFrom", "Schoollist"));
        RecyclerView list = screen.findViewById(R.id.my_recycler_reviews_post);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return screen;
    }

    @Test
    public void writeEditAndDeleteMyReviewBesideOthers() throws Exception {
        String ravi = other("ravi.review@example.com");
        call("CreateInsReview", ravi, "InstituteID", "5", "ReviewComment", "Good library.");
        String token = logIn("writer@example.com", "secret1");

        SubmitReviewActivity screen = reviewScreen(5, 1);
        RecyclerView list = screen.findViewById(R.id.my_recycler_reviews_post);
        View others = row(list, 0);
        assertTrue(texts(others), texts(others).startsWith("Ravi Kumar"));
        assertTrue(texts(others).contains("Good library."));
        assertEquals(View.GONE, others.findViewById(R.id.tv_more).getVisibility());
        ((EditText) screen.findViewById(R.id.edit_my_review)).setText("Lovely gardens.");
        screen.findViewById(R.id.btn_post).performClick();
        Intent done = nextScreen(screen);
        assertEquals(ReviewDoneActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("Thank you. Your review of Jacaranda Grove School is posted.", ShadowToast.getTextOfLatestToast());

        screen = reviewScreen(5, 2);
        list = screen.findViewById(R.id.my_recycler_reviews_post);
        View mine = row(list, 0);
        assertTrue(texts(mine), texts(mine).contains("Lovely gardens."));
        mine.findViewById(R.id.tv_more).performClick();
        pick("Edit");
        EditText editor = screen.findViewById(R.id.edit_my_review);
        assertEquals("Lovely gardens.", editor.getText().toString());
        editor.setText("Lovely gardens and a good library.");
        screen.findViewById(R.id.btn_post).performClick();
        nextScreen(screen);
        assertEquals("Your review has been updated.", ShadowToast.getTextOfLatestToast());
        assertEquals("Lovely gardens and a good library.", reviews(token, "5").get(0).getAsJsonObject().get("reviewComment").getAsString());

        screen = reviewScreen(5, 2);
        list = screen.findViewById(R.id.my_recycler_reviews_post);
        row(list, 0).findViewById(R.id.tv_more).performClick();
        pick("Delete");
        waitFor(() -> "Your review has been deleted.".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray left = reviews(token, "5");
        assertEquals(1, left.size());
        assertEquals("Good library.", left.get(0).getAsJsonObject().get("reviewComment").getAsString());
    }

    @Test
    public void emptyOrLongReviewsAndOthersReviewsAreRefused() throws Exception {
        String ravi = other("ravi.rules@example.com");
        call("CreateInsReview", ravi, "InstituteID", "4", "ReviewComment", "Strict but fair.");
        String token = logIn("rules@example.com", "secret1");
        SubmitReviewActivity screen = reviewScreen(4, 1);
        EditText editor = screen.findViewById(R.id.edit_my_review);
        editor.setText("   ");
        screen.findViewById(R.id.btn_post).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Please enter your Review"));
        editor.setText("x".repeat(201));
        screen.findViewById(R.id.btn_post).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Review text exceeded the maximum limit 200 characters"));
        assertEquals(1, reviews(token, "4").size());

        String othersReview = reviews(token, "4").get(0).getAsJsonObject().get("reviewID").getAsString();
        JsonObject edit = call("EditInsReview", token, "InstituteID", "4", "ReviewID", othersReview, "ReviewComment", "Mine now.");
        assertFalse(edit.get("success").getAsBoolean());
        assertEquals("You can edit only your own reviews.", edit.get("message").getAsString());
        JsonObject delete = call("DeleteMyReview", token, "ReviewID", othersReview);
        assertEquals("You can delete only your own reviews.", delete.get("message").getAsString());
        assertEquals("Strict but fair.", reviews(token, "4").get(0).getAsJsonObject().get("reviewComment").getAsString());
    }
}
