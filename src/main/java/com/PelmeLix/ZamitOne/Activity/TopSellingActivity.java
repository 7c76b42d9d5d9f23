/*
 * Fetches pages of nearby service providers from a server and shows them as a one-column scrolling
 * list. onCreate wires the refresh and scroll listeners and asks for page 1. prepareHomePageData
 * posts the page number with the country code, coordinates and token from shared preferences, and
 * the reply comes back through notifySuccess or notifyError. The shared fields current_page,
 * loading and ispulltorefresh tie these together: reaching the end of the list sets loading and
 * advances the page, a successful later page appends rows and clears loading, and a failure steps
 * the page back. Visit data gets an in time on each resume and is written to the local database
 * when insertdata is called.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.content.Context;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.PelmeLix.ZamitOne.Adapter.ShopAdapter.ShopListingAdapter;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CentreModel;
import com.PelmeLix.ZamitOne.Model.ServiceProviderListModel;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shop screen that pages through the nearby service providers and shows each page in a
 * single-column list of shop rows, with pull-to-refresh and infinite scroll.
 */
public class TopSellingActivity extends FragmentActivity implements IResult,DataInsertListener,HideShowFabButton {
    /**
     * Held in a static field, so the list view can be reached through the class and not only
     * through the running screen.
     */
    public static RecyclerView recyclerView;

    /**
     * True while a scroll-driven next-page request is pending. It stops the scroll listener from
     * asking again, and it makes prepareHomePageData show the small progress bar instead of the
     * full-screen loader.
     */
    public boolean loading = false;
     AppAnalyticData appAnalyticData;
    ArrayList<CentreModel> mSchoolListItem = new ArrayList<>();
    ArrayList<School> mSchoolListSearch;
    List<Address> addresses;
    Geocoder geocoder;
    boolean isHide;
    double myCurrentLat, myCurrentLng;
    String newaddress;


