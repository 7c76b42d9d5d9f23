/*
 * Collects the sign-up form and keeps Finish enabled only while the required fields pass. It then
 * runs a chain of requests whose answers all arrive in notifySuccess, told apart by the tag given
 * when each was sent: the role list ("role") at start, then registration ("userInfoPost"), login
 * with the new credentials ("finalLogin"), and the e-mail verification check. Each successful step
 * starts the next, so the order register, login, check, route is fixed. Login needs the user name
 * that registration stored in ZamitSharedPref, and routing needs the vote flags saved from the
 * login answer. A failed request lands in notifyError, which re-runs the form check so Finish can
 * be used again.
 */
package com.PelmeLix.ZamitOne.UserRegistrationLogin;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.BaseActivity;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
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
import com.PelmeLix.ZamitOne.databinding.SignupInfoBinding;
import com.PelmeLix.ZamitOne.tournament.TournamentTypeActivity;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-up for an e-mail address that has no account yet (or a new account beside the existing
 * ones, from "not me" on the account list). After RegisterProfile the new account is logged in
 * with the chosen password and routed the way the account list routes a login.
 */
public class NewUserInfoActivity extends BaseActivity implements IResult {

    SignupInfoBinding binding;
    Context mContext;
    Typeface roboto_regular;
    /**
     * From the launching intent; it decides what a refused registration does: true closes this
     * screen, false clears the e-mail field for another try.
     */
    boolean isUserExist;
    String emailID;
    /**
     * Empty until a gender row is tapped, and sent as it is; gender is not required for Finish.
     */
    String mStringGender = "";
    /**
     * Null until a role is picked in showRoles; both checkFieldsForEmptyValues and register refuse
     * to go on while it is null.
     */
    String roleID;
    boolean isPasswordShown;
    /**
     * Copied from the finalLogin answer and read later by route, once the verification check has
     * answered.
     */
    boolean isUserVoted, isVoteOpened;
    /**
     * Parallel lists: the title at index i belongs to the id at index i.
     */
    List<String> allrole = new ArrayList<>();
    List<String> allroleId = new ArrayList<>();

