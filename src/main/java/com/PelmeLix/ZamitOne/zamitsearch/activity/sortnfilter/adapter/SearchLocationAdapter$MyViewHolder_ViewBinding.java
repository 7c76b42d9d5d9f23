/*
 * Looks up the title text and radio icon of a location list row by id and stores them in the
 * holder's fields. The constructor fills both fields from the inflated row, and unbind sets them
 * back to null. Unbind works only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.sortnfilter.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SearchLocationAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SearchLocationAdapter.MyViewHolder target;

    @UiThread
    public SearchLocationAdapter$MyViewHolder_ViewBinding(SearchLocationAdapter.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the row or the view is of another
        // class, and the quoted field name labels that error.
        target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tvLocationTitle, "field 'tvLocationTitle'", AppCompatTextView.class);
        target.ivRadioIcon = Utils.findRequiredViewAsType(source, R.id.ivRadioIcon, "field 'ivRadioIcon'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        SearchLocationAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLocationTitle = null;
        target.ivRadioIcon = null;
    }
}
