/*
 * Walks the expert-booking screens in order under Robolectric. Each tap on a screen's next button
 * is followed by nextScreen, which runs the looper until an Intent has been started, and open then
 * builds the following activity from that Intent, so each screen receives only what its
 * predecessor put into it. The first test goes from the start screen through category, expert and
 * slot to the confirm screen. The second opens the slot screen on its own and moves the date
 * picker a week ahead. Both build the expected date text with SimpleDateFormat "dd-MM-yyyy" in
 * Locale.US from the device clock.
 */
package com.PelmeLix.ZamitOne.Activity.askexpert.askexpertpayment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Booking a session with an expert, step by step (local screens; no payment is made on the last step). */
public class SlotBookingTest extends AppTest {

    @Test
    public void bookASlotStepByStep() {
        // The start screen is built with a bare Intent, so it gets no extras; every later screen
        // is opened from the Intent its predecessor started.
        AskExpertLetsBeginActivity begin = open(AskExpertLetsBeginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AskExpertLetsBeginActivity.class));
        begin.findViewById(R.id.tv_letsBegin).performClick();
        Intent step1 = nextScreen(begin);
        AskExpertChooseCategoryActivity category = open(AskExpertChooseCategoryActivity.class, step1);
        RecyclerView categories = category.findViewById(R.id.recycler_choose_category);
        // Five categories must be listed. The first row's check box is tapped, and the wait polls
        // until its drawable was created from R.mipmap.v_check. The row is looked up again on
        // every poll rather than kept, so the view that is read is the one currently bound at
        // position 0.
        assertEquals(5, categories.getAdapter().getItemCount());
        row(categories, 0).findViewById(R.id.iv_checkBox).performClick();
        waitFor(() -> shadowOf(((ImageView) row(categories, 0).findViewById(R.id.iv_checkBox)).getDrawable())
                .getCreatedFromResId() == R.mipmap.v_check);
        category.findViewById(R.id.tv_next).performClick();
        ChooseExpertProfileActivity expert = open(ChooseExpertProfileActivity.class, nextScreen(category));
        expert.findViewById(R.id.tv_next).performClick();

        BookASlotActivity slot = open(BookASlotActivity.class, nextScreen(expert));
        // Tapping the date field shows the picker dialog, which ShadowDialog.getLatestDialog
        // returns. Pressing OK without touching the picker writes today's date into the field in
        // day-month-year form.
        slot.findViewById(R.id.tv_selectDate).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.layoutOk).performClick();
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()),
                ((TextView) slot.findViewById(R.id.tv_selectDate)).getText().toString());
        // The time list only becomes visible after the field is tapped. Choosing position 1 writes
        // that row's range into the field and hides the list again.
        slot.findViewById(R.id.tv_selectTime).performClick();
        RecyclerView times = slot.findViewById(R.id.rv_timeRecyclerView);
        assertEquals(View.VISIBLE, times.getVisibility());
        row(times, 1).performClick();
        assertEquals("1:30 pm - 2:30 pm", ((TextView) slot.findViewById(R.id.tv_selectTime)).getText().toString());
        assertEquals(View.GONE, times.getVisibility());
        slot.findViewById(R.id.tv_next).performClick();
        Intent step4 = nextScreen(slot);
        ConfirmAndPayActivity confirm = open(ConfirmAndPayActivity.class, step4);
        assertEquals("Step 4", ((TextView) confirm.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aDayNextWeekCanBePicked() {
        // Opened directly with a bare Intent, without the screens before it.
        BookASlotActivity slot = open(BookASlotActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookASlotActivity.class));
        slot.findViewById(R.id.tv_selectDate).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Calendar.getInstance uses the default zone and clock; adding 7 to DAY_OF_MONTH rolls
        // over into the next month or year when needed. Calendar.MONTH is zero-based, like the
        // month DatePicker.updateDate takes, so the value is passed unchanged.
        Calendar nextWeek = Calendar.getInstance();
        nextWeek.add(Calendar.DAY_OF_MONTH, 7);
        ((DatePicker) picker.findViewById(R.id.dpResult)).updateDate(nextWeek.get(Calendar.YEAR),
                nextWeek.get(Calendar.MONTH), nextWeek.get(Calendar.DAY_OF_MONTH));
        // OK copies the picker's date into the field; the expected text is formatted from the same
        // Calendar that set the picker.
        picker.findViewById(R.id.layoutOk).performClick();
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(nextWeek.getTime()),
                ((TextView) slot.findViewById(R.id.tv_selectDate)).getText().toString());
    }
}
