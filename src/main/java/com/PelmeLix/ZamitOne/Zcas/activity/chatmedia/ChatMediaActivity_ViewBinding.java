/*
 * Assigns the ChatMediaActivity view fields from the layout and clears them again. The
 * one-argument constructor uses the window's decor view as the root for lookups. Each lookup takes
 * a view id, a field description used in the error text and the expected view class. unbind sets
 * the fields back to null and may run only once.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.chatmedia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class ChatMediaActivity_ViewBinding implements Unbinder {

    private ChatMediaActivity target;

    @UiThread
    public ChatMediaActivity_ViewBinding(ChatMediaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatMediaActivity_ViewBinding(ChatMediaActivity target, View source) {
        this.target = target;

        target.rvChatMedia = Utils.findRequiredViewAsType(source, R.id.rvChatMedia, "field 'rvChatMedia'", RecyclerView.class);
        target.txt_toolbar_save_exit = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_save_exit, "field 'txt_toolbar_save_exit'", TextView.class);
        target.txt_toolbar_step = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_step, "field 'txt_toolbar_step'", TextView.class);
        target.iv_toolbar_back = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_back, "field 'iv_toolbar_back'", ImageView.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    }

    @Override
    public void unbind() {

        ChatMediaActivity target = this.target;
        // A second call finds target already null and throws, so the fields are never cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvChatMedia = null;
        target.txt_toolbar_save_exit = null;
        target.txt_toolbar_step = null;
        target.iv_toolbar_back = null;
        target.tvNodata = null;
    }
}
