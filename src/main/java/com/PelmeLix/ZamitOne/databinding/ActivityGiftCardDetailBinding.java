/*
 * Gives typed access to the activity_gift_card_detail layout. inflate creates the tree and passes
 * it to bind, which searches twenty-seven child views by id in a fixed order and stops at the
 * first one missing. One of them, headerlayout, is not kept as a View: bind wraps it with
 * AccountHeaderLayoutBinding.bind, so its children are reached through a nested holder. Only after
 * all lookups succeed does the private constructor store everything, with the LinearLayout root,
 * in final fields.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityGiftCardDetailBinding implements ViewBinding {
  /**
   * Kept as LinearLayout so getRoot returns the concrete type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Quantitylayout;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final View amountViewLine;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CheckBox chkGiftCard;

  @NonNull
  public final CheckBox chkTermCondition;

  @NonNull
  public final EditText editQuery;

  /**
   * Declared as TextView, so any TextView subclass under R.id.etAmount is accepted; etQuantity is
   * typed the same way, unlike etFrom and etSendTo, which must be EditText.
   */
  @NonNull
  public final TextView etAmount;

  @NonNull
  public final EditText etFrom;

  @NonNull
  public final TextView etQuantity;

  @NonNull
  public final EditText etSendTo;

  /**
   * A nested binding whose root is the view found under R.id.headerlayout, not that view itself.
   */
  @NonNull
  public final AccountHeaderLayoutBinding headerlayout;

  @NonNull
  public final ImageView imageViewAmount;

  @NonNull
  public final ImageView imageViewQuantity;

  @NonNull
  public final LinearLayout linearVisibleLayout;

  @NonNull
  public final View quantityViewLine;

  @NonNull
  public final ScrollView scollViewMain;

  @NonNull
  public final TextView textPayableTotal;

  @NonNull
  public final TextView textTotalDiscount;

  @NonNull
  public final TextView totalDiscount;

  @NonNull
  public final TextView totalPayable;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGiftCard;

  @NonNull
  public final TextView tvGiftCardChk;

  @NonNull
  public final TextView tvTermCondition;

  @NonNull
  public final View viewPay;

  /**
   * Private, so a holder is only built by bind once every view, the nested header included, has
   * been found.
   */
  private ActivityGiftCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Quantitylayout, @NonNull LinearLayout amountLayout,
      @NonNull View amountViewLine, @NonNull CardView cardMain, @NonNull CheckBox chkGiftCard,
      @NonNull CheckBox chkTermCondition, @NonNull EditText editQuery, @NonNull TextView etAmount,
      @NonNull EditText etFrom, @NonNull TextView etQuantity, @NonNull EditText etSendTo,
      @NonNull AccountHeaderLayoutBinding headerlayout, @NonNull ImageView imageViewAmount,
      @NonNull ImageView imageViewQuantity, @NonNull LinearLayout linearVisibleLayout,
      @NonNull View quantityViewLine, @NonNull ScrollView scollViewMain,
      @NonNull TextView textPayableTotal, @NonNull TextView textTotalDiscount,
      @NonNull TextView totalDiscount, @NonNull TextView totalPayable, @NonNull TextView tvCount,
      @NonNull TextView tvFinish, @NonNull TextView tvGiftCard, @NonNull TextView tvGiftCardChk,
      @NonNull TextView tvTermCondition, @NonNull View viewPay) {
    this.rootView = rootView;
    this.Quantitylayout = Quantitylayout;
    this.amountLayout = amountLayout;
    this.amountViewLine = amountViewLine;
    this.cardMain = cardMain;
    this.chkGiftCard = chkGiftCard;
    this.chkTermCondition = chkTermCondition;
    this.editQuery = editQuery;
    this.etAmount = etAmount;
    this.etFrom = etFrom;
    this.etQuantity = etQuantity;
    this.etSendTo = etSendTo;
    this.headerlayout = headerlayout;
    this.imageViewAmount = imageViewAmount;
    this.imageViewQuantity = imageViewQuantity;
    this.linearVisibleLayout = linearVisibleLayout;
    this.quantityViewLine = quantityViewLine;
    this.scollViewMain = scollViewMain;
    this.textPayableTotal = textPayableTotal;
    this.textTotalDiscount = textTotalDiscount;
    this.totalDiscount = totalDiscount;
    this.totalPayable = totalPayable;
    this.tvCount = tvCount;
    this.tvFinish = tvFinish;
    this.tvGiftCard = tvGiftCard;
    this.tvGiftCardChk = tvGiftCardChk;
    this.tvTermCondition = tvTermCondition;
    this.viewPay = viewPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the addView below controls attaching; addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break lands after this block with id set to the lookup that failed; for example, if
    // amountLayout is absent, Quantitylayout has already matched, id is R.id.amountLayout and the
    // remaining views are not searched.
    missingId: {
      id = R.id.Quantitylayout;
      // findViewById searches all descendants of the root and casts to the variable's type, so a
      // view of another class under this id raises ClassCastException instead of returning null.
      LinearLayout Quantitylayout = rootView.findViewById(id);
      if (Quantitylayout == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      LinearLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountViewLine;
      View amountViewLine = rootView.findViewById(id);
      if (amountViewLine == null) {
        break missingId;
      }

      id = R.id.cardMain;
      // CardView is the androidx class, so the layout element under cardMain must be of that class
      // for the cast to hold.
      CardView cardMain = rootView.findViewById(id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.chkGiftCard;
      CheckBox chkGiftCard = rootView.findViewById(id);
      if (chkGiftCard == null) {
        break missingId;
      }

      id = R.id.chkTermCondition;
      CheckBox chkTermCondition = rootView.findViewById(id);
      if (chkTermCondition == null) {
        break missingId;
      }

      // Field names follow their ids with underscores dropped and the next letter capitalised, as
      // edit_query becomes editQuery and scollView_main becomes scollViewMain.
      id = R.id.edit_query;
      EditText editQuery = rootView.findViewById(id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextView etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etFrom;
      EditText etFrom = rootView.findViewById(id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.etQuantity;
      TextView etQuantity = rootView.findViewById(id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.etSendTo;
      EditText etSendTo = rootView.findViewById(id);
      if (etSendTo == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      // Searched as plain View, so any view class under R.id.headerlayout passes this step; the
      // null check has to come before the view is handed to the nested bind.
      View headerlayout = rootView.findViewById(id);
      if (headerlayout == null) {
        break missingId;
      }
      // Any exception from AccountHeaderLayoutBinding.bind leaves this method directly, since only
      // null lookups take the labeled break; the nested holder replaces the raw view in the
      // constructor call.
      AccountHeaderLayoutBinding binding_headerlayout = AccountHeaderLayoutBinding.bind(headerlayout);

      id = R.id.imageViewAmount;
      ImageView imageViewAmount = rootView.findViewById(id);
      if (imageViewAmount == null) {
        break missingId;
      }

      id = R.id.imageViewQuantity;
      ImageView imageViewQuantity = rootView.findViewById(id);
      if (imageViewQuantity == null) {
        break missingId;
      }

      id = R.id.linearVisibleLayout;
      LinearLayout linearVisibleLayout = rootView.findViewById(id);
      if (linearVisibleLayout == null) {
        break missingId;
      }

      id = R.id.quantityViewLine;
      View quantityViewLine = rootView.findViewById(id);
      if (quantityViewLine == null) {
        break missingId;
      }

      id = R.id.scollView_main;
      ScrollView scollViewMain = rootView.findViewById(id);
      if (scollViewMain == null) {
        break missingId;
      }

      id = R.id.textPayableTotal;
      TextView textPayableTotal = rootView.findViewById(id);
      if (textPayableTotal == null) {
        break missingId;
      }

      id = R.id.textTotalDiscount;
      TextView textTotalDiscount = rootView.findViewById(id);
      if (textTotalDiscount == null) {
        break missingId;
      }

      id = R.id.totalDiscount;
      TextView totalDiscount = rootView.findViewById(id);
      if (totalDiscount == null) {
        break missingId;
      }

      id = R.id.totalPayable;
      TextView totalPayable = rootView.findViewById(id);
      if (totalPayable == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvGiftCard;
      TextView tvGiftCard = rootView.findViewById(id);
      if (tvGiftCard == null) {
        break missingId;
      }

      id = R.id.tvGiftCardChk;
      TextView tvGiftCardChk = rootView.findViewById(id);
      if (tvGiftCardChk == null) {
        break missingId;
      }

      id = R.id.tvTermCondition;
      TextView tvTermCondition = rootView.findViewById(id);
      if (tvTermCondition == null) {
        break missingId;
      }

      id = R.id.viewPay;
      View viewPay = rootView.findViewById(id);
      if (viewPay == null) {
        break missingId;
      }

      // Reached only with all twenty-seven lookups non-null; the root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityGiftCardDetailBinding((LinearLayout) rootView, Quantitylayout, amountLayout,
          amountViewLine, cardMain, chkGiftCard, chkTermCondition, editQuery, etAmount, etFrom,
          etQuantity, etSendTo, binding_headerlayout, imageViewAmount, imageViewQuantity,
          linearVisibleLayout, quantityViewLine, scollViewMain, textPayableTotal, textTotalDiscount,
          totalDiscount, totalPayable, tvCount, tvFinish, tvGiftCard, tvGiftCardChk, tvTermCondition,
          viewPay);
    }
    // id still holds the last id searched, so the message carries the full package:type/entry name
    // of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports a layout missing any of these views at bind time, not as a null later
    // on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
