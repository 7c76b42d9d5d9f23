package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The user's own profile and the public profiles of other users, on the account objects that
 * Accounts keeps: what the user registered and later edited (names, contact, address by the
 * place ids of data.json, about text, photo, resume), the role flags from the 'I am a' title,
 * and the schools, centres, tutors, teachers and co-curricular providers the user marked as their
 * own (the associations that Choices keeps). Profile settings say which contact
 * details a public profile shows ("profileSettings" in data.json, the switches per user here).
 * <p>
 * Uploads (profile photos, resumes, and the files other areas store through {@link #keep}) are
 * kept in memory and served as they are under uploads/ by {@link #serveUpload}.
 */
class Profiles {

    /** The account fields the edit screen sends, with the request key of each. */
    private static final String[][] EDITED = {{"firstName", "firstName"}, {"middleName", "middleName"},
            {"lastName", "lastName"}, {"mobileNo", "mobileNo"}, {"isdCode", "ISDCode"}, {"address1", "address1"},
            {"address2", "address2"}, {"postCode", "postCode"}, {"locationID", "locationID"}, {"cityID", "cityID"},
            {"stateID", "stateID"}, {"countryID", "countryID"}, {"userDesc", "userDesc"}};
    /** The place keys of a profile: the id (or "0") and the name (or "") of each level. */
    private static final String[] PLACE = {"location", "city", "state", "country"};
    /** The keys of a public profile: the contact details, the about text and the schools. */
    private static final String[] PUBLIC = {"userId", "firstName", "lastName", "emailID", "mobileNo", "userPhoto",
            "address1", "address2", "postCode", "locationName", "cityName", "stateName", "countryName", "userDesc",
            "childList", "parentList", "employment", "studentSchoolList", "userSchoolList"};
    /** Each associated kind besides schools: its profile list and its logo key. */
    private static final String[][] LISTS = {{"centre", "userCentreList", "centreLogo"}, {"tutor", "userTutorList", "tutorLogo"},
            {"teacher", "userTeacherList", "teacherLogo"}, {"cocurricular", "userCocurricularList", "logo"}};

    private static final Map<Backend, Profiles> ALL = new WeakHashMap<>();

    private final Backend backend;
    /** uploads/... -> the bytes sent. */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** ISD code + mobile number -> the OTP sent for a mobile number change. */
    private final Map<String, String> mobileOtps = new HashMap<>();
    /** userId -> profileSettingId -> isVisible, for the switches a user turned. */
    private final Map<String, Map<String, Boolean>> settings = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastUpload;

    private Profiles(Backend backend) {
        this.backend = backend;
    }

    /** The profiles of a backend, for the classes of other areas (uploads, profile details). */
    static Profiles of(Backend b) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(b, Profiles::new);
        }
    }

    static void register(Backend b) {
        Profiles p = of(b);
        b.route("GetUserProfileDetail", c -> p.profile(c, false));
        b.route("GetEditProfileDetails", c -> p.profile(c, true));
        b.route("GetUserPublicProfile", p::publicProfile);
        b.route("UpdateUserDetail", p::update);
        b.route("UpdateProfilePic", p::photo);
        b.route("UploadResume", p::uploadResume);
        b.route("RemoveResume", p::removeResume);
        b.route("GetUserSetting", p::userSettings);
        b.route("SaveUserSetting", p::saveSetting);
        b.route("GenerateOtp", p::mobileOtp);
        // The edit screen checks its mobile-change OTP with the same VerifyOtp as the forgotten
        // password screens: a number with a mobile-change OTP pending is checked here, any other
        // goes on to the VerifyOtp that Accounts registered before this class.
        Backend.Endpoint accountOtps = b.routes.get("verifyotp");
        b.route("VerifyOtp", c -> p.verifyMobileOtp(c, accountOtps));
    }

    static String text(JsonObject o, String key) {
        return Institutes.text(o, key);
    }

    // ---- uploads

    /** Keeps an uploaded file and answers its path on this server (uploads/dir/n/name). */
    String keep(String dir, String fileName, byte[] bytes) {
        String name = fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "uploads/" + dir + "/" + (++lastUpload) + "/" + (name.isEmpty() ? "file" : name);
        uploads.put(path, bytes);
        return path;
    }

    void drop(String path) {
        uploads.remove(path);
    }

    /** The bytes of a base64 text as the app encodes it (with line breaks); a Fail for anything else. */
    static byte[] decode(String base64, String what) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(base64);
            if (bytes.length > 0) {
                return bytes;
            }
        } catch (IllegalArgumentException e) {
            // answered below
        }
        throw new Backend.Fail(400, "Please choose " + what + " to upload.");
    }

    /** Answers a GET of a stored upload with its bytes; false for any other path. */
    static boolean serveUpload(Backend b, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] file = path.startsWith("uploads/") ? of(b).uploads.get(path) : null;
        if (file == null) {
            return false;
        }
        String type = URLConnection.guessContentTypeFromName(path);
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        exchange.sendResponseHeaders(200, file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file);
        }
        return true;
    }

    // ---- the profile answers

    private static String role(JsonObject u) {
        return text(u, "iAma");
    }

    static boolean hasResume(JsonObject u) {
        return !text(u, "resumePath").isEmpty();
    }

    /** The role flags and resume flag that every own-profile answer carries. */
    private static void flags(JsonObject o, JsonObject u) {
        o.addProperty("isStudent", role(u).equals("Student"));
        o.addProperty("isParent", role(u).equals("Parent"));
        o.addProperty("isTeacher", role(u).equals("Teacher"));
        o.addProperty("isSchool", false);
        o.addProperty("isNonTeachingStaff", false);
        o.addProperty("isNotInList", role(u).equals("Other"));
        o.addProperty("isResumeUploaded", hasResume(u));
    }

    /**
     * A user's details as the profile screens read them: "" (or "0" for an id) where nothing was
     * given. The screens read every one of these keys before they test any for null.
     */
    JsonObject details(JsonObject u, Backend.Call c) {
        JsonObject place = Institutes.of(backend).place(u);
        JsonObject d = new JsonObject();
        d.addProperty("userId", text(u, "userId"));
        d.addProperty("firstName", text(u, "firstName"));
        d.addProperty("middleName", text(u, "middleName"));
        d.addProperty("lastName", text(u, "lastName"));
        d.addProperty("fullName", text(u, "fullName"));
        d.addProperty("emailID", text(u, "emailId"));
        d.addProperty("mobileNo", text(u, "mobileNo"));
        d.addProperty("isdCode", text(u, "isdCode").replace("+", ""));
        d.addProperty("userPhoto", Feed.url(text(u, "userPhoto"), c));
        for (String k : new String[]{"address1", "address2", "postCode", "userDesc", "resumeFileName"}) {
            d.addProperty(k, text(u, k));
        }
        d.addProperty("resumePath", Feed.url(text(u, "resumePath"), c));
        for (String level : PLACE) {
            String id = text(place, level + "ID");
            d.addProperty(level + "ID", id.isEmpty() ? "0" : id);
            d.addProperty(level + "Name", text(place, level + "Name"));
        }
        associations(d, u, c);
        // No endpoint links a parent and a child account, so these lists stay empty.
        d.add("childList", JsonNull.INSTANCE);
        d.add("parentList", JsonNull.INSTANCE);
        return d;
    }

    /**
     * The user's associations (kept by Choices), in the lists the profile screens read: schools go
     * to the student's school list, the teacher's employment or the other roles' school list; an
     * empty list is answered as null (the screens hide it).
     */
    private void associations(JsonObject d, JsonObject u, Backend.Call c) {
        Institutes n = Institutes.of(backend);
        String schoolList = role(u).equals("Student") ? "studentSchoolList" : role(u).equals("Teacher") ? "employment" : "userSchoolList";
        for (String list : new String[]{"studentSchoolList", "employment", "userSchoolList"}) {
            JsonArray rows = new JsonArray();
            for (JsonObject a : list.equals(schoolList) ? associated(u, "school") : new ArrayList<JsonObject>()) {
                JsonObject r = record(n, "school", a);
                JsonObject row = n.row("school", r, u, c, null);
                JsonObject o = new JsonObject();
                for (String k : new String[]{"instituteID", "instituteName", "address1", "address2", "locationName",
                        "cityName", "postCode", "reviewCount", "overAllRateValue", "overAllRateImgValue", "isFavourite"}) {
                    o.add(k, row.get(k));
                }
                o.add("schoolLogo", row.get("photoUrl"));
                o.addProperty("overAllFRIImgValue", text(r, "fLevel"));
                common(o, n, "school", r, a);
                if (list.equals("userSchoolList")) {
                    o.addProperty("iamAID", text(a, "iamAID"));
                }
                rows.add(o);
            }
            d.add(list, rows.isEmpty() ? JsonNull.INSTANCE : rows);
        }
        for (String[] kind : LISTS) {
            JsonArray rows = new JsonArray();
            String[] keys = Institutes.KINDS.get(kind[0]);
            for (JsonObject a : associated(u, kind[0])) {
                JsonObject r = record(n, kind[0], a);
                JsonObject row = n.row(kind[0], r, u, c, null);
                JsonObject o = new JsonObject();
                for (String k : new String[]{keys[1], keys[2], "locationName", "cityName", "reviewCount",
                        "overAllRateValue", "overAllRateImgValue", "averageRating"}) {
                    o.add(k, row.get(k));
                }
                o.add(kind[2], row.get("photoUrl"));
                o.add("isFavourite", row.get("isAddToCompare"));
                o.addProperty("overAllFRIImgValue", "");
                common(o, n, kind[0], r, a);
                rows.add(o);
            }
            d.add(kind[1], rows.isEmpty() ? JsonNull.INSTANCE : rows);
        }
    }

    /** The user's associations of a kind whose record is still listed (or still pending). */
    private List<JsonObject> associated(JsonObject u, String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : Choices.of(backend).associations(text(u, "userId"), kind)) {
            if (record(Institutes.of(backend), kind, a) != null) {
                found.add(a);
            }
        }
        return found;
    }

    private static JsonObject record(Institutes n, String kind, JsonObject association) {
        String id = text(association, Institutes.KINDS.get(kind)[1]);
        JsonObject r = n.find(kind, id);
        return r != null ? r : n.findAdded(kind, id);
    }

    /** The keys every association row carries: its own id (User...ID), since when, and the rating scale. */
    private static void common(JsonObject o, Institutes n, String kind, JsonObject r, JsonObject association) {
        String idKey = Institutes.KINDS.get(kind)[1];
        String own = "user" + Character.toUpperCase(idKey.charAt(0)) + idKey.substring(1);
        o.add(own, association.get(own));
        o.addProperty("associatedSince", text(association, "associatedSince"));
        o.addProperty("isTemp", association.has("isTemp") && association.get("isTemp").getAsBoolean());
        JsonObject s = n.rating(kind, Institutes.id(kind, r));
        o.add("overAllMaxRateValue", s.has("overAllMaxRateValue") ? s.get("overAllMaxRateValue") : new JsonPrimitive(0));
    }

    private JsonElement profile(Backend.Call c, boolean forEditing) {
        JsonObject u = c.user();
        JsonObject o = Backend.ok("");
        flags(o, u);
        JsonObject d = details(u, c);
        o.add("data", d);
        if (forEditing) {
            o.addProperty("resumeSizeLimit", String.valueOf(resumeSizeLimit()));
            o.add("countryList", places("countries", null, null, "countryID", "countryName"));
            o.add("stateList", places("states", "countryID", d.get("countryID").getAsString(), "stateID", "stateName"));
            o.add("cityList", places("cities", "stateID", d.get("stateID").getAsString(), "cityID", "cityName"));
            o.add("locationList", places("locations", "cityID", d.get("cityID").getAsString(), "locationID", "locationName"));
            JsonArray codes = new JsonArray();
            for (JsonElement e : backend.list("countries")) {
                JsonObject code = new JsonObject();
                code.addProperty("isdCode", text(e.getAsJsonObject(), "countryCode").replace("+", ""));
                codes.add(code);
            }
            o.add("countryCode", codes);
        }
        return o;
    }

    /** The entries of a place list under a parent (all of them without one), null when there are none. */
    private JsonElement places(String list, String parentKey, String parentId, String idKey, String nameKey) {
        JsonArray found = new JsonArray();
        for (JsonElement e : backend.list(list)) {
            JsonObject item = e.getAsJsonObject();
            if (parentKey == null || text(item, parentKey).equals(parentId)) {
                JsonObject o = new JsonObject();
                o.addProperty(idKey, text(item, idKey));
                o.addProperty(nameKey, text(item, nameKey));
                found.add(o);
            }
        }
        return found.isEmpty() ? JsonNull.INSTANCE : found;
    }

    int resumeSizeLimit() {
        return backend.data.get("resumeSizeLimitMB").getAsInt();
    }

    /** Another user's profile, with the contact details that user's settings hide left out. */
    private JsonElement publicProfile(Backend.Call c) {
        c.user();
        if (c.text("UserId").isEmpty()) {
            throw new Backend.Fail(400, "UserId is required.");
        }
        JsonObject other = backend.accounts.byId(c.text("UserId"));
        JsonObject all = details(other, c);
        JsonObject d = new JsonObject();
        for (String k : PUBLIC) {
            if (all.has(k)) {
                d.add(k, all.get(k));
            }
        }
        d.addProperty("isStudent", role(other).equals("Student"));
        JsonArray shown = new JsonArray();
        for (JsonObject s : settingsOf(other)) {
            JsonObject o = new JsonObject();
            o.add("profileSettingId", s.get("profileSettingId"));
            o.add("settingTitle", s.get("settingTitle"));
            o.add("isVisible", s.get("isVisible"));
            shown.add(o);
            if (!s.get("isVisible").getAsBoolean()) {
                String title = text(s, "settingTitle");
                for (String k : title.equals("Address") ? new String[]{"address1", "address2", "postCode", "locationName"}
                        : title.equals("MobileNo") ? new String[]{"mobileNo"} : new String[]{"emailID"}) {
                    d.addProperty(k, "");
                }
            }
        }
        JsonObject o = Backend.ok("");
        o.add("data", d);
        o.add("profileSetting", shown);
        return o;
    }

    // ---- editing

    private JsonElement update(Backend.Call c) {
        JsonObject u = c.user();
        String first = c.text("firstName");
        if (first.isEmpty()) {
            throw new Backend.Fail(400, "Please enter First Name");
        }
        for (String name : new String[]{first, c.text("middleName"), c.text("lastName")}) {
            if (name.length() > 50) {
                throw new Backend.Fail(400, "A name can contain up to 50 characters");
            }
        }
        // The mobile number change (the request tagged UpdateMobile) sends no middleName and no
        // stateID: a field that is not sent keeps its value. The e-mail address changes only
        // through UpdateUserEmail, which verifies it again.
        for (String[] f : EDITED) {
            if (c.params.keySet().stream().anyMatch(k -> k.equalsIgnoreCase(f[1]))) {
                String value = c.text(f[1]);
                u.addProperty(f[0], f[0].endsWith("ID") && value.equals("0") ? "" : f[0].equals("isdCode") ? value.replace("+", "") : value);
            }
        }
        u.addProperty("fullName", Stream.of(text(u, "firstName"), text(u, "middleName"), text(u, "lastName"))
                .filter(s -> !s.isEmpty()).collect(Collectors.joining(" ")));
        return Backend.ok("Your profile has been updated.");
    }

    private JsonElement photo(Backend.Call c) {
        JsonObject u = c.user();
        byte[] bytes = decode(c.text("UserPhoto"), "a photo");
        String old = text(u, "userPhoto");
        String path = keep("photos", text(u, "userId") + ".jpg", bytes);
        u.addProperty("userPhoto", path);
        if (old.startsWith("uploads/")) {
            drop(old);
        }
        JsonObject o = Backend.ok("Your profile photo has been updated.");
        o.addProperty("data", Feed.url(path, c));
        return o;
    }

    /** Keeps a resume as the user's own (replacing the earlier one): the file sent, within the size limit. */
    void keepResume(JsonObject u, String base64, String fileName) {
        if (fileName.isEmpty()) {
            throw new Backend.Fail(400, "Please choose a PDF or Word file.");
        }
        byte[] bytes = decode(base64, "a resume");
        if (bytes.length > resumeSizeLimit() * 1024L * 1024L) {
            throw new Backend.Fail(400, "File should not be greater than " + resumeSizeLimit() + " MB");
        }
        if (hasResume(u)) {
            drop(text(u, "resumePath"));
        }
        u.addProperty("resumePath", keep("resumes", fileName, bytes));
        u.addProperty("resumeFileName", fileName);
    }

    private JsonElement uploadResume(Backend.Call c) {
        keepResume(c.user(), c.text("ResumeBase64String"), c.text("FileName"));
        return Backend.ok("Your resume has been uploaded.");
    }

    private JsonElement removeResume(Backend.Call c) {
        JsonObject u = c.user();
        if (!hasResume(u)) {
            throw new Backend.Fail(400, "You have not uploaded a resume.");
        }
        drop(text(u, "resumePath"));
        u.remove("resumePath");
        u.remove("resumeFileName");
        return Backend.ok("Your resume has been removed.");
    }

    // ---- settings

    /** The profile settings of data.json with this user's own switches. */
    private List<JsonObject> settingsOf(JsonObject u) {
        Map<String, Boolean> mine = settings.getOrDefault(text(u, "userId"), new HashMap<>());
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : backend.list("profileSettings")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            String id = text(s, "profileSettingId");
            if (mine.containsKey(id)) {
                s.addProperty("isVisible", mine.get(id));
            }
            list.add(s);
        }
        return list;
    }

    private JsonElement userSettings(Backend.Call c) {
        JsonArray data = new JsonArray();
        for (JsonObject s : settingsOf(c.user())) {
            JsonObject o = new JsonObject();
            o.add("profileSettingId", s.get("profileSettingId"));
            o.add("settingName", s.get("settingName"));
            o.add("isVisible", s.get("isVisible"));
            data.add(o);
        }
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    private JsonElement saveSetting(Backend.Call c) {
        JsonObject u = c.user();
        String id = c.text("ProfileSettingId");
        String visible = c.text("IsVisible");
        JsonObject setting = null;
        for (JsonObject s : settingsOf(u)) {
            setting = text(s, "profileSettingId").equals(id) ? s : setting;
        }
        if (setting == null || !(visible.equalsIgnoreCase("true") || visible.equalsIgnoreCase("false"))) {
            throw new Backend.Fail(400, "Please choose a setting to change.");
        }
        settings.computeIfAbsent(text(u, "userId"), k -> new HashMap<>()).put(id, Boolean.parseBoolean(visible.toLowerCase()));
        return Backend.ok("'" + text(setting, "settingName") + "' is " + (Boolean.parseBoolean(visible.toLowerCase()) ? "on." : "off."));
    }

    // ---- mobile number change

    private static String number(Backend.Call c) {
        return (c.text("ISDCode") + c.text("MobileNo")).replace("+", "");
    }

    /** Sends a six-digit OTP to the new mobile number; as in Accounts, the answer does not carry it: only the SMS (textMessage) does. */
    private JsonElement mobileOtp(Backend.Call c) {
        if (c.text("MobileNo").isEmpty() || c.text("ISDCode").isEmpty()) {
            throw new Backend.Fail(400, "Please enter your mobile number and country code.");
        }
        String otp = String.format("%06d", random.nextInt(1000000));
        mobileOtps.put(number(c), otp);
        JsonObject o = Backend.ok("An OTP has been sent to +" + number(c) + ".");
        return o;
    }

    /** The OTP sent for a mobile number change to a number (ISD code and number), for the one who reads that text message. */
    String textMessage(String number) {
        return mobileOtps.get(number);
    }

    private JsonElement verifyMobileOtp(Backend.Call c, Backend.Endpoint accountOtps) {
        String otp = mobileOtps.get(number(c));
        if (otp == null) {
            return accountOtps.answer(c);
        }
        if (!c.text("Otp").equals(otp)) {
            throw new Backend.Fail(400, "The OTP is incorrect.");
        }
        mobileOtps.remove(number(c));
        return Backend.ok("OTP verified.");
    }
}
