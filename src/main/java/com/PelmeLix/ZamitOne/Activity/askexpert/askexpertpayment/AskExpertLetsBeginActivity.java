/*
 * Introductory "how it works" screen for asking an expert. onCreate loads two Roboto fonts from
 * assets and applies them: medium for the title and the four point headings, regular for the
 * descriptions. The activity is its own click listener. "Let's begin" opens the category selection
 * screen, and the back bar closes this one. The screen holds no state beyond its view references.
 */
package com.PelmeLix.ZamitOne.Activity.askexpert.askexpertpayment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;

public class AskExpertLetsBeginActivity extends AppCompatActivity implements View.OnClickListener {
    private LinearLayout back_layout;
    private TextView title, tv_letsBegin, tv_howItWorksDesc, tv_point_1, tv_point_2, tv_point_3, tv_point_4, tv_desc1, tv_desc2, tv_desc3, tv_desc4;
    private Typeface roboto_mediumbold, roboto_regular;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_expert_lets_begin);

        mContext = this;
        Utilities.checkApiLevel(this);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        // Fonts are loaded once here and shared by all the text views below, rather than created
        // for each view.
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        tv_letsBegin = findViewById(R.id.tv_letsBegin);
        title = findViewById(R.id.title);
        tv_howItWorksDesc = findViewById(R.id.tv_howItWorksDesc);
        tv_point_1 = findViewById(R.id.tv_point_1);
        tv_point_2 = findViewById(R.id.tv_point_2);
        tv_point_3 = findViewById(R.id.tv_point_3);
        tv_point_4 = findViewById(R.id.tv_point_4);

        tv_desc1 = findViewById(R.id.tv_desc1);
        tv_desc2 = findViewById(R.id.tv_desc2);
        tv_desc3 = findViewById(R.id.tv_desc3);
        tv_desc4 = findViewById(R.id.tv_desc4);
        back_layout = findViewById(R.id.back_layout);
        // Only these two views are given a listener, so onClick only ever sees their ids.
        tv_letsBegin.setOnClickListener(this);
        back_layout.setOnClickListener(this);

        title.setText("Ask An Expert");
        title.setTypeface(roboto_mediumbold);
        tv_howItWorksDesc.setTypeface(roboto_regular);
        tv_point_1.setTypeface(roboto_mediumbold);
        tv_point_2.setTypeface(roboto_mediumbold);
        tv_point_3.setTypeface(roboto_mediumbold);
        tv_point_4.setTypeface(roboto_mediumbold);
        tv_desc1.setTypeface(roboto_regular);
        tv_desc2.setTypeface(roboto_regular);
        tv_desc3.setTypeface(roboto_regular);
        tv_desc4.setTypeface(roboto_regular);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_letsBegin:
                // Opens the category step without finishing this screen, so going back from it
                // returns here.
                startActivity(new Intent(this, AskExpertChooseCategoryActivity.class));
                break;
            case R.id.back_layout:
                finish();
                break;
        }
    }
}
