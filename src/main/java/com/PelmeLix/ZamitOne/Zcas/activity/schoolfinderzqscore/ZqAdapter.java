/*
 * Shows each score option as a radio-style row. Whether a row is checked comes only from comparing
 * its value with Constants.ZQSELECTED, not from stored positions. A tap passes the row position to
 * the listener, which updates the shared selection, and then every row is redrawn.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderzqscore;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderboard.BoardAdapter;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;

import java.util.List;

public class ZqAdapter  extends RecyclerView.Adapter<ZqAdapter.ViewHolder>{
    Context mContext;
    List<ZqScoreList> list;
    Typeface typefaceNormal;
    Typeface typefaceBold;

    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    BoardAdapter.EventListener eventListener;
    private int checkedPosition = 0;
    public ZqAdapter(Context mContext, List<ZqScoreList> list) {
        this.mContext = mContext;
        this.list = list;
        typefaceNormal = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        typefaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
    }
    public void setEventListener(BoardAdapter.EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_radiobutton, viewGroup, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.tvChild.setText(list.get(position).text);

        // Compares the option's integer value, as a string, with the shared selection: a row with
        // value 2 is checked when ZQSELECTED is "2", and an empty selection checks no row.
        if (Constants.ZQSELECTED.equals(String.valueOf(list.get(position).value))) {
            viewHolder.ivRadioIcon.setImageResource(R.drawable.radio_checked);
            // A null family with BOLD gives the view's default typeface in bold.
            viewHolder.tvChild.setTypeface(null, Typeface.BOLD);
        } else {
            viewHolder.ivRadioIcon.setImageResource(R.drawable.radio_unchecked);
            viewHolder.tvChild.setTypeface(null, Typeface.NORMAL);
        }
        viewHolder.clRootRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position here is the one captured at bind time. The listener runs first, so
                // the shared selection is updated before notifyDataSetChanged rebinds rows against
                // it.
                eventListener.onClick(position, position);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // list must be non-null; a response without zqScoreList would fail here.
        return list.size();

    }

    public interface EventListener {

        void onClick(int position, int subPosition);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivRadioIcon)
        ImageView ivRadioIcon;
        @BindView(R.id.tvChild)
        AppCompatTextView tvChild;
        @BindView(R.id.clRootRadio)
        ConstraintLayout clRootRadio;

        public ViewHolder(View view) {
            super(view);
                // Fills the three annotated fields through ZqAdapter$ViewHolder_ViewBinding.
                ButterKnife.bind(this, view);
        }
    }
}
