/*
 * Binds the filedetailsitem layout: a RelativeLayout root with an image, a name text and an inner
 * layout. inflate builds the tree and passes its root to bind, which finds the three children in
 * order and throws naming the first one missing.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class FiledetailsitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fileimage;

  @NonNull
  public final TextView filename;

  @NonNull
  public final RelativeLayout mainlayout;

  private FiledetailsitemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fileimage,
      @NonNull TextView filename, @NonNull RelativeLayout mainlayout) {
    this.rootView = rootView;
    this.fileimage = fileimage;
    this.filename = filename;
    this.mainlayout = mainlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiledetailsitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiledetailsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching happens below, and attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.filedetailsitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiledetailsitemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so if fileimage and filename are both absent the message
      // names fileimage only.
      id = R.id.fileimage;
      ImageView fileimage = rootView.findViewById(id);
      if (fileimage == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = rootView.findViewById(id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      RelativeLayout mainlayout = rootView.findViewById(id);
      if (mainlayout == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a RelativeLayout.
      return new FiledetailsitemBinding((RelativeLayout) rootView, fileimage, filename, mainlayout);
    }
    // Reached only through a break; the message carries the resource name of the recorded id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
