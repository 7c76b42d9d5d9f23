/*
 * Collects a new user's first name, last name, email and role, then registers the account and
 * signs in. In onCreate it posts a role-list request. The "role" reply fills two parallel lists
 * that feed a drop-down popup, and picking a row stores the matching role id. The Finish button
 * stays disabled until both names, a valid email and a role are present; its click validates again
 * and posts the registration with the password, mobile number and ISD code taken from the intent.
 * Every network reply arrives in notifySuccess or notifyError, keyed by request type ("role",
 * "userInfoPost", "finalLogin"), and the login reply stores the session in shared preferences
 * before the landing page opens.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.BaseActivity;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserBasicInfoActivity extends BaseActivity implements IResult,View.OnClickListener {

    /**
     * Read from the "isUserExist" intent extra and false when absent; it decides whether a
     * rejected registration closes the screen or only clears the email field.
     */
    boolean isUserExist;
    /**
     * Id of the chosen role, null until a popup row is clicked. While it is null the Finish button
     * stays disabled; it is sent as "IamAID" on registration.
     */
    String roleID;
    RelativeLayout role_layout;
    RelativeLayout mainrootView;
    TextView roleText;
    View roledivider;
    PopupWindow rolewindow;
    ScrollView scollView_main;
    LinearLayout linear_male, linear_female;
    TextView tv_gender;
    ImageView img_male;
    ImageView img_female;
    String mStringGender;
    EditText et_firstName, et_lastName, et_eMail;
    TextView tv_singup_header, tv_finish;
    TextView tv_alert;
    LoaderControl loaderControl;
    ProgressBar progressBarLoder;
    Typeface roboto_regular;
    Context mContext;
    String mStringPassWord, mStringMobileNumber, mStringISD;
    /**
     * Titles and ids are appended together from the "role" reply, so index i of allrole names the
     * id at index i of allroleId; the adapter position is used to read both.
     */
    List<String> allrole = new ArrayList<>();
    List<String> allroleId = new ArrayList<>();

    GenderAdapter roleArrayadapter;
    /**
     * Adapter position of the chosen role, used only to colour that row. It starts at 99, so no
     * row is highlighted unless the list holds at least 100 roles.
     */
    int selecteditemposition = 99;
    /**
     * Set from the registration reply and also saved to shared preferences, which is where login()
     * reads it from.
     */
    String userName;
    LinearLayout linear_logo;
    private ViewGroup rootLayout;
    private boolean gender;

    /**
     * Reruns the enable check after every edit of the three text fields, so the Finish button
     * always follows the current input.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // check Fields For Empty Values
            checkFieldsForEmptyValues();
        }
    };

    /**
     * Both keyboard callbacks are driven by keyboardLayoutListener: the logo is removed from
     * layout while the keyboard is shown and restored when it hides.
     */
    @Override
    protected void onShowKeyboard(int keyboardHight) {
        linear_logo.setVisibility(View.GONE);
    }

    @Override
    protected void onHideKeyboard() {
        linear_logo.setVisibility(View.VISIBLE);
    }

    /**
     * The flag makes repeated calls add the layout listener only once; it must run after
     * setContentView because it looks up R.id.rootView.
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

    private boolean keyboardListenersAttached = false;
    /**
     * Infers keyboard visibility on every layout pass from the gap between the window's root view
     * height and rootLayout's height.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int heightDiff = rootLayout.getRootView().getHeight() - rootLayout.getHeight();
            int contentViewTop =
                    getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();

            // A gap under 200 dp counts as no keyboard. Example at density 3 (200 dp = 600 px):
            // root 2000 px and layout 1990 px give 10 px, so onHideKeyboard runs; layout 1200 px
            // gives 800 px, so onShowKeyboard runs.
            if (heightDiff < Utilities.dpToPx(mContext, 200.0F)) {
                onHideKeyboard();
                Intent intent = new Intent("KeyboardWillHide");
            } else {
                // Subtracts the content view's top offset from the gap; an 800 px gap with the
                // content top at 60 px gives 740.
                int keyboardHeight = heightDiff - contentViewTop;
                onShowKeyboard(keyboardHeight);
                Intent intent = new Intent("KeyboardWillShow").putExtra("KeyboardHeight", keyboardHeight);
            }

        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because the window features are
        // fixed once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_user_basic_info);

        mContext = UserBasicInfoActivity.this;
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Loaded once from assets and reused for every text view, the role rows, the alert dialogs
        // and the upload helper.
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        Utilities.checkApiLevel(this);
        attachKeyboardListeners();

        // Password, mobile number and ISD code come from the launching intent and are sent
        // unchanged in the registration and login requests; without extras they stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mStringPassWord = bundle.getString("passWord");
            mStringMobileNumber = bundle.getString("mobileNumber");
            mStringISD = bundle.getString("ISD");
        }
        isUserExist = getIntent().getBooleanExtra("isUserExist", false);
        // From API 23 the status bar uses the placeholder background with dark icons; on API 21
        // and 22 it uses pureBlack instead, since the light status bar flag only takes effect from
        // API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.placeholderbackground));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(mContext, R.color.pureBlack));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        //Widget Handler
        tv_singup_header = (TextView) findViewById(R.id.tv_singup_header);
        et_firstName = (EditText) findViewById(R.id.et_firstName);
        et_lastName = (EditText) findViewById(R.id.et_lastName);
        et_eMail = (EditText) findViewById(R.id.et_eMail);
        tv_gender = (TextView) findViewById(R.id.tv_gender);
        tv_finish = (TextView) findViewById(R.id.tv_finish);
        img_male = (ImageView) findViewById(R.id.img_male);
        img_female = (ImageView) findViewById(R.id.img_female);
        tv_alert = (TextView) findViewById(R.id.tv_alert);
        roleText = (TextView) findViewById(R.id.role);
        role_layout = (RelativeLayout) findViewById(R.id.role_layout);
        roledivider = findViewById(R.id.roledivider);
        progressBarLoder = (ProgressBar) findViewById(R.id.progressBarLoder);
        progressBarLoder.setVisibility(View.INVISIBLE);
        linear_male = (LinearLayout) findViewById(R.id.linear_male);
        linear_female = (LinearLayout) findViewById(R.id.linear_female);
        linear_logo = (LinearLayout) findViewById(R.id.linear_logo);

        scollView_main = (ScrollView) findViewById(R.id.scollView_main);
        mainrootView = (RelativeLayout) findViewById(R.id.rootView);
        // The loader overlay attaches to the same rootView layout the keyboard listener measures.
        loaderControl = new LoaderControl(this, mainrootView);

        //font assigning
        tv_singup_header.setTypeface(roboto_regular);
        et_firstName.setTypeface(roboto_regular);
        et_lastName.setTypeface(roboto_regular);
        et_eMail.setTypeface(roboto_regular);
        tv_gender.setTypeface(roboto_regular);
        tv_finish.setTypeface(roboto_regular);
        tv_alert.setTypeface(roboto_regular);
        roleText.setTypeface(roboto_regular);

        // Only the role row goes through the activity's onClick; Finish has its own listener
        // below.
        role_layout.setOnClickListener(this);

        //Text watcher for Edit Text
        et_firstName.addTextChangedListener(mTextWatcher);
        et_lastName.addTextChangedListener(mTextWatcher);
        et_eMail.addTextChangedListener(mTextWatcher);

        //check values in fields
        checkFieldsForEmptyValues();

        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(et_eMail.getWindowToken(),
                        0);
                // Checks run in order and stop at the first failure, which shows a dialog and
                // focuses the field. Emptiness is tested on trimmed text, but the pattern and the
                // 25-character limit use untrimmed text, so leading or trailing spaces count
                // toward the limit.
                if (et_firstName.getText().toString().trim().equalsIgnoreCase("")) {
                    error("Please enter First Name");
                    et_firstName.requestFocus();
                } else if (!et_firstName.getText().toString().matches("[a-zA-Z.? ]*")) {
                    error("Please enter valid First Name");
                    et_firstName.requestFocus();
                } else if (et_firstName.getText().toString().length() > 25) {
                    error("First Name can contain up to 25 characters");
                    et_firstName.requestFocus();
                } else if (et_lastName.getText().toString().trim().equalsIgnoreCase("")) {
                    error("Please enter Last Name");
                    et_lastName.requestFocus();
                } else if (et_lastName.getText().toString().length() > 25) {
                    error("Last Name can contain up to 25 characters");
                    et_lastName.requestFocus();
                }  else if (!et_lastName.getText().toString().matches("[a-zA-Z.? ]*")) {
                    error("Please enter valid Last Name");
                    et_lastName.requestFocus();
                }else if (et_eMail.getText().toString().equalsIgnoreCase("")) {
                    error("Please enter Email Address");
                    et_eMail.requestFocus();
                } else if (!Utilities.validateEmailId(et_eMail.getText().toString())) {
                    error("Please enter valid Email-ID");
                    et_eMail.requestFocus();
                } else {
                    final ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo mobileInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    NetworkInfo wifiInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    // Requires a connected mobile or Wi-Fi network as reported by getNetworkInfo;
                    // any other state is treated as offline and only a toast is shown.
                    if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
                            || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
                        // Finish is disabled before posting, so another tap cannot send a second
                        // registration while the request is in flight.
                        tv_finish.setEnabled(false);
                        tv_finish.setBackgroundResource(R.drawable.buttondiabled);
                        tv_finish.setTextColor(Color.parseColor("#b3ffffff"));

                        // Registration body: trimmed names and email, an empty gender, the
                        // password sent as both Password and ConfirmPassword, and the chosen role
                        // id. The reply returns to notifySuccess as "userInfoPost".
                        Map<String, String> postParam_notify = new HashMap<String, String>();
                        postParam_notify.put("FirstName", et_firstName.getText().toString().trim());
                        postParam_notify.put("LastName", et_lastName.getText().toString().trim());
                        postParam_notify.put("EmailID", et_eMail.getText().toString().trim());
                        postParam_notify.put("Gender","");
                        postParam_notify.put("MobileNo", mStringMobileNumber);
                        postParam_notify.put("Password", mStringPassWord);
                        postParam_notify.put("ConfirmPassword", mStringPassWord);
                        postParam_notify.put("ISDCode", mStringISD);
                        postParam_notify.put("IamAID", roleID);
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RegisterProfile, postParam_notify, UserBasicInfoActivity.this, "userInfoPost", "dummyToken").postUserRequest();
                    } else {
                        ToastMessage.showToast(UserBasicInfoActivity.this, getString(R.string.network_msg));
                    }
                }
            }
        });
        // The role list is requested once per onCreate; its reply fills allrole and allroleId.
        getRolelist();
    }

    /**
     * Appends five entries, titles "Role 0" to "Role 4" with ids "0" to "4", to the same two lists
     * that the role reply fills.
     */
    private void preparedata() {

        for (int i = 0; i < 5; i++) {
            allrole.add("Role " + i);
            allroleId.add(String.valueOf(i));
        }

    }

    /**
     * Sends the mobile number along with the token stored in shared preferences; the reply is
     * handled under request type "role".
     */
    private void getRolelist() {
        Map<String, String> postParam_notify = new HashMap<String, String>();
        postParam_notify.put("MobileNo", mStringMobileNumber);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetAllIamA, postParam_notify, UserBasicInfoActivity.this, "role", ZamitSharedPref.getInstance(this).getToken()).postUserRequest();
    }

    /**
     * Enables Finish only when both names and the email are non-empty after trimming, the email
     * passes validateEmailId, and a role is chosen. The name pattern and length limits are not
     * applied here; they are left to the Finish handler.
     */
    void checkFieldsForEmptyValues() {
        String firstName = et_firstName.getText().toString().trim();
        String lastName = et_lastName.getText().toString().trim();
        String eMail = et_eMail.getText().toString().trim();
        if (firstName.equals("")
                || lastName.equals("")
                || et_eMail.getText().toString().trim().equalsIgnoreCase("")
                || !Utilities.validateEmailId(et_eMail
                .getText().toString()) || roleID == null) {
            tv_finish.setEnabled(false);
            tv_finish.setBackgroundResource(R.drawable.buttondiabled);
            tv_finish.setTextColor(Color.parseColor("#b3ffffff"));
        } else {
            tv_finish.setEnabled(true);
            tv_finish.setBackgroundResource(R.drawable.buttonenabled);
            tv_finish.setTextColor(Color.parseColor("#ffffff"));
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

    }

    /**
     * Called only after a successful registration. It reads the user name saved from that reply,
     * so saveUserName must run first; the reply returns as "finalLogin".
     */
    private void login() {
        progressBarLoder.setVisibility(View.VISIBLE);
        Map<String, String> postParam_notify = new HashMap<String, String>();
        postParam_notify.put("grant_type", "password");
        postParam_notify.put("username", ZamitSharedPref.getInstance(this).getUserName());
        postParam_notify.put("password",mStringPassWord);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LoginURL, postParam_notify, UserBasicInfoActivity.this, "finalLogin", "dummyToken").postUserRequest();
        // Only the parameter names are logged, not their values.
        Logger.e("paramAtLogin", "nnnnn=====>" + postParam_notify.keySet());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Makes Finish visible again whenever the activity returns from the stopped state.
        tv_finish.setVisibility(View.VISIBLE);
        
    }

    /**
     * Shows the alert label and a modal dialog with the message, and scrolls the form to y = 300
     * after 200 ms. notifyError also uses it to show server messages.
     */
    public void error(String Msg) {
        tv_alert.setVisibility(View.VISIBLE);

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scollView_main.smoothScrollTo(0, 300);
            }

        }, 200);
        MessageAlert.ShowAlertDialog(UserBasicInfoActivity.this, "Alert", roboto_regular, Msg, "OK");
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        // The spinner is hidden for every reply type before the reply is parsed.
        progressBarLoder.setVisibility(View.INVISIBLE);
        // A missing key or wrong type throws, is caught at the end, and skips the rest of that
        // branch. For example, a registration reply without "userName" saves nothing and never
        // logs in.
        try {

            if (requestType.equalsIgnoreCase("userInfoPost")) {
                if (response.getBoolean("success")) {
                    boolean message_success = response.getBoolean("success");
                    String message = response.getString("message");
                    String userId = response.getString("data");
                    userName = response.getString("userName");

                    // The notification is posted only when both keys exist and are not JSON null.
                    if (!response.isNull("nTitle") && !response.isNull("notificationmsg")) {
                        String notifyTitle = response.getString("nTitle");
                        String notifyMessage = response.getString("notificationmsg");
                        registrationNotify(notifyTitle, notifyMessage);
                    }

                    // The user name must be saved before login(), because login() reads it back
                    // from shared preferences.
                    ZamitSharedPref.getInstance(this).saveUserId(userId);
                    ZamitSharedPref.getInstance(this).saveISLoggedIN(true);
                    ZamitSharedPref.getInstance(mContext).saveUserName(userName);

                    login();
                } else {
                    String message = response.getString("message");

                    // On rejection, an existing user sees the message and the screen closes.
                    // Otherwise the email is cleared, which fires the text watcher and keeps
                    // Finish disabled until a new valid email is typed.
                    if (isUserExist == true) {
                        ToastMessage.showToast(getApplicationContext(), message);
                        finish();
                    } else {
                        ToastMessage.showToast(getApplicationContext(), message);
                        et_eMail.setText("");
                    }
                }
            } else if (requestType.equalsIgnoreCase("finalLogin")) {
                String accesstoken = response.getString("token");
                String userName = response.getString("userName");
                String userId = response.getString("userId");
                String userPhoto = response.getString("profileName");
                String userPhotoEncode = response.getString("userPhoto");
                String mUser_FirstName = response.getString("userFirstName");
                // Only the first entry of "roles" is stored; an empty array leaves any saved role
                // unchanged.
                JSONArray resourceList = response.getJSONArray("roles");
                if (resourceList.length() > 0) {
                    String string = resourceList.get(0).toString();
                    ZamitSharedPref.getInstance(UserBasicInfoActivity.this).saveUserRole(string);
                }

                ZamitSharedPref.getInstance(this).saveToken(accesstoken);
                ZamitSharedPref.getInstance(this).saveUserId(userId);
                ZamitSharedPref.getInstance(this).saveName(userPhoto);
                ZamitSharedPref.getInstance(this).saveUser_FirstName(mUser_FirstName);
                ZamitSharedPref.getInstance(this).saveUserPhoto(userPhotoEncode);
                ZamitSharedPref.getInstance(this).saveISLoggedIN(true);

                // finish() after startActivity removes this screen, so the landing page replaces
                // it in the back stack.
                Intent intent = new Intent(UserBasicInfoActivity.this, ActivityLandingPage.class);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity(intent);
                finish();
            } else if (requestType.equalsIgnoreCase("role")) {
                // Titles and ids are appended in the same pass so their indices line up for the
                // adapter; a reply with success false or no "data" leaves both lists empty and the
                // role popup never opens.
                if (response.getBoolean("success")) {
                    if (response.has("data")) {

                        JSONArray userOrganization = response.getJSONArray("data");

                        for (int i = 0; i < userOrganization.length(); i++) {
                            JSONObject inerjsonobjt = userOrganization.getJSONObject(i);
                            allrole.add(inerjsonobjt.getString("iamTitle"));
                            allroleId.add(inerjsonobjt.getString("iamAID"));
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        progressBarLoder.setVisibility(View.INVISIBLE);
        Logger.d("Volly", "Volley requester " + requestType);

        // Only errors carrying an HTTP response are reported; errors without networkResponse just
        // hide the spinner and log the request type.
        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // The body is expected to be JSON with a "message", which is shown through error(); a
            // non-null "isLogout" also opens the session-logout dialog. A body that is not JSON is
            // only logged.
            try {
                JSONObject jsonObject = new JSONObject(body);
                String responseMsg = jsonObject.getString("message");
                error(responseMsg);
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, responseMsg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The keyboard is hidden first, and the popup is built 200 ms later and only if at
            // least one role has arrived, so a tap before the role reply does nothing.
            case R.id.role_layout:
                hideKeyboard(this);
                final Handler handler_organization = new Handler();
                handler_organization.postDelayed(new Runnable() {

                    @Override

                    public void run() {

                        if (allrole.size() > 0) {

                            rolewindow = rolewindow();
                            rolewindow.showAsDropDown(roledivider, 0, 0);

                        }
                    }
                }, 200);

                break;

        }
    }

    /**
     * Builds a new popup on every call and replaces roleArrayadapter. The popup is as wide as
     * roledivider, its height wraps the rows, and the caller anchors it below that divider.
     * Focusable, so it takes input and closes on an outside touch.
     */
    private PopupWindow rolewindow() {


        Display display = getWindowManager().getDefaultDisplay();

        Point size = new Point();

        display.getSize(size);

        int width = size.x;
        int height = size.y;

        LayoutInflater layoutInflater = (LayoutInflater) mContext

                .getSystemService(LAYOUT_INFLATER_SERVICE);

        View popupView = layoutInflater.inflate(R.layout.popupwindow_role, null, false);

        PopupWindow popupWindow = new PopupWindow(mContext);

        // Declaring the color of the popup window

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        RecyclerView listView = (RecyclerView) popupView.findViewById(R.id.popup_listView);

        roleArrayadapter = new GenderAdapter(allrole, UserBasicInfoActivity.this);

        listView.setLayoutManager(new LinearLayoutManager(UserBasicInfoActivity.this));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setAdapter(roleArrayadapter);
        listView.setNestedScrollingEnabled(false);
        listView.setFocusable(false);
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        popupWindow.setFocusable(true);

        // Setting the width of the popup window

        popupWindow.setWidth(roledivider.getWidth());


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            popupWindow.setElevation(8.0f);

        }

        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        popupWindow.setContentView(popupView);

        return popupWindow;
    }









    /**
     * Keeps the list reference it is given, so it reads allrole directly. On bind it highlights
     * selecteditemposition, and a row click writes the selection back to the activity's fields.
     */
    public class GenderAdapter extends RecyclerView.Adapter<GenderAdapter.ViewHolder> {

        List<String> mainlist;

        Context context;

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView text1;

            public ViewHolder(View itemView) {

                super(itemView);

                text1 = (TextView) itemView.findViewById(R.id.text1);

            }
        }

        public GenderAdapter(List<String> objects, Context context) {

            mainlist = objects;

            this.context = context;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_spinner_dropdown_item, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            holder.text1.setText(mainlist.get(position));

            if (selecteditemposition == position) {

                holder.text1.setTextColor(getResources().getColor(R.color.activeorange));

            } else {
                holder.text1.setTextColor(getResources().getColor(R.color.content_moduleheading));
            }

            holder.text1.setTypeface(roboto_regular);

            // The click handler keeps the position it was bound with and uses it to index both
            // role lists.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View v) {

                    String data = mainlist.get(position).toString();

                    Animation anim = AnimationUtils.loadAnimation(v.getContext(), android.R.anim.fade_in);
                    // A 10 ms fade-in gives brief visual feedback on the tapped row.
                    anim.setDuration(10);   // animation duration
                    v.startAnimation(anim);

                    // The clicked item view is cast to TextView, so the root of the row layout
                    // must be a TextView; its text becomes the displayed role.
                    TextView tv = (TextView) v;
                    String myString = tv.getText().toString();

                    roleText.setText(myString);
                    roleText.setTextColor(getResources().getColor(R.color.content_moduleheading));
                    // roleID comes from allroleId at the same position. The enable check then
                    // reruns so Finish can turn on, and the popup is dismissed.
                    roleID = allroleId.get(position);
                    selecteditemposition = position;
                    checkFieldsForEmptyValues();
                    rolewindow.dismiss();



                }

            });

        }


        @Override

        public int getItemViewType(int position) {

            // Each position reports its own view type, so a holder is only reused for the same
            // position.
            return position;

        }

        @Override

        public int getItemCount() {

            // The count comes from the shared allrole list.
            return mainlist.size();

        }
    }
    /**
     * Used before the role popup opens; the fallback View has no window attached, so the hide call
     * gets a null token in that case.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Posts a local notification with id 1, so a later call replaces the earlier one. Tapping it
     * opens MainPageActivity and auto-cancel removes it.
     */
    public void registrationNotify(String title, String message) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Intent notifyIntent = new Intent(mContext, MainPageActivity.class);

            // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching pending intent and updates
            // its extras instead of creating another.
            PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Set type style to the notification.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext)
                    .setSmallIcon(R.mipmap.notification_icon_transparent)
                    .setColor(Color.parseColor("#ef5a2f"))
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setPriority(NotificationManager.IMPORTANCE_HIGH)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true);


            NotificationManager notificationManager = (NotificationManager) mContext
                    .getSystemService(NOTIFICATION_SERVICE);

            notificationManager.notify(1, notificationBuilder.build());
        }else
        {
            // This branch builds the same notification except that no small icon is set.
            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
           Intent notificationIntent = new Intent(mContext, MainPageActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext)
                    .setColor(Color.parseColor("#ef5a2f"))
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(soundUri)
                    .setPriority(NotificationManager.IMPORTANCE_HIGH)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);

            NotificationManager  notificationManager = (NotificationManager)mContext. getSystemService(NOTIFICATION_SERVICE);

            notificationManager.notify(1, notificationBuilder.build());

        }
    }
}
