/*
 * Callbacks through which the school contact screen receives results: contact details with a list
 * of mixed-type items, a network failure, a completed query, and the notification count.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions;

import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model.NotificationCountModel;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.model.MultiTypeModel;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.model.SchoolContactModel;

import java.util.List;

public interface SchoolContactOptionsInterface {

    void OnSuccess(SchoolContactModel schoolContactModel, List<MultiTypeModel> mContactListModels);

    void OnNetworkError();

    void OnSuccessQuery();

    void getNotificationCount(NotificationCountModel notificationCountModel);

}
