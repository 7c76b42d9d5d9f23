/*
 * Shows a listening exercise: a list of questions, each shown expanded with its answer options,
 * and a play button for one shared audio clip. The chosen answers are kept in the static
 * mySelectedRelatrions list, which holds one ChildData per question, and getListeningTypeData
 * copies that list into AppData. The play button first looks for the clip under the assets folder
 * audiofiles/<AppData.UniqueFileName>, then in a private app folder with the same name. If neither
 * has it, the button waits for a local "sendfile" broadcast that enables it again. Playback
 * resumes from AppData.audioPlayTime, which a one-second countdown keeps up to date, and the
 * completion listeners set it to 99, the value the fragment reads as finished.
 */
package com.PelmeLix.ZamitOne.Fragment.ActivityFragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.session.MediaController;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.OnAnswerSelectionSetListener;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.ChildData;
import com.PelmeLix.ZamitOne.Model.ListeningChild;
import com.PelmeLix.ZamitOne.Model.ListeningParent;
import com.PelmeLix.ZamitOne.Model.QuestionListModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Ripple.ShapeRipple;
import com.PelmeLix.ZamitOne.Ripple.model.Circle;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.NonScrollExpandableListView;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Needs a parent fragment that implements OnAnswerSelectionSetListener, because onCreate casts
 * getParentFragment to that type. A parent of another type makes onCreate throw. A null parent
 * leaves the listener null, and each call to it checks for null first.
 */
