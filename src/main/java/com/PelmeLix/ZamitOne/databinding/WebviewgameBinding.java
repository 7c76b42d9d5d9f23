/*
 * Wraps the webviewgame resource, binding an AdvancedWebView and a ProgressBar under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind, which looks up both
 * children and fails with a NullPointerException naming the first missing ID.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

import im.delight.android.webview.AdvancedWebView;

public final class WebviewgameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AdvancedWebView gameView;

    @NonNull
    public final ProgressBar progressBar;

    private WebviewgameBinding(@NonNull RelativeLayout rootView,
                               @NonNull AdvancedWebView gameView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.gameView = gameView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebviewgameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, or addView throws NullPointerException; the
     * root is always inflated unattached, so it is what bind receives.
     */
    @NonNull
    public static WebviewgameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.webviewgame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * gameView is checked before progressBar, so if both are absent the message names gameView.
     * Success returns inside the labeled block, leaving the code after it for failures only.
     */
    @NonNull
    public static WebviewgameBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.gameView;
            AdvancedWebView gameView = rootView.findViewById(id);
            if (gameView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new WebviewgameBinding((RelativeLayout) rootView, gameView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
