/*
 * Shows the change-role layout and runs the shared API-level check, with no listeners, state or
 * other behaviour of its own.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;

public class ChangeRoleActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changerolelayout);
        Utilities.checkApiLevel(this);
    }
}
