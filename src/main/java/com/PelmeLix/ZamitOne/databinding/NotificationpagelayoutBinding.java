/*
 * Binds the notificationpagelayout resource, whose root is a RelativeLayout, to typed fields for
 * two cards and a notification's date, description, image and title. The root is also exposed as
 * mainlayout. inflate builds the view, attaches it only on request, and calls bind. bind looks up
 * six children by id in a fixed order and casts the root once for the alias. If any child is
 * absent, it throws a NullPointerException with that id's resource name.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class NotificationpagelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView imagecard;

  @NonNull
  public final CardView maincard;

  /**
   * Holds the same object as rootView, assigned in bind from the cast root rather than found by
   * id.
   */
  @NonNull
  public final RelativeLayout mainlayout;

  @NonNull
  public final TextView notificationdate;

  @NonNull
  public final TextView notificationdescription;

  @NonNull
  public final ImageView notificationimage;

  @NonNull
  public final TextView notificationtitle;

  private NotificationpagelayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView imagecard, @NonNull CardView maincard, @NonNull RelativeLayout mainlayout,
      @NonNull TextView notificationdate, @NonNull TextView notificationdescription,
      @NonNull ImageView notificationimage, @NonNull TextView notificationtitle) {
    this.rootView = rootView;
    this.imagecard = imagecard;
    this.maincard = maincard;
    this.mainlayout = mainlayout;
    this.notificationdate = notificationdate;
    this.notificationdescription = notificationdescription;
    this.notificationimage = notificationimage;
    this.notificationtitle = notificationtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationpagelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationpagelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens in the next step so bind always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.notificationpagelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationpagelayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still naming the missing view,
    // skipping the return.
    missingId: {
      id = R.id.imagecard;
      CardView imagecard = rootView.findViewById(id);
      if (imagecard == null) {
        break missingId;
      }

      id = R.id.maincard;
      CardView maincard = rootView.findViewById(id);
      if (maincard == null) {
        break missingId;
      }

      // The root is cast without a check between the maincard and notificationdate lookups, so a
      // wrong root type throws ClassCastException at this point.
      RelativeLayout mainlayout = (RelativeLayout) rootView;

      id = R.id.notificationdate;
      TextView notificationdate = rootView.findViewById(id);
      if (notificationdate == null) {
        break missingId;
      }

      id = R.id.notificationdescription;
      TextView notificationdescription = rootView.findViewById(id);
      if (notificationdescription == null) {
        break missingId;
      }

      id = R.id.notificationimage;
      ImageView notificationimage = rootView.findViewById(id);
      if (notificationimage == null) {
        break missingId;
      }

      id = R.id.notificationtitle;
      TextView notificationtitle = rootView.findViewById(id);
      if (notificationtitle == null) {
        break missingId;
      }

      // Built only when all six lookups succeeded; rootView and mainlayout refer to the same
      // RelativeLayout.
      return new NotificationpagelayoutBinding((RelativeLayout) rootView, imagecard, maincard,
          mainlayout, notificationdate, notificationdescription, notificationimage,
          notificationtitle);
    }
    // The numeric id is turned into its full resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
