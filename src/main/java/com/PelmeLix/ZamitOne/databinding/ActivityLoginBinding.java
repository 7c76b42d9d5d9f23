package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for the {@link R.layout#activity_login} layout resource.
 */
@SuppressWarnings("unused")
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is the ScrollView passed to bind, and it is what getRoot returns. The trailing underscore
   * keeps it apart from the public rootView field, which is a different view.
   */
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final ImageView imgEchelonLogo;

  @NonNull
  public final LinearLayout linearLogo;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout relativeMainbelow;

  /**
   * This is a child RelativeLayout found by the id rootView. It is not the root of the layout, and
   * getRoot does not return it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityLoginBinding(@NonNull ScrollView rootView_, @NonNull ImageView imgEchelonLogo,
      @NonNull LinearLayout linearLogo, @NonNull ViewPager pager,
      @NonNull RelativeLayout relativeMainbelow, @NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayout) {
    this.rootView_ = rootView_;
    this.imgEchelonLogo = imgEchelonLogo;
    this.linearLogo = linearLogo;
    this.pager = pager;
    this.relativeMainbelow = relativeMainbelow;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  /**
   * Inflates a new instance of the layout and binds its fields.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return A new instance of the fields bound to views.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still applies root's layout params. Attaching happens
    // below, so bind always receives the inflated ScrollView and never root.
    View rootView = inflater.inflate(R.layout.activity_login, root, false);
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
  public static ActivityLoginBinding bind(@NonNull View view) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order. The first one that comes back null ends the block, and id then
    // names that view; later views are not checked.
    missingId: {

      id = R.id.img_echelon_logo;
      ImageView imgEchelonLogo = view.findViewById(R.id.img_echelon_logo);
      if (imgEchelonLogo == null) {
        break missingId;
      }

      id = R.id.linear_logo;
      LinearLayout linearLogo = view.findViewById(R.id.linear_logo);
      if (linearLogo == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = view.findViewById(R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = R.id.relative_Mainbelow;
      RelativeLayout relativeMainbelow = view.findViewById(R.id.relative_Mainbelow);
      if (relativeMainbelow == null) {
        break missingId;
      }

      id = R.id.rootView;
      RelativeLayout rootView = view.findViewById(R.id.rootView);
      if (rootView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = view.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup succeeds. A missing child is therefore
      // reported before a wrong root type, which throws ClassCastException.
      return new ActivityLoginBinding((ScrollView) view, imgEchelonLogo, linearLogo, pager,
          relativeMainbelow, rootView, tabLayout);
    }
    // For example, a missing pager gives the message "Missing required view with ID:
    // com.PelmeLix.ZamitOne:id/pager".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
