/*
 * Shows a list of search categories with a filter panel below it that changes with the chosen
 * category. On create it binds its views and asks SearchItemPresenter for the categories. The
 * presenter calls back onSuccess before initView returns, and onSuccess installs the adapter and
 * shows the first category's fragment. Picking a different item swaps both the heading text and
 * the fragment in llFilterContainer through selectLookingFor. This happens only when the new
 * position differs from currentSelectedPosition. Every touch on the screen first hides the soft
 * keyboard.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinder.SchoolFinderActivity;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter.SearchItemAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.SearchItemModel;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.centresmore.CentresMoreFragment;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.cocuricullar.CoCuricullarFragment;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.schoolfilter.SchoolFilterFragment;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.TeacherNTutorFragment;
import com.PelmeLix.ZamitOne.zamitsearch.utils.Utils;

import java.util.List;

public class SearchHomeActivity extends AppCompatActivity implements SearchIeamInterface {
    public static final String FILE_BROWSER_CACHE_DIR = "CertCache";
    @BindView(R.id.ivToolBarBack)
    AppCompatImageView ivToolBarBack;
    @BindView(R.id.tvToolBarTitle)
    AppCompatTextView tvToolBarTitle;
    @BindView(R.id.tvToolBarReset)
    AppCompatTextView tvToolBarReset;
    @BindView(R.id.txtSchoolFinder)
    AppCompatTextView txtSchoolFinder;
    @BindView(R.id.rvSearchItem)
    RecyclerView rvSearchItem;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;

    Context mContext;
    SearchItemAdapter searchItemAdapter;
    SearchItemPresenter presenter;
    /**
     * Position of the category whose panel is shown. It starts at 0 to match the
     * selectLookingFor(0) call in onSuccess.
     */
    int currentSelectedPosition = 0;
    /**
     * Latest measured height of llContainer in pixels, updated on every global layout. It is
     * static, so it is shared across instances and readable without a reference to this activity.
     */
    public static int heightDiff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zamit_search);
        // Must follow setContentView, since binding looks up views in the content just set.
        // initView then relies on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mContext = this;
        // Record the container height after every layout pass
        llContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // getHeight is 0 until the first layout, which is why the value is read in this
                // callback instead of directly in initView.
                heightDiff = llContainer.getHeight();
                System.out.println("height difference    "+heightDiff);
            }
        });
        tvToolBarReset.setVisibility(View.VISIBLE);
        // The presenter gets this activity as its callback, so getSearchItem below ends up in
        // onSuccess synchronously.
        presenter = new SearchItemPresenter(mContext, this);
        presenter.getSearchItem();
    }

    @Override
    public void onSuccess(List<SearchItemModel> data) {
        // An empty list leaves the RecyclerView without an adapter and no filter fragment shown.
        if (data.size() > 0) {
            searchItemAdapter = new SearchItemAdapter(mContext, data);
            // Taps on the already-selected position are ignored. After start,
            // currentSelectedPosition is 0, so tapping item 0 does nothing. Tapping item 2 sets it
            // to 2 and shows the co-curricular panel.
            searchItemAdapter.setEventListener((item, position) -> {
                if (currentSelectedPosition != position) {
                    currentSelectedPosition = position;
                    selectLookingFor(position);
                }
            });
            rvSearchItem.setAdapter(searchItemAdapter);
            // Shows the first category's panel directly, without going through the listener.
            selectLookingFor(0);
        }
    }

    @Override
    public void onBoardSuccess(List<PreferredBoardModel> boardModels) {

    }

    @Override
    public void onStudentMixSuccess(List<PreferredBoardModel> mixModels) {

    }

    @Override
    public void onPreferredSchoolTypeSuccess(List<PreferredBoardModel> schoolModels) {

    }

    @Override
    public void onError() {

    }

    /**
     * Maps list positions to panels: 0 school, 1 teacher and tutor, 2 co-curricular, 3 centres.
     * Each case sets the heading on txtSchoolFinder and puts a new fragment instance in
     * llFilterContainer. Any other position matches no case, so the begun transaction is never
     * committed and the screen stays as it was.
     */
    void selectLookingFor(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        switch (position) {
            case 0:
                txtSchoolFinder.setText(mContext.getResources().getString(R.string.lbl_school_finder));
                // replace removes the fragment already in the container, so only one filter panel
                // is attached there at a time.
                fragmentTransaction.replace(R.id.llFilterContainer, SchoolFilterFragment.newInstance());
                fragmentTransaction.commit();
                break;
            case 1:
                txtSchoolFinder.setText(mContext.getResources().getString(R.string.lbl_teaching_finder));
                fragmentTransaction.replace(R.id.llFilterContainer, TeacherNTutorFragment.newInstance());
                fragmentTransaction.commit();
                break;
            case 2:
                txtSchoolFinder.setText(mContext.getResources().getString(R.string.lbl_cocurricular_finder));
                fragmentTransaction.replace(R.id.llFilterContainer, CoCuricullarFragment.newInstance());
                fragmentTransaction.commit();
                break;
            case 3:
                txtSchoolFinder.setText(mContext.getResources().getString(R.string.lbl_centres_more));
                fragmentTransaction.replace(R.id.llFilterContainer, CentresMoreFragment.newInstance());
                fragmentTransaction.commit();
                break;
        }
    }

    @OnClick({R.id.ivToolBarBack, R.id.txtSchoolFinder})
    public void onViewClicked(View view) {
        // The back arrow closes this screen, and the heading text opens SchoolFinderActivity on
        // top of it.
        switch (view.getId()) {
            case R.id.ivToolBarBack:
                finish();
                break;
            case R.id.txtSchoolFinder:
                Intent intent = new Intent(mContext, SchoolFinderActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before the touch reaches any view, so the keyboard closes on every touch. Returning
        // super's result keeps normal touch handling.
        Utils.hideKeyboard(this);
        return super.dispatchTouchEvent(ev);
    }
}
