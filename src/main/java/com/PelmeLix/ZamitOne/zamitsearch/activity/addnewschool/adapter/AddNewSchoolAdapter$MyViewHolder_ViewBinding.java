/*
 * Fills the form holder's fields from its inflated row. The constructor looks up each of the
 * twenty-two views by id, casts it to the declared widget type and assigns it, pairing every input
 * with its error label. No listeners are set here; the holder's own constructor attaches its text
 * watchers and the submit click after binding returns. unbind may run only once and nulls every
 * field it assigned.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.addnewschool.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class AddNewSchoolAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddNewSchoolAdapter.MyViewHolder target;

  @UiThread
  public AddNewSchoolAdapter$MyViewHolder_ViewBinding(AddNewSchoolAdapter.MyViewHolder target,
      View source) {
    // The target is kept so unbind can clear the same holder later; a null target there means
    // unbind already ran.
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type throws, and the quoted
    // text names the field in that error. Lookups run in order, so a failure leaves the later
    // fields unset.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tvHead, "field 'tvHead'", AppCompatTextView.class);
    target.btnSaveSubmit = Utils.findRequiredViewAsType(source, R.id.btnSaveSubmit, "field 'btnSaveSubmit'", AppCompatButton.class);
    // Inputs and labels are bound in pairs, the same pairing the holder's validation and watchers
    // rely on when they show or hide the label for a given field.
    target.etSchoolName = Utils.findRequiredViewAsType(source, R.id.etSchoolName, "field 'etSchoolName'", AppCompatEditText.class);
    target.tvErrorSchoolName = Utils.findRequiredViewAsType(source, R.id.tvErrorSchoolName, "field 'tvErrorSchoolName'", AppCompatTextView.class);
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.etCountry, "field 'etCountry'", AppCompatEditText.class);
    target.tvErrorCountry = Utils.findRequiredViewAsType(source, R.id.tvErrorCountry, "field 'tvErrorCountry'", AppCompatTextView.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.etState, "field 'etState'", AppCompatEditText.class);
    target.tvErrorState = Utils.findRequiredViewAsType(source, R.id.tvErrorState, "field 'tvErrorState'", AppCompatTextView.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity, "field 'etCity'", AppCompatEditText.class);
    target.tvErrorCity = Utils.findRequiredViewAsType(source, R.id.tvErrorCity, "field 'tvErrorCity'", AppCompatTextView.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.etArea, "field 'etArea'", AppCompatEditText.class);
    target.tvErrorArea = Utils.findRequiredViewAsType(source, R.id.tvErrorArea, "field 'tvErrorArea'", AppCompatTextView.class);
    // The contact, email, address and pin code labels are bound here too, although the holder's
    // watcher and validation only toggle labels for the first five inputs.
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.etContactNumber, "field 'etContactNumber'", AppCompatEditText.class);
    target.tvErrorContactNumber = Utils.findRequiredViewAsType(source, R.id.tvErrorContactNumber, "field 'tvErrorContactNumber'", AppCompatTextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", AppCompatEditText.class);
    target.tvErrorEmail = Utils.findRequiredViewAsType(source, R.id.tvErrorEmail, "field 'tvErrorEmail'", AppCompatTextView.class);
    target.etAddress1 = Utils.findRequiredViewAsType(source, R.id.etAddress1, "field 'etAddress1'", AppCompatEditText.class);
    target.tvErrorAddress1 = Utils.findRequiredViewAsType(source, R.id.tvErrorAddress1, "field 'tvErrorAddress1'", AppCompatTextView.class);
    target.etAddress2 = Utils.findRequiredViewAsType(source, R.id.etAddress2, "field 'etAddress2'", AppCompatEditText.class);
    target.tvErrorAddress2 = Utils.findRequiredViewAsType(source, R.id.tvErrorAddress2, "field 'tvErrorAddress2'", AppCompatTextView.class);
    target.etPinCode = Utils.findRequiredViewAsType(source, R.id.etPinCode, "field 'etPinCode'", AppCompatEditText.class);
    target.tvErrorPinCode = Utils.findRequiredViewAsType(source, R.id.tvErrorPinCode, "field 'tvErrorPinCode'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewSchoolAdapter.MyViewHolder target = this.target;
    // A second call throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the holder no longer refers to views from a discarded row.
    target.tvHead = null;
    target.btnSaveSubmit = null;
    target.etSchoolName = null;
    target.tvErrorSchoolName = null;
    target.etCountry = null;
    target.tvErrorCountry = null;
    target.etState = null;
    target.tvErrorState = null;
    target.etCity = null;
    target.tvErrorCity = null;
    target.etArea = null;
    target.tvErrorArea = null;
    target.etContactNumber = null;
    target.tvErrorContactNumber = null;
    target.etEmail = null;
    target.tvErrorEmail = null;
    target.etAddress1 = null;
    target.tvErrorAddress1 = null;
    target.etAddress2 = null;
    target.tvErrorAddress2 = null;
    target.etPinCode = null;
    target.tvErrorPinCode = null;
  }
}
