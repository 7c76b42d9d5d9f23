package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Ratings and reviews of the backend replacement, for schools, centres, co-curricular providers,
 * tutors, teachers, service providers and products (the kinds of {@link Institutes}).
 * <p>
 * A rating is one user's score per criterion of a record; the criteria of each kind are in
 * data.json ("ratingCriteria"). Scores are 1 (down), 2 (neutral) and 3 (up), as the rate screens
 * send them; 0 means not rated. A user keeps one rating per record: a new one replaces the old
 * and keeps its id. Overall values are percentages of that scale (1 is 0%, 2 is 50%, 3 is 100%):
 * a user's overall is the mean of their scores, a record's overall the mean of its users'
 * overalls, a criterion's the mean of the scores given to it. The lists show an overall as one
 * of five faces (1 to 5, by steps of 20%).
 * <p>
 * A review is a text with its author and date; only its author edits or deletes it. Each change
 * refreshes the record's summary in {@link Institutes#ratings}, which the lists and profiles read.
 */
class Reviews {

    /**
     * The answer keys of each kind: its criteria in the overall rating, its criteria in a user's
     * own rating, its name there, its record in the review screen, and its logo in "my reviews".
     */
    private static final Map<String, String[]> KEYS = new HashMap<>();
    /**
     * The endpoints of each kind ("sp" stands for service providers and products, which share
     * them): create rating, rating criteria, overall rating, reviews, create, edit and delete
     * review, my reviews, my ratings.
     */
    private static final String[][] ROUTES = {
            {"school", "CreateInstituteRating", "GetInsUserRatingCriteriaNew", "GetInstituteRating", "GetInstituteReview",
                    "CreateInsReview", "EditInsReview", "DeleteMyReview", "GetMyReviews", "GetMyRatings"},
            {"centre", "CreateCentreRating", "GetCentreRatingCriteria", "GetCentreRating", "GetCentreReview",
                    "CreateCentreReview", "EditCentreReview", "DeleteMyCentreReview", "GetMyCentreReviews", "GetMyRatingsCentre"},
            {"cocurricular", "CreateCCRating", "GetCCRatingCriteria", "GetCCRating", "GetCCReview",
                    "CreateCCReview", "EditCCReview", "DeleteMyCCReview", "GetMyCCReviews", "GetMyRatingsCC"},
            {"tutor", "CreateTutorRating", "GetTutorRatingCriteria", "GetTutorRating", "GetTutorReview",
                    "CreateTutorReview", "EditTutorReview", "DeleteMyTutorReview", "GetMyTutorReviews", "GetMyRatingsTutor"},
            {"teacher", "CreateTeacherRating", "GetTeacherRatingCriteria", "GetTeacherRating", "GetTeacherReview",
                    "CreateTeacherReview", "EditTeacherReview", "DeleteMyTeacherReview", "GetMyTeacherReviews", "GetMyRatingsTeacher"},
            {"sp", "CreateSPRating", "GetSPRatingCriteria", "GetSPRating", "GetSPReview",
                    "CreateSPReview", "EditSPReview", "DeleteMySPReview", "GetMySPReviews", "GetMyRatingsSP"}};

    static {
        KEYS.put("school", new String[]{"insRatingCriteria", "mySchoolCriteriaRating", "schoolName", "instituteData", "schoolLogo"});
        KEYS.put("centre", new String[]{"centreRatingCriteria", "myCentreCriteriaRating", "centreName", "centreData", "centreLogo"});
        KEYS.put("cocurricular", new String[]{"ccRatingCriteriaModel", "myCCCriteriaRating", "cocurricularName", "ccData", "ccLogo"});
        KEYS.put("tutor", new String[]{"tutorRatingCriteria", "myTutorCriteriaRating", "tutorName", "tutorData", "tutorLogo"});
        KEYS.put("teacher", new String[]{"teacherRatingCriteria", "myTeacherCriteriaRating", "teacherName", "teacherData", "teacherLogo"});
        KEYS.put("serviceProvider", new String[]{"spRatingCriteria", "mySPCriteriaRating", "spName", "spData", "spLogo"});
        KEYS.put("product", KEYS.get("serviceProvider"));
    }

    /** One user's rating of one record: criteriaID -> score from 1 to 3. */
    static class Rating {
        final int id;
        final String kind;
        final String recordId;
        final JsonObject author;
        final Map<String, Integer> scores = new LinkedHashMap<>();
        String date;
        String rateAs;

