/*
 * Fills a RecyclerView with reply rows, showing "User" replies as right-aligned bubbles and the
 * rest left-aligned, with an audio, video, PDF or image panel chosen by the extension in the
 * reply's file path. Taps on audio, video or PDF attachments not yet on the device pass the row
 * position and file name to the UpdateDownloadProgress callback. Downloaded files are read from
 * per-kind folders under external storage. Audio plays through one static MediaPlayer, with a
 * static holder reference and playingPosition marking the playing row. A static Handler ticks
 * every 100 ms to move that row's seek bar, and the seek-bar listener updates its elapsed-time
 * label.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Profile.PreviewImageActivity;
import com.PelmeLix.ZamitOne.Activity.askexpert.CustomVideoPlayerActivity;
import com.PelmeLix.ZamitOne.Interface.UpdateDownloadProgress;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.ReplyModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import xyz.neocrux.suziloader.SuziLoader;

/**
 * Also serves as the Handler.Callback for uiUpdateHandler, so seek-bar ticks arrive in
 * handleMessage on the thread that built the adapter.
 */
public class AskExpertDetailAdapter extends RecyclerView.Adapter<AskExpertDetailAdapter.MyViewHolder> implements Handler.Callback {

    /**
     * Message code for the repeating seek-bar refresh. handleMessage ignores any other code, and
     * removeMessages uses this one to stop the loop.
     */
    private static final int MSG_UPDATE_SEEK_BAR = 1845;
    /**
     * Single player shared by every row and, being static, by every adapter instance. The
     * constructor replaces it, releaseMediaPlayer sets it to null, and startMediaPlayer builds a
     * new one per track.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Holder of the row whose audio is loaded. The ticker, updatePlayingView and the seek-bar
     * listener all write into this holder rather than the one that fired, so it must be set before
     * updatePlayingView runs.
     */
    private static MyViewHolder myViewHolder;
    /**
     * Created in the constructor on the constructing thread's Looper. It is static so that the
     * static updatePlayingView can schedule and cancel ticks.
     */
    private static Handler uiUpdateHandler;
    Context context;
    /**
     * Replies in display order. The positions RecyclerView passes in, and the one stored in
     * playingPosition, index into this list.
     */
    ArrayList<ReplyModel> massageList;
    Typeface typeface;
    /**
     * Adapter position of the row whose track is loaded, or -1 when none is. Compared with the
     * bound position to decide which audio row shows live playback state.
     */
    private int playingPosition;
    /**
     * Receives the row position and file name whenever an undownloaded audio, video or PDF
     * attachment is tapped.
     */
    UpdateDownloadProgress updateDownloadProgress;
    Typeface typefaceOSansLight, typefaceOSansRegular, typefaceOSansSemibold, typefaceOSansBold;


    /**
     * Sets up shared state for a new list: no row playing, a ticker handler bound to this adapter,
     * and a fresh MediaPlayer, so the first play tap has a non-null player to release. The Open
     * Sans faces are loaded from assets once here instead of per row, and holders read
     * typefaceOSansRegular when they are built.
     */
    public AskExpertDetailAdapter(Context context, ArrayList<ReplyModel> massageList, UpdateDownloadProgress updateDownloadProgress) {
        this.context = context;
        this.massageList = massageList;
        playingPosition = -1;
        AskExpertDetailAdapter.uiUpdateHandler = new Handler(this);
        this.updateDownloadProgress = updateDownloadProgress;
        mediaPlayer = new MediaPlayer();
        typefaceOSansLight = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Bold.ttf");
    }

