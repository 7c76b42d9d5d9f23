/*
 * Checks the father's details typed into a form, sends them to the server to create a profile, and
 * loads saved father details back. checkValidation checks the fields in a fixed order and reports
 * only the first failure, through a view callback or an alert. When every check passes it builds a
 * FatherData and hands it to createParentProfile. That method checks connectivity, packs the
 * fields into a string map, and then either skips the request or passes the map to CallData.
 * checkValidation sets the parentModel and parentData fields, and the asynchronous success
 * callback reads them later. getParentInfo runs on its own and returns the server response to the
 * view as a FatherModel.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation.model.FatherData;
import com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation.model.FatherModel;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class FatherInformationPresenter {

    /**
     * Used for string resources, alert and loading dialogs, and the connectivity check and network
     * client.
     */
    Context mContext;

    FatherInformationInterface view;
    /**
     * Replaced by a new instance on each request, so the callbacks dismiss whichever dialog was
     * created last.
     */
    DialogLoading dialogLoading;
    /**
     * The most recently checked form data. The success callback in CallData reads this field, not
     * its own parameter.
     */
    FatherData parentData;
    /**
     * Model supplied by the caller. Its parentData holds the data last known to be saved, and
     * createParentProfile compares the new input against it.
     */
    FatherModel parentModel;

    public FatherInformationPresenter(Context context,FatherInformationInterface view){
        this.view = view;
        this.mContext = context;
    }

    /**
     * Runs every check as one if/else chain, so the user sees one error per call and a request is
     * attempted only when all checks pass. The id and name arguments come from the form
     * selections. zcasID and other are passed on to createParentProfile.
     */
    public void checkValidation(FatherModel parentModel, AppCompatEditText inputFName, AppCompatEditText inputLName, AppCompatEditText inputEmail, AppCompatEditText inputContact, AppCompatEditText inputPreContact, String employementId, String professionId, String isPreferredContact, String zcasID, String other, String professionName, String otherProfessionName){

        // Stored before validating so that createParentProfile and the later network callback see
        // the caller's model.
        this.parentModel=parentModel;

        if(Utils.isEmpty(inputFName)){
            view.onErrorFname();
        }else if(Utils.isEmpty(inputLName)){
            view.onErrorLname();
        }else if(Utils.isEmpty(inputEmail)){
            view.onErrorEmail();
        }
        else if (!Utils.isValidEmails(inputEmail.getText().toString())) {
            view.onErrorEmail();
        }
        else if(Utils.isEmpty(inputContact)){
            view.onErrorContact(mContext.getResources().getString(R.string.err_contact_number));
        }
        else if(inputContact.getText().toString().length()<7 || inputContact.getText().toString().length()>15){
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        }
        else if(inputContact.getText().toString().equals("0000000")){
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        }
        else if(inputContact.getText().toString().equals("00000000")){
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        }
        else if(inputContact.getText().toString().equals("000000000")){
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        }
        else if(inputContact.getText().toString().equals("0000000000")){
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        }
        else if(inputContact.getText().toString().equals("00000000000")){
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        }
        else if(inputContact.getText().toString().equals("000000000000")){
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        }
        else if(inputContact.getText().toString().equals("0000000000000")){
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        }
        else if(inputContact.getText().toString().equals("00000000000000")){
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        }
        else if(inputContact.getText().toString().equals("000000000000000")){
            view.onErrorContact(mContext.getResources().getString(R.string.err_invalid_contact_number));
        }
        else if(employementId.equalsIgnoreCase("-1")){
            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), mContext.getString(R.string.err_employement), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, null,null);
        }else if(professionId.equalsIgnoreCase("-1")){
            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), mContext.getString(R.string.err_profession), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, null,null);
        }else if(professionName.equalsIgnoreCase("others") && Utils.isEmpty(otherProfessionName)){
            view.onErrorOtherProfession();
        }
        else if (isPreferredContact.equalsIgnoreCase("yes")) {
            if(Utils.isEmpty(inputPreContact)){
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_pre_contact_number));
            }
            else if(inputPreContact.getText().toString().length()<7 || inputPreContact.getText().toString().length()>15){
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            }
            else if(inputPreContact.getText().toString().equals("0000000")){
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            }
            else if(inputPreContact.getText().toString().equals("00000000")){
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            }
            else if(inputPreContact.getText().toString().equals("000000000")){
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            }
            else if(inputPreContact.getText().toString().equals("0000000000")){
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            }
            else if(inputPreContact.getText().toString().equals("00000000000")){
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            }
            else if(inputPreContact.getText().toString().equals("000000000000")){
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            }
            else if(inputPreContact.getText().toString().equals("0000000000000")){
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            }
            else if(inputPreContact.getText().toString().equals("00000000000000")){
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            }
            else if(inputPreContact.getText().toString().equals("000000000000000")){
                view.onErrorPreContact(mContext.getResources().getString(R.string.err_invalid_pre_contact_number));
            }
            else{
                parentData=new FatherData();
                parentData.firstName = inputFName.getText().toString();
                parentData.lastName = inputLName.getText().toString();
                parentData.emailId = inputEmail.getText().toString();
                parentData.contactNumber = inputContact.getText().toString();
                parentData.preferredContact = inputPreContact.getText().toString();
                // The ids must be numeric strings here, since Integer.parseInt throws
                // NumberFormatException otherwise. The "-1" placeholders were already rejected
                // above.
                parentData.professionMasID=Integer.parseInt(professionId);
                parentData.employementMasID=Integer.parseInt(employementId);
                parentData.otherProfessionName=otherProfessionName;
                // Always true on this branch, because the flag matched "yes" to get here.
                parentData.isPreferredContact=isPreferredContact.equalsIgnoreCase("yes");
                createParentProfile(parentData, zcasID, other);
            }
        }
        else{
            parentData=new FatherData();
            parentData.firstName = inputFName.getText().toString();
            parentData.lastName = inputLName.getText().toString();
            parentData.emailId = inputEmail.getText().toString();
            parentData.contactNumber = inputContact.getText().toString();
            parentData.preferredContact = inputPreContact.getText().toString();
            parentData.professionMasID=Integer.parseInt(professionId);
            parentData.employementMasID=Integer.parseInt(employementId);
            parentData.otherProfessionName=otherProfessionName;
            parentData.isPreferredContact=isPreferredContact.equalsIgnoreCase("yes");
            createParentProfile(parentData, zcasID, other);
        }
    }

    /**
     * Sends nothing and reports a network error when offline. Otherwise it decides whether a
     * request is needed at all.
     */
    private void createParentProfile(FatherData parentData, String zcasID, String other) {

        if(NetworkUtility.isInternetAvailable(mContext)){

            // The keys are the request field names. Numbers and the boolean are turned into text,
            // so 3 becomes "3" and true becomes "true".
            HashMap<String, String> hMap = new HashMap<>();
            hMap.put("ZCASChildID",zcasID);
            hMap.put("firstName", parentData.firstName);
            hMap.put("lastName", parentData.lastName);
            hMap.put("emailId", parentData.emailId);
            hMap.put("ContactNumber", parentData.contactNumber);
            hMap.put("employementMasID", String.valueOf(parentData.employementMasID));
            hMap.put("professionMasID", String.valueOf(parentData.professionMasID));
            hMap.put("isPreferredContact", String.valueOf(parentData.isPreferredContact));
            hMap.put("preferredContact", parentData.preferredContact);
            // The relation is fixed, so this presenter only ever writes the father's record.
            hMap.put("Relation","Father");
            hMap.put("otherProfessionName",parentData.otherProfessionName);

            // When the model already holds saved data and FatherData.equals reports the new data
            // as equal, no request is sent and the view is told the profile was created.
            if(parentModel.parentData!=null){
                if(parentData.equals(parentModel.parentData)){
                    view.OnProfileCrated();
                }else {
                    CallData(hMap);
                }
            }else {
                CallData(hMap);
            }
        }else {
            view.onNetworkError();
        }

    }

    /**
     * Shows a loading dialog and then sends the map asynchronously. The outcome reaches the user
     * only through alerts and the view callback.
     */
    private void CallData(HashMap<String, String> CreateProfile) {
        dialogLoading=new DialogLoading(mContext);
        dialogLoading.show();

        NetworkUtility.getClientInterface(mContext).CreateParentProfile(CreateProfile).enqueue(new ResponseHandler(mContext) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String response) {
                dialogLoading.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The server's "success" flag decides the branch. A missing key throws, and
                    // the catch below logs it.
                    if(jsonObject.getBoolean("success")){
                        // Copying the saved data onto the model lets a later identical submission
                        // skip the network call.
                        if(parentData != null) {
                            parentModel.parentData=parentData;
                        }
                        // view.OnProfileCrated runs only after the user taps OK on the server's
                        // message.
                        Utils.showAlertDialog(mContext, "", jsonObject.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                view.OnProfileCrated();
                            }
                        }, null,null);

                    }else {
                        Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, null,null);
                    }
                } catch (Exception e) {
                    Log.e("TAG", "onSuccess Exp: "+e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailed(Call<ResponseBody> call, Throwable t) {
                // On a transport failure the throwable's own message is shown to the user.
                Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, null,null);

            }

            @Override
            public void onFinished() {
                // The dialog is dismissed here as well as in onSuccess.
                dialogLoading.dismiss();
            }
        });
    }

    /**
     * Fetches the saved father record for the child id. It follows the same connectivity,
     * loading-dialog and alert pattern as CallData.
     */
    public void getParentInfo(String ZCASChildID, String relationType) {

        if(NetworkUtility.isInternetAvailable(mContext)){

            dialogLoading=new DialogLoading(mContext);
            dialogLoading.show();

            HashMap<String, String> hMap = new HashMap<>();
            hMap.put("ZCASChildID",ZCASChildID);
            // The relation is always sent as "Father".
            hMap.put("Relation","Father");

            NetworkUtility.getClientInterface(mContext).getParentInfo(hMap).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if(jsonObject.getBoolean("success")){
                            // Gson maps the whole response object onto FatherModel by field name,
                            // and the result is passed to the view.
                            FatherModel fatherModel=new Gson().fromJson(jsonObject.toString(), FatherModel.class);
                            view.OnSuccess(fatherModel);

                        }else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null,null);
                        }
                    } catch (Exception e) {
                        Log.e("TAG", "onSuccess Exp: "+e.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, null,null);


                }

                @Override
                public void onFinished() {
                    dialogLoading.dismiss();
                }
            });
        }else {
            view.onNetworkError();
        }
    }

}