    /**
     * One watcher is shared by all five text fields, so every edit re-runs the Finish-button
     * check.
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
            checkFieldsForEmptyValues();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = SignupInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Utilities.checkApiLevel(this);
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        // Both values come from the launching intent; a missing flag counts as false and a missing
        // e-mail leaves the field empty.
        isUserExist = getIntent().getBooleanExtra("isUserExist", false);
        emailID = getIntent().getStringExtra("emailID");

        binding.progressBarLoder.setVisibility(View.INVISIBLE);
        binding.tvWaiting.setVisibility(View.GONE);
        binding.tvAlert.setVisibility(View.GONE);
        binding.linearEmailValidation.setVisibility(View.GONE);
        binding.etFirstName.setTypeface(roboto_regular);
        binding.etEMail.setTypeface(roboto_regular);
        binding.etIsd.setTypeface(roboto_regular);
        binding.etMobile.setTypeface(roboto_regular);
        binding.etPassword.setTypeface(roboto_regular);
        binding.tvDob.setTypeface(roboto_regular);
        binding.country.setTypeface(roboto_regular);
        binding.locality.setTypeface(roboto_regular);
        binding.role.setTypeface(roboto_regular);
        binding.tvFinish.setTypeface(roboto_regular);

        if (emailID != null) {
            binding.etEMail.setText(emailID);
        }
        // The ISD code and country are prefilled from stored preferences instead of being asked
        // for.
        binding.etIsd.setText(ZamitSharedPref.getInstance(this).getPhoneCountryCode());
        binding.country.setText(ZamitSharedPref.getInstance(this).getUsercurrentCountry());

        binding.etFirstName.addTextChangedListener(mTextWatcher);
        binding.etEMail.addTextChangedListener(mTextWatcher);
        binding.etIsd.addTextChangedListener(mTextWatcher);
        binding.etMobile.addTextChangedListener(mTextWatcher);
        binding.etPassword.addTextChangedListener(mTextWatcher);
        // Ticking or unticking the privacy box can change whether Finish is allowed, so it runs
        // the same check as typing does.
        binding.chkPrivacyPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkFieldsForEmptyValues();
            }
        });

        binding.linearMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGender("Male");
            }
        });
        binding.linearFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGender("Female");
            }
        });

        // The field is not focusable, so a tap opens the date picker instead of the keyboard, and
        // the date is only set through showDatePicker.
        binding.tvDob.setFocusable(false);
        binding.tvDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        binding.role.setFocusable(false);
        // The row and the field share one listener, so a tap anywhere on the row opens the role
        // list.
        View.OnClickListener roleClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                showRoles();
            }
        };
        binding.roleLayout.setOnClickListener(roleClick);
        binding.role.setOnClickListener(roleClick);

        binding.checkHideShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPasswordShown) {
                    binding.checkHideShow.setImageResource(R.mipmap.v_eyeclosed);
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isPasswordShown = false;
                } else {
                    binding.checkHideShow.setImageResource(R.mipmap.v_eyeopen);
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isPasswordShown = true;
                }
                // After the transformation method changes, the cursor is put back at the end of
                // the text.
                binding.etPassword.setSelection(binding.etPassword.getText().length());
            }
        });

        // Runs once before any edit; roleID is still null here, so Finish always starts disabled.
        checkFieldsForEmptyValues();

        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                register();
            }
        });

        // The role list loads in the background, and until its answer arrives showRoles does
        // nothing.
        getRolelist();
    }

    /**
     * Stores the choice and sets the two radio images so only the matching one shows checked; any
     * string other than "Male" or "Female" would uncheck both.
     */
    private void setGender(String gender) {
        mStringGender = gender;
        binding.gender.setText(gender);
        binding.imgMale.setImageResource(gender.equals("Male") ? R.drawable.radio_checked : R.drawable.radio_unchecked);
        binding.imgFemale.setImageResource(gender.equals("Female") ? R.drawable.radio_checked : R.drawable.radio_unchecked);
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months run from 0 to 11, hence month + 1, and Locale.US keeps the
                // digits ASCII. Example: 5 March 1990 arrives as (1990, 2, 5) and is shown, and
                // later sent, as "05/03/1990".
                binding.tvDob.setText(String.format(Locale.US, "%02d/%02d/%04d", dayOfMonth, month + 1, year));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // A date of birth lies in the past.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    private void showRoles() {
        // If the role answer has not arrived or did not succeed, a tap does nothing.
        if (allrole.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setItems(allrole.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        binding.role.setText(allrole.get(which));
                        // The same index picks the id from the parallel list, so the title shown
                        // and the id sent stay paired.
                        roleID = allroleId.get(which);
                        checkFieldsForEmptyValues();
                    }
                })
                .show();
    }

    private void getRolelist() {
        Map<String, String> params = new HashMap<>();
        // Called from onCreate, so the mobile field read here has not yet been typed into.
        params.put("MobileNo", binding.etMobile.getText().toString().trim());
        // Uses the stored token; the answer comes back in notifySuccess under the "role" tag.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.GetAllIamA, params, NewUserInfoActivity.this, "role", ZamitSharedPref.getInstance(this).getToken()).postUserRequest();
    }

    /**
     * A password counts when it has 6 to 15 characters, as on the login screen.
     */
    private boolean isPasswordValid() {
        int length = binding.etPassword.getText().toString().trim().length();
        // The length is taken after trimming, so spaces around the password don't count. Example:
        // "abc12" (5) fails, "abc123" (6) passes, and 16 characters fail.
        return length > 5 && length <= 15;
    }

    /**
     * Finish is enabled once the name, the e-mail address, the mobile number, a password, a role
     * and the privacy policy box are filled in.
     */
    void checkFieldsForEmptyValues() {
        boolean passwordValid = isPasswordValid();
        binding.passwordImagecircle.setImageResource(passwordValid ? R.mipmap.v_check : R.mipmap.v_uncheck);
        String email = binding.etEMail.getText().toString().trim();
        // The e-mail hint shows only for a non-empty address that fails validation, so an empty
        // field gives no warning but still keeps Finish disabled.
        binding.linearEmailValidation.setVisibility(!email.isEmpty() && !Utilities.validateEmailId(email) ? View.VISIBLE : View.GONE);
        // Only presence is checked here. The stricter name pattern, the name length, the ISD code
        // and the mobile format are left to register(), which reports them with a message.
        if (binding.etFirstName.getText().toString().trim().isEmpty()
                || !Utilities.validateEmailId(email)
                || binding.etMobile.getText().toString().trim().isEmpty()
                || !passwordValid
                || roleID == null
                || !binding.chkPrivacyPolicy.isChecked()) {
            binding.tvFinish.setEnabled(false);
            binding.tvFinish.setBackgroundResource(R.drawable.buttondiabled);
            binding.tvFinish.setTextColor(Color.parseColor("#b3ffffff"));
        } else {
            binding.tvFinish.setEnabled(true);
            binding.tvFinish.setBackgroundResource(R.drawable.buttonenabled);
            binding.tvFinish.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Checks the fields in a fixed order and reports only the first failure, focusing its field.
     * RegisterProfile is sent only when every check passes and a network is connected.
     */
    private void register() {
        String firstName = binding.etFirstName.getText().toString().trim();
        String mobile = binding.etMobile.getText().toString().trim();
        String isd = binding.etIsd.getText().toString().trim();
        if (firstName.isEmpty()) {
            error("Please enter First Name");
            binding.etFirstName.requestFocus();
        } else if (!firstName.matches("[a-zA-Z.? ]*")) {
            error("Please enter valid First Name");
            binding.etFirstName.requestFocus();
        } else if (firstName.length() > 25) {
            error("First Name can contain up to 25 characters");
            binding.etFirstName.requestFocus();
        } else if (!Utilities.validateEmailId(binding.etEMail.getText().toString().trim())) {
            error("Please enter valid Email-ID");
            binding.etEMail.requestFocus();
        } else if (isd.isEmpty()) {
            error("Please enter ISD Code");
            binding.etIsd.requestFocus();
        } else if (!mobile.matches("[0-9]{7,15}")) {
            error("Please enter valid Mobile Number");
            binding.etMobile.requestFocus();
        } else if (!isPasswordValid()) {
            error("Password must have 6 to 15 characters");
            binding.etPassword.requestFocus();
        } else if (roleID == null) {
            error("Please select I am a");
        } else if (!binding.chkPrivacyPolicy.isChecked()) {
            error("Please accept the Privacy Policy");
        } else {
            // When offline only a toast is shown, and Finish stays enabled for another try.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
                return;
            }
            // Disabling Finish stops a second submission while the request is pending; notifyError
            // enables it again through checkFieldsForEmptyValues.
            binding.tvFinish.setEnabled(false);
            binding.tvFinish.setBackgroundResource(R.drawable.buttondiabled);
            binding.tvFinish.setTextColor(Color.parseColor("#b3ffffff"));
            binding.progressBarLoder.setVisibility(View.VISIBLE);
            binding.tvWaiting.setVisibility(View.VISIBLE);

            String password = binding.etPassword.getText().toString().trim();
            Map<String, String> params = new HashMap<>();
            params.put("FirstName", firstName);
            // The form asks for one name only, so the last name is sent empty.
            params.put("LastName", "");
            params.put("EmailID", binding.etEMail.getText().toString().trim());
            params.put("Gender", mStringGender);
            params.put("MobileNo", mobile);
            params.put("Password", password);
            // The screen has no confirmation field, so the password is sent as its own
            // confirmation.
            params.put("ConfirmPassword", password);
            params.put("ISDCode", isd);
            params.put("IamAID", roleID);
            // Date of birth, country and locality are sent as shown, empty if never filled.
            params.put("DOB", binding.tvDob.getText().toString().trim());
            params.put("Country", binding.country.getText().toString().trim());
            params.put("Locality", binding.locality.getText().toString().trim());
            // The marketing and advert boxes are sent as "true" or "false".
            params.put("IsMarketing", String.valueOf(binding.chkMarketing.isChecked()));
            params.put("IsAdverts", String.valueOf(binding.chkAdverts.isChecked()));
            new UploadDocumentTest(mContext, roboto_regular, URL_Constant.RegisterProfile, params, NewUserInfoActivity.this, "userInfoPost", "dummyToken").postUserRequest();
        }
    }

    /**
     * Logs the new account in with the user name the registration answered and the chosen password.
     */
    private void login() {
        // notifySuccess hides the indicator again when the answer arrives.
        binding.progressBarLoder.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("grant_type", "password");
        // Reads the user name stored from the userInfoPost answer, so login must run only after
        // that save.
        params.put("username", ZamitSharedPref.getInstance(this).getUserName());
        params.put("password", binding.etPassword.getText().toString().trim());
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LoginURL, params, NewUserInfoActivity.this, "finalLogin", "dummyToken").postUserRequest();
    }

    private void checkIsEmailVerified() {
        HashMap<String, String> params = new HashMap<>();
        // Sends no parameters, only the token saved from the finalLogin answer, and uses the
        // endpoint itself as the request tag.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CheckEmailVarification, params, NewUserInfoActivity.this, URL_Constant.CheckEmailVarification, ZamitSharedPref.getInstance(this).getToken()).postUserRequest();
    }

    /**
     * Shows the inline alert and a dialog with msg, and scrolls the form to offset 300 after 200
     * ms. Nothing here hides tvAlert again once it is shown.
     */
    public void error(String msg) {
        binding.tvAlert.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scollViewMain.smoothScrollTo(0, 300);
            }
        }, 200);
        MessageAlert.ShowAlertDialog(NewUserInfoActivity.this, "Alert", roboto_regular, msg, "OK");
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Every answer hides the progress indicators first, including answers that then start a
        // follow-up request.
        binding.progressBarLoder.setVisibility(View.INVISIBLE);
        binding.tvWaiting.setVisibility(View.GONE);
        try {
            if (requestType.equalsIgnoreCase("userInfoPost")) {
                // The registration answer carries the new user id in "data" and the login name in
                // "userName"; both are saved before login() reads the name.
                if (response.getBoolean("success")) {
                    String userId = response.getString("data");
                    String userName = response.getString("userName");
                    ZamitSharedPref.getInstance(this).saveUserId(userId);
                    ZamitSharedPref.getInstance(this).saveUserName(userName);
                    login();
                } else {
                    String message = response.getString("message");
                    ToastMessage.showToast(getApplicationContext(), message);
                    // For a refused registration, an existing user is sent back to the previous
                    // screen. Otherwise the e-mail is cleared so another can be typed, and through
                    // the text watcher this also disables Finish.
                    if (isUserExist) {
                        finish();
                    } else {
                        binding.etEMail.setText("");
                    }
                }
            } else if (requestType.equalsIgnoreCase("finalLogin")) {
                isVoteOpened = response.getBoolean("isVoteOpened");
                isUserVoted = response.getBoolean("isUserVoted");
                JSONArray roles = response.getJSONArray("roles");
                // Only the first role is kept, and an empty array leaves the stored role
                // unchanged.
                if (roles.length() > 0) {
                    ZamitSharedPref.getInstance(this).saveUserRole(roles.get(0).toString());
                }
                ZamitSharedPref.getInstance(this).saveToken(response.getString("token"));
                ZamitSharedPref.getInstance(this).saveUserId(response.getString("userId"));
                ZamitSharedPref.getInstance(this).saveName(response.getString("profileName"));
                ZamitSharedPref.getInstance(this).saveUser_FirstName(response.getString("userFirstName"));
                ZamitSharedPref.getInstance(this).saveUserPhoto(response.getString("userPhoto"));
                // The mobile number, ISD code and e-mail are taken from the form, not from the
                // answer.
                ZamitSharedPref.getInstance(this).saveMobileNumber(binding.etMobile.getText().toString().trim());
                ZamitSharedPref.getInstance(this).savePhoneCountryCode(binding.etIsd.getText().toString().trim());
                ZamitSharedPref.getInstance(this).saveEmailID(binding.etEMail.getText().toString().trim());
                ZamitSharedPref.getInstance(this).saveLoginType("");
                ZamitSharedPref.getInstance(this).saveISLoggedIN(true);
                // Must run after saveToken, since the check sends the stored token.
                checkIsEmailVerified();
            } else if (requestType.equalsIgnoreCase(URL_Constant.CheckEmailVarification)) {
                // A check answer without success leaves the user on this screen with nothing
                // shown.
                if (response.getBoolean("success")) {
                    route(response);
                }
            } else if (requestType.equalsIgnoreCase("role")) {
                // Both lists are cleared and refilled together so their indexes stay aligned; an
                // answer without success or data leaves them as they were.
                if (response.getBoolean("success") && response.has("data")) {
                    JSONArray data = response.getJSONArray("data");
                    allrole.clear();
                    allroleId.clear();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject role = data.getJSONObject(i);
                        allrole.add(role.getString("iamTitle"));
                        allroleId.add(role.getString("iamAID"));
                    }
                }
            }
        } catch (JSONException e) {
            // A missing or mistyped key in any answer stops handling of that answer here, leaving
            // only a stack trace.
            e.printStackTrace();
        }
    }

    /**
     * The same routing as after a login from the account list.
     */
    private void route(JSONObject response) throws JSONException {
        Intent intent;
        // An unverified e-mail always leads to the verification screen, whatever the page name.
        // When verified, an open vote decides first. Otherwise pageName picks the screen, ignoring
        // case, and an unknown name leads to ActivityLandingPage. Example: with the vote closed,
        // "welcomepage" opens ZisaWelcomePageActivity.
        if (response.getBoolean("isEmailVerified")) {
            String pageName = response.getString("pageName");
            if (isVoteOpened) {
                if (isUserVoted) {
                    intent = new Intent(this, GraphResultActivity.class);
                } else {
                    intent = new Intent(this, VotingTypeActivity.class);
                }
            } else if (pageName.equalsIgnoreCase("ZisaCountDown") || pageName.equalsIgnoreCase("ZisaWinner")) {
                intent = new Intent(this, ZisaAwardActivity.class);
            } else if (pageName.equalsIgnoreCase("WelcomePage")) {
                intent = new Intent(this, ZisaWelcomePageActivity.class);
            } else if (pageName.equalsIgnoreCase("BBCompetition")) {
                intent = new Intent(this, TournamentTypeActivity.class);
            } else if (pageName.equalsIgnoreCase("CompetitionLanding")) {
                intent = new Intent(this, Competition_LandingPage.class);
            } else {
                intent = new Intent(this, ActivityLandingPage.class);
            }
        } else {
            intent = new Intent(this, EmailVerficationActivity.class);
            intent.putExtra("islockscreen", response.getBoolean("isLockScreen"));
            intent.putExtra("isVoteOpened", isVoteOpened);
            intent.putExtra("isUserVoted", isUserVoted);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        // After the next screen starts, this screen and any login screens still alive are closed;
        // each is checked for null first because it may already be gone.
        finish();
        if (NewLoginRegistrationActivity.newLoginRegistrationActivity != null) {
            NewLoginRegistrationActivity.newLoginRegistrationActivity.finish();
        }
        if (NewLoginUserListActivity.getInstance() != null) {
            NewLoginUserListActivity.getInstance().finish();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.d("Volly", "Volley requester " + requestType);
        binding.progressBarLoder.setVisibility(View.INVISIBLE);
        binding.tvWaiting.setVisibility(View.GONE);
        // Turns Finish back on if the form still qualifies, since register() disabled it before
        // sending.
        checkFieldsForEmptyValues();
        // A response from the server is read as JSON for its "message"; no response at all is
        // shown as the network toast.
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
                // If the body is missing, is not JSON or has no "message", the exception is caught
                // and nothing is shown.
                JSONObject jsonObject = new JSONObject(body);
                String message = jsonObject.getString("message");
                error(message);
                // Any isLogout that is present and not null, whatever its value, adds the session
                // logout alert on top of the error dialog.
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
     * When nothing has focus, a new View stands in, so the call always has a view to ask for a
     * window token.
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
    protected void onPause() {
        super.onPause();
        // Logs a "SignUp" analytics event every time the screen leaves the foreground, not only
        // when sign-up completes.
        new Utilities(this).setFirebaseAnalytics("SignUp", "", "", "", this);
    }
}
