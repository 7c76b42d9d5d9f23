/*
 * Binds the views of the fragment_test_your_english layout to typed final fields, so callers can
 * skip repeated findViewById calls. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each id in a fixed order and stops at the first required view that is
 * absent, throwing an exception that names it; when every view is present it hands them all to the
 * private constructor. The layout root must be a RelativeLayout, and it is stored both as the root
 * and as layoutMain. Only layoutProgressContainer may be null after binding, and no field changes
 * once the object exists.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.Activity.CircleProgressBar;
import com.PelmeLix.ZamitOne.App.FooRecyclerView;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.HorizontalFlowLayout;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandardQuestion;

/**
 * Implements the ViewBinding contract, whose single method is getRoot. The object holds references
 * and nothing else: the views belong to the inflated tree, and callers read and change them
 * directly through the public final fields.
 */
public final class FragmentTestYourEnglishBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind stores the same object here and in
   * layoutMain, so both names refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from id Frame_Layout_child, and its siblings from Frame_Layout_child1 and
   * Frame_Layout_child2. Field names do not always match id spellings, so bind is where each name
   * is tied to its id.
   */
  @NonNull
  public final FrameLayout FrameLayoutChild;

  @NonNull
  public final FrameLayout FrameLayoutChild1;

  @NonNull
  public final FrameLayout FrameLayoutChild2;

  @NonNull
  public final LinearLayout answerLayoutoption;

  @NonNull
  public final ImageView arrowdown;

  @NonNull
  public final ProgressBar audioProgress;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final LinearLayout buttomLayout;

  /**
   * Declared as the app's own view class. The view with this id in the layout must be that class
   * or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final EditText etCheck;

  @NonNull
  public final FrameLayout framLayoutImage;

  @NonNull
  public final FrameLayout framelayoutMedia;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final ImageView imageViewQuestion;

  @NonNull
  public final FrameLayout lauoitContainer;

  /**
   * HorizontalFlowLayout comes from the app's Util package. It follows the same type rule as other
   * custom views: a plain layout under id lay_edit_text1 would fail the cast in bind.
   */
  @NonNull
  public final HorizontalFlowLayout layEditText1;

  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final LinearLayout layoutExpand1;

  @NonNull
  public final LinearLayout layoutFillingFromlist;

  @NonNull
  public final LinearLayout layoutHorizontalContainer;

  @NonNull
  public final LinearLayout layoutHorizontalContainerDrag;

  /**
   * Not found by id. bind casts the root itself, so this field and rootView are always the same
   * instance.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * The only field that is nullable. bind does not null-check its lookup, so a layout without this
   * id still binds. Every use of the field must test for null first.
   */
  @Nullable
  public final LinearLayout layoutProgressContainer;

  @NonNull
  public final LinearLayout layoutQuestionHeading;

  @NonNull
  public final LinearLayout layoutSelectOneFromlist;

  @NonNull
  public final LinearLayout layoutShowQuestion;

  @NonNull
  public final LinearLayout layoutSpace;

  @NonNull
  public final LinearLayout layoutSubQuestion;

  @NonNull
  public final LinearLayout layoutVideoContainer;

  @NonNull
  public final LinearLayout linearButtom;

  /**
   * Bound from id mcq_video_view. Its type is the app's video player class, so the view in the
   * layout must be that player or a subclass of it.
   */
  @NonNull
  public final JZVideoPlayerStandardQuestion mcqVideoView;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final LinearLayout previusLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout progressLayoutImage;

  @NonNull
  public final LinearLayout qustionLayout;

  @NonNull
  public final LinearLayout qustionLayoutWithBOX;

  /**
   * Both recycler fields use the app's FooRecyclerView type, bound from
   * recycler_palcement_question and recycler_question.
   */
  @NonNull
  public final FooRecyclerView recyclerPalcementQuestion;

  @NonNull
  public final FooRecyclerView recyclerQuestion;

  @NonNull
  public final ScrollView scrollViewOption;

  @NonNull
  public final ScrollView scrollViewOption1;

  @NonNull
  public final ScrollView scroolView;

  /**
   * The separators and view lines are typed as plain View. Any view class under these ids
   * satisfies the cast, so only their presence is checked.
   */
  @NonNull
  public final View separator2;

  @NonNull
  public final View separator21;

  @NonNull
  public final View separator3;

  @NonNull
  public final LinearLayout textCoutlayout;

  @NonNull
  public final TextView textViewExpand;

  @NonNull
  public final TextView textViewExpand1;

  @NonNull
  public final TextView textViewParentQuestion;

  @NonNull
  public final TextView textViewquestion;

  @NonNull
  public final TextView textViewquestionNo;

  @NonNull
  public final TextView textviewCounter;

  @NonNull
  public final TextView textviewLestenAudio;

  @NonNull
  public final TextView textviewShowQuestion;

  @NonNull
  public final TextView textviewplayStatus;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleClose;

  @NonNull
  public final TextView tvTitleClose1;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads, which
   * means the required-view checks have always run first. The parameter order must match the
   * argument list in bind exactly. Views of the same type sit next to each other, so a swap would
   * still compile but bind the wrong views.
   */
  private FragmentTestYourEnglishBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FrameLayoutChild, @NonNull FrameLayout FrameLayoutChild1,
      @NonNull FrameLayout FrameLayoutChild2, @NonNull LinearLayout answerLayoutoption,
      @NonNull ImageView arrowdown, @NonNull ProgressBar audioProgress, @NonNull Button btnPlay,
      @NonNull LinearLayout buttomLayout, @NonNull CircleProgressBar circleProgressBar,
      @NonNull EditText etCheck, @NonNull FrameLayout framLayoutImage,
      @NonNull FrameLayout framelayoutMedia, @NonNull LinearLayout header,
      @NonNull ProgressBar imageProgress, @NonNull ImageView imageViewQuestion,
      @NonNull FrameLayout lauoitContainer, @NonNull HorizontalFlowLayout layEditText1,
      @NonNull LinearLayout layoutExpand, @NonNull LinearLayout layoutExpand1,
      @NonNull LinearLayout layoutFillingFromlist, @NonNull LinearLayout layoutHorizontalContainer,
      @NonNull LinearLayout layoutHorizontalContainerDrag, @NonNull RelativeLayout layoutMain,
      @Nullable LinearLayout layoutProgressContainer, @NonNull LinearLayout layoutQuestionHeading,
      @NonNull LinearLayout layoutSelectOneFromlist, @NonNull LinearLayout layoutShowQuestion,
      @NonNull LinearLayout layoutSpace, @NonNull LinearLayout layoutSubQuestion,
      @NonNull LinearLayout layoutVideoContainer, @NonNull LinearLayout linearButtom,
      @NonNull JZVideoPlayerStandardQuestion mcqVideoView, @NonNull LinearLayout nextLayout,
      @NonNull LinearLayout optionLayout, @NonNull ProgressBar pb,
      @NonNull LinearLayout previusLayout, @NonNull RelativeLayout progressLayout,
      @NonNull RelativeLayout progressLayoutImage, @NonNull LinearLayout qustionLayout,
      @NonNull LinearLayout qustionLayoutWithBOX,
      @NonNull FooRecyclerView recyclerPalcementQuestion,
      @NonNull FooRecyclerView recyclerQuestion, @NonNull ScrollView scrollViewOption,
      @NonNull ScrollView scrollViewOption1, @NonNull ScrollView scroolView,
      @NonNull View separator2, @NonNull View separator21, @NonNull View separator3,
      @NonNull LinearLayout textCoutlayout, @NonNull TextView textViewExpand,
      @NonNull TextView textViewExpand1, @NonNull TextView textViewParentQuestion,
      @NonNull TextView textViewquestion, @NonNull TextView textViewquestionNo,
      @NonNull TextView textviewCounter, @NonNull TextView textviewLestenAudio,
      @NonNull TextView textviewShowQuestion, @NonNull TextView textviewplayStatus,
      @NonNull TextView tvNext, @NonNull TextView tvPrevious, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitleClose, @NonNull TextView tvTitleClose1,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    // Each field is assigned exactly once. Because the fields are final, a binding never points at
    // views from another tree, even after the fragment inflates its layout again into a new
    // binding.
    this.rootView = rootView;
    this.FrameLayoutChild = FrameLayoutChild;
    this.FrameLayoutChild1 = FrameLayoutChild1;
    this.FrameLayoutChild2 = FrameLayoutChild2;
    this.answerLayoutoption = answerLayoutoption;
    this.arrowdown = arrowdown;
    this.audioProgress = audioProgress;
    this.btnPlay = btnPlay;
    this.buttomLayout = buttomLayout;
    this.circleProgressBar = circleProgressBar;
    this.etCheck = etCheck;
    this.framLayoutImage = framLayoutImage;
    this.framelayoutMedia = framelayoutMedia;
    this.header = header;
    this.imageProgress = imageProgress;
    this.imageViewQuestion = imageViewQuestion;
    this.lauoitContainer = lauoitContainer;
    this.layEditText1 = layEditText1;
    this.layoutExpand = layoutExpand;
    this.layoutExpand1 = layoutExpand1;
    this.layoutFillingFromlist = layoutFillingFromlist;
    this.layoutHorizontalContainer = layoutHorizontalContainer;
    this.layoutHorizontalContainerDrag = layoutHorizontalContainerDrag;
    this.layoutMain = layoutMain;
    // Stored without a check. This is the one place a null can reach a field.
    this.layoutProgressContainer = layoutProgressContainer;
    this.layoutQuestionHeading = layoutQuestionHeading;
    this.layoutSelectOneFromlist = layoutSelectOneFromlist;
    this.layoutShowQuestion = layoutShowQuestion;
    this.layoutSpace = layoutSpace;
    this.layoutSubQuestion = layoutSubQuestion;
    this.layoutVideoContainer = layoutVideoContainer;
    this.linearButtom = linearButtom;
    this.mcqVideoView = mcqVideoView;
    this.nextLayout = nextLayout;
    this.optionLayout = optionLayout;
    this.pb = pb;
    this.previusLayout = previusLayout;
    this.progressLayout = progressLayout;
    this.progressLayoutImage = progressLayoutImage;
    this.qustionLayout = qustionLayout;
    this.qustionLayoutWithBOX = qustionLayoutWithBOX;
    this.recyclerPalcementQuestion = recyclerPalcementQuestion;
    this.recyclerQuestion = recyclerQuestion;
    this.scrollViewOption = scrollViewOption;
    this.scrollViewOption1 = scrollViewOption1;
    this.scroolView = scroolView;
    this.separator2 = separator2;
    this.separator21 = separator21;
    this.separator3 = separator3;
    this.textCoutlayout = textCoutlayout;
    this.textViewExpand = textViewExpand;
    this.textViewExpand1 = textViewExpand1;
    this.textViewParentQuestion = textViewParentQuestion;
    this.textViewquestion = textViewquestion;
    this.textViewquestionNo = textViewquestionNo;
    this.textviewCounter = textviewCounter;
    this.textviewLestenAudio = textviewLestenAudio;
    this.textviewShowQuestion = textviewShowQuestion;
    this.textviewplayStatus = textviewplayStatus;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitleClose = tvTitleClose;
    this.tvTitleClose1 = tvTitleClose1;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the View that the
   * ViewBinding interface declares. Callers usually return this from their view-creation step.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * any container. This suits a caller that places the root itself.
   */
  @NonNull
  public static FragmentTestYourEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. attachToParent=true assumes
   * a non-null parent, because parent.addView is called directly.
   */
  @NonNull
  public static FragmentTestYourEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested. With false, LayoutInflater returns the
    // layout's own root rather than the parent, and that root is what bind needs. A non-null
    // parent still supplies the layout params used when the root is inflated.
    View root = inflater.inflate(R.layout.fragment_test_your_english, parent, false);
    // Attaching by hand after inflation gives the same tree as inflating with attachToRoot true,
    // while keeping the root reference in hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so an exception from a missing view leaves the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Takes the root of an already inflated tree, for example one that a fragment inflated itself.
   * findViewById searches the root and its descendants, so a view anywhere in the tree is found.
   * If an id appears more than once, only one match is kept.
   */
  @NonNull
  public static FragmentTestYourEnglishBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labeled block and skips the return, so the code after
    // the block runs only when a required view is missing. The success path returns from inside
    // the block.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so the exception names only the
      // earliest missing id. Any views after it are neither checked nor reported.
      id = R.id.Frame_Layout_child;
      FrameLayout FrameLayoutChild = rootView.findViewById(id);
      if (FrameLayoutChild == null) {
        break missingId;
      }

      id = R.id.Frame_Layout_child1;
      FrameLayout FrameLayoutChild1 = rootView.findViewById(id);
      if (FrameLayoutChild1 == null) {
        break missingId;
      }

      id = R.id.Frame_Layout_child2;
      FrameLayout FrameLayoutChild2 = rootView.findViewById(id);
      if (FrameLayoutChild2 == null) {
        break missingId;
      }

      id = R.id.answerLayoutoption;
      LinearLayout answerLayoutoption = rootView.findViewById(id);
      if (answerLayoutoption == null) {
        break missingId;
      }

      id = R.id.arrowdown;
      ImageView arrowdown = rootView.findViewById(id);
      if (arrowdown == null) {
        break missingId;
      }

      id = R.id.audioProgress;
      ProgressBar audioProgress = rootView.findViewById(id);
      if (audioProgress == null) {
        break missingId;
      }

      // Worked example: if both btn_play and etCheck were missing, btn_play is looked up first. id
      // would still hold R.id.btn_play at the break, so the message names btn_play and says
      // nothing about etCheck.
      id = R.id.btn_play;
      Button btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.buttomLayout;
      LinearLayout buttomLayout = rootView.findViewById(id);
      if (buttomLayout == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      CircleProgressBar circleProgressBar = rootView.findViewById(id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.etCheck;
      EditText etCheck = rootView.findViewById(id);
      if (etCheck == null) {
        break missingId;
      }

      id = R.id.framLayoutImage;
      FrameLayout framLayoutImage = rootView.findViewById(id);
      if (framLayoutImage == null) {
        break missingId;
      }

      id = R.id.framelayoutMedia;
      FrameLayout framelayoutMedia = rootView.findViewById(id);
      if (framelayoutMedia == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      ProgressBar imageProgress = rootView.findViewById(id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.imageViewQuestion;
      ImageView imageViewQuestion = rootView.findViewById(id);
      if (imageViewQuestion == null) {
        break missingId;
      }

      id = R.id.lauoitContainer;
      FrameLayout lauoitContainer = rootView.findViewById(id);
      if (lauoitContainer == null) {
        break missingId;
      }

      id = R.id.lay_edit_text1;
      // The result of findViewById is cast to the declared local type. A view of the wrong class
      // under this id throws ClassCastException here, not the missing-view exception.
      HorizontalFlowLayout layEditText1 = rootView.findViewById(id);
      if (layEditText1 == null) {
        break missingId;
      }

      id = R.id.layoutExpand;
      LinearLayout layoutExpand = rootView.findViewById(id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.layoutExpand1;
      LinearLayout layoutExpand1 = rootView.findViewById(id);
      if (layoutExpand1 == null) {
        break missingId;
      }

      id = R.id.layoutFillingFromlist;
      LinearLayout layoutFillingFromlist = rootView.findViewById(id);
      if (layoutFillingFromlist == null) {
        break missingId;
      }

      id = R.id.layoutHorizontalContainer;
      LinearLayout layoutHorizontalContainer = rootView.findViewById(id);
      if (layoutHorizontalContainer == null) {
        break missingId;
      }

      id = R.id.layoutHorizontalContainerDrag;
      LinearLayout layoutHorizontalContainerDrag = rootView.findViewById(id);
      if (layoutHorizontalContainerDrag == null) {
        break missingId;
      }

      // This cast has no null check because the root is a parameter and never the result of a
      // lookup. If the root is not a RelativeLayout, ClassCastException is thrown here, after all
      // earlier checks have passed.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      // Optional view: not present in every layout variant.
      LinearLayout layoutProgressContainer = rootView.findViewById(R.id.layoutProgressContainer);

      id = R.id.layoutQuestionHeading;
      LinearLayout layoutQuestionHeading = rootView.findViewById(id);
      if (layoutQuestionHeading == null) {
        break missingId;
      }

      id = R.id.layoutSelectOneFromlist;
      LinearLayout layoutSelectOneFromlist = rootView.findViewById(id);
      if (layoutSelectOneFromlist == null) {
        break missingId;
      }

      id = R.id.layoutShowQuestion;
      LinearLayout layoutShowQuestion = rootView.findViewById(id);
      if (layoutShowQuestion == null) {
        break missingId;
      }

      id = R.id.layoutSpace;
      LinearLayout layoutSpace = rootView.findViewById(id);
      if (layoutSpace == null) {
        break missingId;
      }

      id = R.id.layoutSubQuestion;
      LinearLayout layoutSubQuestion = rootView.findViewById(id);
      if (layoutSubQuestion == null) {
        break missingId;
      }

      id = R.id.layoutVideoContainer;
      LinearLayout layoutVideoContainer = rootView.findViewById(id);
      if (layoutVideoContainer == null) {
        break missingId;
      }

      id = R.id.linear_buttom;
      LinearLayout linearButtom = rootView.findViewById(id);
      if (linearButtom == null) {
        break missingId;
      }

      id = R.id.mcq_video_view;
      // Uses the same break pattern as its neighbours. A layout variant without the player cannot
      // be bound, because this view is required.
      JZVideoPlayerStandardQuestion mcqVideoView = rootView.findViewById(id);
      if (mcqVideoView == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      LinearLayout nextLayout = rootView.findViewById(id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      LinearLayout optionLayout = rootView.findViewById(id);
      if (optionLayout == null) {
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

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressLayoutImage;
      RelativeLayout progressLayoutImage = rootView.findViewById(id);
      if (progressLayoutImage == null) {
        break missingId;
      }

      id = R.id.qustionLayout;
      LinearLayout qustionLayout = rootView.findViewById(id);
      if (qustionLayout == null) {
        break missingId;
      }

      id = R.id.qustionLayoutWithBOX;
      LinearLayout qustionLayoutWithBOX = rootView.findViewById(id);
      if (qustionLayoutWithBOX == null) {
        break missingId;
      }

      id = R.id.recycler_palcement_question;
      FooRecyclerView recyclerPalcementQuestion = rootView.findViewById(id);
      if (recyclerPalcementQuestion == null) {
        break missingId;
      }

      id = R.id.recycler_question;
      FooRecyclerView recyclerQuestion = rootView.findViewById(id);
      if (recyclerQuestion == null) {
        break missingId;
      }

      id = R.id.scrollViewOption;
      ScrollView scrollViewOption = rootView.findViewById(id);
      if (scrollViewOption == null) {
        break missingId;
      }

      id = R.id.scrollViewOption1;
      ScrollView scrollViewOption1 = rootView.findViewById(id);
      if (scrollViewOption1 == null) {
        break missingId;
      }

      id = R.id.scroolView;
      ScrollView scroolView = rootView.findViewById(id);
      if (scroolView == null) {
        break missingId;
      }

      id = R.id.separator2;
      // Typed as View, so this check enforces only that the id exists, whatever class the
      // separator is.
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator21;
      View separator21 = rootView.findViewById(id);
      if (separator21 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = rootView.findViewById(id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.textCoutlayout;
      LinearLayout textCoutlayout = rootView.findViewById(id);
      if (textCoutlayout == null) {
        break missingId;
      }

      id = R.id.textViewExpand;
      TextView textViewExpand = rootView.findViewById(id);
      if (textViewExpand == null) {
        break missingId;
      }

      id = R.id.textViewExpand1;
      TextView textViewExpand1 = rootView.findViewById(id);
      if (textViewExpand1 == null) {
        break missingId;
      }

      id = R.id.textViewParentQuestion;
      TextView textViewParentQuestion = rootView.findViewById(id);
      if (textViewParentQuestion == null) {
        break missingId;
      }

      id = R.id.textViewquestion;
      TextView textViewquestion = rootView.findViewById(id);
      if (textViewquestion == null) {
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

      id = R.id.textviewLestenAudio;
      TextView textviewLestenAudio = rootView.findViewById(id);
      if (textviewLestenAudio == null) {
        break missingId;
      }

      id = R.id.textviewShowQuestion;
      TextView textviewShowQuestion = rootView.findViewById(id);
      if (textviewShowQuestion == null) {
        break missingId;
      }

      id = R.id.textviewplay_status;
      TextView textviewplayStatus = rootView.findViewById(id);
      if (textviewplayStatus == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = rootView.findViewById(id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitleClose;
      TextView tvTitleClose = rootView.findViewById(id);
      if (tvTitleClose == null) {
        break missingId;
      }

      id = R.id.tvTitleClose1;
      TextView tvTitleClose1 = rootView.findViewById(id);
      if (tvTitleClose1 == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The root is cast again for the root
      // parameter, and layoutMain passes the same object, so getRoot() == layoutMain holds on
      // every instance.
      return new FragmentTestYourEnglishBinding((RelativeLayout) rootView, FrameLayoutChild,
          FrameLayoutChild1, FrameLayoutChild2, answerLayoutoption, arrowdown, audioProgress,
          btnPlay, buttomLayout, circleProgressBar, etCheck, framLayoutImage, framelayoutMedia,
          header, imageProgress, imageViewQuestion, lauoitContainer, layEditText1, layoutExpand,
          layoutExpand1, layoutFillingFromlist, layoutHorizontalContainer,
          layoutHorizontalContainerDrag, layoutMain, layoutProgressContainer, layoutQuestionHeading,
          layoutSelectOneFromlist, layoutShowQuestion, layoutSpace, layoutSubQuestion,
          layoutVideoContainer, linearButtom, mcqVideoView, nextLayout, optionLayout, pb,
          previusLayout, progressLayout, progressLayoutImage, qustionLayout, qustionLayoutWithBOX,
          recyclerPalcementQuestion, recyclerQuestion, scrollViewOption, scrollViewOption1,
          scroolView, separator2, separator21, separator3, textCoutlayout, textViewExpand,
          textViewExpand1, textViewParentQuestion, textViewquestion, textViewquestionNo,
          textviewCounter, textviewLestenAudio, textviewShowQuestion, textviewplayStatus, tvNext,
          tvPrevious, tvTitle, tvTitle1, tvTitleClose, tvTitleClose1, viewLine1, viewLine2);
    }
    // id holds the last id tried, which is the missing one. getResourceName yields the full
    // package:type/entry form, for example "com.PelmeLix.ZamitOne:id/btn_play" when the play
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message then reads "Missing required view with ID:
    // com.PelmeLix.ZamitOne:id/btn_play". NullPointerException is unchecked, so callers are not
    // forced to handle it. A layout that lacks a required view fails at bind time rather than at
    // first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
