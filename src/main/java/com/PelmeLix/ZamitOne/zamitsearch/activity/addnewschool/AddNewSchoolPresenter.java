/*
 * Holds the context and form callback passed to its constructor and adds no behaviour of its own.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.addnewschool;

import android.content.Context;

public class AddNewSchoolPresenter {
    Context mContext;
    AddNewSchoolInterface view;

    public AddNewSchoolPresenter(Context mContext, AddNewSchoolInterface view) {
        this.mContext = mContext;
        this.view = view;
    }
}
