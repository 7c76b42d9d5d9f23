/*
 * Drives a second login step. It lists every account tied to one mobile number or email, lets the
 * user pick one and enter a password, then signs in and opens the landing page. Three server calls
 * go out through UploadDocumentTest, each tagged "secondlogin", "forgotPassword"… more exactly
 * "secondlogin", "finalLogin" or "forgot". All replies come back through notifySuccess or
 * notifyError, which branch on that tag. The account list is filled first, and login or password
 * reset can only go ahead once an account is known. That is either the only account returned, or
 * the one recorded by setUserName. After repeated failed attempts a text captcha is shown, and it
 * must be answered before the next login request is sent.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.PelmeLix.ZamitOne.Adapter.LoginAdapter;
import com.PelmeLix.ZamitOne.App.FooRecyclerView;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.UserRole;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.UserRegistrationLogin.NewLoginRegistrationActivity;
import com.PelmeLix.ZamitOne.Util.BaseActivity;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.TextCaptchaNew;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SecondLoginActivity extends BaseActivity implements IResult {

    /**
     * Holds the most recently created instance, set in onCreate, so getInstance can hand it to
     * other code. It stays null until the first onCreate runs.
     */
    static SecondLoginActivity activitySecondLogin;
    public static SecondLoginActivity getInstance() {
        return activitySecondLogin;
    }
    LinearLayout linear_logo, close_login_screen;

    Context mContext;
    RelativeLayout relative_more;

    ProgressBar progressBarLoder;
    TextView tv_login, tv_login_header;
    TextView tv_forgotPassword;
    Typeface roboto_regular;
    Typeface roboto_bolditalic;
    EditText et_password, et_mobileNumber, editTextCaptcha;
    TextCaptchaNew textCaptcha;
    /**
     * Counts taps on the login button since the last account selection. notifyError shows the
     * captcha once this passes 2, and setUserName resets it to 0.
     */
    int counterLogin = 0;
    /**
     * Id of the account last picked in setUserName. It starts as "none" so the first real pick
     * always differs from it and clears the password field.
     */
    String previouslyseleted_userid = "none";
    String MobileNumber;
    TextView tv_moreText,tv_alert;
    ImageView check_hide_show;
    /**
     * True while the password is shown in plain text. check_hide_show flips it on each tap.
     */
    private boolean isChecked;

    String otp, userName,stringIsdCode;

    private boolean keyboardListenersAttached = false;
    private ViewGroup rootLayout;
    TextView textView, tv_check,text_not_me;
    RelativeLayout tv_resendCaptcha;
    LinearLayout linear_captcha,linear_password,linear_mobileNumber;
    ScrollView scroll_main;
    FooRecyclerView recycler_login;
    String comingfrom;
    /**
     * adapterSelect becomes true once setUserName has recorded an account, and the multi-account
     * login and forgot paths require it. captcha is true while the captcha panel must be answered
     * before login() is called.
     */
    private boolean adapterSelect, captcha;
    LoaderControl loaderControl;
    RelativeLayout mainsecondloginactivity;
    /**
     * Time of the last accepted forgot-password tap, in elapsedRealtime milliseconds. It starts at
     * 0, so the first tap after boot time passes the check.
     */
    float mLastClickTime;
    String mStringMobileNumber;
    boolean userAlreadyExist;
    String mStringISD,passWord;
    /**
     * Number of accounts returned by the "secondlogin" request. It stays 0 until that reply
     * arrives, so an early login tap takes the multi-account branch and asks the user to pick an
     * account.
     */
    int userLength;
    /**
     * Hides the logo while the soft keyboard is up, leaving more room for the form. onHideKeyboard
     * brings it back.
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
     * The flag makes repeated calls a no-op, so the layout listener is added to rootView only
     * once.
     */
    @Override
    protected void attachKeyboardListeners() {
        if (keyboardListenersAttached) {
            return;
        }

        rootLayout = (ViewGroup) findViewById(R.id.rootView);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

        keyboardListenersAttached = true;
    }

    /**
     * Runs on every layout pass of the root view and decides whether the keyboard is open by
     * comparing the window height with the root layout height.
     */
    private android.view.ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {

            // a large gap between the root view and the layout means the soft keyboard is shown
            int heightDiff = rootLayout.getRootView().getHeight() - rootLayout.getHeight();
            int contentViewTop =
                    getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();

            // The threshold is 200 dp in pixels. For example, on a device with a density factor of
            // 3 the cutoff is 600 px, so a 100 px gap counts as keyboard hidden and a 900 px gap
            // counts as shown.
            if(heightDiff < Utilities.dpToPx(mContext, 200)) {
                SecondLoginActivity.this.onHideKeyboard();

                Intent intent = new Intent("KeyboardWillHide");
            } else {
                // The keyboard height excludes the content area's top offset. For example, a gap
                // of 900 with a content top of 75 gives 825.
                int keyboardHeight = heightDiff - contentViewTop;

                SecondLoginActivity.this.onShowKeyboard(keyboardHeight);

                Intent intent = new Intent("KeyboardWillShow");
                intent.putExtra("KeyboardHeight", keyboardHeight);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_second_login);
        mContext = this;
        activitySecondLogin = this;


        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_bolditalic = Typeface.createFromAsset(getAssets(), "fonts/Roboto-BoldItalic.ttf");

        // Keeps the keyboard closed when the screen opens, so the logo stays visible until a field
        // is focused.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // On M and above the status bar uses the placeholder background colour; on Lollipop to
        // L-MR1 it is black. Both branches draw the bar background themselves instead of using a
        // translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.placeholderbackground));
            this.getWindow().getDecorView().setSystemUiVisibility(8192);


        }
        else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(mContext,R.color.pureBlack));
            this.getWindow().getDecorView().setSystemUiVisibility(8192);
        }

        // Without extras, the number, password, ISD and comingfrom fields stay null and
        // userAlreadyExist stays false. getAllUsers then sends a null EmailMobile.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            mStringMobileNumber=bundle.getString("mobileNumber");
            passWord=bundle.getString("passWord");
            userAlreadyExist=bundle.getBoolean("userAlreadyExist", false);
            comingfrom= bundle.getString("comingfrom");
            mStringISD=bundle.getString("ISD");

        }

        // Must run after setContentView, because it looks up rootView to register the layout
        // listener.
        attachKeyboardListeners();


        recycler_login = (FooRecyclerView) findViewById(R.id.recycler_login);
        recycler_login.setNestedScrollingEnabled(false);
        relative_more = (RelativeLayout) findViewById(R.id.relative_more);
        linear_password = (LinearLayout) findViewById(R.id.linear_password);
        linear_mobileNumber = (LinearLayout) findViewById(R.id.linear_mobileNumber);
        et_mobileNumber = (EditText) findViewById(R.id.et_mobileNumber);
        et_password = (EditText) findViewById(R.id.et_password);
        editTextCaptcha = (EditText) findViewById(R.id.edittext);
        tv_login_header = (TextView) findViewById(R.id.tv_login_header);
        tv_login = (TextView) findViewById(R.id.tv_login);
        close_login_screen = (LinearLayout) findViewById(R.id.close_login_screen);
        progressBarLoder = (ProgressBar) findViewById(R.id.progressBarLoder);
        tv_forgotPassword = (TextView) findViewById(R.id.tv_forgotPassword);
        tv_moreText = (TextView) findViewById(R.id.tv_moreText);
        tv_alert = (TextView) findViewById(R.id.tv_alert);
        check_hide_show = (ImageView) findViewById(R.id.check_hide_show);
        linear_logo = (LinearLayout) findViewById(R.id.linear_logo);
        textView = (TextView) findViewById(R.id.textview);
        tv_check = (TextView) findViewById(R.id.tv_check);
        tv_resendCaptcha = (RelativeLayout) findViewById(R.id.tv_resendCaptcha);
        text_not_me = (TextView) findViewById(R.id.text_not_me);
        linear_captcha = (LinearLayout) findViewById(R.id.linear_captcha);
        scroll_main = (ScrollView) findViewById(R.id.scroll_main);
        mainsecondloginactivity = (RelativeLayout) findViewById(R.id.rootView);
        loaderControl = new LoaderControl(SecondLoginActivity.this, mainsecondloginactivity);

        tv_moreText.setTypeface(roboto_regular);
        textView.setTypeface(roboto_bolditalic);
        tv_login_header.setTypeface(roboto_regular);
        tv_login.setTypeface(roboto_regular);
        et_mobileNumber.setTypeface(roboto_regular);
        et_password.setTypeface(roboto_regular);
        text_not_me.setTypeface(roboto_regular);
        tv_forgotPassword.setTypeface(roboto_regular);
        editTextCaptcha.setTypeface(roboto_regular);
        close_login_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SecondLoginActivity.this.finish();


            }
        });
        et_mobileNumber.setText(mStringMobileNumber);
        // Starts the "secondlogin" request right away. The account list, the password row and the
        // mobile-number row are only set up when its reply reaches notifySuccess.
        getAllUsers();

        // "Not me" is offered only when the caller reported an existing user and
        // AppData.secondloginactivityview is not "Login" (compared case-insensitively).
        if (userAlreadyExist)
        {
            if (AppData.secondloginactivityview.equalsIgnoreCase("Login")){
                text_not_me.setVisibility(View.GONE);
            }else {
                text_not_me.setVisibility(View.VISIBLE);
            }




        }else {
            text_not_me.setVisibility(View.GONE);
        }


        // The "More" row expands the list to its full content height, turns on vertical scrolling
        // in the list, and then hides itself.
        relative_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutParams layParams = recycler_login.getLayoutParams();
                layParams.height = LayoutParams.WRAP_CONTENT;
                recycler_login.setLayoutParams(layParams);
                relative_more.setVisibility(View.GONE);

                recycler_login.enableVersticleScroll(true);


            }
        });
        // The mobile-number row starts hidden. notifySuccess shows it again in the single-account
        // case when userAlreadyExist is false.
        linear_mobileNumber.setVisibility(View.GONE);
        // Builds a 300 by 100 captcha of 6 letters and digits. It is generated now but the panel
        // stays hidden until notifyError turns captcha on.
        textCaptcha = new TextCaptchaNew(300, 100, 6, TextCaptchaNew.TextOptions.NUMBERS_AND_LETTERS);
        textView.setText(textCaptcha.getCaptcha());


        // A correct answer hides the panel. The captcha flag is left as it is, so the login button
        // checks the same answer again before sending. A wrong answer shows an alert and clears
        // the input.
        tv_check.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                editTextCaptcha.setError(null);
                boolean cancel = false;


                if (!textCaptcha.checkAnswer(editTextCaptcha.getText().toString().trim())) {
                    cancel = true;
                    MessageAlert.ShowAlertDialog(SecondLoginActivity.this, "Alert", roboto_regular,
                            "Captcha does not match", "OK");
                    editTextCaptcha.setText("");
                }
                if (cancel == false) {
                    ToastMessage.showToast(SecondLoginActivity.this, "All captcha texts match!");

                    linear_captcha.setVisibility(View.GONE);


                }

            }

        });

        // Replaces the captcha object with a new one, so older answers no longer match. The login
        // and error paths call this through performClick.
        tv_resendCaptcha.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editTextCaptcha.setText("");

                // Create the captcha
                textCaptcha = new TextCaptchaNew(300, 100, 6, TextCaptchaNew.TextOptions.NUMBERS_AND_LETTERS);
                textView.setText(textCaptcha.getCaptcha());

            }
        });


        // Toggles between masked and plain password display. The cursor is moved to the end each
        // time because changing the transformation method resets the selection.
        check_hide_show.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecked) {
                    check_hide_show.setImageResource(R.mipmap.v_eyeclosed);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().length());
                    isChecked = false;


                } else {
                    check_hide_show.setImageResource(R.mipmap.v_eyeopen);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().length());
                    isChecked = true;

                }

            }
        });

        // Both fields re-run the enable check after every edit. The direct call sets the button
        // state for the initial text, because setText on the mobile field ran before the watcher
        // was attached.
        et_mobileNumber.addTextChangedListener(mTextWatcher);
        et_password.addTextChangedListener(mTextWatcher);
        checkFieldsForEmptyValues();
        tv_login.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                // Hides the keyboard before any dialog or toast appears, so they are not covered
                // by it.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);

                inputManager.hideSoftInputFromWindow(et_password.getWindowToken(),
                        InputMethodManager.RESULT_UNCHANGED_SHOWN);
                // Counts the tap even if the captcha then fails or no account is picked, so those
                // taps also bring the captcha nearer.
                counterLogin++;
                String stringPassword = et_password.getText().toString().trim();
                // With exactly one account there is nothing to pick, and login() uses the user
                // name saved while the list was parsed. With any other count, an account must have
                // been chosen first.
                if (userLength == 1) {

                    if (captcha) {

                        editTextCaptcha.setError(null);
                        boolean cancel = false;


                        // On a mismatch a fresh captcha is generated before the alert, so the next
                        // try is against new text.
                        if (!textCaptcha.checkAnswer(editTextCaptcha.getText().toString().trim())) {
                            tv_resendCaptcha.performClick();
                            MessageAlert.ShowAlertDialog(SecondLoginActivity.this, "Alert", roboto_regular,
                                    "Captcha does not match", "OK");
                            editTextCaptcha.setText("");
                            cancel = true;


                        }
                        if (cancel == false) {
                            // The button is disabled before the request so a second tap cannot
                            // send a second login. Clearing the password in notifyError fires the
                            // text watcher, which keeps it disabled until six or more characters
                            // are typed again.
                            tv_login.setEnabled(false);
                            tv_login.setBackgroundResource(R.drawable.buttondiabled);
                            tv_login.setTextColor(Color.parseColor("#b3ffffff"));

                            login();

                        }


                    } else {
                        tv_login.setEnabled(false);
                        tv_login.setBackgroundResource(R.drawable.buttondiabled);
                        tv_login.setTextColor(Color.parseColor("#b3ffffff"));

                        login();
                    }
                }
                else {
                    // Both checks give the same message. The second check rejects
                    // AppData.addressPosition of -1 even when setUserName has run.
                    if (!adapterSelect) {


                        error("Please select user");

                    }else if (AppData.addressPosition==-1){
                        error("Please select user");

                    } else {
                        if (captcha){



                            editTextCaptcha.setError(null);
                            boolean cancel = false;


                            // Unlike the single-account branch, a mismatch here also clears the
                            // password, which disables the button through the watcher.
                            if (!textCaptcha.checkAnswer(editTextCaptcha.getText().toString().trim())) {
                                cancel = true;
                                tv_resendCaptcha.performClick();
                                MessageAlert.ShowAlertDialog(SecondLoginActivity.this, "Alert", roboto_regular,
                                        "Captcha does not match", "OK");
                                editTextCaptcha.setText("");
                                et_password.setText("");


                            }
                            if (cancel == false) {
                                tv_login.setEnabled(false);
                                tv_login.setBackgroundResource(R.drawable.buttondiabled);
                                tv_login.setTextColor(Color.parseColor("#b3ffffff"));

                                login();

                            }


                        }else {
                            tv_login.setEnabled(false);
                            tv_login.setBackgroundResource(R.drawable.buttondiabled);
                            tv_login.setTextColor(Color.parseColor("#b3ffffff"));
                            login();
                        }

                    }
                }


            }
        });


        // Starts a reset for the current account. It hides the captcha, clears the password and
        // drops the captcha requirement before sending the request.
        tv_forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.e("BButtonListener Time    ", (SystemClock.elapsedRealtime() - mLastClickTime) + "");
                // Ignores taps that come within 2000 ms of the last accepted one. For example, a
                // tap 1500 ms after the last one returns early, while one at 2500 ms goes through
                // and becomes the new reference time.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Logger.e("BButtonListener TimeAfter    ", (SystemClock.elapsedRealtime() - mLastClickTime) + "");
                linear_captcha.setVisibility(View.GONE);
                et_password.setText("");
                captcha = false;
                // The button stays disabled until notifySuccess or notifyError re-enables it,
                // which stops repeated reset requests while one is pending.
                if (userLength == 1) {
                    progressBarLoder.setVisibility(View.VISIBLE);
                    tv_forgotPassword.setEnabled(false);
                    Map<String, String> params = new HashMap<String, String>();

                    params.put("UserName", userName);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ForgotPassword, params, SecondLoginActivity.this, "forgot", "dummyToken").postUserRequest();


                } else {
                    if (adapterSelect) {
                        progressBarLoder.setVisibility(View.VISIBLE);
                        tv_forgotPassword.setEnabled(false);
                        Map<String, String> params = new HashMap<String, String>();

                        params.put("UserName", userName);
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ForgotPassword, params, SecondLoginActivity.this, "forgot", "dummyToken").postUserRequest();
                    } else {
                        MessageAlert.ShowAlertDialog(SecondLoginActivity.this, "Alert", roboto_regular, "Please select user", "OK");
                    }

                }
            }
        });
        // Sends the number, password and ISD received in the extras to UserBasicInfoActivity, with
        // isUserExist set to true. This screen stays open.
        text_not_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent basicInfoIntent=new Intent(SecondLoginActivity.this,UserBasicInfoActivity.class);

                basicInfoIntent.putExtra("isUserExist",true);
                basicInfoIntent.putExtra("mobileNumber",mStringMobileNumber);
                basicInfoIntent.putExtra("passWord",passWord);
                basicInfoIntent.putExtra("ISD",mStringISD);
                startActivity(basicInfoIntent);


            }
        });

    }

    /**
     * Asks the server for every account linked to the number passed in. The reply is handled under
     * the "secondlogin" tag in notifySuccess.
     */
    private void getAllUsers() {
        progressBarLoder.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<String, String>();

        params.put("EmailMobile", mStringMobileNumber);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.IsUserExistWithEmail, params, this, "secondlogin", "dummyToken").postUserRequest();

    }

    /**
     * Only the trimmed password length counts; the mobile-number value is read but not used. For
     * example, "abc12" (5 characters) leaves the button disabled and "abc123" enables it.
     */
    void checkFieldsForEmptyValues() {
        String countryname = et_mobileNumber.getText().toString();


        String password = et_password.getText().toString();
        password = password.toString().trim();

        if (password.length() > 5) {
            tv_login.setBackgroundResource(R.drawable.buttonenabled);
            tv_login.setEnabled(true);
            tv_login.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tv_login.setEnabled(false);
            tv_login.setBackgroundResource(R.drawable.buttondiabled);
            tv_login.setTextColor(Color.parseColor("#b3ffffff"));
        }

    }


    /**
     * Only afterTextChanged does work, so the button state is rechecked after each change is
     * applied to the field.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            checkFieldsForEmptyValues();
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Records the chosen account and saves its user name, display name, first name and photo to
     * shared preferences. login() reads the name from there, and the forgot-password request uses
     * the userName field. It also hides the captcha and resets the tap counter, so each newly
     * chosen account starts without a captcha.
     */
    public void setUserName(String userId, String primaryId, String pTitle, String fName, String last, String emailId, String phone, String iAma, String userName, String userPhoto, String stringIsdCode)

    {
        linear_captcha.setVisibility(View.GONE);
        counterLogin = 0;
        captcha = false;
        adapterSelect = true;

        this.userName = userName;
        MobileNumber = phone;
        this.stringIsdCode = stringIsdCode;

        Logger.e("previoususerid", previouslyseleted_userid);
        Logger.e("previoususerid_login", userId);
        // Clears the password only when a different account is picked. Re-selecting the same
        // account keeps what was typed.
        if (!previouslyseleted_userid.equalsIgnoreCase(userId)) {
            et_password.setText("");

        }
        previouslyseleted_userid = userId;

        ZamitSharedPref.getInstance(this).saveUserName(this.userName);
        ZamitSharedPref.getInstance(this).saveName(fName + " " + last);
        ZamitSharedPref.getInstance(this).saveUser_FirstName(fName);
        ZamitSharedPref.getInstance(this).saveUserPhoto(userPhoto);


        et_password.requestFocus();

    }


    /**
     * Sends a password-grant request tagged "finalLogin". The user name comes from shared
     * preferences, as saved by setUserName or by the account-list parsing, and the password is the
     * trimmed field text.
     */
    private void login() {

        progressBarLoder.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<String, String>();
        params.put("grant_type", "password");
        params.put("username", ZamitSharedPref.getInstance(mContext).getUserName());
        params.put("password", et_password.getText().toString().trim());

        Logger.e("paramAtLogin", "nnnnn=====>" + params.keySet());
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LoginURL, params, this, "finalLogin","dummyToken").postUserRequest();


    }


    @Override
    public void onResume() {
        super.onResume();
        tv_login.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.slide_in_left, R.anim.slide_right);


    }




    /**
     * Shows the message as a toast once an account is chosen, and otherwise shows a select-user
     * alert. Both ways the login button is disabled and the password cleared.
     */
    public void error(String message) {


        tv_alert.setVisibility(View.VISIBLE);
        tv_login.setEnabled(false);
        tv_login.setBackgroundResource(R.drawable.buttondiabled);
        tv_login.setTextColor(Color.parseColor("#b3ffffff"));
        if (!adapterSelect) {
            MessageAlert.ShowAlertDialog(SecondLoginActivity.this, "Alert", roboto_regular, "Please select user", "OK");
        } else {
            ToastMessage.showToast(mContext, message);
        }

        et_password.setText("");
        // The scroll is delayed by 200 ms so it runs after the layout changes made above. It
        // scrolls to 400 px when the captcha panel is visible and to 300 px otherwise.
        Handler handler = new Handler();
        if (captcha) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    scroll_main.smoothScrollTo(0, 400);

                }
            }, 200);

        } else {

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    scroll_main.smoothScrollTo(0, 300);

                }
            }, 200);

        }


    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        tv_forgotPassword.setEnabled(true);
        progressBarLoder.setVisibility(View.INVISIBLE);
        try {
            if (requestType.equalsIgnoreCase("secondlogin")) {
                    String success = response.getString("success");
                    recycler_login.setVisibility(View.VISIBLE);
                    relative_more.setVisibility(View.VISIBLE);
                    linear_password.setVisibility(View.VISIBLE);
                    linear_mobileNumber.setVisibility(View.GONE);
                    // The list is rebuilt from scratch on each successful reply. With a false
                    // success value the shared list keeps whatever it held before.
                    if (response.getBoolean("success")) {
                        AppData.mArrayLoginUser.clear();
                        JSONArray jsonArray = response.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonLoginUser = jsonArray.getJSONObject(i);
                            UserRole userRoleLogin = new UserRole();
                            userRoleLogin.setUserIdLogin(jsonLoginUser.getString("userId"));
                            userRoleLogin.setIsdCode(jsonLoginUser.getString("isdCode"));
                            // Overwritten on each pass, so after the loop it holds the last
                            // account's ISD code until setUserName replaces it.
                            stringIsdCode = jsonLoginUser.getString("isdCode");
                            userRoleLogin.setPrimaryInfoIDLogin(jsonLoginUser.getString("primaryInfoID"));
                            userRoleLogin.setpTitleLogin(jsonLoginUser.getString("pTitle"));
                            userRoleLogin.setFirstName(jsonLoginUser.getString("firstName"));
                            if (!jsonLoginUser.isNull("lastName")) {
                                userRoleLogin.setLastName(jsonLoginUser.getString("lastName"));

                            } else {
                                userRoleLogin.setLastName("");
                            }


                            userRoleLogin.setUserName(jsonLoginUser.getString("userName"));
                            userRoleLogin.setEmailIdLogin(jsonLoginUser.getString("emailId"));
                            userRoleLogin.setMobileNo(jsonLoginUser.getString("mobileNo"));
                            String role = jsonLoginUser.getString("iAma");
                            // A role that reads as "null", once trimmed and compared
                            // case-insensitively, is stored as an empty string.
                            if (role.trim().equalsIgnoreCase("null")) {
                                userRoleLogin.setiAmaLogin("");
                            } else {
                                userRoleLogin.setiAmaLogin(jsonLoginUser.getString("iAma"));
                            }
                            userRoleLogin.setUserPhoto(jsonLoginUser.getString("userPhoto"));

                            AppData.mArrayLoginUser.add(userRoleLogin);
                            // The saved user name ends up as the last account in the list. For one
                            // account that is the name login() sends; with several it holds until
                            // setUserName replaces it.
                            userName = jsonLoginUser.getString("userName");
                            ZamitSharedPref.getInstance(this).saveUserName(userName);
                            // The label is set inside the loop, so its final value is the total
                            // minus 2. For example, 5 accounts give "3 More".
                            tv_moreText.setText(AppData.mArrayLoginUser.size() - 2 + " More");
                            Logger.e("SizemArrayLoginUser", "nnnnn=====>" + AppData.mArrayLoginUser.size());
                        }
                        // Once userLength is set, the later login and forgot handlers branch on
                        // it: 1 means no selection is needed.
                        userLength = AppData.mArrayLoginUser.size();
                        // With one account and no existing user, the number field is shown in
                        // place of the list and locked from editing. In every case except that
                        // one, the list ends up with an adapter, because the second check that
                        // follows sets one for any count other than 2.
                        if (userLength == 1) {

                            if (userAlreadyExist) {
                                recycler_login.setAdapter(new LoginAdapter(AppData.mArrayLoginUser.size(), SecondLoginActivity.this, AppData.mArrayLoginUser));
                                recycler_login.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

                            } else {
                                linear_mobileNumber.setVisibility(View.VISIBLE);
                                recycler_login.setVisibility(View.GONE);
                            }
                            relative_more.setVisibility(View.GONE);
                            linear_password.setVisibility(View.VISIBLE);
                            et_mobileNumber.setEnabled(false);


                        } else {
                            recycler_login.setAdapter(new LoginAdapter(AppData.mArrayLoginUser.size(), SecondLoginActivity.this, AppData.mArrayLoginUser));
                            recycler_login.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                        }

                        // For two accounts the "More" row is hidden, because the list already
                        // fits. The number row is forced hidden again here whatever the earlier
                        // branch did.
                        if (userLength == 2) {

                            if (userAlreadyExist) {
                                recycler_login.setAdapter(new LoginAdapter(AppData.mArrayLoginUser.size(), SecondLoginActivity.this, AppData.mArrayLoginUser));
                                recycler_login.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

                            } else {
                                linear_mobileNumber.setVisibility(View.VISIBLE);
                            }
                            relative_more.setVisibility(View.GONE);
                            linear_password.setVisibility(View.VISIBLE);
                            linear_mobileNumber.setVisibility(View.GONE);


                        } else {
                            recycler_login.setAdapter(new LoginAdapter(AppData.mArrayLoginUser.size(), SecondLoginActivity.this, AppData.mArrayLoginUser));
                            recycler_login.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                        }

                    }

            } else if (requestType.equalsIgnoreCase("finalLogin")) {
                    // Any missing key in the reply throws JSONException, so nothing is saved and
                    // no navigation happens unless every field is present.
                    String token = response.getString("token");
                    response.getString("userName");
                    String userId = response.getString("userId");
                    String profileName = response.getString("profileName");
                    String userPhoto = response.getString("userPhoto");
                    String userFirstName = response.getString("userFirstName");
                    JSONArray jsonArray=response.getJSONArray("roles");
                   // Only the first role in the array is saved; an empty array leaves the stored
                   // role unchanged.
                   if (jsonArray.length()>0)
                   {
                       String role = jsonArray.get(0).toString();
                       ZamitSharedPref.getInstance(this).saveUserRole(role);
                   }

                    ZamitSharedPref.getInstance(this).saveToken(token);
                    ZamitSharedPref.getInstance(this).saveUserId(userId);
                    ZamitSharedPref.getInstance(this).saveName(profileName);
                    ZamitSharedPref.getInstance(this).saveUser_FirstName(userFirstName);
                    ZamitSharedPref.getInstance(this).saveUserPhoto(userPhoto);
                    ZamitSharedPref.getInstance(this).saveISLoggedIN(true);
                    Intent intent = new Intent(this, ActivityLandingPage.class);
                    startActivity(intent);
                    finish();
                    // Also closes the earlier registration screen if its static reference is set,
                    // so going back from the landing page skips both login screens.
                    if (NewLoginRegistrationActivity.newLoginRegistrationActivity != null) {
                        NewLoginRegistrationActivity.newLoginRegistrationActivity.finish();
                    }
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

            } else if (requestType.equalsIgnoreCase("forgot")) {
                    // Only a true success value moves on to the OTP screen; otherwise nothing
                    // visible happens apart from the loader and button reset above.
                    boolean succ_bool = response.getBoolean("success");
                    if (succ_bool) {




                       Intent intent = new Intent(this, ForgotOtpPasswordActivity.class);
                       intent.putExtra("userName",userName);
                        intent.putExtra("ISD", stringIsdCode);
                        // With one account the number comes from the locked field and is also
                        // stored in AppData.loginuser. With several it is the phone recorded by
                        // setUserName.
                        if (userLength == 1) {
                           intent.putExtra("mobileNumber", et_mobileNumber.getText().toString().trim());
                           AppData.loginuser=et_mobileNumber.getText().toString().trim();
                       } else {
                          intent.putExtra("mobileNumber", MobileNumber);
                       }
                       startActivity(intent);
                      overridePendingTransition(R.anim.slide_left, R.anim.hold);
                     ToastMessage.showToast(mContext, response.getString("message"));

                    }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        tv_forgotPassword.setEnabled(true);
        Logger.d("Volly", "Volley requester " + requestType);
        progressBarLoder.setVisibility(View.INVISIBLE);
        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    // The body is decoded as UTF-8. If decoding fails, body stays null and
                    // building the JSONObject below does not succeed.
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject errorJson = new JSONObject(body);
                String message = errorJson.getString("message");
                MessageAlert.ShowAlertDialog(SecondLoginActivity.this, "Alert", roboto_regular, message, "OK");
                et_password.setText("");
                tv_alert.requestFocus();
                // For example, the third failed login tap since the last account selection makes
                // counterLogin 3, which turns on the captcha and generates fresh text. Every later
                // failure keeps it on and makes new text.
                if (counterLogin > 2) {
                  linear_captcha.setVisibility(View.VISIBLE);
                    captcha = true;
                    tv_resendCaptcha.performClick();
                }
                // When the error body carries any non-null isLogout value, a session-logout dialog
                // is shown as well, with the same message.
                if (!errorJson.isNull("isLogout"))
                {
                    SessionLogoutAlert.ShowAlertDialog(mContext,"Alert",roboto_regular,message,"OK");

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No network response at all, for example no connection or a timeout, gives a generic
            // message, and the password field and captcha state are left as they are.
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }
}
