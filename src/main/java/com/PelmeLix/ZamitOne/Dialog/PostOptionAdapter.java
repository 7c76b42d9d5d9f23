/*
 * Shows an array of ArticlesDetailsList options as image-and-label items and toggles a selected
 * state for each position on tap. Selection is kept as "pos"+index strings in a list. A selected
 * item gets the round pick background, an orange tint and the remove-from-bookmark label. An
 * unselected one gets the white background, the line tint and the option's own name. Each tap
 * flips the state, reports it to the PostEventListener and rebinds every item.
 */
package com.PelmeLix.ZamitOne.Dialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;
import java.util.List;

public class PostOptionAdapter extends RecyclerView.Adapter<PostOptionAdapter.ViewData> {
    Context context;
    ArticlesDetailsList[] articlesDetailsLists;
    /**
     * Holds keys such as "pos0". A key is added only when absent and removed when present, so each
     * appears at most once.
     */
    List<String> selected = new ArrayList<>();
    PostEventListener eventListener;
    boolean isAlreadyMarked;
    boolean isTime;
    public PostOptionAdapter(Context context, ArticlesDetailsList[] articlesDetailsLists, boolean isAlreadyMarked) {
        this.context = context;
        this.articlesDetailsLists = articlesDetailsLists;
        this.isAlreadyMarked = isAlreadyMarked;
        // An already marked post starts with its first option selected, so that item first shows
        // the remove-from-bookmark label.
        if (isAlreadyMarked) {
            selected.add("pos" + 0);
        }
    }
    public void setEventListener(PostEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @NonNull
    @Override
    public ViewData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_postoptions, parent, false);
        return new ViewData(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewData holder, final int position) {
        holder.ivPostOptions.setImageResource(articlesDetailsLists[position].getImage());
        if (selected.contains("pos" + position)) {
            holder.ivPostOptions.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_pick_round));
            holder.ivPostOptions.setColorFilter(ContextCompat.getColor(context, R.color.activeorange), PorterDuff.Mode.SRC_IN);
            holder.tvNamePostOptions.setText(context.getResources().getString(R.string.lbl_remove_from_bookmark));
        } else {
            holder.ivPostOptions.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_white_round));
            holder.ivPostOptions.setColorFilter(ContextCompat.getColor(context, R.color.line), PorterDuff.Mode.SRC_IN);
            holder.tvNamePostOptions.setText(articlesDetailsLists[position].getName());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSelected;
                // Tapping position 0 while "pos0" is stored removes it and reports false. Tapping
                // it again adds it back and reports true.
                if (selected.contains("pos" + position)) {
                    selected.remove("pos" + position);
                    isSelected = false;
                } else {
                    selected.add("pos" + position);
                    isSelected = true;
                }
                // eventListener must be set before the first tap, since it is called here without
                // a null check.
                eventListener.onClick("poparticle", isSelected, position);
                // Rebinds all items so the tapped one switches its background, tint and label.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return articlesDetailsLists.length;
    }

    public void addData() {
    }

    /**
     * Its two view fields are filled by ButterKnife when the holder is constructed.
     */
    class ViewData extends RecyclerView.ViewHolder {
        @BindView(R.id.ivPostOptions)
        AppCompatImageView ivPostOptions;
        @BindView(R.id.tvNamePostOptions)
        AppCompatTextView tvNamePostOptions;

        public ViewData(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface PostEventListener {
        /**
         * Receives a tag, the new selected state and the tapped position.
         */
        void onClick(String postId, boolean tunedTime, int position);
    }


}
