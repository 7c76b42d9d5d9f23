/*
 * Collects the mother's details for one child as step 1 of 4 of the profile flow, and either
 * submits them or parks them as a local draft. onCreate binds the views, wires the listeners,
 * reads the child ids from the intent and asks MotherInformationPresenter for the parent data;
 * results come back through the MotherInformationInterface callbacks. OnSuccess fills the
 * employment and profession spinners, pre-fills from server data, then overlays any draft kept as
 * JSON under the "childprefence" preference. The Next button sends the field values to the
 * presenter for validation, which ends in either an error callback or OnProfileCrated. "Save &
 * exit" opens ApplicationProcessActivity with request code 110, and a RESULT_OK reply runs
 * saveLocal.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.motherInformation;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.DashboardActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.applicationprocess.ApplicationProcessActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.DropdownAdapter;
import com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation.FatherInformationActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.kidselection.KidSelectionActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.model.EmploymentDataModel;
import com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.model.MotherModel;
import com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.model.MotherOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.model.ProfessionData;
import com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments.UploadDocumentsActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.UserOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity is its own TextWatcher and is registered on six edit fields, so the single set of
 * watcher callbacks below must work out which field changed before it acts.
 */
public class MotherInformationActivity extends AppCompatActivity implements MotherInformationInterface, TextWatcher {

