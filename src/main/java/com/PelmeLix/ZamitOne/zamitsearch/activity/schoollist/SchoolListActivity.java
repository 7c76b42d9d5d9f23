/*
 * Drives the school list screen. The screen has a list whose item taps open a MoreOptionDialog, a
 * filter button that opens SortAndFilterActivity, and three quick-filter chips: top ZQ, bus
 * facility and near by. Selecting one chip clears the other two. toggleFilterButtons does all the
 * restyling; it takes 1 for the filter button and 2 to 4 for the chips. A chip's selected state is
 * not stored anywhere else but is read back from its text color, with white meaning selected. The
 * filter button's look comes from the shared filter values in Constants.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoollist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.schoollist.adapter.SchoolListAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.SortAndFilterActivity;
import com.PelmeLix.ZamitOne.zamitsearch.dialog.moreoptionpopup.MoreOptionDialog;
import com.PelmeLix.ZamitOne.zamitsearch.utils.Constants;

import java.util.Arrays;
import java.util.List;

public class SchoolListActivity extends AppCompatActivity {
    /**
     * The request code for SortAndFilterActivity; onActivityResult acts only on results that carry
     * this value.
     */
    int SORT_FITER_ACTIVITY = 101;

    @BindView(R.id.rvList)
    RecyclerView rvList;

    @BindView(R.id.textFilter)
    AppCompatTextView textFilter;
    @BindView(R.id.tvTopZQ)
    AppCompatTextView tvTopZQ;
    @BindView(R.id.tvBusFacility)
    AppCompatTextView tvBusFacility;
    @BindView(R.id.tvNearBy)
    AppCompatTextView tvNearBy;

    SchoolListAdapter adapter;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_location_base);
        ButterKnife.bind(this);
        // init needs the views bound above, because toggleFilterButtons reads and styles them.
        init();
    }

    void init() {
        // mContext must be set before toggleFilterButtons, whose styling looks up drawables and
        // colors through it.
        mContext = this;
        toggleFilterButtons(1);
        adapter = new SchoolListAdapter(this);
        adapter.setEventListener(new SchoolListAdapter.EventListener() {
            @Override
            public void onClick(int position, int totalItem) {

                // Every item tap opens the same dialog, whatever position was tapped.
                new MoreOptionDialog(mContext).show(getSupportFragmentManager(), "");
            }
        });
        rvList.setAdapter(adapter);

        List<String> radiusList = Arrays.asList(new String[]{"+5 km", "+10 km", "+25 km", "+50 km", "+100 km"});
        CharSequence[] radiusArray = radiusList.toArray(new CharSequence[radiusList.size()]);
    }

    @OnClick({R.id.ivToolBarBack, R.id.textFilter, R.id.tvTopZQ, R.id.tvBusFacility, R.id.tvNearBy})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ivToolBarBack:
                finish();
                break;
            case R.id.textFilter:
                // The result comes back through onActivityResult with SORT_FITER_ACTIVITY as the
                // request code.
                startActivityForResult(new Intent(this, SortAndFilterActivity.class), SORT_FITER_ACTIVITY);
                break;
            case R.id.tvTopZQ:
                toggleFilterButtons(2);
                break;
            case R.id.tvBusFacility:
                toggleFilterButtons(3);
                break;
            case R.id.tvNearBy:
                toggleFilterButtons(4);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter button is restyled both on RESULT_OK and on RESULT_CANCELED, so leaving
        // the filter screen with back also refreshes it. Other result codes leave it as it was.
        if (requestCode == SORT_FITER_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                toggleFilterButtons(1);
            }
            if (resultCode == RESULT_CANCELED) {
                toggleFilterButtons(1);
            }
        }
    }

    void toggleFilterView() {
        // The filter button counts as inactive only when all seven shared values are empty: the
        // four strings equal the empty string and the three arrays have no elements. Any one
        // non-empty value, such as a chosen city, switches the button to the dark style. The
        // string fields must not be null, because equals is called on them.
        if ((Constants.CITYNAME.equals("")
                && Constants.SHORTBY.equals("")
                && Constants.ZQ.equals("")
                && Constants.boardArray.size() <= 0
                && Constants.studentMixArray.size() <= 0
                && Constants.schoolTypeArray.size() <= 0
                && Constants.FEES.equals(""))) {
            textFilter.setBackground(mContext.getResources().getDrawable(R.drawable.light_gray_background_corner));
            textFilter.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            textFilter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter_black, 0, 0, 0);
        } else {
            textFilter.setBackground(mContext.getResources().getDrawable(R.drawable.dark_gray_background_corner));
            textFilter.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            textFilter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter_white, 0, 0, 0);
        }
    }

    /**
     * flag true gives the selected style: a dark rounded background, white text and an arrow icon
     * at the start. flag false gives a light grey background, black text and no icon. The white
     * text color is also the selection marker that toggleFilterButtons tests, so changing either
     * color here changes how selection is detected.
     */
    public void toggleSelection(AppCompatTextView appCompatTextView, boolean flag) {
        if (flag) {
            appCompatTextView.setBackground(mContext.getResources().getDrawable(R.drawable.dark_black_roundshap));
            appCompatTextView.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_white_right_arrow, 0, 0, 0);
        } else {
            appCompatTextView.setBackground(mContext.getResources().getDrawable(R.drawable.light_gray_roundshap));
            appCompatTextView.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    private void toggleFilterButtons(int i) {
        switch (i) {
            case 1:
                // Code 1 restyles the filter button from Constants.
                toggleFilterView();
                if (tvTopZQ.getCurrentTextColor() != mContext.getResources().getColor(R.color.colorWhite) &&
                        tvBusFacility.getCurrentTextColor() != mContext.getResources().getColor(R.color.colorWhite)) {
                    tvNearBy.getCurrentTextColor();
                    mContext.getResources().getColor(R.color.colorWhite);
                }
                break;
            case 2:
                // Tapping a chip that is already selected, which is detected by its white text,
                // only deselects it. Otherwise the filter button is restyled first, then the chip
                // is selected and the other two are cleared. Example: with bus facility selected,
                // tapping top ZQ selects top ZQ and clears bus facility and near by; tapping top
                // ZQ again leaves no chip selected.
                if (tvTopZQ.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                    toggleSelection(tvTopZQ, false);
                    break;
                } else {
                    toggleFilterView();
                    toggleSelection(tvTopZQ, true);
                    toggleSelection(tvBusFacility, false);
                    toggleSelection(tvNearBy, false);
                    break;
                }
            case 3:
                // The same toggle as code 2, with bus facility as the chip that turns on.
                if (tvBusFacility.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                    toggleSelection(tvBusFacility, false);
                    break;
                } else {
                    toggleFilterView();
                    toggleSelection(tvTopZQ, false);
                    toggleSelection(tvBusFacility, true);
                    toggleSelection(tvNearBy, false);
                    break;
                }
            case 4:
                // The same toggle as code 2, with near by as the chip that turns on.
                if (tvNearBy.getCurrentTextColor() == mContext.getResources().getColor(R.color.colorWhite)) {
                    toggleSelection(tvNearBy, false);
                    break;
                } else {
                    toggleFilterView();
                    toggleSelection(tvTopZQ, false);
                    toggleSelection(tvBusFacility, false);
                    toggleSelection(tvNearBy, true);
                    break;
                }
        }
    }
}