public class ListiningTypeFragment extends Fragment {
    /**
     * Bundle key for the serialized QuestionListModel. ARG_PARAM2 holds a plain string that is
     * read into mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so every instance shares it and it outlives the view. onCreateView clears it and
     * refills it with one entry per question, the row click handler replaces entries by group
     * index, and onDestroy clears it. Each entry's option list holds strings of the form
     * questionID##typeID##answerText. When nothing is chosen, the answer part is a single space.
     */
    static ArrayList<ChildData> mySelectedRelatrions = new ArrayList<>();
    /**
     * The questions being shown. The adapter keeps this same list object as groups, so a change
     * made through either one is visible to both.
     */
    ArrayList<ListeningParent> listeningParent = new ArrayList<>();
    IResult mResultCallback = null;
    /**
     * For each question, indexed like listeningParent, the number of options currently selected.
     * The multi-select branch compares this number with the parsed getCorrectAnswer value to limit
     * how many options can be chosen.
     */
    List<Integer> correctList = new ArrayList<Integer>();
    /**
     * Copy of AppData.audioPlayTime taken in onCreateView. restartMedia seeks to this position.
     */
    int payaTime;
    MediaController mMediaController;
    Typeface typeface, typefaceOSansLight, typefaceOSansRegular, typefaceOSansSemibold, typefaceOSansBold;
    File folder;
    private ExpandListAdapter ExpAdapter;
    /**
     * Set while a pause broadcast is in effect, so that onResume does not restart audio that the
     * broadcast paused.
     */
    boolean isPauseDialogShow;
    /**
     * Play Sound Progress
     */
    ProgressBar progressBar;
    Button play;
    TextView textviewplay_status;
    /**
     * Player made in onCreateView and used by audioPlay. playFromAssests and playFromFolder each
     * replace it with a fresh instance.
     */
    MediaPlayer mediaplayer;
    Context mContext;
    QuestionListModel questionListModel;
    OnAnswerSelectionSetListener onAnswerSelectionSetListener;
    /**
     * Last playback position seen by the buffering listener. The listener compares it with
     * getCurrentPosition to tell whether playback has stalled.
     */
    int previousPercent;
    /**
     * Set by audioPlay's completion listener, so that later buffering updates show Finished
     * instead of Playing.
     */
    boolean flagAudioPlayed;
    ShapeRipple ripple;
    /**
     * True after onPause or a pause broadcast has paused the player. A resume only starts the
     * player again when this flag is set.
     */
    private boolean isPause;
    /**
     * Created in onCreate. onDestroy cancels it unless it is already cancelled.
     */
    DownloadFileFromURL downloadFileFromURL;
    /**
     * File path of the first question's audio. Only the part after the last slash is used as the
     * file name in assets or in the private folder. If the path is null, the text null, or empty,
     * onCreateView hides the play controls.
     */
    String filePathAudio;
    /**
     * Countdown started once playback begins. It records the playback position every second.
     */
    MyCount counter;
    private String mParam1;
    private String mParam2;
    private NonScrollExpandableListView ExpandList;
    private int lastExpandedPosition = -1;
    private boolean playDone;
    /**
     * Enables the play button again once a sendfile broadcast names the current
     * AppData.UniqueFileName, compared without regard to case. Broadcasts that name other files
     * leave the button as it is.
     */
    private BroadcastReceiver sendFileReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.e("received..", intent.getStringExtra("message"));
            if (intent.getStringExtra("message").equalsIgnoreCase(AppData.UniqueFileName)) {
                progressBar.setVisibility(View.INVISIBLE);
                // Playback does not start here. The user must tap again, and on that tap the
                // folder check finds the file.
                textviewplay_status.setText("Play");
                play.setBackgroundResource(R.drawable.play_disable);
                play.setEnabled(true);
            }
        }
    };
    /**
     * Handles local pause broadcasts whose message is pause or resume. Any other message changes
     * nothing.
     */
    private BroadcastReceiver pauseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.e("received..", intent.getStringExtra("message"));
            String data = intent.getStringExtra("message");
            if (data.equalsIgnoreCase("pause")) {
                // Recorded before pausing, so that onResume will not restart the audio until a
                // resume message clears the flag.
                isPauseDialogShow = true;
                try {
                    if (mediaplayer != null) {
                        mediaplayer.pause();
                        isPause = true;
                        ripple.stopRipple();

                    }
                } catch (Exception e) {
                }
            } else if (data.equalsIgnoreCase("resume")) {
                try {
                    isPauseDialogShow = false;
                    // Nothing restarts once AppData.audioPlayTime holds the finished value 99.
                    // Only a player that this fragment paused is started again.
                    if (AppData.audioPlayTime != 99) {
                        if (isPause) {
                            if (mediaplayer != null) {
                                mediaplayer.start();
                                isPause = false;
                                // The ripple starts again only if start really put the player into
                                // the playing state.
                                if (mediaplayer.isPlaying()) {
                                    ripple.startRipple();

                                }
                                Logger.e("onResume Called  ", " ===> onResume  FillingTheBlankThreeTypeAudioParagraphFraagment");
                            }
                        }
                    }

                } catch (Exception e) {

                }

            }
        }
    };

    public ListiningTypeFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment with the question set stored in its arguments. onCreate reads it back
     * into questionListModel, which onCreateView needs in order to list the questions.
     */
    public static ListiningTypeFragment newInstance(QuestionListModel questionListModel, String param2) {
        ListiningTypeFragment fragment = new ListiningTypeFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, questionListModel);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Publishes the current answers. It empties both AppData lists, then copies each entry of the
     * shared static list, in order, into arraylistListeningdata. arraylistListeningTypedata is
     * left empty.
     */
    public static void getListeningTypeData() {
        AppData.arraylistListeningTypedata.clear();
        AppData.arraylistListeningdata.clear();
        for (int i = 0; i < mySelectedRelatrions.size(); i++) {
            AppData.arraylistListeningdata.add(mySelectedRelatrions.get(i));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDir returns a private directory for the app and creates it if needed. Downloaded
        // clips are kept in a subfolder of it named after AppData.UniqueFileName.
        ContextWrapper cw = new ContextWrapper(getActivity().getApplicationContext());
        folder = cw.getDir("IELTSCureData", Context.MODE_PRIVATE);
        downloadFileFromURL = new DownloadFileFromURL();
        // Both receivers are registered here and unregistered in onDestroy, so they stay active
        // while the view is destroyed and created again.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(sendFileReceiver, new IntentFilter("sendfile"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pauseReceiver, new IntentFilter("pause"));
        // Resolves the answer listener from the parent fragment before any view exists, so the
        // play handler and the finished check below can notify it.
        onAttachToParentFragment(getParentFragment());
        if (getArguments() != null) {
            questionListModel = (QuestionListModel) getArguments().getSerializable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listining_type, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Copies the model's questions and resets the per-question state. A recreated view
        // therefore starts from the selections stored in the model's children.
        listeningParent.clear();
        listeningParent.addAll(questionListModel.getGetActivityQuestionParent());
        correctList.clear();
        mySelectedRelatrions.clear();
        Logger.e("mediaplayermediaplayerFile  file name ", "=====>" + AppData.UniqueFileName);
        typefaceOSansRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Regular.ttf");
        play = (Button) view.findViewById(R.id.btn_play);
        textviewplay_status = (TextView) view.findViewById(R.id.textviewplay_status);
        try {
            // Only the first question's file path is used, and it serves the whole clip.
            if (listeningParent != null && listeningParent.size() > 0) {
                filePathAudio = listeningParent.get(0).getFilePath();
            }
            // Without a usable path the play controls are hidden, because the click handler builds
            // the file names from filePathAudio.
            if (filePathAudio == null || filePathAudio.equalsIgnoreCase("null") || filePathAudio.isEmpty()) {
                play.setVisibility(View.GONE);
                textviewplay_status.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        // Empties both shared AppData lists, the same way getListeningTypeData does.
        AppData.arraylistListeningTypedata.clear();
        AppData.arraylistListeningdata.clear();
        // One placeholder is added per group so that the set(i, ...) calls below and in the
        // adapter have an index to write to. This relies on mySelectedRelatrions being empty on
        // entry, which the clear above arranges.
        for (int index = 0; index < listeningParent.size(); index++) {
            correctList.add(0);
            ChildData relationModel = new ChildData();
            relationModel.setOptionList(new ArrayList<String>());
            mySelectedRelatrions.add(relationModel);
        }
        /**
         * Ripple animation
         */
        ripple = (ShapeRipple) view.findViewById(R.id.ripple);
        ripple.setRippleShape(new Circle());
        ripple.setRippleDuration(1300);
        ripple.setRippleCount(2);
        ripple.setRippleColor(Color.parseColor("#FFFFFF"));
        ripple.stopRipple();
        // Rebuilds each question's answer list from the children already marked selected, so
        // earlier choices survive a rebuild of the view. Example: a question with ID 12, type 8
        // and options A and C selected gives the entries 12##8##A and 12##8##C, and its
        // correctList value is 2. With no option selected it gives a single 12##8## entry ending
        // in a space and a count of 0. A question with no options gets an empty list.
        for (int i = 0; i < listeningParent.size(); i++) {
            List<String> answerList = new ArrayList<>();
            for (int j = 0; j < listeningParent.get(i).getListeningChild().size(); j++) {
                if (listeningParent.get(i).getListeningChild().get(j).isSelected()) {
                    answerList.add(listeningParent.get(i).getQuestionID() + "##" + listeningParent.get(i).getQuestionTypeID() + "##" + listeningParent.get(i).getListeningChild().get(j).getAnswerText());
                }
                // The blank entry is added only after the last option has been checked, once it is
                // known that none of them was selected.
                if (j == listeningParent.get(i).getListeningChild().size() - 1) {
                    if (answerList.size() == 0) {
                        answerList.add(listeningParent.get(i).getQuestionID() + "##" + listeningParent.get(i).getQuestionTypeID() + "## ");
                        correctList.set(i, 0);
                    } else {
                        correctList.set(i, answerList.size());
                    }
                } else {
                    correctList.set(i, answerList.size());
                }
            }
            ChildData data = new ChildData();
            data.setOptionList(answerList);
            mySelectedRelatrions.set(i, data);
        }
        textviewplay_status.setTypeface(typefaceOSansRegular);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.INVISIBLE);
        play.setBackgroundResource(R.drawable.play);
        // Snapshot of the saved position, used later by restartMedia.
        payaTime = AppData.audioPlayTime;
        ExpandList = (NonScrollExpandableListView) view.findViewById(R.id.lvExp);
        ExpandList.setGroupIndicator(null);
        ExpandList.setChildIndicator(null);
        play.setBackgroundResource(R.drawable.play);
        // Only audioPlay uses this player. Each play path below creates its own.
        mediaplayer = new MediaPlayer();
        mediaplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // A clip already heard to the end cannot be played again. The button is disabled, and the
        // listener is notified with type4 and true at once, as it would be after a play tap.
        if (AppData.audioPlayTime == 99) {
            textviewplay_status.setText("Finished");
            play.setEnabled(false);
            play.setBackgroundResource(R.drawable.play_disable);
            if (onAnswerSelectionSetListener != null)
                onAnswerSelectionSetListener.onAnswerSelectData("type4", true);
        }
        mContext = getActivity();
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/HelveticaNeueLTStd-Cn.otf");
        typefaceOSansLight = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf");
        play.setTypeface(typefaceOSansRegular);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled first so that a second tap cannot start another player while this one
                // loads. A sendfile broadcast enables it again when the file was missing, and
                // completion disables it for good.
                play.setEnabled(false);
                // The asset check receives the name with its leading slash, which foundinAssests
                // strips. The folder check receives the name after the slash. Example: a path
                // ending in audio/part1.mp3 is looked up as part1.mp3 in both places.
                if (foundinAssests(AppData.UniqueFileName, filePathAudio.substring(filePathAudio
                        .lastIndexOf("/")))) {
                    Logger.e("playing from assests", AppData.UniqueFileName);
                    playFromAssests(AppData.UniqueFileName);
                } else {
                    if (FoundFileInFolder(AppData.UniqueFileName, filePathAudio
                            .substring(filePathAudio.lastIndexOf("/") + 1))) {
                        playFromFolder();
                        play.setBackgroundResource(R.mipmap.play_full_icon);

                    } else {
                        // Neither copy exists yet, so the progress bar is shown and the handler
                        // waits for the sendfile broadcast. That broadcast enables the button
                        // again but does not start playback.
                        progressBar.setVisibility(View.VISIBLE);
                        play.setBackgroundResource(R.mipmap.play_full_icon);
                        Toast.makeText(mContext, "Downloading,please wait", Toast.LENGTH_LONG).show();
                    }
                }
                // The listener is notified on every tap, whichever source was found.
                if (onAnswerSelectionSetListener != null)
                    onAnswerSelectionSetListener.onAnswerSelectData("type4", true);
            }
        });
        ExpAdapter = new ExpandListAdapter(mContext, listeningParent);
        ExpandList.setAdapter(ExpAdapter);

        // Every question starts expanded, and the group click listener returns true to consume
        // clicks, so no group can be collapsed.
        for (int i = 0; i < ExpAdapter.getGroupCount(); i++)
            ExpandList.expandGroup(i);

        ExpandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                return true;
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        // Restarts only a player that this fragment paused. It does nothing while a pause
        // broadcast is in effect or after the clip has finished. Any exception from the player is
        // ignored.
        super.onResume();
        try {
            if (AppData.audioPlayTime != 99) {
                if (isPause && !isPauseDialogShow) {
                    if (mediaplayer != null) {
                        mediaplayer.start();
                        isPause = false;
                        Logger.e("onResume Called  ", " ===> onResume  FillingTheBlankThreeTypeAudioParagraphFraagment");
                    }
                }

            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        // Pauses the current player and marks it paused, so that onResume starts it again. Any
        // exception from the player is ignored.
        super.onPause();
        Logger.e("onPause Called  ", " ===> onPause  FillingTheBlankThreeTypeAudioParagraphFraagment");
        try {
            if (mediaplayer != null) {
                mediaplayer.pause();
                isPause = true;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Casting a null parent gives a null listener, not an exception. A non-null parent of the
     * wrong type fails with a ClassCastException whose message includes the parent's toString.
     */
    public void onAttachToParentFragment(Fragment fragment) {
        try {
            onAnswerSelectionSetListener = (OnAnswerSelectionSetListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString()
                    + " must implement OnPlayerSelectionSetListener");
        }
    }

    /**
     * Stream audio from the given URL when a network connection is available
     */

    public void audioPlay(String url) {
        // Returns without doing anything when there is no active network or it is not connected.
        ConnectivityManager connMgr = (ConnectivityManager)
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        if (activeInfo == null || !activeInfo.isConnected()) {
            return;
        }
        try {
            progressBar.setVisibility(View.VISIBLE);
            mediaplayer.setDataSource(url);
            // When preparation finishes, playback starts, and 100 ms later restartMedia pauses it,
            // seeks to the saved position and starts it again.
            mediaplayer.prepareAsync();
            mediaplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaplayer.start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            restartMedia();
                        }
                    }, 100);
                }
            });

            // On completion only the status text, the finished marker 99 and flagAudioPlayed
            // change. The button and the ripple are left as they are.
            mediaplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    textviewplay_status.setText("Finished");
                    AppData.audioPlayTime = 99;
                    flagAudioPlayed = true;
                }
            });

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops and frees the current player when the view goes away. Errors during teardown are
        // ignored.
        super.onDestroyView();
        try {
            if (mediaplayer != null) {
                mediaplayer.stop();
                mediaplayer.release();
                mediaplayer.reset();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        // Undoes onCreate: it unregisters both receivers and cancels the download task. It then
        // clears the shared fill values and the static answers, so getListeningTypeData called
        // after this publishes an empty list.
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(sendFileReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pauseReceiver);
        if (downloadFileFromURL != null && (!downloadFileFromURL.isCancelled())) {
            downloadFileFromURL.cancel(true);
        }
        AppData.arraylistFillValue.clear();
        mySelectedRelatrions.clear();
    }

    /**
     * Looks in the subfolder named after AppData.UniqueFileName inside the private directory. It
     * returns true when any file there matches filetocheck, ignoring case. A missing subfolder
     * gives false. The fileplaying argument is only logged and plays no part in the lookup.
     */
    public boolean FoundFileInFolder(String fileplaying, String filetocheck) {
        boolean flag = false;
        Logger.e("filetocheck", fileplaying);
        File file = new File(folder.getAbsolutePath() + File.separator + AppData.UniqueFileName);
        if (file.exists()) {
            File[] fileList = file.listFiles();
            for (File f : fileList) {
                String entry = f.getName();
                // Names from getName have no slash, so lastIndexOf returns -1 and the substring
                // starts at -1 + 1 = 0, which keeps the whole name.
                String fileName = entry.substring(entry.lastIndexOf("/") + 1);
                Logger.e("fileplaying", fileName);
                if (fileName.equalsIgnoreCase(filetocheck)) {
                    flag = true;
                    Logger.e("matchfileplaying", fileName);
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * Async Task to download file from URL
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            // Empties the clip's subfolder and creates it again. It then reads the whole response
            // into one buffer and writes the buffer to a file named after the clip. An IOException
            // ends the work silently, and the method returns null.
            try {
                // Deletes only the files that sit directly inside the subfolder.
                File deletedir = new File(folder.getAbsolutePath() + File.separator + AppData.UniqueFileName);
                if (deletedir.exists() && deletedir.isDirectory()) {
                    String[] children = deletedir.list();
                    for (int i = 0; i < children.length; i++) {
                        new File(deletedir, children[i]).delete();
                    }
                }
                File direct = new File(folder.getAbsolutePath() + File.separator + AppData.UniqueFileName);
                // mkdir creates only the last level of the path. The private directory above it
                // already exists from onCreate.
                direct.mkdir();
                URL url = new URL(f_url[0]);

                URLConnection conection = url.openConnection();
                // The buffer is sized from the reported content length, so readFully blocks until
                // exactly that many bytes have arrived, and the whole file is held in memory at
                // once.
                int lenghtOfFile = conection.getContentLength();
                // openStream makes a second connection for the body. The first connection is used
                // only to read the length.
                DataInputStream stream = new DataInputStream(url.openStream());

                byte[] buffer = new byte[lenghtOfFile];
                stream.readFully(buffer);
                stream.close();
                // Output stream to write file
                DataOutputStream fos = new DataOutputStream(new FileOutputStream(direct.getAbsolutePath() + File.separator + filePathAudio
                        .substring(filePathAudio.lastIndexOf("/") + 1)));
                fos.write(buffer);
                fos.flush();
                fos.close();

            } catch (IOException e) {
            }

            return null;
        }

        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // Only logs. The play button is enabled again by the sendfile broadcast, not here.
            Logger.e("onPostExecute_ListengType", "=========> Download Completed");
        }


    }

    /**
     * Adapter over the same list as listeningParent. It shows each question as a header and its
     * options as numbered rows. Selection state lives in each ListeningChild, and the row click
     * handler copies it into mySelectedRelatrions and correctList.
     */
    public class ExpandListAdapter extends BaseExpandableListAdapter {
        private Context context;
        ArrayList<ListeningParent> groups;

        public ExpandListAdapter(Context context, ArrayList<ListeningParent> groups) {
            this.context = context;
            this.groups = groups;
        }

        /**
         * Group and child ids are just their positions, and hasStableIds reports them as stable.
         */
        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
                                 ViewGroup parent) {
            // Shows the question text as HTML after Utilities.replaceCustomTag. The header is
            // disabled and not clickable.
            ListeningParent group = (ListeningParent) getGroup(groupPosition);
            if (convertView == null) {
                LayoutInflater inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inf.inflate(R.layout.question_header_screen, parent, false);
            }
            TextView actionTextView = (TextView) convertView.findViewById(R.id.tv_relative_name);
            actionTextView.setClickable(false);

            String text = group.getParentQuestion();
            String questionNumber = group.getQuestionID();
            String questionPosition = String.valueOf(groupPosition + 1);
            actionTextView.setText(Html.fromHtml(Utilities.replaceCustomTag(text)));
            actionTextView.setEnabled(false);
            actionTextView.setTypeface(typefaceOSansRegular);
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int arg0, int arg1) {
            return true;
        }

        /**
         * Returns the same object as getGroup.
         */
        public Object getPositiponGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return groups.get(groupPosition).getListeningChild().size();
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return groups.get(groupPosition).getListeningChild().get(childPosition);
        }

        /**
         * Returns the group's whole option list. childPosition is not used.
         */
        public ArrayList<ListeningChild> getChildList(int groupPosition, int childPosition) {
            return groups.get(groupPosition).getListeningChild();
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                                 View convertView,
                                 ViewGroup parent) {
            // Binds one option row. The serial number circle is filled when the option is
            // selected, and the answer text colour is the same either way.
            final ListeningChild child = (ListeningChild) getChild(groupPosition, childPosition);
            final ArrayList<ListeningChild> childList = getChildList(groupPosition, childPosition);
            final ListeningParent group = (ListeningParent) getGroup(groupPosition);

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.listening_child_row_item, parent, false);
            }
            final TextView student_relative = (TextView) convertView.findViewById(R.id.tv_student_relation);
            final TextView tvSerialNumber = (TextView) convertView.findViewById(R.id.tvSerialNumber);
            LinearLayout linearRelative = (LinearLayout) convertView.findViewById(R.id.linear_relative);

            if (child.isSelected()) {
                student_relative.setTextColor(context.getResources().getColor(R.color.content_moduleheading));
                tvSerialNumber.setTextColor(context.getResources().getColor(R.color.white));
                tvSerialNumber.setBackgroundResource(R.drawable.selectcircle_drawable);
            } else {
                student_relative.setTextColor(context.getResources().getColor(R.color.content_moduleheading));
                tvSerialNumber.setTextColor(context.getResources().getColor(R.color.content_moduleheading));
                tvSerialNumber.setBackgroundResource(R.drawable.unselectcircle_drawable);

            }
            tvSerialNumber.setText(child.getSerialNo().toString());
            student_relative.setText(child.getAnswerText().toString());
            tvSerialNumber.setTypeface(typefaceOSansRegular);
            student_relative.setTypeface(typefaceOSansRegular);
            // The click result depends on the question type id. Type 1 switches a single choice,
            // and type 8 allows several choices up to the parsed correct answer value. Any other
            // type changes nothing but still refreshes the list.
            linearRelative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (group.getQuestionTypeID().equalsIgnoreCase("1")) {
                        // Tapping the option already chosen clears every option and stores the
                        // blank entry for this question.
                        if (child.isSelected()) {

                            for (int i = 0; i < childList.size(); i++) {
                                childList.get(i).setSelected(false);
                            }
                            List<String> answerList = new ArrayList<>();
                            ChildData data = new ChildData();
                            answerList.add(group.getQuestionID() + "##" + group.getQuestionTypeID() + "## ");
                            data.setOptionList(answerList);
                            mySelectedRelatrions.set(groupPosition, data);
                        } else {

                            // Tapping another option clears all options first, so at most one
                            // stays selected. The question's entry becomes
                            // questionID##typeID##answerText.
                            for (int i = 0; i < childList.size(); i++) {
                                childList.get(i).setSelected(false);
                            }
                            List<String> answerList = new ArrayList<>();
                            childList.get(childPosition).setSelected(true);
                            answerList.add(group.getQuestionID() + "##" + group.getQuestionTypeID() + "##" + childList.get(childPosition).getAnswerText());
                            ChildData data = new ChildData();
                            data.setOptionList(answerList);
                            mySelectedRelatrions.set(groupPosition, data);
                        }
                    } else if (group.getQuestionTypeID().equalsIgnoreCase("8")) {
                        // correctList holds how many options of this question are currently
                        // selected.
                        int selectedPosition = correctList.get(groupPosition);
                        // Deselecting lowers the count and rebuilds the entries. The entry whose
                        // third part equals this option's text becomes a blank entry, and the
                        // others are kept. Example: with entries 12##8##A and 12##8##C and C
                        // tapped, the entries become 12##8##A and 12##8## followed by a space, and
                        // the count drops from 2 to 1.
                        if (child.isSelected()) {
                            correctList.set(groupPosition, selectedPosition - 1);
                            childList.get(childPosition).setSelected(false);
                            List<String> answerList = new ArrayList<>();
                            for (int option = 0; option < mySelectedRelatrions.get(groupPosition).getOptionList().size(); option++) {
                                String[] oldArray = mySelectedRelatrions.get(groupPosition).getOptionList().get(option).split("##");
                                if (!mySelectedRelatrions.get(groupPosition).getOptionList().get(option).equalsIgnoreCase("0")) {
                                    if (oldArray[2].equalsIgnoreCase(child.getAnswerText().toString())) {
                                        answerList.add(group.getQuestionID() + "##" + group.getQuestionTypeID() + "## ");
                                    } else {
                                        answerList.add(mySelectedRelatrions.get(groupPosition).getOptionList().get(option));
                                    }
                                }
                            }
                            ChildData data = new ChildData();
                            data.setOptionList(answerList);
                            mySelectedRelatrions.set(groupPosition, data);
                        } else {
                            Logger.e("hellooooo00000999  ", "( setMatch )     " + selectedPosition + " --======--  " + group.getCorrectAnswer());
                            selectedPosition = correctList.get(groupPosition);
                            // Once the count reaches the parsed correct answer value, the tap is
                            // ignored. Example: with a limit of 2 and two options already
                            // selected, a third tap only logs.
                            if (selectedPosition >= (Integer.parseInt(group.getCorrectAnswer()))) {
                                Logger.e("hellooooo00000999  ", "setO)     " + selectedPosition);
                            } else {
                                correctList.set(groupPosition, selectedPosition + 1);
                                childList.get(childPosition).setSelected(true);
                                List<String> answerList = new ArrayList<>();
                                Logger.e("arraylistListeningTypedataSize 1111 -->  ", "===>" + mySelectedRelatrions.get(groupPosition).getOptionList().size());
                                // Blank entries are dropped while rebuilding, because their third
                                // part trims to empty. The new answer is then added at the end, so
                                // after a selection the list holds only real choices.
                                for (int option = 0; option < mySelectedRelatrions.get(groupPosition).getOptionList().size(); option++) {
                                    String newArray = mySelectedRelatrions.get(groupPosition).getOptionList().get(option);
                                    Logger.e("hellooooo00000777  ", "  setO     " + newArray);
                                    String[] oldArray = newArray.split("##");
                                    if (!oldArray[2].trim().equalsIgnoreCase("")) {
                                        answerList.add(mySelectedRelatrions.get(groupPosition).getOptionList().get(option));
                                    }
                                }
                                answerList.add(group.getQuestionID() + "##" + group.getQuestionTypeID() + "##" + childList.get(childPosition).getAnswerText());
                                ChildData data = new ChildData();
                                data.setOptionList(answerList);
                                mySelectedRelatrions.set(groupPosition, data);
                            }
                        }
                    }
                    // Writes the updated options back to the group and the group back to its
                    // position. notifyDataSetChanged then redraws the rows with the new selection
                    // state.
                    group.setListeningChild(childList);
                    groups.set(groupPosition, group);
                    ExpandListAdapter.this.notifyDataSetChanged();
                }

            });
            return convertView;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

    }

    /**
     * Pauses the player, then after 500 ms seeks to payaTime and starts it again, attaching the
     * buffering and seek listeners. audioPlay's prepared callback calls this method. Any failure
     * is ignored.
     */
    public void restartMedia() {
        try {
            if (mediaplayer != null)
                mediaplayer.pause();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mediaplayer != null) {
                        mediaplayer.seekTo(payaTime);
                        Logger.e("audioPlayTime", "=======>" + AppData.audioPlayTime + " ## " + payaTime);
                        mediaplayer.start();
                        mediaplayer.setScreenOnWhilePlaying(true);
                        mediaplayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                            @Override
                            public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
                                Logger.e("percent11", "=======>" + percent);
                                int totVol = mediaplayer.getDuration();
                                int curVol = mediaplayer.getCurrentPosition();
                                int percentPlayed = curVol * 100 / totVol;
                                Logger.e("percent11", "=======>" + previousPercent + "##" + curVol);
                                // position has not moved while still buffering: show the progress bar
                                if (curVol == previousPercent && percent != 100) {
                                    previousPercent = curVol;
                                    progressBar.setVisibility(View.VISIBLE);
                                    Logger.e("percent22", "=======>" + percent);
                                } else {
                                    // The position moved, or buffering reached 100. The spinner is
                                    // hidden, and the status shows Playing, or Finished once
                                    // audioPlay's completion listener has set flagAudioPlayed.
                                    progressBar.setVisibility(View.INVISIBLE);
                                    previousPercent = curVol;
                                    if (!flagAudioPlayed) {
                                        textviewplay_status.setText("Playing");
                                    } else {
                                        textviewplay_status.setText("Finished");
                                    }
                                }
                            }
                        });
                        mediaplayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                            @Override
                            public void onSeekComplete(MediaPlayer mediaPlayer) {
                                progressBar.setVisibility(View.INVISIBLE);
                                play.setBackgroundResource(R.drawable.play_disable);
                                textviewplay_status.setText("Playing");
                                Logger.e("onSeekComplete", "=======>onSeekComplete");
                                Logger.e("setOnPreparedListener total mili     -- >     ", "" + mediaplayer.getDuration());
                                // The countdown runs for the rest of the clip. Example: with a
                                // duration of 180000 ms and a saved position of 60000 ms it runs
                                // for 120000 ms, storing the position every second.
                                int milis = mediaplayer.getDuration() - AppData.audioPlayTime;
                                counter = new MyCount(milis, 1000);
                                counter.start();
                                Logger.e("getDuration_PlayOnline   -- >     ", "" + mediaplayer.getDuration());
                            }
                        });

                    }
                }
            }, 500);


        } catch (Exception e) {

        }
    }

    /**
     * Returns true when the audiofiles asset folder has a subfolder named folderPath, ignoring
     * case, that holds a file named audioPath with every slash removed, also ignoring case. Only
     * the first matching subfolder is searched, and it is listed using folderPath as given.
     */
    public boolean foundinAssests(String folderPath, String audioPath) {
        boolean foundStatus = false;
        String getFileName = audioPath;
        // Removes the slash left by the caller's substring, so /part1.mp3 becomes part1.mp3.
        if (getFileName.contains("/")) {
            getFileName = getFileName.replace("/", "");
        }
        AssetManager assetManager = getActivity().getAssets();
        String[] subFolderNames = null;
        String[] fileNames = null;
        try {
            subFolderNames = assetManager.list("audiofiles");
        } catch (IOException e) {
            Logger.e("tag", e.getMessage());
        }
        for (String subFolderName : subFolderNames) {
            Logger.e("Files", "=====>" + subFolderName);
            if (subFolderName.equalsIgnoreCase(folderPath)) {
                try {
                    fileNames = assetManager.list("audiofiles/" + folderPath);
                    Logger.e("Files", "=====>" + folderPath);
                } catch (IOException e) {
                    Logger.e("tag", e.getMessage());
                }
                for (String filename : fileNames) {
                    if (filename.equalsIgnoreCase(getFileName)) {
                        Logger.e("Filessssssss", "=====>" + subFolderName);
                        foundStatus = true;
                        break;
                    } else {
                        foundStatus = false;
                    }
                }
                break;
            }
        }
        return foundStatus;
    }

    public void playFromAssests(String folderName) {
        play.setBackgroundResource(R.mipmap.play_full_icon);
        mediaplayer = new MediaPlayer();
        AssetFileDescriptor afd;
        try {
            // openFd needs the asset to be stored uncompressed in the package. The descriptor's
            // offset and length select the clip inside the package file.
            afd = getActivity().getAssets().openFd("audiofiles/" + folderName + File.separator + filePathAudio.substring(filePathAudio.lastIndexOf("/") + 1));
            mediaplayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            afd.close();
            mediaplayer.prepare();
            mediaplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    // Uses AppData.audioPlayTime, so an interrupted clip continues from its last
                    // recorded second. The countdown covers the time that remains.
                    mediaplayer.seekTo(AppData.audioPlayTime);
                    int milis = mediaplayer.getDuration() - AppData.audioPlayTime;
                    counter = new MyCount(milis, 1000);
                    counter.start();
                    textviewplay_status.setText("Playing");
                    mediaplayer.start();
                    ripple.startRipple();
                    Logger.e("getDuration_PlayFromFolder    -- >     ", "" + mediaplayer.getDuration());
                }
            });
            mediaplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer arg0) {
                    // Completion sets the finished marker 99 and disables the button for good.
                    // onCreateView likewise disables the button when it finds 99 on a later view.
                    AppData.audioPlayTime = 99;
                    ripple.stopRipple();
                    progressBar.setVisibility(View.INVISIBLE);
                    textviewplay_status.setText("Finished");
                    play.setEnabled(false);
                    play.setBackgroundResource(R.drawable.play_disable);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void playFromFolder() {
        // Same flow as playFromAssests, but it plays the downloaded copy in the clip's subfolder
        // of the private directory, through a Uri parsed from its absolute path.
        Logger.e("FILENAME", AppData.UniqueFileName);
        Uri myUri = Uri.parse(folder.getAbsolutePath() + File.separator + AppData.UniqueFileName + File
                .separator + filePathAudio.substring(filePathAudio.lastIndexOf("/") + 1));
        Logger.e("FILENAMEPlaying", folder.getAbsolutePath() + File.separator + AppData.UniqueFileName);
        mediaplayer = new MediaPlayer();
        mediaplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaplayer.setDataSource(mContext, myUri);
            mediaplayer.prepare();
            mediaplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    mediaplayer.seekTo(AppData.audioPlayTime);
                    int milis = mediaplayer.getDuration() - AppData.audioPlayTime;
                    counter = new MyCount(milis, 1000);
                    counter.start();
                    mediaplayer.start();
                    ripple.startRipple();
                    textviewplay_status.setText("Playing");
                    Logger.e("getDuration_PlayFromFolder    -- >     ", "" + mediaplayer.getDuration());
                }
            });
            mediaplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer arg0) {
                    textviewplay_status.setText("Finished");
                    AppData.audioPlayTime = 99;
                    ripple.stopRipple();
                    progressBar.setVisibility(View.INVISIBLE);
                    play.setEnabled(false);
                    play.setBackgroundResource(R.drawable.play_disable);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Countdown that copies the player's current position into AppData.audioPlayTime on each
     * one-second tick. That stored value is where later playback resumes. onFinish does nothing.
     */
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // Any exception from the player is ignored, which leaves the last stored position
                // in place.
                AppData.audioPlayTime = mediaplayer.getCurrentPosition();
            } catch (Exception e) {
            }
        }
    }
}
