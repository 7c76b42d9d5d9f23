/*
 * Runs the OTP step of password recovery: a five-minute countdown, a resend request and a verify
 * request, with the next-password screen opened once the server confirms the code. onCreate reads
 * the user name, mobile number and ISD code from the launching intent, binds the views and starts
 * a MyCount timer. Resend posts the user name under the tag "GenerateOtp" and Next posts the
 * number and code under "VerifyOtp". Replies for both arrive through the IResult callbacks
 * notifySuccess and notifyError, which branch on that tag. The timer and the replies share the otp
 * field, where "0000" marks an expired code, and the counter field, which a successful resend
 * replaces with a fresh timer.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.BaseActivity;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotOtpPasswordActivity extends BaseActivity implements IResult {
    LinearLayout close_otp_screen;
    /**
     * Public and static, so code outside this class can reach the OTP field and the Next button of
     * the most recently created instance.
     */
    public static EditText etOTP;
    TextView tv_receiveText;
    TextView tv_Resend;
    public static TextView tv_next;
    Typeface roboto_regular, roboto_mediumbold, roboto_light;
    Context mContext;
    /**
     * Set in onCreate and returned by getInstance, so it always refers to the last instance
     * created, even after that instance has finished.
     */
    static ForgotOtpPasswordActivity forgotOtpPasswordActivity;
    LinearLayout linear_otpLayout, linear_logo;
    TextView tv_otp_timer, tv_otp_header, tv_alert;
    /**
     * otp is never filled from user input: onFinish sets it to "0000" and a successful resend sets
     * it back to null, and the Next handler reads it to tell whether the code has expired.
     */
    String mStringUserName, mStringMobileNumber, mStringISD, otp;
    /**
     * Replaced rather than restarted on a successful resend, so at most one timer started here
     * updates the views at a time.
     */
    MyCount counter;
    /**
     * True only between onStart and onStop, which lets other code check whether this screen is in
     * the foreground.
     */
    public static boolean isActive = false;
    ProgressBar progressBarLoder;
    /**
     * Guards attachKeyboardListeners so repeated calls do not register the global layout listener
     * more than once.
     */
    private boolean keyboardListenersAttached = false;
    private ViewGroup rootLayout;

    public static ForgotOtpPasswordActivity getInstance() {
        return forgotOtpPasswordActivity;
    }

    /**
     * Hides the logo while the soft keyboard is up, leaving room for the OTP field, and
     * onHideKeyboard shows it again.
     */
    @Override
    protected void onShowKeyboard(int keyboardHeight) {
        linear_logo.setVisibility(View.GONE);
    }

    @Override
    protected void onHideKeyboard() {
        linear_logo.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on every layout pass of the view tree. It treats the keyboard as open when the root
     * view is taller than rootLayout by at least the height returned by
     * Utilities.dpToPx(mContext,200).
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // The gap between the whole window height and this layout's height is the space the
            // keyboard takes, plus any system decorations above the content.
            int heightDiff = rootLayout.getRootView().getHeight() - rootLayout.getHeight();
            int contentViewTop = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();

            if (heightDiff < Utilities.dpToPx(mContext,200)) {
                onHideKeyboard();
                Intent intent = new Intent("KeyboardWillHide");
            } else {
                // Subtracting the content view's top offset takes the status bar area out of the
                // gap, leaving the keyboard height alone.
                int keyboardHeight = heightDiff - contentViewTop;
                onShowKeyboard(keyboardHeight);

                Intent intent = new Intent("KeyboardWillShow");
                intent.putExtra("KeyboardHeight", keyboardHeight);
            }
        }
    };

    /**
     * Must run after setContentView, because it looks up R.id.rootView in the inflated layout.
     */
    @Override
    protected void attachKeyboardListeners() {
        if (keyboardListenersAttached) {
            return;
        }
        rootLayout = findViewById(R.id.rootView);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        keyboardListenersAttached = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_otp_password);
        mContext = this;
        forgotOtpPasswordActivity = this;
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        Window window2 = getWindow();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // On API 23 and later the status bar gets the placeholder background colour and dark
        // icons. On API 21 and 22 it is set to black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window2.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window2.setStatusBarColor(ContextCompat.getColor(mContext, R.color.placeholderbackground));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window2.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window2.setStatusBarColor(ContextCompat.getColor(mContext, R.color.pureBlack));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // When the intent has no extras, the three fields stay null and are sent as null values in
        // the resend and verify requests.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            mStringUserName = extras.getString("userName");
            mStringMobileNumber = extras.getString("mobileNumber");
            mStringISD = extras.getString("ISD");
        }
        attachKeyboardListeners();
        etOTP = findViewById(R.id.et_OTP);
        linear_otpLayout = findViewById(R.id.linear_otpLayout);
        close_otp_screen = findViewById(R.id.close_otp_screen);
        tv_otp_timer = findViewById(R.id.tv_otp_timer);
        tv_receiveText = findViewById(R.id.tv_receiveText);
        tv_Resend = findViewById(R.id.tv_Resend);
        tv_next = findViewById(R.id.tv_next);
        tv_otp_header = findViewById(R.id.tv_otp_header);
        tv_alert = findViewById(R.id.tv_alert);
        linear_logo = findViewById(R.id.linear_logo);
        progressBarLoder = findViewById(R.id.progressBarLoder);

        progressBarLoder.setVisibility(View.INVISIBLE);
        tv_next.setTypeface(roboto_regular);
        tv_otp_timer.setTypeface(roboto_light);
        tv_receiveText.setTypeface(roboto_regular);
        tv_Resend.setTypeface(roboto_mediumbold);
        etOTP.setTypeface(roboto_regular);
        tv_alert.setTypeface(roboto_regular);
        tv_otp_header.setTypeface(roboto_regular);

        // mTextWatcher is added before the anonymous watcher below, so after every edit
        // checkFieldsForEmptyValues runs first and the length check runs second. The net result is
        // that Next stays enabled only when the trimmed code has six or more characters.
        etOTP.addTextChangedListener(mTextWatcher);
        // Sets the starting state of Next for the empty field, since the watchers fire only after
        // an edit.
        checkFieldsForEmptyValues();

        close_otp_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Resend first checks that a mobile or Wi-Fi network reports CONNECTED; otherwise it only
        // shows the network toast.
        tv_Resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                        (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
                    linear_otpLayout.setVisibility(View.GONE);
                    // Made unclickable so a second tap cannot send another request while one is
                    // pending. It becomes clickable again when the timer reaches 4:30 or finishes.
                    tv_Resend.setClickable(false);
                    Map<String, String> params = new HashMap<>();
                    params.put("UserName", mStringUserName);
                    Logger.e("Resend      ", "" + params);
                    progressBarLoder.setVisibility(View.VISIBLE);
                    // The reply comes back to this activity's notifySuccess or notifyError with
                    // the tag "GenerateOtp".
                    UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular,
                            URL_Constant.ForgotPassword, params, ForgotOtpPasswordActivity.this, "GenerateOtp",
                            "dummyToken");
                    uploadDocumentTest.postUserRequest();
                } else {
                    ToastMessage.showToast(ForgotOtpPasswordActivity.this, getString(R.string.network_msg));
                }
            }
        });

        etOTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any trimmed length of six or more enables Next. For example, "12345" keeps it
                // disabled, while "123456" enables it.
                if (editable.toString().trim().length() > 5) {
                    tv_next.setEnabled(true);
                    tv_next.setBackgroundResource(R.drawable.buttonenabled);
                    tv_next.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tv_next.setEnabled(false);
                    tv_next.setBackgroundResource(R.drawable.buttondiabled);
                    tv_next.setTextColor(Color.parseColor("#b3ffffff"));
                }
            }
        });

        // 300000 ms is five minutes, ticking once a second.
        counter = new MyCount(300000, 1000);
        counter.start();

    }

    @Override
    protected void onStart() {
        super.onStart();
        isActive = true;

    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;

    }

    /**
     * An inner class, so its callbacks update this activity's views and its otp field directly.
     */
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tv_otp_timer.setText("0:00");
            tv_receiveText.setText("Your OTP has expired.");
            // Sets the marker that makes the Next handler reject the entered code as expired until
            // a successful resend clears it.
            otp = "0000";
            tv_Resend.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole minutes and the leftover seconds. For example, 270500 ms gives 4 minutes
            // and 270 − 240 = 30 seconds, formatted as "4 : 30".
            tv_otp_timer.setText(String.format("%01d : %02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            // Matches on the tick where the remaining time truncates to 4 minutes 30 seconds, i.e.
            // about 30 seconds after the start. The resend option appears from that point.
            if (tv_otp_timer.getText().toString().equalsIgnoreCase("4 : 30")) {
                tv_receiveText.setText("Didn't receive the OTP?");
                linear_otpLayout.setVisibility(View.VISIBLE);
                tv_Resend.setClickable(true);
            }
        }
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            checkFieldsForEmptyValues();
        }
    };


    /**
     * Turns Next on or off depending on whether the field is empty. Each time the field is
     * non-empty it installs a new click handler, which replaces the previous one.
     */
    void checkFieldsForEmptyValues() {
        String enteredOtp = this.etOTP.getText().toString();

        if (enteredOtp.equals("")) {
            tv_next.setEnabled(false);
            tv_next.setBackgroundResource(R.drawable.buttondiabled);
            tv_next.setTextColor(Color.parseColor("#b3ffffff"));
        } else {
            tv_next.setBackgroundResource(R.drawable.buttonenabled);
            tv_next.setEnabled(true);
            tv_next.setTextColor(Color.parseColor("#ffffff"));
            // Hides the keyboard, then checks in order for an empty code and for the expired
            // marker; only when both checks pass does it send the code to the server.
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etOTP.getWindowToken(), 0);
                    if (etOTP.getText().toString().trim().equalsIgnoreCase("")) {
                        error("Please enter OTP");
                        etOTP.requestFocus();
                    } else if ("0000".equals(otp)) {
                        error("Your OTP has expired.");
                        etOTP.requestFocus();
                    } else {
                        verifyOTP();
                    }
                }
            });
        }
    }

    /**
     * The tag given to UploadDocumentTest decides the branch. A JSONException from a missing or
     * mistyped "success" field is only printed, so the screen stays as it is.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            progressBarLoder.setVisibility(View.INVISIBLE);
            if (requestType.equalsIgnoreCase("GenerateOtp")) {
                // Reads "success" as a string, so a JSON boolean true and the string "true" both
                // pass.
                if ("true".equals(response.getString("success"))) {
                    counter.cancel();
                    // The old timer is cancelled first so that its ticks and onFinish cannot
                    // overwrite the new countdown.
                    counter = new MyCount(300000, 1000);
                    counter.start();
                    tv_alert.setVisibility(View.GONE);
                    otp = null; // a new OTP, no longer expired; the server checks it
                }
            } else if (requestType.equalsIgnoreCase("VerifyOtp")) {
                // On success the field and button are reset before the password screen opens with
                // the same three extras. finish() keeps this screen off the back stack.
                if (response.getBoolean("success") == true) {
                    etOTP.setText("");
                    tv_next.setEnabled(false);
                    tv_next.setBackgroundResource(R.drawable.buttondiabled);
                    tv_next.setTextColor(Color.parseColor("#b3ffffff"));
                    linear_otpLayout.setVisibility(View.GONE);
                    Intent intent = new Intent(ForgotOtpPasswordActivity.this, ForgotPasswordActivity.class);
                    intent.putExtra("userName", mStringUserName);
                    intent.putExtra("mobileNumber", mStringMobileNumber);
                    intent.putExtra("ISD", mStringISD);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * With no networkResponse, only the generic network message is shown. With a response body,
     * its "message" is shown through error(), and a non-null "isLogout" field also opens the
     * session-logout dialog. A missing body shows nothing.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        progressBarLoder.setVisibility(View.INVISIBLE);
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    String responseBody = new String(error.networkResponse.data, "UTF-8");
                    JSONObject jsonObject = new JSONObject(responseBody);
                    String message = jsonObject.getString("message");
                    error(message);
                    if (!jsonObject.isNull("isLogout")) {
                        SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                    }
                } catch (UnsupportedEncodingException errorr) {
                    errorr.printStackTrace();
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Shows the alert line, clears the entered code and disables Next, then shows the message as a
     * toast.
     */
    public void error(String message) {
        tv_alert.setVisibility(View.VISIBLE);
        // Clearing the text also fires both watchers, which leave Next disabled as well.
        etOTP.setText("");
        tv_next.setEnabled(false);
        tv_next.setBackgroundResource(R.drawable.buttondiabled);
        tv_next.setTextColor(Color.parseColor("#b3ffffff"));
        ToastMessage.showToast(mContext, message);
    }

    /**
     * Sends the mobile number, ISD code and trimmed code. The result comes back to notifySuccess
     * or notifyError under the tag "VerifyOtp".
     */
    public void verifyOTP() {
        progressBarLoder.setVisibility(View.VISIBLE);
        String url = URL_Constant.VerifyOtp;
        Map<String, String> params = new HashMap<String, String>();
        params.put("MobileNo", mStringMobileNumber);
        params.put("ISDCode", mStringISD);
        params.put("Otp", etOTP.getText().toString().trim());
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, url, params,
                ForgotOtpPasswordActivity.this, "VerifyOtp", "dummyToken");
        uploadDocumentTest.postUserRequest();
    }
}
