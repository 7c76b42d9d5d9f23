/*
 * Pairs a menu title with its description, mapped by Gson from the menuTitle and menuDescription
 * keys.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Menulist {


    @SerializedName("menuDescription")
    @Expose
    public String menudescription;

    @SerializedName("menuTitle")
    @Expose
    public String menutitle;

    /**
     * Arguments come title first and description second, though the body assigns them in the other
     * order.
     */
    public Menulist(String menutitle, String menudescription)
    {
        this.menudescription=menudescription;
        this.menutitle=menutitle;
    }
}
