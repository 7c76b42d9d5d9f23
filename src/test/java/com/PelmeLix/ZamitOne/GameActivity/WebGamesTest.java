/*
 * Plays the backend-served web games without running their scripts. For each game, the play helper
 * finds the game's list entry, creates an attempt and opens the screen with the URL and short name
 * from that entry. Each test first fetches the page to confirm that its script calls a given
 * JavaScript interface method. It then takes that interface object from the web view's shadow and
 * calls the method directly, as a button on the page would. The tests check the next intent, the
 * result screen and what the backend stored, including that riddle marks above 15 are refused.
 */
package com.PelmeLix.ZamitOne.GameActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.GameActivity.DropinzWebViewGame.DropinzResultActivity;
import com.PelmeLix.ZamitOne.GameActivity.DropinzWebViewGame.WebViewGameActivity;
import com.PelmeLix.ZamitOne.GameActivity.RiddleGame.MultipleWebViewGameActivity;
import com.PelmeLix.ZamitOne.GameActivity.RiddleGame.RiddleWebViewGameActivity;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.RiddleJavaScriptInterface;
import com.PelmeLix.ZamitOne.Util.WebAppInterface;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The web games: the page the backend serves runs its script in a browser, which Robolectric has
 * not; so the tests call the JavaScript interface the screen adds, as the page's buttons do.
 */
public class WebGamesTest extends AppTest {

    /**
     * Each test assigns this by logging in before it calls play, which uses it for both backend
     * calls.
     */
    private String token;

    /** Starts a play of the game as the game list does, and opens its screen with the list's extras. */
    private <T extends Activity> T play(Class<T> screen, String id) throws Exception {
        JsonObject game = null;
        // Scans the category 3 list; the last entry with a matching activityID wins, and if there
        // is none, game stays null and the extras below throw NullPointerException.
        for (JsonElement e : call("GetAllActivitiesbyCateory", token, "ActivityType", "3").getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("activityID").getAsString().equals(id)) {
                game = e.getAsJsonObject();
            }
        }
        String attempt = call("CreateUserActivity", token, "ActivityID", id, "ATypeID", "3").get("userActivityID").getAsString();
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("ActivityID", id).putExtra("AtypeID", "3").putExtra("userActivityID", attempt)
                .putExtra("ActivityUrl", game.get("navigationUrl").getAsString())
                .putExtra("ActivityShortName", game.get("activityShortName").getAsString()));
    }

    /** The game's page, as the backend serves it to the screen's web view. */
    private static String page(Activity screen) throws Exception {
        // Fetches the same ActivityUrl the screen was given, reads it whole and decodes it as
        // UTF-8, so a test can check that the page calls the interface it invokes directly.
        String url = screen.getIntent().getStringExtra("ActivityUrl");
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void droppinzScoreReachesTheResultScreen() throws Exception {
        token = logIn("droppinz@example.com", "secret1");
        WebViewGameActivity game = play(WebViewGameActivity.class, "5");
        assertTrue(page(game).contains("Android.goBack("));
        // The web view's Robolectric shadow returns the object registered under the name Android,
        // the name the page script calls.
        WebAppInterface page = (WebAppInterface) shadowOf((WebView) game.findViewById(R.id.gameView)).getJavascriptInterface("Android");
        page.goBack("42");
        Intent result = nextScreen(game);
        assertEquals(DropinzResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("42", result.getStringExtra("Score"));
        // The same score reaches the backend as the last score of activity 5.
        assertEquals(42, call("ActivityStatistics", token, "ActivityID", "5").getAsJsonObject("data")
                .getAsJsonObject("lastScore").get("score").getAsInt());
    }

    @Test
    public void riddleMarksAreSavedWithinTheRiddlesThereAre() throws Exception {
        token = logIn("riddler@example.com", "secret1");
        RiddleWebViewGameActivity game = play(RiddleWebViewGameActivity.class, "6");
        assertTrue(page(game).contains("JsInterface.saveResult("));
        RiddleJavaScriptInterface page = (RiddleJavaScriptInterface) shadowOf((WebView) game.findViewById(R.id.gameView))
                .getJavascriptInterface("JsInterface");
        // 15 riddles can be solved; more marks are refused and the player stays on the game.
        page.saveResult("16");
        // The refusal message shows up later, so it is awaited before the text is compared.
        waitFor(() -> alert() != null);
        assertEquals("Marks must be between 0 and 15.", alert());
        // The refused 16 started no screen.
        assertNull(shadowOf(game).getNextStartedActivity());
        // Seven lies within 0 to 15, so it is saved and the result screen opens.
        page.saveResult("7");
        Intent result = nextScreen(game);
        assertEquals(DropinzResultActivity.class.getName(), result.getComponent().getClassName());
        JsonObject board = call("getRiddleLeaderBoardData", token, "ActivityID", "6").getAsJsonObject("data");
        assertEquals(7, board.get("myScore").getAsInt());
    }

    @Test
    public void riddleResultShowsTheMarksSaved() throws Exception {
        token = logIn("riddle.result@example.com", "secret1");
        RiddleWebViewGameActivity game = play(RiddleWebViewGameActivity.class, "6");
        ((RiddleJavaScriptInterface) shadowOf((WebView) game.findViewById(R.id.gameView))
                .getJavascriptInterface("JsInterface")).saveResult("11");
        // The intent the game started is opened as a real DropinzResultActivity, so its tvResult
        // view can be read.
        DropinzResultActivity result = open(DropinzResultActivity.class, nextScreen(game));
        assertEquals("11", text(result, R.id.tvResult));
    }

    @Test
    public void runeRunnerResultShowsTheMarksSaved() throws Exception {
        token = logIn("rune.result@example.com", "secret1");
        // MultipleWebViewGameActivity is opened with the same activity id 6 and uses the same
        // JsInterface name; only the Score extra on the next intent is checked.
        MultipleWebViewGameActivity game = play(MultipleWebViewGameActivity.class, "6");
        ((RiddleJavaScriptInterface) shadowOf((WebView) game.findViewById(R.id.gameView))
                .getJavascriptInterface("JsInterface")).saveResult("9");
        assertEquals("9", nextScreen(game).getStringExtra("Score"));
    }
}
