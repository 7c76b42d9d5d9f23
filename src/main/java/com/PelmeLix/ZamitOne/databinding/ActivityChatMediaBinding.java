/*
 * Binds the chat-media layout: a RelativeLayout root holding a toolbar, a RecyclerView and a
 * no-data label. inflate builds the layout, and bind looks up the three children in order. bind
 * throws a NullPointerException that names the first missing id. The toolbar is exposed as a
 * nested binding rather than a bare view.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityChatMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by passing the view found under layToolBar to LayoutCustomToolbarBinding.bind.
   */
  @NonNull
  public final LayoutCustomToolbarBinding layToolBar;

  @NonNull
  public final RecyclerView rvChatMedia;

  @NonNull
  public final TextView tvNodata;

  private ActivityChatMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCustomToolbarBinding layToolBar, @NonNull RecyclerView rvChatMedia,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.layToolBar = layToolBar;
    this.rvChatMedia = rvChatMedia;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_chat_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layToolBar;
      // Only null is checked here; any checking of the toolbar's own content is left to
      // LayoutCustomToolbarBinding.bind on the next line, which runs before rvChatMedia is looked
      // up.
      View layToolBar = rootView.findViewById(id);
      if (layToolBar == null) {
        break missingId;
      }
      LayoutCustomToolbarBinding binding_layToolBar = LayoutCustomToolbarBinding.bind(layToolBar);

      id = R.id.rvChatMedia;
      RecyclerView rvChatMedia = rootView.findViewById(id);
      if (rvChatMedia == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a root of another type throws ClassCastException.
      return new ActivityChatMediaBinding((RelativeLayout) rootView, binding_layToolBar, rvChatMedia,
          tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
