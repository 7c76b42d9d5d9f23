/*
 * Shows examination boards as selectable chips in a RecyclerView and keeps the shared filter state
 * in AppData in step with what the user taps. Binding paints each row from its Board's selected
 * flag. A tap flips that flag, adds or removes the exam id in AppData.selectedExamination and the
 * id-to-name entry in AppData.examinationSelected, then rebinds every row so the new colours show.
 * The tap also reads and resets flags on SchoolFilter, so a pending clear there empties the shared
 * id selection before the new choice is recorded. A dialog builder lists child examinations for
 * the row held in selectedPosition and writes the confirmed choice back into the boards and
 * AppData.
 */
package com.PelmeLix.ZamitOne.Adapter.FilterAdapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Filter.SchoolFilter;
import com.PelmeLix.ZamitOne.Adapter.SingleSelectionAdapter;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.Board;
import com.PelmeLix.ZamitOne.Model.CentreExaminationModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.util.ArrayList;
import java.util.List;

public class ExaminationAdapter extends RecyclerView.Adapter<ExaminationAdapter.MyViewHolder> {

    Context context;
    Typeface roboto_mediumbold, roboto_regular, roboto_light;
    private List<Board> myExamList;

    /**
     * Item padding in pixels, worked out once in the constructor from 7 dp vertical and 15 dp
     * horizontal and reused for every row in both chip styles.
     */
    int paddingTop, paddingLeft;
    boolean clearboard;
    /**
     * Index of the row last tapped. The confirm button of the child-exam dialog writes into the
     * board at this index, so a tap must come before that dialog is confirmed.
     */
    int selectedPosition;

    MyViewHolder publicholder;

    public ExaminationAdapter(Context mcontext, List<Board> myExamList) {
        this.context = mcontext;
        this.myExamList = myExamList;
        new Utilities(mcontext);
        // Math.round turns the fractional pixel value into a whole pixel, for example 18.4 becomes
        // 18, because setPadding takes ints.
        paddingTop = Math.round(Utilities.dpToPx(mcontext, 7));
        new Utilities(mcontext);
        paddingLeft = Math.round(Utilities.dpToPx(mcontext, 15));
        // Typefaces are loaded from assets once and shared by all view holders. They must be set
        // before any holder is created, because MyViewHolder reads them in its constructor.
        roboto_mediumbold = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Light.ttf");

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.school_class_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView then reuses a
        // holder only for the position it was built for, and onCreateViewHolder runs once per
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tv_class.setText(myExamList.get(position).getExamName());
        // The Board's selected flag alone picks the look: filter_text_background when off and
        // boardenabled when on. Padding is reapplied after the background because setting a
        // background drawable can replace the view's padding.
        if (!myExamList.get(position).isSelected()) {
            holder.tv_class.setTextColor(Color.parseColor("#ffffff"));
            holder.relative_item.setBackgroundResource(R.drawable.filter_text_background);
            holder.tv_class.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

        } else {
            holder.tv_class.setTextColor(Color.parseColor("#ffffff"));
            holder.relative_item.setBackgroundResource(R.drawable.boardenabled);
            holder.tv_class.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        }


        {
            // The listener captures the bound position. This stays in step because every tap ends
            // in notifyDataSetChanged, which rebinds all rows with fresh positions.
            holder.relative_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = position;
                    // Any tap cancels the clear-all state on SchoolFilter. If a centre-examination
                    // clear is pending, the shared id collection is emptied once and the flag is
                    // reset, so the clear happens before this tap's choice and not again after it.
                    SchoolFilter.isfilters_clearallclicked = false;
                    if (SchoolFilter.isfilters_centreexaminationclear) {
                        SchoolFilter.isfilters_centreexaminationclear = false;
                        AppData.selectedExamination.clear();
                    }
                    // Deselecting removes the id from both AppData collections, and selecting adds
                    // the id and maps it to the exam name, so each tap updates both collections
                    // for this exam together.
                    if (myExamList.get(position).isSelected()) {
                        AppData.selectedExamination.remove(myExamList.get(position).getExamId());
                        myExamList.get(position).setSelected(false);
                        AppData.examinationSelected.remove(myExamList.get(position).getExamId());
                    } else {
                        myExamList.get(position).setSelected(true);
                        AppData.selectedExamination.add(myExamList.get(position).getExamId());
                        AppData.examinationSelected.put(myExamList.get(position).getExamId(), myExamList.get(position).getExamName());
                    }

                    // Rebinds all rows rather than one, so colours and captured positions are
                    // refreshed together.
                    notifyDataSetChanged();
                    Logger.e("selectedExamination", "" + AppData.selectedExamination);
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        return myExamList.size();
    }

    public void updateList(boolean clearboard) {
        this.clearboard = clearboard;
        notifyDataSetChanged();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_class, childexamtext;
        ImageView childdropdown;
        LinearLayout childexamtestlayout;
        private View view;
        RelativeLayout relative_item;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            tv_class = (TextView) view.findViewById(R.id.tv_class);
            childexamtext = (TextView) view.findViewById(R.id.childexamtext);
            relative_item = (RelativeLayout) view.findViewById(R.id.relative_item);
            childdropdown = (ImageView) view.findViewById(R.id.childdropdown);
            childexamtestlayout = (LinearLayout) view.findViewById(R.id.childexamtestlayout);
            // Fonts are set once per holder instead of in onBindViewHolder, since each holder
            // stays tied to one row.
            tv_class.setTypeface(roboto_mediumbold);
            childexamtext.setTypeface(roboto_regular);

        }
    }


