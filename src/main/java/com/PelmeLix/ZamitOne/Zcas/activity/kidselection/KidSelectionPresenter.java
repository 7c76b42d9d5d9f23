/*
 * Fetches the child profiles from the server and reports the outcome to a KidSelectionInterface
 * view. SelectChildProfile first checks connectivity, then enqueues an asynchronous Retrofit call
 * whose ResponseHandler callbacks parse the body as JSON. A true "success" flag maps the whole
 * body to KidModel with Gson and passes its data to view.OnSuccess. A false flag shows the
 * server's "message" in an alert. A transport failure shows the Throwable's message in an alert
 * instead.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.kidselection;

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

public class KidSelectionPresenter{

    Context mContext;
    KidSelectionInterface view;

    public KidSelectionPresenter(Context mContext, KidSelectionInterface view){

        this.mContext = mContext;
        this.view = view;
    }

    public void SelectChildProfile(){

        // With no connection no request is built, and view.OnNetworkError is the only outcome.
        if (NetworkUtility.isInternetAvailable(mContext)){

            Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).SelectChildProfile();
            call.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {

                    // Any exception here is only logged, so the view gets neither a result nor an
                    // alert. That includes a body that is not JSON or one lacking the "success" or
                    // "message" key.
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        Log.d("TAG", "onSuccess: "+jsonObject.toString());

                        if (jsonObject.getBoolean("success")){

                            Gson gson = new Gson();
                            // The already parsed object is turned back into a string for Gson, so
                            // KidModel must mirror the whole response, with the list in its data
                            // field.
                            KidModel  kidModelObject = gson.fromJson(jsonObject.toString(), KidModel.class);
                            view.OnSuccess(kidModelObject.data);

                        }else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas),
                                    jsonObject.getString("message"), mContext.getString(R.string.okLabel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, null, null);
                        }

                    }catch (Exception ex){
                        Log.e("TAG", "onSuccess Exp: "+ex.getLocalizedMessage());
                    }

                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    // On a transport failure the Throwable's localized message becomes the alert
                    // text, and the view itself is not notified.
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas),
                            t.getLocalizedMessage(), mContext.getString(R.string.okLabel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);
                }

                @Override
                public void onFinished() {

                }
            });

        }else {
            view.OnNetworkError();
        }

    }

}
