/*
 * Fills the three view fields of a SchoolSearchAdapter.ViewData holder from its row view and
 * clears them again on unbind. Each lookup throws an exception naming the field if the id is
 * absent or the view has another type.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SchoolSearchAdapter$ViewData_ViewBinding implements Unbinder {
    private SchoolSearchAdapter.ViewData target;

    public SchoolSearchAdapter$ViewData_ViewBinding(SchoolSearchAdapter.ViewData viewData, View view) {
        this.target = viewData;
        viewData.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
        viewData.imgProfile = Utils.findRequiredViewAsType(view, R.id.imgProfile, "field 'imgProfile'", AppCompatImageView.class);
        viewData.tvDescription = Utils.findRequiredViewAsType(view, R.id.tvDescription, "field 'tvDescription'", AppCompatTextView.class);
    }

    public void unbind() {
        SchoolSearchAdapter.ViewData viewData = this.target;
        // target is nulled on the first call, so a second unbind reaches the IllegalStateException
        // below.
        if (viewData != null) {
            this.target = null;
            viewData.tvTitle = null;
            viewData.imgProfile = null;
            viewData.tvDescription = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
