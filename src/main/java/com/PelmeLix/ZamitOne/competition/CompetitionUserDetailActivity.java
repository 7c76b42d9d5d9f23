/*
 * Collects a participant's name, date of birth, mobile number, email and, optionally, school and
 * class for a competition, then submits them and opens the essay screen. On start it reads the
 * activity id from the launching intent, requests the student's stored details, and uses the reply
 * to prefill the form and the class list. Every edit goes through checkFieldsForEmptyValues, which
 * enables the done button only when the required fields are filled and the mobile number has 10
 * characters; ticking the school checkbox drops the school and class requirement. School names
 * come from a debounced keyword search whose results fill instituteHashmap and a suggestion list,
 * while classes are picked from a popup whose positions map back into classListBeans. Retrofit
 * replies arrive in onResponse and search replies in notifySuccess, told apart by body type or
 * request tag.
 */
package com.PelmeLix.ZamitOne.competition;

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
import android.text.Html;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.engagementactivities.EssayDetailActivity;
import com.PelmeLix.ZamitOne.Adapter.AutocompleteCustomArrayAdapter;
import com.PelmeLix.ZamitOne.Adapter.SpinnerAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Interface.Spinner_ItemSelectionListener;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.SearchKeyword;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CustomScrollView;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.models.RequestUserCompDetail;
import com.PelmeLix.ZamitOne.models.StudentClass;
import com.PelmeLix.ZamitOne.models.StudentDetail;
import com.PelmeLix.ZamitOne.models.UserCompetitionDetail;
import com.PelmeLix.ZamitOne.rest.Rest;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click, text, date, popup-item, Retrofit and Volley-style listener, so one
 * instance receives callbacks from both the Rest client and UploadDocumentTest and tells them
 * apart by body type or request tag.
 */
