/*
 * Checks the Shop tab of the main page: its product and service lists fill from the server,
 * nearest first, and a product's sheet sets bookmark and compare flags the server then reports.
 * Each test logs in, sets a position and opens the main page with the SelectedNavTab extra of 5,
 * which the main page reads to open the Shop tab. It then finds the product or service page among
 * the child fragments of the fragment tagged Store. The nearest helper reads the first product
 * provider straight from the server for the same coordinates, so the UI action can be checked
 * against stored data. The last test lays the window out to trigger the second page load and
 * checks that an empty second page does not show the no-vendor layout.
 */
package com.PelmeLix.ZamitOne.Fragment.ShopTabFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StoreParentFragmentTest extends AppTest {

    @Test
    public void shopTabListsNearbyProductsAndServices() throws Exception {
        logIn("shop@example.com", "secret1");
        here(28.45, 77.05);
        MainPageActivity main = open(MainPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class).putExtra("SelectedNavTab", 5));
        pass(100);
        // The product and service pages live in this child manager, which the list helper searches
        // by fragment class.
        androidx.fragment.app.FragmentManager pages = main.getSupportFragmentManager().findFragmentByTag("Store")
                .getChildFragmentManager();
        RecyclerView products = list(pages, ProductsFragment.class);
        waitFor(() -> products.getAdapter().getItemCount() > 0);
        // Nearest first.
        assertTrue(rows(products).toString(), rows(products).get(0).startsWith("Smart Bags Co."));
        RecyclerView services = list(pages, ServiceProviderFragment.class);
        waitFor(() -> services.getAdapter().getItemCount() > 0);
        assertTrue(rows(services).toString(), rows(services).toString().contains("SafeRide School Transport"));
    }

    @Test
    public void productSheetBookmarksAndComparesOnTheServer() throws Exception {
        String token = logIn("shopmark@example.com", "secret1");
        here(28.45, 77.05);
        MainPageActivity main = open(MainPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class).putExtra("SelectedNavTab", 5));
        pass(100);
        RecyclerView products = list(main.getSupportFragmentManager().findFragmentByTag("Store")
                .getChildFragmentManager(), ProductsFragment.class);
        // The add button of the first row opens a sheet of choices; pick then chooses one of them
        // by its text.
        row(products, 0).findViewById(R.id.linear_add).performClick();
        pick("Add to Bookmark");
        // The sheet's choice is sent to the server asynchronously, so the flag is polled until the
        // server reports it set.
        waitFor(() -> nearest(token).get("isBookmarked").getAsBoolean());
        row(products, 0).findViewById(R.id.linear_add).performClick();
        pick("Add to Compare");
        waitFor(() -> nearest(token).get("isAddToCompare").getAsBoolean());
    }

    @Test
    public void servicesThatFitOnOnePageShowNoEmptyResult() throws Exception {
        logIn("shopall@example.com", "secret1");
        here(28.45, 77.05);
        MainPageActivity main = open(MainPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class).putExtra("SelectedNavTab", 5));
        pass(100);
        RecyclerView services = list(main.getSupportFragmentManager().findFragmentByTag("Store")
                .getChildFragmentManager(), ServiceProviderFragment.class);
        waitFor(() -> services.getAdapter().getItemCount() > 0);
        // Laid out, the list is shorter than the screen, so the next page is asked for at once and
        // comes back empty.
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Polls until two wall-clock seconds pass, giving the empty next-page reply time to arrive
        // and be handled before the checks.
        long until = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > until);
        // The list's grandparent is the page view that also holds the no-vendor layout.
        View page = (View) services.getParent().getParent();
        assertTrue(services.getAdapter().getItemCount() > 0);
        // The empty second page must leave the first page's rows showing and keep the no-vendor
        // layout hidden.
        assertEquals(View.GONE, page.findViewById(R.id.noVendorFoundLayout).getVisibility());
    }

    /** The nearest product provider as the server lists it for this user. */
    private static com.google.gson.JsonObject nearest(String token) {
        // Asks for page 1 of providers of type SpProduct at the same point the tests set, so item
        // 0 is the product shown first in the list.
        try {
            return call("GetNearByServiceProvider", token, "Latitude", "28.45", "Longitude", "77.05", "PageNo", "1",
                    "TypeName", "SpProduct").getAsJsonArray("data").get(0).getAsJsonObject();
        } catch (java.io.IOException e) {
            // IOException is wrapped so callers, such as the waitFor conditions, need not declare
            // a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the list of the first page of the given class; throws an AssertionError naming the
     * class when the shop has no such page.
     */
    private static RecyclerView list(androidx.fragment.app.FragmentManager pages, Class<?> page) {
        for (androidx.fragment.app.Fragment f : pages.getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }
}
