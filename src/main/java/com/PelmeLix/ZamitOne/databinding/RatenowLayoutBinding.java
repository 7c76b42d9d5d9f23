/*
 * Binds the three-choice rating row layout to typed view references, so callers use fields instead
 * of repeated lookups. Either inflate overload inflates the layout and passes the new root to
 * bind. bind looks up each view by ID, checks the required ones and builds a holder whose fields
 * are final. A missing required view makes bind throw rather than return a partly filled holder.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

import pl.droidsonroids.gif.GifImageView;

public final class RatenowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView rateDown;

  /**
   * Null when the layout has no view with this ID, so callers must check it before use; the GIF
   * views beside it are guaranteed non-null by bind.
   */
  @Nullable
  public final ImageView rateDown1;

  @NonNull
  public final GifImageView rateNeutral;

  @Nullable
  public final ImageView rateNeutral1;

  @NonNull
  public final GifImageView rateUp;

  @Nullable
  public final ImageView rateUp1;

  @NonNull
  public final TextView tvAverageRate;

  @NonNull
  public final TextView tvBadRate;

  @NonNull
  public final TextView tvGoodRate;

  @NonNull
  public final TextView tvOptionName;

  private RatenowLayoutBinding(@NonNull LinearLayout rootView, @NonNull GifImageView rateDown,
      @Nullable ImageView rateDown1, @NonNull GifImageView rateNeutral,
      @Nullable ImageView rateNeutral1, @NonNull GifImageView rateUp, @Nullable ImageView rateUp1,
      @NonNull TextView tvAverageRate, @NonNull TextView tvBadRate, @NonNull TextView tvGoodRate,
      @NonNull TextView tvOptionName) {
    this.rootView = rootView;
    this.rateDown = rateDown;
    this.rateDown1 = rateDown1;
    this.rateNeutral = rateNeutral;
    this.rateNeutral1 = rateNeutral1;
    this.rateUp = rateUp;
    this.rateUp1 = rateUp1;
    this.tvAverageRate = tvAverageRate;
    this.tvBadRate = tvBadRate;
    this.tvGoodRate = tvGoodRate;
    this.tvOptionName = tvOptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatenowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false so the inflater returns the layout's own
   * root, not the parent, and is then added by hand; bind therefore always receives the layout
   * root. Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static RatenowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ratenow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatenowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup first stores its ID in id, so a break out of this block leaves id
    // holding the ID of the first missing view for the message below.
    missingId: {
      id = R.id.rateDown;
      GifImageView rateDown = rootView.findViewById(id);
      if (rateDown == null) {
        break missingId;
      }

      // The plain image variants are optional in the layout
      ImageView rateDown1 = rootView.findViewById(R.id.rateDown1);

      // The GIF views are checked in the order down, neutral, up, and the first null ends the
      // search; if several are absent, only the first one in that order is reported.
      id = R.id.rateNeutral;
      GifImageView rateNeutral = rootView.findViewById(id);
      if (rateNeutral == null) {
        break missingId;
      }

      ImageView rateNeutral1 = rootView.findViewById(R.id.rateNeutral1);

      id = R.id.rateUp;
      GifImageView rateUp = rootView.findViewById(id);
      if (rateUp == null) {
        break missingId;
      }

      ImageView rateUp1 = rootView.findViewById(R.id.rateUp1);

      id = R.id.tvAverageRate;
      TextView tvAverageRate = rootView.findViewById(id);
      if (tvAverageRate == null) {
        break missingId;
      }

      id = R.id.tvBadRate;
      TextView tvBadRate = rootView.findViewById(id);
      if (tvBadRate == null) {
        break missingId;
      }

      id = R.id.tvGoodRate;
      TextView tvGoodRate = rootView.findViewById(id);
      if (tvGoodRate == null) {
        break missingId;
      }

      id = R.id.tv_option_Name;
      TextView tvOptionName = rootView.findViewById(id);
      if (tvOptionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when every child lookup succeeded.
      return new RatenowLayoutBinding((LinearLayout) rootView, rateDown, rateDown1, rateNeutral,
          rateNeutral1, rateUp, rateUp1, tvAverageRate, tvBadRate, tvGoodRate, tvOptionName);
    }
    // Only a break reaches this line; getResourceName turns the numeric ID left in id into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
