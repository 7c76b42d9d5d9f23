/*
 * Shows a list of SchoolMedia items as a swipeable gallery. onCreate reads the "mediaList"
 * serializable extra and the "mPosition" start index from the intent; the index defaults to 0. It
 * passes both to an ImageSlideAdapter on the ViewPager and then moves the pager to that index. The
 * title is fixed to "Gallery", and the back area finishes the activity.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.Adapter.ImageSlideAdapter;
import com.PelmeLix.ZamitOne.Model.SchoolMedia;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.util.ArrayList;

public class ImageSlideShowActivity extends Activity {
    int mPosition;
    ArrayList<SchoolMedia> mediaArrayList;
    /**
     * Static, so one field is shared by every instance of this activity. Each onCreate rebinds it
     * to the pager in its own layout.
     */
    private static ViewPager mPager;
    LinearLayout back_layout;
    TextView title;
    Typeface roboto_mediumbold,roboto_regular;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_slide_show);
        Utilities.checkApiLevel(this);

        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");

        //initializing the variables
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);
        mPager = (ViewPager) findViewById(R.id.pager_view);

        title.setText("Gallery");
        title.setTypeface(roboto_mediumbold);

        mPosition = getIntent().getIntExtra("mPosition",0);
        mediaArrayList = (ArrayList<SchoolMedia>) getIntent().getSerializableExtra("mediaList");

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mPager.setAdapter(new ImageSlideAdapter(ImageSlideShowActivity.this, mediaArrayList,mPosition));
        // This must come after setAdapter, because without an adapter the call is ignored.
        // ViewPager clamps the index into 0..count-1; for example, mPosition 7 with 5 items opens
        // item 4.
        mPager.setCurrentItem(mPosition);
    }
}
