/*
 * Shows a greeting and a single confirm button, logs analytics events, and tells the caller the
 * user's choice only through the result code. Both the button and the close icon set the result
 * and finish at once, so the calling step acts on it in its onActivityResult.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.applicationprocess;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.databinding.ActivityAbandonProcessBinding;

/**
 * "Save and exit" from any step of the admission application: asks the user to confirm. Saving
 * returns RESULT_OK to the step, which stores its draft and leaves the flow; closing returns
 * RESULT_CANCELED and the step stays open.
 */
public class ApplicationProcessActivity extends AppCompatActivity {

    ActivityAbandonProcessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAbandonProcessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The greeting is built from the first name stored in ZamitSharedPref, followed by a
        // comma.
        binding.txtUser.setText("Hi " + ZamitSharedPref.getInstance(this).getUser_FirstName() + ",");
        binding.button.setText(Constants.APPLICATIONPROCESSACTIVITY_BUTTON);

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's analytics event is sent before the result is set, so it is logged
                // even though the screen closes straight away.
                Utils.firebaseEvent(ApplicationProcessActivity.this, "button", Constants.APPLICATIONPROCESSACTIVITY_BUTTON, Constants.ZCASCHILDID);
                setResult(RESULT_OK);
                finish();
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon sends no analytics event, and RESULT_CANCELED reaches the caller
                // with no extras.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        Utils.firebaseEvent(this, "activity", Constants.APPLICATIONPROCESSACTIVITY, Constants.ZCASCHILDID);
    }
}
