/*
 * Turns a list of media links into grid cells. Image links show as a thumbnail loaded with Glide,
 * and other links as a file card with the file name and the extension in upper case. setData
 * replaces the whole list and redraws. Each cell's tap goes to the EventListener set by the owner,
 * with the link and its extension.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.chatmedia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ChatMediaAdapter extends RecyclerView.Adapter<ChatMediaAdapter.MyViewHolder> {

    /**
     * Must be set before any cell is tapped, because the click handler calls it directly.
     */
    EventListener eventListener;
    Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before setData; after setData it is the caller's
     * list itself, not a copy.
     */
    List<String> arrUploadDocs = new ArrayList<>();

    public ChatMediaAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setData(List<String> chatMedia) {
        arrUploadDocs = chatMedia;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_media_documents, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * onClick receives the raw link and the text after its last dot.
     */
    public interface EventListener {
        void onItemclick(int i);
        void onClick(String link, String extension);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Cells are recycled, so the file card is hidden first and shown again only for non-image
        // links.
        holder.llFileView.setVisibility(View.GONE);
        // A link containing "pdf" anywhere in it skips this first Glide load.
        if(!arrUploadDocs.get(position).contains("pdf")){
            Glide.with(mContext)
                    .load(arrUploadDocs.get(position))
                    .into(holder.rivUploadDocument);
        }

        String filename = arrUploadDocs.get(position).substring(arrUploadDocs.get(position).lastIndexOf("/") + 1);
        // Takes the text after the last dot: "img/photo.JPG" gives "JPG", and a link with no dot
        // yields the whole link.
        String extension = arrUploadDocs.get(position).substring(arrUploadDocs.get(position).lastIndexOf(".") + 1);
        // A case-insensitive match on four image extensions chooses between the image view and the
        // file card.
        if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("bmp") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("png")) {
            holder.rivUploadDocument.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(arrUploadDocs.get(position))
                    .into(holder.rivUploadDocument);

        }else {

            holder.tvFileName.setText(filename);
            // For example, "docx" shows as "DOCX".
            holder.tvExtension.setText(extension.toUpperCase());

            holder.rivUploadDocument.setVisibility(View.GONE);
            holder.llFileView.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the link at the position captured at bind time, along with the extension
                // computed above.
                eventListener.onClick(arrUploadDocs.get(position), extension);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrUploadDocs.size();
    }

    /**
     * Holds the views of one grid cell; ButterKnife fills them in the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rivUploadDocument)
        RoundedImageView rivUploadDocument;
        @BindView(R.id.ivUploadPlaceholder)
        ImageView ivUploadPlaceholder;
        @BindView(R.id.textUploadStatus)
        TextView tvUploadStatus;
        @BindView(R.id.cl_root)
        ConstraintLayout clRoot;
        @BindView(R.id.textUploadDocType)
        TextView txtUploadDocType;
        @BindView(R.id.llFileView)
        LinearLayout llFileView;
        @BindView(R.id.tvExtension)
        TextView tvExtension;
        @BindView(R.id.tvFileName)
        TextView tvFileName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
