/*
 * Serves the admission-application endpoints from in-memory state: register binds each path to a
 * handler. The handlers keep child profiles with their parent forms and uploaded documents,
 * per-school applications that move from Draft to ApplicationSubmitted, and a chat for each
 * application, all looked up by the caller's user id and numbered by counters that only grow.
 * Submitting needs a saved parent profile and the documents required by whom the child lives with.
 * School rows, filters and bookmarks come from Institutes and data.json, and some answers come
 * from other routes through delegate. Starting or returning a payment always ends in a 402
 * failure, so isPaid stays false.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The admission application service (ZCAS) of the backend replacement. Each user keeps child
 * profiles, the parent profiles of each child (Father, Mother or Guardian), the documents uploaded
 * for each child (served under uploads/ by {@link Profiles}), and applications: one per child and
 * school, a draft until it is submitted, with a chat with the school. School rows are the
 * Institutes rows of data.json; bookmarks are the Institutes hook (added and removed through
 * Choices' endpoint); a school's ZQ is its overall rating from the ratings area. The option lists,
 * the forms' master lists, the texts and the fees are under "zcas" in data.json.
 * <p>
 * The app calls three servers with their own paths (v1/Zcas, v1/ZcasChat, and //api/v1 and
 * //api/v2 with a double slash); every endpoint that the app calls here is routed on its whole
 * path, so last segments that other areas use too (GetNearByFilters, GetIntroData, SendMessage...)
 * stay theirs.
 * The account's zcasChildren and zcasApplications arrays (child ids, submitted application ids)
 * are kept for Home's landing page.
 */
class Zcas {

    private static final String BASE = "/ZamitSchool.API/api/v1/Zcas/";
    private static final String CHAT = "/ZamitSchool.API/api/v1/ZcasChat/";
    private static final String NOTIFICATION = "/ZamitSchool.API//api/v1/";
    private static final String SCHOOL = "/ZamitSchool.API//api/v2/";
    static final int PAGE_SIZE = 10;
    static final String DRAFT = "Draft";
    static final String SUBMITTED = "ApplicationSubmitted";
    /** The child profile as the form sends and reads it: key and type (s text, i number, b flag). */
    private static final String[][] CHILD_FIELDS = {{"firstName", "s"}, {"lastName", "s"}, {"gender", "s"},
            {"citizenshipID", "i"}, {"ethnicityID", "i"}, {"childLiveWith", "s"}, {"isAttendPlaySchool", "b"},
            {"playSchoolName", "s"}, {"playSchoolAdress", "s"}, {"playSchoolCountry", "s"}, {"playSchoolCity", "s"},
            {"areYouTransferStudent", "b"}, {"seekingAdimissionTo", "i"}, {"previousSchoolName", "s"},
            {"previousSchoolLocation", "s"}, {"previousSchoolCity", "s"}, {"previousSchoolCountry", "s"},
            {"studiedInClassFrom", "i"}, {"studiedInClassTo", "i"}, {"playSchoolOtherCountry", "s"},
            {"previousSchoolOtherCountry", "s"}, {"seekingAdimissionIn", "s"}, {"iWas", "s"}, {"fromDateMonth", "s"},
            {"fromDateYear", "s"}, {"toDateMonth", "s"}, {"toDateYear", "s"}, {"seekingAcademicYear", "s"}};
    private static final String[][] PARENT_FIELDS = {{"firstName", "s"}, {"lastName", "s"}, {"emailId", "s"},
            {"contactNumber", "s"}, {"employementMasID", "i"}, {"professionMasID", "i"}, {"isPreferredContact", "b"},
            {"preferredContact", "s"}, {"otherProfessionName", "s"}};
    /** The parent forms' relations and the name key of each on the upload screen. */
    private static final Map<String, String> RELATIONS = Map.of("Father", "fatherName", "Mother", "motherName", "Guardian", "parentName");
    /**
     * The documents the upload screen asks for: the child's, then a parent photo by whom the child
     * lives with (both parents: father and mother; any other answer: one parent photo). The key in
     * the upload data and its label.
     */
    private static final String[][] DOCUMENTS = {{"BirthCertificate", "childBirthCertificate", "Birth certificate"},
            {"ChildPhoto", "childPhoto", "Child's photograph"}, {"FatherPhoto", "fatherPhoto", "Father's photograph"},
            {"MotherPhoto", "motherPhoto", "Mother's photograph"}, {"ParentPhoto", "parentPhoto", "Parent's photograph"},
            {"ResidenceProof", "residenceProof", "Residence proof"}};

    /** One child profile of a user, with its parents' profiles and its documents. */
    private static class Child {
        final int id;
        final String userId;
        JsonObject data = new JsonObject();
        /** The id of the child's first parent profile, 0 until one is saved. */
        int parentChildId;
        final Map<String, JsonObject> parents = new LinkedHashMap<>();
        /** FileType -> the upload's path on this server. */
        final Map<String, String> documents = new LinkedHashMap<>();

