/*
 * Runs the login screen for an email address that may belong to several accounts. onCreate posts
 * the email to the server, and the "secondlogin" reply fills AppData.mArrayLoginUser and the
 * account list. Login then posts the password with the user name held in ZamitSharedPref. On
 * success it saves the token and profile, then sends an email-verification request whose reply
 * picks the next screen. Every server reply comes back through notifySuccess or notifyError and is
 * dispatched on the tag given to UploadDocumentTest. counterLogin, captcha and adapterSelect carry
 * state between taps and replies, so after repeated failures each login tap must also pass a
 * captcha.
 */
package com.PelmeLix.ZamitOne.UserRegistrationLogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.Adapter.LoginAdapter;
import com.PelmeLix.ZamitOne.App.FooRecyclerView;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.UserRole;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.BaseActivity;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.TextCaptchaNew;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zisa.GraphResultActivity;
import com.PelmeLix.ZamitOne.Zisa.VotingTypeActivity;
import com.PelmeLix.ZamitOne.Zisa.ZisaAwardActivity;
import com.PelmeLix.ZamitOne.Zisa.ZisaWelcomePageActivity;
import com.PelmeLix.ZamitOne.competition.Competition_LandingPage;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.tournament.TournamentTypeActivity;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IResult so that each UploadDocumentTest request started here reports back with the
 * tag it was started with: secondlogin, finalLogin, forgot or URL_Constant.CheckEmailVarification.
 */
public class NewLoginUserListActivity extends BaseActivity implements IResult {
    EditText et_mobileNumber;
    EditText et_password;
    Typeface roboto_regular, roboto_bolditalic, roboto_mediumbold;
    ProgressBar progressBarLoder;
    LinearLayout  close_login_screen;
    FooRecyclerView recycler_login;
    TextCaptchaNew textCaptcha;
    String otp;
    TextView textView, text_not_me, tv_alert, title,tv_check,tv_moreText;
    ImageView check_hide_show;
    RelativeLayout relative_more;
    TextView tv_login, tv_forgotPassword;
    String MobileNumber;
    Context mContext;
    /**
     * True while the password shows as plain text; the eye icon flips it and swaps the
     * transformation method to match.
     */
    private boolean isChecked;
    /**
     * Set only by setUserName, so with several accounts every login or forgot-password tap is
     * refused until an account has been passed in.
     */
    private boolean adapterSelect;
    LoaderControl loaderControl;
    ScrollView scroll_main;
    boolean isUserVoted, isVoteOpened;
    /**
     * True once notifyError has revealed the captcha panel; while true, every login tap must pass
     * textCaptcha.checkAnswer before login() is called. setUserName and the forgot-password tap
     * reset it.
     */
    private boolean captcha;
    EditText editTextCaptcha;
    LinearLayout linear_password, linear_mobileNumber, linear_captcha;
    String userEmailId, userId, userName, stringIsdCode,comingfrom;
    /**
     * Number of accounts in the last secondlogin reply, 0 before it arrives. A value of 1 skips
     * account selection, because parsing already saved that account's userName to preferences.
     */
    int userLength;
    RelativeLayout tv_resendCaptcha;
    /**
     * Holds the instance most recently created, set in onCreate and read by getInstance.
     */
    static NewLoginUserListActivity newLoginUserListActivity;
    RelativeLayout mainNewLoginUserListActivity;
    /**
     * Counts login taps since the last setUserName call, including taps refused locally.
     * notifyError reveals the captcha once the count exceeds 2, so the earliest failure that shows
     * it is the one after the third tap.
     */
    int counterLogin = 0;
    /**
     * Starts as "none" so it cannot equal a real userId; setUserName clears the typed password
     * only when the userId passed in differs from this.
     */
    String previouslyseleted_userid = "none";
    EditText editText;
    TextInputLayout textinputlayout_pass;
    /**
     * Elapsed-realtime milliseconds of the last accepted forgot-password tap; starting at 0 lets
     * the first tap pass the two-second check.
     */
    float mLastClickTime;
    private ViewGroup rootLayout;
    private boolean keyboardListenersAttached = false;