public class CompetitionUserDetailActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher,
        OnItemClick, Spinner_ItemSelectionListener, DatePicker.OnDateChangedListener,
        Callback<Object>, IResult{

    private TextView title, tv_done,tv_class;
    private LoaderControl loaderControl;
    private Rest rest;
    /**
     * Date of birth as sent to the server: either the raw value from the student detail reply or a
     * year-month-day string built in SelectDate, which differs from the dd/MM/yyyy text shown in
     * tv_dob.
     */
    private String dateofbirth_selected;
    private EditText tv_dob,et_firstName, et_eMail, et_mobile;
    private Context mContext;
    private Typeface roboto_mediumbold, roboto_regular;
    private List<StudentDetail.DataBean> studentDetailList = new ArrayList<>();
    /**
     * Class names in the same order as classListBeans, so a position picked in the class popup
     * indexes both lists.
     */
    private List<String> allclassesList = new ArrayList<>();
    private RelativeLayout parentLayout,class_layout;
    private LinearLayout back_layout;
    /**
     * Guards the debounce timer: while true, MyCount.onFinish skips the search. It is set when a
     * search is sent or a suggestion is picked, and cleared by a non-empty search reply, an
     * emptied field, a touch on the school field, or two seconds after a pick.
     */
    boolean isPerformingSearch = false;
    /**
     * Pending debounce timer, replaced on every keystroke in the school field so only a 500 ms
     * pause after the last keystroke triggers a search.
     */
    MyCount counter;
    private String mStringSearchText;
    ArrayList<SearchKeyword> mArrayKeyword = new ArrayList<>();
    private ImageView  iv_classDropDown, iv_dob;
    /**
     * Last date reported by the picker; day 0 means nothing has been chosen yet, in which case
     * SelectDate falls back to today.
     */
    private int year, month, day;
    private View viewSchool,classdivider;
    private AutoCompleteTextView etSearchSchool;
    ListView searchListView;
    CustomScrollView mainScrollView;
    CardView setSearchCardView;
    private TextInputLayout classInputLayout,textInputSchool,dobinputtext;
    private CheckBox chkAssociateSchool;
    private PopupWindow popupWindow;
    private ArrayList<StudentDetail.ClassListBean> classListBeans;
    private String activityID="", userActivityID="", activityType="",onlyTypeId = "",window_name="";
    private String mSearchParaType="";
    /**
     * Institute id to name from the latest search reply, used on submit to map the typed school
     * name back to an id.
     */
    private HashMap<Integer, String> instituteHashmap = new HashMap<Integer, String>();
    /**
     * Both stay 0 when no class or school has been chosen or when the checkbox clears them, and
     * are sent as they are.
     */
    private int instituteId, classId;
    RequestUserCompDetail userCompDetail;
    /**
     * Binds views, wires listeners, reads the intent extras and starts loading the student
     * details; the activity finishes at once when no ActivityID extra is given.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competition_user_detail);

        Utilities.checkApiLevel(CompetitionUserDetailActivity.this);
        // Rest reports back through this activity's Callback, so its replies land in onResponse.
        rest = new Rest(this, this);
        mContext = CompetitionUserDetailActivity.this;

        Utilities util = new Utilities(this);
        util.setFirebaseAnalytics("CompetitionUserDetail","","","",this);

        et_firstName = findViewById(R.id.et_firstName);
        tv_dob = findViewById(R.id.tv_dob);
        et_mobile = findViewById(R.id.et_mobile);
        et_eMail = findViewById(R.id.et_eMail);
        tv_done = findViewById(R.id.tv_done);
        iv_dob = findViewById(R.id.iv_dob);
        title = findViewById(R.id.title);
        tv_class = findViewById(R.id.tv_class);
        etSearchSchool = findViewById(R.id.etSearchSchool);
        classInputLayout = findViewById(R.id.classInputLayout);
        textInputSchool = findViewById(R.id.textInputSchool);
        parentLayout = findViewById(R.id.parentLayout);
        back_layout = findViewById(R.id.back_layout);
        classdivider = findViewById(R.id.classdivider);
        setSearchCardView = findViewById(R.id.setSearchCardView);
        searchListView = findViewById(R.id.searchListView);
        mainScrollView = findViewById(R.id.mainScrollView);
        iv_classDropDown = findViewById(R.id.iv_classDropDown);
        chkAssociateSchool = findViewById(R.id.chkAssociateSchool);
        class_layout = findViewById(R.id.class_layout);
        viewSchool = findViewById(R.id.viewSchool);
        dobinputtext = findViewById(R.id.dobinputtext);

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");

        tv_done.setOnClickListener(this);
        tv_dob.setOnClickListener(this);
        iv_dob.setOnClickListener(this);
        // The date field, its icon and its input layout all open the same picker.
        dobinputtext.setOnClickListener(this);
        back_layout.setOnClickListener(this);
        classInputLayout.setOnClickListener(this);
        tv_class.setOnClickListener(this);
        iv_classDropDown.setOnClickListener(this);

        title.setText("Add Info");

        // Each of these fields re-runs checkFieldsForEmptyValues from afterTextChanged, so the
        // done button follows every edit, including the setText calls that prefill them.
        et_firstName.addTextChangedListener(this);
        et_mobile.addTextChangedListener(this);
        tv_dob.addTextChangedListener(this);
        et_eMail.addTextChangedListener(this);

        loaderControl = new LoaderControl(mContext, parentLayout);

        userActivityID = getIntent().getStringExtra("userActivityID");
        activityType = getIntent().getStringExtra("ActivityType");
        onlyTypeId = getIntent().getStringExtra("onlyTypeId");
        activityID = getIntent().getStringExtra("ActivityID");
        // The id must parse as an int; a null or empty value closes the screen instead of querying
        // details.
        if (activityID != null && !activityID.equalsIgnoreCase("")) {
            rest.getStudentDetail(Integer.parseInt(activityID));
        } else {
            finish();
        }

        // The loader stays up until onResponse or onFailure stops it.
        loaderControl.start();

        // The cursor is hidden until the user touches the field; that touch also clears
        // isPerformingSearch so typing after a picked suggestion searches again. Returning false
        // lets the field handle the touch normally.
        etSearchSchool.setCursorVisible(false);
        etSearchSchool.setOnTouchListener((view, motionEvent) -> {
            etSearchSchool.setCursorVisible(true);
            isPerformingSearch = false;
            return false;
        });

        // Tapping the background hides the suggestion card.
        parentLayout.setOnClickListener(view -> setSearchCardView.setVisibility(View.GONE));

        chkAssociateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticking the box makes school and class optional: both fields are cleared, their
                // ids reset to 0 and the inputs disabled, so the submit sends 0 for both.
                // Unticking only re-enables the inputs; the cleared text is not restored.
                if (chkAssociateSchool.isChecked()) {
                    tv_class.setText("");
                    etSearchSchool.setText("");
                    classId = 0;
                    instituteId = 0;
                    tv_class.setEnabled(false);
                    classInputLayout.setEnabled(false);
                    textInputSchool.setEnabled(false);
                    iv_classDropDown.setEnabled(false);
                    etSearchSchool.setEnabled(false);
                    checkFieldsForEmptyValues();
                } else {
                    tv_class.setEnabled(true);
                    iv_classDropDown.setEnabled(true);
                    classInputLayout.setEnabled(true);
                    textInputSchool.setEnabled(true);
                    etSearchSchool.setEnabled(true);
                    checkFieldsForEmptyValues();
                }
            }
        });

        etSearchSchool.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Marks the search as a school search so MyCount.onFinish knows which request to
                // send.
                mSearchParaType = "School";
                mStringSearchText = charSequence.toString().trim();
                Logger.e(" isPerformingSearch   onTextChanged  ", isPerformingSearch + "  " + mStringSearchText.length());

                // Cancelling the old timer restarts the 500 ms wait on each keystroke; typing "ab"
                // quickly sends one search for "ab" rather than one for "a" as well.
                if (counter != null) {
                    counter.cancel();
                }

                if (mStringSearchText.length() > 0) {
                    counter = new MyCount(500, 100);
                    counter.start();
                } else {
                    // An emptied field hides the card and clears the flag without searching.
                    isPerformingSearch = false;
                    setSearchCardView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkFieldsForEmptyValues();
            }
        });

        searchListView.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Disallow ScrollView to intercept touch events.
                    mainScrollView.setEnableScrolling(false);
                    break;
                case MotionEvent.ACTION_UP:
                    // Allow ScrollView to intercept touch events.
                    mainScrollView.setEnableScrolling(true);
                    break;
            }

            // Returning false leaves the event to the list itself so its rows stay scrollable and
            // clickable.
            return false;
        });

    }

    /**
     * Handles every Retrofit reply from Rest; the body's runtime type decides whether it is the
     * submit result or the student details. Unsuccessful HTTP replies only stop the loader and
     * log.
     */
    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            loaderControl.stop();
            Object result = response.body();
            if(result instanceof UserCompetitionDetail){
                UserCompetitionDetail compDetail = (UserCompetitionDetail) result;
                // Re-enabled on any submit reply so the user can press it again.
                tv_done.setEnabled(true);
                // On success the four messages go to the essay screen and this screen finishes, so
                // back does not return to the form. When success is false the form stays as it is.
                if(compDetail.isSuccess()){
                    String _asign = compDetail.getMessage1();
                    String _suggestion = compDetail.getMessage2();
                    String _comments = compDetail.getMessage3();
                    String _commentOn = compDetail.getMessage4();
                    String _userActivityID = String.valueOf(compDetail.getUserActivityID());
                    Intent intent = new Intent(CompetitionUserDetailActivity.this, EssayDetailActivity.class);
                    intent.putExtra("ActivityText",_asign);
                    intent.putExtra("ActivityText2",_suggestion);
                    intent.putExtra("ActivityText3",_comments);
                    intent.putExtra("ActivityText4",_commentOn);
                    intent.putExtra("ComeFrom","CompetitionUserDetailActivity");
                    startActivity(intent);
                    finish();
                }

            }else if(result instanceof StudentClass){
                StudentClass studentClass = (StudentClass) result;
            }else if(result instanceof StudentDetail){
                StudentDetail studentDetail = (StudentDetail) result;
                if (studentDetail.isSuccess()) {
                    String name = studentDetail.getData().getName();
                    String MobileNo = studentDetail.getData().getMobileNo();
                    String Email = studentDetail.getData().getEmail();
                    String Dob = studentDetail.getData().getDob();
                    // Class names are appended in list order so allclassesList positions line up
                    // with classListBeans.
                    classListBeans = (ArrayList<StudentDetail.ClassListBean>) studentDetail.getClassList();
                    if(classListBeans!=null) {
                        for (int i = 0; i < classListBeans.size(); i++) {
                            allclassesList.add(classListBeans.get(i).getClassName());
                        }
                    }
                    // These setText calls fire the text watchers, so the done button state is
                    // recomputed as the form is filled.
                    et_firstName.setText(name);
                    et_mobile.setText(MobileNo);
                    et_eMail.setText(Email);;
                    tv_dob.setText(Dob);
                    // The server's date string is kept as is for the submit until the user picks a
                    // new date.
                    dateofbirth_selected = Dob;
                }
            }
        } else {
            loaderControl.stop();
            Logger.e("error", response.message());
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        loaderControl.stop();
        // No alert is shown when the activity is already finishing, since a dialog needs a live
        // window.
        if (!((Activity) mContext).isFinishing()) {
            MessageAlert.ShowAlertDialog(mContext, "", roboto_regular, t.getMessage(), "OK");
        }
        Logger.e("error", t.getMessage());
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {

    }

    /**
     * Routes clicks for back, submit, the three date triggers and the three class triggers.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.tv_done:
                hideKeyboard(this);
                // The email may be left empty or must pass Utilities.validateEmailId; anything
                // else only shows a toast and nothing is sent.
                if ((!et_eMail.getText().toString().equalsIgnoreCase("")
                        && Utilities.validateEmailId(et_eMail.getText().toString().trim()))
                        || et_eMail.getText().toString().equalsIgnoreCase("")) {
                    // Disabling the button blocks duplicate submits until onResponse re-enables
                    // it.
                    tv_done.setEnabled(false);
                    loaderControl.start();

                    // Looks up the school text among the last search results; with no match
                    // instituteId keeps its earlier value (a picked suggestion or 0), and if
                    // several ids share the name, the last one HashMap iteration reaches wins.
                    for(Map.Entry<Integer, String> entry : instituteHashmap.entrySet()){
                        if(entry.getValue().equals(etSearchSchool.getText().toString())) {
                            Logger.e("TAG", "City id is" + entry.getKey());
                            instituteId= entry.getKey();
                        }
                    }

                    userCompDetail = new RequestUserCompDetail();
                    userCompDetail.setActivityID(Integer.parseInt(activityID));
                    userCompDetail.setCandidateName(et_firstName.getText().toString());
                    userCompDetail.setContactNumber(et_mobile.getText().toString());
                    // Sends the stored date value, not the text shown in tv_dob.
                    userCompDetail.setDob(dateofbirth_selected);
                    userCompDetail.setEmailID(et_eMail.getText().toString());
                    userCompDetail.setEClassID(classId);
                    userCompDetail.setInstituteID(instituteId);
                    rest.getCompDetail(userCompDetail);
                } else {
                    ToastMessage.showToast(mContext, "Email is not valid");
                }
                break;
            case R.id.tv_dob:
            case R.id.iv_dob:
            case R.id.dobinputtext:
                hideKeyboard(this);
                SelectDate();
                break;
            case R.id.iv_classDropDown:
            case R.id.classInputLayout:
            case R.id.tv_class:
                window_name = "Class";
                hideKeyboard(this);
                // The 50 ms delay lets the keyboard hide before the popup is anchored; nothing
                // opens while the class list is empty or not yet loaded.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (classListBeans != null && classListBeans.size() > 0) {
                            popupWindow = popupWindow_userinfo("Class", CompetitionUserDetailActivity.class.getName());
                            popupWindow.showAsDropDown(classdivider, 0, 0);
                        }
                    }
                }, 50);
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        checkFieldsForEmptyValues();
    }

    /**
     * Recomputes the done button's enabled state and look from the current text. Name, date,
     * mobile and email are always required; school and class are required only while the checkbox
     * is unticked. The mobile check uses the untrimmed length, so "98765 4321" (10 characters)
     * passes but " 9876543210" with a leading space (11 characters) does not.
     */
    private void checkFieldsForEmptyValues() {
        String s1 = et_firstName.getText().toString().trim();
        String s2 = tv_dob.getText().toString().trim();
        String s3 = et_mobile.getText().toString().trim();
        String s4 = etSearchSchool.getText().toString().trim();
        String s5 = tv_class.getText().toString().trim();
        String s6 = et_eMail.getText().toString().trim();

        if(chkAssociateSchool.isChecked()){
            if (s1.equalsIgnoreCase("") || s2.equalsIgnoreCase("")
                    || s3.equalsIgnoreCase("") || s6.equalsIgnoreCase("")) {
                tv_done.setEnabled(false);
                // The disabled state uses the buttondiabled drawable and #b3ffffff text; the
                // enabled state below uses buttonenabled and #ffffff.
                tv_done.setBackgroundResource(R.drawable.buttondiabled);
                tv_done.setTextColor(Color.parseColor("#b3ffffff"));
            }else {
                if (et_mobile.getText().toString().length() == 10) {
                    tv_done.setEnabled(true);
                    tv_done.setBackgroundResource(R.drawable.buttonenabled);
                    tv_done.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    tv_done.setEnabled(false);
                    tv_done.setBackgroundResource(R.drawable.buttondiabled);
                    tv_done.setTextColor(Color.parseColor("#b3ffffff"));
                }
            }
        }else{
            if (s1.equalsIgnoreCase("") || s2.equalsIgnoreCase("")
                    || s3.equalsIgnoreCase("") || s4.equalsIgnoreCase("")
                    || s5.equalsIgnoreCase("") || s6.equalsIgnoreCase("")) {
                tv_done.setEnabled(false);
                tv_done.setBackgroundResource(R.drawable.buttondiabled);
                tv_done.setTextColor(Color.parseColor("#b3ffffff"));
            }else {
                if (et_mobile.getText().toString().length() == 10) {
                    tv_done.setEnabled(true);
                    tv_done.setBackgroundResource(R.drawable.buttonenabled);
                    tv_done.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    tv_done.setEnabled(false);
                    tv_done.setBackgroundResource(R.drawable.buttondiabled);
                    tv_done.setTextColor(Color.parseColor("#b3ffffff"));
                }
            }
        }

        // Also re-applies the hidden soft-keyboard state to the window on every check.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Shows a dialog-based date picker preset to the last chosen date or today; on OK it writes a
     * padded dd/MM/yyyy text into tv_dob and an unpadded year-month-day into dateofbirth_selected.
     * For 5 March 2010 the picker reports monthOfYear 2, giving "05/03/2010" on screen and
     * "2010-3-5" for the server.
     */
    @SuppressWarnings("deprecation")
    private void SelectDate() {
        final Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.datepicker_dialog);
        dialog.setTitle("Select Date");

        DatePicker dpResult = dialog.findViewById(R.id.dpResult);
        LinearLayout layoutOk = dialog.findViewById(R.id.layoutOk);
        LinearLayout layoutCancel = dialog.findViewById(R.id.layoutCancel);

        // No future dates can be picked
        dpResult.setMaxDate(System.currentTimeMillis());

        final Calendar c = Calendar.getInstance();
        int cur_year = c.get(Calendar.YEAR);
        int cur_month = c.get(Calendar.MONTH);
        int cur_day = c.get(Calendar.DAY_OF_MONTH);

        // A day of 0 means onDateChanged has never fired, so the picker starts at today.
        if (year == 0 || day == 0) {
            // Passing this registers onDateChanged, which copies each change into year, month and
            // day.
            dpResult.init(cur_year, cur_month, cur_day, this);
        } else {
            dpResult.init(year, month, day, this);
        }

        layoutOk.setOnClickListener(arg0 -> {
            int sel_month;
            String seldate_day, seldate_mnth;
            // If OK is pressed without moving the picker, today's date is used; the month from
            // Calendar is 0-based, hence the +1.
            if (day == 0) {
                sel_month = cur_month + 1;
                seldate_day = String.valueOf(cur_day);
                seldate_mnth = String.valueOf(sel_month);
                year = cur_year;
            } else {
                sel_month = month + 1;
                seldate_day = String.valueOf(day);
                seldate_mnth = String.valueOf(sel_month);
            }
            // Single-digit day and month get a leading zero for display only.
            if (seldate_day.length() == 1) {
                seldate_day = "0" + seldate_day;
            }
            if (seldate_mnth.length() == 1) {
                seldate_mnth = "0" + seldate_mnth;
            }

            tv_dob.setText(new StringBuilder().append(seldate_day).append("/")
                    .append(seldate_mnth).append("/").append(year));
            tv_dob.setTextColor(ContextCompat.getColor(mContext, R.color.moduleheading));

            // The server string reuses the unpadded numbers, with the 1-based sel_month.
            if (day == 0) {
                dateofbirth_selected = year + "-" + sel_month + "-" + cur_day;
            } else {
                dateofbirth_selected = year + "-" + sel_month + "-" + day;
            }
            dialog.dismiss();
        });

        layoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Hides the soft keyboard; when nothing has focus, a new, unattached View supplies the window
     * token.
     */
    void hideKeyboard(Activity activity) {
        // Check if no view has focus:
        View v = activity.getCurrentFocus();
        if (v == null)
            v = new View(activity);
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        this.day = dayOfMonth;
        this.month = monthOfYear;
        this.year = year;
    }

    @SuppressWarnings("deprecation")
    private PopupWindow popupWindow_userinfo(String mTitle, String className) {

        PopupWindow window;
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popupwindow_role, null, false);


        window = new PopupWindow(mContext);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RecyclerView popup_listView = layout.findViewById(R.id.popup_listView);

        SpinnerAdapter adapter = null;

        if(mTitle.equalsIgnoreCase("Class")) {
            adapter = new SpinnerAdapter( allclassesList, this, this,tv_class.getText().toString().trim());
        }

        RecyclerView.LayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(CompetitionUserDetailActivity.this);
        popup_listView.setLayoutManager(mLayoutManager);
        popup_listView.setItemAnimator(new DefaultItemAnimator());
        popup_listView.setAdapter(adapter);
        popup_listView.setNestedScrollingEnabled(false);
        popup_listView.setFocusable(false);
        popup_listView.addItemDecoration(new DividerItemDecoration(CompetitionUserDetailActivity.this , 1));


        // Focusable lets the popup take touches and close on an outside tap or back.
        window.setFocusable(true);
        window.setWidth(classdivider.getWidth());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.setElevation(8);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(layout);
        return window;
    }

    @Override
    public void onItemClick(String name, int position) {
        tv_class.setText(name);
        classId = classListBeans.get(position).getEClassID();
        tv_class.setTextColor(getResources().getColor(R.color.content_moduleheading));
        setSearchCardView.setVisibility(View.GONE);
        popupWindow.dismiss();
        checkFieldsForEmptyValues();
    }

    /**
     * Sends the school keyword search with the user's stored coordinates and token; the reply
     * comes back to notifySuccess tagged "GetKeywordSchools". The flag is set before the request
     * so the debounce timer does not send another one meanwhile. Any exception is printed and
     * dropped.
     */
    private void search_suggetion(String strKeyword) {
        try {
            Logger.e(" isPerformingSearch   search_suggetion  ", isPerformingSearch + "  ");
            isPerformingSearch = true;
            if (strKeyword != null && strKeyword.length() > 0) {

                Map<String, String> keyValueParams = new HashMap<>();
                keyValueParams.put("keyword", strKeyword);
                keyValueParams.put("Latitude", ZamitSharedPref.getInstance(CompetitionUserDetailActivity.this).getUserLattitude());
                keyValueParams.put("Longitude", ZamitSharedPref.getInstance(CompetitionUserDetailActivity.this).getUserLongitude());
                keyValueParams.put("NearByType", "Schools");
                keyValueParams.put("CityName", "");

                new UploadDocumentTest(CompetitionUserDetailActivity.this, roboto_regular, URL_Constant.GetSearchKeywords_new, keyValueParams,
                        CompetitionUserDetailActivity.this, ZamitSharedPref.getInstance(CompetitionUserDetailActivity.this).getToken(),
                        "GetKeywordSchools", false).postUserRequest();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("GetKeywordSchools")) {
                if (response.has("data")) {
                    JSONArray arrayKeyword = response.getJSONArray("data");
                    if (arrayKeyword != null && arrayKeyword.length() > 0) {
                        mArrayKeyword.clear();
                        instituteHashmap.clear();
                        isPerformingSearch = false;
                        for (int i = 0; i < arrayKeyword.length(); i++) {
                            JSONObject jSubObj = arrayKeyword.getJSONObject(i);
                            SearchKeyword keyword = new SearchKeyword();
                            keyword.setInstituteID(jSubObj.getInt("id"));
                            keyword.setKeyword(jSubObj.getString("name"));
                            keyword.setCity(jSubObj.getString("cityName"));
                            keyword.setState(jSubObj.getString("stateName"));
                            keyword.setLocation(jSubObj.getString("locationName"));
                            keyword.setInstituteName(jSubObj.getString("name"));
                            instituteHashmap.put(jSubObj.getInt("id"), jSubObj.getString("name"));
                            mArrayKeyword.add(keyword);
                        }
                        // The typed text is passed to the adapter along with the rows.
                        AutocompleteCustomArrayAdapter adapter = new AutocompleteCustomArrayAdapter(CompetitionUserDetailActivity.this, mArrayKeyword, "Schools", mStringSearchText);
                        searchListView.setAdapter(adapter);

                        setSearchCardView.setVisibility(View.VISIBLE);
                        // The list height grows with the result count up to four rows: 1, 2, 3 or
                        // 4+ results pick the one_item, two_item, three_item or four_item
                        // dimension. getDimension gives pixels, dividing by density turns them
                        // into dp, and Utilities.dpToPx receives that dp value.
                        int height = 0;
                        if (mArrayKeyword.size() == 0) {
                            setSearchCardView.setVisibility(View.GONE);
                            height = Math.round(Utilities.dpToPx(mContext, ((getResources().getDimension(R.dimen.one_item) / getResources().getDisplayMetrics().density))));
                        } else if (mArrayKeyword.size() == 1) {
                            height = Math.round(Utilities.dpToPx(mContext, ((getResources().getDimension(R.dimen.one_item) / getResources().getDisplayMetrics().density))));
                        } else if (mArrayKeyword.size() == 2) {
                            height = Math.round(Utilities.dpToPx(mContext, ((getResources().getDimension(R.dimen.two_item) / getResources().getDisplayMetrics().density))));
                        } else if (mArrayKeyword.size() == 3) {
                            height = Math.round(Utilities.dpToPx(mContext, ((getResources().getDimension(R.dimen.three_item) / getResources().getDisplayMetrics().density))));
                        } else {
                            height = Math.round(Utilities.dpToPx(mContext, ((getResources().getDimension(R.dimen.four_item) / getResources().getDisplayMetrics().density))));
                        }

                        ViewGroup.LayoutParams layoutParams = searchListView.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = height;
                        searchListView.requestLayout();

                        // Picking a row fills the school field and its id; the flag stays true for
                        // 2 s so the timer started by this setText finishes at 500 ms without
                        // searching for the chosen name.
                        searchListView.setOnItemClickListener((adapterView, view1, position, l) -> {

                            isPerformingSearch = true;
                            Logger.e(" isPerformingSearch   setOnItemClickListener  ", isPerformingSearch + "  ");
                            etSearchSchool.setText(mArrayKeyword.get(position).getKeyword());
                            instituteId = mArrayKeyword.get(position).getInstituteID();
                            etSearchSchool.setCursorVisible(false);
                            setSearchCardView.setVisibility(View.GONE);
                            hideKeyboard(CompetitionUserDetailActivity.this);

                            new Handler().postDelayed(() -> isPerformingSearch = false, 2000);
                        });

                    } else {
                        setSearchCardView.setVisibility(View.GONE);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnItemClickData(String name, int position) {
        setSearchCardView.setVisibility(View.GONE);
    }

    /**
     * Debounce timer: ticks do nothing; when the time runs out with no newer keystroke, a school
     * search is sent unless isPerformingSearch is set.
     */
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (!isPerformingSearch) {
                if (mSearchParaType.equalsIgnoreCase("School")) {
                    search_suggetion(mStringSearchText);
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * Shows a custom alert with the given title and an HTML-formatted message in the OpenSans
     * font; pressing the button closes the dialog and also finishes this activity, while tapping
     * outside only dismisses the dialog.
     */
    public void ShowAlertDialog(Context mContext, String title, Typeface roboto_regular, String message, String buttonName) {

        final Dialog dialog = new Dialog(mContext);
        final Typeface typeface_light = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");
        dialog.setTitle(title);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(true);

        TextView text_messag = dialog.findViewById(R.id.text_messag);
        TextView text_message = dialog.findViewById(R.id.text_message);
        TextView dialogButton = dialog.findViewById(R.id.dialogButtonChange);

        text_messag.setText(title);
        text_message.setText(Html.fromHtml(message));
        dialogButton.setText(buttonName);

        dialogButton.setTypeface(typeface_light);
        text_message.setTypeface(typeface_light);
        text_messag.setTypeface(typeface_light);

        dialogButton.setOnClickListener(v -> {
            finish();
            dialog.dismiss();
        });
        dialog.show();
    }
}
