package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * What users pick among the institutes and providers of the backend replacement: the compare
 * lists (up to four records of a kind, the number of slots the compare screens have) and the
 * side-by-side compare of their ratings; the schools, centres, co-curricular providers, tutors and
 * teachers users mark as their own ("My School" and the like, any number of each, each record
 * once); bookmarks of institutes and providers; and the lists of a user's bookmarks, likes and
 * comments. Flags are kept in the Institutes hooks (bookmarks, compared, associated), so the
 * lists and profiles show them; feed likes, bookmarks and comments are read from Feed.
 */
class Choices {

    static final int COMPARE_LIMIT = 4;
    /** Per kind: plural label, the key of its compare rows, and the name and logo keys in them. */
    static final Map<String, String[]> LABELS = new HashMap<>();
    /** The GetMyBookmarks BookmarkType of each institute kind. */
    static final Map<String, String> BOOKMARK_TYPES = new HashMap<>();

    static {
        LABELS.put("school", new String[]{"schools", "schoolRating", "schoolName", "schoolLogo"});
        LABELS.put("centre", new String[]{"centres", "centreRating", "centreName", "centreLogo"});
        LABELS.put("cocurricular", new String[]{"co-curricular providers", "ccRating", "cocurricularName", "cocurricularLogo"});
        LABELS.put("tutor", new String[]{"tutors", "tutorRating", "tutorName", "tutorLogo"});
        LABELS.put("teacher", new String[]{"teachers", "teacherRating", "teacherName", "teacherLogo"});
        LABELS.put("serviceProvider", new String[]{"service providers", "spRating", "spName", "tutorLogo"});
        LABELS.put("product", new String[]{"products", "spRating", "spName", "tutorLogo"});
        BOOKMARK_TYPES.put("schools", "school");
        BOOKMARK_TYPES.put("centres", "centre");
        BOOKMARK_TYPES.put("cocurricular", "cocurricular");
        BOOKMARK_TYPES.put("tutor", "tutor");
        BOOKMARK_TYPES.put("teacher", "teacher");
        BOOKMARK_TYPES.put("spservice", "serviceProvider");
        BOOKMARK_TYPES.put("spproduct", "product");
    }

    private static final Map<Backend, Choices> ALL = new WeakHashMap<>();

    private final Backend backend;
    private final Institutes institutes;
    /** The keys of Institutes.bookmarks and Institutes.compared, in the order they were added. */
    private final Set<String> bookmarkOrder = new LinkedHashSet<>();
    private final Set<String> compareOrder = new LinkedHashSet<>();
    /**
     * Every user's own schools, centres, co-curricular providers, tutors and teachers, oldest
     * first: "kind", "userId", the kind's id key (instituteID, centreID, cocurricularID, tutorID,
     * teacherID) naming a record of data.json or an entry a user added, the association's own id
     * under "user" + that key (userInstituteID, userCentreID, ...), "associatedSince" ("MMM
     * yyyy"), "iamAID" (the user's role when it was made) and "isTemp" (an entry a user added).
     */
    private final List<JsonObject> associations = new ArrayList<>();
    private int lastAssociationId;

    private Choices(Backend backend) {
        this.backend = backend;
        this.institutes = Institutes.of(backend);
    }

