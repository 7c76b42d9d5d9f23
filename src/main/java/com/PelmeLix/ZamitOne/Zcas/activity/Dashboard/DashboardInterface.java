/*
 * Callbacks through which dashboard work reports back to the screen: network failure, and results
 * for children, drafts, bookmarks, submitted applications, school ratings and the notification
 * count.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard;

import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model.ChildList;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model.NotificationCountModel;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model.SchoolList;

import java.util.List;

public interface DashboardInterface {
    void OnNetworkError();

    void OnGetZcasHomeSuccess(List<ChildList> childList, String paymentAlert);
    void OngetDraftChildSuccess(List<SchoolList> schoolLists, String message);

    void OnEditSchool(List<String> childList);

    void OngetChildSuccess(List<SchoolList> zcasCheckStatus);

    void GetZcasBookmarkSchool(List<SchoolList> zcasBookmarkSchool);

    void OnBookmarkRemove();

    void GetZcasDraftApp(List<SchoolList> zcasDraftApp);

    void onRemoveDraftItemSuccess(int childId);

    void CallChildData(String apply);

    void getSchoolRating(String z_lastSchoolID, boolean isUpdated);

    /**
     * DraftAdapter passes a row's appliedDate as the first argument and either "continue" or
     * "details" as the second.
     */
    void callDraftSchoolByDate(String zcas_draft_appID, String s);

    void GetZcasSubmittedApp(List<SchoolList> zcasSubmittedApp);

    void getNotificationCount(NotificationCountModel notificationCountModel);
}
