/*
 * onCreate sets up the title bar and the web view. It then starts one request carrying the user
 * id, email and name from ZamitSharedPref, the stored token and the request type "BenifitHub",
 * with this activity as the callback. The HTML that comes back arrives in notifyStringSuccess and
 * is drawn in the web view. On failure a network message is shown and the web view stays empty.
 */
package com.PelmeLix.ZamitOne.BenefitHub;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.PelmeLix.ZamitOne.Interface.BenifitResult;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.databinding.ActivityBenifitWebviewBinding;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The Benefit Hub: the user's details are posted as a form to the Benefit Hub page, and the page
 * the server answers with is shown in the web view.
 */
public class BenifitHubActivity extends Activity implements BenifitResult {

    ActivityBenifitWebviewBinding binding;
    Context mContext;
    Typeface roboto_regular;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBenifitWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        Utilities.checkApiLevel(this);
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        binding.title.setText("Benefit Hub");
        binding.title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf"));
        binding.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebView webView = binding.webView;
        // JavaScript and DOM storage are both off by default in a WebView, so they are switched on
        // for the scripts of the returned page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps links the user follows inside this view instead of handing
        // them to a browser app.
        webView.setWebViewClient(new WebViewClient());

        Map<String, String> params = new HashMap<>();
        params.put("UserId", ZamitSharedPref.getInstance(this).getUserId());
        params.put("EmailID", ZamitSharedPref.getInstance(this).getEmailID());
        params.put("Name", ZamitSharedPref.getInstance(this).getName());
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.BenifitHubURL, params, this,
                ZamitSharedPref.getInstance(this).getToken(), "BenifitHub", false).PostDataServer();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
    }

    @Override
    public void notifyStringSuccess(String requestType, String response) {
        // BenifitHubURL is used as the base URL, so relative links and resources in the returned
        // HTML resolve against that address.
        binding.webView.loadDataWithBaseURL(URL_Constant.BenifitHubURL, response, "text/html", "UTF-8", null);
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // The concatenation with "" turns a null error into the text "null" rather than throwing.
        Logger.e("BenifitHub", "" + error);
        ToastMessage.showToast(mContext, getString(R.string.network_msg));
    }
}
