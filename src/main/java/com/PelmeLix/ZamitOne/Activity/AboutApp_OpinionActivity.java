/*
 * Shows a review screen where the user types a reply to a question passed in through the launching
 * intent, then posts it to the server as an about-app comment. A text watcher keeps a
 * remaining-character label and the Submit button's enabled look in step with the typed text.
 * Submit starts the loader, disables the button and sends the request; the activity itself
 * receives the reply through IResult. On success notifySuccess either closes the screen or shows
 * the server's message, and notifyError restores the button before reporting the failure.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutApp_OpinionActivity extends Activity implements View.OnClickListener, IResult {
    LoaderControl loaderControl;
    TextView title, text_finish, reviewText, buttonfinish, lblCount;
    LinearLayout back_layout;
    RelativeLayout mainaboutlayout;
    Typeface roboto_mediumbold, roboto_regular;
    EditText edit_review;
    /**
     * Length budget shown in lblCount; for example 15 typed characters show 185, and the
     * subtraction is not clamped in this code.
     */
    static int MAX_COUNT = 200;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutapp_reviewactivity);
        Utilities.checkApiLevel(AboutApp_OpinionActivity.this);
        Utilities utilities=new Utilities(AboutApp_OpinionActivity.this);
        utilities.setFirebaseAnalytics("AboutApp_Opinion","","","",AboutApp_OpinionActivity.this);

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        back_layout=findViewById(R.id.back_layout);
        // With the back control hidden, the visible ways out are the Skip text or a successful
        // submit.
        back_layout.setVisibility(View.INVISIBLE);
        title = findViewById(R.id.title);
        text_finish = findViewById(R.id.text_finish);
        buttonfinish = findViewById(R.id.finish);
        reviewText = findViewById(R.id.reviewText);
        lblCount=findViewById(R.id.lblCount);
        edit_review=findViewById(R.id.edit_review);

        title.setText("Review");
        text_finish.setText("Skip");
        text_finish.setTextColor(getResources().getColor(R.color.activeorange));
        mainaboutlayout=findViewById(R.id.mainaskreviewlayout);
        loaderControl=new LoaderControl(AboutApp_OpinionActivity.this,mainaboutlayout);

        // The question to answer comes from the "questionText" intent extra; a missing extra
        // leaves the label empty.
        reviewText.setText(getIntent().getStringExtra("questionText"));

        title.setTypeface(roboto_mediumbold);
        text_finish.setTypeface(roboto_mediumbold);
        reviewText.setTypeface(roboto_mediumbold);
        lblCount.setTypeface(roboto_mediumbold);

        text_finish.setOnClickListener(this);
        buttonfinish.setOnClickListener(this);

        edit_review.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {}
            public void beforeTextChanged(CharSequence s, int start,int count, int after) {}
            public void onTextChanged(CharSequence s, int start,int before, int count) {
                // Counts every character, spaces included, so the label falls by one per
                // keystroke.
                int remainChar=MAX_COUNT-s.length();
                lblCount.setText(Integer.toString(remainChar));
                // Trimming means a reply of only spaces or newlines keeps Submit disabled, though
                // it still uses up the count.
                if(edit_review.getText().toString().trim().length()>0) {
                    buttonfinish.setEnabled(true);
                    buttonfinish.setBackgroundResource(R.drawable.buttonenabled);
                    buttonfinish.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    buttonfinish.setBackgroundResource(R.drawable.buttondiabled);
                    buttonfinish.setEnabled(false);
                    buttonfinish.setTextColor(Color.parseColor("#b3ffffff"));
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_finish:
                finish();
                break;
            case R.id.finish:
                submitComment();
                break;
        }
    }
    //SUBMIT THE REVIEW COMMENT
    private void submitComment() {
        // The button is disabled before the request so a second tap cannot post the comment twice.
        // It is re-enabled after an error or a rejected reply, because success closes the screen.
        loaderControl.start();
        buttonfinish.setBackgroundResource(R.drawable.buttondiabled);
        buttonfinish.setEnabled(false);
        buttonfinish.setTextColor(Color.parseColor("#b3ffffff"));
        Map<String,String> params=new HashMap<>();
        // The response ID comes from the "responceID" intent extra, spelled as it stands, and the
        // message is sent untrimmed.
        params.put("AboutResponseID",getIntent().getStringExtra("responceID"));
        params.put("Responsemessage",edit_review.getText().toString());
        // The request type passed last is the same URL constant that notifySuccess compares
        // against to recognise this reply.
        UploadDocumentTest getDocumentRequest = new UploadDocumentTest(AboutApp_OpinionActivity.this,roboto_regular, URL_Constant.CreateAboutComment, params, this, ZamitSharedPref.getInstance(AboutApp_OpinionActivity.this).getToken(), URL_Constant.CreateAboutComment,false);
        getDocumentRequest.postUserRequest();
    }
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        loaderControl.stop();
        try {
            // Only a true "success" closes the screen; otherwise the message is shown and Submit re-enabled.
            if (requestType.equalsIgnoreCase(URL_Constant.CreateAboutComment)) {
                // A reply without a "success" key throws here; the catch below swallows it after
                // the loader has already stopped.
                Boolean boolResult = response.getBoolean("success");
                if(boolResult){
                    ToastMessage.showToast(AboutApp_OpinionActivity.this,response.getString("message"));
                    finish();
                }else {
                    buttonfinish.setBackgroundResource(R.drawable.buttonenabled);
                    buttonfinish.setEnabled(true);
                    buttonfinish.setTextColor(Color.parseColor("#ffffff"));
                    MessageAlert.ShowAlertDialog(AboutApp_OpinionActivity.this, "Alert", roboto_regular, response.optString("message"), "OK");
                }
            }
        }catch (Exception e){}
    }
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        buttonfinish.setBackgroundResource(R.drawable.buttonenabled);
        buttonfinish.setEnabled(true);
        buttonfinish.setTextColor(Color.parseColor("#ffffff"));
        Logger.e("Volly", "Volley requester " + requestType);
        // No network response means the server was never reached, so a generic network toast is
        // shown instead of a server message.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 and its "message" field is shown in an
                    // alert; a body that is not JSON only prints a stack trace.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                String responseText = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(AboutApp_OpinionActivity.this, "Alert", roboto_regular, responseText, "OK");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }  else {
            ToastMessage.showToast(AboutApp_OpinionActivity.this, getString(R.string.network_msg));
        }
    }
}
