/*
 * Defines the callbacks through which loaded data, network failures, child creation,
 * save-and-exit, dropdown lists and per-field validation failures reach the child-information
 * screen. ChildInformationScrollActivity implements the contract. It passes itself to
 * ChildInformationPresenter and ChilderFormListAdapter, which report results back through these
 * methods.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.childinformation;

import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.ChildInfoModel;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.SearchSelectModel;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation.CityListModel;

public interface ChildInformationInterface {
    void OnCitizenShipSelect(String citizenshipId, String citizenshipNmae);

    void OnEthnicitySelect(String ethnicityId, String ethnicityname);

    /**
     * Delivers the fetched child record; the screen builds its form adapter from it.
     */
    void OnSuccessChildInfo(ChildInfoModel childInfo);

    /**
     * Signals a failed request; the screen swaps the form for an empty view with a retry button.
     */
    void OnNetworkError();

    /**
     * Delivers the ids of the newly created child record, which the screen keeps for later saves
     * and passes on to the parent step.
     */
    void OnCreateChildSuccess(String zcaschildid, String zcasparentchild);

    void OnSaveExit();

    void getCityDropdownData(CityListModel cityListModel);

    void getSchoolDropdownData(CityListModel cityListModel);

    void getPrevCityDropdownData(CityListModel cityListModel);

    void getPrevSchoolDropdownData(SearchSelectModel searchListModel);

    /**
     * Each onError method reports one invalid form field; the scroll activity leaves all of them
     * empty.
     */
    void onErrorFname();

    void onErrorLname();

    void onStudiedClassFrom();

    void onStudiedClassTo();

    void onErrorBirthdate(String s);

    void onErrorFromdate(String s);

    void onErrorTOdate(String s);

    void onErrorTOdateAttended(String s);

    void onErrorFromdateAttended(String s);

    void onErrorCitizenship();

    void onErrorEthnicity();

    void onSeekingAdimissionTo();

    void onErrorAttendedPlaySchool();

    void onErrorSeekingAcademicYear();

    void onErrorSchoolCountry();

    void onErrorSchoolCountrySp();

    void onErrorSchoolCity();

    void onErrorSchoolName();

    void onErrorSchoolAddress();

    void onErrorChildLiveWith();

    void onErrorGender();

    void onErrorTransferStudent();

    void onErrorIwas();

    void onErrorPreviousSchoolCountry();

    void onErrorPrevSchoolCountrySp();

    void onErrorPreviousSchoolCity();

    void onErrorPreviousSchoolName();

    void onErrorPreviousSchoolAddress();



}
