/*
 * Shows the participants of one tournament team. onCreate reads the team from the "eventTeam"
 * extra, sets up fonts and a vertical list, and requests that team's players with the saved token
 * and the team's event and team IDs. Pull-to-refresh sends the same request again. Rest is built
 * with this activity, which implements Retrofit's Callback, so replies land in onResponse or
 * onFailure. Both close the progress dialog; a successful reply then fills the list or shows the
 * no-record text.
 */
package com.PelmeLix.ZamitOne.tournament;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.tournamentAdapter.TournamentPlayerAdapter;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.models.EventPlayerModel;
import com.PelmeLix.ZamitOne.models.EventTeamModel;
import com.PelmeLix.ZamitOne.rest.Rest;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TournamentSubLeaderBoardActivity extends Activity implements View.OnClickListener, Callback<Object> {
    private LinearLayout back_layout, layoutdata;
    private Typeface nexa_Bold, roboto_regular, roboto_mediumbold;
    /**
     * Team whose players are listed; it stays null when the extra is absent, and
     * getEventTeamPlayer reads its IDs.
     */
    private EventTeamModel.DataBean dataBean;
    private Rest rest;
    /**
     * Replaced on each successful reply, and a new adapter is built over the new list.
     */
    private ArrayList<EventPlayerModel.DataBean> eventPlayerList;
    private TournamentPlayerAdapter tournamentPlayerAdapter;
    private RecyclerView recy_tournamentLaderBoard;
    private TextView tv_no_record,title,textViewScoreLb,textViewVote;
    private SwipeRefreshLayout swipeRefreshLayoutHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tournament_leader_board_activity);
        Utilities.checkApiLevel(TournamentSubLeaderBoardActivity.this);
        rest = new Rest(this,this);
        Utilities utilities=new Utilities(this);
        utilities.setFirebaseAnalytics("ZisaLeaderBoardDetail","","","",this);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("eventTeam")) {
                // Read only when the key is present, so an intent without "eventTeam" leaves
                // dataBean unset.
                dataBean=(EventTeamModel.DataBean)getIntent().getExtras().getSerializable("eventTeam");
            }
        }
        roboto_mediumbold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf");

        nexa_Bold = Typeface.createFromAsset(this.getAssets(), "fonts/Nexa-Bold.otf");

        recy_tournamentLaderBoard = (RecyclerView)findViewById(R.id.recy_tournamentLaderBoard);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TournamentSubLeaderBoardActivity.this);
        recy_tournamentLaderBoard.setLayoutManager(linearLayoutManager);
        recy_tournamentLaderBoard.setNestedScrollingEnabled(false);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        layoutdata = (LinearLayout) findViewById(R.id.layoutdata);
        swipeRefreshLayoutHome = (SwipeRefreshLayout)findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayoutHome.setColorSchemeColors(getResources().getColor(R.color.activeorange));

        title = (TextView) findViewById(R.id.title);
        tv_no_record = (TextView) findViewById(R.id.tv_no_record);
        textViewVote = (TextView) findViewById(R.id.textViewVote);
        textViewScoreLb = (TextView) findViewById(R.id.textViewScoreLb);

        // Only the last setTypeface holds, so the title shows "Participants" in Roboto Medium.
        title.setTypeface(nexa_Bold);
        title.setText("Participants");
        title.setTypeface(roboto_mediumbold);

        tv_no_record.setTypeface(roboto_regular);


        textViewScoreLb.setVisibility(View.GONE);
        textViewVote.setVisibility(View.GONE);
        back_layout.setOnClickListener(this);
        // Pull-to-refresh repeats the same request. The spinner is stopped in onResponse or
        // onFailure.
        swipeRefreshLayoutHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                getEventTeamPlayer();
            }
        });
        getEventTeamPlayer();


    }

    /**
     * Shows the Rest progress dialog, then asks for the players of dataBean's event and team using
     * the stored login token; the reply arrives later in onResponse or onFailure, which both
     * dismiss the dialog.
     */
    private void getEventTeamPlayer() {
        rest.ShowDialogue("Please Wait");
        rest.getEventTeamPlayer(ZamitSharedPref.getInstance(this).getToken(),dataBean.getZEventID(),dataBean.getZEventTeamID());

    }

    /**
     * The header back button in onClick routes here too, so both back paths end the screen the
     * same way.
     */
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
            // The row index comes from the view tag, which must hold an Integer; a null or
            // non-Integer tag makes the cast throw.
            case R.id.layoutdata:
                int position = (int) view.getTag();
                break;
        }
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        // The dialog and the refresh spinner are stopped before the reply is checked, so they end
        // whatever the outcome.
        rest.dismissProgressdialog();
        if (swipeRefreshLayoutHome.isRefreshing()) {
            swipeRefreshLayoutHome.setRefreshing(false);
        }

        if (response.isSuccessful()) {
            Object o = response.body();
            // Bodies of any other type, and replies whose isSuccess is false, leave the screen as
            // it was.
            if (o instanceof EventPlayerModel) {
                EventPlayerModel eventPlayerModel = (EventPlayerModel) o;
                if (eventPlayerModel.isSuccess()) {
                    eventPlayerList = (ArrayList<EventPlayerModel.DataBean>) eventPlayerModel.getData();
                    if (eventPlayerList != null) {
                        // A non-empty list gets a fresh adapter each time, so a refresh replaces
                        // the old rows; three players become three adapter entries.
                        if (eventPlayerList.size() != 0) {
                            layoutdata.setVisibility(View.VISIBLE);
                            tournamentPlayerAdapter = new TournamentPlayerAdapter(TournamentSubLeaderBoardActivity.this,TournamentSubLeaderBoardActivity.this, eventPlayerList);
                            recy_tournamentLaderBoard.setAdapter(tournamentPlayerAdapter);

                        } else {
                            // An empty list and a missing list are treated alike: the list area is
                            // hidden and the no-record text is shown.
                            tv_no_record.setVisibility(View.VISIBLE);
                            layoutdata.setVisibility(View.GONE);
                        }
                    } else {
                        tv_no_record.setVisibility(View.VISIBLE);
                        layoutdata.setVisibility(View.GONE);
                    }


                }
            }
        } else {
            // HTTP errors are only logged, and the list keeps its previous contents.
            Log.e("error", response.message());

        }

    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        // Failures close the dialog and spinner and log the message; String.valueOf turns a null
        // message into the text "null".
        rest.dismissProgressdialog();
        swipeRefreshLayoutHome.setRefreshing(false);
        Log.e("error", String.valueOf(t.getMessage()));
    }
}
