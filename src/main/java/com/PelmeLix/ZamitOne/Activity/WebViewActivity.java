/*
 * Shows the page at the "url" intent extra in a WebView, under a fixed "Privacy Policy" header,
 * with a blocking progress dialog while it loads. The WebViewClient keeps ordinary links inside
 * the view and hands mailto links to an email app through newEmailIntent. The back key moves back
 * through the WebView history before closing the screen.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;

public class WebViewActivity extends Activity {

    WebView myWebView;
    String webURL, mStringHeading;
    ProgressDialog pDialogUpload;
    Context mContext;
    Typeface typefaceBold;
    TextView tv_header;
    LinearLayout backLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        mContext = WebViewActivity.this;
        // On API 23 and above, the status bar is made gray with dark icons. On API 21–22, only the
        // color is set, since light status-bar icons need API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(WebViewActivity.this, R.color.grayF5));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(WebViewActivity.this, R.color.grayF5));
        }

        webURL = getIntent().getStringExtra("url");
        typefaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        tv_header = findViewById(R.id.title);
        backLayout = findViewById(R.id.back_layout);

        tv_header.setText("Privacy Policy");
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pDialogUpload = new ProgressDialog(mContext);
        pDialogUpload.setMessage("Loading please wait...");
        // Not cancelable, so the user cannot dismiss it by hand; only the WebViewClient callbacks
        // below remove it.
        pDialogUpload.setCancelable(false);

        tv_header.setTypeface(typefaceBold);

        myWebView = findViewById(R.id.webview);

        LaunchWebView();
    }

    /**
     * Shows the progress dialog, turns on JavaScript and the app cache, turns off saving form
     * data, installs the link-handling client, and then loads webURL.
     */
    public void LaunchWebView() {
        showProgressDialogUpload();
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setSaveFormData(false);
        myWebView.getSettings().setAppCacheEnabled(true);

        myWebView.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.e("access_token url  3    ", "" + url);
                // A mailto link is split into recipient, subject, body and cc and sent to an email
                // app, and the current page is reloaded. Any other link is loaded in this same
                // WebView. Both branches return true, so the WebView never handles a link by
                // itself.
                if (url.startsWith("mailto:")) {
                    MailTo mt = MailTo.parse(url);
                    Intent i = newEmailIntent(mContext, mt.getTo(), mt.getSubject(), mt.getBody(), mt.getCc());
                    view.getContext().startActivity(i);
                    view.reload();
                    return true;
                } else {
                    view.loadUrl(url);
                    hideProgressDialogUpload();
                    pDialogUpload.hide();
                    pDialogUpload.cancel();

                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgressDialogUpload();
                Logger.e("access_token url 1     ", "onPageFinished");
                pDialogUpload.hide();
                pDialogUpload.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                hideProgressDialogUpload();
                Logger.e("access_token url 2     ", "onPageFinished");
            }
        });

        myWebView.loadUrl(webURL);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (myWebView.canGoBack()) {
                myWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds an ACTION_SENDTO intent with a bare "mailto:" data URI, so only email apps answer it.
     * For example, a link with subject "Hi" and body "Test" gives a draft with that subject and
     * text, addressed to the parsed recipient.
     */
    private Intent newEmailIntent(Context context, String address, String subject, String body, String cc) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(android.content.Intent.EXTRA_TEXT, body);
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(android.content.Intent.EXTRA_CC, cc);
        return intent;
    }

    private void showProgressDialogUpload() {
        if (!pDialogUpload.isShowing()) {
            pDialogUpload.show();
        }
    }

    /**
     * Hides the dialog if it is showing, and always cancels it, so calling this again after it was
     * hidden does no harm.
     */
    private void hideProgressDialogUpload() {
        if (pDialogUpload.isShowing()) {
            pDialogUpload.hide();
        }
        pDialogUpload.cancel();
    }
}
