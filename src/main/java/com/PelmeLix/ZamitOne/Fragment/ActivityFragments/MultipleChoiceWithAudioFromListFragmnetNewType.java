/*
 * Shows one child question of an audio multiple-choice activity: it reads the serialized question
 * list from the arguments, renders the question text, turns the question's options into
 * QuizQuestion rows and hands them to MultiQuizAdapter inside a RecyclerView. The play button
 * looks for AppData.UniqueFileName in a private app folder and plays it from there, resuming at
 * AppData.audioPlayTime, which a one-second countdown keeps updated. If the file is not there, it
 * streams filePath and downloads a copy in the background. onCreate must run before onCreateView
 * because the view reads the model loaded there. Answer events go to the parent fragment, which
 * must implement OnAnswerSelectionSetListener.
 */
package com.PelmeLix.ZamitOne.Fragment.ActivityFragments;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.ActivityAdapter.MultiQuizAdapter;
import com.PelmeLix.ZamitOne.Interface.OnAnswerSelectionSetListener;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.QuestionModel.GetActivityQuestionNewType;
import com.PelmeLix.ZamitOne.Model.QuestionModel.QuestionListModelNewType;
import com.PelmeLix.ZamitOne.Model.QuestionModel.TypeElevenAnsModel;
import com.PelmeLix.ZamitOne.Model.QuizQuestion;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements MultiQuizAdapter.SelectAnswer so that the adapter, which receives this fragment in
 * its constructor, can report a selection back through onAnswerSelectData.
 */
public class MultipleChoiceWithAudioFromListFragmnetNewType extends Fragment implements MultiQuizAdapter.SelectAnswer {

    /**
     * Argument keys used by newInstance and onCreate: param1 holds the serialized model, param2 a
     * string, param3 the child-question index and param4 the type id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    ArrayList<GetActivityQuestionNewType> getActivityQuestion;

    private String mParam1;
    private String mParam2;
    private int position;
    /**
     * Static, so all instances share it; getMultipleEditTextData records whatever value the most
     * recent onCreate stored.
     */
    private static int typeID;
    private MultiQuizAdapter mAdapter;
    int numberofAnsGiven;
    private OnFragmentInteractionListener mListener;
    public static String answerText;
    /**
     * Static and set in onCreateView, so getMultipleEditTextData reports the ids of whichever
     * instance built its view last.
     */
    private static int questionID, questionTypeID;
    OnAnswerSelectionSetListener onAnswerSelectionSetListener;

    RecyclerView recyclerQuestion;
    QuestionListModelNewType questionListModel;
    Context mContext;
    Typeface typefaceOSansRegular;
    Button btn_play;
    TextView textViewquestion;

    File folder;
    MediaPlayer mediaplayer;
    String filePath;
    MyCount counter;
    /**
     * Set by onPause when a player exists and cleared by onResume after it restarts playback, so
     * only audio this fragment paused is resumed.
     */
    boolean isPause;
    List<QuizQuestion> qdata;


