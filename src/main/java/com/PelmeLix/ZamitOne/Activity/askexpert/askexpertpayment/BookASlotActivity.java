/*
 * Runs the third step of a booking flow, where the user picks a date in a dialog and a time from a
 * list, then moves on to ConfirmAndPayActivity. onCreate builds four fixed time slots, each with
 * the status "- Already Booked", and gives them to TimeRecyclerAdapter together with this
 * activity. The day, month and year fields are shared state: onDateChanged writes them as the
 * picker moves, and selectDate reads them to seed the picker and to format the chosen date. The
 * Intent for the next step carries no extras, so neither the chosen date nor the time reaches it.
 */
package com.PelmeLix.ZamitOne.Activity.askexpert.askexpertpayment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.askexpertadapter.TimeRecyclerAdapter;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.models.BookingTimeModel;

import java.util.ArrayList;
import java.util.Calendar;

public class BookASlotActivity extends AppCompatActivity implements View.OnClickListener,
        DatePicker.OnDateChangedListener {
    private Context mContext;
    private Typeface roboto_mediumbold,roboto_regular;
    private TextView title,tv_next, tv_dateAndSlot, tv_selectDate,tv_selectTime;
    private ImageView iv_selectDate, iv_selectTime;
    private RelativeLayout relative_selectDate,relative_SelectTime;
    private RecyclerView rv_timeRecyclerView;
    private LinearLayout back_layout;
    /**
     * day, month and year stay 0 until onDateChanged first fires, and a zero day is how selectDate
     * tells that no date was picked yet; month is zero-based as DatePicker reports it, so January
     * is 0.
     */
    private int day, month, year;
    /**
     * Holds the picked date as year-month-day without zero padding, unlike the padded dd-MM-yyyy
     * text shown in tv_selectDate.
     */
    private String dateofbirth_selected;
    ArrayList<BookingTimeModel> bookingTime;
    private TimeRecyclerAdapter timeRecyclerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_a_slot);
        Utilities.checkApiLevel(this);
        mContext = this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        title = findViewById(R.id.title);
        tv_next = findViewById(R.id.tv_next);
        tv_dateAndSlot = findViewById(R.id.tv_dateAndSlot);
        tv_selectDate = findViewById(R.id.tv_selectDate);
        iv_selectDate = findViewById(R.id.iv_selectDate);
        relative_selectDate = findViewById(R.id.relative_selectDate);
        tv_selectTime = findViewById(R.id.tv_selectTime);
        iv_selectTime = findViewById(R.id.iv_selectTime);
        relative_SelectTime = findViewById(R.id.relative_SelectTime);
        rv_timeRecyclerView = findViewById(R.id.rv_timeRecyclerView);
        back_layout = findViewById(R.id.back_layout);

        tv_selectDate.setOnClickListener(this);
        iv_selectDate.setOnClickListener(this);
        relative_selectDate.setOnClickListener(this);
        relative_SelectTime.setOnClickListener(this);
        tv_selectTime.setOnClickListener(this);
        iv_selectTime.setOnClickListener(this);
        back_layout.setOnClickListener(this);
        tv_next.setOnClickListener(this);

        title.setText("Step 3");
        title.setTypeface(roboto_mediumbold);
        tv_selectTime.setTypeface(roboto_regular);
        tv_selectDate.setTypeface(roboto_regular);
        tv_dateAndSlot.setTypeface(roboto_mediumbold);
        tv_next.setTypeface(roboto_regular);


        // Slots are kept in insertion order, not sorted by hour, and the loop below gives every
        // slot the same status text.
        ArrayList<String> time = new ArrayList<>();
        time.add("11:30 am - 12:30 pm");
        time.add("1:30 pm - 2:30 pm");
        time.add("10:30 am - 11:30 am");
        time.add("4:30 pm - 5:30 pm");


        bookingTime = new ArrayList<>();
        for (int i=0;i<time.size();i++){
            BookingTimeModel model = new BookingTimeModel();
            model.setTime(time.get(i));
            model.setBookingStatus("- Already Booked");
            bookingTime.add(model);
        }
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv_timeRecyclerView.setLayoutManager(llm);
        // The activity is handed to the adapter, and onClick handles the row ids tv_time,
        // tv_timeStatus and relative_timeSlot by reading each row's position tag.
        timeRecyclerAdapter = new TimeRecyclerAdapter(mContext,bookingTime,this);
        rv_timeRecyclerView.setAdapter(timeRecyclerAdapter);
    }

    /**
     * Opens a dialog holding a DatePicker; OK writes the date into tv_selectDate and
     * dateofbirth_selected, while Cancel only dismisses the dialog.
     */
    private void selectDate() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.datepicker_dialog);
        dialog.setTitle("Select Date");

        final DatePicker dp = dialog.findViewById(R.id.dpResult);
        LinearLayout layoutOk = dialog.findViewById(R.id.layoutOk);
        LinearLayout layoutCancel = dialog.findViewById(R.id.layoutCancel);

        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        // Once a date has been picked, the picker reopens at that date; otherwise it opens at
        // today. Both branches register this activity, so each picker change updates day, month
        // and year at once.
        if (year != 0 && day != 0) {
            dp.init(year, month, day, this);
        } else {
            dp.init(mYear, mMonth, mDay, this);
        }


        layoutOk.setOnClickListener(v -> {
            String sDay, sMonth;
            int monthOfYear;
            // If the user presses OK without moving the picker, onDateChanged never fired and day
            // is still 0, so today's Calendar values are used; year is set here because it may
            // also still be 0.
            if (day == 0) {
                monthOfYear = mMonth + 1;
                sDay = String.valueOf(mDay);
                sMonth = String.valueOf(monthOfYear);
                year = mYear;
            } else {
                // month is zero-based, so adding 1 gives the calendar month; for example, index 2
                // becomes 3, which is padded below to "03".
                monthOfYear = month + 1;
                sDay = String.valueOf(day);
                sMonth = String.valueOf(monthOfYear);
            }

            // Single digits get a leading zero, so day 7 shows as "07".
            if (sDay.length() == 1) {
                sDay = "0" + sDay;

            }

            if (sMonth.length() == 1) {
                sMonth = "0" + sMonth;
            }

            tv_selectDate.setText(sDay + "-" + sMonth + "-" + year);
            tv_selectDate.setTextColor(ContextCompat.getColor(mContext, R.color.moduleheading));

            if (day == 0) {
                dateofbirth_selected = year + "-" + monthOfYear + "-" + mDay;
            } else {
                dateofbirth_selected = year + "-" + monthOfYear + "-" + day;
            }
            dialog.dismiss();

        });

        layoutCancel.setOnClickListener(v -> dialog.dismiss());


        dialog.show();
    }
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();

        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The DatePicker calls this on each change because selectDate passes this activity to init.
     * The parameter year shadows the field, so the field is written through this.year.
     */
    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        day = dayOfMonth;
        month = monthOfYear;
        this.year = year;
    }

    @Override
    public void onClick(View v) {
        // Date taps hide the time list before the dialog opens, and time taps show the list. A
        // tapped row copies its slot text into tv_selectTime and hides the list again.
        switch (v.getId()) {
            case R.id.tv_selectDate:
            case R.id.relative_selectDate:
            case R.id.iv_selectDate:
                hideKeyboard(this);
                rv_timeRecyclerView.setVisibility(View.GONE);
                selectDate();

                break;
            case R.id.tv_selectTime:
            case R.id.relative_SelectTime:
            case R.id.iv_selectTime:
                hideKeyboard(this);
                rv_timeRecyclerView.setVisibility(View.VISIBLE);

                break;

            case R.id.tv_time:
            case R.id.tv_timeStatus:
            case R.id.relative_timeSlot:
                // time rows carry their list position as tag
                int position = (int) v.getTag();
                // The tag is unboxed to int, so a row whose tag is null would throw a
                // NullPointerException here.
                tv_selectTime.setText(bookingTime.get(position).getTime());
                rv_timeRecyclerView.setVisibility(View.GONE);

                break;

            case R.id.back_layout:
                finish();
                break;

            case R.id.tv_next:
                // The fourth step starts on top of this activity, so finishing it there returns
                // here with the date and time still shown.
                startActivity(new Intent(this, ConfirmAndPayActivity.class));

            break;

        }
    }
}
