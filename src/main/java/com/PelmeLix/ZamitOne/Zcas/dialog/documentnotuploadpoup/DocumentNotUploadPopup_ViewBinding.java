/*
 * Wires the four clickable views of the popup's layout to onViewClicked, and unbind removes those
 * listeners again. The one-argument constructor looks the views up in the dialog window's decor
 * view, so it must run after setContentView. Each listener is a ButterKnife
 * DebouncingOnClickListener, which drops repeat clicks that arrive in quick succession. Each view
 * is kept in a field so that unbind can clear its listener.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.documentnotuploadpoup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class DocumentNotUploadPopup_ViewBinding implements Unbinder {
    private DocumentNotUploadPopup target;

    private View view7f0a05b2;
    private View view7f0a043a;
    private View view7f0a00f3;
    private View view7f0a00f7;

    public DocumentNotUploadPopup_ViewBinding(DocumentNotUploadPopup target) {
        this(target, target.getWindow().getDecorView());
    }

    public DocumentNotUploadPopup_ViewBinding(final DocumentNotUploadPopup target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the ID is absent from the source hierarchy, so a layout
        // missing any of these four views fails at bind time.
        view = Utils.findRequiredView(source, R.id.llGuidLineUPlaodDoc, "method 'onViewClicked'");
        view7f0a05b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDocNotClose, "method 'onViewClicked'");
        view7f0a043a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSaveAdDraft, "method 'onViewClicked'");
        view7f0a00f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnUploadNow, "method 'onViewClicked'");
        view7f0a00f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared first and later calls hit this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view7f0a05b2.setOnClickListener(null);
        view7f0a05b2 = null;
        view7f0a043a.setOnClickListener(null);
        view7f0a043a = null;
        view7f0a00f3.setOnClickListener(null);
        view7f0a00f3 = null;
        view7f0a00f7.setOnClickListener(null);
        view7f0a00f7 = null;
    }
}