    /**
     * Returns whichever instance ran onCreate last, or null if none has run yet.
     */
    public static NewLoginUserListActivity getInstance() {
        return newLoginUserListActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this line has
        // to stay above the next one.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.login_one);
        mContext = this;
        newLoginUserListActivity = this;
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_bolditalic = Typeface.createFromAsset(getAssets(), "fonts/Roboto-BoldItalic.ttf");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        // Keeps the keyboard closed when the screen opens; setUserName opens it later for the
        // password.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // On API 23 and above the status bar is white, and the light-status-bar flag turns its
        // icons dark so they stay visible. On API 21–22 the bar is black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.pureBlack));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The extras give the email for the account lookup, a starting userId that forgot-password
        // uses when there is a single account, and comingfrom. Without extras all three stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userEmailId = bundle.getString("emailID");
            userId = bundle.getString("userId");
            comingfrom=bundle.getString("comingfrom");
        }
        attachKeyboardListeners();
        recycler_login = (FooRecyclerView) findViewById(R.id.recycler_login);
        recycler_login.setNestedScrollingEnabled(false);
        relative_more = (RelativeLayout) findViewById(R.id.relative_more);
        linear_password = (LinearLayout) findViewById(R.id.linear_password);
        linear_mobileNumber = (LinearLayout) findViewById(R.id.linear_mobileNumber);
        et_mobileNumber = (EditText) findViewById(R.id.et_mobileNumber);
        et_password = (EditText) findViewById(R.id.et_password);
        editTextCaptcha = (EditText) findViewById(R.id.edittext);
        textinputlayout_pass = (TextInputLayout) findViewById(R.id.textinputlayout_pass);
        tv_login = (TextView) findViewById(R.id.tv_login);
        // Stays disabled until checkFieldsForEmptyValues finds a password long enough.
        tv_login.setEnabled(false);
        title = (TextView) findViewById(R.id.title);
        close_login_screen = (LinearLayout) findViewById(R.id.back_layout);
        progressBarLoder = (ProgressBar) findViewById(R.id.progressBarLoder);
        tv_forgotPassword = (TextView) findViewById(R.id.tv_forgotPassword);
        tv_moreText = (TextView) findViewById(R.id.tv_moreText);
        tv_alert = (TextView) findViewById(R.id.tv_alert);
        check_hide_show = (ImageView) findViewById(R.id.check_hide_show);
        textView = (TextView) findViewById(R.id.textview);
        tv_check = (TextView) findViewById(R.id.tv_check);
        tv_resendCaptcha = (RelativeLayout) findViewById(R.id.tv_resendCaptcha);
        text_not_me = (TextView) findViewById(R.id.text_not_me);
        linear_captcha = (LinearLayout) findViewById(R.id.linear_captcha);
        scroll_main = (ScrollView) findViewById(R.id.scroll_main);
        mainNewLoginUserListActivity = (RelativeLayout) findViewById(R.id.rootView);
        // The loader is bound to the root layout found just above, so it must be built after that
        // lookup.
        loaderControl = new LoaderControl(this, mainNewLoginUserListActivity);

