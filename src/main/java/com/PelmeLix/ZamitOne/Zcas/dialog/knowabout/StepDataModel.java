/*
 * One entry of stepData, filled by Gson; KnowAboutAdapter shows aboutName as a row title and
 * aboutDesc as its description.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.knowabout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StepDataModel {

        @SerializedName("aboutName")
        @Expose
        public String aboutName;
        @SerializedName("aboutDesc")
        @Expose
        public String aboutDesc;


}
