/*
 * Shows draft applications grouped by applied date in a RecyclerView, one row per SchoolList
 * entry, each with a short school summary that can expand into a nested list. Expanding a row
 * records its nested RecyclerView and position, then asks the DashboardInterface host for
 * "details" for that date. setchildData, given a ChildSchoolDraftAdapter, then fills that row's
 * childSchoolList and attaches the adapter to the recorded list. The continue button asks the host
 * for the same date with "continue", and updateHeader shrinks or drops a row after a school is
 * removed.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model.SchoolList;
import com.cunoraz.gifview.library.GifView;

import java.util.ArrayList;
import java.util.List;

public class DraftAdapter extends RecyclerView.Adapter<DraftAdapter.ViewHolder> {

  /**
   * Static, so every DraftAdapter instance shares one list; the constructor replaces it with the
   * caller's list itself, so edits made here also change that list.
   */
  public static List<SchoolList> schoolList = new ArrayList<>();
  DashboardInterface InterfaceView;
  Context mContext;
  EventListener eventListener;
  /**
   * The nested list of the row most recently expanded, tagged with that row's position;
   * setchildData depends on both.
   */
  RecyclerView recyclerView;

  public DraftAdapter(Context context, List<SchoolList> schoolLists, DashboardInterface dashboardInterface) {
    mContext = context;
    schoolList = schoolLists;
    InterfaceView = dashboardInterface;
  }

  public void setEventListener(EventListener eventListener) {
    this.eventListener = eventListener;
  }

  /**
   * Must follow an expand click on llViewDetail, which sets recyclerView and its tag. Items are
   * copied into the row's childSchoolList so a later rebind sees the row as expanded and reloads
   * them.
   */
  public void setchildData(ChildSchoolDraftAdapter childData) {
    int position = (int) recyclerView.getTag();
    childData.parentViewPosition = position;
    schoolList.get(position).childSchoolList.clear();
    schoolList.get(position).childSchoolList.addAll(childData.getItems());
    recyclerView.setAdapter(childData);
  }

  /**
   * Matches rows by appliedDate ignoring case. A nonzero size means schools remain for that date,
   * so only schoolName and child entries with instituteID are removed; size 0 removes the whole
   * row, e.g. updateHeader(7, date, "A", 0) drops the row for that date.
   */
  public void updateHeader(int instituteID, String date, String schoolName, int size) {
    for (int i = 0; i < schoolList.size(); i++) {
      if (date.equalsIgnoreCase(schoolList.get(i).appliedDate)) {
        if (size != 0) {
          schoolList.get(i).schoolList.remove(schoolName);
          for (int j = 0; j < schoolList.get(i).childSchoolList.size(); j++) {
            if (instituteID == schoolList.get(i).childSchoolList.get(j).instituteID) {
              schoolList.get(i).childSchoolList.remove(j);
            }
          }
          notifyDataSetChanged();
        } else {
          schoolList.remove(i);
          notifyDataSetChanged();
        }
      }
    }
  }

  @NonNull
  @Override
  public DraftAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.draft_new_layout_zcas, parent, false);
    ViewHolder holder = new ViewHolder(view);
    return holder;
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
    ChildSchoolDraftAdapter adpAdpter;
    holder.tvDate.setText(schoolList.get(position).appliedDate);
    setString(schoolList.get(position).schoolList.size(), holder.tvTotalSchoolSubmit);
    holder.tvTotalSchools.setText(getSchools(schoolList.get(position).schoolList));
    holder.tvTotalMessage.setText(schoolList.get(position).chatCount + " " + mContext.getResources().getString(R.string.message));
    // A non-empty childSchoolList is what marks a row expanded, so recycled holders are restored
    // to the right state; an existing nested adapter is reloaded, and none is created here.
    if (schoolList.get(position).childSchoolList.size() > 0) {
      holder.rvViewMoreSchools.setVisibility(View.VISIBLE);
      holder.tvTotalSchools.setVisibility(View.GONE);
      holder.ivArrowDownUp.setRotation(180);
      holder.llTotalMessage.setVisibility(View.GONE);
      adpAdpter = ((ChildSchoolDraftAdapter) holder.rvViewMoreSchools.getAdapter());
      if (adpAdpter != null) {
        adpAdpter.reload(schoolList.get(position).childSchoolList);
      }
    } else {
      holder.ivArrowDownUp.setRotation(0);
      holder.llTotalMessage.setVisibility(schoolList.get(position).chatCount > 0 ? View.VISIBLE : View.GONE);
      holder.tvTotalSchools.setVisibility(View.VISIBLE);
      holder.rvViewMoreSchools.setVisibility(View.GONE);
    }

    holder.continueBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // position is captured at bind time, so the callback uses the index the row had when it
        // was last bound.
        InterfaceView.callDraftSchoolByDate(schoolList.get(position).appliedDate, "continue");
      }
    });


    holder.llViewDetail.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The nested list's visibility doubles as the expanded flag for this click toggle.
        if (holder.rvViewMoreSchools.getVisibility() == View.GONE) {
          holder.rvViewMoreSchools.setVisibility(View.VISIBLE);
          holder.tvTotalSchools.setVisibility(View.GONE);
          holder.llTotalMessage.setVisibility(View.GONE);
          holder.ivArrowDownUp.setRotation(180);
          InterfaceView.callDraftSchoolByDate(schoolList.get(position).appliedDate, "details");
          // remember the expanded list so setchildData can fill it
          recyclerView = holder.rvViewMoreSchools;
          recyclerView.setTag(position);
        } else {
          // Clearing the child list on collapse keeps onBindViewHolder from showing this row
          // expanded when it is rebound.
          schoolList.get(position).childSchoolList.clear();
          holder.ivArrowDownUp.setRotation(0);
          holder.tvTotalSchools.setVisibility(View.VISIBLE);
          if (schoolList.get(position).chatCount > 0) {
            holder.llTotalMessage.setVisibility(View.VISIBLE);
          } else {
            holder.llTotalMessage.setVisibility(View.GONE);
          }
          holder.rvViewMoreSchools.setVisibility(View.GONE);
        }
      }
    });
  }


  // Lists up to three school names, one per line, and summarizes the rest as "+ N More"
  private String getSchools(List<String> list) {
    String result = "";
    if (list.size() == 1) {
      result = list.get(0);
    } else if (list.size() == 2) {
      for (int i = 0; i < list.size(); i++) {
        if (i == list.size() - 1) {
          result += list.get(i);
        } else {
          result += list.get(i) + "\n";
        }
      }
    } else if (list.size() == 3) {
      for (int i = 0; i < list.size(); i++) {
        if (i == list.size() - 1) {
          result += list.get(i);
        } else {
          result += list.get(i) + "\n";
        }
      }
    } else {
      // Four or more names: the first three are kept and the rest counted, e.g. five names give A,
      // B and C on three lines followed by "+ 2 More". An empty list also lands here and returns
      // an empty string.
      for (int i = 0; i < list.size(); i++) {
        if (i == 2) {
          result += list.get(i) + "\n" + "+ " + (list.size() - 3) + " " + "More";
          break;
        } else {
          result += list.get(i) + "\n";
        }
      }
    }
    return result;
  }


  @Override
  public int getItemCount() {
    return schoolList.size();
  }

  /**
   * Builds "Schools Added (n)" with the label in Font16Bold and the count in TextNormal16; size 4
   * shows Schools Added (4).
   */
  void setString(int size, AppCompatTextView appCompatTextView) {
    SpannableString label = new SpannableString("Schools Added");
    SpannableString count = new SpannableString("(" + size + ")");
    label.setSpan(new TextAppearanceSpan(mContext, R.style.Font16Bold), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    count.setSpan(new TextAppearanceSpan(mContext, R.style.TextNormal16), 0, count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    appCompatTextView.setText(TextUtils.concat(label, " ", count));
  }

  public interface EventListener {
    public void onClick(int parentPos, int childPos);
  }


  /**
   * Fields are filled by ButterKnife.bind in the constructor, through
   * DraftAdapter$ViewHolder_ViewBinding.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivArrowDownUp)
    ImageView ivArrowDownUp;
    @BindView(R.id.ivMessageCounter)
    GifView ivMessageCounter;
    @BindView(R.id.tvDate)
    AppCompatTextView tvDate;
    @BindView(R.id.tvTotalSchoolSubmit)
    AppCompatTextView tvTotalSchoolSubmit;
    @BindView(R.id.tvTotalSchools)
    AppCompatTextView tvTotalSchools;
    @BindView(R.id.clSchoolContent)
    ConstraintLayout clSchoolContent;
    @BindView(R.id.llViewDetail)
    LinearLayoutCompat llViewDetail;
    @BindView(R.id.tvTotalMessage)
    AppCompatTextView tvTotalMessage;
    @BindView(R.id.rvViewMoreSchools)
    RecyclerView rvViewMoreSchools;
    @BindView(R.id.llTotalMessage)
    ConstraintLayout llTotalMessage;
    @BindView(R.id.continueBtn)
    AppCompatTextView continueBtn;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }


  }

}
