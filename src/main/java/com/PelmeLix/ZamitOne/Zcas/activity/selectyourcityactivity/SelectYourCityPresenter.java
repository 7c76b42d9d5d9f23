/*
 * Fetches child information for the screen. With a connection it shows a loading dialog and posts
 * a ZCASChildID parameter through NetworkUtility's client. A successful response is parsed with
 * Gson into ChildInfoModel and passed to the view. A failed call, or a response with success
 * false, shows an alert with the error or server message. Without a connection it calls
 * view.OnNetworkError and sends no request.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.selectyourcityactivity;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.ChildInfoModel;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class SelectYourCityPresenter {
    Context mContext;
    SelectYourCityInterface view;
    /**
     * Created anew in each getChildInfo call, so the callbacks dismiss the dialog of the latest
     * request.
     */
    private DialogLoading dialogLoading;

    public SelectYourCityPresenter(Context mContext, SelectYourCityInterface view) {
        this.mContext = mContext;
        this.view = view;
    }

    public void getChildInfo() {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, String> params = new HashMap<>();
            // The child id is always sent as "0".
            params.put("ZCASChildID", "0");
            // The request runs asynchronously; the handler methods below are called when it
            // completes.
            NetworkUtility.getClientInterface(mContext).getChildInfo(params).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onFinished() {
                    dialogLoading.dismiss();
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable exception) {
                    Utils.showAlertDialog(mContext
                            , mContext.getString(R.string.app_name_zcas)
                            , exception.getLocalizedMessage()
                            , mContext.getString(R.string.okLabel)
                            , new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }
                            , null, null);
                }

                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject mainObject = new JSONObject(response);
                        // getBoolean throws if "success" is missing; that goes to the catch below
                        // and is only logged.
                        if (mainObject.getBoolean("success")) {
                            Gson gson = new Gson();
                            // The whole top-level object is mapped, so ChildInfoModel's fields
                            // line up with the response's top-level keys.
                            ChildInfoModel childDetails_model = gson.fromJson(mainObject.toString(), ChildInfoModel.class);
                            view.OnSuccessChildInfo(childDetails_model);
                        } else {
                            Utils.showAlertDialog(mContext
                                    , mContext.getString(R.string.app_name_zcas)
                                    , mainObject.getString("message")
                                    , mContext.getString(R.string.okLabel)
                                    , new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }
                                    , null, null);
                        }
                    } catch (Exception e) {
                        // JSON and parsing errors are only logged, and the user sees no alert.
                        Log.e("TAG", "onSuccess Exp: " + e.getLocalizedMessage());
                    }
                }


            });
        } else {
            view.OnNetworkError();
        }
    }
}
