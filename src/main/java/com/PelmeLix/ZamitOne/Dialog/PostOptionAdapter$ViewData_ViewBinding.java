/*
 * Binds the image and label views of a PostOptionAdapter.ViewData holder from its item view, and
 * sets them back to null on unbind.
 */
package com.PelmeLix.ZamitOne.Dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class PostOptionAdapter$ViewData_ViewBinding implements Unbinder {
    private PostOptionAdapter.ViewData target;

    @UiThread
    public PostOptionAdapter$ViewData_ViewBinding(PostOptionAdapter.ViewData target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found in source or the view has another
        // class, so item_postoptions must hold both ids with these types.
        target.ivPostOptions = Utils.findRequiredViewAsType(source, R.id.ivPostOptions, "field 'ivPostOptions'", AppCompatImageView.class);
        target.tvNamePostOptions = Utils.findRequiredViewAsType(source, R.id.tvNamePostOptions, "field 'tvNamePostOptions'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        PostOptionAdapter.ViewData target = this.target;
        // The first unbind nulls target, so a second call fails here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPostOptions = null;
        target.tvNamePostOptions = null;
    }
}
