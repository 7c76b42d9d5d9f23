package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Institutes and providers of the backend replacement: schools, study centres, co-curricular
 * providers, tutors, teachers, service providers and products (data.json, one top-level key per
 * kind), with the place master lists (countries, states, cities, locations) and the lists their
 * records name by id (boards, levels, subjects, exams, grades, co-curricular activities). It
 * answers the nearby lists, sorted by the real distance from the position the app sends and
 * filtered and paged as it asks, map data, profiles, the master lists, and the entries users add
 * themselves (kept per user, pending approval).
 * <p>
 * Ratings, bookmarks, compare sets and associations belong to other areas. They reach this class
 * through {@link #of(Backend)} and fill the hooks below; until they do, every count is 0 and every
 * flag false. They find records with {@link #find}, {@link #findAdded} and {@link #records}, and
 * can answer list rows in the shape the app reads with {@link #row}.
 */
class Institutes {

    static final int PAGE_SIZE = 10;
    /** Each kind: its data.json key, its id key and the key of its name in the answers. */
    static final Map<String, String[]> KINDS = new LinkedHashMap<>();
    /** Id lists of a record: the master list that names them, its id key and its name key. */
    static final Map<String, String[]> NAMED = new HashMap<>();
    /** The keys of a rating summary, each 0 while the ratings area keeps none for a record. */
    static final String[] RATING = {"reviewCount", "overAllRateValue", "overAllRateImgValue", "overAllMaxRateValue",
            "averageRating", "qpOverAllRateValue", "qpOverAllRateImgValue", "frOverAllRateValue", "frOverAllRateImgValue"};

    static {
        KINDS.put("school", new String[]{"schools", "instituteID", "instituteName"});
        KINDS.put("centre", new String[]{"centres", "centreID", "centreName"});
        KINDS.put("cocurricular", new String[]{"cocurriculars", "cocurricularID", "cocurricularName"});
        KINDS.put("tutor", new String[]{"tutors", "tutorID", "tutorName"});
        KINDS.put("teacher", new String[]{"teachers", "teacherID", "teacherName"});
        KINDS.put("serviceProvider", new String[]{"serviceProviders", "serviceProviderID", "spName"});
        KINDS.put("product", new String[]{"products", "serviceProviderID", "spName"});
        NAMED.put("boardIDs", new String[]{"boards", "boardID", "boardName"});
        NAMED.put("levelIDs", new String[]{"levels", "levelID", "levelName"});
        NAMED.put("subjectIDs", new String[]{"subjects", "subjectId", "subjectName"});
        NAMED.put("examIDs", new String[]{"exams", "examId", "examName"});
        NAMED.put("gradeIDs", new String[]{"grades", "gradeId", "gradeName"});
        NAMED.put("activityIDs", new String[]{"cocurricularActivities", "cocurricularActivityID", "activityName"});
    }

    /** The request keys of each kind's list filters and the record fields they match. */
    private static final Map<String, String[][]> FILTERS = new HashMap<>();
    /** The rows of each kind's academia section: label and record field. */
    private static final Map<String, String[][]> ACADEMIA = new HashMap<>();

    static {
        FILTERS.put("school", new String[][]{{"LevelID", "levelIDs"}, {"Level", "levelIDs"}, {"BoardID", "boardIDs"},
                {"SchoolType", "schoolType"}, {"StudentMix", "studentMix"}});
        FILTERS.put("centre", new String[][]{{"SubjectId", "subjectIDs"}, {"ExamId", "examIDs"}});
        FILTERS.put("tutor", new String[][]{{"SubjectId", "subjectIDs"}, {"ExamId", "examIDs"}, {"GradeId", "gradeIDs"}});
        FILTERS.put("teacher", FILTERS.get("tutor"));
        FILTERS.put("cocurricular", new String[][]{{"CocurricularActivityID", "activityIDs"}});
        ACADEMIA.put("school", new String[][]{{"Board:", "boardIDs"}, {"Classes:", "levelIDs"}, {"Student mix:", "studentMix"},
                {"School type:", "schoolType"}});
        ACADEMIA.put("centre", new String[][]{{"Subjects:", "subjectIDs"}, {"Examinations:", "examIDs"}});
        ACADEMIA.put("cocurricular", new String[][]{{"Activities:", "activityIDs"}});
        ACADEMIA.put("tutor", new String[][]{{"Subject:", "subjectIDs"}, {"Grades:", "gradeIDs"}, {"Examinations:", "examIDs"}});
        ACADEMIA.put("teacher", new String[][]{{"Subject:", "subjectIDs"}, {"Grades:", "gradeIDs"}});
    }

    private static final Map<Backend, Institutes> ALL = new WeakHashMap<>();

    private final Backend backend;
    /**
     * kind/id -> the record's rating summary, kept by the ratings area: the RATING keys as whole
     * numbers (overAllRateValue and the qp/fr values in percent) and "reviews", the rows that
     * InstituteProfile shows (reviewID, reviewDateString, reviewComment, reviewBy, userPhoto as a
     * path on this server, reviewerUserId, reviewerPrimaryInfoID).
     */
    final Map<String, JsonObject> ratings = new HashMap<>();
    /** userId/kind/id of what each user bookmarked, put in compare, and marked as their own. */
    final Set<String> bookmarks = new HashSet<>();
    final Set<String> compared = new HashSet<>();
    final Set<String> associated = new HashSet<>();
    /** The entries users added themselves, pending approval: "kind", "userId" and the kind's id key. */
    final List<JsonObject> added = new ArrayList<>();
    private int lastAddedId = 10000;

    private Institutes(Backend backend) {
        this.backend = backend;
    }

    /** The institutes of a backend, for the classes of other areas. */
    static Institutes of(Backend b) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(b, Institutes::new);
        }
    }

    static void register(Backend b) {
        Institutes n = of(b);
        b.route("GetNearBySchool", c -> n.nearby(c, "school", false));
        b.route("GetNearByCentre", c -> n.nearby(c, "centre", false));
        b.route("GetNearByCocurricular", c -> n.nearby(c, "cocurricular", false));
        b.route("GetNearByTutor", c -> n.nearby(c, "tutor", false));
        b.route("GetNearByTeacher", c -> n.nearby(c, "teacher", false));
        b.route("GetNearByServiceProvider", n::nearbyProviders);
        b.route("searchSchoolFilterList", c -> n.nearby(c, "school", true));
        b.route("searchCenterFilterList", c -> n.nearby(c, "centre", true));
        b.route("searchCocurricularFilterList", c -> n.nearby(c, "cocurricular", true));
        b.route("searchTeacherFilterList", c -> n.nearby(c, "tutor", true));
        b.route("School_GetMapData", c -> n.mapData(c, "school"));
        b.route("Centre_GetMapData", c -> n.mapData(c, "centre"));
        b.route("Cocurricular_GetMapData", c -> n.mapData(c, "cocurricular"));
        b.route("Tutor_GetMapData", c -> n.mapData(c, "tutor"));
        b.route("Teacher_GetMapData", c -> n.mapData(c, "teacher"));
        b.route("ServiceProvider_GetMapData", c -> n.mapData(c, "serviceProvider", "product"));
        b.route("InstituteProfile", n::schoolProfile);
        b.route("CentreProfile", c -> n.profile(c, "centre"));
        b.route("CocurricularProfile", c -> n.profile(c, "cocurricular"));
        b.route("TutorProfile", c -> n.profile(c, "tutor"));
        b.route("TeacherProfile", c -> n.profile(c, "teacher"));
        b.route("Get_SPProfile", n::providerProfile);
        b.route("AddTemporaryInstitute", c -> n.add(c, "school"));
        b.route("AddTempCentre", c -> n.add(c, "centre"));
        b.route("AddTempCocurricular", c -> n.add(c, "cocurricular"));
        b.route("AddTempTeacher", c -> n.add(c, "teacher"));
        b.route("AddTempTutor", c -> n.add(c, "tutor"));
        b.route("GetTempSchoolDetails", c -> n.addedDetails(c, "school"));
        b.route("GetTempCentreDetails", c -> n.addedDetails(c, "centre"));
        b.route("GetTempCocurricularDetails", c -> n.addedDetails(c, "cocurricular"));
        b.route("GetTempTeacherDetails", c -> n.addedDetails(c, "teacher"));
        b.route("GetTempTutorDetails", c -> n.addedDetails(c, "tutor"));
        b.route("UpdateTemporaryInstitute", c -> n.update(c, "school"));
        b.route("UpdateTemporaryCentre", c -> n.update(c, "centre"));
        b.route("UpdateTemporaryCocurricular", c -> n.update(c, "cocurricular"));
        b.route("UpdateTemporaryTeacher", c -> n.update(c, "teacher"));
        b.route("UpdateTemporaryTutor", c -> n.update(c, "tutor"));
        b.route("GETCountryList", c -> n.answer("data", n.places("countries", null, null, "countryID", "countryName")));
        b.route("GetStateList", c -> n.answer("data", n.places("states", "countryID", c.text("CountryID"), "stateID", "stateName")));
        b.route("school/api/GetCityList", c -> n.answer("data", n.places("cities", "stateID", c.text("StateID"), "cityID", "cityName")));
        b.route("GetLocationList", c -> n.answer("data", n.places("locations", "cityID", c.text("CityID"), "locationID", "locationName")));
        b.route("GetAllCountry", c -> n.search(c, "countryName", "countryName", "", "countryID", "countryName"));
        b.route("GetAllState", c -> n.search(c, "stateName", "countryName", c.text("CountryName"), "stateID", "stateName"));
        b.route("GetAllCity", c -> n.search(c, "cityName", "stateName", c.text("StateName"), "cityID", "cityName", "stateName", "countryName"));
        b.route("GetCities", c -> n.search(c, "cityName", "stateName", "", "cityID", "cityName", "stateName", "countryName"));
        b.route("GetAddType", c -> n.answer("data", b.list("addTypes")));
        b.route("GetTeacherData", n::teacherData);
        b.route("GetTutorSubject", c -> n.answer("data", n.named("subjectIDs", null, "tutorSubjectID", "subjectName", "shortCode")));
    }

    // ---- the records

    static String text(JsonObject o, String key) {
        return o == null ? "" : Feed.text(o, key);
    }

    static String key(String userId, String kind, String id) {
        return userId + "/" + kind + "/" + id;
    }

    JsonArray records(String kind) {
        return backend.list(KINDS.get(kind)[0]);
    }

    static String id(String kind, JsonObject r) {
        return text(r, KINDS.get(kind)[1]);
    }

    /** A record of data.json by kind and id, or null. */
    JsonObject find(String kind, String id) {
        for (JsonElement e : records(kind)) {
            if (id(kind, e.getAsJsonObject()).equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** An entry a user added, by kind and id, or null. */
    JsonObject findAdded(String kind, String id) {
        for (JsonObject r : added) {
            if (text(r, "kind").equals(kind) && id(kind, r).equals(id)) {
                return r;
            }
        }
        return null;
    }

    /** The entries one user added of a kind, oldest first. */
    List<JsonObject> added(String userId, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : added) {
            if (text(r, "kind").equals(kind) && text(r, "userId").equals(userId)) {
                list.add(r);
            }
        }
        return list;
    }

    private JsonObject found(String kind, Backend.Call c, String param) {
        String id = c.text(param);
        if (id.isEmpty()) {
            throw new Backend.Fail(400, param + " is required.");
        }
        JsonObject r = find(kind, id);
        if (r == null) {
            throw new Backend.Fail(404, "This " + label(kind) + " is no longer listed.");
        }
        return r;
    }

    private static String label(String kind) {
        switch (kind) {
            case "cocurricular": return "co-curricular provider";
            case "serviceProvider": return "service provider";
            default: return kind;
        }
    }

    static String me(JsonObject user) {
        return Feed.me(user);
    }

    /** The rating summary of a record, empty while the ratings area keeps none. */
    JsonObject rating(String kind, String id) {
        JsonObject s = ratings.get(kind + "/" + id);
        return s == null ? new JsonObject() : s;
    }

    private void rate(JsonObject o, JsonObject summary, String... keys) {
        for (String k : keys) {
            o.add(k, summary.has(k) ? summary.get(k) : new JsonPrimitive(0));
        }
    }

    private static int overall(JsonObject summary) {
        return summary.has("overAllRateValue") ? summary.get("overAllRateValue").getAsInt() : 0;
    }

    int compareCount(JsonObject user, String kind) {
        String prefix = key(me(user), kind, "");
        int n = 0;
        for (String k : compared) {
            n += k.startsWith(prefix) ? 1 : 0;
        }
        return n;
    }

    private boolean in(Set<String> set, JsonObject user, String kind, JsonObject r) {
        return set.contains(key(me(user), kind, id(kind, r)));
    }

    private JsonObject master(String list, String idKey, String id) {
        for (JsonElement e : backend.list(list)) {
            if (text(e.getAsJsonObject(), idKey).equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Where a record is: its location (or, for an added entry, its city and typed locality) up to its country. */
    JsonObject place(JsonObject r) {
        JsonObject loc = master("locations", "locationID", text(r, "locationID"));
        JsonObject city = master("cities", "cityID", loc != null ? text(loc, "cityID") : text(r, "cityID"));
        JsonObject state = master("states", "stateID", city != null ? text(city, "stateID") : text(r, "stateID"));
        JsonObject country = master("countries", "countryID", state != null ? text(state, "countryID") : text(r, "countryID"));
        JsonObject p = new JsonObject();
        p.addProperty("locationID", loc != null ? text(loc, "locationID") : "0");
        p.addProperty("locationName", loc != null ? text(loc, "locationName") : text(r, "locationName"));
        p.addProperty("cityID", text(city, "cityID"));
        p.addProperty("cityName", text(city, "cityName"));
        p.addProperty("stateID", text(state, "stateID"));
        p.addProperty("stateName", text(state, "stateName"));
        p.addProperty("countryID", text(country, "countryID"));
        p.addProperty("countryName", text(country, "countryName"));
        p.addProperty("countryCode", text(country, "countryCode"));
        return p;
    }

    private static void copy(JsonObject to, JsonObject from, String... keys) {
        for (String k : keys) {
            to.add(k, from.get(k));
        }
    }

    /** The names of a record's ids in one of its id lists (or its own text), joined with commas. */
    String names(JsonObject r, String field) {
        if (!r.has(field) || !r.get(field).isJsonArray()) {
            return text(r, field);
        }
        String[] m = NAMED.get(field);
        List<String> names = new ArrayList<>();
        for (JsonElement id : r.getAsJsonArray(field)) {
            JsonObject named = master(m[0], m[1], id.getAsString());
            if (named != null) {
                names.add(text(named, m[2]));
            }
        }
        return String.join(", ", names);
    }

    /** A master list as the app reads it: the ids of one record (or all), under the app's key names. */
    private JsonArray named(String field, JsonObject r, String idKey, String nameKey, String... more) {
        String[] m = NAMED.get(field);
        JsonArray list = new JsonArray();
        for (JsonElement e : backend.list(m[0])) {
            JsonObject item = e.getAsJsonObject();
            if (r == null || ids(r, field).contains(text(item, m[1]))) {
                JsonObject o = new JsonObject();
                o.addProperty(idKey, text(item, m[1]));
                o.addProperty(nameKey, text(item, m[2]));
                for (String k : more) {
                    o.addProperty(k, text(item, k));
                }
                list.add(o);
            }
        }
        return list;
    }

    private static List<String> ids(JsonObject r, String field) {
        List<String> ids = new ArrayList<>();
        if (r.has(field) && r.get(field).isJsonArray()) {
            r.getAsJsonArray(field).forEach(e -> ids.add(e.getAsString()));
        }
        return ids;
    }

    /** The academia rows of a record's profile, from its id lists. */
    private JsonArray academia(String kind, JsonObject r) {
        JsonArray rows = new JsonArray();
        for (String[] a : ACADEMIA.get(kind)) {
            String value = names(r, a[1]);
            if (!value.isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("keyText", a[0]);
                row.addProperty("keyValue", value);
                rows.add(row);
            }
        }
        return rows;
    }

    /** Stored profile sections as they are (null when a record has none); link paths made absolute. */
    private static void sections(JsonObject o, JsonObject r, Backend.Call c, String... keys) {
        for (String k : keys) {
            JsonElement v = r.has(k) ? r.get(k).deepCopy() : JsonNull.INSTANCE;
            if (k.equals("socialMedias") && v.isJsonArray()) {
                for (JsonElement s : v.getAsJsonArray()) {
                    s.getAsJsonObject().addProperty("socialMediaUrl", Feed.url(text(s.getAsJsonObject(), "socialMediaUrl"), c));
                }
            }
            o.add(k, v);
        }
    }

    private static JsonElement media(JsonObject r, String idKey, Backend.Call c) {
        if (!r.has("media") || r.getAsJsonArray("media").size() == 0) {
            return JsonNull.INSTANCE;
        }
        JsonArray list = new JsonArray();
        int n = 0;
        for (JsonElement e : r.getAsJsonArray("media")) {
            JsonObject m = new JsonObject();
            m.addProperty(idKey, String.valueOf(++n));
            m.addProperty("mediaType", "Image");
            m.addProperty("mediaURL", Feed.url(e.getAsString(), c));
            list.add(m);
        }
        return list;
    }

    // ---- distances

    /** The position a request sends, or null when it sends none (a Fail when one is required). */
    private static double[] position(Backend.Call c, boolean required) {
        try {
            return new double[]{Double.parseDouble(c.text("Latitude")), Double.parseDouble(c.text("Longitude"))};
        } catch (NumberFormatException e) {
            if (required) {
                throw new Backend.Fail(400, "Your location is needed to find places near you.");
            }
            return null;
        }
    }

    /** The great-circle distance in km between a position and a record. */
    static double km(double[] here, JsonObject r) {
        double lat1 = Math.toRadians(here[0]), lat2 = Math.toRadians(r.get("latitude").getAsDouble());
        double dLat = lat2 - lat1, dLng = Math.toRadians(r.get("longitude").getAsDouble() - here[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static void distance(JsonObject o, JsonObject r, double[] here) {
        if (here == null || !r.has("latitude")) {
            o.addProperty("distance", "");
            o.addProperty("distanceUnit", "");
        } else {
            o.addProperty("distance", Math.round(km(here, r) * 10) / 10.0);
            o.addProperty("distanceUnit", "Km");
        }
    }

    // ---- list rows

    /** A row of a list of a kind, with the keys its nearby, search and map lists read. */
    JsonObject row(String kind, JsonObject r, JsonObject user, Backend.Call c, double[] here) {
        JsonObject p = place(r);
        JsonObject s = rating(kind, id(kind, r));
        JsonObject o = new JsonObject();
        String[] k = KINDS.get(kind);
        if (kind.equals("serviceProvider") || kind.equals("product")) {
            o.addProperty(k[1], id(kind, r));
        } else {
            o.add(k[1], r.get(k[1]));
        }
        o.addProperty(k[2], text(r, "name"));
        o.addProperty("address1", text(r, "address1"));
        o.addProperty("address2", text(r, "address2"));
        copy(o, p, "locationName", "cityName", "stateName", "countryName");
        o.add("latitude", r.get("latitude"));
        o.add("longitude", r.get("longitude"));
        distance(o, r, here);
        o.addProperty("photoUrl", Feed.url(text(r, "photo"), c));
        o.addProperty("isBookmarked", in(bookmarks, user, kind, r));
        if (kind.equals("school")) {
            o.addProperty("board", names(r, "boardIDs"));
            o.addProperty("postCode", text(r, "pinCode"));
            o.addProperty("email", text(r, "email"));
            o.addProperty("telephone", text(r, "phone"));
            o.addProperty("webSite", Feed.url(text(r, "website"), c));
            o.addProperty("fLevel", text(r, "fLevel"));
            rate(o, s, "reviewCount", "overAllRateValue", "overAllRateImgValue");
            o.addProperty("isFavourite", in(compared, user, kind, r));
            o.addProperty("isMyAssociatedSchool", in(associated, user, kind, r));
            return o;
        }
        copy(o, p, "locationID", "cityID", "countryCode");
        o.addProperty("emailID", text(r, "email"));
        o.addProperty("contactPhoneNo", text(r, "phone"));
        o.addProperty("contactMobileNo", text(r, "mobile"));
        String photo = Feed.url(text(r, "photo"), c);
        o.addProperty("photoFolderUrl", photo.substring(0, photo.lastIndexOf('/') + 1));
        o.addProperty("orderByDate", text(r, "listedOn"));
        rate(o, s, "reviewCount", "overAllRateValue", "overAllRateImgValue", "overAllMaxRateValue", "averageRating");
        o.addProperty("isAddToCompare", in(compared, user, kind, r));
        switch (kind) {
            case "centre":
            case "tutor":
                o.addProperty("coachingOffered", names(r, "examIDs"));
                o.addProperty("subjectOffered", names(r, "subjectIDs"));
                if (kind.equals("tutor")) {
                    o.addProperty("tutGradeID", String.join(",", ids(r, "gradeIDs")));
                }
                break;
            case "teacher":
                JsonObject school = find("school", text(r, "instituteID"));
                o.add("instituteID", r.get("instituteID"));
                o.addProperty("instituteName", text(school, "name"));
                o.addProperty("classOffered", names(r, "gradeIDs"));
                o.addProperty("subjectOffered", names(r, "subjectIDs"));
                break;
            case "cocurricular":
                o.addProperty("cocurricularActivity", names(r, "activityIDs"));
                break;
            default:
                o.addProperty("aboutDesc", text(r, "about"));
                o.addProperty("serviceProvided", text(r, "offer"));
                return o;
        }
        o.addProperty("isMyAssociated", in(associated, user, kind, r));
        return o;
    }

    /**
     * Whether a record shares a value with a filter the request sends (an empty filter takes all):
     * an id of its id list or its name (the nearby lists send ids, the search lists names).
     */
    private boolean matches(Backend.Call c, String param, JsonObject r, String field) {
        List<String> wanted = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : c.params.entrySet()) {
            if (e.getKey().equalsIgnoreCase(param) && e.getValue().isJsonArray()) {
                e.getValue().getAsJsonArray().forEach(v -> {
                    if (!v.isJsonNull() && !v.getAsString().trim().isEmpty()) {
                        wanted.add(v.getAsString().trim());
                    }
                });
            }
        }
        if (wanted.isEmpty()) {
            return true;
        }
        boolean list = r.has(field) && r.get(field).isJsonArray();
        List<String> has = list ? ids(r, field) : new ArrayList<>(List.of(text(r, field)));
        if (list) {
            has.addAll(List.of(names(r, field).split(", ")));
        }
        return has.stream().anyMatch(h -> wanted.stream().anyMatch(h::equalsIgnoreCase));
    }

    private static double number(Backend.Call c, String key) {
        try {
            return Double.parseDouble(c.text(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int page(Backend.Call c) {
        int page;
        try {
            page = Integer.parseInt(c.text("PageNo"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (page < 1) {
            throw new Backend.Fail(400, "PageNo must be a page number from 1.");
        }
        return page;
    }

    /**
     * One page of the records of some kinds near the position sent. With IsFilter "true" the
     * radius (Distance, km), the least overall rating (Rating, %), the kind's id filters and, for
     * the search lists, the Name, CityName, StateName and CountryName sent narrow the list.
     * RatingOrder 1/2 sorts by rating high to low / low to high, DistanceOrder 2 far to near;
     * otherwise the nearest come first.
     */
    private List<JsonObject> nearest(Backend.Call c, JsonObject user, double[] here, boolean search, String... kinds) {
        boolean filter = c.text("IsFilter").equalsIgnoreCase("true");
        double radius = number(c, "Distance"), least = number(c, "Rating");
        List<Object[]> hits = new ArrayList<>();
        for (String kind : kinds) {
            for (JsonElement e : records(kind)) {
                JsonObject r = e.getAsJsonObject();
                double km = km(here, r);
                int rate = overall(rating(kind, id(kind, r)));
                boolean take = true;
                if (filter) {
                    take = (radius <= 0 || km <= radius) && (least <= 0 || rate >= least);
                    for (String[] f : FILTERS.getOrDefault(kind, new String[0][])) {
                        take &= matches(c, f[0], r, f[1]);
                    }
                    if (search) {
                        JsonObject p = place(r);
                        take &= text(r, "name").toLowerCase().contains(c.text("Name").toLowerCase());
                        for (String k : new String[]{"cityName", "stateName", "countryName"}) {
                            String wanted = c.text(k);
                            take &= wanted.isEmpty() || text(p, k).equalsIgnoreCase(wanted);
                        }
                    }
                }
                if (take) {
                    hits.add(new Object[]{kind, r, km, rate});
                }
            }
        }
        Comparator<Object[]> near = Comparator.comparingDouble(h -> (double) h[2]);
        Comparator<Object[]> order = c.text("DistanceOrder").equals("2") ? near.reversed() : near;
        if (c.text("RatingOrder").equals("1")) {
            order = Comparator.comparingInt((Object[] h) -> -(int) h[3]).thenComparing(near);
        } else if (c.text("RatingOrder").equals("2")) {
            order = Comparator.comparingInt((Object[] h) -> (int) h[3]).thenComparing(near);
        }
        hits.sort(order);
        int page = page(c);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(hits.size(), page * PAGE_SIZE); i++) {
            rows.add(row((String) hits.get(i)[0], (JsonObject) hits.get(i)[1], user, c, here));
        }
        return rows;
    }

    private JsonObject listAnswer(List<JsonObject> rows, JsonObject user, String kind) {
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        JsonObject o = Backend.ok(rows.isEmpty() ? "Nothing more found near you." : "");
        o.add("data", data);
        o.addProperty("showCompareIcon", compareCount(user, kind) > 0);
        return o;
    }

    private JsonElement nearby(Backend.Call c, String kind, boolean search) {
        JsonObject user = c.user();
        JsonObject o = listAnswer(nearest(c, user, position(c, true), search, kind), user, kind);
        if (kind.equals("school") && !search) {
            o.add("adWordList", new JsonArray());
        }
        return o;
    }

    /** Service providers (TypeName SpService) or products (SpProduct) near the position sent. */
    private JsonElement nearbyProviders(Backend.Call c) {
        JsonObject user = c.user();
        String kind = c.text("TypeName").equalsIgnoreCase("SpProduct") ? "product"
                : c.text("TypeName").equalsIgnoreCase("SpService") ? "serviceProvider" : null;
        if (kind == null) {
            throw new Backend.Fail(400, "TypeName must be SpService or SpProduct.");
        }
        return listAnswer(nearest(c, user, position(c, true), false, kind), user, kind);
    }

    // ---- map data and profiles

    private JsonElement mapData(Backend.Call c, String... kinds) {
        c.user();
        JsonObject r = null;
        for (String kind : kinds) {
            r = r != null ? r : find(kind, c.text("Id"));
        }
        if (r == null) {
            throw new Backend.Fail(404, "This place is no longer listed.");
        }
        JsonObject p = place(r);
        JsonObject data = new JsonObject();
        data.addProperty("name", text(r, "name"));
        data.addProperty("address1", text(r, "address1"));
        data.addProperty("address2", text(r, "address2"));
        copy(data, p, "locationName", "cityName", "stateName", "countryName");
        data.addProperty("pinCode", text(r, "pinCode"));
        distance(data, r, position(c, false));
        data.addProperty("latitude", text(r, "latitude"));
        data.addProperty("longitude", text(r, "longitude"));
        return answer("data", data);
    }

    private JsonObject answer(String key, JsonElement value) {
        JsonObject o = Backend.ok("");
        o.add(key, value);
        return o;
    }

    /** The keys that every profile carries. */
    private JsonObject profileBase(String kind, JsonObject r, JsonObject user, Backend.Call c) {
        JsonObject o = new JsonObject();
        String[] k = KINDS.get(kind);
        o.add(k[1], r.get(k[1]));
        o.addProperty(k[2], text(r, "name"));
        copy(o, place(r), "locationName", "cityName", "stateName", "countryName");
        o.add("latitude", r.get("latitude"));
        o.add("longitude", r.get("longitude"));
        o.addProperty("profilePic", Feed.url(text(r, "photo"), c));
        o.addProperty("webSiteDisplay", text(r, "websiteDisplay"));
        o.addProperty("yearOfEstablishment", text(r, "yearOfEstablishment"));
        o.addProperty("contactName", text(r, "contactName"));
        o.addProperty("isBookmarked", in(bookmarks, user, kind, r));
        o.addProperty("compareCount", compareCount(user, kind));
        o.add("academia", academia(kind, r));
        sections(o, r, c, "timing", "sportFacility", "otherFacility");
        return o;
    }

    private JsonElement schoolProfile(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject r = found("school", c, "InstituteID");
        JsonObject o = profileBase("school", r, user, c);
        o.addProperty("address1", text(r, "address1"));
        o.addProperty("address2", text(r, "address2"));
        o.addProperty("postCode", text(r, "pinCode"));
        o.addProperty("email", text(r, "email"));
        o.addProperty("telephone", text(r, "phone"));
        o.addProperty("webSite", Feed.url(text(r, "website"), c));
        o.addProperty("instituteDesc", text(r, "about"));
        o.addProperty("admissionContactNo", text(r, "admissionContactNo"));
        o.addProperty("admissionEmailId", text(r, "admissionEmailId"));
        o.addProperty("fLevel", text(r, "fLevel"));
        JsonObject s = rating("school", id("school", r));
        rate(o, s, "reviewCount", "overAllRateValue", "overAllRateImgValue", "qpOverAllRateValue", "qpOverAllRateImgValue",
                "frOverAllRateValue", "frOverAllRateImgValue");
        o.addProperty("isFavourite", in(compared, user, "school", r));
        o.addProperty("isMySchool", in(associated, user, "school", r));
        sections(o, r, c, "admissionInfo", "additionalInfo", "criticaalInfo", "socialMedias");
        o.add("instituteMedia", media(r, "mediaID", c));
        JsonArray reviews = new JsonArray();
        if (s.has("reviews")) {
            for (JsonElement e : s.getAsJsonArray("reviews")) {
                JsonObject review = e.getAsJsonObject().deepCopy();
                review.addProperty("userPhoto", Feed.url(text(review, "userPhoto"), c));
                reviews.add(review);
            }
        }
        o.add("instituteReview", reviews);
        JsonObject answer = answer("data", o);
        answer.add("studentAmbassdorList", ambassadors(r, "studentAmbassadors", c));
        answer.add("teacherAmbassdorList", ambassadors(r, "teacherAmbassadors", c));
        return answer;
    }

    private static JsonArray ambassadors(JsonObject r, String key, Backend.Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Feed.array(r, key)) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("photoPath", Feed.url(text(a, "photoPath"), c));
            list.add(a);
        }
        return list;
    }

    /** The profile of a centre, co-curricular provider, tutor or teacher. */
    private JsonElement profile(Backend.Call c, String kind) {
        JsonObject user = c.user();
        JsonObject r = found(kind, c, KINDS.get(kind)[1]);
        JsonObject o = profileBase(kind, r, user, c);
        JsonObject p = place(r);
        o.addProperty(kind + "Address1", text(r, "address1"));
        o.addProperty(kind + "Address2", text(r, "address2"));
        o.addProperty("pinCode", text(r, "pinCode"));
        o.add("countryCode", p.get("countryCode"));
        o.addProperty("emailID", text(r, "email"));
        o.addProperty("contactPhoneNo", text(r, "phone"));
        o.addProperty("contactMobileNo", text(r, "mobile"));
        o.addProperty("website", Feed.url(text(r, "website"), c));
        o.addProperty("headOffice", text(r, "headOffice"));
        o.addProperty(kind.equals("centre") ? "centreDesc" : "aboutDesc", text(r, "about"));
        rate(o, rating(kind, id(kind, r)), "reviewCount", "overAllRateValue", "overAllRateImgValue");
        o.addProperty("isAddToCompare", in(compared, user, kind, r));
        String mine = kind.equals("cocurricular") ? "isMyAssociated" : "isMy" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
        o.addProperty(mine, in(associated, user, kind, r));
        if (kind.equals("centre")) {
            o.addProperty("coachingOffered", names(r, "examIDs"));
            o.addProperty("subjectOffered", names(r, "subjectIDs"));
            o.addProperty("offerings", text(r, "offerings"));
            o.addProperty("ownerName", text(r, "ownerName"));
            sections(o, r, c, "additionalInfo", "socialMedias");
        } else {
            o.addProperty("experience", text(r, "experience"));
            sections(o, r, c, "criticaalInfo");
        }
        if (kind.equals("cocurricular")) {
            sections(o, r, c, "classes");
        } else {
            o.add("centreMedia", media(r, "cenMediaID", c));
        }
        if (kind.equals("tutor")) {
            o.addProperty("coachingOffered", names(r, "examIDs"));
        }
        if (kind.equals("teacher")) {
            o.addProperty("classOffered", names(r, "gradeIDs"));
            o.addProperty("subjectOffered", names(r, "subjectIDs"));
        }
        if (kind.equals("tutor") || kind.equals("teacher")) {
            sections(o, r, c, "socialMedias");
        }
        return answer("data", o);
    }

    /** A service provider's or product's profile (both are asked for by ServiceProviderID). */
    private JsonElement providerProfile(Backend.Call c) {
        JsonObject user = c.user();
        String kind = find("serviceProvider", c.text("ServiceProviderID")) != null ? "serviceProvider" : "product";
        JsonObject r = found(kind, c, "ServiceProviderID");
        JsonObject o = row(kind, r, user, c, position(c, false));
        o.addProperty("pinCode", text(r, "pinCode"));
        o.addProperty("website", Feed.url(text(r, "website"), c));
        o.addProperty("webSiteDisplay", text(r, "websiteDisplay"));
        o.addProperty("productList", text(r, "offer"));
        o.addProperty("compareCount", compareCount(user, kind));
        return answer("data", o);
    }

    // ---- entries users add

    /** The first of these request keys that the request carries, as text, or null. */
    private static String param(Backend.Call c, String... keys) {
        for (String key : keys) {
            for (Map.Entry<String, JsonElement> e : c.params.entrySet()) {
                if (e.getKey().equalsIgnoreCase(key)) {
                    return e.getValue().isJsonPrimitive() ? e.getValue().getAsString().trim() : "";
                }
            }
        }
        return null;
    }

    private static JsonArray list(Backend.Call c, String key) {
        for (Map.Entry<String, JsonElement> e : c.params.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key) && e.getValue().isJsonArray()) {
                JsonArray ids = new JsonArray();
                e.getValue().getAsJsonArray().forEach(v -> {
                    if (!v.isJsonNull()) {
                        ids.add(v.getAsString());
                    }
                });
                return ids;
            }
        }
        return null;
    }

    /** Sets a field of an entry from the first request key present; a new entry gets "" otherwise. */
    private static void set(JsonObject r, String field, Backend.Call c, String... keys) {
        String value = param(c, keys);
        if (value != null || !r.has(field)) {
            r.addProperty(field, value == null ? "" : value);
        }
    }

    /** Fills an entry from an add or update request of its kind; a Fail leaves it as it was. */
    private JsonObject fill(Backend.Call c, String kind, JsonObject old) {
        JsonObject r = old.deepCopy();
        if (kind.equals("teacher")) {
            set(r, "firstName", c, "FirstName");
            set(r, "lastName", c, "LastName");
            r.addProperty("name", (text(r, "firstName") + " " + text(r, "lastName")).trim());
        } else {
            set(r, "name", c, kind.equals("school") ? "InstituteName" : KINDS.get(kind)[2]);
        }
        if (text(r, "name").isEmpty()) {
            throw new Backend.Fail(400, "Please enter the name.");
        }
        JsonObject city = master("cities", "cityID", c.text("CityID"));
        JsonObject state = master("states", "stateID", text(city, "stateID"));
        if (city == null || !c.text("StateID").equals(text(state, "stateID")) || !c.text("CountryID").equals(text(state, "countryID"))) {
            throw new Backend.Fail(400, "Please select the country, state and city.");
        }
        r.addProperty("cityID", c.text("CityID"));
        r.addProperty("stateID", c.text("StateID"));
        r.addProperty("countryID", c.text("CountryID"));
        JsonObject loc = master("locations", "locationID", c.text("LocationID"));
        boolean known = loc != null && text(loc, "cityID").equals(c.text("CityID"));
        r.addProperty("locationID", known ? text(loc, "locationID") : "0");
        set(r, "locationName", c, "LocationName");
        if (known) {
            r.addProperty("locationName", text(loc, "locationName"));
        }
        set(r, "address1", c, "Address1");
        set(r, "address2", c, "Address2");
        set(r, "phone", c, "PhoneNumber", "ContactNo", "MobileNo");
        set(r, "email", c, "EmailID");
        set(r, "pinCode", c, "PostCode");
        if (kind.equals("tutor")) {
            set(r, "centreName", c, "CentreName");
        }
        for (String[] ids : new String[][]{{"subjectIDs", "SubjectID", "TeacherSubjectID", "TutorSubjectID"}, {"gradeIDs", "ClassID"}}) {
            JsonArray sent = null;
            for (int i = 1; i < ids.length && sent == null; i++) {
                sent = list(c, ids[i]);
            }
            if (sent != null || !r.has(ids[0])) {
                r.add(ids[0], sent == null ? new JsonArray() : sent);
            }
        }
        if (kind.equals("teacher")) {
            String instituteId = c.text("InstituteID");
            JsonObject school = find("school", instituteId);
            if (school == null) {
                school = findAdded("school", instituteId);
            }
            if (school != null) {
                r.addProperty("instituteID", instituteId);
                r.addProperty("instituteName", text(school, "name"));
            } else if (param(c, "SchoolName") != null || !r.has("instituteID")) {
                r.addProperty("instituteID", "0");
                set(r, "instituteName", c, "SchoolName");
            }
        }
        return r;
    }

    private JsonElement add(Backend.Call c, String kind) {
        JsonObject user = c.user();
        JsonObject r = new JsonObject();
        r.addProperty("kind", kind);
        r.addProperty("userId", me(user));
        r = fill(c, kind, r);
        int id = ++lastAddedId;
        r.addProperty(KINDS.get(kind)[1], id);
        r.addProperty("isTemp", true);
        added.add(r);
        JsonObject o = Backend.ok("Thank you. " + text(r, "name") + " will be listed once it is approved.");
        String answerKey = kind.equals("school") ? "insID" : kind.equals("centre") ? "centreId"
                : kind.equals("cocurricular") ? "ccid" : kind.equals("teacher") ? "teacherId" : "tutorID";
        o.addProperty(answerKey, String.valueOf(id));
        return o;
    }

    /** One of the caller's own entries, by the kind's id key in the request. */
    private JsonObject mine(Backend.Call c, String kind) {
        JsonObject r = findAdded(kind, c.text(KINDS.get(kind)[1]));
        if (r == null || !text(r, "userId").equals(me(c.user()))) {
            throw new Backend.Fail(404, "This entry is no longer available.");
        }
        return r;
    }

    private JsonElement update(Backend.Call c, String kind) {
        JsonObject r = mine(c, kind);
        JsonObject changed = fill(c, kind, r);
        changed.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return Backend.ok("Your changes to " + text(r, "name") + " are saved.");
    }

    private JsonElement addedDetails(Backend.Call c, String kind) {
        JsonObject r = mine(c, kind);
        JsonObject p = place(r);
        JsonObject data = new JsonObject();
        String logo = kind.equals("cocurricular") ? "ccLogo" : kind.equals("school") ? "instituteLogo" : kind + "Logo";
        data.addProperty(logo, "");
        if (kind.equals("teacher")) {
            data.addProperty("firstName", text(r, "firstName"));
            data.addProperty("lastName", text(r, "lastName"));
            data.addProperty("instituteName", text(r, "instituteName"));
        } else {
            data.addProperty(KINDS.get(kind)[2], text(r, "name"));
        }
        data.addProperty("address1", text(r, "address1"));
        data.addProperty("address2", text(r, "address2"));
        copy(data, p, "cityID", "cityName", "stateID", "stateName", "countryID", "countryName", "locationName");
        if (!kind.equals("teacher") && !kind.equals("tutor")) {
            data.add("locationID", p.get("locationID"));
        }
        data.addProperty("phoneNumber", text(r, "phone"));
        data.addProperty("postCode", text(r, "pinCode"));
        if (kind.equals("teacher") || kind.equals("tutor")) {
            data.addProperty("emailID", text(r, "email"));
        }
        JsonObject o = answer("data", data);
        if (kind.equals("teacher")) {
            o.add("selectedSubjectList", named("subjectIDs", r, "subjectID", "subjectName"));
            o.add("selectedClassList", named("gradeIDs", r, "tClassID", "className"));
        } else if (kind.equals("tutor")) {
            o.add("selectedSubjectList", named("subjectIDs", r, "tutorSubjectID", "subjectName"));
        }
        return o;
    }

    private JsonElement teacherData(Backend.Call c) {
        JsonObject o = answer("subjectList", named("subjectIDs", null, "subjectID", "subjectName"));
        o.add("classList", named("gradeIDs", null, "tClassID", "className"));
        return o;
    }

    // ---- places

    /** The kind that a NearByType names ("Schools", "Centres", "Cocurricular", "Tutor", "Teacher"), or null. */
    private static String kindOf(String nearByType) {
        String kind = nearByType.toLowerCase().replaceAll("s$", "");
        return KINDS.containsKey(kind) ? kind : null;
    }

    /** The cities where records of the kind that a NearByType names are, or null for any city. */
    private Set<String> citiesWith(Backend.Call c) {
        String kind = kindOf(c.text("NearByType"));
        if (kind == null) {
            return null;
        }
        Set<String> cities = new HashSet<>();
        records(kind).forEach(e -> cities.add(text(place(e.getAsJsonObject()), "cityID")));
        return cities;
    }

    /** A place list under the app's key names: the places within one parent (or all). */
    private JsonArray places(String list, String parentKey, String parentId, String idKey, String nameKey) {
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
        return found;
    }

    /**
     * Distinct places (cities, states or countries, by the keys given) of the cities where the
     * NearByType's records are, whose name holds the keyword sent, within the parent named (if any).
     */
    private JsonElement search(Backend.Call c, String nameKey, String parentKey, String parent, String... keys) {
        Set<String> with = citiesWith(c);
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonElement e : backend.list("cities")) {
            JsonObject p = place(e.getAsJsonObject());
            if ((with == null || with.contains(text(p, "cityID")))
                    && text(p, nameKey).toLowerCase().contains(c.text("keyword").toLowerCase())
                    && (parent.isEmpty() || text(p, parentKey).equalsIgnoreCase(parent))) {
                JsonObject o = new JsonObject();
                copy(o, p, keys);
                found.put(text(o, keys[0]), o);
            }
        }
        JsonArray data = new JsonArray();
        found.values().forEach(data::add);
        return answer("data", data);
    }
}
