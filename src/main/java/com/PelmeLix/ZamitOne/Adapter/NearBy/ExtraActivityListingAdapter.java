/*
 * Binds a list of CocurricularModel entries to cards in a RecyclerView, showing name, place,
 * activity, rating, review count, distance and photo, and turns taps on parts of each card into
 * launches of profile, rating, review, location-graph and filter screens. An entry whose
 * getCocurricularName() is null is drawn as a filter prompt instead of a card. A tap on the add
 * area records the row in mposition and opens an ActionClass sheet with this adapter as its
 * listener. actionResponce later uses mposition to update that entry's compare, bookmark or
 * associate flag, set AppData.refreshschooldata and redraw the whole list. The constructor also
 * reads the user's stored coordinates and matches the device maker and model against a string
 * array resource.
 */
package com.PelmeLix.ZamitOne.Adapter.NearBy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Filter.SchoolFilter;
import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllExtraRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.ExtraActivityProfile;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewExtraActivity;
import com.PelmeLix.ZamitOne.Fragment.NearByFragment.ExtraActivityListFragment;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.AddNewSchool;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CocurricularModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Acts as its own ActionResponseListener, so server replies from sheets opened in onBindViewHolder
 * come back to actionResponce on this same instance.
 */
public class ExtraActivityListingAdapter extends RecyclerView.Adapter<ExtraActivityListingAdapter.MyViewHolder> implements PopupMenu.OnMenuItemClickListener, ActionResponseListener {
    /**
     * Used to load fonts, read shared preferences, run Glide, start the filter and profile
     * screens, and show toasts.
     */
    Context mContext;

    AddNewSchool addNewSchool;
    ArrayList<CocurricularModel> cocurricularModelArrayList;
    Activity mactivity;

    PopupWindow popupWindow;
    /**
     * Overwritten on every onBindViewHolder call, so it holds only the most recently bound row;
     * the click listeners capture their own final holderExtra instead.
     */
    MyViewHolder holder;
    ExtraActivityListFragment extraActivityListFragment;
    DataInsertListener insertListener;
    Typeface roboto_regular,roboto_thin,roboto_mediumbold;

    int instituteId;
    String manufacturer;
    /**
     * Row index saved by the add-area tap and read by actionResponce; it must be set before the
     * sheet's reply arrives, and a tap on another row before then redirects the update to that
     * row.
     */
    int mposition;
    /**
     * Parsed once in the constructor from the stored user location.
     */
    double lattitude, longitude;

    String[] menuStrings;

    /**
     * True when any entry of R.array.device_name occurs inside the maker-and-model string; false
     * for an empty array.
     */
    private boolean deviceFound = false;
    /**
     * Told the new compare count after a successful add or remove.
     */
    HideShowFabButton hideShowFabButton;

