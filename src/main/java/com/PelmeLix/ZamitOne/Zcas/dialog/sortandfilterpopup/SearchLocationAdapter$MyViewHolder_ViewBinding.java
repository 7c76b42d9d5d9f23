/*
 * Fills a SearchLocationAdapter.MyViewHolder's title text view and radio icon from an item view by
 * resource id. findRequiredViewAsType throws if a view is absent or has the wrong type. unbind
 * nulls both fields and the held target.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SearchLocationAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SearchLocationAdapter.MyViewHolder target;

    public SearchLocationAdapter$MyViewHolder_ViewBinding(SearchLocationAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tvLocationTitle, "field 'tvLocationTitle'", AppCompatTextView.class);
        target.ivRadioIcon = Utils.findRequiredViewAsType(source, R.id.ivRadioIcon, "field 'ivRadioIcon'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        SearchLocationAdapter.MyViewHolder target = this.target;
        // Unbinding is allowed only once; a second call finds target cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLocationTitle = null;
        target.ivRadioIcon = null;
    }
}
