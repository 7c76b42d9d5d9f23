/*
 * Keeps typed references to the views of the writing-exercise layout, so calling code reads fields
 * instead of repeating lookups. Either inflate overload inflates
 * R.layout.activity_writing_exercise and hands the result to bind. bind looks up each required
 * view by id beneath that root and passes them all to the private constructor, which only stores
 * them. The fields are final, so a binding stays tied to the one view tree it was built from. If
 * any lookup returns null, bind stops there and throws a NullPointerException naming the missing
 * id, so no partly filled binding is ever returned.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Ripple.ShapeRipple;

/**
 * Instances come only from inflate or bind, because the single constructor is private. getRoot
 * meets the ViewBinding contract by returning the outermost RelativeLayout.
 */
public final class ActivityWritingExerciseBinding implements ViewBinding {
  /**
   * Backs getRoot. bind stores this same object in layoutMain as well, so the two fields always
   * refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind looks this id up first, so a layout that lacks it fails on actionbar before any other id
   * is checked.
   */
  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final LinearLayout answerLayoutoption;

  @NonNull
  public final LinearLayout audioRecordVisibility;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btnRePlayNew;

  @NonNull
  public final ImageView btnRecordNew;

  @NonNull
  public final LinearLayout captureExtraDetailLL;

  /**
   * childNameEt and the other EditText fields hold no copy of the text. Any reading or writing of
   * input has to go through these view references each time.
   */
  @NonNull
  public final EditText childNameEt;

  @NonNull
  public final EditText childSchoolEt;

  @NonNull
  public final EditText cityEt;

  @NonNull
  public final LinearLayout doneLayout;

  /**
   * This field and editTextWriting are separate EditTexts bound to edit_essay and editTextWriting.
   * bind fails if either id is absent, even when a screen uses only one of them.
   */
  @NonNull
  public final EditText editEssay;

  @NonNull
  public final EditText editTextWriting;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final ImageView fadeInImage;

  @NonNull
  public final LinearLayout header;

  /**
   * This field is typed ImageView, not ImageButton like the two upload fields after it. It accepts
   * any ImageView subclass that the layout declares under ib_jingle_record.
   */
  @NonNull
  public final ImageView ibJingleRecord;

  /**
   * ImageButton fields need an ImageButton, or a subclass, in the layout under this id, or the
   * typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageButton ibUploadVideo;

  @NonNull
  public final ImageButton ibUploadfromStorage;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView imageViewQuestion;

  @NonNull
  public final ImageView ivFileAttached;

  @NonNull
  public final ImageView ivJingleFileAttached;

  @NonNull
  public final ImageView ivPauseButton;

  @NonNull
  public final ImageView ivVideoFileAttached;

  @NonNull
  public final LinearLayout jingleLayout;

  @NonNull
  public final LinearLayout layoutJignleRecord;

  /**
   * This field is not found by id. bind assigns the root view itself here, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout layoutSubQuestion;

  @NonNull
  public final LinearLayout letsGoLayout1;

  @NonNull
  public final LinearLayout linearLayoutData;

  @NonNull
  public final LinearLayout linearNs;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final EditText parentNameEt;

  @NonNull
  public final LinearLayout pauseLayout;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final LinearLayout previusLayout;

  @NonNull
  public final LinearLayout qustionLayout;

  @NonNull
  public final RelativeLayout recycleNewData;

  /**
   * The type is the app's own ShapeRipple class rather than a platform widget. The layout entry
   * for R.id.ripple must therefore inflate that class, or the typed lookup in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ShapeRipple ripple;

  @NonNull
  public final ScrollView scroolView;

  @NonNull
  public final TextView textViewContent1;

  @NonNull
  public final TextView textViewHeading1;

  @NonNull
  public final TextView textViewJingleNoOfImage;

  @NonNull
  public final TextView textViewLetsGo1;

  @NonNull
  public final TextView textViewNext;

  @NonNull
  public final TextView textViewNoOfImage;

  @NonNull
  public final TextView textViewParentQuestion;

  @NonNull
  public final TextView textViewTypeEssay;

  @NonNull
  public final TextView textViewprevious;

  @NonNull
  public final TextView textViewquestion;

  @NonNull
  public final TextView textViewquestionAfterInbox;

  @NonNull
  public final TextView textViewquestionInbox;

  @NonNull
  public final TextView textViewquestionNo;

  @NonNull
  public final TextView textviewCounter;

  @NonNull
  public final TextView tvActivityLable;

  @NonNull
  public final TextView tvAttachFromStorage;

  @NonNull
  public final TextView tvAttachVideoFromStorage;

  @NonNull
  public final TextView tvAttachedFile;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDoneButton;

  @NonNull
  public final TextView tvJingleAttachedFile;

  @NonNull
  public final TextView tvJingleOr;

  @NonNull
  public final TextView tvListenText;

  @NonNull
  public final TextView tvMark;

  /**
   * Despite the tv prefix, this and the two fields after it are LinearLayouts, and bind looks them
   * up as that type.
   */
  @NonNull
  public final LinearLayout tvNoOfAttachedFileLayout;

