/*
 * Keeps user, session, location and filter settings in one private Android SharedPreferences file,
 * reached through a single shared object. Callers get that object from getInstance and then use
 * paired save/set and get methods that share a fixed key string. Each write goes through
 * edit().apply(), and each read gives a default when the key is missing. Strings, booleans and one
 * int are stored directly. String lists are turned into JSON text with Gson on save and parsed
 * back on read. The object holds nothing but the Context, and every call reopens the file by name,
 * so any holder of the instance sees the latest values.
 */
package com.PelmeLix.ZamitOne.Util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Each getter must use the same key literal as its matching setter, and keys are case-sensitive.
 * If a key string is renamed, values already stored under the old key stay in the file unread, and
 * the getter falls back to its default.
 */
public class ZamitSharedPref {
    /**
     * This is public and not final, so any code can reassign it. Every later call would then read
     * and write a different preference file, and values in the old file would no longer be seen.
     */
    public static String Shared_Preference_name = "MyZamitPrefs";
    /**
     * Once built, this object is returned by every later getInstance call for the life of the
     * process.
     */
    private static ZamitSharedPref instance;
    /**
     * Every preference lookup goes through this Context, which is the one given when the instance
     * was first built.
     */
    private Context context;
    /**
     * The constructor is private, so getInstance is the only way to get an object.
     */
    private ZamitSharedPref(Context context) {
        this.context = context;
    }
    /**
     * Only when no instance exists yet does the given context build one. After that the argument
     * is ignored, and all callers share the first object and its stored Context.
     */
    public static ZamitSharedPref getInstance(Context context) {
        if (instance == null) {
            synchronized (ZamitSharedPref.class) {
                instance = new ZamitSharedPref(context);
            }
        }
        return instance;
    }

    public void savePrimaryInfoId(String value){
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // A get call right after this therefore already returns the new value.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("PrimaryInfoIDEchelon", value).apply();

    }
    public String getPrimaryInfoId() {
        // A missing key gives "", so a caller cannot tell an unsaved id from one saved as an empty
        // string.
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("PrimaryInfoIDEchelon", "");
    }

    public void saveToken(String value) {
        // The token is stored as given, with no trimming or checks, and the matching getter
        // returns it unchanged.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("TokenEchelon", value).apply();

    }