    /**
     * Every row inflates the same layout, which holds all panel kinds, and onBindViewHolder
     * decides which of them are visible. The view gets layout params from parent but is not
     * attached to it, since RecyclerView adds it itself.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ask_expert_detail,parent,false);
        return new MyViewHolder(itemView);
    }

    /**
     * Binds one reply in three stages: sender side and text, then download state and progress
     * bars, then the attachment panel picked from the file path. The listeners set at the end
     * close over the bound position. The two sender branches differ mainly in alignment, padding,
     * background, how audio size is formatted and where the video thumbnail comes from.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Holders are recycled, so the PDF panel is cleared first. It becomes visible again only
        // in a .pdf branch below.
        holder.relative_pdf_doc_view.setVisibility(View.GONE);
        holder.textViewMessage.setText(massageList.get(position).getReplyBy());
        // Matched case-insensitively, so "user" or "USER" also gets the right-hand layout. Any
        // other sender, including an empty string, falls to the left-hand branch.
        if (massageList.get(position).getReplyBy().equalsIgnoreCase("User")) {
            holder.textViewMessage.setText(massageList.get(position).getReplyText());
            holder.ItemLayout.setGravity(Gravity.RIGHT);
            holder.textViewMessage.setGravity(Gravity.LEFT);
            // Once the media is downloaded, the audio bar, download icon and document frame are
            // hidden. The video frame stays until the progress count is exactly 100, and then the
            // play button replaces it. Example: a downloaded video at 100 shows the play icon,
            // while one at 99 still shows its progress frame.
            if (massageList.get(position).isMediaDownloaded()) {
                holder.progressBar.setVisibility(View.GONE);
                holder.iv_download_icon.setVisibility(View.GONE);
                holder.frame_doc_progress.setVisibility(View.GONE);
                if (massageList.get(position).getDownloadProgressCount() == 100) {
                    holder.frame_video_progress.setVisibility(View.GONE);
                    holder.imageView_video_download.setVisibility(View.VISIBLE);
                } else {
                    holder.frame_video_progress.setVisibility(View.VISIBLE);
                    holder.imageView_video_download.setVisibility(View.GONE);
                }
            } else {
                // Not downloaded yet: only the bar matching the file type is shown, filled with
                // the current count. Types are compared ignoring case, and a type other than
                // Audio, Video or Doc shows no bar.
                if (massageList.get(position).getFileType().equalsIgnoreCase("Audio")) {
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.iv_download_icon.setVisibility(View.VISIBLE);
                    holder.progressBar.setProgress(massageList.get(position).getDownloadProgressCount());
                } else if (massageList.get(position).getFileType().equalsIgnoreCase("Video")) {
                    holder.frame_video_progress.setVisibility(View.VISIBLE);
                    holder.progressBarVideo.setProgress(massageList.get(position).getDownloadProgressCount());
                } else if (massageList.get(position).getFileType().equalsIgnoreCase("Doc")) {
                    holder.frame_doc_progress.setVisibility(View.VISIBLE);
                    holder.progressBarDoc.setProgress(massageList.get(position).getDownloadProgressCount());
                }
            }
            // Wider screens get a larger left inset, which pushes the bubble toward the right
            // edge. setPadding takes raw pixels: 250 px left and 30 px right when screensize
            // exceeds 6.5, otherwise 180 and 20.
            if (AppData.screensize>6.5){
                holder.ItemLayout.setPadding(250,10,30,20);
            }else {
                holder.ItemLayout.setPadding(180,10,20,10);
            }
            holder.layout_post_data.setBackgroundResource(R.drawable.feedback_post_background);
            // Replies flagged as local show the bitmap held in the model rather than loading a
            // URL. Both branches set that bitmap, and only the offline branch adds the retry icon.
            if (massageList.get(position).isPathLocal()) {
                Utilities l_util = new Utilities(context);
                if (l_util.isConnectedtointernet()) {
                    holder.ivImageView.setImageBitmap(massageList.get(position).getImage());
                } else {
                    holder.ivImageView.setImageBitmap(massageList.get(position).getImage());
                    holder.img_retry.setVisibility(View.VISIBLE);
                }
            } else if (!massageList.get(position).getFilePath().equalsIgnoreCase("")) {
               final String FilePath = massageList.get(position).getFilePath();
                // The extension is found with contains and tested in the order mp3, mp4, pdf. A
                // path holding ".mp3" anywhere goes to the audio panel even if it also contains
                // another extension, and any path matching none of the three is treated as an
                // image.
                if (FilePath.contains(".mp3")) {
                    holder.relative_ime_doc_view.setVisibility(View.GONE);
                    holder.relative_media_view_audio.setVisibility(View.VISIBLE);

                    // Size is shown in KB below 1024 KB and in rounded MB otherwise. Example:
                    // 2,621,440 bytes gives 2560 KB, which is at least 1024, so 2560 / 1024 = 2.5
                    // rounds to "3 MB". 512,000 bytes gives 500 and shows "500 KB".
                    float fileSize = massageList.get(position).getFileSize() / 1024;
                    Logger.e("file size", "" + Math.round(fileSize));
                    if(fileSize<1024){
                        holder.tv_file_size.setText(String.valueOf(Math.round(fileSize)+" KB"));
                    }else{
                        Float afterFormat = fileSize/1024;
                        holder.tv_file_size.setText(String.valueOf(Math.round(afterFormat)+" MB"));
                    }

                    // Takes the last path segment after the final slash. With no slash,
                    // lastIndexOf yields -1 and the whole path is kept.
                    String fileName = FilePath.substring(FilePath.lastIndexOf("/") + 1);

                    // Downloaded audio is expected under Zamit/Audio in external storage, under
                    // the same name as the remote file. The duration below is read from that local
                    // copy, not from the URL.
                    String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Zamit"
                            + File.separator + "Audio" + File.separator + fileName;
                    // Returns 0 when the local file is missing or unreadable, which shows as "00 :
                    // 00" until a readable copy exists.
                    long milliSeconds = getAudioDuratio(filePath);
                    // Shows minutes and leftover seconds. Example: 125,000 ms gives 2 minutes and
                    // 125 − 120 = 5 seconds, shown as "02 : 05". Hours are not split out, so
                    // 3,700,000 ms shows "61 : 40".
                    String duration = String.format("%02d : %02d",
                            TimeUnit.MILLISECONDS.toMinutes(milliSeconds),
                            TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                                    TimeUnit.MINUTES.toSeconds
                                            (TimeUnit.MILLISECONDS.toMinutes(milliSeconds)));

                    holder.tv_file_length.setText(duration);
                    // Only the playing row re-attaches itself as myViewHolder, so a recycled
                    // holder now showing this row takes over the live seek-bar updates. Every
                    // other audio row is reset to a disabled bar and the play icon.
                    if (position == playingPosition) {
                        AskExpertDetailAdapter.myViewHolder = holder;
                        updatePlayingView();
                    } else {
                        updateNonPlayingView(holder);
                    }
                } else if (FilePath.contains(".mp4")) {
                    // On the user side, the thumbnail is requested from the local Zamit/Video copy
                    // through SuziLoader with type "mini", not from the remote path the other
                    // sender branch uses.
                    String fileName = FilePath.substring(FilePath.lastIndexOf("/") + 1);
                    String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Zamit"
                            + File.separator + "Video" + File.separator + fileName;

                    new SuziLoader().with(context).load(filePath).into(holder.vdo_thumb).type("mini").show();
                    holder.relative_media_view_video.setVisibility(View.VISIBLE);
                    float fileSize = massageList.get(position).getFileSize() / 1024;
                    Logger.e("file size", "" + Math.round(fileSize));
                    if(fileSize<1024){
                        holder.tv_video_file_size.setText(String.valueOf(Math.round(fileSize)+" KB"));
                    }else{
                        Float afterFormat = fileSize/1024;
                        holder.tv_video_file_size.setText(String.valueOf(Math.round(afterFormat)+" MB"));
                    }
                } else if (FilePath.contains(".pdf")) {
                    // The PDF panel shows the last path segment as the file name, along with the
                    // formatted size.
                    holder.relative_pdf_doc_view.setVisibility(View.VISIBLE);
                    float fileSize = massageList.get(position).getFileSize() / 1024;
                    Logger.e("file size", "" + Math.round(fileSize));
                    String FilePathV = massageList.get(position).getFilePath();
                    String fileNameV = FilePathV.substring(FilePathV.lastIndexOf("/") + 1);
                    holder.tv_pdf_file_name.setText(fileNameV);
                    if(fileSize<1024){
                        holder.tv_pdf_file_size.setText(String.valueOf(Math.round(fileSize)+" KB"));
                    }else{
                        Float afterFormat = fileSize/1024;
                        holder.tv_pdf_file_size.setText(String.valueOf(Math.round(afterFormat)+" MB"));
                    }
                } else {
                    // Fallback image panel: Picasso loads the remote path into ivImageView, and
                    // the audio and video panels are hidden.
                    holder.relative_ime_doc_view.setVisibility(View.VISIBLE);
                    holder.relative_media_view_audio.setVisibility(View.GONE);
                    holder.relative_media_view_video.setVisibility(View.GONE);
                    Picasso.with(context).load(massageList.get(position).getFilePath()).into(holder.ivImageView);
                    float fileSize = massageList.get(position).getFileSize() / 1024;
                    Logger.e("file size", "" + Math.round(fileSize));
                    String FilePathV = massageList.get(position).getFilePath();
                    String fileNameV = FilePathV.substring(FilePathV.lastIndexOf("/") + 1);
                    holder.tv_pdf_file_name.setText(fileNameV);
                    if(fileSize<1024){
                        holder.tv_img_file_size.setText(String.valueOf(Math.round(fileSize)+" KB"));
                    }else{
                        Float afterFormat = fileSize/1024;
                        holder.tv_img_file_size.setText(String.valueOf(Math.round(afterFormat)+" MB"));
                    }
                }
            } else {
                holder.relative_ime_doc_view.setVisibility(View.GONE);
            }
            // Reply text is shown whenever it is non-empty, whatever the attachment. An empty
            // reply hides the text view, so a bubble with only an attachment has no blank line.
            if (!massageList.get(position).getReplyText().equalsIgnoreCase("")) {
                if (massageList.get(position).getFilePath().contains(".mp3")) {
                    holder.textViewMessage.setVisibility(View.VISIBLE);
                } else {
                    holder.textViewMessage.setVisibility(View.VISIBLE);
                }
            } else {
                holder.textViewMessage.setVisibility(View.GONE);
            }
        }
        else{
            // Replies from anyone other than "User" sit on the left, with the wide inset on the
            // right and the received-message background.
            holder.textViewMessage.setText(massageList.get(position).getReplyText());
            holder.ItemLayout.setGravity(Gravity.LEFT);
            holder.textViewMessage.setGravity(Gravity.LEFT);
            if (massageList.get(position).isMediaDownloaded()) {
                holder.progressBar.setVisibility(View.GONE);
                holder.iv_download_icon.setVisibility(View.GONE);
                holder.frame_doc_progress.setVisibility(View.GONE);
                if (massageList.get(position).getDownloadProgressCount() == 100) {
                    holder.frame_video_progress.setVisibility(View.GONE);
                    holder.imageView_video_download.setVisibility(View.VISIBLE);
                } else {
                    holder.frame_video_progress.setVisibility(View.VISIBLE);
                    holder.imageView_video_download.setVisibility(View.GONE);
                }
            } else {
                if (massageList.get(position).getFileType().equalsIgnoreCase("Audio")) {
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.iv_download_icon.setVisibility(View.VISIBLE);
                    holder.progressBar.setProgress(massageList.get(position).getDownloadProgressCount());
                } else if (massageList.get(position).getFileType().equalsIgnoreCase("Video")) {
                    holder.frame_video_progress.setVisibility(View.VISIBLE);
                    holder.progressBarVideo.setProgress(massageList.get(position).getDownloadProgressCount());
                } else if (massageList.get(position).getFileType().equalsIgnoreCase("Doc")) {
                    holder.frame_doc_progress.setVisibility(View.VISIBLE);
                    holder.progressBarDoc.setProgress(massageList.get(position).getDownloadProgressCount());
                }
            }

            // Mirrors the user padding: 250 px right and 30 px left on wider screens, otherwise
            // 180 and 20.
            if (AppData.screensize>6.5){
                holder.ItemLayout.setPadding(30,10,250,20);
            }else {
                holder.ItemLayout.setPadding(20,10,180,10);
            }
            holder.layout_post_data.setBackgroundResource(R.drawable.feedback_get_background);

            // Any non-empty path first loads into the image panel and shows it. The extension
            // checks below hide that panel again for audio, video and PDF, so their place after
            // this block decides what is finally visible.
            if (!massageList.get(position).getFilePath().equalsIgnoreCase("")){
                Picasso.with(context).load(massageList.get(position).getFilePath()).into(holder.ivImageView);
                holder.relative_ime_doc_view.setVisibility(View.VISIBLE);
                float fileSize = massageList.get(position).getFileSize() / 1024;
                Logger.e("file size", "" + Math.round(fileSize));
                if(fileSize<1024){
                    holder.tv_img_file_size.setText(String.valueOf(Math.round(fileSize)+" KB"));
                }else{
                    Float afterFormat = fileSize/1024;
                    holder.tv_img_file_size.setText(String.valueOf(Math.round(afterFormat)+" MB"));
                }
            }else{
                holder.relative_ime_doc_view.setVisibility(View.GONE);
            }
            if (massageList.get(position).isPathLocal()) {
                Utilities l_util = new Utilities(context);
                if (l_util.isConnectedtointernet()) {
                    holder.ivImageView.setImageBitmap(massageList.get(position).getImage());
                } else {
                    holder.ivImageView.setImageBitmap(massageList.get(position).getImage());
                    holder.img_retry.setVisibility(View.VISIBLE);
                }

            } else if (!massageList.get(position).getFilePath().equalsIgnoreCase("")) {
                String FilePath = massageList.get(position).getFilePath();
                // Each extension branch here hides the other panels explicitly, so a recycled
                // holder does not keep a panel from its previous row.
                if (FilePath.contains(".mp3")) {
                    holder.relative_ime_doc_view.setVisibility(View.GONE);
                    holder.relative_media_view_video.setVisibility(View.GONE);
                    holder.relative_media_view_audio.setVisibility(View.VISIBLE);

                    float fileSize = massageList.get(position).getFileSize() / 1024;
                    Logger.e("file size", "" + Math.round(fileSize));
                    // Unlike the user branch, audio size here is always shown in KB, so 5,242,880
                    // bytes reads "5120 KB".
                    holder.tv_file_size.setText(String.valueOf(Math.round(fileSize)+" KB"));

                    String fileName = FilePath.substring(FilePath.lastIndexOf("/") + 1);

                    String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Zamit"
                            + File.separator + "Audio" + File.separator + fileName;
                    long milliSeconds = getAudioDuratio(filePath);
                    String duration = String.format("%02d : %02d",
                            TimeUnit.MILLISECONDS.toMinutes(milliSeconds),
                            TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                                    TimeUnit.MINUTES.toSeconds
                            (TimeUnit.MILLISECONDS.toMinutes(milliSeconds)));
                    holder.tv_file_length.setText(duration);
                    if (position == playingPosition) {
                        AskExpertDetailAdapter.myViewHolder = holder;
                        updatePlayingView();
                    } else {
                        updateNonPlayingView(holder);
                    }


                } else if (FilePath.contains(".mp4")) {
                    holder.relative_ime_doc_view.setVisibility(View.GONE);
                    holder.relative_media_view_audio.setVisibility(View.GONE);
                    holder.relative_media_view_video.setVisibility(View.VISIBLE);
                    // The thumbnail is taken from the remote path itself, passed with an empty
                    // header map, instead of from a local copy. The retriever is released inside a
                    // try whose failure is ignored, so the bitmap is still applied.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(FilePath, new HashMap<String, String>());
                    // Asks for the sync frame nearest to 2,000,000 microseconds, which is the
                    // 2-second mark.
                    Bitmap bitmap = retriever.getFrameAtTime(2000000,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    try {
                        retriever.release();
                    } catch (Exception e) {
                    }
                    holder.vdo_thumb.setImageBitmap(bitmap);
                    float fileSize = massageList.get(position).getFileSize() / 1024;
                    Logger.e("file size", "" + Math.round(fileSize));
                    if(fileSize<1024){
                        holder.tv_video_file_size.setText(String.valueOf(Math.round(fileSize)+" KB"));
                    }else{
                        Float afterFormat = fileSize/1024;
                        holder.tv_video_file_size.setText(String.valueOf(Math.round(afterFormat)+" MB"));
                    }
                } else if (FilePath.contains(".pdf")) {
                    holder.relative_media_view_audio.setVisibility(View.GONE);
                    holder.relative_media_view_video.setVisibility(View.GONE);
                    holder.relative_ime_doc_view.setVisibility(View.GONE);
                    holder.relative_pdf_doc_view.setVisibility(View.VISIBLE);
                    float fileSize = massageList.get(position).getFileSize() / 1024;
                    Logger.e("file size", "" + Math.round(fileSize));
                    String FilePathV = massageList.get(position).getFilePath();
                    String fileNameV = FilePathV.substring(FilePathV.lastIndexOf("/") + 1);
                    holder.tv_pdf_file_name.setText(fileNameV);
                    if(fileSize<1024){
                        holder.tv_pdf_file_size.setText(String.valueOf(Math.round(fileSize)+" KB"));
                    }else{
                        Float afterFormat = fileSize/1024;
                        holder.tv_pdf_file_size.setText(String.valueOf(Math.round(afterFormat)+" MB"));
                    }
                } else {
                    holder.relative_ime_doc_view.setVisibility(View.VISIBLE);
                    holder.relative_media_view_audio.setVisibility(View.GONE);
                    holder.relative_media_view_video.setVisibility(View.GONE);
                    Picasso.with(context).load(massageList.get(position).getFilePath()).into(holder.ivImageView);
                    float fileSize = massageList.get(position).getFileSize() / 1024;
                    Logger.e("file size", "" + Math.round(fileSize));
                    if(fileSize<1024){
                        holder.tv_img_file_size.setText(String.valueOf(Math.round(fileSize)+" KB"));
                    }else{
                        Float afterFormat = fileSize/1024;
                        holder.tv_img_file_size.setText(String.valueOf(Math.round(afterFormat)+" MB"));
                    }
                }
            } else {
                holder.relative_ime_doc_view.setVisibility(View.GONE);
            }
            if (!massageList.get(position).getReplyText().equalsIgnoreCase("")) {
                if (massageList.get(position).getFilePath().contains(".mp3")) {
                    holder.textViewMessage.setVisibility(View.VISIBLE);
                } else {
                    holder.textViewMessage.setVisibility(View.VISIBLE);
                }
            } else {
                holder.textViewMessage.setVisibility(View.GONE);
            }
        }

        // Listeners are set again on every bind and read the list at the position captured here,
        // so a tap acts on the reply this holder was last bound to. An image tap passes the raw
        // file path to the preview screen under "ImageUrl".
        holder.ivImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PreviewImageActivity.class);
                intent.putExtra("ImageUrl", massageList.get(position).getFilePath());

                v.getContext().startActivity(intent);
            }
        });

        // Tapping the video progress frame behaves exactly like tapping the video download button.
        holder.frame_video_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.imageView_video_download.performClick();
            }
        });

        // A downloaded video opens in the custom player from the local Zamit/Video copy, with the
        // reply ID converted to a string. If that file is absent, the tap does nothing. An
        // undownloaded video shows its progress bar and passes the request to the callback.
        holder.imageView_video_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String FilePath = massageList.get(position).getFilePath();
                String fileNameV = FilePath.substring(FilePath.lastIndexOf("/") + 1);
                if (massageList.get(position).isMediaDownloaded()) {
                    String fileName = FilePath.substring(massageList.get(position).getFilePath().lastIndexOf("/") + 1);
                    String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Zamit"
                            + File.separator + "Video" + File.separator + fileName;
                    File file = new File(filePath);
                    if (file.exists()) {
                        Intent intent = new Intent(context, CustomVideoPlayerActivity.class);
                        intent.putExtra("videoUrl", filePath);
                        intent.putExtra("ReplyID", "" + massageList.get(position).getReplyID());
                        context.startActivity(intent);
                    }
                } else {
                    holder.progressBarVideo.setVisibility(View.VISIBLE);
                    updateDownloadProgress.updateProgress(position, fileNameV);
                }
            }
        });

        // A downloaded PDF opens through a FileProvider content URI rather than a file path, and
        // the authority string must match the provider the app declares. An undownloaded PDF shows
        // its progress frame and passes the request to the callback.
        holder.relative_pdf_doc_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String FilePath = massageList.get(position).getFilePath();
                String fileNameV = FilePath.substring(FilePath.lastIndexOf("/") + 1);
                if (massageList.get(position).isMediaDownloaded()) {
                    String fileName = FilePath.substring(massageList.get(position).getFilePath().lastIndexOf("/") + 1);
                    String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Zamit"
                            + File.separator + "Doc" + File.separator + fileName;
                    File file = new File(filePath);
                    Uri photoURI = FileProvider.getUriForFile(context, "com.PelmeLix.ZamitOne.provider", file);
                    // If the local Doc copy is missing, nothing opens. The read-permission flag
                    // below lets the receiving viewer read the content URI.
                    if (file.exists()) {
                        Intent intentPDF = new Intent(Intent.ACTION_VIEW, photoURI);
                        intentPDF.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(intentPDF);
                    }
                } else {
                    holder.frame_doc_progress.setVisibility(View.VISIBLE);
                    updateDownloadProgress.updateProgress(position, fileNameV);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return massageList.size();
    }


    /**
     * Holds the views of every panel for one row and acts as both the play/pause click listener
     * and the seek-bar listener. As an inner class, it reads the adapter's list, fonts, callback
     * and playback state directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

        TextView textViewMessage;
        TextView textViewDateTime;
        ImageView ivImageView;
        ImageView img_retry;
        ImageView vdo_thumb;
        TextView tv_file_length;
        TextView tv_progress_count;
        ImageView iv_download_icon;
        ImageView imageView_video_download;
        ProgressBar progressBar;
        ProgressBar progressBarVideo;
        ProgressBar progressBarDoc;
        FrameLayout frame_video_progress;
        FrameLayout frame_doc_progress;
        SeekBar sbProgress;

        LinearLayout layoutNote;
        LinearLayout ItemLayout;
        RelativeLayout relative_media_view_audio;
        RelativeLayout relative_media_view_video;
        RelativeLayout relative_pdf_doc_view;
        RelativeLayout relative_ime_doc_view;
        LinearLayout layout_post_data;
        ImageView ivPlayPause;
        TextView tv_pdf_file_name, tv_file_size, tv_pdf_file_size, tv_img_file_size, tv_video_file_size;


        /**
         * Looks up all views once per holder and applies the regular font to the message and the
         * three size labels. The play button and seek bar are wired to this holder here, so
         * binding does not set them again.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewMessage = (TextView) itemView.findViewById(R.id.textViewMessage);
            ivImageView = (ImageView)itemView.findViewById(R.id.ivImageView);
            img_retry = (ImageView)itemView.findViewById(R.id.img_retry);
            ItemLayout  = (LinearLayout) itemView.findViewById(R.id.ItemLayout);
            layout_post_data = (LinearLayout) itemView.findViewById(R.id.layout_post_data);
            relative_media_view_audio = (RelativeLayout) itemView.findViewById(R.id.relative_media_view_audio);
            relative_media_view_video = (RelativeLayout) itemView.findViewById(R.id.relative_media_view_video);
            vdo_thumb = (ImageView) itemView.findViewById(R.id.vdo_thumb);
            relative_pdf_doc_view = (RelativeLayout) itemView.findViewById(R.id.relative_pdf_doc_view);
            relative_ime_doc_view = (RelativeLayout) itemView.findViewById(R.id.relative_ime_doc_view);
            frame_doc_progress = itemView.findViewById(R.id.frame_doc_progress);
            frame_video_progress = itemView.findViewById(R.id.frame_video_progress);
            iv_download_icon = itemView.findViewById(R.id.iv_download_icon);
            imageView_video_download = itemView.findViewById(R.id.imageView_video_download);
            ivPlayPause = (ImageView)itemView. findViewById(R.id.ivPlayPause);
            sbProgress = (SeekBar) itemView.findViewById(R.id.sbProgress);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            progressBarVideo = (ProgressBar) itemView.findViewById(R.id.progressBarVideo);
            progressBarDoc = (ProgressBar) itemView.findViewById(R.id.progressBarDoc);
            tv_file_length = (TextView) itemView. findViewById(R.id.tv_file_length);
            tv_progress_count = (TextView) itemView.findViewById(R.id.tv_progress_count);
            tv_file_size = (TextView) itemView. findViewById(R.id.tv_file_size);
            tv_video_file_size = (TextView) itemView. findViewById(R.id.tv_video_file_size);
            tv_pdf_file_name = (TextView) itemView. findViewById(R.id.tv_pdf_file_name);
            tv_pdf_file_size = (TextView) itemView. findViewById(R.id.tv_pdf_file_size);
            tv_img_file_size = (TextView) itemView. findViewById(R.id.tv_img_file_size);

            textViewMessage.setTypeface(typefaceOSansRegular);
             tv_img_file_size.setTypeface(typefaceOSansRegular);
             tv_pdf_file_size.setTypeface(typefaceOSansRegular);
             tv_video_file_size.setTypeface(typefaceOSansRegular);

            ivPlayPause.setOnClickListener(this);
            sbProgress.setOnSeekBarChangeListener(this);
        }

        /**
         * Play/pause for the audio panel, keyed on getAdapterPosition. An undownloaded track
         * starts a download through the callback. A downloaded one either toggles the current
         * player or switches tracks, and in every downloaded case updatePlayingView then refreshes
         * the icon, seek bar and ticker.
         */
        @Override
        public void onClick(View v) {
            String FilePath = massageList.get(getAdapterPosition()).getFilePath();
            String fileName = FilePath.substring(FilePath.lastIndexOf("/") + 1);
            if (!massageList.get(getAdapterPosition()).isMediaDownloaded()) {
                progressBar.setVisibility(View.VISIBLE);
                updateDownloadProgress.updateProgress(getAdapterPosition(), fileName);
                Logger.e("isDownloaded", "not downloaded");
            } else {
                Logger.e("isDownloaded", " downloaded");
                String localPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Zamit"
                        + File.separator + "Audio" + File.separator + fileName;
                // Same row as the loaded track: pause or resume the existing player without
                // reloading it.
                if (getAdapterPosition() == playingPosition) {
                    if (mediaPlayer.isPlaying())
                        mediaPlayer.pause();
                    else
                        mediaPlayer.start();
                } else {
                    // Switching tracks: the old row is reset and the old player released before
                    // this holder becomes myViewHolder and a new player is built. After a track
                    // completes, the player is null and playingPosition is -1, so the next tap
                    // lands here and the null check skips the release.
                    playingPosition = getAdapterPosition();
                    if (mediaPlayer != null) {
                        if (AskExpertDetailAdapter.myViewHolder != null) {
                            updateNonPlayingView(AskExpertDetailAdapter.myViewHolder);
                        }
                        mediaPlayer.release();
                    }
                    AskExpertDetailAdapter.myViewHolder = this;
                    startMediaPlayer(localPath, fileName);
                }
                updatePlayingView();
            }
        }

