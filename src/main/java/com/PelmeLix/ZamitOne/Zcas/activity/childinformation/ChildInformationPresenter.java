/*
 * Presenter for the child information form. It validates the entered values, builds a
 * ChildDataModel from them and posts it to the server, and it loads saved child data and
 * autocomplete suggestions for school and city fields. checkValidation is the entry point for
 * submit: it stores the ChildInfoModel it is given, runs first-error-wins checks that report
 * through ChildInformationInterface, then either asks the view to save and exit or calls
 * CreateChildProfile. CreateChildProfile reads the stored childInfoModel, so it relies on
 * checkValidation having run first, and it skips the request when the form matches the last saved
 * childData. callData writes the newly sent model back into childInfoModel.childData, so a second
 * unchanged submit produces no request.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.childinformation;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.ChildDataModel;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.ChildInfoModel;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.model.SearchSelectModel;
import com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation.CityListModel;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.PelmeLix.ZamitOne.Zcas.utils.CustomAutoCompleteTextView;
import com.PelmeLix.ZamitOne.Zcas.utils.DialogLoading;
import com.PelmeLix.ZamitOne.Zcas.utils.NetworkUtility;
import com.PelmeLix.ZamitOne.Zcas.utils.ResponseHandler;
import com.PelmeLix.ZamitOne.Zcas.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Holds the view callback, the context used for dialogs and network calls, and the state shared
 * between validation and the save request.
 */
public class ChildInformationPresenter {

    /**
     * Log tag used by CreateChildProfile when it logs the request map and the saved data. The
     * callbacks log under the literal "TAG" instead.
     */
    private static final String TAG = "ChildInformation";
    /**
     * Set by checkValidation. CreateChildProfile compares against its childData, and callData
     * replaces that childData after a successful save.
     */
    ChildInfoModel childInfoModel;
    /**
     * Built by checkValidation just before CreateChildProfile runs. callData reads this field, not
     * a parameter, when it updates childInfoModel after a successful save.
     */
    ChildDataModel childDataModel;
    /**
     * Replaced each time getChildInfo or callData starts a request, so only the dialog of the
     * latest request is reachable from here.
     */
    DialogLoading dialogLoading;

    Context mContext;
    ChildInformationInterface view;

    /**
     * Keeps the context for dialogs, strings and network checks, and keeps the view that receives
     * every validation error and result.
     */
    public ChildInformationPresenter(Context context, ChildInformationInterface childInformationInterface) {
        this.mContext = context;
        this.view = childInformationInterface;
    }

    /// <summary>
    /// check child date of birth validation on submit button click
    /// </summary>
    boolean checkForValidDOB(String day, String month, String year) {
        // Checks run month, then day, then year, and the first missing part decides the code
        // passed to onErrorBirthdate ("m", "d" or "y"). A null is treated like an empty string.
        if ((month == null) || month.equals("")) {
            view.onErrorBirthdate("m");
            return false;
        } else if ((day == null) || day.equals("")) {
            view.onErrorBirthdate("d");
            return false;
        } else if ((year == null) || year.equals("")) {
            view.onErrorBirthdate("y");
            return false;
        } else {
            // The age is measured against the device clock at the moment of the check.
            Date now = new Date();
            Date birthdate = Utils.getFormatedDate(day.toString(), month.toString(), year.toString());

            // A date that Utils.getFormatedDate cannot build (null result) is reported with the
            // month code "m".
            if (birthdate == null) {
                view.onErrorBirthdate("m");
                return false;
            } else {
                Calendar nowCalendar = Utils.getCalendar(now);
                Calendar birthCalendar = Utils.getCalendar(birthdate);

                // Subtracting the years gives the age the child reaches this year. One is taken
                // off below if the birthday has not yet come this year.
                int diff = nowCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based on both sides, so only the comparison matters. For
                // example, born 15 June 2015 and checked on 10 March 2024: diff is 9, March (2) is
                // before June (5), so the age becomes 8.
                if (nowCalendar.get(Calendar.MONTH) < birthCalendar.get(Calendar.MONTH) ||
                        nowCalendar.get(Calendar.MONTH) == birthCalendar.get(Calendar.MONTH) &&
                                nowCalendar.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH)) {
                    --diff;
                }

                // Ages from 3 to 20, both ends included, pass. For example, an age of 2 or 21
                // reports "mdy".
                if (diff < 3 || diff > 20) {
                    view.onErrorBirthdate("mdy");
                    return false;
                }
            }
        }

