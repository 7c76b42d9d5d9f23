/*
 * Shows one service provider's profile and lets the user bookmark it, add it to or remove it from
 * comparison, open the compare screen, share it, review it, call, mail, open its website or see it
 * on a map. onCreate binds the views, wires the listeners and asks for the profile with the
 * ServiceProviderID extra. Every request goes through UploadDocumentTest with this activity as the
 * callback, and notifySuccess uses the request tag to decide how to update serviceProviderModel,
 * the views and the static AppData refresh flags. A floating compare button (frame_fab /
 * image_fabButton) is animated by the scroll listener, the click listener and MyCount timers,
 * which all share fabIconPosition, isScrolled, isFabClickable, showFirstTime and the single
 * counter. Analytics rows are built on resume and written on pause and before some navigations.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.PelmeLix.ZamitOne.Activity.CompareActivity.CompareShopActivity;
import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllServiceProviderRatingActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewServiceProviderActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.ServiceProviderListModel;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IResult so each UploadDocumentTest built here reports back through notifySuccess or
 * notifyError, carrying the tag passed when the request was created.
 */
public class ServiceProviderProfile extends Activity implements IResult {
    Context mContext;
    Activity mactivity;
    LoaderControl loaderControl;
    /**
     * Floating button state: showCompareIcon lets a second tap fetch compare data,
     * stopAnimOnScroll is only set, isFabClickable is armed 200 ms after the first tap, and
     * isScrolled marks that a scroll burst has started.
     */
    boolean showCompareIcon, stopAnimOnScroll, isFabClickable, isScrolled;
    /**
     * Both hold SystemClock.elapsedRealtime() readings in milliseconds and start at 0, so the
     * first debounce checks always pass; mLastClickTimeFirst gives the 600 ms tap debounce,
     * mLastClickTime the 3 s window that also blocks scroll handling for 200 ms.
     */
    float mLastClickTime = 0, mLastClickTimeFirst = 0;
    /**
     * Time of the first scroll event in a burst; later events within 500 ms of it are dropped.
     */
    float mScrollTimeFirst;


    ImageView sp_image, img_compare,
            img_number_futureReadiness, img_add, img_overall_perceptrion_rate, bookmarkimage,image_fabButton;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    LinearLayout parent_layout;
    LinearLayout back_layout, linear_addNew, linear_location_school, linear_shareNew, linear_school_Review,
            linear_qualityPerception, linear_compare, linear_bookmark, linear_connect,
            linear_website_school, linear_call_school, linear_friSchool, linear_mail_school;

    TextView tv_compare, tv_share, tv_add, tv_contact_header, tv_about_header, tv_evaluation_header,
            tv_overall_perceptrion_rate, tv_product_details, tv_productdetails_header, tv_connect,
            tv_school_website, tv_overall_perception_text, tv_number_futureReadiness, tv_futureReadiness_text,
            tv_reviewText, tv_school_mobileNumber, tv_school_mail, tv_school_location, tv_number_review,
            serviceprovidername, sp_address, productlist, title,headquarterheader,tv_bookmark;

    /**
     * Stays null until the first successful Get_SPProfile response; each later successful profile
     * response replaces it with a new instance.
     */
    ServiceProviderListModel serviceProviderModel;
    CardView productlist_layout, linear_product_layout;
    /**
     * Number of providers in the comparison list, as the server reports it; 0 hides the floating
     * button.
     */
    int compareCount;
    NestedScrollView scrollViewSchoolProfile;
    /**
     * isMyActivityActive is true between onResume/onCreate and onStop/onDestroy and guards delayed
     * Glide loads; showFirstTime lets the next tap request compare data at once; isadded mirrors
     * the compare state and is handed to AppData on back.
     */
    boolean isMyActivityActive = false, showFirstTime, isadded, isCompareCalled = false;
    RelativeLayout mainschoolprofileactivity,clickLayout;
    /**
     * calling_number is chosen in setData and stays "" when no number exists, in which case the
     * call row is hidden.
     */
    String ServiceProviderID, calling_number = "", cameFrom = "";
     FrameLayout frame_fab;