        Rating(int id, String kind, String recordId, JsonObject author) {
            this.id = id;
            this.kind = kind;
            this.recordId = recordId;
            this.author = author;
        }
    }

    /** One review of one record. */
    static class Review {
        final int id;
        final String kind;
        final String recordId;
        final JsonObject author;
        final String date;
        String text;

        Review(int id, String kind, String recordId, JsonObject author, String text) {
            this.id = id;
            this.kind = kind;
            this.recordId = recordId;
            this.author = author;
            this.text = text;
            this.date = today();
        }
    }

    /** The record a request names: its kind, id and stored object. */
    private static class Target {
        final String kind;
        final String id;
        final JsonObject record;

        Target(String kind, String id, JsonObject record) {
            this.kind = kind;
            this.id = id;
            this.record = record;
        }
    }

    private final Backend backend;
    private final Institutes institutes;
    final List<Rating> ratings = new ArrayList<>();
    final List<Review> reviews = new ArrayList<>();
    private int lastRatingId;
    private int lastReviewId;

    private Reviews(Backend backend) {
        this.backend = backend;
        this.institutes = Institutes.of(backend);
    }

    static void register(Backend b) {
        Reviews v = new Reviews(b);
        for (String[] r : ROUTES) {
            String kind = r[0];
            b.route(r[1], c -> v.rate(c, kind));
            b.route(r[2], c -> v.criteria(c, kind));
            b.route(r[3], c -> v.overall(c, kind));
            b.route(r[4], c -> v.reviewList(c, kind));
            b.route(r[5], c -> v.addReview(c, kind));
            b.route(r[6], c -> v.editReview(c, kind));
            b.route(r[7], c -> v.deleteReview(c, kind));
            b.route(r[8], c -> v.myReviews(c, kind));
            b.route(r[9], c -> v.myRatings(c, kind));
        }
        b.route("GetSCHOOLRATEVALUE", v::schoolRate);
    }

    // ---- records and criteria

