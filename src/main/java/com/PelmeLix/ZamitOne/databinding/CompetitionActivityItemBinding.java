/*
 * Holds typed references to the views of the competition_activity_item layout, so callers can
 * reach them without their own findViewById calls. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up 34 child views by id and hands them, with the root cast to
 * CardView, to the private constructor. Every field is final and set once, and bind either returns
 * a binding with every view found or throws, so no field of a constructed binding is null. Callers
 * that already hold an inflated view of this layout can call bind directly.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.PelmeLix.ZamitOne.R;

public final class CompetitionActivityItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView activityBanner;

  @NonNull
  public final ImageView ivGraphActivity;

  @NonNull
  public final ImageView ivLeaderBoard;

  @NonNull
  public final ImageView ivShareActivity;

  @NonNull
  public final ImageView ivThumpsDown;

  @NonNull
  public final ImageView ivThumpsUp;

  @NonNull
  public final LinearLayout layoutEndDate;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutStartDate;

  @NonNull
  public final ImageView likedimage;

  @NonNull
  public final LinearLayout lyPoll;

  @NonNull
  public final RelativeLayout relativeParentView;

  @NonNull
  public final RelativeLayout relativePlayViewDetail;

  @NonNull
  public final RelativeLayout relativeViewResult;

  @NonNull
  public final ImageView reminderalarm;

  @NonNull
  public final ImageView resultBanner;

  @NonNull
  public final LinearLayout srcVideo;

  @NonNull
  public final TextView tvActivityDesc;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvCompletedText;

  @NonNull
  public final TextView tvDateLast;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvEndsInLabel;

  @NonNull
  public final TextView tvEndsInTime;

  @NonNull
  public final TextView tvLastDate;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvPlayBuy;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvThumps;

  @NonNull
  public final TextView tvViewDetail;

  @NonNull
  public final TextView tvViewResult;

  @NonNull
  public final TextView tvViewResultDetail;

  /**
   * JzvdStd comes from the cn.jzvd library, so this layout needs that library's player view under
   * R.id.videoplayer.
   */
  @NonNull
  public final JzvdStd videoplayer;

  @NonNull
  public final LinearLayout viewLike;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded. The parameters follow the field order, so adding a view means changing this
   * list, the assignments below and the call at the end of bind together.
   */
  private CompetitionActivityItemBinding(@NonNull CardView rootView,
      @NonNull ImageView activityBanner, @NonNull ImageView ivGraphActivity,
      @NonNull ImageView ivLeaderBoard, @NonNull ImageView ivShareActivity,
      @NonNull ImageView ivThumpsDown, @NonNull ImageView ivThumpsUp,
      @NonNull LinearLayout layoutEndDate, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layoutStartDate, @NonNull ImageView likedimage,
      @NonNull LinearLayout lyPoll, @NonNull RelativeLayout relativeParentView,
      @NonNull RelativeLayout relativePlayViewDetail, @NonNull RelativeLayout relativeViewResult,
      @NonNull ImageView reminderalarm, @NonNull ImageView resultBanner,
      @NonNull LinearLayout srcVideo, @NonNull TextView tvActivityDesc,
      @NonNull TextView tvActivityName, @NonNull TextView tvCompletedText,
      @NonNull TextView tvDateLast, @NonNull TextView tvDateStart, @NonNull TextView tvEndsInLabel,
      @NonNull TextView tvEndsInTime, @NonNull TextView tvLastDate, @NonNull TextView tvLikeNumber,
      @NonNull TextView tvPlayBuy, @NonNull TextView tvStartDate, @NonNull TextView tvThumps,
      @NonNull TextView tvViewDetail, @NonNull TextView tvViewResult,
      @NonNull TextView tvViewResultDetail, @NonNull JzvdStd videoplayer,
      @NonNull LinearLayout viewLike) {
    this.rootView = rootView;
    this.activityBanner = activityBanner;
    this.ivGraphActivity = ivGraphActivity;
    this.ivLeaderBoard = ivLeaderBoard;
    this.ivShareActivity = ivShareActivity;
    this.ivThumpsDown = ivThumpsDown;
    this.ivThumpsUp = ivThumpsUp;
    this.layoutEndDate = layoutEndDate;
    this.layoutMain = layoutMain;
    this.layoutStartDate = layoutStartDate;
    this.likedimage = likedimage;
    this.lyPoll = lyPoll;
    this.relativeParentView = relativeParentView;
    this.relativePlayViewDetail = relativePlayViewDetail;
    this.relativeViewResult = relativeViewResult;
    this.reminderalarm = reminderalarm;
    this.resultBanner = resultBanner;
    this.srcVideo = srcVideo;
    this.tvActivityDesc = tvActivityDesc;
    this.tvActivityName = tvActivityName;
    this.tvCompletedText = tvCompletedText;
    this.tvDateLast = tvDateLast;
    this.tvDateStart = tvDateStart;
    this.tvEndsInLabel = tvEndsInLabel;
    this.tvEndsInTime = tvEndsInTime;
    this.tvLastDate = tvLastDate;
    this.tvLikeNumber = tvLikeNumber;
    this.tvPlayBuy = tvPlayBuy;
    this.tvStartDate = tvStartDate;
    this.tvThumps = tvThumps;
    this.tvViewDetail = tvViewDetail;
    this.tvViewResult = tvViewResult;
    this.tvViewResultDetail = tvViewResultDetail;
    this.videoplayer = videoplayer;
    this.viewLike = viewLike;
  }

  /**
   * Returns the same CardView that was passed to bind, which is the object to add to a container
   * or query for size.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent the inflater has no container to build layout
   * parameters from, so the root's layout attributes have no effect until the view is added
   * somewhere.
   */
  @NonNull
  public static CompetitionActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the parent supply layout parameters while this method, not the inflater, does the
   * attaching. If attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static CompetitionActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller wants to attach: with true, inflate would return parent
    // instead of the inflated CardView, and bind would search the parent and fail the CardView
    // cast.
    View root = inflater.inflate(R.layout.competition_activity_item, parent, false);
    if (attachToParent) {
      // The root is added only after it has been created, so the parent receives the CardView
      // together with the layout parameters built for it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. findViewById searches rootView itself and all of its
   * descendants, so the views may sit at any depth. rootView must be a CardView, or the cast in
   * the final return throws ClassCastException. A view found under an id but of another class also
   * throws ClassCastException at its assignment, because findViewById infers its return type from
   * the local variable.
   */
  @NonNull
  public static CompetitionActivityItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Any break leaves this labelled block and skips the return, so control falls through to the
    // throw with id still holding the id that was not found. For example, if activity_banner and
    // ivGraphActivity are found but ivLeaderBoard is not, id equals R.id.ivLeaderBoard when the
    // block is left and none of the later ids is searched.
    missingId: {
      // Ids keep the layout's spelling, for example activity_banner here or tv_like_number further
      // down, while the fields use camel case. Searching the layout for a field name can therefore
      // miss its id.
      id = R.id.activity_banner;
      ImageView activityBanner = rootView.findViewById(id);
      if (activityBanner == null) {
        break missingId;
      }

      id = R.id.ivGraphActivity;
      ImageView ivGraphActivity = rootView.findViewById(id);
      if (ivGraphActivity == null) {
        break missingId;
      }

      id = R.id.ivLeaderBoard;
      ImageView ivLeaderBoard = rootView.findViewById(id);
      if (ivLeaderBoard == null) {
        break missingId;
      }

      id = R.id.ivShareActivity;
      ImageView ivShareActivity = rootView.findViewById(id);
      if (ivShareActivity == null) {
        break missingId;
      }

      id = R.id.ivThumpsDown;
      ImageView ivThumpsDown = rootView.findViewById(id);
      if (ivThumpsDown == null) {
        break missingId;
      }

      id = R.id.ivThumpsUp;
      ImageView ivThumpsUp = rootView.findViewById(id);
      if (ivThumpsUp == null) {
        break missingId;
      }

      id = R.id.layoutEndDate;
      LinearLayout layoutEndDate = rootView.findViewById(id);
      if (layoutEndDate == null) {
        break missingId;
      }

      // layout_main, srcVideo, result_banner and videoplayer are also bound by the landing item
      // binding. Each binding searches only the tree it was given, so those lookups never cross
      // between the two layouts.
      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutStartDate;
      LinearLayout layoutStartDate = rootView.findViewById(id);
      if (layoutStartDate == null) {
        break missingId;
      }

      id = R.id.likedimage;
      ImageView likedimage = rootView.findViewById(id);
      if (likedimage == null) {
        break missingId;
      }

      id = R.id.lyPoll;
      LinearLayout lyPoll = rootView.findViewById(id);
      if (lyPoll == null) {
        break missingId;
      }

      id = R.id.relative_parent_view;
      RelativeLayout relativeParentView = rootView.findViewById(id);
      if (relativeParentView == null) {
        break missingId;
      }

      id = R.id.relative_play_viewDetail;
      RelativeLayout relativePlayViewDetail = rootView.findViewById(id);
      if (relativePlayViewDetail == null) {
        break missingId;
      }

      id = R.id.relative_viewResult;
      RelativeLayout relativeViewResult = rootView.findViewById(id);
      if (relativeViewResult == null) {
        break missingId;
      }

      id = R.id.reminderalarm;
      ImageView reminderalarm = rootView.findViewById(id);
      if (reminderalarm == null) {
        break missingId;
      }

      id = R.id.result_banner;
      ImageView resultBanner = rootView.findViewById(id);
      if (resultBanner == null) {
        break missingId;
      }

      id = R.id.srcVideo;
      LinearLayout srcVideo = rootView.findViewById(id);
      if (srcVideo == null) {
        break missingId;
      }

      id = R.id.tvActivityDesc;
      TextView tvActivityDesc = rootView.findViewById(id);
      if (tvActivityDesc == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvCompletedText;
      TextView tvCompletedText = rootView.findViewById(id);
      if (tvCompletedText == null) {
        break missingId;
      }

      id = R.id.tvDateLast;
      TextView tvDateLast = rootView.findViewById(id);
      if (tvDateLast == null) {
        break missingId;
      }

      id = R.id.tvDateStart;
      TextView tvDateStart = rootView.findViewById(id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tvEndsInLabel;
      TextView tvEndsInLabel = rootView.findViewById(id);
      if (tvEndsInLabel == null) {
        break missingId;
      }

      id = R.id.tvEndsInTime;
      TextView tvEndsInTime = rootView.findViewById(id);
      if (tvEndsInTime == null) {
        break missingId;
      }

      id = R.id.tvLastDate;
      TextView tvLastDate = rootView.findViewById(id);
      if (tvLastDate == null) {
        break missingId;
      }

      // The id is spelled with underscores although the field is tvLikeNumber, so this constant,
      // not the field name, must match the layout.
      id = R.id.tv_like_number;
      TextView tvLikeNumber = rootView.findViewById(id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tvPlayBuy;
      TextView tvPlayBuy = rootView.findViewById(id);
      if (tvPlayBuy == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvThumps;
      TextView tvThumps = rootView.findViewById(id);
      if (tvThumps == null) {
        break missingId;
      }

      id = R.id.tvViewDetail;
      TextView tvViewDetail = rootView.findViewById(id);
      if (tvViewDetail == null) {
        break missingId;
      }

      id = R.id.tvViewResult;
      TextView tvViewResult = rootView.findViewById(id);
      if (tvViewResult == null) {
        break missingId;
      }

      id = R.id.tvViewResultDetail;
      TextView tvViewResultDetail = rootView.findViewById(id);
      if (tvViewResultDetail == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      // If a view of another class sits under this id, the assignment throws ClassCastException
      // instead of reaching the null check.
      JzvdStd videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      id = R.id.view_like;
      LinearLayout viewLike = rootView.findViewById(id);
      if (viewLike == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned a view. The CardView cast assumes the layout's
      // root element is a CardView.
      return new CompetitionActivityItemBinding((CardView) rootView, activityBanner, ivGraphActivity,
          ivLeaderBoard, ivShareActivity, ivThumpsDown, ivThumpsUp, layoutEndDate, layoutMain,
          layoutStartDate, likedimage, lyPoll, relativeParentView, relativePlayViewDetail,
          relativeViewResult, reminderalarm, resultBanner, srcVideo, tvActivityDesc, tvActivityName,
          tvCompletedText, tvDateLast, tvDateStart, tvEndsInLabel, tvEndsInTime, tvLastDate,
          tvLikeNumber, tvPlayBuy, tvStartDate, tvThumps, tvViewDetail, tvViewResult,
          tvViewResultDetail, videoplayer, viewLike);
    }
    // Converts the numeric id that failed into its full resource name, in the form
    // package:type/entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