     /**
      * Parsed in onCreate from the stored user position; Double.parseDouble throws if the stored
      * text is not a number or is null.
      */
     double lattitude;
     double longitude;
     /**
      * Either "left" or "right", compared ignoring case; it decides how the scroll listener
      * redraws the floating button.
      */
     String fabIconPosition = "left";
     /**
      * At most one timer runs, because every assignment below cancels the previous timer before
      * starting a new one.
      */
     MyCount counter;
     /**
      * Reused across visits; setAnalyticData overwrites its fields on each resume, and
      * insertAnalyticRecord only adds OutTime before saving.
      */
     AppAnalyticData appAnalyticData;
    /**
     * Binds views and fonts first, then sets listeners, and only at the end requests the profile,
     * so notifySuccess always finds the views it fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.serviceproviderprofile);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        isMyActivityActive = true;
        mContext = this;
        mactivity = this;
        // Both extras may be absent and then are null; the review click reads "CameFrom" again
        // directly, so that listener needs the extra to be present.
        ServiceProviderID = getIntent().getStringExtra("ServiceProviderID");
        cameFrom = getIntent().getStringExtra("CameFrom");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin.ttf");

        // The user's coordinates are kept in shared preferences as strings.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLongitude());

        scrollViewSchoolProfile=(NestedScrollView)findViewById(R.id.scrollViewSchoolProfile);
        clickLayout=(RelativeLayout) findViewById(R.id.clickLayout);
        image_fabButton = (ImageView) findViewById(R.id.image_fabButton);
        frame_fab = (FrameLayout) findViewById(R.id.frame_fab);
        tv_add = (TextView) findViewById(R.id.tv_add);
        img_add = (ImageView) findViewById(R.id.img_add);
        sp_image = (ImageView) findViewById(R.id.img_school);
        tv_share = (TextView) findViewById(R.id.tv_share);
        serviceprovidername = (TextView) findViewById(R.id.tv_school_name);
        sp_address = (TextView) findViewById(R.id.tv_school_address);
        tv_evaluation_header = (TextView) findViewById(R.id.tv_evaluation_header);
        tv_about_header = (TextView) findViewById(R.id.tv_about_header);
        img_overall_perceptrion_rate = (ImageView) findViewById(R.id.img_overall_perceptrion_rate);
        tv_overall_perceptrion_rate = (TextView) findViewById(R.id.tv_overall_perceptrion_rate);
        tv_overall_perceptrion_rate.setTypeface(roboto_mediumbold);
        tv_overall_perception_text = (TextView) findViewById(R.id.tv_overall_perception_text);
        tv_overall_perception_text.setTypeface(roboto_regular);
        img_number_futureReadiness = (ImageView) findViewById(R.id.img_number_futureReadiness);
        bookmarkimage = (ImageView) findViewById(R.id.bookmarkimage);
        tv_number_futureReadiness = (TextView) findViewById(R.id.tv_number_futureReadiness);
        tv_futureReadiness_text = (TextView) findViewById(R.id.tv_futureReadiness_text);
        productlist = (TextView) findViewById(R.id.tv_school_details);
        tv_contact_header = (TextView) findViewById(R.id.tv_contact_header);
        tv_school_mobileNumber = (TextView) findViewById(R.id.tv_school_mobileNumber);
        tv_school_mail = (TextView) findViewById(R.id.tv_school_mail);
        tv_school_website = (TextView) findViewById(R.id.tv_school_website);
        tv_school_location = (TextView) findViewById(R.id.tv_school_location);
        tv_number_review = (TextView) findViewById(R.id.tv_number_review);
        tv_reviewText = (TextView) findViewById(R.id.tv_reviewText);
        tv_bookmark = (TextView) findViewById(R.id.tv_bookmark);
        tv_product_details = (TextView) findViewById(R.id.tv_product_details);
        tv_productdetails_header = (TextView) findViewById(R.id.tv_productdetails_header);
        tv_compare = (TextView) findViewById(R.id.tv_compare);
        img_compare = (ImageView) findViewById(R.id.img_compare);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        linear_call_school = (LinearLayout) findViewById(R.id.linear_call_school);
        linear_mail_school = (LinearLayout) findViewById(R.id.linear_mail_school);
        linear_website_school = (LinearLayout) findViewById(R.id.linear_website_school);
        linear_location_school = (LinearLayout) findViewById(R.id.linear_location_school);
        linear_bookmark = (LinearLayout) findViewById(R.id.linear_bookmark);
        linear_compare = (LinearLayout) findViewById(R.id.linear_compare);

        // Toggles comparison membership; addremovecompare reads serviceProviderModel, so it
        // depends on the profile having loaded.
        linear_compare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addremovecompare();
            }
        });
        // Toggles the bookmark through a server request; the icon only changes when the response
        // arrives.
        linear_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add_removeBookmark();
            }
        });

        title = (TextView) findViewById(R.id.title);
        title.setText("Service Provider");
        title.setTypeface(roboto_mediumbold);
        tv_overall_perception_text.setText(R.string.headder_rating);
        parent_layout = (LinearLayout) findViewById(R.id.parent_layout);
        linear_addNew = (LinearLayout) findViewById(R.id.linear_addNew);
        linear_shareNew = (LinearLayout) findViewById(R.id.linear_shareNew);
        linear_qualityPerception = (LinearLayout) findViewById(R.id.linear_qualityPerception);
        linear_school_Review = (LinearLayout) findViewById(R.id.linear_school_Review);
        linear_friSchool = (LinearLayout) findViewById(R.id.linear_friSchool);
        mainschoolprofileactivity = (RelativeLayout) findViewById(R.id.mainschoolprofileactivity);
        productlist_layout = (CardView) findViewById(R.id.productlist_layout);
        linear_product_layout = (CardView) findViewById(R.id.linear_product_layout);

        loaderControl = new LoaderControl(this, mainschoolprofileactivity);
        tv_about_header.setText("Services");
        tv_productdetails_header.setText("Service Details");
        serviceprovidername.setTypeface(roboto_mediumbold);
        tv_evaluation_header.setTypeface(roboto_mediumbold);
        tv_contact_header.setTypeface(roboto_mediumbold);
        sp_address.setTypeface(roboto_regular);
        tv_number_review.setTypeface(roboto_regular);
        tv_reviewText.setTypeface(roboto_regular);
        tv_productdetails_header.setTypeface(roboto_mediumbold);
        tv_about_header.setTypeface(roboto_mediumbold);
        productlist.setTypeface(roboto_regular);
        tv_add.setTypeface(roboto_regular);
        tv_bookmark.setTypeface(roboto_regular);
        tv_share.setTypeface(roboto_regular);
        linear_connect = (LinearLayout) findViewById(R.id.linear_connect);
        tv_connect = (TextView) findViewById(R.id.tv_connect);
        tv_connect.setTypeface(roboto_regular);
        // Hidden until a successful profile response makes it visible in notifySuccess.
        parent_layout.setVisibility(View.GONE);

        // Acts on the first touch event (typically ACTION_DOWN), not on a completed click, and
        // returns false so the view still sees the rest of the gesture.
        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // These static flags tell the screens underneath to reload; the compare flag
                // carries isadded, and the bookmark flag is only set once the model exists.
                AppData.refreshhomedata = true;
                AppData.refreshproviderlist = true;
                AppData.isComeFromStoreCompare = true;
                AppData.refreshStoreCompare = isadded;
                if (serviceProviderModel != null) {
                    AppData.refreshStoreBookmark = serviceProviderModel.isBookmarked();
                }
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return false;
            }
        });


        linear_shareNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled for 200 ms so a quick double tap does not open two share sheets.
                linear_shareNew.setClickable(false);
                ShareOptions.providerdetailsShare(mContext, serviceProviderModel);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        linear_shareNew.setClickable(true);
                    }
                }, 200);
            }
        });



        // Drives the floating button while scrolling. The first event of a burst records its time
        // and, in the right position, reloads the blinking image after 1 s; in the left position
        // it starts a 100 ms timer that moves the button to the right. Events at least 500 ms
        // later show a direction image and restart a 1 s timer, so blinking only resumes 1 s after
        // the last scroll event.
        scrollViewSchoolProfile.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Ignores scrolling for 200 ms after mLastClickTime: a tap accepted at 10000 ms
                // blocks scroll handling until 10200 ms.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }


                // isScrolled is cleared by the first-tap branch of the click listener, onResume,
                // checkCompareCount and a successful add to comparison, which starts a new burst.
                if (!isScrolled) {

                    mScrollTimeFirst = SystemClock.elapsedRealtime();
                    Logger.e("threadStopp SCROLL_STATE_DRAGGING", "SCROLL_STATE_DRAGGING");
                    isScrolled = true;
                    Logger.e("counter", "counter");
                    if (counter != null) {
                        counter.cancel();
                    }

                    Logger.e("fabIconPosition", "" + fabIconPosition);

                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        {
                            fabIconPosition = "right";
                            // The 1 s delay lets the button stay still briefly; the
                            // isMyActivityActive check skips the load once onStop or onDestroy has
                            // run.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    if (isMyActivityActive) {
                                        Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                                    }
                                }
                            }, 1000);


                        }
                    } else if (fabIconPosition.equalsIgnoreCase("left")) {
                        {
                            fabIconPosition = "left";
                            stopHandler();

                        }
                    }
                } else {


                    // With the first event at 5000 ms, events before 5500 ms return here and later
                    // ones redraw the button.
                    if (SystemClock.elapsedRealtime() - mScrollTimeFirst < 500) {


                        return;
                    }

                    {


                        if (fabIconPosition.equalsIgnoreCase("right")) {
                            // A scrollY that grows or stays the same shows the scroll-up image; a
                            // shrinking one shows the scroll-down image.
                            if (scrollY >= oldScrollY) {
                                System.out.println("dwwn");

                                image_fabButton.setImageResource(R.mipmap.v_compare_scrollup_full);

                            } else {
                                System.out.println("upppp");


                                image_fabButton.setImageResource(R.mipmap.v_compare_scrolldown_full);

                            }


                            if (counter != null) {
                                counter.cancel();
                            }
                            // Ends after 1000 ms with "right_blink", so each new scroll event
                            // pushes the return of the blinking image back.
                            counter = new MyCount(1000, 500, "right_blink");
                            counter.start();

                        }
                        else
                        {
                            image_fabButton.setImageResource(R.mipmap.v_school_compare);
                        }


                    }
                }
            }
        });


        // A tap either opens comparison right away (while showFirstTime is set) or runs a two-tap
        // cycle. The first accepted tap shakes the button left, starts a 5 s "right" timer and
        // arms isFabClickable after 200 ms; because arming is delayed, this same call does not
        // reach the compare request. Example: a tap at 0 ms shakes, a tap at 300 ms is dropped by
        // the 600 ms debounce, and a tap at 700 ms finds isFabClickable true and requests compare
        // data.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showFirstTime) {
                    {

                        // Cleared before the request so the next tap goes through the normal
                        // debounce cycle.
                        showFirstTime = false;
                        getServiceProviderCompareData();
                        return;
                    }

                } else {

                    isCompareCalled = false;
                }

                Logger.e("ButtonListener Time    ", "  return ");

                // This will prevent the button to do double click operation
                if (SystemClock.elapsedRealtime() - mLastClickTimeFirst < 600) {
                    Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));

                    return;
                }

                // Marks the accepted tap that later taps are measured against.
                mLastClickTimeFirst = SystemClock.elapsedRealtime();
                stopAnimOnScroll = true;
                if (!isFabClickable) {
                    {
                        isScrolled = false;
                        Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        Animation a = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                        a.setFillAfter(true);
                        // Resets the image to the static icon while the shake_left animation runs;
                        // setFillAfter keeps the frame at the animation's end position.
                        image_fabButton.setImageResource(R.mipmap.v_school_compare);
                        frame_fab.startAnimation(a);
                        fabIconPosition = "left";
                        {
                            if (counter != null) {
                                counter.cancel();
                            }
                            // After 5 s with no other timer, the button returns to the right
                            // position and starts blinking.
                            counter = new MyCount(5 * 1000, 1000, "right");
                            counter.start();
                        }
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isFabClickable = true;

                        }
                    }, 200);
                }

                if (isFabClickable) {
                    if (showCompareIcon) {

                        Logger.e("threadStart44444  four=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                        if (counter != null) {
                            counter.cancel();
                        }
                        // The 1 s "right" timer brings the button back to the right while the
                        // compare request is in flight.
                        counter = new MyCount(1000, 1000, "right");
                        counter.start();


                        isCompareCalled = true;
                        getServiceProviderCompareData();
                    }
                    // Disarms after each armed tap, so the following tap starts a new shake cycle.
                    isFabClickable = false;
                }
                // mLastClickTime moves at most once every 3 s; its only other use is the 200 ms
                // scroll block.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));

                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();


            }
        });




        sp_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the photo viewer with the model's photo URL.
                SwipImageDialog.openDialog(mContext, serviceProviderModel.getPhotoUrl());
            }
        });

        linear_school_Review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this profile was opened from the review screen, finishing returns to the
                // screen below instead of opening another review screen.
                if (getIntent().getStringExtra("CameFrom").equalsIgnoreCase("SubmitReviewActivity")) {
                    finish();


                } else {
                    // Disabled for 200 ms so a double tap starts only one review screen.
                    linear_school_Review.setClickable(false);
                    // Written here as well as in onPause, so a visit that leads to another screen
                    // records an extra row.
                    insertAnalyticRecord();
                    Intent in = new Intent(v.getContext(), SubmitReviewServiceProviderActivity.class);
                    in.putExtra("comeFrom", 1);
                    in.putExtra("ServiceProviderID", ServiceProviderID);
                    in.putExtra("CameFrom", "ServiceProfile");
                    v.getContext().startActivity(in);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            linear_school_Review.setClickable(true);
                        }
                    }, 200);

                }

            }
        });

        linear_qualityPerception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_qualityPerception.setClickable(false);
                insertAnalyticRecord();
                Intent in = new Intent(v.getContext(), OverAllServiceProviderRatingActivity.class);
                // Integer.parseInt throws NumberFormatException when the provider ID is not a
                // whole number.
                in.putExtra("instituteID", Integer.parseInt(ServiceProviderID));
                v.getContext().startActivity(in);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        linear_qualityPerception.setClickable(true);
                    }
                }, 200);
            }
        });

        linear_call_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String number = calling_number;
                // Without CALL_PHONE this tap only asks for permission (along with fine location,
                // request code 123); no call is placed until a later tap after the grant.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION}, 123);

                } else if (number.equalsIgnoreCase("null")) {
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                } else {
                    // Only the part before the first comma is dialled: "111,222" gives the URI
                    // "tel: 111  ".
                    String data[] = number.split("\\,");
                    Intent intent = new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + data[0] + "  "));
                    mContext.startActivity(intent);
                }

            }
        });
        linear_mail_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the displayed text, not the model; any text containing the substring "not"
                // opens nothing.
                String email = tv_school_mail.getText().toString();
                if (!email.contains("not")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                    // EXTRA_EMAIL takes an array even for a single address.
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    intent.putExtra(Intent.EXTRA_TEXT, "Mail text");
                    v.getContext().startActivity(Intent.createChooser(intent, "Send your email in:"));


                }
            }
        });

        linear_website_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only links containing "http:" or "https:" open a browser; other values do
                    // nothing, and exceptions from the model or the launch are printed and
                    // swallowed.
                    if (serviceProviderModel.getWebsite().contains("http:") || serviceProviderModel.getWebsite().contains("https:")) {
                        Uri uri = Uri.parse(serviceProviderModel.getWebsite());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        linear_location_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map screen gets the provider ID as a string and the type "SP".
                Intent intent = new Intent(ServiceProviderProfile.this, GraphLocationActivity.class);
                intent.putExtra("Id", "" + serviceProviderModel.getServiceProviderID());
                intent.putExtra("type", "SP");
                startActivity(intent);
            }
        });


        // Keeps the soft keyboard hidden when the screen opens.
        android.view.Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getServiceProviderDetails();

    }

    /**
     * Asks for the current comparison list of provider type 1 and uses the endpoint constant as
     * the tag; notifySuccess opens the compare screen when the list is not empty and otherwise
     * shows the server message.
     */
    private void getServiceProviderCompareData() {
        Map<String, String> params = new HashMap<>();
        params.put("SPType","1");
        UploadDocumentTest mUploader = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareSP, params, this,
                URL_Constant.GetCompareSP, ZamitSharedPref.getInstance(mContext).getToken());
        mUploader.postUserRequest();
    }

    /**
     * Only acts in the left position: a 100 ms "right" timer moves the button right almost at
     * once; with a 1000 ms interval no tick fires before onFinish.
     */
    private void stopHandler() {
        if (fabIconPosition.equalsIgnoreCase("left")) {
            Logger.e("calledOnScrollFirst", "threadStop");
            if (counter != null) {
                counter.cancel();
            }
            counter = new MyCount(100, 1000, "right");
            counter.start();


        }
    }

    /**
     * Shows the loader and requests the profile for ServiceProviderID; notifySuccess and
     * notifyError both stop the loader.
     */
    private void getServiceProviderDetails() {

        loaderControl.start();
        Map<String, String> params = new HashMap<>();
        params.put("ServiceProviderID", ServiceProviderID);
        UploadDocumentTest mUploader = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.Get_SPProfile, params, this,
                URL_Constant.Get_SPProfile, ZamitSharedPref.getInstance(mContext).getToken());
        mUploader.postUserRequest();


    }

    /**
     * Unlike the back_layout touch handler, this sets none of the AppData refresh flags.
     */
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Restores the active flag, starts a new analytics visit and resets the floating button to the
     * left. The profile is fetched again when AppData.refreshproviderProfile is set (the flag is
     * then cleared); otherwise the compare cycle restarts. On the first resume after onCreate the
     * button already animates before the profile response decides whether frame_fab is visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isMyActivityActive = true;
        android.view.Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setAnalyticData();
        if (AppData.refreshproviderProfile) {

            AppData.refreshproviderProfile = false;
            isScrolled = false;
            fabIconPosition = "left";
            getServiceProviderDetails();
            Logger.e("onResume", "onResume api call");

        } else {
            Logger.e("onResume", "onResume update");

            isScrolled = false;
            fabIconPosition = "left";
            checkCompareCount();

        }

        // Checked separately, so when both flags are set two profile requests are sent; this flag
        // is not cleared here.
        if (AppData.refreshServiceProviderData) {
            getServiceProviderDetails();

        }

    }

    /**
     * Restarts the compare cycle: a fast left shake, showCompareIcon and showFirstTime set, and a
     * 5 s "right" timer. A tap before that timer ends goes straight to the compare request,
     * because the "right" finish clears showFirstTime.
     */
    private void checkCompareCount() {
        {

            Animation a = AnimationUtils.loadAnimation(mContext, R.anim.shake_left_fast);
            a.setFillAfter(true);
            image_fabButton.setImageResource(R.mipmap.v_school_compare);
            frame_fab.startAnimation(a);
            showCompareIcon = true;
            showFirstTime = true;

            if (counter != null) {
                counter.cancel();
            }
            counter = new MyCount(5 * 1000, 1000, "right");
            counter.start();
            isScrolled = false;

        }

    }

    /**
     * Fills the analytics record for this visit with module, page type, provider ID, entry time,
     * app version and network. WIFI is stored as is, MOBILE is replaced by the finer network class
     * from Utilities, and anything else is stored as "NOT CONNECTED".
     */
    void setAnalyticData() {


        appAnalyticData.setModulename(URL_Constant.schoolProfilePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeSpService);
        appAnalyticData.setMasterid(ServiceProviderID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(ServiceProviderProfile.this));
        String network = Utilities.getNetworkType(ServiceProviderProfile.this);
        if (network.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (network.equalsIgnoreCase("MOBILE")) {
            network = Utilities.getNetworkClass(ServiceProviderProfile.this);

            appAnalyticData.setNetwork(network);
        } else {

            appAnalyticData.setNetwork("NOT CONNECTED");
        }


    }

    /**
     * Called from onPause as well as from the navigation handlers, so one visit can record more
     * than one row. Each row uses the latest InTime.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(ServiceProviderProfile.this);
        crudAnalyticData.insertData(appAnalyticData);
    }

    /**
     * Saves the visit row and sends a Firebase analytics event each time the screen leaves the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();

        Utilities utilities=new Utilities(mContext);
        utilities.setFirebaseAnalytics(URL_Constant.schoolProfilePage, URL_Constant.PageTypeSpService,
                "" + ServiceProviderID, "", mContext);
    }

    /**
     * Routes each response by its request tag. The loader is stopped for every tag, including ones
     * that never started it. Any exception, such as a JSONException for a missing key, is printed
     * and ends the current branch, so fields set before the failure stay set and later steps are
     * skipped.
     */
    @Override
    public void notifySuccess(String requestTag, JSONObject response) {
        loaderControl.stop();

        try {
            if (requestTag.equalsIgnoreCase(URL_Constant.Get_SPProfile)) {
                boolean status = response.getBoolean("success");
                if (status) {
                    // Shown before parsing, so a parse failure leaves the layout visible without
                    // setData having run.
                    parent_layout.setVisibility(View.VISIBLE);
                    JSONObject dataobj = response.getJSONObject("data");
                    serviceProviderModel = new ServiceProviderListModel();
                    // A count of 0 hides the floating button and tells other screens through
                    // AppData; otherwise the button shows and the compare cycle restarts.
                    compareCount = dataobj.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareServiceProviderIcon = false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareServiceProviderIcon = true;
                        checkCompareCount();

                    }
                    // With the org.json library in Android, getString on a JSON null returns the
                    // text "null", which is why setData checks for that string.
                    serviceProviderModel.setServiceProviderID(dataobj.getString("serviceProviderID"));
                    serviceProviderModel.setSpName(dataobj.getString("spName"));
                    serviceProviderModel.setCityName(dataobj.getString("cityName"));
                    serviceProviderModel.setLocationName(dataobj.getString("locationName"));
                    serviceProviderModel.setEmailID(dataobj.getString("emailID"));
                    serviceProviderModel.setLatitude(dataobj.getString("latitude"));
                    serviceProviderModel.setLongitude(dataobj.getString("longitude"));
                    serviceProviderModel.setCountryCode(dataobj.getString("countryCode"));
                    serviceProviderModel.setContactPhoneNo(dataobj.getString("contactPhoneNo"));
                    serviceProviderModel.setContactMobileNo(dataobj.getString("contactMobileNo"));
                    serviceProviderModel.setDistance(dataobj.getString("distance"));
                    serviceProviderModel.setDistanceUnit(dataobj.getString("distanceUnit"));
                    serviceProviderModel.setLocationID(dataobj.getString("locationID"));
                    serviceProviderModel.setCityID(dataobj.getString("cityID"));
                    serviceProviderModel.setPhotoFolderUrl(dataobj.getString("photoFolderUrl"));
                    serviceProviderModel.setPhotoUrl(dataobj.getString("photoUrl"));
                    serviceProviderModel.setAverageRating(dataobj.getString("averageRating"));
                    serviceProviderModel.setOverAllRateValue(dataobj.getString("overAllRateValue"));
                    serviceProviderModel.setOverAllRateImgValue(dataobj.getString("overAllRateImgValue"));
                    serviceProviderModel.setOverAllMaxRateValue(dataobj.getString("overAllMaxRateValue"));
                    serviceProviderModel.setReviewCount(dataobj.getString("reviewCount"));
                    serviceProviderModel.setBookmarked(dataobj.getBoolean("isBookmarked"));
                    serviceProviderModel.setAddToCompare(dataobj.getBoolean("isAddToCompare"));
                    serviceProviderModel.setOrderByDate(dataobj.getString("orderByDate"));
                    serviceProviderModel.setAboutDesc(dataobj.getString("aboutDesc"));
                    serviceProviderModel.setAddress1(dataobj.getString("address1"));
                    serviceProviderModel.setAddress2(dataobj.getString("address2"));
                    serviceProviderModel.setStateName(dataobj.getString("stateName"));
                    serviceProviderModel.setCountryName(dataobj.getString("countryName"));
                    serviceProviderModel.setPinCode(dataobj.getString("pinCode"));
                    serviceProviderModel.setWebsite(dataobj.getString("website"));
                    serviceProviderModel.setWebsiteDisplay(dataobj.getString("webSiteDisplay"));
                    serviceProviderModel.setServiceProvided(dataobj.getString("serviceProvided"));

                    setData();

                }
            } else if (requestTag.equalsIgnoreCase("AddToBookmark")) {
                boolean status = response.getBoolean("success");
                if (status) {
                    serviceProviderModel.setBookmarked(false);
                    bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                    AppData.refreshproviderlist = true;
                    AppData.refreshServiceProviderData=true;

                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestTag.equalsIgnoreCase("RemoveBookmark")) {
                boolean status = response.getBoolean("success");
                if (status) {
                    serviceProviderModel.setBookmarked(true);
                    bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                    AppData.refreshproviderlist = true;
                    AppData.refreshServiceProviderData=true;

                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestTag.equalsIgnoreCase(URL_Constant.GetCompareSP)) {
                boolean status = response.getBoolean("success");
                if (status) {
                    JSONArray jsonArray=response.getJSONArray("data");
                    if (jsonArray.length()>0)
                    {
                        Intent intent = new Intent(mContext, CompareShopActivity.class);
                        intent.putExtra("TabValue", 1);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    }
                    else
                    {
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);

                    }

                }
            }
            else if (requestTag.equalsIgnoreCase("AddToFavourite")) {
                boolean status = response.getBoolean("success");
                if (status) {

                    img_compare.setBackgroundResource(R.mipmap.compare_filled);
                    compareCount = response.getInt("compareCount");
                    serviceProviderModel.setAddToCompare(true);
                    AppData.refreshServiceProviderData=true;
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareServiceProviderIcon = false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareServiceProviderIcon = true;
                        isScrolled = false;
                        fabIconPosition = "left";
                        checkCompareCount();

                    }

                    String message = response.getString("message");
                    // isadded is the value the back handler passes to AppData.refreshStoreCompare.
                    isadded = true;
                    tv_compare.setText("Remove");
                    ToastMessage.showToast(mContext, message);
                }
            } else if (requestTag.equalsIgnoreCase("RemoveFavourite")) {
                boolean status = response.getBoolean("success");
                if (status) {
                    serviceProviderModel.setAddToCompare(false);
                    img_compare.setBackgroundResource(R.mipmap.v_adaptercompare);
                    AppData.refreshServiceProviderData=true;
                    compareCount = response.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareServiceProviderIcon = false;
                        fabIconPosition = "left";
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareServiceProviderIcon = true;
                        isScrolled = false;
                        fabIconPosition = "left";
                        checkCompareCount();

                    }


                    String message = response.getString("message");
                    isadded = false;
                    tv_compare.setText("Compare");
                    ToastMessage.showToast(mContext, message);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies serviceProviderModel into the views. It must run after the model is filled, because
     * it dereferences most string fields without null checks.
     */
    private void setData() {
        serviceprovidername.setText(serviceProviderModel.getSpName());
        sp_address.setText(serviceProviderModel.getLocationName() + ", " + serviceProviderModel.getCityName());

        Glide.with(mContext).load(serviceProviderModel.getPhotoUrl()).into(sp_image);


        if (serviceProviderModel.isBookmarked()) {
            bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
        } else {
            bookmarkimage.setImageResource(R.mipmap.v_bookmark);
        }
        if (serviceProviderModel.isAddToCompare()) {
            isadded = true;
            tv_compare.setText("Remove");
            img_compare.setBackgroundResource(R.mipmap.compare_filled);

        } else {
            isadded = false;
            tv_compare.setText("Compare");
            img_compare.setBackgroundResource(R.mipmap.v_adaptercompare);

        }

        // An overall rate of "85" is shown as " 85%".
        tv_overall_perceptrion_rate.setText(" " + serviceProviderModel.getOverAllRateValue() + "%");
        tv_number_review.setText(serviceProviderModel.getReviewCount());
        // mobNumber holds getContactPhoneNo and phone holds getContactMobileNo, exactly as
        // assigned here.
        String mobNumber = serviceProviderModel.getContactPhoneNo();
        String phone = serviceProviderModel.getContactMobileNo();

        // The mobile value wins for calling; the phone value is used only when the mobile is null,
        // blank or "null", and with neither the call row is hidden.
        if (phone != null && !phone.trim().equalsIgnoreCase("") && !phone.equalsIgnoreCase("null")) {
            calling_number = phone;
            linear_call_school.setVisibility(View.VISIBLE);

        } else if (mobNumber != null && !mobNumber.trim().equalsIgnoreCase("") && !mobNumber.equalsIgnoreCase("null")) {
            calling_number = mobNumber;
            linear_call_school.setVisibility(View.VISIBLE);

        } else {
            linear_call_school.setVisibility(View.GONE);
        }

        // With both present the text becomes "mobile,phone", which is why the call handler splits
        // on commas. These checks use length, not trim, so a value of only spaces still counts;
        // with neither value the text stays unchanged.
        if (mobNumber.length() > 0 && !mobNumber.equalsIgnoreCase("null") && phone.length() > 0 && !phone.equalsIgnoreCase("null")) {
            tv_school_mobileNumber.setText(phone + "," + mobNumber);
        } else if (mobNumber.length() > 0 && !mobNumber.equalsIgnoreCase("null")) {
            tv_school_mobileNumber.setText(mobNumber);
        } else if (phone.length() > 0 && !phone.equalsIgnoreCase("null")) {
            tv_school_mobileNumber.setText(phone);
        }
        // The mail row is only made visible here; in the else branch its visibility is left as it
        // was and just the text changes.
        if (serviceProviderModel.getEmailID() != null && serviceProviderModel.getEmailID().trim().length() > 0 && !serviceProviderModel.getEmailID().equalsIgnoreCase("null")) {
            linear_mail_school.setVisibility(View.VISIBLE);
            tv_school_mail.setText(serviceProviderModel.getEmailID());
        } else {
                tv_school_mail.setText(getString(R.string.notavailable));
        }
        // Skips each part whose value is "null" (address lines and location are trimmed first, the
        // rest are not). For address1 "A", address2 "null", location "L", city "C", pin "null",
        // state "S" and country "N" the text is "A, L, C, , S, N", and CleanCommas.cleanUpCommas
        // processes it before display.
        String Address = "";
        if (!serviceProviderModel.getAddress1().trim().equalsIgnoreCase("null"))
            Address = Address + serviceProviderModel.getAddress1() + ", ";
        if (!serviceProviderModel.getAddress2().trim().equalsIgnoreCase("null"))
            Address = Address + serviceProviderModel.getAddress2() + ", ";
        if (!serviceProviderModel.getLocationName().trim().equalsIgnoreCase("null"))
            Address = Address + serviceProviderModel.getLocationName() + ", ";
        if (!serviceProviderModel.getCityName().equalsIgnoreCase("null"))
            Address = Address + serviceProviderModel.getCityName() + ", ";
        if (!serviceProviderModel.getPinCode().equalsIgnoreCase("null"))
            Address = Address + serviceProviderModel.getPinCode();
        if (!serviceProviderModel.getStateName().equalsIgnoreCase("null"))
            Address = Address + ", " + serviceProviderModel.getStateName();
        if (!serviceProviderModel.getCountryName().equalsIgnoreCase("null"))
            Address = Address + ", " + serviceProviderModel.getCountryName();
        CleanCommas cleancommas = new CleanCommas();
        Address = cleancommas.cleanUpCommas(Address);
        tv_school_location.setText(Address);

        // An empty or blank description hides the details card.
        if (serviceProviderModel.getAboutDesc() != null && serviceProviderModel.getAboutDesc().trim().length() > 0) {
            linear_product_layout.setVisibility(View.VISIBLE);
            tv_product_details.setText(serviceProviderModel.getAboutDesc());
        } else {
            linear_product_layout.setVisibility(View.GONE);
        }

        tv_school_website.setText(serviceProviderModel.getWebsiteDisplay());

        // The services card is shown only when serviceProvided has text that is not blank.
        if (serviceProviderModel.getServiceProvided() != null && serviceProviderModel.getServiceProvided().trim().length() > 0) {
            productlist_layout.setVisibility(View.VISIBLE);
            productlist.setText(serviceProviderModel.getServiceProvided());
        } else {
            productlist_layout.setVisibility(View.GONE);
        }


    }

    /**
     * Cancels the running timer so its onFinish does not animate views after destroy;
     * isMyActivityActive stops the delayed image loads.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isMyActivityActive = false;
        if (counter != null) {
            counter.cancel();
        }
    }

    /**
     * Clears the flag so the 1 s delayed Glide loads are skipped while stopped; onResume sets it
     * again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isMyActivityActive = false;
    }

    /**
     * With a network response, the body is decoded as UTF-8 and its "message" is shown in an
     * alert; when "isLogout" is present and not null, a session logout alert with the same message
     * follows. With no network response at all, only a toast with the network message appears.
     */
    @Override
    public void notifyError(String requestTag, VolleyError error) {
        loaderControl.stop();

        Logger.e("Volly", "Volley requester " + requestTag);
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject errorjson = new JSONObject(json);
                String message = errorjson.getString("message");
                MessageAlert.ShowAlertDialog(ServiceProviderProfile.this, "Alert", roboto_regular, message, "OK");
                if (!errorjson.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(ServiceProviderProfile.this, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(ServiceProviderProfile.this, getString(R.string.network_msg));
        }
    }

    /**
     * Sends the opposite of the current bookmark state (IsAdd "false" when bookmarked, "true"
     * otherwise); the model and icon change only in notifySuccess.
     */
    private void add_removeBookmark() {
        if (serviceProviderModel.isBookmarked()) {
            Map<String, String> params = new HashMap<>();
            params.put("ServiceProviderID", serviceProviderModel.getServiceProviderID());
            params.put("IsAdd", "false");
            UploadDocumentTest mUploader = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveServiceProviderToBookMark, params, this,
                    "AddToBookmark", ZamitSharedPref.getInstance(mContext).getToken());
            mUploader.postUserRequest();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("ServiceProviderID", serviceProviderModel.getServiceProviderID());
            params.put("IsAdd", "true");
            UploadDocumentTest mUploader = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveServiceProviderToBookMark, params, this,
                    "RemoveBookmark", ZamitSharedPref.getInstance(mContext).getToken());
            mUploader.postUserRequest();
        }


    }

    /**
     * Sends the opposite of the current comparison state for provider type 1; the tag tells
     * notifySuccess which branch updates the model, icon, label and floating button.
     */
    private void addremovecompare() {
        if (serviceProviderModel.isAddToCompare()) {
            Map<String, String> params = new HashMap<>();
            params.put("ServiceProviderID", serviceProviderModel.getServiceProviderID());
            params.put("IsAdd", "false");
            params.put("SPType","1");
            UploadDocumentTest mUploader = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveSPCompare, params, this,
                    "RemoveFavourite", ZamitSharedPref.getInstance(mContext).getToken());
            mUploader.postUserRequest();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("ServiceProviderID", serviceProviderModel.getServiceProviderID());
            params.put("IsAdd", "true");
            params.put("SPType","1");
            UploadDocumentTest mUploader = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveSPCompare, params, this,
                    "AddToFavourite", ZamitSharedPref.getInstance(mContext).getToken());
            mUploader.postUserRequest();
        }

    }

    // Timer that animates the compare button according to its type once it finishes
    public class MyCount extends CountDownTimer {


        /**
         * Selects what onFinish does: "left", "right" or "right_blink"; any other value does
         * nothing.
         */
        String Type;

        /**
         * Only the total duration matters here, because onTick is empty and the interval only sets
         * how often it would run.
         */
        public MyCount(long millisInFuture, long countDownInterval, String _type) {
            super(millisInFuture, countDownInterval);

            Type = _type;


        }

        /**
         * Runs once when the countdown ends on the main thread; cancel() stops it from running.
         */
        @Override
        public void onFinish() {
            // Puts the button back on the left with the static icon and a shake_left animation.
            if (Type.equalsIgnoreCase("left")) {

                fabIconPosition = "left";
                Animation a = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                a.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(a);

            } else if (Type.equalsIgnoreCase("right")) {


                // Moves the button to the right with the shake_ideal animation, ends the
                // showFirstTime window and, 1 s later, loads the blinking image if the screen is
                // still active.
                fabIconPosition = "right";
                Animation a = AnimationUtils.loadAnimation(mContext, R.anim.shake_ideal);
                a.setFillAfter(true);
                frame_fab.startAnimation(a);

                // Zero margins let the shake animation alone decide where the image sits.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                image_fabButton.setLayoutParams(params);

                showFirstTime = false;

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isMyActivityActive) {

                            Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);

                        }
                    }
                }, 1000);


            } else if (Type.equalsIgnoreCase("right_blink")) {

                // Restores the blinking image as soon as scrolling has been idle for the timer's
                // duration.
                Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);

            }


        }

        @Override
        public void onTick(long l) {

        }
    }
}
