/*
 * Renders a chat conversation in a RecyclerView, choosing one of five row layouts for each message
 * from its numeric type. SetData supplies the message list plus the institute name and image
 * shared by every received row, then triggers a full redraw. getItemViewType, onCreateViewHolder
 * and onBindViewHolder must agree on one type numbering, so the cast made while binding matches
 * the holder that was created. Sent-document rows open a locally stored copy when one exists, or
 * start a download through DownloadImage, which may first ask for storage permission.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model.SchoolList;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.model.MultiTypeModel;
import com.PelmeLix.ZamitOne.Zcas.dialog.fullscreenimagepopup.FullScreenImagePopup;
import com.PelmeLix.ZamitOne.Zcas.utils.DownloadTask;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TestMultiViewTypeAdapter extends RecyclerView.Adapter {

    /**
     * Image shown on every received-document row; Glide loads it in onBindViewHolder.
     */
    private String schoolImage="";
    Context mContext;
    EventListener eventListener;
    /**
     * Title text for every received-document row.
     */
    String instituteName="";


    /**
     * Starts empty, so getItemCount returns 0 until SetData runs.
     */
    private List<MultiTypeModel> chatData=new ArrayList<>();

    /**
     * mContext is used for Glide, the full-screen popup and file opening, and is cast to Activity
     * when a permission request is needed.
     */
    public TestMultiViewTypeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setEventListener(EventListener eventListener){
        this.eventListener=eventListener;
    }

    /**
     * Keeps the given list itself as the adapter's data, so later changes to it appear only after
     * another notify call; notifyDataSetChanged makes every visible row rebind with the new name
     * and image.
     */
    public void SetData(List<MultiTypeModel> chatData , String instituteName,String schoolImage) {
        this.chatData = chatData;
        this.instituteName=instituteName;
        this.schoolImage=schoolImage;
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation_header, parent, false);
                viewHolder = new TextTypeViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation_test, parent, false);
                viewHolder = new ImageTypeViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation_sender_doc, parent, false);
                viewHolder = new SenderDocTypeViewHolder(view);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation_receiver_doc, parent, false);
                viewHolder = new ReceiverDocTypeViewHolder(view);
                break;
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation_receiver_image_text, parent, false);
                viewHolder = new ReceiverImageTextViewHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = -1;
        switch (chatData.get(position).type) {

            case 0:
                viewType = 0;
                break;
            case 1:
                viewType = 1;
                break;
            case 2:
                viewType = 2;
                break;
            case 3:
                viewType = 3;
                break;
            case 4:
                viewType = 4;
                break;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final MultiTypeModel model = chatData.get(position);
        // A null entry returns early and leaves the recycled holder showing whatever it last
        // bound.
        if (model == null) {
            return;
        }
        switch (model.type) {
            case 0:
                TextTypeViewHolder viewHolder = (TextTypeViewHolder) holder;
                viewHolder.tvHeader.setText(model.messageDate);
                break;
            case 1:
                ImageTypeViewHolder imageTypeViewHolder = (ImageTypeViewHolder) holder;
                imageTypeViewHolder.tvSenderDate.setText(model.messageTime);
                // Both branches set visibility because holders are reused: without the GONE
                // branch, a row with no image would keep a previous row's picture visible. A null
                // path and an empty path are treated alike.
                if(model.fileFullPath!=null){
                    if(model.fileFullPath.length()>0){
                        imageTypeViewHolder.ivSenderImage.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(model.fileFullPath).placeholder(R.drawable.ic_placeholder).into(imageTypeViewHolder.ivSenderImage);
                    }else{
                        imageTypeViewHolder.ivSenderImage.setVisibility(View.GONE);
                    }
                }else{
                    imageTypeViewHolder.ivSenderImage.setVisibility(View.GONE);
                }
                // The text bubble follows the same rule: only a non-null, non-empty message shows
                // clSenderMessageRoot.
                if(model.message!=null){
                    if(model.message.length()>0){
                        imageTypeViewHolder.clSenderMessageRoot.setVisibility(View.VISIBLE);
                        imageTypeViewHolder.tvSendermessage.setText(model.message);
                    }else{
                        imageTypeViewHolder.clSenderMessageRoot.setVisibility(View.GONE);
                    }
                }else{
                    imageTypeViewHolder.clSenderMessageRoot.setVisibility(View.GONE);
                }
                // Tapping the image opens it full screen. The listener is replaced on each bind so
                // it captures this row's model, and an image set to GONE receives no taps.
                imageTypeViewHolder.ivSenderImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FullScreenImagePopup fullScreenImagePopup=new FullScreenImagePopup(mContext,model.fileFullPath);
                        fullScreenImagePopup.show();
                    }
                });
                break;
            case 2:
                SenderDocTypeViewHolder senderDocTypeViewHolder = (SenderDocTypeViewHolder) holder;
                senderDocTypeViewHolder.tvSendDocName.setText(model.messageDate);
                // Shows the file name and type that Utils derives from fileFullPath, plus the
                // message time.
                senderDocTypeViewHolder.tvSendDocName.setText(Utils.getFileNameFromUrl(model.fileFullPath));
                senderDocTypeViewHolder.tvSenderDocDate.setText(model.messageTime);
                senderDocTypeViewHolder.tvSenderDocType.setText(Utils.getTypeFromUrl(model.fileFullPath));
                senderDocTypeViewHolder.clSenderDocRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The local name joins the value Utils.getMiliTimeFromDate returns for
                        // orderByDate with the type taken from the path; if those are 1600 and
                        // pdf, the name is 1600.pdf. The same name is checked, opened and used for
                        // the download, so a later tap finds the downloaded file.
                        String extension = Utils.getMiliTimeFromDate( model.orderByDate) +"."+ Utils.getTypeFromUrl(model.fileFullPath);
                        if(Utils.checkFileExits(extension)){
                            // An existing copy is read from the Zcas folder under external storage
                            // and handed to Utils.showFile along with its type.
                            File rootPath = new File(Environment.getExternalStorageDirectory(), "Zcas//"+extension);
                            Utils.showFile(rootPath, Utils.getTypeFromUrl(model.fileFullPath), mContext);
                        }else {
                            // Otherwise a download is requested under the same name, with
                            // isOpenAfter true.
                            DownloadImage(model.fileFullPath,  Utils.getMiliTimeFromDate( model.orderByDate)+"."+ Utils.getTypeFromUrl(model.fileFullPath),true);
                        }

                    }
                });
                break;
            case 3:
                ReceiverDocTypeViewHolder receiverDocTypeViewHolder = (ReceiverDocTypeViewHolder) holder;
                // Set visible on every bind so that state left from a previous use of this holder
                // cannot hide the row.
                receiverDocTypeViewHolder.clReceiver.setVisibility(View.VISIBLE);
                receiverDocTypeViewHolder.tvReceiverImageTitle.setText(instituteName);
                receiverDocTypeViewHolder.tvReceiverImageDate.setText(model.messageTime);
                // Every received row shows the same schoolImage and instituteName from SetData;
                // the placeholder shows while Glide loads.
                Glide.with(mContext).load(schoolImage).placeholder(R.drawable.ic_placeholder).into(receiverDocTypeViewHolder.ivReceiverSchoolImage);
                break;
            case 4:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including null ones that bind nothing.
        return chatData.size();
    }

    /**
     * Header row; its only view shows the message date.
     */
    public static class TextTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvHeader)
        AppCompatTextView tvHeader;

        public TextTypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sent row that may hold an image, a text bubble or both.
     */
    public static class ImageTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivSenderImage)
        RoundedImageView ivSenderImage;

        @BindView(R.id.tvSendermessage)
        TextView tvSendermessage;

        @BindView(R.id.clSenderMessageRoot)
        ConstraintLayout clSenderMessageRoot;

        @BindView(R.id.tvSenderDate)
        AppCompatTextView tvSenderDate;

        @BindView(R.id.clSender)
        ConstraintLayout clSender;

        public ImageTypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sent-document row showing name, time and type; clSenderDocRoot takes the tap.
     */
    public static class SenderDocTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSendDocName)
        AppCompatTextView tvSendDocName;

        @BindView(R.id.clSenderDoc)
        ConstraintLayout clSenderDoc;

        @BindView(R.id.tvSenderDocDate)
        AppCompatTextView tvSenderDocDate;

        @BindView(R.id.tvSenderDocType)
        AppCompatTextView tvSenderDocType;

        @BindView(R.id.clSenderDocRoot)
        ConstraintLayout clSenderDocRoot;

        @BindView(R.id.clSender)
        ConstraintLayout clSender;

        public SenderDocTypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Received-document row; onBindViewHolder fills only the title, the time, the school image and
     * the clReceiver visibility.
     */
    public static class ReceiverDocTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivReceiverSchoolImage)
        RoundedImageView ivReceiverSchoolImage;

        @BindView(R.id.tvReceiverImageTitle)
        TextView tvReceiverImageTitle;

        @BindView(R.id.tvReceiverImageDate)
        AppCompatTextView tvReceiverImageDate;

        @BindView(R.id.ivReceiverDocDownload)
        AppCompatImageView ivReceiverDocDownload;

        @BindView(R.id.tvReciveDocName)
        AppCompatTextView tvReciveDocName;

        @BindView(R.id.clReciveDocRoot)
        ConstraintLayout clReciveDocRoot;

        @BindView(R.id.tvReciveDocType)
        AppCompatTextView tvReciveDocType;

        @BindView(R.id.llReceiverDoc)
        ConstraintLayout llReceiverDoc;

        @BindView(R.id.tvReceiverImageMessage)
        AppCompatTextView tvReceiverImageMessage;

        @BindView(R.id.clReceiver)
        ConstraintLayout clReceiver;


        public ReceiverDocTypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class ReceiverImageTextViewHolder extends RecyclerView.ViewHolder {



        public ReceiverImageTextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface EventListener {

        void onClick(SchoolList data);
    }


    /**
     * On API 23 and later, it downloads only when both storage permissions are already granted;
     * otherwise it requests them with code 101 and returns, so the user must tap again after
     * granting. Below API 23 permissions are granted at install time, and the name comes from the
     * last path segment of imageUrl instead of fileName, so docs/report.pdf gives report.pdf.
     */
    private void DownloadImage(String imageUrl, String fileName, boolean isOpenAfter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!Utils.hasPermissions(mContext, PERMISSIONS)) {
                // The cast needs mContext to be an Activity; the result arrives in that Activity's
                // onRequestPermissionsResult with code 101.
                ActivityCompat.requestPermissions((Activity)mContext, PERMISSIONS, 101);
            } else {
                new DownloadTask(mContext,imageUrl, fileName,isOpenAfter);
            }
        } else {
            new DownloadTask(mContext,imageUrl, new File(imageUrl).getName(),isOpenAfter);
        }


    }
}
