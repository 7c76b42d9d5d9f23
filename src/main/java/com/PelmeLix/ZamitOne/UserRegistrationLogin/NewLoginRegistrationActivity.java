/*
 * First sign-in step: checks the typed e-mail's format on the device, then posts it to
 * IsUserExistWithEmail and routes on the reply. The text watcher keeps the clear button, the
 * format hint and Next in step with the field. checkEmail checks connectivity, stores the address
 * in emailID and shows the waiting state. notifySuccess and notifyError both undo that state; the
 * first opens the account list or sign-up, and the second shows the server's message.
 */
package com.PelmeLix.ZamitOne.UserRegistrationLogin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.BaseActivity;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.databinding.ActivityLoginSignupBinding;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The sign-in entry: the user types an e-mail address and the server says whether accounts exist
 * for it. Known addresses go on to NewLoginUserListActivity (pick the account, type the password);
 * unknown ones go to NewUserInfoActivity to sign up.
 */
public class NewLoginRegistrationActivity extends BaseActivity implements IResult {

    /**
     * The open instance, so the screens it leads to can close it once the user is signed in.
     */
    public static NewLoginRegistrationActivity newLoginRegistrationActivity;

    ActivityLoginSignupBinding binding;
    Context mContext;
    Typeface roboto_regular, roboto_mediumbold;
    /**
     * Holds the address sent in the last request, so the next screen gets that address even if the
     * field was edited while waiting.
     */
    String emailID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ActivityLoginSignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        // Overwritten on every onCreate, so it refers to the newest instance.
        newLoginRegistrationActivity = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Utilities.checkApiLevel(this);

        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        binding.tvTextLoginSignup.setTypeface(roboto_mediumbold);
        binding.inputEmail.setTypeface(roboto_regular);
        binding.inputtextlayout.setTypeface(roboto_regular);
        binding.tvNext.setTypeface(roboto_regular);
        binding.tvWaiting.setTypeface(roboto_regular);
        binding.tvConnectSocial.setTypeface(roboto_regular);

        binding.progressBarLoder.setVisibility(View.INVISIBLE);
        binding.tvWaiting.setVisibility(View.GONE);
        binding.clearText.setVisibility(View.GONE);
        binding.linearEmailValidation.setVisibility(View.GONE);
        // Next starts disabled until the field holds a valid address.
        setNextEnabled(false);

        binding.inputEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // The clear button shows only while there is trimmed text.
                binding.clearText.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
                boolean valid = Utilities.validateEmailId(text);
                // The hint under the field shows while a non-empty text is not an e-mail address.
                binding.linearEmailValidation.setVisibility(!text.isEmpty() && !valid ? View.VISIBLE : View.GONE);
                setNextEnabled(valid);
            }
        });

        binding.clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires the watcher, which hides the clear button and the hint
                // and disables Next.
                binding.inputEmail.setText("");
            }
        });

        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                checkEmail(binding.inputEmail.getText().toString().trim());
            }
        });
    }

    private void setNextEnabled(boolean enabled) {
        binding.tvNext.setEnabled(enabled);
        if (enabled) {
            binding.tvNext.setBackgroundResource(R.drawable.buttonenabled);
            binding.tvNext.setTextColor(Color.parseColor("#ffffff"));
        } else {
            binding.tvNext.setBackgroundResource(R.drawable.buttondiabled);
            binding.tvNext.setTextColor(Color.parseColor("#b3ffffff"));
        }
    }

    /**
     * Asks the server which accounts use this e-mail address.
     */
    private void checkEmail(String email) {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline. The check returns before Next is
        // disabled, so the user can tap again at once.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
            return;
        }
        emailID = email;
        // Next is disabled while waiting, so no second request can start from it before the reply.
        setNextEnabled(false);
        binding.progressBarLoder.setVisibility(View.VISIBLE);
        binding.tvWaiting.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("EmailID", email);
        // "checkEmail" is the request type notifySuccess matches.
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.IsUserExistWithEmail, params,
                NewLoginRegistrationActivity.this, "checkEmail", "dummyToken").postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        binding.progressBarLoder.setVisibility(View.INVISIBLE);
        binding.tvWaiting.setVisibility(View.GONE);
        // Next is re-enabled according to the current field's validity rather than simply turned
        // back on.
        setNextEnabled(Utilities.validateEmailId(binding.inputEmail.getText().toString().trim()));
        try {
            if (requestType.equalsIgnoreCase("checkEmail")) {
                // isNull is true both for a missing key and for JSON null, and either case is read
                // as no accounts.
                JSONArray data = response.isNull("data") ? new JSONArray() : response.getJSONArray("data");
                // success false, or success with an empty list, leads to sign-up.
                if (response.getBoolean("success") && data.length() > 0) {
                    // Existing accounts: the next screen lists them again and asks for the password.
                    Intent intent = new Intent(mContext, NewLoginUserListActivity.class);
                    intent.putExtra("emailID", emailID);
                    // Only the first account's userId is passed on.
                    intent.putExtra("userId", data.getJSONObject(0).getString("userId"));
                    intent.putExtra("comingfrom", "Login");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {
                    // No account for this address: sign up.
                    Intent intent = new Intent(mContext, NewUserInfoActivity.class);
                    intent.putExtra("isUserExist", false);
                    intent.putExtra("emailID", emailID);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        } catch (Exception e) {
            // A reply missing "success", or with "data" that is not an array, is only logged and
            // no screen opens.
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.d("Volly", "Volley requester " + requestType);
        binding.progressBarLoder.setVisibility(View.INVISIBLE);
        binding.tvWaiting.setVisibility(View.GONE);
        setNextEnabled(Utilities.validateEmailId(binding.inputEmail.getText().toString().trim()));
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
                // The server's message always appears in an alert; a non-null "isLogout" opens the
                // session-logout dialog as well.
                MessageAlert.ShowAlertDialog(NewLoginRegistrationActivity.this, "Alert", roboto_regular, message, "OK");
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a network response, such as a timeout, only the generic network toast
            // appears.
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        // Without a focused view, a fresh View stands in, so the call always has a view to take a
        // token from.
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when the next screen opens, passing "LoginRegistration"
        // and empty strings to Utilities.setFirebaseAnalytics.
        new Utilities(this).setFirebaseAnalytics("LoginRegistration", "", "", "", this);
    }
}