  @NonNull
  public final LinearLayout tvNoOfAttachedJingleFileLayout;

  @NonNull
  public final LinearLayout tvNoOfAttachedVideoFileLayout;

  @NonNull
  public final TextView tvOr;

  /**
   * This field is bound to R.id.tv_record_text. R.id.tvRecordText goes to tvRecordText1 below, so
   * renaming either id changes which field receives which view.
   */
  @NonNull
  public final TextView tvRecordText;

  @NonNull
  public final TextView tvRecordText1;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUploadPic;

  /**
   * Despite the tv prefix, this field is an ImageButton, as is tvUploadWritingFromGallery.
   * tvUploadWriting1 between them is a TextView.
   */
  @NonNull
  public final ImageButton tvUploadWriting;

  @NonNull
  public final TextView tvUploadWriting1;

  @NonNull
  public final ImageButton tvUploadWritingFromGallery;

  @NonNull
  public final TextView tvVideoAttachedFile;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * The constructor assigns each argument to the field of the same name and does nothing else.
   * Many parameters share a type, so two swapped arguments in the call from bind would still
   * compile and silently cross-wire fields.
   */
  private ActivityWritingExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull LinearLayout answerLayoutoption,
      @NonNull LinearLayout audioRecordVisibility, @NonNull ImageView backBtn,
      @NonNull ImageView btnRePlayNew, @NonNull ImageView btnRecordNew,
      @NonNull LinearLayout captureExtraDetailLL, @NonNull EditText childNameEt,
      @NonNull EditText childSchoolEt, @NonNull EditText cityEt, @NonNull LinearLayout doneLayout,
      @NonNull EditText editEssay, @NonNull EditText editTextWriting, @NonNull EditText emailEt,
      @NonNull ImageView fadeInImage, @NonNull LinearLayout header,
      @NonNull ImageView ibJingleRecord, @NonNull ImageButton ibUploadVideo,
      @NonNull ImageButton ibUploadfromStorage, @NonNull LinearLayout imageLayout,
      @NonNull ImageView imageViewQuestion, @NonNull ImageView ivFileAttached,
      @NonNull ImageView ivJingleFileAttached, @NonNull ImageView ivPauseButton,
      @NonNull ImageView ivVideoFileAttached, @NonNull LinearLayout jingleLayout,
      @NonNull LinearLayout layoutJignleRecord, @NonNull RelativeLayout layoutMain,
      @NonNull LinearLayout layoutSubQuestion, @NonNull LinearLayout letsGoLayout1,
      @NonNull LinearLayout linearLayoutData, @NonNull LinearLayout linearNs,
      @NonNull EditText mobileEt, @NonNull LinearLayout nextLayout, @NonNull EditText parentNameEt,
      @NonNull LinearLayout pauseLayout, @NonNull ProgressBar pb,
      @NonNull LinearLayout previusLayout, @NonNull LinearLayout qustionLayout,
      @NonNull RelativeLayout recycleNewData, @NonNull ShapeRipple ripple,
      @NonNull ScrollView scroolView, @NonNull TextView textViewContent1,
      @NonNull TextView textViewHeading1, @NonNull TextView textViewJingleNoOfImage,
      @NonNull TextView textViewLetsGo1, @NonNull TextView textViewNext,
      @NonNull TextView textViewNoOfImage, @NonNull TextView textViewParentQuestion,
      @NonNull TextView textViewTypeEssay, @NonNull TextView textViewprevious,
      @NonNull TextView textViewquestion, @NonNull TextView textViewquestionAfterInbox,
      @NonNull TextView textViewquestionInbox, @NonNull TextView textViewquestionNo,
      @NonNull TextView textviewCounter, @NonNull TextView tvActivityLable,
      @NonNull TextView tvAttachFromStorage, @NonNull TextView tvAttachVideoFromStorage,
      @NonNull TextView tvAttachedFile, @NonNull TextView tvCount, @NonNull TextView tvDoneButton,
      @NonNull TextView tvJingleAttachedFile, @NonNull TextView tvJingleOr,
      @NonNull TextView tvListenText, @NonNull TextView tvMark,
      @NonNull LinearLayout tvNoOfAttachedFileLayout,
      @NonNull LinearLayout tvNoOfAttachedJingleFileLayout,
      @NonNull LinearLayout tvNoOfAttachedVideoFileLayout, @NonNull TextView tvOr,
      @NonNull TextView tvRecordText, @NonNull TextView tvRecordText1, @NonNull TextView tvSubmit,
      @NonNull TextView tvUploadPic, @NonNull ImageButton tvUploadWriting,
      @NonNull TextView tvUploadWriting1, @NonNull ImageButton tvUploadWritingFromGallery,
      @NonNull TextView tvVideoAttachedFile, @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.answerLayoutoption = answerLayoutoption;
    this.audioRecordVisibility = audioRecordVisibility;
    this.backBtn = backBtn;
    this.btnRePlayNew = btnRePlayNew;
    this.btnRecordNew = btnRecordNew;
    this.captureExtraDetailLL = captureExtraDetailLL;
    this.childNameEt = childNameEt;
    this.childSchoolEt = childSchoolEt;
    this.cityEt = cityEt;
    this.doneLayout = doneLayout;
    this.editEssay = editEssay;
    this.editTextWriting = editTextWriting;
    this.emailEt = emailEt;
    this.fadeInImage = fadeInImage;
    this.header = header;
    this.ibJingleRecord = ibJingleRecord;
    this.ibUploadVideo = ibUploadVideo;
    this.ibUploadfromStorage = ibUploadfromStorage;
    this.imageLayout = imageLayout;
    this.imageViewQuestion = imageViewQuestion;
    this.ivFileAttached = ivFileAttached;
    this.ivJingleFileAttached = ivJingleFileAttached;
    this.ivPauseButton = ivPauseButton;
    this.ivVideoFileAttached = ivVideoFileAttached;
    this.jingleLayout = jingleLayout;
    this.layoutJignleRecord = layoutJignleRecord;
    // The value arriving here is the root itself, so after this line layoutMain and rootView alias
    // one RelativeLayout.
    this.layoutMain = layoutMain;
    this.layoutSubQuestion = layoutSubQuestion;
    this.letsGoLayout1 = letsGoLayout1;
    this.linearLayoutData = linearLayoutData;
    this.linearNs = linearNs;
    this.mobileEt = mobileEt;
    this.nextLayout = nextLayout;
    this.parentNameEt = parentNameEt;
    this.pauseLayout = pauseLayout;
    this.pb = pb;
    this.previusLayout = previusLayout;
    this.qustionLayout = qustionLayout;
    this.recycleNewData = recycleNewData;
    this.ripple = ripple;
    this.scroolView = scroolView;
    this.textViewContent1 = textViewContent1;
    this.textViewHeading1 = textViewHeading1;
    this.textViewJingleNoOfImage = textViewJingleNoOfImage;
    this.textViewLetsGo1 = textViewLetsGo1;
    this.textViewNext = textViewNext;
    this.textViewNoOfImage = textViewNoOfImage;
    this.textViewParentQuestion = textViewParentQuestion;
    this.textViewTypeEssay = textViewTypeEssay;
    this.textViewprevious = textViewprevious;
    this.textViewquestion = textViewquestion;
    this.textViewquestionAfterInbox = textViewquestionAfterInbox;
    this.textViewquestionInbox = textViewquestionInbox;
    this.textViewquestionNo = textViewquestionNo;
    this.textviewCounter = textviewCounter;
    this.tvActivityLable = tvActivityLable;
    this.tvAttachFromStorage = tvAttachFromStorage;
    this.tvAttachVideoFromStorage = tvAttachVideoFromStorage;
    this.tvAttachedFile = tvAttachedFile;
    this.tvCount = tvCount;
    this.tvDoneButton = tvDoneButton;
    this.tvJingleAttachedFile = tvJingleAttachedFile;
    this.tvJingleOr = tvJingleOr;
    this.tvListenText = tvListenText;
    this.tvMark = tvMark;
    this.tvNoOfAttachedFileLayout = tvNoOfAttachedFileLayout;
    this.tvNoOfAttachedJingleFileLayout = tvNoOfAttachedJingleFileLayout;
    this.tvNoOfAttachedVideoFileLayout = tvNoOfAttachedVideoFileLayout;
    this.tvOr = tvOr;
    this.tvRecordText = tvRecordText;
    this.tvRecordText1 = tvRecordText1;
    this.tvSubmit = tvSubmit;
    this.tvUploadPic = tvUploadPic;
    this.tvUploadWriting = tvUploadWriting;
    this.tvUploadWriting1 = tvUploadWriting1;
    this.tvUploadWritingFromGallery = tvUploadWritingFromGallery;
    this.tvVideoAttachedFile = tvVideoAttachedFile;
    this.videoLayout = videoLayout;
  }

  /**
   * This is a covariant override: it returns the concrete RelativeLayout type where ViewBinding
   * declares View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attachment. Layout params from the root's XML are
   * not turned into params for any container, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityWritingExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // It delegates with a null parent and false, which keeps the two-argument path off the
    // parent.addView call.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly. When it is false, a parent may still be given so the root's layout params are
   * generated for that container type.
   */
  @NonNull
  public static ActivityWritingExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of parent. bind needs that root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_writing_exercise, parent, false);
    if (attachToParent) {
      // addView with one argument appends the root after the parent's existing children, keeping
      // the layout params set during inflation.
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * bind accepts any view tree whose root is a RelativeLayout and that holds each required id
   * somewhere beneath it, not only a tree built by inflate here. Lookups run in a fixed order and
   * the first null ends the search. With both back_btn and pb absent, for example, the exception
   * names back_btn, because actionbar, answerLayoutoption and audioRecordVisibility succeed and
   * back_btn is checked next.
   */
  @NonNull
  public static ActivityWritingExerciseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets a failed lookup leave with break missingId and reach the throw after
    // the block. The success path returns from inside the block, so code after it runs only on
    // failure.
    missingId: {
      id = R.id.actionbar;
      // findViewById searches the root and its descendants. Its generic return is cast to the
      // local's declared type, so a view of another type under this id throws ClassCastException
      // instead of reaching the null check.
      RelativeLayout actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.answerLayoutoption;
      LinearLayout answerLayoutoption = rootView.findViewById(id);
      if (answerLayoutoption == null) {
        break missingId;
      }

      id = R.id.audioRecordVisibility;
      LinearLayout audioRecordVisibility = rootView.findViewById(id);
      if (audioRecordVisibility == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_rePlayNew;
      ImageView btnRePlayNew = rootView.findViewById(id);
      if (btnRePlayNew == null) {
        break missingId;
      }

      id = R.id.btn_recordNew;
      ImageView btnRecordNew = rootView.findViewById(id);
      if (btnRecordNew == null) {
        break missingId;
      }

      id = R.id.captureExtraDetailLL;
      LinearLayout captureExtraDetailLL = rootView.findViewById(id);
      if (captureExtraDetailLL == null) {
        break missingId;
      }

      id = R.id.childNameEt;
      EditText childNameEt = rootView.findViewById(id);
      if (childNameEt == null) {
        break missingId;
      }

      id = R.id.childSchoolEt;
      EditText childSchoolEt = rootView.findViewById(id);
      if (childSchoolEt == null) {
        break missingId;
      }

      id = R.id.cityEt;
      EditText cityEt = rootView.findViewById(id);
      if (cityEt == null) {
        break missingId;
      }

      id = R.id.doneLayout;
      LinearLayout doneLayout = rootView.findViewById(id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.edit_essay;
      EditText editEssay = rootView.findViewById(id);
      if (editEssay == null) {
        break missingId;
      }

      id = R.id.editTextWriting;
      EditText editTextWriting = rootView.findViewById(id);
      if (editTextWriting == null) {
        break missingId;
      }

      id = R.id.emailEt;
      EditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.fade_in_image;
      ImageView fadeInImage = rootView.findViewById(id);
      if (fadeInImage == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ib_jingle_record;
      ImageView ibJingleRecord = rootView.findViewById(id);
      if (ibJingleRecord == null) {
        break missingId;
      }

      id = R.id.ib_uploadVideo;
      ImageButton ibUploadVideo = rootView.findViewById(id);
      if (ibUploadVideo == null) {
        break missingId;
      }

      id = R.id.ib_uploadfromStorage;
      ImageButton ibUploadfromStorage = rootView.findViewById(id);
      if (ibUploadfromStorage == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageViewQuestion;
      ImageView imageViewQuestion = rootView.findViewById(id);
      if (imageViewQuestion == null) {
        break missingId;
      }

      id = R.id.iv_file_attached;
      ImageView ivFileAttached = rootView.findViewById(id);
      if (ivFileAttached == null) {
        break missingId;
      }

      id = R.id.iv_jingle_file_attached;
      ImageView ivJingleFileAttached = rootView.findViewById(id);
      if (ivJingleFileAttached == null) {
        break missingId;
      }

      id = R.id.ivPauseButton;
      ImageView ivPauseButton = rootView.findViewById(id);
      if (ivPauseButton == null) {
        break missingId;
      }

      id = R.id.iv_video_file_attached;
      ImageView ivVideoFileAttached = rootView.findViewById(id);
      if (ivVideoFileAttached == null) {
        break missingId;
      }

      id = R.id.jingleLayout;
      LinearLayout jingleLayout = rootView.findViewById(id);
      if (jingleLayout == null) {
        break missingId;
      }

      id = R.id.layout_jignle_record;
      LinearLayout layoutJignleRecord = rootView.findViewById(id);
      if (layoutJignleRecord == null) {
        break missingId;
      }

      // No lookup or null check happens here: the root itself becomes layoutMain. The cast throws
      // ClassCastException if the root is not a RelativeLayout. Because it comes after the earlier
      // lookups, a missing view from actionbar through layout_jignle_record is reported before a
      // wrongly typed root is.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.layoutSubQuestion;
      LinearLayout layoutSubQuestion = rootView.findViewById(id);
      if (layoutSubQuestion == null) {
        break missingId;
      }

      id = R.id.letsGoLayout1;
      LinearLayout letsGoLayout1 = rootView.findViewById(id);
      if (letsGoLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutData;
      LinearLayout linearLayoutData = rootView.findViewById(id);
      if (linearLayoutData == null) {
        break missingId;
      }

      id = R.id.linear_ns;
      LinearLayout linearNs = rootView.findViewById(id);
      if (linearNs == null) {
        break missingId;
      }

      id = R.id.mobileEt;
      EditText mobileEt = rootView.findViewById(id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      LinearLayout nextLayout = rootView.findViewById(id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.parentNameEt;
      EditText parentNameEt = rootView.findViewById(id);
      if (parentNameEt == null) {
        break missingId;
      }

      id = R.id.pauseLayout;
      LinearLayout pauseLayout = rootView.findViewById(id);
      if (pauseLayout == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.previusLayout;
      LinearLayout previusLayout = rootView.findViewById(id);
      if (previusLayout == null) {
        break missingId;
      }

      id = R.id.qustionLayout;
      LinearLayout qustionLayout = rootView.findViewById(id);
      if (qustionLayout == null) {
        break missingId;
      }

      id = R.id.recycleNewData;
      RelativeLayout recycleNewData = rootView.findViewById(id);
      if (recycleNewData == null) {
        break missingId;
      }

      id = R.id.ripple;
      // The lookup is typed as ShapeRipple, so a plain View or other widget under R.id.ripple
      // fails here with a cast error, not with the missing-view exception.
      ShapeRipple ripple = rootView.findViewById(id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.scroolView;
      ScrollView scroolView = rootView.findViewById(id);
      if (scroolView == null) {
        break missingId;
      }

      id = R.id.textViewContent1;
      TextView textViewContent1 = rootView.findViewById(id);
      if (textViewContent1 == null) {
        break missingId;
      }

      id = R.id.textViewHeading1;
      TextView textViewHeading1 = rootView.findViewById(id);
      if (textViewHeading1 == null) {
        break missingId;
      }

      id = R.id.textViewJingleNoOfImage;
      TextView textViewJingleNoOfImage = rootView.findViewById(id);
      if (textViewJingleNoOfImage == null) {
        break missingId;
      }

      id = R.id.textViewLetsGo1;
      TextView textViewLetsGo1 = rootView.findViewById(id);
      if (textViewLetsGo1 == null) {
        break missingId;
      }

      id = R.id.textViewNext;
      TextView textViewNext = rootView.findViewById(id);
      if (textViewNext == null) {
        break missingId;
      }

      id = R.id.textViewNoOfImage;
      TextView textViewNoOfImage = rootView.findViewById(id);
      if (textViewNoOfImage == null) {
        break missingId;
      }

      id = R.id.textViewParentQuestion;
      TextView textViewParentQuestion = rootView.findViewById(id);
      if (textViewParentQuestion == null) {
        break missingId;
      }

      id = R.id.textViewTypeEssay;
      TextView textViewTypeEssay = rootView.findViewById(id);
      if (textViewTypeEssay == null) {
        break missingId;
      }

      id = R.id.textViewprevious;
      TextView textViewprevious = rootView.findViewById(id);
      if (textViewprevious == null) {
        break missingId;
      }

      id = R.id.textViewquestion;
      TextView textViewquestion = rootView.findViewById(id);
      if (textViewquestion == null) {
        break missingId;
      }

      id = R.id.textViewquestionAfterInbox;
      TextView textViewquestionAfterInbox = rootView.findViewById(id);
      if (textViewquestionAfterInbox == null) {
        break missingId;
      }

      id = R.id.textViewquestionInbox;
      TextView textViewquestionInbox = rootView.findViewById(id);
      if (textViewquestionInbox == null) {
        break missingId;
      }

      id = R.id.textViewquestionNo;
      TextView textViewquestionNo = rootView.findViewById(id);
      if (textViewquestionNo == null) {
        break missingId;
      }

      id = R.id.textviewCounter;
      TextView textviewCounter = rootView.findViewById(id);
      if (textviewCounter == null) {
        break missingId;
      }

      id = R.id.tvActivityLable;
      TextView tvActivityLable = rootView.findViewById(id);
      if (tvActivityLable == null) {
        break missingId;
      }

      id = R.id.tv_attachFromStorage;
      TextView tvAttachFromStorage = rootView.findViewById(id);
      if (tvAttachFromStorage == null) {
        break missingId;
      }

      id = R.id.tv_attachVideoFromStorage;
      TextView tvAttachVideoFromStorage = rootView.findViewById(id);
      if (tvAttachVideoFromStorage == null) {
        break missingId;
      }

      id = R.id.tv_attachedFile;
      TextView tvAttachedFile = rootView.findViewById(id);
      if (tvAttachedFile == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDoneButton;
      TextView tvDoneButton = rootView.findViewById(id);
      if (tvDoneButton == null) {
        break missingId;
      }

      id = R.id.tv_jingleAttachedFile;
      TextView tvJingleAttachedFile = rootView.findViewById(id);
      if (tvJingleAttachedFile == null) {
        break missingId;
      }

      id = R.id.tv_jingle_or;
      TextView tvJingleOr = rootView.findViewById(id);
      if (tvJingleOr == null) {
        break missingId;
      }

      id = R.id.tvListenText;
      TextView tvListenText = rootView.findViewById(id);
      if (tvListenText == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_noOfAttachedFileLayout;
      LinearLayout tvNoOfAttachedFileLayout = rootView.findViewById(id);
      if (tvNoOfAttachedFileLayout == null) {
        break missingId;
      }

      id = R.id.tv_noOfAttachedJingleFileLayout;
      LinearLayout tvNoOfAttachedJingleFileLayout = rootView.findViewById(id);
      if (tvNoOfAttachedJingleFileLayout == null) {
        break missingId;
      }

      id = R.id.tv_noOfAttachedVideoFileLayout;
      LinearLayout tvNoOfAttachedVideoFileLayout = rootView.findViewById(id);
      if (tvNoOfAttachedVideoFileLayout == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_record_text;
      TextView tvRecordText = rootView.findViewById(id);
      if (tvRecordText == null) {
        break missingId;
      }

      // R.id.tvRecordText feeds the local tvRecordText1, while R.id.tv_record_text just above fed
      // tvRecordText. Both must exist, and a missing tv_record_text is reported first.
      id = R.id.tvRecordText;
      TextView tvRecordText1 = rootView.findViewById(id);
      if (tvRecordText1 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_uploadPic;
      TextView tvUploadPic = rootView.findViewById(id);
      if (tvUploadPic == null) {
        break missingId;
      }

      // This id carries a tv_ prefix but is looked up as an ImageButton, as is
      // tv_uploadWritingFromGallery below.
      id = R.id.tv_uploadWriting;
      ImageButton tvUploadWriting = rootView.findViewById(id);
      if (tvUploadWriting == null) {
        break missingId;
      }

      id = R.id.tv_uploadWriting1;
      TextView tvUploadWriting1 = rootView.findViewById(id);
      if (tvUploadWriting1 == null) {
        break missingId;
      }

      id = R.id.tv_uploadWritingFromGallery;
      ImageButton tvUploadWritingFromGallery = rootView.findViewById(id);
      if (tvUploadWritingFromGallery == null) {
        break missingId;
      }

      id = R.id.tv_VideoAttachedFile;
      TextView tvVideoAttachedFile = rootView.findViewById(id);
      if (tvVideoAttachedFile == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local is non-null, so the constructor call
      // below cannot receive a missing view.
      id = R.id.videoLayout;
      LinearLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root is passed twice, cast once for rootView and again, through layoutMain, for the
      // field of that name. The argument order must match the constructor's parameter list
      // exactly.
      return new ActivityWritingExerciseBinding((RelativeLayout) rootView, actionbar,
          answerLayoutoption, audioRecordVisibility, backBtn, btnRePlayNew, btnRecordNew,
          captureExtraDetailLL, childNameEt, childSchoolEt, cityEt, doneLayout, editEssay,
          editTextWriting, emailEt, fadeInImage, header, ibJingleRecord, ibUploadVideo,
          ibUploadfromStorage, imageLayout, imageViewQuestion, ivFileAttached, ivJingleFileAttached,
          ivPauseButton, ivVideoFileAttached, jingleLayout, layoutJignleRecord, layoutMain,
          layoutSubQuestion, letsGoLayout1, linearLayoutData, linearNs, mobileEt, nextLayout,
          parentNameEt, pauseLayout, pb, previusLayout, qustionLayout, recycleNewData, ripple,
          scroolView, textViewContent1, textViewHeading1, textViewJingleNoOfImage,
          textViewLetsGo1, textViewNext, textViewNoOfImage, textViewParentQuestion,
          textViewTypeEssay, textViewprevious, textViewquestion, textViewquestionAfterInbox,
          textViewquestionInbox, textViewquestionNo, textviewCounter, tvActivityLable,
          tvAttachFromStorage, tvAttachVideoFromStorage, tvAttachedFile, tvCount, tvDoneButton,
          tvJingleAttachedFile, tvJingleOr, tvListenText, tvMark, tvNoOfAttachedFileLayout,
          tvNoOfAttachedJingleFileLayout, tvNoOfAttachedVideoFileLayout, tvOr, tvRecordText,
          tvRecordText1, tvSubmit, tvUploadPic, tvUploadWriting, tvUploadWriting1,
          tvUploadWritingFromGallery, tvVideoAttachedFile, videoLayout);
    }
    // This is reached only through a break, so id holds the resource id of the lookup that failed.
    // getResourceName gives the full "package:type/name" form, for example
    // "com.PelmeLix.ZamitOne:id/pb" when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with a null field, is what lets each public
    // field carry @NonNull. The message is the fixed prefix followed by the resolved resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
