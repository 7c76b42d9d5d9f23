/*
 * Shows a list of Board items as selectable filter chips in a RecyclerView and mirrors each chip's
 * selection into static id lists on AppData. The filterType and dataType strings chosen at
 * construction pick which Board field is shown and which AppData list a click updates. Each row is
 * styled from its Board's selected flag, and each click toggles that flag and the matching list,
 * then rebinds every row. "Grade Level" under "Schools" is single-select; every other pairing lets
 * several items be selected at once.
 */
package com.PelmeLix.ZamitOne.Adapter.FilterAdapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.Board;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.util.List;

public class SchoolFilterAdapter extends RecyclerView.Adapter<SchoolFilterAdapter.MyViewHolder> {

    /**
     * The caller's list, used by reference; clicks flip each item's selected flag in place, so the
     * caller sees the same state the chips show.
     */
    private List<Board> myClassList;
    boolean clearboard;
    /**
     * Pixel padding put on each chip, worked out once in the constructor so binding does no unit
     * conversion.
     */
    int paddingLeft, paddingTop;
    Context context;
    String filterType;
    /**
     * Set to false the first time an "All" grade-level row is bound, so that row is auto-selected
     * only once for this adapter's life.
     */
    private boolean firstTime = true;
    String dataType;
    /**
     * Only roboto_mediumbold is put on a view here, in MyViewHolder, on each row's text.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_light;
    /**
     * Called on every chip click, before that chip's selected flag is toggled.
     */
    OnItemClick clickListener;

    /**
     * Inner rather than static, so it can read roboto_mediumbold, which the adapter constructor
     * has already loaded before any holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView filteritemname;
        RelativeLayout relative_item;

        public MyViewHolder(View view) {
            super(view);
            filteritemname = (TextView) view.findViewById(R.id.filteritemname);
            relative_item = (RelativeLayout) view.findViewById(R.id.relative_item);
            filteritemname.setTypeface(roboto_mediumbold);
        }
    }


    /**
     * filterType and dataType are matched without regard to case, so "schools" and "Schools" act
     * the same. A pairing that matches no branch in onBindViewHolder leaves rows unbound.
     */
    public SchoolFilterAdapter(Context context, List<Board> myClassList, String filterType, OnItemClick listener,String dataType) {
        this.context = context;
        this.myClassList = myClassList;
        this.filterType = filterType;
        this.clickListener = listener;
        this.dataType = dataType;
        // Vertical padding is the dpToPx result for 7 and horizontal padding for 15, each rounded
        // to whole pixels; if dpToPx returned 10.5, Math.round would give 11.
        paddingTop = Math.round(new Utilities(context).dpToPx(context, 7));
        paddingLeft = Math.round(new Utilities(context).dpToPx(context, 15));
        // Typeface.createFromAsset reads the font file from the app assets and throws if that path
        // is missing, so the files must ship under assets/fonts.
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_light = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout's params resolve against the
        // RecyclerView, which attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fliterlistitem, parent, false);
        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Same object as myClassList.get(position) at bind time; the click listeners below read
        // its flag through this captured reference.
        final Board board = myClassList.get(position);

        // The outer test picks the screen kind and the inner test picks which Board field is shown
        // and which AppData list a click edits. A recycled holder that matches no branch keeps the
        // text, background and listener from its last binding.
        if (filterType.equalsIgnoreCase("Schools")) {

          if (dataType.equalsIgnoreCase("Board")) {

              // Board chips show the board name; other branches show the subject, exam, grade or
              // class name instead.
              holder.filteritemname.setText(myClassList.get(position).getBoardName());
              // Selected chips use boardenabled and unselected ones filter_text_background; the
              // text stays white either way.
              if (board.isSelected()) {
                  holder.filteritemname.setTextColor(Color.parseColor("#ffffff"));
                  holder.filteritemname.setBackgroundResource(R.drawable.boardenabled);
                  // Padding is set after the background because setting a background drawable can
                  // replace the view's padding with the drawable's own.
                  holder.filteritemname.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

              } else {
                  holder.filteritemname.setTextColor(Color.parseColor("#ffffff"));
                  holder.filteritemname.setBackgroundResource(R.drawable.filter_text_background);
                  holder.filteritemname.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

              }


              // The listener captures position as a final value; it stays current because
              // notifyDataSetChanged after each click rebinds every visible row with a new
              // listener.
              holder.relative_item.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {

                      // Only this branch sends the board name; every other branch sends an empty
                      // string with the position, and in all of them the callback runs before the
                      // toggle, so it sees the pre-click state.
                      clickListener.OnItemClickData(myClassList.get(position).getBoardName(), position);

                      // Multi-select toggle: a selected board is cleared and its id taken out of
                      // AppData.school_BoardlId, and an unselected one is set and its id added.
                      if (board.isSelected()) {
                          myClassList.get(position).setSelected(false);
                          // The contains test makes removal a no-op when the id is absent, for
                          // example if the list was cleared elsewhere.
                          if (AppData.school_BoardlId.contains(myClassList.get(position).getBoardId())) {
                              AppData.school_BoardlId.remove(myClassList.get(position).getBoardId());
                          }
                      } else {
                          myClassList.get(position).setSelected(true);
                          // The contains test keeps each board id in the shared list at most once
                          // even if the flag and list drift apart.
                          if (!AppData.school_BoardlId.contains(myClassList.get(position).getBoardId())) {
                              AppData.school_BoardlId.add(myClassList.get(position).getBoardId());
                          }
                      }
                      // Rebinds all rows so chip styles match the flags, not just the clicked row.
                      notifyDataSetChanged();
                      Logger.e("selectedClass", "" + AppData.selectedClass);
                  }
              });
          }

