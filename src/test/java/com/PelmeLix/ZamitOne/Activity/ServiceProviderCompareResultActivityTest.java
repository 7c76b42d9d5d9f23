/*
 * Adds providers to the user's compare list through the server, then starts the compare result
 * screen with only a provider type and waits for its name columns to fill. The services test also
 * removes the first column and checks that the second provider moves into it.
 */
package com.PelmeLix.ZamitOne.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The older compare result screen, started with the provider type it reads. */
public class ServiceProviderCompareResultActivityTest extends AppTest {

    /** The screen started for a provider type ("2" products, "1" services). */
    private static ServiceProviderCompareResultActivity compare(String sPType) {
        // Only sPType is passed, so the screen loads the compare list for the logged-in user by
        // itself.
        return open(ServiceProviderCompareResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceProviderCompareResultActivity.class)
                        .putExtra("sPType", sPType));
    }

    @Test
    public void showsTheProductsInMyCompareList() throws Exception {
        String token = logIn("compare.products@example.com", "secret1");
        call("AddRemoveSPCompare", token, "ServiceProviderID", "101", "IsAdd", "true");
        ServiceProviderCompareResultActivity result = compare("2");
        TextView first = result.findViewById(R.id.tv_schoolName1);
        // Each name column begins with the provider name followed by a comma and further details.
        waitFor(() -> first.getText().toString().startsWith("Uniform Point,"));
        // An empty alert text means no error was shown while loading.
        assertEquals("", alertText());
    }

    @Test
    public void showsTheServicesInMyCompareListAndRemovesOne() throws Exception {
        String token = logIn("compare.services@example.com", "secret1");
        call("AddRemoveSPCompare", token, "ServiceProviderID", "1", "IsAdd", "true");
        call("AddRemoveSPCompare", token, "ServiceProviderID", "2", "IsAdd", "true");
        ServiceProviderCompareResultActivity result = compare("1");
        TextView first = result.findViewById(R.id.tv_schoolName1), second = result.findViewById(R.id.tv_schoolName2);
        waitFor(() -> first.getText().toString().startsWith("SafeRide School Transport,"));
        assertTrue(second.getText().toString().startsWith("MindBloom Counselling,"));
        // Removing column one moves the provider in column two into column one.
        result.findViewById(R.id.img_remove1).performClick();
        waitFor(() -> first.getText().toString().startsWith("MindBloom Counselling,"));
    }
}
