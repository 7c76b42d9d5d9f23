/*
 * Builds Volley HTTP requests to the one URL fixed at construction, queues them on the shared
 * queue from AppController, and reports each result to whichever callback the chosen constructor
 * filled. The constructor also stores a parameter map, a token and a requestType tag that every
 * callback call echoes back, so one listener can tell requests apart. PostDataServer sends the map
 * as form fields and passes the raw string reply to a BenifitResult. The JSON methods send a
 * JSONObject body with bearer-token headers and pass the parsed reply to an IResult. Every send
 * makes a single attempt with a long timeout and returns at once, since the result arrives later
 * on the listener.
 */
package com.PelmeLix.ZamitOne.connection;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.Toast;

import com.PelmeLix.ZamitOne.App.AppController;
import com.PelmeLix.ZamitOne.Interface.BenifitResult;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UploadDocumentTest {

    /**
     * JSON-method result sink; when it is null, those methods still send but their replies and
     * errors go nowhere.
     */
    IResult mResultCallback = null;
    Context mContext;
    String urlName;
    String mStringToken;
    Typeface typeface;
    String requestType;
    /**
     * Sent as form fields by PostDataServer and turned into the JSON body by postUserRequest and
     * getUserRequest; the two Activity methods ignore it and take their body as an argument.
     */
    Map<String, String> parameterName;

    /**
     * Result sink read only by PostDataServer; the IResult constructors leave it null, so
     * PostDataServer results from such an instance are dropped.
     */
    BenifitResult benifitResult = null;

    /**
     * Fills benifitResult and leaves mResultCallback null, so this form suits PostDataServer only;
     * custom is not read.
     */
    public UploadDocumentTest(Context context, Typeface typeface, String urlName, Map<String, String> parameterName, BenifitResult benifitResult, String stringToken, String reqType, boolean custom) {
        this.mContext = context;
        this.typeface = typeface;
        this.parameterName = parameterName;
        this.urlName = urlName;
        this.mStringToken = stringToken;
        this.benifitResult = benifitResult;
        this.requestType = reqType;
    }
    /**
     * Fills mResultCallback; note the argument order puts reqType before stringToken, the reverse
     * of the next constructor, and swapping them would send the tag as the token.
     */
    public UploadDocumentTest(Context context, Typeface typeface, String urlName, Map<String, String> parameterName, IResult resultCallback,String reqType,  String stringToken) {
        this.mContext = context;
        this.typeface = typeface;
        this.parameterName = parameterName;
        this.urlName = urlName;
        this.mStringToken = stringToken;
        this.mResultCallback = resultCallback;
        this.requestType = reqType;

    }

    /**
     * Same fields as the previous constructor with token before reqType; custom is not read.
     */
    public UploadDocumentTest(Context context, Typeface typeface, String urlName, Map<String, String> parameterName, IResult resultCallback, String stringToken, String reqType, boolean custom) {
        this.mContext = context;
        this.typeface = typeface;
        this.parameterName = parameterName;
        this.urlName = urlName;
        this.mStringToken = stringToken;
        this.mResultCallback = resultCallback;
        this.requestType = reqType;
    }


    /**
     * Posts parameterName as form fields to urlName with only an ApiKey header, and hands the
     * string reply or the error to benifitResult tagged with requestType.
     */
    public void PostDataServer() {

        Logger.e("UP UP Called ", parameterName + "");
        StringRequest strReq = new StringRequest(Request.Method.POST,
                this.urlName, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("UP UP Response ", response + "");


                try {

                    // The try around the callback keeps an exception thrown by the listener from
                    // escaping into Volley's delivery.
                    if (benifitResult != null) {
                        benifitResult.notifyStringSuccess(requestType, response);
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // The callback is told first, so it hears of every failure whether or not the
                // server sent a reply body.
                if (benifitResult != null) {
                    benifitResult.notifyError(requestType, error);
                }

                Logger.d("IDPLogin", "Error: " + error.networkResponse);
                // A null networkResponse means no HTTP reply arrived, for example on a timeout or
                // lost connection, and that case is the only one that shows a toast to the user.
                if (error.networkResponse != null) {
                    Logger.d("IDPLogin if ", "Error: " + error.networkResponse);

                    String body = null;
                    if (error.networkResponse.data != null) {
                        //get response body and parse with appropriate encoding
                        try {
                            // The error body is decoded as UTF-8 only to log it; a failed decode
                            // leaves body null and the log shows "null".
                            body = new String(error.networkResponse.data, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    Logger.d("IDPLogin", "Error body : " + body);
                } else {
                    Toast.makeText(mContext, "Internet not available. Retrying  ", Toast.LENGTH_LONG).show();
                    Logger.d("IDPLogin else ", "Error: " + error);
                }
            }
        }) {

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();

                String authorization_hash = mStringToken;

                // This request carries no Authorization header, unlike the JSON methods below.
                headers.put("ApiKey", "YOUR_API_KEY");
                return headers;

            }

            @Override
            protected Map<String, String> getParams() {

                // StringRequest form-encodes whatever map is returned here as the POST body, one
                // field per entry.
                return parameterName;
            }
        };
        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(500000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The retry policy set above allows 500000 ms and 0 retries, so the request makes one
        // attempt that may wait up to 500 seconds before onErrorResponse runs.
        AppController.getInstance().addToRequestQueue(strReq);
    }


    /**
     * Posts the caller's JSONObject as the body with bearer-token headers and reports the parsed
     * reply to mResultCallback under requestType.
     */
    public void postUserRequestActivity(JSONObject userDb) {


        JsonObjectRequest jsonObj = new JsonObjectRequest(Request.Method.POST,
                this.urlName, userDb, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.e("RESPONCE", response.toString());
                try {
                    // Exceptions thrown by the callback are caught and printed so they do not
                    // propagate out of the Volley listener.
                    if (mResultCallback != null)
                        mResultCallback.notifySuccess(requestType, response);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if (mResultCallback != null)
                    mResultCallback.notifyError(requestType, error);

            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();

                // Plain string concatenation, so a null token yields the header value "Bearer
                // null".
                String authorization_hash = "Bearer " + mStringToken;

                // Content-Type is also set here alongside the JSON body that JsonObjectRequest
                // already sends.
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("Authorization", authorization_hash);
                headers.put("ClientId", URL_Constant.ClientId);
                headers.put("ApiKey", URL_Constant.ApiKey);
                headers.put("VersionNo", "2.5.6");
                return headers;
            }

        };
        // 200000 ms with 0 retries gives one attempt lasting up to 200 seconds.
        jsonObj.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(jsonObj);
    }


    /**
     * Same request as postUserRequestActivity except that the ApiKey header comes from a string
     * literal instead of URL_Constant.ApiKey.
     */
    public void postRequestActivity(JSONObject userDb) {


        JsonObjectRequest jsonObj = new JsonObjectRequest(Request.Method.POST,
                this.urlName, userDb, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.e("RESPONCE", response.toString());
                try {
                    if (mResultCallback != null)
                        mResultCallback.notifySuccess(requestType, response);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if (mResultCallback != null)
                    mResultCallback.notifyError(requestType, error);

            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();

                String authorization_hash = "Bearer " + mStringToken;

                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("Authorization", authorization_hash);
                headers.put("ClientId", URL_Constant.ClientId);
                // The only header that differs from the sibling methods.
                headers.put("ApiKey", "YOUR_API_KEY");
                headers.put("VersionNo", "2.5.6");
                return headers;
            }

        };
        jsonObj.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(jsonObj);
    }

    /**
     * Like postUserRequestActivity, but the body is built from parameterName and no argument is
     * taken.
     */
    public void postUserRequest() {
        // Each map entry becomes a string member, so a map holding id to 7 becomes the body
        // {"id":"7"}.
        JSONObject params = new JSONObject(parameterName);
        JsonObjectRequest jsonObj = new JsonObjectRequest(Request.Method.POST, this.urlName, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Logger.e("RESPONCE", response.toString());
                        try {
                            if (mResultCallback != null)
                                mResultCallback.notifySuccess(requestType, response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if (mResultCallback != null)
                    mResultCallback.notifyError(requestType, error);


            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();

                String authorization_hash = "Bearer " + mStringToken;

                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("Authorization", authorization_hash);
                headers.put("ClientId", URL_Constant.ClientId);
                headers.put("ApiKey", URL_Constant.ApiKey);
                headers.put("VersionNo", "2.5.6");

                return headers;
            }

        };
        jsonObj.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObj);
    }


    /**
     * Same headers, body and callbacks as postUserRequest but uses the GET method.
     */
    public void getUserRequest() {
        JSONObject params = new JSONObject(parameterName);

        JsonObjectRequest jsonObj = new JsonObjectRequest(Request.Method.GET, this.urlName, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Unlike the POST methods, the reply is not logged before it goes to the
                        // callback.
                        try {
                            if (mResultCallback != null)
                                mResultCallback.notifySuccess(requestType, response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if (mResultCallback != null)
                    mResultCallback.notifyError(requestType, error);


            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();

                String authorization_hash = "Bearer " + mStringToken;

                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("Authorization", authorization_hash);
                headers.put("ClientId", URL_Constant.ClientId);
                headers.put("ApiKey", URL_Constant.ApiKey);
                headers.put("VersionNo", "2.5.6");

                return headers;
            }

        };
        jsonObj.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObj);
    }
}
