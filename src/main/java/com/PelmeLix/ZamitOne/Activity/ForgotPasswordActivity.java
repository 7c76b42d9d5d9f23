/*
 * Lets a user choose a new password at the end of a reset flow and sends it to the reset endpoint.
 * The user name, mobile number and ISD code arrive as intent extras; a shared text watcher keeps
 * the Next button enabled only while both fields hold more than five trimmed characters, and a
 * click validates the input before posting the user name and both passwords. The result comes back
 * through notifySuccess or notifyError, which hide the spinner. On success the screen finishes the
 * earlier login and OTP screens and itself, then opens a new SecondLoginActivity with the new
 * password. A layout listener on the root view hides the logo while the soft keyboard takes up the
 * screen.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.BaseActivity;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends BaseActivity implements IResult {
    /**
     * Set in onCreate, so getInstance returns the most recently created instance, or null before
     * the first onCreate.
     */
    static ForgotPasswordActivity forgotPasswordActivity;
    Typeface roboto_regular;
    EditText etConfirmPassword, etNewPassword;
    TextView tv_alert, tv_next, tv_otp_header, password_restrictiontext;
    LinearLayout close_otp_screen, linear_logo;
    ProgressBar progressBarLoder;
    String mStringUserName, mStringMobileNumber, ISDCode;
    Context mContext;
    ImageView password_imagecircle;

    public static ForgotPasswordActivity getInstance() {
        return forgotPasswordActivity;
    }

    @Override
    protected void onShowKeyboard(int keyboardHeight) {
        linear_logo.setVisibility(View.GONE);
    }

    @Override
    protected void onHideKeyboard() {
        linear_logo.setVisibility(View.VISIBLE);
    }

    private ViewGroup rootLayout;
    private boolean keyboardListenersAttached = false;
    /**
     * Runs on every layout pass of the root view and guesses whether the keyboard is open from how
     * much shorter the root layout is than the window's root view.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int heightDiff = rootLayout.getRootView().getHeight() - rootLayout.getHeight();
            int contentViewTop = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
            // Example: root view 1920 px and layout 1200 px give heightDiff 720. If the 200 dp
            // threshold comes to 600 px, this counts as keyboard shown. With a content top of 75
            // px, keyboardHeight is 645.
            if (heightDiff < Utilities.dpToPx(mContext, 200.0F)) {
                onHideKeyboard();
                Intent intent = new Intent("KeyboardWillHide");
            } else {
                int keyboardHeight = heightDiff - contentViewTop;
                onShowKeyboard(keyboardHeight);
                Intent intent = new Intent("KeyboardWillShow").putExtra("KeyboardHeight", keyboardHeight);
            }
        }
    };

    @Override
    protected void attachKeyboardListeners() {
        // Stops the listener being registered twice, which would run show or hide twice on each
        // layout pass.
        if (keyboardListenersAttached) {
            return;
        }
        // Needs setContentView to have run first so that R.id.rootView can be found; onCreate
        // calls this only after inflating the layout.
        rootLayout = (ViewGroup) findViewById(R.id.rootView);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        keyboardListenersAttached = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        mContext = this;
        forgotPasswordActivity = this;

        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // From API 23 the status bar uses the light-icon flag on the placeholder colour. The flag
        // has no effect on API 21–22, so that branch uses a black background instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.placeholderbackground));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.pureBlack));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        Bundle bundle = getIntent().getExtras();
        // With no extras, the user name, mobile number and ISD code all stay null.
        if (bundle != null) {
            mStringUserName = bundle.getString("userName");
            mStringMobileNumber = bundle.getString("mobileNumber");
            ISDCode = bundle.getString("ISD");
        }
        attachKeyboardListeners();

        etConfirmPassword = (EditText) findViewById(R.id.et_ConfirmPassword);
        etNewPassword = (EditText) findViewById(R.id.et_NewPassword);
        close_otp_screen = (LinearLayout) findViewById(R.id.close_otp_screen);
        tv_next = (TextView) findViewById(R.id.tv_next);
        tv_otp_header = (TextView) findViewById(R.id.tv_otp_header);
        tv_alert = (TextView) findViewById(R.id.tv_alert);
        password_restrictiontext = (TextView) findViewById(R.id.passwordrestrictiontext);
        password_imagecircle = (ImageView) findViewById(R.id.password_imagecircle);
        linear_logo = (LinearLayout) findViewById(R.id.linear_logo);
        progressBarLoder = (ProgressBar) findViewById(R.id.progressBarLoder);
        progressBarLoder.setVisibility(View.INVISIBLE);
        tv_next.setTypeface(roboto_regular);
        etNewPassword.setTypeface(roboto_regular);
        etConfirmPassword.setTypeface(roboto_regular);
        tv_otp_header.setTypeface(roboto_regular);
        password_restrictiontext.setTypeface(roboto_regular);
        // One watcher serves both fields, so an edit in either field re-runs the button check.
        etNewPassword.addTextChangedListener(mTextWatcher);
        etConfirmPassword.addTextChangedListener(mTextWatcher);
        // Sets the initial disabled state, since both fields start empty.
        checkFieldsForEmptyValues();

        close_otp_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The parameter s is the text of whichever field was just edited, so the circle
            // reflects the last-edited field. For example, "abc12 " trims to 5 characters and
            // stays gray, while "abc123" turns green.
            if (s.toString().trim().length() > 5) {
                password_imagecircle.setImageResource(R.drawable.circle_green_point);
            } else {
                password_imagecircle.setImageResource(R.drawable.gray_circle);
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkFieldsForEmptyValues();
        }
    };


    /**
     * Three outcomes: disabled when either field is empty; enabled with a fresh click listener
     * when both trimmed lengths exceed five; otherwise disabled. A field with only spaces is not
     * empty, but it trims to length 0 and falls to the last branch. Each qualifying edit replaces
     * the previous click listener.
     */
    void checkFieldsForEmptyValues() {
        String stringNewPassword = etNewPassword.getText().toString();
        String stringConfirmPassword = etConfirmPassword.getText().toString();
        if (stringNewPassword.equals("")) {
            tv_next.setEnabled(false);
            tv_next.setBackgroundResource(R.drawable.buttondiabled);
            tv_next.setTextColor(Color.parseColor("#b3ffffff"));
        } else if (stringConfirmPassword.equals("")) {
            tv_next.setEnabled(false);
            tv_next.setBackgroundResource(R.drawable.buttondiabled);
            tv_next.setTextColor(Color.parseColor("#b3ffffff"));
        } else if (stringNewPassword.toString().trim().length() > 5 && stringConfirmPassword.toString().trim().length() > 5) {
            tv_next.setBackgroundResource(R.drawable.buttonenabled);
            tv_next.setEnabled(true);
            tv_next.setTextColor(Color.parseColor("#ffffff"));
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Hides the keyboard first, so the toast or dialog that follows is not covered
                    // and the logo shows again.
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etNewPassword.getWindowToken(), 0);

                    // check a password field (etNewPassword) is empty or not.
                    if (etNewPassword.getText().toString().trim().equalsIgnoreCase("")) {
                        error("Please choose password");
                        etNewPassword.requestFocus();

                    }
                    // check white space is available or not in a password field(etNewPassword).
                    else if (etNewPassword.getText().toString().trim().contains(" ")) {
                        error("Please enter valid Password");
                        etNewPassword.requestFocus();
                    }
                    // check a password field (etNewPassword) contains at least 6 characters.
                    else if (etNewPassword.getText().toString().trim().length() < 6) {
                        error("Password length must be at least 6 characters");
                        etNewPassword.requestFocus();
                    }
                    // check a password field (etNewPassword) contains at most 15 characters.
                    else if (etNewPassword.getText().toString().trim().length() > 15) {
                        error("Password can contain up to 15 characters");
                        etNewPassword.requestFocus();
                    }
                    // check a password field (etConfirmPassword) contains the same value as etNewPassword.
                    else if (!etNewPassword.getText().toString().trim().equals(etConfirmPassword.getText().toString().trim())) {
                        MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular,
                                "Password does not match", "OK");
                        etConfirmPassword.requestFocus();

                    } else {
                        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                        // The request is sent only when the mobile or Wi‑Fi network reports
                        // CONNECTED; otherwise the user gets a network toast and the button stays
                        // enabled.
                        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
                            // Disables the button while the request is in flight. It is enabled
                            // again only when an edit passes through checkFieldsForEmptyValues.
                            tv_next.setEnabled(false);
                            tv_next.setBackgroundResource(R.drawable.buttondiabled);
                            tv_next.setTextColor(Color.parseColor("#b3ffffff"));
                            Map<String, String> mHashMap = new HashMap<String, String>();
                            mHashMap.put("UserName", mStringUserName);
                            // The map carries the untrimmed text of both fields, even though the
                            // checks above compared trimmed values.
                            mHashMap.put("Password", etNewPassword.getText().toString());
                            mHashMap.put("ConfirmPassword", etConfirmPassword.getText().toString());
                            // Passes this activity as the result callback, with the tag
                            // "ResetPasswordWithOtp" that notifySuccess matches on.
                            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ResetPasswordWithOtp,
                                    mHashMap, ForgotPasswordActivity.this, "ResetPasswordWithOtp", "dummyToken").postUserRequest();
                            progressBarLoder.setVisibility(View.VISIBLE);
                        } else {
                            ToastMessage.showToast(ForgotPasswordActivity.this, getString(R.string.network_msg));
                        }
                    }
                }
            });
        } else {
            tv_next.setEnabled(false);
            tv_next.setBackgroundResource(R.drawable.buttondiabled);
            tv_next.setTextColor(Color.parseColor("#b3ffffff"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes sure the Next button is visible each time the screen resumes.
        tv_next.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the message as a toast and in tv_alert, disables Next and clears both fields. Clearing
     * fires the watcher, which leaves the button disabled until the user types again. The caret is
     * then placed at position 0 of the now-empty new-password field.
     */
    public void error(String string_error) {
        ToastMessage.showToast(mContext, string_error);
        tv_next.setEnabled(false);
        tv_next.setBackgroundResource(R.drawable.buttondiabled);
        tv_next.setTextColor(Color.parseColor("#b3ffffff"));
        tv_alert.setText(string_error);
        etNewPassword.setText("");
        etConfirmPassword.setText("");
        etNewPassword.requestFocus();
        etNewPassword.setSelection(etNewPassword.getText().length());
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            progressBarLoder.setVisibility(View.INVISIBLE);
            // Only the reset tag is handled. A response with success false just leaves the spinner
            // hidden and the screen as it was.
            if (requestType.equalsIgnoreCase("ResetPasswordWithOtp")) {
                boolean strResponse = response.getBoolean("success");
                if (strResponse) {
                    tv_alert.setVisibility(View.GONE);
                    try {
                        // These static references must point to live activities. If any is null,
                        // the NullPointerException reaches the outer catch and the navigation
                        // below is skipped.
                        SecondLoginActivity.activitySecondLogin.finish();
                        ForgotOtpPasswordActivity.getInstance().finish();
                        getInstance().finish();
                        Intent intent = new Intent(this, SecondLoginActivity.class);
                        // Reading the field after finish() is still possible because the view
                        // objects remain in memory. The next screen receives the trimmed password.
                        intent.putExtra("passWord", etNewPassword.getText().toString().trim());
                        // The mobile number comes from AppData.loginuser, not from the extras this
                        // screen received.
                        intent.putExtra("mobileNumber", AppData.loginuser);
                        intent.putExtra("comingfrom", "Forgot_pass");
                        intent.putExtra("ISD", ISDCode);
                        // userAlreadyExist is false only when AppData.secondloginactivityview
                        // equals "Login", ignoring case; any other value sets it to true.
                        if (AppData.secondloginactivityview.equalsIgnoreCase("Login")) {
                            intent.putExtra("userAlreadyExist", false);
                        } else {
                            intent.putExtra("userAlreadyExist", true);
                        }
                        startActivity(intent);
                        finish();
                        // The message is read last, so a missing "message" key only skips the
                        // toast; the new screen has already been started.
                        ToastMessage.showToast(mContext, response.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        progressBarLoder.setVisibility(View.INVISIBLE);
        // A null networkResponse means no HTTP reply arrived, so the generic network message is
        // shown instead.
        if (error.networkResponse != null) {
            String jsonError = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 and parsed as JSON; its "message" goes
                    // through error(), which also clears both fields.
                    jsonError = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(jsonError);
                String errorMessage = jsonObject.getString("message");
                error(errorMessage);
                // isNull is true both for a missing key and for JSON null. The logout dialog
                // appears only when "isLogout" is present with a non-null value, and it is shown
                // on top of the error toast.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, errorMessage, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }
}
