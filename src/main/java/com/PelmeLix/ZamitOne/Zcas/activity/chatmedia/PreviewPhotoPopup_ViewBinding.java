/*
 * Connects PreviewPhotoPopup's annotated fields and its click handler to views in its layout, and
 * releases them again in unbind. The one-argument constructor searches the dialog window's decor
 * view, so it only works once the content view has been set, as it is in onCreate before binding.
 * Each view is looked up by id, and the lookup helpers throw if a view is missing or has the wrong
 * class, instead of leaving the field null. The six clickable views get a
 * DebouncingOnClickListener that forwards to onViewClicked, and they are also kept in fields so
 * unbind can remove those listeners. unbind works only once, and a second call throws.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.chatmedia;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class PreviewPhotoPopup_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private PreviewPhotoPopup target;

    /**
     * References to the clickable views, kept only so unbind can detach their listeners.
     */
    private View view7f0a0462;
    private View view7f0a00eb;
    private View view7f0a00f2;
    private View view7f0a00e0;
    private View view7f0a0b52;
    private View view7f0a05c5;

    public PreviewPhotoPopup_ViewBinding(PreviewPhotoPopup target) {
        // The decor view is the window's root and contains the inflated content view, so every id
        // in the dialog layout can be found below it.
        this(target, target.getWindow().getDecorView());
    }

    public PreviewPhotoPopup_ViewBinding(final PreviewPhotoPopup target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the view is missing,
        // so it names the field and the method that need it.
        view = Utils.findRequiredView(source, R.id.ivRetackClose, "field 'ivRetackClose' and method 'onViewClicked'");
        target.ivRetackClose = Utils.castView(view, R.id.ivRetackClose, "field 'ivRetackClose'", ImageView.class);
        view7f0a0462 = view;
        // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked with
        // the clicked view, whose id selects the case to run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and cast in one step, and because they get no
        // listener they need no extra field.
        target.ivUploadFile = Utils.findRequiredViewAsType(source, R.id.ivUploadFile, "field 'ivUploadFile'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
        view7f0a00eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRetack, "field 'btnRetack' and method 'onViewClicked'");
        target.btnRetack = Utils.castView(view, R.id.btnRetack, "field 'btnRetack'", Button.class);
        view7f0a00f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clBottomBtn = Utils.findRequiredViewAsType(source, R.id.clBottomBtn, "field 'clBottomBtn'", ConstraintLayout.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
        target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
        target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
        view7f0a00e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
        target.clEditDoc = Utils.findRequiredViewAsType(source, R.id.clEditDoc, "field 'clEditDoc'", ConstraintLayout.class);
        target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvPreviewDoc, "field 'tvPreviewDoc' and method 'onViewClicked'");
        target.tvPreviewDoc = Utils.castView(view, R.id.tvPreviewDoc, "field 'tvPreviewDoc'", TextView.class);
        view7f0a0b52 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llUploadGuidelines, "field 'llUploadGuidelines' and method 'onViewClicked'");
        target.llUploadGuidelines = Utils.castView(view, R.id.llUploadGuidelines, "field 'llUploadGuidelines'", LinearLayout.class);
        view7f0a05c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PreviewPhotoPopup target = this.target;
        // Guards against a second unbind, which would otherwise dereference fields already set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the target before nulling its fields, so this binding no longer refers to the
        // dialog.
        this.target = null;

        target.ivRetackClose = null;
        target.ivUploadFile = null;
        target.btnDelete = null;
        target.btnRetack = null;
        target.clBottomBtn = null;
        target.clRoot = null;
        target.tvEmptyMessage = null;
        target.btEmptyRefresh = null;
        target.lyEmptyView = null;
        target.clEditDoc = null;
        target.tvFileName = null;
        target.tvPreviewDoc = null;
        target.llUploadGuidelines = null;

        // Removing each listener drops the anonymous objects that hold target, so views that
        // outlive the dialog no longer reach it.
        view7f0a0462.setOnClickListener(null);
        view7f0a0462 = null;
        view7f0a00eb.setOnClickListener(null);
        view7f0a00eb = null;
        view7f0a00f2.setOnClickListener(null);
        view7f0a00f2 = null;
        view7f0a00e0.setOnClickListener(null);
        view7f0a00e0 = null;
        view7f0a0b52.setOnClickListener(null);
        view7f0a0b52 = null;
        view7f0a05c5.setOnClickListener(null);
        view7f0a05c5 = null;
    }
}
