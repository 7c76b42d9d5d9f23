/*
 * Loads the user's child profiles for the popup and reports back through KidSelectionInterface.
 * Without internet it calls OnNetworkError at once. Otherwise it shows the loading overlay and
 * sends the request through the shared client. A true success flag parses the body into KidModel
 * and passes its list to OnSuccess. A false flag shows the server's message, a failed call shows
 * the error text, and onFinished hides the overlay.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.kidselectionpopup;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class KidSelectionPresenter {

    Context mContext;
    KidSelectionInterface view;
    RelativeLayout mapContainer;

    public KidSelectionPresenter(Context mContext, KidSelectionInterface view, RelativeLayout mapContainer) {
        this.mContext = mContext;
        this.view = view;
        this.mapContainer = mapContainer;
    }

    public void SelectChildProfile() {
        // The check runs before any request, so an offline user sees the retry panel and the
        // overlay never appears.
        if (NetworkUtility.isInternetAvailable(mContext)) {
            mapContainer.setVisibility(View.VISIBLE);
            NetworkUtility.getClientInterface(mContext).SelectChildProfile().enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String response) {
                    // The overlay is hidden at once on success, before the list or an alert
                    // appears.
                    mapContainer.setVisibility(View.GONE);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getBoolean throws when success is missing; the catch below only logs the
                        // error, so the view stays unchanged.
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            // The parsed object is turned back into a string so Gson can map it
                            // onto KidModel.
                            KidModel obj = new Gson().fromJson(jsonObject.toString(), KidModel.class);
                            view.OnSuccess(obj.data);
                        } else {
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObject.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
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
                    // A failed call shows an alert with the throwable's message; neither view
                    // callback is used on this path.
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, null, null);
                }

                @Override
                public void onFinished() {
                    mapContainer.setVisibility(View.GONE);
                }
            });
        } else {
            view.OnNetworkError();
        }
    }
}
