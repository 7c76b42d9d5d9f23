/*
 * Holds typed references to the views of the new_event_item_layout resource, so callers need not
 * repeat findViewById calls. A caller either inflates the layout with one of the inflate methods,
 * both of which end in bind, or passes an already inflated view straight to bind. bind looks up
 * each required child ID in a fixed order and wraps the icdatetime view in a
 * LayoutDatetimeVenueBinding. Only when every child is found does it call the private constructor,
 * so every field of a returned binding is non-null. The first missing child stops the lookups and
 * causes a NullPointerException that names its ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class NewEventItemLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the view passed to bind and handed out by getRoot; every
   * other field was found by searching inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout advertisementlayout;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventPreview;

  @NonNull
  public final TextView eventText;

  @NonNull
  public final TextView eventType;

  @NonNull
  public final TextView eventdesc;

  @NonNull
  public final LinearLayout eventlayout;

  @NonNull
  public final TextView eventpostdate;

  /**
   * Holds the binding for the view with ID icdatetime rather than that view itself, so that view's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutDatetimeVenueBinding icdatetime;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout polllayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeEventImagevideolayout;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvTicket;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no binding can be built
   * with a null field.
   */
  private NewEventItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advertisementlayout, @NonNull ImageView eventImage,
      @NonNull TextView eventPreview, @NonNull TextView eventText, @NonNull TextView eventType,
      @NonNull TextView eventdesc, @NonNull LinearLayout eventlayout,
      @NonNull TextView eventpostdate, @NonNull LayoutDatetimeVenueBinding icdatetime,
      @NonNull ImageView ivMore, @NonNull LinearLayout polllayout,
      @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeEventImagevideolayout, @NonNull TextView tvCalendar,
      @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.advertisementlayout = advertisementlayout;
    this.eventImage = eventImage;
    this.eventPreview = eventPreview;
    this.eventText = eventText;
    this.eventType = eventType;
    this.eventdesc = eventdesc;
    this.eventlayout = eventlayout;
    this.eventpostdate = eventpostdate;
    this.icdatetime = icdatetime;
    this.ivMore = ivMore;
    this.polllayout = polllayout;
    this.recyclerView = recyclerView;
    this.relativeEventImagevideolayout = relativeEventImagevideolayout;
    this.tvCalendar = tvCalendar;
    this.tvTicket = tvTicket;
  }

  /**
   * Returns the LinearLayout that was given to bind; the narrowed return type spares callers a
   * cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static NewEventItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout parameters, and the root is attached by hand when
   * attachToParent is true; that case requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static NewEventItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout root itself rather than
    // the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.new_event_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a view already inflated from this layout; rootView must be a
   * LinearLayout that contains every ID checked below, or the call throws.
   */
  @NonNull
  public static NewEventItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the missing ID, while the
    // success path returns from inside. The code after the block therefore runs only on failure,
    // and because the lookups run in this order, the first absent ID is the one reported.
    missingId: {
      id = R.id.advertisementlayout;
      LinearLayout advertisementlayout = rootView.findViewById(id);
      if (advertisementlayout == null) {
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

      id = R.id.eventdesc;
      TextView eventdesc = rootView.findViewById(id);
      if (eventdesc == null) {
        break missingId;
      }

      id = R.id.eventlayout;
      LinearLayout eventlayout = rootView.findViewById(id);
      if (eventlayout == null) {
        break missingId;
      }

      id = R.id.eventpostdate;
      TextView eventpostdate = rootView.findViewById(id);
      if (eventpostdate == null) {
        break missingId;
      }

      id = R.id.icdatetime;
      // Looked up as a plain View because only its binding is kept; a null here breaks out before
      // the nested bind is ever called.
      View icdatetime = rootView.findViewById(id);
      if (icdatetime == null) {
        break missingId;
      }
      // The included view is bound right after its own null check, before ivMore is looked up.
      LayoutDatetimeVenueBinding binding_icdatetime = LayoutDatetimeVenueBinding.bind(icdatetime);

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.polllayout;
      LinearLayout polllayout = rootView.findViewById(id);
      if (polllayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new NewEventItemLayoutBinding((LinearLayout) rootView, advertisementlayout, eventImage,
          eventPreview, eventText, eventType, eventdesc, eventlayout, eventpostdate,
          binding_icdatetime, ivMore, polllayout, recyclerView, relativeEventImagevideolayout,
          tvCalendar, tvTicket);
    }
    // Example: with no event_image child, the lookup for advertisementlayout succeeds and the next
    // one fails. id still holds R.id.event_image, so the message ends in a name of the form
    // package:id/event_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
