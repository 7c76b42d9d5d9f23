/*
 * Runs a school search screen with a school-name field, an address/city field, chip-style filter
 * lists and a collapsible "more filter" panel. At creation the activity binds its views and starts
 * four presenter requests. Their results return through the SearchIeamInterface callbacks, which
 * attach adapters to the filter lists. Text watchers, a scroll listener and a global layout
 * listener show, hide and size the school and city result panels. The layout listener stores the
 * container height in heightDiff, which the sizing methods read. The toolbar reset returns the
 * fields, panels and filter selections to their initial state.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.addnewschool.AddNewSchoolActivity;
import com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinder.SchoolFinderActivity;
import com.PelmeLix.ZamitOne.zamitsearch.activity.schoollist.SchoolListActivity;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter.CitySearchAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter.PreferredSchoolTypeAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter.SchoolSearchAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter.SearchItemAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter.StudentMixAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.SearchItemModel;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.adapter.BoardAdapter;
import com.PelmeLix.ZamitOne.zamitsearch.utils.Utils;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends AppCompatActivity  implements SearchIeamInterface, View.OnClickListener{
    @BindView(R.id.tvScoreViewHint)
    View tvScoreViewHint;
    @BindView(R.id.tvAddress)
    AppCompatEditText tvAddress;
    @BindView(R.id.tvScoreView)
    TextView tvScoreView;
    @BindView(R.id.imgArrow)
    ImageView imgArrow;
    @BindView(R.id.rvCity)
    RecyclerView rvCity;
    @BindView(R.id.rvSchools)
    RecyclerView rvSchools;
    @BindView(R.id.LocationIconHint)
    View LocationIconHint;
    @BindView(R.id.locationEnterHint)
    View locationEnterHint;
    @BindView(R.id.lvNoSchoolFound)
    LinearLayout lvNoSchoolFound;
    @BindView(R.id.imgInfo)
    ImageView imgInfo;
    @BindView(R.id.etSchoolName)
    AppCompatEditText etSchoolName;
    @BindView(R.id.imgLocation)
    AppCompatImageView imgLocation;
    @BindView(R.id.imgClose)
    AppCompatImageView imgClose;
    @BindView(R.id.btnSearch)
    AppCompatButton btnSearch;
    @BindView(R.id.tvToolBarTitle)
    AppCompatTextView tvToolBarTitle;
    @BindView(R.id.ivToolBarBack)
    AppCompatImageView ivToolBarBack;
    @BindView(R.id.tvToolBarReset)
    AppCompatTextView tvToolBarReset;
    @BindView(R.id.rvSearchItem)
    RecyclerView rvSearchItem;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.nsContainer)
    NestedScrollView nsContainer;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.rvPreferredBoard)
    RecyclerView rvPreferredBoard;
    @BindView(R.id.searchCity)
    View searchCity;
    @BindView(R.id.llSchoolView)
    LinearLayout  llSchoolView ;
    @BindView(R.id.searchResultView)
    View searchResultView ;
    @BindView(R.id.llMoreFilter)
    LinearLayoutCompat llMoreFilter;
    @BindView(R.id.llContentMoreFilter)
    RelativeLayout llContentMoreFilter;
    @BindView(R.id.rvStudentMix)
    RecyclerView rvStudentMix;

    @BindView(R.id.rvPreferredSchoolTYpe)
    RecyclerView rvPreferredSchoolTYpe;


    SearchItemAdapter mAdapter;
    CitySearchAdapter citySearchAdapter;
    SchoolSearchAdapter  schoolSearchAdapter;
    PreferredSchoolTypeAdapter preferredSchoolTypeAdapter;
    /**
     * Despite its name, this holds the container's latest laid-out height, not a difference; it
     * stays 0 until the first global layout pass, and both result-panel sizing methods subtract
     * from it.
     */
    int heightDiff=0;
    Context mContext;

    /**
     * Created in initView; all data for the search-item, board, student-mix and school-type lists
     * arrives through its callbacks into this activity.
     */
    SearchItemPresenter presenter;
    /**
     * Each of these filter adapters stays null until its success callback gets a non-empty list,
     * which is why reset checks for null before clearing selections.
     */
    BoardAdapter boardAdapter;
    StudentMixAdapter studentMixAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_old);
        ButterKnife.bind(this);
        // initView needs ButterKnife.bind to have run first, because it reads the bound view
        // fields straight away.
        initView();
    }

    private void initView() {
        mContext=this;

        tvToolBarReset.setVisibility(View.VISIBLE);
        tvToolBarReset.setVisibility(View.VISIBLE);
        // Vertical scrolling is turned off for the school results list, so this RecyclerView does
        // not scroll its rows itself.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvSchools.setLayoutManager(mLayoutManager);

        presenter = new SearchItemPresenter(mContext,this);
        // Only these three requests start here; the board request is chained from onSuccess and
        // runs only after a non-empty search-item response.
        presenter.getSearchItem();
        presenter.studentMix();
        presenter.preferredSchoolType();

        nsContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                System.out.println("scroll...");
           // Any scroll of the outer container hides the school result panel if it is showing.
           toggleSearchSchoolVisibility();
            }
        });

        llContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The root view height minus the container height. For example, a root of 2000 px
                // and a container of 1700 px gives 300. That is under 400, so the school results
                // are hidden on that pass.
                int diff = llContainer.getRootView().getHeight() - llContainer.getHeight();
                   if (diff < 400) {
                   toggleSearchSchoolVisibility();
                   }
                   // This is updated on every layout pass, after the check above, so the sizing
                   // methods always see the most recent container height.
                   heightDiff = llContainer.getHeight();
                System.out.println("height difference    "+heightDiff+" "+"rv "+llContainer.getRootView().getHeight()+" "+"ll  "+llContainer.getHeight());

               }
        });

        tvAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        etSchoolName.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            }

            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            }

            public void afterTextChanged(Editable arg0) {
                // Typing a school name always hides the city panel, so the two result panels are
                // never open together from this field.
                searchCity.setVisibility(View.GONE);
                if(arg0.toString().length() > 0) {
                    adjustSchoolResultHeight();
                    // Only the exact text "clear" shows the no-school-found view; any other
                    // non-empty text shows the school list.
                    if (arg0.toString().equals("clear")) {
                        lvNoSchoolFound.setVisibility(View.VISIBLE);
                        llSchoolView.setVisibility(View.GONE);
                    } else {
                        lvNoSchoolFound.setVisibility(View.GONE);
                        llSchoolView.setVisibility(View.VISIBLE);
                       }
                     searchResultView.setVisibility(View.VISIBLE);
                     imgClose.setVisibility(View.VISIBLE);
                } else {
                    // When the field is emptied, which also happens when reset or the close icon
                    // sets "", both the result panel and the close icon are hidden.
                    searchResultView.setVisibility(View.GONE);
                    imgClose.setVisibility(View.GONE);
                }
            }
        });
        tvAddress.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            }

            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            }

            public void afterTextChanged(Editable arg0) {
                tvScoreViewHint.setVisibility(View.GONE);
                if(arg0.toString().length() > 0) {
                        // Any non-empty address shows the city results, resized each time to fit
                        // the current container height.
                        searchCity.setVisibility(View.VISIBLE);
                        adjustCityResultHeight();
                } else {
                    searchCity.setVisibility(View.GONE);
                }
            }
        });
        List<String> list = Arrays.asList("25%", "50%", "75%", "100%");
        CharSequence[] charSequences = list.toArray(new CharSequence[list.size()]);
    }

    /**
     * Only hides, never shows. The school panel is collapsed only when visible, and
     * reloadSchoolData(0, 0) runs only in that case.
     */
    void toggleSearchSchoolVisibility() {
        if (searchResultView.getVisibility() == View.VISIBLE) {
            searchResultView.setVisibility(View.GONE);
            reloadSchoolData(0, 0);
        }
    }

    void toggleSearchCityVisibility() {
        if (searchCity.getVisibility() == View.VISIBLE) {
            searchCity.setVisibility(View.GONE);
        }
    }


     public void adjustCityResultHeight() {
        // dp2px converts 20 dp to pixels for this screen's density. The cast below requires
        // rvCity's parent to be a RelativeLayout, or it throws ClassCastException.
        float centreStart = Utils.dp2px(this, 20);
         // Example: heightDiff 1600 at density 3 gives 1600 - 60 = 1540 px for the city list.
         float height = heightDiff - centreStart;
         RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvCity.getLayoutParams();
         layoutParams.height = (int) height;
         rvCity.setLayoutParams(layoutParams);
    }

    public void adjustSchoolResultHeight() {
        // The school name field's rectangle in screen coordinates, so its bottom edge is where the
        // result panel begins.
        RectF rectF = Utils.calculateRectOnScreen(etSchoolName);
        // Height is container height minus the field's bottom minus 44 dp. Example: heightDiff
        // 1600, bottom 500 and density 3 give 1600 - 500 - 132 = 968. The top margin passed is 15.
        reloadSchoolData(15, (int) (heightDiff - rectF.bottom - Utils.dp2px(this, 44)));

    }

    @Override
    public void onSuccess(List<SearchItemModel> response) {
        // An empty response changes nothing and skips the board request, so the board list is
        // never filled in that case.
        if(response.size() > 0){

               mAdapter=new SearchItemAdapter(mContext,response);
               rvSearchItem.setAdapter(mAdapter);
            presenter.getBoardItem();

        }
    }

    @Override
    public void onBoardSuccess(List<PreferredBoardModel> response) {
        if(response.size() > 0){
            // Each call adds another decoration, and the offsets add up. A second call would give
            // each chip 20 dp of top and right spacing.
            rvPreferredBoard.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top=mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                    outRect.right=mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                }
            });

            // Vertical orientation makes the chips fill a row left to right and then wrap to the
            // next row.
            RecyclerView.LayoutManager  chipsLayoutManager = ChipsLayoutManager.newBuilder(mContext)
                    .setOrientation(LinearLayout.VERTICAL).build();
            rvPreferredBoard.setLayoutManager(chipsLayoutManager);
            boardAdapter = new BoardAdapter(mContext);
            rvPreferredBoard.setAdapter(boardAdapter);
            // The board adapter is created empty and filled through setData. The other two filter
            // adapters instead receive their titles in the constructor.
            boardAdapter.setData(response);
        }
    }

    @Override
    public void onStudentMixSuccess(List<PreferredBoardModel> response) {
        if(response.size() > 0){
            rvStudentMix.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top=mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                    outRect.right=mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);                }
            });
            RecyclerView.LayoutManager  chipsLayoutManager = ChipsLayoutManager.newBuilder(mContext)
                    .setOrientation(LinearLayout.VERTICAL).build();
            rvStudentMix.setLayoutManager(chipsLayoutManager);
            List<String> studentMix = new ArrayList<>();
            // Only each model's title is passed on, so the student-mix adapter works with plain
            // strings.
            for (PreferredBoardModel model : response) {
                studentMix.add(model.mTitle);
            }
            studentMixAdapter = new StudentMixAdapter(mContext, studentMix, null);
            rvStudentMix.setAdapter(studentMixAdapter);
        }
    }

    @Override
    public void onPreferredSchoolTypeSuccess(List<PreferredBoardModel> response) {
        if(response.size() > 0){
            rvPreferredSchoolTYpe.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top=mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                    outRect.right=mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                }
            });
            RecyclerView.LayoutManager  chipsLayoutManager = ChipsLayoutManager.newBuilder(mContext)
                    .setOrientation(LinearLayout.VERTICAL).build();
            rvPreferredSchoolTYpe.setLayoutManager(chipsLayoutManager);
            List<String> schoolType = new ArrayList<>();
            // The same title mapping as student mix, in the same order as the response.
            for (PreferredBoardModel model : response) {
                schoolType.add(model.mTitle);
            }
            preferredSchoolTypeAdapter = new PreferredSchoolTypeAdapter(mContext, schoolType);
            rvPreferredSchoolTYpe.setAdapter(preferredSchoolTypeAdapter);
        }
    }

    @Override
    public void onError() {

    }

    void toggleMoreFilterView(boolean isShow){
        // The cast requires btnSearch's parent to be a LinearLayoutCompat. The params object is
        // changed in place and set again at the end so the new margins take effect.
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) btnSearch.getLayoutParams();
          if(isShow){
              llContentMoreFilter.setVisibility(View.VISIBLE);
              // With the panel open the search button is fully opaque and sits 32 dp below it.
              // With the panel closed the button is at half opacity with an 80 dp top margin. The
              // bottom margin is 20 dp in both cases.
              btnSearch.setAlpha(1);
              layoutParams.setMargins(0, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_32), 0, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20));
          }else {
              llContentMoreFilter.setVisibility(View.GONE);
              btnSearch.setAlpha((float) 0.5);
              layoutParams.setMargins(0, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_80), 0, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20));
          }
        btnSearch.setLayoutParams( layoutParams);
    }

    @OnClick({R.id.llMoreFilter, R.id.tvToolBarReset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llMoreFilter:
                // Flips the panel to the opposite of its current visibility.
                if (llContentMoreFilter.getVisibility()==View.VISIBLE){
                    toggleMoreFilterView(false);
                } else {
                    toggleMoreFilterView(true);
                }
                break;
            case R.id.tvToolBarReset:

                // Reset closes the filter panel first, which also dims the search button back to
                // half opacity.
                toggleMoreFilterView(false);
                tvAddress.setText("");
                // Turning focusability off drops focus from the field. Turning focus in touch mode
                // back on makes the field tappable again.
                tvAddress.setFocusable(false);
                tvAddress.setFocusableInTouchMode(true);

                // Setting empty text triggers the school-name watcher, which hides the result
                // panel and close icon. The two toggle calls then collapse anything still showing.
                etSchoolName.setText("");
                etSchoolName.setFocusable(false);
                etSchoolName.setFocusableInTouchMode(true);
                toggleSearchSchoolVisibility();
                toggleSearchCityVisibility();


                if(boardAdapter != null){
                    boardAdapter.clearSelectedItems();
                }
                if(studentMixAdapter != null){
                    studentMixAdapter.clearSelectedItems();
                }
                if (preferredSchoolTypeAdapter != null){
                    preferredSchoolTypeAdapter.clearSelectedItems();
                }
                break;
        }
    }


    @Override
    public void onClick(View view) {

        // Handles clicks on views that are not listed in the @OnClick annotation above; the two
        // info targets share one handler.
        switch (view.getId()){
            case R.id.imgInfo:
                onInformationIconClick();
                break;
            case R.id.tvScoreView:
                onInformationIconClick();
                break;
            case R.id.imgLocation:
                    RectF rectF = Utils.calculateRectOnScreen(etSchoolName);
                    System.out.println("position of view  "+rectF.bottom+"  "+rectF.top);

                // Shows the location hint with its message and hides the score and location-entry
                // hints, so only one hint is visible at a time.
                tvMessage.setText("Please allow location access if you are trying to find a nearby school.");
                tvScoreViewHint.setVisibility(View.GONE);
                locationEnterHint.setVisibility(View.GONE);
                LocationIconHint.setVisibility(View.VISIBLE);

                break;
            case R.id.imgClose:
                // Clearing the text already hides the panel through the watcher. The explicit
                // hides keep the panel and icon closed, and the keyboard is dismissed as well.
                etSchoolName.setText("");
                searchResultView.setVisibility(View.GONE);
                imgClose.setVisibility(View.GONE);
                resignKeyboard(etSchoolName.getWindowToken());

                break;
            case R.id.txtSchoolFinder:
            case R.id.tvSchoolFinder:
                startActivity(new Intent(mContext, SchoolFinderActivity.class));
                break;
            case R.id.tvAddSchool:
                startActivity(new Intent(mContext, AddNewSchoolActivity.class));
                break;

            case  R.id.lvGetAllSchool:
                // Collapses the inline results before opening the full school list.
                toggleSearchSchoolVisibility();
                startActivity(new Intent(mContext, SchoolListActivity.class));
                break;
            case R.id.btnSearch:
                // The search button opens the school list only while the more-filter panel is
                // open; when the panel is closed it is dimmed and does nothing.
                if (llContentMoreFilter.getVisibility() == View.VISIBLE){
                    startActivity(new Intent(mContext, SchoolListActivity.class));
                }
                break;

        }
    }

    public void resignKeyboard(IBinder token) {
        InputMethodManager mgr=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
        mgr.hideSoftInputFromWindow(token, mgr.HIDE_NOT_ALWAYS);
    }

    private void onInformationIconClick() {
    }

    private void spannableTextView() {
    }

    private void moveHintForInformationClick() {
        // A 10 dp square arrow is placed at the info icon's left edge, 4 dp from the top, so it
        // points at that icon.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10), mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10));
        layoutParams.setMargins(imgInfo.getLeft(), mContext.getResources().getDimensionPixelOffset(R.dimen.dp_4), 0, 0);
        imgArrow.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_76));
        params.setMargins(0, mContext.getResources().getDimensionPixelOffset(R.dimen.dp_12), 0, 0);
    }

    /**
     * Callers pass (0, 0) when collapsing the school panel, and a 15 px top margin with a computed
     * height when sizing it under the field.
     */
    void reloadSchoolData(int topMargin, int height) {
    }
}