    /**
     * Caches the child views of one nearby_school_listing_layout item so binding does not search
     * the view tree again; relative_pin is looked up by the id relative_map.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_school_name, tvSchoolBoard, tv_schoolAddress, tv_add;
        ImageView image_add;
        LinearLayout linear_add, linear_map, linear_friSchool;
        ImageView img_fri, imageView_school;
        TextView tv_number_fri, tv_school_address1, tv_friText;
        RelativeLayout relative_pin, relaxfilterlayout;
        LinearLayout linear_rateSchool;
        ImageView img_rate;
        TextView tv_number_rate, tv_ratingText;
        LinearLayout linear_ReviewSchool;
        ImageView img_review;
        TextView tv_number_review, tv_reviewText;
        LinearLayout linearSchoolLocation;
        ImageView img_SchoolLocation;
        TextView tvSchoolLocation;
        CardView nearbyschoolitem;

        public MyViewHolder(View view) {
            super(view);

            tv_school_name = (TextView) view.findViewById(R.id.tv_school_name);
            tvSchoolBoard = (TextView) view.findViewById(R.id.tvSchoolBoard);
            tv_schoolAddress = (TextView) view.findViewById(R.id.tv_schoolAddress);
            tv_add = (TextView) view.findViewById(R.id.tv_add);
            image_add = (ImageView) view.findViewById(R.id.image_add);
            linear_add = (LinearLayout) view.findViewById(R.id.linear_add);
            linear_map = (LinearLayout) view.findViewById(R.id.linear_map);
            linear_friSchool = (LinearLayout) view.findViewById(R.id.linear_friSchool);
            img_fri = (ImageView) view.findViewById(R.id.img_fri);
            tv_number_fri = (TextView) view.findViewById(R.id.tv_number_fri);
            tv_friText = (TextView) view.findViewById(R.id.tv_friText);
            imageView_school = (ImageView) view.findViewById(R.id.imageView_school);
            tv_school_address1 = (TextView) view.findViewById(R.id.tv_school_address1);
            relative_pin = (RelativeLayout) view.findViewById(R.id.relative_map);
            linear_rateSchool = (LinearLayout) view.findViewById(R.id.linear_rateSchool);
            img_rate = (ImageView) view.findViewById(R.id.img_rate);
            tv_number_rate = (TextView) view.findViewById(R.id.tv_number_rate);
            tv_ratingText = (TextView) view.findViewById(R.id.tv_ratingText);
            linear_ReviewSchool = (LinearLayout) view.findViewById(R.id.linear_ReviewSchool);
            img_review = (ImageView) view.findViewById(R.id.img_review);
            tv_number_review = (TextView) view.findViewById(R.id.tv_number_review);
            tv_reviewText = (TextView) view.findViewById(R.id.tv_reviewText);
            linearSchoolLocation = (LinearLayout) view.findViewById(R.id.linearSchoolLocation);
            img_SchoolLocation = (ImageView) view.findViewById(R.id.img_SchoolLocation);
            tvSchoolLocation = (TextView) view.findViewById(R.id.tvSchoolLocation);
            nearbyschoolitem = (CardView) view.findViewById(R.id.nearbyschoolitem);
            relaxfilterlayout = (RelativeLayout) view.findViewById(R.id.relaxfilterlayout);
        }
    }

    /**
     * The list is kept by reference, so entries the caller adds or changes show up on the next
     * notify call. fragmentActivity is stored as mactivity and used for the slide transitions
     * after each launch.
     */
    public ExtraActivityListingAdapter(Context mContext, ArrayList<CocurricularModel> cocurricularModelArrayList, FragmentActivity fragmentActivity, AddNewSchool myschoolFragment,ExtraActivityListFragment extraActivityListFragment,DataInsertListener insertListener,HideShowFabButton hideShowFabButton) {
        this.mContext = mContext;
        this.cocurricularModelArrayList = cocurricularModelArrayList;
        this.mactivity = fragmentActivity;
        this.hideShowFabButton = hideShowFabButton;
        this.addNewSchool = myschoolFragment;
        this.extraActivityListFragment = extraActivityListFragment;
        this.insertListener = insertListener;

        // The three typefaces are created once here and reused by every bind, rather than being
        // loaded from assets for each row.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Thin.ttf");

        // Double.parseDouble throws NullPointerException on null and NumberFormatException on text
        // that is not a number, so the stored latitude and longitude must be valid before the
        // adapter is built.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude());

        menuStrings = mContext.getResources().getStringArray(R.array.device_name);
        // Maker and model are joined by two spaces. For maker "A" and model "B1" the string is "A
        // B1", and an array entry of "B1", "A" or "A  B1" sets deviceFound.
        manufacturer = Build.MANUFACTURER + "  " + Build.MODEL;

        // The search stops at the first entry that is a substring of the maker-and-model string.
        for (int i = 0; i < menuStrings.length; i++) {
            if (manufacturer.contains(menuStrings[i])) {
                deviceFound = true;
                break;
            }
        }
    }


