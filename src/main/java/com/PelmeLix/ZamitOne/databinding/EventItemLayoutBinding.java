/*
 * Wraps an inflated event_item_layout tree with a LinearLayout root and exposes its named children
 * as final fields. Compared with the comments-item binding above, this layout adds
 * advertisementlayout and has no RecyclerView. Callers go through one of the inflate overloads or
 * call bind directly on an already inflated view. In every path, bind checks every ID in sequence
 * and builds the instance only when all are found, so no field is ever null. The first missing
 * view ends the lookup with a NullPointerException carrying that view's resource name.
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

public final class EventItemLayoutBinding implements ViewBinding {
    /**
     * Private root, returned unchanged by getRoot; it is the view bind was given, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addeventCalender;

    /**
     * Required like every other field: if the inflated layout has no advertisementlayout view,
     * bind throws even when the caller never uses this field.
     */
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
    public final TextView textAddevent;

    @NonNull
    public final TextView textViewdetails;

    /**
     * Declared as plain View, so any widget type under the timedivider ID satisfies the lookup.
     */
    @NonNull
    public final View timedivider;

    @NonNull
    public final TextView venuetext;

    /**
     * Only bind calls this, passing views in the same order as these parameters; many share the
     * TextView type, so the compiler cannot catch a reordered argument.
     */
    private EventItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addeventCalender, @NonNull LinearLayout advertisementlayout,
            @NonNull RelativeLayout datetimeEventlayout, @NonNull ImageView eventImage,
            @NonNull TextView eventPreview, @NonNull TextView eventText, @NonNull TextView eventType,
            @NonNull TextView eventdesc, @NonNull TextView eventduration, @NonNull TextView eventhost,
            @NonNull LinearLayout eventlayout, @NonNull TextView eventpostdate,
            @NonNull TextView eventtime, @NonNull TextView eventvenue, @NonNull TextView hosttext,
            @NonNull LinearLayout polllayout, @NonNull RelativeLayout relativeEventImagevideolayout,
            @NonNull TextView textAddevent, @NonNull TextView textViewdetails,
            @NonNull View timedivider, @NonNull TextView venuetext) {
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
        this.textAddevent = textAddevent;
        this.textViewdetails = textViewdetails;
        this.timedivider = timedivider;
        this.venuetext = venuetext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when the caller asks to attach, so inflate returns the
        // layout root itself, which bind requires, rather than the parent.
        View root = inflater.inflate(R.layout.event_item_layout, parent, false);
        // The caller must supply a non-null parent whenever attachToParent is true, since addView
        // is invoked on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventItemLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // On any break out of this block, id holds the ID of the lookup that failed. If several
        // views are missing, only the first one in this order is reported; for example, with both
        // eventhost and venuetext absent, the error names eventhost.
        missingId: {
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

            id = R.id.venuetext;
            TextView venuetext = rootView.findViewById(id);
            if (venuetext == null) {
                break missingId;
            }

            // Runs only after every lookup above returned non-null; a root that is not a
            // LinearLayout fails here with a ClassCastException.
            return new EventItemLayoutBinding((LinearLayout) rootView, addeventCalender,
                    advertisementlayout, datetimeEventlayout, eventImage, eventPreview, eventText,
                    eventType, eventdesc, eventduration, eventhost, eventlayout, eventpostdate,
                    eventtime, eventvenue, hosttext, polllayout, relativeEventImagevideolayout,
                    textAddevent, textViewdetails, timedivider, venuetext);
        }
        // Converts the numeric ID into its package:type/entry resource name for the message; an ID
        // these resources do not know makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
