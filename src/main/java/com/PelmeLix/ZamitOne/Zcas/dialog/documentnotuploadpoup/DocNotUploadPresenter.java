/*
 * Sends the child's school application to the server and reports the outcome to the view or in
 * alert dialogs. ApplySchool checks connectivity, shows a loading dialog, builds a request map
 * from static Constants plus the given institute IDs, and enqueues SaveApplication. A JSON
 * response with success true passes its message to view.onSuccessApplySchool. When success is
 * false, or the transport fails, the message is shown in a one-button alert instead. The context
 * must be an Activity for the offline branch, and the loading dialog is kept in a field so the
 * callbacks can dismiss it.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.documentnotuploadpoup;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class DocNotUploadPresenter {
    /**
     * Only onSuccessApplySchool is called from this class; onSuccess and onError are never invoked
     * here.
     */
    DocNotUploadInterface view;
    Context mContext;
    /**
     * Created anew on each online ApplySchool call and dismissed from the response callbacks; a
     * second call before the first answers replaces this reference.
     */
    private DialogLoading dialogLoading;

    public DocNotUploadPresenter( Context mContext, DocNotUploadInterface view) {
        this.mContext = mContext;
        this.view = view;
    }

    /**
     * The list goes into the request map under InstituteID without being checked, so an empty list
     * is still sent.
     */
    public void ApplySchool(List<String> instituteID) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            // Child ID and coordinates are read from static Constants fields, so whatever values
            // they hold at call time are sent; DraftPageName is fixed to FinalSelectionPage.
            HashMap<String, Object> getDashboardResponse = new HashMap<>();
            getDashboardResponse.put("ZCASChildID", Constants.ZCASCHILDID);
            getDashboardResponse.put("InstituteID", instituteID);
            getDashboardResponse.put("Latitude", Constants.LATITUDE);
            getDashboardResponse.put("Longitude", Constants.LONGITUDE);
            getDashboardResponse.put("DraftPageName", "FinalSelectionPage");
            NetworkUtility.getClientInterface(mContext).SaveApplication(getDashboardResponse).enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    Log.d("TAG", "onSuccess: " + response);
                    try {
                        // A non-JSON body, or a missing success or message key, throws and is only
                        // logged in the catch below, so no alert appears in that case.
                        JSONObject jsonObject = new JSONObject(response);
                        // Example: {"success":true,"message":"Applied"} passes "Applied" to the
                        // view. With success false, the same message appears in an alert whose OK
                        // button only closes it.
                        if (jsonObject.getBoolean("success")) {
                            new Gson();
                            view.onSuccessApplySchool(jsonObject.getString("message"));

                        } else {
                            Utils.showAlertDialog(
                                    mContext,
                                    mContext.getString(R.string.app_name_zcas),
                                    jsonObject.getString("message"),
                                    mContext.getString(R.string.okLabel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    },
                                    null,
                                    null);
                        }
                    } catch (Exception exp) {
                        Log.e("TAG", "onSuccess Exp: " + exp.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    // Transport failures show the throwable's localized message in the same
                    // one-button alert; this branch leaves the loader to onFinished.
                    Utils.showAlertDialog(
                            mContext,
                            mContext.getString(R.string.app_name_zcas),
                            t.getLocalizedMessage(),
                            mContext.getString(R.string.okLabel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            },
                            null,
                            null);
                }

                @Override
                public void onFinished() {
                    dialogLoading.dismiss();
                }
            });
        } else {
            // Offline path: mContext is cast to Activity, so the presenter must be built with an
            // Activity context; the alert is skipped if that Activity is finishing.
            if (!((Activity) mContext).isFinishing()) {
                Utils.showAlertDialog(
                        mContext,
                        mContext.getString(R.string.app_name_zcas),
                        mContext.getString(R.string.lbl_no_internet),
                        mContext.getString(R.string.okLabel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        },
                        null,
                        null);
            }
        }

    }
}
