/*
 * Shows the second step of the booking flow. It sets the "Step 2" title, applies the two Roboto
 * fonts loaded from assets to its labels, and routes taps. Tapping tv_next opens BookASlotActivity
 * with no extras, and back_layout finishes this screen, returning to whatever started it.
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

public class ChooseExpertProfileActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext;
    private Typeface roboto_mediumbold,roboto_regular;
    private TextView title,tv_next, tv_choose_category, tv_choose_category_desc,tv_profile_title,tv_shortDesc,tv_desc;
    private LinearLayout back_layout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_expert_profile);
        mContext = this;
        Utilities.checkApiLevel(this);
        // The fonts are read from the app's assets on each onCreate, and a missing font file makes
        // createFromAsset throw.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");

        tv_next = findViewById(R.id.tv_next);
        tv_choose_category = findViewById(R.id.tv_choose_category);
        tv_choose_category_desc = findViewById(R.id.tv_choose_category_desc);
        tv_profile_title = findViewById(R.id.tv_profile_title);
        tv_shortDesc = findViewById(R.id.tv_shortDesc);
        tv_desc = findViewById(R.id.tv_desc);
        title = findViewById(R.id.title);
        back_layout = findViewById(R.id.back_layout);

        title.setText("Step 2");
        title.setTypeface(roboto_mediumbold);
        tv_next.setTypeface(roboto_regular);
        tv_choose_category.setTypeface(roboto_mediumbold);
        tv_choose_category_desc.setTypeface(roboto_regular);

        tv_profile_title.setTypeface(roboto_regular);
        tv_shortDesc.setTypeface(roboto_regular);
        tv_desc.setTypeface(roboto_regular);


        tv_next.setOnClickListener(this);
        back_layout.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Only tv_next and back_layout are given this listener, so these two cases cover every
        // click that arrives.
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;

            case R.id.tv_next:
                // BookASlotActivity is started on top of this screen, so finishing it leads back
                // here.
                startActivity(new Intent(this,BookASlotActivity.class));
                break;

        }

    }
}