        tv_moreText.setTypeface(roboto_regular);
        textView.setTypeface(roboto_bolditalic);
        title.setTypeface(roboto_mediumbold);
        tv_login.setTypeface(roboto_regular);
        et_mobileNumber.setTypeface(roboto_regular);
        et_password.setTypeface(roboto_regular);
        text_not_me.setTypeface(roboto_regular);
        tv_forgotPassword.setTypeface(roboto_regular);
        editTextCaptcha.setTypeface(roboto_regular);
        textinputlayout_pass.setTypeface(roboto_regular);
        title.setText("Login");
        close_login_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(NewLoginUserListActivity.this);
                finish();
            }
        });
        // The email is placed in et_mobileNumber even though that row is hidden below; with one
        // account, the forgot-password reply reads it back as the mobileNumber extra.
        et_mobileNumber.setText(userEmailId);

        // Only starts the account lookup. The list, userLength and the saved user name are filled
        // later in notifySuccess, so until that reply userLength is 0 and login taps go down the
        // multi-account path.
        getAllUsers();
        relative_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the list grow to its full content height and hides the more row;
                // notifySuccess makes the same change at once when there are two or fewer
                // accounts.
                ViewGroup.LayoutParams params = recycler_login.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recycler_login.setLayoutParams(params);
                relative_more.setVisibility(View.GONE);
                recycler_login.enableVersticleScroll(true);
            }
        });
        linear_mobileNumber.setVisibility(View.GONE);
        // A challenge is built now while the panel is still hidden, so one is ready whenever
        // notifyError reveals it.
        textCaptcha = new TextCaptchaNew(300, 100, 6, TextCaptchaNew.TextOptions.NUMBERS_AND_LETTERS);
        textView.setText(textCaptcha.getCaptcha());
        this.tv_check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NewLoginUserListActivity.this.editTextCaptcha.setError(null);
                boolean cancel = false;
                // On a match only the panel is hidden. captcha stays true and the typed answer
                // stays in the box, so the next login tap checks the same answer against the same
                // challenge and passes.
                if (!NewLoginUserListActivity.this.textCaptcha.checkAnswer(NewLoginUserListActivity.this.editTextCaptcha.getText().toString().trim())) {
                    MessageAlert.ShowAlertDialog(NewLoginUserListActivity.this, "Alert", roboto_regular, "Captcha does not match", "OK");
                    NewLoginUserListActivity.this.editTextCaptcha.setText("");
                    cancel = true;
                }
                if (cancel) {
                } else {
                    ToastMessage.showToast(NewLoginUserListActivity.this, "All captcha texts match!");
                    linear_captcha.setVisibility(View.GONE);
                }
            }
        });
        tv_resendCaptcha.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NewLoginUserListActivity.this.editTextCaptcha.setText("");
                // Replaces the challenge and clears the old answer. Login taps with a wrong answer
                // and notifyError both trigger this through performClick.
                NewLoginUserListActivity.this.textCaptcha = new TextCaptchaNew(300, 100, 6, TextCaptchaNew.TextOptions.NUMBERS_AND_LETTERS);
                NewLoginUserListActivity.this.textView.setText(NewLoginUserListActivity.this.textCaptcha.getCaptcha());
            }
        });
        check_hide_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecked) {
                    check_hide_show.setImageResource(R.mipmap.v_eyeclosed);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Swapping the transformation method moves the cursor, so setSelection puts it
                    // back at the end of the text.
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
        // Re-check the login button whenever either field changes
        et_mobileNumber.addTextChangedListener(this.mTextWatcher);
        et_password.addTextChangedListener(this.mTextWatcher);
        // Check the fields once when the activity starts
        checkFieldsForEmptyValues();
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_password.getWindowToken(), 0);
                boolean cancel = false;
                // Counted before any check, so taps that a missing selection or a wrong captcha
                // stops still count toward revealing the captcha.
                counterLogin++;
                String password = et_password.getText().toString().trim();
                // With one account no selection is needed; login() sends the userName saved while
                // the account list was parsed.
                if (userLength == 1) {
                    if (captcha) {
                        NewLoginUserListActivity.this.editTextCaptcha.setError(null);
                        // When the captcha fails, a new challenge is generated before the alert
                        // appears, so the user must answer a fresh one.
                        if (!NewLoginUserListActivity.this.textCaptcha.checkAnswer(NewLoginUserListActivity.this.editTextCaptcha.getText().toString().trim())) {
                            cancel = true;
                            tv_resendCaptcha.performClick();
                            MessageAlert.ShowAlertDialog(NewLoginUserListActivity.this, "Alert", roboto_regular, "Captcha does not match", "OK");
                            NewLoginUserListActivity.this.editTextCaptcha.setText("");
                        }
                        if (!cancel) {
                            // The button is greyed out and disabled before the request is sent,
                            // and it comes back only when the password text changes and
                            // checkFieldsForEmptyValues runs again, for example when notifyError
                            // clears the password.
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
                } else {
                    // With several accounts, a login needs setUserName to have run and
                    // AppData.addressPosition to be something other than -1; either failure goes
                    // through error() with a select-user message.
                    if (!adapterSelect) {
                        cancel = true;
                        error("Please select user");
                    } else if (AppData.addressPosition == -1) {
                        cancel = true;
                        error("Please select user");
                    } else {
                        if (captcha) {
                            NewLoginUserListActivity.this.editTextCaptcha.setError(null);
                            if (!NewLoginUserListActivity.this.textCaptcha.checkAnswer(NewLoginUserListActivity.this.editTextCaptcha.getText().toString().trim())) {
                                cancel = true;
                                tv_resendCaptcha.performClick();
                                MessageAlert.ShowAlertDialog(NewLoginUserListActivity.this, "Alert", roboto_regular, "Captcha does not match", "OK");
                                NewLoginUserListActivity.this.editTextCaptcha.setText("");
                                // Unlike the single-account path, a wrong captcha here also clears
                                // the password, which disables the button through the text
                                // watcher.
                                et_password.setText("");
                            }
                            if (!cancel) {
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
                }
            }
        });

        tv_forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.e("BButtonListener Time    ", "" + (SystemClock.elapsedRealtime() - mLastClickTime));
                // ignore repeated taps within two seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000.0F) {
                    Logger.e("ButtonListener Time    ", "  return ");
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Logger.e("BButtonListener TimeAfter    ", "" + (SystemClock.elapsedRealtime() - mLastClickTime));
                // Hides and resets the captcha and clears the password, so the attempt that
                // follows a reset starts fresh.
                linear_captcha.setVisibility(View.GONE);
                et_password.setText("");
                captcha = false;
                // Sends the userId field: the intent extra when there is one account, otherwise
                // the one stored by setUserName. The "forgot" reply opens the OTP screen.
                if (userLength == 1) {
                    progressBarLoder.setVisibility(View.VISIBLE);
                    tv_forgotPassword.setEnabled(false);
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("userId", userId);
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ForgotUserPassword, params, NewLoginUserListActivity.this, "forgot", "dummyToken").postUserRequest();
                } else {
                    if (adapterSelect) {
                        progressBarLoder.setVisibility(View.VISIBLE);
                        tv_forgotPassword.setEnabled(false);

                        Map<String, String> params = new HashMap<String, String>();
                        params.put("userId", userId);
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ForgotUserPassword, params, NewLoginUserListActivity.this, "forgot", "dummyToken").postUserRequest();
                    } else {
                        MessageAlert.ShowAlertDialog(NewLoginUserListActivity.this, "Alert", roboto_regular, "Please select user", "OK");
                    }
                }
            }
        });
        text_not_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens NewUserInfoActivity, flagged as an existing user and given the same email.
                Intent intent = new Intent(NewLoginUserListActivity.this, NewUserInfoActivity.class);
                intent.putExtra("isUserExist", true);
                intent.putExtra("emailID", userEmailId);
                startActivity(intent);
            }
        });
        mainNewLoginUserListActivity.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                // Compares the root view's height with this layout's height. A gap above 200 dp
                // (600 px at density 3) shows the password cursor, and a smaller gap hides it;
                // this runs on every layout pass.
                int heightDiff = mainNewLoginUserListActivity.getRootView().getHeight() - mainNewLoginUserListActivity.getHeight();
                if (heightDiff > dpToPx(NewLoginUserListActivity.this, 200)) { // if more than 200 dp, it's probably a keyboard...

                    et_password.setCursorVisible(true);

                } else
                    et_password.setCursorVisible(false);
            }
        });
        // The character filter runs first and the 15-character cap second. For example, pasting
        // "pa*ss word" keeps "password", because "*" and the space fail the allowed pattern.
        InputFilter[] filters = new InputFilter[2];
        filters[0] = getEditTextFilter();
        filters[1] = new InputFilter.LengthFilter(15) {
        };
        et_password.setFilters(filters);
    }

    /**
     * Looks up every account for userEmailId; the reply arrives in notifySuccess with the tag
     * secondlogin.
     */
    private void getAllUsers() {
        progressBarLoder.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("EmailID", userEmailId);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.IsUserExistWithEmail, params, NewLoginUserListActivity.this, "secondlogin", "dummyToken").postUserRequest();
    }

    /**
     * Enables the button only when the trimmed password is longer than 5 characters: "abc12"
     * leaves it disabled and "abc123" enables it. Runs on every edit of either field and once from
     * onCreate.
     */
    void checkFieldsForEmptyValues() {

        String mobileNumber = et_mobileNumber.getText().toString();
        String password = et_password.getText().toString().toString().trim();
        if(password.length()>5){
            tv_login.setBackgroundResource(R.drawable.buttonenabled);
            tv_login.setEnabled(true);
            tv_login.setTextColor(Color.parseColor("#ffffff"));
        }else {
            tv_login.setEnabled(false);
            tv_login.setBackgroundResource(R.drawable.buttondiabled);
            tv_login.setTextColor(Color.parseColor("#b3ffffff"));

        }

    }

    /**
     * Makes the account passed in the one to log in as. It resets the failure count and the
     * captcha, marks a selection as made, and stores the mobile number used by the forgot-password
     * reply.
     */
    public void setUserName(String userId, String emailIdLogin, String fullNameLogin, String firstname, String last, String titleLogin, String mobileNo, String primaryInfoIDLogin, String userName, String userphoto, String isdcode) {

        linear_captcha.setVisibility(View.GONE);
        counterLogin = 0;
        captcha = false;
        adapterSelect = true;
        this.userName = userName;
        MobileNumber = mobileNo;
        stringIsdCode = isdcode;

        Logger.e("previoususerid", previouslyseleted_userid);
        Logger.e("previoususerid_login", userId);

        // The password is kept when the same account is passed again, and cleared when the account
        // changes.
        if (!previouslyseleted_userid.equalsIgnoreCase(userId)) {
            et_password.setText("");
        }
        previouslyseleted_userid = userId;
        this.userId = userId;

        // Saving the userName here is what makes login() send this account rather than the last
        // one saved while parsing the list.
        ZamitSharedPref.getInstance(NewLoginUserListActivity.this).saveUserName(userName);
        ZamitSharedPref.getInstance(NewLoginUserListActivity.this).saveName(firstname + " " + last);
        ZamitSharedPref.getInstance(NewLoginUserListActivity.this).saveUser_FirstName(firstname);
        ZamitSharedPref.getInstance(NewLoginUserListActivity.this).saveUserPhoto(userphoto);
        et_password.requestFocus();
        et_password.setCursorVisible(true);
        // Focuses the password field and opens the keyboard, so the user can type the password
        // straight after the account is set.
        showSoftKeyboard(et_password);

    }

    /**
     * Sends a password-grant request with the username read from preferences and the trimmed
     * password. Only the key set is logged, never the values. The reply arrives as finalLogin or
     * in notifyError.
     */
    private void login() {
        progressBarLoder.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "password");
        map.put("username", ZamitSharedPref.getInstance(mContext).getUserName());
        map.put("password", et_password.getText().toString().trim());
        Logger.e("paramAtLogin", "nnnnn=====>" + map.keySet());
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LoginURL, map, NewLoginUserListActivity.this, "finalLogin", "dummyToken").postUserRequest();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Makes the login button visible again each time the screen returns to the front; its
        // enabled state is unchanged.
        tv_login.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Closes the keyboard before the activity leaves, then plays the slide-out animation.
        hideKeyboard(this);
        super.onBackPressed();
        overridePendingTransition(android.R.anim.slide_in_left, R.anim.slide_right);
    }

    /**
     * Shows the alert text and disables the login button. With no account selected it shows a
     * select-user dialog in place of msg; otherwise msg appears as a toast.
     */
    public void error(String msg) {
        tv_alert.setVisibility(View.VISIBLE);

        tv_login.setEnabled(false);
        tv_login.setBackgroundResource(R.drawable.buttondiabled);
        tv_login.setTextColor(Color.parseColor("#b3ffffff"));

        if (!adapterSelect) {
            MessageAlert.ShowAlertDialog(NewLoginUserListActivity.this, "Alert", roboto_regular, "Please select user", "OK");

        } else {
            ToastMessage.showToast(mContext, msg);
        }
        // Clearing the password also reruns checkFieldsForEmptyValues through the watcher, so the
        // button stays disabled.
        et_password.setText("");
        Handler handler = new Handler();

        // The scroll is posted 200 ms later and goes further, to y 400 rather than 300, when the
        // captcha panel is in use.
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
        // Runs for every reply: it restores the forgot-password link and hides the progress bar
        // before dispatching on the tag.
        tv_forgotPassword.setEnabled(true);
        progressBarLoder.setVisibility(View.INVISIBLE);
        try {
            // A missing or wrongly typed key throws JSONException and stops the rest of that
            // branch. For example, a finalLogin reply without "isVoteOpened" saves nothing and
            // opens no screen.
            try {
                if (requestType.equalsIgnoreCase("secondlogin")) {
                    String message = response.getString("success");
                    recycler_login.setVisibility(View.VISIBLE);
                    relative_more.setVisibility(View.VISIBLE);
                    linear_password.setVisibility(View.VISIBLE);
                    linear_mobileNumber.setVisibility(View.GONE);
                    if (response.getBoolean("success")) {
                        // Cleared first, so a repeated lookup replaces the list instead of
                        // appending duplicates.
                        AppData.mArrayLoginUser.clear();
                        JSONArray settings = response.getJSONArray("data");
                        for (int i = 0; i < settings.length(); i++) {
                            JSONObject exemplaryObject = settings.getJSONObject(i);
                            UserRole userRole = new UserRole();
                            userRole.setUserIdLogin(exemplaryObject.getString("userId"));
                            userRole.setIsdCode(exemplaryObject.getString("isdCode"));
                            // Overwritten on each pass, so after the loop it holds the last
                            // account's ISD code, which is also the one saved to preferences.
                            stringIsdCode = exemplaryObject.getString("isdCode");
                            userRole.setPrimaryInfoIDLogin(exemplaryObject.getString("primaryInfoID"));
                            userRole.setpTitleLogin(exemplaryObject.getString("pTitle"));
                            userRole.setFirstName(exemplaryObject.getString("firstName"));
                            // isNull is checked because org.json's getString returns the text
                            // "null" for a JSON null.
                            if (!exemplaryObject.isNull("lastName"))
                                userRole.setLastName(exemplaryObject.getString("lastName"));
                            else
                                userRole.setLastName("");
                            userRole.setUserName(exemplaryObject.getString("userName"));
                            userRole.setEmailIdLogin(exemplaryObject.getString("emailId"));
                            userRole.setMobileNo(exemplaryObject.getString("mobileNo"));
                            userRole.setFullName(exemplaryObject.getString("fullName"));
                            // Here the text "null" is compared instead, which maps both a JSON
                            // null and a literal "null" string to empty.
                            if (exemplaryObject.getString("iAma").trim().equalsIgnoreCase("null"))
                                userRole.setiAmaLogin("");
                            else
                                userRole.setiAmaLogin(exemplaryObject.getString("iAma"));
                            userRole.setUserPhoto(exemplaryObject.getString("userPhoto"));
                            AppData.mArrayLoginUser.add(userRole);
                            // Saved on each pass, so the last account's userName, mobile number
                            // and ISD code stay in preferences. With one account they belong to
                            // that account, and login() relies on this.
                            userName = exemplaryObject.getString("userName");
                            ZamitSharedPref.getInstance(NewLoginUserListActivity.this).saveUserName(userName);
                            ZamitSharedPref.getInstance(NewLoginUserListActivity.this).saveMobileNumber(exemplaryObject.getString("mobileNo"));
                            ZamitSharedPref.getInstance(NewLoginUserListActivity.this).savePhoneCountryCode(stringIsdCode);
                            // Counts the entries beyond the first two, for example "3 More" for
                            // five accounts; the last pass leaves the count for the full list.
                            tv_moreText.setText(AppData.mArrayLoginUser.size()-2+" "+"More");
                            Logger.e("SizemArrayLoginUser", "nnnnn=====>" + AppData.mArrayLoginUser.size());

                        }
                        // userLength is set only when success is true; a false reply leaves the
                        // previous value.
                        userLength = AppData.mArrayLoginUser.size();
                        if (userLength > 0) {
                            LoginAdapter loginAdapter = new LoginAdapter(AppData.mArrayLoginUser.size(), mContext, AppData.mArrayLoginUser);
                            recycler_login.setAdapter(loginAdapter);
                            recycler_login.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
                            // With more than two accounts the list stays at its layout height and
                            // the more row expands it; otherwise it is expanded straight away.
                            if(userLength>2){
                                relative_more.setVisibility(View.VISIBLE);
                            }else {
                                relative_more.setVisibility(View.GONE);
                                ViewGroup.LayoutParams params = recycler_login.getLayoutParams();
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                recycler_login.setLayoutParams(params);
                                recycler_login.enableVersticleScroll(true);
                            }

                            linear_password.setVisibility(View.VISIBLE);
                            linear_mobileNumber.setVisibility(View.GONE);
                        }
                    }
                } else if (requestType.equalsIgnoreCase("finalLogin")) {
                    // The vote flags are kept in fields because the email-verification reply,
                    // which arrives later, uses them to choose the next screen.
                    AppData.isVoteOpened = response.getBoolean("isVoteOpened");
                    String token = response.getString("token");
                    isVoteOpened = response.getBoolean("isVoteOpened");
                    isUserVoted = response.getBoolean("isUserVoted");
                    String userId = response.getString("userId");
                    String userFirstName = response.getString("profileName");
                    String uphoto = response.getString("userPhoto");
                    String userForFirstName = response.getString("userFirstName");
                    JSONArray rolesArray = response.getJSONArray("roles");
                    // Only the first role in the array is saved, and an empty array leaves the
                    // stored role unchanged.
                    if (rolesArray.length() > 0) {
                        String role = rolesArray.get(0).toString();
                        ZamitSharedPref.getInstance(NewLoginUserListActivity.this).saveUserRole(role);
                    }
                    ZamitSharedPref.getInstance(NewLoginUserListActivity.this).saveToken(token);
                    ZamitSharedPref.getInstance(NewLoginUserListActivity.this).saveUserId(userId);
                    ZamitSharedPref.getInstance(NewLoginUserListActivity.this).saveName(userFirstName);
                    ZamitSharedPref.getInstance(NewLoginUserListActivity.this).saveUser_FirstName(userForFirstName);
                    ZamitSharedPref.getInstance(NewLoginUserListActivity.this).saveUserPhoto(uphoto);
                    // Closes the registration screen if it is still open, so going back after
                    // login cannot return to it.
                    if (NewLoginRegistrationActivity.newLoginRegistrationActivity != null) {
                        NewLoginRegistrationActivity.newLoginRegistrationActivity.finish();
                    }

                    ZamitSharedPref.getInstance(NewLoginUserListActivity.this).saveISLoggedIN(true);
                    ZamitSharedPref.getInstance(NewLoginUserListActivity.this).saveLoginType("");
                    ZamitSharedPref.getInstance(NewLoginUserListActivity.this).saveEmailID(userEmailId);
                    // Must follow saveToken, because the verification request reads the token from
                    // preferences.
                    checkIsEmailVerified();
                }
                // A separate if rather than an else-if, so it is tested for every tag; it matches
                // only replies to checkIsEmailVerified.
                if (requestType.equalsIgnoreCase(URL_Constant.CheckEmailVarification)) {
                    if (response.getBoolean("success")) {
                        boolean isEmailVerified = response.getBoolean("isEmailVerified");
                        if (isEmailVerified) {
                            String pageName = response.getString("pageName");
                            // When voting is open, an account that has voted goes to the graph
                            // screen if pageName is ZisaGraph and to the landing page otherwise;
                            // an account that has not voted goes to the voting-type screen. When
                            // voting is closed, pageName picks the screen.
                            if (isVoteOpened) {
                                if (isUserVoted) {
                                    if (pageName.equalsIgnoreCase("ZisaGraph")) {
                                        Intent intent = new Intent(this, GraphResultActivity.class);
                                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(this, ActivityLandingPage.class);
                                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(this, VotingTypeActivity.class);
                                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                    startActivity(intent);
                                }
                            } else if (pageName != null && pageName.equalsIgnoreCase("ZisaCountDown")) {
                                Intent intent = new Intent(this, ZisaAwardActivity.class);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                startActivity(intent);
                            } else if (pageName != null && pageName.equalsIgnoreCase("ZisaWinner")) {
                                Intent intent = new Intent(this, ZisaAwardActivity.class);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                startActivity(intent);
                            } else if (pageName != null && pageName.equalsIgnoreCase("WelcomePage")) {
                                Intent intent = new Intent(this, ZisaWelcomePageActivity.class);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                startActivity(intent);
                            } else if (pageName != null && pageName.equalsIgnoreCase("BBCompetition")) {
                                Intent intent = new Intent(this, TournamentTypeActivity.class);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                startActivity(intent);
                            } else if (pageName != null && pageName.equalsIgnoreCase("CompetitionLanding")) {
                                Intent intent = new Intent(this, Competition_LandingPage.class);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(this, ActivityLandingPage.class);
                                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                startActivity(intent);
                            }
                            // This screen closes after any verified route, and the registration
                            // screen is closed again if it still exists.
                            finish();
                            if (NewLoginRegistrationActivity.newLoginRegistrationActivity != null) {
                                NewLoginRegistrationActivity.newLoginRegistrationActivity.finish();
                                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            }
                        } else {
                            // An unverified email leads to the verification screen, which gets the
                            // lock-screen flag and both vote flags so it can continue the same
                            // routing later.
                            boolean isLockScreen = response.getBoolean("isLockScreen");
                            Intent intent = new Intent(this, EmailVerficationActivity.class);
                            intent.putExtra("islockscreen", isLockScreen);
                            intent.putExtra("isVoteOpened", isVoteOpened);
                            intent.putExtra("isUserVoted", isUserVoted);
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            startActivity(intent);
                            finish();
                        }
                    }
                } else if (requestType.equalsIgnoreCase("forgot")) {
                    // Opens the OTP screen with userId. The mobileNumber extra is the hidden
                    // field's text (the email) with one account, or the number stored by
                    // setUserName with several; the server's message is shown as a toast.
                    if (response.getBoolean("success")) {
                        Intent intent = new Intent(NewLoginUserListActivity.this, NewForgotOtpPasswordActivity.class);
                        intent.putExtra("userId", userId);
                        if (userLength == 1) {
                            intent.putExtra("mobileNumber", et_mobileNumber.getText().toString().trim());
                            AppData.loginuser = et_mobileNumber.getText().toString().trim();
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
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Restores the forgot-password link and hides the progress bar whatever the failure.
        tv_forgotPassword.setEnabled(true);
        Logger.d("Volly", "Volley requester " + requestType);
        progressBarLoder.setVisibility(View.INVISIBLE);
        NetworkResponse response = error.networkResponse;
        // A null networkResponse means no HTTP reply came back, and only the network toast is
        // shown.
        if (response != null) {
            String errorData = null;
            if (response.data != null) {
                try {
                    errorData = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // The body is read as JSON, and its "message" is shown in a dialog. A body that is
                // not JSON or has no message skips the rest, including the captcha check.
                JSONObject errorObj = new JSONObject(errorData);
                String message = errorObj.getString("message");
                MessageAlert.ShowAlertDialog(NewLoginUserListActivity.this, "Alert", roboto_regular, message, "OK");
                et_password.setText("");
                tv_alert.requestFocus();
                // For example, on the third failed tap counterLogin is 3, so the panel appears and
                // a fresh challenge is generated.
                if (counterLogin > 2) {
                    linear_captcha.setVisibility(View.VISIBLE);
                    captcha = true;
                    tv_resendCaptcha.performClick();
                }
                // Any non-null isLogout field shows the session-logout dialog on top of the first
                // alert.
                if (!errorObj.isNull("isLogout"))
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }


    /**
     * TextWatcher to check the entered values in the EditTexts and
     * enable/disable the login button if the password is too short
     */
    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, including setText("") calls in code, so clearing the password
            // always disables the button.
            checkFieldsForEmptyValues();
        }
    };

    /**
     * Posts empty parameters, authenticated by the token saved in the finalLogin branch; the tag
     * is the URL constant itself, which is what notifySuccess tests.
     */
    private void checkIsEmailVerified() {
        HashMap<String, String> params = new HashMap<>();
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckEmailVarification, params, NewLoginUserListActivity.this, URL_Constant.CheckEmailVarification, ZamitSharedPref.getInstance(this).getToken()).postUserRequest();
    }

    /**
     * Hides the keyboard for whichever view has focus; the back button and the close tap use it.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The keyboard is requested only when the view actually takes focus; SHOW_IMPLICIT marks the
     * request as not explicitly made by the user.
     */
    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Converts using the display density, so 200 dp becomes 400 px at density 2.0 and 600 px at
     * density 3.0.
     */
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    /**
     * Builds a filter that removes every character the pattern rejects from the inserted text and
     * keeps the rest in order.
     */
    public static InputFilter getEditTextFilter() {
        return new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Stays true only if every inserted character passes, in which case the insertion
                // is accepted unchanged.
                boolean keepOriginal = true;
                StringBuilder sb = new StringBuilder(end - start);
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (isCharAllowed(c))
                        sb.append(c);
                    else
                        keepOriginal = false;
                }
                // Returning null tells Android to keep the original input as it is.
                if (keepOriginal)
                    return null;
                else {
                    // Spans from the source are copied onto the filtered text so styling such as
                    // composing marks survives. The copy covers sb.length() characters from start,
                    // which match the source only when the removed characters came last.
                    if (source instanceof Spanned) {
                        SpannableString sp = new SpannableString(sb);
                        TextUtils.copySpansFrom((Spanned) source, start, sb.length(), null, sp, 0);
                        return sp;
                    } else {
                        return sb;
                    }
                }
            }

            private boolean isCharAllowed(char c) {
                // Allows ASCII letters, digits and the symbols @ # $ % ^ & + = - _ . ! | : ; ? { }
                // > [ ] \. Spaces, *, (, ), <, commas and quotes are rejected. The pattern is
                // compiled again for each character.
                Pattern ps = Pattern.compile("^[a-zA-Z0-9@#$%^&+=\\-_.!|:;?{}>\\[\\]\\\\]+$");
                Matcher ms = ps.matcher(String.valueOf(c));
                return ms.matches();
            }
        };
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports an analytics event named SingleUserLogin through Utilities each time the screen
        // goes to the background.
        new Utilities(this).setFirebaseAnalytics("SingleUserLogin", "", "", "", this);
    }

}
