/*
 * Turns each incoming push into an entry in AppData.arrayListNotification and a system
 * notification whose tap opens a screen chosen by the push's type. onMessageReceived reads the
 * data map through valueOf, takes the title and body from the notification payload when the data
 * lacks them, records the entry, and gets the target Intent from screenFor. showNotification then
 * wraps that Intent in a PendingIntent. screenFor and its helpers are static and use only their
 * arguments, so they depend on no service state. onNewToken keeps the current token both in shared
 * preferences and in AppData.
 */
package com.PelmeLix.ZamitOne.Services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.PelmeLix.ZamitOne.Activity.ActivityComment.ResourceComment;
import com.PelmeLix.ZamitOne.Activity.ActivityComment.StoriesAudioComment;
import com.PelmeLix.ZamitOne.Activity.ActivityComment.StoriesVideoComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.DidYouKnowComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewEventComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewNewsComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewPodcastComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.NewVideoComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.QuoteComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.TipsComment;
import com.PelmeLix.ZamitOne.Activity.FeedComment.TrendsComment;
import com.PelmeLix.ZamitOne.Activity.MainPageActivity;
import com.PelmeLix.ZamitOne.Activity.MyPointsActivity;
import com.PelmeLix.ZamitOne.Activity.askexpert.AskAnExpertActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewCenterActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewExtraActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewServiceProviderActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewTeacherActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewTutorActivity;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.NotificationDataModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Receives the app's push messages. Each message's data names a type (the same types as the
 * in-app notification list), the id of the item it is about and the id of the push itself. The
 * push is kept in AppData.arrayListNotification and shown as a notification; tapping it opens the
 * screen for its type with clickNotification=true, and that screen reports the push as read
 * (createPushNotification). An expert's answer (type AskExpert, opening the ask-an-expert list,
 * which drops the pending pushes of id "0") is also broadcast as ASK_EXPERT, on which the open
 * ask-an-expert screens reload. A new FCM token is stored like the splash stores it.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Used both when the channel is first created on Android O and later and when every
     * notification is built, so the two must stay the same id.
     */
    private static final String CHANNEL_ID = "zamit_notifications";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Preferences keep the token across restarts, while the AppData field holds it for the
        // running process.
        ZamitSharedPref.getInstance(getApplicationContext()).saveFCMToken(token);
        AppData.mStringNotificationToken = token;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Every value is read through valueOf, so a missing key becomes "" and the later
        // equalsIgnoreCase and isEmpty calls never see null.
        Map<String, String> data = remoteMessage.getData();
        Logger.e("PushNotification", "" + data);

        String type = valueOf(data, "type");
        String id = valueOf(data, "id");
        String pushNotificationID = valueOf(data, "pushNotificationID");
        String title = valueOf(data, "title");
        String message = valueOf(data, "message");
        // Data values win; the notification payload only fills a title or message that the data
        // left empty, so a push with neither still shows empty text.
        if (remoteMessage.getNotification() != null) {
            if (title.isEmpty() && remoteMessage.getNotification().getTitle() != null) {
                title = remoteMessage.getNotification().getTitle();
            }
            if (message.isEmpty() && remoteMessage.getNotification().getBody() != null) {
                message = remoteMessage.getNotification().getBody();
            }
        }

        // An entry is appended for every push, even one with an empty id or type, and nothing
        // checks for duplicates, so the same push delivered twice is stored twice.
        NotificationDataModel notificationDataModel = new NotificationDataModel();
        notificationDataModel.setId(id);
        notificationDataModel.setPushNotificationID(pushNotificationID);
        AppData.arrayListNotification.add(notificationDataModel);
        // The broadcast is sent in addition to the notification below, not instead of it.
        if (type.equalsIgnoreCase("AskExpert")) {
            // An expert's answer: the ask-an-expert screens that are open reload their threads.
            sendBroadcast(new Intent("ASK_EXPERT").putExtra("message", message));
        }

        // NEW_TASK lets the activity start from this non-activity context; CLEAR_TOP makes an
        // existing instance of that screen come to the top, finishing the activities above it.
        Intent intent = screenFor(this, type, id);
        intent.putExtra("clickNotification", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        showNotification(title, message, intent);
    }

    /**
     * Returns "" both for an absent key and for a key mapped to null.
     */
    private static String valueOf(Map<String, String> data, String key) {
        String value = data.get(key);
        return value == null ? "" : value;
    }

    /**
     * The screen a push of this type opens, with the extras that screen reads.
     */
    static Intent screenFor(Context context, String type, String id) {
        // Types are compared case-insensitively in order; an empty or unknown type falls through
        // to MainPageActivity. Review screens get the id under their own key, converted by toInt,
        // and "CameFrom" set to "Notification".
        Intent intent;
        if (type.equalsIgnoreCase("SchoolReview")) {
            intent = new Intent(context, SubmitReviewActivity.class);
            intent.putExtra("instituteID", toInt(id));
            intent.putExtra("CameFrom", "Notification");
        } else if (type.equalsIgnoreCase("CentreReview")) {
            intent = new Intent(context, SubmitReviewCenterActivity.class);
            intent.putExtra("CentreID", toInt(id));
            intent.putExtra("CameFrom", "Notification");
        } else if (type.equalsIgnoreCase("TutorReview")) {
            intent = new Intent(context, SubmitReviewTutorActivity.class);
            intent.putExtra("TutorID", toInt(id));
            intent.putExtra("CameFrom", "Notification");
        } else if (type.equalsIgnoreCase("TeacherReview")) {
            intent = new Intent(context, SubmitReviewTeacherActivity.class);
            intent.putExtra("TeacherID", toInt(id));
            intent.putExtra("CameFrom", "Notification");
        } else if (type.equalsIgnoreCase("SPReview")) {
            intent = new Intent(context, SubmitReviewServiceProviderActivity.class);
            // Unlike the other review screens, this one receives the id as the raw string, not as
            // an int.
            intent.putExtra("ServiceProviderID", id);
            intent.putExtra("CameFrom", "Notification");
        } else if (type.equalsIgnoreCase("CocurricularReview")) {
            intent = new Intent(context, SubmitReviewExtraActivity.class);
            intent.putExtra("instituteID", toInt(id));
            intent.putExtra("CameFrom", "Notification");
        } else if (type.equalsIgnoreCase("NewNewsComment")) {
            // These two comment screens get no "ScrollTo" extra, unlike those built by
            // commentScreen.
            intent = new Intent(context, NewNewsComment.class);
        } else if (type.equalsIgnoreCase("QuotesComment")) {
            intent = new Intent(context, QuoteComment.class);
        } else if (type.equalsIgnoreCase("NewEventComment")) {
            intent = commentScreen(context, NewEventComment.class);
        } else if (type.equalsIgnoreCase("NewPodcastComment")) {
            intent = commentScreen(context, NewPodcastComment.class);
        } else if (type.equalsIgnoreCase("VideosComment")) {
            intent = commentScreen(context, NewVideoComment.class);
        } else if (type.equalsIgnoreCase("StoryAudioComment")) {
            intent = commentScreen(context, StoriesAudioComment.class);
        } else if (type.equalsIgnoreCase("StoryVideoComment")) {
            intent = commentScreen(context, StoriesVideoComment.class);
        } else if (type.equalsIgnoreCase("TeacherResourcesComment")) {
            intent = commentScreen(context, ResourceComment.class);
        } else if (type.equalsIgnoreCase("TipsComment")) {
            intent = commentScreen(context, TipsComment.class);
        } else if (type.equalsIgnoreCase("TrendsComment")) {
            intent = commentScreen(context, TrendsComment.class);
        } else if (type.equalsIgnoreCase("DidYouKnowComment")) {
            intent = commentScreen(context, DidYouKnowComment.class);
        } else if (type.equalsIgnoreCase("UserPoint")) {
            intent = new Intent(context, MyPointsActivity.class);
        } else if (type.equalsIgnoreCase("AskExpert")) {
            intent = new Intent(context, AskAnExpertActivity.class);
        } else {
            intent = new Intent(context, MainPageActivity.class);
        }
        // The screens match the pending pushes to what they show by this id.
        intent.putExtra("NewsFeedID", id);
        return intent;
    }

    /**
     * Builds the Intent for a comment screen and adds "ScrollTo" = "Comment" to it.
     */
    private static Intent commentScreen(Context context, Class<?> screen) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("ScrollTo", "Comment");
        return intent;
    }

    /**
     * The id is never null here because it comes through valueOf. " 42 " gives 42, while "", "12a"
     * or a value beyond int range throws NumberFormatException and gives 0.
     */
    private static int toInt(String id) {
        try {
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showNotification(String title, String message, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // NotificationChannel exists only from API 26. Once the channel has been created, later
        // calls find it and skip creation, so the importance set here applies only the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // Masking with 0xfffffff keeps the low 28 bits, so the code is never negative and lies in
        // 0..268435455; it wraps about every 74.5 hours. It serves as both the PendingIntent
        // request code and the notification id, so each push gets its own notification, and
        // FLAG_UPDATE_CURRENT cannot overwrite an earlier push's extras. Two pushes in the same
        // millisecond share a code, and the second replaces the first.
        int requestCode = (int) (System.currentTimeMillis() & 0xfffffff);
        // An explicit mutability flag is required when targeting Android 12 and later.
        PendingIntent contentIntent = PendingIntent.getActivity(this, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // BigTextStyle shows the whole message when expanded, and auto-cancel removes the
        // notification once it is tapped. Sound and priority take effect below Android O; from O
        // on, the channel's importance governs.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.notification_icon_transparent)
                .setColor(Color.parseColor("#ef5a2f"))
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // The same value used as the request code keys this notification, so each push's
        // notification stays separate.
        notificationManager.notify(requestCode, builder.build());
    }
}