    @Override
    public ExtraActivityListingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false lets the layout params come from the
        // RecyclerView while leaving the attaching to it.
        View itemView = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.nearby_school_listing_layout, parent, false);
        return new ExtraActivityListingAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ExtraActivityListingAdapter.MyViewHolder holderExtra, final int position) {
        holder = holderExtra;


        // A null name marks a placeholder entry, and the else branch shows the relax-filter layout
        // in place of the card.
        if (cocurricularModelArrayList.get(position).getCocurricularName() != null) {
            // The three parts are joined with commas, for example "Art Club", "Main Road" and
            // "City" give "Art Club, Main Road, City"; Java string concatenation writes a null
            // part as "null".
            holder.tv_school_name.setText(cocurricularModelArrayList.get(position).getCocurricularName() + ", " + cocurricularModelArrayList.get(position).getLocationName() + ", " + cocurricularModelArrayList.get(position).getCityName());

            // A rate of "0" clears the field, and any other value gets a percent sign, so "85"
            // shows "85%". The value must not be null.
            if (!cocurricularModelArrayList.get(position).getOverAllRateValue().equalsIgnoreCase("0")) {
                holder.tv_number_rate.setText(cocurricularModelArrayList.get(position).getOverAllRateValue() + "%");
            } else {
                holder.tv_number_rate.setText("");
            }
            // The review count is used as text, so it is shown exactly as the model holds it.
            holder.tv_number_review.setText(cocurricularModelArrayList.get(position).getReviewCount());

            // Only an exactly empty activity string hides the board line; a string of spaces is
            // not equal to "" and leaves the line visible.
            if (cocurricularModelArrayList.get(position).getCocurricularActivity().equalsIgnoreCase("")) {
                holder.tvSchoolBoard.setVisibility(View.GONE);
            } else {
                holder.tvSchoolBoard.setVisibility(View.VISIBLE);
                holder.tvSchoolBoard.setText(cocurricularModelArrayList.get(position).getCocurricularActivity());
            }
            // Null or blank distance clears tvSchoolLocation on this bind. Otherwise
            // value and unit are joined by a space, e.g. "2.4" and "km" give "2.4 km".
            if (cocurricularModelArrayList.get(position).getDistance() != null && !cocurricularModelArrayList.get(position).getDistance().trim().equalsIgnoreCase("")) {
                String distance = cocurricularModelArrayList.get(position).getDistance() + " " + cocurricularModelArrayList.get(position).getDistanceUnit();
                holder.tvSchoolLocation.setText(distance);
            } else {
                holder.tvSchoolLocation.setText("");
            }
            // Glide loads the photo URL into the row image, and the request is tied to the
            // adapter's context.
            Glide.with(mContext).load(cocurricularModelArrayList.get(position).getPhotoUrl()).into(holder.imageView_school);

            // Fonts are set on every bind along with the text, so every row uses the same
            // typefaces whichever item its holder showed before.
            holder.tv_school_name.setTypeface(roboto_mediumbold);
            holder.tvSchoolBoard.setTypeface(roboto_regular);
            holder.tv_schoolAddress.setTypeface(roboto_regular);
            holder.tv_school_address1.setTypeface(roboto_regular);
            holder.tv_add.setTypeface(roboto_mediumbold);
            holder.tv_number_rate.setTypeface(roboto_mediumbold);
            holder.tv_number_review.setTypeface(roboto_mediumbold);
            holder.tv_number_fri.setTypeface(roboto_mediumbold);
            holder.tv_friText.setTypeface(roboto_mediumbold);
            holder.tv_reviewText.setTypeface(roboto_mediumbold);
            holder.tv_ratingText.setTypeface(roboto_mediumbold);
            holder.tvSchoolLocation.setTypeface(roboto_mediumbold);
            // The returned string is ignored here; the call exists to fill tv_schoolAddress.
            getSchoolDetailAddress(holder, position);

            // Listeners are created again on each bind and capture the bind-time position, so a
            // tap always acts on the row this holder last showed.
            holder.nearbyschoolitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row is made unclickable while the profile screen starts and is made
                    // clickable again 20 ms later by a Handler on this thread's looper, which
                    // stops quick repeat taps from launching twice.
                    holderExtra.itemView.setClickable(false);
                    // The tapped index is kept in the static AppData field, where other code can
                    // read it after the profile screen opens.
                    AppData.curricularListPosition = position;
                    Intent intent = new Intent(mContext, ExtraActivityProfile.class);
                    intent.putExtra("instituteID", cocurricularModelArrayList.get(position).getCocurricularID());
                    intent.putExtra("CameFrom", "cocurricularModelArrayList");
                    intent.putExtra("rateValue", cocurricularModelArrayList.get(position).getOverAllRateValue());
                    intent.putExtra("longitude", cocurricularModelArrayList.get(position).getLongitude());
                    intent.putExtra("latitude", cocurricularModelArrayList.get(position).getLatitude());
                    intent.putExtra("forSchoolProfile","forSchoolProfile");
                    view.getContext().startActivity(intent);
                    // Called right after startActivity, so the new screen slides in from the right
                    // while this one slides out to the left.
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holderExtra.itemView.setClickable(true);
                        }
                    }, 20);

                }
            });

            holder.linear_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mposition must be set before the sheet opens, because actionResponce has no
                    // other way to know which entry the reply is for.
                    mposition = position;
                    CocurricularModel model = cocurricularModelArrayList.get(position);
                    // The sheet gets the extra-activity module constant, the tapped model and this
                    // adapter as the callback target; the reply arrives in actionResponce.
                    new ActionClass(mContext, URL_Constant.ExtraActivityModule, model, ExtraActivityListingAdapter.this, false).showExtraActivitySheet(view);
                }
            });

            holder.linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent GraphLocation = new Intent(view.getContext(),GraphLocationActivity.class);
                    // The id is turned into a string by concatenation with an empty string, and
                    // "Coc" tags the kind of entry for the graph screen.
                    GraphLocation.putExtra("Id",""+cocurricularModelArrayList.get(position).getCocurricularID());
                    GraphLocation.putExtra("type","Coc");
                    view.getContext().startActivity(GraphLocation);

                }
            });
            holder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same lock pattern as the card tap, but held for 200 ms before the rating
                    // area can be tapped again.
                    holderExtra.linear_rateSchool.setClickable(false);
                    Intent intent = new Intent(view.getContext(), OverAllExtraRatingActivity.class);
                    intent.putExtra("instituteID", cocurricularModelArrayList.get(position).getCocurricularID());
                    view.getContext().startActivity(intent);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holderExtra.linear_rateSchool.setClickable(true);
                        }
                    }, 200);

                }
            });

            holder.linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Blocks repeat taps for 200 ms. The row index is also stored in
                    // AppData.curricularListPosition, as the card tap does.
                    holderExtra.linear_ReviewSchool.setClickable(false);
                    AppData.curricularListPosition = position;
                    Intent intent = new Intent(view.getContext(), SubmitReviewExtraActivity.class);
                    intent.putExtra("instituteID", cocurricularModelArrayList.get(position).getCocurricularID());
                    intent.putExtra("CameFrom", "CoCList");
                    view.getContext().startActivity(intent);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holderExtra.linear_ReviewSchool.setClickable(true);
                        }
                    }, 200);


                }
            });

            holder.linear_friSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            // Both visibilities are set on every bind because a recycled holder may have last
            // shown a placeholder entry with the card hidden.
            holder.relaxfilterlayout.setVisibility(View.GONE);
            holder.nearbyschoolitem.setVisibility(View.VISIBLE);

        } else {
            // Placeholder entry: the card is hidden and the filter layout opens SchoolFilter on
            // the currently selected near-by tab.
            holder.relaxfilterlayout.setVisibility(View.VISIBLE);
            holder.nearbyschoolitem.setVisibility(View.GONE);
            holder.relaxfilterlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(mContext, SchoolFilter.class);
                    intent.putExtra("selectedTab", AppData.selectedNearByTab);
                    view.getContext().startActivity(intent);
                }
            });
        }


    }
    /**
     * Builds the address from the city name alone; a blank or all-space city gives "". The trimmed
     * value is only tested and the untrimmed name is appended, so " City " is shown with its
     * spaces. getCityName must not be null.
     */
    private String getSchoolDetailAddress(ExtraActivityListingAdapter.MyViewHolder myViewHolder, int position) {
        String address = "";
        String city = cocurricularModelArrayList.get(position).getCityName().trim();
        if (!city.equalsIgnoreCase("")) {
            address = address + cocurricularModelArrayList.get(position).getCityName();
        }
        myViewHolder.tv_schoolAddress.setText(address);
        return address;
    }


    @Override
    public int getItemCount() {
        // Counts placeholder entries too, since each one takes a row of its own.
        return cocurricularModelArrayList.size();
    }

    @Override
    public void actionResponce(String type, JSONObject jsonObject) {
        try {
            if (type.equalsIgnoreCase("AddCompare")) {
                boolean success = jsonObject.getBoolean("success");
                if (success) {
                    String message = jsonObject.getString("message");
                    cocurricularModelArrayList.get(mposition).setAddToCompare(true);
                    AppData.refreshschooldata = true;
                    // Adding passes a fixed count of 1, while removing passes the "compareCount"
                    // the server returns.
                    hideShowFabButton.compareCount(1);
                    // Rebinds every visible row, so the changed flag for mposition is drawn
                    // wherever that entry appears.
                    notifyDataSetChanged();

                    if (deviceFound) {
                        ToastMessage.showToast(mContext, message);
                    } else {
                        ToastMessage.showToast(mContext, message);
                    }
                }
            } else if (type.equalsIgnoreCase("RemoveCompare")) {
                // The flag and AppData.refreshschooldata are set before "compareCount" is read, so
                // if that key is missing they stay changed but the list is not redrawn.
                boolean success = jsonObject.getBoolean("success");
                if (success) {
                    String message = jsonObject.getString("message");
                    cocurricularModelArrayList.get(mposition).setAddToCompare(false);
                    AppData.refreshschooldata = true;
                    int compareCount = jsonObject.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
                    notifyDataSetChanged();

                    if (deviceFound) {
                        ToastMessage.showToast(mContext, message);
                    } else {
                        ToastMessage.showToast(mContext, message);
                    }
                }
            } else if (type.equalsIgnoreCase("AddBookmark")) {
                // Bookmark replies only change the flag and show the message; they do not touch
                // the compare count.
                boolean success = jsonObject.getBoolean("success");
                if (success) {
                    String message = jsonObject.getString("message");
                    cocurricularModelArrayList.get(mposition).setBookmarked(true);
                    AppData.refreshschooldata = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }
            } else if (type.equalsIgnoreCase("RemoveBookmark")) {
                boolean success = jsonObject.getBoolean("success");
                if (success) {
                    String message = jsonObject.getString("message");
                    cocurricularModelArrayList.get(mposition).setBookmarked(false);
                    AppData.refreshschooldata = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                }
            } else if (type.equalsIgnoreCase(URL_Constant.AddAssociateCocurricular))
            {
                boolean success = jsonObject.getBoolean("success");
                if (success) {
                    AppData.refreshschooldata = true;
                    String message = jsonObject.getString("message");
                    if (deviceFound) {
                        ToastMessage.showToast(mContext, message);
                    } else {
                        ToastMessage.showToast(mContext, message);
                    }
                    cocurricularModelArrayList.get(mposition).setMyAssociated(true);
                    notifyDataSetChanged();
                }
            } else if (type.equalsIgnoreCase(URL_Constant.RemoveAssociateCC))
            {
                // Removing an association clears the flag and sets the refresh marker before the
                // message is read, so a reply with no "message" still updates the model but skips
                // the toast and redraw.
                boolean success = jsonObject.getBoolean("success");
                if (success) {
                    AppData.refreshschooldata = true;

                    cocurricularModelArrayList.get(mposition).setMyAssociated(false);
                    String message = jsonObject.getString("message");
                    if (deviceFound) {
                        ToastMessage.showToast(mContext, message);
                    } else {
                        ToastMessage.showToast(mContext, message);
                    }
                    notifyDataSetChanged();
                }
            }
        }catch (Exception e)
        {
            // Errors are only printed, so the user gets no toast when a reply cannot be parsed.
            e.printStackTrace();
        }

    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returning false leaves the menu click unhandled here, so PopupMenu treats it as not
        // consumed.
        return false;
    }


}
