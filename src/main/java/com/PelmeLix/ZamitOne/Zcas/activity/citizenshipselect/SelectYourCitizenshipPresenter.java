/*
 * Fetches child information from the server for a view behind SelectYourCityInterface.
 * getChildInfo checks connectivity first; when offline it calls OnNetworkError and sends nothing.
 * Otherwise it shows a loading dialog, queues the request and handles the reply in ResponseHandler
 * callbacks. A reply with success true is mapped to ChildInfoModel with Gson and passed to
 * OnSuccessChildInfo. Any other reply, or a failed call, ends in an alert with the server or error
 * message.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.citizenshipselect;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.ChildInfoModel;
import com.PelmeLix.ZamitOne.Zcas.activity.selectyourcityactivity.SelectYourCityInterface;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class SelectYourCitizenshipPresenter {

    SelectYourCityInterface view;
    /**
     * Created anew on each online call, and the callbacks dismiss the instance from the latest
     * call.
     */
    private DialogLoading dialogLoading;
    Context mContext;

    public SelectYourCitizenshipPresenter(Context context, SelectYourCityInterface selectYourCityInterface) {
        this.mContext = context;
        this.view = selectYourCityInterface;
    }

    public void getChildInfo() {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, String> commonHashMap = new HashMap<>();
            // The request always asks with ZCASChildID "0" and sends no other parameter.
            commonHashMap.put("ZCASChildID", "0");
            Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).getChildInfo(commonHashMap);
            call.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, final String responseStr) {
                    // Dismissed here as well as in onFinished, so the dialog closes as soon as a
                    // reply arrives.
                    dialogLoading.dismiss();
                    try {
                        JSONObject responseJson = new JSONObject(responseStr);
                        if (responseJson.getBoolean("success")) {
                            // Gson maps the whole response object onto ChildInfoModel, not a
                            // nested field.
                            view.OnSuccessChildInfo(new Gson().fromJson(responseJson.toString(), ChildInfoModel.class));
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), responseJson.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }, null, null);
                        }
                    } catch (Exception e) {
                        // Malformed JSON or a missing success key ends here with only a log line,
                        // and the user sees no alert.
                        Log.e("TAG", "onSuccess Exp: " + e.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {

                    // The failure text comes straight from the throwable and is shown as is.
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }, null, null);
                }

                @Override
                public void onFinished() {
                    dialogLoading.dismiss();
                }
            });
        } else {
            view.OnNetworkError();
        }
    }

}
