/*
 * Hosts a timed question screen: it reads the activity identifiers from the launching intent,
 * places a PlacmentTestFragment under a fixed tag, and forwards the pause button and the back key
 * to that fragment's pauseMedia. A CountUpTimer runs in step with the lifecycle. It resumes in
 * onRestart and onResume and pauses in onPause, and each tick adds to a static elapsed-time value
 * that other code can read. Analytic records are opened in onResume with an in-time and written in
 * onPause or on leaving through the back dialog. Broadcasts on the "pause" action tell listeners
 * when the user taps Done and when the screen resumes.
 */
package com.PelmeLix.ZamitOne.Activity.engagementactivities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.PelmeLix.ZamitOne.Fragment.ActivityFragments.PlacmentTestFragment;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CountUpTimer;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;

/**
 * Implements the tick callback so the CountUpTimer created in onCreate reports its elapsed time
 * here.
 */
public class MainTestActivity extends FragmentActivity implements CountUpTimer.TickListener {

    /**
     * Intent action for the broadcasts sent when Done is tapped and on every onResume; receivers
     * have to filter on this exact string.
     */
    public static final String BROADCAST_PAUSE = "pause";

    FragmentManager myFragmentManager;
    ProgressBar horizontal_progress_bar;

    Typeface typeface, roboto_mediumbold, roboto_regular, typefaceOSansSemibold,
            typefaceOSansRegular, typefaceOSansLight, typefaceOSansBold,
            typefaceOSansBoldItalic, typefacecaptcha, nexa_Bold, typefaceBold, typefaceRoboBold;

    RelativeLayout actionbar;

    Context mContext;

    TextView lable_text;

    public RelativeLayout mainLayout;

    Dialog dialogPause;

    /**
     * When false, onRestart resumes the timer unconditionally. When true, it resumes only if
     * dialogPause exists and is not showing.
     */
    private boolean isPDialogShownOnce;

    int intActivityTimeLeft;

    /**
     * Static so that code outside this activity can reach the view; it holds a reference to the
     * current activity's layout.
     */
    public static ImageView ivPauseButton;

    public static TextView tvTimeShow;

    /**
     * Set in onCreate and cleared in onStop, so getInstance returns null between a stop and the
     * next onCreate, even after a restart.
     */
    public static MainTestActivity mainTestActivityInstance;

    /**
     * Elapsed milliseconds for the current question, recomputed on every tick as timeSpend seconds
     * plus the timer's milliseconds.
     */
    public static int timeTosend;

    AppAnalyticData appAnalyticData;

    String userActivityID, ActivityID, activityName;

    String ActivityType;

    private String comeFrom;

    EditText etSkip;

    LinearLayout pause_resume, linear_ns;

    ImageView img_notofication_user;

    CountUpTimer countUpTimer;

    /**
     * DialogMaxValue is the progress bar's maximum and the base that MyCount subtracts from.
     * timeSpend holds the seconds passed to changeQuestion.
     */
    int DialogMaxValue = 100000, timeSpend;

    public static MainTestActivity getInstance() {
        return mainTestActivityInstance;
    }

