package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * A view binding for the {@link R.layout#activity_main_pdf} layout resource.
 */
@SuppressWarnings("unused")
public final class ActivityMainPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView filelist;

  /**
   * Named after the layout id view. Inside bind the local copy is called view_ so it does not hide
   * the parameter.
   */
  @NonNull
  public final LinearLayout view;

  private ActivityMainPdfBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView filelist,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.filelist = filelist;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout and binds its fields.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return A new instance of the fields bound to views.
   */
  @NonNull
  public static ActivityMainPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout and binds its fields.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root View. The new View is going to be added to this object unless
   *     {@code attachToRoot} is {@code false}.
   * @param attachToRoot Whether the inflated View should be attached to the root.
   * @return A new instance of the fields bound to views.
   */
  @NonNull
  public static ActivityMainPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still applies root's layout params. Attaching is done
    // below, so bind always gets the inflated layout itself.
    View rootView = inflater.inflate(R.layout.activity_main_pdf, root, false);
    if (attachToRoot) {
      // Throws NullPointerException if attachToRoot is true while root is null.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the provided View to a new instance of this class.
   *
   * @param view The View to bind.
   * @return A binding instance.
   * @throws java.lang.NullPointerException if {@code view} is null.
   */
  @NonNull
  public static ActivityMainPdfBinding bind(@NonNull View view) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.filelist;
      RecyclerView filelist = view.findViewById(R.id.filelist);
      if (filelist == null) {
        break missingId;
      }

      id = R.id.view;
      // The parameter view is still needed for the cast and the error message below, hence the
      // underscore on the local.
      LinearLayout view_ = view.findViewById(R.id.view);
      if (view_ == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A missing child is reported first; a
      // root that is not a RelativeLayout then throws ClassCastException.
      return new ActivityMainPdfBinding((RelativeLayout) view, filelist, view_);
    }
    // For example, a missing filelist gives "Missing required view with ID:
    // com.PelmeLix.ZamitOne:id/filelist".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
