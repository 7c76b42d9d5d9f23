/*
 * Shows the profile of one product provider, fetched from the server by the ServiceProviderID
 * intent extra, and lets the user call, mail, open the website or map, bookmark, share, review,
 * rate and add the provider to a comparison list. Every request goes out through
 * UploadDocumentTest with this activity as the IResult callback, and notifySuccess routes each
 * reply by its request tag to update the ServiceProviderListModel field, the icons and shared
 * AppData flags. A floating compare button in frame_fab is shown only while the server reports a
 * non-zero compare count. Its look is driven by the fabIconPosition string and a single MyCount
 * timer, which every path cancels before replacing, and which reacts to scrolls and taps. onResume
 * starts an analytics visit and either reloads the profile or restarts the button animation, and
 * onPause stores the visit.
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
import android.view.ViewGroup;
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
import com.PelmeLix.ZamitOne.Activity.SubmitReviewProductActivity;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the screen and the network callback: every request below passes this as its
 * IResult, so replies and errors for all request tags arrive in notifySuccess and notifyError on
 * this object.
 */
public class ProductProfileActivity extends Activity implements IResult {

    LinearLayout back_layout;
    TextView tv_about_header,serviceprovidername,tv_overall_perceptrion_rate,tv_number_review,productlist,tv_contact_header,tv_reviewText,tv_bookmark,
            tv_share,sp_address,tv_evaluation_header,tv_futureReadiness_text,tv_number_futureReadiness,tv_school_location,tv_add,tv_compare,
            tv_overall_perception_text,title,tv_school_mobileNumber, tv_school_mail,tv_school_website,tv_connect,tv_productdetails_header,tv_product_details,headquarterheader;
    ImageView img_add,img_overall_perceptrion_rate,img_number_futureReadiness,sp_image,bookmarkimage,img_compare;
    LinearLayout linear_call_school,linear_mail_school,linear_website_school,linear_location_school,linear_school_Review,
            linear_qualityPerception,linear_bookmark,linear_connect,linear_addNew,linear_shareNew,linear_friSchool,parent_layout;

    Typeface roboto_mediumbold,roboto_regular,roboto_thin;
    double lattitude, longitude;
    /**
     * In the shown code fabIconPosition only ever holds "left" or "right". "right" is set when a
     * MyCount of type right finishes; in that state scrolls swap in directional icons and restart
     * the blink timer. "left" is set by taps, resumes and compare changes; in that state the first
     * scroll starts a 100 ms right timer.
     */
    String ServiceProviderID,cameFrom="",fabIconPosition="left",calling_number="";
    Context mContext;
    Activity mactivity;
    RelativeLayout mainschoolprofileactivity;
    RelativeLayout clickLayout;
    /**
     * Only one timer drives the compare button: every path cancels the current counter before
     * assigning a new one, so an older onFinish cannot overwrite a newer state.
     */
    MyCount counter;
    /**
     * Last compare-list size reported by the server; zero hides frame_fab and any other value
     * shows it.
     */
    int compareCount;
    LoaderControl loaderControl;
    /**
     * isadded mirrors whether this provider is in the compare list and is copied to
     * AppData.refreshStoreCompare on back touch. showFirstTime lets the next tap on clickLayout
     * fetch compare data at once; checkCompareCount sets it and a finished right timer clears it.
     * isFabClickable splits a tap sequence into a shake tap and a fetch tap. isScrolled marks that
     * the first event of a scroll burst has been handled.
     */
    boolean isadded,showFirstTime,showCompareIcon,isFabClickable,isScrolled,isCompareCalled,stopAnimOnScroll;
    CardView productlist_layout,linear_product_layout;
    NestedScrollView scrollViewSchoolProfile;
    ImageView image_fabButton;
    FrameLayout frame_fab;
    LinearLayout linear_compare;
    ServiceProviderListModel serviceProviderModel;

