/*
 * Lists the live event types fetched from the server and routes taps from that list. The types are
 * requested with the saved token in onCreate and again in every onResume, with the LoaderControl
 * spinner running until onResponse or onFailure stops it. A successful reply fills the
 * RecyclerView through TournamentTypeAdapter, or shows a placeholder card when the list is empty.
 * onClick handles rows with id layoutTypeItem, whose tag holds the row index, as well as the skip
 * and add-event views. Taps open the event screen, the new-event form or the landing page; back
 * navigation also goes to the landing page.
 */
package com.PelmeLix.ZamitOne.tournament;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.Adapter.tournamentAdapter.TournamentTypeAdapter;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.models.EventType;
import com.PelmeLix.ZamitOne.rest.Rest;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TournamentTypeActivity extends Activity implements View.OnClickListener, Callback<Object> {
    private RecyclerView recyclerViewTournamentType;
    private TextView tv_titleName, title, tv_add_event;
    private Typeface roboto_regular, roboto_mediumbold;
    private TournamentTypeAdapter tournamentListAdapter;
    private LoaderControl loaderControl;
    private LinearLayout skipLayout, back_layout;
    private Rest rest;
    private RelativeLayout activity_main;
    /**
     * Last list received; onClick indexes into it with a row's tag, so a row tap assumes a reply
     * has already filled it.
     */
    private ArrayList<EventType.EventListBean> catagoryList;

    /**
     * Shown instead of the list when the server returns no event types.
     */
    CardView noEventItemCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament_type);
        Utilities.checkApiLevel(TournamentTypeActivity.this);
        rest = new Rest(this, this);
        Utilities utilities = new Utilities(this);
        utilities.setFirebaseAnalytics("LiveEventMainPage", "", "", "", this);
        roboto_regular = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Medium.ttf");
        skipLayout = (LinearLayout) findViewById(R.id.skipLayout);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        noEventItemCard = (CardView) findViewById(R.id.noEventItemCard);
        recyclerViewTournamentType = (RecyclerView) findViewById(R.id.recyclerViewTournamentType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TournamentTypeActivity.this);
        recyclerViewTournamentType.setLayoutManager(linearLayoutManager);
        activity_main = (RelativeLayout) findViewById(R.id.activity_main);
        tv_titleName = (TextView) findViewById(R.id.tv_titleName);
        loaderControl = new LoaderControl(this, activity_main);
        title = (TextView) findViewById(R.id.title);
        tv_add_event = (TextView) findViewById(R.id.tv_add_event);
        title.setTypeface(roboto_mediumbold);
        tv_titleName.setTypeface(roboto_mediumbold);
        title.setText("Live Events");
        skipLayout.setOnClickListener(this);
        tv_add_event.setOnClickListener(this);

        // The loader is started before the request and stopped in onResponse or onFailure.
        loaderControl.start();
        rest.getEventType(ZamitSharedPref.getInstance(this).getToken());
        // The header back button and the system back key both open the landing page with a
        // left-slide transition and finish this screen.
        back_layout.setOnClickListener( new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                 Intent intent = new Intent(TournamentTypeActivity.this, ActivityLandingPage.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so opening the screen sends a request from both
        // methods. Returning from a child screen refreshes the list.
        loaderControl.start();
        rest.getEventType(ZamitSharedPref.getInstance(this).getToken());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // Skip goes to the landing page and finishes this activity, so it is not kept behind.
            case R.id.skipLayout:
                Intent intent = new Intent(this, ActivityLandingPage.class);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity(intent);
                this.finish();
                break;

            case R.id.layoutTypeItem:
                // The tag holds the row index; for example, a tag of 2 sends the third type's
                // ZEventID to TournamentMainActivity, and this screen stays open beneath it.
                int position = (int) view.getTag();

                Intent intentmain = new Intent(this, TournamentMainActivity.class);
                intentmain.putExtra("ZEventID", catagoryList.get(position).getZEventID());
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity(intentmain);
                break;

            // Opens the new-event form without finishing, so onResume reloads the types when the
            // user comes back.
            case R.id.tv_add_event:
                Intent intentEvent=new Intent(this,AddNewEventActivity.class);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                startActivity(intentEvent);
                break;
        }
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        // The loader stops before the body is checked, so it also closes on HTTP errors.
        loaderControl.stop();
        if (response.isSuccessful()) {
            Object o = response.body();
            if (o instanceof EventType) {
                EventType catagoryListModel = (EventType) o;
                if (catagoryListModel.isSuccess()) {

                    // A successful reply replaces the stored list that row taps index into.
                    catagoryList = (ArrayList<EventType.EventListBean>) catagoryListModel.getEventList();
                    // With an empty result the placeholder card is shown and the previous adapter
                    // is detached.
                    if (catagoryList.size() > 0) {
                        tournamentListAdapter = new TournamentTypeAdapter(this, this, catagoryList);
                        recyclerViewTournamentType.setAdapter(tournamentListAdapter);
                        noEventItemCard.setVisibility(View.GONE);
                    } else {
                        recyclerViewTournamentType.setAdapter(null);
                        noEventItemCard.setVisibility(View.VISIBLE);
                    }
                }

            }
        } else {
            // HTTP errors are only logged; the shown list and card stay unchanged.
            Log.e("error", response.message());

        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        // A failed request only stops the loader; nothing is logged and the last list stays on
        // screen.
        loaderControl.stop();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity, and the landing page is then started
        // in its place.
        super.onBackPressed();
        Intent intent = new Intent(TournamentTypeActivity.this, ActivityLandingPage.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
}
