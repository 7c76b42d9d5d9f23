/*
 * Validates the mother-information form, sends it to the server, and loads any saved mother
 * record. The view calls getParentInfo to fetch data, which Gson turns into a MotherModel handed
 * back through view.OnSuccess; the view then passes that model into checkValidation on submit.
 * checkValidation reports the first failing field through the view or an alert; otherwise it
 * builds a MotherData and passes it to createParentProfile, which skips the request when the data
 * equals the model's stored parentData. After a successful save, CallData copies the submitted
 * data into the shared model, so the next unchanged submit is skipped too.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.motherInformation;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.model.MotherData;
import com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.model.MotherModel;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class  MotherInformationPresenter {
    MotherInformationInterface view;
    Context mContext;
    /**
     * Loading dialog shared by both requests; each request creates a new one and replaces this
     * reference.
     */
    DialogLoading dialogLoading;
    /**
     * Last form data that passed validation; copied into parentModel.parentData once the server
     * confirms the save.
     */
    MotherData parentData;
    /**
     * Model received by checkValidation; its parentData is what new input is compared against in
     * createParentProfile.
     */
    MotherModel parentModel;

    public MotherInformationPresenter(Context mContext, MotherInformationInterface view) {
        this.view = view;
        this.mContext = mContext;
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, reporting it through a
     * view callback or an alert; only when every check passes does it build MotherData and submit.
     * scholarshipMasid and schoolMasId are spinner IDs where "-1" means nothing was chosen, and
     * must otherwise be integer strings, because Integer.parseInt below throws on anything else.
     */
    public void checkValidation(MotherModel parentModel, AppCompatEditText edt_fname, AppCompatEditText edt_lname, AppCompatEditText edt_e_mail, AppCompatEditText edt_contact_no, AppCompatEditText edt_pre_contact_no, String scholarshipMasid, String schoolMasId, String othersName,  String mParentId, String mRelationType, String spnProfession,String editOtherProfession) {
        // Stored before validation so that createParentProfile can compare against this model and
        // CallData can update it.
        this.parentModel=parentModel;
        if (Utils.isEmpty(edt_fname)) {
            view.onErrorFname();
        } else if (Utils.isEmpty(edt_lname)) {
            view.onErrorLname();
        } else if (Utils.isEmpty(edt_e_mail)) {
            view.onErrorEmail();
        } else if (!Utils.isValidEmails(edt_e_mail.getText().toString())) {
            view.onErrorEmail();
        } else if (Utils.isEmpty(edt_contact_no)) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_contact_number));
        } else if (edt_contact_no.getText().toString().length() < 7 || edt_contact_no.getText().toString().length() > 15) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (edt_contact_no.getText().toString().equals("0000000")) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (edt_contact_no.getText().toString().equals("00000000")) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (edt_contact_no.getText().toString().equals("000000000")) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (edt_contact_no.getText().toString().equals("0000000000")) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (edt_contact_no.getText().toString().equals("00000000000")) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (edt_contact_no.getText().toString().equals("000000000000")) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (edt_contact_no.getText().toString().equals("0000000000000")) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (edt_contact_no.getText().toString().equals("00000000000000")) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (edt_contact_no.getText().toString().equals("000000000000000")) {
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        } else if (scholarshipMasid.equalsIgnoreCase("-1")) {

            // An unselected employment shows an alert instead of a view error callback; the
            // dialog's button only closes it.
            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), mContext.getString(R.string.err_employement), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, null, null);

        } else if (schoolMasId.equalsIgnoreCase("-1")) {

            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), mContext.getString(R.string.err_profession), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, null, null);

        } else if (spnProfession.equalsIgnoreCase("others") && Utils.isEmpty(editOtherProfession)) {
            view.onErrorOtherProfession();
        } else if (othersName.equalsIgnoreCase("yes") && Utils.isEmpty(edt_pre_contact_no)) {
            view.onErrorPreContact(mContext.getResources().getString(R.string.err_pre_contact_number));
        } else if (othersName.equalsIgnoreCase("yes") && (edt_pre_contact_no.getText().toString().length() < 7 || edt_pre_contact_no.getText().toString().length() > 15)) {
            view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
        } else if (othersName.equalsIgnoreCase("yes") && edt_pre_contact_no.getText().toString().equals("0000000")) {
            view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
        } else if (othersName.equalsIgnoreCase("yes") && edt_pre_contact_no.getText().toString().equals("00000000")) {
            view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
        } else if (othersName.equalsIgnoreCase("yes") && edt_pre_contact_no.getText().toString().equals("000000000")) {
            view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));

        } else if (othersName.equalsIgnoreCase("yes") && edt_pre_contact_no.getText().toString().equals("0000000000")) {
            view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
        } else if (othersName.equalsIgnoreCase("yes") && edt_pre_contact_no.getText().toString().equals("00000000000")) {
            view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
        } else if (othersName.equalsIgnoreCase("yes") && edt_pre_contact_no.getText().toString().equals("000000000000")) {
            view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
        } else if (othersName.equalsIgnoreCase("yes") && edt_pre_contact_no.getText().toString().equals("0000000000000")) {
            view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
        } else if (othersName.equalsIgnoreCase("yes") && edt_pre_contact_no.getText().toString().equals("00000000000000")) {
            view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
        } else if (othersName.equalsIgnoreCase("yes") && edt_pre_contact_no.getText().toString().equals("000000000000000")) {
            view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
        } else {
            parentData=new MotherData();
            parentData.firstName=edt_fname.getText().toString();
            parentData.lastName=edt_lname.getText().toString();
            parentData.emailId=edt_e_mail.getText().toString();
            parentData.contactNumber=edt_contact_no.getText().toString();
            parentData.preferredContact=edt_pre_contact_no.getText().toString();
            // schoolMasId fills professionMasID and scholarshipMasid fills employementMasID,
            // matching the alerts above, where the "-1" check on scholarshipMasid shows the
            // employment message.
            parentData.professionMasID=Integer.parseInt(schoolMasId);
            parentData.employementMasID=Integer.parseInt(scholarshipMasid);
            parentData.otherProfessionName=editOtherProfession;
            // True only for "yes" in any letter case; any other value gives false.
            parentData.isPreferredContact=othersName.equalsIgnoreCase("yes")?true:false;
            // mParentId is what the server receives as ZCASChildID.
            createParentProfile(parentData,mParentId,mRelationType);


        }
    }

    /**
     * Builds the request form and decides whether a network call is needed; without connectivity
     * it only calls onNetworkError and sends nothing. Relation is fixed to "Mother", and IDs and
     * the boolean are sent as their String.valueOf text, so 3 becomes "3" and true becomes "true".
     */
    private void createParentProfile(MotherData data,String zcasChildId,String dadName) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("ZCASChildID",zcasChildId);
            params.put("firstName",data.firstName);
            params.put("lastName",data.lastName);
            params.put("emailId",data.emailId);
            params.put("ContactNumber",data.contactNumber);
            params.put("employementMasID",String.valueOf(data.employementMasID));
            params.put("professionMasID",String.valueOf(data.professionMasID));
            params.put("isPreferredContact",String.valueOf(data.isPreferredContact));
            params.put("preferredContact",data.preferredContact);
            params.put("Relation","Mother");
            params.put("otherProfessionName",data.otherProfessionName);


            // When a saved record exists and MotherData.equals reports that it matches the new
            // input, the form counts as already saved and the view is told so without any request.
            // parentModel is read directly here, so checkValidation must have received a non-null
            // model.
            if(parentModel.parentData!=null)
            {
                if(data.equals(parentModel.parentData))
                {
                    view.OnProfileCrated();
                }
                else
                {
                    CallData(params);
                }
            }
            else {
                CallData(params);
            }



        } else {
            view.onNetworkError();
        }
    }

    /**
     * Posts the form through the client interface's CreateParentProfile call while a loading
     * dialog is shown; the outcome arrives in the ResponseHandler callbacks below.
     */
    private void CallData(HashMap<String, String> params) {
        dialogLoading = new DialogLoading(mContext);
        dialogLoading.show();
        NetworkUtility.getClientInterface(mContext).CreateParentProfile(params).enqueue(new ResponseHandler(mContext) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String json) {
                dialogLoading.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // The response must be JSON with a boolean "success" and a string "message"; a
                    // missing key or malformed body throws, and the catch below only logs it, so
                    // the user sees no alert.
                    if (jsonObject.getBoolean("success")) {


                        if(parentData!=null)
                        {
                            // Recording the saved data in the shared model lets the next identical
                            // submit skip the request in createParentProfile.
                            parentModel.parentData=parentData;
                        }
                        Utils.showAlertDialog(mContext, "", jsonObject.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The view is notified only after the user dismisses the server's
                                // message, not when the response arrives.
                                view.OnProfileCrated();
                            }
                        }, null, null);
                    } else {
                        Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, null, null);
                    }
                } catch (Exception exp) {
                    Log.e("TAG", "onSuccess Exp: " + exp.getLocalizedMessage());
                }
            }

            @Override
            public void onFailed(Call<ResponseBody> call, Throwable t) {
                // Transport failures show the throwable's localized message in an alert; the view
                // gets no callback.
                Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, null, null);
            }

            @Override
            public void onFinished() {
                dialogLoading.dismiss();
            }
        });
    }

    /**
     * Fetches the saved mother record for the given child ID; Gson maps the whole response object
     * into a MotherModel, which goes to view.OnSuccess. The local variable shadows the parentModel
     * field, which is not set here, so the view must pass this model back into checkValidation for
     * the unchanged-data check to apply.
     */
    public void getParentInfo(String parentId,String dadName) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("ZCASChildID", parentId);
            params.put("Relation", "Mother");
            NetworkUtility.getClientInterface(mContext).getParentInfo(params).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String json) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        if (jsonObject.getBoolean("success")) {
                            MotherModel parentModel;
                            parentModel=new Gson().fromJson(jsonObject.toString(),MotherModel.class);
                            view.OnSuccess(parentModel);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);
                        }
                    } catch (Exception exp) {
                        // Parse or mapping errors are only logged; the view receives neither
                        // OnSuccess nor an alert.
                        Log.e("TAG", "onSuccess Exp: " + exp.getLocalizedMessage());

                    }

                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, null, null);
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