    /** The choices of a backend, for the classes of other areas. */
    static Choices of(Backend b) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(b, Choices::new);
        }
    }

    static void register(Backend b) {
        Choices n = of(b);
        b.route("AddRemoveInsToCompare", c -> n.compare(c, "school"));
        b.route("AddRemoveCentreToCompare", c -> n.compare(c, "centre"));
        b.route("AddRemoveCocurricularToCompare", c -> n.compare(c, "cocurricular"));
        b.route("AddRemoveTutorToCompare", c -> n.compare(c, "tutor"));
        b.route("AddRemoveTeacherToCompare", c -> n.compare(c, "teacher"));
        b.route("AddRemoveSPCompare", c -> n.compare(c, n.providerKind(c)));
        b.route("GetCompareSchools", c -> n.compared(c, "school"));
        b.route("GetCompareCentres", c -> n.compared(c, "centre"));
        b.route("GetCompareCoCurriculars", c -> n.compared(c, "cocurricular"));
        b.route("GetCompareTutors", c -> n.compared(c, "tutor"));
        b.route("GetCompareTeachers", c -> n.compared(c, "teacher"));
        b.route("GetCompareSP", c -> n.compared(c, spType(c)));
        b.route("AddAssociateSchool", c -> n.associate(c, "school"));
        b.route("AddAssociateCentre", c -> n.associate(c, "centre"));
        b.route("AddAssociateCocurricular", c -> n.associate(c, "cocurricular"));
        b.route("AddAssociateTutor", c -> n.associate(c, "tutor"));
        b.route("AddAssociateTeacher", c -> n.associate(c, "teacher"));
        b.route("ChangeAssociateSchool", c -> n.change(c, "school"));
        b.route("ChangeAssociateCentre", c -> n.change(c, "centre"));
        b.route("ChangeAssociateCocurricular", c -> n.change(c, "cocurricular"));
        b.route("ChangeAssociateTutor", c -> n.change(c, "tutor"));
        b.route("ChangeAssociateTeacher", c -> n.change(c, "teacher"));
        b.route("RemoveSchool", c -> n.dissociate(c, "school"));
        b.route("RemoveAssociateSchool", c -> n.dissociate(c, "school"));
        b.route("RemoveAssociateCentre", c -> n.dissociate(c, "centre"));
        b.route("RemoveAssociateCentreProfile", c -> n.dissociate(c, "centre"));
        b.route("RemoveAssociateCC", c -> n.dissociate(c, "cocurricular"));
        b.route("RemoveAssociateTutor", c -> n.dissociate(c, "tutor"));
        b.route("RemoveAssociateTeacher", c -> n.dissociate(c, "teacher"));
        b.route("GetSchoolList", n::schoolList);
        b.route("AddRemoveInstituteToBookMark", c -> n.bookmark(c, "school"));
        b.route("AddRemoveCentreToBookMark", c -> n.bookmark(c, "centre"));
        b.route("AddRemoveCCToBookMark", c -> n.bookmark(c, "cocurricular"));
        b.route("AddRemoveTutorToBookMark", c -> n.bookmark(c, "tutor"));
        b.route("AddRemoveTeacherToBookMark", c -> n.bookmark(c, "teacher"));
        b.route("AddRemoveServiceProviderToBookMark", c -> n.bookmark(c, n.providerKind(c)));
        b.route("GetMyBookmarks", n::myBookmarks);
        b.route("GetMyLikesList", c -> n.myFeed(c, false));
        b.route("GetMyCommentList", c -> n.myFeed(c, true));
    }

    // ---- common

    private static String text(JsonObject o, String key) {
        return Institutes.text(o, key);
    }

    private static String idKey(String kind) {
        return Institutes.KINDS.get(kind)[1];
    }

    private static String name(JsonObject r) {
        return text(r, "name");
    }

    private static boolean yesNo(Backend.Call c, String key) {
        String value = c.text(key);
        if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")) {
            throw new Backend.Fail(400, key + " must be true or false.");
        }
        return Boolean.parseBoolean(value.toLowerCase());
    }

    /** The id that a request sends under a key, or a Fail when it sends none. */
    private static String required(Backend.Call c, String key) {
        String id = c.text(key);
        if (id.isEmpty()) {
            throw new Backend.Fail(400, Character.toUpperCase(key.charAt(0)) + key.substring(1) + " is required.");
        }
        return id;
    }

    /** A listed record of a kind, by the id a request sends under the kind's id key. */
    private JsonObject listed(Backend.Call c, String kind) {
        JsonObject r = institutes.find(kind, required(c, idKey(kind)));
        if (r == null) {
            throw new Backend.Fail(404, "This " + single(kind) + " is no longer listed.");
        }
        return r;
    }

    private static String single(String kind) {
        switch (kind) {
            case "cocurricular": return "co-curricular provider";
            case "serviceProvider": return "service provider";
            default: return kind;
        }
    }

    /** Service providers and products are both sent as ServiceProviderID: the kind its id names. */
    private String providerKind(Backend.Call c) {
        return institutes.find("product", required(c, "ServiceProviderID")) != null ? "product" : "serviceProvider";
    }

    /** The kind that GetCompareSP's SPType names: 1 services, 2 products. */
    private static String spType(Backend.Call c) {
        switch (c.text("SPType")) {
            case "1": return "serviceProvider";
            case "2": return "product";
            default: throw new Backend.Fail(400, "SPType must be 1 (services) or 2 (products).");
        }
    }

    /** The keys of a set that belong to one user and kind, in the order they were added. */
    private static List<String> mine(Set<String> order, Set<String> current, JsonObject user, String kind) {
        String prefix = Institutes.key(Institutes.me(user), kind, "");
        List<String> ids = new ArrayList<>();
        for (String k : order) {
            if (k.startsWith(prefix) && current.contains(k)) {
                ids.add(k.substring(prefix.length()));
            }
        }
        return ids;
    }

    /** Puts a key in, or takes it from, an Institutes hook and its order. */
    private static void set(Set<String> current, Set<String> order, String key, boolean add) {
        if (add) {
            current.add(key);
            order.remove(key);
            order.add(key);
        } else {
            current.remove(key);
            order.remove(key);
        }
    }

    // ---- compare

    private JsonElement compare(Backend.Call c, String kind) {
        JsonObject user = c.user();
        JsonObject r = listed(c, kind);
        boolean add = yesNo(c, "IsAdd");
        String key = Institutes.key(Institutes.me(user), kind, Institutes.id(kind, r));
        boolean in = institutes.compared.contains(key);
        if (add && !in && institutes.compareCount(user, kind) >= COMPARE_LIMIT) {
            throw new Backend.Fail(400, "You can compare up to " + COMPARE_LIMIT + " " + LABELS.get(kind)[0]
                    + " at a time. Remove one from your compare list to add " + name(r) + ".");
        }
        set(institutes.compared, compareOrder, key, add);
        JsonObject o = Backend.ok(add ? name(r) + " is added to your compare list."
                : name(r) + " is removed from your compare list.");
        o.addProperty("compareCount", institutes.compareCount(user, kind));
        return o;
    }

    /**
     * The records a user compares, side by side: one row per criterion (cTitle) with one value per
     * record, in the order they were added. Values are percentages from the records' rating
     * summaries (Institutes.ratings); overAllCriteriaMaxRateValue is the best value of the row.
     */
    private JsonElement compared(Backend.Call c, String kind) {
        JsonObject user = c.user();
        List<JsonObject> records = new ArrayList<>();
        for (String id : mine(compareOrder, institutes.compared, user, kind)) {
            JsonObject r = institutes.find(kind, id);
            if (r != null) {
                records.add(r);
            }
        }
        String[] l = LABELS.get(kind);
        JsonArray data = new JsonArray();
        if (!records.isEmpty()) {
            for (String[] criterion : criteria(kind)) {
                List<Integer> values = new ArrayList<>();
                for (JsonObject r : records) {
                    values.add(value(kind, r, criterion[1]));
                }
                int best = Collections.max(values);
                JsonArray row = new JsonArray();
                for (int i = 0; i < records.size(); i++) {
                    JsonObject r = records.get(i);
                    JsonObject p = institutes.place(r);
                    JsonObject e = new JsonObject();
                    e.addProperty(idKey(kind), Institutes.id(kind, r));
                    e.addProperty(l[2], name(r));
                    e.addProperty(l[3], Feed.url(text(r, "photo"), c));
                    e.add("locationName", p.get("locationName"));
                    e.add("cityName", p.get("cityName"));
                    e.addProperty("overAllCriteriaRateValue", String.valueOf(values.get(i)));
                    e.addProperty("overAllCriteriaRateImgValue", String.valueOf(values.get(i)));
                    e.addProperty("overAllCriteriaMaxRateValue", String.valueOf(best));
                    row.add(e);
                }
                JsonObject group = new JsonObject();
                group.addProperty("cTitle", criterion[0]);
                group.add(l[1], row);
                data.add(group);
            }
        }
        JsonObject o = Backend.ok(records.isEmpty() ? "Add " + l[0] + " to your compare list to compare them side by side." : "");
        o.add("data", data);
        return o;
    }

    /**
     * The compare rows of a kind: its overall rating, then each of its rating criteria (data.json
     * "ratingCriteria"), as title and the criterion's id (null for the overall rating).
     */
    private List<String[]> criteria(String kind) {
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"Overall Rating", null});
        JsonObject all = backend.data.getAsJsonObject("ratingCriteria");
        if (all != null && all.has(kind)) {
            for (JsonElement e : all.getAsJsonArray(kind)) {
                rows.add(new String[]{text(e.getAsJsonObject(), "cTitle"), text(e.getAsJsonObject(), "criteriaID")});
            }
        }
        return rows;
    }

    /**
     * A record's rating in percent, 0 while it has none: its overall rating, or (with a criterion
     * id) its rating in that criterion, which the summary keeps under "criteria" by criteriaID.
     */
    private int value(String kind, JsonObject r, String criteriaId) {
        JsonObject s = institutes.rating(kind, Institutes.id(kind, r));
        if (criteriaId != null) {
            s = s.has("criteria") ? s.getAsJsonObject("criteria") : new JsonObject();
        }
        String key = criteriaId == null ? "overAllRateValue" : criteriaId;
        return s.has(key) ? Math.max(0, (int) Math.round(s.get(key).getAsDouble())) : 0;
    }

    // ---- associations

    /** The associations of one user and kind, oldest first, as described at {@link #associations}. */
    List<JsonObject> associations(String userId, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : associations) {
            if (text(a, "userId").equals(userId) && text(a, "kind").equals(kind)) {
                list.add(a);
            }
        }
        return list;
    }

    private static String userKey(String kind) {
        String k = idKey(kind);
        return "user" + Character.toUpperCase(k.charAt(0)) + k.substring(1);
    }

    /** A record of data.json, or an entry a user added, by the id a request sends; a Fail if neither. */
    private JsonObject linkable(Backend.Call c, String kind) {
        String id = required(c, idKey(kind));
        JsonObject r = institutes.find(kind, id);
        r = r != null ? r : institutes.findAdded(kind, id);
        if (r == null) {
            throw new Backend.Fail(404, "This " + single(kind) + " is no longer listed.");
        }
        return r;
    }

    private JsonObject association(String userId, String kind, String id) {
        for (JsonObject a : associations(userId, kind)) {
            if (text(a, idKey(kind)).equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** Points an association at a record, from now on. */
    private void link(JsonObject a, String kind, JsonObject r, JsonObject user) {
        a.addProperty(idKey(kind), Integer.parseInt(Institutes.id(kind, r)));
        a.addProperty("associatedSince", new SimpleDateFormat("MMM yyyy", Locale.US).format(new Date()));
        a.addProperty("iamAID", text(user, "primaryInfoID"));
        a.addProperty("isTemp", r.has("isTemp") && r.get("isTemp").getAsBoolean());
        institutes.associated.add(Institutes.key(Institutes.me(user), kind, Institutes.id(kind, r)));
    }

    private static String yours(String kind) {
        return kind.equals("cocurricular") ? "your co-curricular activities" : "your " + LABELS.get(kind)[0];
    }

    private JsonElement associate(Backend.Call c, String kind) {
        JsonObject user = c.user();
        JsonObject r = linkable(c, kind);
        if (association(Institutes.me(user), kind, Institutes.id(kind, r)) != null) {
            throw new Backend.Fail(400, name(r) + " is already one of " + yours(kind) + ".");
        }
        JsonObject a = new JsonObject();
        a.addProperty("kind", kind);
        a.addProperty("userId", Institutes.me(user));
        a.addProperty(userKey(kind), ++lastAssociationId);
        link(a, kind, r, user);
        associations.add(a);
        return Backend.ok(name(r) + " is added to " + yours(kind) + ".");
    }

    /** Replaces the record of one of the user's associations (sent as User...ID) with another. */
    private JsonElement change(Backend.Call c, String kind) {
        JsonObject user = c.user();
        String userId = Institutes.me(user);
        JsonObject a = null;
        for (JsonObject mine : associations(userId, kind)) {
            a = text(mine, userKey(kind)).equals(c.text(userKey(kind))) ? mine : a;
        }
        if (a == null) {
            throw new Backend.Fail(404, "This " + single(kind) + " is no longer in your profile.");
        }
        JsonObject r = linkable(c, kind);
        String id = Institutes.id(kind, r);
        JsonObject other = association(userId, kind, id);
        if (other != null && other != a) {
            throw new Backend.Fail(400, name(r) + " is already one of " + yours(kind) + ".");
        }
        if (other == null) {
            institutes.associated.remove(Institutes.key(userId, kind, text(a, idKey(kind))));
            link(a, kind, r, user);
        }
        return Backend.ok(name(r) + " is now one of " + yours(kind) + ".");
    }

    /**
     * Removes one of the user's associations: the one a non-zero User...ID names, or else the one
     * of the record that the kind's id names.
     */
    private JsonElement dissociate(Backend.Call c, String kind) {
        JsonObject user = c.user();
        String userId = Institutes.me(user);
        String own = c.text(userKey(kind));
        JsonObject a = null;
        for (JsonObject mine : associations(userId, kind)) {
            boolean named = !own.isEmpty() && !own.equals("0") ? text(mine, userKey(kind)).equals(own)
                    : text(mine, idKey(kind)).equals(c.text(idKey(kind)));
            a = named ? mine : a;
        }
        if (a == null) {
            if (own.isEmpty() || own.equals("0")) {
                required(c, idKey(kind));
            }
            throw new Backend.Fail(404, "This " + single(kind) + " is not in your profile.");
        }
        associations.remove(a);
        String id = text(a, idKey(kind));
        institutes.associated.remove(Institutes.key(userId, kind, id));
        JsonObject r = institutes.find(kind, id);
        r = r != null ? r : institutes.findAdded(kind, id);
        return Backend.ok((r == null ? "It" : name(r)) + " is removed from " + yours(kind) + ".");
    }

    /** Listed schools whose name, locality or city holds the keyword sent. */
    private JsonElement schoolList(Backend.Call c) {
        c.user();
        String keyword = required(c, "Keyword").toLowerCase();
        JsonArray data = new JsonArray();
        for (JsonElement e : institutes.records("school")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject p = institutes.place(r);
            if ((name(r) + " " + text(p, "locationName") + " " + text(p, "cityName")).toLowerCase().contains(keyword)) {
                JsonObject o = new JsonObject();
                o.addProperty("instituteID", Institutes.id("school", r));
                o.addProperty("instituteName", name(r));
                o.addProperty("address1", text(r, "address1"));
                o.addProperty("address2", text(r, "address2"));
                o.add("locationName", p.get("locationName"));
                o.add("cityName", p.get("cityName"));
                o.add("countryName", p.get("countryName"));
                o.addProperty("postCode", text(r, "pinCode"));
                o.addProperty("photoUrl", Feed.url(text(r, "photo"), c));
                data.add(o);
            }
        }
        JsonObject o = Backend.ok(data.size() == 0 ? "No school matches \"" + c.text("Keyword") + "\"." : "");
        o.add("data", data);
        return o;
    }

    // ---- bookmarks

    private JsonElement bookmark(Backend.Call c, String kind) {
        JsonObject user = c.user();
        JsonObject r = listed(c, kind);
        boolean add = yesNo(c, "IsAdd");
        set(institutes.bookmarks, bookmarkOrder, Institutes.key(Institutes.me(user), kind, Institutes.id(kind, r)), add);
        return Backend.ok(add ? name(r) + " is added to your bookmarks." : name(r) + " is removed from your bookmarks.");
    }

    private static int page(Backend.Call c) {
        try {
            int page = Integer.parseInt(c.text("pageNo"));
            if (page >= 1) {
                return page;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new Backend.Fail(400, "pageNo must be a page number from 1.");
    }

    private static double[] position(Backend.Call c) {
        try {
            return new double[]{Double.parseDouble(c.text("Latitude")), Double.parseDouble(c.text("Longitude"))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * One page of the user's bookmarks of one BookmarkType: institutes and providers newest
     * first, in the rows of their nearby lists; feed items (News, Videos, Podcast, Event, ...) in
     * feed order, in the rows of the feed.
     */
    private JsonElement myBookmarks(Backend.Call c) {
        JsonObject user = c.user();
        String type = required(c, "BookmarkType");
        int page = page(c);
        String kind = BOOKMARK_TYPES.get(type.toLowerCase());
        List<JsonObject> rows = new ArrayList<>();
        if (kind != null) {
            List<String> ids = mine(bookmarkOrder, institutes.bookmarks, user, kind);
            Collections.reverse(ids);
            double[] here = position(c);
            for (String id : ids) {
                JsonObject r = institutes.find(kind, id);
                if (r != null) {
                    rows.add(institutes.row(kind, r, user, c, here));
                }
            }
        } else {
            Feed feed = Feed.of(backend);
            for (JsonObject item : feedItems(type)) {
                if (Feed.users(feed.bookmarks, Feed.id(item)).contains(Institutes.me(user))) {
                    rows.add(feed.row(item, user, c));
                }
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * Institutes.PAGE_SIZE; i < Math.min(rows.size(), page * Institutes.PAGE_SIZE); i++) {
            data.add(rows.get(i));
        }
        JsonObject o = Backend.ok(data.size() == 0 ? "No more bookmarks." : "");
        o.add("data", data);
        if (kind != null) {
            o.addProperty("showCompareIcon", institutes.compareCount(user, kind) > 0);
        }
        return o;
    }

    /** The feed items of a type ("" for all): its own items and those placed in its tab. */
    private List<JsonObject> feedItems(String type) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : backend.list("feed")) {
            JsonObject item = e.getAsJsonObject();
            boolean in = type.isEmpty() || text(item, "typeShortName").equalsIgnoreCase(type);
            for (JsonElement tab : Feed.array(item, "tabs")) {
                in |= tab.getAsString().equalsIgnoreCase(type);
            }
            if (in) {
                items.add(item);
            }
        }
        return items;
    }

    // ---- likes and comments

    /**
     * The feed items of a FeedType ("" for all) that the user likes, in feed order, or that the
     * user commented on, latest comment first, each with the user's comments on it.
     */
    private JsonElement myFeed(Backend.Call c, boolean comments) {
        JsonObject user = c.user();
        String me = Institutes.me(user);
        Feed feed = Feed.of(backend);
        List<JsonObject> items = feedItems(c.text("FeedType"));
        JsonArray data = new JsonArray();
        if (comments) {
            Map<String, JsonArray> mine = new LinkedHashMap<>();
            for (int i = feed.comments.size() - 1; i >= 0; i--) {
                Feed.Comment m = feed.comments.get(i);
                if (Institutes.me(m.author).equals(me)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("newsReviewID", m.id);
                    o.addProperty("comment", m.text);
                    o.addProperty("commentby", text(m.author, "fullName"));
                    o.addProperty("commentDate", m.date);
                    o.addProperty("userPhoto", Feed.url(text(m.author, "userPhoto"), c));
                    o.addProperty("isApproved", true);
                    o.addProperty("isMyComment", true);
                    mine.computeIfAbsent(m.feedId, k -> new JsonArray()).add(o);
                }
            }
            mine.forEach((feedId, list) -> {
                for (JsonObject item : items) {
                    if (Feed.id(item).equals(feedId)) {
                        JsonObject row = feed.row(item, user, c);
                        row.add("feedComments", list);
                        data.add(row);
                    }
                }
            });
        } else {
            for (JsonObject item : items) {
                if (Feed.users(feed.likes, Feed.id(item)).contains(me)) {
                    data.add(feed.row(item, user, c));
                }
            }
        }
        JsonObject o = Backend.ok(data.size() == 0 ? (comments ? "You have not commented on any post yet." : "You have not liked any post yet.") : "");
        o.add("data", data);
        return o;
    }
}
