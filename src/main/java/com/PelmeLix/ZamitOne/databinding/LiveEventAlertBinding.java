/*
 * Binds the live_event_alert layout, a RelativeLayout root, to one final field for each of seven
 * child views: three message or button TextViews, an ImageView, a CircleImageView and two
 * separator views. Both inflate overloads inflate the layout and hand its root to bind. bind
 * checks the children in a fixed order and fails on the first absent one, so a constructed binding
 * has every field non-null, each pointing into the tree that getRoot returns.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveEventAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogButtonChange;

  @NonNull
  public final ImageView imgMainCentre;

  @NonNull
  public final CircleImageView imgMainCentre2;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separatorr;

  @NonNull
  public final TextView textMessag;

  @NonNull
  public final TextView textMessage;

  private LiveEventAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogButtonChange, @NonNull ImageView imgMainCentre,
      @NonNull CircleImageView imgMainCentre2, @NonNull View separator2,
      @NonNull View separatorr, @NonNull TextView textMessag, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.dialogButtonChange = dialogButtonChange;
    this.imgMainCentre = imgMainCentre;
    this.imgMainCentre2 = imgMainCentre2;
    this.separator2 = separator2;
    this.separatorr = separatorr;
    this.textMessag = textMessag;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build the root's layout params; attaching happens separately
    // below, so the view handed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.live_event_alert, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventAlertBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break reports the first missing view. For
    // example, if img_main_centre2 is absent, the two earlier lookups succeed, id holds
    // R.id.img_main_centre2, and the exception names that resource.
    missingId: {
      id = R.id.dialogButtonChange;
      TextView dialogButtonChange = (TextView) rootView.findViewById(id);
      if (dialogButtonChange == null) {
        break missingId;
      }

      id = R.id.img_main_centre;
      ImageView imgMainCentre = (ImageView) rootView.findViewById(id);
      if (imgMainCentre == null) {
        break missingId;
      }

      id = R.id.img_main_centre2;
      // The view with this ID must be a CircleImageView; a view of another class throws
      // ClassCastException instead of the missing-view exception.
      CircleImageView imgMainCentre2 = (CircleImageView) rootView.findViewById(id);
      if (imgMainCentre2 == null) {
        break missingId;
      }

      id = R.id.separator2;
      // separator2 and separatorr are kept as plain View, so any view class under these IDs is
      // accepted without a cast.
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separatorr;
      View separatorr = rootView.findViewById(id);
      if (separatorr == null) {
        break missingId;
      }

      id = R.id.text_messag;
      TextView textMessag = (TextView) rootView.findViewById(id);
      if (textMessag == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = (TextView) rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      return new LiveEventAlertBinding((RelativeLayout) rootView, dialogButtonChange, imgMainCentre,
          imgMainCentre2, separator2, separatorr, textMessag, textMessage);
    }
    // getResourceName turns the numeric ID into its full resource name so that the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
