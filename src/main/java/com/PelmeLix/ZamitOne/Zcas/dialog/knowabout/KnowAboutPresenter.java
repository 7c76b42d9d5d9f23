/*
 * Fetches the know-about content and routes the outcome to a KnowAboutInterface. getKnowAbout
 * first checks connectivity and reports OnNetworkIssue when offline; otherwise it shows a loading
 * dialog, enqueues the request, and in the response callbacks parses the JSON, passing a
 * KnowAboutModel on success or showing an alert with the server message or failure text. The
 * dialog field is shared between the call and its callbacks, which dismiss it.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.knowabout;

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

public class KnowAboutPresenter {

    KnowAboutInterface view;
    Context mContext;
    DialogLoading dialogLoading;

    KnowAboutPresenter(KnowAboutInterface view, Context mContext) {
        this.view = view;
        this.mContext = mContext;
    }

    public void getKnowAbout() {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            // Created per call and kept in the field so the callbacks, which run later, can
            // dismiss it.
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).getKnowAbout();
            call.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        // The success flag is read from the raw JSON before Gson mapping; when
                        // false the server's message field is shown, and a missing success or
                        // message key throws into the catch below, which only logs.
                        if (responseObject.getBoolean("success")) {
                            KnowAboutModel knowAboutModel = new Gson().fromJson(responseObject.toString(), KnowAboutModel.class);
                            view.OnSuccess(knowAboutModel);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), responseObject.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
                    // Transport failures show the throwable's localized message in the same
                    // one-button alert.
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
            // Offline is reported to the view without creating a dialog or a request.
            view.OnNetworkIssue();
        }
    }
}
