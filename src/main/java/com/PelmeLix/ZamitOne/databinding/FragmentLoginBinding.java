/*
 * Binds the views of the fragment_login layout into one object, so callers reach the mobile-number
 * field, the two text views and the progress bar through typed fields. Callers either inflate the
 * layout, which then delegates to bind, or pass an already inflated view to bind directly. In both
 * paths bind looks up each required child and throws if any is absent, so a returned instance
 * holds no null view. The layout's root also serves as the mainloginlayout field.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class FragmentLoginBinding implements ViewBinding {

  /**
   * getRoot returns this view, and bind passes the same RelativeLayout again as mainloginlayout.
   */
  private final RelativeLayout rootView;

  public final EditText etMobileNumber;

  public final LinearLayout linearMobileNumber;

  public final RelativeLayout mainloginlayout;

  public final ProgressBar progressBarLoder;

  public final TextView tvAlert;

  public final TextView tvNext;

  private FragmentLoginBinding(RelativeLayout rootView, EditText etMobileNumber,
      LinearLayout linearMobileNumber, RelativeLayout mainloginlayout,
      ProgressBar progressBarLoder, TextView tvAlert, TextView tvNext) {
    this.rootView = rootView;
    this.etMobileNumber = etMobileNumber;
    this.linearMobileNumber = linearMobileNumber;
    this.mainloginlayout = mainloginlayout;
    this.progressBarLoder = progressBarLoder;
    this.tvAlert = tvAlert;
    this.tvNext = tvNext;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToRoot needs a non-null root, since root.addView is called on it. With false,
   * root may be null and is used by the inflater only to build layout parameters.
   */
  public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflation never attaches the view itself. The view is added to root by hand below, before
    // binding.
    View view = inflater.inflate(R.layout.fragment_login, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static FragmentLoginBinding bind(View view) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int missingId = R.id.et_mobileNumber;
    EditText etMobileNumber = (EditText) view.findViewById(R.id.et_mobileNumber);
    if (etMobileNumber != null) {
      missingId = R.id.linear_mobileNumber;
      LinearLayout linearMobileNumber = (LinearLayout) view.findViewById(R.id.linear_mobileNumber);
      if (linearMobileNumber != null) {
        // The root view is the mainloginlayout, so it is cast rather than looked up. A root that
        // is not a RelativeLayout throws ClassCastException here instead of the missing-view
        // exception.
        RelativeLayout mainloginlayout = (RelativeLayout) view;
        missingId = R.id.progressBarLoder;
        ProgressBar progressBarLoder = (ProgressBar) view.findViewById(R.id.progressBarLoder);
        if (progressBarLoder != null) {
          missingId = R.id.tv_alert;
          TextView tvAlert = (TextView) view.findViewById(R.id.tv_alert);
          if (tvAlert != null) {
            missingId = R.id.tv_next;
            TextView tvNext = (TextView) view.findViewById(R.id.tv_next);
            if (tvNext != null) {
              return new FragmentLoginBinding(mainloginlayout, etMobileNumber, linearMobileNumber,
                  mainloginlayout, progressBarLoder, tvAlert, tvNext);
            }
          }
        }
      }
    }
    // This point is reached when any lookup returned null. missingId then holds the first id not
    // found in the order checked: a layout lacking tv_alert reports tv_alert even if tv_next is
    // also absent.
    String missingName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
