/*
 * Pairs a menu title with its description for Gson. The JSON keys menuTitle and menuDescription
 * fill the fields, and the constructor takes the title first.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Menulist {

@SerializedName("menuDescription")
@Expose
public String menudescription;
@SerializedName("menuTitle")
@Expose
public String menutitle;

    public Menulist(String menutitle, String menudescription) {
        this.menudescription = menudescription;
        this.menutitle = menutitle;
    }
}
