/*
 * Each call to result captures the current counter. The returned IResult forwards a reply only
 * while the counter is unchanged, so one next() silences every request made before it.
 */
package com.PelmeLix.ZamitOne.Util;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * The page requests of one search list. next() starts a new search (a pull-to-refresh that clears
 * the list); a reply to a request sent before it is dropped, so a late page is not added to the
 * cleared list. Replies to requests of the current search are handed on as they come.
 */
public class SearchGeneration {
    private int generation;

    public void next() {
        generation++;
    }

    public IResult result(final IResult target) {
        // For example, a request sent at 2 whose reply arrives after next() has raised the counter
        // to 3 is dropped, for success and error alike.
        final int sent = generation;
        return new IResult() {
            @Override
            public void notifySuccess(String requestType, JSONObject response) {
                if (sent == generation) {
                    target.notifySuccess(requestType, response);
                }
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                if (sent == generation) {
                    target.notifyError(requestType, error);
                }
            }
        };
    }
}
