/*
 * Takes a user through a password reset in two steps on one activity: first the OTP form, then,
 * once the server accepts the OTP, the new-password form that showResetPassword swaps in. Each
 * request goes out through UploadDocumentTest with a tag naming the request. The reply comes back
 * to notifySuccess or notifyError, which branch on that tag; for errors they also check whether
 * resetBinding is set yet. A MyCount timer, kept in the counter field, drives the five-minute
 * countdown, the resend row and the expiry marker kept in otp. It is replaced after each
 * successful resend and cancelled when the reset form appears or the activity is destroyed.
 */
package com.PelmeLix.ZamitOne.UserRegistrationLogin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.BaseActivity;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.databinding.ActivityOtpLayoutBinding;
import com.PelmeLix.ZamitOne.databinding.ActivityResetPasswordLayoutBinding;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forgot password for an account picked on the e-mail account list. First the OTP that
 * ForgotUserPassword sent is typed (it expires after five minutes and can be sent again), then a
 * new password is set for the account. The account list is shown again afterwards, to log in with
 * the new password.
 */
public class NewForgotOtpPasswordActivity extends BaseActivity implements IResult {

    /**
     * Holds the first step's views; it is never cleared, but after showResetPassword its views are
     * no longer on screen.
     */
    ActivityOtpLayoutBinding otpBinding;
    /**
     * Null until showResetPassword runs; notifyError uses that to tell which step is showing.
     */
    ActivityResetPasswordLayoutBinding resetBinding;
    Context mContext;
    Typeface roboto_regular, roboto_mediumbold, roboto_light;
    /**
     * otp never receives the real code: it becomes "0000" when the timer runs out and null after a
     * successful resend, and the Next handler reads it only as an expiry flag. userId and
     * mStringMobileNumber come from the starting intent.
     */
    String otp, userId, mStringMobileNumber;
    /**
     * Replaced on each successful resend, so the timer cancelled later is always the current one.
     */
    MyCount counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpBinding = ActivityOtpLayoutBinding.inflate(getLayoutInflater());
        setContentView(otpBinding.getRoot());
        mContext = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Utilities.checkApiLevel(this);
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_light = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");

