/*
 * Presenter that makes three network requests through NetworkUtility's client interface and
 * reports the results to an UploadDocumentInterface view: fetching a child's document data,
 * uploading one document, and loading sort-and-filter options. Each request method first checks
 * connectivity and, when offline, only calls OnNetworkError. Otherwise it shows a loading dialog
 * and enqueues the call with a ResponseHandler. A response whose success flag is true passes
 * parsed data to the view or confirms the upload. A false flag or a transport failure shows an
 * alert with the server or error message instead.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.Optiondata;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.Optionlist;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.SortFilterModel;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

public class UploadDocumentPresenter {
    Context mContext;
    UploadDocumentInterface view;
    /**
     * Shared by all three request methods and replaced on each call; the callbacks read this field
     * when they run, so they dismiss whichever dialog the most recent request created.
     */
    private DialogLoading dialogLoading;
    public UploadDocumentPresenter(Context context,UploadDocumentInterface view){
        this.view = view;
        mContext = context;
    }
    /**
     * Sends zcasChildID under the key ZCASChildID. On success, Gson maps the whole response object
     * onto UploadDocumentModel, so model fields with no matching top-level key keep their default
     * values.
     */
    public void getDocumentList(String zcasChildID){
        if(NetworkUtility.isInternetAvailable(mContext))
        {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String,String> filterinfodata = new HashMap<String, String>() ;
            filterinfodata.put("ZCASChildID",zcasChildID) ;
            NetworkUtility.getClientInterface(mContext).GetUploadDocData(filterinfodata).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject jsondata = new JSONObject(response);
                        // getBoolean throws if "success" is missing or not a boolean, which lands
                        // in the catch below.
                        if (jsondata.getBoolean("success")) {
                            UploadDocumentModel uploadData = new Gson().fromJson(jsondata.toString(),UploadDocumentModel.class);
                            view.OnGetDocSuccess(uploadData);
                        }
                        else {
                            // A false flag only shows the server's message; the view receives no
                            // callback in this case.
                            Utils.showAlertDialog(mContext,
                                    mContext.getString(R.string.app_name_zcas),
                                    jsondata.getString("message"),
                                    mContext.getString(R.string.okLabel),
                                    (d, which) -> {
                                        d.dismiss();
                                    }, null, null);
                        }

                    }
                    catch (Exception ex){
                        // Any parse failure, including a missing "success" or "message" key, is
                        // only logged, so the view gets neither data nor an error callback.
                        Log.e("TAG", "onSuccess Exp: "+ex.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable error) {
                    // This handler does not close the loader itself; that happens in onFinished.
                    Utils.showAlertDialog(mContext,
                            mContext.getString(R.string.app_name_zcas),
                            error.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel),
                            (d, which) -> {
                                d.dismiss();
                            }, null, null);
                }

                @Override
                public void onFinished() {
                    // Closes the loader when the handler reports the call finished, in addition to
                    // the dismissal at the start of onSuccess.
                    dialogLoading.dismiss();
                }
            });
        }
        else
        {
            // Offline: no dialog is shown and no request is sent.
            view.OnNetworkError();
        }
    }
    /**
     * Parameters are placed under server keys that do not share their names: zcasDocumentID goes
     * under ZCASChildID, docType under FileType, path under Base64String and fileType under
     * FileName.
     */
    public void uplodDocument(String path,String docType,String fileType,String zcasDocumentID){
        if(NetworkUtility.isInternetAvailable(mContext))
        {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String,String> filterinfodata = new HashMap<String, String>() ;
            filterinfodata.put("ZCASChildID",zcasDocumentID) ;
            filterinfodata.put("FileType",docType) ;
            filterinfodata.put("Base64String",path) ;
            filterinfodata.put("FileName",fileType) ;

            NetworkUtility.getClientInterface(mContext).UploadDocument(filterinfodata).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject jsondata = new JSONObject(response);
                        if (jsondata.getBoolean("success")) {
                            // On success the server's message is shown first, and the view is not
                            // yet informed.
                            Utils.showAlertDialog(mContext,
                                    mContext.getString(R.string.app_name_zcas),
                                    jsondata.getString("message"),
                                    mContext.getString(R.string.okLabel),
                                    (d, which) -> {
                                        d.dismiss();
                                        // OnUploadSuccess runs only from the alert's OK handler,
                                        // after that alert is dismissed, so the view learns of the
                                        // upload only when the user presses OK.
                                        view.OnUploadSuccess();
                                    }, null, null);
                        }
                        else {
                            Utils.showAlertDialog(mContext,
                                    mContext.getString(R.string.app_name_zcas),
                                    jsondata.getString("message"),
                                    mContext.getString(R.string.okLabel),
                                    (d, which) -> {
                                        d.dismiss();
                                    }, null, null);
                        }

                    }
                    catch (Exception ex){
                        Log.e("TAG", "onSuccess Exp: "+ex.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable error) {
                    Utils.showAlertDialog(mContext,
                            mContext.getString(R.string.app_name_zcas),
                            error.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel),
                            (d, which) -> {
                                d.dismiss();
                            }, null, null);
                }

                @Override
                public void onFinished() {
                    dialogLoading.dismiss();
                }
            });
        }
        else
        {
            view.OnNetworkError();
        }
    }
    /**
     * Takes no arguments and builds a SortFilterModel from one response holding seven option
     * arrays.
     */
    public void getSFOptionData(){
        if(NetworkUtility.isInternetAvailable(mContext))
        {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            NetworkUtility.getClientInterface(mContext).GetNearByFilters().enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    System.out.println("success get...") ;
                    try {
                        JSONObject jsondata = new JSONObject(response);
                        SortFilterModel sfModel = new SortFilterModel();
                        // The SortFilterModel is created before this check but is passed to the
                        // view only when the flag is true.
                        if (jsondata.getBoolean("success")) {
                            // The order of these adds fixes the order of sfModel.optionlist. The
                            // title passed to getOptionData also chooses its field mapping:
                            // "Board" and "Grade" are read differently from the rest. If any of
                            // the seven keys is missing, getJSONArray throws and the catch drops
                            // the whole model.
                            sfModel.optionlist.add(getOptionData(jsondata.getJSONArray("shortByList"),"Sort By"));
                            sfModel.optionlist.add(getOptionData(jsondata.getJSONArray("zqScoreList"),"ZQ Score"));
                            sfModel.optionlist.add(getOptionData(jsondata.getJSONArray("boardList"),"Board"));
                            sfModel.optionlist.add(getOptionData(jsondata.getJSONArray("studentMix"),"Student Mix"));
                            sfModel.optionlist.add(getOptionData(jsondata.getJSONArray("schoolType"),"Type"));

                            sfModel.optionlist.add(getOptionData(jsondata.getJSONArray("levelList"),"Grade"));

                            sfModel.optionlist.add(getOptionData(jsondata.getJSONArray("zamitPartner"),"Partner School"));

                            view.onOptionSuccess(sfModel);

                        }
                        else {
                            Utils.showAlertDialog(mContext,
                                    mContext.getString(R.string.app_name_zcas),
                                    jsondata.getString("message"),
                                    mContext.getString(R.string.okLabel),
                                    (d, which) -> {
                                        d.dismiss();
                                    }, null, null);
                        }

                    }
                    catch (Exception ex){
                        Log.e("TAG", "onSuccess Exp: "+ex.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable error) {
                    // Unlike the other two requests, this failure handler dismisses the loader
                    // itself before showing the alert.
                    dialogLoading.dismiss();
                    Utils.showAlertDialog(mContext,
                            mContext.getString(R.string.app_name_zcas),
                            error.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel),
                            (d, which) -> {
                                d.dismiss();
                            }, null, null);
                }

                @Override
                public void onFinished() {
                    dialogLoading.dismiss();
                }
            });
        }
        else
        {
            view.OnNetworkError();
        }
    }
    /**
     * Turns each element of jarray into an Optiondata and wraps the list with optionName as its
     * title. optionName is compared without regard to case, so "grade" selects the Grade mapping
     * too. Missing fields read through optInt and optString give 0 or an empty string rather than
     * failing.
     */
    public Optionlist getOptionData(JSONArray jarray,String optionName){
        try {
            List<Optiondata> templist = new ArrayList<>();
            for (int i = 0; i < jarray.length(); i++) {
                JSONObject temp = jarray.getJSONObject(i);
                int value;
                String text;
                int priorety;
                if (optionName.equalsIgnoreCase("Board")) {
                    // Board entries use boardID for both value and priority. For example,
                    // {"boardID":3,"boardName":"B"} gives value 3, text "B" and priority 3.
                    value = temp.optInt("boardID");
                    text = temp.optString("boardName");
                    priorety = temp.optInt("boardID");

                } else if (optionName.equalsIgnoreCase("Grade")) {
                    // Grade entries take both value and priority from the priority key, with
                    // levelName as the text.
                    value = temp.optInt("priority");
                    text = temp.optString("levelName");
                    priorety = temp.optInt("priority");
                } else {
                    // Every other title reads the generic value, text and priority keys.
                    value = temp.optInt("value");
                    text = temp.optString("text");
                    priorety = temp.optInt("priority");
                }
                // zq is checked before fee, and fees stays 0.0 when neither key exists. For
                // example, {"zq":4.5,"fee":1000} gives 4.5, {"fee":1000} gives 1000.0, and {}
                // gives 0.0.
                double fees = 0.0;
                if (temp.has("zq")) {
                    fees = temp.optDouble("zq");
                } else if (temp.has("fee")) {
                    fees = temp.optDouble("fee");
                }

                Optiondata optionData = new Optiondata(fees, priorety, text, value);

                templist.add(optionData);
            }
            return new Optionlist(templist, optionName);
        }
        catch (Exception ex){
            // Any exception while reading an element discards the whole list and returns null;
            // getSFOptionData adds that result to optionlist as is.
            return null;
        }
    }
}
