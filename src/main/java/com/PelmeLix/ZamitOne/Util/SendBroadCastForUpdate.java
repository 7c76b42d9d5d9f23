/*
 * Builds an Intent for a given action, attaches the item's id and its state flags as extras, and
 * sends it through LocalBroadcastManager, so only receivers inside this app's process see it. The
 * overloads differ in the flags they carry: all three kinds of state, compare and bookmark only,
 * job applied only, or feed like and bookmark with counts. Receivers must read the extras under
 * exactly the keys used here.
 */
package com.PelmeLix.ZamitOne.Util;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Local broadcasts that keep the like, bookmark, compare, association and job-applied state of
 * an item in step between screens. The receivers register with these actions and read the
 * extras put here.
 */
public class SendBroadCastForUpdate {

    /** Feed items (news, events, podcasts, videos, resources...): like and bookmark state. */
    public static final String AllFeed = "com.PelmeLix.ZamitOne.AllFeed";
    /**
     * There is one action per item kind, so a receiver hears only changes to its own kind; the
     * first two overloads take the action as a parameter.
     */
    public static final String schoolAction = "com.PelmeLix.ZamitOne.schoolAction";
    public static final String centreAction = "com.PelmeLix.ZamitOne.centreAction";
    public static final String tutorAction = "com.PelmeLix.ZamitOne.tutorAction";
    public static final String teacherAction = "com.PelmeLix.ZamitOne.teacherAction";
    public static final String curricularAction = "com.PelmeLix.ZamitOne.curricularAction";
    public static final String productAction = "com.PelmeLix.ZamitOne.productAction";
    public static final String servicesAction = "com.PelmeLix.ZamitOne.servicesAction";
    /**
     * Used by the job overload, which sets this action itself rather than taking one.
     */
    public static final String jobAction = "com.PelmeLix.ZamitOne.jobAction";

    /**
     * Schools, centres, tutors, teachers and co-curriculars. Each isChangeIn flag says whether that
     * state changed, and the matching isAddRemove flag gives its new value.
     */
    public static void sendBroadCast(Context context, String action, String removeItemId,
                                     boolean isAddRemoveCompare, boolean isAddRemoveMySchool,
                                     boolean isAddRemoveBookmark, boolean isChangeInCompare,
                                     boolean isChangeInMySchool, boolean isChangeInBookmark) {
        // The item's id goes under removeItemId whether the item is being added or removed.
        Intent intent = new Intent(action);
        intent.putExtra("removeItemId", removeItemId);
        intent.putExtra("isAddRemoveCompare", isAddRemoveCompare);
        intent.putExtra("isAddRemoveMySchool", isAddRemoveMySchool);
        intent.putExtra("isAddRemoveBookmark", isAddRemoveBookmark);
        intent.putExtra("isChangeInCompare", isChangeInCompare);
        intent.putExtra("isChangeInMySchool", isChangeInMySchool);
        intent.putExtra("isChangeInBookmark", isChangeInBookmark);
        // Delivered only inside this app; receivers registered through the global
        // Context.registerReceiver do not get it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Products and service providers, which have compare and bookmark state only.
     */
    public static void sendBroadCast(Context context, String action, String removeItemId,
                                     boolean isAddRemoveCompare, boolean isAddRemoveBookmark,
                                     boolean isChangeInCompare, boolean isChangeInBookmark) {
        // Uses the same keys as the first overload minus the MySchool pair, so a receiver reading
        // isChangeInMySchool gets whatever default it passes.
        Intent intent = new Intent(action);
        intent.putExtra("removeItemId", removeItemId);
        intent.putExtra("isAddRemoveCompare", isAddRemoveCompare);
        intent.putExtra("isAddRemoveBookmark", isAddRemoveBookmark);
        intent.putExtra("isChangeInCompare", isChangeInCompare);
        intent.putExtra("isChangeInBookmark", isChangeInBookmark);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * A job has been applied for (or not): sent on jobAction.
     */
    public static void sendBroadCast(Context context, String jobPostID, boolean isJobApplyChange) {
        // Always sent on jobAction, with the post id under removeItemId, the same key the other
        // item broadcasts use.
        Intent intent = new Intent(jobAction);
        intent.putExtra("removeItemId", jobPostID);
        intent.putExtra("isJobApplyChange", isJobApplyChange);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * A feed item's like or bookmark changed, with the counts to show.
     */
    public static void sendBroadCastForFeed(Context context, String action, String newsFeedID,
                                            boolean isLiked, boolean isBookmark,
                                            boolean isChangeInLike, boolean isChangeInBookmark,
                                            int likeCount, int bookmarkCount) {
        Intent intent = new Intent(action);
        // Feed items use newsFeedID, not removeItemId, as their id key.
        intent.putExtra("newsFeedID", newsFeedID);
        intent.putExtra("isLiked", isLiked);
        intent.putExtra("isBookmark", isBookmark);
        intent.putExtra("isChangeInLike", isChangeInLike);
        intent.putExtra("isChangeInBookmark", isChangeInBookmark);
        intent.putExtra("likeCount", likeCount);
        // The bookmark count's key is "bookmerkCount", and receivers read it by that exact key.
        intent.putExtra("bookmerkCount", bookmarkCount);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
