/*
 * onCreate reads the URL extra, wires the close button and sets up the web view before loading it.
 * JavaScript is switched on, a plain WebViewClient keeps link loads inside the view, and a
 * download listener is attached. When the page turns out to be a download, the listener builds an
 * ACTION_VIEW intent from the download's URL and MIME type and starts it, and shows a toast if no
 * app handles it.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.databinding.ActivityPdfshowBinding;

/**
 * Shows a user's resume (the "CoCurricularPdfUrl" extra) in a web view. A document the web view
 * cannot display itself is handed to the device's viewer for it.
 */
public class ShowCoCurricularPdf extends Activity {

    ActivityPdfshowBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfshowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String url = getIntent().getStringExtra("CoCurricularPdfUrl");

        binding.ivClosePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebView webView = binding.webViewLogin;
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, following a link would hand the page to an outside browser
        // instead of loading it in this view.
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // This url is the one the download started from, which is not always the extra
                // that was loaded.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), mimetype);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Thrown when no installed app accepts this URL and MIME type.
                    ToastMessage.showToast(ShowCoCurricularPdf.this, "No app to open this document");
                }
            }
        });
        webView.loadUrl(url);
    }
}