    /**
     * position selects an entry in getChildQuestion() of the first GetActivityQuestionNewType in
     * the model, and type becomes the static typeID.
     */
    public static MultipleChoiceWithAudioFromListFragmnetNewType newInstance(QuestionListModelNewType questionListModel, String param2,int position,
            int type) {
        MultipleChoiceWithAudioFromListFragmnetNewType fragment = new MultipleChoiceWithAudioFromListFragmnetNewType();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, questionListModel);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, position);
        args.putInt(ARG_PARAM4, type);
        fragment.setArguments(args);
        return fragment;
    }

    public MultipleChoiceWithAudioFromListFragmnetNewType() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDir returns a private directory under the app's data folder and creates it if it is
        // missing, so the mkdir below is only a fallback.
        ContextWrapper cw = new ContextWrapper(getActivity().getApplicationContext());
        folder = cw.getDir("IELTSCureData", Context.MODE_PRIVATE);
        if (!folder.exists()) {
            folder.mkdir();
        }
        // Runs before the arguments are read. A parent that does not implement the listener throws
        // ClassCastException here. With no parent fragment, the null cast succeeds and the
        // listener stays null.
        onAttachToParentFragment(getParentFragment());
        if (getArguments() != null) {
            questionListModel=(QuestionListModelNewType)getArguments().getSerializable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            position = getArguments().getInt(ARG_PARAM3);
            typeID = getArguments().getInt(ARG_PARAM4);

        }
    }


    /**
     * Builds one answer record from the static ids and the shared AppData.arraylistMultiSelect and
     * appends it to the list. Calling it twice adds two records for the same question.
     */
    public static void getMultipleEditTextData(){

        TypeElevenAnsModel typeElevenAnsModel=new TypeElevenAnsModel();
        typeElevenAnsModel.setQuestionId("" + questionID);
        typeElevenAnsModel.setTypeID(typeID);
        typeElevenAnsModel.setQuestionTypeId("" + questionTypeID);
        typeElevenAnsModel.setAnswerText(AppData.arraylistMultiSelect);

        AppData.arrayTypeElevenAnsModel.add(typeElevenAnsModel);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mContext = getActivity();
        // Keeps the soft keyboard hidden, since this screen only needs taps on options.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        View view = inflater.inflate(R.layout.multiple_choice_with_audio_from_list_fragmnet, container, false);

        typefaceOSansRegular=Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Regular.ttf");
        // Throws NullPointerException if onCreate found no arguments, because questionListModel
        // would still be null.
        getActivityQuestion=questionListModel.getGetActivityQuestion();

        btn_play=(Button)view.findViewById(R.id.btn_play);
        textViewquestion=(TextView)view.findViewById(R.id.textViewquestion);
        // The button is hidden, but its click handler below is still wired up in case it is shown.
        btn_play.setVisibility(View.GONE);
        String question=getActivityQuestion.get(0).getChildQuestion().get(position).getQuestion();

        questionID=getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionID();
        questionTypeID=getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionTypeID();

        // A question shorter than 12 characters is treated as unmarked. For
        // example, "//SB//Fill in//BE//" gives strOne "//SB//", strThree "//BE//" and strTwo "Fill
        // in".
        boolean longEnough = question.length() >= 12;
        String strOne=longEnough ? question.substring(0, 6) : "";
        String strThree=longEnough ? question.substring(question.length() - 6) : "";
        String strMiddle=longEnough ? question.substring(6) : "";
        // strTwo is the text between the two 6-character markers; a 12-character question such as
        // "//SB////BE//" gives an empty strTwo.
        String strTwo = longEnough ? strMiddle.substring(0, strMiddle.length()-6) : "";

        // The markers are compared case-insensitively, so "//sb//" and "//be//" also select the
        // plain-text branch.
        if(strOne.equalsIgnoreCase("//SB//") && strThree.equalsIgnoreCase("//BE//")){
            strTwo=Utilities.replaceCustomTag(strTwo);
            textViewquestion.setText(strTwo);
            textViewquestion.setLineSpacing(0.0f,1.5f);
        }else{

            // Each "//@//" becomes a ten-underscore blank before the custom tags are replaced and
            // the text is parsed as HTML.
            question=question.replace("//@//", "__________");
            question=Utilities.replaceCustomTag(question);

            textViewquestion.setText(Html.fromHtml(question));
            textViewquestion.setLineSpacing(0.0f,1.5f);
        }




        // Read from the first option only, so the question needs at least one option or get(0)
        // throws.
        numberofAnsGiven=getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().get(0).getNoOfAnsGiven();
        btn_play.setBackgroundResource(R.drawable.buttonenabled);
        recyclerQuestion = (RecyclerView) view.findViewById(R.id.recycler_question);

        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btn_play.setBackgroundResource(R.drawable.buttondiabled);
                // A cached file with the same name, compared case-insensitively, is played
                // locally; otherwise the audio is streamed while a copy downloads for later plays.
                if (FoundFileInFolder(AppData.UniqueFileName)) {

                    playFromFolder();

                } else {

                    audioPlay(filePath);
                    new DownloadFileFromURL().execute(filePath);

                }
                if (onAnswerSelectionSetListener != null) {
                    // Tells the parent with the "type4" tag that audio was started, as long as a
                    // listener was attached.
                    onAnswerSelectionSetListener.onAnswerSelectData("type4", true);

                }
            }
        });
        mediaplayer = new MediaPlayer();
        mediaplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // audioPlay later installs its own completion listener on this player, replacing this one;
        // playFromFolder uses a new player and does not use this one.
        mediaplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaplayer.stop();
                mediaplayer.release();
            }
        });
        qdata = new ArrayList<QuizQuestion>();
        // Options with a null ID, serial or text, or with the literal string "null", are skipped,
        // so qdata can be shorter than the option list.
        for (int i =0; i < getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().size(); i++){
            QuizQuestion quizQuestion = new QuizQuestion();

            if(getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().get(i).getAnswerID()!=null
                    && getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().get(i).getSerialNo()!=null
                    && getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().get(i).getAnswerText()!=null){

                if(!String.valueOf(getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().get(i).getAnswerID()).equalsIgnoreCase("null")
                        && !getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().get(i).getSerialNo().equalsIgnoreCase("null")
                        && !getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().get(i).getAnswerText().equalsIgnoreCase("null")) {

                    quizQuestion.setAnswerID("" + getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().get(i).getAnswerID());
                    // The serial number gets a trailing dot for display; for example, serial "3"
                    // is shown as "3.".
                    quizQuestion.setQuestionIndex(getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().get(i).getSerialNo() + ".");
                    quizQuestion.setAnswerText(getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().get(i).getAnswerText());
                    quizQuestion.setSelected(getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().get(i).isSelected());
                    quizQuestion.setRightWromg(getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().get(i).getRightWromg());
                    // The option's correct-answer count is stored as the number of selections the
                    // row allows.
                    quizQuestion.setNoOfSelection(getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().get(i).getCorrectAns());
                    quizQuestion.setNoOfAnsGiven(getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().get(i).getNoOfAnsGiven());

                    Logger.e("getNoCorrectAns", "===>"+ getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().get(i).getNoOfAnsGiven()+
                            "???"+getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().get(i).getCorrectAns());

                    getActivityQuestion.get(0).getChildQuestion().get(position).getQuestionOption().get(i).isSelected();

                    qdata.add(quizQuestion);

                }

            }



        }
        // The ids, the option data and numberofAnsGiven have all been copied out by this point.
        // This fragment's reference to the list is dropped; the shared model is left intact so
        // other fragments and a recreated view can still read it.
        getActivityQuestion = null;

        // The adapter receives numberofAnsGiven and this fragment as its SelectAnswer callback.
        mAdapter = new MultiQuizAdapter(mContext, qdata, numberofAnsGiven, this);
        recyclerQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerQuestion.setItemAnimator(new DefaultItemAnimator());
        recyclerQuestion.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try{
            // Any exception from stop or release, such as IllegalStateException from a player in
            // an invalid state, is swallowed so the view can still be torn down.
            if (mediaplayer!= null) {
                mediaplayer.stop();
                mediaplayer.release();
            }
        }catch (Exception e){

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            // Restarts only a player that onPause paused; exceptions from the player state are
            // ignored.
            if (isPause&&mediaplayer!=null) {
                mediaplayer.start();
                isPause=false;
                Logger.e("onResume Called  "," ===> onResume  FillingTheBlankThreeTypeAudioParagraphFraagment");
            }
        }catch (Exception e){
        }
     }

    @Override
    public void onPause() {
        super.onPause();
        Logger.e("onPause Called  "," ===> onPause  FillingTheBlankThreeTypeAudioParagraphFraagment");
        try{
            if (mediaplayer!= null) {
                // Pausing a player that has not started throws IllegalStateException; the catch
                // swallows it, and in that case isPause is not set.
                mediaplayer.pause();
                isPause=true;
            }
        }catch (Exception e){

        }
    }

    /**
     * Forwards the uri to mListener when one is set; onDetach clears it.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }



    /**
     * Called by the adapter when an option is chosen; it reports the "type8" tag to the parent and
     * needs the listener to be non-null.
     */
    @Override
    public void onAnswerSelectData(String data) {
        onAnswerSelectionSetListener.onAnswerSelectData("type8", true);
    }

    /**
     * Stores the parent as the answer listener; the rethrown exception names the parent so the
     * cause is easy to find.
     */
    public void onAttachToParentFragment(Fragment fragment) {
        try {
            onAnswerSelectionSetListener = (OnAnswerSelectionSetListener)fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    fragment.toString()
                            + " must implement OnPlayerSelectionSetListener");
        }
    }

    public void childData(){
        Logger.e("childData", "===childData");
    }


    /**
     * Does nothing without an active connection. setDataSource and the synchronous prepare run on
     * the calling thread, which is the UI thread when called from the click handler, so they block
     * until the stream is ready. Failures are only printed, and nothing plays.
     */
    public void audioPlay(String filePath) {

        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            try {
                mediaplayer.setDataSource(filePath);
                mediaplayer.prepare();
                mediaplayer.start();

                mediaplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        // 99 ms is stored as the saved position when playback completes, so the
                        // next playFromFolder starts almost at the beginning.
                        AppData.audioPlayTime = 99;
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
    }

    /**
     * Scans all entries in the folder and reports true if any name matches inFile
     * case-insensitively.
     */
    public boolean FoundFileInFolder(String inFile) {
        boolean bFinded = false;

        if (folder.exists()) {
            File[] arrListofFile = folder.listFiles();
            for (File file : arrListofFile) {
                String name = file.getName();
                name = name.substring(name.lastIndexOf("/") + 1);

                if (name.equalsIgnoreCase(inFile)) {
                    bFinded = true;
                }
            }
        }

        return bFinded;
    }

    /**
     * Downloads the URL passed to execute into the private folder under AppData.UniqueFileName,
     * off the UI thread.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();

                // Used to compute percent progress; for example, 512 bytes read of 2048 publishes
                // "25".
                int lenghtOfFile = conection.getContentLength();

                // Opens a second stream on the URL, buffered at 8 KB and read in 1 KB chunks.
                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                // FileOutputStream truncates any existing file with this name, so a new download
                // replaces the cached copy.
                OutputStream output = new FileOutputStream(folder.getAbsolutePath() + File.separator + AppData.UniqueFileName);

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;

                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                    output.write(data, 0, count);
                }


                output.flush();

                output.close();
                input.close();

            } catch (Exception e) {
                // Any failure is only logged; the task returns null either way and onPostExecute
                // does nothing.
                Logger.e("Error: ", e.getMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {

        }

    }

    /**
     * Creates a fresh MediaPlayer and replaces the field, so onPause, onResume and onDestroyView
     * act on this player from then on.
     */
    protected void playFromFolder() {
        String fileName = AppData.UniqueFileName;
        Logger.e("FILENAME", fileName);

        Uri file = Uri.parse(folder.getAbsolutePath() + File.separator + fileName);
        mediaplayer = new MediaPlayer();

        mediaplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        try {

            mediaplayer.setDataSource(mContext, file);

            // prepare is synchronous and loads the local file before the listeners are attached.
            mediaplayer.prepare();
            mediaplayer.setOnPreparedListener(new OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Resumes at the saved position and counts down the remaining time; for
                    // example, a 60000 ms track saved at 15000 gives a 45000 ms countdown that
                    // ticks each second.
                    mediaplayer.seekTo(AppData.audioPlayTime);
                    int position = AppData.audioPlayTime;
                    int duration = mediaplayer.getDuration();
                    int playTime = (duration - position);
                    counter = new MyCount(playTime, 1000);
                    counter.start();
                    mediaplayer.start();
                }
            });

            mediaplayer.setOnCompletionListener(new OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {

                    AppData.audioPlayTime = 99;

                }
            });

        } catch (Exception e) {
            // If the local file cannot be opened or prepared, playback falls back to streaming and
            // the file is downloaded again.
            e.printStackTrace();
            audioPlay(filePath);
            new DownloadFileFromURL().execute(filePath);
        }

    }

    /**
     * Ticks every second while local audio plays and records the player's position into
     * AppData.audioPlayTime, which playFromFolder reads to resume.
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

                // Errors from a released or invalid player are ignored, which leaves the last
                // saved position in place.
                AppData.audioPlayTime = mediaplayer.getCurrentPosition();


            } catch (Exception e) {

            }

        }
    }

}
