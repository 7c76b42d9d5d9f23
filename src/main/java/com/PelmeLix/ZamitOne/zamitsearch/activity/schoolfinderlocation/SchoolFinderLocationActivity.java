/*
 * Lets the user choose a city for the school search, either by typing or by detecting the device
 * location, and then opens SchoolFinderBoardActivity. Each text change rebuilds the auto-complete
 * dropdown: an empty field gets an empty list, and any other text gets the same fixed list of
 * names. setDropdownData sizes the dropdown and shows it unless isItemsSelected is set, which an
 * item pick or perFormAction does. Detect Location asks for fine location permission on Android
 * 6.0 and later. perFormAction runs once that permission is held or has just been granted.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderlocation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderboard.SchoolFinderBoardActivity;
import com.PelmeLix.ZamitOne.zamitsearch.utils.CustomAutoCompleteTextView;
import com.PelmeLix.ZamitOne.zamitsearch.utils.LocationTrack;
import com.PelmeLix.ZamitOne.zamitsearch.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SchoolFinderLocationActivity extends AppCompatActivity {

    Context mContext;
    /**
     * When true, the next setDropdownData call does not open the dropdown, and that call resets
     * the flag to false. The flag therefore suppresses only one opening.
     */
    boolean isItemsSelected = false;
    @BindView(R.id.tvToolBarTitle)
    AppCompatTextView tvToolBarTitle;
    @BindView(R.id.autoCompleteCitySearch)
    CustomAutoCompleteTextView autoCompleteCitySearch;

    /**
     * Checked in onRequestPermissionsResult to tell the answer to this request apart from answers
     * to other requests.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 105;
    LocationTrack locationTrack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_finder_location2);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }


    void initView() {
        // Created when the screen is set up, so it already exists when perFormAction queries it.
        locationTrack = new LocationTrack(this);
        tvToolBarTitle.setText(getResources().getString(R.string.lbl_school_finder));
        autoCompleteCitySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field gets an empty adapter, which also sets the dropdown height to
                // wrap content. Any non-empty text gets the same fixed names, whatever was typed.
                if (s.toString().length() == 0) {
                    setDropdownData(new ArrayList<String>());
                } else {
                    setDropdownData(Arrays.asList("Surat", "Ahmedabad", "Baroda", "Delhi", "Rajasthan", "Surat"));
                }
            }
        });
        autoCompleteCitySearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Makes the next setDropdownData call skip opening the dropdown once.
                isItemsSelected = true;

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // HIDE_NOT_ALWAYS hides the keyboard after a pick unless it was forced open.
                imm.hideSoftInputFromWindow(autoCompleteCitySearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }


    void setDropdownData(List<String> mlstData) {
        // A new adapter is built on every text change. Each row inflates city_name_raw and shows
        // its string in tvCityTitle.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.city_name_raw, R.id.tvCityTitle, mlstData);
        autoCompleteCitySearch.setAdapter(adapter);
        // Get screen height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Reads the display height in pixels, which is used to cap long dropdowns.
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        // With six names, which is more than five, on a screen 2000 pixels tall the dropdown
        // height is 18 * 2000 / 100 = 360 pixels. Multiplying first matters, because 18 / 100 in
        // integer math is 0. Five or fewer entries wrap their content.
        if (adapter.getCount() > 5) {
            autoCompleteCitySearch.setDropDownHeight((18 * height) / 100);
        } else {
            autoCompleteCitySearch.setDropDownHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // The dropdown opens only when the update did not come from a pick or a detected address.
        // Otherwise the flag is consumed, so the next typed change opens the dropdown again.
        if (!isItemsSelected) {
            autoCompleteCitySearch.showDropDown();
        } else {
            isItemsSelected = false;
        }
    }

    @OnClick({R.id.ivToolBarBack, R.id.btnContinue, R.id.tvDetectLocation})
    public void onViewClicked(View mView) {
        switch (mView.getId()) {
            case R.id.ivToolBarBack:
                finish();
                break;
            case R.id.btnContinue:
                // Only an empty field is refused. The alert's OK button just dismisses it, and any
                // other text, picked or typed, moves on to the next screen.
                if (autoCompleteCitySearch.getText().toString().equals("")) {
                    Utils.showAlertDialog(mContext,
                            mContext.getString(R.string.app_name),
                            mContext.getString(R.string.err_search_city),
                            mContext.getString(R.string.lbl_ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }, null,
                            null);
                } else {
                    Intent in = new Intent(SchoolFinderLocationActivity.this, SchoolFinderBoardActivity.class);
                    startActivity(in);
                }
                break;
            case R.id.tvDetectLocation:

                // Runtime permission requests exist only from Android 6.0 (M). Older versions
                // grant permissions at install, so the action runs directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};
                    if (!Utils.hasPermissions(mContext, PERMISSIONS)) {
                        // When the permission is not held yet, the action waits for
                        // onRequestPermissionsResult. mContext is this activity, so the cast to
                        // Activity holds.
                        ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS, LOCATION_PERMISSION_REQUEST_CODE);
                    } else {
                        perFormAction();
                    }
                } else {
                    perFormAction();
                }
                break;
        }
    }


    /**
     * Reads longitude and latitude right after getLocation, turns them into an address through
     * Utils.getCompleteAddressString, writes it into the field and opens the next screen.
     */
    private void perFormAction() {
        locationTrack.getLocation();
        double longi = locationTrack.getLongitude();
        double lati = locationTrack.getLatitude();
        // Set before setText, because setText fires afterTextChanged right away. Its
        // setDropdownData call would otherwise open the dropdown over the detected address.
        isItemsSelected = true;
        autoCompleteCitySearch.setText(Utils.getCompleteAddressString(this,lati,longi));
        Intent in = new Intent(SchoolFinderLocationActivity.this, SchoolFinderBoardActivity.class);
        startActivity(in);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Continues only when this request's first, and only, permission was granted. A denial, or
        // an empty result from an interrupted request, does nothing.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            perFormAction();
        }
    }
}
