/*
 * Network callback for a JSON success, a plain-string success or a Volley error, each tagged with
 * its request type.
 */
package com.PelmeLix.ZamitOne.Interface;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface BenifitResult {

    void notifySuccess(String requestType, JSONObject response);

    void notifyStringSuccess(String requestType, String response);

    void notifyError(String requestType, VolleyError error);
}
