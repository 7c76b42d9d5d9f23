/*
 * Callback that receives a JSON response tagged with its request method type.
 */
package com.PelmeLix.ZamitOne.Interface;

import org.json.JSONObject;

public interface ActionResponseListener {

    void actionResponce(String RequestMethodType, JSONObject responce);

}
