/*
 * Declares how the guardian-information screen is told results: OnSuccess hands over the loaded
 * ParentModel, the argument-free error methods flag one field each, and the two contact errors
 * pass along the text to show.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.parentinformation;

import com.PelmeLix.ZamitOne.Zcas.activity.parentinformation.model.ParentModel;

/**
 * Callbacks to the guardian-information screen: load success, network failure, profile creation
 * and one callback per field error.
 */
public interface ParentInformationInterface {
    void OnSuccess(ParentModel parentModel);

    void onNetworkError();

    void onErrorFname();

    void onErrorLname();

    void onErrorEmail();

    /**
     * Contact errors carry a message because a single field can fail in more than one way.
     */
    void onErrorContact(String msg);

    void onErrorOtherProfession();

    void OnProfileCrated();

    void onErrorPreContact(String msg);
}
