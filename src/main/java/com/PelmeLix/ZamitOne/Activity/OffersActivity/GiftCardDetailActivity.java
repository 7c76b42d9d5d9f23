/*
 * Shows one gift card, titled from the launching intent, where the user picks an amount and a
 * quantity from fixed lists through a dropdown popup, and a checkbox hides or shows a layout. A
 * click stores which dropdown it opened in windowName, hides the keyboard and, after 50 ms, builds
 * a new popup and keeps it in popupWindow. onItemClick then reads windowName to decide which field
 * gets the pick, and dismisses that popup. Each onResume stamps an analytics record with start
 * time, app version and network, and the following onPause stamps the end time and inserts it.
 */
package com.PelmeLix.ZamitOne.Activity.OffersActivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.SpinnerAdapter;
import com.PelmeLix.ZamitOne.Interface.Spinner_ItemSelectionListener;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.PelmeLix.ZamitOne.databinding.ActivityGiftCardDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class GiftCardDetailActivity extends AppCompatActivity implements View.OnClickListener, Spinner_ItemSelectionListener {

    ActivityGiftCardDetailBinding detailBinding;
    /**
     * Filled once in onCreate with four fixed strings each, and shown as given in the dropdowns.
     */
    private List<String> amountList, qntlist;
    /**
     * The popup currently or last shown. Each dropdown open replaces it, and onItemClick dismisses
     * it.
     */
    private PopupWindow popupWindow;
    /**
     * The last picked values, null until the user chooses from the matching dropdown.
     */
    private String selectAmount, selectQuantitiy;
    /**
     * Set by onClick before a popup opens, so onItemClick knows which field the chosen value
     * belongs to.
     */
    private String windowName;
    /**
     * A single object reused for every resume and pause span. Its fields are overwritten each
     * time, not reset.
     */
    private AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailBinding = ActivityGiftCardDetailBinding.inflate(getLayoutInflater());
        setContentView(detailBinding.getRoot());
        Utilities.checkApiLevel(this);
        final Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics("GiftCardDetailpage",
                "", "", "", this);

        appAnalyticData = new AppAnalyticData();

        detailBinding.chkGiftCard.setOnClickListener(this);

        // Null when the intent carries no ItemName extra.
        String cardName = getIntent().getStringExtra("ItemName");

        detailBinding.headerlayout.title.setText(cardName);

        amountList = new ArrayList<>();

        amountList.add("100");
        amountList.add("200");
        amountList.add("400");
        amountList.add("600");

        qntlist = new ArrayList<>();

        qntlist.add("5");
        qntlist.add("10");
        qntlist.add("15");
        qntlist.add("25");

        // The text field and the icon beside it share one handler, so tapping either opens the
        // same dropdown.
        detailBinding.etQuantity.setOnClickListener(this);
        detailBinding.etAmount.setOnClickListener(this);
        detailBinding.imageViewAmount.setOnClickListener(this);
        detailBinding.imageViewQuantity.setOnClickListener(this);

    }

    /**
     * Builds a fresh popup each call. The name picks the list, and the adapter also receives this
     * activity as its selection listener plus the field's current trimmed text. Any name other
     * than Amount or Quantity leaves the adapter null, so the list shows nothing.
     */
    private PopupWindow popupWindowDropDown(String windowName) {
        final Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        LayoutInflater inflater = (LayoutInflater) getApplication().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_role, null, false);
        PopupWindow popupWindow = new PopupWindow(getApplicationContext());
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView rv_design = (RecyclerView) view.findViewById(R.id.popup_listView);
        SpinnerAdapter adapter = null;

        if (windowName.equalsIgnoreCase("Amount")) {
            adapter = new SpinnerAdapter(amountList, GiftCardDetailActivity.this, this, detailBinding.etAmount.getText().toString().trim());
        } else if (windowName.equalsIgnoreCase("Quantity")) {
            adapter = new SpinnerAdapter(qntlist, GiftCardDetailActivity.this, this, detailBinding.etQuantity.getText().toString().trim());
        }

        rv_design.setLayoutManager(new LinearLayoutManager(GiftCardDetailActivity.this));
        rv_design.setItemAnimator(new DefaultItemAnimator());
        rv_design.setAdapter(adapter);
        rv_design.setNestedScrollingEnabled(false);
        rv_design.setFocusable(false);
        rv_design.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Focusable so the popup takes input ahead of the activity while it is open.
        popupWindow.setFocusable(true);
        // Both dropdowns take the width of the amount underline, read at click time when layout
        // has already given it a size.
        popupWindow.setWidth(detailBinding.amountViewLine.getWidth());
        // setElevation exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8);
        }
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);

        return popupWindow;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chkGiftCard:
                // Checked hides the layout and unchecked shows it, so the state follows each tap.
                if(detailBinding.chkGiftCard.isChecked()){
                    detailBinding.linearVisibleLayout.setVisibility(View.GONE);
                }
                else{
                    detailBinding.linearVisibleLayout.setVisibility(View.VISIBLE);
                }
                break;


            case R.id.etAmount:
            case R.id.imageViewAmount:

                windowName = "Amount";

                // The keyboard is hidden first, and the popup is built 50 ms later, so the hide
                // request runs before the dropdown is placed under the field.
                hideKeyboard(this);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With the four fixed entries this check always passes, and it only
                        // matters if the list is emptied.
                        if (amountList.size() > 0) {
                            popupWindow = popupWindowDropDown("Amount");
                            popupWindow.showAsDropDown(detailBinding.amountViewLine, 0, 0);
                        }
                    }
                }, 50L);

                break;

            case R.id.etQuantity:
            case R.id.imageViewQuantity:


                windowName = "Quantity";

                hideKeyboard(this);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (qntlist.size() > 0) {
                            popupWindow = popupWindowDropDown("Quantity");
                            popupWindow.showAsDropDown(detailBinding.quantityViewLine, 0, 0);
                        }
                    }
                }, 50L);

                break;

        }
    }

    /**
     * Uses a window token from the focused view to close the soft keyboard. With flag 0, no extra
     * hide conditions apply.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Called back by the adapter with the chosen text. The position is not used. The value is
     * copied into the field, recoloured, remembered and the popup closed. Picking 200 after
     * opening Amount sets etAmount to 200 and selectAmount to 200.
     */
    @Override
    public void onItemClick(String selectedValue, int position) {
        if (windowName.equalsIgnoreCase("Amount")) {
            detailBinding.etAmount.setText(selectedValue);
            detailBinding.etAmount.setTextColor(getColor(R.color.moduleheading));
            selectAmount = selectedValue;
            popupWindow.dismiss();
        } else if (windowName.equalsIgnoreCase("Quantity")) {
            detailBinding.etQuantity.setText(selectedValue);
            detailBinding.etQuantity.setTextColor(getColor(R.color.moduleheading));
            selectQuantitiy = selectedValue;
            popupWindow.dismiss();
        }
    }

    /**
     * Stamps the start of a visit. WIFI and MOBILE are matched ignoring case, so a network type of
     * wifi still records WIFI. Mobile connections record the finer class from Utilities, and
     * anything else records NOT CONNECTED.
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


    /**
     * Closes the span begun in setAnalyticData by setting the out time, then writes the record
     * through a new CRUD_AnalyticData instance.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crudAnalyticData = new CRUD_AnalyticData(this);
        crudAnalyticData.insertData(appAnalyticData);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Each pause inserts one record, so a screen resumed and paused three times stores three.
        insertAnalyticRecord();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, giving each record its own in time.
        setAnalyticData();
    }
}