    public String getToken() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("TokenEchelon", "");
    }

    public void saveUserId(String value) {
        // This uses its own key "useridOnotp", separate from the primary info id and the token.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("useridOnotp", value).apply();

    }

    public String getUserId() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("useridOnotp", "");
    }

    public void saveMobileNumber(String value) {
        // The number and its country code (next setter) are separate entries, so saving one does
        // not change the other.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("MobileNumber", value).apply();
    }

    public void savePhoneCountryCode(String value) {
        // "MobileCountryCode" is a different key from "C_Code", used by saveCountryCode below. The
        // two values are independent.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("MobileCountryCode", value).apply();
    }
    public String getPhoneCountryCode() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("MobileCountryCode", "");
    }

    public String getMobileNumber() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("MobileNumber", "");
    }

    public void saveStep(String value){
        // Whatever step text the caller passes is stored as is. This class gives the values no
        // meaning or order.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("step", value).apply();

    }
    public String getStep(){
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("step", "");
    }
    public void saveISLoggedIN(boolean value) {
        // This key is only ever written with putBoolean. Reading it through getString would throw
        // a ClassCastException from SharedPreferences.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putBoolean("IS_LOGIN", value).apply();
    }
    public boolean getISLoggedIN() {
        // The default of false means a fresh install or cleared app data reads as logged out.
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getBoolean("IS_LOGIN", false);
    }
    public void saveUserName(String value) {
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("userName", value).apply();
    }
    public String getUserName() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("userName", "");
    }
    public void setisRoleUpdated(boolean value){
        // This setter and getIsRoleUpdated below share the key "Is_Role_updated". Until it is
        // first set, the getter returns false.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putBoolean("Is_Role_updated", value).apply();

    }
    public boolean getIsRoleUpdated(){
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getBoolean("Is_Role_updated", false);

    }
    public void setiamAIDList(String value){
        // The caller passes a ready-made string, so any list format inside it is up to the
        // callers. Nothing here splits or checks it.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("iamAList", value).apply();

    }
    public String getIamAIDList(){
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("iamAList", "");

    }
    public void setOfflineResponse(String value){
        // The setter's name differs from its getter, getOfflineSchoolList, but both use the key
        // "offlineSchoolList". Each call replaces the whole stored string.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("offlineSchoolList", value).apply();

    }
    public String getOfflineSchoolList(){
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("offlineSchoolList", "");

    }
    public String getComingFrom(){
        // This getter comes before its setter and shares the key "comingFrom" with it. An unset
        // value reads as "".
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("comingFrom", "");

    }
    public void setComingFrom(String value){
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("comingFrom", value).apply();

    }

    public String getOfflineResponseForFilter(){
        // This getter and the setter after it share the key "filterresult". That key is separate
        // from the "offlineSchoolList" entry above.
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("filterresult", "");

    }
    public void setOfflineResponseForFilter(String value){
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("filterresult", value).apply();

    }
    public void saveName(String value) {
        // Saving "" stores an empty name, and getName then returns "" rather than its fallback
        // text.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("Name", value).apply();
    }
    public String getName() {
        // Unlike most getters here, a missing key gives the literal text "UserName" instead of "".
        // getUser_FirstName has the same fallback but its own key.
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("Name", "UserName");
    }
    public void saveUserPhoto(String value) {
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("URL", value).apply();
    }
    public String getUserPhoto() {
        // The fallback is built on every call from URL_Constant.SERVER plus "NoImageFound.png". It
        // only applies when no URL was saved, so a saved "" is returned as "".
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("URL", com.PelmeLix.ZamitOne.connection.URL_Constant.SERVER + "NoImageFound.png");
    }
    public void saveUserRole(String value) {
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("USER_ROLE", value).apply();
    }
    public String getUserRole() {
        // A missing role reads as "-" rather than "", so an empty check alone will not detect an
        // unset role.
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("USER_ROLE", "-");
    }
    public void saveUser_FirstName(String value) {
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("firstname", value).apply();
    }
    public String getUser_FirstName() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("firstname", "UserName");
    }
    public void saveCountryCode(String value) {
        // The key "C_Code" is separate from "MobileCountryCode" above, so this country code and
        // the phone's country code can differ.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("C_Code", value).apply();
    }
    public String getCountryCode() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("C_Code", "");
    }
    public void saveFCMToken(String value) {
        // This value is stored separately from the login token under "TokenEchelon".
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("FCM_Token", value).apply();
    }
    public String getFCMToken() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("FCM_Token", "");
    }

    public void saveSelectedRegion(ArrayList<String> list) {
        Gson gson = new Gson();
        // Gson turns the list into a JSON array string; for example ["a","b"] becomes the text
        // ["a","b"]. A null list is stored as the text "null".
        String json = gson.toJson(list);

        // The key is "selectedCountry", not a name containing "Region". Any code reading this
        // entry directly must use that literal.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("selectedCountry", json).apply();
    }
    public ArrayList<String> getSelectedRegion() {
        Gson gson = new Gson();
        // The default here is "" and not null. Gson's fromJson returns null for both, so an unset
        // entry gives a null list either way.
        String json = context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("selectedCountry", "");
        // The anonymous TypeToken subclass keeps the generic type ArrayList<String>. This lets
        // Gson build a list of strings, not an untyped list.
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        // Each call parses a new ArrayList, so changing the returned list does not change the
        // stored value until it is saved again.
        return gson.fromJson(json, type);
    }

    public void saveSelectedCategory(ArrayList<String> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);

        // This works like saveSelectedRegion but under the key "selectedCategory". Saving a null
        // list stores "null", which later reads back as null.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("selectedCategory", json).apply();
    }
    public ArrayList<String> getSelectedCategory() {
        Gson gson = new Gson();
        // Like getSelectedRegion, this falls back to "", so an unset category list comes back as
        // null and callers must check for it.
        String json = context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("selectedCategory", "");
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        return gson.fromJson(json, type);
    }

    public void saveReleaseDate(String value) {
        // The date is kept as plain text in whatever format the caller uses. No parsing or
        // checking is done here.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("releaseDate", value).apply();
    }
    public String getReleaseDate() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("releaseDate", "");
    }
    public void setIsFeedFilterApplied(boolean value) {
        // The feed, school, center and tutor filters each have their own applied flag, so setting
        // one does not affect the others.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putBoolean("isFeedFilterApplied", value).apply();
    }
    public boolean getIsFeedFilterApplied() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getBoolean("isFeedFilterApplied", false);
    }
    public void saveSelectedSubject(ArrayList<String> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        // Each save replaces the whole JSON array. Nothing is merged with a previously stored
        // list.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("selectedSubject", json).apply();
    }
    public ArrayList<String> getSelectedSubject() {
        Gson gson = new Gson();
        // The fallback here is null, and Gson returns null for null input, so an unset subject
        // list returns null.
        String json = context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("selectedSubject", null);
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        return gson.fromJson(json, type);
    }
    public void saveSelectedExamination(ArrayList<String> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        // This uses the same JSON round trip as the other list setters, under the key
        // "selectedExamination".
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("selectedExamination", json).apply();
    }
    public ArrayList<String> getSelectedExamination() {
        Gson gson = new Gson();
        String json = context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("selectedExamination", null);
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        return gson.fromJson(json, type);
    }

    public void saveSelectedClass(ArrayList<String> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        // The general class list uses the key "selectedClass", separate from the tutor, curricular
        // and job class lists below.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("selectedClass", json).apply();
    }
    public ArrayList<String> getSelectedClass() {
        Gson gson = new Gson();
        String json = context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("selectedClass", null);
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        return gson.fromJson(json, type);
    }

    public void saveSelectedBoard(ArrayList<String> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        // The board list is separate from "selectedBoardForJob", so the general filter and the job
        // filter keep their own boards.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("selectedBoard", json).apply();
    }
    public ArrayList<String> getSelectedBoard() {
        Gson gson = new Gson();
        String json = context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("selectedBoard", null);
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        return gson.fromJson(json, type);
    }

    public void saveTutorSelectedSubject(ArrayList<String> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        // The tutor lists use "selectedTutor..." keys, so tutor choices do not overwrite the
        // general subject and class lists.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("selectedTutorSubject", json).apply();
    }
    public ArrayList<String> getTutorSelectedSubject() {
        Gson gson = new Gson();
        String json = context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("selectedTutorSubject", null);
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        return gson.fromJson(json, type);
    }

    public void saveTutorSelectedClass(ArrayList<String> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        // The key is "selectedTutorClass"; an unset value reads back as null, as with the other
        // list getters.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("selectedTutorClass", json).apply();
    }
    public ArrayList<String> getTutorSelectedClass() {
        Gson gson = new Gson();
        String json = context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("selectedTutorClass", null);
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        return gson.fromJson(json, type);
    }

    public void saveTutorSelectedgrade(ArrayList<String> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        // The stored key is spelled "selectedTutorGrade" with a capital G, even though the method
        // names use a lowercase g.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("selectedTutorGrade", json).apply();
    }
    public ArrayList<String> getTutorSelectedgrade() {
        Gson gson = new Gson();
        String json = context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("selectedTutorGrade", null);
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        return gson.fromJson(json, type);
    }

    public void saveCurricularSelectedClass(ArrayList<String> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        // This curricular class list is kept apart from the general, tutor and job class lists.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("selectedCurricularClass", json).apply();
    }
    public ArrayList<String> getCurricularSelectedClass() {
        Gson gson = new Gson();
        String json = context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("selectedCurricularClass", null);
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        return gson.fromJson(json, type);
    }

    public void saveRatingOrder(String value) {
        // The school sort and filter values are stored as text exactly as passed. Any parsing to
        // numbers or sort directions is left to callers, and an unset value reads as "".
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("ratingOrder", value).apply();
    }
    public String getRatingOrder() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("ratingOrder", "");
    }
    public void saveDistanceOrder(String value) {
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("distanceOrder", value).apply();
    }
    public String getDistanceOrder() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("distanceOrder", "");
    }

    public void saveDistance(String value) {
        // The distance is a string, so a caller that parses it as a number must handle the ""
        // default.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("distance", value).apply();
    }
    public String getDistance() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("distance", "");
    }

    public void saveRating(String value) {
        // The rating is stored as text alongside ratingOrder; the two keys are separate, so each
        // can be set without the other.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("rating", value).apply();
    }
    public String getRating() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("rating", "");
    }
    public void setIsSchoolFilterApplied(boolean value) {
        // This flag goes with the school sort keys above, and an unset flag reads as false.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putBoolean("isSchoolFilterApplied", value).apply();
    }
    public boolean getIsSchoolFilterApplied() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getBoolean("isSchoolFilterApplied", false);
    }

    /*Center Sort*/

    public void saveRatingOrderCenter(String value) {
        // The center sort keys end in "Center", so center settings stay separate from the school
        // ones with the same base names.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("ratingOrderCenter", value).apply();
    }
    public String getRatingOrderCenter() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("ratingOrderCenter", "");
    }
    public void saveDistanceOrderCenter(String value) {
        // Like the school version, an unset center distance order reads as "".
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("distanceOrderCenter", value).apply();
    }
    public String getDistanceOrderCenter() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("distanceOrderCenter", "");
    }
    public void saveDistanceCenter(String value) {
        // The center distance is stored as text in its own "distanceCenter" entry.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("distanceCenter", value).apply();
    }
    public String getDistanceCenter() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("distanceCenter", "");
    }
    public void saveRatingCenter(String value) {
        // The center rating is kept apart from the school "rating" and tutor "ratingTutor"
        // entries.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("ratingCenter", value).apply();
    }
    public String getRatingCenter() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("ratingCenter", "");
    }
    public void setIsCenterFilterApplied(boolean value) {
        // An unset center flag reads as false, separate from the school and tutor applied flags.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putBoolean("isCenterFilterApplied", value).apply();
    }
    public boolean getIsCenterFilterApplied() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getBoolean("isCenterFilterApplied", false);
    }

    /*Tutor Sort*/

    public void saveRatingOrderTutor(String value) {
        // The tutor sort keys end in "Tutor", so they do not collide with the school or center
        // entries.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("ratingOrderTutor", value).apply();
    }
    public String getRatingOrderTutor() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("ratingOrderTutor", "");
    }
    public void saveDistanceOrderTutor(String value) {
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("distanceOrderTutor", value).apply();
    }
    public String getDistanceOrderTutor() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("distanceOrderTutor", "");
    }
    public void saveDistanceTutor(String value) {
        // The tutor distance is text, and an unset value reads as "" like the school and center
        // distances.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("distanceTutor", value).apply();
    }
    public String getDistanceTutor() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("distanceTutor", "");
    }
    public void saveRatingTutor(String value) {
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("ratingTutor", value).apply();
    }
    public String getRatingTutor() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("ratingTutor", "");
    }
    public void setIsTutorFilterApplied(boolean value) {
        // This flag is stored as a boolean under "isTutorFilterApplied" and reads as false until
        // set.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putBoolean("isTutorFilterApplied", value).apply();
    }
    public boolean getIsTutorFilterApplied() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getBoolean("isTutorFilterApplied", false);
    }
    public void saveSeekProgress(int value) {
        // This is the only int entry in the file. Reading it with getString or getBoolean would
        // throw a ClassCastException.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putInt("seekProgress", value).apply();
    }
    public int getSeekProgress() {
        // A missing value gives 0, so a seek bar restored from it starts at zero progress.
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getInt("seekProgress", 0);
    }


    /*Job Sort*/
    public void saveSelectedType(String value) {
        // The job filter keys ("jobType", "jobPosted", "...ForJob") are separate from every
        // school, center and tutor entry.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("jobType", value).apply();
    }
    public String getSelectedType() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("jobType", "");
    }

    /**
     * The posted filter is stored as the caller's text, and an unset value reads as "".
     */
    public void saveSelectedPosted(String value) {
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("jobPosted", value).apply();
    }
    public String getSelectedPosted() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("jobPosted", "");
    }

    public void saveSelectedSubjectForJob(ArrayList<String> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        // The job subject list is serialized to JSON the same way as the other list setters.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("selectedSubjectForJob", json).apply();
    }
    public ArrayList<String> getSelectedSubjectForJob() {
        Gson gson = new Gson();
        // With a null fallback, an unset job subject list comes back from Gson as null.
        String json = context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("selectedSubjectForJob", null);
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        return gson.fromJson(json, type);
    }
    public void saveSelectedClassForJob(ArrayList<String> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        // The job class list is its own entry, independent of "selectedClass" and the tutor and
        // curricular class lists.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("selectedClassForJob", json).apply();
    }
    public ArrayList<String> getSelectedClassForJob() {
        Gson gson = new Gson();
        String json = context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("selectedClassForJob", null);
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        return gson.fromJson(json, type);
    }

    public void saveSelectedBoardForJob(ArrayList<String> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        // Saving a null board list stores "null", which getSelectedBoardForJob reads back as null.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("selectedBoardForJob", json).apply();
    }
    public ArrayList<String> getSelectedBoardForJob() {
        Gson gson = new Gson();
        String json = context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("selectedBoardForJob", null);
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        return gson.fromJson(json, type);
    }

    public void saveLoginType(String value) {
        // The login type is free text; this class does not limit it to any set of values.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("LoginType", value).apply();
    }
    public String getLoginType() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("LoginType", "");
    }

    public void saveEmailID(String value) {
        // The email is stored separately from the mobile number and both user ids, and an unset
        // email reads as "".
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("EmailID", value).apply();
    }
    public String getEmailID() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("EmailID", "");
    }

    public void saveUserLattitude(String value) {
        // The key is spelled "Lattitude". Code that reads the file directly must use the same
        // spelling.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("Lattitude", value).apply();
    }
    public String getUserLattitude() {
        // Coordinates are kept as strings with a fallback of "0". Double.parseDouble on an unset
        // value gives 0.0 instead of failing on "".
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("Lattitude", "0");
    }
    public void saveUserLongitude(String value) {
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("Longitude", value).apply();
    }
    public String getUserLongitude() {
        // Longitude also falls back to "0", so an unset position parses to 0.0 for both
        // coordinates.
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("Longitude", "0");
    }
    public void saveUsercurrentCountry(String value) {
        // The country name is stored under "countryName", separate from both country code entries.
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("countryName", value).apply();
    }
    public String getUsercurrentCountry() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("countryName", "");
    }

    public void setZcasApplicationInfo(String value) {
        // This setter and its getter use the key "PAGE_NAME". An unset value reads as "".
        context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).edit().putString("PAGE_NAME", value).apply();

    }
    public String getZcasApplicationInfo() {
        return context.getSharedPreferences(Shared_Preference_name, Context.MODE_PRIVATE).getString("PAGE_NAME", "");
    }

}