    static String today() {
        return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date());
    }

    private static String text(JsonObject o, String key) {
        return Institutes.text(o, key);
    }

    private static boolean mine(JsonObject author, JsonObject user) {
        return Feed.me(author).equals(Feed.me(user));
    }

    /** Whether a stored kind belongs to a kind of the endpoints ("sp" takes both provider kinds). */
    private static boolean in(String kind, String routeKind) {
        return kind.equals(routeKind) || routeKind.equals("sp") && (kind.equals("serviceProvider") || kind.equals("product"));
    }

    /** A record of data.json or one that users added, or null. */
    private JsonObject lookup(String kind, String id) {
        JsonObject r = institutes.find(kind, id);
        return r != null ? r : institutes.findAdded(kind, id);
    }

    /** The record that a request names by its kind's id key (InstituteID, CentreID, ...). */
    private Target target(Backend.Call c, String routeKind) {
        String id = c.text(Institutes.KINDS.get(routeKind.equals("sp") ? "serviceProvider" : routeKind)[1]);
        if (id.isEmpty()) {
            throw new Backend.Fail(400, "Please choose what to rate or review.");
        }
        String kind = routeKind.equals("sp") ? (lookup("product", id) != null ? "product" : "serviceProvider") : routeKind;
        JsonObject r = lookup(kind, id);
        if (r == null) {
            throw new Backend.Fail(404, "This listing is no longer available.");
        }
        return new Target(kind, id, r);
    }

    private JsonArray criteria(String kind) {
        return backend.data.getAsJsonObject("ratingCriteria").getAsJsonArray(kind);
    }

    /** The kind a "my" list of service providers asks for: SPType 1 services, 2 products. */
    private static String kindOf(Backend.Call c, String routeKind) {
        if (!routeKind.equals("sp")) {
            return routeKind;
        }
        switch (c.text("SPType")) {
            case "1": return "serviceProvider";
            case "2": return "product";
            default: throw new Backend.Fail(400, "SPType must be 1 (services) or 2 (products).");
        }
    }

    // ---- figures

    private static int percent(double score) {
        return (int) Math.round((score - 1) * 50);
    }

    /** The face of an overall percentage: 1 to 5. */
    static int face(int percent) {
        return 1 + Math.min(4, percent / 20);
    }

    private static double mean(Collection<Integer> scores) {
        return scores.stream().mapToInt(Integer::intValue).average().orElse(0);
    }

    /** A user's overall percentage: the mean of their scores. */
    private static int overall(Rating r) {
        return percent(mean(r.scores.values()));
    }

    /** A record's overall percentage: the mean of its users' overalls. */
    private static int overall(List<Rating> rated) {
        return (int) Math.round(rated.stream().mapToInt(Reviews::overall).average().orElse(0));
    }

    /** A criterion's percentage over the users who scored it, or -1 when none did. */
    private static int criterion(List<Rating> rated, String criteriaId) {
        List<Integer> scores = new ArrayList<>();
        rated.forEach(r -> {
            if (r.scores.containsKey(criteriaId)) {
                scores.add(r.scores.get(criteriaId));
            }
        });
        return scores.isEmpty() ? -1 : percent(mean(scores));
    }

    private List<Rating> ratingsOf(String kind, String id) {
        List<Rating> list = new ArrayList<>();
        for (Rating r : ratings) {
            if (r.kind.equals(kind) && r.recordId.equals(id)) {
                list.add(r);
            }
        }
        return list;
    }

    /** The reviews of a record, newest first. */
    private List<Review> reviewsOf(String kind, String id) {
        List<Review> list = new ArrayList<>();
        for (Review r : reviews) {
            if (r.kind.equals(kind) && r.recordId.equals(id)) {
                list.add(0, r);
            }
        }
        return list;
    }

    private Rating myRating(JsonObject user, String kind, String id) {
        for (Rating r : ratingsOf(kind, id)) {
            if (mine(r.author, user)) {
                return r;
            }
        }
        return null;
    }

    /** Puts a record's figures and reviews in the Institutes ratings hook. */
    private void summarize(String kind, String id) {
        List<Rating> rated = ratingsOf(kind, id);
        List<Review> written = reviewsOf(kind, id);
        JsonObject s = new JsonObject();
        s.addProperty("reviewCount", written.size());
        if (!rated.isEmpty()) {
            int overall = overall(rated);
            s.addProperty("overAllRateValue", overall);
            s.addProperty("overAllRateImgValue", face(overall));
            s.addProperty("averageRating", Math.round(rated.stream().mapToDouble(r -> mean(r.scores.values())).average().orElse(0)));
            s.addProperty("overAllMaxRateValue", 3);
            s.addProperty("qpOverAllRateValue", overall);
            s.addProperty("qpOverAllRateImgValue", face(overall));
            JsonObject byCriterion = new JsonObject();
            for (JsonElement e : criteria(kind)) {
                String criteriaId = text(e.getAsJsonObject(), "criteriaID");
                if (criterion(rated, criteriaId) >= 0) {
                    byCriterion.addProperty(criteriaId, criterion(rated, criteriaId));
                }
            }
            s.add("criteria", byCriterion);
        }
        JsonArray rows = new JsonArray();
        for (Review r : written) {
            JsonObject o = new JsonObject();
            o.addProperty("reviewID", r.id);
            o.addProperty("reviewDateString", r.date);
            o.addProperty("reviewComment", r.text);
            o.addProperty("reviewBy", text(r.author, "fullName"));
            o.addProperty("userPhoto", text(r.author, "userPhoto"));
            o.addProperty("reviewerUserId", Feed.me(r.author));
            o.addProperty("reviewerPrimaryInfoID", text(r.author, "primaryInfoID"));
            rows.add(o);
        }
        s.add("reviews", rows);
        institutes.ratings.put(kind + "/" + id, s);
    }

    private static JsonObject answer(String key, JsonElement value) {
        JsonObject o = Backend.ok("");
        o.add(key, value);
        return o;
    }

    // ---- ratings

    /** The "criteriaId,score" answers a rate screen sends, the unrated (0) left out. */
    private Map<String, Integer> scores(Backend.Call c, String kind) {
        JsonArray sent = null;
        for (Map.Entry<String, JsonElement> e : c.params.entrySet()) {
            if (e.getKey().equalsIgnoreCase("CriteriaAns") && e.getValue().isJsonArray()) {
                sent = e.getValue().getAsJsonArray();
            }
        }
        if (sent == null) {
            throw new Backend.Fail(400, "Please rate at least one criterion.");
        }
        List<String> known = new ArrayList<>();
        criteria(kind).forEach(e -> known.add(text(e.getAsJsonObject(), "criteriaID")));
        Map<String, Integer> scores = new LinkedHashMap<>();
        for (JsonElement e : sent) {
            String[] answer = e.isJsonPrimitive() ? e.getAsString().split(",") : new String[0];
            int score;
            try {
                score = answer.length == 2 ? Integer.parseInt(answer[1].trim()) : -1;
            } catch (NumberFormatException x) {
                score = -1;
            }
            if (score < 0 || score > 3 || !known.contains(answer[0].trim())) {
                throw new Backend.Fail(400, "This rating does not match the criteria of this listing.");
            }
            if (score > 0) {
                scores.put(answer[0].trim(), score);
            }
        }
        if (scores.isEmpty()) {
            throw new Backend.Fail(400, "Please rate at least one criterion.");
        }
        return scores;
    }

    private JsonElement rate(Backend.Call c, String routeKind) {
        JsonObject user = c.user();
        Target t = target(c, routeKind);
        Map<String, Integer> scores = scores(c, t.kind);
        Rating r = myRating(user, t.kind, t.id);
        boolean first = r == null;
        if (first) {
            r = new Rating(++lastRatingId, t.kind, t.id, user);
            ratings.add(r);
        }
        r.scores.clear();
        r.scores.putAll(scores);
        r.date = today();
        r.rateAs = text(user, "iAma");
        summarize(t.kind, t.id);
        String name = text(t.record, "name");
        JsonObject o = Backend.ok(first ? "Thank you for rating " + name + "." : "Your rating of " + name + " is updated.");
        o.addProperty("status", true);
        return o;
    }

    /**
     * The criteria of a record's kind for its rate screen: each with its percentage over all
     * users and, as its image value, the score that the rating named by RatingID gave it ("0"
     * for a new rating, RatingID 0).
     */
    private JsonElement criteria(Backend.Call c, String routeKind) {
        JsonObject user = c.user();
        Target t = target(c, routeKind);
        String ratingId = c.text("RatingID");
        Rating named = null;
        if (!ratingId.isEmpty() && !ratingId.equals("0")) {
            for (Rating r : ratingsOf(t.kind, t.id)) {
                if (String.valueOf(r.id).equals(ratingId) && mine(r.author, user)) {
                    named = r;
                }
            }
            if (named == null) {
                throw new Backend.Fail(404, "This rating is no longer available.");
            }
        }
        List<Rating> rated = ratingsOf(t.kind, t.id);
        JsonArray data = new JsonArray();
        for (JsonElement e : criteria(t.kind)) {
            String id = text(e.getAsJsonObject(), "criteriaID");
            JsonObject o = new JsonObject();
            o.addProperty("criteriaID", id);
            o.addProperty("cTitle", text(e.getAsJsonObject(), "cTitle"));
            o.addProperty("overAllCriteriaRateValue", String.valueOf(Math.max(0, criterion(rated, id))));
            o.addProperty("overAllCriteriaRateImgValue", String.valueOf(named == null ? 0 : named.scores.getOrDefault(id, 0)));
            data.add(o);
        }
        JsonObject o = answer("data", data);
        o.addProperty("message", data.size() == 0 ? "There is nothing to rate for this listing yet." : "");
        return o;
    }

    /** A record's overall rating: count, overall and the percentage of each criterion rated. */
    private JsonElement overall(Backend.Call c, String routeKind) {
        c.user();
        Target t = target(c, routeKind);
        List<Rating> rated = ratingsOf(t.kind, t.id);
        int overall = overall(rated);
        JsonObject data = new JsonObject();
        data.addProperty("totalNoOfRating", String.valueOf(rated.size()));
        data.addProperty("overAllRateValue", String.valueOf(overall));
        data.addProperty("overAllRateImgValue", String.valueOf(rated.isEmpty() ? 0 : face(overall)));
        JsonArray list = new JsonArray();
        for (JsonElement e : criteria(t.kind)) {
            String id = text(e.getAsJsonObject(), "criteriaID");
            int value = criterion(rated, id);
            if (value >= 0) {
                JsonObject o = new JsonObject();
                o.addProperty("criteriaID", id);
                o.addProperty("cTitle", text(e.getAsJsonObject(), "cTitle"));
                o.addProperty("overAllCriteriaRateValue", String.valueOf(value));
                o.addProperty("overAllCriteriaRateImgValue", String.valueOf(value));
                list.add(o);
            }
        }
        data.add(KEYS.get(t.kind)[0], list);
        return answer("data", data);
    }

    /** A school's overall rating for a search row, and whether the caller has rated it. */
    private JsonElement schoolRate(Backend.Call c) {
        JsonObject user = c.user();
        Target t = target(c, "school");
        JsonObject data = new JsonObject();
        data.addProperty("overAllRateValue", String.valueOf(overall(ratingsOf(t.kind, t.id))));
        data.addProperty("isZqFilled", myRating(user, t.kind, t.id) != null);
        return answer("data", data);
    }

    /** The caller's ratings of one kind, newest first, each with the scores it gave. */
    private JsonElement myRatings(Backend.Call c, String routeKind) {
        JsonObject user = c.user();
        String kind = kindOf(c, routeKind);
        String[] k = KEYS.get(kind);
        String idKey = Institutes.KINDS.get(kind)[1];
        JsonArray data = new JsonArray();
        for (int i = ratings.size() - 1; i >= 0; i--) {
            Rating r = ratings.get(i);
            JsonObject record = r.kind.equals(kind) && mine(r.author, user) ? lookup(kind, r.recordId) : null;
            if (record == null) {
                continue;
            }
            JsonObject p = institutes.place(record);
            int overall = overall(r);
            JsonObject o = new JsonObject();
            o.addProperty("ratingID", String.valueOf(r.id));
            // The co-curricular list reads the record's id on each rating too (the others only in its criteria).
            if (kind.equals("cocurricular")) {
                o.addProperty(idKey, r.recordId);
            }
            o.addProperty(k[2], text(record, "name"));
            o.addProperty("locationName", text(p, "locationName"));
            o.addProperty("cityName", text(p, "cityName"));
            o.addProperty("rateAs", r.rateAs);
            o.addProperty("ratedDate", r.date);
            o.addProperty("overAllRateValue", String.valueOf(overall));
            o.addProperty("overAllRateImgValue", String.valueOf(overall));
            JsonArray scores = new JsonArray();
            for (JsonElement e : criteria(kind)) {
                String id = text(e.getAsJsonObject(), "criteriaID");
                if (r.scores.containsKey(id)) {
                    JsonObject s = new JsonObject();
                    s.addProperty("ratingId", String.valueOf(r.id));
                    s.addProperty(idKey, r.recordId);
                    s.addProperty("criteriaID", id);
                    s.addProperty("cTitle", text(e.getAsJsonObject(), "cTitle"));
                    s.addProperty("overAllCriteriaRateValue", String.valueOf(percent(r.scores.get(id))));
                    s.addProperty("overAllCriteriaRateImgValue", String.valueOf(percent(r.scores.get(id))));
                    scores.add(s);
                }
            }
            o.add(k[1], scores);
            data.add(o);
        }
        return answer("data", data);
    }

    // ---- reviews

    private JsonObject reviewRow(Review r, JsonObject user, Backend.Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("reviewID", r.id);
        o.addProperty("reviewComment", r.text);
        o.addProperty("reviewBy", text(r.author, "fullName"));
        o.addProperty("userPhoto", Feed.url(text(r.author, "userPhoto"), c));
        o.addProperty("isApproved", true);
        o.addProperty("isRejected", false);
        o.addProperty("isMyReview", mine(r.author, user));
        return o;
    }

    /** The record as the review screen of its kind shows it: its list row and a few more fields. */
    private JsonObject recordData(Target t, JsonObject user, Backend.Call c) {
        JsonObject r = t.record;
        JsonObject o = institutes.row(t.kind, r, user, c, null);
        if (!t.kind.equals("school") && !t.kind.equals("serviceProvider") && !t.kind.equals("product")) {
            o.addProperty(t.kind + "Address1", text(r, "address1"));
            o.addProperty(t.kind + "Address2", text(r, "address2"));
        }
        if (t.kind.equals("cocurricular")) {
            o.addProperty("pinCode", text(r, "pinCode"));
            o.addProperty("website", Feed.url(text(r, "website"), c));
            o.addProperty("cocurricularDesc", text(r, "about"));
            for (String k : new String[]{"contactName", "ownerName", "yearOfEstablishment", "studyTiming", "modeOfPayment", "headOffice"}) {
                o.addProperty(k, text(r, k));
            }
        }
        if (t.kind.equals("product")) {
            o.addProperty("productList", text(r, "offer"));
        }
        return o;
    }

    /** A record's reviews, newest first, with the record and the text of the review that ReviewID names. */
    private JsonElement reviewList(Backend.Call c, String routeKind) {
        JsonObject user = c.user();
        Target t = target(c, routeKind);
        JsonArray data = new JsonArray();
        String named = "";
        for (Review r : reviewsOf(t.kind, t.id)) {
            JsonObject o = reviewRow(r, user, c);
            o.addProperty("reviewDateString", r.date);
            data.add(o);
            if (String.valueOf(r.id).equals(c.text("ReviewID")) && mine(r.author, user)) {
                named = r.text;
            }
        }
        JsonObject o = Backend.ok(data.size() == 0 ? "Be the first to review " + text(t.record, "name") + "." : "");
        o.addProperty("heading", "No reviews yet");
        o.addProperty("review", named);
        o.add("data", data);
        o.add(KEYS.get(t.kind)[3], recordData(t, user, c));
        return o;
    }

    private static String reviewText(Backend.Call c) {
        String text = c.text("ReviewComment");
        if (text.isEmpty()) {
            throw new Backend.Fail(400, "Please enter your Review");
        }
        return text;
    }

    private JsonElement addReview(Backend.Call c, String routeKind) {
        JsonObject user = c.user();
        Target t = target(c, routeKind);
        String text = reviewText(c);
        reviews.add(new Review(++lastReviewId, t.kind, t.id, user, text));
        summarize(t.kind, t.id);
        return Backend.ok("Thank you. Your review of " + text(t.record, "name") + " is posted.");
    }

    /** The caller's own review that ReviewID names, of the endpoint's kind. */
    private Review own(Backend.Call c, String routeKind, String verb) {
        JsonObject user = c.user();
        for (Review r : reviews) {
            if (String.valueOf(r.id).equals(c.text("ReviewID")) && in(r.kind, routeKind)) {
                if (!mine(r.author, user)) {
                    throw new Backend.Fail(403, "You can " + verb + " only your own reviews.");
                }
                return r;
            }
        }
        throw new Backend.Fail(404, "This review is no longer available.");
    }

    private JsonElement editReview(Backend.Call c, String routeKind) {
        Review r = own(c, routeKind, "edit");
        Target t = target(c, routeKind);
        if (!t.kind.equals(r.kind) || !t.id.equals(r.recordId)) {
            throw new Backend.Fail(400, "This review belongs to another listing.");
        }
        r.text = reviewText(c);
        summarize(r.kind, r.recordId);
        return Backend.ok("Your review has been updated.");
    }

    private JsonElement deleteReview(Backend.Call c, String routeKind) {
        Review r = own(c, routeKind, "delete");
        reviews.remove(r);
        summarize(r.kind, r.recordId);
        return Backend.ok("Your review has been deleted.");
    }

    /** The caller's reviews of one kind, newest first, each with the record it reviews. */
    private JsonElement myReviews(Backend.Call c, String routeKind) {
        JsonObject user = c.user();
        String kind = kindOf(c, routeKind);
        String[] k = Institutes.KINDS.get(kind);
        JsonArray data = new JsonArray();
        for (int i = reviews.size() - 1; i >= 0; i--) {
            Review r = reviews.get(i);
            JsonObject record = r.kind.equals(kind) && mine(r.author, user) ? lookup(kind, r.recordId) : null;
            if (record == null) {
                continue;
            }
            JsonObject p = institutes.place(record);
            JsonObject o = reviewRow(r, user, c);
            o.addProperty("reviewDate", r.date);
            if (record.get(k[1]).isJsonPrimitive() && record.get(k[1]).getAsJsonPrimitive().isNumber()) {
                o.add(k[1], record.get(k[1]));
            } else {
                o.addProperty(k[1], r.recordId);
            }
            o.addProperty(k[2], text(record, "name"));
            o.addProperty("locationName", text(p, "locationName"));
            o.addProperty("cityName", text(p, "cityName"));
            o.addProperty(KEYS.get(kind)[4], Feed.url(text(record, "photo"), c));
            data.add(o);
        }
        return answer("data", data);
    }
}
