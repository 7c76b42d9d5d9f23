/*
 * Shows a search field for institute names, sends each edit to GetSearchKeywords with SearchType
 * Schools, and lists the returned suggestions in an InstituteSuggetionAdapter that gets this
 * activity as its listener. A picked suggestion arrives through performSearchfromrecent, which
 * returns the id and name to the caller with result code 100 and closes the screen. The keyboard
 * opens on entry, and a progress bar appears when a request goes out and is hidden by any
 * callback.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.SearchAdapter.InstituteSuggetionAdapter;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.SuggestionListener;
import com.PelmeLix.ZamitOne.Model.SearchSchoolModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChooseInstituteNameActivity extends Activity implements IResult, SuggestionListener, View.OnClickListener {
    LinearLayout backimage;
    EditText edit_institutename;
    RecyclerView institutesuggetion;
    ImageView clearsearchtext;
    /**
     * Values returned to the caller by performSearchfromrecent; the id is stored as text.
     */
    String instituteID;
    String instituteName;
    Typeface roboto_regular;
    ProgressBar progress_bar;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chooseinstitutelayout);
        Utilities.checkApiLevel(this);
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        backimage = findViewById(R.id.back_layout);
        edit_institutename = findViewById(R.id.edit_institutename);
        institutesuggetion = findViewById(R.id.institutesuggetion);
        clearsearchtext = findViewById(R.id.clearsearchtext);
        progress_bar = findViewById(R.id.progress_bar);
        backimage.setOnClickListener(this);
        clearsearchtext.setOnClickListener(this);

        edit_institutename.setFocusable(true);
        edit_institutename.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit sends a new request with no delay, so fast typing sends one request
                // per character. Clearing the field instead hides the suggestions and the clear
                // icon.
                if (edit_institutename.getText().toString().length() > 0) {
                    clearsearchtext.setVisibility(View.VISIBLE);
                    getinstituteList(edit_institutename.getText().toString());
                } else {
                    clearsearchtext.setVisibility(View.INVISIBLE);
                    institutesuggetion.setVisibility(View.GONE);

                }
            }
        });
        // Forces the keyboard open: the soft input mode asks for it to be visible, and
        // showSoftInput is tried only if the field actually takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        boolean isFocused = edit_institutename.requestFocus();
        if (isFocused) {
            // The below code will open the keyboard!
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edit_institutename, InputMethodManager.SHOW_IMPLICIT);
        }

    }


    /**
     * Required by SuggestionListener; this screen does nothing with it, and likewise with
     * globalsearchwithtype and setName.
     */
    @Override
    public void perform_searchwithName(int rate_relation_id, String rate_relation_name, String type) {

    }

    @Override
    public void performSearchfromrecent(int id, String title, String URL) {
        // The extras are INS_Id and INS_Name, and the result code is 100 rather than RESULT_OK, so
        // the caller has to test for 100.
        instituteID = String.valueOf(id);
        instituteName = title;
        Intent resultIntent = new Intent();
        resultIntent.putExtra("INS_Id", instituteID);
        resultIntent.putExtra("INS_Name", instituteName);
        setResult(100, resultIntent);
        ChooseInstituteNameActivity.this.finish();
    }

    @Override
    public void globalsearchwithtype(String type) {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.clearsearchtext:
                // Setting empty text fires afterTextChanged, which also hides the clear icon.
                edit_institutename.setText("");
                institutesuggetion.setVisibility(View.GONE);
                break;
        }
    }

    private void getinstituteList(String searchKeyword) {
        // Same check as the caller makes, so a null or empty keyword never sends a request.
        if (searchKeyword != null && searchKeyword.length() > 0) {

            progress_bar.setVisibility(View.VISIBLE);
            Map<String, String> params_getSearch = new HashMap<>();
            params_getSearch.put("SearchKeyword", searchKeyword);
            params_getSearch.put("SearchType", "Schools");
            Logger.e("para", params_getSearch.toString());
            // This constructor form takes the token before the GetCentreList request tag, followed
            // by a false flag.
            new UploadDocumentTest(this, roboto_regular, URL_Constant.GetSearchKeywords, params_getSearch, this, ZamitSharedPref.getInstance(this).getToken(), "GetCentreList", false).postUserRequest();
        }
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Hidden on any response, even if later requests are still pending.
        progress_bar.setVisibility(View.INVISIBLE);
        try {
            if (requestType.equalsIgnoreCase("GetCentreList")) {
                boolean success = response.getBoolean("success");
                if (success) {
                    ArrayList<SearchSchoolModel> instituteModelArrayList;
                    instituteModelArrayList = new ArrayList<>();
                    instituteModelArrayList.clear();
                    // data is read as a string and parsed again, so a value that is not array text
                    // throws; the catch below drops that silently and the list stays as before.
                    JSONArray arrData = new JSONArray(response.getString("data"));
                    // An empty array still installs an empty adapter and makes the list visible,
                    // replacing earlier suggestions.
                    if (arrData.length() > 0) {
                        for (int i = 0; i < arrData.length(); i++) {
                            JSONObject objData = arrData.getJSONObject(i);
                            SearchSchoolModel instituteModel = new SearchSchoolModel();
                            instituteModel.setId(objData.getInt("id"));
                            instituteModel.setName(objData.getString("keywords"));
                            instituteModelArrayList.add(instituteModel);
                        }
                    }
                    // Each response replaces the adapter, so the list shows whichever response
                    // arrived last, not necessarily the one for the current text.
                    InstituteSuggetionAdapter mRelationOccupationAdapter = new InstituteSuggetionAdapter(this, instituteModelArrayList, this);
                    institutesuggetion.setLayoutManager(new LinearLayoutManager(this));
                    institutesuggetion.setAdapter(mRelationOccupationAdapter);
                    institutesuggetion.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {

        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Errors only hide the progress bar; no message is shown and the earlier suggestions stay.
        progress_bar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setName(String name, int id) {

    }


}
