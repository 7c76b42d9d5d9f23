/*
 * Shows the list of required upload documents as RecyclerView rows and reports row taps to a
 * caller-supplied listener. The caller builds the adapter with a Context, sets a listener and
 * feeds rows through setData. onBindViewHolder picks a label from the UserType/DocType pair and a
 * pending or uploaded look from DocUri. It shows image files as thumbnails loaded with Glide and
 * other files as a name-and-extension box.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments;

import android.content.Context;
import android.text.Html;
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

public class UploadDocumentAdapter extends RecyclerView.Adapter<UploadDocumentAdapter.MyViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called.
     */
    List<UploadDocumentModel> arrUploadDocs = new ArrayList<>();
    EventListener eventListener;

    Context mContext;

    public interface EventListener {
        public void onItemclick(int position);

        public void onClick(String docUri, String FileType);
    }

    public UploadDocumentAdapter(Context context) {
        this.mContext = context;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Swaps in the caller's list as-is rather than copying it, then redraws every row, so later
     * edits to that list show up only after another refresh.
     */
    public void setData(List<UploadDocumentModel> arrUploadDocs) {
        this.arrUploadDocs = arrUploadDocs;
        notifyDataSetChanged();
    }

    /**
     * Row views are filled by ButterKnife in the constructor, which has to run before
     * onBindViewHolder touches any field.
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

        public MyViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_documents, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Rows are recycled, so the file box is hidden first and shown again only for non-image
        // uploads.
        holder.llFileView.setVisibility(View.GONE);
        // Each label branch checks a distinct UserType/DocType pair and wraps the person's name in
        // an orange font tag ahead of the localized document name.
        if (arrUploadDocs.get(position).UserType.equals("child") && arrUploadDocs.get(position).DocType.equals(mContext.getResources().getString(R.string.lbl_birthcertificate))) {
            String html = "<font color='#fc7b4a'>" + arrUploadDocs.get(position).childName + "</font> " + mContext.getResources().getString(R.string.lbl_birthcertificate);
            holder.txtUploadDocType.setText(Html.fromHtml(html));
        }
        if (arrUploadDocs.get(position).UserType.equals("child") && arrUploadDocs.get(position).DocType.equals(mContext.getResources().getString(R.string.lbl_photograph))) {
            String html = "<font color='#fc7b4a'>" + arrUploadDocs.get(position).childName + "</font> " + mContext.getResources().getString(R.string.lbl_photograph);
            holder.txtUploadDocType.setText(Html.fromHtml(html));
        }
        if (arrUploadDocs.get(position).UserType.equals("father") && arrUploadDocs.get(position).DocType.equals(mContext.getResources().getString(R.string.lbl_photograph))) {
            String html = "<font color='#fc7b4a'>" + arrUploadDocs.get(position).fatherName + "</font> " + mContext.getResources().getString(R.string.lbl_photograph);
            holder.txtUploadDocType.setText(Html.fromHtml(html));
        }
        if (arrUploadDocs.get(position).UserType.equals("mother") && arrUploadDocs.get(position).DocType.equals(mContext.getResources().getString(R.string.lbl_photograph))) {
            String html = "<font color='#fc7b4a'>" + arrUploadDocs.get(position).motherName + "</font> " + mContext.getResources().getString(R.string.lbl_photograph);
            holder.txtUploadDocType.setText(Html.fromHtml(html));
        }
        if (arrUploadDocs.get(position).UserType.equals("parent") && arrUploadDocs.get(position).DocType.equals(mContext.getResources().getString(R.string.lbl_photograph))) {
            String html = "<font color='#fc7b4a'>" + arrUploadDocs.get(position).parentName + "</font> " + mContext.getResources().getString(R.string.lbl_photograph);
            holder.txtUploadDocType.setText(Html.fromHtml(html));
        }
        // Proof rows use the plain localized label with no name.
        if (arrUploadDocs.get(position).UserType.equals("proof")) {
            holder.txtUploadDocType.setText(mContext.getResources().getString(R.string.lbl_Proof));
        }
        // An empty DocUri marks the document as not yet uploaded, which gives a red pending badge
        // and shows both the placeholder icon and the image view.
        if (arrUploadDocs.get(position).DocUri.equals("")) {
            holder.tvUploadStatus.setText(mContext.getResources().getString(R.string.lbl_pending));
            holder.tvUploadStatus.setTextColor(mContext.getResources().getColor(R.color.colorRed));
            holder.tvUploadStatus.setBackground(mContext.getResources().getDrawable(R.drawable.red_round_corner));
            holder.ivUploadPlaceholder.setVisibility(View.VISIBLE);
            holder.rivUploadDocument.setVisibility(View.VISIBLE);
            Glide.with(mContext).load("").into(holder.rivUploadDocument);
        } else {
            // Both substrings take everything after the last separator; with no "/" or "." the
            // index is -1, so the whole URI is used. For example "/docs/id.pdf" gives the file
            // name "id.pdf" and the extension "pdf", which the code shows as "PDF".
            String fileName = arrUploadDocs.get(position).DocUri.substring(arrUploadDocs.get(position).DocUri.lastIndexOf("/") + 1);
            String extension = arrUploadDocs.get(position).DocUri.substring(arrUploadDocs.get(position).DocUri.lastIndexOf(".") + 1);
            // The extension match ignores case, so "JPG" and "Png" also count as images and load
            // straight into the rounded view.
            if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("bmp") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("png")) {
                holder.rivUploadDocument.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(arrUploadDocs.get(position).DocUri).into(holder.rivUploadDocument);
            } else {
                holder.tvFileName.setText(fileName);
                holder.tvExtension.setText(extension.toUpperCase());
                holder.rivUploadDocument.setVisibility(View.GONE);
                holder.llFileView.setVisibility(View.VISIBLE);
            }
            // Every non-empty URI, image or not, gets the green uploaded badge and hides the
            // placeholder.
            holder.tvUploadStatus.setText(mContext.getResources().getString(R.string.lbl_uploaded));
            holder.tvUploadStatus.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            holder.tvUploadStatus.setBackground(mContext.getResources().getDrawable(R.drawable.green_round_corner));
            holder.ivUploadPlaceholder.setVisibility(View.GONE);
        }

        // A tap passes the row's DocUri and FileType to the listener, which decides how to open or
        // preview it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventListener.onClick(arrUploadDocs.get(position).DocUri, arrUploadDocs.get(position).FileType);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrUploadDocs.size();
    }

}
