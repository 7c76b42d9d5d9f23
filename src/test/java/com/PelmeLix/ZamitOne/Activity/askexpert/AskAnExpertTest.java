/*
 * Tests the ask-an-expert flows from both sides. The user asks questions through the screens or
 * directly with call, and expertAnswers plays the expert by posting to ExpertDeskReply without a
 * user token. The user's thread list, detail screen and backend lists are then checked.
 * Attachments are simulated: the test writes files to external storage, takes the intent a screen
 * started with nextScreen, and returns a result for it with receiveResult. The rules exercised are
 * one free question per user, three responses on a free thread, a paid package for the second
 * question, and audio or video that cannot be read not being attached.
 */
package com.PelmeLix.ZamitOne.Activity.askexpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Profile.PreviewImageActivity;
import com.PelmeLix.ZamitOne.AppTest;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Services.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;

/** Ask an expert: threads, a new question, replies, and an expert package, whose payment is refused. */
public class AskAnExpertTest extends AppTest {

    /** A 1x1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    /**
     * A bare explicit intent for a screen, used when a test opens it directly instead of through
     * another screen.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static JsonObject thread(String token) throws Exception {
        // Takes the first thread in the user's list. The tests treat it as the newest one: after
        // two questions, it is the second one that comes back.
        return call("GetUserThreadbyID", token).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** An expert answers the question from the experts' desk, as the expert with this id and key. */
    private static JsonObject expertAnswers(String questionId, String text, boolean withImage) throws Exception {
        // With an image, the answer carries one file, "reading-plan.png", holding the PNG bytes;
        // without one, it sends an empty file list.
        return expertAnswers(questionId, text, withImage ? "reading-plan.png" : null, PNG);
    }

    /**
     * Builds the desk reply body: the expert's id and desk key, the question it answers, the reply
     * text and a FileList. It is sent with an empty user token.
     */
    private static JsonObject expertAnswers(String questionId, String text, String fileName, String base64) throws Exception {
        JsonObject answer = new JsonObject();
        answer.addProperty("ExpertID", "1");
        answer.addProperty("DeskKey", "meera-desk-7741");
        answer.addProperty("ExpertQID", questionId);
        answer.addProperty("ReplyText", text);
        JsonArray files = new JsonArray();
        // A null file name still sends the FileList key, only as an empty array.
        if (fileName != null) {
            JsonObject file = new JsonObject();
            file.addProperty("FileName", fileName);
            file.addProperty("Base64File", base64);
            files.add(file);
        }
        answer.add("FileList", files);
        return call("ExpertDeskReply", "", answer);
    }

    private static String ask(String token, String question) throws Exception {
        // Creates a type "1" thread in Parenting and returns its id, read back through thread as
        // the newest thread.
        call("CreateAskExpert", token, "CategoryTitle", "Parenting", "ThreadTitle", question, "ThreadType", "1");
        return thread(token).get("expertQID").getAsString();
    }

    /** Opens the category list (once the categories have loaded) and picks one. */
    private static void pickCategory(AskExpertNewQuestionActivity ask, String category) {
        // The categories load asynchronously, so each round taps the dropdown again and idles 60
        // ms until a popup window has appeared.
        waitFor(() -> {
            ask.findViewById(R.id.buttonShowDropDownDate).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        RecyclerView categories = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_listView);
        // The popup can open before the wanted category is bound, so the test waits until withText
        // finds a row with that text.
        waitFor(() -> withText(categories, category) != null);
        withText(categories, category).performClick();
    }

    /** Opens the attachment sheet, with the camera permission granted. */
    private static void openAttachments(AskExpertNewQuestionActivity ask) {
        // Granting both permissions first lets the attachment tap open the sheet directly; the
        // visibility check below depends on that.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ask.findViewById(R.id.linear_attachment).performClick();
        assertEquals(View.VISIBLE, ask.findViewById(R.id.relative_attachment).getVisibility());
    }

    @Test
    public void askANewQuestionWithAPdfInACategory() throws Exception {
        String token = logIn("asker@example.com", "secret1");
        AskAnExpertActivity threads = open(AskAnExpertActivity.class, intent(AskAnExpertActivity.class));
        TextView none = threads.findViewById(R.id.tv_nodata);
        // The empty-state text is filled in once the thread list has loaded, so its prefix shows
        // the screen is ready.
        waitFor(() -> none.getText().toString().startsWith("You have not asked our experts anything yet."));
        threads.findViewById(R.id.newQuestion).performClick();
        Intent next = nextScreen(threads);
        // The new-question screen receives the empty-state message as an extra, including the
        // count of free questions left.
        assertEquals("You have not asked our experts anything yet. You have 1 free question left.", next.getStringExtra("message"));

        AskExpertNewQuestionActivity ask = open(AskExpertNewQuestionActivity.class, next);
        TextView submit = ask.findViewById(R.id.tv_submit);
        ((EditText) ask.findViewById(R.id.edit_query)).setText("My son (8) reads slowly. How can we help him at home?");
        // Text alone does not enable submit; picking a category does, as the next two checks show.
        assertFalse(submit.isEnabled());
        pickCategory(ask, "Learning difficulties");
        assertTrue(submit.isEnabled());

        openAttachments(ask);
        ask.findViewById(R.id.linear_pdf_view).performClick();
        // The PDF tap starts a picker; the test creates the file on disk and returns its Uri as
        // that picker's result.
        Intent chooser = nextScreen(ask);
        File pdf = new File(Environment.getExternalStorageDirectory(), "Download/reading-report.pdf");
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), "%PDF-1.4 reading report".getBytes());
        shadowOf(ask).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        // Reading the picked file succeeds, so the attachment count becomes one.
        assertEquals("1 File attached", ((TextView) ask.findViewById(R.id.tv_attachText)).getText().toString());

