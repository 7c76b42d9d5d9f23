/*
 * Landing screen for one event: it loads the event header, category list and live-event list, and
 * opens a category leaderboard, a live stream or the teacher vote list. The event ID arrives as
 * the "ZEventID" intent extra. onResume starts a loader and requests categories through Rest,
 * whose reply comes back to onResponse, which fills both lists. Click handlers read list positions
 * from view tags and pass the chosen item, plus the event header title, to the next activity.
 */
package com.PelmeLix.ZamitOne.tournament;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.tournamentAdapter.LiveEventListAdapter;
import com.PelmeLix.ZamitOne.Adapter.tournamentAdapter.TournamentListAdapter;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zisa.SchoolTeacherVoteListingActivity;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.models.EventCatagoryModel;
import com.PelmeLix.ZamitOne.rest.Rest;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TournamentMainActivity extends Activity implements View.OnClickListener, Callback<Object> {
    Context mContext;
    private RecyclerView recy_tournamentList,recy_liveEventList;
    private Rest rest;
    private TextView title;
    private Typeface roboto_regular, roboto_mediumbold;
    private LinearLayout back_layout;
    private TournamentListAdapter tournamentListAdapter;
    private LiveEventListAdapter liveEventListAdapter;
    private ArrayList<EventCatagoryModel.CategoryListBean> catagoryList;
    private ArrayList<EventCatagoryModel.LiveEventListBean> liveEventList;
    private LoaderControl loaderControl;
    private RelativeLayout activity_main;
    /**
     * Taken from the "ZEventID" extra, or 0 when it is missing, and sent unchanged with every
     * category request.
     */
    int ZEventID;
    /**
     * Set from the event header title on each successful load and forwarded as "shortName".
     * TournamentLeaderBoardActivity looks for "Swimming" in it.
     */
    String  eventShortName="";
    private ImageView eventLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament_main);
        mContext=this;
        ZEventID=getIntent().getIntExtra("ZEventID",0);
        Logger.e("ZEvent Type ID ","   "+ZEventID);
        Utilities.checkApiLevel(this);
        rest=new Rest(this,this);
        new Utilities(this).setFirebaseAnalytics("ZisaRBCLLanding","","","",this);
        roboto_regular=Typeface.createFromAsset(this.getAssets(),"fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(this.getAssets(),"fonts/Roboto-Medium.ttf");
        back_layout=findViewById(R.id.back_layout);
        recy_tournamentList=findViewById(R.id.recy_tournamentList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recy_tournamentList.setLayoutManager(mLayoutManager);
        recy_tournamentList.setNestedScrollingEnabled(false);
        recy_liveEventList=findViewById(R.id.recy_liveEventList);
        RecyclerView.LayoutManager mLiveLayoutManager = new LinearLayoutManager(this);
        recy_liveEventList.setLayoutManager(mLiveLayoutManager);
        recy_liveEventList.setNestedScrollingEnabled(false);
        activity_main=findViewById(R.id.activity_main);
        // The loader is attached to the root layout, and it is started and stopped around each
        // category request.
        loaderControl=new LoaderControl(this,activity_main);
        title=findViewById(R.id.title);
        eventLogo=findViewById(R.id.eventLogo);
        title.setTypeface(roboto_mediumbold);
        back_layout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loaderControl.start();
        // Because the request is made in onResume, the event reloads every time the screen returns
        // to the foreground, for example when coming back from a leaderboard.
        rest.GetEventCategory(ZamitSharedPref.getInstance(this).getToken(),ZEventID);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.tv_tournamentName:
                // The tag holds the row's position in catagoryList. "eventCatagory" and
                // "shortName" are the keys TournamentLeaderBoardActivity reads, and it reads
                // shortName only when eventCatagory is present.
                int   position=(Integer)view.getTag();
                Intent intent = new Intent(this, TournamentLeaderBoardActivity.class);
                intent.putExtra("eventCatagory", catagoryList.get(position));
                intent.putExtra("shortName", eventShortName);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity(intent);
                break;

            case R.id.tv_watch_live:
                // Uses the same tag convention to index liveEventList, which is set only after a
                // successful load.
                int   positionLive=(Integer)view.getTag();
                Intent intentLeaderBoard = new Intent(this, YouTubeVideoPlayActivity.class);
                intentLeaderBoard.putExtra("eventTeamLive", liveEventList.get(positionLive));
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity(intentLeaderBoard);
                break;
                case R.id.tv_reviewTeacher:
                Intent intentSchoolLeader = new Intent(this, SchoolTeacherVoteListingActivity.class);
                // Opens the vote listing in teacher mode by passing "Teachers" under the
                // URL_Constant.ZisaSelectType key.
                intentSchoolLeader.putExtra(URL_Constant.ZisaSelectType,"Teachers");
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity( intentSchoolLeader);
                break;
        }

    }













    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        // Stops the loader before checking the status, so it ends for successes and errors alike.
        loaderControl.stop();
        if (response.isSuccessful()) {
            Object responseObject = response.body();
            if (responseObject instanceof EventCatagoryModel){
                EventCatagoryModel model= (EventCatagoryModel) responseObject;
                if(model.isSuccess()){
                     // Glide gets the application context, so the image load is tied to the
                     // application's lifecycle rather than this activity's.
                     Glide.with(getApplicationContext()).load(model.getEventData().getLogoPath()).into(eventLogo);
                     title.setText(model.getEventData().getHeaderTitle());
                     eventShortName=model.getEventData().getHeaderTitle();
                     // Both casts need the model to return ArrayList instances. New adapters
                     // replace the old ones on every resume.
                     catagoryList=(ArrayList<EventCatagoryModel.CategoryListBean>)model.getCategoryList();
                     liveEventList=(ArrayList<EventCatagoryModel.LiveEventListBean>) model.getLiveEventList();
                     tournamentListAdapter = new TournamentListAdapter(this, TournamentMainActivity.this,catagoryList);
                     recy_tournamentList.setAdapter(tournamentListAdapter);
                    liveEventListAdapter = new LiveEventListAdapter(this,TournamentMainActivity.this,liveEventList);
                    recy_liveEventList.setAdapter(liveEventListAdapter);
                }

            }
        } else {
            Logger.e("error", response.message());
        }

    }


    @Override
    public void onFailure(Call<Object> call, Throwable t) {
    // Failures only stop the loader. The lists keep their previous contents, or stay empty on the
    // first load.
    loaderControl.stop();
    }

}
