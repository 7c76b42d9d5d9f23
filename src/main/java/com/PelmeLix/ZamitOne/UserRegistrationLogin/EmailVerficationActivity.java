/*
 * Shows the email address stored in shared preferences and gets the user to verify it before the
 * app moves on. The field is read-only until the edit control turns on edit mode. In edit mode the
 * main button reads SAVE and posts UpdateUserEmail; otherwise it posts SendVerificationEmail.
 * Every server reply comes back to notifySuccess or notifyError, keyed by the URL constant that
 * also serves as the request tag. For lock-screen users a MyCount timer posts
 * CheckEmailVarification, and each locked reply starts a new timer, so the check repeats.
 * Otherwise CheckUserVote picks the next screen from the intent's vote flags and the server's
 * pageName, then finishes.
 */
package com.PelmeLix.ZamitOne.UserRegistrationLogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.LogoutController;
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
import com.PelmeLix.ZamitOne.databinding.ActivityEmailVerifyLayoutBinding;
import com.PelmeLix.ZamitOne.tournament.TournamentTypeActivity;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IResult so that the network helpers report back to this activity, and TextWatcher so
 * that the email field can drive the main button's enabled state.
 */
public class EmailVerficationActivity extends Activity implements IResult, View.OnClickListener, TextWatcher {
    ActivityEmailVerifyLayoutBinding binding;
    Typeface roboto_regular, roboto_mediumbold;
    /**
     * isEditmodeofemail decides whether tv_verifyemail saves or sends. isblockuser starts from the
     * "islockscreen" extra and becomes true on a locked check reply; it decides whether a
     * successful send routes on or starts the verification timer.
     */
    boolean isEditmodeofemail = false, isVoteOpened, isUserVoted, isblockuser = false;
    /**
     * Holds the latest timer. It is replaced on each polling round and cancelled when edit mode
     * starts, before routing and in onDestroy.
     */
    MyCount counter;
    /**
     * Filled from the pageName of send or check replies and read by CheckUserVote; the empty
     * default falls through to ActivityLandingPage.
     */
    String pageName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmailVerifyLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utilities.checkApiLevel(EmailVerficationActivity.this);
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");

        binding.progressBarLoderEmailVerify.setVisibility(View.INVISIBLE);
        binding.linearEmailValidation.setVisibility(View.INVISIBLE);

        binding.verifytextTv.setTypeface(roboto_mediumbold);
        binding.emailVerifyHeader.logout.setTypeface(roboto_mediumbold);
        binding.tvEditmailtext.setTypeface(roboto_mediumbold);
        // The stored address is shown with the field disabled, so it reads as plain text until
        // edit mode enables it.
        binding.inputEmail.setText(ZamitSharedPref.getInstance(EmailVerficationActivity.this).getEmailID());
        binding.inputEmail.setEnabled(false);

        binding.editemaillayout.setOnClickListener(this);
        // setText calls made later on this field also fire onTextChanged, which resets the button
        // state from the new text length.
        binding.inputEmail.addTextChangedListener(this);
        binding.emailVerifyHeader.backLayout.setOnClickListener(this);
        binding.tvVerifyemail.setOnClickListener(this);
        binding.emailVerifyHeader.logout.setOnClickListener(this);

