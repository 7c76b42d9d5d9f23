/*
 * Callbacks that a caller implements to receive outcomes: a loaded MotherModel, a general or
 * network failure, profile creation, and per-field errors, two of which carry a message.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.motherInformation;

import com.PelmeLix.ZamitOne.Zcas.activity.motherInformation.model.MotherModel;

public interface MotherInformationInterface {

    void OnError();

    void OnSuccess(MotherModel motherModel);

    /*if profile created*/
    void OnProfileCrated();

    void onErrorFname();
    void onErrorLname();
    void onErrorEmail();
    void onErrorOtherProfession();
    void onErrorPreContact(String message);
    void onErrorContact(String message);
    void onNetworkError();
}
