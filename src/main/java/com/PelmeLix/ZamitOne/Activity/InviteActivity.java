/*
 * Runs the invite screen. At start it fetches the list of invite types from the server. The user
 * picks a type from a dropdown, then enters an email address, picks one phone contact, or both,
 * and Done posts an invitation. Both server calls report back through notifySuccess/notifyError,
 * which tell them apart by the URL constant passed as the request type. The placeholder text
 * "Select" in selectinvite and selectaddress marks "nothing chosen"; the text watcher,
 * submitInvitation and the post-success reset all test or restore it. Each resume starts an
 * analytics record, and the following pause stores it.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.SpinnerAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.Spinner_ItemSelectionListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.InviteMasterModel;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class InviteActivity extends Activity implements IResult, View.OnClickListener, Spinner_ItemSelectionListener, TextWatcher {
    Typeface roboto_mediumbold, roboto_regular;
    PopupWindow popupWindowInviteName;
    TextView tv_header, text_done, selectinvite, selectaddress;
    LinearLayout back_layout, enteremail, linear_email_validation;
    RelativeLayout layoutinvite, layoutaddressbook, maininvitelayout;
    EditText emailaddress;
    /**
     * Filled side by side in notifySuccess, so index i in inviteNameList names the model at index
     * i here; onItemClick depends on this to turn a popup position into an invite ID.
     */
    ArrayList<InviteMasterModel> inviteMasterModelslist = new ArrayList<>();
    List<String> inviteNameList = new ArrayList<>();
    View invitetypeline;
    Context mContext;
    String window_name;
    /**
     * Stays empty until the user picks a type, and is cleared again after a successful send.
     */
    String inviteID = "";
    /**
     * Cleared on every contact pick, so it holds at most one number.
     */
    ArrayList<String> contactlist = new ArrayList<String>();
    /**
     * Request code for the contact picker; onActivityResult only handles this code.
     */
    static final int PICK_CONTACT = 1;
    LoaderControl loaderControl;
    private Dialog uploadDialog;
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        Utilities.checkApiLevel(this);
        appAnalyticData = new AppAnalyticData();
        mContext = InviteActivity.this;
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        tv_header = (TextView) findViewById(R.id.title);
        text_done = (TextView) findViewById(R.id.text_finish);
        selectinvite = (TextView) findViewById(R.id.selectinvite);
        selectaddress = (TextView) findViewById(R.id.selectaddress);
        emailaddress = (EditText) findViewById(R.id.emailaddress);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        layoutinvite = (RelativeLayout) findViewById(R.id.layoutinvite);
        maininvitelayout = (RelativeLayout) findViewById(R.id.maininvitelayout);
        invitetypeline = findViewById(R.id.invitetypeline);
        linear_email_validation = (LinearLayout) findViewById(R.id.linear_email_validation);
        layoutaddressbook = (RelativeLayout) findViewById(R.id.layoutaddressbook);
        enteremail = (LinearLayout) findViewById(R.id.enteremail);
        loaderControl = new LoaderControl(InviteActivity.this, maininvitelayout);
        tv_header.setText("Invite");
        text_done.setText("Done");
        tv_header.setTypeface(roboto_mediumbold);
        text_done.setTypeface(roboto_mediumbold);
        // Done starts disabled; only onTextChanged turns it on.
        text_done.setEnabled(false);
        layoutinvite.setOnClickListener(this);
        text_done.setOnClickListener(this);
        back_layout.setOnClickListener(this);
        layoutaddressbook.setOnClickListener(this);
        enteremail.setOnClickListener(this);
        // One watcher on all three views, so any change to the email, the contact or the invite
        // type re-checks whether Done may be enabled.
        emailaddress.addTextChangedListener(this);
        selectaddress.addTextChangedListener(this);
        selectinvite.addTextChangedListener(this);


        final View activityRootView = findViewById(R.id.rootinviteloayout);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Compares the full root height with the content height; when the soft keyboard
                // shrinks the content, the difference grows. At density 3.0 the limit is 600 px.
                int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                if (heightDiff > dpToPx(InviteActivity.this, 200)) { // if more than 200 dp, it's probably a keyboard...
                    emailaddress.setCursorVisible(true);
                    // Opening the keyboard resets the contact label to the placeholder, so
                    // submitInvitation sends an empty MobileNo even if contactlist still holds a
                    // number.
                    selectaddress.setText("Select");
                    selectaddress.setTextColor(getResources().getColor(R.color.placeholder));
                } else {
                    emailaddress.setCursorVisible(false);
                }
            }
        });

        // Request code 0 is the code onRequestPermissionsResult checks for.
        if (ActivityCompat.checkSelfPermission(InviteActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(InviteActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 0);
        } else {
            layoutaddressbook.setEnabled(true);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Runs once per creation; the result lands in notifySuccess under
        // URL_Constant.GetInviteMaster.
        getInviteMaster();
    }
    private void getInviteMaster() {
        loaderControl.start();
        HashMap<String, String> hashMapParms = new HashMap<>();
        // Sends no parameters. The URL constant is also passed as the request type so the reply
        // can be routed.
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(InviteActivity.this, roboto_regular, URL_Constant.GetInviteMaster, hashMapParms, InviteActivity.this, ZamitSharedPref.getInstance(InviteActivity.this).getToken(), URL_Constant.GetInviteMaster, false);
        uploadDocumentTest.getUserRequest();
    }
    public boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();

                break;
            case R.id.layoutaddressbook:
                // Clearing the email makes the picked contact the only target; setText also fires
                // the text watcher.
                if (checkPermission()) {
                    emailaddress.setText("");
                    linear_email_validation.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(intent, PICK_CONTACT);
                } else {
                    ActivityCompat.requestPermissions(InviteActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 0);
                }
                break;
            case R.id.layoutinvite:
                window_name = "InviteName";
                // The list stays empty until GetInviteMaster succeeds, so before then a tap only
                // restores the placeholder.
                if (inviteMasterModelslist.size() > 0) {
                    // A new popup is built on every tap so its adapter receives the current
                    // selection text.
                    popupWindowInviteName = popupWindowInviteName();
                    popupWindowInviteName.showAsDropDown(invitetypeline, 0, 0);
                } else {
                    selectinvite.setText("Select");
                    selectinvite.setTextColor(getResources().getColor(R.color.placeholder));
                }
                break;
            case R.id.text_finish:
                // Disabled at once so a second tap cannot send twice; the button comes back only
                // when onTextChanged runs again.
                text_done.setEnabled(false);
                text_done.setTextColor(getResources().getColor(R.color.inactiveorange));
                hideKeyboard(InviteActivity.this);
                // The check and the send run 50 ms after the tap, on the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // An empty email goes straight to submit (contact only). A non-empty
                        // invalid email shows the error row instead, and Done stays disabled.
                        if (emailaddress.getText().toString().trim().length() > 0) {
                            if (Utilities.validateEmailId(emailaddress.getText().toString().trim())) {
                                submitInvitation();
                            } else {
                                linear_email_validation.setVisibility(View.VISIBLE);
                            }
                        } else {
                            submitInvitation();
                        }
                    }
                }, 50);
                break;
        }
    }

    /**
     * Builds a JSON body with InviteID, EmailID and MobileNo and posts it under
     * URL_Constant.SendInvitation. EmailID is an empty string when no email was typed.
     */
    private void submitInvitation() {
        loaderControl.start();
        Map<String, String> hashMapParms = new HashMap<>();
        hashMapParms.put("InviteID", inviteID);
        String getEmail = emailaddress.getText().toString().trim();
        if (getEmail.length() > 0) {
            hashMapParms.put("EmailID", getEmail);
        } else {
            hashMapParms.put("EmailID", "");
        }

        JSONArray array = new JSONArray();
        // The JSON object is copied from the map before MobileNo is added, so MobileNo exists only
        // in the JSON body and not in hashMapParms.
        JSONObject jsonObject = new JSONObject(hashMapParms);
        for (int i = 0; i < contactlist.size(); i++) {
            array.put(contactlist.get(i));
        }
        try {
            // The "Select" placeholder means no contact is chosen, so an empty string is sent.
            // Otherwise contactlist is sent as an array, e.g. ["12345"].
            if (selectaddress.getText().toString().equalsIgnoreCase("Select")) {
                jsonObject.put("MobileNo", "");
            } else {
                jsonObject.put("MobileNo", array);
            }
        } catch (Exception e) {

        }
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(InviteActivity.this, roboto_regular, URL_Constant.SendInvitation, hashMapParms, InviteActivity.this, ZamitSharedPref.getInstance(InviteActivity.this).getToken(), URL_Constant.SendInvitation, false);
        uploadDocumentTest.postUserRequestActivity(jsonObject);
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Stops the loader for every request type, including replies whose success flag is false;
        // those change nothing else.
        loaderControl.stop();
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.GetInviteMaster)) {
                if (response.getBoolean("success")) {
                    JSONObject object = null;
                    JSONArray dataarray = response.getJSONArray("data");
                    if (dataarray != null && dataarray.length() > 0) {
                        // Both lists are replaced together so their indexes stay aligned. An empty
                        // or missing data array leaves the previous lists as they were.
                        inviteMasterModelslist = new ArrayList<>();
                        inviteNameList = new ArrayList<>();
                        for (int i = 0; i < dataarray.length(); i++) {
                            object = dataarray.getJSONObject(i);
                            InviteMasterModel dataModel = new InviteMasterModel();
                            dataModel.setInviteID(object.getString("inviteID"));
                            dataModel.setInviteName(object.getString("inviteName"));
                            inviteNameList.add(object.getString("inviteName"));
                            inviteMasterModelslist.add(dataModel);
                        }
                    }
                    // Reached on any successful GetInviteMaster reply, even one with no data rows.
                    maininvitelayout.setVisibility(View.VISIBLE);
                }
            } else if (requestType.equalsIgnoreCase(URL_Constant.SendInvitation)) {
                if (response.getBoolean("success")) {
                    // Puts the form back to its starting state. The setText calls fire the
                    // watcher, so Done is explicitly disabled afterwards.
                    inviteID = "";
                    emailaddress.setText("");
                    selectinvite.setText("Select");
                    selectinvite.setTextColor(getResources().getColor(R.color.placeholder));
                    selectaddress.setText("Select");
                    selectaddress.setTextColor(getResources().getColor(R.color.placeholder));
                    text_done.setEnabled(false);
                    text_done.setTextColor(getResources().getColor(R.color.inactiveorange));
                    linear_email_validation.setVisibility(View.INVISIBLE);
                    response.getString("message");
                    // Shows the confirmation dialog; the server's message text is not used for it.
                    jobApplyProgressDialog(InviteActivity.this);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);
        // When Volley has no HTTP response, only a generic network toast is shown. Otherwise the
        // "message" field of the error body is shown in an alert.
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            JSONObject obj = null;
            String msgJobapply = "";
            try {
                obj = new JSONObject(json);
                msgJobapply = obj.getString("message");
                MessageAlert.ShowAlertDialog(InviteActivity.this, "Alert", roboto_regular, msgJobapply, "OK");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(InviteActivity.this, getString(R.string.network_msg));
        }
    }

    /**
     * Builds the invite-type dropdown: a RecyclerView of inviteNameList, as wide as invitetypeline
     * and as tall as its content, with this activity receiving item clicks.
     */
    private PopupWindow popupWindowInviteName() {
        // initialize a pop up window type
        // get device size
        Display display = getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        // inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate a custom view using layout inflater
        View popupView = inflater.inflate(R.layout.popupwindow_role, null, false);
        // Create a new pop up window

        final PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.popup_listView);
        // Passes the current label so the adapter receives the current selection.
        SpinnerAdapter searchAdapter = new SpinnerAdapter(inviteNameList, InviteActivity.this, this, selectinvite.getText().toString().trim());
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(InviteActivity.this);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(searchAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(InviteActivity.this, LinearLayoutManager.VERTICAL));
        // A focusable popup takes input focus while it is shown.
        popupWindow.setFocusable(true);
        popupWindow.setWidth(invitetypeline.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8);
        }
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popupView);
        return popupWindow;
    }

    @Override
    public void onItemClick(String name, int pos) {
        // window_name is set to "InviteName" before the popup opens; this is the only popup that
        // uses it.
        if (window_name.equalsIgnoreCase("InviteName")) {
            selectinvite.setText(name);
            selectinvite.setTextColor(getResources().getColor(R.color.content_moduleheading));
            // pos comes from inviteNameList and is used to index inviteMasterModelslist, which
            // works because both lists are filled in the same order.
            inviteID = inviteMasterModelslist.get(pos).getInviteID();
            popupWindowInviteName.dismiss();

        }
    }
    /**
     * Converts dp to pixels using the screen density; at density 2.0, 200 dp gives 400 px.
     */
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 0 matches both permission requests in this class. A denial changes nothing, and the
        // next tap on the address book asks again.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // All Permissions Granted
                layoutaddressbook.setEnabled(true);
            }
        }
    }

    /**
     * Reads the first phone number of the picked contact, shows it in selectaddress and stores it
     * in contactlist with any '+' removed.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        switch (reqCode) {
            case (PICK_CONTACT):
                if (resultCode == Activity.RESULT_OK) {
                    // Cleared before reading, so a new pick replaces the old number. A contact
                    // without a phone still clears the list but leaves the label as it was.
                    contactlist.clear();
                    Uri contactData = data.getData();
                    // managedQuery ties the cursor's lifecycle to the activity.
                    Cursor c = managedQuery(contactData, null, null, null, null);
                    if (c.moveToFirst()) {
                        String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        // HAS_PHONE_NUMBER is "1" when the contact has at least one number.
                        if (hasPhone.equalsIgnoreCase("1")) {
                            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                            // Only the first phone row is used when a contact has several.
                            phones.moveToFirst();
                            // "data1" is the column that holds the phone number in
                            // ContactsContract phone rows.
                            String cNumber = phones.getString(phones.getColumnIndex("data1"));
                            // The label keeps the raw number, '+' included. This setText also
                            // fires the watcher, which may enable Done.
                            selectaddress.setText(cNumber);
                            // Each '+' becomes a space, then the ends are trimmed: "+12345"
                            // becomes "12345". A '+' in the middle would leave a space inside.
                            if (cNumber.contains("+")) {
                                String newvalu = cNumber.replace("+", " ");
                                contactlist.add(newvalu.trim());
                            } else {
                                contactlist.add(cNumber.trim());
                            }
                        }
                        c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    }
                }
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (selectinvite.getText().toString().equalsIgnoreCase("Select") || (emailaddress.getText().toString().trim().length() < 6 && selectaddress.getText().toString().equalsIgnoreCase("Select"))) {
            text_done.setEnabled(false);
            text_done.setTextColor(getResources().getColor(R.color.inactiveorange));
        } else {
            text_done.setEnabled(true);
            text_done.setTextColor(getResources().getColor(R.color.activeorange));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Hides the email error once any text is typed; clearing the field does not hide it.
        if (emailaddress.getText().toString().trim().length() > 0) {
            linear_email_validation.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the success dialog. An outside tap does not close it; the OK button does. The fonts
     * are loaded again from the given context.
     */
    public void jobApplyProgressDialog(Context context) {
        uploadDialog = new Dialog(context);
        Typeface roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        uploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadDialog.setContentView(R.layout.invitedialog);
        uploadDialog.setCanceledOnTouchOutside(false);
        uploadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvMessage = uploadDialog.findViewById(R.id.text_message);
        TextView tvHeading = uploadDialog.findViewById(R.id.heading);
        TextView btnOk = uploadDialog.findViewById(R.id.tvOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadDialog.dismiss();
            }
        });

        tvMessage.setTypeface(roboto_regular);
        tvHeading.setTypeface(roboto_mediumbold);
        btnOk.setTypeface(roboto_mediumbold);
        uploadDialog.show();
    }


    /**
     * Opens an analytics record on each resume: module name, entry time, app version and a network
     * label. On mobile data the label comes from Utilities.getNetworkClass; with no recognised
     * network it is "NOT CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.InvitePage);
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
     * Stamps the exit time and stores the record, so each resume/pause pair produces one row.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
        Utilities utilities = new Utilities(InviteActivity.this);
        utilities.setFirebaseAnalytics(URL_Constant.InvitePage, "", "", "", this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();

    }

    /**
     * Hides the soft keyboard and the email cursor. If nothing has focus, a new View supplies the
     * window token argument.
     */
    void hideKeyboard(Activity activity) {
        emailaddress.setCursorVisible(false);
        // Check if no view has focus:
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView == null) {
            currentFocusedView = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }
}
