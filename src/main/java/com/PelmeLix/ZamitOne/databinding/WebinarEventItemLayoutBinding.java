/*
 * Wraps the webinar_event_item_layout resource so callers reach its views through typed fields
 * instead of repeated lookups. inflate builds the view tree and passes its root to bind. bind
 * finds twenty-three child views by ID and hands them, with the root, to the private constructor,
 * which stores them in final fields. Since bind is the only caller of that constructor and it
 * rejects any null lookup, every instance holds a non-null view in each field. A layout lacking
 * any of the IDs fails at bind with a NullPointerException naming the first missing ID.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class WebinarEventItemLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot; bind casts the view it is given to
     * LinearLayout, so this is that same object.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout addeventCalender;
    @NonNull
    public final LinearLayout advertisementlayout;
    @NonNull
    public final RelativeLayout datetimeEventlayout;
    @NonNull
    public final ImageView eventImage;
    @NonNull
    public final TextView eventPreview;
    @NonNull
    public final TextView eventText;
    @NonNull
    public final TextView eventType;
    @NonNull
    public final TextView eventdesc;
    @NonNull
    public final TextView eventduration;
    @NonNull
    public final TextView eventhost;
    @NonNull
    public final LinearLayout eventlayout;
    @NonNull
    public final TextView eventpostdate;
    @NonNull
    public final TextView eventtime;
    @NonNull
    public final TextView eventvenue;
    @NonNull
    public final TextView hosttext;
    @NonNull
    public final LinearLayout polllayout;
    @NonNull
    public final RelativeLayout relativeEventImagevideolayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView textAddevent;
    @NonNull
    public final TextView textViewdetails;
    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View timedivider;
    @NonNull
    public final TextView tvPresenterInfo;
    @NonNull
    public final TextView venuetext;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * Many parameters share a type, so a reordering here that is not mirrored in bind's return
     * statement would still compile and silently put views in the wrong fields.
     */
    private WebinarEventItemLayoutBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout addeventCalender,
                                          @NonNull LinearLayout advertisementlayout,
                                          @NonNull RelativeLayout datetimeEventlayout,
                                          @NonNull ImageView eventImage,
                                          @NonNull TextView eventPreview,
                                          @NonNull TextView eventText,
                                          @NonNull TextView eventType,
                                          @NonNull TextView eventdesc, @NonNull TextView eventduration, @NonNull TextView eventhost, @NonNull LinearLayout eventlayout, @NonNull TextView eventpostdate, @NonNull TextView eventtime, @NonNull TextView eventvenue, @NonNull TextView hosttext,
                                          @NonNull LinearLayout polllayout,
                                          @NonNull RelativeLayout relativeEventImagevideolayout,
                                          @NonNull RelativeLayout relativeLayout,
                                          @NonNull TextView textAddevent,
                                          @NonNull TextView textViewdetails,
                                          @NonNull View timedivider,
                                          @NonNull TextView tvPresenterInfo,
                                          @NonNull TextView venuetext) {
        this.rootView = rootView;
        this.addeventCalender = addeventCalender;
        this.advertisementlayout = advertisementlayout;
        this.datetimeEventlayout = datetimeEventlayout;
        this.eventImage = eventImage;
        this.eventPreview = eventPreview;
        this.eventText = eventText;
        this.eventType = eventType;
        this.eventdesc = eventdesc;
        this.eventduration = eventduration;
        this.eventhost = eventhost;
        this.eventlayout = eventlayout;
        this.eventpostdate = eventpostdate;
        this.eventtime = eventtime;
        this.eventvenue = eventvenue;
        this.hosttext = hosttext;
        this.polllayout = polllayout;
        this.relativeEventImagevideolayout = relativeEventImagevideolayout;
        this.relativeLayout = relativeLayout;
        this.textAddevent = textAddevent;
        this.textViewdetails = textViewdetails;
        this.timedivider = timedivider;
        this.tvPresenterInfo = tvPresenterInfo;
        this.venuetext = venuetext;
    }

    /**
     * Satisfies ViewBinding with the return type narrowed to LinearLayout, so callers get the
     * concrete root type without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater gives the root no parent-generated LayoutParams and
     * the root element's layout_ attributes are not applied at this point.
     */
    @NonNull
    public static WebinarEventItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the View returned is the layout's own root and
     * not parent, while a non-null parent still supplies LayoutParams for it. When attachToParent
     * is true the root is then added to parent by this method, which requires parent to be
     * non-null: null with true throws NullPointerException at addView.
     */
    @NonNull
    public static WebinarEventItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.webinar_event_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tries each child in a fixed order inside the labeled block. The first lookup that returns
     * null breaks out with id still holding that child's ID, skipping the constructor. If all
     * succeed the method returns from inside the block, so the code after it runs only on failure.
     */
    @NonNull
    public static WebinarEventItemLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the block so its last assigned value survives the break and identifies
        // the failed lookup.
        int id;
        // The label shares its name with the String local after the block; labels and variables
        // live in separate namespaces in Java, so they do not clash.
        missingId:
        {
            // findViewById searches rootView itself and all its descendants. Its generic result is
            // cast to the declared type on assignment, so a view of another class under this ID
            // throws ClassCastException rather than breaking out.
            id = R.id.addevent_calender;
            LinearLayout addeventCalender = rootView.findViewById(id);
            if (addeventCalender == null) {
                break missingId;
            }

            id = R.id.advertisementlayout;
            LinearLayout advertisementlayout = rootView.findViewById(id);
            if (advertisementlayout == null) {
                break missingId;
            }

            id = R.id.datetime_eventlayout;
            RelativeLayout datetimeEventlayout = rootView.findViewById(id);
            if (datetimeEventlayout == null) {
                break missingId;
            }

            id = R.id.event_image;
            ImageView eventImage = rootView.findViewById(id);
            if (eventImage == null) {
                break missingId;
            }

            id = R.id.event_preview;
            TextView eventPreview = rootView.findViewById(id);
            if (eventPreview == null) {
                break missingId;
            }

            id = R.id.event_text;
            TextView eventText = rootView.findViewById(id);
            if (eventText == null) {
                break missingId;
            }

            id = R.id.event_type;
            TextView eventType = rootView.findViewById(id);
            if (eventType == null) {
                break missingId;
            }

            id = R.id.eventdesc;
            TextView eventdesc = rootView.findViewById(id);
            if (eventdesc == null) {
                break missingId;
            }

            id = R.id.eventduration;
            TextView eventduration = rootView.findViewById(id);
            if (eventduration == null) {
                break missingId;
            }

            id = R.id.eventhost;
            TextView eventhost = rootView.findViewById(id);
            if (eventhost == null) {
                break missingId;
            }

            id = R.id.eventlayout;
            LinearLayout eventlayout = rootView.findViewById(id);
            if (eventlayout == null) {
                break missingId;
            }

            id = R.id.eventpostdate;
            TextView eventpostdate = rootView.findViewById(id);
            if (eventpostdate == null) {
                break missingId;
            }

            id = R.id.eventtime;
            TextView eventtime = rootView.findViewById(id);
            if (eventtime == null) {
                break missingId;
            }

            id = R.id.eventvenue;
            TextView eventvenue = rootView.findViewById(id);
            if (eventvenue == null) {
                break missingId;
            }

            id = R.id.hosttext;
            TextView hosttext = rootView.findViewById(id);
            if (hosttext == null) {
                break missingId;
            }

            id = R.id.polllayout;
            LinearLayout polllayout = rootView.findViewById(id);
            if (polllayout == null) {
                break missingId;
            }

            id = R.id.relative_event_imagevideolayout;
            RelativeLayout relativeEventImagevideolayout = rootView.findViewById(id);
            if (relativeEventImagevideolayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.text_addevent;
            TextView textAddevent = rootView.findViewById(id);
            if (textAddevent == null) {
                break missingId;
            }

            id = R.id.text_viewdetails;
            TextView textViewdetails = rootView.findViewById(id);
            if (textViewdetails == null) {
                break missingId;
            }

            id = R.id.timedivider;
            View timedivider = rootView.findViewById(id);
            if (timedivider == null) {
                break missingId;
            }

            id = R.id.tv_presenter_info;
            TextView tvPresenterInfo = rootView.findViewById(id);
            if (tvPresenterInfo == null) {
                break missingId;
            }

            id = R.id.venuetext;
            TextView venuetext = rootView.findViewById(id);
            if (venuetext == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The cast throws ClassCastException if
            // the root passed in is not a LinearLayout, after all child lookups have already run.
            return new WebinarEventItemLayoutBinding((LinearLayout) rootView, addeventCalender, advertisementlayout,
                    datetimeEventlayout, eventImage, eventPreview, eventText, eventType, eventdesc, eventduration,
                    eventhost, eventlayout, eventpostdate, eventtime, eventvenue, hosttext, polllayout,
                    relativeEventImagevideolayout, relativeLayout, textAddevent, textViewdetails, timedivider,
                    tvPresenterInfo, venuetext);
        }
        // Example: if every view up to event_image is found but event_preview is absent, id equals
        // R.id.event_preview, getResourceName gives its full package:type/entry name, and the
        // message is the fixed prefix followed by that name. Only the first missing ID in lookup
        // order is reported, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