        Child(int id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    /** One child's application to one school, and its chat with the school. */
    private static class Application {
        final int id;
        final Child child;
        final JsonObject school;
        String status = DRAFT;
        String draftPageName = "";
        /** When it was saved as a draft or submitted, as shown; the applications of one save share it. */
        String group = "";
        String orderByDate = "";
        String applicationNo = "";
        /** Messages: message, file (a path here), orderByDate, messageDate, messageTime, isSendByMe, read, and docName on a school's request for a document. */
        final List<JsonObject> chat = new ArrayList<>();

        Application(int id, Child child, JsonObject school) {
            this.id = id;
            this.child = child;
            this.school = school;
        }
    }

    /** A payment started for applications: its amounts and what the gateway answered. */
    private static class Payment {
        final int logId;
        final String userId;
        final List<Application> applications;
        final JsonObject amounts;
        String status = "Initiated";

        Payment(int logId, String userId, List<Application> applications, JsonObject amounts) {
            this.logId = logId;
            this.userId = userId;
            this.applications = applications;
            this.amounts = amounts;
        }
    }

    private final Backend backend;
    private final Institutes institutes;
    private final JsonObject zcas;
    private final List<Child> children = new ArrayList<>();
    private final List<Application> applications = new ArrayList<>();
    private final List<Payment> payments = new ArrayList<>();
    /** userId -> whether the "let's find" screen was shown. */
    private final Map<String, Boolean> letsFind = new HashMap<>();
    /** userId -> the school the user chose to apply to from a school list, until it is applied to. */
    private final Map<String, String> applyFor = new HashMap<>();
    private int lastChildId;
    private int lastParentChildId;
    private int lastApplicationId;
    private int lastLogId;

    private Zcas(Backend backend) {
        this.backend = backend;
        this.institutes = Institutes.of(backend);
        this.zcas = backend.data.getAsJsonObject("zcas");
    }

    static void register(Backend b) {
        Zcas z = new Zcas(b);
        b.route(BASE + "GetIntroData", z::introData);
        b.route(BASE + "GetAboutDetail", z::about);
        b.route(BASE + "SelectChildProfile", z::selectChild);
        b.route(BASE + "GetChildProfileData", z::childInfo);
        b.route(BASE + "CreateChildProfile", z::createChild);
        b.route(BASE + "GetParentProfileData", z::parentInfo);
        b.route(BASE + "CreateParentProfile", z::createParent);
        b.route(BASE + "GetSchoolKeywords", z::schoolKeywords);
        b.route(BASE + "GetSchoolListKeywords", z::schoolListKeywords);
        b.route(BASE + "GetCityNameKeywords", z::cityNameKeywords);
        b.route(BASE + "GetCityKeywords", z::cityKeywords);
        b.route(BASE + "GetLocationCityKeywords", z::locationKeywords);
        b.route(BASE + "GetUploadDocData", z::uploadData);
        b.route(BASE + "UploadDocument", z::upload);
        b.route(BASE + "DeleteDocument", z::deleteDocument);
        b.route(BASE + "GetUploadDocGuidline", z::guidelines);
        b.route(BASE + "UpdateLetsFindScreen", z::updateLetsFind);
        b.route(BASE + "CheckIsAllUpdated", z::allUpdated);
        b.route(BASE + "GetNearByFilters", z::filters);
        b.route(BASE + "GetNearByFilterData", c -> z.schools(c, false));
        b.route(BASE + "GetNearBySchoolList", c -> z.schools(c, true));
        b.route(BASE + "GetMyBookmarkSchool", z::bookmarkedSchools);
        b.route(BASE + "GetSchoolKeywordList", z::schoolKeywordList);
        b.route(BASE + "AddInsListToBookMark", z::bookmarkAll);
        b.route(BASE + "RemoveInstituteBookmark", z::removeBookmark);
        b.route(BASE + "ApplyForSchool", z::applyForSchool);
        b.route(BASE + "GetZcasAppliedSchool", z::appliedSchool);
        b.route(BASE + "SaveApplication", z::save);
        b.route(BASE + "SubmitApplication", z::submit);
        b.route(BASE + "DeleteZcasApp", z::deleteDraft);
        b.route(BASE + "GetZcasHome", z::home);
        b.route(BASE + "GetZcasSubmittedApp", c -> z.groups(c, SUBMITTED));
        b.route(BASE + "GetZcasSubmittedAppDetail", c -> z.group(c, SUBMITTED));
        b.route(SCHOOL + "Zcas/GetZcasDraftApp", c -> z.groups(c, DRAFT));
        b.route(SCHOOL + "Zcas/GetZcasDraftAppDeatil", c -> z.group(c, DRAFT));
        b.route(BASE + "GetZcasBookmarkSchool", z::dashboardBookmarks);
        b.route(BASE + "GetPaymentDetail", c -> z.paymentDetail(c, false));
        b.route(BASE + "ApplyPromoCode", c -> z.paymentDetail(c, true));
        b.route(BASE + "InitiatePayment", z::initiatePayment);
        b.route(BASE + "PaymentReturn", z::paymentReturn);
        b.route(BASE + "ContactSchool", z::contactSchool);
        b.route(BASE + "GetSchoolContactData", z::chatData);
        b.route(CHAT + "GetSubmitAppChatData", z::chatData);
        b.route(CHAT + "SendMessage", z::sendMessage);
        b.route(CHAT + "GetChatMedia", z::chatMedia);
        // The schools' admission desk: where a school (data.json's zcas.schoolDesks, by id and desk
        // key) asks for a document on an application to it. The app has no such screen; it reads
        // the request in the dashboard's application rows and in the chat.
        b.route("SchoolDeskDocRequest", z::docRequest);
        // The notification server's count and read-all are the app's notifications that Home
        // keeps; the school detail is the rating summary that the ratings area answers.
        b.route(NOTIFICATION + "Notification/OnAppOpen", z::onAppOpen);
        b.route(NOTIFICATION + "Notification/CreateAllNotificationRead", c -> z.delegate(c, "CreateAllNotificationRead", c.params));
        b.route(NOTIFICATION + "School/GetSchoolDetail", c -> z.delegate(c, "GetSCHOOLRATEVALUE", c.params));
    }

    // ---- common

    private static String text(JsonObject o, String key) {
        return Institutes.text(o, key);
    }

    private static int number(String value) {
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject answer(String key, JsonElement value) {
        JsonObject o = Backend.ok("");
        o.add(key, value);
        return o;
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    private static String rupees(int amount) {
        return "Rs " + NumberFormat.getIntegerInstance(Locale.forLanguageTag("en-IN")).format(amount);
    }

    /** Answers another area's endpoint for the same caller, with the parameters given. */
    private JsonElement delegate(Backend.Call c, String route, JsonObject params) {
        Backend.Endpoint e = backend.routes.get(route.toLowerCase());
        if (e == null) {
            throw new Backend.Fail(404, "No such endpoint: " + c.path);
        }
        return e.answer(new Backend.Call(backend, c.path, params, c.headers));
    }

    /** The values of an array parameter as text (a single value counts as one); empty when absent. */
    private static List<String> values(Backend.Call c, String key) {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : c.params.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) {
                JsonArray a = e.getValue().isJsonArray() ? e.getValue().getAsJsonArray() : new JsonArray();
                if (e.getValue().isJsonPrimitive()) {
                    a.add(e.getValue());
                }
                a.forEach(v -> {
                    if (v.isJsonPrimitive() && !v.getAsString().trim().isEmpty()) {
                        list.add(v.getAsString().trim());
                    }
                });
            }
        }
        return list;
    }

    private static void addId(JsonObject user, String key, int id) {
        if (!user.has(key) || !user.get(key).isJsonArray()) {
            user.add(key, new JsonArray());
        }
        JsonPrimitive p = new JsonPrimitive(id);
        if (!user.getAsJsonArray(key).contains(p)) {
            user.getAsJsonArray(key).add(p);
        }
    }

    /** The position a request sends, or null when it sends none (0, 0 is what the app sends without one). */
    private static double[] here(Backend.Call c) {
        try {
            double lat = Double.parseDouble(c.text("Latitude")), lng = Double.parseDouble(c.text("Longitude"));
            return lat == 0 && lng == 0 ? null : new double[]{lat, lng};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- children and parents

    private List<Child> childrenOf(JsonObject user) {
        List<Child> list = new ArrayList<>();
        for (Child k : children) {
            if (k.userId.equals(Feed.me(user))) {
                list.add(k);
            }
        }
        return list;
    }

    /** The caller's child that the request names under ZCASChildID. */
    private Child child(Backend.Call c, JsonObject user) {
        String id = c.text("ZCASChildID");
        for (Child k : childrenOf(user)) {
            if (String.valueOf(k.id).equals(id)) {
                return k;
            }
        }
        throw new Backend.Fail(404, id.isEmpty() || id.equals("0") ? "Please choose a child profile first." : "This child profile was not found.");
    }

    private static String name(Child k) {
        return (text(k.data, "firstName") + " " + text(k.data, "lastName")).trim();
    }

    private JsonArray list(String key) {
        return zcas.getAsJsonArray(key);
    }

    private boolean listed(String key, String idKey, int id) {
        for (JsonElement e : list(key)) {
            if (e.getAsJsonObject().get(idKey).getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    /** Copies a form's fields from the request, each in its type; the app sends "null" for an empty text. */
    private static JsonObject form(Backend.Call c, String[][] fields, JsonObject into) {
        for (String[] f : fields) {
            String v = c.text(f[0]);
            v = v.equals("null") ? "" : v;
            if (f[1].equals("i")) {
                into.addProperty(f[0], number(v));
            } else if (f[1].equals("b")) {
                into.addProperty(f[0], v.equalsIgnoreCase("true"));
            } else {
                into.addProperty(f[0], v);
            }
        }
        return into;
    }

    private JsonElement selectChild(Backend.Call c) {
        JsonArray data = new JsonArray();
        for (Child k : childrenOf(c.user())) {
            JsonObject o = new JsonObject();
            o.addProperty("zcasChildID", k.id);
            // A child with a parent profile continues at the final selection, any other at its profile.
            o.addProperty("screenName", k.parents.isEmpty() ? "ChildProfile" : "FinalSelection");
            o.addProperty("firstName", text(k.data, "firstName"));
            o.addProperty("lastName", text(k.data, "lastName"));
            o.addProperty("dobString", text(k.data, "dobString"));
            o.addProperty("isAttendPlaySchool", k.data.get("isAttendPlaySchool").getAsBoolean());
            o.addProperty("fromDateString", monthYear(k.data, "fromDate"));
            o.addProperty("toDateString", monthYear(k.data, "toDate"));
            data.add(o);
        }
        return answer("data", data);
    }

    private static String monthYear(JsonObject d, String prefix) {
        String m = text(d, prefix + "Month"), y = text(d, prefix + "Year");
        return m.isEmpty() || y.isEmpty() ? "" : m + "/" + y;
    }

    /** The form's lists, and the child's profile when the request names one (ZCASChildID 0 is a new child). */
    private JsonElement childInfo(Backend.Call c) {
        JsonObject user = c.user();
        String id = c.text("ZCASChildID");
        JsonObject o = Backend.ok("");
        if (!id.isEmpty() && !id.equals("0")) {
            o.add("childData", child(c, user).data.deepCopy());
        }
        o.add("classList", list("classes").deepCopy());
        JsonArray citizenships = list("citizenships").deepCopy();
        citizenships.forEach(e -> {
            e.getAsJsonObject().addProperty("published", true);
            e.getAsJsonObject().addProperty("inActive", false);
        });
        o.add("citizenshipList", citizenships);
        o.add("ethenicityList", list("ethnicities").deepCopy());
        o.add("liveWithList", list("liveWith").deepCopy());
        // The school-country lists: the countries of data.json, then "Other" for any other country.
        JsonArray countries = new JsonArray();
        for (JsonElement e : backend.list("countries")) {
            JsonObject country = new JsonObject();
            country.add("countryID", e.getAsJsonObject().get("countryID"));
            country.add("countryName", e.getAsJsonObject().get("countryName"));
            countries.add(country);
        }
        JsonObject other = new JsonObject();
        other.addProperty("countryID", 0);
        other.addProperty("countryName", "Other");
        countries.add(other);
        o.add("countryList", countries);
        return o;
    }

    private JsonElement createChild(Backend.Call c) {
        JsonObject user = c.user();
        String id = c.text("ZCASChildID");
        Child k = id.isEmpty() || id.equals("0") ? null : child(c, user);
        JsonObject d = form(c, CHILD_FIELDS, new JsonObject());
        if (text(d, "firstName").isEmpty() || text(d, "lastName").isEmpty()) {
            throw new Backend.Fail(400, "Please enter the child's first and last name.");
        }
        String dob;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d", Locale.US);
            f.setLenient(false);
            dob = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(f.parse(c.text("DOB")));
        } catch (ParseException e) {
            throw new Backend.Fail(400, "Please enter the child's date of birth.");
        }
        d.addProperty("dobString", dob);
        if (text(d, "gender").isEmpty()) {
            throw new Backend.Fail(400, "Please choose the child's gender.");
        }
        if (!listed("citizenships", "countryID", d.get("citizenshipID").getAsInt())) {
            throw new Backend.Fail(400, "Please choose the child's citizenship.");
        }
        if (!listed("ethnicities", "countryID", d.get("ethnicityID").getAsInt())) {
            throw new Backend.Fail(400, "Please choose the child's ethnicity.");
        }
        String liveWith = null;
        for (JsonElement e : list("liveWith")) {
            liveWith = e.getAsString().equalsIgnoreCase(text(d, "childLiveWith")) ? e.getAsString() : liveWith;
        }
        if (liveWith == null) {
            throw new Backend.Fail(400, "Please choose whom the child lives with.");
        }
        d.addProperty("childLiveWith", liveWith);
        for (String key : new String[]{"seekingAdimissionTo", "studiedInClassFrom", "studiedInClassTo"}) {
            int classId = d.get(key).getAsInt();
            if (classId > 0 && !listed("classes", "classID", classId)) {
                throw new Backend.Fail(400, "Please choose a class from the list.");
            }
        }
        if (k == null) {
            k = new Child(++lastChildId, Feed.me(user));
            children.add(k);
            addId(user, "zcasChildren", k.id);
        }
        d.addProperty("zcasChildID", k.id);
        k.data = d;
        JsonObject o = Backend.ok(text(d, "firstName") + "'s profile is saved.");
        o.addProperty("zcasChildId", String.valueOf(k.id));
        return o;
    }

    private static String relation(Backend.Call c) {
        String relation = c.text("Relation");
        for (String r : RELATIONS.keySet()) {
            if (r.equalsIgnoreCase(relation)) {
                return r;
            }
        }
        throw new Backend.Fail(400, "Relation must be Father, Mother or Guardian.");
    }

    private JsonElement parentInfo(Backend.Call c) {
        Child k = child(c, c.user());
        JsonObject o = Backend.ok("");
        o.add("employmentData", list("employments").deepCopy());
        o.add("professionData", list("professions").deepCopy());
        JsonObject parent = k.parents.get(relation(c));
        if (parent != null) {
            o.add("parentData", parent.deepCopy());
        }
        return o;
    }

    private JsonElement createParent(Backend.Call c) {
        Child k = child(c, c.user());
        String relation = relation(c);
        JsonObject p = form(c, PARENT_FIELDS, new JsonObject());
        if (text(p, "firstName").isEmpty() || text(p, "lastName").isEmpty()) {
            throw new Backend.Fail(400, "Please enter the " + relation.toLowerCase() + "'s first and last name.");
        }
        if (!text(p, "emailId").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Backend.Fail(400, "Please enter a valid e-mail address.");
        }
        for (String key : new String[]{"contactNumber", "preferredContact"}) {
            if ((key.equals("contactNumber") || p.get("isPreferredContact").getAsBoolean()) && !text(p, key).matches("\\d{7,15}")) {
                throw new Backend.Fail(400, "Please enter a valid contact number.");
            }
        }
        if (!listed("employments", "employementID", p.get("employementMasID").getAsInt())) {
            throw new Backend.Fail(400, "Please choose the employment.");
        }
        String profession = "";
        for (JsonElement e : list("professions")) {
            if (e.getAsJsonObject().get("professionID").getAsInt() == p.get("professionMasID").getAsInt()) {
                profession = text(e.getAsJsonObject(), "professionName");
            }
        }
        if (profession.isEmpty()) {
            throw new Backend.Fail(400, "Please choose the profession.");
        }
        if (profession.equalsIgnoreCase("Others") && text(p, "otherProfessionName").isEmpty()) {
            throw new Backend.Fail(400, "Please enter the profession.");
        }
        k.parents.put(relation, p);
        if (k.parentChildId == 0) {
            k.parentChildId = ++lastParentChildId;
        }
        return Backend.ok(relation.equals("Guardian") ? "The parent's details are saved." : "The " + relation.toLowerCase() + "'s details are saved.");
    }

    // ---- documents

    private static String[] document(String fileType) {
        for (String[] d : DOCUMENTS) {
            if (d[0].equalsIgnoreCase(fileType)) {
                return d;
            }
        }
        throw new Backend.Fail(400, "Please choose which document this is.");
    }

    /** The documents a child needs: the child's own and the photos of the parents the child lives with. */
    private static List<String> required(Child k) {
        List<String> list = new ArrayList<>(List.of("BirthCertificate", "ChildPhoto"));
        switch (text(k.data, "childLiveWith").toLowerCase()) {
            case "both parents":
                list.add("FatherPhoto");
                list.add("MotherPhoto");
                break;
            case "father":
                list.add("FatherPhoto");
                break;
            case "mother":
                list.add("MotherPhoto");
                break;
            default:
                list.add("ParentPhoto");
        }
        list.add("ResidenceProof");
        return list;
    }

    private static List<String> missing(Child k) {
        List<String> missing = new ArrayList<>();
        for (String d : required(k)) {
            if (!k.documents.containsKey(d)) {
                missing.add(document(d)[2]);
            }
        }
        return missing;
    }

    private JsonElement uploadData(Backend.Call c) {
        JsonObject user = c.user();
        Child k = child(c, user);
        JsonObject o = Backend.ok("");
        boolean shown = letsFind.getOrDefault(Feed.me(user), false);
        o.addProperty("isLetsFindDisplayed", shown);
        o.addProperty("childName", text(k.data, "firstName"));
        RELATIONS.forEach((relation, key) -> o.addProperty(key, text(k.parents.get(relation), "firstName")));
        if (!k.documents.isEmpty()) {
            JsonObject data = new JsonObject();
            data.addProperty("zcasChildID", k.id);
            data.addProperty("zcasDocumentID", k.id);
            for (String[] d : DOCUMENTS) {
                data.addProperty(d[1], k.documents.containsKey(d[0]) ? Feed.url(k.documents.get(d[0]), c) : "");
            }
            for (String key : new String[]{"childName", "parentName", "fatherName", "motherName"}) {
                data.add(key, o.get(key));
            }
            data.addProperty("isLetsFindDisplayed", shown);
            o.add("data", data);
        }
        JsonObject other = new JsonObject();
        other.addProperty("childLiveWith", text(k.data, "childLiveWith"));
        other.addProperty("childLiveWithOther", "");
        o.add("dataOther", other);
        return o;
    }

    private JsonElement upload(Backend.Call c) {
        Child k = child(c, c.user());
        String[] d = document(c.text("FileType"));
        byte[] bytes = Profiles.decode(c.text("Base64String").replaceFirst("^data:[^,]*,", ""), "a file");
        String old = k.documents.put(d[0], Profiles.of(backend).keep("zcas/" + k.id, c.text("FileName"), bytes));
        if (old != null) {
            Profiles.of(backend).drop(old);
        }
        return Backend.ok(d[2] + " is uploaded.");
    }

    private JsonElement deleteDocument(Backend.Call c) {
        Child k = child(c, c.user());
        String[] d = document(c.text("FileType"));
        String old = k.documents.remove(d[0]);
        if (old == null) {
            throw new Backend.Fail(404, d[2] + " is not uploaded.");
        }
        Profiles.of(backend).drop(old);
        return Backend.ok(d[2] + " is deleted.");
    }

    private JsonElement guidelines(Backend.Call c) {
        c.user();
        JsonObject g = zcas.getAsJsonObject("uploadGuidelines");
        JsonObject data = new JsonObject();
        data.add("title", g.get("title"));
        data.add("desc", g.get("desc").deepCopy());
        StringBuilder html = new StringBuilder("<ul>");
        g.getAsJsonArray("desc").forEach(e -> html.append("<li>").append(e.getAsString()).append("</li>"));
        data.addProperty("descHtml", html.append("</ul>").toString());
        return answer("data", data);
    }

    private JsonElement updateLetsFind(Backend.Call c) {
        JsonObject user = c.user();
        String shown = c.text("IsLetsFindDisplayed");
        if (!shown.equalsIgnoreCase("true") && !shown.equalsIgnoreCase("false")) {
            throw new Backend.Fail(400, "IsLetsFindDisplayed must be true or false.");
        }
        letsFind.put(Feed.me(user), Boolean.parseBoolean(shown.toLowerCase()));
        return Backend.ok("");
    }

    private JsonElement allUpdated(Backend.Call c) {
        Child k = child(c, c.user());
        List<String> missing = missing(k);
        JsonObject o = Backend.ok(missing.isEmpty() ? "" : "Please upload: " + String.join(", ", missing) + ".");
        o.addProperty("isAllUpdated", missing.isEmpty());
        return o;
    }

    // ---- texts

    private JsonElement introData(Backend.Call c) {
        JsonObject data = new JsonObject();
        data.addProperty("firstName", text(c.user(), "firstName"));
        return answer("userData", data);
    }

    private JsonObject payment() {
        return zcas.getAsJsonObject("payment");
    }

    private JsonElement about(Backend.Call c) {
        c.user();
        JsonObject a = zcas.getAsJsonObject("about");
        JsonObject o = answer("aboutDesc", a.get("aboutDesc").deepCopy());
        o.add("stepData", a.get("steps").deepCopy());
        JsonObject p = payment();
        JsonArray fees = new JsonArray();
        fees.add("Application fee: " + rupees(p.get("applicationFee").getAsInt()) + " for each school you apply to.");
        fees.add("Convenience fee: " + p.get("convenienceFeePercent").getAsInt() + "% of the application fees.");
        fees.add("GST: " + p.get("taxPercent").getAsInt() + "% of the fees.");
        o.add("feeDesc", fees);
        return o;
    }

    // ---- schools

    private JsonArray options(String key, String amountKey) {
        JsonArray list = new JsonArray();
        int n = 0;
        for (JsonElement e : list(key)) {
            JsonObject o = new JsonObject();
            o.addProperty("value", ++n);
            o.addProperty("text", e.isJsonObject() ? text(e.getAsJsonObject(), "text") : e.getAsString());
            o.addProperty("priority", n);
            if (amountKey != null) {
                o.add(amountKey, e.getAsJsonObject().get(amountKey));
            }
            list.add(o);
        }
        return list;
    }

    private JsonArray masterOptions(String key) {
        JsonArray list = new JsonArray();
        int n = 0;
        for (JsonElement e : backend.list(key)) {
            JsonObject o = new JsonObject();
            o.addProperty("value", ++n);
            o.addProperty("text", e.getAsString());
            o.addProperty("priority", n);
            list.add(o);
        }
        return list;
    }

    /** The option lists of the school finder and of the sort and filter screen. */
    private JsonElement filters(Backend.Call c) {
        c.user();
        JsonObject o = answer("shortByList", options("sortBy", null));
        o.add("zqScoreList", options("zqScores", "zq"));
        o.add("feeList", options("fees", "fee"));
        JsonArray boards = new JsonArray();
        for (JsonElement e : backend.list("boards")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.add("priority", b.get("boardID"));
            boards.add(b);
        }
        o.add("boardList", boards);
        o.add("studentMix", masterOptions("studentMixes"));
        o.add("schoolType", masterOptions("schoolTypes"));
        JsonArray levels = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("levelName", "Show All");
        all.addProperty("priority", 0);
        levels.add(all);
        for (JsonElement e : backend.list("levels")) {
            JsonObject l = new JsonObject();
            l.add("levelName", e.getAsJsonObject().get("levelName"));
            l.add("priority", e.getAsJsonObject().get("levelID"));
            levels.add(l);
        }
        o.add("levelList", levels);
        JsonArray partner = new JsonArray();
        JsonObject only = new JsonObject();
        only.addProperty("value", 1);
        only.addProperty("text", zcas.get("partnerOption").getAsString());
        only.addProperty("priority", 1);
        partner.add(only);
        o.add("zamitPartner", partner);
        return o;
    }

    /** The amount of the option whose value is sent (0 for none or "Show All"). */
    private int option(String key, String amountKey, String value) {
        int n = number(value);
        JsonArray list = list(key);
        return n >= 1 && n <= list.size() ? list.get(n - 1).getAsJsonObject().get(amountKey).getAsInt() : 0;
    }

    /** The texts of the options of a master list whose values are sent. */
    private List<String> optionTexts(String key, List<String> values) {
        List<String> texts = new ArrayList<>();
        JsonArray list = backend.list(key);
        for (String v : values) {
            int n = number(v);
            if (n >= 1 && n <= list.size()) {
                texts.add(list.get(n - 1).getAsString().toLowerCase());
            }
        }
        return texts;
    }

    /** A school's ZQ: its overall rating in percent, 0 while it has none. */
    private int zq(JsonObject r) {
        JsonObject s = institutes.rating("school", Institutes.id("school", r));
        return s.has("overAllRateValue") ? s.get("overAllRateValue").getAsInt() : 0;
    }

    private String haystack(JsonObject r) {
        StringBuilder s = new StringBuilder(text(r, "name"));
        JsonObject p = institutes.place(r);
        for (String k : new String[]{"locationName", "cityName", "stateName", "countryName"}) {
            s.append(' ').append(text(p, k));
        }
        return s.append(' ').append(institutes.names(r, "boardIDs")).toString().toLowerCase();
    }

    /** Whether every comma-separated part of a place text names one of the school's places. */
    private boolean inPlace(JsonObject r, String place) {
        JsonObject p = institutes.place(r);
        List<String> names = new ArrayList<>();
        for (String k : new String[]{"locationName", "cityName", "stateName", "countryName"}) {
            names.add(text(p, k).toLowerCase());
        }
        for (String part : place.split(",")) {
            if (!part.trim().isEmpty() && !names.contains(part.trim().toLowerCase())) {
                return false;
            }
        }
        return true;
    }

    private static boolean listed(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (e.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a school passes the filters a request sends; an absent filter takes every school. */
    private boolean passes(JsonObject r, Backend.Call c) {
        String id = Institutes.id("school", r);
        List<String> boards = values(c, "BoardID");
        boolean board = boards.isEmpty();
        for (JsonElement b : r.has("boardIDs") ? r.getAsJsonArray("boardIDs") : new JsonArray()) {
            board |= boards.contains(b.getAsString());
        }
        List<String> mixes = optionTexts("studentMixes", values(c, "StudentMix"));
        List<String> types = optionTexts("schoolTypes", values(c, "SchoolType"));
        int minZq = option("zqScores", "zq", c.text("Zq"));
        int maxFee = option("fees", "fee", c.text("Fee"));
        String level = c.text("Level");
        boolean inLevel = level.isEmpty() || level.equalsIgnoreCase("Show All") || level.equals("0");
        for (JsonElement l : backend.list("levels")) {
            JsonObject lv = l.getAsJsonObject();
            if (level.equals(text(lv, "levelID")) || level.equalsIgnoreCase(text(lv, "levelName"))) {
                inLevel |= r.has("levelIDs") && listed(r.getAsJsonArray("levelIDs"), text(lv, "levelID"));
            }
        }
        return Search.matches(haystack(r), c.text("SchoolName"))
                && inPlace(r, c.text("CityName")) && board && inLevel
                && (mixes.isEmpty() || mixes.contains(text(r, "studentMix").toLowerCase()))
                && (types.isEmpty() || types.contains(text(r, "schoolType").toLowerCase()))
                && zq(r) >= minZq
                && (maxFee == 0 || r.has("annualFee") && r.get("annualFee").getAsInt() <= maxFee)
                && (!c.text("IsZamitPartner").equalsIgnoreCase("true") || listed(backend.list("partnerSchools"), id));
    }

    /** Sorts schools as the ShortBy option sent says; without one they keep the order of data.json. */
    private void sort(List<JsonObject> schools, Backend.Call c, double[] here) {
        int n = number(c.text("ShortBy"));
        String by = n >= 1 && n <= list("sortBy").size() ? text(list("sortBy").get(n - 1).getAsJsonObject(), "sort") : "";
        switch (by) {
            case "distance":
                if (here != null) {
                    schools.sort(Comparator.comparingDouble(r -> Institutes.km(here, r)));
                }
                break;
            case "fee":
                schools.sort(Comparator.comparingInt(r -> r.has("annualFee") ? r.get("annualFee").getAsInt() : Integer.MAX_VALUE));
                break;
            case "zq":
                schools.sort(Comparator.comparingInt(r -> -zq(r)));
                break;
            case "name":
                schools.sort(Comparator.comparing(r -> text(r, "name").toLowerCase()));
                break;
            default:
        }
    }

    /** The rating summary that the ratings area answers for the caller, or null when it keeps none. */
    private JsonObject rateValue(Backend.Call c, String instituteId) {
        JsonObject params = new JsonObject();
        params.addProperty("InstituteID", instituteId);
        try {
            return delegate(c, "GetSCHOOLRATEVALUE", params).getAsJsonObject().getAsJsonObject("data");
        } catch (Backend.Fail e) {
            return null;
        }
    }

    /** The application of a child to a school, or null. */
    private Application application(Child k, String instituteId) {
        for (Application a : applications) {
            if (a.child == k && Institutes.id("school", a.school).equals(instituteId)) {
                return a;
            }
        }
        return null;
    }

    private static String display(String status) {
        return status.equals(SUBMITTED) ? "Application submitted" : status.equals(DRAFT) ? "Saved as draft" : "";
    }

    /** A school row with the keys the ZCAS lists read, with the child's application to it (if any). */
    private JsonObject schoolRow(JsonObject user, Child k, JsonObject r, Backend.Call c, double[] here) {
        String id = Institutes.id("school", r);
        JsonObject o = institutes.row("school", r, user, c, here);
        if (here == null) {
            o.addProperty("distance", 0);
            o.addProperty("distanceUnit", "");
        }
        JsonObject s = institutes.rating("school", id);
        o.addProperty("id", number(id));
        o.addProperty("name", text(r, "name"));
        o.addProperty("typeShortName", "Schools");
        o.addProperty("overAllRateValue", String.valueOf(zq(r)));
        o.addProperty("overAllMaxRateValue", s.has("overAllMaxRateValue") ? s.get("overAllMaxRateValue").getAsInt() : 0);
        o.addProperty("averageRating", s.has("averageRating") ? s.get("averageRating").getAsInt() : 0);
        o.addProperty("photoFullPath", text(o, "photoUrl"));
        o.addProperty("website", text(o, "webSite"));
        JsonObject p = institutes.place(r);
        o.addProperty("cityID", number(text(p, "cityID")));
        o.addProperty("locationID", number(text(p, "locationID")));
        o.addProperty("echelonDataFolderPath", "");
        o.addProperty("isAdmissionOpen", listed(backend.list("admissionsOpen"), id));
        o.addProperty("isPartnerSchool", listed(backend.list("partnerSchools"), id));
        JsonObject mine = rateValue(c, id);
        o.addProperty("isZqFilled", mine != null && mine.get("isZqFilled").getAsBoolean());
        JsonArray ratedFor = new JsonArray();
        if (s.has("overAllRateValue")) {
            backend.data.getAsJsonObject("ratingCriteria").getAsJsonArray("school")
                    .forEach(e -> ratedFor.add(text(e.getAsJsonObject(), "cTitle")));
        }
        o.add("ratedForList", ratedFor);
        Application a = k == null ? null : application(k, id);
        o.addProperty("zcasApplicationID", a == null ? 0 : a.id);
        o.addProperty("status", a == null ? "" : a.status);
        o.addProperty("displayZasStatus", a == null ? "" : display(a.status));
        o.addProperty("isSelected", a != null && a.status.equals(DRAFT));
        return o;
    }

    /** The child a list request names, or null when it names none. */
    private Child optionalChild(Backend.Call c, JsonObject user) {
        String id = c.text("ZCASChildID");
        return id.isEmpty() || id.equals("0") ? null : child(c, user);
    }

    private JsonObject schoolList(JsonObject answer) {
        answer.addProperty("applicationFee", String.valueOf(payment().get("applicationFee").getAsInt()));
        return answer;
    }

    /** One page of the schools that pass the filters (nearby: within the Distance sent, in km). */
    private JsonElement schools(Backend.Call c, boolean nearby) {
        JsonObject user = c.user();
        Child k = optionalChild(c, user);
        double[] here = here(c);
        String institute = c.text("InstituteID");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : institutes.records("school")) {
            JsonObject r = e.getAsJsonObject();
            boolean take = institute.isEmpty() ? passes(r, c) : Institutes.id("school", r).equals(institute);
            if (nearby && here != null && !c.text("Distance").isEmpty()) {
                take &= Institutes.km(here, r) <= number(c.text("Distance"));
            }
            if (take) {
                found.add(r);
            }
        }
        sort(found, c, here);
        int page = Math.max(1, number(c.text("PageNo")));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            data.add(schoolRow(user, k, found.get(i), c, here));
        }
        JsonObject o = answer("data", data);
        o.addProperty("message", data.size() == 0 ? "No school matches your search." : "");
        return schoolList(o);
    }

    private boolean bookmarked(JsonObject user, JsonObject r) {
        return institutes.bookmarks.contains(Institutes.key(Feed.me(user), "school", Institutes.id("school", r)));
    }

    /** The caller's bookmarked schools that pass the filters, all at once (there is no further page). */
    private JsonElement bookmarkedSchools(Backend.Call c) {
        JsonObject user = c.user();
        Child k = optionalChild(c, user);
        double[] here = here(c);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : institutes.records("school")) {
            if (bookmarked(user, e.getAsJsonObject()) && passes(e.getAsJsonObject(), c)) {
                found.add(e.getAsJsonObject());
            }
        }
        sort(found, c, here);
        JsonArray rows = new JsonArray();
        found.forEach(r -> rows.add(schoolRow(user, k, r, c, here)));
        JsonObject o = answer("schoolList", rows);
        o.add("data", new JsonArray());
        o.addProperty("message", rows.size() == 0 ? "You have not bookmarked any school yet." : "");
        return schoolList(o);
    }

    /** A place row of the search box suggestions. */
    private static JsonObject placeRow(int id, String name, JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("typeShortName", "Location");
        o.add("locationName", p.get("locationName"));
        o.add("cityName", p.get("cityName"));
        o.add("stateName", p.get("stateName"));
        o.addProperty("photoUrl", "");
        return o;
    }

    /** The places whose names hold the keyword: "Locality, City" and "City, State". */
    private List<JsonObject> places(String keyword) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : backend.list("cities")) {
            JsonObject p = institutes.place(e.getAsJsonObject());
            String name = text(p, "cityName") + ", " + text(p, "stateName");
            if (Search.matches(name.toLowerCase(), keyword)) {
                found.add(placeRow(number(text(p, "cityID")), name, p));
            }
        }
        for (JsonElement e : backend.list("locations")) {
            JsonObject p = institutes.place(e.getAsJsonObject());
            String name = text(p, "locationName") + ", " + text(p, "cityName");
            if (Search.matches(name.toLowerCase(), keyword)) {
                found.add(placeRow(number(text(p, "locationID")), name, p));
            }
        }
        return found;
    }

    /** The search box suggestions: schools whose name or place holds the keyword, then such places. */
    private JsonElement schoolKeywordList(Backend.Call c) {
        JsonObject user = c.user();
        double[] here = here(c);
        JsonArray data = new JsonArray();
        for (JsonElement e : institutes.records("school")) {
            if (passes(e.getAsJsonObject(), c)) {
                data.add(schoolRow(user, null, e.getAsJsonObject(), c, here));
            }
        }
        places(c.text("SchoolName")).forEach(data::add);
        return answer("data", data);
    }

    private JsonElement locationKeywords(Backend.Call c) {
        c.user();
        double[] here = here(c);
        List<JsonObject> found = places(c.text("Keyword"));
        if (here != null) {
            found.sort(Comparator.comparingDouble(p -> nearest(here, text(p, "cityName"))));
        }
        JsonArray data = new JsonArray();
        found.forEach(data::add);
        return answer("data", data);
    }

    /** The distance to the nearest school of a city (for ordering places by how near they are). */
    private double nearest(double[] here, String city) {
        double best = Double.MAX_VALUE;
        for (JsonElement e : institutes.records("school")) {
            if (text(institutes.place(e.getAsJsonObject()), "cityName").equals(city)) {
                best = Math.min(best, Institutes.km(here, e.getAsJsonObject()));
            }
        }
        return best;
    }

    private JsonElement cityKeywords(Backend.Call c) {
        c.user();
        JsonArray data = new JsonArray();
        places(c.text("Keyword")).forEach(p -> data.add(p.get("name")));
        return answer("data", data);
    }

    /** The cities of the country sent whose names hold the keyword (any country when it names none of data.json). */
    private JsonElement cityNameKeywords(Backend.Call c) {
        c.user();
        String country = c.text("CountryId");
        boolean known = false;
        for (JsonElement e : backend.list("countries")) {
            known |= text(e.getAsJsonObject(), "countryID").equals(country);
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : backend.list("cities")) {
            JsonObject p = institutes.place(e.getAsJsonObject());
            if ((!known || text(p, "countryID").equals(country)) && Search.matches(text(p, "cityName").toLowerCase(), c.text("Keyword"))) {
                data.add(text(p, "cityName"));
            }
        }
        return answer("data", data);
    }

    /** Play school suggestions: "Name, Locality, City" of the schools whose name or place holds the keyword. */
    private JsonElement schoolKeywords(Backend.Call c) {
        c.user();
        JsonArray data = new JsonArray();
        for (JsonElement e : institutes.records("school")) {
            JsonObject r = e.getAsJsonObject();
            if (Search.matches(haystack(r), c.text("Keyword"))) {
                JsonObject p = institutes.place(r);
                data.add(text(r, "name") + ", " + text(p, "locationName") + ", " + text(p, "cityName"));
            }
        }
        return answer("data", data);
    }

    private JsonElement schoolListKeywords(Backend.Call c) {
        c.user();
        JsonArray data = new JsonArray();
        for (JsonElement e : institutes.records("school")) {
            JsonObject r = e.getAsJsonObject();
            if (Search.matches(haystack(r), c.text("Keyword"))) {
                JsonObject p = institutes.place(r);
                JsonObject o = new JsonObject();
                o.addProperty("instituteName", text(r, "name"));
                o.add("locationName", p.get("locationName"));
                o.add("cityName", p.get("cityName"));
                o.add("countryName", p.get("countryName"));
                data.add(o);
            }
        }
        return answer("data", data);
    }

    /** A listed school by the id sent, or a Fail. */
    private JsonObject school(String id) {
        JsonObject r = institutes.find("school", id);
        if (r == null) {
            throw new Backend.Fail(404, "This school is no longer listed.");
        }
        return r;
    }

    /** Bookmarks each school sent, through the bookmark endpoint that the other lists use. */
    private JsonElement bookmarkAll(Backend.Call c) {
        c.user();
        List<String> ids = values(c, "InstituteId");
        if (ids.isEmpty()) {
            throw new Backend.Fail(400, "Please choose the schools to bookmark.");
        }
        ids.forEach(this::school);
        for (String id : ids) {
            JsonObject params = new JsonObject();
            params.addProperty("InstituteID", id);
            params.addProperty("IsAdd", "true");
            delegate(c, "AddRemoveInstituteToBookMark", params);
        }
        return Backend.ok(ids.size() == 1 ? "The school is added to your bookmarks." : ids.size() + " schools are added to your bookmarks.");
    }

    private JsonElement removeBookmark(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject r = school(c.text("InstituteID"));
        if (!bookmarked(user, r)) {
            throw new Backend.Fail(404, text(r, "name") + " is not in your bookmarks.");
        }
        JsonObject params = new JsonObject();
        params.addProperty("InstituteID", Institutes.id("school", r));
        params.addProperty("IsAdd", "false");
        return delegate(c, "AddRemoveInstituteToBookMark", params);
    }

    // ---- applications

    private List<Application> applicationsOf(Child k, String status) {
        List<Application> list = new ArrayList<>();
        for (Application a : applications) {
            if (a.child == k && (status == null || a.status.equals(status))) {
                list.add(a);
            }
        }
        return list;
    }

    /** The caller's application that the request names under ZCASApplicationID. */
    private Application mine(Backend.Call c, JsonObject user) {
        String id = c.text("ZCASApplicationID");
        for (Application a : applications) {
            if (String.valueOf(a.id).equals(id) && a.child.userId.equals(Feed.me(user))) {
                return a;
            }
        }
        throw new Backend.Fail(404, "This application was not found.");
    }

    /** The schools a request names under InstituteID, each once. */
    private List<JsonObject> schoolsSent(Backend.Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : values(c, "InstituteID")) {
            JsonObject r = school(id);
            if (!list.contains(r)) {
                list.add(r);
            }
        }
        if (list.isEmpty()) {
            throw new Backend.Fail(400, "Please select at least one school.");
        }
        return list;
    }

    /** Keeps the school that the user chose to apply to from a school list; the child is chosen next. */
    private JsonElement applyForSchool(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject r = school(c.text("InstituteID"));
        applyFor.put(Feed.me(user), Institutes.id("school", r));
        return Backend.ok("Choose the child to apply to " + text(r, "name") + " for.");
    }

    /** The school chosen to apply to (first), then the schools of the child's draft. */
    private JsonElement appliedSchool(Backend.Call c) {
        JsonObject user = c.user();
        Child k = child(c, user);
        double[] here = here(c);
        List<JsonObject> found = new ArrayList<>();
        String chosen = applyFor.get(Feed.me(user));
        if (chosen != null && institutes.find("school", chosen) != null) {
            found.add(institutes.find("school", chosen));
        }
        for (Application a : applicationsOf(k, DRAFT)) {
            if (!found.contains(a.school)) {
                found.add(a.school);
            }
        }
        if (found.isEmpty()) {
            throw new Backend.Fail(404, "Please choose the schools to apply to first.");
        }
        JsonArray data = new JsonArray();
        found.forEach(r -> data.add(schoolRow(user, k, r, c, here)));
        return schoolList(answer("data", data));
    }

    /** Makes the schools sent the child's draft application, saved now on the page the app names. */
    private JsonElement save(Backend.Call c) {
        JsonObject user = c.user();
        Child k = child(c, user);
        List<JsonObject> schools = schoolsSent(c);
        applications.removeIf(a -> a.child == k && a.status.equals(DRAFT) && !schools.contains(a.school));
        String group = now("dd MMM yyyy hh:mm a");
        int saved = 0;
        for (JsonObject r : schools) {
            Application a = application(k, Institutes.id("school", r));
            if (a == null) {
                a = new Application(++lastApplicationId, k, r);
                applications.add(a);
            }
            if (a.status.equals(DRAFT)) {
                a.draftPageName = c.text("DraftPageName");
                a.group = group;
                a.orderByDate = now("yyyy-MM-dd'T'HH:mm:ss");
                saved++;
            }
        }
        if (saved == 0) {
            throw new Backend.Fail(400, "These schools have already been applied to for " + text(k.data, "firstName") + ".");
        }
        return Backend.ok("Your application for " + text(k.data, "firstName") + " is saved as a draft with " + saved
                + (saved == 1 ? " school." : " schools."));
    }

    /**
     * Submits the child's application to the schools sent (drafts of them become submitted). The
     * child's parent details and every document must be in first. The answer is what the done
     * screen shows: the child's name, a message and the schools applied to.
     */
    private JsonElement submit(Backend.Call c) {
        JsonObject user = c.user();
        Child k = child(c, user);
        List<JsonObject> schools = schoolsSent(c);
        if (k.parents.isEmpty()) {
            throw new Backend.Fail(400, "Please fill in the parent details before you apply.");
        }
        List<String> missing = missing(k);
        if (!missing.isEmpty()) {
            throw new Backend.Fail(400, "Please upload these documents before you apply: " + String.join(", ", missing) + ".");
        }
        String group = now("dd MMM yyyy hh:mm a");
        double[] here = here(c);
        JsonArray ids = new JsonArray();
        JsonArray data = new JsonArray();
        for (JsonObject r : schools) {
            String id = Institutes.id("school", r);
            Application a = application(k, id);
            if (a == null) {
                a = new Application(++lastApplicationId, k, r);
                applications.add(a);
            } else if (a.status.equals(SUBMITTED)) {
                continue;
            }
            a.status = SUBMITTED;
            a.draftPageName = "";
            a.group = group;
            a.orderByDate = now("yyyy-MM-dd'T'HH:mm:ss");
            a.applicationNo = "ZA" + now("yyyy") + String.format("%05d", a.id);
            ids.add(String.valueOf(a.id));
            data.add(schoolRow(user, k, r, c, here));
            addId(user, "zcasApplications", a.id);
            applyFor.remove(Feed.me(user), id);
        }
        if (ids.size() == 0) {
            throw new Backend.Fail(400, "These schools have already been applied to for " + text(k.data, "firstName") + ".");
        }
        JsonObject o = Backend.ok(text(k.data, "firstName") + "'s application is sent to " + ids.size()
                + (ids.size() == 1 ? " school." : " schools.") + " The schools will contact you about the next steps.");
        o.add("applicationIdList", ids);
        o.addProperty("title", text(k.data, "firstName"));
        o.add("data", data);
        return o;
    }

    private JsonElement deleteDraft(Backend.Call c) {
        Application a = mine(c, c.user());
        if (!a.status.equals(DRAFT)) {
            throw new Backend.Fail(400, "A submitted application cannot be deleted.");
        }
        applications.remove(a);
        return Backend.ok(text(a.school, "name") + " is removed from the draft.");
    }

    private static int unread(Application a) {
        int n = 0;
        for (JsonObject m : a.chat) {
            n += m.get("read").getAsBoolean() ? 0 : 1;
        }
        return n;
    }

    /** An application's row in the dashboard lists. */
    private JsonObject applicationRow(Application a, JsonObject user, Backend.Call c, double[] here) {
        JsonObject o = schoolRow(user, a.child, a.school, c, here);
        o.addProperty("chatCount", unread(a));
        o.addProperty("orderByDate", a.orderByDate);
        o.addProperty("appliedDate", a.group);
        o.addProperty("applicationNo", a.applicationNo);
        o.addProperty("draftPageName", a.draftPageName);
        o.addProperty("isDocRequest", a.chat.stream().anyMatch(m -> !text(m, "docName").isEmpty()));
        // No payment completes on this server (see paymentReturn), so no application is paid.
        o.addProperty("isPaid", false);
        o.addProperty("schoolAppliedCount", 1);
        return o;
    }

    /** The child's applications of one status, newest save first, grouped by when they were saved or submitted. */
    private Map<String, List<Application>> grouped(Child k, String status) {
        List<Application> list = applicationsOf(k, status);
        list.sort(Comparator.comparing((Application a) -> a.orderByDate).reversed());
        Map<String, List<Application>> groups = new LinkedHashMap<>();
        list.forEach(a -> groups.computeIfAbsent(a.group, g -> new ArrayList<>()).add(a));
        return groups;
    }

    private JsonElement groups(Backend.Call c, String status) {
        JsonObject user = c.user();
        Child k = child(c, user);
        JsonArray rows = new JsonArray();
        grouped(k, status).forEach((group, list) -> {
            JsonObject o = new JsonObject();
            o.addProperty("appliedDate", group);
            o.addProperty("orderByDate", list.get(0).orderByDate);
            o.addProperty("zcasApplicationID", list.get(0).id);
            o.addProperty("status", status);
            o.addProperty("schoolAppliedCount", list.size());
            JsonArray names = new JsonArray();
            int chats = 0;
            for (Application a : list) {
                names.add(text(a.school, "name"));
                chats += unread(a);
            }
            o.add("schoolList", names);
            o.addProperty("chatCount", chats);
            rows.add(o);
        });
        JsonObject o = answer("schoolList", rows);
        o.addProperty("message", rows.size() == 0 ? "Nothing here yet." : "");
        return o;
    }

    private JsonElement group(Backend.Call c, String status) {
        JsonObject user = c.user();
        Child k = child(c, user);
        List<Application> list = grouped(k, status).get(c.text("AppliedDate"));
        if (list == null) {
            throw new Backend.Fail(404, "These applications were not found.");
        }
        double[] here = here(c);
        JsonArray rows = new JsonArray();
        list.forEach(a -> rows.add(applicationRow(a, user, c, here)));
        return answer("schoolList", rows);
    }

    private JsonElement home(Backend.Call c) {
        JsonObject user = c.user();
        JsonArray list = new JsonArray();
        for (Child k : childrenOf(user)) {
            JsonObject o = new JsonObject();
            o.addProperty("zcasChildID", k.id);
            o.addProperty("firstName", text(k.data, "firstName"));
            o.addProperty("lastName", text(k.data, "lastName"));
            o.addProperty("zcasParentChildID", k.parentChildId);
            o.addProperty("submittedAppCount", applicationsOf(k, SUBMITTED).size());
            o.addProperty("draftAppCount", applicationsOf(k, DRAFT).size());
            String photo = k.documents.getOrDefault("ChildPhoto", "");
            o.addProperty("photoUrl", Feed.url(photo, c));
            o.addProperty("photoPath", photo);
            o.addProperty("dataFolderPath", "");
            o.addProperty("isSelected", list.size() == 0);
            list.add(o);
        }
        JsonObject o = answer("childList", list);
        o.addProperty("parentName", text(user, "firstName"));
        return o;
    }

    /** The caller's bookmarked schools, with the child's application to each. */
    private JsonElement dashboardBookmarks(Backend.Call c) {
        JsonObject user = c.user();
        Child k = optionalChild(c, user);
        double[] here = here(c);
        JsonArray rows = new JsonArray();
        for (JsonElement e : institutes.records("school")) {
            if (bookmarked(user, e.getAsJsonObject())) {
                rows.add(schoolRow(user, k, e.getAsJsonObject(), c, here));
            }
        }
        JsonObject o = answer("schoolList", rows);
        o.addProperty("message", rows.size() == 0 ? "You have not bookmarked any school yet." : "");
        return o;
    }

    // ---- payment

    /*
     * The application fee is taken by a billing service (Stripe) that is not rebuilt here. Its
     * amounts are computed as it would: the fee for each selected school from data.json, a promo
     * code checked against data.json's codes, the convenience fee and the tax. Starting a payment
     * is refused as the gateway refuses it, so the app never opens its card form: no card is
     * tokenised and no gateway host is called. The gateway's return cannot confirm a charge here
     * either, so it answers as for a payment that did not complete. Nothing marks an application
     * paid.
     */

    /** The caller's submitted applications that the request names under ApplicationIdList. */
    private List<Application> paid(Backend.Call c, JsonObject user) {
        List<Application> list = new ArrayList<>();
        for (String id : values(c, "ApplicationIdList")) {
            JsonObject params = new JsonObject();
            params.addProperty("ZCASApplicationID", id);
            Application a = mine(new Backend.Call(backend, c.path, params, c.headers), user);
            if (!a.status.equals(SUBMITTED)) {
                throw new Backend.Fail(400, "Only submitted applications can be paid for.");
            }
            if (!list.contains(a)) {
                list.add(a);
            }
        }
        if (list.isEmpty()) {
            throw new Backend.Fail(400, "There is no application to pay for.");
        }
        return list;
    }

    /** The promo code sent, or null when none is sent; a Fail for a code that is not valid. */
    private JsonObject promo(Backend.Call c) {
        String code = c.text("PromoCode");
        if (code.isEmpty()) {
            return null;
        }
        for (JsonElement e : payment().getAsJsonArray("promoCodes")) {
            if (text(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.Fail(400, "This promo code is not valid.");
    }

    private JsonObject amounts(List<Application> list, JsonObject promo) {
        JsonObject p = payment();
        int fee = list.size() * p.get("applicationFee").getAsInt();
        int discount = promo == null ? 0 : Math.round(fee * promo.get("percentOff").getAsInt() / 100f);
        int convenience = Math.round((fee - discount) * p.get("convenienceFeePercent").getAsInt() / 100f);
        int tax = Math.round((fee - discount + convenience) * p.get("taxPercent").getAsInt() / 100f);
        JsonObject d = new JsonObject();
        d.addProperty("logID", 0);
        d.addProperty("childName", name(list.get(0).child));
        d.addProperty("selectedSchool", list.size());
        d.addProperty("applicationFee", fee);
        d.addProperty("discount", discount);
        d.addProperty("convenienceFee", convenience);
        d.addProperty("tax", tax);
        d.addProperty("totalFee", fee - discount + convenience + tax);
        d.addProperty("couponID", promo == null ? "" : text(promo, "couponID"));
        d.addProperty("publishableKey", "");
        return d;
    }

    private JsonElement paymentDetail(Backend.Call c, boolean withPromo) {
        List<Application> list = paid(c, c.user());
        JsonObject promo = withPromo ? promo(c) : null;
        if (withPromo && promo == null) {
            throw new Backend.Fail(400, "Please enter a promo code.");
        }
        JsonObject o = answer("data", amounts(list, promo));
        o.addProperty("message", promo == null ? "" : "Promo code " + text(promo, "code") + " is applied.");
        return o;
    }

    /**
     * Starting a payment: the payment is kept with its amounts, and the gateway refuses it (there
     * is no card gateway here), so the app shows the refusal instead of the card form.
     */
    private JsonElement initiatePayment(Backend.Call c) {
        JsonObject user = c.user();
        List<Application> list = paid(c, user);
        JsonObject d = amounts(list, promo(c));
        Payment p = new Payment(++lastLogId, Feed.me(user), list, d);
        p.status = "Declined";
        payments.add(p);
        throw new Backend.Fail(402, "The payment of " + rupees(d.get("totalFee").getAsInt())
                + " could not be started: card payments are not available. Your applications are kept and remain unpaid.");
    }

    /**
     * The gateway's return for a started payment. The charge of the card token cannot be
     * confirmed by a gateway here, so the payment is recorded as not completed and the answer is
     * the gateway's refusal; the applications stay unpaid.
     */
    private JsonElement paymentReturn(Backend.Call c) {
        JsonObject user = c.user();
        Payment found = null;
        for (Payment p : payments) {
            if (String.valueOf(p.logId).equals(c.text("LogID")) && p.userId.equals(Feed.me(user))) {
                found = p;
            }
        }
        if (found == null) {
            throw new Backend.Fail(404, "This payment was not found.");
        }
        if (c.text("StripeToken").isEmpty()) {
            throw new Backend.Fail(400, "Please enter your card details.");
        }
        found.status = "Declined";
        throw new Backend.Fail(402, "The payment of " + rupees(found.amounts.get("totalFee").getAsInt())
                + " was not completed: the card was not charged. Your applications are kept and remain unpaid.");
    }

    // ---- chat with the school

    private JsonObject message(Application a, String text, String file) {
        JsonObject m = new JsonObject();
        m.addProperty("message", text);
        m.addProperty("file", file);
        m.addProperty("orderByDate", now("yyyy-MM-dd'T'HH:mm:ss"));
        m.addProperty("messageDate", now("dd MMM yyyy"));
        m.addProperty("messageTime", now("hh:mm a"));
        m.addProperty("isSendByMe", true);
        m.addProperty("read", true);
        a.chat.add(m);
        return m;
    }

    /** A submitted application of the caller's, by ZCASApplicationID: only those reach the school. */
    private Application submitted(Backend.Call c, JsonObject user) {
        Application a = mine(c, user);
        if (!a.status.equals(SUBMITTED)) {
            throw new Backend.Fail(400, "Please submit the application before you contact the school.");
        }
        return a;
    }

    /** The school and the chat of an application; the school's messages count as read from now on. */
    private JsonElement chatData(Backend.Call c) {
        JsonObject user = c.user();
        Application a = submitted(c, user);
        JsonObject s = schoolRow(user, a.child, a.school, c, here(c));
        JsonObject school = new JsonObject();
        for (String k : new String[]{"instituteID", "instituteName", "address1", "address2", "cityName", "cityID",
                "locationName", "locationID", "postCode", "email", "telephone", "board", "website", "photoUrl",
                "photoFullPath", "echelonDataFolderPath", "overAllRateValue", "averageRating", "reviewCount"}) {
            school.add(k, s.get(k));
        }
        school.addProperty("zcasApplicationID", a.id);
        school.addProperty("applicationNo", a.applicationNo);
        school.addProperty("appliedDate", a.group);
        school.addProperty("status", a.status);
        school.addProperty("orderByDate", a.orderByDate);
        JsonArray chat = new JsonArray();
        for (JsonObject m : a.chat) {
            JsonObject o = new JsonObject();
            o.add("message", m.get("message"));
            o.addProperty("fileFullPath", Feed.url(text(m, "file"), c));
            for (String k : new String[]{"messageDate", "messageTime", "isSendByMe", "orderByDate"}) {
                o.add(k, m.get(k));
            }
            o.addProperty("echelonDataFolderPath", "");
            o.addProperty("isDocRequest", !text(m, "docName").isEmpty());
            o.addProperty("docName", text(m, "docName"));
            chat.add(o);
            m.addProperty("read", true);
        }
        JsonObject o = answer("schoolData", school);
        o.add("chatData", chat);
        o.add("faqList", zcas.get("schoolFaqs").deepCopy());
        return o;
    }

    private JsonElement sendMessage(Backend.Call c) {
        Application a = submitted(c, c.user());
        String text = c.text("Message");
        String base64 = c.text("Base64String").replaceFirst("^data:[^,]*,", "");
        if (text.isEmpty() && base64.isEmpty()) {
            throw new Backend.Fail(400, "Please type a message or attach a file.");
        }
        String file = base64.isEmpty() ? "" : Profiles.of(backend).keep("zcas/chat/" + a.id, c.text("FileName"), Profiles.decode(base64, "a file"));
        message(a, text, file);
        return Backend.ok("Your message is sent to " + text(a.school, "name") + ".");
    }

    private JsonElement contactSchool(Backend.Call c) {
        Application a = submitted(c, c.user());
        if (!Institutes.id("school", a.school).equals(c.text("InstituteID"))) {
            throw new Backend.Fail(400, "This application is not to that school.");
        }
        if (c.text("QueryText").isEmpty()) {
            throw new Backend.Fail(400, "Please type your query.");
        }
        message(a, c.text("QueryText"), "");
        return Backend.ok("Your query is sent to " + text(a.school, "name") + ".");
    }

    /**
     * A school's request for a document on a submitted application to it, sent from the school's
     * desk with its id and desk key: a message from the school in the application's chat, naming
     * the document (DocName), unread until the user opens the chat.
     */
    private JsonElement docRequest(Backend.Call c) {
        JsonObject desk = null;
        for (JsonElement e : list("schoolDesks")) {
            JsonObject x = e.getAsJsonObject();
            if (text(x, "instituteID").equals(c.text("InstituteID")) && text(x, "deskKey").equals(c.text("DeskKey"))) {
                desk = x;
            }
        }
        if (desk == null) {
            throw new Backend.Fail(403, "Only the school's admission desk can ask for documents.");
        }
        Application a = null;
        for (Application x : applications) {
            boolean toDesk = Institutes.id("school", x.school).equals(text(desk, "instituteID"));
            a = String.valueOf(x.id).equals(c.text("ZCASApplicationID")) && toDesk && x.status.equals(SUBMITTED) ? x : a;
        }
        if (a == null) {
            throw new Backend.Fail(404, "This application was not found.");
        }
        String doc = c.text("DocName");
        if (doc.isEmpty()) {
            throw new Backend.Fail(400, "Please name the document you need.");
        }
        JsonObject m = message(a, "Please send us this document: " + doc + ".", "");
        m.addProperty("isSendByMe", false);
        m.addProperty("read", false);
        m.addProperty("docName", doc);
        return Backend.ok("Your request for the " + doc + " is sent to " + name(a.child) + "'s parents.");
    }

    private JsonElement chatMedia(Backend.Call c) {
        Application a = submitted(c, c.user());
        JsonArray media = new JsonArray();
        for (JsonObject m : a.chat) {
            if (!text(m, "file").isEmpty()) {
                media.add(Feed.url(text(m, "file"), c));
            }
        }
        return answer("chatMedia", media);
    }

    // ---- notifications

    /** The app's start on the notification server: the device is kept and the unread count answered. */
    private JsonElement onAppOpen(Backend.Call c) {
        c.user();
        delegate(c, "CreateDeviceInfo", c.params);
        JsonObject count = delegate(c, "GetNotificationCount", new JsonObject()).getAsJsonObject();
        JsonObject o = Backend.ok("");
        o.addProperty("notificationCount", number(text(count, "notificationCount")));
        return o;
    }
}
