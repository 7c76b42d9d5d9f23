/*
 * Shows the fourth step of the flow under the title "Step 4". It finds the summary labels, styles
 * them with the Roboto fonts from assets, and listens only on back_layout. The session date, time
 * and price views keep whatever text the layout gives them, since nothing here sets their text and
 * BookASlotActivity starts this screen with no extras.
 */
package com.PelmeLix.ZamitOne.Activity.askexpert.askexpertpayment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;

public class ConfirmAndPayActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext;
    private Typeface roboto_mediumbold,roboto_regular;
    private TextView title,tv_confirmAndPay,tv_sessionDate,tv_title_name,tv_sessionTime,tv_hardText_MRP,tv_MRP,tv_add;
    private LinearLayout back_layout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_and_pay);
        mContext = this;
        Utilities.checkApiLevel(this);
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");


        title = findViewById(R.id.title);
        tv_confirmAndPay = findViewById(R.id.tv_confirmAndPay);
        tv_title_name = findViewById(R.id.tv_title_name);
        tv_sessionDate = findViewById(R.id.tv_sessionDate);
        tv_sessionTime = findViewById(R.id.tv_sessionTime);
        tv_hardText_MRP = findViewById(R.id.tv_hardText_MRP);
        tv_MRP = findViewById(R.id.tv_MRP);
        tv_add = findViewById(R.id.tv_add);
        back_layout = findViewById(R.id.back_layout);

        // back_layout is the only view wired to this listener; tv_confirmAndPay gets a font but no
        // click handler.
        back_layout.setOnClickListener(this);

        // Setting the title in code replaces any text the layout gives it.
        title.setText("Step 4");
        title.setTypeface(roboto_mediumbold);
        tv_confirmAndPay.setTypeface(roboto_mediumbold);
        tv_sessionDate.setTypeface(roboto_regular);
        tv_title_name.setTypeface(roboto_regular);
        tv_sessionTime.setTypeface(roboto_regular);
        tv_hardText_MRP.setTypeface(roboto_regular);
        tv_MRP.setTypeface(roboto_regular);
        tv_add.setTypeface(roboto_regular);

    }

    @Override
    public void onClick(View view) {
        // Calling finish() returns to BookASlotActivity, which stays beneath this screen after
        // starting it.
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;

        }
    }
}