    Typeface roboto_regular, roboto_mediumbold;
    LinearLayout back_layout;
    TextView title;
    String mStringSchoolName, mStringClassName, mStringClassID, mStringBoardName, mStringCityName;
    RelativeLayout mainschoollayout, mainhomepagelayout;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayoutManager mLayoutManager;
    LinearLayout main_nointernetconnection;
    ProgressBar progressBar;
    boolean ispulltorefresh = false;
    /**
     * Lets the full-screen loader start only for the first request in the screen's life.
     * prepareHomePageData clears it after starting the loader, and nothing sets it back.
     */
    boolean showloder = true;
    /**
     * current_page starts at 1 and is sent as PageNo. progressStatus runs from 0 to 100 for the
     * progress bar fill.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount, progressStatus = 0, current_page = 1;
    LoaderControl loaderControl;
    Context mContext;


    ShopListingAdapter shoplistingadapter;

    /**
     * Rows for every page fetched so far. The adapter is built on this same list, so adding to it
     * or clearing it and then calling notifyDataSetChanged is how the screen updates.
     */
    private ArrayList<ServiceProviderListModel> homePageData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_selling);

        mContext = TopSellingActivity.this;
        Utilities.checkApiLevel(TopSellingActivity.this);

        appAnalyticData = new AppAnalyticData();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayoutHome);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.activeorange));
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        /**
         * Main Page Layout
         */
        mainhomepagelayout = (RelativeLayout) findViewById(R.id.mainhomepagelayout);
        /**
         * Main No Internet Connection Layout
         */
        main_nointernetconnection = (LinearLayout) findViewById(R.id.main_nointernetconnection);
        // The loader is tied to the main page layout, and each reply stops it in notifySuccess or
        // notifyError.
        loaderControl = new LoaderControl(this, mainhomepagelayout);

        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        title = (TextView) findViewById(R.id.title);

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        title.setText("Shop");
        title.setTypeface(roboto_mediumbold);

        /**
         * Main Page recycler View
         */
        shoplistingadapter = new ShopListingAdapter(mContext, homePageData, this, this, this);
        recyclerView.setAdapter(shoplistingadapter);
        // A GridLayoutManager with a span of 1 gives a single column. Because it is a subclass of
        // LinearLayoutManager, the casts in onScrolled hold.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {

                    // Marks this request as a refresh so the reply stops the swipe spinner.
                    // Clearing the rows and going back to page 1 before the request makes the new
                    // page 1 replace the list instead of being appended to it.
                    ispulltorefresh = true;

                    homePageData.clear();
                    current_page = 1;
                    loading = false;

                    swipeRefreshLayout.setRefreshing(true);
                    // Drops cached row views along with the cleared data, so old shop rows are not
                    // reused while the list is empty.
                    recyclerView.getRecycledViewPool().clear();
                    shoplistingadapter.notifyDataSetChanged();

                    prepareHomePageData();

                } catch (Exception ignored) {
                }
            }
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // The loading flag keeps each scroll event from firing another request while one
                // page is still pending; only a response or a refresh clears it.
                if (!loading) {
                    // Example: with 5 rows on screen, the first visible at position 15 and 20 rows
                    // in all, 5 + 15 = 20 meets the count. The next page is therefore asked for as
                    // soon as the last row comes into view.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = true;
                        // Do pagination.. i.e. fetch new data
                        current_page = current_page + 1;
                        prepareHomePageData();

                        Logger.e("page number is  onViewCreated   ", "  " + (visibleItemCount + pastVisiblesItems) + " >= " + totalItemCount);
                    }
                }
            }
        });

        // The first request runs with loading false, so it uses the full-screen loader rather than
        // the progress bar.
        prepareHomePageData();
    }

    /**
     * Chooses the waiting indicator from the loading flag, starts a timed fill of the progress
     * bar, and posts the request for current_page. The result comes back only through
     * notifySuccess or notifyError.
     */
    private void prepareHomePageData() {

        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            // progressStatus is reset only for a next-page request, so the fill starts again from
            // empty. On other calls it may already be 100, and then the fill thread's loop ends at
            // once.
            progressStatus = 0;
        } else {
            progressBar.setVisibility(View.GONE);
            if (showloder) {
                loaderControl.start();
                showloder = false;
            }
        }

        //Show SpeedoMeter
        {
            // Adds 10 every 200 ms until it reaches 100, which is ten steps over about two
            // seconds. Each value is posted through handler because views may be changed only on
            // the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (progressStatus < 100) {

                        progressStatus = progressStatus + 10;

                        // Update the progress bar
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setProgress(progressStatus);

                            }
                        });
                        try {
                            // Sleep for 200 milliseconds.
                            // Just to display the progress slowly
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }).start();

        }

        Map<String, String> params = new HashMap<>();
        // The page number comes from current_page, which the scroll listener raises and
        // resetAfterFailure lowers.
        params.put("PageNo", String.valueOf(current_page));
        params.put("countryAbbr", ZamitSharedPref.getInstance(mContext).getCountryCode());
        params.put("Latitude", ZamitSharedPref.getInstance(mContext).getUserLattitude());
        params.put("Longitude", ZamitSharedPref.getInstance(mContext).getUserLongitude());
        params.put("TypeName", "SpService");
        UploadDocumentTest uploadDocument = new UploadDocumentTest(mContext, roboto_regular,
                URL_Constant.GetNearByServiceProvider, params, this, ZamitSharedPref.getInstance(mContext).getToken(), "GetNewsFeed", false);
        uploadDocument.postUserRequest();
    }

    /**
     * Created while the activity is built on the main thread, so the runnables posted from the
     * fill thread run on the main thread.
     */
    private Handler handler = new Handler();

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

        // Any reply, including one with success false, hides the progress bar and stops the
        // loader.
        progressBar.setVisibility(View.GONE);
        main_nointernetconnection.setVisibility(View.GONE);
        loaderControl.stop();
        try {

            if (response.getBoolean("success")) {
                if (ispulltorefresh) {
                    swipeRefreshLayout.setRefreshing(false);
                    ispulltorefresh = false;
                }

                homePageData.size();
                JSONArray jsonArray = response.getJSONArray("data");
                // When the array is empty, the rows and the loading flag are left as they are, so
                // after an empty later page scrolling asks for no further pages.
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ServiceProviderListModel serviceProviderListModel = new ServiceProviderListModel();
                        JSONObject object = jsonArray.getJSONObject(i);
                        // getString and getBoolean throw when a key is missing. The outer catch
                        // then ends the loop, so rows parsed before the bad one stay in
                        // homePageData but notifyDataSetChanged is skipped.
                        serviceProviderListModel.setServiceProviderID(object.getString("serviceProviderID"));
                        serviceProviderListModel.setSpName(object.getString("spName"));
                        serviceProviderListModel.setCityName(object.getString("cityName"));
                        serviceProviderListModel.setLocationName(object.getString("locationName"));
                        serviceProviderListModel.setEmailID(object.getString("emailID"));
                        serviceProviderListModel.setLatitude(object.getString("latitude"));
                        serviceProviderListModel.setLongitude(object.getString("longitude"));
                        serviceProviderListModel.setCountryCode(object.getString("countryCode"));
                        serviceProviderListModel.setContactPhoneNo(object.getString("contactPhoneNo"));
                        serviceProviderListModel.setContactMobileNo(object.getString("contactMobileNo"));
                        serviceProviderListModel.setDistance(object.getString("distance"));
                        serviceProviderListModel.setDistanceUnit(object.getString("distanceUnit"));
                        serviceProviderListModel.setLocationID(object.getString("locationID"));
                        serviceProviderListModel.setCityID(object.getString("cityID"));
                        serviceProviderListModel.setPhotoFolderUrl(object.getString("photoFolderUrl"));
                        serviceProviderListModel.setPhotoUrl(object.getString("photoUrl"));
                        serviceProviderListModel.setAverageRating(object.getString("averageRating"));
                        serviceProviderListModel.setOverAllRateValue(object.getString("overAllRateValue"));
                        serviceProviderListModel.setOverAllRateImgValue(object.getString("overAllRateImgValue"));
                        serviceProviderListModel.setOverAllMaxRateValue(object.getString("overAllMaxRateValue"));
                        serviceProviderListModel.setReviewCount(object.getString("reviewCount"));
                        serviceProviderListModel.setBookmarked(object.getBoolean("isBookmarked"));
                        serviceProviderListModel.setAddToCompare(object.getBoolean("isAddToCompare"));
                        serviceProviderListModel.setOrderByDate(object.getString("orderByDate"));
                        serviceProviderListModel.setAboutDesc(object.getString("aboutDesc"));
                        serviceProviderListModel.setAddress1(object.getString("address1"));
                        serviceProviderListModel.setAddress2(object.getString("address2"));
                        serviceProviderListModel.setServiceProvided(object.getString("serviceProvided"));
                        homePageData.add(serviceProviderListModel);
                    }

                    shoplistingadapter.notifyDataSetChanged();

                    // Only a later page clears loading here. For page 1, loading is already false
                    // after the first load or a refresh, and the list is moved back to the top.
                    if (current_page > 1) {
                        loading = false;
                        // Clears the flag again one second later, after the earlier assignment has
                        // already released it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loading = false;
                            }
                        }, 1000);
                    } else {
                        recyclerView.scrollToPosition(0);
                    }

                }

            } else {
                // A reply with success false is handled like a network failure: the refresh
                // spinner stops and a pending next page is rolled back.
                resetAfterFailure();
            }
        } catch (Exception e) {
            // A parse error is only printed. By this point the loader is already stopped, but
            // loading and the swipe spinner are left as they were.
            e.printStackTrace();
        }
    }

    /**
     * Stops the refresh spinner and, for a later page, releases the loading flag and steps the
     * page counter back so that scrolling asks for the same page again.
     */
    private void resetAfterFailure() {
        if (ispulltorefresh) {
            swipeRefreshLayout.setRefreshing(false);
            ispulltorefresh = false;
        }
        if (loading) {
            loading = false;
            // Example: scrolling raised the page from 3 to 4 and the request failed. The page goes
            // back to 3, and the next scroll to the end raises it to 4 again and retries it.
            current_page = current_page - 1;
        }
    }

    /**
     * Stops the waiting indicators and rolls back a pending page first. It then shows the server's
     * message if the error carried a response, or a toast if no response came back.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        loaderControl.stop();
        resetAfterFailure();
        progressBar.setVisibility(View.GONE);
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    // The response bytes are read as UTF-8 text, which is then parsed as a JSON
                    // object holding message.
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(body);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // When isLogout is present and not null, a session logout dialog is shown with the
                // same message as well as the plain alert.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no network response there is no body to read, so only the network toast is
            // shown.
            main_nointernetconnection.setVisibility(View.GONE);
            ToastMessage.showToast(mContext, getString(R.string.network_msg));
        }

    }



    @Override
    protected void onResume() {
        super.onResume();

        // The in time is stamped on every resume, so each return to the screen starts a new visit
        // record.
        setAnalyticData();

        // The shared flag is only reset here, and this screen reloads nothing because of it.
        if (AppData.refreshschooldata) {
            AppData.refreshschooldata = false;
        }
    }




    /*--------------------------------------------- Analytic  code Start Here -----------------------------------------------*/

    void setAnalyticData() {
        // Fills the visit record with its module name, in time and app version. The network is
        // recorded as WIFI, as the mobile network class from getNetworkClass, or as NOT CONNECTED
        // for any other type.
        appAnalyticData.setModulename(URL_Constant.schoolPage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());

        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

        String networkConnection = Utilities.getNetworkType(mContext);
        if (networkConnection.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");

        } else if (networkConnection.equalsIgnoreCase("MOBILE")) {
            appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));

        } else {
            appAnalyticData.setNetwork("NOT CONNECTED");
        }

    }

  /**
   * Stamps the out time on the record that setAnalyticData filled and stores it through
   * CRUD_AnalyticData.
   */
  private void insertAnalyticRecord() {
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
        crud_analyticData.insertData(appAnalyticData);


    }
  /**
   * This screen is passed to ShopListingAdapter in onCreate, so the visit record is written when
   * this callback is invoked rather than on pause or exit.
   */
  @Override
  public void insertdata() {
      insertAnalyticRecord();
    }

    /** The screen has no compare button to show or hide. */
    @Override
    public void compareCount(int visibleItemCount) {
    }

}
