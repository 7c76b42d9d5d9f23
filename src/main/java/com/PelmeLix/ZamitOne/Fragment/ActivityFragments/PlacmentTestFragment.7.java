package com.PelmeLix.ZamitOne.Fragment.ActivityFragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.PelmeLix.ZamitOne.Activity.engagementactivities.MainTestActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.GameActivity.LeaderBoardActivity;
import com.PelmeLix.ZamitOne.GameActivity.MCQ.QuizOptionsMcq;
import com.PelmeLix.ZamitOne.GameActivity.MainTestStatisticsActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnAnswerSelectionSetListener;
import com.PelmeLix.ZamitOne.Interface.OnRedoCallSetListener;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.OnDialogOpen;
import com.PelmeLix.ZamitOne.Interface.QuestionInterface.UpdateDragOption;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.HorizontalFlowLayout;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlacmentTestFragment extends Fragment implements OnAnswerSelectionSetListener, OnRedoCallSetListener,OnDialogOpen,UpdateDragOption {

    int height;
    private boolean isFinished;
    public static Context mContext;
    IResult mResultCallback;
    Dialog dialogPause;
    MyCountForProgress myCountForProgress;
    /**
     * Static, so it is shared by every instance of this fragment. setOption compares its values
     * against trimmed option texts.
     */
    public static HashMap hashMapDropValue;
    int dpHeightInPxText;
    private static List<TextView> textViewListDrag = new ArrayList();
    boolean isFregmnetTransactionDone;
    public static boolean isPauseDialogShow;
    public static boolean audioOrVideoFound;
    boolean ispause;

    Typeface roboto_regular, nexa_Bold;
    static {
        hashMapDropValue = new HashMap();
    }
    String activityID;
    String activityType;
    File folder;
    String questionTypeIDLocal = "";
    String questionTypeID = "";

    String userActivityID;


    LinearLayout layoutHorizontalContainerDrag;
    ArrayList<String> listDragOption = new ArrayList<>();
    boolean clickShowQuestion;
    List<QuizOptionsMcq> qdata;

    /**
     * Matches filename, ignoring case, against assets under "audiofiles/<foldername>".
     */
    public boolean foundinAssests(String foldername, String filename) {

        // Every slash is removed, not just the folder part. For example, "a/b.mp3" becomes
        // "ab.mp3" before it is compared.
        if (filename.contains("/")) {
            filename = filename.replace("/", "");
        }
        AssetManager am = getActivity().getAssets();
        String[] audioorvideos = null;
        String string[] = null;
        boolean found = false;
        try {
            string = am.list("audiofiles");
        } catch (IOException e1) {
            Logger.e("tag", e1.getMessage());
        }


        for (String folders : string) {
            if (folders.equalsIgnoreCase(foldername)) {
                try {
                    audioorvideos = am.list("audiofiles/" + foldername);
                } catch (IOException e) {
                    Logger.e("tag", e.getMessage());

                }
                for (String file : audioorvideos) {
                    if (file.equalsIgnoreCase(filename)) {
                        found = true;

                    }
                }
                // The search stops at the first folder whose name matches, ignoring case, whether
                // or not the file was found inside it.
                break;
            }
        }
        return found;

    }

    /**
     * Looks only in AppData.UniqueFileName under folder and matches entry names ignoring case.
     * Returns false when that directory does not exist.
     */
    public boolean FoundFileInFolder(String folderName, String fileName) {

        File dir = new File(folder.getAbsolutePath() + File.separator + AppData.UniqueFileName);
        boolean isfound = false;
        if (dir.exists()) {
            File list[] = dir.listFiles();
            for (File file1 : list) {

                String filenameArray[] = file1.getName().split("/");
                String filePath = filenameArray[filenameArray.length - 1];
                if (filePath.substring(filePath.lastIndexOf("/") + 1).equalsIgnoreCase(fileName)) {
                    isfound = true;
                    break;
                }

            }
        }
        return isfound;

    }

    // Starts dragging the touched option as soon as it is pressed
    private final class ChoiceTouchListener implements View.OnTouchListener {

        /**
         * Returning true on ACTION_DOWN keeps the gesture coming to this view. The dragged view
         * itself goes as the drag's local state, so the ClipData carries nothing. Moves are
         * consumed, and all other actions return false.
         */
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                        view);

                view.startDrag(data, shadowBuilder, view, 0);


                return true;
            }else if(event.getAction() == MotionEvent.ACTION_MOVE){
                Logger.e("ACTION_SCROLL","==>ACTION_SCROLL");
            return true;
            }

            else {
                return false;
            }
        }
    }
    /**
     * The time label is shown only when qdata holds exactly Constant.dragDropCount items, and both
     * activity types show it the same way. qdata must be non-null here.
     */
    @Override
    public void onupdateDrag(String method, int pos) {
        if(qdata.size()==Constant.dragDropCount) {
            Logger.e("contains111", "====>" + Constant.dragDropCount);
            if (activityType.equalsIgnoreCase("1")) {
                MainTestActivity.tvTimeShow.setVisibility(View.VISIBLE);
            } else {
                MainTestActivity.tvTimeShow.setVisibility(View.VISIBLE);

            }
        }else{
            MainTestActivity.tvTimeShow.setVisibility(View.INVISIBLE);

        }
        setOption(pos);
    }

    /**
     * Rebuilds the option row from scratch each time. Each added option gets a trailing space, and
     * its list index is passed as its id.
     */
    public void setOption(int pos) {

        LinearLayout container = layoutHorizontalContainerDrag;
        container.removeAllViews();

        EditText editText = new EditText(mContext);

        HorizontalFlowLayout root = new HorizontalFlowLayout(mContext);


        int limit = listDragOption.size();
        for (int i2 = 0; i2 < limit; i2++ ) {

            String trim = listDragOption.get(i2).trim();

            // An option is hidden once its trimmed text already appears as a value in
            // hashMapDropValue. When pos is -1 every option is listed again, whatever the map
            // holds.
            if (hashMapDropValue.containsValue(trim) && pos != -1) {
                Logger.e("contains", "====>" + listDragOption.get(i2).toString());
            } else {
                root.addView(putTextInDialogDrag((listDragOption.get(i2).toString().trim() + " "), i2, editText,false));

            }

        }
        layoutHorizontalContainerDrag.addView(root);

    }

    public TextView putTextInDialogDrag(String text, int id, EditText editText,boolean isItemHidden) {
        TypedValue.applyDimension(2, 5.0f, getResources().getDisplayMetrics());
        TextView textView2 = new TextView(mContext);
        textView2.setTextSize(0, getResources().getDimension(R.dimen.drag_drop_option_textsize));
        textView2.setText(text);
        textView2.setHeight(dpHeightInPxText);
        // 17 is Gravity.CENTER.
        textView2.setGravity(17);
        new Utilities(mContext);
        textView2.setPadding(Math.round(Utilities.dpToPx(mContext, 15.0f)), 0, Math.round(Utilities.dpToPx(mContext, 15.0f)), 0);
        int dpHeightInPx = Math.round(Utilities.dpToPx(mContext, 40.0f));
        // -2 is WRAP_CONTENT. Height is fixed at 40 dp, e.g. 80 px at density 2.0, while the
        // margins are raw pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, dpHeightInPx);
        layoutParams.setMargins(25, 20, 25, 20);
        textView2.setLayoutParams(layoutParams);

        // Every option view built here is also appended to the shared static list.
        textViewListDrag.add(textView2);
        textView2.setClickable(false);
        textView2.setBackground(getResources().getDrawable(R.drawable.round_cornor_text_drag));
        textView2.setTextColor(Color.parseColor("#383838"));
        if(isItemHidden){
            textView2.setBackground(getResources().getDrawable(R.drawable.round_corner_text_selected));
            textView2.setTextColor(Color.parseColor("#000000"));
        }
        textView2.setOnTouchListener(new ChoiceTouchListener());
        textView2.setTextColor(Color.parseColor("#383838"));
        return textView2;
    }

    /**
     * Cancels any running counter first, so only one counter ticks at a time. It ticks every 10
     * ms.
     */
    private void startTimer(int milis) {
        if (myCountForProgress != null) {
            myCountForProgress.cancel();
        }
        myCountForProgress = new MyCountForProgress(milis, 10);
        myCountForProgress.start();
    }

    /**
     * Stops the progress counter and sets the shared pause flag before the dialog opens. The
     * dialog takes 85% of the screen width and 45% of its height: on a 1080×2160 screen that is
     * 918×972 px.
     */
    private void showPausedialog() {
        isPauseDialogShow = true;
        if (myCountForProgress != null) {
            myCountForProgress.cancel();
        }
        dialogPause = new Dialog(mContext);
        dialogPause.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPause.setContentView(R.layout.activity_game_resume_dialog);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogPause.getWindow().getAttributes());
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.45);
        layoutParams.gravity = Gravity.CENTER;
        dialogPause.getWindow().setAttributes(layoutParams);
        dialogPause.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvTextViewContinue = dialogPause.findViewById(R.id.tvTextViewContinue);
        TextView tvTextViewRestart = dialogPause.findViewById(R.id.tvTextViewRestart);
        TextView tvTextViewHome = dialogPause.findViewById(R.id.tvTextViewHome);
        tvTextViewRestart.setVisibility(View.GONE);
        tvTextViewContinue.setTypeface(nexa_Bold);
        tvTextViewRestart.setTypeface(nexa_Bold);
        tvTextViewHome.setTypeface(nexa_Bold);
        tvTextViewContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ispause = false;
                isPauseDialogShow = false;
                // If no fragment transaction has run and no audio or video was found, the question
                // fragment is reopened, using questionTypeIDLocal when it is set. The chosen id
                // must parse as an int, or parseInt throws NumberFormatException.
                if (!isFregmnetTransactionDone && !audioOrVideoFound) {
                    if(!questionTypeID.equalsIgnoreCase("") && questionTypeIDLocal.equalsIgnoreCase("")) {
                        switchFragment(Integer.parseInt(questionTypeID));
                    }else if(!questionTypeIDLocal.equalsIgnoreCase("")){
                        switchFragment(Integer.parseInt(questionTypeIDLocal));
                    }
                }else if(clickShowQuestion && !isFregmnetTransactionDone){
                    if(questionTypeIDLocal.equalsIgnoreCase("")) {
                        switchFragment(Integer.parseInt(questionTypeID));
                    }else{
                        switchFragment(Integer.parseInt(questionTypeIDLocal));
                    }
                }
                onresumeMedia();
                dialogPause.dismiss();


            }
        });
        tvTextViewHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPauseDialogShow = true;
                // Asks for exit confirmation only while the fragment is attached and the host is
                // either not finishing or MainTestActivity still holds an instance. The pause flag
                // stays true.
                if (getActivity() != null && isAdded() && (!((Activity) mContext).isFinishing() || MainTestActivity.mainTestActivityInstance != null)) {
                    showBackDialog("Are you sure you want to exit, the progress in this activity will be lost ?");
                }
                dialogPause.dismiss();
            }
        });

        // Not cancellable, so only Continue or Home can close it.
        dialogPause.setCancelable(false);
        dialogPause.show();

        // Media is paused 300 ms after the dialog is shown, not at once.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onpauseMedia();
            }
        }, 300);

    }

    /**
     * The view found under dialogButtonChange finishes the host activity, and the one under
     * dialogButtonCancel closes this dialog and resumes media. Go by the ids, not the variable
     * names.
     */
    public void showBackDialog(String s) {
        Dialog dialog = new Dialog(mContext);
        Typeface nexa_boold = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.yes_no_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textViewMessage = (TextView) dialog.findViewById(R.id.text_message);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        TextView tvChange = (TextView) dialog.findViewById(R.id.dialogButtonCancel);
        TextView tvHeading = (TextView) dialog.findViewById(R.id.heading);
        textViewMessage.setText(s);
        tvHeading.setVisibility(View.GONE);
        tvCancel.setTypeface(nexa_boold);
        tvChange.setTypeface(nexa_boold);
        textViewMessage.setTypeface(nexa_boold);
        // The dialog is shown only while attached, but its listeners and the delayed media pause
        // below are set up either way.
        if (getActivity() != null && isAdded()) {
            dialog.show();
        }
        tvChange.setOnClickListener(v -> {
            ispause = false;
            isPauseDialogShow = false;
            onresumeMedia();
            dialog.dismiss();


        });
        tvCancel.setOnClickListener(v -> {
            ((MainTestActivity) mContext).finish();
            dialog.dismiss();
        });

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onpauseMedia();
            }
        }, 300);
    }

    /**
     * Sends the activity, user activity and type ids with the stored token. The reply goes to
     * mResultCallback under the tag "SaveActivityMarkTime".
     */
    public void SaveActivityMarkTime() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("ActivityID", activityID);
        map.put("UserActivityID", userActivityID);
        map.put("ActivityType", activityType);
        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.SaveActivityMarkTime, map, mResultCallback, "SaveActivityMarkTime", ZamitSharedPref.getInstance(mContext).getToken());
        uploadDocumentTest.postUserRequest();

    }

    /**
     * For activity type "1", msg is rendered as HTML, the fragment is marked finished, and Ok only
     * closes the host. For other types a fixed message is shown. Ok then opens the leaderboard
     * when isRemaining, otherwise the statistics screen, and closes the host.
     */
    public void ShowAlertDialog(Context context, String msg, String activityTypeId, boolean isRemaining) {
        Dialog dialog = new Dialog(context);
        Typeface boldCustomFace = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        dialog.setTitle("");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        TextView textViewHide = dialog.findViewById(R.id.text_messag);
        TextView textViewMsg = dialog.findViewById(R.id.text_message);
        TextView tvOk = (TextView) dialog.findViewById(R.id.dialogButtonChange);
        if (activityTypeId.equalsIgnoreCase("1")) {
            textViewMsg.setText(Html.fromHtml(msg));
            isFinished = true;

        } else {
            textViewMsg.setText("You have successfully completed the activity");
        }
        textViewHide.setVisibility(View.GONE);
        tvOk.setText("Ok");
        tvOk.setTypeface(boldCustomFace);
        textViewMsg.setTypeface(boldCustomFace);
        textViewHide.setTypeface(boldCustomFace);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These casts need mContext to be a MainTestActivity.
                if (activityTypeId.equalsIgnoreCase("1")) {
                    ((MainTestActivity) mContext).finish();
                } else {
                    if (isRemaining) {
                        Intent i = new Intent(mContext, LeaderBoardActivity.class);

                        i.putExtra("ActivityID", activityID);
                        i.putExtra("ActivityShortName", "");
                        mContext.startActivity(i);
                        ((MainTestActivity) mContext).finish();
                    } else {
                        Intent activity1 = new Intent(mContext, MainTestStatisticsActivity.class);
                        activity1.putExtra("ActivityID", activityID);
                        activity1.putExtra("ATypeID", activityTypeId);
                        activity1.putExtra("ActivityShortName", "");
                        mContext.startActivity(activity1);
                        ((MainTestActivity) mContext).finish();
                    }
                }
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }
}
