/*
 * Runs a course filter screen where the user picks a price group, a level group, a sort order and
 * a one-to-five rating shown as face icons. onCreate inflates the layout, loads three fonts and
 * calls gerResourcesView, which looks up every view, styles it and registers this activity as the
 * click listener for the tappable ones. onClick then dispatches on the tapped view's id: a choice
 * in a group gets the highlighted background while its siblings get the plain one, the order
 * choices also record a code in RatingOrder, and face taps go through getEmojiData to set
 * ratingValue and redraw all five icons. The choices live only in this instance's fields.
 */
package com.PelmeLix.ZamitOne.Activity.Filter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;

/**
 * Implementing View.OnClickListener lets this one activity serve as the listener for every
 * tappable view, so all tap handling runs through the single onClick switch.
 */
public class CourseFilter extends Activity implements View.OnClickListener {
    TextView textCancel, textApply, title, tvFilter, tvClearAllFilters;
    Context mContext;
    Typeface roboto_mediumbold, roboto_regular, roboto_light;
    /**
     * Each filter group pairs a heading label (tvPrice, tvType, tvRating, tvDisplayPrice) with
     * option labels, and only the option labels receive clicks.
     */
    TextView tvPrice, tv_price_all, tv_paid, tv_free, tvType, tv_type_all, tv_beginner, tv_intermediate;
    TextView tvDisplayOrder, tvClearAllDisplayOrder, tvRating, tvRatingHighToLow, tvRatingLowToHigh, tvDisplayPrice, tv_hightoLow, tv_Lowtohigh;
    /**
     * Five face icons that together form the rating picker, redrawn as a set by getEmojiData.
     */
    ImageView emoji_one, emoji_two, emoji_three, emoji_four, emoji_five;

    /**
     * Horizontal and vertical padding in whole pixels, computed once in onCreate and applied again
     * to an option each time its background is swapped.
     */
    int paddingTop, paddingLeft;
    /**
     * Sort code written by the order options: "" when cleared, "1" for the high-to-low options and
     * "2" for the low-to-high ones; it starts empty.
     */
    String RatingOrder = "";
    /**
     * Rating picked through the faces, "1" to "5", or "" until a face has been tapped.
     */
    String ratingValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before gerResourcesView runs, since findViewById can only find
        // views once the content view exists.
        setContentView(R.layout.course_filter);
        mContext = this;
        Utilities.checkApiLevel(this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        // Must come after the three typefaces are created, because gerResourcesView applies
        // roboto_mediumbold to its labels.
        gerResourcesView();
        new Utilities(mContext);
        // Math.round turns the float from dpToPx into a whole pixel count, so 17.5 becomes 18.
        // These values are read only in onClick, so computing them after the views are set up is
        // enough.
        paddingTop = Math.round(Utilities.dpToPx(mContext, 7.0F));
        new Utilities(mContext);
        paddingLeft = Math.round(Utilities.dpToPx(mContext, 15.0F));
    }

