package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.NewFilterSearch;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class SearchHomeActivityTest extends AppTest {

    private SearchHomeActivity home;

    /** Logs in, opens the search screen on a category and waits for its filter options. */
    private View openOn(int category) throws Exception {
        logIn("g1-" + category + "@example.com", "secret1");
        ZamitSharedPref pref = ZamitSharedPref.getInstance(RuntimeEnvironment.getApplication());
        pref.saveUserLattitude("28.4747");
        pref.saveUserLongitude("77.0946");
        home = open(SearchHomeActivity.class, new Intent());
        if (category > 0) {
            row(home.findViewById(R.id.rvSearchItem), category).performClick();
        }
        View fragment = home.findViewById(R.id.llFilterContainer);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Types into a search box as a user does (the box has focus) and lets its 100 ms timer run out. */
    private static void type(EditText box, String text) {
        box.requestFocus();
        box.setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Presses Search and returns the result rows' texts of the given view, as NewFilterSearch shows them. */
    private List<String> search(View fragment, int textId) {
        fragment.findViewById(R.id.btnSearch).performClick();
        Intent next = nextScreen(home);
        assertEquals(NewFilterSearch.class.getName(), next.getComponent().getClassName());
        NewFilterSearch results = open(NewFilterSearch.class, next);
        RecyclerView list = results.findViewById(R.id.searchRecycler);
        waitFor(() -> list.getAdapter() != null);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return shown;
    }

    @Test
    public void findSchoolByName() throws Exception {
        View fragment = openOn(0);
        type(fragment.findViewById(R.id.etSchoolName), "greenfield");
        RecyclerView suggestions = fragment.findViewById(R.id.rvSchools);
        TextView first = row(suggestions, 0).findViewById(R.id.tvTitle);
        assertEquals("Greenfield Public School", first.getText().toString());
        assertEquals(List.of("Greenfield Public School"), search(fragment, R.id.tv_school_name));
    }

    @Test
    public void findTutorBySubject() throws Exception {
        View fragment = openOn(1);
        fragment.findViewById(R.id.lvSubject).performClick();
        row(fragment.findViewById(R.id.rvsubject), 0).performClick();
        assertEquals("Mathematics", ((TextView) fragment.findViewById(R.id.tvSubject)).getText().toString());
        assertEquals(List.of("Ritu Malhotra", "Lakshmi Iyer"), search(fragment, R.id.tv_school_name));
    }

    @Test
    public void findCocurricularByInterest() throws Exception {
        View fragment = openOn(2);
        type(fragment.findViewById(R.id.tvSubject), "chess");
        row(fragment.findViewById(R.id.rvInterest), 0).performClick();
        assertEquals("Chess", ((TextView) fragment.findViewById(R.id.tvSubject)).getText().toString());
        assertEquals(List.of("Knight Moves Chess Club"), search(fragment, R.id.tv_school_name));
    }

    @Test
    public void findCentreByName() throws Exception {
        View fragment = openOn(3);
        type(fragment.findViewById(R.id.etSchoolName), "quantum");
        row(fragment.findViewById(R.id.rvInterest), 0).performClick();
        assertEquals(List.of("Quantum Leap Classes"), search(fragment, R.id.tv_school_name));
    }
}
