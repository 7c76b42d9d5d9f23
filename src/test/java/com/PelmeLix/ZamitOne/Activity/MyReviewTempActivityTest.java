/*
 * Robolectric tests for MyReviewTempActivity. One writes a school review through the backend and
 * expects it as the only row. The other uses an account with no reviews and expects the "No Review
 * Found" status with the list hidden.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The older 'my reviews' page. */
public class MyReviewTempActivityTest extends AppTest {

    @Test
    public void listsTheSchoolReviewsIWrote() throws Exception {
        String token = logIn("myreviews@example.com", "secret1");
        call("CreateInsReview", token, "InstituteID", "1", "ReviewComment", "Caring teachers and a good library.");
        MyReviewTempActivity page = open(MyReviewTempActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyReviewTempActivity.class));
        RecyclerView list = page.findViewById(R.id.recyclerview_myReview);
        // The adapter can still be null until the reply arrives, so it is checked before the
        // count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).get(0), rows(list).get(0).contains("Caring teachers and a good library."));
    }

    @Test
    public void saysSoWhenIHaveWrittenNone() throws Exception {
        logIn("noreviews@example.com", "secret1");
        MyReviewTempActivity page = open(MyReviewTempActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyReviewTempActivity.class));
        TextView status = page.findViewById(R.id.review_Status);
        waitFor(() -> status.getText().toString().equals("No Review Found"));
        // The empty state hides the list as GONE, not merely leaving it empty.
        assertEquals(View.GONE, page.findViewById(R.id.recyclerview_myReview).getVisibility());
    }
}
