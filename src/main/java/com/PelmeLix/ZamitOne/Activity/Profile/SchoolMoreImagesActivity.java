/*
 * Shows the SchoolMedia items passed in the "mediaList" extra as a grid under a "Gallery" title.
 * onCreate binds the GridView, title and back area, and makes the back area finish the activity.
 * It then wraps the list in a CustomGridAdapter. When the extra is absent, the grid gets no
 * adapter and stays empty.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.Adapter.CustomGridAdapter;
import com.PelmeLix.ZamitOne.Model.SchoolMedia;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.util.ArrayList;

public class SchoolMoreImagesActivity extends Activity {
    GridView gridView;
    CustomGridAdapter customGridAdapter;
    LinearLayout back_layout;
    Context mContext;
    TextView title;
    ArrayList<SchoolMedia> mediaArrayList;
    Typeface roboto_mediumbold,roboto_regular;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_more_images);
        Utilities.checkApiLevel(this);

        mContext = this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        //initializing the views
        gridView = (GridView) findViewById(R.id.grid);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);

        title.setText("Gallery");
        title.setTypeface(roboto_mediumbold);

        // The cast is unchecked, so the element type is not verified here. getSerializableExtra
        // returns null when no extra was put under this key.
        mediaArrayList = (ArrayList<SchoolMedia>) getIntent().getSerializableExtra("mediaList");

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Handles the missing-extra case. An empty but present list still gets an adapter and
        // simply shows no cells.
        if(mediaArrayList != null)
        {
            customGridAdapter = new CustomGridAdapter(mContext,mediaArrayList);
            gridView.setAdapter(customGridAdapter);
        }

    }
}