        /**
         * Progress values are milliseconds, because updatePlayingView sets the maximum to the
         * track duration. Labels are written to myViewHolder, the playing row.
         * updateNonPlayingView disables the bars of all other rows, so user drags come only from
         * that row.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                // A user drag moves playback to the chosen millisecond and shows the new position
                // at once.
                mediaPlayer.seekTo(progress);
                long milliSeconds = progress;
                myViewHolder.tv_progress_count.setText(String.format("%02d : %02d",
                        TimeUnit.MILLISECONDS.toMinutes(milliSeconds),
                        TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                                TimeUnit.MINUTES.toSeconds
                                        (TimeUnit.MILLISECONDS.toMinutes(milliSeconds))));


                // Hide the position label at the start or once it reaches the full length
                if (myViewHolder.tv_file_length.getText().equals(String.format("%02d : %02d",
                        TimeUnit.MILLISECONDS.toMinutes(milliSeconds),
                        TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                                TimeUnit.MINUTES.toSeconds
                                        (TimeUnit.MILLISECONDS.toMinutes(milliSeconds))))|| progress == 0) {
                    myViewHolder.tv_progress_count.setText("");
                }
            } else {
                // Changes not made by the user come from ticker ticks and other setProgress calls.
                // The label is updated each time and, at zero or once it matches the full length,
                // cleared one second later through a Handler on the current thread.
                long milliSeconds = progress;
                myViewHolder.tv_progress_count.setText(String.format("%02d : %02d",
                        TimeUnit.MILLISECONDS.toMinutes(milliSeconds),
                        TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                                TimeUnit.MINUTES.toSeconds
                                        (TimeUnit.MILLISECONDS.toMinutes(milliSeconds))));
                // Example: on a 125,000 ms track, a tick at 125,000 ms formats as "02 : 05". When
                // that matches the length label, control goes to the delayed clear instead of the
                // log line.
                if (!myViewHolder.tv_file_length.getText().equals(String.format("%02d : %02d",
                        TimeUnit.MILLISECONDS.toMinutes(milliSeconds),
                        TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                                TimeUnit.MINUTES.toSeconds
                                        (TimeUnit.MILLISECONDS.toMinutes(milliSeconds))))&& progress != 0) {
                    Logger.e("progress", "=====>" + progress);
                }else{
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            myViewHolder.tv_progress_count.setText("");
                        }
                    }, 1000);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * Resets a holder to the idle look: disabled seek bar at 0, play icon and empty label. The
     * ticker is cancelled only when this is the playing holder, so periodic updates stop writing
     * into a holder that has stopped playing or is being rebound to another row.
     */
    private void updateNonPlayingView(MyViewHolder viewHolder) {
        if (viewHolder == myViewHolder) {
            uiUpdateHandler.removeMessages(MSG_UPDATE_SEEK_BAR);
        }
        viewHolder.sbProgress.setEnabled(false);
        viewHolder.sbProgress.setProgress(0);
        viewHolder.ivPlayPause.setImageResource(R.mipmap.ask_expert_play_media);
        viewHolder.tv_progress_count.setText("");
    }

