/*
 * Checks the drag-and-drop question screen by reading its option and slot lists through
 * AppTest.row and by feeding it synthetic touch and drag events in place of a real drag. names
 * reads the option labels in adapter order. drag sends a down touch to a name, then drag-entered
 * and drop events to a slot, with the name's view carried in the event. The test places one name,
 * checks that it leaves the options, and then taps slots to see the options offered again with and
 * without it.
 */
package com.PelmeLix.ZamitOne.Activity.engagementactivities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The drag-and-drop question demo: its names and slots are in the screen itself. */
public class DragDropQuestionActivityTest extends AppTest {

    /**
     * Visits every adapter position through row, which scrolls to each one and lays it out, so
     * names beyond the laid-out part are read as well.
     */
    private static List<String> names(RecyclerView options) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(options, i).findViewById(R.id.tv_option_name)).getText().toString());
        }
        return names;
    }

    /** Presses a name, which starts its drag, and lets it go over a slot. */
    private static void drag(View name, View slot) {
        // The down event is at (5, 5), with the current uptime as both its down time and its event
        // time. It comes from MotionEvent's pool, so it is recycled once it has been dispatched.
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, 5, 0);
        name.dispatchTouchEvent(down);
        down.recycle();
        // Only ACTION_DRAG_ENTERED and then ACTION_DROP are sent, both at (5, 5); no drag-started
        // or drag-ended event is sent. The dragged name view is passed into DragEvent.obtain along
        // with the action.
        for (int action : new int[]{DragEvent.ACTION_DRAG_ENTERED, DragEvent.ACTION_DROP}) {
            slot.dispatchDragEvent(DragEvent.obtain(action, 5, 5, 0, 0, 0, name, null, null, null, null, false));
        }
    }

    @Test
    public void dropANameInASlotAndTakeItOut() {
        DragDropQuestionActivity screen = open(DragDropQuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DragDropQuestionActivity.class));
        RecyclerView slots = screen.findViewById(R.id.myRecyclerView);
        RecyclerView options = screen.findViewById(R.id.recycler_option);
        // The options start in this order; the later checks compare against the same order.
        assertEquals(List.of("Oliver", "Sophie", "Lucas", "Mia"), names(options));
        TextView first = row(slots, 0).findViewById(R.id.quest);
        assertEquals("1.", ((TextView) row(slots, 0).findViewById(R.id.quest_index)).getText().toString());
        assertEquals("Drop here", first.getHint().toString());
        View sophie = row(options, 1).findViewById(R.id.tv_option_name);
        drag(sophie, first);
        // After the drop, the slot shows the name and the option's own view is hidden (GONE),
        // while it is still in the list.
        assertEquals("Sophie", first.getText().toString());
        assertEquals(View.GONE, sophie.getVisibility());
        // Tapping another slot offers the names again, less the one placed.
        row(slots, 1).findViewById(R.id.quest).performClick();
        assertEquals(List.of("Oliver", "Lucas", "Mia"), names(options));
        // Tapping the filled slot takes the name out and offers it again.
        first = row(slots, 0).findViewById(R.id.quest);
        first.performClick();
        assertEquals("", first.getText().toString());
        // The name comes back at its original place, second in the list.
        assertEquals(List.of("Oliver", "Sophie", "Lucas", "Mia"), names(options));
    }
}
