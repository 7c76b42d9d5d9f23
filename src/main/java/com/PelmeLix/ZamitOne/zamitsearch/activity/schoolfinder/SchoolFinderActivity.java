/*
 * Inflates its layout and sends both clickable views to one handler: the close icon ends this
 * screen, and the find button opens SchoolFinderLocationActivity while this screen stays beneath
 * it.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderlocation.SchoolFinderLocationActivity;

public class SchoolFinderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_finder);
        // Binding must come after setContentView, because ivClose and btnLetsFind are looked up in
        // the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivClose, R.id.btnLetsFind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.btnLetsFind:
                // Only btnLetsFind moves forward; any other id falls through the switch and does
                // nothing.
                startActivity(new Intent(this, SchoolFinderLocationActivity.class));
                break;
        }
    }
}
