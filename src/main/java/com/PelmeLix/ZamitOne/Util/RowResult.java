/*
 * Wraps a screen's IResult. notifySuccess runs the restore Runnable and then forwards, so the
 * screen's fields hold the requesting row's values while it reads the reply. notifyError forwards
 * without restoring.
 */
package com.PelmeLix.ZamitOne.Util;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * The result callback of one request: on success it first puts back the values of the row the
 * request was sent for, then hands the reply to the screen's own callback, so a reply is not read
 * against the row of a later tap. Errors are handed on as they come.
 */
public class RowResult implements IResult {
    private final Runnable restore;
    private final IResult target;

    public RowResult(Runnable restore, IResult target) {
        this.restore = restore;
        this.target = target;
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        // Must run before forwarding; if the two calls were swapped, the reply would be read
        // against whichever row was set last.
        restore.run();
        target.notifySuccess(requestType, response);
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        target.notifyError(requestType, error);
    }
}
