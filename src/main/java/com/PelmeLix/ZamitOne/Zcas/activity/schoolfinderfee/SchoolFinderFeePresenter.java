/*
 * Loads the fee options for the school finder's fee step and reports them to the screen. When
 * offline, getSFOptionData calls OnNetworkError and sends no request. Otherwise it shows a loading
 * dialog and enqueues GetNearByFilters. In the handler, a body whose "success" is true is mapped
 * by Gson into FeeModel, and its feeList goes to OnSuccess. A false flag shows the body's
 * "message" in an alert, and a failed call shows the throwable's message. The board presenter
 * makes the same filter call and reads boardList instead.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderfee;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class SchoolFinderFeePresenter {

    Context mContext;
    SchoolFinderFeeInterface view;
    /**
     * Replaced on every call; the callbacks dismiss whichever dialog this field holds when they
     * run.
     */
    private DialogLoading dialogLoading;

    public SchoolFinderFeePresenter(Context mContext, SchoolFinderFeeInterface schoolFinderFeeInterface) {
        this.mContext = mContext;
        view = schoolFinderFeeInterface;
    }

    public void getSFOptionData() {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            NetworkUtility.getClientInterface(mContext).GetNearByFilters().enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String output) {
                    dialogLoading.dismiss();
                    try {
                        // A body that is not JSON, or one without "success", throws here. The
                        // catch only logs it, so the screen keeps its previous state and shows no
                        // alert.
                        JSONObject json = new JSONObject(output);
                        Gson gson = new Gson();
                        if (json.getBoolean("success")) {
                            // Gson leaves feeList null when the body has no "feeList" key, and the
                            // list is passed to the view unchanged.
                            FeeModel feeModel = gson.fromJson(json.toString(), FeeModel.class);
                            view.OnSuccess(feeModel.feeList);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), json.getString("message"),
                                    mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, null, null);
                        }

                    } catch (Exception e) {
                        Log.e("TAG", "onSuccess Exp: " + e.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);
                }

                @Override
                public void onFinished() {
                    // onFailed does not close the loading dialog itself, so this callback is the
                    // other place that does.
                    dialogLoading.dismiss();
                }
            });
        } else {
            view.OnNetworkError();
        }
    }
}
