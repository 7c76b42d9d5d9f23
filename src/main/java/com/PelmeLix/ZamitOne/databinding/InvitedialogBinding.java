/*
 * Binds R.layout.invitedialog, a RelativeLayout root that holds four required TextViews. inflate
 * builds the tree and bind looks each view up by ID, throwing with the resource name of the first
 * one missing. The root is exposed twice: through getRoot and through the public rootView field,
 * and both refer to the same object.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class InvitedialogBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field; bind fills both
   * fields with the same root view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView dialogSendAnyway;

  @NonNull
  public final TextView heading;

  /**
   * Not found by lookup: bind passes the root itself here, so this field always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView tvOk;

  private InvitedialogBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView dialogSendAnyway, @NonNull TextView heading,
      @NonNull RelativeLayout rootView, @NonNull TextView textMessage, @NonNull TextView tvOk) {
    this.rootView_ = rootView_;
    this.dialogSendAnyway = dialogSendAnyway;
    this.heading = heading;
    this.rootView = rootView;
    this.textMessage = textMessage;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static InvitedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then attaches by hand, so bind receives the new root. parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.invitedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitedialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order dialogSendAnyway, heading, text_message, tvOk. If both heading and
    // tvOk are absent, the message names heading.
    missingId: {
      id = R.id.dialogSendAnyway;
      TextView dialogSendAnyway = rootView.findViewById(id);
      if (dialogSendAnyway == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      // The local is the cast root and becomes the fourth constructor argument. The first argument
      // casts the root again for rootView_.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Both root arguments are the same object, so getRoot() and the rootView field cannot
      // differ.
      return new InvitedialogBinding((RelativeLayout) rootView, dialogSendAnyway, heading,
          rootView_, textMessage, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
