// Stand-in for the unserved BottomSheet library (com.kennyc.bottomsheet), with only the members the app calls.
package com.kennyc.bottomsheet;

import android.view.MenuItem;

/**
 * Told when a {@link BottomSheet} shows, when one of its items is picked, and when it goes away.
 * The Object is the sheet's attached object (none is attached here, so it is null); the int of
 * onSheetDismissed says why the sheet went away.
 */
public interface BottomSheetListener {

    void onSheetShown(BottomSheet bottomSheet, Object object);

    void onSheetItemSelected(BottomSheet bottomSheet, MenuItem item, Object object);

    void onSheetDismissed(BottomSheet bottomSheet, Object object, int dismissEvent);
}
