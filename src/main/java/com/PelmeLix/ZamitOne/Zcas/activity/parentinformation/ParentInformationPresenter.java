/*
 * Validates a guardian-details form, saves it with an asynchronous Retrofit call, and loads an
 * existing guardian record for a child. checkValidation checks the fields in a fixed order and
 * reports only the first failure, either to the view interface or as an alert dialog. When every
 * check passes, it builds a ParentData and passes it to createParentProfile. That method checks
 * connectivity, builds the request map, and sends it through CallData unless the data equals what
 * parentModel already holds. A successful save copies the sent data into parentModel, so a later
 * identical submission sends no request.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.parentinformation;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.parentinformation.model.ParentData;
import com.PelmeLix.ZamitOne.Zcas.activity.parentinformation.model.ParentModel;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class ParentInformationPresenter {
    ParentInformationInterface view;
    /**
     * Created anew for each request and dismissed in both onSuccess and onFinished of that
     * request's handler.
     */
    DialogLoading dialogLoading;
    Context mContext;
    /**
     * Set by checkValidation to the caller's model; createParentProfile compares against its
     * parentData, and a successful save replaces that parentData.
     */
    ParentModel parentModel;
    /**
     * The ParentData last built by checkValidation; the save handler copies this field, not the
     * map it sent, into parentModel.
     */
    ParentData parentData;

    public ParentInformationPresenter(Context mContext, ParentInformationInterface view) {
        this.view = view;
        this.mContext = mContext;
    }

    /**
     * Each check runs only if all earlier ones passed, so at most one error is reported per call.
     * Contact numbers must be 7 to 15 characters and not all zeros; for example "12345" fails the
     * length test, while "0000000" passes it and is caught by the zero checks below. employedID
     * and professionID use "-1" for no selection.
     */
    public void checkValidation(ParentModel parentModel, AppCompatEditText txt_Fname, AppCompatEditText txt_Lname, AppCompatEditText txt_email,
                                AppCompatEditText txt_Contact, AppCompatEditText txt_Pre_Contact, String employedID, String professionID, String preferred, String ZcasID, String role, String professionName, String professionOtherName) {
        // Stored before any check runs, so the duplicate check in createParentProfile compares
        // against the model passed by this call.
        this.parentModel = parentModel;
        if (Utils.isEmpty(txt_Fname)) {
            view.onErrorFname();
        } else if (Utils.isEmpty(txt_Lname)) {
            view.onErrorLname();
        } else if (Utils.isEmpty(txt_email)) {
            view.onErrorEmail();
        } else if (!Utils.isValidEmails(txt_email.getText().toString())) {
            view.onErrorEmail();
        } else if (Utils.isEmpty(txt_Contact)) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_contact_number));
        } else if (txt_Contact.getText().toString().length() < 7 || txt_Contact.getText().toString().length() > 15) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (txt_Contact.getText().toString().equals("0000000")) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (txt_Contact.getText().toString().equals("00000000")) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (txt_Contact.getText().toString().equals("000000000")) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (txt_Contact.getText().toString().equals("0000000000")) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (txt_Contact.getText().toString().equals("00000000000")) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (txt_Contact.getText().toString().equals("000000000000")) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (txt_Contact.getText().toString().equals("0000000000000")) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (txt_Contact.getText().toString().equals("00000000000000")) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (txt_Contact.getText().toString().equals("000000000000000")) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (employedID.equalsIgnoreCase("-1")) {
            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas),
                    mContext.getString(R.string.err_employement), mContext.getString(R.string.okLabel), (dialog, which) -> dialog.dismiss(), null, null);
        } else if (professionID.equalsIgnoreCase("-1")) {
            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas),
                    mContext.getString(R.string.err_profession), mContext.getString(R.string.okLabel), (dialog, which) -> dialog.dismiss(), null, null);
        } else if (professionName.equalsIgnoreCase("others") && Utils.isEmpty(professionOtherName)) {
            view.onErrorOtherProfession();
        } else if (preferred.equalsIgnoreCase("yes")) {
            if (Utils.isEmpty(txt_Pre_Contact)) {
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_pre_contact_number));
            } else if (txt_Pre_Contact.getText().toString().length() < 7 || txt_Pre_Contact.getText().toString().length() > 15) {
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            } else if (txt_Pre_Contact.getText().toString().equals("0000000")) {
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            } else if (txt_Pre_Contact.getText().toString().equals("00000000")) {
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            } else if (txt_Pre_Contact.getText().toString().equals("000000000")) {
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            } else if (txt_Pre_Contact.getText().toString().equals("0000000000")) {
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            } else if (txt_Pre_Contact.getText().toString().equals("00000000000")) {
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            } else if (txt_Pre_Contact.getText().toString().equals("000000000000")) {
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            } else if (txt_Pre_Contact.getText().toString().equals("0000000000000")) {
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            } else if (txt_Pre_Contact.getText().toString().equals("00000000000000")) {
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            } else if (txt_Pre_Contact.getText().toString().equals("000000000000000")) {
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            } else {
                // Both success branches build the same ParentData; in this branch
                // isPreferredContact comes out true because preferred equals "yes".
                parentData = new ParentData();
                parentData.firstName = txt_Fname.getText().toString();
                parentData.lastName = txt_Lname.getText().toString();
                parentData.emailId = txt_email.getText().toString();
                parentData.contactNumber = txt_Contact.getText().toString();
                parentData.preferredContact = txt_Pre_Contact.getText().toString();
                // Integer.parseInt throws NumberFormatException for any non-numeric ID; the value
                // "-1" was already rejected above.
                parentData.professionMasID = Integer.parseInt(professionID);
                parentData.employementMasID = Integer.parseInt(employedID);
                parentData.otherProfessionName = professionOtherName;
                parentData.isPreferredContact = preferred.equalsIgnoreCase("yes");
                createParentProfile(parentData, ZcasID, role);
            }
        } else {
            // Without a preferred contact, isPreferredContact ends up false, but the
            // preferred-contact text is still copied exactly as typed.
            parentData = new ParentData();
            parentData.firstName = txt_Fname.getText().toString();
            parentData.lastName = txt_Lname.getText().toString();
            parentData.emailId = txt_email.getText().toString();
            parentData.contactNumber = txt_Contact.getText().toString();
            parentData.preferredContact = txt_Pre_Contact.getText().toString();
            parentData.professionMasID = Integer.parseInt(professionID);
            parentData.employementMasID = Integer.parseInt(employedID);
            parentData.otherProfessionName = professionOtherName;
            parentData.isPreferredContact = preferred.equalsIgnoreCase("yes");
            createParentProfile(parentData, ZcasID, role);
        }
    }


    /**
     * When offline, nothing is sent and the view gets onNetworkError. Every map value is a String,
     * so the numeric IDs and the boolean flag go through String.valueOf; for example, true becomes
     * "true". Relation is always "Guardian".
     */
    private void createParentProfile(ParentData parentData, String zcasID, String role) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("ZCASChildID", zcasID);
            params.put("firstName", parentData.firstName);
            params.put("lastName", parentData.lastName);
            params.put("emailId", parentData.emailId);
            params.put("ContactNumber", parentData.contactNumber);
            params.put("employementMasID", String.valueOf(parentData.employementMasID));
            params.put("professionMasID", String.valueOf(parentData.professionMasID));
            params.put("isPreferredContact", String.valueOf(parentData.isPreferredContact));
            params.put("preferredContact", parentData.preferredContact);
            params.put("Relation", "Guardian");
            params.put("otherProfessionName", parentData.otherProfessionName);
            // Unchanged data skips the request
            if (parentModel.parentData != null) {
                // ParentData.equals decides what counts as unchanged; in that case the view is
                // told the profile was created, though no request is made.
                if (parentData.equals(parentModel.parentData)) {
                    view.OnProfileCrated();
                } else {
                    CallData(params);
                }
            } else {
                CallData(params);
            }
        } else {
            view.onNetworkError();
        }
    }

    /**
     * Shows a loading dialog, posts the map to CreateParentProfile asynchronously, and reads a
     * boolean success and a message string from the JSON reply.
     */
    private void CallData(HashMap<String, String> params) {
        dialogLoading = new DialogLoading(mContext);
        dialogLoading.show();
        Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).CreateParentProfile(params);
        call.enqueue(new ResponseHandler(mContext) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String response) {
                dialogLoading.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // When success is false, only the server message is shown; parentModel and the
                    // view are left as they were.
                    if (jsonObject.getBoolean("success")) {
                        // Copying the sent data into the model lets createParentProfile skip a
                        // later resubmission with the same values.
                        if (parentData != null) {
                            parentModel.parentData = parentData;
                        }
                        Utils.showAlertDialog(mContext, "",jsonObject.getString("message"),
                                mContext.getString(R.string.okLabel), (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    // The view learns of the save only after the user dismisses
                                    // the confirmation dialog.
                                    view.OnProfileCrated();
                                },  null, null);
                    } else {
                        Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"),
                                mContext.getString(R.string.okLabel), (dialog, which) -> dialog.dismiss(), null, null);
                    }
                } catch (Exception e) {
                    // Parse errors, such as a missing success key, are only logged, so the user
                    // sees no dialog for them.
                    Log.e("TAG", "onSuccess Exp: " + e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailed(Call<ResponseBody> call, Throwable t) {
                // Shows the throwable's message; the loading dialog is closed by onFinished, not
                // here.
                Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas),
                        t.getLocalizedMessage(), mContext.getString(R.string.okLabel), (dialog, which) -> dialog.dismiss(), null, null);
            }

            @Override
            public void onFinished() {
                dialogLoading.dismiss();
            }
        });
    }

    /**
     * Fetches the stored record for the child ID with Relation fixed to "Guardian", the same
     * relation createParentProfile sends when saving.
     */
    public void getParentInfo(String zcasID, String professionID) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("ZCASChildID", zcasID);
            params.put("Relation", "Guardian");
            Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).getParentInfo(params);
            call.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getBoolean("success")) {
                            // Gson maps the whole reply onto a new ParentModel held in a local
                            // variable that shadows the field; the presenter's parentModel field
                            // is not set here.
                            ParentModel parentModel = new Gson().fromJson(jsonObject.toString(), ParentModel.class);
                            view.OnSuccess(parentModel);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"),
                                    mContext.getString(R.string.okLabel), (dialog, which) -> dialog.dismiss(), null, null);
                        }
                    } catch (Exception e) {
                        Log.e("TAG", "onSuccess Exp: " + e.getLocalizedMessage());
                    }
                }


                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas),
                            t.getLocalizedMessage(), mContext.getString(R.string.okLabel),
                            (dialog, which) -> dialog.dismiss(), null, null);
                }

                @Override
                public void onFinished() {
                    dialogLoading.dismiss();
                }
            });
        } else {
            view.onNetworkError();
        }
    }
}
