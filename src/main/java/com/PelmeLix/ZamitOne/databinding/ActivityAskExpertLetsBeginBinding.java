/*
 * Holds typed references to the views of the activity_ask_expert_lets_begin layout so callers need
 * not look each one up themselves. Callers get an instance from one of the inflate overloads,
 * which inflate the layout and pass its root to bind, or they call bind directly on a view already
 * inflated from that layout. bind resolves every required child by id and either returns a fully
 * populated instance or throws, so a returned object never holds a null field. All fields are
 * final and are set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAskExpertLetsBeginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; this is the same view passed to bind, cast to RelativeLayout, so
   * a layout whose top-level element is another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.iv_profileImage; findViewById's generic result is cast on assignment, so
   * the element with that id must be a CircleImageView or subclass, otherwise bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final LinearLayout layoutPoint1;

  @NonNull
  public final LinearLayout layoutPoint2;

  @NonNull
  public final LinearLayout layoutPoint3;

  @NonNull
  public final LinearLayout layoutPoint4;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvHowItWorks;

  @NonNull
  public final TextView tvHowItWorksDesc;

  @NonNull
  public final TextView tvLetsBegin;

  @NonNull
  public final TextView tvPoint1;

  @NonNull
  public final TextView tvPoint2;

  @NonNull
  public final TextView tvPoint3;

  @NonNull
  public final TextView tvPoint4;

  @NonNull
  public final TextView tvSessionDate;

  @NonNull
  public final TextView tvSessionDuration;

  @NonNull
  public final TextView tvSessionTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrBookedSession;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling this; the constructor itself only stores them.
   */
  private ActivityAskExpertLetsBeginBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivProfileImage, @NonNull LinearLayout layoutPoint1,
      @NonNull LinearLayout layoutPoint2, @NonNull LinearLayout layoutPoint3,
      @NonNull LinearLayout layoutPoint4, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvDesc3, @NonNull TextView tvDesc4, @NonNull TextView tvHowItWorks,
      @NonNull TextView tvHowItWorksDesc, @NonNull TextView tvLetsBegin, @NonNull TextView tvPoint1,
      @NonNull TextView tvPoint2, @NonNull TextView tvPoint3, @NonNull TextView tvPoint4,
      @NonNull TextView tvSessionDate, @NonNull TextView tvSessionDuration,
      @NonNull TextView tvSessionTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUrBookedSession) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.layoutPoint1 = layoutPoint1;
    this.layoutPoint2 = layoutPoint2;
    this.layoutPoint3 = layoutPoint3;
    this.layoutPoint4 = layoutPoint4;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvHowItWorks = tvHowItWorks;
    this.tvHowItWorksDesc = tvHowItWorksDesc;
    this.tvLetsBegin = tvLetsBegin;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.tvPoint3 = tvPoint3;
    this.tvPoint4 = tvPoint4;
    this.tvSessionDate = tvSessionDate;
    this.tvSessionDuration = tvSessionDuration;
    this.tvSessionTime = tvSessionTime;
    this.tvTitle = tvTitle;
    this.tvUrBookedSession = tvUrBookedSession;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top-level view the binding was built from; the RelativeLayout return type
    // narrows the View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityAskExpertLetsBeginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no LayoutParams from a
    // container; use the three-argument overload when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskExpertLetsBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root;
    // attachToRoot is fixed at false and attaching is done just below, because inflating with
    // attachToRoot true would return the parent, and bind would then be handed the parent instead
    // of the layout root.
    View root = inflater.inflate(R.layout.activity_ask_expert_lets_begin, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown while
    // the inflated root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAskExpertLetsBeginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error code after it,
    // leaving the offending id in id; only a run that reaches the return inside the block avoids
    // the throw.
    missingId: {
      id = R.id.iv_profileImage;
      // findViewById searches rootView and its descendants and returns the first match, so if an
      // id appears twice in the layout the view bound is whichever the search meets first.
      CircleImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.layout_point1;
      LinearLayout layoutPoint1 = rootView.findViewById(id);
      if (layoutPoint1 == null) {
        break missingId;
      }

      id = R.id.layout_point2;
      LinearLayout layoutPoint2 = rootView.findViewById(id);
      if (layoutPoint2 == null) {
        break missingId;
      }

      id = R.id.layout_point3;
      LinearLayout layoutPoint3 = rootView.findViewById(id);
      if (layoutPoint3 == null) {
        break missingId;
      }

      id = R.id.layout_point4;
      LinearLayout layoutPoint4 = rootView.findViewById(id);
      if (layoutPoint4 == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      // Worked example: if the layout has every earlier view but no tv_desc2, the first six
      // lookups succeed, id is left at R.id.tv_desc2 and the break skips all later lookups.
      id = R.id.tv_desc2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = rootView.findViewById(id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc4;
      TextView tvDesc4 = rootView.findViewById(id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_howItWorks;
      TextView tvHowItWorks = rootView.findViewById(id);
      if (tvHowItWorks == null) {
        break missingId;
      }

      id = R.id.tv_howItWorksDesc;
      TextView tvHowItWorksDesc = rootView.findViewById(id);
      if (tvHowItWorksDesc == null) {
        break missingId;
      }

      id = R.id.tv_letsBegin;
      TextView tvLetsBegin = rootView.findViewById(id);
      if (tvLetsBegin == null) {
        break missingId;
      }

      id = R.id.tv_point_1;
      TextView tvPoint1 = rootView.findViewById(id);
      if (tvPoint1 == null) {
        break missingId;
      }

      id = R.id.tv_point_2;
      TextView tvPoint2 = rootView.findViewById(id);
      if (tvPoint2 == null) {
        break missingId;
      }

      id = R.id.tv_point_3;
      TextView tvPoint3 = rootView.findViewById(id);
      if (tvPoint3 == null) {
        break missingId;
      }

      id = R.id.tv_point_4;
      TextView tvPoint4 = rootView.findViewById(id);
      if (tvPoint4 == null) {
        break missingId;
      }

      id = R.id.tv_sessionDate;
      TextView tvSessionDate = rootView.findViewById(id);
      if (tvSessionDate == null) {
        break missingId;
      }

      id = R.id.tv_sessionDuration;
      TextView tvSessionDuration = rootView.findViewById(id);
      if (tvSessionDuration == null) {
        break missingId;
      }

      id = R.id.tv_sessionTime;
      TextView tvSessionTime = rootView.findViewById(id);
      if (tvSessionTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ur_booked_session;
      TextView tvUrBookedSession = rootView.findViewById(id);
      if (tvUrBookedSession == null) {
        break missingId;
      }

      // The root is cast here only after all twenty-one child lookups have succeeded, so a root of
      // the wrong type is reported as a ClassCastException rather than a missing view.
      return new ActivityAskExpertLetsBeginBinding((RelativeLayout) rootView, ivProfileImage,
          layoutPoint1, layoutPoint2, layoutPoint3, layoutPoint4, tvDesc1, tvDesc2, tvDesc3, tvDesc4,
          tvHowItWorks, tvHowItWorksDesc, tvLetsBegin, tvPoint1, tvPoint2, tvPoint3, tvPoint4,
          tvSessionDate, tvSessionDuration, tvSessionTime, tvTitle, tvUrBookedSession);
    }
    // getResourceName gives the full package:type/entry name for the id, so the message identifies
    // the missing element; it throws Resources.NotFoundException instead if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException with the name appended by concat; no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
