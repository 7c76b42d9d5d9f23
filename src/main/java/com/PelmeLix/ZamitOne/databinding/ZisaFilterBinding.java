/*
 * Binds the zisa_filter layout to typed fields. Its children include AutoCompleteTextView and
 * TextView fields, a RecyclerView and a ListView, CardView and RelativeLayout containers, and a
 * CustomScrollView. Each inflate overload inflates the layout without attaching it and passes it
 * to bind. bind runs eighteen id lookups in field order and takes mainScroll from the root itself.
 * It then either builds the object through the private constructor or throws, naming the first id
 * that came back null.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CustomScrollView;

public final class ZisaFilterBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the public mainScroll field refers to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView dropDownLayout;

  /**
   * The binding only stores these views; it sets no adapter, listener or text on any of them.
   */
  @NonNull
  public final AutoCompleteTextView etSearchParaName;

  @NonNull
  public final AutoCompleteTextView etSelectSubject;

  @NonNull
  public final ImageView ivDropDownDate;

  @NonNull
  public final LinearLayout linarBootom;

  @NonNull
  public final RelativeLayout lineOR;

  /**
   * Holds the root itself, not a child, so it can never be missing once bind has passed its cast.
   */
  @NonNull
  public final RelativeLayout mainScroll;

  /**
   * CustomScrollView is an app class; a view of any other class under mainScrollView throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CustomScrollView mainScrollView;

  @NonNull
  public final CardView parameterLayout;

  @NonNull
  public final RelativeLayout relativeSearchPara;

  /**
   * searchList and searchListView sit under separate ids, one a RecyclerView and one a ListView,
   * and bind fails unless the layout has both.
   */
  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final ListView searchListView;

  @NonNull
  public final TextView selectType;

  /**
   * Typed as a plain View, so the lookup accepts any kind of view under selectTypeline.
   */
  @NonNull
  public final View selectTypeline;

  @NonNull
  public final CardView setSearchCardView;

  @NonNull
  public final AutoCompleteTextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final AutoCompleteTextView tvState;

  private ZisaFilterBinding(@NonNull RelativeLayout rootView, @NonNull CardView dropDownLayout,
      @NonNull AutoCompleteTextView etSearchParaName, @NonNull AutoCompleteTextView etSelectSubject,
      @NonNull ImageView ivDropDownDate, @NonNull LinearLayout linarBootom,
      @NonNull RelativeLayout lineOR, @NonNull RelativeLayout mainScroll,
      @NonNull CustomScrollView mainScrollView, @NonNull CardView parameterLayout,
      @NonNull RelativeLayout relativeSearchPara, @NonNull RecyclerView searchList,
      @NonNull ListView searchListView, @NonNull TextView selectType, @NonNull View selectTypeline,
      @NonNull CardView setSearchCardView, @NonNull AutoCompleteTextView tvCity,
      @NonNull TextView tvCountry, @NonNull TextView tvFilter,
      @NonNull AutoCompleteTextView tvState) {
    this.rootView = rootView;
    this.dropDownLayout = dropDownLayout;
    this.etSearchParaName = etSearchParaName;
    this.etSelectSubject = etSelectSubject;
    this.ivDropDownDate = ivDropDownDate;
    this.linarBootom = linarBootom;
    this.lineOR = lineOR;
    this.mainScroll = mainScroll;
    this.mainScrollView = mainScrollView;
    this.parameterLayout = parameterLayout;
    this.relativeSearchPara = relativeSearchPara;
    this.searchList = searchList;
    this.searchListView = searchListView;
    this.selectType = selectType;
    this.selectTypeline = selectTypeline;
    this.setSearchCardView = setSearchCardView;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvFilter = tvFilter;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZisaFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZisaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view and returning the parent; the parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.zisa_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZisaFilterBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id in "id".
    int id;
    // With eighteen lookups, the message reports only the first missing id in the order below, so
    // fixing one can reveal the next, for example tvCity and then tvState.
    missingId: {
      id = R.id.dropDownLayout;
      CardView dropDownLayout = rootView.findViewById(id);
      if (dropDownLayout == null) {
        break missingId;
      }

      id = R.id.etSearchParaName;
      AutoCompleteTextView etSearchParaName = rootView.findViewById(id);
      if (etSearchParaName == null) {
        break missingId;
      }

      id = R.id.etSelectSubject;
      AutoCompleteTextView etSelectSubject = rootView.findViewById(id);
      if (etSelectSubject == null) {
        break missingId;
      }

      id = R.id.ivDropDownDate;
      ImageView ivDropDownDate = rootView.findViewById(id);
      if (ivDropDownDate == null) {
        break missingId;
      }

      id = R.id.linarBootom;
      LinearLayout linarBootom = rootView.findViewById(id);
      if (linarBootom == null) {
        break missingId;
      }

      id = R.id.lineOR;
      RelativeLayout lineOR = rootView.findViewById(id);
      if (lineOR == null) {
        break missingId;
      }

      // Taken from the root by cast with no id check. A root that is not a RelativeLayout throws
      // ClassCastException here, after six lookups have already succeeded and before the rest run.
      RelativeLayout mainScroll = (RelativeLayout) rootView;

      id = R.id.mainScrollView;
      CustomScrollView mainScrollView = rootView.findViewById(id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.parameterLayout;
      CardView parameterLayout = rootView.findViewById(id);
      if (parameterLayout == null) {
        break missingId;
      }

      id = R.id.relative_search_para;
      RelativeLayout relativeSearchPara = rootView.findViewById(id);
      if (relativeSearchPara == null) {
        break missingId;
      }

      id = R.id.searchList;
      RecyclerView searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.searchListView;
      ListView searchListView = rootView.findViewById(id);
      if (searchListView == null) {
        break missingId;
      }

      id = R.id.selectType;
      TextView selectType = rootView.findViewById(id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.selectTypeline;
      View selectTypeline = rootView.findViewById(id);
      if (selectTypeline == null) {
        break missingId;
      }

      id = R.id.setSearchCardView;
      CardView setSearchCardView = rootView.findViewById(id);
      if (setSearchCardView == null) {
        break missingId;
      }

      id = R.id.tvCity;
      AutoCompleteTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvState;
      AutoCompleteTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // rootView and mainScroll receive the same object, cast once here and once above.
      return new ZisaFilterBinding((RelativeLayout) rootView, dropDownLayout, etSearchParaName,
          etSelectSubject, ivDropDownDate, linarBootom, lineOR, mainScroll, mainScrollView,
          parameterLayout, relativeSearchPara, searchList, searchListView, selectType,
          selectTypeline, setSearchCardView, tvCity, tvCountry, tvFilter, tvState);
    }
    // Callers see a NullPointerException carrying the resource name, for example one ending in
    // id/tvState when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