    /**
     * Binds each view field to its layout id, sets the title text, gives every label the medium
     * font and registers this activity on the options and the action labels. The casts assume each
     * id names a view of the declared type.
     */
    private void gerResourcesView() {

        textCancel = (TextView) findViewById(R.id.textCancel);
        textApply = (TextView) findViewById(R.id.textApply);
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
        tvRating = (TextView) findViewById(R.id.tvRating);
        tvRatingHighToLow = (TextView) findViewById(R.id.tvRatingHighToLow);
        tvRatingLowToHigh = (TextView) findViewById(R.id.tvRatingLowToHigh);

        tvDisplayPrice = (TextView) findViewById(R.id.tvDisplayPrice);
        tv_hightoLow = (TextView) findViewById(R.id.tv_hightoLow);
        tv_Lowtohigh = (TextView) findViewById(R.id.tv_Lowtohigh);

        emoji_one = (ImageView) findViewById(R.id.emoji_one);
        emoji_two = (ImageView) findViewById(R.id.emoji_two);
        emoji_three = (ImageView) findViewById(R.id.emoji_three);
        emoji_four = (ImageView) findViewById(R.id.emoji_four);
        emoji_five = (ImageView) findViewById(R.id.emoji_five);

        // The title text comes from code, so this line decides what the shared title view shows on
        // this screen.
        title.setText("Course Filter");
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
        tvRating.setTypeface(roboto_mediumbold);
        tvRatingHighToLow.setTypeface(roboto_mediumbold);
        tvRatingLowToHigh.setTypeface(roboto_mediumbold);

        tvDisplayPrice.setTypeface(roboto_mediumbold);
        tv_hightoLow.setTypeface(roboto_mediumbold);
        tv_Lowtohigh.setTypeface(roboto_mediumbold);

        // Only the action labels, the option labels and the faces get listeners; the heading
        // labels stay unclickable and never reach onClick.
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
        tvRatingHighToLow.setOnClickListener(this);
        tvRatingLowToHigh.setOnClickListener(this);

        tv_hightoLow.setOnClickListener(this);
        tv_Lowtohigh.setOnClickListener(this);

        emoji_one.setOnClickListener(this);
        emoji_two.setOnClickListener(this);
        emoji_three.setOnClickListener(this);
        emoji_four.setOnClickListener(this);
        emoji_five.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each case matches one registered view id and rewrites the state of that view's whole
        // group, so the outcome depends only on the tap and not on the earlier selection.
        switch (view.getId()) {
            case R.id.textCancel:
                // finish is followed straight away by overridePendingTransition so that the exit
                // uses these slide animations instead of the default one.
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                break;
            // Price group: the tapped option gets boardenabled and the other two get
            // filter_text_background, so exactly one of all, paid and free looks selected.
            // View.setBackgroundResource can replace a view's padding with the drawable's own
            // padding, which is why setPadding follows each background change.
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


            // Level group, handled like the price group: tapping all, beginner or intermediate
            // highlights that option and resets the other two.
            case R.id.tv_type_all:
                tv_type_all.setBackgroundResource(R.drawable.boardenabled);
                tv_type_all.setTextColor(Color.parseColor("#ffffff"));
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

            // Clears the sort choice by emptying RatingOrder and giving all four order options the
            // plain background with the stored padding. The two rating options keep their current
            // text color here, because only background and padding are set for them.
            case R.id.tvClearAllDisplayOrder:
                RatingOrder = "";
                tv_hightoLow.setBackgroundResource(R.drawable.filter_text_background);
                tv_hightoLow.setTextColor(Color.parseColor("#ffffff"));
                tv_hightoLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                tv_Lowtohigh.setBackgroundResource(R.drawable.filter_text_background);
                tv_Lowtohigh.setTextColor(Color.parseColor("#ffffff"));
                tv_Lowtohigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                tvRatingHighToLow.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingHighToLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                tvRatingLowToHigh.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingLowToHigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;
            // The rating pair and the price-order pair both write RatingOrder, so the last tap
            // from either pair decides its value. For example, tapping tvRatingHighToLow and then
            // tv_Lowtohigh leaves RatingOrder as "2". The highlight in the rating pair remains,
            // because each pair only resets its own sibling.
            case R.id.tvRatingHighToLow:
                RatingOrder = "1";
                tvRatingHighToLow.setBackgroundResource(R.drawable.boardenabled);
                tvRatingHighToLow.setTextColor(Color.parseColor("#ffffff"));
                tvRatingHighToLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                tvRatingLowToHigh.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingLowToHigh.setTextColor(Color.parseColor("#ffffff"));
                tvRatingLowToHigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;

            // Mirror of the case above: stores "2", highlights low-to-high and resets the
            // high-to-low option in the rating pair.
            case R.id.tvRatingLowToHigh:
                RatingOrder = "2";
                tvRatingLowToHigh.setBackgroundResource(R.drawable.boardenabled);
                tvRatingLowToHigh.setTextColor(Color.parseColor("#ffffff"));
                tvRatingLowToHigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                tvRatingHighToLow.setBackgroundResource(R.drawable.filter_text_background);
                tvRatingHighToLow.setTextColor(Color.parseColor("#ffffff"));
                tvRatingHighToLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;
            // High-to-low in the price-order pair also stores "1" and only resets tv_Lowtohigh,
            // not the rating pair.
            case R.id.tv_hightoLow:
                RatingOrder = "1";
                tv_hightoLow.setBackgroundResource(R.drawable.boardenabled);
                tv_hightoLow.setTextColor(Color.parseColor("#ffffff"));
                tv_hightoLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                tv_Lowtohigh.setBackgroundResource(R.drawable.filter_text_background);
                tv_Lowtohigh.setTextColor(Color.parseColor("#ffffff"));
                tv_Lowtohigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;
            // Low-to-high in the price-order pair stores "2" and resets only tv_hightoLow.
            case R.id.tv_Lowtohigh:
                RatingOrder = "2";
                tv_Lowtohigh.setBackgroundResource(R.drawable.boardenabled);
                tv_Lowtohigh.setTextColor(Color.parseColor("#ffffff"));
                tv_Lowtohigh.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                tv_hightoLow.setBackgroundResource(R.drawable.filter_text_background);
                tv_hightoLow.setTextColor(Color.parseColor("#ffffff"));
                tv_hightoLow.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
                break;

            // Each face passes its position, one to five, to getEmojiData, which redraws the whole
            // row instead of only the tapped icon.
            case R.id.emoji_one:
                getEmojiData(1);
                break;
            case R.id.emoji_two:
                getEmojiData(2);
                break;
            case R.id.emoji_three:
                getEmojiData(3);
                break;
            case R.id.emoji_four:
                getEmojiData(4);
                break;
            case R.id.emoji_five:
                getEmojiData(5);
                break;
        }
    }

