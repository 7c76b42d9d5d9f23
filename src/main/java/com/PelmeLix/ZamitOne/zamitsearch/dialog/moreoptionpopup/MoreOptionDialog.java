/*
 * Shows a bottom-sheet dialog with a close icon and a RecyclerView filled by MoreOptionAdapter.
 * The style is set in onCreate and views are inflated and bound in onCreateView. onViewCreated
 * then attaches the close handler and builds the adapter, so the bound fields exist before they
 * are used. Tapping the close icon dismisses the sheet.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.moreoptionpopup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MoreOptionDialog extends BottomSheetDialogFragment implements View.OnClickListener {


    private View rootview;

    @BindView(R.id.ivClose)
    AppCompatImageView ivClose;

    @BindView(R.id.rvMorOption)
    RecyclerView rvMorOption;

    private MoreOptionAdapter moreoptionadapter;

    @BindView(R.id.bottomDilogBox)
    LinearLayoutCompat bottomDilogBox;

    Context context;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this one
     * must stay even though it sets nothing.
     */
    public MoreOptionDialog() {
    }

    public MoreOptionDialog(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is created, which happens after onCreate, so
        // it is applied here.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TranBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootview = inflater.inflate(R.layout.layout_moreoption, container, false);
        ButterKnife.bind(this, rootview);
        return rootview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivClose.setOnClickListener(this);
        // Runs after the bind in onCreateView; rvMorOption would still be null before that.
        initview();
    }

    public void initview() {
        // Uses the fragment's attached context from getContext rather than the field set by the
        // second constructor.
        moreoptionadapter = new MoreOptionAdapter(getContext());
        moreoptionadapter.setEventListener(new MoreOptionAdapter.EventListener() {
            @Override
            public void onClick(String item, int position) {

            }
        });

        rvMorOption.setAdapter(moreoptionadapter);
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();

        switch (id) {
            case R.id.ivClose:
                // Only ivClose is routed here, so any other id falls through the switch and does
                // nothing.
                dismiss();
                break;
        }
    }

}