    /**
     * Copies the shared player's state into myViewHolder: bar maximum and length label from the
     * duration, then the current position, then an enabled bar. While playing, it queues the next
     * tick 100 ms out and shows the pause icon. When paused, it cancels pending ticks and shows
     * play. Any exception ends it silently and leaves the row partly updated.
     */
    public static void updatePlayingView() {
        try {
            myViewHolder.sbProgress.setMax(mediaPlayer.getDuration());
            myViewHolder.tv_file_length.setText(String.format("%02d : %02d",
                    TimeUnit.MILLISECONDS.toMinutes(mediaPlayer.getDuration()),
                    TimeUnit.MILLISECONDS.toSeconds(mediaPlayer.getDuration()) -
                            TimeUnit.MINUTES.toSeconds
                                    (TimeUnit.MILLISECONDS.toMinutes(mediaPlayer.getDuration()))));

            myViewHolder.sbProgress.setProgress(mediaPlayer.getCurrentPosition());
            myViewHolder.sbProgress.setEnabled(true);
            if (mediaPlayer.isPlaying()) {
                uiUpdateHandler.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 100);
                myViewHolder.ivPlayPause.setImageResource(R.mipmap.ask_expert_pause_media);
            } else {
                uiUpdateHandler.removeMessages(MSG_UPDATE_SEEK_BAR);
                myViewHolder.ivPlayPause.setImageResource(R.mipmap.ask_expert_play_media);
            }
        } catch (Exception e) {
        }
    }

    /**
     * One tick of the refresh loop. It moves the playing row's bar to the player's position, which
     * runs onProgressChanged with fromUser false whenever the value changes. An
     * IllegalStateException or NullPointerException is printed, and the next tick is queued 100 ms
     * out regardless, so the loop keeps running until removeMessages cancels it.
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Returning false for other codes lets the Handler fall back to its own handleMessage.
        if (msg.what != MSG_UPDATE_SEEK_BAR) {
            return false;
        }
        try {
            myViewHolder.sbProgress.setProgress(mediaPlayer.getCurrentPosition());
        } catch (IllegalStateException ed) {
            ed.printStackTrace();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

        uiUpdateHandler.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 100);
        return true;
    }

    /**
     * Public hook to end playback. The null check makes a second call, or a call after a track has
     * completed, do nothing.
     */
    public void stopPlayer() {
        if (mediaPlayer != null) {
            releaseMediaPlayer();
        }
    }

    /**
     * Resets the playing row's view first, which also cancels the ticker because that row is
     * myViewHolder. It then frees the player and clears playingPosition, so no row is treated as
     * playing on the next bind.
     */
    private void releaseMediaPlayer() {
        if (AskExpertDetailAdapter.myViewHolder != null) {
            updateNonPlayingView(AskExpertDetailAdapter.myViewHolder);
        }
        mediaPlayer.release();
        mediaPlayer = null;
        playingPosition = -1;
    }


    /**
     * Builds a new player for a local file path and prepares it synchronously before starting.
     * Setup failures are caught, and only an IOException is printed. The completion listener is
     * attached either way, so a finished track releases the player and resets its row.
     */
    private void startMediaPlayer(String path, String fileName) {
        try {
            Uri uri = Uri.parse(path);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(context, uri);

            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IllegalArgumentException e) {
        } catch (SecurityException ex) {
        } catch (IllegalStateException exe) {
        } catch (IOException e) {
            e.printStackTrace();
        }

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                releaseMediaPlayer();
            }
        });
    }

    /**
     * Measures a file's length in milliseconds with a throwaway MediaPlayer. The stream's
     * descriptor is handed to the player, and prepare reads the duration. A missing or unreadable
     * file leaves the result at 0, and the player is released in every case. It runs on each bind
     * of an audio row.
     */
    public long getAudioDuratio(String mCurrentPhotoPath) {
        long timeInMilliSecond = 0;
        MediaPlayer mp = new MediaPlayer();
        try {
            FileInputStream inputStream = new FileInputStream(mCurrentPhotoPath);

            try {
                mp.setDataSource(inputStream.getFD());
            } finally {
                // Closing the stream right after setDataSource is allowed, because the player
                // keeps its own reference to the descriptor.
                inputStream.close();
            }
            mp.prepare();
            timeInMilliSecond = mp.getDuration();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mp.release();
        }
        return timeInMilliSecond;

    }
}
