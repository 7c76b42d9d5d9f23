/*
 * Binds a mixed list in which each entry carries either a School or a SponseredModel, using one
 * card layout and showing only the half that fits the entry. School rows show name, rating, review
 * count, board, distance and photo, and their taps open the profile, review or location screens,
 * call the EpisodeClick callback, or open an action sheet. Ad rows show text, image and like
 * state, and their taps record a hit, toggle a like, open the link or image, or share the
 * description. Results of the action sheet come back through actionResponce, which uses mposition,
 * saved when the sheet was opened, to update that school and redraw the whole list. Ad hits and
 * likes are posted through UploadDocumentTest with this adapter as the IResult listener.
 */
package com.PelmeLix.ZamitOne.Adapter.NearBy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Filter.SchoolFilter;
import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.ImageViewActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SchoolProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewActivity;
import com.PelmeLix.ZamitOne.Fragment.NearByFragment.SchoolListFragment;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.AddNewSchool;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.EpisodeClick;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.NewNearBySchoolModel;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.SponseredModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NewSchoolListingAdapter extends RecyclerView.Adapter<NewSchoolListingAdapter.MyViewHolder> implements PopupMenu.OnMenuItemClickListener,
        ActionResponseListener, IResult {

    /**
     * Held by reference from the caller, so flag changes made in actionResponce change the
     * caller's entries too. A non-null getSchool() selects the school layout; otherwise the entry
     * is treated as an ad.
     */
    ArrayList<NewNearBySchoolModel> schoolList;
    Context mContext;
    HideShowFabButton hideShowFabButton;
    EpisodeClick click_item;
    AddNewSchool addNewSchool;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    DataInsertListener insertListener;
    SchoolListFragment mschoolListFragment;
    /**
     * Overwritten with the holder most recently bound in onBindViewHolder.
     */
    MyViewHolder holder;
    Activity mactivity;
    /**
     * Parsed once in the constructor from the user location kept in ZamitSharedPref.
     */
    double lattitude, longitude;
    /**
     * Position of the row whose action sheet was opened last; actionResponce applies its result to
     * this row, so it must be set before the sheet's request returns.
     */
    int mposition;

    /**
     * True when the device string built in the constructor contains any entry of
     * R.array.device_name.
     */
    private boolean deviceFound = false;
    String[] menuStrings;
    String manufacturer;
    int instituteId;

    /**
     * Working value for the ad like toggle, recomputed from the model on each tap.
     */
    int likeCount;
    /**
     * Description of the ad row whose share button was tapped last.
     */
    String shareitemtype;

    /**
     * Stores the collaborators, loads the three typefaces once so binds don't reload them, reads
     * the stored user location, and runs the device name check.
     */
    public NewSchoolListingAdapter(Context context, ArrayList<NewNearBySchoolModel> schoolList, FragmentActivity activity,
                                   AddNewSchool addNewSchool, SchoolListFragment mschoolListFragment,
                                   DataInsertListener insertListener, HideShowFabButton hideShowFabButton, EpisodeClick click_item) {

        this.mContext = context;
        this.schoolList = schoolList;
        // FragmentActivity is an Activity subclass, so this cast succeeds for any non-null
        // argument; the Activity is needed for overridePendingTransition.
        this.mactivity = (Activity) activity;
        this.hideShowFabButton = hideShowFabButton;
        this.addNewSchool = addNewSchool;
        this.mschoolListFragment = mschoolListFragment;
        this.click_item = click_item;
        this.insertListener = insertListener;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
        String getLattitude = ZamitSharedPref.getInstance(mContext).getUserLattitude();
        String getLongitude = ZamitSharedPref.getInstance(mContext).getUserLongitude();

        // The stored strings must be numeric: parseDouble throws on null or non-numeric text, and
        // construction then fails.
        lattitude = Double.parseDouble(getLattitude);
        longitude = Double.parseDouble(getLongitude);

        menuStrings = context.getResources().getStringArray(R.array.device_name);
        // Manufacturer and model joined by two spaces; an array entry matches if it is any
        // substring of this.
        manufacturer = Build.MANUFACTURER + "  " + Build.MODEL;
        // The loop doesn't stop at a match, but deviceFound is never reset, so one match is
        // enough.
        for (int i = 0; i < menuStrings.length; i++) {

            if (manufacturer.contains(menuStrings[i])) {
                deviceFound = true;
            }
        }
    }

    /**
     * Every row uses the same layout whatever the view type, so each holder has the views for both
     * the school card and the ad.
     */
    @NonNull
    @Override
    public NewSchoolListingAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nearbyitem_newlayout, parent, false);
        return new NewSchoolListingAdapter.MyViewHolder(view);
    }

    /**
     * Picks the school or ad half for the entry at position, fills it and sets fresh listeners.
     * The listeners capture this position, so they act on the entry as it was at bind time.
     */
    @Override
    public void onBindViewHolder(@NonNull final NewSchoolListingAdapter.MyViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        holder = viewHolder;
        // A School entry shows the school half; any other entry shows the ad half.
        if (schoolList.get(position).getSchool() != null) {

            // Both halves are set each time because a recycled holder may last have shown the
            // other kind of entry.
            viewHolder.advertisementlayout.setVisibility(View.GONE);
            viewHolder.schoolitemlayout.setVisibility(View.VISIBLE);

            // A School with no institute name is shown as a relax-filter prompt instead of a
            // school card.
            if (schoolList.get(position).getSchool().getInstituteName() != null) {
                viewHolder.tv_school_name.setText(schoolList.get(position).getSchool().getInstituteName() + ", " +
                        schoolList.get(position).getSchool().getLocationName() + ", " +
                        schoolList.get(position).getSchool().getCityName());

                // A rate of "0" shows blank text; for example "72" shows "72%".
                // getOverAllRateValue must not be null.
                if (!schoolList.get(position).getSchool().getOverAllRateValue().equalsIgnoreCase("0")) {
                    viewHolder.tv_number_rate.setText(schoolList.get(position).getSchool().getOverAllRateValue() + "%");
                } else {
                    viewHolder.tv_number_rate.setText("");
                }
                viewHolder.tv_ratingText.setText("ZQ");
                viewHolder.tv_number_review.setText(schoolList.get(position).getSchool().getReviewCount());
                viewHolder.tv_number_fri.setText(schoolList.get(position).getSchool().getfLevel() + "%");

                //set school board
                if (schoolList.get(position).getSchool().getBoardName().equalsIgnoreCase("")) {
                    viewHolder.tvSchoolBoard.setVisibility(View.GONE);
                } else {
                    viewHolder.tvSchoolBoard.setText(schoolList.get(position).getSchool().getBoardName());
                    viewHolder.tvSchoolBoard.setVisibility(View.VISIBLE);
                }

                //set school distance
                if (!(schoolList.get(position).getSchool().getDistance() == null) && !(schoolList.get(position).getSchool().getDistance().trim().equalsIgnoreCase(""))) {
                    String schoolDistance = schoolList.get(position).getSchool().getDistance() + " " +
                            schoolList.get(position).getSchool().getDistanceUnit();
                    viewHolder.tvSchoolLocation.setText(schoolDistance);
                } else {
                    viewHolder.tvSchoolLocation.setText("");
                }

                Glide.with(mContext)
                        .load(schoolList.get(position).getSchool().getPhotoUrl())
                        .into(viewHolder.imageView_school);

                viewHolder.tv_school_name.setTypeface(roboto_mediumbold);
                viewHolder.tvSchoolBoard.setTypeface(roboto_regular);
                viewHolder.tv_schoolAddress.setTypeface(roboto_regular);
                viewHolder.tv_school_address1.setTypeface(roboto_regular);
                viewHolder.tv_add.setTypeface(roboto_mediumbold);
                viewHolder.tv_number_rate.setTypeface(roboto_mediumbold);
                viewHolder.tv_number_review.setTypeface(roboto_mediumbold);
                viewHolder.tv_number_fri.setTypeface(roboto_mediumbold);
                viewHolder.tv_friText.setTypeface(roboto_mediumbold);
                viewHolder.tv_reviewText.setTypeface(roboto_mediumbold);
                viewHolder.tv_ratingText.setTypeface(roboto_mediumbold);
                viewHolder.tvSchoolLocation.setTypeface(roboto_mediumbold);

                // Writes the city line into tv_schoolAddress; its return value isn't used here.
                getSchoolDetailAddress(holder, position);

                viewHolder.schoolitemlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (schoolList.get(position).getSchool() != null) {
                            //Handle double click
                            viewHolder.itemView.setClickable(false);

                            //used for set selected school position
                            AppData.schoolListPosition = position;
                            Intent intent = new Intent(mContext, SchoolProfileActivity.class);
                            intent.putExtra("instituteID", schoolList.get(position).getSchool().getInstituteID());
                            intent.putExtra("CameFrom", "Schoollist");
                            intent.putExtra("rateValue", schoolList.get(position).getSchool().getOverAllRateValue());
                            intent.putExtra("longitude", (schoolList.get(position).getSchool().getLongitude()));
                            intent.putExtra("latitude", (schoolList.get(position).getSchool().getLatitude()));
                            intent.putExtra("forSchoolProfile", "forSchoolProfile");
                            view.getContext().startActivity(intent);
                            //add activity enter and exit animation
                            mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                            //Enable double click
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
                                @Override
                                public void run() {
                                    viewHolder.itemView.setClickable(true);
                                }
                            }, 20);
                        }

                    }
                });

                // mposition is saved before the sheet opens so the later actionResponce updates
                // this row. ActionClass gets this adapter as its ActionResponseListener.
                viewHolder.linear_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mposition = position;
                        School schoolData = schoolList.get(position).getSchool();
                        new ActionClass(mContext, URL_Constant.SchoolModule, schoolData,
                                NewSchoolListingAdapter.this, false).showSchoolSheet(view);
                    }
                });

                viewHolder.linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(view.getContext(), GraphLocationActivity.class);
                        intent.putExtra("Id", "" + schoolList.get(position).getSchool().getInstituteID());
                        intent.putExtra("type", "School");
                        view.getContext().startActivity(intent);
                    }
                });

                viewHolder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rating is handed to the EpisodeClick callback with the row position.
                        click_item.onEpisodeClick(position);
                    }
                });

                viewHolder.linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //Handle double click
                        viewHolder.linear_ReviewSchool.setClickable(false);

                        //used for set selected school position
                        AppData.schoolListPosition = position;

                        Intent intent = new Intent(view.getContext(), SubmitReviewActivity.class);
                        intent.putExtra("instituteID", schoolList.get(position).getSchool().getInstituteID());
                        intent.putExtra("CameFrom", "Schoollist");
                        view.getContext().startActivity(intent);
                        mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                        //Enable double click
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
                            @Override
                            public void run() {
                                viewHolder.linear_ReviewSchool.setClickable(true);
                            }
                        }, 200);
                    }
                });

                viewHolder.linear_friSchool.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

                // A real school row shows the card and hides the relax-filter prompt, undoing
                // whatever a recycled holder showed.
                viewHolder.relaxfilterlayout.setVisibility(View.GONE);
                viewHolder.nearbyschoolitem.setVisibility(View.VISIBLE);


            } else {
                //No institute name: offer to relax the filters instead
                viewHolder.relaxfilterlayout.setVisibility(View.VISIBLE);
                viewHolder.nearbyschoolitem.setVisibility(View.GONE);

                // Opens SchoolFilter on the currently selected near-by tab.
                viewHolder.relaxfilterlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, SchoolFilter.class);
                        intent.putExtra("selectedTab", AppData.selectedNearByTab);
                        view.getContext().startActivity(intent);
                    }
                });

            }
        } else {
            // Ad branch: used for any entry whose School is null.
            viewHolder.advertisementlayout.setVisibility(View.VISIBLE);
            viewHolder.schoolitemlayout.setVisibility(View.GONE);

            viewHolder.sponsoredtext.setTypeface(roboto_mediumbold);
            viewHolder.advertisementtext.setTypeface(roboto_mediumbold);
            viewHolder.advertisement_description.setTypeface(roboto_regular);
            viewHolder.ad_likenumber.setTypeface(roboto_regular);
            viewHolder.websitetext.setTypeface(roboto_regular);


            // A null model leaves every ad view as it was. Null or empty fields leave the matching
            // text unchanged rather than clearing it.
            final SponseredModel model = schoolList.get(position).getSponseredModel();
            if (model != null) {
                if (model.getAdName() != null && model.getAdName().length() > 0) {
                    viewHolder.advertisementtext.setText("" + model.getAdName());
                }

                if (model.getAdDesc() != null && model.getAdDesc().length() > 0) {
                    viewHolder.advertisement_description.setText("" + model.getAdDesc());
                }

                if (model.getLikeCount() != null && model.getLikeCount().length() > 0) {
                    viewHolder.ad_likenumber.setText("" + model.getLikeCount());
                }

                // With an image URL, Glide shows the default image while loading and on error;
                // with none, the image view is hidden.
                if (model.getImageUrl() != null && model.getImageUrl().length() > 0) {
                    Glide.with(mContext)
                            .load(model.getImageUrl())
                            .apply(new RequestOptions().placeholder(R.mipmap.v_default_image)
                                    .error(R.mipmap.v_default_image))
                            .into(viewHolder.advertisementimage);
                    viewHolder.advertisementimage.setVisibility(View.VISIBLE);

                } else {
                    viewHolder.advertisementimage.setVisibility(View.GONE);
                }

                // The like icon follows the model's liked flag, which the like listener flips.
                if (model.isLiked()) {
                    viewHolder.ad_likedimage.setImageResource(R.mipmap.v_like);
                } else {
                    viewHolder.ad_likedimage.setImageResource(R.mipmap.v_unlike);
                }
            }

            viewHolder.websitelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The hit is posted before the link check, so a tap is recorded even when no
                    // link is opened.
                    HitAdWord(model.getAdID(), model.getAdTransID());
                    if (model.getLinkUrl() != null && model.getLinkUrl().length() > 0) {
                        // The link is opened with ACTION_VIEW only when it contains "http".
                        if (model.getLinkUrl().contains("http") || model.getLinkUrl().contains("https")) {
                            Uri url = Uri.parse(model.getLinkUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, url);
                            mContext.startActivity(intent);
                        }
                    }

                }
            });

            viewHolder.advertisementimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the ad image full screen; mContext is cast to Activity for the start
                    // and fade transition.
                    Intent intent = new Intent(mContext, ImageViewActivity.class);
                    intent.putExtra("imageUrl", model.getImageUrl());
                    ((Activity) mContext).startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
                }
            });

            viewHolder.likeadvertisementlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty getLikeCount counts as 0. For example, "12" becomes 13 on
                    // like and 11 on unlike.
                    likeCount = (model.getLikeCount() == null || model.getLikeCount().length() == 0) ? 0 : Integer.parseInt(model.getLikeCount());

                    // The screen and model are updated at once, then the server is told the new
                    // state. The count is only changed locally and the reply is not read.
                    if (model.isLiked()) {
                        likeCount--;
                        model.setLiked(false);
                        model.setLikeCount(String.valueOf(likeCount));
                        viewHolder.ad_likenumber.setText(String.valueOf(likeCount));
                        viewHolder.ad_likedimage.setImageResource(R.mipmap.v_unlike);
                        addlikedislike(model.getAdID(), model.getAdTransID(), false);
                    } else {
                        likeCount++;
                        model.setLiked(true);
                        model.setLikeCount(String.valueOf(likeCount));
                        viewHolder.ad_likenumber.setText(String.valueOf(likeCount));
                        viewHolder.ad_likedimage.setImageResource(R.mipmap.v_like);
                        addlikedislike(model.getAdID(), model.getAdTransID(), true);
                    }

                }
            });

            viewHolder.advertisementshare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The share button is disabled for 200 ms so a quick second tap doesn't open
                    // two choosers.
                    viewHolder.advertisementshare.setClickable(false);

                    shareitemtype = schoolList.get(position).getSponseredModel().getAdDesc();

                    advertisementShareSchool(mContext, schoolList, position);

                    //Enable double click
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
                        @Override
                        public void run() {
                            viewHolder.advertisementshare.setClickable(true);
                        }
                    }, 200);
                }
            });
        }

    }

    /**
     * Finds the activities that accept ACTION_SEND text/plain, builds an explicit intent for each
     * package that matches one of the substring tests, and shows them in a chooser. Two of the
     * tests send the text through Html.fromHtml with the ad name as subject; the others send the
     * raw text, "<br>" tags included. A package that matches several tests adds one intent per
     * test.
     */
    private void advertisementShareSchool(Context mContext, ArrayList<NewNearBySchoolModel> schoolList, int advance_position) {

        List targetedShareIntents = new ArrayList();
        Intent sharekeyint = new Intent();
        sharekeyint.setAction(Intent.ACTION_SEND);
        sharekeyint.setType("text/plain");
        PackageManager pm = mContext.getPackageManager();
        // Flag 0 returns every matching activity without extra filtering.
        List actList = pm.queryIntentActivities(sharekeyint, 0);
        if (!actList.isEmpty()) {
            System.out.println("Have package");
            for (Iterator i = actList.iterator(); i.hasNext(); ) {
                ResolveInfo resinfo = (ResolveInfo) i.next();
                String pkgName = resinfo.activityInfo.packageName;

                //gmail
                if (pkgName.contains("com.google.android.gm")) {
                    Intent intent = new Intent();
                    ComponentName cn = new ComponentName(pkgName, resinfo.activityInfo.name);
                    intent.setComponent(cn);
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");

                    intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(schoolList.get(advance_position).getSponseredModel().getAdDesc()
                            + "<br><br>" + URL_Constant.Deeplinking_URL + "<br>" + "via zamit"));

                    intent.putExtra(Intent.EXTRA_SUBJECT, schoolList.get(advance_position).getSponseredModel().getAdName());
                    intent.setPackage(pkgName);

                    targetedShareIntents.add(intent);
                }

                //FB
                if (pkgName.contains("com.facebook.katana")) {
                    Intent intent = new Intent();
                    ComponentName cn = new ComponentName(pkgName, resinfo.activityInfo.name);
                    intent.setComponent(cn);
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, schoolList.get(advance_position).getSponseredModel().getAdDesc()
                            + "<br><br>" + URL_Constant.Deeplinking_URL + "<br>" + "via zamit");
                    intent.setPackage(pkgName);
                    targetedShareIntents.add(intent);
                }


                //linkedin
                if (pkgName.contains("com.linkedin.android")) {
                    Intent intent = new Intent();
                    ComponentName cn = new ComponentName(pkgName, resinfo.activityInfo.name);
                    intent.setComponent(cn);
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, schoolList.get(advance_position).getSponseredModel().getAdDesc()
                            + "<br><br>" + URL_Constant.Deeplinking_URL + "<br>" + "via zamit");
                    intent.setPackage(pkgName);
                    targetedShareIntents.add(intent);
                }

                //whats app
                if (pkgName.contains("com.whatsapp")) {
                    Intent intent = new Intent();
                    ComponentName cn = new ComponentName(pkgName, resinfo.activityInfo.name);
                    intent.setComponent(cn);
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, schoolList.get(advance_position).getSponseredModel().getAdDesc()
                            + "<br><br>" + URL_Constant.Deeplinking_URL + "<br>" + "via zamit");
                    intent.setPackage(pkgName);
                    targetedShareIntents.add(intent);
                }

                //email app
                if (pkgName.contains("android.email")) {
                    Intent intent = new Intent();
                    ComponentName cn = new ComponentName(pkgName, resinfo.activityInfo.name);
                    intent.setComponent(cn);
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(schoolList.get(advance_position).getSponseredModel().getAdDesc()
                            + "<br><br>" + URL_Constant.Deeplinking_URL + "<br>" + "via zamit"));
                    intent.putExtra(Intent.EXTRA_SUBJECT, schoolList.get(advance_position).getSponseredModel().getAdName());
                    intent.setPackage(pkgName);
                    targetedShareIntents.add(intent);
                }
                // SMS-like packages get an ACTION_VIEW intent on "sms:" with the text in sms_body,
                // not an ACTION_SEND intent.
                if (pkgName.contains("messaging") || pkgName.contains("mms") || pkgName.contains("sms")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                    intent.putExtra("sms_body", schoolList.get(advance_position).getSponseredModel().getAdDesc()
                            + "<br><br>" + URL_Constant.Deeplinking_URL + "<br>" + "via zamit");
                    intent.setPackage(pkgName);
                    targetedShareIntents.add(intent);
                }
            }
            // If no package matched, nothing is shown and the tap has no visible effect.
            if (!targetedShareIntents.isEmpty()) {
                System.out.println("Have Intent");
                // The first intent becomes the chooser's base and the rest go in
                // EXTRA_INITIAL_INTENTS; for example, three matches give one base intent and a
                // two-item array, and one match gives an empty array.
                Intent chooserIntent = Intent.createChooser((Intent) targetedShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, ((Parcelable[]) targetedShareIntents.toArray(new Parcelable[]{})));
                mContext.startActivity(chooserIntent);
            } else {
                System.out.println("Do not Have Intent");
            }
        }
    }

    /**
     * Posts the ad and transaction IDs to the HitAdWord endpoint with the stored token; the reply
     * goes to notifySuccess or notifyError, which do nothing with it.
     */
    private void HitAdWord(String adID, String adTransID) {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("AdID", adID);
        headers.put("AdTransID", adTransID);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.HitAdWord, headers, this, ZamitSharedPref.getInstance(mContext).getToken(),
                URL_Constant.HitAdWord, false).postUserRequest();
    }

    /**
     * Same request shape as HitAdWord plus IsLike sent as "true" or "false", posted to the
     * LikeAdWord endpoint.
     */
    private void addlikedislike(String adID, String adTransID, boolean islike) {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("AdID", adID);
        headers.put("AdTransID", adTransID);
        headers.put("IsLike", "" + islike);
        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.LikeAdWord, headers, this, ZamitSharedPref.getInstance(mContext).getToken(),
                URL_Constant.LikeAdWord, false).postUserRequest();
    }

    /**
     * Builds the address from the city name only; a blank city gives "". getCityName must not be
     * null.
     */
    private String getSchoolDetailAddress(MyViewHolder holder, int position) {
        String fullAddress = "";

        if (!schoolList.get(position).getSchool().getCityName().trim().equalsIgnoreCase("")) {
            fullAddress += schoolList.get(position).getSchool().getCityName();
        }
        holder.tv_schoolAddress.setText(fullAddress);
        return fullAddress;
    }

    /**
     * Counts school and ad entries alike, since both share one list.
     */
    @Override
    public int getItemCount() {
        return schoolList.size();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returning false reports the menu item as not handled.
        return false;
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {

    }

    /**
     * Handles results from the action sheet, matching type without regard to case. Each branch
     * acts only when "success" is true: it sets a flag on the school at mposition, sets
     * AppData.refreshschooldata, redraws the whole list and shows the server message. A JSON key
     * that is missing or of the wrong type throws and is printed, leaving the list unchanged.
     */
    @Override
    public void actionResponce(String type, JSONObject response) {
        try {

            if (type.equalsIgnoreCase("AddToFavourite")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    schoolList.get(mposition).getSchool().setIsFavourite(true);
                    AppData.refreshschooldata = true;
                    // Adding a favourite passes 1 to the FAB callback; removal below passes the
                    // server's compareCount instead.
                    hideShowFabButton.compareCount(1);
                    notifyDataSetChanged();

                    if (deviceFound) {
                        ToastMessage.showToast(mContext, message);
                    } else {
                        ToastMessage.showToast(mContext, message);
                    }
                }

            } else if (type.equalsIgnoreCase("RemoveFavourite")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    schoolList.get(mposition).getSchool().setIsFavourite(false);
                    AppData.refreshschooldata = true;
                    int compareCount = response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
                    notifyDataSetChanged();
                    if (deviceFound) {
                        ToastMessage.showToast(mContext, message);
                    } else {
                        ToastMessage.showToast(mContext, message);
                    }
                }
            } else if (type.equalsIgnoreCase("AddInstituteToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    schoolList.get(mposition).getSchool().setBookMarked(true);
                    AppData.refreshschooldata = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }
            } else if (type.equalsIgnoreCase("RemoveInstituteToBookMark")) {
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    schoolList.get(mposition).getSchool().setBookMarked(false);
                    AppData.refreshschooldata = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }
            } else if (type.equalsIgnoreCase(URL_Constant.AddAssociateSchool)) {
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    String message = response.getString("message");
                    if (deviceFound) {
                        ToastMessage.showToast(mContext, message);
                    } else {
                        ToastMessage.showToast(mContext, message);
                    }
                    schoolList.get(mposition).getSchool().setMySchool(true);
                    notifyDataSetChanged();
                }
            } else if (type.equalsIgnoreCase(URL_Constant.RemoveSchool)) {
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    schoolList.get(mposition).getSchool().setMySchool(false);
                    String message = response.getString("message");
                    if (deviceFound) {
                        ToastMessage.showToast(mContext, message);
                    } else {
                        ToastMessage.showToast(mContext, message);
                    }
                    notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Looks up, once per inflated row, the views for both the school card and the ad so
     * onBindViewHolder can fill either half.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_school_name, tvSchoolBoard, tv_schoolAddress, tv_add;
        ImageView image_add, img_fri, img_rate, img_review, img_SchoolLocation, imageView_school;
        LinearLayout linear_add, linear_map, linear_friSchool, linear_rateSchool, linear_ReviewSchool,
                linearSchoolLocation;
        TextView tv_number_fri, tv_friText, tv_number_rate, tv_reviewText, tv_ratingText, tv_number_review, tvSchoolLocation, tv_school_address1;
        RelativeLayout schoolitemlayout, relative_pin, relaxfilterlayout;
        CardView nearbyschoolitem;
        LinearLayout advertisementlayout, likeadvertisementlayout, websitelayout;
        TextView sponsoredtext, advertisementtext, advertisement_description, ad_likenumber, websitetext;
        ImageView advertisementimage, ad_likedimage, advertisementshare;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            schoolitemlayout = itemView.findViewById(R.id.schoolitemlayout);
            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tvSchoolBoard = itemView.findViewById(R.id.tvSchoolBoard);
            tv_schoolAddress = itemView.findViewById(R.id.tv_schoolAddress);
            tv_add = itemView.findViewById(R.id.tv_add);
            image_add = itemView.findViewById(R.id.image_add);
            linear_add = itemView.findViewById(R.id.linear_add);
            linear_map = itemView.findViewById(R.id.linear_map);

            //Favourite
            linear_friSchool = itemView.findViewById(R.id.linear_friSchool);
            img_fri = itemView.findViewById(R.id.img_fri);
            tv_number_fri = itemView.findViewById(R.id.tv_number_fri);
            tv_friText = itemView.findViewById(R.id.tv_friText);

            imageView_school = itemView.findViewById(R.id.imageView_school);
            tv_school_address1 = itemView.findViewById(R.id.tv_school_address1);
            // The field relative_pin is bound to the view with id relative_map.
            relative_pin = itemView.findViewById(R.id.relative_map);
            relaxfilterlayout = itemView.findViewById(R.id.relaxfilterlayout);

            //Rate School
            linear_rateSchool = itemView.findViewById(R.id.linear_rateSchool);
            img_rate = itemView.findViewById(R.id.img_rate);
            tv_number_rate = itemView.findViewById(R.id.tv_number_rate);
            tv_ratingText = itemView.findViewById(R.id.tv_ratingText);

            //Review School
            linear_ReviewSchool = itemView.findViewById(R.id.linear_ReviewSchool);
            img_review = itemView.findViewById(R.id.img_review);
            tv_number_review = itemView.findViewById(R.id.tv_number_review);
            tv_reviewText = itemView.findViewById(R.id.tv_reviewText);

            //School Location
            linearSchoolLocation = itemView.findViewById(R.id.linearSchoolLocation);
            img_SchoolLocation = itemView.findViewById(R.id.img_SchoolLocation);
            tvSchoolLocation = itemView.findViewById(R.id.tvSchoolLocation);

            nearbyschoolitem = itemView.findViewById(R.id.nearbyschoolitem);
            advertisementlayout = itemView.findViewById(R.id.advertisementlayout);
            likeadvertisementlayout = itemView.findViewById(R.id.likeadvertisementlayout);
            websitelayout = itemView.findViewById(R.id.websitelayout);

            sponsoredtext = itemView.findViewById(R.id.sponsoredtext);
            advertisementtext = itemView.findViewById(R.id.advertisementtext);
            advertisement_description = itemView.findViewById(R.id.advertisement_description);
            ad_likenumber = itemView.findViewById(R.id.ad_likenumber);
            websitetext = itemView.findViewById(R.id.websitetext);

            advertisementimage = itemView.findViewById(R.id.advertisementimage);
            ad_likedimage = itemView.findViewById(R.id.ad_likedimage);
            advertisementshare = itemView.findViewById(R.id.advertisementshare);

        }
    }
}
