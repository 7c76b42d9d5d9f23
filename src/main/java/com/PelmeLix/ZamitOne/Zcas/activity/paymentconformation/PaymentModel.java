/*
 * Gson target for payment responses, holding the data payload and success flag under their JSON
 * keys.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.paymentconformation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentModel {
    @SerializedName("data")
    @Expose
    public Data data;

    @SerializedName("success")
    @Expose
    public boolean success;
}
