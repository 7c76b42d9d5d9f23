/*
 * Static helpers that build and show custom Dialogs over app layouts: plain alerts, a yes/no
 * confirmation that can leave the calling activity, a countdown dialog and a blocking version
 * prompt. Each call loads its fonts from assets and removes the window title before setting the
 * content view. It then makes the window background transparent, fills the text views and wires
 * the buttons before calling show. Some buttons reach outside the dialog by finishing the passed
 * activity or clearing shared lists in AppData. jobApplyProgressDialog drives its message through
 * the MyCount timer, whose text HHMMSS formats.
 */
package com.PelmeLix.ZamitOne.Util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;

public class MessageAlert {

    /**
     * Refers to the timer from the latest jobApplyProgressDialog call; each call replaces the
     * reference.
     */
    private static MyCount counter;

    /**
     * Single-button alert that shows the title, message and button text in OpenSans Regular; the
     * button or a touch outside closes it, with no other effect.
     */
    public static void ShowAlertDialog(Context context, String title, Typeface roboto_light,
                                       String message, String buttonText) {

        final Dialog dialog = new Dialog(context);

        Typeface roboto_regular = Typeface.createFromAsset(context.getAssets(),
                "fonts/OpenSans-Regular.ttf");

        dialog.setTitle(title);
        // requestWindowFeature must come before setContentView, so the window title is removed
        // first; the title text is shown through the layout's own view instead.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert);
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        TextView titleText = dialog.findViewById(R.id.text_messag);
        TextView messageText = dialog.findViewById(R.id.text_message);
        TextView dialogButton = dialog.findViewById(R.id.dialogButtonChange);

        titleText.setText(title);
        messageText.setText(message);
        dialogButton.setText(buttonText);

        dialogButton.setTypeface(roboto_regular);
        messageText.setTypeface(roboto_regular);
        titleText.setTypeface(roboto_regular);


        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Confirmation dialog whose heading depends on comeFrom; the confirm button finishes mactivity
     * with a slide transition. comeFrom must not be null, since equalsIgnoreCase is called on it.
     */
    public static void showBackDialog(Activity mactivity, Context context, String message, String comeFrom) {

        final Dialog dialog = new Dialog(context);
        Typeface roboto_mediumbolod = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Medium.ttf");
        Typeface roboto_regular = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Regular.ttf");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.yes_no_dialog);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());

        // 95 percent of the screen width, so 1080 px gives 1026; the height wraps the content.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(lp);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // A touch outside does not close it, so the user must pick a button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView messageText = dialog.findViewById(R.id.text_message);
        TextView yesButton = dialog.findViewById(R.id.dialogButtonChange);
        TextView cancelButton = dialog.findViewById(R.id.dialogButtonCancel);
        TextView heading = dialog.findViewById(R.id.heading);
        heading.setText(context.getString(R.string.dialog_zq));
        messageText.setText(message);
        yesButton.setTypeface(roboto_mediumbolod);
        cancelButton.setTypeface(roboto_mediumbolod);
        messageText.setTypeface(roboto_regular);
        heading.setTypeface(roboto_mediumbolod);

        // Later checks override the default heading; NearByFilter also relabels the buttons to
        // Clear and Continue.
        if (comeFrom.equalsIgnoreCase("FromEditProfile")) {
            heading.setVisibility(View.VISIBLE);
            heading.setText("Save Changes");
        }
        if (comeFrom.equalsIgnoreCase("FromZQ")) {
            heading.setText(context.getString(R.string.dialog_rate_leave));
        }
        if(comeFrom.equalsIgnoreCase("NearByFilter")) {
            heading.setText("Near By Filter");
            cancelButton.setText("Clear");
            yesButton.setText("Continue");
        }
        dialog.show();

        // Cancel only dismisses, and the activity stays open.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only FromRating and WritingTestActivity empty shared AppData lists before
                // leaving; other callers just finish.
                if (comeFrom.equalsIgnoreCase("FromRating")) {
                    AppData.myRatePosition.clear();
                    AppData.myReviewsCriteria.clear();
                }
                else if (comeFrom.equalsIgnoreCase("WritingTestActivity")) {

                    AppData.mListImageString.clear();
                    AppData.mListImageBitmap.clear();
                }

                mactivity.finish();

                dialog.dismiss();
                // Called right after finish, overridePendingTransition sets the exit animation for
                // that finish.
                mactivity.overridePendingTransition(R.anim.slide_from_left,
                        R.anim.slide_to_right);
            }
        });

    }

    /**
     * Like ShowAlertDialog, except that a touch outside does not close it and it uses Roboto
     * Regular. Its button also finishes mactivity when AppData.UserNotFound contains User not
     * found.
     */
    public static void ShowAlertDialogPunlicProfile(Activity mactivity, Context context, String title,
                                                    Typeface roboto_light, String message, String buttonText) {

        final Dialog dialog = new Dialog(context);

        Typeface roboto_mediumbolod = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Medium.ttf");

        Typeface roboto_regular = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Regular.ttf");

        dialog.setTitle(title);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        TextView titleText = dialog.findViewById(R.id.text_messag);
        TextView messageText = dialog.findViewById(R.id.text_message);
        TextView dialogButton = dialog.findViewById(R.id.dialogButtonChange);

        titleText.setText(title);
        messageText.setText(message);
        dialogButton.setText(buttonText);

        dialogButton.setTypeface(roboto_regular);
        messageText.setTypeface(roboto_regular);
        titleText.setTypeface(roboto_regular);


        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppData.UserNotFound.contains("User not found")) {
                    // The marker is reset before finishing, so later dialogs do not close their
                    // activity unless it is set again.
                    AppData.UserNotFound = "";
                    mactivity.finish();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * maxTime is in seconds. It is turned into milliseconds for a countdown that ticks once per
     * second and rewrites the message.
     */
    public static void jobApplyProgressDialog(final Activity mActivity, long maxTime) {
        final Dialog dialog = new Dialog(mActivity);

        Typeface roboto_mediumbolod = Typeface.createFromAsset(mActivity.getAssets(),
                "fonts/Roboto-Medium.ttf");

        Typeface roboto_regular = Typeface.createFromAsset(mActivity.getAssets(),
                "fonts/Roboto-Regular.ttf");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.vote_nomination_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView messageText = dialog.findViewById(R.id.text_message);
        TextView heading = dialog.findViewById(R.id.heading);
        TextView okButton = dialog.findViewById(R.id.tvOk);
        ImageView ivCentre = dialog.findViewById(R.id.img_main_centre);
        ivCentre.setImageResource(R.mipmap.v_clock_zisa);
        counter = new MyCount(maxTime * 1000L, 1000L, messageText);
        counter.start();
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        messageText.setTypeface(roboto_regular);
        heading.setTypeface(roboto_mediumbolod);
        okButton.setTypeface(roboto_mediumbolod);
        // This later call overrides the false set above, so a touch outside does close the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Countdown that writes the remaining time into the given TextView on each tick, and done!
     * when it finishes.
     */
    public static class MyCount extends CountDownTimer {
        TextView tvSetTime;

        public MyCount(long millisInFuture, long countDownInterval, TextView tvSetTime) {
            super(millisInFuture, countDownInterval);
            this.tvSetTime = tvSetTime;

        }

        @Override
        public void onFinish() {
            tvSetTime.setText("done!");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Truncates to whole seconds, so 3,725,400 ms gives 3725, shown as 01:02:05.
            int time = (int) (millisUntilFinished / 1000L);
            tvSetTime.setText("You can only vote once in 24 hrs. Please try again in " + HHMMSS(time) + " hrs.");

        }
    }

    /**
     * Formats a seconds count as zero-padded hours, minutes and seconds. For 3725, minuts_hour is
     * 62, which gives 2 minutes and 1 hour, so it returns 01:02:05. Hours are not capped, so 90000
     * gives 25:00:00, and 0 gives 00:00:00.
     */
    public static String HHMMSS(int time) {
        // return String in HH:MM:SS format
        String mSeconds = "";
        String mMinuts = "";
        String mHours = "";
        int seconds = time % 60;
        int minuts_hour = time / 60;
        int minuts = minuts_hour % 60;
        int hours = minuts_hour / 60;

        if (seconds < 10) {
            mSeconds = "" + "0" + seconds;
        } else {
            mSeconds = "" + seconds;
        }

        if (hours < 10) {
            mHours = "" + "0" + hours;
        } else {
            mHours = "" + hours;
        }
        if (minuts < 10) {
            mMinuts = "" + "0" + minuts;
        } else {
            mMinuts = "" + minuts;
        }
        return mHours + ":" + mMinuts + ":" + mSeconds;
    }

    /**
     * Blocking prompt: neither Back nor a touch outside cancels it, so the button, which also
     * finishes mactivity, is the only way out. The title view only gets a font and keeps the
     * layout's own text.
     */
    public static void ShowDialogVersionCheck(Activity mactivity, String message, String buttonText) {

        // custom dialog
        final Dialog dialog = new Dialog(mactivity);

        Typeface roboto_regular = Typeface.createFromAsset(mactivity.getAssets(),
                "fonts/OpenSans-Regular.ttf");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.live_event_alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView titleText = dialog.findViewById(R.id.text_messag);
        TextView messageText = dialog.findViewById(R.id.text_message);
        TextView dialogButton = dialog.findViewById(R.id.dialogButtonChange);

        messageText.setText(message);
        dialogButton.setText(buttonText);

        dialogButton.setTypeface(roboto_regular);
        messageText.setTypeface(roboto_regular);
        titleText.setTypeface(roboto_regular);

        dialogButton.setOnClickListener(v -> {
            // The isShowing check lets only the first tap dismiss and finish; later taps find the
            // dialog already gone.
            if (dialog.isShowing() == true) {
                dialog.dismiss();
                mactivity.finish();
            }
        });
        dialog.show();
    }
}
