/*
 * Shows a filter screen with three groups of tappable text chips (price, type and display order)
 * and highlights the chip the user taps within its group. onCreate sets the layout and loads the
 * fonts. It then binds the views, styles them and registers the activity as their click listener,
 * and last it computes the pixel padding that onClick applies. onClick dispatches on the view id.
 * Each chip case highlights one chip, resets its siblings to the plain background, and puts the
 * padding back on all of them. Only the display order group records a value, in RatingOrder;
 * Cancel closes the screen with a slide animation.
 */
package com.PelmeLix.ZamitOne.Activity.Filter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;

/**
 * One click listener serves every registered view, and onClick tells them apart by view id.
 */
public class ActivityFilter extends Activity implements View.OnClickListener {
    /**
     * Holds the activity itself, set in onCreate and passed to Utilities for the padding
     * conversions.
     */
    Context mContext;
    /**
     * All of these stay null until gerResourcesView binds them, so onClick depends on onCreate
     * having finished first.
     */
    TextView
            textCommingSoon, textCancel, textApply,
            tvClearAllFilters, title,
            tvFilter, tvPrice, tv_price_all, tv_free, tv_paid,
            tvType, tv_type_all, tv_beginner, tv_intermediate,
            tvClearAllDisplayOrder, tvDisplayOrder,
            tvDisplayPrice, tv_Lowtohigh, tv_hightoLow;
    /**
     * Created from the assets folder in onCreate before gerResourcesView runs, because that method
     * reads roboto_mediumbold.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_light;
    /**
     * Pixel paddings that stay zero until the end of onCreate. Every chip in onClick gets
     * paddingLeft on both sides and paddingTop on top and bottom.
     */
    int paddingTop, paddingLeft;

