/*
 * Checks the standings screen, whose three tabs (region, state, city) each hold a school graph and
 * a teacher graph in web views. Votes are posted straight to the server by the helpers here, as
 * the rate screen would. A second user's vote for a school elsewhere shows that the state and city
 * graphs filter by place. Robolectric's WebView records the URL it was given but renders nothing,
 * so the test fetches that URL again over HTTP and searches the HTML. Which graphs show and what
 * the vote buttons say depend on what the user has voted for.
 */
package com.PelmeLix.ZamitOne.Zisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.UserRegistrationLogin.SplashActivity;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.Zisa.Filter.ZisaFilter;
import com.PelmeLix.ZamitOne.Zisa.Fragments.CityGraphFragment;
import com.PelmeLix.ZamitOne.Zisa.Fragments.RegionGraphFragment;
import com.PelmeLix.ZamitOne.Zisa.Fragments.StateGraphFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/** One who voted while the vote is open sees how the schools and teachers stand in their zone, state and city. */
public class GraphResultActivityTest extends AppTest {

    /** A vote as the rate screen sends it: the criteria scores as "criteriaID,score" texts. */
    static void vote(String token, String endpoint, String idKey, String id, String... answers) throws IOException {
        // The JSON is built by hand: vote(t, "CreateInstituteVoting", "InstituteID", "1", "101,3",
        // "102,2") sends {"InstituteID":"1","CriteriaAns":["101,3","102,2"]}. Values go in
        // unescaped, so none may hold a quote or backslash.
        StringBuilder body = new StringBuilder("{\"" + idKey + "\":\"" + id + "\",\"CriteriaAns\":[");
        for (int i = 0; i < answers.length; i++) {
            // A comma goes before every answer but the first; with no answers the array is empty.
            body.append(i > 0 ? "," : "").append('"').append(answers[i]).append('"');
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server + "school/api/" + endpoint).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token);
        // Closing the stream completes the body before the response is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write((body + "]}").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request and waits for the answer; any status but 200
        // fails the test at once.
        assertEquals(200, c.getResponseCode());
    }

    /** Another user, logged in on the server only: their token. */
    static String otherUser(String email) throws IOException {
        // The value register returns serves as the username for the password grant, and the token
        // is read from the answer's token field.
        return call("LoginURL", "dummyToken", "grant_type", "password", "username",
                register(email, "9876500001", "secret1"), "password", "secret1").get("token").getAsString();
    }

    /** The page a graph view loaded, as the server serves it. */
    private static String page(WebView view) throws IOException {
        // Reads the whole page and decodes it as UTF-8.
        try (InputStream in = new URL(shadowOf(view).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Returns the first fragment of the given class in the manager's list; if none is there, an
     * AssertionError names the class.
     */
    private static Fragment tab(GraphResultActivity graphs, Class<? extends Fragment> kind) {
        for (Fragment f : graphs.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no tab " + kind.getSimpleName());
    }

    @Test
    public void voterSeesTheStandingsOfTheirZoneStateAndCity() throws Exception {
        zisaVote(true, "");
        // A verified start ends on the voting type screen; the token stored by that start is read
        // back for the direct votes.
        assertEquals(VotingTypeActivity.class.getName(), startVerified("graphs@example.com").getComponent().getClassName());
        String token = ZamitSharedPref.getInstance(RuntimeEnvironment.getApplication()).getToken();
        // The user votes for school 1 on two criteria, and a second user votes for school 4,
        // giving the graphs two schools the tabs can tell apart.
        vote(token, "CreateInstituteVoting", "InstituteID", "1", "101,3", "102,2");
        vote(otherUser("delhi@example.com"), "CreateInstituteVoting", "InstituteID", "4", "101,1");

        // Having voted, the next start opens the standings.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five seconds of main-looper time let the splash run its timed step before its next
        // screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = nextScreen(splash);
        // Having voted, the user is sent to the standings instead of the voting type screen.
        assertEquals(GraphResultActivity.class.getName(), next.getComponent().getClassName());
        GraphResultActivity graphs = open(GraphResultActivity.class, next);
        TabLayout tabs = graphs.findViewById(R.id.tabs);
        assertEquals("Region", tabs.getTabAt(0).getText().toString());
        // Region is the first tab and City the third, with State between.
        assertEquals("City", tabs.getTabAt(2).getText().toString());

        View region = tab(graphs, RegionGraphFragment.class).getView();
        WebView schools = region.findViewById(R.id.webViewSchool);
        // The label turns to "again" once the school vote is found, which marks the region tab as
        // loaded.
        waitFor(() -> ((TextView) region.findViewById(R.id.tvVoteSchool)).getText().toString().equals("Vote for School again"));
        // The graph URL carries the stored user id, ReportType=Region and type=School.
        assertEquals(server + "zisa/graph?userId=" + ZamitSharedPref.getInstance(graphs).getUserId() + "&ReportType=Region&type=School",
                shadowOf(schools).getLastLoadedUrl());
        String zone = page(schools);
        assertTrue(zone, zone.contains("<h3>Schools in North</h3>"));
        // The user's own school row carries the extra "mine" class.
        assertTrue(zone, zone.contains("<div class=\"row mine\"><div class=\"name\">Greenfield Public School</div>"));
        // School 4 lies in the same zone, so it shows in the region graph.
        assertTrue(zone, zone.contains("Neem Tree Girls School"));
        // No teacher voted for: no teacher graph, and the button offers a first vote.
        assertEquals(View.GONE, region.findViewById(R.id.webViewTeacher).getVisibility());
        assertEquals("Vote for Teacher", ((TextView) region.findViewById(R.id.tvVoteTeacher)).getText().toString());

        // The state and city graphs hold only the schools of Haryana and Gurugram.
        String state = page(tab(graphs, StateGraphFragment.class).getView().findViewById(R.id.webViewSchool));
        assertTrue(state, state.contains("<h3>Schools in Haryana</h3>") && state.contains("Greenfield Public School"));
        // School 4 is outside Haryana, so the state graph leaves it out.
        assertFalse(state, state.contains("Neem Tree Girls School"));
        String city = page(tab(graphs, CityGraphFragment.class).getView().findViewById(R.id.webViewSchool));
        assertTrue(city, city.contains("<h3>Schools in Gurugram</h3>"));

        // A second of idling lets the button's listener attach; the tap then opens the filter on
        // its Teachers tab.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        region.findViewById(R.id.tvVoteTeacher).performClick();
        Intent search = shadowOf(graphs).getNextStartedActivity();
        assertEquals(ZisaFilter.class.getName(), search.getComponent().getClassName());
        assertEquals("Teachers", search.getStringExtra("selectedTab"));
    }

    @Test
    public void noGraphBeforeAVote() throws Exception {
        zisaVote(true, "");
        logIn("novote@example.com", "secret1");
        // A user with no vote opens the standings directly, with an empty intent.
        GraphResultActivity graphs = open(GraphResultActivity.class, new Intent());
        View region = tab(graphs, RegionGraphFragment.class).getView();
        // The alert comes once the screen learns there is no vote; after it the school graph is
        // hidden and the button offers a first vote.
        waitFor(() -> alertText().equals("Vote for a school or a teacher to see how they stand."));
        assertEquals(View.GONE, region.findViewById(R.id.webViewSchool).getVisibility());
        assertEquals("Vote for School", ((TextView) region.findViewById(R.id.tvVoteSchool)).getText().toString());
    }

    @Test
    public void aTeacherVoteShowsTheTeacherGraphOnReturnAndKeepsTheSchoolVote() throws Exception {
        zisaVote(true, "");
        String token = logIn("teachergraph@example.com", "secret1");
        // Kept as a controller so the same activity can be paused and resumed later.
        ActivityController<GraphResultActivity> screen = Robolectric.buildActivity(GraphResultActivity.class, new Intent()).setup();
        GraphResultActivity graphs = screen.get();
        waitFor(() -> alertText().equals("Vote for a school or a teacher to see how they stand."));

        // The user votes for a teacher only, then comes back to the standings.
        vote(token, "CreateTeacherVoting", "TeacherID", "1", "201,3");
        // The vote is posted while the screen is up; only pause and resume make it load again,
        // after which every tab must show the teacher graph.
        screen.pause().resume();
        // All three tabs are checked, since each loads its own graph.
        for (Class<? extends Fragment> kind : List.of(RegionGraphFragment.class, StateGraphFragment.class, CityGraphFragment.class)) {
            View tab = tab(graphs, kind).getView();
            waitFor(() -> tab.findViewById(R.id.webViewTeacher).getVisibility() == View.VISIBLE);
            // With no school vote, the school graph stays hidden while its vote button is shown.
            assertEquals(View.GONE, tab.findViewById(R.id.webViewSchool).getVisibility());
            assertEquals(View.VISIBLE, tab.findViewById(R.id.tvVoteSchool).getVisibility());
        }
    }
}
