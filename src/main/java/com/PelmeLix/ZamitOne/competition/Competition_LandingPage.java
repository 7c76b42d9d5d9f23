package com.PelmeLix.ZamitOne.competition;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Activity.ActivityLandingPage;
import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.Adapter.CompetitionLandingAdapter;
import com.PelmeLix.ZamitOne.Model.CompetitionLandingModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.databinding.ActivityCompetitionLandingPageBinding;
import com.PelmeLix.ZamitOne.rest.Rest;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The competition landing page the server can route to after start-up or login (page name
 * CompetitionLanding): the running competitions, with the monthly results banner on top. Play
 * opens the competitions of the Engagement tab; Skip goes on to the landing page.
 */
public class Competition_LandingPage extends Activity implements View.OnClickListener, Callback<Object> {

    ActivityCompetitionLandingPageBinding binding;
    Rest rest;
    ArrayList<CompetitionLandingModel.DataBean> landingList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompetitionLandingPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utilities.checkApiLevel(this);

        Typeface roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        binding.title.setText("Competitions");
        binding.title.setTypeface(roboto_mediumbold);
        binding.tvSkip.setTypeface(roboto_mediumbold);
        binding.tvNoCompetition.setVisibility(View.GONE);
        binding.rvCompetition.setLayoutManager(new LinearLayoutManager(this));

        View.OnClickListener toLanding = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLandingPage();
            }
        };
        binding.backLayout.setOnClickListener(toLanding);
        binding.skipLayout.setOnClickListener(toLanding);
        binding.tvSkip.setOnClickListener(toLanding);

        binding.swipeRefreshActivity.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                rest.getCompetitionLanding();
            }
        });

        rest = new Rest(this, this);
        binding.swipeRefreshActivity.setRefreshing(true);
        rest.getCompetitionLanding();
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        binding.swipeRefreshActivity.setRefreshing(false);
        if (response.isSuccessful() && response.body() instanceof CompetitionLandingModel) {
            CompetitionLandingModel model = (CompetitionLandingModel) response.body();
            if (model.isSuccess()) {
                landingList.clear();
                // Row 0 of the adapter is the results banner; this entry only holds its place.
                landingList.add(new CompetitionLandingModel.DataBean());
                if (model.getData() != null) {
                    landingList.addAll(model.getData());
                }
                binding.tvNoCompetition.setVisibility(landingList.size() > 1 ? View.GONE : View.VISIBLE);
                binding.rvCompetition.setAdapter(new CompetitionLandingAdapter(this, landingList, this));
            }
        } else {
            Logger.e("Competition_LandingPage", response.message());
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        binding.swipeRefreshActivity.setRefreshing(false);
        Logger.e("Competition_LandingPage", "" + t);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.result_banner) {
            startActivity(new Intent(this, CompetitionResultActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (view.getId() == R.id.btPlay) {
            // The competitions are entered from the first page of the Engagement tab.
            startActivity(new Intent(this, MainPageActivity.class).putExtra("SelectedNavTab", 3));
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            finish();
        }
    }

    private void openLandingPage() {
        startActivity(new Intent(this, ActivityLandingPage.class));
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        finish();
    }

    @Override
    public void onBackPressed() {
        openLandingPage();
    }
}
