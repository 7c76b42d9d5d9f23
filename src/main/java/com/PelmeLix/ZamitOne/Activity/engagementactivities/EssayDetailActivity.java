/*
 * Shows up to four HTML-formatted texts passed as intent extras, each with its line breaks
 * removed. Tapping either the OK text or the close icon closes the screen. The ComeFrom extra
 * chooses between two layouts, and any value other than CompetitionUserDetailActivity also logs an
 * analytics event.
 */
package com.PelmeLix.ZamitOne.Activity.engagementactivities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;

public class EssayDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext;
    private ImageView ivClose;
    private TextView text_com_detail, text_com_detail2, text_com_detail3, text_com_detail4, tv_ok;

    /**
     * These defaults are replaced by getStringExtra, which returns null when an extra is absent.
     */
    private String viewDetail = "", viewDetail2 = "", viewDetail3 = "", viewDetail4 = "", comeFrom = "";

    Typeface roboto_mediumbold, roboto_regular;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_essay_detail);

        mContext = this;

        Utilities.checkApiLevel(EssayDetailActivity.this);

        // Fonts are loaded from the app's assets folder; the regular face is applied only to the
        // first three text views.
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        ivClose = findViewById(R.id.ivClose);
        text_com_detail = findViewById(R.id.text_com_detail);
        text_com_detail2 = findViewById(R.id.text_com_detail2);
        text_com_detail3 = findViewById(R.id.text_com_detail3);
        text_com_detail4 = findViewById(R.id.text_com_detail4);
        tv_ok = findViewById(R.id.tv_ok);
        ivClose.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        text_com_detail.setTypeface(roboto_regular);
        text_com_detail2.setTypeface(roboto_regular);
        text_com_detail3.setTypeface(roboto_regular);

        viewDetail = getIntent().getStringExtra("ActivityText");
        viewDetail2 = getIntent().getStringExtra("ActivityText2");
        viewDetail3 = getIntent().getStringExtra("ActivityText3");
        viewDetail4 = getIntent().getStringExtra("ActivityText4");

        // Skips both a missing extra and the literal text null, so the view keeps the text from
        // its layout.
        if (viewDetail != null && !viewDetail.equalsIgnoreCase("null")) {
            // Line breaks are deleted, not replaced by spaces, so a, newline, b becomes ab before
            // HTML parsing; visible line breaks must come from tags such as br.
            viewDetail = viewDetail.replaceAll("(\\r\\n|\\n|\\r)", "");
            text_com_detail.setText(Html.fromHtml(viewDetail));
        }

        if (viewDetail2 != null && !viewDetail2.equalsIgnoreCase("null")) {
            viewDetail2 = viewDetail2.replaceAll("(\\r\\n|\\n|\\r)", "");
            text_com_detail2.setText(Html.fromHtml(viewDetail2));
        }

        if (viewDetail3 != null && !viewDetail3.equalsIgnoreCase("null")) {
            viewDetail3 = viewDetail3.replaceAll("(\\r\\n|\\n|\\r)", "");
            text_com_detail3.setText(Html.fromHtml(viewDetail3));
        }

        if (viewDetail4 != null && !viewDetail4.equalsIgnoreCase("null")) {
            viewDetail4 = viewDetail4.replaceAll("(\\r\\n|\\n|\\r)", "");
            text_com_detail4.setText(Html.fromHtml(viewDetail4));
        }

        comeFrom = getIntent().getStringExtra("ComeFrom");
        // Without ComeFrom, visibility stays as the layout defines it and no analytics event is
        // sent.
        if (comeFrom != null) {
            // Competition flow: the OK text replaces the close icon and the second and third texts
            // are shown. The fourth text's visibility is not changed on either branch.
            if (comeFrom.equalsIgnoreCase("CompetitionUserDetailActivity")) {
                tv_ok.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.GONE);
                text_com_detail2.setVisibility(View.VISIBLE);
                text_com_detail3.setVisibility(View.VISIBLE);
            } else {
                // Any other origin logs the AboutCompetition screen and hides the second and third
                // texts, even if they were filled above.
                new Utilities(EssayDetailActivity.this).setFirebaseAnalytics("AboutCompetition", "", "", "", EssayDetailActivity.this);
                ivClose.setVisibility(View.VISIBLE);
                tv_ok.setVisibility(View.GONE);
                text_com_detail2.setVisibility(View.GONE);
                text_com_detail3.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void onClick(View v) {
        // Both controls share one case and finish the activity, which returns to the caller.
        switch (v.getId()) {
            case R.id.tv_ok:
            case R.id.ivClose: {
                finish();
            }
            break;
        }
    }
}
