/*
 * Drives the intro screen from start to finish. A simulated GPS fix is installed before the screen
 * opens. The permission request the screen makes on start is read back and answered with grants.
 * The test then checks the stored coordinates and the "Got it" navigation. The order matters: the
 * position must exist before the grant result arrives, or there is nothing to save.
 */
package com.PelmeLix.ZamitOne.UserRegistrationLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The intro asks for permissions, keeps the position, and "Got it" opens the login/registration screen. */
public class InfoActivityTest extends AppTest {

    @Test
    public void gotItOpensLoginAfterAskingPermissions() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Simulated before the screen opens, so a last known fix already exists when the grant
        // callback reads the position.
        shadowOf(locations).simulateLocation(here);

        InfoActivity info = open(InfoActivity.class, new Intent());
        String[] asked = shadowOf(info).getLastRequestedPermission().requestedPermissions;
        List<String> askedList = Arrays.asList(asked);
        assertTrue(askedList.contains(Manifest.permission.CAMERA));
        assertTrue(askedList.contains(Manifest.permission.ACCESS_FINE_LOCATION));

        // The user allows them all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Holds one PERMISSION_GRANTED per requested name, so the result array lines up index for
        // index with asked.
        int[] granted = new int[asked.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Granting in the shadow does not call the screen back, so the test delivers the result
        // itself, with request code 0.
        info.onRequestPermissionsResult(0, asked, granted);
        ZamitSharedPref pref = ZamitSharedPref.getInstance(info);
        // The preferences keep the coordinates as strings, so 12.97 comes back as "12.97".
        assertEquals("12.97", pref.getUserLattitude());
        assertEquals("77.59", pref.getUserLongitude());

        info.findViewById(R.id.tv_gotIt).performClick();
        assertEquals(NewLoginRegistrationActivity.class.getName(), nextScreen(info).getComponent().getClassName());
        assertTrue(info.isFinishing());
    }
}