    /**
     * Sets ratingValue to the text of i and fills icons 1 to i with the mood image for that level,
     * showing the rest with the default image. For example, i = 3 stores "3", shows the first
     * three as neutral and the last two as default. Any value other than 1 to 4 takes the final
     * branch and counts as 5, but onClick only passes 1 to 5.
     */
    private void getEmojiData(int i) {
        if (i == 1) {
            ratingValue = "1";
            // Rating one uses the angry image for the first face alone.
            emoji_one.setImageResource(R.mipmap.v_rateangry);
            emoji_two.setImageResource(R.mipmap.v_myratedefault);
            emoji_three.setImageResource(R.mipmap.v_myratedefault);
            emoji_four.setImageResource(R.mipmap.v_myratedefault);
            emoji_five.setImageResource(R.mipmap.v_myratedefault);
        } else if (i == 2) {
            ratingValue = "2";
            // Rating two colors the first two faces sad.
            emoji_one.setImageResource(R.mipmap.v_ratesad);
            emoji_two.setImageResource(R.mipmap.v_ratesad);
            emoji_three.setImageResource(R.mipmap.v_myratedefault);
            emoji_four.setImageResource(R.mipmap.v_myratedefault);
            emoji_five.setImageResource(R.mipmap.v_myratedefault);

        } else if (i == 3) {
            ratingValue = "3";
            // Rating three colors the first three faces neutral.
            emoji_one.setImageResource(R.mipmap.v_rateneutral);
            emoji_two.setImageResource(R.mipmap.v_rateneutral);
            emoji_three.setImageResource(R.mipmap.v_rateneutral);
            emoji_four.setImageResource(R.mipmap.v_myratedefault);
            emoji_five.setImageResource(R.mipmap.v_myratedefault);

        } else if (i == 4) {
            ratingValue = "4";
            // Rating four colors the first four faces happy, leaving only the fifth default.
            emoji_one.setImageResource(R.mipmap.v_ratehappy);
            emoji_two.setImageResource(R.mipmap.v_ratehappy);
            emoji_three.setImageResource(R.mipmap.v_ratehappy);
            emoji_four.setImageResource(R.mipmap.v_ratehappy);
            emoji_five.setImageResource(R.mipmap.v_myratedefault);

        } else {
            // Rating five colors all five faces very happy, so no default image stays in the row.
            ratingValue = "5";
            emoji_one.setImageResource(R.mipmap.v_rateveryhappy);
            emoji_two.setImageResource(R.mipmap.v_rateveryhappy);
            emoji_three.setImageResource(R.mipmap.v_rateveryhappy);
            emoji_four.setImageResource(R.mipmap.v_rateveryhappy);
            emoji_five.setImageResource(R.mipmap.v_rateveryhappy);
        }
    }
}
