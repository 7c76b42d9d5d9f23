/*
 * Volley callback for a JSON success or a VolleyError, each tagged with its request type.
 */
package com.PelmeLix.ZamitOne.Interface;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface IResult {
    void notifySuccess(String requestType, JSONObject response);

    void notifyError(String requestType, VolleyError error);
}
