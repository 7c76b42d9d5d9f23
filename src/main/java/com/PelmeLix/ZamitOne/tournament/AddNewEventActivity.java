/*
 * Collects the details of a new event request (name, role, state, city, institute, contact number,
 * event name and email) and posts them to the server. On creation it fetches the role list. Typing
 * in the state, city or institute field restarts one shared short timer, and when it runs out a
 * suggestion request goes out for whichever field changed last. Every server reply comes back
 * through notifySuccess or notifyError, keyed by a request tag, which fills the suggestion lists
 * and adapters or shows the result dialog. checkEmptyFields runs after each edit and enables or
 * disables Done.
 */
package com.PelmeLix.ZamitOne.tournament;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.Adapter.AutocompleteCustomArrayAdapter;
import com.PelmeLix.ZamitOne.Adapter.SpinnerAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.Spinner_ItemSelectionListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.City;
import com.PelmeLix.ZamitOne.Model.SearchKeyword;
import com.PelmeLix.ZamitOne.Model.State;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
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
 * The activity is its own callback for network replies, view clicks, role picks from the popup and
 * text changes on the plain fields, so each of those paths ends in a method of this class.
 */
public class AddNewEventActivity extends Activity implements IResult, View.OnClickListener, Spinner_ItemSelectionListener, TextWatcher {
    EditText edit_name,contact_no,email_id,et_event_name;
    LinearLayout back_layout;
    AutoCompleteTextView etSearchParaName,tv_state,tv_city;
    TextView title,text_finish,tv_role;
    Context mContext;
    private ArrayAdapter<String> stateArrayAdatpter;
    private ArrayAdapter<String> cityArrayAdatpter;
    /**
     * Set true when a suggestion request is sent and back to false on each keystroke or on a reply
     * that has a non-empty data array; MyCount.onFinish only sends a request while it is false.
     */
    boolean isPerformingSearch = false;
    List<String> listCity = new ArrayList<>();
    ArrayList<City> mArrayCity = new ArrayList<>();
    List<String> listState = new ArrayList<>();
    ArrayList<State> mArrayState = new ArrayList<>();
    List<String> suggetionlist = new ArrayList<>();
    ArrayList<SearchKeyword> mArrayKeyword = new ArrayList<>();
    LoaderControl loaderControl;
    /**
     * mSearchParaType records which field was edited last, and the three text fields hold the
     * trimmed text that MyCount hands to the matching suggestion method.
     */
    String mSearchParaType,mStateText, mCityText, mStringSearchText;
    private Dialog uploadDialog;
    private Typeface roboto_mediumbold, roboto_regular;
    private RelativeLayout role_layout;
    private View roledivider;
    private PopupWindow rolePopupWindow;
    private List<String> allrole = new ArrayList<String>();
    ImageView roleDropdown;
    RelativeLayout mainLayout;
    private String window_name;
    /**
     * One timer is shared by the state, city and institute fields, so an edit in any of them
     * cancels the pending search of another and only the field edited last is searched.
     */
    MyCount counter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_event);
        mContext = AddNewEventActivity.this;
        Utilities.checkApiLevel(AddNewEventActivity.this);
        new Utilities(this).setFirebaseAnalytics("AddEvent","","","",this);

        title=(TextView)findViewById(R.id.title);
        text_finish=(TextView)findViewById(R.id.text_finish);
        tv_role=(TextView)findViewById(R.id.tv_role);
        email_id=(EditText)findViewById(R.id.email_id);
        edit_name=(EditText)findViewById(R.id.edit_name);
        contact_no=(EditText)findViewById(R.id.contact_no);
        et_event_name=(EditText)findViewById(R.id.et_event_name);

        tv_state=(AutoCompleteTextView)findViewById(R.id.tv_state);
        tv_city=(AutoCompleteTextView)findViewById(R.id.tv_city);
        etSearchParaName=(AutoCompleteTextView)findViewById(R.id.etSearchParaName);

        role_layout=(RelativeLayout)findViewById(R.id.role_layout);
        roledivider=findViewById(R.id.roledivider);

        back_layout=(LinearLayout)findViewById(R.id.back_layout);
        roleDropdown=(ImageView) findViewById(R.id.roleDropdown);

        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
         // The loader is bound to the root layout, so it must be created after setContentView and
         // the lookup of mainLayout.
         loaderControl = new LoaderControl(AddNewEventActivity.this,mainLayout);

        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");

        title.setText("Add Event");
        text_finish.setText("Done");
        title.setTypeface(roboto_mediumbold);


        tv_role.setOnClickListener(this);
        tv_city.setOnClickListener(this);
        tv_state.setOnClickListener(this);
        back_layout.setOnClickListener(this);
        text_finish.setOnClickListener(this);
        roleDropdown.setOnClickListener(this);
        role_layout.setOnClickListener(this);
        edit_name.addTextChangedListener(this);
        email_id.addTextChangedListener(this);
        contact_no.addTextChangedListener(this);
        et_event_name.addTextChangedListener(this);


        // Each autocomplete field has its own watcher, because it must record its own search type
        // and text before the shared timer is restarted.
        tv_state.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke: non-empty text cancels the running timer and starts a
                // new 100 ms one, so while the user keeps typing inside 100 ms no state request is
                // sent. Cleared text starts no timer, though a timer that is already running still
                // fires.
                mSearchParaType = "State";
                mStateText = s.toString().trim();
                if (mStateText.length() > 0) {
                    if (counter != null) {
                        counter.cancel();
                    }
                    isPerformingSearch = false;
                    counter = new MyCount(100, 50);
                    counter.start();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
               // Also re-checks the form here, since picking a suggestion changes this field's
               // text too.
               checkEmptyFields();
            }
        });
        tv_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same debounce as the state field, but tagged "City", so when it fires
                // city_suggetion is called with mCityText.
                mSearchParaType = "City";
                mCityText = s.toString().trim();
                if (mCityText.length() > 0) {
                    if (counter != null) {
                        counter.cancel();
                    }
                    isPerformingSearch = false;
                    counter = new MyCount(100, 50);
                    counter.start();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEmptyFields();
            }
        });
        etSearchParaName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Tagged "School", so the debounced request is the institute search in
                // search_suggetion.
                mSearchParaType = "School";
                mStringSearchText = s.toString().trim();
                if (mStringSearchText.length() > 0) {
                    if (counter != null) {
                        counter.cancel();
                    }
                    isPerformingSearch = false;
                    counter = new MyCount(100, 50);
                    counter.start();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEmptyFields();
            }
        });


        // Roles are loaded once at start; the role popup opens only after this reply has filled
        // allrole.
        getRoles();
    }

    /**
     * Builds the role dropdown: a RecyclerView inside a focusable white popup with the same width
     * as the role divider, so the list lines up under the field. Only the page value "Role"
     * creates an adapter, and any other value leaves the list with a null adapter.
     */
    private PopupWindow popupWindow_userinfo(String page, String ActivityName) {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popupwindow_role, null, false);

        final PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));


        RecyclerView popuplist = (RecyclerView) popupView.findViewById(R.id.popup_listView);
        SpinnerAdapter adapter = null;

        if (page.equalsIgnoreCase("Role")) {
            // The adapter receives the current role text and this activity as its listener, so a
            // tap comes back through onItemClick.
            adapter = new SpinnerAdapter(allrole, AddNewEventActivity.this, AddNewEventActivity.this, tv_role.getText().toString().trim());
        }

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(AddNewEventActivity.this);
        popuplist.setLayoutManager(mLayoutManager);
        popuplist.setItemAnimator(new DefaultItemAnimator());
        popuplist.setAdapter(adapter);
        popuplist.setNestedScrollingEnabled(false);
        popuplist.setFocusable(false);
        popuplist.addItemDecoration(new DividerItemDecoration(AddNewEventActivity.this, DividerItemDecoration.VERTICAL));

        popupWindow.setFocusable(true);
        // The divider is measured at the time the popup is built; this works because the popup is
        // only built from a click, when the layout has already been drawn.
        popupWindow.setWidth(roledivider.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8.0f);
        }

        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setContentView(popupView);
        return popupWindow;
    }

    /**
     * Called from the role adapter when a row is tapped: it sets the chosen text, switches the
     * text color from the hint color and closes the popup, which must already be showing in
     * rolePopupWindow.
     */
    @Override
    public void onItemClick(String msg, int listPosition) {
        tv_role.setText(msg);
        tv_role.setTextColor(getResources().getColor(R.color.content_moduleheading));
        rolePopupWindow.dismiss();
    }

    /**
     * The role field, its layout and the dropdown arrow all open the same popup; Done validates
     * the form and sends it; Back closes the activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.role_layout:
                window_name = "Role";
                hideKeyboard(this);
                // The popup is built inside the delayed runnable, so allrole is checked 50 ms
                // after the keyboard was asked to hide; if the roles have not arrived yet, the tap
                // does nothing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (allrole.size() > 0) {
                            rolePopupWindow = popupWindow_userinfo("Role", AddNewEventActivity.class.getName());
                            rolePopupWindow.showAsDropDown(roledivider, 0, 0);
                        }
                    }
                }, 50);

                break;
            // Same behaviour as the role layout case, for a tap on the arrow icon.
            case R.id.roleDropdown:
                window_name = "Role";
                hideKeyboard(this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (allrole.size() > 0) {
                            rolePopupWindow = popupWindow_userinfo("Role", AddNewEventActivity.class.getName());
                            rolePopupWindow.showAsDropDown(roledivider, 0, 0);
                        }
                    }
                }, 50);

                break;
            // Same behaviour again, for a tap on the role text itself.
            case R.id.tv_role:

                window_name = "Role";
                hideKeyboard(this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (allrole.size() > 0) {
                            rolePopupWindow = popupWindow_userinfo("Role", AddNewEventActivity.class.getName());
                            rolePopupWindow.showAsDropDown(roledivider, 0, 0);
                        }
                    }
                }, 50);

                break;
            case R.id.text_finish:

                String contact_no_text=contact_no.getText().toString();
                String email_text=email_id.getText().toString();
                hideKeyboard(this);
                // Email is checked before the mobile number, so only the first failure is shown;
                // in both cases the method returns before Done is blocked, and the user can tap
                // again.
                boolean isValidEmail = Utilities.isEmailValid(email_text);
                if(!isValidEmail){
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular,"Please enter valid EmailID", "OK");
                    return;
                }
               boolean validMobileNumber = Utilities.isValidMobileNumber(contact_no_text);
               if(!validMobileNumber){
                    MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular,"Please enter valid mobile number", "OK");
                    return;
                }

                // Blocks a second tap while the request is in flight. The SendEventRequest reply or
                // error makes it clickable again.
                text_finish.setClickable(false);
                addEvent();

                break;

        }
    }

    /**
     * Sends every field as typed, without trimming, to SendEventRequest; the same constant is the
     * reply tag, so the answer lands in the SendEventRequest branch of notifySuccess or
     * notifyError.
     */
    private void addEvent() {

        Map<String,String> para = new HashMap<>();
        // The role value is whatever tv_role shows, so if no role was picked it carries the
        // field's initial text.
        para.put("Name",edit_name.getText().toString());
        para.put("RoleName",tv_role.getText().toString());
        para.put("City",tv_city.getText().toString());
        para.put("State",tv_state.getText().toString());
        para.put("InstituteName",etSearchParaName.getText().toString());
        para.put("ContactNumber",contact_no.getText().toString());
        para.put("EventName",et_event_name.getText().toString());
        para.put("EmailId",email_id.getText().toString());


        Logger.e("para GGGG ",para.toString());
        // The auth token comes from the shared preferences singleton on each call, so the request
        // uses whatever token is stored at that moment.
        UploadDocumentTest u= new UploadDocumentTest(AddNewEventActivity.this,roboto_regular,URL_Constant.SendEventRequest,para,AddNewEventActivity.this,ZamitSharedPref.getInstance(AddNewEventActivity.this).getToken(),URL_Constant.SendEventRequest,false);
        u.postUserRequest();
    }

    /**
     * Used before a popup, dialog or request, so the soft keyboard does not sit over what is shown
     * next.
     */
    void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        // If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // A new, unattached view has no window token, so in that case the hide call has no window
        // to act on.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Routes each reply by its tag. A data array that is missing or empty leaves the earlier
     * suggestion list and adapter in place, and isPerformingSearch stays true. A missing key
     * throws JSONException, which is only printed, so the lists may be left half filled and
     * without a new adapter.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        try {


            // State reply: rebuilds the parallel lists of names and State models, then gives the
            // autocomplete field a new adapter over the names.
            if (requestType.equalsIgnoreCase(URL_Constant.GetAllState)) {
                if (response.has("data")) {
                    JSONArray data = response.getJSONArray("data");
                    if (data.length() > 0) {
                        listState.clear();
                        mArrayState.clear();
                        // Reset so the next keystroke's timer can send a new request.
                        isPerformingSearch = false;

                        for (int i = 0; i < data.length(); i++) {
                            JSONObject stateObj = data.getJSONObject(i);

                            State state_Model = new State();
                            state_Model.setStateID(stateObj.getString("stateID"));
                            state_Model.setStateName(stateObj.getString("stateName"));
                            listState.add(stateObj.getString("stateName"));
                            mArrayState.add(state_Model);
                        }

                        // Takes the name from the adapter, so the position matches the filtered
                        // dropdown that was tapped.
                        tv_state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                String mStateText = stateArrayAdatpter.getItem(position);
                                tv_state.setText(mStateText);
                                tv_state.setSelection(tv_state.getText().length());
                                checkEmptyFields();
                            }
                        });
                        // The click listener set above reads stateArrayAdatpter only at tap time,
                        // so it sees the adapter assigned here even though it was registered
                        // first. A threshold of 1 shows suggestions from the first typed
                        // character.
                        stateArrayAdatpter = new ArrayAdapter<String>(this.getApplicationContext(), R.layout.simple_spinner_dropdown_item, listState);
                        tv_state.setThreshold(1);
                        tv_state.setAdapter(stateArrayAdatpter);
                    }
                }

            } else if (requestType.equalsIgnoreCase(URL_Constant.GetRoleList)) {

                // Role reply: allrole is cleared only when the array has entries, so an empty
                // reply keeps any roles loaded before.
                if (response.has("data")) {
                    JSONArray data = response.getJSONArray("data");
                    if (data.length() > 0) {
                        allrole.clear();

                        for (int i = 0; i < data.length(); i++) {
                            JSONObject roleObject = data.getJSONObject(i);
                            String roleName = roleObject.getString("roleName");
                            allrole.add(roleName);
                        }
                    }
                }
            } else  if (requestType.equalsIgnoreCase(URL_Constant.GetAllCity)) {
                // City reply: same pattern as the state branch, with city ID, state and country
                // kept in the City model and only the names shown in the dropdown.
                if (response.has("data")) {
                    JSONArray data = response.getJSONArray("data");
                    if (data.length() > 0) {
                        listCity.clear();
                        mArrayCity.clear();
                        isPerformingSearch = false;
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject cityObj = data.getJSONObject(i);

                            City city = new City();
                            city.setCityID(cityObj.getString("cityID"));
                            city.setCityName(cityObj.getString("cityName"));
                            city.setmStateName(cityObj.getString("stateName"));
                            city.setmCountryName(cityObj.getString("countryName"));
                            listCity.add(cityObj.getString("cityName"));
                            mArrayCity.add(city);

                        }
                        // Writes the picked name back into the field, moves the cursor to its end
                        // and re-checks the form; the setText also fires the city watcher, which
                        // restarts the search timer.
                        tv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                tv_city.setText(cityArrayAdatpter.getItem(position));
                                tv_city.setSelection(tv_city.getText().length());
                                checkEmptyFields();
                            }
                        });
                        // The adapter is built on listCity, and the click handler above reads the
                        // tapped name from that adapter.
                        cityArrayAdatpter = new ArrayAdapter<String>(this.getApplicationContext(), R.layout.simple_spinner_dropdown_item, listCity);
                        tv_city.setThreshold(1);
                        tv_city.setAdapter(cityArrayAdatpter);
                    }
                }

            } else if (requestType.equalsIgnoreCase("GetKeywordsOthers")) {

                // Institute reply: matches the "GetKeywordsOthers" tag that search_suggetion uses
                // instead of a URL constant. Each result's id, name, city, state and location goes
                // into a SearchKeyword for the custom adapter.
                if (response.has("data")) {
                    JSONArray data = response.getJSONArray("data");
                    if (data.length() > 0) {
                        suggetionlist.clear();
                        mArrayKeyword.clear();
                        isPerformingSearch = false;
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject mObj = data.getJSONObject(i);

                            SearchKeyword mKeyword = new SearchKeyword();
                            mKeyword.setInstituteID(mObj.getInt("id"));
                            mKeyword.setKeyword(mObj.getString("name"));
                            mKeyword.setCity(mObj.getString("city"));
                            mKeyword.setState(mObj.getString("state"));
                            mKeyword.setLocation(mObj.getString("location"));

                            mArrayKeyword.add(mKeyword);
                        }

                        // The custom adapter works from the SearchKeyword models directly, so
                        // suggetionlist is only cleared here and gets no entries.
                        AutocompleteCustomArrayAdapter mAdapter = new
                                AutocompleteCustomArrayAdapter(this, mArrayKeyword, "Schools", "");
                        etSearchParaName.setAdapter(mAdapter);
                        etSearchParaName.setThreshold(1);
                        // The item click handler is empty, so picking an institute relies on the
                        // adapter's own conversion of the row into the field's text.
                        etSearchParaName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            }
                        });
                    }
                }

            } else if(requestType.equalsIgnoreCase(URL_Constant.SendEventRequest)){

                // Done is clickable again for any reply. Only a reply with success true shows
                // the dialog.
                text_finish.setClickable(true);
                // getBoolean throws when "success" or "isEventExist" is missing, and that
                // exception is only printed, so no dialog appears; Done has already been made
                // clickable again by then.
                if (response.getBoolean("success")) {

                    // Passed to the dialog, where it decides whether the button only closes this
                    // screen or opens the landing page first.
                    boolean isEventExist = response.getBoolean("isEventExist");

                    applyProgressDialog(this, response.getString("message") , isEventExist);

                }

            }

        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    /**
     * Logs every failed request, but only the event submission restores Done; failed suggestion or
     * role requests leave isPerformingSearch as it was.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.d("Volly", "Volley requester " + requestType);
        if (requestType.equalsIgnoreCase(URL_Constant.SendEventRequest)) {
            text_finish.setClickable(true);
        }

        // Without a network response, for example on a timeout or no connection, nothing is shown
        // to the user.
        if(error.networkResponse != null) {
            String errorMessage = null;

            if(error.networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 and is expected to be a JSON object with
                    // a "message" string; a body that does not parse only prints the
                    // JSONException.
                    errorMessage = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                error(new JSONObject(errorMessage).getString("message"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Shows a server message in an alert unless the activity is finishing; a BadTokenException
     * from a window that is already gone is logged and dropped.
     */
    public void error(String message) {
        if (!((Activity) mContext).isFinishing()) {
            try {
                MessageAlert.ShowAlertDialog(this, "Alert", roboto_regular,message, "OK");
            } catch (WindowManager.BadTokenException e) {
                Logger.e("WindowManagerBad ", e.toString());
            }

        }

    }

    // Debounces typing before the matching suggestion request is sent.
    public class MyCount extends CountDownTimer {

        /**
         * Called with 100 ms total and a 50 ms tick; only onFinish does work, so this acts as a
         * 100 ms delay after the last keystroke.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            // The search type and texts are read when the timer finishes, not when it starts, so
            // the request uses the latest typed text. With types "State", "City" and "School", any
            // other value sends nothing.
            if (!isPerformingSearch && !mSearchParaType.equalsIgnoreCase("Country")) {
                if (mSearchParaType.equalsIgnoreCase("State")) {
                    state_suggetion(mStateText);
                } else if (mSearchParaType.equalsIgnoreCase("City")) {
                    city_suggetion(mCityText);
                } else if (mSearchParaType.equalsIgnoreCase("School")) {
                    search_suggetion(mStringSearchText);
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * Marks a search as running before the text check, so a blank text also leaves
     * isPerformingSearch true until the next keystroke resets it.
     */
    private void state_suggetion(String state) {
        try {
            isPerformingSearch = true;
            if (state != null && state.length() > 0) {

                Map<String, String> para = new HashMap<>();
                para.put("keyword", state);
                // The state search is always limited to one country and uses the same NearByType
                // as the other searches.
                para.put("CountryName", "India");
                para.put("NearByType", "Schools");

                Logger.e("para GGGG ", para.toString());
                // The reply tag is the same URL constant, which is what the GetAllState branch in
                // notifySuccess matches on.
                UploadDocumentTest u = new UploadDocumentTest(AddNewEventActivity.this, roboto_regular, URL_Constant.GetAllState, para, AddNewEventActivity.this, ZamitSharedPref.getInstance(AddNewEventActivity.this).getToken(), URL_Constant.GetAllState, false);
                u.postUserRequest();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The institute search is narrowed by the stored user latitude and longitude and by the city
     * field's current text, so results depend on the city being filled in first.
     */
    private void search_suggetion(String search) {
        try {
            isPerformingSearch = true;
            if (search != null && search.length() > 0) {

                Map<String, String> para = new HashMap<>();
                para.put("keyword", search);
                para.put("Latitude", ZamitSharedPref.getInstance(AddNewEventActivity.this).getUserLattitude());
                para.put("Longitude", ZamitSharedPref.getInstance(AddNewEventActivity.this).getUserLongitude());
                para.put("NearByType", "Schools");
                para.put("CityName", tv_city.getText().toString());
                Logger.e("para GGGG ", para.toString());
                // Unlike the other searches, the reply tag is the literal "GetKeywordsOthers"
                // rather than the URL, so notifySuccess must match that exact string.
                UploadDocumentTest u = new UploadDocumentTest(AddNewEventActivity.this, roboto_regular,URL_Constant.GetSearchKeywords_new, para, AddNewEventActivity.this, ZamitSharedPref.getInstance(AddNewEventActivity.this).getToken(),"GetKeywordsOthers", false);
                u.postUserRequest();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the typed city text together with the state field's current text, so picking a state
     * first narrows the city suggestions.
     */
    private void city_suggetion(String city) {
        try {
            isPerformingSearch = true;
            if (city != null && city.length() > 0) {

                Map<String, String> para = new HashMap<>();
                para.put("keyword", city);
                para.put("StateName", tv_state.getText().toString());
                para.put("NearByType", "Schools");
                Logger.e("para GGGG ", para.toString());
                UploadDocumentTest u = new UploadDocumentTest(AddNewEventActivity.this, roboto_regular,URL_Constant.GetAllCity, para, AddNewEventActivity.this, ZamitSharedPref.getInstance(AddNewEventActivity.this).getToken(),URL_Constant.GetAllCity, false);
                u.postUserRequest();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the other UploadDocumentTest constructor, where the reply tag comes before the token,
     * and sends an empty parameter map through getUserRequest instead of a post.
     */
    private void getRoles() {
        HashMap<String, String> para = new HashMap<>();
        UploadDocumentTest mReg = new UploadDocumentTest(AddNewEventActivity.this, roboto_regular,URL_Constant.GetRoleList, para,
                AddNewEventActivity.this, URL_Constant.GetRoleList, ZamitSharedPref.getInstance(this).getToken());
        mReg.getUserRequest();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Shared by the name, email, contact and event name fields, so any edit in them re-checks
     * whether Done may be used.
     */
    @Override
    public void afterTextChanged(Editable s) {
        checkEmptyFields();
    }
    /**
     * Done is disabled while any of name, event name, institute, email, state or city is blank
     * after trimming; the contact number is not part of this blank check. The tv_role check is a
     * null test on the view and does not look at the picked role.
     */
    void checkEmptyFields(){
        if (edit_name.getText().toString().trim().equalsIgnoreCase("")
                || et_event_name.getText().toString().trim().equalsIgnoreCase("")
                || etSearchParaName.getText().toString().trim().equalsIgnoreCase("")
                || email_id.getText().toString().trim().equalsIgnoreCase("")
                || tv_role == null
                || tv_state.getText().toString().trim().equalsIgnoreCase("")
                 || tv_city.getText().toString().trim().equalsIgnoreCase("")) {
            text_finish.setEnabled(false);
            text_finish.setTextColor(Color.parseColor("#F6AB96"));
        } else {
            if(email_id.getText().toString().trim().length()>5) {
                // Example: contact "98765" has 5 characters, fewer than 11, so Done is enabled in
                // the bright color; "98765432101" has 11 characters, so Done stays disabled in the
                // pale color.
                if(contact_no.getText().toString().length() >= 11 && !email_id.getText().toString().equalsIgnoreCase("")){
                    text_finish.setEnabled(false);
                    text_finish.setTextColor(Color.parseColor("#F6AB96"));
                }else {
                    text_finish.setEnabled(true);
                    text_finish.setTextColor(Color.parseColor("#ef5a2f"));
                }
            }else {
                text_finish.setEnabled(false);
                text_finish.setTextColor(Color.parseColor("#F6AB96"));
            }
            // Once all required fields are filled, the window asks for the soft keyboard to be
            // hidden, whatever state Done ends in.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    /**
     * Shows the server's message in a custom alert. Its button either closes this screen, when the
     * event already exists, or opens the landing page with a slide animation and then closes this
     * screen.
     */
    public void applyProgressDialog(final Context context, String msg,final boolean isEventExist) {
        uploadDialog = new Dialog(context);
        Typeface roboto_regular, roboto_mediumbold;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        uploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadDialog.setContentView(R.layout.alert);
        // Overridden by the setCanceledOnTouchOutside(true) just before show, so a tap outside
        // does close the dialog; in that case neither navigation runs and the form stays open.
        uploadDialog.setCanceledOnTouchOutside(false);

        uploadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView text_message = (TextView) uploadDialog.findViewById(R.id.text_message);
        TextView dialogButtonChange = (TextView) uploadDialog.findViewById(R.id.dialogButtonChange);
        text_message.setText(msg);


        dialogButtonChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isEventExist){
                    finish();
                }else {
                    Intent i = new Intent(AddNewEventActivity.this, ActivityLandingPage.class);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                    finish();
                }
                // Dismissed after finish was requested, so the dialog is removed from the window
                // before the activity is torn down.
                uploadDialog.dismiss();
            }
        });

        text_message.setTypeface(roboto_regular);
        dialogButtonChange.setTypeface(roboto_mediumbold);
        uploadDialog.setCanceledOnTouchOutside(true);
        uploadDialog.show();
    }
}