    /**
     * Built in onCreate with this activity passed for both constructor arguments; every later
     * fetch and validation goes through it.
     */
    MotherInformationPresenter parentInformationPresenter;
    @BindView(R.id.et_first_name)
    AppCompatEditText etFirstName;
    @BindView(R.id.et_last_name)
    AppCompatEditText etLastName;
    @BindView(R.id.et_email)
    AppCompatEditText etEmail;
    @BindView(R.id.tv_error_fname)
    AppCompatTextView tvErrorFname;
    @BindView(R.id.tv_error_lname)
    AppCompatTextView tvErrorLname;
    @BindView(R.id.tv_error_email)
    AppCompatTextView tvErrorEmail;
    @BindView(R.id.et_profession_name)
    AppCompatEditText et_profession_name;
    @BindView(R.id.tv_error_profession_name)
    AppCompatTextView tv_error_profession_name;
    @BindView(R.id.et_contact_number)
    AppCompatEditText etContactNumber;
    @BindView(R.id.tv_error_contact)
    AppCompatTextView tvErrorContact;
    @BindView(R.id.et_Pre_contact_number)
    AppCompatEditText etPreContactNumber;
    @BindView(R.id.tv_error_pre_contact)
    AppCompatTextView tvErrorPreContact;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.sp_preferred_contact)
    AppCompatSpinner spPreferredContact;
    /**
     * Null until OnSuccess stores the fetched model, and passed as-is to checkValidation, so
     * pressing Next before a fetch succeeds hands the presenter null.
     */
    MotherModel parentModel;

    @BindView(R.id.sp_profession)
    AppCompatSpinner spProfession;
    @BindView(R.id.rlProfession)
    RelativeLayout rlProfession;
    @BindView(R.id.sp_empluyement)
    AppCompatSpinner spEmpluyement;
    @BindView(R.id.rlEmployment)
    RelativeLayout rlEmployment;
    @BindView(R.id.rlPreferredContact)
    RelativeLayout rlPreferredContact;


    @BindView(R.id.checkDetail)
    CheckBox checkDetail;
    @BindView(R.id.userRegisterDataLayout)
    LinearLayout userRegisterDataLayout;

    Context mContext;
    @BindView(R.id.tvHead)
    TextView tvHead;
    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.txt_toolbar_step)
    TextView txtToolbarStep;
    @BindView(R.id.txt_toolbar_save_exit)
    TextView txtToolbarSaveExit;
    @BindView(R.id.pb_toolbar_step)
    ProgressBar pbToolbarStep;

    /**
     * Selected employment id as a decimal string, set by the employment spinner listener; it stays
     * "" until that listener first fires, and saveLocal turns "" into -1.
     */
    private String empluyement = "";
    /**
     * Selected profession id as a string, kept the same way as empluyement and also mapped from ""
     * to -1 in saveLocal.
     */
    private String profession = "";
    /**
     * Label text of the preferred-contact spinner choice; later code compares it
     * case-insensitively with "yes".
     */
    private String isPreContact = "";
    @BindView(R.id.txt_skip)
    TextView txtskip;

    List<EmploymentDataModel> arrSpEmp = new ArrayList<>();
    List<ProfessionData> arrSpProf = new ArrayList<>();
    /**
     * Default "0" stays only when the intent has no extras; otherwise both ids are replaced in
     * onCreate and used to match offline drafts and to build the next screen's intent.
     */
    private String zcaschildid = "0";
    private String zcasparentchildid = "0";
    /**
     * Gate for the empty-field errors in afterTextChanged; resetInformation clears it so clearing
     * the fields programmatically shows no errors.
     */
    private boolean isAfterTextChanged = true;
    private String professionName = "";
    /**
     * Profession name matched while restoring a saved selection; it decides whether the "other
     * profession" field is shown after restore.
     */
    private String spProfesstionName = "";

    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.lyEmptyView)
    ConstraintLayout lyEmptyView;
    @BindView(R.id.tvEmptyMessage)
    AppCompatTextView tvEmptyMessage;
    @BindView(R.id.btEmptyRefresh)
    AppCompatButton btEmptyRefresh;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_father_mother_information);
        ButterKnife.bind(this);
        // Must be created here because onResume fills it and onPause writes it, and both run after
        // onCreate.
        this.appAnalyticData = new AppAnalyticData();
        mContext = this;
        parentInformationPresenter = new MotherInformationPresenter(this, this);
        // intiView registers the text watchers before any text is set, so the later pre-fill also
        // runs the watcher callbacks.
        intiView();
        setValue();
        setProgressGreenColor();
        // Without extras no ids are read and no fetch starts, so the form stays without spinner
        // data.
        if (getIntent().getExtras() != null) {
            zcaschildid = getIntent().getStringExtra(Constants.PREFZCASCHILDID);
            zcasparentchildid = getIntent().getStringExtra(Constants.PREFZCASPARENTCHILDID);
            ischecked = getIntent().getBooleanExtra("ischecked", false);
            parentInformationPresenter.getParentInfo(zcaschildid, zcasparentchildid);
        }
        Utils.firebaseEvent(this, "activity", Constants.MOTHERINFORMATIONACTIVITY, zcaschildid);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAnalyticData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        insertAnalyticRecord();
    }


    /**
     * Closes the visit opened in setAnalyticData by stamping the out-time, then writes the record
     * through CRUD_AnalyticData; one record is written per pause.
     */
    private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData obj = new CRUD_AnalyticData(this);
        obj.insertData(appAnalyticData);
    }

    AppAnalyticData appAnalyticData;

    /**
     * Opens an analytics visit on each resume. For WIFI the network is stored as "WIFI"; for
     * MOBILE the finer class from Utilities.getNetworkClass is stored; anything else becomes "NOT
     * CONNECTED".
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(Constants.MOTHERINFORMATIONACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(this);
        if (networkType.equalsIgnoreCase("WIFI"))
            appAnalyticData.setNetwork("WIFI");
        else if (networkType.equalsIgnoreCase("MOBILE")) {
            networkType = Utilities.getNetworkClass(this);
            appAnalyticData.setNetwork(networkType);
        } else
            appAnalyticData.setNetwork("NOT CONNECTED");
    }


    private boolean ischecked;

    /**
     * Overlays a locally saved draft onto the form. It runs from OnSuccess after arrSpEmp and
     * arrSpProf are filled, because the id lookups below search those lists and would find nothing
     * in empty ones.
     */
    private void setLocalData(MotherOfflineDataModel motherOfflineDataModel) {
        if (motherOfflineDataModel != null) {

            if (motherOfflineDataModel.getFirst_name() != null) {

                etFirstName.setText(motherOfflineDataModel.getFirst_name());
            }
            if (motherOfflineDataModel.getLast_name() != null)
                etLastName.setText(motherOfflineDataModel.getLast_name());
            if (motherOfflineDataModel.getEmail() != null)
                etEmail.setText(motherOfflineDataModel.getEmail());
            if (motherOfflineDataModel.getContact_number() != null)
                etContactNumber.setText(motherOfflineDataModel.getContact_number());
            if (motherOfflineDataModel.getOtherProfesstionName() != null) {
                et_profession_name.setText(motherOfflineDataModel.otherProfesstionName);

            }


            // Spinner index 1 is used for "has preferred contact" and index 2 for "none"; index 0
            // is the choice that hides the number field in setValue.
            if (motherOfflineDataModel.getIsPreferrefContact()) {
                spPreferredContact.setSelection(1);
                etPreContactNumber.setText(motherOfflineDataModel.getPreferrefContactNumber() != null ? motherOfflineDataModel.getPreferrefContactNumber() : "");
            } else {
                spPreferredContact.setSelection(2);
            }

            // Finds the first spinner row whose id equals the saved id. With a saved id of -1 this
            // matches the placeholder at index 0; with no match the spinner keeps its current row.
            for (int i = 0; i < arrSpEmp.size(); i++) {
                if (arrSpEmp.get(i).employementID == motherOfflineDataModel.getEmployeementId()) {

                    spEmpluyement.setSelection(i);
                    break;
                }

            }
            for (int i = 0; i < arrSpProf.size(); i++) {
                if (arrSpProf.get(i).professionID == motherOfflineDataModel.getProfessionId()) {

                    spProfession.setSelection(i);
                    spProfesstionName = arrSpProf.get(i).professionName;
                    break;
                }

            }
        }


        // The "others" check uses spProfesstionName, which may still hold the name from the server
        // restore when no profession matched here.
        if (arrSpProf != null) {
            if (spProfesstionName.equalsIgnoreCase("others")) {
                et_profession_name.setVisibility(View.VISIBLE);
            } else {
                et_profession_name.setVisibility(View.GONE);
            }
        }

        // Shows the skip link when the draft's recorded living arrangement is "father", overriding
        // what intiView set from Constants.CHILDLIVEWITH.
        if(motherOfflineDataModel.getChildLiveWith().equalsIgnoreCase("father"))
        {
            txtskip.setVisibility(View.VISIBLE);
        }
        else {
            txtskip.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Registers the shared watcher on every edit field and sets the default header, which
     * onTextChanged later swaps for the typed first name.
     */
    private void intiView() {


        etFirstName.addTextChangedListener(this);
        etLastName.addTextChangedListener(this);
        etEmail.addTextChangedListener(this);
        etContactNumber.addTextChangedListener(this);
        et_profession_name.addTextChangedListener(this);
        etPreContactNumber.addTextChangedListener(this);
        tvHead.setText(mContext.getResources().getString(R.string.lbl_enter_mother_info));

        // The skip link is offered only when the child lives with the father, and it is kept
        // INVISIBLE rather than GONE so the layout keeps its space.
        if(Constants.CHILDLIVEWITH.equalsIgnoreCase("father")) {
            txtskip.setVisibility(View.VISIBLE);

        }
        else {
            txtskip.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Fills the preferred-contact spinner from the string array and lets a tap anywhere on the
     * surrounding row open it.
     */
    private void setValue() {
        DropdownAdapter distributorTypeAdapter = new DropdownAdapter(getApplicationContext(), Arrays.asList(getResources().getStringArray(R.array.spinner_preferred_contact)));
        spPreferredContact.setAdapter(distributorTypeAdapter);
        rlPreferredContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spPreferredContact.performClick();
            }
        });

        spPreferredContact.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 hides and clears the number and its error, and leaves isPreContact at
                // its last value.
                if (position == 0) {
                    etPreContactNumber.setVisibility(View.GONE);
                    tvErrorPreContact.setVisibility(View.GONE);
                    etPreContactNumber.getText().clear();
                } else {
                    // The label is read from the same string array the adapter shows, so
                    // isPreContact holds exactly the text the user picked; only a case-insensitive
                    // "yes" reveals the number field.
                    isPreContact = Arrays.asList(getResources().getStringArray(R.array.spinner_preferred_contact)).get(position);
                    if (isPreContact.equalsIgnoreCase("yes")) {
                        etPreContactNumber.setVisibility(View.VISIBLE);

                    } else {
                        // Clearing the text also fires afterTextChanged, and that path hides the
                        // error again because isPreContact is no longer "yes".
                        etPreContactNumber.setVisibility(View.GONE);
                        tvErrorPreContact.setVisibility(View.GONE);
                        etPreContactNumber.getText().clear();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Tints the step bar green and animates it to 25, which matches the "Step 1 of 4" label.
     */
    private void setProgressGreenColor() {
        pbToolbarStep.getProgressDrawable().setColorFilter(mContext.getResources().getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN);
        Utils.setAnimatedProgress(pbToolbarStep, 25, 600);
        txtToolbarStep.setText("Step 1 of 4 (Create Profile)");
    }

    /**
     * One ButterKnife handler covers six views and dispatches on the clicked view id.
     */
    @OnClick({R.id.btn_next_step, R.id.iv_toolbar_back, R.id.txt_toolbar_save_exit, R.id.checkDetail, R.id.txt_skip, R.id.btEmptyRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                // Field views are passed rather than their text, so the presenter reads the
                // current values and the error callbacks below show the results.
                parentInformationPresenter.checkValidation(parentModel, etFirstName, etLastName,
                        etEmail, etContactNumber, etPreContactNumber, empluyement, profession, isPreContact,zcaschildid,zcasparentchildid,professionName,et_profession_name.getText().toString());
                break;
            case R.id.iv_toolbar_back:
                onBackPressed();
                break;
            case R.id.txt_toolbar_save_exit:
                // Request code 110 is the one onActivityResult checks before running saveLocal.
                startActivityForResult(new Intent(mContext, ApplicationProcessActivity.class), 110);
                break;
            case R.id.checkDetail:
                // Checking the box copies the registered user's own details into the form;
                // unchecking clears them, and the flag is sent on to FatherInformationActivity.
                if (checkDetail.isChecked()) {
                    ischecked = true;
                    setInformation();
                } else {
                    ischecked = false;
                    resetInformation();
                }
                break;
            case R.id.txt_skip:
                // Skipping discards this child's mother draft from the shared JSON preference,
                // writes it back, then moves on the same way OnProfileCrated does.
                String prefChildDetail = Utils.getPref(mContext, "childprefence", "");

                UserOfflineDataModel offlineDataModel = new Gson().fromJson(prefChildDetail, UserOfflineDataModel.class);
                if (offlineDataModel == null)
                    offlineDataModel = new UserOfflineDataModel();
                // The labeled block lets the loop leave right after remove(), so iteration never
                // continues over the list it has just changed, which would throw
                // ConcurrentModificationException.
                loop:  {
                    if (offlineDataModel.getMotherOfflineDataModels().size() > 0) {
                        for (MotherOfflineDataModel motherData : offlineDataModel.getMotherOfflineDataModels()) {

                            if (motherData.getZcasChildId().equals(zcaschildid)) {
                                offlineDataModel.getMotherOfflineDataModels().remove(motherData);
                                break loop;
                            }
                        }
                    }
                }

                String json = new Gson().toJson(offlineDataModel);

                Utils.setPref(mContext, "childprefence", json);
                // A child living with the mother goes on to the father's form; any other value
                // goes straight to document upload.
                if(Constants.CHILDLIVEWITH.equalsIgnoreCase("mother")) {

                    Intent intent = new Intent(this, FatherInformationActivity.class).putExtra(Constants.PREFZCASCHILDID, zcaschildid).putExtra(Constants.PREFZCASPARENTCHILDID, zcasparentchildid).putExtra("ischecked", ischecked);
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(this, UploadDocumentsActivity.class).putExtra(Constants.PREFZCASCHILDID, zcaschildid).putExtra(Constants.PREFZCASPARENTCHILDID, zcasparentchildid);
                    startActivity(intent);
                }
                break;
            case R.id.btEmptyRefresh:
                parentInformationPresenter.getParentInfo(zcaschildid, zcasparentchildid);
                break;
        }
    }

    /**
     * Turns off the empty-field errors before clearing. afterTextChanged then posts a runnable
     * that turns them back on 2000 ms later.
     */
    private void resetInformation() {
        isAfterTextChanged = false;
        etFirstName.getText().clear();
        etLastName.getText().clear();
        etEmail.getText().clear();
        etContactNumber.getText().clear();
    }

    /**
     * Splits the stored account name at the first space. For example, "Jane Ann Doe" has 3
     * whitespace-separated parts, so the first name is "Jane" and the last name is "Ann Doe"; a
     * single word such as "Jane" fills only the first name.
     */
    private void setInformation() {
        String strName = ZamitSharedPref.getInstance(mContext).getName();
        if (strName.split("\\s+").length > 1) {
            String[] strSplitName = strName.split(" ", 2);
            etFirstName.setText(strSplitName[0]);
            etLastName.setText(strSplitName[1]);
        } else {
            etFirstName.setText(strName);
        }
        etEmail.setText(ZamitSharedPref.getInstance(mContext).getEmailID());
        // The contact number is copied only when the stored number is non-null and non-empty, so
        // an existing entry is not overwritten with blank text.
        if (ZamitSharedPref.getInstance(mContext).getMobileNumber() != null && !ZamitSharedPref.getInstance(mContext).getMobileNumber().equalsIgnoreCase("")) {
            etContactNumber.setText(ZamitSharedPref.getInstance(mContext).getMobileNumber());
        }
    }


    /**
     * Runs with fetched data: it shows the form instead of the empty view, builds both spinners,
     * pre-fills from server data and finally applies any local draft, so a draft wins over server
     * values.
     */
    @Override
    public void OnSuccess(final MotherModel parentModel) {
        lyEmptyView.setVisibility(View.GONE);
        llRoot.setVisibility(View.VISIBLE);

        this.parentModel = parentModel;


        // The "use my details" block appears only when the server has no mother record and the
        // previous screen did not pass ischecked as true.
        if (parentModel.parentData == null) {
            if (ischecked) {
                userRegisterDataLayout.setVisibility(View.GONE);
            } else {
                userRegisterDataLayout.setVisibility(View.VISIBLE);
            }
        } else
            userRegisterDataLayout.setVisibility(View.GONE);

        // A placeholder with id -1 is inserted at index 0 of parentModel's own list before
        // copying, so spinner positions line up with parentModel.employmentData, which the
        // listener below indexes by position.
        EmploymentDataModel dataModelEmp = new EmploymentDataModel();
        dataModelEmp.employementName = mContext.getResources().getString(R.string.lbl_employement);
        dataModelEmp.employementID = -1;
        parentModel.employmentData.add(0, dataModelEmp);

        arrSpEmp.clear();
        arrSpEmp.addAll(parentModel.employmentData);
        MotherInfoAdapter adapter = new MotherInfoAdapter(getApplicationContext(), arrSpEmp);
        spEmpluyement.setAdapter(adapter);

        spEmpluyement.setPrompt("Employement");
        rlEmployment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spEmpluyement.performClick();
            }
        });

        // The same placeholder scheme applies to professions: index 0 has id -1, and the real
        // entries start at position 1.
        ProfessionData dataModelProf = new ProfessionData();
        dataModelProf.professionID = -1;
        dataModelProf.professionName = mContext.getResources().getString(R.string.lbl_profession);
        parentModel.professionData.add(0, dataModelProf);

        arrSpProf.clear();
        arrSpProf.addAll(parentModel.professionData);
        MotherProessionInfoAdapter adapterProfession = new MotherProessionInfoAdapter(getApplicationContext(), arrSpProf);
        spProfession.setAdapter(adapterProfession);
        rlProfession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spProfession.performClick();
            }
        });

        // Position 0 yields "-1", so an unselected employment reaches the presenter as "-1" rather
        // than "".
        spEmpluyement.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                empluyement = "" + parentModel.employmentData.get(position).employementID;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spProfession.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both the id and the name are stored, because saveLocal and checkValidation use
                // professionName to decide whether the free-text "others" field counts.
                profession = "" + parentModel.professionData.get(position).professionID;
                professionName = parentModel.professionData.get(position).professionName;
                if (professionName.equalsIgnoreCase("others")) {
                    et_profession_name.setVisibility(View.VISIBLE);
                } else {
                    et_profession_name.setVisibility(View.GONE);
                    tv_error_profession_name.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Server values are applied only when a mother record exists; the spinners are matched by
        // master id in the same way as in setLocalData.
        if (parentModel.parentData != null) {

            etFirstName.setText(!parentModel.parentData.firstName.isEmpty() ? parentModel.parentData.firstName : "");
            etLastName.setText(!parentModel.parentData.lastName.isEmpty() ? parentModel.parentData.lastName : "");
            etEmail.setText(!parentModel.parentData.emailId.isEmpty() ? parentModel.parentData.emailId : "");
            etContactNumber.setText(!parentModel.parentData.contactNumber.isEmpty() ? parentModel.parentData.contactNumber : "");

            if (parentModel.parentData.isPreferredContact) {
                spPreferredContact.setSelection(1);
                etPreContactNumber.setText(!parentModel.parentData.preferredContact.isEmpty() ? parentModel.parentData.preferredContact : "");
            } else {
                spPreferredContact.setSelection(2);
            }

            for (int i = 0; i < arrSpEmp.size(); i++) {
                if (arrSpEmp.get(i).employementID == parentModel.parentData.employementMasID) {

                    spEmpluyement.setSelection(i);
                    break;
                }

            }
            for (int i = 0; i < arrSpProf.size(); i++) {
                if (arrSpProf.get(i).professionID == parentModel.parentData.professionMasID) {

                    spProfession.setSelection(i);
                    spProfesstionName = arrSpProf.get(i).professionName;
                    break;
                }

            }
        } else {
            // With no server record, preferred contact defaults to index 1, which shows the number
            // field when that label reads "yes".
            spPreferredContact.setSelection(1);
        }

        if (parentModel.parentData != null) {
            // The free-text profession is restored only when the restored profession is "others";
            // otherwise the field stays hidden.
            if (parentModel.parentData.otherProfessionName != null) {

                if (spProfesstionName.equalsIgnoreCase("others")) {
                    et_profession_name.setText(parentModel.parentData.otherProfessionName);
                    et_profession_name.setVisibility(View.VISIBLE);
                } else {
                    et_profession_name.setVisibility(View.GONE);
                }

            }
        }

        // The draft is looked up last and matched by child id; the first match is applied and the
        // rest are ignored.
        String prefChildDetail = Utils.getPref(mContext, "childprefence", "");

        UserOfflineDataModel offlineDataModel = new Gson().fromJson(prefChildDetail, UserOfflineDataModel.class);

        if (offlineDataModel == null)
            offlineDataModel = new UserOfflineDataModel();
        String offlineChildData = new Gson().toJson(offlineDataModel);

         if (offlineDataModel.getMotherOfflineDataModels().size() > 0) {

            for (MotherOfflineDataModel motherData : offlineDataModel.getMotherOfflineDataModels()) {

                if (motherData.getZcasChildId().equals(zcaschildid)) {

                    setLocalData(motherData);
                    break;
                }
            }
        }
    }

    @Override
    public void OnError() {

    }

    /**
     * Called after a successful submit: it removes this child's draft from the preference so a
     * stale draft cannot overlay server data later, then continues to the next screen.
     */
    @Override
    public void OnProfileCrated() {
        lyEmptyView.setVisibility(View.GONE);
        llRoot.setVisibility(View.VISIBLE);
        String prefChildDetail = Utils.getPref(mContext, "childprefence", "");
        UserOfflineDataModel offlineDataModel = new Gson().fromJson(prefChildDetail, UserOfflineDataModel.class);
        if (offlineDataModel == null)
            offlineDataModel = new UserOfflineDataModel();
        // Same labeled-break removal as in the skip path, stopping right after the single matching
        // entry is removed.
        loop:     {
            if (offlineDataModel.getMotherOfflineDataModels().size() > 0) {
                for (MotherOfflineDataModel motherData : offlineDataModel.getMotherOfflineDataModels()) {
                    if (motherData.getZcasChildId().equals(zcaschildid)) {
                        offlineDataModel.getMotherOfflineDataModels().remove(motherData);
                        break loop;
                    }
                }
            }
        }
        String json = new Gson().toJson(offlineDataModel);
        Utils.setPref(mContext, "childprefence", json);

        if(Constants.CHILDLIVEWITH.equalsIgnoreCase("mother")) {
            Intent intent = new Intent(this, FatherInformationActivity.class).putExtra(Constants.PREFZCASCHILDID, zcaschildid).putExtra(Constants.PREFZCASPARENTCHILDID, zcasparentchildid).putExtra("ischecked", ischecked);
            startActivity(intent);
        }
        else {
            Intent intent = new Intent(this, UploadDocumentsActivity.class).putExtra(Constants.PREFZCASCHILDID, zcaschildid).putExtra(Constants.PREFZCASPARENTCHILDID, zcasparentchildid);
            startActivity(intent);
        }



    }

    /**
     * Clearing focus and then requesting it again moves the cursor to the invalid field while its
     * error label becomes visible; the other error callbacks below follow the same pattern.
     */
    @Override
    public void onErrorFname() {
        etFirstName.clearFocus();
        tvErrorFname.setVisibility(View.VISIBLE);
        etFirstName.requestFocus();
    }

    @Override
    public void onErrorLname() {
        etLastName.clearFocus();
        tvErrorLname.setVisibility(View.VISIBLE);
        etLastName.requestFocus();
    }

    @Override
    public void onErrorEmail() {
        etEmail.clearFocus();
        tvErrorEmail.setVisibility(View.VISIBLE);
        etEmail.requestFocus();
    }

    @Override
    public void onErrorOtherProfession() {
        et_profession_name.clearFocus();
        tv_error_profession_name.setVisibility(View.VISIBLE);
        et_profession_name.requestFocus();
    }

    /**
     * Unlike the name errors, the contact errors take their message from the caller, because more
     * than one kind of failure can be reported for the same field.
     */
    @Override
    public void onErrorContact(String msg) {
        etContactNumber.clearFocus();
        tvErrorContact.setText(msg);
        tvErrorContact.setVisibility(View.VISIBLE);
        etContactNumber.requestFocus();
    }

    @Override
    public void onErrorPreContact(String msg) {
        etPreContactNumber.clearFocus();
        tvErrorPreContact.setText(msg);
        tvErrorPreContact.setVisibility(View.VISIBLE);
        etPreContactNumber.requestFocus();
    }

    /**
     * Replaces the form with the empty view; its refresh button repeats getParentInfo with the
     * same ids.
     */
    @Override
    public void onNetworkError() {
        lyEmptyView.setVisibility(View.VISIBLE);
        llRoot.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


    }

    /**
     * Finds which field changed by comparing the hash code of the incoming text with each field's
     * current Editable. Any edit hides that field's error. For the first name it also updates the
     * header, so typing "Mary" shows "Mary's Information!", and an empty field restores the
     * default heading.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        if (charSequence.hashCode() == etFirstName.getText().hashCode()) {
            tvErrorFname.setVisibility(View.GONE);
            if (Utils.isEmpty(etFirstName)) {
                tvHead.setText(mContext.getResources().getString(R.string.lbl_enter_mother_info));
            } else {
                tvHead.setText((etFirstName.getText().toString()) + "'s Information!");
            }
        } else if (charSequence.hashCode() == etLastName.getText().hashCode()) {
            tvErrorLname.setVisibility(View.GONE);
        } else if (charSequence.hashCode() == etEmail.getText().hashCode()) {
            tvErrorEmail.setVisibility(View.GONE);
        } else if (charSequence.hashCode() == etPreContactNumber.getText().hashCode()) {
            tvErrorPreContact.setVisibility(View.GONE);
        } else if (charSequence.hashCode() == etContactNumber.getText().hashCode()) {
            tvErrorContact.setVisibility(View.GONE);
        } else if (charSequence.hashCode() == et_profession_name.getText().hashCode()) {
            tv_error_profession_name.setVisibility(View.GONE);
        }
    }

    /**
     * Shows an error when a watched field is left empty and hides it otherwise, but only while
     * isAfterTextChanged is true.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (isAfterTextChanged) {
            if (editable.hashCode() == etFirstName.getText().hashCode()) {
                if (editable.length() == 0) {
                    tvErrorFname.setVisibility(View.VISIBLE);
                } else {
                    tvErrorFname.setVisibility(View.GONE);
                }
            } else if (editable.hashCode() == etLastName.getText().hashCode()) {

                if (editable.length() == 0) {
                    tvErrorLname.setVisibility(View.VISIBLE);
                } else {
                    tvErrorLname.setVisibility(View.GONE);
                }

            } else if (editable.hashCode() == etEmail.getText().hashCode()) {

                if (editable.length() == 0) {
                    tvErrorEmail.setVisibility(View.VISIBLE);
                } else {
                    tvErrorEmail.setVisibility(View.GONE);
                }

            } else if (editable.hashCode() == etContactNumber.getText().hashCode()) {

                if (editable.length() == 0) {
                    tvErrorContact.setVisibility(View.VISIBLE);
                } else {
                    tvErrorContact.setVisibility(View.GONE);
                }
            } else if (editable.hashCode() == et_profession_name.getText().hashCode()) {

                if (editable.length() == 0) {
                    tv_error_profession_name.setVisibility(View.VISIBLE);
                } else {
                    tv_error_profession_name.setVisibility(View.GONE);
                }

            } else if (editable.hashCode() == etPreContactNumber.getText().hashCode()) {

                // An empty preferred number counts as an error only while "yes" is the chosen
                // contact option.
                if (editable.length() == 0 && isPreContact.equalsIgnoreCase("yes")) {
                    tvErrorPreContact.setVisibility(View.VISIBLE);
                } else {
                    tvErrorPreContact.setVisibility(View.GONE);
                }
            }
        } else {
            // Each call made while the gate is off posts its own runnable, so the four clears in
            // resetInformation schedule four re-enables, the first about 2000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isAfterTextChanged = true;
                }
            }, 2000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the save-and-exit request with RESULT_OK stores a draft; any other result leaves
        // the form as it is.
        if (requestCode == 110) {
            if (resultCode == RESULT_OK) {
                saveLocal();
            }
        }
    }

    /**
     * Builds a draft from the current form, skipping empty text fields so they stay null and are
     * left untouched by setLocalData on restore.
     */
    private void saveLocal() {

        MotherOfflineDataModel model = new MotherOfflineDataModel();
        model.setZcasParentId(zcasparentchildid);
        model.setZcasChildId(zcaschildid);

        if (!Utils.isEmpty(etFirstName)) {
            model.setFirst_name(etFirstName.getText().toString());
        }
        if (!Utils.isEmpty(etLastName)) {
            model.setLast_name(etLastName.getText().toString());

        }
        if (!Utils.isEmpty(etEmail)) {
            model.setEmail(etEmail.getText().toString());

        }
        if (!Utils.isEmpty(etContactNumber)) {
            model.setContact_number(etContactNumber.getText().toString());

        }

        // The free-text profession is kept only when "others" is selected, matching the rule that
        // reveals that field.
        if (professionName.equalsIgnoreCase("others")) {
            if (!Utils.isEmpty(et_profession_name))
                model.setOtherProfesstionName(et_profession_name.getText().toString());
        }


        if (isPreContact.equalsIgnoreCase("yes")) {

            model.setIsPreferrefContact(true);
            if (!Utils.isEmpty(etPreContactNumber))
                model.setPreferrefContactNumber(etPreContactNumber.getText().toString());
        } else {
            model.setIsPreferrefContact(false);
        }
        // The living arrangement is stored with the draft because setLocalData uses it to decide
        // whether to show the skip link.
        model.setChildLiveWith(Constants.CHILDLIVEWITH);
        // An empty selection becomes -1, the same id as the spinner placeholder, so restore
        // selects index 0. For example, "3" is stored as 3 and restored to the row whose id is 3.
        model.setEmployeementId(empluyement.isEmpty() ? -1 : Integer.parseInt(empluyement));
        model.setProfessionId(profession.isEmpty() ? -1 : Integer.parseInt(profession));


        String prefChildDetail = Utils.getPref(mContext, "childprefence", "");

        UserOfflineDataModel offlineDataModel = new Gson().fromJson(prefChildDetail, UserOfflineDataModel.class);

        if (offlineDataModel == null)
            offlineDataModel = new UserOfflineDataModel();

        // The draft goes into the shared object read back from the preference, so the other drafts
        // stored in that JSON are carried through the rewrite.
        offlineDataModel.setMotherOfflineDataModels(model);

        String json = new Gson().toJson(offlineDataModel);

        Utils.setPref(mContext, "childprefence", json);

        // Navigation after saving clears the task. It goes to kid selection when in the apply flow
        // or when the stored application info is "ChildProfileScreen"; otherwise it goes to the
        // dashboard.
        if (Constants.ISAPPLY) {
            Intent intentDashBord = new Intent(mContext, KidSelectionActivity.class);
            intentDashBord.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentDashBord);
        } else if (ZamitSharedPref.getInstance(mContext).getZcasApplicationInfo().equalsIgnoreCase("ChildProfileScreen")) {
            Intent intentDashBord = new Intent(mContext, KidSelectionActivity.class);
            intentDashBord.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentDashBord);
        } else {
            // Both global flags are reset before the dashboard opens, so that screen starts
            // outside the child-edit and bookmark-apply modes.
            Constants.ISCHILDEDIT = false;
            Constants.ISCHILDBOOKMARAPPLY = false;
            Intent intentDashBord = new Intent(mContext, DashboardActivity.class);
            intentDashBord.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentDashBord);
        }

    }
}