        return true;
    }

    /// <summary>
    /// check child date of birth year validation on submit button click. Child date of birth must be less than from year
    /// </summary>
    boolean checkForValidDOBForFromAndToDate(String dob, String fromdate) {

        // If either year is missing, this check is skipped and reports success. The presence of
        // those years is enforced by the from/to checks that run before it.
        if (dob == null || dob.equals("") || fromdate == null || fromdate.equals("")) {
            return true;
        }

        // Both values are parsed as whole years, so non-numeric text throws NumberFormatException.
        // For example, birth year 2015 with from year 2018 passes, while 2015 with 2015 fails,
        // because the birth year must be strictly earlier.
        if (Integer.parseInt(dob) < Integer.parseInt(fromdate)) {
            return true;
        }
        view.onErrorBirthdate("DOB_PREVIOUS");
        return false;
    }

    /// <summary>
    /// check from date validation on submit button click
    /// </summary>
    boolean checkForValidFromDt(String month, String day, String year) {
        // The day argument is never read, because only month and year are required for a from
        // date. The month is checked before the year, and the first one missing decides the code
        // sent to onErrorFromdate.
        if ((month == null) || month.equals("")) {
            view.onErrorFromdate("m");
            return false;
        } else if ((year == null) || year.equals("")) {
            view.onErrorFromdate("y");
            return false;
        }

        return true;
    }

    /// <summary>
    /// check to date validation on submit button click
    /// </summary>
    boolean checkForValidToDt(String month, String day, String year) {
        // Same rule as checkForValidFromDt, reported through onErrorTOdate. The day is ignored,
        // and the month is checked before the year.
        if ((month == null) || month.equals("")) {
            view.onErrorTOdate("m");
            return false;
        } else if ((year == null) || year.equals("")) {
            view.onErrorTOdate("y");
            return false;
        }

        return true;
    }

    /// <summary>
    /// check To date validation on submit button click
    /// </summary>
    boolean checkForValidToDtAttended(String month, String day, String year) {
        // Used for the dates attended at a previous school rather than the home-school dates. It
        // reports through onErrorTOdateAttended, and the day is ignored.
        if ((month == null) || month.equals("")) {
            view.onErrorTOdateAttended("m");
            return false;
        } else if ((year == null) || year.equals("")) {
            view.onErrorTOdateAttended("y");
            return false;
        }

        return true;
    }

    /// <summary>
    /// check from date validation on submit button click
    /// </summary>
    boolean checkForValidFromDtAttended(String month, String day, String year) {
        // Counterpart of checkForValidToDtAttended for the start of attendance, reported through
        // onErrorFromdateAttended.
        if ((month == null) || month.equals("")) {
            view.onErrorFromdateAttended("m");
            return false;
        } else if ((year == null) || year.equals("")) {
            view.onErrorFromdateAttended("y");
            return false;
        }

        return true;
    }

    /// <summary>
    /// check required field validation on submit button click
    /// </summary>
    void checkValidation(ChildInfoModel childInfoModel, boolean isSaveAndExit, AppCompatEditText childFisrtName, AppCompatEditText childLastName, String dobDay, String dobMonth, String dobYear, CustomAutoCompleteTextView childPreSchoolName, AppCompatEditText childPreSchoolLocation, CustomAutoCompleteTextView childPreSchoolCity, AppCompatEditText childPreSchoolAdapter, String childfromDateMonth, String childfromDateDay, String childfromDateYear, String childtoDateMonth, String childtoDateDay, String childtoDateYear, String CountryID, String CitizenshipID, String EthnicityID, String selectedGenderID, String selectedChildingLiveWith, String ID,
                         String childSelectedSchoolID, String childSchoolLocation, CustomAutoCompleteTextView previousschoolName, AppCompatEditText previousschoolloc, CustomAutoCompleteTextView previousschoolcity, AppCompatEditText previousschoolCountry, String fromClass, String toClass, String otherCountryName, String previousschoolCountryothername, String monthPreviousFrom, String yearPreviousFrom, String monthPreviousTO, String yearPreviousTo, String seekingAcademicYear, String seekingAdimissionIn, String iWas) {


        // Stored before any check, so CreateChildProfile and callData see the model passed in by
        // the latest submit, even one that fails validation.
        this.childInfoModel = childInfoModel;
        // Every check below reports exactly one error and stops, so the user sees the first
        // problem in form order: names, birth date, gender, citizenship, ethnicity, living
        // arrangement, admission type, then iWas.
        if (Utils.isEmpty(childFisrtName)) {
            view.onErrorFname();
        } else if (Utils.isEmpty(childLastName)) {
            view.onErrorLname();
        } else {
            if (checkForValidDOB(dobDay, dobMonth, dobYear)) {
                // The string parameters are dereferenced directly, so callers must pass non-null
                // strings here. An empty string counts as not selected.
                if (selectedGenderID.isEmpty() || selectedGenderID.equals("")) {
                    view.onErrorGender();
                } else if (CitizenshipID.equalsIgnoreCase("-1")) {
                    view.onErrorCitizenship();
                } else if (EthnicityID.equalsIgnoreCase("-1")) {
                    view.onErrorEthnicity();
                } else if (selectedChildingLiveWith.isEmpty() || selectedChildingLiveWith.equals("")) {
                    view.onErrorChildLiveWith();
                } else if (seekingAdimissionIn.isEmpty() || seekingAdimissionIn.equals("")) {
                    view.onErrorTransferStudent();
                } else if (iWas.isEmpty() || iWas.equals("")) {
                    view.onErrorIwas();
                } else {

                    // Which further checks run depends on two choices: whether admission is sought
                    // in "K-12", and whether iWas is "Home School".
                    if (seekingAdimissionIn.equalsIgnoreCase("K-12")) {
                        if (iWas.isEmpty() || iWas.equals("")) {
                            view.onErrorIwas();
                        } else if (iWas.equalsIgnoreCase("Home School")) {
                            if (!checkForValidFromDt(childfromDateMonth, childfromDateDay, childfromDateYear)) {
                                return;
                            }

                            if (!checkForValidToDt(childtoDateMonth, childtoDateDay, childtoDateYear)) {
                                return;
                            }

                            if (!checkForValidDOBForFromAndToDate(dobYear, childfromDateYear)) {
                                return;
                            }

                            if (!checkForValidDOBForFromAndToDate(dobYear, childfromDateYear)) {
                                return;
                            }
                            // Reached only after the month and year strings passed the non-empty
                            // checks above. They are parsed as integers, so non-numeric values
                            // throw.
                            if (!Utils.isFromTODateHomeSchoolValid(Integer.parseInt(childfromDateMonth.toString()), Integer.parseInt(childfromDateYear.toString()), Integer.parseInt(childtoDateMonth.toString()), Integer.parseInt(childtoDateYear.toString()))) {
                                // The alert only informs the user. Its OK button just closes it,
                                // and the return below stops the submit.
                                Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), mContext.getString(R.string.err_from_to_date), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, null, null);
                                return;
                            }


                        } else {
                            // K-12 path for a child who was not home-schooled: the target school,
                            // academic year, previous school name, address, country and city, and
                            // the class range are all required, in that order, before the academic
                            // year is checked against the birth year.
                            if (Utils.isEmpty(childSchoolLocation)) {
                                view.onSeekingAdimissionTo();
                                return;
                            } else if (Utils.isEmpty(seekingAcademicYear)) {
                                view.onErrorSeekingAcademicYear();
                                return;
                            } else if (Utils.isEmpty(previousschoolName)) {
                                view.onErrorPreviousSchoolName();
                                return;
                            } else if (Utils.isEmpty(previousschoolloc)) {
                                view.onErrorPreviousSchoolAddress();
                                return;
                            } else if (Utils.isEmpty(previousschoolCountry)) {
                                view.onErrorPreviousSchoolCountry();
                                return;
                            } else if (Utils.isEmpty(previousschoolcity)) {
                                view.onErrorPreviousSchoolCity();
                                return;
                            } else if (Utils.isEmpty(fromClass)) {
                                view.onStudiedClassFrom();
                                return;
                            } else if (Utils.isEmpty(toClass)) {
                                view.onStudiedClassTo();
                                return;
                            } else if (!Utils.validateAcademicYear(Integer.parseInt(dobYear.toString()), Integer.parseInt(seekingAcademicYear))) {
                                Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), mContext.getString(R.string.err_acedmic_year), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, null, null);

                                return;
                            }

                        }
                    } else {
                        // Non-K-12 admission with home schooling runs the same date checks as the
                        // K-12 home-school path.
                        if (iWas.equalsIgnoreCase("Home School")) {
                            if (!checkForValidFromDt(childfromDateMonth, childfromDateDay, childfromDateYear)) {
                                return;
                            }

                            if (!checkForValidToDt(childtoDateMonth, childtoDateDay, childtoDateYear)) {
                                return;
                            }

                            if (!checkForValidDOBForFromAndToDate(dobYear, childfromDateYear)) {
                                return;
                            }

                            if (!checkForValidDOBForFromAndToDate(dobYear, childfromDateYear)) {
                                return;
                            }
                            if (!Utils.isFromTODateHomeSchoolValid(Integer.parseInt(childfromDateMonth.toString()), Integer.parseInt(childfromDateYear.toString()), Integer.parseInt(childtoDateMonth.toString()), Integer.parseInt(childtoDateYear.toString()))) {
                                Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), mContext.getString(R.string.err_from_to_date), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, null, null);
                                return;
                            }

                        } else {

                            // Non-K-12 admission from a previous school: the target school and
                            // class range are not required here. Instead, the attended from/to
                            // month and year are validated with the "Attended" checks, and the
                            // birth year must precede both the from year and the to year.
                            if (Utils.isEmpty(seekingAcademicYear)) {
                                view.onErrorSeekingAcademicYear();
                                return;
                            } else if (Utils.isEmpty(previousschoolName)) {
                                view.onErrorPreviousSchoolName();
                                return;
                            } else if (Utils.isEmpty(previousschoolCountry)) {
                                view.onErrorPreviousSchoolCountry();
                                return;
                            } else if (Utils.isEmpty(previousschoolCountry)) {
                                view.onErrorPrevSchoolCountrySp();
                                return;
                            } else if (Utils.isEmpty(previousschoolcity)) {
                                view.onErrorPreviousSchoolCity();
                                return;
                            } else if (!checkForValidFromDtAttended(monthPreviousFrom, "", yearPreviousFrom)) {
                                return;
                            } else if (!checkForValidToDtAttended(monthPreviousTO, "", yearPreviousTo)) {
                                return;
                            } else if (!checkForValidDOBForFromAndToDate(dobYear, yearPreviousFrom)) {
                                return;
                            } else if (!checkForValidDOBForFromAndToDate(dobYear, yearPreviousTo)) {
                                return;
                            }
                            // The attended range is judged with the same helper as home-school
                            // dates, and only after that does the academic year check run. Either
                            // failure shows an alert and stops.
                            if (!Utils.isFromTODateHomeSchoolValid(Integer.parseInt(monthPreviousFrom.toString()), Integer.parseInt(yearPreviousFrom.toString()), Integer.parseInt(monthPreviousTO.toString()), Integer.parseInt(yearPreviousTo.toString()))) {
                                Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), mContext.getString(R.string.err_from_to_date), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, null, null);
                                return;
                            }  else if (!Utils.validateAcademicYear(Integer.parseInt(dobYear.toString()), Integer.parseInt(seekingAcademicYear))) {
                                Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), mContext.getString(R.string.err_acedmic_year), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, null, null);

                                return;
                            }
                        }
                    }

                    // Every branch that did not return above reaches this point, meaning all
                    // required fields for the chosen path are valid. Save-and-exit only notifies
                    // the view and sends nothing to the server.
                    if (isSaveAndExit) {
                        view.OnSaveExit();
                    } else {
                        // The birth date is joined as year-month-day from the raw strings with no
                        // padding. For example, "2015", "6" and "15" give "2015-6-15".
                        String DOB = dobYear + "-" + dobMonth + "-" + dobDay;

                        childDataModel = new ChildDataModel();
                        // The child ID string must be numeric, or parseInt throws before anything
                        // is sent.
                        childDataModel.zcasChildID = Integer.parseInt(ID);
                        childDataModel.firstName = childFisrtName.getText().toString();
                        childDataModel.lastName = childLastName.getText().toString();
                        childDataModel.dobString = DOB;
                        childDataModel.gender = selectedGenderID;
                        childDataModel.citizenshipID = Integer.parseInt(CitizenshipID);
                        childDataModel.ethnicityID = Integer.parseInt(EthnicityID);
                        childDataModel.childLiveWith = selectedChildingLiveWith;
                        // Only the text before the first comma is kept. For example, "Sunrise
                        // School, Springfield" becomes "Sunrise School", and an empty field gives
                        // an empty name.
                        childDataModel.playSchoolName = childPreSchoolName.getText().toString().split(",")[0];
                        childDataModel.playSchoolAdress = childPreSchoolLocation.getText().toString();
                        childDataModel.playSchoolCountry = childPreSchoolAdapter.getText().toString();
                        childDataModel.playSchoolCity = childPreSchoolCity.getText().toString();
                        // Optional numeric fields are set only when present. Otherwise they keep
                        // whatever default ChildDataModel gives them, and that default is what
                        // gets sent.
                        if (!Utils.isEmpty(childSchoolLocation)) {
                            childDataModel.seekingAdimissionTo = Integer.parseInt(childSchoolLocation);
                        }
                        // As with the play school, any text after the first comma in the
                        // suggestion is dropped from the previous school name.
                        childDataModel.previousSchoolName = previousschoolName.getText().toString().split(",")[0];
                        childDataModel.previousSchoolLocation = previousschoolloc.getText().toString();
                        childDataModel.previousSchoolCity = previousschoolcity.getText().toString();
                        childDataModel.previousSchoolCountry = previousschoolCountry.getText().toString();
                        if (!Utils.isEmpty(fromClass)) {
                            childDataModel.studiedInClassFrom = Integer.parseInt(fromClass);
                        }
                        if (!Utils.isEmpty(toClass)) {
                            childDataModel.studiedInClassTo = Integer.parseInt(toClass);
                        }
                        childDataModel.playSchoolOtherCountry = otherCountryName;
                        childDataModel.previousSchoolOtherCountry = previousschoolCountryothername;
                        childDataModel.seekingAdimissionIn = seekingAdimissionIn;
                        childDataModel.iWas = iWas;
                        // Dates are taken from one of two sets. "previous school" and "previous
                        // play school" use the attended from/to dates, and every other iWas value
                        // uses the home-school from/to dates.
                        if(iWas.equalsIgnoreCase("previous school") || iWas.equalsIgnoreCase("previous play school")) {
                            childDataModel.fromDateMonth = monthPreviousFrom;
                            childDataModel.fromDateYear = yearPreviousFrom;
                            childDataModel.toDateMonth = monthPreviousTO;
                            childDataModel.toDateYear = yearPreviousTo;
                        }else{
                            childDataModel.fromDateMonth = childfromDateMonth;
                            childDataModel.fromDateYear = childfromDateYear;
                            childDataModel.toDateMonth = childtoDateMonth;
                            childDataModel.toDateYear = childtoDateYear;
                        }

                        childDataModel.seekingAcademicYear = seekingAcademicYear;
                        // The child ID is passed separately because it becomes the ZCASChildID
                        // request key.
                        CreateChildProfile(childDataModel, ID);

                    }
                }
            }
        }

    }

    /// <summary>
    /// get save data from server if data available
    /// </summary>
    public void getChildInfo(final String ID) {
        // Without connectivity the view is told through OnNetworkError and no dialog or request is
        // started.
        if (NetworkUtility.isInternetAvailable(mContext)) {
            dialogLoading = new DialogLoading(mContext);
            dialogLoading.show();
            HashMap<String, String> param = new HashMap<>();
            // The server looks up the saved record by ZCASChildID.
            param.put("ZCASChildID", ID);
            Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).getChildInfo(param);
            call.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String result) {
                    dialogLoading.dismiss();
                    try {
                        JSONObject object = new JSONObject(result);
                        if (object.getBoolean("success")) {
                            // The whole response object is mapped to ChildInfoModel, with dates
                            // read in yyyy-MM-dd form. The model is handed to the view and not
                            // kept in the childInfoModel field, which only checkValidation sets.
                            ChildInfoModel childInfoModel = new GsonBuilder().setDateFormat("yyyy-MM-dd").create().fromJson(object.toString(), ChildInfoModel.class);
                            view.OnSuccessChildInfo(childInfoModel);
                        } else {
                            // When success is false, the server's own message is shown to the
                            // user.
                            Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), object.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            }, null, null);
                        }
                    } catch (Exception e) {
                        // A malformed response or a missing key ends up here and is only logged,
                        // so the view receives no callback in that case.
                        Log.e("TAG", "onSuccess Exp: " + e.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    // Transport failures show the throwable's message in an alert.
                    Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, null, null);
                }

                @Override
                public void onFinished() {
                    dialogLoading.dismiss();
                }
            });
        } else {
            view.OnNetworkError();
        }
    }

    /// <summary>
    /// call service for save child and other information data on server
    /// </summary>
    public void CreateChildProfile(ChildDataModel childDataModel, String childId) {
        // The keys below are the form field names sent to the CreateChildProfile endpoint. They
        // are all strings, including numbers and flags.
        if (NetworkUtility.isInternetAvailable(mContext)) {
            final HashMap<String, String> param = new HashMap<>();
            param.put("ZCASChildID", childId);
            param.put("FirstName", childDataModel.firstName);
            param.put("LastName", childDataModel.lastName);
            param.put("DOB", childDataModel.dobString);
            param.put("Gender", childDataModel.gender);
            param.put("CitizenshipID", String.valueOf(childDataModel.citizenshipID));
            param.put("EthnicityID", String.valueOf(childDataModel.ethnicityID));
            param.put("ChildLiveWith", childDataModel.childLiveWith);
            // isAttendPlaySchool and areYouTransferStudent are never assigned in checkValidation,
            // so they are sent with their ChildDataModel defaults.
            param.put("IsAttendPlaySchool", String.valueOf(childDataModel.isAttendPlaySchool));
            param.put("PlaySchoolName", childDataModel.playSchoolName);
            param.put("PlaySchoolAdress", childDataModel.playSchoolAdress);
            param.put("PlaySchoolCountry", childDataModel.playSchoolCountry);
            param.put("PlaySchoolCity", childDataModel.playSchoolCity);
            param.put("areYouTransferStudent", String.valueOf(childDataModel.areYouTransferStudent));
            param.put("seekingAdimissionTo", String.valueOf(childDataModel.seekingAdimissionTo));
            // String.valueOf turns a null field into the text "null", while the earlier puts
            // without it store null values in the map.
            param.put("previousSchoolName", String.valueOf(childDataModel.previousSchoolName));
            param.put("previousSchoolLocation", String.valueOf(childDataModel.previousSchoolLocation));
            param.put("previousSchoolCity", String.valueOf(childDataModel.previousSchoolCity));
            param.put("previousSchoolCountry", String.valueOf(childDataModel.previousSchoolCountry));
            param.put("studiedInClassFrom", String.valueOf(childDataModel.studiedInClassFrom));
            param.put("studiedInClassTo", String.valueOf(childDataModel.studiedInClassTo));
            param.put("playSchoolOtherCountry", String.valueOf(childDataModel.playSchoolOtherCountry));
            param.put("previousSchoolOtherCountry", String.valueOf(childDataModel.previousSchoolOtherCountry));
            param.put("seekingAdimissionIn", String.valueOf(childDataModel.seekingAdimissionIn));
            param.put("iWas", String.valueOf(childDataModel.iWas));
            param.put("fromDateMonth", String.valueOf(childDataModel.fromDateMonth));
            param.put("fromDateYear", String.valueOf(childDataModel.fromDateYear));
            param.put("toDateMonth", String.valueOf(childDataModel.toDateMonth));
            param.put("toDateYear", String.valueOf(childDataModel.toDateYear));
            param.put("seekingAcademicYear", String.valueOf(childDataModel.seekingAcademicYear));
            // When data was saved before, the new model is compared with it using
            // ChildDataModel.equals. If they match, no request is made and the existing child ID
            // is reported as a success.
            if (childInfoModel.childData != null) {
                Log.i(TAG, "Input params: " + new Gson().toJson(param));
                Log.i(TAG, "outpout params: " + new Gson().toJson(childInfoModel.childData.getParam()));
                if (childDataModel.equals(childInfoModel.childData)) {
                    // Even on the no-request path, the shared constant is updated from the saved
                    // data, the same value the view receives below.
                    Constants.CHILDLIVEWITH = childInfoModel.childData.childLiveWith;
                    view.OnCreateChildSuccess(childId, childDataModel.childLiveWith);
                } else {
                    // Any difference from the saved data, or having no saved data, sends the full
                    // map to the server.
                    callData(param, childDataModel.childLiveWith);
                }
            } else {
                callData(param, childDataModel.childLiveWith);
            }
        } else {
            view.OnNetworkError();
        }
    }

    /**
     * Sends the profile map and shows a loading dialog while the request is in flight. The view
     * learns of success only after the user closes the confirmation dialog.
     */
    private void callData(HashMap<String, String> param, String childLiveWith) {
        dialogLoading = new DialogLoading(mContext);
        dialogLoading.show();
        // The map comes from CreateChildProfile, and childLiveWith is carried through so it can be
        // passed to the view unchanged.
        Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).CreateChildProfile(param);
        call.enqueue(new ResponseHandler(mContext) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String result) {
                dialogLoading.dismiss();
                try {
                    JSONObject jsonObj = new JSONObject(result);
                    if (jsonObj.getBoolean("success")) {
                        // Recording the sent model as the saved data lets the next unchanged
                        // submit skip the request in CreateChildProfile.
                        if (childDataModel != null) {
                            childInfoModel.childData = childDataModel;
                        }

                        // The success dialog has no title and shows the server's message. Tapping
                        // OK hands the server-assigned zcasChildId to the view, which may differ
                        // from the ID that was sent.
                        Utils.showAlertDialog(mContext, "", jsonObj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                try {
                                    // If the response lacks zcasChildId, the exception is caught
                                    // here and the view gets no success call.
                                    view.OnCreateChildSuccess(jsonObj.getString("zcasChildId"), childLiveWith);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, null, null);
                    } else {
                        // When success is false, the server's message is shown and the view is not
                        // notified, so the form stays open for correction.
                        Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), jsonObj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, null, null);
                    }
                } catch (Exception e) {
                    Log.e("TAG", "onSuccess Exp: " + e.getLocalizedMessage());
                }
            }

            // A transport failure shows its message. The model is not recorded as saved, so the
            // next submit sends the request again.
            @Override
            public void onFailed(Call<ResponseBody> call, Throwable t) {
                Utils.showAlertDialog(mContext, mContext.getString(R.string.app_name_zcas), t.getLocalizedMessage(), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, null, null);
            }

            @Override
            public void onFinished() {
                dialogLoading.dismiss();
            }
        });
    }

    /**
     * Holds the in-flight school-name suggestion request so a newer keyword can cancel it.
     */
    Call<ResponseBody> playSchoolcall;

    /*
    get list for play school name
     */
    public void getSchoolDropdown(String keyword) {
        // Without connectivity the suggestion request is skipped and nothing is reported to the
        // view.
        if (NetworkUtility.isInternetAvailable(mContext)) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("Keyword", keyword);
            // Each new keyword cancels the previous request, so typing quickly leaves only the
            // request for the latest text running.
            if (playSchoolcall != null) {
                playSchoolcall.cancel();
            }
            playSchoolcall = NetworkUtility.getClientInterface(mContext).GetSchoolKeywords(param);
            playSchoolcall.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String result) {
                    Log.d("TAG", "onSuccess: "+result);
                    try {
                        JSONObject jsonObj = new JSONObject(result);
                        if (jsonObj.getBoolean("success")) {
                            Gson gson = new Gson();
                            // School-name suggestions are parsed into CityListModel and passed to
                            // the view. A response whose success is false is ignored.
                            CityListModel model = gson.fromJson(jsonObj.toString(), CityListModel.class);
                            view.getSchoolDropdownData(model);
                        }
                    } catch (Exception ex) {
                        Log.e("TAG", "onSuccess Exp: " + ex.getLocalizedMessage());
                    }
                }

                // A failure, which can include the cancellation above, is ignored, so the
                // suggestion list simply does not update.
                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                }

                @Override
                public void onFinished() {

                }
            });
        }
    }
    /*
    get list for city name
     */
    Call<ResponseBody> playSchoolCityCall;
    /**
     * City suggestions are filtered by country ID and typed keyword. Unlike the school lookups, an
     * earlier request is not cancelled, and the field only keeps a reference to the newest call.
     */
    public void getCityDropdown(String cityName, String CountryId) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("CountryId", CountryId);
            param.put("Keyword", cityName);
            playSchoolCityCall = NetworkUtility.getClientInterface(mContext).GetCityNameKeywords(param);
            playSchoolCityCall.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String result) {
                    Log.d("TAG", "onSuccess: "+result);
                    try {
                        JSONObject jsonObj = new JSONObject(result);
                        if (jsonObj.getBoolean("success")) {
                            Gson gson = new Gson();
                            CityListModel model = gson.fromJson(jsonObj.toString(), CityListModel.class);
                            // Results go to getCityDropdownData, the callback for the play-school
                            // city field, while getPrevCityDropdown feeds the previous-school city
                            // field.
                            view.getCityDropdownData(model);
                        }
                    } catch (Exception ex) {
                        Log.e("TAG", "onSuccess Exp: " + ex.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    // A failed city lookup is only logged, and the view is not told.
                    Log.e("TAG", "onSuccess Exp: " + t.getLocalizedMessage());

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }


    /*
    get list for previous school name
     */
    Call<ResponseBody> previousSchoolcall;

    /**
     * Previous-school suggestions follow the same cancel-then-send pattern as getSchoolDropdown,
     * but they use the GetSchoolListKeywords endpoint.
     */
    public void getPrevSchoolDropdown(String keyword) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("Keyword", keyword);
            if (previousSchoolcall != null) {
                previousSchoolcall.cancel();
            }
            previousSchoolcall = NetworkUtility.getClientInterface(mContext).GetSchoolListKeywords(param);
            previousSchoolcall.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String result) {
                    Log.d("TAG", "onSuccess: "+result);
                    try {
                        JSONObject jsonObj = new JSONObject(result);
                        if (jsonObj.getBoolean("success")) {
                            Gson gson = new Gson();
                            // This response is parsed into SearchSelectModel rather than
                            // CityListModel.
                            SearchSelectModel model = gson.fromJson(jsonObj.toString(), SearchSelectModel.class);
                            view.getPrevSchoolDropdownData(model);
                        }
                    } catch (Exception ex) {
                        Log.e("TAG", "onSuccess Exp: " + ex.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    /*
  get list for previous city name
   */
    Call<ResponseBody> previousSchoolCityCall;
    /**
     * This calls the same GetCityNameKeywords endpoint as getCityDropdown, but it keeps its own
     * call field and its own view callback, so the two city fields do not overwrite each other's
     * request reference.
     */
    public void getPrevCityDropdown(String cityName, String CountryId) {
        if (NetworkUtility.isInternetAvailable(mContext)) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("CountryId", CountryId);
            param.put("Keyword", cityName);
            previousSchoolCityCall = NetworkUtility.getClientInterface(mContext).GetCityNameKeywords(param);
            previousSchoolCityCall.enqueue(new ResponseHandler(mContext) {
                @Override
                public void onSuccess(Call<ResponseBody> call, String result) {
                    Log.d("TAG", "onSuccess: "+result);
                    try {
                        JSONObject jsonObj = new JSONObject(result);
                        if (jsonObj.getBoolean("success")) {
                            Gson gson = new Gson();
                            CityListModel model = gson.fromJson(jsonObj.toString(), CityListModel.class);
                            // Results go to getPrevCityDropdownData. A response whose success is
                            // false, or that fails to parse, is dropped after logging.
                            view.getPrevCityDropdownData(model);
                        }
                    } catch (Exception ex) {
                        Log.e("TAG", "onSuccess Exp: " + ex.getLocalizedMessage());
                    }
                }

                @Override
                public void onFailed(Call<ResponseBody> call, Throwable t) {
                    Log.e("TAG", "onSuccess Exp: " + t.getLocalizedMessage());

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }
}
