/*
 * Routes an incoming app-link intent to the main page when the stored login flag is set, and
 * otherwise to the login/registration screen. It finishes itself in both cases, so it does not
 * remain behind the screen it opens. The link URI is written to the log, and neither new intent
 * carries it.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.PelmeLix.ZamitOne.UserRegistrationLogin.NewLoginRegistrationActivity;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;

public class DeepLinkingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Intent appLinkIntent = getIntent();
        String appLinkAction = appLinkIntent.getAction();
        Uri appLinkData = appLinkIntent.getData();
        Log.e("TAG", "data" + appLinkData);

        if (ZamitSharedPref.getInstance(this).getISLoggedIN()) {
            startActivity(new Intent(DeepLinkingActivity.this, MainPageActivity.class));
            finish();
        } else {
            startActivity(new Intent(DeepLinkingActivity.this, NewLoginRegistrationActivity.class));
            finish();
        }
    }
}
