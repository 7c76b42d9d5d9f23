/*
 * Binds the notificationitemlayout resource, whose root is a CardView, to typed fields for a
 * notification's images, title, time and container. The root is also exposed as nearbyschoolitem.
 * inflate builds the view and passes it to bind, optionally attaching it to a parent first. bind
 * looks up five children in order and casts the root once to fill the alias field. The first child
 * it cannot find stops binding with a NullPointerException naming that id.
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

public final class NotificationitemlayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imagenotification;

  /**
   * The same CardView as rootView; bind fills it from the root itself rather than through a
   * lookup.
   */
  @NonNull
  public final CardView nearbyschoolitem;

  /**
   * Typed as an ImageView, so the view with this id in the layout must be an ImageView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView newnotificationtext;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final TextView notificationtime;

  @NonNull
  public final TextView notificationtitle;

  private NotificationitemlayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView imagenotification, @NonNull CardView nearbyschoolitem,
      @NonNull ImageView newnotificationtext, @NonNull RelativeLayout notificationLayout,
      @NonNull TextView notificationtime, @NonNull TextView notificationtitle) {
    this.rootView = rootView;
    this.imagenotification = imagenotification;
    this.nearbyschoolitem = nearbyschoolitem;
    this.newnotificationtext = newnotificationtext;
    this.notificationLayout = notificationLayout;
    this.notificationtime = notificationtime;
    this.notificationtitle = notificationtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationitemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationitemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root comes back unattached and is added
    // below only when requested.
    View root = inflater.inflate(R.layout.notificationitemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationitemlayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id behind for the
    // message after the block.
    missingId: {
      id = R.id.imagenotification;
      ImageView imagenotification = rootView.findViewById(id);
      if (imagenotification == null) {
        break missingId;
      }

      // Unchecked cast of the root; it runs after the imagenotification lookup, so a root that is
      // not a CardView throws ClassCastException before the remaining lookups.
      CardView nearbyschoolitem = (CardView) rootView;

      id = R.id.newnotificationtext;
      ImageView newnotificationtext = rootView.findViewById(id);
      if (newnotificationtext == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      RelativeLayout notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notificationtime;
      TextView notificationtime = rootView.findViewById(id);
      if (notificationtime == null) {
        break missingId;
      }

      id = R.id.notificationtitle;
      TextView notificationtitle = rootView.findViewById(id);
      if (notificationtitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views; the root and nearbyschoolitem
      // arguments are the same object.
      return new NotificationitemlayoutBinding((CardView) rootView, imagenotification,
          nearbyschoolitem, newnotificationtext, notificationLayout, notificationtime,
          notificationtitle);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
