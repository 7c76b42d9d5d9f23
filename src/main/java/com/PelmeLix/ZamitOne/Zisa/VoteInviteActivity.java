/*
 * Shows an invitation screen whose description text is loaded from the server, lets the user pick
 * phone numbers through ContactListActivity, and posts them as invitations. onCreate stamps the
 * analytics entry time, checks the contacts permission and requests the invite text. A picker
 * result reaches onActivityResult, then submitInvitation, and both network replies come back
 * through notifySuccess or notifyError, told apart by request type. The skip button and the Home
 * button of the success dialog both clear the task, open the landing page and save the analytics
 * record with its exit time.
 */
package com.PelmeLix.ZamitOne.Zisa;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.Interface.IResult;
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

/**
 * Receives server replies through the IResult callbacks, keyed by the request-type string passed
 * to each UploadDocumentTest.
 */
public class VoteInviteActivity extends Activity implements IResult,View.OnClickListener {
    static final int PICK_CONTACT = 1;
    Context mContext;
    String selectType;
    PopupWindow popupWindowInviteName;
    Typeface roboto_mediumbold,roboto_regular;
    TextView tv_addressbook,tv_discription,tv_zamit_point,tv_skip;
    ArrayList<InviteMasterModel> inviteMasterModelslist = new ArrayList<>();
    List<String> inviteNameList = new ArrayList<>();
    String inviteID = "";
    /**
     * Phone numbers returned by the contact picker; the whole list is replaced by each new picker
     * result.
     */
    ArrayList<String> contactlist = new ArrayList<>();
    /**
     * One analytics record per visit: the entry time is set in setAnalyticData and the exit time
     * in insertAnalyticRecord.
     */
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_vote);
        Utilities.checkApiLevel(this);
        // Must be created before setAnalyticData, which writes into it.
        appAnalyticData=new AppAnalyticData();
        setAnalyticData();
        mContext = this;
        // May be null; checkInviteText sends it unchanged, while submitInvitation falls back to
        // "Teachers".
        selectType=getIntent().getStringExtra(URL_Constant.ZisaSelectType);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        tv_addressbook = (TextView)findViewById(R.id.tv_invite);
        tv_discription = (TextView)findViewById(R.id.tv_discription);
        tv_zamit_point = (TextView)findViewById(R.id.tv_zamit_point);
        tv_skip = (TextView)findViewById(R.id.tv_skip);
        tv_zamit_point.setTypeface(roboto_mediumbold);
        tv_discription.setTypeface(roboto_regular);
        tv_skip.setTypeface(roboto_regular);
        tv_addressbook.setTypeface(roboto_regular);
        tv_addressbook.setOnClickListener(this);
        tv_skip.setOnClickListener(this);

        String permission = Manifest.permission.READ_CONTACTS;

        if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // Request the contacts permission if it is not granted yet
            String[] PERMISSIONS = {permission};
            // Request code 0 is the one onRequestPermissionsResult checks before enabling the
            // address-book button.
            ActivityCompat.requestPermissions(this, PERMISSIONS, 0 );
        } else {
            // Have permission, do the thing!
            tv_addressbook.setEnabled(true);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The reply arrives in notifySuccess under the GetZisaInviteText request type and fills
        // the description view.
        checkInviteText();
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.tv_invite:
                if (checkPermission()) {
                    // Request code 99 is the only code onActivityResult acts on.
                    startActivityForResult(new Intent(this, ContactListActivity.class), 99);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS},0);
                }
                break;
            case R.id.tv_skip:
                Intent i_landing_page = new Intent(mContext, ActivityLandingPage.class);
                // Clearing the task leaves the landing page as the only activity, so Back does not
                // return to this screen.
                i_landing_page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i_landing_page.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(i_landing_page);
                // Stamps the exit time and stores the visit record after the landing page is
                // launched.
                insertAnalyticRecord();
                break;
        }
    }

    /**
     * Builds a body such as {"InviteType":"Teachers","Invitelist":["..."]}; a selectType of
     * "schools" in any letter case is sent as given, and every other value, null included, becomes
     * "Teachers".
     */
    private void submitInvitation() {
        Map<String, String> map = new HashMap<>();
        if(selectType != null && selectType.equalsIgnoreCase("Schools")) {
            map.put("InviteType", selectType);
        } else {
            map.put("InviteType", "Teachers");
        }
        JSONArray Invitelist_array = new JSONArray();
        // The JSONObject is built from the map before the list is added, so the map passed to the
        // uploader holds only InviteType, while the entity also carries the numbers.
        JSONObject entity = new JSONObject(map);
        for (int i = 0; i < contactlist.size(); i++) {
            Invitelist_array.put(contactlist.get(i));
        }
        try {
            entity.put("Invitelist", Invitelist_array);
        } catch (Exception e) {

        }
        Logger.e("paramSend Invite ", "" + entity);
        // URL and request type are the same constant, so the reply takes the non-invite-text
        // branch of notifySuccess.
        new UploadDocumentTest(this, roboto_regular, URL_Constant.InviteFriends, map, this,
                ZamitSharedPref.getInstance(this).getToken(), URL_Constant.InviteFriends,false).postUserRequestActivity(entity);
    }

    private void checkInviteText() {
        Map<String, String> map = new HashMap<>();
        map.put("Type",selectType);

        UploadDocumentTest uploadDocumentTest =new UploadDocumentTest(mContext,roboto_regular,URL_Constant.GetZisaInviteText  ,map,this,
                URL_Constant.GetZisaInviteText, ZamitSharedPref.getInstance(this).getToken());
        uploadDocumentTest.postUserRequest();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // Any request type other than GetZisaInviteText is treated as the invitation reply.
            if (requestType.equalsIgnoreCase(URL_Constant.GetZisaInviteText)) {
                if (response.getBoolean("success")) {
                    String s = response.getString("data");
                    tv_discription.setText(s);
                }
            }
            else
            {
                if (response.getBoolean("success")) {
                    // A successful invitation shows the server's message in the confirmation
                    // dialog.
                    jobApplyProgressDialog(this,response.getString("message"));
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);
        // With a server response, its body is read as UTF-8 JSON and its "message" field is shown
        // in an alert; without one, a generic network toast is shown.
        if (error.networkResponse != null) {
            String data = null;
            if (error.networkResponse.data != null) {
                try {
                    data = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(data);
                String message = jsonObject.getString("message");
                // A JSONException from the body or a missing "message" is only printed, so no
                // alert appears.
                if (getApplicationContext() != null) {
                    MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular, message, "OK");
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(this, getString(R.string.network_msg));
        }
    }

    /**
     * Converts density-independent pixels to pixels with the display metrics; for example, 16 dp
     * at density 2.0 gives 32 px.
     */
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 0 covers both the request made in onCreate and the one made from the address-book
        // click.
        if (requestCode == 0) {
            if(grantResults.length>0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
                tv_addressbook.setEnabled(true);
            }
        }
    }

    public boolean checkPermission() {
        // Used at click time, so a permission revoked after onCreate still sends the user back
        // through the request.
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves contactlist and the server
        // untouched.
        if (resultCode == RESULT_OK && requestCode == 99) {
            contactlist.clear();
            // The picker's "PhoneList" extra replaces the field outright, so the earlier clear
            // only empties the old list object.
            contactlist = data.getStringArrayListExtra("PhoneList");
            submitInvitation();
        }

    }

    /**
     * For every contact row at the given URI, reads its _ID and runs a second Email query filtered
     * by CONTACT_ID, collecting every non-null address; two contacts with two and zero emails give
     * a list of two.
     */
    public ArrayList<String> getNameEmailDetails(Uri uri) {
        ArrayList<String> Emailist = new ArrayList<>();
        Uri uriContact = uri;
        ContentResolver cr = getContentResolver();
        Cursor pCur = cr.query(uriContact, null, null, null,
                null);

        if (pCur.getCount() > 0) {
            while (pCur.moveToNext()) {
                String id = pCur
                        .getString(pCur.getColumnIndex(ContactsContract.Contacts._ID));
                Cursor ce = cr.query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID
                                + " = ?", new String[] { id }, null);


                while (ce.moveToNext()) {
                    String namege = ce
                            .getString(ce
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA1));
                    Logger.e("Email", namege);
                    if (namege != null) {
                        Emailist.add(namege);
                    }
                }

                // Each per-contact email cursor is closed before moving on to the next contact.
                ce.close();
            }


        }

        return Emailist;
    }

    void setAnalyticData(){
        appAnalyticData.setModulename(URL_Constant.InvitePage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String network_type = Utilities.getNetworkType(this);
        // "WIFI" is stored as is, a mobile connection is stored as the class reported by
        // getNetworkClass, and anything else is stored as "NOT CONNECTED".
        if (network_type.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (network_type.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    private void insertAnalyticRecord(){
        // The exit time is set just before storing, so the stored record spans from onCreate to
        // the moment the user leaves.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        new CRUD_AnalyticData(VoteInviteActivity.this).insertData(appAnalyticData);
    }
    @Override
    protected void onPause() {
        super.onPause();
        Utilities utilities = new Utilities(this);
        // Reports the page to Firebase on every pause, not only when the screen is left for good.
        utilities.setFirebaseAnalytics(URL_Constant.InvitePage,"","","", this);
    }

    /**
     * Held in a field so the Home button's listener can dismiss the same dialog instance.
     */
    private Dialog uploadDialog;
    public void jobApplyProgressDialog(Context mContext, String message) {
        uploadDialog = new Dialog(mContext);

        Typeface roboto_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        Typeface roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");

        uploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadDialog.setContentView(R.layout.vote_nomination_dialog);
        uploadDialog.setCanceledOnTouchOutside(false);
        uploadDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        TextView tvMsg = (TextView)uploadDialog.findViewById(R.id.text_message);
        TextView tvHead = (TextView) uploadDialog.findViewById(R.id.heading);
        ImageView imageView = (ImageView) uploadDialog.findViewById(R.id.img_main_centre);
        // Shows the tick image, since this dialog is only opened after a successful invitation.
        imageView.setImageResource(R.mipmap.v_zisa_tick);
        tvMsg.setText(message);
        TextView tvOk = (TextView) uploadDialog.findViewById(R.id.tvOk);
        // The button is relabelled because its action is to leave for the landing page.
        tvOk.setText("Home");

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the activity's mContext field rather than the dialog's context parameter,
                // so navigation always starts from this activity.
                Intent i_landing_page = new Intent(VoteInviteActivity.this.mContext, ActivityLandingPage.class);
                i_landing_page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i_landing_page.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                VoteInviteActivity.this.mContext.startActivity(i_landing_page);
                // Stores the analytics record the same way the skip button does, then closes the
                // dialog.
                insertAnalyticRecord();
                uploadDialog.dismiss();
            }
        });
        tvMsg.setTypeface(roboto_regular);
        tvHead.setTypeface(roboto_bold);
        tvOk.setTypeface(roboto_bold);
        // This later call overrides the earlier false, so touching outside closes the dialog
        // without navigating or saving analytics.
        uploadDialog.setCanceledOnTouchOutside(true);
        uploadDialog.show();
    }
}
