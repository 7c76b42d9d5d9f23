/*
 * Holds the context and the popup, typed as a HomeSchoolOptionInterface, that it is given at
 * construction; it declares no methods.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.homeschoolpopups;

import android.content.Context;

public class HomeSchoolOptionPresenter {
    private HomeSchoolOptionInterface view;
    private Context mContext;

    public HomeSchoolOptionPresenter(Context c, HomeSchoolOptionInterface view) {
        this.mContext=c;
        this.view=view;
    }
}
