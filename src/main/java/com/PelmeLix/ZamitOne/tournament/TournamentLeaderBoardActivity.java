/*
 * Shows the ranked teams of one event category, or categories for swimming events, and lets the
 * user open a team or vote for it. onCreate reads the category and event short name from the
 * launching intent, then getEventTeam sends a request through Rest. Rest was built with this
 * activity as its callback, so every reply arrives in onResponse or onFailure. onResponse tells
 * the team list apart from a vote result by the body's runtime type. Pull-to-refresh repeats the
 * same request.
 */
package com.PelmeLix.ZamitOne.tournament;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.tournamentAdapter.SwimmingLeaderboardAdapter;
import com.PelmeLix.ZamitOne.Adapter.tournamentAdapter.TournamentLeaderboardAdapter;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.models.EventCatagoryModel;
import com.PelmeLix.ZamitOne.models.EventTeamModel;
import com.PelmeLix.ZamitOne.models.TeamVoteModel;
import com.PelmeLix.ZamitOne.rest.Rest;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TournamentLeaderBoardActivity extends Activity implements View.OnClickListener, Callback<Object> {
    Context mContext;
    private LinearLayout back_layout,layoutdata;
    private Rest rest;
    private TextView title,textViewSrNo,textViewName,textViewVote,textViewScoreLb;
    private RecyclerView recy_tournamentLaderBoard;
    /**
     * Holds the last loaded team list. The click handlers index it by row position, so a
     * successful load must come before any row click.
     */
    private ArrayList<EventTeamModel.DataBean> eventTeamList;
    private TournamentLeaderboardAdapter   tournamentLeaderboardAdapter;
    private SwimmingLeaderboardAdapter   swimmingLeaderboardAdapter;
    private EventCatagoryModel.CategoryListBean categoryListBean;
    private Typeface roboto_mediumbold,roboto_regular,nexa_Bold;
    /**
     * The empty default keeps the "Swimming" checks false when the intent carries no category
     * extras. TournamentMainActivity fills it with the event header title.
     */
    String  eventShortName="";
    private SwipeRefreshLayout swipeRefreshLayoutHome;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tournament_leader_board_activity);
        Utilities.checkApiLevel(this);
        // Rest gets this activity as both context and Retrofit callback, so the replies to
        // getEventTeam and voteEventTeam both arrive in onResponse.
        rest=new Rest(this,this);
        mContext=this;
        new Utilities(this).setFirebaseAnalytics("ZisaLeaderBoard","","","",this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("eventCatagory")) {
                // shortName is read only when eventCatagory is present, so the two extras must
                // come together, as TournamentMainActivity sends them.
                categoryListBean = (EventCatagoryModel.CategoryListBean) bundle.getSerializable("eventCatagory");
                eventShortName=getIntent().getStringExtra("shortName");
            }
        }
        title=findViewById(R.id.title);
        // This is a substring match. A short name such as "Inter School Swimming" labels the list
        // "Category" and later selects SwimmingLeaderboardAdapter; any other name gives "Teams"
        // and TournamentLeaderboardAdapter.
        if(eventShortName.contains("Swimming")){
            title.setText("Category");
        }else {
            title.setText("Teams");
        }
        roboto_mediumbold = Typeface.createFromAsset(this.getAssets(),"fonts/Roboto-Medium.ttf");
        roboto_regular=Typeface.createFromAsset(this.getAssets(),"fonts/Roboto-Regular.ttf");
        nexa_Bold=Typeface.createFromAsset(this.getAssets(), "fonts/Nexa-Bold.otf");
        recy_tournamentLaderBoard=findViewById(R.id.recy_tournamentLaderBoard);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recy_tournamentLaderBoard.setLayoutManager(mLayoutManager);
        recy_tournamentLaderBoard.setNestedScrollingEnabled(false);
        back_layout=findViewById(R.id.back_layout);
        layoutdata=findViewById(R.id.layoutdata);
        swipeRefreshLayoutHome=findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayoutHome.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        textViewSrNo=findViewById(R.id.textViewSrNo);
        textViewName=findViewById(R.id.textViewName);
        textViewScoreLb=findViewById(R.id.textViewScoreLb);
        textViewVote=findViewById(R.id.textViewVote);
        title.setTypeface(roboto_mediumbold);
        title.setTypeface(roboto_mediumbold);
        textViewSrNo.setTypeface(nexa_Bold);
        textViewName.setTypeface(roboto_mediumbold);
        textViewScoreLb.setTypeface(nexa_Bold);
        textViewVote.setTypeface(roboto_mediumbold);
        layoutdata.setVisibility(View.GONE);
        back_layout.setOnClickListener(this);
        // Loads the list at once. The refresh listener below repeats the same call, which shows
        // the progress dialog again on top of the swipe indicator.
        getEventTeam();
        swipeRefreshLayoutHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getEventTeam();
            }
        });
    }
    /**
     * Needs categoryListBean from the intent. It sends the stored token with the category and
     * event IDs, and the result comes back asynchronously to onResponse.
     */
    private void getEventTeam(){
        rest.ShowDialogue("Please Wait");
        rest.getEventTeam(ZamitSharedPref.getInstance(this).getToken(),categoryListBean.getZEventCategoryID(),categoryListBean.getZEventID());
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.back_layout:
                onBackPressed();
                break;
            case R.id.tv_viewTeam:
                // Rows carry their list position as an Integer tag, which indexes eventTeamList.
                int   positionViewTeam=(Integer)view.getTag();
                Intent intent = new Intent(this, TournamentSubLeaderBoardActivity.class);
                // The selected team goes to TournamentSubLeaderBoardActivity under the key
                // "eventTeam".
                intent.putExtra("eventTeam", eventTeamList.get(positionViewTeam));
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity(intent);
                break;
            case R.id.tv_voteNow:
                int   positionVoteNow=(Integer)view.getTag();
                // The voted flag is set locally before the request is sent, so a second tap on the
                // same row sends no further request.
                if(!eventTeamList.get(positionVoteNow).isVoted()) {
                    eventTeamList.get(positionVoteNow).setVoted(true);
                    rest.voteEventTeam(ZamitSharedPref.getInstance(this).getToken(),eventTeamList.get(positionVoteNow).getZEventTeamID());
                }
                Log.e("TAG", "Like position is = " + positionVoteNow);
                break;
        }
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        // Runs for every request made through rest. The dialog and the refresh indicator are
        // cleared first, whatever the response type or status.
        rest.dismissProgressdialog();
        if(swipeRefreshLayoutHome.isRefreshing()){
            swipeRefreshLayoutHome.setRefreshing(false);
        }
        if (response.isSuccessful()) {
            Object responseObject = response.body();
            // Dispatches on the body's runtime type. A body of any other type, or a model whose
            // isSuccess is false, changes nothing on screen.
            if (responseObject instanceof EventTeamModel){
                EventTeamModel model = (EventTeamModel) responseObject;
                if (model.isSuccess()) {
                    // The cast requires getData to return an ArrayList. A new adapter replaces the
                    // old one on each load, so a refresh rebuilds the list from the fresh data.
                    eventTeamList=(ArrayList <EventTeamModel.DataBean>)model.getData();
                    if(eventShortName.contains("Swimming")){
                        swimmingLeaderboardAdapter = new SwimmingLeaderboardAdapter(this, TournamentLeaderBoardActivity.this,eventTeamList);
                        recy_tournamentLaderBoard.setAdapter(swimmingLeaderboardAdapter);
                    }else{
                     tournamentLeaderboardAdapter = new TournamentLeaderboardAdapter(this, TournamentLeaderBoardActivity.this,eventTeamList);
                    recy_tournamentLaderBoard.setAdapter(tournamentLeaderboardAdapter);
                 }
                }
            }else if (responseObject instanceof TeamVoteModel){
                TeamVoteModel model = (TeamVoteModel) responseObject;
                if (model.isSuccess()) {
                  // A dialog on a finishing activity cannot be shown, so it is skipped. The catch
                  // covers a window that is gone before isFinishing reports it.
                  if (!((Activity) mContext).isFinishing()) {
                    try {
                        MessageAlert.ShowAlertDialog(this, "", roboto_regular, model.getMessage(), "OK");
                        tournamentLeaderboardAdapter.notifyDataSetChanged();
                    }catch(WindowManager.BadTokenException e) {
                        Log.e("WindowManagerBad ", e.toString());
                    }
                }
                }
            }
        } else {
            // An unsuccessful HTTP status is only logged, and the list on screen stays as it was.
            Log.e("error", response.message());
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        // String.valueOf keeps Log.e from receiving null when the throwable has no message.
        Log.e("error", String.valueOf(t.getMessage()));
        rest.dismissProgressdialog();
        // Network errors also end the dialog and the refresh indicator; nothing else is shown to
        // the user.
        swipeRefreshLayoutHome.setRefreshing(false);

    }
}
