/*
 * Lets the user change their password through three input fields, then sends the change to the
 * server with the stored session token. Input is limited as it is typed by a character whitelist
 * and a 15-character cap. A single text watcher enables the finish button and colours the strength
 * dot, and the click handler re-checks the fields before posting through UploadDocumentTest. The
 * server's answer comes back through the IResult callbacks notifySuccess and notifyError. One
 * AppAnalyticData record is shared across the lifecycle: onResume fills its entry fields and
 * insertAnalyticRecord stamps an exit time and writes it.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends Activity implements IResult
{
    Typeface roboto_mediumbold, roboto_regular;
    LinearLayout back_layout;
    TextView title, tv_finish,password_restrictiontext;
    /**
     * Created once in onCreate, refilled on every onResume and written by insertAnalyticRecord, so
     * each row carries the in-time of the most recent resume.
     */
    AppAnalyticData appAnalyticData;
    EditText et_oldPassword,et_new_password,et_confirm_password;
    Context mContext;
    ImageView password_imagecircle,logo_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens, until the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_change_password);
        appAnalyticData = new AppAnalyticData();
        Utilities.checkApiLevel(this);
        mContext=this;
        roboto_mediumbold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf");

        back_layout = (LinearLayout)findViewById(R.id.back_layout);
        title = (TextView)findViewById(R.id.title);
        et_oldPassword = (EditText)findViewById(R.id.et_oldPassword);
        et_new_password = (EditText)findViewById(R.id.et_new_password);
        et_confirm_password = (EditText)findViewById(R.id.et_confirm_password);
        tv_finish = (TextView)findViewById(R.id.tv_finish);
        logo_image = (ImageView)findViewById(R.id.logo_image);
        password_restrictiontext=(TextView)findViewById(R.id.passwordrestrictiontext);
        password_imagecircle=(ImageView)findViewById(R.id.password_imagecircle);



        title.setText("Change Password");

        et_oldPassword.setTypeface(roboto_regular);
        et_new_password.setTypeface(roboto_regular);
        et_confirm_password.setTypeface(roboto_regular);
        tv_finish.setTypeface(roboto_regular);
        password_restrictiontext.setTypeface(roboto_regular);
        title.setTypeface(roboto_mediumbold);

        // One shared watcher is attached to all three fields because the button state depends on
        // all of them together.
        et_oldPassword.addTextChangedListener(mTextWatcher);
        et_new_password.addTextChangedListener(mTextWatcher);
        et_confirm_password.addTextChangedListener(mTextWatcher);

        // Filters run in array order, so disallowed characters are stripped first and the
        // 15-character cap counts only the characters that remain.
        et_oldPassword.setFilters(new InputFilter[]{getEditTextFilter(), new InputFilter.LengthFilter(15) });
        et_new_password.setFilters(new InputFilter[]{getEditTextFilter(), new InputFilter.LengthFilter(15) });
        et_confirm_password.setFilters(new InputFilter[]{getEditTextFilter(), new InputFilter.LengthFilter(15) });

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            }
        });


        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard before any alert dialog or request so it does not cover them.
                inputManager.hideSoftInputFromWindow(et_new_password.getWindowToken(), 0);
                // Checks run in a fixed order and stop at the first failure, focusing the failing
                // field; lengths are taken after trim, so "  abc12  " counts as 5 and gets the
                // minimum-length alert.
                if (et_oldPassword.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(ChangePasswordActivity.this,"Alert",roboto_regular, "Please enter your old Password", "OK");
                    et_oldPassword.requestFocus();
                } else if (et_oldPassword.getText().toString().trim().length() < 6) {
                    MessageAlert.ShowAlertDialog(ChangePasswordActivity.this,"Alert",roboto_regular,"Password length must be at least 6 characters", "OK");
                    et_oldPassword.requestFocus();
                }else if (et_oldPassword.getText().toString().trim().length() > 15) {
                    MessageAlert.ShowAlertDialog(ChangePasswordActivity.this,"Alert",roboto_regular,"Password can contain up to 15 characters", "OK");
                    et_oldPassword.requestFocus();
                }
                else if (et_new_password.getText().toString().trim().equalsIgnoreCase("")) {
                    MessageAlert.ShowAlertDialog(ChangePasswordActivity.this,"Alert",roboto_regular, "Please enter your new Password", "OK");
                    et_new_password.requestFocus();
                } else if (et_new_password.getText().toString().trim().length() < 6) {
                    MessageAlert.ShowAlertDialog(ChangePasswordActivity.this,"Alert",roboto_regular,"Password length must be at least 6 characters", "OK");
                    et_new_password.requestFocus();
                }
                else if (et_new_password.getText().toString().trim().length() >15) {
                    MessageAlert.ShowAlertDialog(ChangePasswordActivity.this,"Alert",roboto_regular,"Password can contain up to 15 characters", "OK");
                    et_new_password.requestFocus();
                }
                else if (!et_new_password.getText().toString().equals(et_confirm_password.getText().toString()))  {
                    MessageAlert.ShowAlertDialog(mContext,"Alert",roboto_regular, "New Password and Confirm Password does not match", "OK");
                }
                else {
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    // The request is sent only if mobile or Wi-Fi is connected.
                    NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    // A missing NetworkInfo for a type counts as not connected, so the request
                    // goes out only when one of the two reports CONNECTED.
                    if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
                        // All three values are trimmed before sending; the "changePassword"
                        // request type and the stored token go to the uploader along with them.
                        Map<String, String> request = new HashMap<>();
                        request.put("OldPassword", et_oldPassword.getText().toString().trim());
                        request.put("NewPassword", et_new_password.getText().toString().trim());
                        request.put("ConfirmPassword", et_confirm_password.getText().toString().trim());

                        // Only the key names are logged, not the password values.
                        Logger.e("atChange Password", "nnnnn=====>" + request.keySet());
                        // Returns at once; the outcome arrives later in notifySuccess or
                        // notifyError.
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.ChangePassword, request, ChangePasswordActivity.this, "changePassword", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    }
                    else{
                        ToastMessage.showToast(ChangePasswordActivity.this, getString(R.string.network_msg));
                    }
                }
            }
        });
    }


    /**
     * Acts only when "success" is true: it toasts the server's message, writes an analytics row
     * and closes the screen. A false value leaves the screen open with no feedback. A missing
     * "success" or "message" key throws a JSONException, which the catch below swallows.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response)
    {
        try {
            if(response.getBoolean("success"))
            {
                ToastMessage.showToast(ChangePasswordActivity.this, response.getString("message"));
                insertAnalyticRecord();
                finish();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits on whether any HTTP response arrived: if one did, the server's JSON message is shown;
     * if none did, a generic network toast is shown.
     */
    @Override
    public void notifyError(String requestType, com.android.volley.VolleyError error) {
        String json = null;
        if (error.networkResponse != null) {
            NetworkResponse response = error.networkResponse;
            if (response.data != null) {
                try {
                    // The error body is read as UTF-8 text before being parsed as JSON for its
                    // "message" field.
                    json = new String(response.data,"UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject object=new JSONObject(json);
                String message=object.getString("message");
                MessageAlert.ShowAlertDialog(mContext,"Alert", roboto_regular,message, "OK");
                // isNull is true for an absent key and for JSON null, so the logout dialog appears
                // only when "isLogout" holds a real value; it then opens on top of the first alert
                // with the same message.
                if(!object.isNull("isLogout"))
                {
                    SessionLogoutAlert.ShowAlertDialog(mContext,"Alert", roboto_regular,message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    /**
     * Fills the entry fields of the shared record: module name, in-time, app version and a network
     * label.
     */
    void setAnalyticData(){
        appAnalyticData.setModulename(URL_Constant.changePasswordPage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(ChangePasswordActivity.this));
        String networkInfo=Utilities.getNetworkType(ChangePasswordActivity.this);
        // The network label is "WIFI" for Wi-Fi, the finer class from Utilities.getNetworkClass
        // for mobile, and "NOT CONNECTED" for any other value.
        if(networkInfo.equalsIgnoreCase("WIFI")){
            appAnalyticData.setNetwork("WIFI");
        }
        else if(networkInfo.equalsIgnoreCase("MOBILE")){
            appAnalyticData.setNetwork(Utilities.getNetworkClass(ChangePasswordActivity.this));
        }
        else{
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause writes a row, including the pause that follows finish() after a successful
        // change.
        insertAnalyticRecord();
        Utilities utilities = new Utilities(this);
        // Also logs a Firebase analytics event with this page's name and three empty extra fields
        // on each pause.
        utilities.setFirebaseAnalytics(URL_Constant.changePasswordPage ,  "" , "" , "" , this);
    }
    /**
     * Stamps the out-time on the shared record and inserts it. It is called on success and in
     * onPause, and each of these calls writes a row.
     */
    private void insertAnalyticRecord(){
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData=new CRUD_AnalyticData(ChangePasswordActivity.this);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();

    }

    /**
     * Runs on each edit to any field and recomputes both the dot and the button from the current
     * text of all three fields, not from the changed text alone.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            String oldpassword = et_oldPassword.getText().toString();
            String newpassword = et_new_password.getText().toString();
            String confirmpassword=et_confirm_password.getText().toString();
            // A trimmed length above 5 means at least 6 characters, so "abc123" shows the green
            // dot and "abc12" the gray one.
            if(newpassword.toString().trim().length()>5)
            {
                password_imagecircle.setImageResource(R.drawable.circle_green_point);
            }
            else
            {
                password_imagecircle.setImageResource(R.drawable.gray_circle);
            }

            // The raw-empty check comes first. Six spaces are not empty, but they trim to length
            // 0, so the button stays disabled through the else branch below.
            if (oldpassword.equals("") || newpassword.equals("") || confirmpassword.equals(""))
            {
                tv_finish.setEnabled(false);
                tv_finish.setBackgroundResource(R.drawable.buttondiabled);
                tv_finish.setTextColor(Color.parseColor("#b3ffffff"));


            }

            else {


                // The button is enabled only when all three trimmed values reach 6 characters, the
                // same minimum that the click handler enforces.
                if (oldpassword.toString().trim().length()>5&&newpassword.toString().trim().length()>5&&confirmpassword.toString().trim().length()>5){
                    tv_finish.setBackgroundResource(R.drawable.buttonenabled);
                    tv_finish.setTextColor(Color.parseColor("#ffffff"));
                    tv_finish.setEnabled(true);
                }
                else {
                    tv_finish.setEnabled(false);
                    tv_finish.setBackgroundResource(R.drawable.buttondiabled);
                    tv_finish.setTextColor(Color.parseColor("#b3ffffff"));
                }
            }
        }
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Builds a new whitelist filter on each call; it is static so other screens can use it without
     * an instance.
     */
    public static InputFilter getEditTextFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend)
            {
                // Stays true only if every incoming character passes, which lets the filter keep
                // the input unchanged.
                boolean keepOriginal = true;
                StringBuilder sb = new StringBuilder(end - start);
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (isCharAllowed(c))
                        sb.append(c);
                    else
                        keepOriginal = false;
                }
                // Returning null tells the framework to accept the source unchanged. Otherwise the
                // allowed characters replace it, so pasting "ab c" inserts "abc".
                if (keepOriginal)
                    return null;
                else {
                    if (source instanceof Spanned) {
                        SpannableString sp = new SpannableString(sb);
                        // Copies any styling spans from the typed text onto the filtered
                        // replacement so styled input keeps its spans.
                        TextUtils.copySpansFrom((Spanned) source, start, sb.length(), null, sp, 0);
                        return sp;
                    } else {
                        return sb;
                    }
                }
            }

            private boolean isCharAllowed(char c) {
                // Allows ASCII letters, digits and the listed symbols, matching one character at a
                // time; spaces and all other characters are rejected. The pattern is compiled
                // again for every character checked.
                Pattern ps = Pattern.compile("^[a-zA-Z0-9@#$%^&+=\\-_.!|:;?{}>\\[\\]\\\\]+$");
                return ps.matcher(String.valueOf(c)).matches();
            }
        };
    }

}