    /**
     * Empty until an order chip is tapped. Tapping sets "1" for high to low or "2" for low to
     * high. Clearing the order sets "" again.
     */
    String RatingOrder = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before gerResourcesView calls findViewById, or every lookup would
        // return null.
        setContentView(R.layout.activity_filter);
        mContext = ActivityFilter.this;
        Utilities.checkApiLevel(ActivityFilter.this);
        // This has to come before gerResourcesView; if the calls were swapped, setTypeface would
        // receive a null typeface.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        gerResourcesView();
        new Utilities(mContext);
        // Math.round turns the float result into the nearest whole pixel, rounding halves up, so
        // 10.5 would become 11.
        paddingTop = Math.round(Utilities.dpToPx(mContext, 7));
        new Utilities(mContext);
        paddingLeft = Math.round(Utilities.dpToPx(mContext, 15));
    }

    /**
     * Looks up each TextView, hides Apply, sets the title text and the medium font, then registers
     * this activity as click listener on twelve views. Header labels such as tvPrice get no
     * listener, so tapping them never reaches onClick.
     */
    private void gerResourcesView() {
        textCommingSoon = (TextView) findViewById(R.id.textCommingSoon);
        textCancel = (TextView) findViewById(R.id.textCancel);
        textApply = (TextView) findViewById(R.id.textApply);

        // Apply is hidden, and although it receives a listener below, onClick has no case for its
        // id.
        textApply.setVisibility(View.GONE);
        title = (TextView) findViewById(R.id.title);
        tvFilter = (TextView) findViewById(R.id.tvFilter);
        tvClearAllFilters = (TextView) findViewById(R.id.tvClearAllFilters);


        tvPrice = (TextView) findViewById(R.id.tvPrice);
        tv_price_all = (TextView) findViewById(R.id.tv_price_all);
        tv_paid = (TextView) findViewById(R.id.tv_paid);
        tv_free = (TextView) findViewById(R.id.tv_free);

        tvType = (TextView) findViewById(R.id.tvType);
        tv_type_all = (TextView) findViewById(R.id.tv_type_all);
        tv_beginner = (TextView) findViewById(R.id.tv_beginner);
        tv_intermediate = (TextView) findViewById(R.id.tv_intermediate);


        tvDisplayOrder = (TextView) findViewById(R.id.tvDisplayOrder);
        tvClearAllDisplayOrder = (TextView) findViewById(R.id.tvClearAllDisplayOrder);
        tvDisplayPrice = (TextView) findViewById(R.id.tvDisplayPrice);
        tv_hightoLow = (TextView) findViewById(R.id.tv_hightoLow);
        tv_Lowtohigh = (TextView) findViewById(R.id.tv_Lowtohigh);


        title.setText("Filters");
        textCommingSoon.setTypeface(roboto_mediumbold);
        textCancel.setTypeface(roboto_mediumbold);
        textApply.setTypeface(roboto_mediumbold);
        title.setTypeface(roboto_mediumbold);
        tvFilter.setTypeface(roboto_mediumbold);
        tvClearAllFilters.setTypeface(roboto_mediumbold);
        tvPrice.setTypeface(roboto_mediumbold);
        tv_price_all.setTypeface(roboto_mediumbold);
        tv_paid.setTypeface(roboto_mediumbold);
        tv_free.setTypeface(roboto_mediumbold);
        tvType.setTypeface(roboto_mediumbold);
        tv_type_all.setTypeface(roboto_mediumbold);
        tv_beginner.setTypeface(roboto_mediumbold);
        tv_intermediate.setTypeface(roboto_mediumbold);
        tvDisplayOrder.setTypeface(roboto_mediumbold);
        tvClearAllDisplayOrder.setTypeface(roboto_mediumbold);
        tvDisplayPrice.setTypeface(roboto_mediumbold);
        tv_hightoLow.setTypeface(roboto_mediumbold);
        tv_Lowtohigh.setTypeface(roboto_mediumbold);

        // Only views registered here can trigger onClick; a new chip needs both a registration
        // here and a case in the switch.
        textCancel.setOnClickListener(this);
        textApply.setOnClickListener(this);
        tvClearAllFilters.setOnClickListener(this);

        tv_price_all.setOnClickListener(this);
        tv_paid.setOnClickListener(this);
        tv_free.setOnClickListener(this);

        tv_type_all.setOnClickListener(this);
        tv_beginner.setOnClickListener(this);
        tv_intermediate.setOnClickListener(this);

        tvClearAllDisplayOrder.setOnClickListener(this);
        tv_hightoLow.setOnClickListener(this);
        tv_Lowtohigh.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // Each chip case repeats one pattern: the tapped chip gets boardenabled, the others in its
        // group get filter_text_background, and every chip keeps white text.
        switch (v.getId()) {
            case R.id.textCancel:
                // overridePendingTransition is called right after finish so that the exit uses the
                // slide animations instead of the default transition.
                finish();
                overridePendingTransition(R.anim.slide_from_left,
                        R.anim.slide_to_right);
                break;
            // The type group stores nothing in a field, so the selection exists only in how the
            // chips look and is lost when the activity ends.
            case R.id.tv_type_all:
                tv_type_all.setBackgroundResource(R.drawable.boardenabled);
                tv_type_all.setTextColor(Color.parseColor("#ffffff"));
                // The padding is set again after each background change because
                // setBackgroundResource can replace a view's padding with the new drawable's
                // padding.
                tv_type_all.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_beginner.setBackgroundResource(R.drawable.filter_text_background);
                tv_beginner.setTextColor(Color.parseColor("#ffffff"));
                tv_beginner.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_intermediate.setBackgroundResource(R.drawable.filter_text_background);
                tv_intermediate.setTextColor(Color.parseColor("#ffffff"));
                tv_intermediate.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;
            case R.id.tv_beginner:
                tv_type_all.setBackgroundResource(R.drawable.filter_text_background);
                tv_type_all.setTextColor(Color.parseColor("#ffffff"));
                tv_type_all.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_beginner.setBackgroundResource(R.drawable.boardenabled);
                tv_beginner.setTextColor(Color.parseColor("#ffffff"));
                tv_beginner.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_intermediate.setBackgroundResource(R.drawable.filter_text_background);
                tv_intermediate.setTextColor(Color.parseColor("#ffffff"));
                tv_intermediate.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;
            case R.id.tv_intermediate:
                tv_type_all.setBackgroundResource(R.drawable.filter_text_background);
                tv_type_all.setTextColor(Color.parseColor("#ffffff"));
                tv_type_all.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_beginner.setBackgroundResource(R.drawable.filter_text_background);
                tv_beginner.setTextColor(Color.parseColor("#ffffff"));
                tv_beginner.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_intermediate.setBackgroundResource(R.drawable.boardenabled);
                tv_intermediate.setTextColor(Color.parseColor("#ffffff"));
                tv_intermediate.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;

            // The price group follows the same pattern as the type group and also stores no value.
            case R.id.tv_price_all:


                tv_price_all.setBackgroundResource(R.drawable.boardenabled);
                tv_price_all.setTextColor(Color.parseColor("#ffffff"));
                tv_price_all.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_paid.setBackgroundResource(R.drawable.filter_text_background);
                tv_paid.setTextColor(Color.parseColor("#ffffff"));
                tv_paid.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_free.setBackgroundResource(R.drawable.filter_text_background);
                tv_free.setTextColor(Color.parseColor("#ffffff"));
                tv_free.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;
            case R.id.tv_paid:

                tv_price_all.setBackgroundResource(R.drawable.filter_text_background);
                tv_price_all.setTextColor(Color.parseColor("#ffffff"));
                tv_price_all.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_paid.setBackgroundResource(R.drawable.boardenabled);
                tv_paid.setTextColor(Color.parseColor("#ffffff"));
                tv_paid.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_free.setBackgroundResource(R.drawable.filter_text_background);
                tv_free.setTextColor(Color.parseColor("#ffffff"));
                tv_free.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;

            case R.id.tv_free:

                tv_price_all.setBackgroundResource(R.drawable.filter_text_background);
                tv_price_all.setTextColor(Color.parseColor("#ffffff"));
                tv_price_all.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_paid.setBackgroundResource(R.drawable.filter_text_background);
                tv_paid.setTextColor(Color.parseColor("#ffffff"));
                tv_paid.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_free.setBackgroundResource(R.drawable.boardenabled);
                tv_free.setTextColor(Color.parseColor("#ffffff"));
                tv_free.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;

            // Unlike the price and type groups, the order group has no "all" chip, so clearing
            // sets both order chips to the plain background.
            case R.id.tvClearAllDisplayOrder:
                // Clear the display order back to no choice
                RatingOrder = "";
                tv_hightoLow.setBackgroundResource(R.drawable.filter_text_background);
                tv_hightoLow.setTextColor(Color.parseColor("#ffffff"));
                tv_hightoLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_Lowtohigh.setBackgroundResource(R.drawable.filter_text_background);
                tv_Lowtohigh.setTextColor(Color.parseColor("#ffffff"));
                tv_Lowtohigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;

            case R.id.tv_Lowtohigh:
                // The last tap wins: tapping low to high and then high to low leaves RatingOrder
                // at "1" with only the high to low chip highlighted.
                RatingOrder = "2";
                tv_Lowtohigh.setBackgroundResource(R.drawable.boardenabled);
                tv_Lowtohigh.setTextColor(Color.parseColor("#ffffff"));
                tv_Lowtohigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_hightoLow.setBackgroundResource(R.drawable.filter_text_background);
                tv_hightoLow.setTextColor(Color.parseColor("#ffffff"));
                tv_hightoLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;

            case R.id.tv_hightoLow:
                // Mirrors the low to high case with the roles of the two chips swapped.
                RatingOrder = "1";
                tv_hightoLow.setBackgroundResource(R.drawable.boardenabled);
                tv_hightoLow.setTextColor(Color.parseColor("#ffffff"));
                tv_hightoLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                tv_Lowtohigh.setBackgroundResource(R.drawable.filter_text_background);
                tv_Lowtohigh.setTextColor(Color.parseColor("#ffffff"));
                tv_Lowtohigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;

            // Registered views that have no case, namely textApply and tvClearAllFilters, end up
            // here and change nothing.
            default:
                break;
        }

    }
}
