/*
 * Follows the path from a school row on the Nearby tab to the map screen. It checks the name and
 * distance label, the marker coordinates, and the directions intent built from the server's school
 * location and the device's position.
 */
package com.PelmeLix.ZamitOne.Activity.GraphLocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GraphLocationActivityTest extends AppTest {

    @Test
    public void locationIconShowsTheSchoolWhereItIs() throws Exception {
        logIn("map@example.com", "secret1");
        // Sets the device position; these coordinates reappear as the origin of the directions
        // URI.
        here(28.4595, 77.0266);
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class,
                new Intent().putExtra("SelectedNavTab", 2)).setup().get();
        RecyclerView schools = main.findViewById(R.id.recyclerView_school_list);
        waitFor(() -> schools.getAdapter().getItemCount() > 0);
        // boundRow is used because the icon belongs to a row that must be bound before it can be
        // clicked.
        boundRow(schools, 0).findViewById(R.id.linearSchoolLocation).performClick();
        Intent next = nextScreen(main);
        assertEquals(GraphLocationActivity.class.getName(), next.getComponent().getClassName());

        GraphLocationActivity map = open(GraphLocationActivity.class, next);
        TextView name = map.findViewById(R.id.titleName);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("Banyan Court Academy", name.getText().toString());
        // The label reports the distance from the position set above to the school's server
        // coordinates, rounded to one decimal: 4.0 km.
        assertEquals("DIRECTION ~ 4.0 Km", ((TextView) map.findViewById(R.id.tvLocationDirection)).getText().toString());
        // The marker goes where the server places the school; Google Maps itself does not run here.
        assertEquals(28.4446, map.GoLatitude, 1e-9);
        assertEquals(77.0633, map.GoLongitude, 1e-9);

        map.findViewById(R.id.tvLocationDirection).performClick();
        Intent directions = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The destination starts with the school name, and the URI ends with the origin taken from
        // the device position. The first argument prints the actual URI when the check fails.
        assertTrue(directions.getDataString(), directions.getDataString().contains("destination=Banyan Court Academy,")
                && directions.getDataString().endsWith("&origin=28.4595,77.0266"));
    }
}
