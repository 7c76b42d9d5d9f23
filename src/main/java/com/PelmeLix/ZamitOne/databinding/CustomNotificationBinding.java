/*
 * Gives typed access to the buttons, album-art image and two text views of the custom_notification
 * layout. A LayoutInflater goes through inflate, which hands the new root to bind. An existing
 * view tree can go to bind directly. bind looks up seven children in a fixed order and stops at
 * the first one that is absent. The holder is built only when every lookup succeeds, so no field
 * is ever null in a constructed instance.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPause;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ImageView imageViewAlbumArt;

  @NonNull
  public final TextView textAlbumName;

  @NonNull
  public final TextView textSongName;

  /**
   * The constructor is private, so instances come only from bind; that is what guarantees every
   * field was found.
   */
  private CustomNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnNext, @NonNull Button btnPause, @NonNull Button btnPlay,
      @NonNull ImageView imageViewAlbumArt, @NonNull TextView textAlbumName,
      @NonNull TextView textSongName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNext = btnNext;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.imageViewAlbumArt = imageViewAlbumArt;
    this.textAlbumName = textAlbumName;
    this.textSongName = textSongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root itself. Attaching here
    // would return the parent instead, and that would make the later cast in bind fail.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    // Passing true with a null parent throws at addView, so attaching requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btnDelete, btnNext, btnPause, btnPlay, imageViewAlbumArt, textAlbumName,
    // textSongName. If btnPlay and textSongName were both missing, the exception would name
    // btnPlay, because it is checked first.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPause;
      Button btnPause = rootView.findViewById(id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      Button btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.imageViewAlbumArt;
      ImageView imageViewAlbumArt = rootView.findViewById(id);
      if (imageViewAlbumArt == null) {
        break missingId;
      }

      id = R.id.textAlbumName;
      TextView textAlbumName = rootView.findViewById(id);
      if (textAlbumName == null) {
        break missingId;
      }

      id = R.id.textSongName;
      TextView textSongName = rootView.findViewById(id);
      if (textSongName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed. A layout whose root
      // has another type fails here with ClassCastException, not with the missing-ID error.
      return new CustomNotificationBinding((LinearLayout) rootView, btnDelete, btnNext, btnPause,
          btnPlay, imageViewAlbumArt, textAlbumName, textSongName);
    }
    // id still holds the ID that failed, so the exception message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
