/*
 * Shows a two-column grid of eight hard-coded shop items and links the user to the merchandise
 * profile screen. onCreate builds the item list first, then binds the views and hands the list and
 * the activity itself to the shop adapter. Both the filter frame and the ButtonPressed callback
 * open the profile screen. The back layout and the back key both close the screen with the same
 * slide-out animation.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.Activity.Profile.ZamitMerchandiseProfile;
import com.PelmeLix.ZamitOne.Adapter.ShopAdapter.ShopRecyclerViewDataAdapter;
import com.PelmeLix.ZamitOne.Interface.ButtonPressed;
import com.PelmeLix.ZamitOne.Model.ShopData.ShopRecyclerViewItem;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ZamitMerchandiseActivity extends Activity implements ButtonPressed  {

    Context mContext;

    Typeface roboto_regular, roboto_mediumbold, roboto_thin;
    FrameLayout frame_bt_filter;
    LinearLayout back_layout;
    TabLayout indicator;
    List<String > colorName;
    List<Integer> color;
    ViewPager viewPager;
    TextView title;
    RecyclerView carRecyclerView;
    /**
     * Stays null until initializeCarItemList builds it, so its null state marks whether the items
     * have been created yet.
     */
    private List<ShopRecyclerViewItem> cardItemList = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zamit_merchandise);
        Utilities.checkApiLevel(ZamitMerchandiseActivity.this);

        // Must run before the adapter is built below, because the adapter receives this list
        // reference and would otherwise get null.
        initializeCarItemList();

        carRecyclerView = (RecyclerView) findViewById(R.id.card_view_recycler_list);
        title = (TextView) findViewById(R.id.title);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        frame_bt_filter = (FrameLayout) findViewById(R.id.frame_bt_filter);

        title.setText("Zamit Merchandise");

        title.setTypeface(roboto_mediumbold);

        // A span count of 2 places the items two per row, so the eight items fill four rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ZamitMerchandiseActivity.this, 2);
        carRecyclerView.setLayoutManager(gridLayoutManager);

        ShopRecyclerViewDataAdapter shopRecyclerViewDataAdapter = new ShopRecyclerViewDataAdapter(cardItemList, ZamitMerchandiseActivity.this);
        carRecyclerView.setAdapter(shopRecyclerViewDataAdapter);

        // The touch event that reaches this listener first, normally the initial press, finishes
        // the activity without waiting for the finger to lift. Returning false leaves the event
        // unconsumed.
        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                finish();
                // Called right after finish so the slide animation replaces the default exit
                // transition.
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return false;
            }
        });

        frame_bt_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZamitMerchandiseActivity.this, ZamitMerchandiseProfile.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void buttonPressed() {
        startActivity(new Intent(ZamitMerchandiseActivity.this, ZamitMerchandiseProfile.class));
    }

    private void initializeCarItemList() {
        // The null guard keeps repeated calls from adding the same eight items again.
        if (cardItemList == null) {
            cardItemList = new ArrayList<ShopRecyclerViewItem>();

            // Prices are passed as strings, so they are stored as text rather than numbers.
            cardItemList.add(new ShopRecyclerViewItem("Zamit Hoody", R.mipmap.ic_launcher, "100"));
            cardItemList.add(new ShopRecyclerViewItem("Zamit Hoody", R.mipmap.ic_launcher, "500"));
            cardItemList.add(new ShopRecyclerViewItem("Zamit Hoody", R.mipmap.ic_launcher, "900"));
            cardItemList.add(new ShopRecyclerViewItem("Zamit Hoody", R.mipmap.ic_launcher, "500"));
            cardItemList.add(new ShopRecyclerViewItem("Zamit Hoody", R.mipmap.ic_launcher, "100"));
            cardItemList.add(new ShopRecyclerViewItem("Zamit Hoody", R.mipmap.ic_launcher, "400"));
            cardItemList.add(new ShopRecyclerViewItem("Zamit Hoody", R.mipmap.ic_launcher, "400"));
            cardItemList.add(new ShopRecyclerViewItem("Zamit Hoody", R.mipmap.ic_launcher, "400"));
        }
    }


    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
}