        // Without extras both values stay null and are later put into the request maps as null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getString("userId");
            mStringMobileNumber = extras.getString("mobileNumber");
        }

        // The resend row stays hidden until the timer's 30-second mark or its end reveals it.
        otpBinding.progressBarLoder.setVisibility(View.INVISIBLE);
        otpBinding.tvAlert.setVisibility(View.GONE);
        otpBinding.linearOtpLayout.setVisibility(View.GONE);
        otpBinding.etOTP.setTypeface(roboto_regular);
        otpBinding.tvNext.setTypeface(roboto_regular);
        otpBinding.tvOtpTimer.setTypeface(roboto_light);
        otpBinding.tvReceiveText.setTypeface(roboto_regular);
        otpBinding.tvResend.setTypeface(roboto_mediumbold);
        // Next starts disabled; the watcher below enables it once the field holds a non-blank
        // character.
        setButtonEnabled(otpBinding.tvNext, false);

        otpBinding.etOTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides an earlier error line; the text is trimmed, so "  " has length 0
                // and keeps Next disabled.
                otpBinding.tvAlert.setVisibility(View.GONE);
                setButtonEnabled(otpBinding.tvNext, s.toString().trim().length() > 0);
            }
        });

        otpBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Checks run in order: blank, then expired, then the server. An expired timer
                // ("0000" in otp) blocks verification until a resend succeeds and sets otp back to
                // null.
                String typed = otpBinding.etOTP.getText().toString().trim();
                if (typed.isEmpty()) {
                    otpError("Please enter OTP");
                } else if ("0000".equals(otp)) {
                    otpError("Your OTP has expired.");
                } else {
                    verifyOTP(typed);
                }
            }
        });

        otpBinding.tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the row and blocks repeated taps while the request runs; a refused reply
                // or an error makes it clickable again. While the old timer is past its 30-second
                // mark, its next one-second tick shows the row again as well.
                otpBinding.linearOtpLayout.setVisibility(View.GONE);
                otpBinding.tvResend.setClickable(false);
                otpBinding.progressBarLoder.setVisibility(View.VISIBLE);
                Map<String, String> params = new HashMap<>();
                // The resend calls the same ForgotUserPassword endpoint with only userId; the
                // "GenerateOtp" tag routes its reply in notifySuccess.
                params.put("userId", userId);
                new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ForgotUserPassword, params,
                        NewForgotOtpPasswordActivity.this, "GenerateOtp", "dummyToken").postUserRequest();
            }
        });

        // 300000 ms in 1000 ms steps: five minutes, one tick a second.
        counter = new MyCount(300000, 1000);
        counter.start();
    }

    /**
     * Counts the five minutes an OTP is valid. After 30 seconds the user may ask for a new one.
     */
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // At the end the timer sets the expiry marker and leaves the resend row showing, so
            // the only way on is a new OTP.
            otpBinding.tvOtpTimer.setText("0:00");
            otpBinding.tvReceiveText.setText("Your OTP has expired.");
            otp = "0000";
            otpBinding.linearOtpLayout.setVisibility(View.VISIBLE);
            otpBinding.tvResend.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time into whole minutes and leftover seconds: 125400 ms gives 2
            // minutes and 125 - 120 = 5 seconds, shown as "2 : 05".
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(minutes);
            otpBinding.tvOtpTimer.setText(String.format("%01d : %02d", minutes, seconds));
            // 270000 ms left means 30 of the 300 seconds have passed; from then on every tick sets
            // the resend row visible and clickable again.
            if (millisUntilFinished <= 270000) {
                otpBinding.tvReceiveText.setText("Didn't receive the OTP?");
                otpBinding.linearOtpLayout.setVisibility(View.VISIBLE);
                otpBinding.tvResend.setClickable(true);
            }
        }
    }

    /**
     * Verification is keyed by the mobile number and the country code stored in ZamitSharedPref,
     * not by userId; the reply comes back tagged "VerifyOtp".
     */
    private void verifyOTP(String typed) {
        otpBinding.progressBarLoder.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("MobileNo", mStringMobileNumber);
        params.put("ISDCode", ZamitSharedPref.getInstance(this).getPhoneCountryCode());
        params.put("Otp", typed);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.VerifyOtp, params,
                NewForgotOtpPasswordActivity.this, "VerifyOtp", "dummyToken").postUserRequest();
    }

    /**
     * The second step: the same screen shows the new-password form.
     */
    private void showResetPassword() {
        // Stops the countdown first, so its ticks no longer write to the OTP views that
        // setContentView is about to take off screen.
        counter.cancel();
        // From here resetBinding is non-null, which switches notifyError to the reset form.
        resetBinding = ActivityResetPasswordLayoutBinding.inflate(getLayoutInflater());
        setContentView(resetBinding.getRoot());
        resetBinding.resetPasswordHeader.title.setText("Reset Password");
        resetBinding.resetPasswordHeader.title.setTypeface(roboto_mediumbold);
        resetBinding.resetPasswordHeader.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole activity rather than returning to the OTP step.
                finish();
            }
        });
        resetBinding.progressBarLoder.setVisibility(View.INVISIBLE);
        resetBinding.tvAlert.setVisibility(View.GONE);
        resetBinding.etNewPassword.setTypeface(roboto_regular);
        resetBinding.etConfirmPassword.setTypeface(roboto_regular);
        resetBinding.tvNext.setTypeface(roboto_regular);
        setButtonEnabled(resetBinding.tvNext, false);

        // One watcher serves both fields, so an edit in either re-evaluates the rule on the new
        // password. Trimmed lengths of 6 to 15 tick the circle; "abc12" (5) leaves it unticked.
        // Next also needs a non-blank confirmation, but whether the two match is checked only on
        // tap.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = resetBinding.etNewPassword.getText().toString().trim().length();
                boolean valid = length > 5 && length <= 15;
                resetBinding.passwordImagecircle.setImageResource(valid ? R.mipmap.v_check : R.mipmap.v_uncheck);
                setButtonEnabled(resetBinding.tvNext, valid && resetBinding.etConfirmPassword.getText().toString().trim().length() > 0);
            }
        };
        resetBinding.etNewPassword.addTextChangedListener(watcher);
        resetBinding.etConfirmPassword.addTextChangedListener(watcher);

        resetBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                String password = resetBinding.etNewPassword.getText().toString().trim();
                String confirm = resetBinding.etConfirmPassword.getText().toString().trim();
                // Repeats the length rule, then requires an exact match after trimming both;
                // "secret1" against "secret1 " therefore passes.
                if (password.length() < 6 || password.length() > 15) {
                    resetError("Password must have 6 to 15 characters");
                } else if (!password.equals(confirm)) {
                    resetError("New password and confirm password do not match");
                } else {
                    resetBinding.progressBarLoder.setVisibility(View.VISIBLE);
                    // Next stays disabled during the request; resetError empties both fields,
                    // after which the watcher keeps it disabled until new input.
                    setButtonEnabled(resetBinding.tvNext, false);
                    Map<String, String> params = new HashMap<>();
                    // The account is named by the user name saved in ZamitSharedPref, not by the
                    // userId extra.
                    params.put("UserName", ZamitSharedPref.getInstance(mContext).getUserName());
                    params.put("Password", password);
                    params.put("ConfirmPassword", confirm);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ResetPasswordWithOtp, params,
                            NewForgotOtpPasswordActivity.this, "ResetPasswordWithOtp", "dummyToken").postUserRequest();
                }
            }
        });
    }

    /**
     * Ties the enabled state to its look: the enabled drawable with opaque white text, or the
     * disabled drawable with dimmed white text.
     */
    private void setButtonEnabled(TextView button, boolean enabled) {
        button.setEnabled(enabled);
        if (enabled) {
            button.setBackgroundResource(R.drawable.buttonenabled);
            button.setTextColor(Color.parseColor("#ffffff"));
        } else {
            button.setBackgroundResource(R.drawable.buttondiabled);
            button.setTextColor(Color.parseColor("#b3ffffff"));
        }
    }

    /**
     * Shows the message inline and as a toast, then empties the field. Emptying the field runs the
     * watcher, which disables Next; focus returns to the field for a new try.
     */
    private void otpError(String message) {
        otpBinding.tvAlert.setText(message);
        otpBinding.tvAlert.setVisibility(View.VISIBLE);
        otpBinding.etOTP.setText("");
        otpBinding.etOTP.requestFocus();
        ToastMessage.showToast(mContext, message);
    }

    /**
     * Empties both fields, so the watcher unticks the circle and disables Next; focus goes back to
     * the new-password field.
     */
    private void resetError(String message) {
        resetBinding.tvAlert.setText(message);
        resetBinding.tvAlert.setVisibility(View.VISIBLE);
        resetBinding.etNewPassword.setText("");
        resetBinding.etConfirmPassword.setText("");
        resetBinding.etNewPassword.requestFocus();
        ToastMessage.showToast(mContext, message);
    }

    /**
     * Branches on the tag each request was sent with, ignoring case. A reply without "success" or
     * "message" throws JSONException, which is only printed; by then that step's progress bar is
     * already hidden.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("GenerateOtp")) {
                otpBinding.progressBarLoder.setVisibility(View.INVISIBLE);
                // Success cancels the old timer before starting a fresh five-minute one, so a
                // single timer drives the views.
                if (response.getBoolean("success")) {
                    otp = null; // a new OTP, no longer expired; the server checks it
                    counter.cancel();
                    counter = new MyCount(300000, 1000);
                    counter.start();
                    otpBinding.tvAlert.setVisibility(View.GONE);
                    ToastMessage.showToast(mContext, response.getString("message"));
                } else {
                    // A refused resend reopens the row and shows the server's message through
                    // otpError.
                    otpBinding.linearOtpLayout.setVisibility(View.VISIBLE);
                    otpBinding.tvResend.setClickable(true);
                    otpError(response.getString("message"));
                }
            } else if (requestType.equalsIgnoreCase("VerifyOtp")) {
                otpBinding.progressBarLoder.setVisibility(View.INVISIBLE);
                // A reply with success false only hides the progress bar; the OTP form stays as it
                // is.
                if (response.getBoolean("success")) {
                    showResetPassword();
                }
            } else if (requestType.equalsIgnoreCase("ResetPasswordWithOtp")) {
                // Only the reset form is on screen at this point, so its progress bar and error
                // display are used.
                resetBinding.progressBarLoder.setVisibility(View.INVISIBLE);
                if (response.getBoolean("success")) {
                    ToastMessage.showToast(mContext, response.getString("message"));
                    // Back to the account list, where the account logs in with the new password.
                    finish();
                } else {
                    resetError(response.getString("message"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Hides whichever step's progress bar is showing, chosen by resetBinding; on the OTP step
        // it also lets resend be tapped again.
        Logger.d("Volly", "Volley requester " + requestType);
        if (resetBinding != null) {
            resetBinding.progressBarLoder.setVisibility(View.INVISIBLE);
        } else {
            otpBinding.progressBarLoder.setVisibility(View.INVISIBLE);
            otpBinding.tvResend.setClickable(true);
        }
        // With no networkResponse there is no server reply, so only the generic network toast
        // appears. Otherwise the body is read as UTF-8 JSON and its "message" goes to the current
        // step's error display. A body that isn't such JSON ends in the catch, and nothing more is
        // shown.
        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(body);
                String message = jsonObject.getString("message");
                if (resetBinding != null) {
                    resetError(message);
                } else {
                    otpError(message);
                }
                // Any non-null isLogout value also opens the session-logout dialog with the same
                // message.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Falls back to a new, unattached View when nothing has focus, so getWindowToken is never
     * called on null.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a running timer from calling onTick or onFinish on the views of a
        // destroyed activity.
        counter.cancel();
    }
}
