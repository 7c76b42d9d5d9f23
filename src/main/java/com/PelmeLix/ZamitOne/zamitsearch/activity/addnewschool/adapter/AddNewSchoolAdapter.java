/*
 * Shows the new-listing form as the only row of a RecyclerView and validates it. Each MyViewHolder
 * binds the form views, registers itself as a text watcher on all ten inputs and wires the submit
 * button. That button calls the activity's onSuccess only when checkValidation passes. Error
 * labels for school name, country, state, city and area are shown by validation and by the watcher
 * when a field is left empty, and hidden as the user types. The adapter keeps the last holder it
 * created in a field so the activity's reset action can reach clearTextItems; before any holder
 * exists, reset does nothing.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.addnewschool.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.addnewschool.AddNewSchoolInterface;
import com.PelmeLix.ZamitOne.zamitsearch.activity.addnewschool.AddNewSchoolPresenter;
import com.PelmeLix.ZamitOne.zamitsearch.utils.Utils;

public class AddNewSchoolAdapter extends RecyclerView.Adapter<AddNewSchoolAdapter.MyViewHolder> {
    /**
     * Used for inflating the row and, through the holder, as the presenter's context.
     */
    Activity mContext;
    AddNewSchoolPresenter addNewSchoolPresenter;
    AddNewSchoolInterface addNewSchoolInterface;
    /**
     * Set in onCreateViewHolder and read by clearTextItems; it holds only the most recently
     * created holder.
     */
    MyViewHolder myViewHolder;

    public AddNewSchoolAdapter(Activity mContext, AddNewSchoolInterface addNewSchoolInterface) {
        this.mContext = mContext;
        this.addNewSchoolInterface = addNewSchoolInterface;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView, which
        // requires doing that itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_new_school, viewGroup, false);
        myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    /**
     * Nothing is copied in per position; the form's text is held only by its input views.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

    }

    /**
     * Empties every input and then hides the five required-field labels. Order matters here:
     * setText("") fires this holder's afterTextChanged, which shows a field's label when its text
     * becomes empty, so hiding the labels last leaves the form with no error showing.
     */
    public void clearTextItems() {
        if (myViewHolder != null) {
            myViewHolder.etAddress1.setText("");
            // Turning focusability off drops focus from the field if it had it. Enabling focus in
            // touch mode also makes the view focusable again, so a later tap can focus it for
            // typing.
            myViewHolder.etAddress1.setFocusable(false);
            myViewHolder.etAddress1.setFocusableInTouchMode(true);
            myViewHolder.etAddress2.setText("");
            myViewHolder.etAddress2.setFocusable(false);
            myViewHolder.etAddress2.setFocusableInTouchMode(true);
            myViewHolder.etArea.setText("");
            myViewHolder.etArea.setFocusable(false);
            myViewHolder.etArea.setFocusableInTouchMode(true);
            myViewHolder.etCity.setText("");
            myViewHolder.etCity.setFocusable(false);
            myViewHolder.etCity.setFocusableInTouchMode(true);
            myViewHolder.etContactNumber.setText("");
            myViewHolder.etContactNumber.setFocusable(false);
            myViewHolder.etContactNumber.setFocusableInTouchMode(true);
            myViewHolder.etCountry.setText("");
            myViewHolder.etCountry.setFocusable(false);
            myViewHolder.etCountry.setFocusableInTouchMode(true);
            myViewHolder.etEmail.setText("");
            myViewHolder.etEmail.setFocusable(false);
            myViewHolder.etEmail.setFocusableInTouchMode(true);
            myViewHolder.etPinCode.setText("");
            myViewHolder.etPinCode.setFocusable(false);
            myViewHolder.etPinCode.setFocusableInTouchMode(true);
            myViewHolder.etSchoolName.setText("");
            myViewHolder.etSchoolName.setFocusable(false);
            myViewHolder.etSchoolName.setFocusableInTouchMode(true);
            myViewHolder.etState.setText("");
            myViewHolder.etState.setFocusable(false);
            myViewHolder.etState.setFocusableInTouchMode(true);
            myViewHolder.etPinCode.setText("");
            myViewHolder.etPinCode.setFocusable(false);
            myViewHolder.etPinCode.setFocusableInTouchMode(true);


            myViewHolder.tvErrorSchoolName.setVisibility(View.GONE);
            myViewHolder.tvErrorCountry.setVisibility(View.GONE);
            myViewHolder.tvErrorState.setVisibility(View.GONE);
            myViewHolder.tvErrorCity.setVisibility(View.GONE);
            myViewHolder.tvErrorArea.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, the form itself.
        return 1;
    }

    /**
     * Acts as the single TextWatcher for all ten inputs, so its callbacks must work out which
     * field changed from the text they receive.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
        @BindView(R.id.tvHead)
        AppCompatTextView tvHead;
        @BindView(R.id.btnSaveSubmit)
        AppCompatButton btnSaveSubmit;
        @BindView(R.id.etSchoolName)
        AppCompatEditText etSchoolName;
        @BindView(R.id.tvErrorSchoolName)
        AppCompatTextView tvErrorSchoolName;
        @BindView(R.id.etCountry)
        AppCompatEditText etCountry;
        @BindView(R.id.tvErrorCountry)
        AppCompatTextView tvErrorCountry;
        @BindView(R.id.etState)
        AppCompatEditText etState;
        @BindView(R.id.tvErrorState)
        AppCompatTextView tvErrorState;
        @BindView(R.id.etCity)
        AppCompatEditText etCity;
        @BindView(R.id.tvErrorCity)
        AppCompatTextView tvErrorCity;
        @BindView(R.id.etArea)
        AppCompatEditText etArea;
        @BindView(R.id.tvErrorArea)
        AppCompatTextView tvErrorArea;
        @BindView(R.id.etContactNumber)
        AppCompatEditText etContactNumber;
        @BindView(R.id.tvErrorContactNumber)
        AppCompatTextView tvErrorContactNumber;
        @BindView(R.id.etEmail)
        AppCompatEditText etEmail;
        @BindView(R.id.tvErrorEmail)
        AppCompatTextView tvErrorEmail;
        @BindView(R.id.etAddress1)
        AppCompatEditText etAddress1;
        @BindView(R.id.tvErrorAddress1)
        AppCompatTextView tvErrorAddress1;
        @BindView(R.id.etAddress2)
        AppCompatEditText etAddress2;
        @BindView(R.id.tvErrorAddress2)
        AppCompatTextView tvErrorAddress2;
        @BindView(R.id.etPinCode)
        AppCompatEditText etPinCode;
        @BindView(R.id.tvErrorPinCode)
        AppCompatTextView tvErrorPinCode;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The presenter is stored on the adapter and built from the adapter's activity and
            // callback; each new holder replaces it.
            addNewSchoolPresenter = new AddNewSchoolPresenter(mContext, addNewSchoolInterface);
            etSchoolName.addTextChangedListener(this);
            etCountry.addTextChangedListener(this);
            etState.addTextChangedListener(this);
            etCity.addTextChangedListener(this);
            etArea.addTextChangedListener(this);
            etContactNumber.addTextChangedListener(this);
            etEmail.addTextChangedListener(this);
            etAddress1.addTextChangedListener(this);
            etAddress2.addTextChangedListener(this);
            etPinCode.addTextChangedListener(this);
            // Submission goes no further than the callback: with all required fields filled,
            // onSuccess runs in the activity, which shows a toast and opens the school list.
            btnSaveSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkValidation()) {
                        addNewSchoolInterface.onSuccess();
                    }
                }
            });
        }

        /**
         * Checks school name, country, state, city and area in that order and stops at the first
         * one Utils.isEmpty reports empty, showing its label and moving focus there. For example,
         * with name and country filled and state empty, the state label appears, state takes
         * focus, false is returned, and city and area are not checked. Contact, email, address and
         * pin code are never checked, so they may be left blank.
         */
        boolean checkValidation() {
            if (Utils.isEmpty(etSchoolName)) {
                // Focus is cleared before it is requested, so the request starts from an unfocused
                // field even if the field already had focus.
                etSchoolName.clearFocus();
                tvErrorSchoolName.setVisibility(View.VISIBLE);
                etSchoolName.requestFocus();
                return false;
            } else if (Utils.isEmpty(etCountry)) {
                etCountry.clearFocus();
                tvErrorCountry.setVisibility(View.VISIBLE);
                etCountry.requestFocus();
                return false;
            } else if (Utils.isEmpty(etState)) {
                etState.clearFocus();
                tvErrorState.setVisibility(View.VISIBLE);
                etState.requestFocus();
                return false;
            } else if (Utils.isEmpty(etCity)) {
                etCity.clearFocus();
                tvErrorCity.setVisibility(View.VISIBLE);
                etCity.requestFocus();
                return false;
            } else if (Utils.isEmpty(etArea)) {
                etArea.clearFocus();
                tvErrorArea.setVisibility(View.VISIBLE);
                etArea.requestFocus();
                return false;
            }
            return true;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Any edit hides the changed field's label. The match is made by comparing the hash of the
         * changed text with each field's current text in turn, and the first equal one wins.
         * Fields after area have no branch.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.hashCode() == etSchoolName.getText().hashCode()) {
                tvErrorSchoolName.setVisibility(View.GONE);
            } else if (s.hashCode() == etCountry.getText().hashCode()) {
                tvErrorCountry.setVisibility(View.GONE);
            } else if (s.hashCode() == etState.getText().hashCode()) {
                tvErrorState.setVisibility(View.GONE);
            } else if (s.hashCode() == etCity.getText().hashCode()) {
                tvErrorCity.setVisibility(View.GONE);
            } else if (s.hashCode() == etArea.getText().hashCode()) {
                tvErrorArea.setVisibility(View.GONE);
            }
        }

        /**
         * Runs after each edit and shows the label again when the field is now empty. For example,
         * when the user deletes the last character of the city field, onTextChanged hides the city
         * label, then here the length is 0 so the label is shown again; typing one character keeps
         * it hidden.
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (s.hashCode() == etSchoolName.getText().hashCode()) {
                if (s.length() == 0) {
                    tvErrorSchoolName.setVisibility(View.VISIBLE);
                } else {
                    tvErrorSchoolName.setVisibility(View.GONE);
                }
            } else if (s.hashCode() == etCountry.getText().hashCode()) {
                if (s.length() == 0) {
                    tvErrorCountry.setVisibility(View.VISIBLE);
                } else {
                    tvErrorCountry.setVisibility(View.GONE);
                }
            } else if (s.hashCode() == etState.getText().hashCode()) {
                if (s.length() == 0) {
                    tvErrorState.setVisibility(View.VISIBLE);
                } else {
                    tvErrorState.setVisibility(View.GONE);
                }
            } else if (s.hashCode() == etCity.getText().hashCode()) {
                if (s.length() == 0) {
                    tvErrorCity.setVisibility(View.VISIBLE);
                } else {
                    tvErrorCity.setVisibility(View.GONE);
                }
            } else if (s.hashCode() == etArea.getText().hashCode()) {
                if (s.length() == 0) {
                    tvErrorArea.setVisibility(View.VISIBLE);
                } else {
                    tvErrorArea.setVisibility(View.GONE);
                }
            }
        }
    }
}
