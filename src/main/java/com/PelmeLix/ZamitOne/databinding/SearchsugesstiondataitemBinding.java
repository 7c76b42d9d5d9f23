/*
 * Binds the searchsugesstiondataitem tree, a RelativeLayout root with two text views, a
 * LinearLayout and a RecyclerView. inflate builds the tree and hands it to bind. bind finds all
 * four by ID, with none optional, and throws NullPointerException naming the first missing one.
 * Every field is final and set once by the private constructor.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SearchsugesstiondataitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView datatypeName;

  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final TextView seeAlltext;

  /**
   * Required: bind refuses to build the holder without it, so it is never null on a returned
   * instance.
   */
  @NonNull
  public final RecyclerView suggestiondatalist;

  private SearchsugesstiondataitemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView datatypeName, @NonNull LinearLayout mainlayout,
      @NonNull TextView seeAlltext, @NonNull RecyclerView suggestiondatalist) {
    this.rootView = rootView;
    this.datatypeName = datatypeName;
    this.mainlayout = mainlayout;
    this.seeAlltext = seeAlltext;
    this.suggestiondatalist = suggestiondatalist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchsugesstiondataitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchsugesstiondataitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done explicitly below when requested. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.searchsugesstiondataitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchsugesstiondataitemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it identifies the missing view; checks
    // run in field order, so only the first missing one is reported.
    int id;
    missingId: {
      id = R.id.datatype_name;
      TextView datatypeName = rootView.findViewById(id);
      if (datatypeName == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      LinearLayout mainlayout = rootView.findViewById(id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.see_alltext;
      TextView seeAlltext = rootView.findViewById(id);
      if (seeAlltext == null) {
        break missingId;
      }

      id = R.id.suggestiondatalist;
      RecyclerView suggestiondatalist = rootView.findViewById(id);
      if (suggestiondatalist == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different top element throws
      // ClassCastException even when all children exist.
      return new SearchsugesstiondataitemBinding((RelativeLayout) rootView, datatypeName, mainlayout,
          seeAlltext, suggestiondatalist);
    }
    // Maps the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
