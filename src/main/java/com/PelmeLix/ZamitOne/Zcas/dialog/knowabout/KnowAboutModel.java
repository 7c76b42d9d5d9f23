/*
 * Gson fills these fields from the know-about response by serialized name; the activity reads
 * aboutDesc and stepData, and success mirrors the flag the presenter checks.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.knowabout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KnowAboutModel {

    @SerializedName("success")
    @Expose
    public boolean success;
    @SerializedName("aboutDesc")
    @Expose
    public List<String> aboutDesc;
    @SerializedName("stepData")
    @Expose
    public List<StepDataModel> stepData;
    @SerializedName("feeDesc")
    @Expose
    public List<String> feeDesc;

}
