/*
 * Tests the chat with the school of a submitted application. Before each test, Robolectric gets
 * the PNG mime type and the camera and storage permissions, and a new account submits Mira's
 * application. Its application id is kept in a field for opening the chat and reading messages
 * from the server. One test follows the dashboard's school row to its popup and checks that
 * contact is withheld for an unpaid application. The other sends a text and a picture through the
 * chat and the image preview screen, checks both on the server, and opens the chat media list from
 * the dashboard.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.ZcasTest;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.DashboardActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.capureimagesendmessage.CapureImageSendMessageActivity;
import com.PelmeLix.ZamitOne.Zcas.activity.chatmedia.ChatMediaActivity;
import com.PelmeLix.ZamitOne.Zcas.dialog.homeschoolpopups.HomeSchoolOptionPopup;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The school of a submitted application, the chat with it and the chat's media (on a screen tall enough for
 * every row).
 */
@Config(qualifiers = "h2400dp")
public class SchoolContactOptionsActivityTest extends ZcasTest {

    private String token;
    private String applicationId;

    @Before
    public void submittedToGreenfield() throws Exception {
        // Robolectric's MimeTypeMap has no mappings unless they are added, so without this the
        // picture's png extension would have no type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        // Granting these permissions up front lets the camera and gallery paths run without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        token = logIn("chat" + System.nanoTime() + "@example.com", "secret1");
        // The first submitted group for the child holds the application whose id the chat needs.
        String childId = applied(token, "Mira", "1");
        JsonArray groups = zcas("GetZcasSubmittedApp", token, body("ZCASChildID", childId)).getAsJsonArray("schoolList");
        applicationId = groups.get(0).getAsJsonObject().get("zcasApplicationID").getAsString();
    }

    /** The dashboard's submitted application, opened to its school row. */
    private static RecyclerView schoolRows(DashboardActivity dashboard) {
        RecyclerView list = dashboard.findViewById(R.id.rvCategory);
        waitFor(() -> list.getChildCount() == 1);
        // The school rows sit nested in the first dashboard row and appear only after its detail
        // view is tapped open.
        tap(list.getChildAt(0).findViewById(R.id.llViewDetail));
        RecyclerView schools = list.getChildAt(0).findViewById(R.id.rvViewMoreSchools);
        waitFor(() -> schools.getChildCount() == 1);
        return schools;
    }

    /** The chat as the app opens it for an application, once the school shows. */
    private SchoolContactOptionsActivity openChat() {
        SchoolContactOptionsActivity chat = open(SchoolContactOptionsActivity.class,
                new Intent().putExtra(Constants.ZCASAPPLICATIONID, applicationId));
        TextView school = chat.findViewById(R.id.tvSchoolName);
        // The school name showing is taken as the sign that the chat has loaded its application.
        waitFor(() -> school.getText().toString().equals("Greenfield Public School"));
        return chat;
    }

    /**
     * Reads the application's chat messages from the server; the indexes used below assume the
     * first message sent comes first.
     */
    private JsonArray messages() throws Exception {
        return zcas("/ZamitSchool.API/api/v1/ZcasChat/GetSubmitAppChatData", token, body("ZCASApplicationID", applicationId))
                .getAsJsonArray("chatData");
    }

    @Test
    public void contactingTheSchoolWaitsForThePayment() throws Exception {
        DashboardActivity dashboard = open(DashboardActivity.class, new Intent());
        RecyclerView schools = schoolRows(dashboard);
        tap(schools.getChildAt(0).findViewById(R.id.tvApply));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof HomeSchoolOptionPopup);
        assertTrue(shownTexts(popup.getWindow().getDecorView()).contains("Greenfield Public School"));

        // The application is not paid (and the school asked for no document): no chat opens.
        tap(popup.findViewById(R.id.btn_contact_school));
        // Idling for a second runs any delayed task the tap posted, so a late screen start would
        // still be recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void messageAndPictureAreSentAndTheMediaListed() throws Exception {
        SchoolContactOptionsActivity chat = openChat();
        EditText message = chat.findViewById(R.id.etMessage);
        message.setText("When is the interaction?");
        // The ivAddMessageFile tap sends the typed text; the message must show in the conversation
        // and be stored as the first server message.
        tap(chat.findViewById(R.id.ivAddMessageFile));
        RecyclerView conversation = chat.findViewById(R.id.rvCotactUserChat);
        waitFor(() -> shownTexts(conversation).contains("When is the interaction?"));
        assertEquals("When is the interaction?", messages().get(0).getAsJsonObject().get("message").getAsString());

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report.png");
        // PNG holds the image bytes, written to a cache file that the gallery result will point
        // at.
        Files.write(picture.toPath(), PNG);
        tap(chat.findViewById(R.id.ivAttachFile));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.llDialogGallery));
        // The gallery option starts a chooser; its result is handed back by hand with the file's
        // Uri, after which the chat starts the preview screen.
        Intent chooser = nextScreen(chat);
        shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent preview = nextScreen(chat);
        assertEquals(CapureImageSendMessageActivity.class.getName(), preview.getComponent().getClassName());
        CapureImageSendMessageActivity send = open(CapureImageSendMessageActivity.class, preview);
        ((EditText) send.findViewById(R.id.etMessage)).setText("The report card");
        send.findViewById(R.id.ivAddMessageFile).performClick();
        assertTrue(send.isFinishing());
        // The preview finishes with a result, which is handed back to the chat so it can send the
        // picture with its caption.
        shadowOf(chat).receiveResult(preview, shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
        // The server is polled until a second message exists. The lambda cannot throw checked
        // exceptions, so any failure is rethrown as AssertionError.
        waitFor(() -> {
            try {
                return messages().size() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JsonObject sent = messages().get(1).getAsJsonObject();
        assertEquals("The report card", sent.get("message").getAsString());
        // The stored file path keeps the png extension.
        assertTrue(sent.get("fileFullPath").getAsString().endsWith(".png"));

        DashboardActivity dashboard = open(DashboardActivity.class, new Intent());
        RecyclerView schools = schoolRows(dashboard);
        tap(schools.getChildAt(0).findViewById(R.id.ivMore));
        // ivMore opens the row's menu, and tvRemove in it starts the chat media screen.
        tap(schools.getChildAt(0).findViewById(R.id.tvRemove));
        Intent media = nextScreen(dashboard);
        assertEquals(ChatMediaActivity.class.getName(), media.getComponent().getClassName());
        ChatMediaActivity gallery = open(ChatMediaActivity.class, media);
        RecyclerView files = gallery.findViewById(R.id.rvChatMedia);
        // The picture is the only media sent, so the list holds one item.
        waitFor(() -> files.getAdapter() != null && files.getAdapter().getItemCount() == 1);
    }
}
