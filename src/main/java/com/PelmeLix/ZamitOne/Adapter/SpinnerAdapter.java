/*
 * Each row from simple_spinner_dropdown_item shows one string. onBindViewHolder compares it with
 * selectedtext, which is fixed at construction, to choose the highlight colour. A tap reports the
 * row's string and position to the Spinner_ItemSelectionListener. The adapter keeps no state
 * beyond its constructor arguments, so showing a different current choice needs a new adapter.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.Spinner_ItemSelectionListener;
import com.PelmeLix.ZamitOne.R;

import java.util.List;

/**
 * The list of a pop-up picker (country, state, city, type, class...). The row whose text equals
 * the current choice, ignoring case, is shown in the active colour; a tapped row is reported to
 * the listener with its text and position.
 */
public class SpinnerAdapter extends RecyclerView.Adapter<SpinnerAdapter.ViewHolder> {

    private final List<String> mainlist;
    private final Context context;
    private final Spinner_ItemSelectionListener spinner_itemSelectionListener;
    /**
     * May be null, in which case no row is highlighted. The comparison ignores case, so "abc"
     * matches "ABC".
     */
    private final String selectedtext;
    private final Typeface roboto_regular;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text1;

        public ViewHolder(View itemView) {
            super(itemView);
            text1 = (TextView) itemView.findViewById(R.id.text1);
        }
    }

    public SpinnerAdapter(List<String> mainlist, Context context,
                          Spinner_ItemSelectionListener spinner_itemSelectionListener, String selectedtext) {
        this.mainlist = mainlist;
        this.context = context;
        this.spinner_itemSelectionListener = spinner_itemSelectionListener;
        this.selectedtext = selectedtext;
        // Loaded once per adapter and applied on every bind.
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_spinner_dropdown_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final String item = mainlist.get(position);
        holder.text1.setText(item);
        holder.text1.setTypeface(roboto_regular);
        // Every row equal to the choice is highlighted, so duplicates of it all show in the active
        // colour. Both branches set a colour, so a recycled row loses any old highlight.
        if (selectedtext != null && selectedtext.equalsIgnoreCase(item)) {
            holder.text1.setTextColor(context.getResources().getColor(R.color.activeorange));
        } else {
            holder.text1.setTextColor(context.getResources().getColor(R.color.content_moduleheading));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's current position at click time rather than the bound one, so
                // it stays right if rows have moved. NO_POSITION, which occurs while a layout is
                // pending or after the row was removed, is ignored.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    // The string is read from the list again at this position, so it matches what
                    // the row shows now.
                    spinner_itemSelectionListener.onItemClick(mainlist.get(pos), pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mainlist.size();
    }
}
