/*
 * Binds the item_booking_time layout, whose root RelativeLayout doubles as relativeTimeSlot, plus
 * two child text views. inflate ends in bind, which resolves both children and throws a
 * NullPointerException naming the first absent one.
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

public final class ItemBookingTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeTimeSlot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeStatus;

  private ItemBookingTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeTimeSlot, @NonNull TextView tvTime,
      @NonNull TextView tvTimeStatus) {
    this.rootView = rootView;
    this.relativeTimeSlot = relativeTimeSlot;
    this.tvTime = tvTime;
    this.tvTimeStatus = tvTimeStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as relativeTimeSlot, so no lookup or null check is needed and both
      // fields refer to the same object. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout relativeTimeSlot = (RelativeLayout) rootView;

      // The ids use the XML names tv_time and tv_timeStatus, while the fields carry camel-case
      // forms of those names.
      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_timeStatus;
      TextView tvTimeStatus = (TextView) rootView.findViewById(id);
      if (tvTimeStatus == null) {
        break missingId;
      }

      return new ItemBookingTimeBinding((RelativeLayout) rootView, relativeTimeSlot, tvTime,
          tvTimeStatus);
    }
    // Reached only after a break, with id holding the failed lookup, so the message names either
    // tv_time or tv_timeStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
