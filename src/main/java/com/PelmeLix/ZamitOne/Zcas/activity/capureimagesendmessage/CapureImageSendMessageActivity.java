/*
 * Reads three string extras once in onCreate, loads the file Uri into an embedded WebView with a
 * progress bar shown until the first page finishes, and wires three groups of views. The preview
 * link opens an external viewer, the cancel group ends with RESULT_CANCELED, and the send group
 * ends with RESULT_OK and the trimmed message. Only fileUri outlives onCreate, because the preview
 * button needs it later.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.capureimagesendmessage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.databinding.ActivityCapureImageSendMessageBinding;

/**
 * Preview before sending a picture or document in the chat with a school: shows the file
 * ("captureuri", "filename") and lets the user write the message that goes with it
 * ("usermessage", filled in with what was typed in the chat). Send returns RESULT_OK with the
 * message as "usermessage"; the chat then sends both. Closing or picking another file returns
 * RESULT_CANCELED.
 */
public class CapureImageSendMessageActivity extends AppCompatActivity {

    ActivityCapureImageSendMessageBinding binding;
    Uri fileUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCapureImageSendMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The caller must supply "captureuri", because the WebView load and the preview button
        // both depend on this parsed Uri.
        fileUri = Uri.parse(getIntent().getStringExtra("captureuri"));
        String fileName = getIntent().getStringExtra("filename");
        String userMessage = getIntent().getStringExtra("usermessage");

        binding.tvFileName.setText(fileName);
        binding.tvErrorMessage.setVisibility(View.GONE);
        // The message field is overwritten only when the chat passed a message. Otherwise it keeps
        // the layout's initial text.
        if (userMessage != null) {
            binding.etMessage.setText(userMessage);
        }

        WebView webView = binding.wbDocLoader;
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        // Overview mode together with a wide viewport scales the loaded file to fit the view's
        // width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.pbLoader.setVisibility(View.GONE);
            }
        });
        // The progress bar is shown just before loading starts and is hidden only by
        // onPageFinished above.
        binding.pbLoader.setVisibility(View.VISIBLE);
        webView.loadUrl(fileUri.toString());

        binding.tvPreviewDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the file in the device's viewer for its type.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The MIME type is taken from the content resolver, and the read-grant flag lets
                // the outside viewer open a content Uri it does not own.
                intent.setDataAndType(fileUri, getContentResolver().getType(fileUri));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastMessage.showToast(CapureImageSendMessageActivity.this, "No app found to open this file");
                }
            }
        });

        // One listener is shared by the close icon, the edit row and the edit text. All three mean
        // the user wants another file.
        View.OnClickListener cancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        };
        binding.ivRetackClose.setOnClickListener(cancel);
        binding.clEditDoc.setOnClickListener(cancel);
        binding.tvEditDoc.setOnClickListener(cancel);

        // One send listener serves both upload icons, so either of them returns the same result.
        View.OnClickListener send = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.firebaseEvent(CapureImageSendMessageActivity.this, "button", "SendChatFile", Constants.ZCASCHILDID);
                Intent data = new Intent();
                // The message is trimmed and may be empty, so the chat receives "" rather than
                // null when nothing was typed.
                data.putExtra("usermessage", binding.etMessage.getText().toString().trim());
                setResult(RESULT_OK, data);
                finish();
            }
        };
        binding.ivUploadFile.setOnClickListener(send);
        binding.ivAddMessageFile.setOnClickListener(send);
    }
}
