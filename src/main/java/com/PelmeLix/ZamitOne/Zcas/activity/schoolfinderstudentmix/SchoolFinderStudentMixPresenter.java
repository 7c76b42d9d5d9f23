/*
 * Fetches the student-mix options and reports them to the view. getSFOptionData checks
 * connectivity first. When offline it calls OnNetworkError at once. When online it shows a loading
 * dialog and enqueues the request; the handler parses the body, passes studentMix to OnSuccess
 * when the success flag is true, and otherwise shows the server message in an alert.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderstudentmix;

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

public class SchoolFinderStudentMixPresenter {
    Context mContext;
    SchoolFinderStudentMixInterface view;

    /**
     * Replaced on each fetch, so the callbacks dismiss whichever dialog is current when they run.
     */
    private DialogLoading dialogLoading;

    public SchoolFinderStudentMixPresenter(Context mContext, SchoolFinderStudentMixInterface view) {
        this.mContext = mContext;
        this.view = view;
    }

    public void getSFOptionData() {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).GetNearByFilters();
            call.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> response, String resposnse) {

                    // Dismissed before parsing, so the dialog closes even if parsing throws.
                    dialogLoading.dismiss();
                    try {
                        JSONObject object = new JSONObject(resposnse);
                        // A body that is not JSON or has no "success" key throws here and is only
                        // logged, so the view gets neither callback.
                        if (object.getBoolean("success")) {
                            // The body is parsed twice: first as a JSONObject to read the flag,
                            // then by Gson into MixModel.
                            MixModel model = new Gson().fromJson(object.toString(), MixModel.class);
                            view.OnSuccess(model.studentMix);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), object.getString("message"),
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
                    // Transport failures show the throwable's message in an alert; the empty view
                    // is used only by the offline check before the call.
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
                    dialogLoading.dismiss();
                }
            });
        } else {
            view.OnNetworkError();
        }
    }
}
