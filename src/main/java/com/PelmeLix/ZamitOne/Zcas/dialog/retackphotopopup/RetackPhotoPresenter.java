/*
 * Deletes an uploaded document on the server and reports the outcome to a RetackPhotoInterface.
 * deleteDoc checks the network first and calls onError if it is absent. Otherwise it shows a
 * spinner, sends ZCASChildID and FileType through DeleteDocument, and reads the JSON reply. A true
 * "success" calls view.onSuccess with "message", while false shows that message in an alert. A
 * transport failure shows the throwable's message.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.retackphotopopup;

import android.content.Context;
import android.util.Log;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class RetackPhotoPresenter {

    Context mContext;
    RetackPhotoInterface view;
    /**
     * Replaced with a new spinner on every deleteDoc call; the callbacks dismiss whichever one is
     * current.
     */
    private DialogLoading dialogLoading;

    public RetackPhotoPresenter(Context context, RetackPhotoInterface view) {
        this.mContext = context;
        this.view = view;
    }

    public void deleteDoc(String uploadfileType, String zcaschildid) {

        if (NetworkUtility.isInternetAvailable(mContext)) {

            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            // The two keys are sent to DeleteDocument exactly as written here.
            HashMap<String,String>map = new HashMap<>();
            map.put("ZCASChildID",zcaschildid);
            map.put("FileType",uploadfileType);

            Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).DeleteDocument(map);
            call.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    dialogLoading.dismiss();
                    try {
                        // For {"success":true,"message":"Deleted"} this calls
                        // onSuccess("Deleted"). A missing key or a body that is not JSON throws,
                        // and that is only logged, so the user sees nothing.
                        JSONObject object = new JSONObject(response);
                        boolean sucess = object.getBoolean("success");
                        if (sucess) {
                            view.onSuccess(object.getString("message"));
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), object.getString("message"), mContext.getString(R.string.okLabel), (dialog, which) -> {
                                dialog.dismiss();
                            }, null, null);
                        }
                    } catch (Exception e) {
                        Log.e("TAG", "onSuccess Exp: " + e.getLocalizedMessage());
                    }
                }


                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), (dialog, which) -> {
                        dialog.dismiss();
                    }, null, null);
                }

                @Override
                public void onFinished() {
                    dialogLoading.dismiss();
                }

            });
        }else {
            // The offline path sends no request and shows no spinner.
            view.onError();
        }
    }
}
