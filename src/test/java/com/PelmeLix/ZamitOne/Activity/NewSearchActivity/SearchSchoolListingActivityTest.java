/*
 * Drives the school and tutor listing screen through intents and reads back the names its list
 * shows, checking them against the server's data for the type, place and subject given. listing
 * builds the intent and opens the screen, names waits for rows and reads each row's title, and
 * listed chains the two. Each test logs in before opening any screen. The last test stops the
 * backend so the first load fails, then restarts it on the same port so the retry can load.
 */
package com.PelmeLix.ZamitOne.Activity.NewSearchActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class SearchSchoolListingActivityTest extends AppTest {

    /** The names the listing shows for a type, started with the position and place it reads (and further extras, as key, value). */
    private List<String> listed(String type, String latitude, String longitude, String state, String city, String... extras) throws Exception {
        return names(listing(type, latitude, longitude, state, city, extras));
    }

    /** The listing screen opened for a type, with the position and place it reads (and further extras, as key, value). */
    private SearchSchoolListingActivity listing(String type, String latitude, String longitude, String state, String city, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchSchoolListingActivity.class)
                .putExtra("NearByType", type).putExtra("IsFilter", "true").putExtra("CountryName", "India")
                .putExtra("Latitude", latitude).putExtra("Longitude", longitude).putExtra("StateName", state).putExtra("CityName", city);
        // Extras are read as key, value pairs, so an odd count leaves the last key without a value
        // and i + 1 runs past the array.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(SearchSchoolListingActivity.class, intent);
    }

    /** The names a listing shows, once it shows any. */
    private List<String> names(SearchSchoolListingActivity listing) {
        RecyclerView list = listing.findViewById(R.id.rvSearchScools);
        // The list fills after the screen opens, so this waits for a non-zero count; an empty
        // listing never lets the wait end, so this is only used where rows are expected.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Names are collected in adapter order, so the assertions also check the order the
            // screen puts them in.
            names.add(((TextView) row(list, i).findViewById(R.id.textSearchSelectTile)).getText().toString());
        }
        return names;
    }

    @Test
    public void listsNearbySchoolsAndTutors() throws Exception {
        logIn("listing@example.com", "secret1");
        assertEquals(List.of("Banyan Court Academy", "Greenfield Public School", "Kestrel Hill International School"),
                listed("Schools", "28.4585887", "77.0482303", "Haryana", "Gurugram"));
        assertEquals(List.of("Ritu Malhotra", "Arjun Mehta"), listed("Teacher", "28.4585887", "77.0482303", "Haryana", "Gurugram"));
    }

    @Test
    public void listsThePlacesOfThePositionAndCityItWasStartedWith() throws Exception {
        logIn("listing.elsewhere@example.com", "secret1");
        assertEquals(List.of("Jacaranda Grove School"), listed("Schools", "12.9716", "77.5946", "Karnataka", "Bengaluru"));
        assertEquals(List.of("Sneha Kapoor", "Farhan Qureshi"), listed("Teacher", "28.6139", "77.2090", "Delhi", "New Delhi"));
    }

    @Test
    public void listsOnlyTheTeachersOfTheSubjectItWasStartedWith() throws Exception {
        logIn("listing.subject@example.com", "secret1");
        // The extra pair SubjectId, 3 narrows the teacher list of the first test's place to one
        // entry.
        assertEquals(List.of("Arjun Mehta"), listed("Teacher", "28.4585887", "77.0482303", "Haryana", "Gurugram", "SubjectId", "3"));
    }

    @Test
    public void aListThatCouldNotBeLoadedSaysSoAndTryAgainLoadsIt() throws Exception {
        logIn("listing.offline@example.com", "secret1");
        // the server cannot be reached while the screen asks for its list
        int port = URI.create(server).getPort();
        backend.stop();
        SearchSchoolListingActivity listing;
        try {
            listing = listing("Schools", "28.4585887", "77.0482303", "Haryana", "Gurugram");
            waitFor(() -> listing.findViewById(R.id.lyEmptyView).isShown());
        } finally {
            backend.start(port);
        }
        assertEquals("The list could not be loaded. Check your connection and try again.", text(listing, R.id.tvEmptyMessage));
        // The refresh button on the empty view asks for the list again, and names then waits for
        // the rows it brings.
        listing.findViewById(R.id.btEmptyRefresh).performClick();
        assertEquals(List.of("Banyan Court Academy", "Greenfield Public School", "Kestrel Hill International School"), names(listing));
        // A successful reload must also hide the empty view, not only fill the list.
        assertFalse(listing.findViewById(R.id.lyEmptyView).isShown());
    }
}
