/*
 * Turns Retrofit responses into a raw string for subclasses. onFinished runs first. Then onSuccess
 * receives the body, a synthetic JSON for a 401, or the error body, while transport failures go to
 * onFailed. Errors while reading or handling the body show an alert dialog instead.
 */
package com.PelmeLix.ZamitOne.Zcas.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.PelmeLix.ZamitOne.R;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseHandler implements Callback<ResponseBody> {

    Context mContext;

    /**
     * The context must be an Activity, because onFailure casts it to Activity and the error
     * dialogs are shown with it.
     */
    public ResponseHandler(Context context) {
        this.mContext = context;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Called before anything else so subclasses can hide progress UI whatever the status code.
        onFinished();

        // Logs the URL and parameters only for requests that carry a body, such as POSTs; bodiless
        // GET requests are not logged.
        if (call.request().body() != null) {
            Log.e("URL-->>", mContext.getClass().getSimpleName() + " " + call.request().url());
            Utils.printParam("Param ==>" + mContext.getClass().getSimpleName(), call.request());
        }

        try {
            if (response.code() == 200) {
                onSuccess(call, response.body().source().readString(Charset
                        .forName("UTF-8")));
            }  else if (response.code() == 401) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("success", "false");
                jsonObject.put("message", response.message());
                onSuccess(call, jsonObject.toString());
            } else {
                // Other codes hand over the raw error body text, so onSuccess sees failures as
                // well as successes and must check the content.
                onSuccess(call, response.errorBody().string());
            }
        } catch (IOException e) {
            // Read errors are shown as a dialog with the exception's message, and so is any
            // exception thrown by a subclass's onSuccess, because it runs inside this try;
            // onSuccess is not called again.
            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), e.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, null, null);
        }
        catch (NullPointerException e) {
            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), e.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, null, null);
        }

        catch (Exception e) {
            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), e.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, null, null);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        onFinished();
        onFailed(call, t);
        ((Activity) mContext).isFinishing();
    }

    public abstract void onSuccess(Call<ResponseBody> call, String response);
    public abstract void onFailed(Call<ResponseBody> call, Throwable t);
    public abstract void onFinished();

    private void sendMessage() {
        Intent intent = new Intent("custom-event-name");
        intent.putExtra("message", "This is my message!");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }
}
