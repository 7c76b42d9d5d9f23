/*
 * Fetches the user's intro data for the welcome screen and reports the result through
 * UserWelcomeInterface. GetIntroData checks connectivity, shows a loading dialog and enqueues a
 * request. Its callback parses the JSON body and either passes the first name to the view or shows
 * an alert.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.userwelcome;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class UserWelcomePresenter {
    Context mContext;
    UserWelcomeInterface view;
    /**
     * Replaced on every GetIntroData call that reaches the network; dismissed in onSuccess and in
     * onFinished.
     */
    private DialogLoading dialogLoading;

    /**
     * <h1>UserWelcomePresenter</h1>
     *
     * @param context Context of the calling process
     * @param aView   View object has to be passed
     */
    public UserWelcomePresenter(Context context, UserWelcomeInterface aView) {
        this.mContext = context;
        this.view = aView;
    }

    public void GetIntroData() {
        // When offline there is no dialog and no request, only OnNetworkError, which switches the
        // screen to its retry view.
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();

            NetworkUtility.getClientInterface(mContext)
                    .GetIntroData()
                    .enqueue(new ResponseHandler(mContext) {

                        @Override
                        public void onSuccess(Call<ResponseBody> aCall, String aResponse) {
                            dialogLoading.dismiss();
                            try {
                                // For example, {"success": true, "userData": {"firstName": "Sam"}}
                                // passes "Sam" to OnSuccess; with "success": false the body's
                                // "message" is shown in an alert instead.
                                JSONObject jsonObject = new JSONObject(aResponse);
                                boolean success = jsonObject.getBoolean("success");
                                if (success) {
                                    JSONObject jsonObjectData = jsonObject.getJSONObject("userData");
                                    view.OnSuccess(jsonObjectData.getString("firstName"));
                                } else {
                                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    }, null, null);
                                }
                            } catch (Exception aE) {
                                // A body that is not JSON or lacks one of the keys is only logged,
                                // so the view keeps its current state.
                                Log.e("TAG", "onSuccess Exp: " + aE.getLocalizedMessage());
                            }
                        }

                        @Override
                        public void onFailed(Call<ResponseBody> aCall, Throwable aThrowable) {
                            // On failure the throwable's message is shown; this method does not
                            // dismiss the loading dialog, which is dismissed only in onSuccess and
                            // onFinished.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), aThrowable.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
