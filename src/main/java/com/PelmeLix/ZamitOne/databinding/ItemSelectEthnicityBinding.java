/*
 * Wraps the layout item_select_ethnicity, exposing its ConstraintLayout root and the rbChild radio
 * button. Both inflate overloads end in bind, which looks the button up once and refuses to build
 * the object if it is absent, so rbChild is never null afterwards.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ItemSelectEthnicityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbChild;

  private ItemSelectEthnicityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbChild) {
    this.rootView = rootView;
    this.rbChild = rbChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectEthnicityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to resolve against during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectEthnicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_ethnicity, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so a null parent with attachToParent true throws at this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectEthnicityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rbChild;
      AppCompatRadioButton rbChild = rootView.findViewById(id);
      if (rbChild == null) {
        break missingId;
      }

      return new ItemSelectEthnicityBinding((ConstraintLayout) rootView, rbChild);
    }
    // id still holds rbChild's id, so the message gives that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
