/*
 * Feeds a RecyclerView chat screen with two kinds of row: date header rows and message rows. A
 * message row can carry text, an image or a document, drawn either on the user's own side or on
 * the other side, which is labelled with the name and avatar passed to SetData. SetData swaps in
 * the list, name and avatar and triggers a full rebind. getItemViewType maps each model's type to
 * the layout inflated in onCreateViewHolder, and onBindViewHolder fills that layout. Tapping an
 * image opens it full screen, while document and download taps go through DownloadImage, which
 * asks for storage permission first on API 23 and later.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.adapter;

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
import androidx.appcompat.widget.LinearLayoutCompat;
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

public class MultiViewTypeAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so getItemCount returns 0 until SetData runs. SetData stores the caller's list
     * itself, so later changes made to that list reach the screen only after another notify call.
     */
    private List<MultiTypeModel> chatData = new ArrayList<>();
    /**
     * Title shown on every receiver-side row; a single value for the whole list.
     */
    String instituteName = "";
    /**
     * Avatar URL or path that Glide loads into each receiver-side row.
     */
    private String schoolImage = "";
    EventListener eventListener;
    /**
     * Used for Glide, the full-screen popups and downloads. DownloadImage casts it to Activity to
     * request permissions, so it must be an Activity for that path.
     */
    Context mContext;

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public MultiViewTypeAdapter(Context mContext) {
        this.mContext = mContext;
    }


    public interface EventListener {
        public void onClick(SchoolList schoolList);

    }

    /**
     * Replaces the rows, the receiver title and the avatar together. notifyDataSetChanged then
     * rebinds every visible row, which is needed because the title and avatar appear in rows whose
     * items did not change.
     */
    public void SetData(List<MultiTypeModel> data, String title, String SchoolImage) {
        chatData = data;
        instituteName = title;
        schoolImage = SchoolImage;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case 0:
                vh = new TextTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation_header, parent, false));
                break;
            case 1:
                vh = new ImageTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation, parent, false));
                break;
        }
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        switch (chatData.get(position).type) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return -1;

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MultiTypeModel item = chatData.get(position);

        // A null entry leaves the recycled row exactly as it was last bound.
        if (item != null)
            switch (item.type) {
                // Header rows show only the date text.
                case 0:
                    ((TextTypeViewHolder) holder).tvHeader.setText(item.messageDate);
                    break;
                case 1:
                    // isSendByMe picks the sender half of the shared layout and hides the receiver
                    // half; the else branch does the reverse. tvDocSenderMessage starts hidden and
                    // is shown again only for a document that has a message.
                    if (item.isSendByMe) {
                        ((ImageTypeViewHolder) holder).clReceiver.setVisibility(View.GONE);
                        ((ImageTypeViewHolder) holder).clSender.setVisibility(View.VISIBLE);
                        ((ImageTypeViewHolder) holder).tvDocSenderMessage.setVisibility(View.GONE);
                        ((ImageTypeViewHolder) holder).tvSenderDate.setText(item.messageTime);
                        // The text bubble shows only for a non-null, non-empty message; a null
                        // message and an empty one both hide it.
                        if (item.message != null) {
                            if (item.message.length() > 0) {
                                ((ImageTypeViewHolder) holder).clSenderMessageRoot.setVisibility(View.VISIBLE);
                                ((ImageTypeViewHolder) holder).tvSendermessage.setText(item.message);
                            } else
                                ((ImageTypeViewHolder) holder).clSenderMessageRoot.setVisibility(View.GONE);
                        } else
                            ((ImageTypeViewHolder) holder).clSenderMessageRoot.setVisibility(View.GONE);
                        // An image path shows the picture beside the bubble, any other non-empty
                        // path turns the row into a document card, and a null or empty path hides
                        // both while keeping the plain time visible.
                        if (item.fileFullPath != null) {
                            if (item.fileFullPath.length() > 0) {
                                // Utils.getTypeIsImageFromUrl decides between image and document
                                // from the path alone.
                                if (Utils.getTypeIsImageFromUrl(item.fileFullPath)) {
                                    ((ImageTypeViewHolder) holder).tvSenderDate.setVisibility(View.VISIBLE);
                                    // Glide shows ic_placeholder until the image arrives and
                                    // replaces any earlier request on the same recycled view.
                                    Glide.with(mContext).load(item.fileFullPath).placeholder(R.drawable.ic_placeholder).into(((ImageTypeViewHolder) holder).ivSenderImage);
                                    ((ImageTypeViewHolder) holder).clSenderDocRoot.setVisibility(View.GONE);
                                    ((ImageTypeViewHolder) holder).ivSenderImage.setVisibility(View.VISIBLE);
                                } else {
                                    ((ImageTypeViewHolder) holder).ivSenderImage.setVisibility(View.GONE);
                                    // For a document, the message moves from the bubble into
                                    // tvDocSenderMessage under the card. The bubble and the plain
                                    // time are hidden because the card has its own time field,
                                    // tvSenderDocDate.
                                    if (item.fileFullPath.length() > 0) {
                                        ((ImageTypeViewHolder) holder).tvSenderDate.setVisibility(View.GONE);
                                        if (item.message != null && item.message.length() > 0) {
                                            ((ImageTypeViewHolder) holder).tvDocSenderMessage.setText(item.message);
                                            ((ImageTypeViewHolder) holder).tvDocSenderMessage.setVisibility(View.VISIBLE);
                                        } else
                                            ((ImageTypeViewHolder) holder).tvDocSenderMessage.setVisibility(View.GONE);
                                        ((ImageTypeViewHolder) holder).clSenderMessageRoot.setVisibility(View.GONE);
                                        ((ImageTypeViewHolder) holder).clSenderDocRoot.setVisibility(View.VISIBLE);
                                        ((ImageTypeViewHolder) holder).tvSendDocName.setText(Utils.getFileNameFromUrl(item.fileFullPath));
                                        ((ImageTypeViewHolder) holder).tvSenderDocDate.setText(item.messageTime);
                                        ((ImageTypeViewHolder) holder).tvSenderDocType.setText(Utils.getTypeFromUrl(item.fileFullPath));
                                    } else {
                                        ((ImageTypeViewHolder) holder).tvSenderDate.setVisibility(View.VISIBLE);
                                        ((ImageTypeViewHolder) holder).clSenderDocRoot.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                ((ImageTypeViewHolder) holder).tvSenderDate.setVisibility(View.VISIBLE);
                                ((ImageTypeViewHolder) holder).clSenderDocRoot.setVisibility(View.GONE);
                                ((ImageTypeViewHolder) holder).ivSenderImage.setVisibility(View.GONE);
                            }
                        } else {
                            ((ImageTypeViewHolder) holder).tvSenderDate.setVisibility(View.VISIBLE);
                            ((ImageTypeViewHolder) holder).clSenderDocRoot.setVisibility(View.GONE);
                            ((ImageTypeViewHolder) holder).ivSenderImage.setVisibility(View.GONE);
                        }
                        ((ImageTypeViewHolder) holder).ivSenderImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener captures this row's item and is replaced on every
                                // bind, so a recycled view always opens the item it currently
                                // shows.
                                new FullScreenImagePopup(mContext, item.fileFullPath).show();
                            }
                        });
                        ((ImageTypeViewHolder) holder).clSenderDoc.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The local name is the item's orderByDate in milliseconds, a dot,
                                // and the type taken from the URL; for example, a millisecond
                                // value of 123456 with type pdf gives 123456.pdf. The download
                                // call below passes the same formula, so every tap on this card
                                // computes the same name.
                                String fileNme = Utils.getMiliTimeFromDate(item.orderByDate) + "." + Utils.getTypeFromUrl(item.fileFullPath);
                                // An existing local copy is opened with a viewer for its type;
                                // otherwise the file is downloaded with fromSender true.
                                if (Utils.checkFileExits(fileNme)) {
                                    // java.io.File collapses the doubled slash, so this resolves
                                    // to the Zcas folder at the root of external storage.
                                    Utils.showFile(new File(Environment.getExternalStorageDirectory(), "Zcas//" + fileNme), Utils.getTypeFromUrl(item.fileFullPath), mContext);
                                } else {
                                    DownloadImage(item.fileFullPath, Utils.getMiliTimeFromDate(item.orderByDate) + "." + Utils.getTypeFromUrl(item.fileFullPath), true);
                                }
                            }
                        });
                    } else {
                        ((ImageTypeViewHolder) holder).clReceiver.setVisibility(View.VISIBLE);
                        ((ImageTypeViewHolder) holder).clSender.setVisibility(View.GONE);
                        ((ImageTypeViewHolder) holder).tvReceiverImageTitle.setText(instituteName);
                        ((ImageTypeViewHolder) holder).tvReceiverImageDate.setText(item.messageTime);
                        // The avatar comes from the single schoolImage value and is reloaded on
                        // every receiver row, together with the shared instituteName title above.
                        Glide.with(mContext).load(schoolImage).placeholder(R.drawable.ic_placeholder).into(((ImageTypeViewHolder) holder).ivReceiverSchoolImage);
                        // Receiver file handling mirrors the sender side: an image shows the
                        // picture and its download button, a document shows the document card, and
                        // a null or empty path hides all of them.
                        if (item.fileFullPath != null) {
                            if (item.fileFullPath.length() > 0) {
                                if (Utils.getTypeIsImageFromUrl(item.fileFullPath)) {
                                    ((ImageTypeViewHolder) holder).ivReceiverImage.setVisibility(View.VISIBLE);
                                    ((ImageTypeViewHolder) holder).ivReceiverDownload.setVisibility(View.VISIBLE);
                                    ((ImageTypeViewHolder) holder).llReceiverDoc.setVisibility(View.GONE);
                                    ((ImageTypeViewHolder) holder).ivReceiverDocDownload.setVisibility(View.GONE);
                                    Glide.with(mContext).load(item.fileFullPath).placeholder(R.drawable.ic_placeholder).into(((ImageTypeViewHolder) holder).ivReceiverImage);
                                } else {
                                    ((ImageTypeViewHolder) holder).tvReciveDocName.setText(Utils.getFileNameFromUrl(item.fileFullPath));
                                    ((ImageTypeViewHolder) holder).tvReciveDocType.setText(Utils.getTypeFromUrl(item.fileFullPath));
                                    ((ImageTypeViewHolder) holder).ivReceiverImage.setVisibility(View.GONE);
                                    ((ImageTypeViewHolder) holder).ivReceiverDownload.setVisibility(View.GONE);
                                    ((ImageTypeViewHolder) holder).llReceiverDoc.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ((ImageTypeViewHolder) holder).llReceiverDoc.setVisibility(View.GONE);
                                ((ImageTypeViewHolder) holder).ivReceiverImage.setVisibility(View.GONE);
                                ((ImageTypeViewHolder) holder).ivReceiverDownload.setVisibility(View.GONE);
                                ((ImageTypeViewHolder) holder).ivReceiverDocDownload.setVisibility(View.GONE);
                            }
                        } else {
                            ((ImageTypeViewHolder) holder).llReceiverDoc.setVisibility(View.GONE);
                            ((ImageTypeViewHolder) holder).ivReceiverDocDownload.setVisibility(View.GONE);
                            ((ImageTypeViewHolder) holder).ivReceiverDownload.setVisibility(View.GONE);
                            ((ImageTypeViewHolder) holder).ivReceiverImage.setVisibility(View.GONE);
                        }
                        // On this side a single text view holds the message for image and document
                        // rows alike, and it is shown only when the message is non-empty.
                        if (item.message != null) {
                            if (item.message.length() > 0) {
                                ((ImageTypeViewHolder) holder).tvReceiverImageMessage.setText(item.message);
                                ((ImageTypeViewHolder) holder).tvReceiverImageMessage.setVisibility(View.VISIBLE);
                            } else {
                                ((ImageTypeViewHolder) holder).tvReceiverImageMessage.setVisibility(View.GONE);
                            }
                        } else {
                            ((ImageTypeViewHolder) holder).tvReceiverImageMessage.setVisibility(View.GONE);
                        }
                        ((ImageTypeViewHolder) holder).ivReceiverImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new FullScreenImagePopup(mContext, item.fileFullPath).show();
                            }
                        });
                        ((ImageTypeViewHolder) holder).ivReceiverDownload.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The image download button saves without checking for a local
                                // copy and passes fromSender false, unlike the card taps, which
                                // pass true.
                                DownloadImage(item.fileFullPath, Utils.getMiliTimeFromDate(item.orderByDate) + "." + Utils.getTypeFromUrl(item.fileFullPath), false);
                            }
                        });
                        ((ImageTypeViewHolder) holder).clReciveDocRoot.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same open-or-download rule and file-name formula as the sender's
                                // document card.
                                String fileNme = Utils.getMiliTimeFromDate(item.orderByDate) + "." + Utils.getTypeFromUrl(item.fileFullPath);
                                if (Utils.checkFileExits(fileNme)) {
                                    Utils.showFile(new File(Environment.getExternalStorageDirectory(), "Zcas//" + fileNme), Utils.getTypeFromUrl(item.fileFullPath), mContext);
                                } else {
                                    DownloadImage(item.fileFullPath, Utils.getMiliTimeFromDate(item.orderByDate) + "." + Utils.getTypeFromUrl(item.fileFullPath), true);
                                }
                            }
                        });

                        ((ImageTypeViewHolder) holder).ivReceiverDocDownload.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The document download button uses the same name formula, passes
                                // fromSender false and skips the local check.
                                DownloadImage(item.fileFullPath, Utils.getMiliTimeFromDate(item.orderByDate) + "." + Utils.getTypeFromUrl(item.fileFullPath), false);
                            }
                        });
                    }
                    break;
            }
    }

    @Override
    public int getItemCount() {
        return chatData.size();
    }

    /**
     * Holder for header rows. ButterKnife.bind fills tvHeader once, when the holder is created, so
     * onBindViewHolder only sets text.
     */
    public static class TextTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvHeader)
        AppCompatTextView tvHeader;

        public TextTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for message rows. One layout holds both the sender and receiver halves, and
     * onBindViewHolder toggles between them. Every id below must exist in item_conversation with a
     * compatible widget class, or binding throws when the holder is created.
     */
    public static class ImageTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvHeader)
        AppCompatTextView tvHeader;
        @BindView(R.id.clHeader)
        ConstraintLayout clHeader;
        @BindView(R.id.tvSendermessage)
        TextView tvSendermessage;
        @BindView(R.id.tvSenderDate)
        AppCompatTextView tvSenderDate;
        @BindView(R.id.clSenderMessageRoot)
        ConstraintLayout clSenderMessageRoot;
        @BindView(R.id.clSender)
        ConstraintLayout clSender;
        @BindView(R.id.clReceiver)
        ConstraintLayout clReceiver;
        @BindView(R.id.ivSenderImage)
        RoundedImageView ivSenderImage;
        @BindView(R.id.clSenderDocRoot)
        ConstraintLayout clSenderDocRoot;
        @BindView(R.id.ivReceiverSchoolImage)
        RoundedImageView ivReceiverSchoolImage;
        @BindView(R.id.tvReceiverImageTitle)
        TextView tvReceiverImageTitle;
        @BindView(R.id.tvReceiverImageDate)
        AppCompatTextView tvReceiverImageDate;
        @BindView(R.id.tvReciveDocType)
        AppCompatTextView tvReciveDocType;
        @BindView(R.id.tvReceiverImageMessage)
        AppCompatTextView tvReceiverImageMessage;
        @BindView(R.id.clReciveDocRoot)
        LinearLayoutCompat clReciveDocRoot;
        @BindView(R.id.tvSendDocName)
        AppCompatTextView tvSendDocName;
        @BindView(R.id.tvSenderDocDate)
        AppCompatTextView tvSenderDocDate;
        @BindView(R.id.tvSenderDocType)
        AppCompatTextView tvSenderDocType;
        @BindView(R.id.clSenderDoc)
        LinearLayoutCompat clSenderDoc;
        @BindView(R.id.ivReceiverImage)
        RoundedImageView ivReceiverImage;
        @BindView(R.id.ivReceiverDownload)
        AppCompatImageView ivReceiverDownload;
        @BindView(R.id.ivReceiverDocDownload)
        AppCompatImageView ivReceiverDocDownload;
        @BindView(R.id.tvReciveDocName)
        AppCompatTextView tvReciveDocName;
        @BindView(R.id.llReceiverDoc)
        ConstraintLayout llReceiverDoc;
        @BindView(R.id.tvDocSenderMessage)
        TextView tvDocSenderMessage;


        public ImageTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * On API 23 and later it checks read and write storage permissions first. When either is
     * missing, this call only asks for them and starts no download. Request code 101 is delivered
     * to the hosting Activity's onRequestPermissionsResult.
     */
    private void DownloadImage(String url, String name, boolean fromSender) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS = {
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

            if (!Utils.hasPermissions(mContext, PERMISSIONS)) {
                // mContext must be an Activity here; the cast fails for any other Context.
                ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS, 101);
            } else {
                // The task object is neither stored nor called again, so any work it does starts
                // from its constructor.
                DownloadTask DownloadTask = new DownloadTask(mContext, url, name, fromSender);
            }

        } else {
            // Older devices save under the URL's own file name
            File file = new File(url);
            // Example: a url ending in /files/report.pdf gives report.pdf, since File splits on
            // '/'. The name argument is not used on this path.
            DownloadTask DownloadTask = new DownloadTask(mContext, url, file.getName(), fromSender);
        }
    }
}
