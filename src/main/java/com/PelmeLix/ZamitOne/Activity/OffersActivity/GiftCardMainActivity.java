/*
 * Shows a two-column grid of five fixed gift cards and opens the detail screen for the tapped one.
 * addItem builds the list, the adapter is given that list and this activity as its click listener,
 * and onClick maps the tapped view's tag back to a list position. The name at that position is
 * sent as the ItemName extra, which the detail screen uses as its title. Analytics follow the same
 * pattern as the detail screen: the start is stamped on resume and the record is inserted on
 * pause.
 */
package com.PelmeLix.ZamitOne.Activity.OffersActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.PelmeLix.ZamitOne.Adapter.GiftCardMainAdapter;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.PelmeLix.ZamitOne.databinding.ActivityGiftCardMainBinding;
import com.PelmeLix.ZamitOne.models.GiftCardItemModel;

import java.util.ArrayList;

public class GiftCardMainActivity extends AppCompatActivity implements View.OnClickListener {

    private GiftCardMainAdapter gcAdapter;
    private GiftCardItemModel giftCardItemModel;
    /**
     * Replaced by addItem in onCreate, so the adapter holds the list built there, not this initial
     * one.
     */
    private ArrayList<GiftCardItemModel> giftCardItemModelList = new ArrayList<>();
    ActivityGiftCardMainBinding binding;
    private AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGiftCardMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utilities.checkApiLevel(this);
        final Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics("GiftCardMainpage",
                "", "", "", this);

        appAnalyticData = new AppAnalyticData();

        // Must run before the adapter is built, because it swaps in a new list object that the
        // adapter must receive.
        addItem();

        // Passing this makes card taps arrive in onClick.
        gcAdapter = new GiftCardMainAdapter(getApplicationContext(), giftCardItemModelList, this);
        // Two columns, so the five cards fill three rows with a single card in the last row.
        binding.recyclerGiftCards.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        binding.recyclerGiftCards.setAdapter(gcAdapter);
        binding.recyclerGiftCards.setNestedScrollingEnabled(false);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.giftCardItem:
                // The cast expects the tapped view's tag to hold an Integer position. Any other
                // type throws ClassCastException, and a null tag throws NullPointerException on
                // unboxing.
                int pos = (int) view.getTag();

                Intent intent = new Intent(GiftCardMainActivity.this, GiftCardDetailActivity.class);
                // The position indexes the same list the adapter shows, so tag 2 opens the detail
                // screen titled with the third card's name.
                intent.putExtra("ItemName", giftCardItemModelList.get(pos).getName());
                startActivity(intent);
                break;
        }
    }

    /**
     * Calling this again builds a new list, but the adapter keeps the one it was given, so the
     * grid would not change.
     */
    public void addItem() {
        giftCardItemModelList = new ArrayList<>();
        giftCardItemModelList.add(new GiftCardItemModel("", "Uber", "₹100-₹1,000", "2% off"));
        giftCardItemModelList.add(new GiftCardItemModel("", "Make My Trip", "₹10,000", "₹200 off"));
        giftCardItemModelList.add(new GiftCardItemModel("", "Amazon", "₹5,000", "5% off"));
        giftCardItemModelList.add(new GiftCardItemModel("", "PubG", "₹100-₹1,000", "20% off"));
        giftCardItemModelList.add(new GiftCardItemModel("", "BookMyShow", "₹100-₹1,000", "2% off"));

    }


    /**
     * Stamps the start time, app version and network for this visit, using the same network rules
     * as the detail screen.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename("GiftCardDetailpage");
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));

        String networkType = Utilities.getNetworkType(this);
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }


    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(this);
        crudAnalyticData.insertData(appAnalyticData);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Completes and stores the record begun in onResume, one insert per pause.
        insertAnalyticRecord();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
    }
}