        submit.performClick();
        // The screen closes itself after a successful submit, so waiting for it to finish means
        // the request has completed.
        waitFor(ask::isFinishing);
        assertEquals("Your question has been sent to our experts.", ShadowToast.getTextOfLatestToast());
        JsonObject asked = thread(token);
        assertEquals("Learning difficulties", asked.get("categoryTitle").getAsString());
        // The first question of a new user is marked as free on the server.
        assertTrue(asked.get("isAskFree").getAsBoolean());
        JsonObject question = call("GetExpertReplyList", token, "ExpertQID", asked.get("expertQID").getAsString())
                .getAsJsonObject("data").getAsJsonArray("replyModel").get(0).getAsJsonObject();
        assertEquals("My son (8) reads slowly. How can we help him at home?", question.get("replyText").getAsString());
        // The question is the first entry of the reply list, and its media keeps the .pdf ending
        // of the picked file.
        assertTrue(question.getAsJsonArray("expertMediaDbModel").get(0).getAsJsonObject().get("filePath").getAsString().endsWith(".pdf"));
    }

    @Test
    public void aPhotoFromTheCameraGoesWithTheQuestion() throws Exception {
        String token = logIn("photo@example.com", "secret1");
        AskExpertNewQuestionActivity ask = open(AskExpertNewQuestionActivity.class, intent(AskExpertNewQuestionActivity.class));
        ((EditText) ask.findViewById(R.id.edit_query)).setText("Is this school timetable too full?");
        pickCategory(ask, "Admissions");
        openAttachments(ask);
        ask.findViewById(R.id.linear_camera_view).performClick();
        Intent camera = nextScreen(ask);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries no data, so the screen reads the picture from temp.jpg in
        // external storage, which the test writes with the PNG bytes before returning the result.
        Files.write(new File(Environment.getExternalStorageDirectory(), "temp.jpg").toPath(), Base64.getDecoder().decode(PNG));
        shadowOf(ask).receiveResult(camera, Activity.RESULT_OK, new Intent());
        assertEquals("1 File attached", ((TextView) ask.findViewById(R.id.tv_attachText)).getText().toString());
        ask.findViewById(R.id.tv_submit).performClick();
        waitFor(ask::isFinishing);
        String id = thread(token).get("expertQID").getAsString();
        JsonObject question = call("GetExpertReplyList", token, "ExpertQID", id)
                .getAsJsonObject("data").getAsJsonArray("replyModel").get(0).getAsJsonObject();
        // The stored attachment ends in .png, even though the captured file was named temp.jpg.
        assertTrue(question.getAsJsonArray("expertMediaDbModel").get(0).getAsJsonObject().get("filePath").getAsString().endsWith(".png"));
    }

    @Test
    public void anExpertsAnswerArrivesAndTheUserReplies() throws Exception {
        String token = logIn("parent@example.com", "secret1");
        String id = ask(token, "How much reading a day is enough for a 6-year-old?");
        AskAnExpertActivity threads = open(AskAnExpertActivity.class, intent(AskAnExpertActivity.class));
        RecyclerView list = threads.findViewById(R.id.recycler_view);
        View row = row(list, 0);
        // Before any answer, the row's marker is invisible.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.textImage).getVisibility());

        // The expert's answer is posted before the push, so that the list the push causes to
        // refresh already contains it.
        assertTrue(expertAnswers(id, "Ten to fifteen minutes, every day, is a good start.", true).get("success").getAsBoolean());
        Bundle push = new Bundle();
        push.putString("type", "AskExpert");
        push.putString("id", "0");
        push.putString("message", "Dr. Meera Iyer answered your question.");
        // Delivers an "AskExpert" push straight to the messaging service, as if it came from the
        // messaging platform.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));
        // Rows may be rebound when the list refreshes, so the row is fetched again in every check.
        waitFor(() -> row(list, 0).findViewById(R.id.textImage).getVisibility() == View.VISIBLE);

        row(list, 0).performClick();
        Intent next = nextScreen(threads);
        assertEquals(id, next.getStringExtra("ExpertQID"));
        AskExpertDetailActivity detail = open(AskExpertDetailActivity.class, next);
        RecyclerView messages = detail.findViewById(R.id.recycler_feedbacklist);
        // Row 0 is the user's question and row 1 is the expert's answer.
        View answer = row(messages, 1);
        assertEquals("Ten to fifteen minutes, every day, is a good start.", ((TextView) answer.findViewById(R.id.textViewMessage)).getText().toString());
        // A free thread starts with three responses, and the user's reply below uses one, leaving
        // two.
        assertEquals("3 Responses Available", ((TextView) detail.findViewById(R.id.tv_remain_response1)).getText().toString());
        answer.findViewById(R.id.ivImageView).performClick();
        Intent preview = nextScreen(detail);
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());
        // Tapping the answer's image previews the server copy of the attached file.
        assertTrue(preview.getStringExtra("ImageUrl").endsWith("/reading-plan.png"));

        ((EditText) detail.findViewById(R.id.postEditText)).setText("Thank you! Should he read aloud?");
        detail.findViewById(R.id.image_btn_post).performClick();
        // Three items are the question, the answer and the new reply.
        waitFor(() -> messages.getAdapter().getItemCount() == 3);
        assertEquals("Thank you! Should he read aloud?", ((TextView) row(messages, 2).findViewById(R.id.textViewMessage)).getText().toString());
        assertEquals("2 Responses Available", ((TextView) detail.findViewById(R.id.tv_remain_response1)).getText().toString());
    }

    @Test
    public void aReplyTriedOfflineCanBeSentOnceBackOnline() throws Exception {
        String token = logIn("offline@example.com", "secret1");
        String id = ask(token, "Which books suit a 7-year-old?");
        expertAnswers(id, "Picture books with short chapters.", false);
        AskExpertDetailActivity detail = open(AskExpertDetailActivity.class, intent(AskExpertDetailActivity.class).putExtra("ExpertQID", id));
        RecyclerView messages = detail.findViewById(R.id.recycler_feedbacklist);
        row(messages, 1);
        ((EditText) detail.findViewById(R.id.postEditText)).setText("Any titles you would suggest?");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the device look offline to the screen.
        shadowOf(cm).setActiveNetworkInfo(null);
        View post = detail.findViewById(R.id.image_btn_post);
        post.performClick();
        // A post tried offline leaves the button enabled and clickable, so the same text can be
        // sent again.
        assertTrue(post.isEnabled() && post.isClickable());

        shadowOf(cm).setActiveNetworkInfo(online);
        post.performClick();
        waitFor(() -> messages.getAdapter().getItemCount() == 3);
        assertEquals("Any titles you would suggest?", ((TextView) row(messages, 2).findViewById(R.id.textViewMessage)).getText().toString());
    }

    @Test
    public void aVideoAnswerIsDownloadedThenPlayed() throws Exception {
        String token = logIn("watcher@example.com", "secret1");
        String id = ask(token, "How do I explain fractions?");
        // The video is 4096 zero bytes, Base64-encoded, so the finished download can be recognized
        // by its length.
        expertAnswers(id, "This short lesson shows how.", "fractions.mp4", Base64.getEncoder().encodeToString(new byte[4096]));
        AskExpertDetailActivity detail = open(AskExpertDetailActivity.class, intent(AskExpertDetailActivity.class).putExtra("ExpertQID", id));
        RecyclerView messages = detail.findViewById(R.id.recycler_feedbacklist);
        // The first tap only downloads, into Zamit/Video on external storage; the wait ends once
        // all 4096 bytes are on disk.
        row(messages, 1).findViewById(R.id.imageView_video_download).performClick();
        File video = new File(Environment.getExternalStorageDirectory(), "Zamit/Video/fractions.mp4");
        waitFor(() -> video.length() == 4096);
        // Once the file is present, a later tap plays it instead, so the test taps until some
        // screen has been started.
        waitFor(() -> {
            row(messages, 1).findViewById(R.id.imageView_video_download).performClick();
            return shadowOf(detail).peekNextStartedActivity() != null;
        });
        Intent play = nextScreen(detail);
        assertEquals(CustomVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), play.getStringExtra("videoUrl"));
        CustomVideoPlayerActivity player = open(CustomVideoPlayerActivity.class, play);
        android.widget.VideoView screen = player.findViewById(R.id.video_view);
        // The player screen plays the downloaded local file, not a remote URL.
        assertEquals(video.getAbsolutePath(), shadowOf(screen).getVideoPath());
        assertTrue(screen.isPlaying());
    }

    @Test
    public void aQuestionNeedsItsTextAndAFreeThreadClosesAfterThreeResponses() throws Exception {
        String token = logIn("rules@example.com", "secret1");
        // A question made only of a space is rejected by the server with this message.
        JsonObject empty = call("CreateAskExpert", token, "CategoryTitle", "Parenting", "ThreadTitle", " ", "ThreadType", "1");
        assertEquals("Please type your question.", empty.get("message").getAsString());
        AskExpertNewQuestionActivity ask = open(AskExpertNewQuestionActivity.class, intent(AskExpertNewQuestionActivity.class));
        ((EditText) ask.findViewById(R.id.edit_query)).setText("   ");
        ((TextView) ask.findViewById(R.id.buttonShowDropDownDate)).setText("Parenting");
        assertFalse(ask.findViewById(R.id.tv_submit).isEnabled());

        String id = ask(token, "Is homework in class 1 useful?");
        expertAnswers(id, "A little, if it is short and fun.", false);
        // Counting the expert's answer, these three replies reach the free thread's limit, and
        // each one succeeds.
        for (String reply : new String[]{"How short?", "And on weekends?", "Thanks!"}) {
            assertTrue(call("CreateExpertReply", token, "ExpertQID", id, "ReplyText", reply).get("success").getAsBoolean());
        }
        // A fourth reply is refused once the thread has no responses left.
        assertFalse(call("CreateExpertReply", token, "ExpertQID", id, "ReplyText", "One more?").get("success").getAsBoolean());
        AskExpertDetailActivity detail = open(AskExpertDetailActivity.class, intent(AskExpertDetailActivity.class).putExtra("ExpertQID", id));
        TextView remaining = detail.findViewById(R.id.tv_remain_response1);
        // The screen uses the singular "Response" for zero.
        waitFor(() -> "0 Response Available".contentEquals(remaining.getText()));
        assertEquals(View.GONE, detail.findViewById(R.id.linear_footer).getVisibility());
        // With no responses left, the footer is hidden and the reply box is disabled.
        assertFalse(detail.findViewById(R.id.postEditText).isEnabled());
    }

    @Test
    public void aSecondQuestionNeedsAPackageWhosePaymentIsRefused() throws Exception {
        String token = logIn("payer@example.com", "secret1");
        ask(token, "First question, free.");
        // The second question goes straight through call, after the free one has been used.
        call("CreateAskExpert", token, "CategoryTitle", "Admissions", "ThreadTitle", "When do admissions open?", "ThreadType", "1");
        JsonObject second = thread(token);
        String id = second.get("expertQID").getAsString();
        assertTrue(second.get("isPaymentRequired").getAsBoolean());
        // The expert cannot answer a thread that still needs payment.
        assertFalse(expertAnswers(id, "In December.", false).get("success").getAsBoolean());

        AskExpertDetailActivity detail = open(AskExpertDetailActivity.class, intent(AskExpertDetailActivity.class).putExtra("ExpertQID", id));
        RecyclerView packs = detail.findViewById(R.id.recycler_pack_data);
        View pack = row(packs, 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_ask_more).getVisibility());
        // The first pack offers three more responses for 299 rupees.
        assertEquals("3 more responses", ((TextView) pack.findViewById(R.id.tv_num_question)).getText().toString());
        assertEquals("\u20b9 299", ((TextView) pack.findViewById(R.id.tv_pack_price)).getText().toString());
        pack.findViewById(R.id.tv_PackBuyNow).performClick();
        Intent next = nextScreen(detail);
        assertEquals(ExpertPackageBuyActivity.class.getName(), next.getComponent().getClassName());

        ExpertPackageBuyActivity buy = open(ExpertPackageBuyActivity.class, next);
        // These figures fit a 10% discount and 18% tax on the discounted price: 299 − 29.90 =
        // 269.10, then 269.10 × 0.18 = 48.438, which rounds to 48.44, and 269.10 + 48.44 = 317.54.
        assertEquals("\u20b9 29.90", ((TextView) buy.findViewById(R.id.textViewDiscountAmount)).getText().toString());
        assertEquals("\u20b9 48.44", ((TextView) buy.findViewById(R.id.textViewTaxAmount)).getText().toString());
        assertEquals("\u20b9 317.54", ((TextView) buy.findViewById(R.id.textViewTotalAmount)).getText().toString());
        buy.findViewById(R.id.pay_now).performClick();
        // The refusal comes back asynchronously and is shown in a dialog, so the test waits for a
        // dialog that is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("The payment could not be made. You have not been charged.",
                ((TextView) refused.findViewById(R.id.text_message)).getText().toString());

        JsonObject after = call("GetExpertReplyList", token, "ExpertQID", id);
        // After the refused payment, the thread still has no pack and stays closed to replies.
        assertFalse(after.get("isPackAvail").getAsBoolean());
        assertFalse(call("CreateExpertReply", token, "ExpertQID", id, "ReplyText", "Hello?").get("success").getAsBoolean());
    }

    @Test
    public void anAudioOrVideoThatCannotBeReadIsNotAttached() throws Exception {
        logIn("unreadable@example.com", "secret1");
        AskExpertNewQuestionActivity ask = open(AskExpertNewQuestionActivity.class, intent(AskExpertNewQuestionActivity.class));
        TextView attached = ask.findViewById(R.id.tv_attachText);
        // The attachment text before any pick is kept, so each failed pick can be checked to leave
        // it unchanged.
        String none = attached.getText().toString();
        // Each picked file is gone from the disk by the time the screen reads it.
        for (String[] pick : new String[][]{{"audio", "Music/lecture.mp3"}, {"video", "Movies/lesson.mp4"}}) {
            // The sheet is opened again before each pick, and the visibility check inside
            // openAttachments asserts that it shows.
            openAttachments(ask);
            pickedGone(ask, pick, attached, none);
        }
        // Another file can still be picked.
        openAttachments(ask);
    }

    @Test
    public void anAudioOrVideoThatCannotBeReadIsNotAttachedToAReply() throws Exception {
        String token = logIn("unreadablereply@example.com", "secret1");
        String id = ask(token, "Can he listen to stories instead?");
        AskExpertDetailActivity detail = open(AskExpertDetailActivity.class, intent(AskExpertDetailActivity.class).putExtra("ExpertQID", id));
        // Waiting for the question row means the detail screen has loaded before the attachment
        // sheet is opened.
        row(detail.findViewById(R.id.recycler_feedbacklist), 0);
        TextView attached = detail.findViewById(R.id.tvImageCount);
        String none = attached.getText().toString();
        // On the detail screen, the attachment sheet opens from its own icon instead of
        // openAttachments, and the count is shown in tvImageCount.
        detail.findViewById(R.id.iv_Attach).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.relative_attachment).getVisibility());
        // Each picked file is gone from the disk by the time the screen reads it; after the
        // audio, a video can still be picked.
        for (String[] pick : new String[][]{{"audio", "Music/story.mp3"}, {"video", "Movies/story.mp4"}}) {
            pickedGone(detail, pick, attached, none);
        }
    }

    /** Picks an {audio or video, path} that is gone from the disk: the attachment count stays none and the user is told. */
    private static void pickedGone(Activity screen, String[] pick, TextView attached, String none) {
        // Clearing earlier toasts makes sure the toast checked below comes from this pick.
        ShadowToast.reset();
        // Audio is picked through the audio option, and video through the gallery option.
        screen.findViewById(pick[0].equals("audio") ? R.id.linear_audio_view : R.id.linear_gallery_view).performClick();
        // The path is never written, so the picked Uri points at a file that does not exist.
        File gone = new File(Environment.getExternalStorageDirectory(), pick[1]);
        shadowOf(screen).receiveResult(nextScreen(screen), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gone)));
        // The type of file is passed as the assertion message, so a failure shows whether the
        // audio or the video pick went wrong.
        assertEquals(pick[0], none, attached.getText().toString());
        assertEquals(pick[0], "File Not Attached", ShadowToast.getTextOfLatestToast());
    }
}