    /**
     * Stamps from SystemClock.elapsedRealtime used for debouncing. mLastClickTime is set by
     * clickLayout and mutes scroll handling for 200 ms after it. mLastClickTimeFirst enforces 600
     * ms between handled taps. mScrollTimeFirst marks the start of a scroll burst.
     */
    float mLastClickTime,mLastClickTimeFirst,mScrollTimeFirst;
    AppAnalyticData appAnalyticData;
    /**
     * Set true in onCreate and false in onStop and onDestroy; MyCount checks it before its delayed
     * Glide load.
     */
    boolean isMyActivityActive=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.serviceproviderprofile);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        isMyActivityActive=true;
        mContext = this;
        mactivity=this;
        // Kept as a string for request params; the rating click parses it with Integer.parseInt,
        // which throws if it is not a whole number.
        ServiceProviderID = getIntent().getStringExtra("ServiceProviderID");
        cameFrom = getIntent().getStringExtra("CameFrom");
        roboto_mediumbold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Thin.ttf");

        // Double.parseDouble throws if the stored location text is null or not numeric. That would
        // abort onCreate before any listener is wired.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(this).getUserLongitude());

        scrollViewSchoolProfile=findViewById(R.id.scrollViewSchoolProfile);
        clickLayout=findViewById(R.id.clickLayout);
        image_fabButton=findViewById(R.id.image_fabButton);
        frame_fab=findViewById(R.id.frame_fab);
        tv_add=findViewById(R.id.tv_add);
        img_add=findViewById(R.id.img_add);
        sp_image = findViewById(R.id.img_school);
        tv_share = findViewById(R.id.tv_share);
        serviceprovidername = findViewById(R.id.tv_school_name);
        sp_address = findViewById(R.id.tv_school_address);
        tv_evaluation_header = findViewById(R.id.tv_evaluation_header);
        tv_about_header = findViewById(R.id.tv_about_header);
        img_overall_perceptrion_rate = findViewById(R.id.img_overall_perceptrion_rate);
        tv_overall_perceptrion_rate = findViewById(R.id.tv_overall_perceptrion_rate);
        tv_overall_perceptrion_rate.setTypeface(roboto_mediumbold);
        tv_overall_perception_text = findViewById(R.id.tv_overall_perception_text);
        tv_overall_perception_text.setTypeface(roboto_regular);
        img_number_futureReadiness = findViewById(R.id.img_number_futureReadiness);
        bookmarkimage = findViewById(R.id.bookmarkimage);
        tv_number_futureReadiness = findViewById(R.id.tv_number_futureReadiness);
        tv_futureReadiness_text = findViewById(R.id.tv_futureReadiness_text);
        productlist = findViewById(R.id.tv_school_details);
        tv_contact_header = findViewById(R.id.tv_contact_header);
        tv_school_mobileNumber =  findViewById(R.id.tv_school_mobileNumber);
        tv_school_mail =  findViewById(R.id.tv_school_mail);
        tv_school_website =  findViewById(R.id.tv_school_website);
        tv_school_location =  findViewById(R.id.tv_school_location);
        tv_number_review = findViewById(R.id.tv_number_review);
        tv_reviewText = findViewById(R.id.tv_reviewText);
        tv_bookmark = findViewById(R.id.tv_bookmark);
        tv_product_details=findViewById(R.id.tv_product_details);
        tv_productdetails_header=findViewById(R.id.tv_productdetails_header);
        tv_compare = findViewById(R.id.tv_compare);
        img_compare = findViewById(R.id.img_compare);

        back_layout = findViewById(R.id.back_layout);
        linear_call_school = findViewById(R.id.linear_call_school);
        linear_mail_school = findViewById(R.id.linear_mail_school);
        linear_website_school = findViewById(R.id.linear_website_school);
        linear_location_school = findViewById(R.id.linear_location_school);
        linear_bookmark = findViewById(R.id.linear_bookmark);
        linear_compare = findViewById(R.id.linear_compare);

        // Requires the profile to have loaded: addremovecompare reads serviceProviderModel, which
        // stays null until a successful profile reply.
        linear_compare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addremovecompare();
            }
        });

        // Same precondition as the compare toggle: add_removeBookmark reads the model's bookmark
        // flag.
        linear_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                add_removeBookmark();
            }
        });

        title = findViewById(R.id.title);
        title.setText("Product Provider");
        tv_overall_perception_text.setText(R.string.headder_rating);
        title.setTypeface(roboto_mediumbold);
        parent_layout = findViewById(R.id.parent_layout);
        linear_addNew = findViewById(R.id.linear_addNew);
        linear_shareNew = findViewById(R.id.linear_shareNew);
        linear_qualityPerception = findViewById(R.id.linear_qualityPerception);
        linear_school_Review = findViewById(R.id.linear_school_Review);
        linear_friSchool = findViewById(R.id.linear_friSchool);
        mainschoolprofileactivity = findViewById(R.id.mainschoolprofileactivity);
        productlist_layout = findViewById(R.id.productlist_layout);
        linear_product_layout = findViewById(R.id.linear_product_layout);
        // The loader is attached to the root layout. Only getServiceProviderDetails starts it, and
        // both callbacks stop it.
        loaderControl = new LoaderControl(this, mainschoolprofileactivity);
        tv_about_header.setText("Products");
        tv_productdetails_header.setText("Product Details");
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
        linear_connect = findViewById(R.id.linear_connect);
        tv_connect = findViewById(R.id.tv_connect);
        tv_connect.setTypeface(roboto_regular);
        // The content stays hidden until a successful profile reply makes parent_layout visible in
        // notifySuccess.
        parent_layout.setVisibility(View.GONE);

        // Runs on every touch event, including the first ACTION_DOWN, so the screen closes as soon
        // as the back area is pressed; returning false does not prevent that. Before finishing it
        // raises the AppData refresh flags so the earlier screens reload, and forwards the current
        // compare and bookmark state. onBackPressed finishes without setting these flags.
        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                AppData.refreshhomedata = true;
                AppData.refreshproviderlist = true;
                AppData.isComeFromStoreCompare = true;
                AppData.refreshStoreCompare=isadded;

                // Bookmark state is only forwarded once the profile has loaded.
                if (serviceProviderModel!=null)
                    AppData.refreshStoreBookmark=serviceProviderModel.isBookmarked();

                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return false;
            }
        });

        linear_shareNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the row for 200 ms swallows a quick second tap that would open a
                // second share sheet.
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

        // Changes the compare button's image while the page scrolls. Events within 200 ms of a
        // handled tap are ignored. The first event of a burst (isScrolled false) cancels the
        // timer. In the right state it then reloads the blinking image after 1 s; in the left
        // state it starts a 100 ms right timer through stopHandler. Later events are ignored for
        // 500 ms, then show a direction image.
        scrollViewSchoolProfile.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 200) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }

                if (!isScrolled) {
                    mScrollTimeFirst = SystemClock.elapsedRealtime();
                    Logger.e("threadStopp SCROLL_STATE_DRAGGING", "SCROLL_STATE_DRAGGING");

                    isScrolled = true;
                    Logger.e("counter", "counter");
                    if (counter != null) {
                        counter.cancel();
                    }

                    Logger.e("fabIconPosition", "" + fabIconPosition);
                    // The reassignment keeps the state as it was; only the delayed blink reload
                    // acts in this branch.
                    if (fabIconPosition.equalsIgnoreCase("right")) {
                        fabIconPosition = "right";
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);

                            }
                        }, 1000);

                    } else if (fabIconPosition.equalsIgnoreCase("left")) {
                        fabIconPosition = "left";
                        // In the left state the short timer from stopHandler moves the button to
                        // right after 100 ms.
                        stopHandler();
                    }

                } else {
                    // Example: a burst that starts at 10000 ms ignores events until 10500 ms, and
                    // each event after that updates the icon.
                    if ((SystemClock.elapsedRealtime() - mScrollTimeFirst) < 500) {
                        return;
                    }

                        if (fabIconPosition.equalsIgnoreCase("right")) {

                            // A growing scrollY means the user scrolls down the content, which
                            // shows the scrollup_full image; scrolling up shows scrolldown_full.
                            if (scrollY >= oldScrollY) {
                                System.out.println("dwwn");
                                image_fabButton.setImageResource(R.mipmap.v_compare_scrollup_full);
                            } else {  // up
                                System.out.println("upppp");
                                image_fabButton.setImageResource(R.mipmap.v_compare_scrolldown_full);
                            }

                            if (counter != null) {
                                counter.cancel();
                            }
                            counter = new MyCount(1000, 500, "right_blink");
                            counter.start();
                        } else {
                            // Outside the right state, scrolling only restores the plain compare
                            // icon.
                            image_fabButton.setImageResource(R.mipmap.v_school_compare);
                        }

                }

            }
        });

        // Compare-button taps work in two steps. Right after checkCompareCount (showFirstTime
        // true), one tap fetches the compare data directly. Otherwise taps closer than 600 ms
        // apart are dropped. A tap while isFabClickable is false shakes the button back to left,
        // starts a 5 s right timer and makes the button clickable 200 ms later. The next tap, if
        // showCompareIcon is set, fetches the compare data and clears isFabClickable again.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showFirstTime) {
                    showFirstTime = false;
                    getServiceProviderCompareData();
                } else {


                        isCompareCalled = false;
                        Logger.e("ButtonListener Time    ", "  return ");
                        if ((SystemClock.elapsedRealtime() - mLastClickTimeFirst) < 600) {
                            Logger.e("elapsedRealtime  Time    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTimeFirst));
                            return;
                        }
                        mLastClickTimeFirst = SystemClock.elapsedRealtime();

                        stopAnimOnScroll = true;

                        // isFabClickable only turns true from the posted runnable, so the
                        // following block never runs on this same tap. Example: a tap at 0 ms
                        // shakes the button and a tap at 700 ms fetches the compare data.
                        if (!isFabClickable) {
                            isScrolled = false;
                            Logger.e("threadStart44444  three=====       hjjhjhjh   ====> ", fabIconPosition + "   ===  " + isCompareCalled);
                            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                            animation.setFillAfter(true);
                            image_fabButton.setImageResource(R.mipmap.v_school_compare);
                            frame_fab.startAnimation(animation);
                            fabIconPosition = "left";
                            if (counter != null) {
                                counter.cancel();
                            }
                            counter = new MyCount(5000, 1000, "right");
                            counter.start();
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
                                counter = new MyCount(1000, 1000, "right");
                                counter.start();
                                isCompareCalled = true;
                                getServiceProviderCompareData();
                            }
                            // Cleared even when showCompareIcon is false, so the next tap shakes
                            // the button again.
                            isFabClickable = false;
                        }


                    // The stamp is only renewed when 3 s have passed since the last one, and each
                    // renewal mutes the scroll listener for 200 ms.
                    if ((SystemClock.elapsedRealtime() - mLastClickTime) < 3000) {
                        Logger.e("elapsedRealtime  Time 222    ", "  return " + (SystemClock.elapsedRealtime() - mLastClickTime));
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();


                }
            }
        });

        sp_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the photo viewer with the loaded photo URL; this needs the profile to have
                // loaded.
                SwipImageDialog.openDialog(mContext,serviceProviderModel.getPhotoUrl());
            }
        });

        linear_school_Review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this screen was opened from the review screen, finishing returns to it
                // instead of stacking another review screen. The extra is read from the intent
                // here rather than from cameFrom.
                if (getIntent().getStringExtra("CameFrom").equalsIgnoreCase("SubmitReviewActivity"))
                    finish();
                else {
                    linear_school_Review.setClickable(false);

                    // Closes the analytics visit with the current out time before leaving for the
                    // review screen.
                    insertAnalyticRecord();
                    Intent intent = new Intent(v.getContext(), SubmitReviewProductActivity.class);
                    intent.putExtra("comeFrom", 0);
                    intent.putExtra("ServiceProviderID", ServiceProviderID);
                    intent.putExtra("CameFrom", "ProductProfile");
                    v.getContext().startActivity(intent);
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

                Intent intent = new Intent(v.getContext(), OverAllServiceProviderRatingActivity.class);
                // Integer.parseInt throws if ServiceProviderID is not a whole number, and nothing
                // here catches it.
                intent.putExtra("instituteID", Integer.parseInt(ServiceProviderID));
                v.getContext().startActivity(intent);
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
                // calling_number starts empty. setData fills it only with a value that is neither
                // blank nor "null", and it hides the call row otherwise.
                String dialNo = calling_number;
                // Without CALL_PHONE the tap only asks for CALL_PHONE and fine location under
                // request code 123. Nothing is dialled on this tap, so the user has to tap again
                // after granting.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{android.Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                } else {
                    if (dialNo.equalsIgnoreCase("null")) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, "Number not available", "OK");
                    } else {
                        // only the first of several comma-separated numbers is dialled
                        String[] str_array = dialNo.split("\\,");
                        mContext.startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel: " + str_array[0] + "  ")));

                    }
                }
            }
        });

        linear_mail_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mail = tv_school_mail.getText().toString();
                // When there is no address, setData fills this field with R.string.notavailable.
                // The check for "not" is what stops a tap from composing a mail to that text.
                if (!mail.contains("not")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mail});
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
                    // Only addresses containing http: or https: are opened. Any exception, such as
                    // a null model or no app to handle the link, is caught and printed, so the tap
                    // then does nothing.
                    if(serviceProviderModel.getWebsite().contains("http:") ||  serviceProviderModel.getWebsite().contains("https:")) {
                        Uri uri = Uri.parse(serviceProviderModel.getWebsite());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        linear_location_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the provider ID as a string with type "SP" to the map screen; this reads
                // the loaded model.
                Intent intent = new Intent(ProductProfileActivity.this, GraphLocationActivity.class);
                intent.putExtra("Id", serviceProviderModel.getServiceProviderID() + "");
                intent.putExtra("type", "SP");
                startActivity(intent);
            }
        });



        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The reply arrives in notifySuccess under the Get_SPProfile tag, which fills the model
        // and calls setData.
        getServiceProviderDetails();

    }

    /**
     * Asks for the current compare list of product providers. A non-empty reply opens
     * CompareShopActivity; an empty one shows the server's message as a toast.
     */
    private void getServiceProviderCompareData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("SPType", URL_Constant.SP_TYPE_Product);

        // The argument after this is the request tag that notifySuccess switches on; for this call
        // it is the URL constant itself.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetCompareSP, params, this, URL_Constant.GetCompareSP,
                ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Called on the first scroll of a burst. In the left state a 100 ms right timer replaces any
     * running one, so the button settles to right and starts its idle shake almost at once instead
     * of after the 5 s wait.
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
     * Shows the loader, which notifySuccess or notifyError stops when the reply arrives.
     */
    private void getServiceProviderDetails() {
        loaderControl.start();
		Map<String, String> params = new HashMap<String, String>();
		params.put("ServiceProviderID", ServiceProviderID);

		new UploadDocumentTest(mContext, roboto_regular, URL_Constant.Get_SPProfile, params, this, URL_Constant.Get_SPProfile,
				ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
    }

    /**
     * Plain finish with the reverse slide; unlike the back_layout touch, it leaves the AppData
     * refresh flags as they are.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Each resume starts a new analytics visit. A pending refreshProductProfile flag is consumed
     * and triggers a reload; otherwise the compare button is reset and shaken. A set
     * refreshProductData flag triggers a reload in addition to either branch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setAnalyticData();

        if (AppData.refreshProductProfile)
        {
            AppData.refreshProductProfile=false;
            isScrolled = false;
            fabIconPosition = "left";
            getServiceProviderDetails();
            Logger.e("onResume","onResume api call");
        }
        else {
            Logger.e("onResume","onResume update");
            isScrolled = false;
            fabIconPosition = "left";
            checkCompareCount();
        }
        if (AppData.refreshProductData){
            getServiceProviderDetails();

        }


    }

    /**
     * Resets the compare button: it plays a fast shake with the plain icon and arms
     * showCompareIcon and showFirstTime, so the next tap fetches compare data at once. It then
     * starts a 5 s right timer. Example: if called at 0 s, the idle shake starts at 5 s and the
     * blinking image loads at 6 s.
     */
    private void checkCompareCount(){
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.shake_left_fast);
        animation.setFillAfter(true);
        image_fabButton.setImageResource(R.mipmap.v_school_compare);
        frame_fab.startAnimation(animation);
        showCompareIcon = true;
        showFirstTime = true;
        if (counter != null) {
            counter.cancel();
        }
        counter = new MyCount(5000, 1000, "right");
        counter.start();
        isScrolled = false;
    }

    /**
     * Prepares the visit record for this screen with the in time, app version and network. On
     * mobile it stores the finer class from Utilities.getNetworkClass. Any type other than WIFI or
     * MOBILE is stored as NOT CONNECTED.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.schoolProfilePage);
        appAnalyticData.setPageTypeName(URL_Constant.PageTypeSpProduct);
        appAnalyticData.setMasterid(ServiceProviderID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String type = Utilities.getNetworkType(this);
        if (type.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (type.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    /**
     * Sets the out time on the record prepared in setAnalyticData and stores it locally through
     * CRUD_AnalyticData.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);


    }

    /**
     * Stores the visit each time the screen leaves the foreground and also reports the page to
     * Firebase Analytics.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        new Utilities(mContext).setFirebaseAnalytics(
                URL_Constant.schoolProfilePage, URL_Constant.PageTypeSpProduct, ServiceProviderID, "", mContext);

    }


    /**
     * Dispatches on the request tag; the loader is stopped first, whatever the tag. Everything
     * runs inside one catch of Exception. A missing JSON key or null value ends processing of that
     * reply after printing the trace, and any updates already made stay applied.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        loaderControl.stop();
        try {

            if(requestType.equalsIgnoreCase(URL_Constant.Get_SPProfile)){

                if (response.getBoolean("success")) {
                    parent_layout.setVisibility(View.VISIBLE);
                    JSONObject data = response.getJSONObject("data");
                    // The field is replaced before parsing, so the click handlers see the new
                    // model even if a later key is missing and setData is skipped.
                    serviceProviderModel = new ServiceProviderListModel();

                    // A count of zero hides the compare button and clears
                    // AppData.showCompareProductIcon. Any other value shows the button and
                    // restarts its animation through checkCompareCount.
                    compareCount = data.getInt("compareCount");
                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareProductIcon = false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareProductIcon = true;
                        checkCompareCount();
                    }

                    serviceProviderModel.setServiceProviderID(data.getString("serviceProviderID"));
                    serviceProviderModel.setSpName(data.getString("spName"));
                    serviceProviderModel.setCityName(data.getString("cityName"));
                    serviceProviderModel.setLocationName(data.getString("locationName"));
                    serviceProviderModel.setEmailID(data.getString("emailID"));
                    serviceProviderModel.setLatitude(data.getString("latitude"));
                    serviceProviderModel.setLongitude(data.getString("longitude"));
                    serviceProviderModel.setCountryCode(data.getString("countryCode"));
                    serviceProviderModel.setContactPhoneNo(data.getString("contactPhoneNo"));
                    serviceProviderModel.setContactMobileNo(data.getString("contactMobileNo"));
                    serviceProviderModel.setDistance(data.getString("distance"));
                    serviceProviderModel.setDistanceUnit(data.getString("distanceUnit"));
                    serviceProviderModel.setLocationID(data.getString("locationID"));
                    serviceProviderModel.setCityID(data.getString("cityID"));
                    serviceProviderModel.setPhotoFolderUrl(data.getString("photoFolderUrl"));
                    serviceProviderModel.setPhotoUrl(data.getString("photoUrl"));
                    serviceProviderModel.setAverageRating(data.getString("averageRating"));
                    serviceProviderModel.setOverAllRateValue(data.getString("overAllRateValue"));
                    serviceProviderModel.setOverAllRateImgValue(data.getString("overAllRateImgValue"));
                    serviceProviderModel.setOverAllMaxRateValue(data.getString("overAllMaxRateValue"));
                    serviceProviderModel.setReviewCount(data.getString("reviewCount"));
                    serviceProviderModel.setBookmarked(data.getBoolean("isBookmarked"));
                    serviceProviderModel.setAddToCompare(data.getBoolean("isAddToCompare"));
                    serviceProviderModel.setOrderByDate(data.getString("orderByDate"));
                    serviceProviderModel.setAboutDesc(data.getString("aboutDesc"));
                    serviceProviderModel.setAddress1(data.getString("address1"));
                    serviceProviderModel.setAddress2(data.getString("address2"));
                    serviceProviderModel.setStateName(data.getString("stateName"));
                    serviceProviderModel.setCountryName(data.getString("countryName"));
                    serviceProviderModel.setPinCode(data.getString("pinCode"));
                    serviceProviderModel.setWebsite(data.getString("website"));
                    serviceProviderModel.setWebsiteDisplay(data.getString("webSiteDisplay"));
                    serviceProviderModel.setServiceProvided(data.getString("productList"));
                    setData();
                }

            }else if (requestType.equalsIgnoreCase("AddToBookmark")) {
                if (response.getBoolean("success")) {
                        serviceProviderModel.setBookmarked(false);
                        bookmarkimage.setImageResource(R.mipmap.v_bookmark);
                        AppData.refreshProductData=true;
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase("RemoveBookmark")) {
                if (response.getBoolean("success")) {
                        serviceProviderModel.setBookmarked(true);
                        bookmarkimage.setImageResource(R.mipmap.v_bookmarkedfilled);
                        AppData.refreshProductData=true;
                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.GetCompareSP)) {
                // A successful but empty list shows the server's message as a toast instead of
                // opening the compare screen.
                if (response.getBoolean("success")) {
                    if (response.getJSONArray("data").length() > 0) {

                        Intent intent = new Intent(mContext, CompareShopActivity.class);
                        intent.putExtra("TabValue", 0);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

                    } else {

                        String message = response.getString("message");
                        ToastMessage.showToast(mContext, message);
                    }

                }

            } else if (requestType.equalsIgnoreCase("AddToFavourite")) {
                if (response.getBoolean("success")) {
                    img_compare.setBackgroundResource(R.mipmap.compare_filled);
                    compareCount = response.getInt("compareCount");
                    serviceProviderModel.setAddToCompare(true);
                    AppData.refreshProductData=true;

                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareProductIcon = false;
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareProductIcon = true;
                        isScrolled = false;
                        fabIconPosition = "left";
                        checkCompareCount();
                    }


                    String message = response.getString("message");
                    isadded = true;
                    tv_compare.setText("Remove");
                    ToastMessage.showToast(mContext, message);

                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                // Mirror of the add case. When the count drops to zero, the button is hidden and
                // the position reset to left without restarting the animation.
                if (response.getBoolean("success")) {
                    serviceProviderModel.setAddToCompare(false);
                    img_compare.setBackgroundResource(R.mipmap.v_adaptercompare);
                    AppData.refreshProductData=true;

                    compareCount = response.getInt("compareCount");

                    if (compareCount == 0) {
                        frame_fab.setVisibility(View.GONE);
                        AppData.showCompareProductIcon = false;
                        fabIconPosition = "left";
                    } else {
                        frame_fab.setVisibility(View.VISIBLE);
                        AppData.showCompareProductIcon = true;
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
     * Copies the model into the views. The server sends missing values as the text "null", so most
     * checks compare against that string and not only against Java null.
     */
    private void setData(){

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

        tv_overall_perceptrion_rate.setText(" " + serviceProviderModel.getOverAllRateValue() + "%");

        tv_number_review.setText(serviceProviderModel.getReviewCount());
        // The local mobNum holds getContactPhoneNo and the local contactPhoneNo holds
        // getContactMobileNo. The number to dial prefers the mobile value and falls back to the
        // phone value; with neither, the call row is hidden.
        String mobNum=serviceProviderModel.getContactPhoneNo();
        String contactPhoneNo=serviceProviderModel.getContactMobileNo();
        if(contactPhoneNo!=null && !contactPhoneNo.trim().equalsIgnoreCase("") && !contactPhoneNo.equalsIgnoreCase("null")){
            calling_number=contactPhoneNo;
            linear_call_school.setVisibility(View.VISIBLE);
        }
        else if(mobNum!=null && !mobNum.trim().equalsIgnoreCase("") && !mobNum.equalsIgnoreCase("null") ){
            calling_number=mobNum;
            linear_call_school.setVisibility(View.VISIBLE);
        }
        else {
            linear_call_school.setVisibility(View.GONE);
        }
        // When both are present, the shown text joins them as mobile then phone, e.g.
        // "98765,22334". The call button dials only the part before the first comma. With neither,
        // the text stays as the layout set it.
        if (mobNum.length() > 0 && !mobNum.equalsIgnoreCase("null") && contactPhoneNo.length() > 0 && !contactPhoneNo.equalsIgnoreCase("null")) {
            String number = contactPhoneNo + "," + mobNum;
            tv_school_mobileNumber.setText(number);
        }
        else if (mobNum.length() > 0 && !mobNum.equalsIgnoreCase("null")) {
            tv_school_mobileNumber.setText(mobNum);
        }
        else if (contactPhoneNo.length() > 0 && !contactPhoneNo.equalsIgnoreCase("null")) {
            tv_school_mobileNumber.setText(contactPhoneNo);
        }

        // This is the only place that makes the mail row visible. Without an address, the field
        // shows the not-available text that the mail click checks for.
        if (serviceProviderModel.getEmailID() != null && serviceProviderModel.getEmailID().trim().length() > 0 && !serviceProviderModel.getEmailID().equalsIgnoreCase("null")) {
            linear_mail_school.setVisibility(View.VISIBLE);
            tv_school_mail.setText(serviceProviderModel.getEmailID());
        } else {
            tv_school_mail.setText(getString(R.string.notavailable));
        }

        // Builds the full address from the parts that are not "null", each part adding its own
        // separator, and then passes the result through CleanCommas. Example: "Main St", "null",
        // "Park", "City", "411001", "null", "Country" gives "Main St, Park, City, 411001,
        // Country".
        String address = "";
        if (!serviceProviderModel.getAddress1().trim().equalsIgnoreCase("null")) {
            address = address + serviceProviderModel.getAddress1() + ", ";
        }
        if (!serviceProviderModel.getAddress2().trim().equalsIgnoreCase("null")) {
            address = address + serviceProviderModel.getAddress2() + ", ";
        }
        if (!serviceProviderModel.getLocationName().trim().equalsIgnoreCase("null")) {
            address = address + serviceProviderModel.getLocationName() + ", ";
        }
        if (!serviceProviderModel.getCityName().equalsIgnoreCase("null")) {
            address = address + serviceProviderModel.getCityName() + ", ";
        }
        if (!serviceProviderModel.getPinCode().equalsIgnoreCase("null")) {
            address = address + serviceProviderModel.getPinCode();
        }
        if (!serviceProviderModel.getStateName().equalsIgnoreCase("null")) {
            address = address + ", " + serviceProviderModel.getStateName();
        }

        if (!serviceProviderModel.getCountryName().equalsIgnoreCase("null")) {
            address = address + ", " + serviceProviderModel.getCountryName();
        }


        address = new CleanCommas().cleanUpCommas(address);
        tv_school_location.setText(address);
        // The product-details and product-list sections are hidden when their text is null or
        // blank; the website text is set without a check.
        if (serviceProviderModel.getAboutDesc() != null && serviceProviderModel.getAboutDesc().trim().length() > 0) {
            linear_product_layout.setVisibility(View.VISIBLE);
            tv_product_details.setText(serviceProviderModel.getAboutDesc());
        } else {
            linear_product_layout.setVisibility(View.GONE);
        }
        tv_school_website.setText(serviceProviderModel.getWebsiteDisplay());
        if (serviceProviderModel.getServiceProvided() != null && serviceProviderModel.getServiceProvided().trim().length() > 0) {
            productlist_layout.setVisibility(View.VISIBLE);
            productlist.setText(serviceProviderModel.getServiceProvided());
        } else {
            productlist_layout.setVisibility(View.GONE);
        }

    }

    /**
     * Cancels the timer so its onFinish cannot act on the views after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isMyActivityActive=false;
        if (counter!=null)
            counter.cancel();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isMyActivityActive=false;
    }

    /**
     * No networkResponse means no HTTP reply came back, so a generic network toast is shown.
     * Otherwise the body is decoded as UTF-8 JSON and its message is shown. If the body also has a
     * non-null isLogout, a session logout alert with the same message follows. A body that is not
     * JSON only prints the trace.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject errorObj = null;
            try {
                errorObj = new JSONObject(responseBody);
                String message = errorObj.getString("message");
                MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, message, "OK");
                if(!errorObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(this, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(this, getString(R.string.network_msg));
        }
    }




    /**
     * Toggles the bookmark based on the model's current flag. Each tag is paired with its handler
     * by effect. The bookmarked case sends IsAdd false under AddToBookmark, whose handler clears
     * the flag. The other case sends IsAdd true under RemoveBookmark, whose handler sets it.
     */
    private void add_removeBookmark() {
        if (serviceProviderModel.isBookmarked()) {

            Map<String, String> params = new HashMap<String, String>();
            params.put("ServiceProviderID", serviceProviderModel.getServiceProviderID());
            params.put("IsAdd", "false");

            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveServiceProviderToBookMark, params, this, "AddToBookmark",
                    ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();


        } else {
            Map<String, String> params = new HashMap<String, String>();
            params.put("ServiceProviderID", serviceProviderModel.getServiceProviderID());
            params.put("IsAdd", "true");

            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveServiceProviderToBookMark, params, this, "RemoveBookmark",
                    ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();


        }
    }

    /**
     * Toggles compare membership based on the model's current flag, sending SPType 2. The tags
     * RemoveFavourite and AddToFavourite select the notifySuccess handlers that update the icon,
     * the label, isadded and the compare count.
     */
    private void addremovecompare() {
        if (serviceProviderModel.isAddToCompare()) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("ServiceProviderID", serviceProviderModel.getServiceProviderID());
            params.put("IsAdd", "false");
            params.put("SPType", "2");

            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveSPCompare, params, this, "RemoveFavourite",
                    ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
        } else {
            Map<String, String> params = new HashMap<String, String>();
            params.put("ServiceProviderID", serviceProviderModel.getServiceProviderID());
            params.put("IsAdd", "true");
            params.put("SPType", "2");

            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveSPCompare, params, this, "AddToFavourite",
                    ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

        }
    }

    /**
     * Countdown whose only work happens in onFinish, chosen by Type. left shakes the button back
     * with the plain icon. right sets the right state, plays the idle shake, clears the image
     * margins and loads the blinking image 1 s later. right_blink loads the blinking image at
     * once. Any other type does nothing.
     */
    public class MyCount extends CountDownTimer {
        String Type;

        public MyCount(long millisInFuture, long countDownInterval, String Type) {
            super(millisInFuture, countDownInterval);
            this.Type = Type;
        }

        @Override
        public void onFinish() {

            if (Type.equalsIgnoreCase("left")) {
                fabIconPosition = "left";
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.shake_left);
                animation.setFillAfter(true);
                image_fabButton.setImageResource(R.mipmap.v_school_compare);
                frame_fab.startAnimation(animation);
            } else if (Type.equalsIgnoreCase("right")) {
                fabIconPosition = "right";

                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.shake_ideal);
                animation.setFillAfter(true);
                frame_fab.startAnimation(animation);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(0, 0, 0, 0);
                image_fabButton.setLayoutParams(params);
                // Once this is cleared, later taps go through the two-tap path in clickLayout
                // instead of fetching compare data directly.
                showFirstTime = false;

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The 1 s delay can outlast the visible screen; the flag stops Glide from
                        // loading into a stopped activity.
                        if (isMyActivityActive)
                        Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
                    }
                }, 1000);

            } else if (Type.equalsIgnoreCase("right_blink")) {
                Glide.with(mContext).load(R.mipmap.v_blinking_compare).into(image_fabButton);
            }

        }

        /**
         * Left empty, so the interval passed by callers only sets how often empty ticks run.
         */
        @Override
        public void onTick(long millisUntilFinished) {

        }


    }

}
