/*
 * Bottom-sheet dialog that lists post options horizontally and passes bookmark toggles back to a
 * FeedEventListener. onCreate fills in the context and listener when no constructor set them, and
 * restores isAlreadyMarked. onCreateView inflates and binds the views, and onViewCreated wires the
 * click handlers and builds the list. Toggles from the adapter update isAlreadyMarked, which
 * onSaveInstanceState stores so that a recreated dialog starts in the same state.
 */
package com.PelmeLix.ZamitOne.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PostOptionDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    View rootview;
    @BindView(R.id.ivClose)
    AppCompatImageView ivClose;
    @BindView(R.id.rvPostOptionList)
    RecyclerView rvPostOptionList;
    @BindView(R.id.tv_post_options)
    AppCompatTextView tvPostOptions;
    @BindView(R.id.bottomDilogBox)
    ConstraintLayout bottomDilogBox;
    @BindView(R.id.clpost_options)
    LinearLayoutCompat clpostOptions;
    @BindView(R.id.clTunedHint)
    ConstraintLayout clCustomToast;
    Context context;
    PostOptionAdapter articlesDilogAdapter;
    ArticlesDetailsList[] arrArticlesDetail;
    boolean isAlreadyMarked;
    FeedEventListener eventListener;

    /**
     * The empty constructor lets the framework recreate the fragment; onCreate then takes the
     * context and listener from the host.
     */
    public PostOptionDialog() {
    }

    public PostOptionDialog(Context context, FeedEventListener eventListener, boolean isAlreadyMarked) {
        this.context = context;
        this.eventListener = eventListener;
        this.isAlreadyMarked = isAlreadyMarked;
    }

    public PostOptionDialog(Context context, boolean isAlreadyMarked) {
        this.context = context;
        this.isAlreadyMarked = isAlreadyMarked;
    }

    public void setEventListener(FeedEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (context == null) context = getContext();
        // A host activity is used only if it implements FeedEventListener. Otherwise eventListener
        // stays null, and toggles are not forwarded.
        if (eventListener == null && getActivity() instanceof FeedEventListener) eventListener = (FeedEventListener) getActivity();
        // A saved value overrides the constructor's. The current field is the fallback when the
        // key is absent.
        if (savedInstanceState != null) isAlreadyMarked = savedInstanceState.getBoolean("isAlreadyMarked", isAlreadyMarked);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TranBottomSheetDialogTheme);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate under the same key.
        outState.putBoolean("isAlreadyMarked", isAlreadyMarked);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.layout_postoption, container, false);
        // Binding must happen here, because onViewCreated and initview use the bound views right
        // after.
        ButterKnife.bind(this, rootview);
        return rootview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bottomDilogBox gets this listener too, but onClick only acts on ivClose, so taps on the
        // box do not dismiss.
        bottomDilogBox.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        initview();
    }

    public void initview() {
        // A single option, Saved with the collection icon, so the adapter shows exactly one item.
        arrArticlesDetail = new ArticlesDetailsList[1];
        arrArticlesDetail[0] = new ArticlesDetailsList(getResources().getString(R.string.lbl_saved), R.drawable.ic_collection);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        int spaceS = getResources().getDimensionPixelOffset(R.dimen.dp_32);
        // Items after the first are spaced dp_32 pixels apart.
        rvPostOptionList.addItemDecoration(new HorizontalItemDecoration(context, spaceS));
        rvPostOptionList.setLayoutManager(linearLayoutManager);
        // The adapter preselects its only item when isAlreadyMarked is true.
        articlesDilogAdapter = new PostOptionAdapter(getContext(), arrArticlesDetail, isAlreadyMarked);
        articlesDilogAdapter.setEventListener(new PostOptionAdapter.PostEventListener() {
            @Override
            public void onClick(String postId, boolean tunedTime, int position) {
                // Keeps the latest toggle, so onSaveInstanceState stores the current state.
                isAlreadyMarked = tunedTime;
                // The adapter's postId argument is dropped, and the fixed tag "poparticle" is
                // forwarded instead.
                if (eventListener != null) eventListener.onClick("poparticle", tunedTime, position);
            }
        });
        rvPostOptionList.setAdapter(articlesDilogAdapter);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon dismisses the sheet.
        if (v.getId() == R.id.ivClose) {
            dismiss();
        }
    }

    public interface FeedEventListener {
        void onClick(String postId, boolean tunedTime, int position);
    }
}
