/*
 * Loads the address from the intent into a WebView that keeps all navigation inside itself. A
 * progress dialog shows from the start of each page load until it finishes, and the back key walks
 * the page history. The header shows the title, and its back area closes the screen. The dialog is
 * created in onCreate and dismissed again in onDestroy.
 */
package com.PelmeLix.ZamitOne.ZCampus;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.databinding.ActivityZcampusWebviewBinding;

/**
 * Shows a web page inside the app: the campus and jobs portals from the landing page, and webinar
 * links. The intent brings the page address ("webUrl") and the header text ("title").
 */
public class ZCampusWebViewActivity extends Activity {

    ActivityZcampusWebviewBinding binding;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityZcampusWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utilities.checkApiLevel(this);

        // Either extra may be missing. A missing title leaves the header empty.
        String webUrl = getIntent().getStringExtra("webUrl");
        String title = getIntent().getStringExtra("title");

        binding.title.setText(title);
        binding.title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf"));
        binding.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading please wait...");
        // The dialog is cancelable, so the user can hide it during a slow load. The next page
        // start shows it again.
        progressDialog.setCancelable(true);

        WebView webView = binding.webViewLogin;
        // JavaScript and DOM storage are switched on for the loaded pages and every page they link
        // to.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links stay inside this screen.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Skipped once the activity is finishing, because showing a dialog on a window
                // that is going away would fail.
                if (!isFinishing()) {
                    progressDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Dismissing a dialog that is not showing does nothing, so extra finish calls, for
                // example after redirects, have no effect.
                progressDialog.dismiss();
            }
        });
        webView.loadUrl(webUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first and closes the screen at the first page.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webViewLogin.canGoBack()) {
            binding.webViewLogin.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes, so a load still running at close leaves no dialog
        // attached to a destroyed activity.
        progressDialog.dismiss();
        super.onDestroy();
    }
}
