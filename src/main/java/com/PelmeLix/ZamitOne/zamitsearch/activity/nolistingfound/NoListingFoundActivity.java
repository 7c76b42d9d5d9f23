/*
 * Inflates its layout and sends both clickable views to one handler: the toolbar back icon closes
 * this screen, and the other button opens AddNewSchoolActivity on top of it.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.nolistingfound;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.addnewschool.AddNewSchoolActivity;

public class NoListingFoundActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_listing_found);
        // Binding must follow setContentView, because the generated binder looks both ids up in
        // the inflated views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivToolBarBack, R.id.btnCmptSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivToolBarBack:
                finish();
                break;
            case R.id.btnCmptSearch:
                // This screen is not finished, so leaving AddNewSchoolActivity returns here.
                startActivity(new Intent(this, AddNewSchoolActivity.class));
                break;
        }
    }
}
