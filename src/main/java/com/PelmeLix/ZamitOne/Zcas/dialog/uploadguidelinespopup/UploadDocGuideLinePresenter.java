/*
 * Fetches the upload guidelines over the network and reports the result to its view callback.
 * getUploadGuid checks connectivity first and calls OnError right away when offline. Otherwise it
 * queues a request whose handler parses the body as JSON, passes a Gson-built UploadGuideModel to
 * OnSuccess when success is true, and shows an alert with the server message when it is false.
 * Network failures show an alert with the throwable's message.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.uploadguidelinespopup;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class UploadDocGuideLinePresenter {
    /**
     * Receives OnSuccess or OnError and is held for the presenter's lifetime.
     */
    UploadDocGuideLineInterface view;
    /**
     * Used for the connectivity check, for building the network client and for the alert dialogs.
     */
    Context mContext;
    public UploadDocGuideLinePresenter(Context mContext, UploadDocGuideLineInterface view) {
        this.view=view;
        this.mContext=mContext;
    }
    /**
     * Returns at once because the call is enqueued; the result arrives later through the anonymous
     * ResponseHandler, and each call queues another independent request.
     */
    public void getUploadGuid() {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            NetworkUtility.getClientInterface(mContext).GetUploadDocGuidline().enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String responseNetwork) {
                    try {
                        JSONObject objres=new JSONObject(responseNetwork);
                        // getBoolean throws if "success" is absent. The catch below then logs it
                        // and calls OnError on the view.
                        boolean success = objres.getBoolean("success");
                        if (success) {
                            // Reparses the whole response string into the model, so the nested
                            // data keys must match DataModel's fields for title and descHtml to be
                            // set.
                            UploadGuideModel model = (new Gson()).fromJson(objres.toString(), UploadGuideModel.class);
                            view.OnSuccess(model);
                        }
                        else {
                            // getString("message") throws when the key is missing, and that also
                            // ends in the catch block and OnError.
                            Utils.showAlertDialog(mContext,                     mContext.getString(R.string.app_name),
                                     objres.getString("message"),
                                     mContext.getString(R.string.okLabel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    }, null, null);
                        }
                    } catch (Exception exp) {
                        // Parse errors are logged, and the view receives OnError.
                        Log.e("TAG", "onSuccess Exp: " + exp.getLocalizedMessage());
                        view.OnError();
                    }
                }
                @Override
                public void onFailed(Call<ResponseBody> call, Throwable thr) {
                    // The alert text is the throwable's localized message, shown under the app
                    // name with an OK button that only dismisses.
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name),
                            thr.getLocalizedMessage(), mContext.getString(R.string.okLabel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }, null, null);
                }

                // Nothing runs once the call completes, whichever branch ran.
                @Override
                public void onFinished() {

                }
            });

        }
        else {
            // The offline path never touches the network and calls OnError on the calling thread,
            // inside getUploadGuid.
            view.OnError();
        }
    }
}
