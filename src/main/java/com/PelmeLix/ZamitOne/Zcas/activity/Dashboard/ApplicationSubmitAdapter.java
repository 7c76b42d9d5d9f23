package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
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

/**
 * Shows one row per application date, with a nested list of that date's schools that expands and
 * collapses inside the row.
 */
public class ApplicationSubmitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<SchoolList> arrayApp = new ArrayList<>();
    Context mContext;
    DashboardInterface InterfaceView;
    RecyclerView recyclerView;

    public ApplicationSubmitAdapter(Context context, List<SchoolList> arrApp, DashboardInterface InterfaceView) {
        this.mContext = context;
        this.arrayApp = arrApp;
        this.InterfaceView = InterfaceView;
    }

    private static int TYPE_DATE = 1;
    private static int TYPE_APPLICATION = 2;

    EventListener eventListener;

    public interface EventListener {
        void onClick(SchoolList submit);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Every row uses the same parent layout whatever viewType is passed, since this adapter does
     * not override getItemViewType.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
            view = LayoutInflater.from(mContext).inflate(R.layout.item_application_submitted_parent, parent, false);
            holder = new ApplicationHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ApplicationHolder h = (ApplicationHolder) holder;
        h.tvDate.setText(arrayApp.get(position).appliedDate);
        setString(arrayApp.get(position).schoolAppliedCount, h.tvTotalSchoolSubmit);


        h.tvTotalSchools.setText(getSchools(arrayApp.get(position).schoolList));
        h.tvTotalMessage.setText(arrayApp.get(position).chatCount + " " + mContext.getResources().getString(R.string.message));

        if(arrayApp.get(position).chatCount > 0) {
            h.llTotalMessage.setVisibility(View.VISIBLE);
        }else{
            h.llTotalMessage.setVisibility(View.GONE);
        }


        if(arrayApp.get(position).chatCount > 0) {
            h.ivMessageCounter.setVisibility(View.VISIBLE);
        }else{
            h.ivMessageCounter.setVisibility(View.GONE);
        }


        // Whether a row is expanded comes from its model: a non-empty childSchoolList means
        // expanded, so a recycled row redraws in the right state.
        if (arrayApp.get(position).childSchoolList.size() > 0) {
            h.rvViewMoreSchools.setVisibility(View.VISIBLE);
            h.tvTotalSchools.setVisibility(View.GONE);
            h.ivArrowDownUp.setRotation(180);
            h.llTotalMessage.setVisibility(View.GONE);

            // The nested adapter is attached later by setChildData, so a row that has not loaded
            // its children yet has none here.
            ChildSchoolBookmarkAdapter mAdp = ((ChildSchoolBookmarkAdapter)h.rvViewMoreSchools.getAdapter());
            if(mAdp != null) {
                mAdp.reload(arrayApp.get(position).childSchoolList);
            }

        } else {
            h.ivArrowDownUp.setRotation(0);
            h.tvTotalSchools.setVisibility(View.VISIBLE);
            h.rvViewMoreSchools.setVisibility(View.GONE);
        }


        h.llViewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding asks the host for this date's children and tags the nested list with
                // the row position, so setChildData knows which row the reply belongs to.
                if (h.rvViewMoreSchools.getVisibility() == View.GONE) {
                    h.rvViewMoreSchools.setVisibility(View.VISIBLE);
                    h.tvTotalSchools.setVisibility(View.GONE);
                    h.llTotalMessage.setVisibility(View.GONE);
                    h.ivArrowDownUp.setRotation(180);
                    InterfaceView.CallChildData(arrayApp.get(position).appliedDate);
                    recyclerView = h.rvViewMoreSchools;
                    recyclerView.setTag(position);
                } else {
                    // Clearing the children keeps the model in step with the collapsed view, so
                    // rebinding this row shows it collapsed.
                    arrayApp.get(position).childSchoolList.clear();
                    h.ivArrowDownUp.setRotation(0);
                    h.tvTotalSchools.setVisibility(View.VISIBLE);
                    if(arrayApp.get(position).chatCount > 0) {
                        h.llTotalMessage.setVisibility(View.VISIBLE);
                    }else{
                        h.llTotalMessage.setVisibility(View.GONE);
                    }
                    h.rvViewMoreSchools.setVisibility(View.GONE);
                }
            }
        });

        h.tvTotalMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only while there are unread messages and the message bar is showing.
                if(arrayApp.get(position).chatCount > 0 && h.llTotalMessage.getVisibility() == View.VISIBLE) {
                    h.rvViewMoreSchools.setVisibility(View.VISIBLE);
                    h.tvTotalSchools.setVisibility(View.GONE);
                    h.llTotalMessage.setVisibility(View.GONE);
                    h.ivArrowDownUp.setRotation(180);
                    InterfaceView.CallChildData(arrayApp.get(position).appliedDate);
                    recyclerView = h.rvViewMoreSchools;
                    recyclerView.setTag(position);
                }
            }
        });
    }

    /*
     * This method update the data from position.
     * The position encodes parent * 100 + child.
     * */
    public void reloadDataForPosition(int position) {
        if(arrayApp.size() > 0) {
            // For example, 305 gives parent 3 and child 5, so child indexes must stay within 0 to
            // 99.
            int parentPosition = position / 100;
            int childPosition = position % 100;

            if(arrayApp.get(parentPosition).childSchoolList.size() > 0) {
                if(arrayApp.get(parentPosition).childSchoolList.get(childPosition).chatCount > 0) {
                    // The child's unread count is subtracted from its parent's total and the
                    // child's count is zeroed.
                    final int readCount = arrayApp.get(parentPosition).childSchoolList.get(childPosition).chatCount;
                    arrayApp.get(parentPosition).childSchoolList.get(childPosition).chatCount = 0;
                    int newParentCount = arrayApp.get(parentPosition).chatCount - readCount;
                    // The parent total is clamped at zero if it held less than the child's count.
                    if(newParentCount < 0) {
                        newParentCount = 0;
                    }
                    arrayApp.get(parentPosition).chatCount = newParentCount;

                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Requires an earlier expand click, because the target row comes from the tag set on
     * recyclerView then. The children are copied into the model so later binds can reload them.
     */
    public void setChildData(ChildSchoolBookmarkAdapter mAdp) {
        int parentPos = (int)recyclerView.getTag();
        mAdp.parentViewPosition = parentPos;
        arrayApp.get(parentPos).childSchoolList.clear();
        arrayApp.get(parentPos).childSchoolList.addAll(mAdp.getItems());
        recyclerView.setAdapter(mAdp);
    }

    /**
     * Joins school names with newlines, shows at most three, and adds a count of the rest. Five
     * schools A to E give "A\nB\nC\n+ 2 More"; an empty list gives an empty string.
     */
    private String getSchools(List<String> arrSchool) {
        String schools = "";
        if (arrSchool.size() == 1) {
            schools = arrSchool.get(0);
        } else if (arrSchool.size() == 2) {
            for (int i = 0; i < arrSchool.size(); i++) {
                if (i == arrSchool.size() - 1) {
                    schools = schools + arrSchool.get(i);
                } else {
                    schools = schools + arrSchool.get(i) + "\n";
                }
            }
        } else if (arrSchool.size() == 3) {
            for (int i = 0; i < arrSchool.size(); i++) {
                if (i == arrSchool.size() - 1) {
                    schools = schools + arrSchool.get(i);
                } else {
                    schools = schools + arrSchool.get(i) + "\n";
                }
            }
        } else if (arrSchool.size() > 3) {
            // After the third name the loop adds the remaining count and stops.
            for (int i = 0; i < arrSchool.size(); i++) {

                schools = schools + arrSchool.get(i) + "\n";
                if (i == 2) {
                    schools = schools + "+ " + (arrSchool.size() - 3) + " More";
                    break;
                }
            }
        }
        return schools;
    }

    @Override
    public int getItemCount() {
        return arrayApp.size();
    }

    public class DateHolder extends RecyclerView.ViewHolder {

        public DateHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ApplicationHolder extends RecyclerView.ViewHolder {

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

        @BindView(R.id.ivArrowDownUp)
        ImageView ivArrowDownUp;

        @BindView(R.id.ivMessageCounter)
        GifView ivMessageCounter;


        public ApplicationHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The message counter GIF is set once per holder, not on every bind.
            ivMessageCounter.setGifResource(R.drawable.message_counter);
        }
    }

    /**
     * Builds the label in bold with the count in normal style after it. A count of 4 gives the
     * label, a space and "(4)".
     */
    void setString(int schApllied, AppCompatTextView tvSchoolapplied) {

        SpannableString appliedLabel = new SpannableString(mContext.getResources().getString(R.string.lbl_Schools_Applied));
        SpannableString sCount = new SpannableString("(" + schApllied + ")");

        appliedLabel.setSpan(new TextAppearanceSpan(mContext, R.style.Font16Bold), 0, appliedLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sCount.setSpan(new TextAppearanceSpan(mContext, R.style.TextNormal16), 0, sCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvSchoolapplied.setText(TextUtils.concat(appliedLabel, " ", sCount));


    }
}