        //Show the email cursor only while the soft keyboard is open
        final View activityRootView = findViewById(R.id.rootView);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The gap is the window root's height minus this layout's height; a gap
                        // above 200dp is taken to mean the soft keyboard is open. Example: at
                        // density 2.0, 200dp is 400px, and a 1920px root with a 1200px layout
                        // gives 720 > 400, so the cursor shows.
                        int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                        if (heightDiff > dpToPx(EmailVerficationActivity.this, 200)) {
                            binding.inputEmail.setCursorVisible(true);
                        } else {
                            binding.inputEmail.setCursorVisible(false);
                        }
                    }
                });
        // The three flags come from the launching intent and default to false. isVoteOpened is
        // also copied into the shared AppData field.
        isblockuser = getIntent().getBooleanExtra("islockscreen", false);
        isUserVoted = getIntent().getBooleanExtra("isUserVoted", false);
        isVoteOpened = getIntent().getBooleanExtra("isVoteOpened", false);
        AppData.isVoteOpened = isVoteOpened;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.logout:
                new LogoutController(EmailVerficationActivity.this).LogOut();
                break;
            case R.id.back_layout:
                // Leaves edit mode without saving. Reloading the stored email throws away whatever
                // was typed, and the button is then forced back to the enabled verify state
                // whatever onTextChanged decided.
                isEditmodeofemail = false;
                binding.emailVerifyHeader.logout.setVisibility(View.VISIBLE);
                binding.linearEmailValidation.setVisibility(View.INVISIBLE);
                binding.emailVerifyHeader.backLayout.setVisibility(View.GONE);
                binding.editemaillayout.setVisibility(View.VISIBLE);
                binding.inputEmail.setText(ZamitSharedPref.getInstance(EmailVerficationActivity.this).getEmailID());
                binding.inputEmail.setEnabled(false);

                binding.tvVerifyemail.setText(getString(R.string.verify_email));
                binding.tvVerifyemail.setBackgroundResource(R.drawable.buttonenabled);
                binding.tvVerifyemail.setEnabled(true);
                binding.tvVerifyemail.setTextColor(Color.parseColor("#ffffff"));
                break;
            case R.id.editemaillayout:
                // Cancelling here stops a pending verification check from firing and routing away
                // while the user is editing.
                if (counter != null) {
                    counter.cancel();
                }
                isEditmodeofemail = true;
                binding.editemaillayout.setVisibility(View.INVISIBLE);
                binding.emailVerifyHeader.logout.setVisibility(View.GONE);
                binding.emailVerifyHeader.backLayout.setVisibility(View.VISIBLE);
                binding.inputEmail.setEnabled(true);
                // Puts the cursor at the end of the current text so typing appends to it.
                binding.inputEmail.setSelection(binding.inputEmail.getText().length());

                binding.tvVerifyemail.setText("SAVE");
                showSoftKeyboard(binding.inputEmail);
                break;
            case R.id.tv_verifyemail:
                if (isEditmodeofemail) {
                    String email = binding.inputEmail.getText().toString().trim();
                    // The check runs on the trimmed text. A failure shows the inline error, which
                    // the next keystroke hides again through onTextChanged.
                    if (Utilities.validateEmailId(email)) {
                        updateEmail();
                    } else {
                        binding.linearEmailValidation.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The button stays disabled until a SendVerificationEmail reply turns it back
                    // on, so repeat taps cannot queue more sends.
                    binding.tvVerifyemail.setEnabled(false);
                    binding.tvVerifyemail.setBackgroundResource(R.drawable.buttondiabled);
                    binding.tvVerifyemail.setTextColor(Color.parseColor("#b3ffffff"));
                    verificationEmail();
                }
                break;
        }
    }

    /**
     * Hides the keyboard, shows the spinner and posts the field text as EmailId with the stored
     * token. The reply arrives in the UpdateUserEmail branch of notifySuccess.
     */
    private void updateEmail() {
        hideKeyboard(EmailVerficationActivity.this);
        binding.progressBarLoderEmailVerify.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<String, String>();
        params.put("EmailId", binding.inputEmail.getText().toString());
        UploadDocumentTest upload = new UploadDocumentTest(EmailVerficationActivity.this, roboto_regular,
                URL_Constant.UpdateUserEmail,
                params, this, URL_Constant.UpdateUserEmail,
                ZamitSharedPref.getInstance(EmailVerficationActivity.this).getToken());
        upload.postUserRequest();
    }

    /**
     * Dispatches on requestType, compared without regard to case. Any exception, including a
     * missing JSON key, is caught and dropped, so handling simply stops at the failing line.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.SendVerificationEmail)) {
                // On success both paths re-enable the button. A user who is not locked is routed
                // at once. A locked user gets a 3-second timer whose finish posts the first
                // CheckEmailVarification.
                if (response.getBoolean("success")) {
                    binding.progressBarLoderEmailVerify.setVisibility(View.INVISIBLE);
                    String strMsg = response.getString("message");
                    pageName = response.getString("pageName");
                    binding.tvVerifyemail.setBackgroundResource(R.drawable.buttonenabled);
                    binding.tvVerifyemail.setEnabled(true);
                    binding.tvVerifyemail.setTextColor(Color.parseColor("#ffffff"));
                    if (!isblockuser) {
                        if (counter != null) {
                            counter.cancel();
                        }
                        ToastMessage.showToast(EmailVerficationActivity.this, strMsg);
                        CheckUserVote();
                    } else {
                        // onTick is empty, so only onFinish matters: it fires 3000 ms after start
                        // and posts the verification check.
                        counter = new MyCount(3000, 1000);
                        counter.start();

                        ToastMessage.showToast(EmailVerficationActivity.this, "Please check your email and verify zamit account");
                    }
                } else {
                    // A false success only clears the spinner and re-enables the button, with no
                    // message shown.
                    binding.progressBarLoderEmailVerify.setVisibility(View.INVISIBLE);
                    binding.tvVerifyemail.setBackgroundResource(R.drawable.buttonenabled);
                    binding.tvVerifyemail.setEnabled(true);
                    binding.tvVerifyemail.setTextColor(Color.parseColor("#ffffff"));
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.UpdateUserEmail)) {
                binding.progressBarLoderEmailVerify.setVisibility(View.INVISIBLE);
                // On success the new address is saved, then read back from preferences into the
                // field, and the screen returns to the non-edit layout. A false success only hides
                // the spinner.
                boolean isEmailChanged = response.getBoolean("success");
                if (isEmailChanged) {
                    ZamitSharedPref.getInstance(EmailVerficationActivity.this).saveEmailID(binding.inputEmail.getText().toString());
                    isEditmodeofemail = false;
                    binding.emailVerifyHeader.backLayout.setVisibility(View.GONE);
                    binding.editemaillayout.setVisibility(View.VISIBLE);
                    binding.emailVerifyHeader.logout.setVisibility(View.VISIBLE);
                    binding.inputEmail.setText(ZamitSharedPref.getInstance(EmailVerficationActivity.this).getEmailID());
                    binding.inputEmail.setEnabled(false);

                    binding.tvVerifyemail.setText(getString(R.string.verify_email));
                    binding.tvVerifyemail.setBackgroundResource(R.drawable.buttonenabled);
                    binding.tvVerifyemail.setEnabled(true);
                    binding.tvVerifyemail.setTextColor(Color.parseColor("#ffffff"));
                    String successmesg = response.getString("message");
                    ToastMessage.showToast(EmailVerficationActivity.this, successmesg);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.CheckEmailVarification)) {
                binding.progressBarLoderEmailVerify.setVisibility(View.INVISIBLE);
                // Verified, or not verified but not locked: the user is routed on. Still locked: a
                // 5-second timer posts the check again, so checks repeat every 5 seconds until a
                // reply changes. A reply with success false ends the repeating.
                if (response.getBoolean("success")) {
                    if (response.getBoolean("isEmailVerified")) {
                        pageName = response.getString("pageName");
                        if (counter != null) {
                            counter.cancel();
                        }
                        CheckUserVote();
                    } else {
                        if (!response.getBoolean("isLockScreen")) {
                            if (counter != null) {
                                counter.cancel();
                            }
                            CheckUserVote();
                        } else {
                            isblockuser = true;
                            // Each locked reply replaces counter with a fresh timer; the previous
                            // one has already finished by the time its check reply arrives.
                            counter = new MyCount(5000, 1000);
                            counter.start();
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * If there is a network response, its body is decoded as UTF-8, parsed as JSON, and its
     * message is shown in an alert. A non-null isLogout key also raises the session-logout alert.
     * A body that is not JSON only prints the JSONException. With no network response, a toast
     * shows the network message instead.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        binding.progressBarLoderEmailVerify.setVisibility(View.INVISIBLE);
        String json = null;
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject responseBody = new JSONObject(json);
                String message = responseBody.getString("message");
                MessageAlert.ShowAlertDialog(this, "Alert",
                        roboto_regular, message, "OK");
                if (!responseBody.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(this, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(this, getString(R.string.network_msg));
        }
    }

    /**
     * Shows the spinner and posts the stored user id with the token; the reply goes to the
     * SendVerificationEmail branch of notifySuccess.
     */
    private void verificationEmail() {
        binding.progressBarLoderEmailVerify.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<String, String>();
        params.put("UserId", ZamitSharedPref.getInstance(EmailVerficationActivity.this).getUserId());
        UploadDocumentTest upload = new UploadDocumentTest(EmailVerficationActivity.this, roboto_regular,
                URL_Constant.SendVerificationEmail,
                params, this, URL_Constant.SendVerificationEmail,
                ZamitSharedPref.getInstance(EmailVerficationActivity.this).getToken());
        upload.postUserRequest();
    }

    /**
     * The parameter map is left empty, so the token is the only user-specific value passed to
     * UploadDocumentTest.
     */
    private void checkIsEmailVerified() {
        HashMap<String, String> params;
        params = new HashMap<String, String>();
        UploadDocumentTest upload = new UploadDocumentTest(EmailVerficationActivity.this, roboto_regular,
                URL_Constant.CheckEmailVarification,
                params, this, URL_Constant.CheckEmailVarification,
                ZamitSharedPref.getInstance(EmailVerficationActivity.this).getToken());
        upload.postUserRequest();

    }

    /**
     * An inner class, so onFinish can call the activity's methods and reach its counter field
     * directly.
     */
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            checkIsEmailVerified();
            // This cancels whatever timer the outer counter field holds at this moment.
            counter.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending onFinish from posting a check after the activity is
        // gone.
        super.onDestroy();
        if (counter != null) {
            counter.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Logs a "VerifyEmail" analytics event each time the screen pauses.
        new Utilities(EmailVerficationActivity.this).setFirebaseAnalytics(
                "VerifyEmail", "", "",
                "", this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        binding.linearEmailValidation.setVisibility(View.INVISIBLE);
        if (binding.inputEmail.getText().toString().trim().length() > 5) {
            binding.tvVerifyemail.setBackgroundResource(R.drawable.buttonenabled);
            binding.tvVerifyemail.setEnabled(true);
            binding.tvVerifyemail.setTextColor(Color.parseColor("#ffffff"));
        } else {
            binding.tvVerifyemail.setEnabled(false);
            binding.tvVerifyemail.setBackgroundResource(R.drawable.buttondiabled);
            binding.tvVerifyemail.setTextColor(Color.parseColor("#b3ffffff"));
        }
    }

    /**
     * The keyboard is requested only if the view actually takes focus.
     */
    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Back is ignored, so this screen is left only by logging out or by being routed on through
     * CheckUserVote.
     */
    @Override
    public void onBackPressed() {

    }

    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Converts dp to pixels with the display density; for example, 200dp at density 3.0 gives
     * 600px.
     */
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    /**
     * An open vote overrides pageName: users who have voted go to GraphResultActivity, others to
     * VotingTypeActivity. Otherwise pageName is matched without regard to case; ZisaCountDown and
     * ZisaWinner both open ZisaAwardActivity, and any other value, including empty, opens
     * ActivityLandingPage. Every path ends with finish().
     */
    private void CheckUserVote() {
        if (isVoteOpened) {
            if (isUserVoted) {
                Intent intent = new Intent(EmailVerficationActivity.this, GraphResultActivity.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(intent);
            } else {
                Intent intent = new Intent(EmailVerficationActivity.this, VotingTypeActivity.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(intent);
            }
        } else {
            if (pageName != null && pageName.equalsIgnoreCase("ZisaCountDown")) {
                Intent intent = new Intent(EmailVerficationActivity.this, ZisaAwardActivity.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(intent);
            } else if (pageName != null && pageName.equalsIgnoreCase("ZisaWinner")) {
                Intent intent = new Intent(EmailVerficationActivity.this, ZisaAwardActivity.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(intent);
            } else if (pageName != null && pageName.equalsIgnoreCase("WelcomePage")) {
                Intent intent = new Intent(EmailVerficationActivity.this, ZisaWelcomePageActivity.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(intent);
            } else if (pageName != null && pageName.equalsIgnoreCase("BBCompetition")) {
                Intent intent = new Intent(EmailVerficationActivity.this, TournamentTypeActivity.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(intent);
            } else if (pageName != null && pageName.equalsIgnoreCase("CompetitionLanding")) {
                Intent intent = new Intent(EmailVerficationActivity.this, Competition_LandingPage.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(intent);
            } else {
                Intent intent = new Intent(EmailVerficationActivity.this, ActivityLandingPage.class);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                startActivity(intent);
            }
        }
        finish();
    }
}
