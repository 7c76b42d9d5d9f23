/*
 * Callback reporting the clicked view and its position.
 */
package com.PelmeLix.ZamitOne.Interface;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int Position);
}
