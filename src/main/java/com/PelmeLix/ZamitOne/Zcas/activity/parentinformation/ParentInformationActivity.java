/*
 * Drives the guardian form. onCreate reads the child and parent-child ids from the intent and asks
 * the presenter for the guardian record. The reply arrives in OnSuccess, which fills the
 * employment and profession spinners, then the fields from the server record, then any local draft
 * for this child. The next-step button hands every value to the presenter's validation, whose
 * per-field callbacks show errors, while OnProfileCrated deletes the draft and opens document
 * upload. Save-and-exit passes through a confirmation screen and, on RESULT_OK, writes the form as
 * a draft into the "childprefence" JSON preference. Screen time and network type are recorded from
 * onResume to onPause.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.parentinformation;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.DashboardActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.applicationprocess.ApplicationProcessActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.DropdownAdapter;
import com.PelmeLix.ZamitOne.Zcas.activity.kidselection.KidSelectionActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.parentinformation.model.EmploymentDataModel;
import com.PelmeLix.ZamitOne.Zcas.activity.parentinformation.model.ParentModel;
import com.PelmeLix.ZamitOne.Zcas.activity.parentinformation.model.ParentOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.activity.parentinformation.model.ProfessionData;
import com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments.UploadDocumentsActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.UserOfflineDataModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.PelmeLix.ZamitOne.databinding.ActivityParentInformationBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Step 1 of the admission application when the child lives with someone other than the parents:
 * the guardian's details (name, e-mail, contact, employment, profession). Like the mother's and
 * father's screens, a draft can be saved locally and the user's own details can be copied in.
 * Document upload comes next.
 */
public class ParentInformationActivity extends AppCompatActivity implements ParentInformationInterface, TextWatcher {

    ParentInformationPresenter parentInformationPresenter;
    ActivityParentInformationBinding binding;
    Context mContext;
    ParentModel parentModel;

    ImageView ivToolbarBack;
    TextView txtToolbarStep, txtToolbarSaveExit;
    ProgressBar pbToolbarStep;
    ConstraintLayout lyEmptyView;
    View btEmptyRefresh;

    /**
     * empluyement and profession hold the chosen spinner item's id as text: "-1" for the
     * placeholder and "" before any selection, which saveLocal turns into -1.
     */
    private String empluyement = "";
    private String profession = "";
    /**
     * Text of the chosen preferred-contact entry; it stays "" until a non-zero position is picked
     * and is not reset when position 0 is picked again.
     */
    private String isPreContact = "";
    private String professionName = "";
    /**
     * These stay "0" only when the intent carries no extras at all.
     */
    private String zcaschildid = "0";
    private String zcasparentchildid = "0";
    /**
     * Mirrors the "use my details" checkbox; OnSuccess reads it to decide whether to offer the
     * user's registered data.
     */
    private boolean ischecked;

    /**
     * Both lists match the spinners index for index, placeholder included, so a selected position
     * maps straight to an id.
     */
    List<EmploymentDataModel> arrSpEmp = new ArrayList<>();
    List<ProfessionData> arrSpProf = new ArrayList<>();
    /**
     * One record per visible stretch: filled in onResume, closed and stored in onPause.
     */
    AppAnalyticData appAnalyticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityParentInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        appAnalyticData = new AppAnalyticData();

        ivToolbarBack = findViewById(R.id.iv_toolbar_back);
        txtToolbarStep = findViewById(R.id.txt_toolbar_step);
        txtToolbarSaveExit = findViewById(R.id.txt_toolbar_save_exit);
        pbToolbarStep = findViewById(R.id.pb_toolbar_step);
        lyEmptyView = findViewById(R.id.lyEmptyView);
        btEmptyRefresh = findViewById(R.id.btEmptyRefresh);

