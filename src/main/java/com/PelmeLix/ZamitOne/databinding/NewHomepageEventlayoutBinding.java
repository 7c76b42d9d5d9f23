/*
 * Gives typed access to the views of the new_homepage_eventlayout resource, whose top view is a
 * RelativeLayout. Both inflate methods end in bind, which checks each required child ID in turn
 * and wraps the icdatetime view in a LayoutDatetimeVenueBinding. Only then does it build the
 * binding through the private constructor. The eventlayout field needs no lookup: bind stores the
 * root itself there, so eventlayout and getRoot() return the same object. If any child is absent,
 * bind throws a NullPointerException naming the first missing ID.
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
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;

public final class NewHomepageEventlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventPreview;

  @NonNull
  public final TextView eventText;

  @NonNull
  public final TextView eventType;

  /**
   * Video player of the app's JZVideoPlayerStandard class, found under event_video; a view of any
   * other class there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final JZVideoPlayerStandard eventVideo;

  @NonNull
  public final TextView eventdesc;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout eventlayout;

  @NonNull
  public final TextView eventpostdate;

  /**
   * Nested binding for the icdatetime view, so its children are reached as fields of this object.
   */
  @NonNull
  public final LayoutDatetimeVenueBinding icdatetime;

  @NonNull
  public final ImageView ivMoreEvent;

  @NonNull
  public final RelativeLayout relativeEventImagevideolayout;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvTicket;

  /**
   * Private, so only bind can create an instance, and only after all lookups succeed, leaving
   * every field non-null.
   */
  private NewHomepageEventlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView eventImage, @NonNull TextView eventPreview, @NonNull TextView eventText,
      @NonNull TextView eventType, @NonNull JZVideoPlayerStandard eventVideo,
      @NonNull TextView eventdesc, @NonNull RelativeLayout eventlayout,
      @NonNull TextView eventpostdate, @NonNull LayoutDatetimeVenueBinding icdatetime,
      @NonNull ImageView ivMoreEvent, @NonNull RelativeLayout relativeEventImagevideolayout,
      @NonNull TextView tvCalendar, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.eventImage = eventImage;
    this.eventPreview = eventPreview;
    this.eventText = eventText;
    this.eventType = eventType;
    this.eventVideo = eventVideo;
    this.eventdesc = eventdesc;
    this.eventlayout = eventlayout;
    this.eventpostdate = eventpostdate;
    this.icdatetime = icdatetime;
    this.ivMoreEvent = ivMoreEvent;
    this.relativeEventImagevideolayout = relativeEventImagevideolayout;
    this.tvCalendar = tvCalendar;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller must place getRoot() in a view tree.
   */
  @NonNull
  public static NewHomepageEventlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout parameters and adds the root by hand;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static NewHomepageEventlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new RelativeLayout root, which bind
    // requires, rather than parent.
    View root = inflater.inflate(R.layout.new_homepage_eventlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; the root must be a RelativeLayout, because it is
   * cast twice below.
   */
  @NonNull
  public static NewHomepageEventlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed check breaks here with id naming the missing view; a complete set returns from
    // inside, so the lines after the block run only on failure.
    missingId: {
      id = R.id.event_image;
      ImageView eventImage = rootView.findViewById(id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_preview;
      TextView eventPreview = rootView.findViewById(id);
      if (eventPreview == null) {
        break missingId;
      }

      id = R.id.event_text;
      TextView eventText = rootView.findViewById(id);
      if (eventText == null) {
        break missingId;
      }

      id = R.id.event_type;
      TextView eventType = rootView.findViewById(id);
      if (eventType == null) {
        break missingId;
      }

      id = R.id.event_video;
      JZVideoPlayerStandard eventVideo = rootView.findViewById(id);
      if (eventVideo == null) {
        break missingId;
      }

      id = R.id.eventdesc;
      TextView eventdesc = rootView.findViewById(id);
      if (eventdesc == null) {
        break missingId;
      }

      // No lookup or null check is needed here. If the root is not a RelativeLayout, this cast
      // throws ClassCastException before the later checks run, provided the earlier five lookups
      // succeeded.
      RelativeLayout eventlayout = (RelativeLayout) rootView;

      id = R.id.eventpostdate;
      TextView eventpostdate = rootView.findViewById(id);
      if (eventpostdate == null) {
        break missingId;
      }

      id = R.id.icdatetime;
      View icdatetime = rootView.findViewById(id);
      if (icdatetime == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a view.
      LayoutDatetimeVenueBinding binding_icdatetime = LayoutDatetimeVenueBinding.bind(icdatetime);

      id = R.id.ivMoreEvent;
      ImageView ivMoreEvent = rootView.findViewById(id);
      if (ivMoreEvent == null) {
        break missingId;
      }

      id = R.id.relative_event_imagevideolayout;
      RelativeLayout relativeEventImagevideolayout = rootView.findViewById(id);
      if (relativeEventImagevideolayout == null) {
        break missingId;
      }

      id = R.id.tvCalendar;
      TextView tvCalendar = rootView.findViewById(id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      return new NewHomepageEventlayoutBinding((RelativeLayout) rootView, eventImage, eventPreview,
          eventText, eventType, eventVideo, eventdesc, eventlayout, eventpostdate,
          binding_icdatetime, ivMoreEvent, relativeEventImagevideolayout, tvCalendar, tvTicket);
    }
    // Example: if ivMoreEvent is the first missing ID, id holds R.id.ivMoreEvent and the message
    // ends in a name of the form package:id/ivMoreEvent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