    /**
     * Builds a centred dialog that lists childexamlist through a SingleSelectionAdapter, titled
     * with string, and passes exam and examtext on to that adapter. Cancel only closes it. Confirm
     * copies the checked state back into the board at selectedPosition and rebuilds the shared
     * sub-exam and exam id selections.
     */
    private void ShowSpinnerDialog(String string, String exam, ArrayList<CentreExaminationModel> childexamlist, final String examtext) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.multiselectionspinnerlayout);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The width is 95% of the screen width in pixels, truncated by the int cast; for example,
        // a 1080 px wide screen gives 1026 px.
        int dialogWidth = (int) (metrics.widthPixels * 0.95);
        lp.width = dialogWidth;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        // A transparent window background leaves only the content layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not dismiss the dialog, so only the two buttons close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        TextView dialogButtonChange = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        TextView dialogButtonCancel = (TextView) dialog.findViewById(R.id.dialogButtonCancel);
        final TextView heading = (TextView) dialog.findViewById(R.id.heading);
        final RecyclerView optionlist = (RecyclerView) dialog.findViewById(R.id.optionlist);
        SingleSelectionAdapter singleSelectionAdapter = new SingleSelectionAdapter(childexamlist, context, exam, examtext);
        optionlist.setLayoutManager(new LinearLayoutManager(context));
        optionlist.setAdapter(singleSelectionAdapter);
        heading.setText(string);
        dialogButtonChange.setTypeface(roboto_mediumbold);
        dialogButtonCancel.setTypeface(roboto_mediumbold);
        heading.setTypeface(roboto_mediumbold);
        dialog.show();


        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogButtonChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Walks the child list in order. Each unchecked entry before the first checked one
                // clears the board's selected flag and unchecks the matching child. The first
                // checked entry marks the board selected, checks the matching child and stops the
                // loop. With [off, on, off], the board ends selected, child 1 is checked and child
                // 2 is left as it was. If nothing is checked, the board ends unselected with every
                // child unchecked. The board's own child list is read with the same index, so it
                // must line up with childexamlist.
                for (int i = 0; i < childexamlist.size(); i++) {
                    if (childexamlist.get(i).isChecked()) {
                        myExamList.get(selectedPosition).setSelected(true);
                        myExamList.get(selectedPosition).getChildexamlist().get(i).setChecked(true);
                        break;
                    } else {
                        myExamList.get(selectedPosition).setSelected(false);
                        myExamList.get(selectedPosition).getChildexamlist().get(i).setChecked(false);
                    }
                }
                // Then scans every board that has children. Its first checked child replaces the
                // whole sub-child selection, because the collection is cleared before adding. The
                // board's exam id is removed and re-added, so confirming again does not add a
                // second copy. When several boards have a checked child, only the last such
                // board's child id remains.
                for (int a = 0; a < myExamList.size(); a++) {
                    if (myExamList.get(a).getChildexamlist() != null && myExamList.get(a).getChildexamlist().size() > 0) {
                        for (int b = 0; b < myExamList.get(a).getChildexamlist().size(); b++) {
                            if (myExamList.get(a).getChildexamlist().get(b).isChecked()) {
                                AppData.selectedExaminationsubchild.clear();
                                if (AppData.selectedExaminationsubchild.contains(myExamList.get(a).getChildexamlist().get(b).getId())) {
                                    AppData.selectedExaminationsubchild.remove(myExamList.get(a).getChildexamlist().get(b).getId());
                                }
                                AppData.selectedExaminationsubchild.add(myExamList.get(a).getChildexamlist().get(b).getId());
                                if (AppData.selectedExamination.contains(myExamList.get(a).getExamId())) { AppData.selectedExamination.remove(myExamList.get(a).getExamId()); }
                                AppData.selectedExamination.add(myExamList.get(a).getExamId());
                                break;
                            }
                        }
                    }
                }

                // Rebinds all rows so the board's new selected colour shows, then closes the
                // dialog.
                notifyDataSetChanged();
                dialog.dismiss();
            }
        });
    }
}
