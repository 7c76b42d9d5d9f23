/*
 * Shows a presenter's details for the news feed item whose NewsFeedID arrives in the intent.
 * onCreate binds the views and, only when that ID is non-empty, asks Rest for the details and
 * shows the loader. The activity implements Retrofit's Callback and hands itself to Rest.
 * onResponse stops the loader and, for a successful PresenterDetails body, fills the list;
 * onFailure only stops the loader. Back presses are ignored, and the close image finishes the
 * screen.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.PelmeLix.ZamitOne.Adapter.PresenterDetailAdapter;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.models.PresenterDetails;
import com.PelmeLix.ZamitOne.rest.Rest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PresenterDetailPageActivity extends AppCompatActivity implements Callback<Object> {

    Context mcontext;
    @BindView(R.id.imgClose)
    AppCompatImageView imgClose;
    Rest rest;
    @BindView(R.id.clRoot)
    NestedScrollView nsRoot;
    @BindView(R.id.rvAboutDesc)
    RecyclerView rvAboutDesc;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    LoaderControl loaderControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presenter_detail);
        // Must follow setContentView, because binding looks up views in the window's content.
        ButterKnife.bind(this);
        rest = new Rest(this, this);
        loaderControl = new LoaderControl(this, rlMain);
        String newfeedsId = getIntent().getStringExtra("NewsFeedID");

        if (newfeedsId != null && !newfeedsId.equalsIgnoreCase("")) {
            rest.getPresenterDetail(newfeedsId);
            // The loader starts only along with a request, so an empty ID leaves the screen with
            // neither a loader nor a list.
            loaderControl.start();
        }
    }

    @OnClick(R.id.imgClose)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        loaderControl.stop();
        if (response.isSuccessful()) {
            Object responseData = response.body();
            // Any other body type, or an unsuccessful response, leaves the list empty and shows no
            // message.
            if (responseData instanceof PresenterDetails) {
                PresenterDetails presenterDetails = (PresenterDetails) responseData;
                rvAboutDesc.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false));
                PresenterDetailAdapter presenterDetailAdapter = new PresenterDetailAdapter(this, presenterDetails);
                rvAboutDesc.setAdapter(presenterDetailAdapter);
            }
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        loaderControl.stop();
    }
}
