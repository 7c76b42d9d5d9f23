/*
 * Binds the homepage_eventlayout layout, whose root is a RelativeLayout, to typed fields for its
 * image, video player, text labels, nested layouts and a divider. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated view to bind. Both
 * paths end in bind, which searches the tree for each child ID in turn. Either every field is
 * filled and the binding is returned, or a NullPointerException names the first ID not found. The
 * eventlayout field and getRoot both hold the same RelativeLayout root.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;

public final class HomepageEventlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addeventCalender;

  @NonNull
  public final RelativeLayout datetimeEventlayout;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventPreview;

  @NonNull
  public final TextView eventText;

  @NonNull
  public final TextView eventType;

  /**
   * Typed as JZVideoPlayerStandard, so the view with ID event_video must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final JZVideoPlayerStandard eventVideo;

  @NonNull
  public final TextView eventdesc;

  @NonNull
  public final TextView eventduration;

  @NonNull
  public final TextView eventhost;

  @NonNull
  public final RelativeLayout eventlayout;

  @NonNull
  public final TextView eventpostdate;

  @NonNull
  public final TextView eventtime;

  @NonNull
  public final TextView eventvenue;

  @NonNull
  public final TextView hosttext;

  @NonNull
  public final RelativeLayout relativeEventImagevideolayout;

  @NonNull
  public final TextView textAddevent;

  @NonNull
  public final TextView textRegister;

  @NonNull
  public final TextView textViewdetails;

  /**
   * Typed as plain View, so any kind of view with ID timedivider is accepted.
   */
  @NonNull
  public final View timedivider;

  @NonNull
  public final TextView tvHostInfo;

  @NonNull
  public final TextView venuetext;

  private HomepageEventlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addeventCalender, @NonNull RelativeLayout datetimeEventlayout,
      @NonNull ImageView eventImage, @NonNull TextView eventPreview, @NonNull TextView eventText,
      @NonNull TextView eventType, @NonNull JZVideoPlayerStandard eventVideo,
      @NonNull TextView eventdesc, @NonNull TextView eventduration, @NonNull TextView eventhost,
      @NonNull RelativeLayout eventlayout, @NonNull TextView eventpostdate,
      @NonNull TextView eventtime, @NonNull TextView eventvenue, @NonNull TextView hosttext,
      @NonNull RelativeLayout relativeEventImagevideolayout, @NonNull TextView textAddevent,
      @NonNull TextView textRegister, @NonNull TextView textViewdetails, @NonNull View timedivider,
      @NonNull TextView tvHostInfo, @NonNull TextView venuetext) {
    this.rootView = rootView;
    this.addeventCalender = addeventCalender;
    this.datetimeEventlayout = datetimeEventlayout;
    this.eventImage = eventImage;
    this.eventPreview = eventPreview;
    this.eventText = eventText;
    this.eventType = eventType;
    this.eventVideo = eventVideo;
    this.eventdesc = eventdesc;
    this.eventduration = eventduration;
    this.eventhost = eventhost;
    this.eventlayout = eventlayout;
    this.eventpostdate = eventpostdate;
    this.eventtime = eventtime;
    this.eventvenue = eventvenue;
    this.hosttext = hosttext;
    this.relativeEventImagevideolayout = relativeEventImagevideolayout;
    this.textAddevent = textAddevent;
    this.textRegister = textRegister;
    this.textViewdetails = textViewdetails;
    this.timedivider = timedivider;
    this.tvHostInfo = tvHostInfo;
    this.venuetext = venuetext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageEventlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageEventlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches during inflation; attachment, if
    // requested, is the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.homepage_eventlayout, parent, false);
    if (attachToParent) {
      // Adding here rather than in inflate keeps root as the inflated view itself, which bind
      // needs; LayoutInflater.inflate with attach set to true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageEventlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.addevent_calender;
      // Each lookup first sets id, so on a break id still names the view that was not found;
      // swapping the assignment and the search would report the wrong ID.
      LinearLayout addeventCalender = rootView.findViewById(id);
      if (addeventCalender == null) {
        break missingId;
      }

      id = R.id.datetime_eventlayout;
      RelativeLayout datetimeEventlayout = rootView.findViewById(id);
      if (datetimeEventlayout == null) {
        break missingId;
      }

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
      // A view with this ID that is not a JZVideoPlayerStandard makes this assignment throw
      // ClassCastException instead of the missing-view error.
      JZVideoPlayerStandard eventVideo = rootView.findViewById(id);
      if (eventVideo == null) {
        break missingId;
      }

      id = R.id.eventdesc;
      TextView eventdesc = rootView.findViewById(id);
      if (eventdesc == null) {
        break missingId;
      }

      id = R.id.eventduration;
      TextView eventduration = rootView.findViewById(id);
      if (eventduration == null) {
        break missingId;
      }

      id = R.id.eventhost;
      TextView eventhost = rootView.findViewById(id);
      if (eventhost == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not changed here; if the root is not a
      // RelativeLayout, this throws ClassCastException after the first ten lookups succeed.
      RelativeLayout eventlayout = (RelativeLayout) rootView;

      id = R.id.eventpostdate;
      TextView eventpostdate = rootView.findViewById(id);
      if (eventpostdate == null) {
        break missingId;
      }

      id = R.id.eventtime;
      TextView eventtime = rootView.findViewById(id);
      if (eventtime == null) {
        break missingId;
      }

      id = R.id.eventvenue;
      TextView eventvenue = rootView.findViewById(id);
      if (eventvenue == null) {
        break missingId;
      }

      id = R.id.hosttext;
      TextView hosttext = rootView.findViewById(id);
      if (hosttext == null) {
        break missingId;
      }

      id = R.id.relative_event_imagevideolayout;
      RelativeLayout relativeEventImagevideolayout = rootView.findViewById(id);
      if (relativeEventImagevideolayout == null) {
        break missingId;
      }

      id = R.id.text_addevent;
      TextView textAddevent = rootView.findViewById(id);
      if (textAddevent == null) {
        break missingId;
      }

      id = R.id.textRegister;
      TextView textRegister = rootView.findViewById(id);
      if (textRegister == null) {
        break missingId;
      }

      id = R.id.text_viewdetails;
      TextView textViewdetails = rootView.findViewById(id);
      if (textViewdetails == null) {
        break missingId;
      }

      id = R.id.timedivider;
      // findViewById searches the root and all its descendants, so a view with this ID anywhere in
      // the tree satisfies the check.
      View timedivider = rootView.findViewById(id);
      if (timedivider == null) {
        break missingId;
      }

      id = R.id.tv_host_info;
      TextView tvHostInfo = rootView.findViewById(id);
      if (tvHostInfo == null) {
        break missingId;
      }

      id = R.id.venuetext;
      TextView venuetext = rootView.findViewById(id);
      if (venuetext == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view, so every constructor argument is
      // non-null.
      return new HomepageEventlayoutBinding((RelativeLayout) rootView, addeventCalender,
          datetimeEventlayout, eventImage, eventPreview, eventText, eventType, eventVideo,
          eventdesc, eventduration, eventhost, eventlayout, eventpostdate, eventtime, eventvenue,
          hosttext, relativeEventImagevideolayout, textAddevent, textRegister, textViewdetails,
          timedivider, tvHostInfo, venuetext);
    }
    // Example: with every view present except text_viewdetails, the checks stop there and the
    // message ends with that ID's full resource name, a package prefix followed by
    // id/text_viewdetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
