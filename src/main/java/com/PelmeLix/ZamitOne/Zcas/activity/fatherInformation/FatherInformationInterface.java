/*
 * Callbacks for the father-information screen: one carries a loaded FatherModel, and the others
 * report load, network, per-field validation and profile-creation results.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation;

import com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation.model.FatherModel;

public interface FatherInformationInterface {
     void OnSuccess(FatherModel dataFetchModel);
     void OnError();
     void onNetworkError();
     void onErrorFname();
     void onErrorLname();
     void onErrorEmail();
     void onErrorContact(String message);
     void onErrorOtherProfession();
     void OnProfileCrated();
     void onErrorPreContact(String msg);
}
