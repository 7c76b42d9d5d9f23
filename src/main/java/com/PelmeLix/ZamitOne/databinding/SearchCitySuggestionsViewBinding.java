/*
 * Binds a layout with a RelativeLayout root holding one RecyclerView. The root is also exposed
 * under its own field name. bind needs only one lookup, so it checks that id directly and throws a
 * NullPointerException naming it when absent. The inflate overloads build the tree and delegate to
 * bind.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SearchCitySuggestionsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relSearchCityLayout;

  @NonNull
  public final RecyclerView rvCity;

  private SearchCitySuggestionsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relSearchCityLayout, @NonNull RecyclerView rvCity) {
    this.rootView = rootView;
    this.relSearchCityLayout = relSearchCityLayout;
    this.rvCity = rvCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCitySuggestionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCitySuggestionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_city_suggestions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCitySuggestionsViewBinding bind(@NonNull View rootView) {
    // The root cast runs first. A root of another type therefore throws a ClassCastException
    // before rvCity is looked up.
    RelativeLayout relSearchCityLayout = (RelativeLayout) rootView;

    RecyclerView rvCity = rootView.findViewById(R.id.rvCity);
    if (rvCity == null) {
      // With a single lookup the failing id is always R.id.rvCity, so no tracking variable or
      // labeled block is needed.
      String missingId = rootView.getResources().getResourceName(R.id.rvCity);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SearchCitySuggestionsViewBinding((RelativeLayout) rootView, relSearchCityLayout,
        rvCity);
  }
}