          else if (dataType.equalsIgnoreCase("Grade Level")) {

              // Grade-level chips show the class name, and the class name is also the value stored
              // in AppData.school_gradeLevelId.
              holder.filteritemname.setText(myClassList.get(position).getClassName());
              // Only the flag of the "All" row is set here; AppData.school_gradeLevelId is left as
              // it was by this step.
              if (myClassList.get(position).getClassName().equalsIgnoreCase("All"))
              {

                  // Binding runs again on each scroll and refresh, so without firstTime a user who
                  // deselects "All" would see it reselected at the next bind.
                  if (firstTime) {
                      myClassList.get(position).setSelected(true);
                      firstTime=false;
                  }


              }
              // Styling is read after the "All" step so that row appears selected on its very
              // first bind.
              if (board.isSelected()) {
                  holder.filteritemname.setTextColor(Color.parseColor("#ffffff"));
                  holder.filteritemname.setBackgroundResource(R.drawable.boardenabled);
                  holder.filteritemname.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

              } else {
                  holder.filteritemname.setTextColor(Color.parseColor("#ffffff"));
                  holder.filteritemname.setBackgroundResource(R.drawable.filter_text_background);
                  holder.filteritemname.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

              }


              holder.relative_item.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {

                      // Sends an empty string, so the listener must use the position to find the
                      // item.
                      clickListener.OnItemClickData("", position);

                      // Clicking the selected grade clears it and empties the shared list, leaving
                      // no grade selected.
                      if (myClassList.get(position).isSelected()) {
                          myClassList.get(position).setSelected(false);
                          AppData.school_gradeLevelId.clear();


                      } else {

                          // Single-select: every flag is cleared first, so with three grades and
                          // the second selected, clicking the third leaves only the third
                          // selected.
                          for (int i = 0; i < myClassList.size(); i++) {
                              myClassList.get(i).setSelected(false);
                          }

                          // The shared list is emptied before the add, so it holds at most one
                          // class name after this branch.
                          AppData.school_gradeLevelId.clear();
                          myClassList.get(position).setSelected(true);
                          AppData.school_gradeLevelId.add(myClassList.get(position).getClassName());
                      }
                      notifyDataSetChanged();

                  }
              });
          }
        } else if (filterType.equalsIgnoreCase("Teacher")) {


            // Subject, Exam and Grade under "Teacher" each use the same multi-select toggle as
            // boards, writing to AppData.tutor_subjectId, tutor_examId and tutor_gradeId.
            if (dataType.equalsIgnoreCase("Subject")) {
                holder.filteritemname.setText(myClassList.get(position).getSubjectName());
                if (board.isSelected()) {
                    holder.filteritemname.setTextColor(Color.parseColor("#ffffff"));
                    holder.filteritemname.setBackgroundResource(R.drawable.boardenabled);
                    holder.filteritemname.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                } else {
                    holder.filteritemname.setTextColor(Color.parseColor("#ffffff"));
                    holder.filteritemname.setBackgroundResource(R.drawable.filter_text_background);
                    holder.filteritemname.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                }

                holder.relative_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        clickListener.OnItemClickData("", position);

                        // Reads the flag through the captured board, the same object as
                        // myClassList.get(position) while the list is unchanged.
                        if (board.isSelected()) {
                            myClassList.get(position).setSelected(false);
                            if (AppData.tutor_subjectId.contains(myClassList.get(position).getSubjectId())) {
                                AppData.tutor_subjectId.remove(myClassList.get(position).getSubjectId());
                            }
                        } else {
                            myClassList.get(position).setSelected(true);
                            // Added only when absent, so tutor_subjectId never gets the same
                            // subject id twice from this adapter.
                            if (!AppData.tutor_subjectId.contains(myClassList.get(position).getSubjectId())) {
                                AppData.tutor_subjectId.add(myClassList.get(position).getSubjectId());
                            }
                        }
                        notifyDataSetChanged();
                        Logger.e("selectedClass", "" + AppData.selectedClass);
                    }
                });
            } else if (dataType.equalsIgnoreCase("Exam")) {

                // Exam chips show the exam name, and a click moves the exam id in or out of
                // AppData.tutor_examId.
                holder.filteritemname.setText(myClassList.get(position).getExamName());
                if (board.isSelected()) {
                    holder.filteritemname.setTextColor(Color.parseColor("#ffffff"));
                    holder.filteritemname.setBackgroundResource(R.drawable.boardenabled);
                    holder.filteritemname.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                } else {
                    holder.filteritemname.setTextColor(Color.parseColor("#ffffff"));
                    holder.filteritemname.setBackgroundResource(R.drawable.filter_text_background);
                    holder.filteritemname.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                }

                holder.relative_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        clickListener.OnItemClickData("", position);

                        // Same toggle as subjects: the flag is flipped and the exam id is added or
                        // removed to match.
                        if (board.isSelected()) {
                            myClassList.get(position).setSelected(false);
                            if (AppData.tutor_examId.contains(myClassList.get(position).getExamId())) {
                                AppData.tutor_examId.remove(myClassList.get(position).getExamId());
                            }
                        } else {
                            myClassList.get(position).setSelected(true);
                            if (!AppData.tutor_examId.contains(myClassList.get(position).getExamId())) {
                                AppData.tutor_examId.add(myClassList.get(position).getExamId());
                            }
                        }
                        notifyDataSetChanged();
                        Logger.e("selectedClass", "" + AppData.selectedClass);
                    }
                });
            } else if (dataType.equalsIgnoreCase("Grade")) {
                // Grade chips here use getGradeName and getGradeId, not the class name used by the
                // single-select "Grade Level" branch.
                holder.filteritemname.setText(myClassList.get(position).getGradeName());
                if (board.isSelected()) {
                    holder.filteritemname.setTextColor(Color.parseColor("#ffffff"));
                    holder.filteritemname.setBackgroundResource(R.drawable.boardenabled);
                    holder.filteritemname.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                } else {
                    holder.filteritemname.setTextColor(Color.parseColor("#ffffff"));
                    holder.filteritemname.setBackgroundResource(R.drawable.filter_text_background);
                    holder.filteritemname.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                }

                holder.relative_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        clickListener.OnItemClickData("", position);

                        // Multi-select: several grade ids can sit in AppData.tutor_gradeId at
                        // once, unlike school_gradeLevelId.
                        if (board.isSelected()) {
                            myClassList.get(position).setSelected(false);
                            if (AppData.tutor_gradeId.contains(myClassList.get(position).getGradeId())) {
                                AppData.tutor_gradeId.remove(myClassList.get(position).getGradeId());
                            }
                        } else {
                            myClassList.get(position).setSelected(true);
                            if (!AppData.tutor_gradeId.contains(myClassList.get(position).getGradeId())) {
                                AppData.tutor_gradeId.add(myClassList.get(position).getGradeId());
                            }
                        }
                        notifyDataSetChanged();
                        Logger.e("selectedClass", "" + AppData.selectedClass);
                    }
                });
            }
        } else if (filterType.equalsIgnoreCase("Tutor")) {
            // The "Tutor" branches write to the same AppData.tutor_* lists as the "Teacher"
            // branches, so both screens share one selection state.
            if (dataType.equalsIgnoreCase("Subject")) {
                holder.filteritemname.setText(myClassList.get(position).getSubjectName());
                if (board.isSelected()) {
                    holder.filteritemname.setTextColor(Color.parseColor("#ffffff"));
                    holder.filteritemname.setBackgroundResource(R.drawable.boardenabled);
                    holder.filteritemname.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                } else {
                    holder.filteritemname.setTextColor(Color.parseColor("#ffffff"));
                    holder.filteritemname.setBackgroundResource(R.drawable.filter_text_background);
                    holder.filteritemname.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                }

                holder.relative_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        clickListener.OnItemClickData("", position);

                        // Toggle as under "Teacher": deselect and remove the subject id, or select
                        // and add it if absent.
                        if (board.isSelected()) {
                            myClassList.get(position).setSelected(false);
                            if (AppData.tutor_subjectId.contains(myClassList.get(position).getSubjectId())) {
                                AppData.tutor_subjectId.remove(myClassList.get(position).getSubjectId());
                            }
                        } else {
                            myClassList.get(position).setSelected(true);
                            if (!AppData.tutor_subjectId.contains(myClassList.get(position).getSubjectId())) {
                                AppData.tutor_subjectId.add(myClassList.get(position).getSubjectId());
                            }
                        }
                        notifyDataSetChanged();
                        Logger.e("selectedClass", "" + AppData.selectedClass);
                    }
                });
            } else if (dataType.equalsIgnoreCase("Exam")) {

                holder.filteritemname.setText(myClassList.get(position).getExamName());
                if (board.isSelected()) {
                    holder.filteritemname.setTextColor(Color.parseColor("#ffffff"));
                    holder.filteritemname.setBackgroundResource(R.drawable.boardenabled);
                    holder.filteritemname.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                } else {
                    holder.filteritemname.setTextColor(Color.parseColor("#ffffff"));
                    holder.filteritemname.setBackgroundResource(R.drawable.filter_text_background);
                    holder.filteritemname.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                }

                holder.relative_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        clickListener.OnItemClickData("", position);

                        // Exam toggle for the "Tutor" screen, kept in step with
                        // AppData.tutor_examId.
                        if (board.isSelected()) {
                            myClassList.get(position).setSelected(false);
                            if (AppData.tutor_examId.contains(myClassList.get(position).getExamId())) {
                                AppData.tutor_examId.remove(myClassList.get(position).getExamId());
                            }
                        } else {
                            myClassList.get(position).setSelected(true);
                            if (!AppData.tutor_examId.contains(myClassList.get(position).getExamId())) {
                                AppData.tutor_examId.add(myClassList.get(position).getExamId());
                            }
                        }
                        notifyDataSetChanged();
                        Logger.e("selectedClass", "" + AppData.selectedClass);
                    }
                });
            } else if (dataType.equalsIgnoreCase("Grade")) {

                holder.filteritemname.setText(myClassList.get(position).getGradeName());
                if (board.isSelected()) {
                    holder.filteritemname.setTextColor(Color.parseColor("#ffffff"));
                    holder.filteritemname.setBackgroundResource(R.drawable.boardenabled);
                    holder.filteritemname.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                } else {
                    holder.filteritemname.setTextColor(Color.parseColor("#ffffff"));
                    holder.filteritemname.setBackgroundResource(R.drawable.filter_text_background);
                    holder.filteritemname.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);

                }

                holder.relative_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        clickListener.OnItemClickData("", position);

                        // Grade toggle for the "Tutor" screen; notifyDataSetChanged below restyles
                        // every chip afterwards.
                        if (board.isSelected()) {
                            myClassList.get(position).setSelected(false);
                            if (AppData.tutor_gradeId.contains(myClassList.get(position).getGradeId())) {
                                AppData.tutor_gradeId.remove(myClassList.get(position).getGradeId());
                            }
                        } else {
                            myClassList.get(position).setSelected(true);
                            if (!AppData.tutor_gradeId.contains(myClassList.get(position).getGradeId())) {
                                AppData.tutor_gradeId.add(myClassList.get(position).getGradeId());
                            }
                        }
                        notifyDataSetChanged();
                        Logger.e("selectedClass", "" + AppData.selectedClass);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list's size at call time; the list is only changed in place
        // and never resized here, so this count stays fixed while it is shown.
        return myClassList.size();
    }
}