        parentInformationPresenter = new ParentInformationPresenter(this, this);
        intiView();
        // The preferred-contact spinner needs its adapter before OnSuccess or setLocalData select
        // a position in it.
        setValue();
        setProgressGreenColor();
        // Without extras no fetch is made, so the spinners stay empty and parentModel stays null.
        if (getIntent().getExtras() != null) {
            zcaschildid = getIntent().getStringExtra(Constants.PREFZCASCHILDID);
            zcasparentchildid = getIntent().getStringExtra(Constants.PREFZCASPARENTCHILDID);
            parentInformationPresenter.getParentInfo(zcaschildid, zcasparentchildid);
        }
        // Logged with the child id, which is "0" when the intent had no extras.
        Utils.firebaseEvent(this, "activity", Constants.PARENTINFORMATIONACTIVITY, zcaschildid);
    }

    @Override
    protected void onResume() {
        super.onResume();
        appAnalyticData.setModulename(Constants.PARENTINFORMATIONACTIVITY);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());
        appAnalyticData.setAppVersion(Utilities.getAppVersion(this));
        String networkType = Utilities.getNetworkType(this);
        // WIFI is stored as is, MOBILE is replaced by the class from getNetworkClass, and anything
        // else becomes "NOT CONNECTED".
        if (networkType.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else if (networkType.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(this));
        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        // Each pause inserts a new row, so a visit interrupted twice is stored as two rows.
        new CRUD_AnalyticData(this).insertData(appAnalyticData);
    }

    private void intiView() {
        // One watcher serves all six fields; onTextChanged tells them apart.
        binding.etFirstName.addTextChangedListener(this);
        binding.etLastName.addTextChangedListener(this);
        binding.etEmail.addTextChangedListener(this);
        binding.etContactNumber.addTextChangedListener(this);
        binding.etProfessionName.addTextChangedListener(this);
        binding.etPreContactNumber.addTextChangedListener(this);
        binding.tvHead.setText(mContext.getResources().getString(R.string.lbl_enter_guardian_info));

        binding.btnNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // parentModel is whatever OnSuccess last stored, and the spinner choices go over
                // as the id strings held in the fields.
                parentInformationPresenter.checkValidation(parentModel, binding.etFirstName, binding.etLastName,
                        binding.etEmail, binding.etContactNumber, binding.etPreContactNumber, empluyement, profession,
                        isPreContact, zcaschildid, zcasparentchildid, professionName, binding.etProfessionName.getText().toString());
            }
        });
        ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        txtToolbarSaveExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only RESULT_OK from that screen saves a local draft and leaves.
                startActivityForResult(new Intent(mContext, ApplicationProcessActivity.class), 110);
            }
        });
        binding.checkDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking clears only the four fields setInformation fills; the spinners and
                // the preferred contact keep their values.
                ischecked = binding.checkDetail.isChecked();
                if (ischecked) {
                    setInformation();
                } else {
                    binding.etFirstName.getText().clear();
                    binding.etLastName.getText().clear();
                    binding.etEmail.getText().clear();
                    binding.etContactNumber.getText().clear();
                }
            }
        });
        btEmptyRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry after a network error repeats the same fetch with the same ids.
                parentInformationPresenter.getParentInfo(zcaschildid, zcasparentchildid);
            }
        });
    }

    private void setValue() {
        // OnSuccess and setLocalData select position 1 for a preferred contact and 2 otherwise, so
        // this array's order must agree with them.
        final List<String> preferredContact = Arrays.asList(getResources().getStringArray(R.array.spinner_preferred_contact));
        binding.spPreferredContact.setAdapter(new DropdownAdapter(getApplicationContext(), preferredContact));
        binding.rlPreferredContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.spPreferredContact.performClick();
            }
        });
        binding.spPreferredContact.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 hides and empties the extra number field and its error, but leaves
                // isPreContact as it was.
                if (position == 0) {
                    binding.etPreContactNumber.setVisibility(View.GONE);
                    binding.tvErrorPreContact.setVisibility(View.GONE);
                    binding.etPreContactNumber.getText().clear();
                } else {
                    isPreContact = preferredContact.get(position);
                    // Only the entry equal to "yes", in any case, shows the extra number field;
                    // any other entry hides and empties it.
                    if (isPreContact.equalsIgnoreCase("yes")) {
                        binding.etPreContactNumber.setVisibility(View.VISIBLE);
                    } else {
                        binding.etPreContactNumber.setVisibility(View.GONE);
                        binding.tvErrorPreContact.setVisibility(View.GONE);
                        binding.etPreContactNumber.getText().clear();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setProgressGreenColor() {
        pbToolbarStep.getProgressDrawable().setColorFilter(mContext.getResources().getColor(R.color.colorGreen), PorterDuff.Mode.SRC_IN);
        // The value 25 matches "Step 1 of 4" in the label.
        Utils.setAnimatedProgress(pbToolbarStep, 25, 600);
        txtToolbarStep.setText("Step 1 of 4 (Create Profile)");
    }

    /**
     * Copies the logged-in user's name, e-mail and mobile number into the form.
     */
    private void setInformation() {
        String strName = ZamitSharedPref.getInstance(mContext).getName();
        // With more than one word the name is cut at the first space: "first middle last" gives
        // first name "first" and last name "middle last".
        if (strName.split("\\s+").length > 1) {
            String[] strSplitName = strName.split(" ", 2);
            binding.etFirstName.setText(strSplitName[0]);
            binding.etLastName.setText(strSplitName[1]);
        } else {
            binding.etFirstName.setText(strName);
        }
        binding.etEmail.setText(ZamitSharedPref.getInstance(mContext).getEmailID());
        // If the stored mobile number is null or empty, the contact field keeps whatever text it
        // already had.
        if (ZamitSharedPref.getInstance(mContext).getMobileNumber() != null && !ZamitSharedPref.getInstance(mContext).getMobileNumber().equalsIgnoreCase("")) {
            binding.etContactNumber.setText(ZamitSharedPref.getInstance(mContext).getMobileNumber());
        }
    }

    @Override
    public void OnSuccess(final ParentModel parentModel) {
        lyEmptyView.setVisibility(View.GONE);
        binding.llRoot.setVisibility(View.VISIBLE);
        this.parentModel = parentModel;

        // The block offering the user's registered data shows only when the server sent no
        // guardian record and the box is not ticked.
        if (parentModel.parentData == null && !ischecked) {
            binding.userRegisterDataLayout.setVisibility(View.VISIBLE);
        } else {
            binding.userRegisterDataLayout.setVisibility(View.GONE);
        }

        // A placeholder with id -1 at index 0 keeps spinner positions and list indexes aligned.
        EmploymentDataModel dataModelEmp = new EmploymentDataModel();
        dataModelEmp.employementName = mContext.getResources().getString(R.string.lbl_employement);
        dataModelEmp.employementID = -1;
        // The placeholder is inserted into the model's own list, then copied into arrSpEmp so that
        // positions line up with ids.
        parentModel.employmentData.add(0, dataModelEmp);
        arrSpEmp.clear();
        arrSpEmp.addAll(parentModel.employmentData);
        List<String> employmentNames = new ArrayList<>();
        for (EmploymentDataModel employment : arrSpEmp) {
            employmentNames.add(employment.employementName);
        }
        binding.spEmpluyement.setAdapter(new DropdownAdapter(getApplicationContext(), employmentNames));
        binding.rlEmployment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.spEmpluyement.performClick();
            }
        });

        ProfessionData dataModelProf = new ProfessionData();
        dataModelProf.professionID = -1;
        dataModelProf.professionName = mContext.getResources().getString(R.string.lbl_profession);
        parentModel.professionData.add(0, dataModelProf);
        arrSpProf.clear();
        arrSpProf.addAll(parentModel.professionData);
        // The profession spinner gets the ProfessionData objects themselves through its own
        // adapter, not a list of names.
        binding.spProfession.setAdapter(new ParentProessionInfoAdapter(getApplicationContext(), arrSpProf));
        binding.rlProfession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.spProfession.performClick();
            }
        });

        // A spinner also reports its first selection, so empluyement reads "-1" while the
        // placeholder is showing.
        binding.spEmpluyement.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                empluyement = "" + arrSpEmp.get(position).employementID;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.spProfession.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                profession = "" + arrSpProf.get(position).professionID;
                professionName = arrSpProf.get(position).professionName;
                // "others", in any case, shows the free-text field. Choosing another item hides
                // the field and its error but keeps the typed text, which saveLocal stores only
                // while "others" is selected.
                if (professionName.equalsIgnoreCase("others")) {
                    binding.etProfessionName.setVisibility(View.VISIBLE);
                } else {
                    binding.etProfessionName.setVisibility(View.GONE);
                    binding.tvErrorProfessionName.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        String selectedProfessionName = "";
        if (parentModel.parentData != null) {
            binding.etFirstName.setText(parentModel.parentData.firstName);
            binding.etLastName.setText(parentModel.parentData.lastName);
            binding.etEmail.setText(parentModel.parentData.emailId);
            binding.etContactNumber.setText(parentModel.parentData.contactNumber);
            // Position 1 stands for a preferred contact and 2 for none, the same mapping
            // setLocalData uses.
            if (parentModel.parentData.isPreferredContact) {
                binding.spPreferredContact.setSelection(1);
                binding.etPreContactNumber.setText(parentModel.parentData.preferredContact);
            } else {
                binding.spPreferredContact.setSelection(2);
            }
            // The first item whose id matches is selected; if none matches, the placeholder at
            // index 0 stays.
            for (int i = 0; i < arrSpEmp.size(); i++) {
                if (arrSpEmp.get(i).employementID == parentModel.parentData.employementMasID) {
                    binding.spEmpluyement.setSelection(i);
                    break;
                }
            }
            for (int i = 0; i < arrSpProf.size(); i++) {
                if (arrSpProf.get(i).professionID == parentModel.parentData.professionMasID) {
                    binding.spProfession.setSelection(i);
                    selectedProfessionName = arrSpProf.get(i).professionName;
                    break;
                }
            }
            // The stored other-profession text is shown only when the record's profession resolved
            // to an "others" item.
            if (parentModel.parentData.otherProfessionName != null && selectedProfessionName.equalsIgnoreCase("others")) {
                binding.etProfessionName.setText(parentModel.parentData.otherProfessionName);
                binding.etProfessionName.setVisibility(View.VISIBLE);
            }
        } else {
            // With no server record, the preferred contact starts at the same position used for
            // "preferred".
            binding.spPreferredContact.setSelection(1);
        }

        // A locally saved draft for this child overrides what the server returned.
        UserOfflineDataModel offlineDataModel = readOfflineData();
        for (ParentOfflineDataModel parentData : offlineDataModel.getParentOfflineDataModels()) {
            // The first draft whose child id matches is applied, and the rest are ignored.
            if (parentData.getZcasChildId().equals(zcaschildid)) {
                setLocalData(parentData);
                break;
            }
        }
    }

    private void setLocalData(ParentOfflineDataModel draft) {
        // Null draft fields leave the server values in place, but the preferred contact and both
        // spinners are always overwritten.
        if (draft.getFirst_name() != null) {
            binding.etFirstName.setText(draft.getFirst_name());
        }
        if (draft.getLast_name() != null) {
            binding.etLastName.setText(draft.getLast_name());
        }
        if (draft.getEmail() != null) {
            binding.etEmail.setText(draft.getEmail());
        }
        if (draft.getContact_number() != null) {
            binding.etContactNumber.setText(draft.getContact_number());
        }
        if (draft.getIsPreferrefContact()) {
            binding.spPreferredContact.setSelection(1);
            binding.etPreContactNumber.setText(draft.getPreferrefContactNumber() != null ? draft.getPreferrefContactNumber() : "");
        } else {
            binding.spPreferredContact.setSelection(2);
        }
        // A draft saved before any employment choice holds -1, which selects the placeholder over
        // the server's choice; the profession loop below behaves the same way.
        for (int i = 0; i < arrSpEmp.size(); i++) {
            if (arrSpEmp.get(i).employementID == draft.getEmployeementId()) {
                binding.spEmpluyement.setSelection(i);
                break;
            }
        }
        for (int i = 0; i < arrSpProf.size(); i++) {
            if (arrSpProf.get(i).professionID == draft.getProfessionId()) {
                binding.spProfession.setSelection(i);
                if (arrSpProf.get(i).professionName.equalsIgnoreCase("others") && draft.getOtherProfesstionName() != null) {
                    binding.etProfessionName.setText(draft.getOtherProfesstionName());
                    binding.etProfessionName.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    private UserOfflineDataModel readOfflineData() {
        String prefChildDetail = Utils.getPref(mContext, "childprefence", "");
        // Gson returns null when nothing has been stored yet, and a new empty model stands in so
        // callers can always iterate.
        UserOfflineDataModel offlineDataModel = new Gson().fromJson(prefChildDetail, UserOfflineDataModel.class);
        if (offlineDataModel == null) {
            offlineDataModel = new UserOfflineDataModel();
        }
        return offlineDataModel;
    }

    @Override
    public void OnProfileCrated() {
        lyEmptyView.setVisibility(View.GONE);
        binding.llRoot.setVisibility(View.VISIBLE);
        // Once the profile is created the local draft for this child is discarded.
        UserOfflineDataModel offlineDataModel = readOfflineData();
        for (ParentOfflineDataModel parentData : offlineDataModel.getParentOfflineDataModels()) {
            if (parentData.getZcasChildId().equals(zcaschildid)) {
                // The loop breaks right after removing, so iteration never continues over the
                // changed list.
                offlineDataModel.getParentOfflineDataModels().remove(parentData);
                break;
            }
        }
        // The model is written back even when no draft matched.
        Utils.setPref(mContext, "childprefence", new Gson().toJson(offlineDataModel));

        // This screen is not finished, so Back from document upload returns here.
        Intent intent = new Intent(this, UploadDocumentsActivity.class)
                .putExtra(Constants.PREFZCASCHILDID, zcaschildid)
                .putExtra(Constants.PREFZCASPARENTCHILDID, zcasparentchildid);
        startActivity(intent);
    }

    @Override
    public void onErrorFname() {
        // Clearing focus first lets requestFocus move focus to the field even if it already had
        // it; the other error handlers follow the same pattern.
        binding.etFirstName.clearFocus();
        binding.tvErrorFname.setVisibility(View.VISIBLE);
        binding.etFirstName.requestFocus();
    }

    @Override
    public void onErrorLname() {
        binding.etLastName.clearFocus();
        binding.tvErrorLname.setVisibility(View.VISIBLE);
        binding.etLastName.requestFocus();
    }

    @Override
    public void onErrorEmail() {
        binding.etEmail.clearFocus();
        binding.tvErrorEmail.setVisibility(View.VISIBLE);
        binding.etEmail.requestFocus();
    }

    @Override
    public void onErrorOtherProfession() {
        binding.etProfessionName.clearFocus();
        binding.tvErrorProfessionName.setVisibility(View.VISIBLE);
        binding.etProfessionName.requestFocus();
    }

    @Override
    public void onErrorContact(String msg) {
        // Only the contact errors take their text from the presenter; the other error views keep a
        // fixed text.
        binding.etContactNumber.clearFocus();
        binding.tvErrorContact.setText(msg);
        binding.tvErrorContact.setVisibility(View.VISIBLE);
        binding.etContactNumber.requestFocus();
    }

    @Override
    public void onErrorPreContact(String msg) {
        binding.etPreContactNumber.clearFocus();
        binding.tvErrorPreContact.setText(msg);
        binding.tvErrorPreContact.setVisibility(View.VISIBLE);
        binding.etPreContactNumber.requestFocus();
    }

    @Override
    public void onNetworkError() {
        // Replaces the form with the empty view, whose refresh button repeats the fetch.
        lyEmptyView.setVisibility(View.VISIBLE);
        binding.llRoot.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Any edit hides that field's error; the header follows the first name.
        if (charSequence.hashCode() == binding.etFirstName.getText().hashCode()) {
            binding.tvErrorFname.setVisibility(View.GONE);
            if (Utils.isEmpty(binding.etFirstName)) {
                binding.tvHead.setText(mContext.getResources().getString(R.string.lbl_enter_guardian_info));
            } else {
                binding.tvHead.setText(binding.etFirstName.getText().toString() + "'s Information!");
            }
        } else if (charSequence.hashCode() == binding.etLastName.getText().hashCode()) {
            binding.tvErrorLname.setVisibility(View.GONE);
        } else if (charSequence.hashCode() == binding.etEmail.getText().hashCode()) {
            binding.tvErrorEmail.setVisibility(View.GONE);
        } else if (charSequence.hashCode() == binding.etPreContactNumber.getText().hashCode()) {
            binding.tvErrorPreContact.setVisibility(View.GONE);
        } else if (charSequence.hashCode() == binding.etContactNumber.getText().hashCode()) {
            binding.tvErrorContact.setVisibility(View.GONE);
        } else if (charSequence.hashCode() == binding.etProfessionName.getText().hashCode()) {
            binding.tvErrorProfessionName.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as leaving the confirmation screen with Back, saves nothing and
        // stays on this form.
        if (requestCode == 110 && resultCode == RESULT_OK) {
            saveLocal();
        }
    }

    /**
     * Saves the partly filled form as this child's draft in "childprefence" and leaves the flow.
     */
    private void saveLocal() {
        // Empty fields stay null in the draft, so setLocalData later keeps the server values for
        // them.
        ParentOfflineDataModel model = new ParentOfflineDataModel();
        model.setZcasParentId(zcasparentchildid);
        model.setZcasChildId(zcaschildid);
        if (!Utils.isEmpty(binding.etFirstName)) {
            model.setFirst_name(binding.etFirstName.getText().toString());
        }
        if (!Utils.isEmpty(binding.etLastName)) {
            model.setLast_name(binding.etLastName.getText().toString());
        }
        if (!Utils.isEmpty(binding.etEmail)) {
            model.setEmail(binding.etEmail.getText().toString());
        }
        if (!Utils.isEmpty(binding.etContactNumber)) {
            model.setContact_number(binding.etContactNumber.getText().toString());
        }
        if (professionName.equalsIgnoreCase("others") && !Utils.isEmpty(binding.etProfessionName)) {
            model.setOtherProfesstionName(binding.etProfessionName.getText().toString());
        }
        if (isPreContact.equalsIgnoreCase("yes")) {
            model.setIsPreferrefContact(true);
            if (!Utils.isEmpty(binding.etPreContactNumber)) {
                model.setPreferrefContactNumber(binding.etPreContactNumber.getText().toString());
            }
        } else {
            model.setIsPreferrefContact(false);
        }
        // An empty id string, meaning no spinner choice was reported, is stored as -1, the
        // placeholder id.
        model.setEmployeementId(empluyement.isEmpty() ? -1 : Integer.parseInt(empluyement));
        model.setProfessionId(profession.isEmpty() ? -1 : Integer.parseInt(profession));

        UserOfflineDataModel offlineDataModel = readOfflineData();
        // This child's draft goes into the stored model, and the whole model is written back as
        // JSON.
        offlineDataModel.setParentOfflineDataModels(model);
        Utils.setPref(mContext, "childprefence", new Gson().toJson(offlineDataModel));

        Intent intent;
        // The user goes to kid selection when Constants.ISAPPLY is set or the stored application
        // info is "ChildProfileScreen". Otherwise the user goes to the dashboard, after the two
        // edit/apply flags are cleared.
        if (Constants.ISAPPLY || ZamitSharedPref.getInstance(mContext).getZcasApplicationInfo().equalsIgnoreCase("ChildProfileScreen")) {
            intent = new Intent(mContext, KidSelectionActivity.class);
        } else {
            Constants.ISCHILDEDIT = false;
            Constants.ISCHILDBOOKMARAPPLY = false;
            intent = new Intent(mContext, DashboardActivity.class);
        }
        // Clearing the task removes this form from the back stack, so Back cannot return to it
        // after saving.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
