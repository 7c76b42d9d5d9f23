/*
 * Gives typed access to the views of the parentletsgolayout layout, so callers need no lookups of
 * their own. Both inflate methods end in bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind finds twenty-two child views by id, takes the root itself as a
 * twenty-third, and passes them all to the private constructor. An instance exists only when every
 * one of those views was found, so no field is ever null. Apart from these references, which are
 * set once and never changed, the class keeps no state.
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
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Each public field maps one id in the layout, and field names are camel-case forms of the ids, so
 * R.id.future_parenttext becomes futureParenttext.
 */
public final class ParentletsgolayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView downarrow;

  @NonNull
  public final RelativeLayout framelayout;

  @NonNull
  public final RecyclerView friMarklist;

  @NonNull
  public final TextView futureParenttext;

  @NonNull
  public final TextView futureParenttextresult;

  @NonNull
  public final TextView growpercentage;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final TextView historytext;

  @NonNull
  public final LinearLayout letsgo;

  @NonNull
  public final TextView letsgotext;

  /**
   * Same object as rootView: bind fills both from the root, so this field has no id lookup of its
   * own.
   */
  @NonNull
  public final RelativeLayout parentlayout;

  @NonNull
  public final LinearLayout parentresultlayout;

  @NonNull
  public final LinearLayout parentsletsgolayout;

  @NonNull
  public final TextView parenttext;

  @NonNull
  public final TextView parenttextdesc;

  @NonNull
  public final TextView parenttextdescresult;

  @NonNull
  public final TextView parenttextresult;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final LinearLayout redolayout;

  @NonNull
  public final TextView redotext;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView sharetext;

  @NonNull
  public final LinearLayout testdetailslayout;

  /**
   * Private, so instances come only from bind, which has checked every argument before calling.
   */
  private ParentletsgolayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView downarrow,
      @NonNull RelativeLayout framelayout, @NonNull RecyclerView friMarklist,
      @NonNull TextView futureParenttext, @NonNull TextView futureParenttextresult,
      @NonNull TextView growpercentage, @NonNull LinearLayout historyLayout,
      @NonNull TextView historytext, @NonNull LinearLayout letsgo, @NonNull TextView letsgotext,
      @NonNull RelativeLayout parentlayout, @NonNull LinearLayout parentresultlayout,
      @NonNull LinearLayout parentsletsgolayout, @NonNull TextView parenttext,
      @NonNull TextView parenttextdesc, @NonNull TextView parenttextdescresult,
      @NonNull TextView parenttextresult, @NonNull CircularProgressBar progressBar,
      @NonNull LinearLayout redolayout, @NonNull TextView redotext,
      @NonNull LinearLayout shareLayout, @NonNull TextView sharetext,
      @NonNull LinearLayout testdetailslayout) {
    this.rootView = rootView;
    this.downarrow = downarrow;
    this.framelayout = framelayout;
    this.friMarklist = friMarklist;
    this.futureParenttext = futureParenttext;
    this.futureParenttextresult = futureParenttextresult;
    this.growpercentage = growpercentage;
    this.historyLayout = historyLayout;
    this.historytext = historytext;
    this.letsgo = letsgo;
    this.letsgotext = letsgotext;
    this.parentlayout = parentlayout;
    this.parentresultlayout = parentresultlayout;
    this.parentsletsgolayout = parentsletsgolayout;
    this.parenttext = parenttext;
    this.parenttextdesc = parenttextdesc;
    this.parenttextdescresult = parenttextdescresult;
    this.parenttextresult = parenttextresult;
    this.progressBar = progressBar;
    this.redolayout = redolayout;
    this.redotext = redotext;
    this.shareLayout = shareLayout;
    this.sharetext = sharetext;
    this.testdetailslayout = testdetailslayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentletsgolayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container; use the
    // three-argument form when the destination is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentletsgolayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params for the root, but attach is
    // false so the call returns the new root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.parentletsgolayout, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so a layout lacking any required id fails here instead
    // of returning a binding.
    return bind(root);
  }

  @NonNull
  public static ParentletsgolayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup stores its id in id before searching, so breaking out leaves id naming the view
    // that was absent. Only the first absent view is reported, in the order below: if both
    // historytext and redotext are absent, the break after historytext fires and the message names
    // historytext.
    missingId: {
      id = R.id.downarrow;
      // findViewById checks rootView and its descendants; if the id resolves to a view of another
      // class, the assignment to the variable's type throws ClassCastException here rather than
      // giving null.
      ImageView downarrow = rootView.findViewById(id);
      if (downarrow == null) {
        break missingId;
      }

      id = R.id.framelayout;
      RelativeLayout framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.friMarklist;
      RecyclerView friMarklist = rootView.findViewById(id);
      if (friMarklist == null) {
        break missingId;
      }

      id = R.id.future_parenttext;
      TextView futureParenttext = rootView.findViewById(id);
      if (futureParenttext == null) {
        break missingId;
      }

      id = R.id.future_parenttextresult;
      TextView futureParenttextresult = rootView.findViewById(id);
      if (futureParenttextresult == null) {
        break missingId;
      }

      id = R.id.growpercentage;
      TextView growpercentage = rootView.findViewById(id);
      if (growpercentage == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayout historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.historytext;
      TextView historytext = rootView.findViewById(id);
      if (historytext == null) {
        break missingId;
      }

      id = R.id.letsgo;
      LinearLayout letsgo = rootView.findViewById(id);
      if (letsgo == null) {
        break missingId;
      }

      id = R.id.letsgotext;
      TextView letsgotext = rootView.findViewById(id);
      if (letsgotext == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no change to id, so a root that is not a
      // RelativeLayout throws ClassCastException at this cast rather than the missing-view
      // exception.
      RelativeLayout parentlayout = (RelativeLayout) rootView;

      id = R.id.parentresultlayout;
      LinearLayout parentresultlayout = rootView.findViewById(id);
      if (parentresultlayout == null) {
        break missingId;
      }

      id = R.id.parentsletsgolayout;
      LinearLayout parentsletsgolayout = rootView.findViewById(id);
      if (parentsletsgolayout == null) {
        break missingId;
      }

      id = R.id.parenttext;
      TextView parenttext = rootView.findViewById(id);
      if (parenttext == null) {
        break missingId;
      }

      id = R.id.parenttextdesc;
      TextView parenttextdesc = rootView.findViewById(id);
      if (parenttextdesc == null) {
        break missingId;
      }

      id = R.id.parenttextdescresult;
      TextView parenttextdescresult = rootView.findViewById(id);
      if (parenttextdescresult == null) {
        break missingId;
      }

      id = R.id.parenttextresult;
      TextView parenttextresult = rootView.findViewById(id);
      if (parenttextresult == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // CircularProgressBar comes from an external library, so the layout must declare that widget
      // class under this id for the assignment to succeed.
      CircularProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redolayout;
      LinearLayout redolayout = rootView.findViewById(id);
      if (redolayout == null) {
        break missingId;
      }

      id = R.id.redotext;
      TextView redotext = rootView.findViewById(id);
      if (redotext == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.sharetext;
      TextView sharetext = rootView.findViewById(id);
      if (sharetext == null) {
        break missingId;
      }

      id = R.id.testdetailslayout;
      LinearLayout testdetailslayout = rootView.findViewById(id);
      if (testdetailslayout == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the root is passed twice, as rootView
      // and as parentlayout.
      return new ParentletsgolayoutBinding((RelativeLayout) rootView, downarrow, framelayout,
          friMarklist, futureParenttext, futureParenttextresult, growpercentage, historyLayout,
          historytext, letsgo, letsgotext, parentlayout, parentresultlayout, parentsletsgolayout,
          parenttext, parenttextdesc, parenttextdescresult, parenttextresult, progressBar,
          redolayout, redotext, shareLayout, sharetext, testdetailslayout);
    }
    // Converts the stored id into its resource name for the message, so the failure names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
