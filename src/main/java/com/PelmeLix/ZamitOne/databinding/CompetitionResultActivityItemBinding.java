/*
 * Holds typed references to the views of the competition_result_activity_item layout, whose root
 * is a CardView, so callers reach its 34 child views without searching by id each time. Instances
 * come only from inflate, which builds the layout and hands its root to bind, or from bind called
 * directly on a view that already holds this layout. bind looks up every child in a fixed order
 * and either returns an instance with every field set or throws a NullPointerException naming the
 * first id it could not find.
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

public final class CompetitionResultActivityItemBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and exposed only through getRoot; bind sets it by casting
   * the view it is given, not by an id lookup.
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
   * Typed as the jzvd library's JzvdStd player, so the assignment in bind casts the found view to
   * it and throws ClassCastException if the layout puts another view type under this id.
   */
  @NonNull
  public final JzvdStd videoplayer;

  @NonNull
  public final LinearLayout viewLike;

  /**
   * Private so that instances come only from bind, which has already checked each child for null;
   * it only stores each reference, in the order the fields are declared.
   */
  private CompetitionResultActivityItemBinding(@NonNull CardView rootView,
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
   * Returns the same view that bind received, typed as CardView so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the root's layout_ attributes
   * from the XML are not turned into layout params.
   */
  @NonNull
  public static CompetitionResultActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static CompetitionResultActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's root rather than parent; a non-null
    // parent is still used to build the root's layout params. Attaching is done by hand below so
    // bind always receives the CardView root, not the parent.
    View root = inflater.inflate(R.layout.competition_result_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Also usable on an existing view tree; rootView must be this layout's CardView root, or the
   * cast in the final return throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static CompetitionResultActivityItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the failing id when control leaves the
    // block by break.
    int id;
    // Each lookup sets id first, then searches rootView and its descendants; a null result breaks
    // straight to the error below and skips the remaining lookups, so only the first missing id in
    // this order is reported.
    missingId: {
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

      // The id is snake_case while the field is camel-case; ids such as ivGraphActivity already
      // match their field names.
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

      // Example: if the layout lacks tv_like_number, every lookup through tvLastDate succeeds, id
      // is left holding R.id.tv_like_number, the break fires, and the exception names that id;
      // tvPlayBuy and later ids are never searched.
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
      JzvdStd videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all 34 children were found.
      id = R.id.view_like;
      LinearLayout viewLike = rootView.findViewById(id);
      if (viewLike == null) {
        break missingId;
      }

      // The cast to CardView is the only check on the root's own type; arguments follow the
      // constructor's order, which matches field order, so adding a view means changing both.
      return new CompetitionResultActivityItemBinding((CardView) rootView, activityBanner,
          ivGraphActivity, ivLeaderBoard, ivShareActivity, ivThumpsDown, ivThumpsUp, layoutEndDate,
          layoutMain, layoutStartDate, likedimage, lyPoll, relativeParentView,
          relativePlayViewDetail, relativeViewResult, reminderalarm, resultBanner, srcVideo,
          tvActivityDesc, tvActivityName, tvCompletedText, tvDateLast, tvDateStart, tvEndsInLabel,
          tvEndsInTime, tvLastDate, tvLikeNumber, tvPlayBuy, tvStartDate, tvThumps, tvViewDetail,
          tvViewResult, tvViewResultDetail, videoplayer, viewLike);
    }
    // Reached only by break; getResourceName turns the numeric id into its full package:id/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