    /**
     * On return from a stop, it resumes the timer unless a pause dialog has been used and is
     * currently on screen. Like onResume, this expects that onPause paused the timer.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.e("onRestart  ", "====>  o nRestart");
        if (isPDialogShownOnce) {
            if (countUpTimer != null) {
                if (dialogPause != null) {
                    if (!dialogPause.isShowing())
                        countUpTimer.resume();
                }
            }
        } else {
            if (countUpTimer != null)
                countUpTimer.resume();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_test);
        mContext = MainTestActivity.this;
        appAnalyticData = new AppAnalyticData();
        mainTestActivityInstance = this;
        horizontal_progress_bar = findViewById(R.id.horizontal_progress_bar);

        ivPauseButton = findViewById(R.id.ivPauseButton);

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");

        tvTimeShow = findViewById(R.id.tvTimeShow);
        // Starts hidden with the label "Done"; tapping it sends the Done broadcast.
        tvTimeShow.setText("Done");
        tvTimeShow.setVisibility(View.INVISIBLE);

        tvTimeShow.setTypeface(nexa_Bold);

        // On API 23 and above, the status bar uses drag_drop_status with dark icons. On API 21 and
        // 22, it is black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //set status bar colour:
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.drag_drop_status));
            //set text/icon colour:
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //set status bar colour:
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.pureBlack));
            //set text/icon colour:
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Expects the launching intent to carry extras, because getExtras is dereferenced
        // directly. Keys that are absent simply leave the matching field null.
        Bundle mBundle = getIntent().getExtras();
        userActivityID = mBundle.getString("userActivityID");
        ActivityID = mBundle.getString("ActivityID");
        activityName = mBundle.getString("activityName");
        ActivityType = mBundle.getString("ActivityType");
        comeFrom = mBundle.getString("ComeFrom");


        typeface = Typeface.createFromAsset(getAssets(),
                "fonts/HelveticaNeueLTStd-Cn.otf");
        typefaceOSansLight = Typeface.createFromAsset(getAssets(),
                "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(getAssets(),
                "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(getAssets(),
                "fonts/OpenSans-Semibold.ttf");

        typefaceOSansLight = Typeface.createFromAsset(getAssets(),
                "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(getAssets(),
                "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(getAssets(),
                "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(getAssets(),
                "fonts/OpenSans-Bold.ttf");
        typefaceOSansBoldItalic = Typeface.createFromAsset(getAssets(),
                "fonts/OpenSans-BoldItalic.ttf");

        myFragmentManager = getSupportFragmentManager();

        etSkip = findViewById(R.id.etSkip);
        pause_resume = findViewById(R.id.pause_resume);
        linear_ns = findViewById(R.id.linear_ns);
        actionbar = findViewById(R.id.actionbarNew);
        lable_text = findViewById(R.id.lable_text);
        img_notofication_user = findViewById(R.id.img_notofication_user);
        img_notofication_user.setVisibility(View.GONE);
        // The title reads "Competition" only when ComeFrom matches it ignoring case; every other
        // value, null included, shows "Q&A".
        if (comeFrom != null) {
            if (comeFrom.equalsIgnoreCase("Competition")) {
                lable_text.setText("Competition");
            } else {
                lable_text.setText("Q&A");
            }
        } else {
            lable_text.setText("Q&A");
        }

        // The pause button ignores taps for the first 500 ms after creation and is re-enabled on
        // the main thread afterwards.
        pause_resume.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                pause_resume.setEnabled(true);
            }
        }, 500);

        mainLayout = (RelativeLayout) findViewById(R.id.activity_main_front);

        lable_text.setTypeface(typefaceOSansSemibold);



        // Done is only announced as a broadcast; this activity does not act on it itself.
        tvTimeShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BROADCAST_PAUSE);
                intent.putExtra("message", "Done");  // here you can put multiple information on different key
                MainTestActivity.this.sendBroadcast(intent);
            }
        });

        // The tag "PlacmentTestFragment" is the key that the pause button and onBackPressed use to
        // find the fragment, so all three places must use the same string.
        FragmentTransaction ft = myFragmentManager.beginTransaction();
        PlacmentTestFragment game_main_fragment = new PlacmentTestFragment();
        ft.replace(R.id.Frame_Layout, PlacmentTestFragment.newInstance(userActivityID, ActivityType),
                "PlacmentTestFragment");

        ft.commit();

        // With a maximum of 100000, MyCount's progress maps one millisecond to one unit.
        horizontal_progress_bar.setMax(DialogMaxValue);

        pause_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The lookup returns null before the transaction from onCreate has been applied,
                // and the null check then skips the tap.
                PlacmentTestFragment placmentTestFragment = (PlacmentTestFragment) getSupportFragmentManager()
                        .findFragmentByTag("PlacmentTestFragment");

                if (placmentTestFragment != null) {
                    placmentTestFragment.pauseMedia();
                }
            }
        });
        // Each question's timer starts here with its tick listener attached; changeQuestion resets
        // it and attaches the listener again.
        countUpTimer = new CountUpTimer(true);
        countUpTimer.setTickListener(1000, this);
    }

    /**
     * Shows a yes/no dialog with msg that cannot be dismissed by touching outside it. "Cancel"
     * only closes the dialog; the other button records analytics and leaves the screen.
     */
    public void showBackDialog(String msg) {
        final Dialog dialog = new Dialog(mContext);
        final Typeface typeface = Typeface.createFromAsset(
                mContext.getAssets(), "fonts/OpenSans-Regular.ttf");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.yes_no_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        TextView text_msg = (TextView) dialog.findViewById(R.id.text_message);
        TextView dialogButtonSkip = (TextView) dialog
                .findViewById(R.id.dialogButtonChange);
        TextView dialogButtonCancel = (TextView) dialog
                .findViewById(R.id.dialogButtonCancel);

        text_msg.setText(msg);
        dialogButtonSkip.setTypeface(typeface);
        dialogButtonCancel.setTypeface(typeface);
        text_msg.setTypeface(typeface);

        dialog.show();
        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The analytic record is written before finish() so that the out-time reflects the moment
        // the user confirmed.
        dialogButtonSkip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                insertAnalyticRecord();
                finish();
                dialog.dismiss();
                MainTestActivity.this.overridePendingTransition(
                        R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });
    }

    /**
     * Called when the question changes. It stores timeSend as the new seconds base for onTick,
     * then stops, resets and re-registers the timer so that counting starts from zero on top of
     * that base.
     */
    public void changeQuestion(int timeSend) {
        Logger.e("timeSend", "====>" + timeSend);
        timeSpend = timeSend;
        countUpTimer.stopTicking();
        countUpTimer.reset();

        countUpTimer.setTickListener(1000, this);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 100);
    }

    /**
     * Resets and stops the timer so that it no longer ticks into this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        countUpTimer.reset();
        countUpTimer.stopTicking();
    }

    /**
     * Opens a new analytic session with a fresh in-time, resumes the timer only when dialogPause
     * exists and is hidden, and broadcasts "onResumeCall" so listeners can react to the return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
        if (countUpTimer != null) {
            if (dialogPause != null) {
                if (!dialogPause.isShowing()) {
                    countUpTimer.resume();
                }
            }
        }
        Intent intent = new Intent(BROADCAST_PAUSE);
        intent.putExtra("message", "onResumeCall");
        MainTestActivity.this.sendBroadcast(intent);
    }

    /**
     * Clears the static handle as soon as the activity is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mainTestActivityInstance = null;
    }

    /**
     * Closes the session that onResume opened by writing it with an out-time, logs a page event
     * and pauses the timer so time in the background is not counted.
     */
    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();

        /// Firebase
        new Utilities(mContext).setFirebaseAnalytics(URL_Constant.compititionListingPage, "PageTypeCompitition", ActivityID, "", mContext);
        if (countUpTimer != null) {
            countUpTimer.pause();
        }
    }

    /**
     * For example, with timeSpend = 5 and 3000 ms from the timer, timeTosend = 5 * 1000 + 3000 =
     * 8000.
     */
    @Override
    public void onTick(int milliSeconds) {
        timeTosend = timeSpend * 1000;
        timeTosend = timeTosend + milliSeconds;
    }


    /**
     * Back never finishes the activity here because super is not called. It only pauses the
     * fragment's media when PlacmentTestFragment.maxValue is above 125 or exactly 0; values from 1
     * to 125 leave back with no effect.
     */
    @Override
    public void onBackPressed() {

        PlacmentTestFragment placmentTestFragment = (PlacmentTestFragment) getSupportFragmentManager()
                .findFragmentByTag("PlacmentTestFragment");

        if (placmentTestFragment != null) {
            if (PlacmentTestFragment.maxValue > 125)
                placmentTestFragment.pauseMedia();
            else if (PlacmentTestFragment.maxValue == 0)
                placmentTestFragment.pauseMedia();
        }
    }

    /**
     * A countdown that fills horizontal_progress_bar and records the time left in
     * intActivityTimeLeft.
     */
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            horizontal_progress_bar.setProgress(DialogMaxValue);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            intActivityTimeLeft = (int) millisUntilFinished;
            // For example, with 40000 ms left, progress = 100000 - 40000 = 60000. onFinish then
            // sets the bar to the full 100000.
            int progress = (int) (DialogMaxValue - millisUntilFinished);
            horizontal_progress_bar.setProgress(progress);
        }
    }

    /**
     * Fills the reusable AppAnalyticData with the module, activity id, in-time, app version and
     * network. "WIFI" is stored as is, mobile is stored as its network class, and anything else is
     * stored as "NOT CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.activityListingPage);
        appAnalyticData.setMasterid(ActivityID);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String netType = Utilities.getNetworkType(this);
        if (netType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (netType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }


    /**
     * Stamps the out-time on the shared record and inserts it into the local database. Nothing
     * resets the object afterwards, so a later insert reuses its other fields.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData da = new CRUD_AnalyticData(this);
        da.insertData(appAnalyticData);
    }
}
