package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;

/**
 * The ZISA awards of the backend replacement: users vote for schools and teachers (listed ones,
 * entries users added, and the ones they add here), nominate the ones they are associated with,
 * invite friends, and see the standings (graph pages) and the winners per zone.
 * <p>
 * A vote scores some of the voting criteria of its kind (data.json "zisaCriteria") from 1 (down)
 * to 3 (up); a user votes for one school or teacher at most once in 24 hours (the app tells users
 * so), each vote counting on its own. Scores are read as percentages (1 is 0%, 2 is 50%, 3 is
 * 100%): a vote's overall is the mean of its scores, a record's overall the mean of its votes'
 * overalls, a criterion's the mean of the scores given to it. Zones group states ("zisaZones");
 * the awards ("zisaAwards") name the kind each one ranks, its categories (overall, one criterion,
 * or the number of votes) and whether it is given per zone. Whether the vote is open, the page the
 * app opens while it is closed, the end of the countdown and the live link are in "zisaVote".
 * <p>
 * Accounts reads {@link #open()}, {@link #voted}, {@link #page} and {@link #countDown()} for its
 * log-in and e-mail check answers.
 */
class Zisa {

    /** The seconds a user waits between two votes for the same school or teacher. */
    static final long ROUND = 24 * 3600;
    /** The winners shown per award category. */
    static final int WINNERS = 3;

    /** One vote: its voter, the record voted for, when (epoch seconds), its code and its scores. */
    static class Vote {
        final String userId;
        final String kind;
        final String id;
        final long time;
        final String code;
        /** criteriaID -> score from 1 to 3. */
        final Map<String, Integer> scores;

        Vote(String userId, String kind, String id, long time, String code, Map<String, Integer> scores) {
            this.userId = userId;
            this.kind = kind;
            this.id = id;
            this.time = time;
            this.code = code;
            this.scores = scores;
        }
    }

    private static final Map<Backend, Zisa> ALL = new WeakHashMap<>();

    private final Backend backend;
    private final Institutes n;
    private final List<Vote> votes = new ArrayList<>();
    /** userId/kind/id -> the nomination code of what a user nominated. */
    private final Map<String, String> nominations = new HashMap<>();
    /** userId/kind/id of the schools and teachers users added here, to vote for. */
    private final Set<String> added = new LinkedHashSet<>();
    /** Teachers added without a known school, by their pending id: the request, with "userId". */
    private final Map<String, JsonObject> pending = new HashMap<>();
    /** Invitations sent: "userId", "type", "phone" and "time" (epoch seconds). */
    private final List<JsonObject> invitations = new ArrayList<>();
    private int lastCode;

    private Zisa(Backend backend) {
        this.backend = backend;
        this.n = Institutes.of(backend);
    }

    /** The awards of a backend, for the classes of other areas. */
    static Zisa of(Backend b) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(b, Zisa::new);
        }
    }

    static void register(Backend b) {
        Zisa z = of(b);
        b.route("GetVotingMaster", z::votingMaster);
        b.route("GetSchoolVotingCriteria", c -> z.criteria(c, "school", "InstituteID"));
        b.route("GetTeacherVotingCriteria", c -> z.criteria(c, "teacher", "TeacherID"));
        b.route("CreateInstituteVoting", c -> z.vote(c, "school", "InstituteID"));
        b.route("CreateTeacherVoting", c -> z.vote(c, "teacher", "TeacherID"));
        b.route("CheckSchoolVoting", c -> z.canVote(c, "school", "InstituteID"));
        b.route("CheckTeacherVoting", c -> z.canVote(c, "teacher", "TeacherID"));
        b.route("CheckUserSchoolNomination", c -> z.nominate(c, "school", "InstituteID", "instituteID"));
        b.route("TeacherNomination", c -> z.nominate(c, "teacher", "TeacherID", "teacherID"));
        b.route("GetUserSchoolList", z::schools);
        b.route("GetAllAssociatedTeacherList", z::teachers);
        b.route("GetAllCityListVoting", z::cities);
        b.route("ZisaAddSchool", z::addSchool);
        b.route("ZisaAddTeacher", z::addTeacher);
        b.route("AddTeacherSchool", z::addTeacherSchool);
        b.route("ZisaGetTeacherClassSubjectData", c -> b.routes.get("getteacherdata").answer(c));
        b.route("GetZisaInviteText", z::inviteText);
        b.route("InviteFriends", z::invite);
        b.route("CheckUserVotingGraphShow", z::graphShow);
        b.route("/zisa/graph", z::graphPage);
        b.route("GetZoneList", z::zones);
        b.route("GetZisaResult", z::result);
    }

    // ---- the vote's state

    private static String text(JsonObject o, String key) {
        return Institutes.text(o, key);
    }

    private JsonObject settings() {
        return backend.data.getAsJsonObject("zisaVote");
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Whether the vote is open (data.json zisaVote.opened). */
    boolean open() {
        return settings().get("opened").getAsBoolean();
    }

    /** Whether the vote is open and the user has voted in it. */
    boolean voted(JsonObject user) {
        String me = Institutes.me(user);
        return open() && votes.stream().anyMatch(v -> v.userId.equals(me));
    }

    /** The page the app opens: the graphs for one who voted in an open vote, else zisaVote.pageName. */
    String page(JsonObject user) {
        return voted(user) ? "ZisaGraph" : text(settings(), "pageName");
    }

    /** The seconds left until zisaVote.countDownEnd (an ISO date and time with its offset), 0 once it is past. */
    long countDown() {
        String end = text(settings(), "countDownEnd");
        return end.isEmpty() ? 0 : Math.max(0, OffsetDateTime.parse(end).toEpochSecond() - now());
    }

    private JsonElement votingMaster(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject o = Backend.ok("");
        o.addProperty("isSchoolAssociated", !mine(user, "school").isEmpty());
        o.addProperty("isTeacherAssociated", !mine(user, "teacher").isEmpty());
        o.addProperty("youTubeUrl", Feed.url(text(settings(), "liveUrl"), c));
        return o;
    }

    // ---- records

    /** A listed record or an entry a user added, by kind and id, or null. */
    private JsonObject record(String kind, String id) {
        if (id.isEmpty()) {
            return null;
        }
        JsonObject r = n.find(kind, id);
        return r != null ? r : n.findAdded(kind, id);
    }

    private JsonObject found(Backend.Call c, String kind, String param) {
        if (c.text(param).isEmpty()) {
            throw new Backend.Fail(400, param + " is required.");
        }
        JsonObject r = record(kind, c.text(param));
        if (r == null) {
            throw new Backend.Fail(404, "This " + kind + " is no longer listed.");
        }
        return r;
    }

    /**
     * The ids of the records of a kind that a user is associated with (kept by Choices) or added
     * here, each once, with the association's own id (0 for one only added here).
     */
    private Map<String, Integer> mine(JsonObject user, String kind) {
        String me = Institutes.me(user);
        String idKey = Institutes.KINDS.get(kind)[1];
        String userKey = "user" + Character.toUpperCase(idKey.charAt(0)) + idKey.substring(1);
        Map<String, Integer> mine = new LinkedHashMap<>();
        for (JsonObject a : Choices.of(backend).associations(me, kind)) {
            mine.put(text(a, idKey), a.has(userKey) ? a.get(userKey).getAsInt() : 0);
        }
        String prefix = Institutes.key(me, kind, "");
        for (String k : added) {
            if (k.startsWith(prefix)) {
                mine.putIfAbsent(k.substring(prefix.length()), 0);
            }
        }
        mine.keySet().removeIf(id -> record(kind, id) == null);
        return mine;
    }

    private static int whole(String number) {
        try {
            return (int) Math.round(Double.parseDouble(number));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonElement schools(Backend.Call c) {
        JsonObject user = c.user();
        JsonArray data = new JsonArray();
        mine(user, "school").forEach((id, userInstituteId) -> {
            JsonObject r = record("school", id);
            JsonObject p = n.place(r);
            JsonObject o = new JsonObject();
            o.addProperty("instituteID", Integer.parseInt(id));
            o.addProperty("userInstituteID", userInstituteId);
            o.addProperty("instituteName", text(r, "name"));
            o.addProperty("address1", text(r, "address1"));
            o.addProperty("address2", text(r, "address2"));
            o.addProperty("cityName", text(p, "cityName"));
            o.addProperty("locationName", text(p, "locationName"));
            o.addProperty("schoolLogo", Feed.url(text(r, "photo"), c));
            o.addProperty("averageZQ", whole(text(r, "fLevel")));
            o.addProperty("overAllRateValue", whole(text(n.rating("school", id), "overAllRateValue")));
            o.addProperty("isNominated", nominations.containsKey(Institutes.key(Institutes.me(user), "school", id)));
            data.add(o);
        });
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    private JsonElement teachers(Backend.Call c) {
        JsonObject user = c.user();
        JsonArray data = new JsonArray();
        for (String id : mine(user, "teacher").keySet()) {
            JsonObject r = record("teacher", id);
            JsonObject p = n.place(r);
            JsonObject s = n.rating("teacher", id);
            JsonObject o = new JsonObject();
            o.addProperty("teacherID", Integer.parseInt(id));
            String school = schoolName(r);
            o.add("institueName", school.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(school));
            o.addProperty("teacherName", text(r, "name"));
            o.addProperty("address1", text(r, "address1"));
            o.addProperty("address2", text(r, "address2"));
            o.addProperty("cityName", text(p, "cityName"));
            o.addProperty("locationName", text(p, "locationName"));
            o.addProperty("teacherLogo", Feed.url(text(r, "photo"), c));
            o.addProperty("averageRating", whole(text(s, "averageRating")));
            o.addProperty("overAllRateValue", String.valueOf(whole(text(s, "overAllRateValue"))));
            o.addProperty("isNominated", nominations.containsKey(Institutes.key(Institutes.me(user), "teacher", id)));
            o.addProperty("subjectOffered", n.names(r, "subjectIDs"));
            o.addProperty("classOffered", n.names(r, "gradeIDs"));
            data.add(o);
        }
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    /** The name of a teacher's school: a listed or added school, or the name typed with the teacher. */
    private String schoolName(JsonObject teacher) {
        JsonObject school = record("school", text(teacher, "instituteID"));
        return school != null ? text(school, "name") : text(teacher, "instituteName");
    }

    // ---- votes

    private List<Vote> votesFor(String kind, String id) {
        List<Vote> list = new ArrayList<>();
        for (Vote v : votes) {
            if (v.kind.equals(kind) && v.id.equals(id)) {
                list.add(v);
            }
        }
        return list;
    }

    /** A user's latest vote for a record (or, with a null id, for any record of the kind), or null. */
    private Vote latest(String userId, String kind, String id) {
        Vote last = null;
        for (Vote v : votes) {
            if (v.userId.equals(userId) && v.kind.equals(kind) && (id == null || v.id.equals(id))) {
                last = v;
            }
        }
        return last;
    }

    /** The seconds until a user may vote for a record again; 0 when they may now. */
    private long wait(String userId, String kind, String id) {
        Vote last = latest(userId, kind, id);
        return last == null ? 0 : Math.max(0, last.time + ROUND - now());
    }

    private static String hms(long t) {
        return String.format("%02d:%02d:%02d", t / 3600, t / 60 % 60, t % 60);
    }

    private static String waitMessage(long wait) {
        return "You can only vote once in 24 hrs. Please try again in " + hms(wait) + " hrs.";
    }

    private static int percent(double score) {
        return (int) Math.round((score - 1) * 50);
    }

    private static int overall(Vote v) {
        return percent(v.scores.values().stream().mapToInt(Integer::intValue).average().orElse(1));
    }

    /** The overall percentage of some votes, or 0 when there are none. */
    private static int overall(List<Vote> list) {
        return (int) Math.round(list.stream().mapToInt(Zisa::overall).average().orElse(0));
    }

    /** A criterion's percentage over the votes that scored it, or -1 when none did. */
    private static int criterion(List<Vote> list, String criteriaId) {
        List<Integer> scores = new ArrayList<>();
        for (Vote v : list) {
            if (v.scores.containsKey(criteriaId)) {
                scores.add(v.scores.get(criteriaId));
            }
        }
        return scores.isEmpty() ? -1 : percent(scores.stream().mapToInt(Integer::intValue).average().getAsDouble());
    }

    private JsonArray criteria(String kind) {
        return backend.data.getAsJsonObject("zisaCriteria").getAsJsonArray(kind);
    }

    /** The voting criteria of a record, each with its percentage so far and the user's last score of it. */
    private JsonElement criteria(Backend.Call c, String kind, String param) {
        JsonObject user = c.user();
        String id = Institutes.id(kind, found(c, kind, param));
        List<Vote> all = votesFor(kind, id);
        Vote mine = latest(Institutes.me(user), kind, id);
        JsonArray data = new JsonArray();
        for (JsonElement e : criteria(kind)) {
            String criteriaId = text(e.getAsJsonObject(), "criteriaID");
            JsonObject o = new JsonObject();
            o.addProperty("criteriaID", criteriaId);
            o.addProperty("cTitle", text(e.getAsJsonObject(), "cTitle"));
            o.addProperty("overAllCriteriaRateValue", String.valueOf(Math.max(0, criterion(all, criteriaId))));
            o.addProperty("overAllCriteriaRateImgValue", String.valueOf(mine == null ? 0 : mine.scores.getOrDefault(criteriaId, 0)));
            data.add(o);
        }
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    private String code(String prefix) {
        return prefix + String.format("%06d", ++lastCode);
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A vote: CriteriaAns holds "criteriaID,score" texts, a score 0 (not scored) to 3. */
    private JsonElement vote(Backend.Call c, String kind, String param) {
        JsonObject user = c.user();
        JsonObject r = found(c, kind, param);
        if (!open()) {
            throw new Backend.Fail(400, "Voting is closed.");
        }
        String me = Institutes.me(user), id = Institutes.id(kind, r);
        long wait = wait(me, kind, id);
        if (wait > 0) {
            throw new Backend.Fail(400, waitMessage(wait));
        }
        JsonArray answers = null;
        for (Map.Entry<String, JsonElement> e : c.params.entrySet()) {
            if (e.getKey().equalsIgnoreCase("CriteriaAns") && e.getValue().isJsonArray()) {
                answers = e.getValue().getAsJsonArray();
            }
        }
        if (answers == null) {
            throw new Backend.Fail(400, "Please rate the criteria.");
        }
        Set<String> known = new LinkedHashSet<>();
        criteria(kind).forEach(e -> known.add(text(e.getAsJsonObject(), "criteriaID")));
        Map<String, Integer> scores = new LinkedHashMap<>();
        for (JsonElement e : answers) {
            String[] pair = e.isJsonPrimitive() ? e.getAsString().split(",") : new String[0];
            int score = -1;
            if (pair.length == 2 && known.contains(pair[0].trim())) {
                try {
                    score = Integer.parseInt(pair[1].trim());
                } catch (NumberFormatException x) {
                    score = -1;
                }
            }
            if (score < 0 || score > 3) {
                throw new Backend.Fail(400, "Each answer must be a criterion of this vote and a score from 0 to 3.");
            }
            if (score > 0) {
                scores.put(pair[0].trim(), score);
            }
        }
        if (scores.isEmpty()) {
            throw new Backend.Fail(400, "Please rate at least one criterion.");
        }
        Vote v = new Vote(me, kind, id, now(), code("ZV"), scores);
        votes.add(v);
        JsonObject o = Backend.ok("Thank you for voting for " + text(r, "name") + ".");
        o.addProperty("popupmessage", "Thank you for voting for <b>" + html(text(r, "name"))
                + "</b> in the ZISA awards. Your vote code is:");
        o.addProperty("voteId", v.code);
        return o;
    }

    /** Whether the user may vote for (rate) a record now: always while the vote is closed. */
    private JsonElement canVote(Backend.Call c, String kind, String param) {
        JsonObject user = c.user();
        String id = Institutes.id(kind, found(c, kind, param));
        long wait = open() ? wait(Institutes.me(user), kind, id) : 0;
        JsonObject o = Backend.ok(wait == 0 ? "" : waitMessage(wait));
        o.addProperty("canVote", wait == 0);
        o.addProperty("nextVoteTime", wait);
        return o;
    }

    /**
     * The first tap on one of the user's own schools or teachers nominates it and answers the
     * nomination code; any other tap answers whether the user may vote for it now.
     */
    private JsonElement nominate(Backend.Call c, String kind, String param, String answerKey) {
        JsonObject user = c.user();
        JsonObject r = found(c, kind, param);
        if (!open()) {
            throw new Backend.Fail(400, "Voting is closed.");
        }
        String me = Institutes.me(user), id = Institutes.id(kind, r), name = text(r, "name");
        String key = Institutes.key(me, kind, id);
        JsonObject o;
        if (mine(user, kind).containsKey(id) && !nominations.containsKey(key)) {
            nominations.put(key, code("ZN"));
            o = Backend.ok("Thank you for nominating " + name + ".");
            o.addProperty("popupmessage", "Thank you for nominating <b>" + html(name)
                    + "</b> for the ZISA awards. Vote now and keep this code to claim your gift:");
            o.addProperty("nominationId", nominations.get(key));
        } else {
            long wait = wait(me, kind, id);
            o = Backend.ok(wait == 0 ? "You can vote for " + name + " now." : waitMessage(wait));
            o.addProperty("canvote", wait == 0);
            o.addProperty("nextvotetime", wait);
            o.addProperty("nominationmessage", wait == 0 ? "" : waitMessage(wait));
        }
        o.addProperty(answerKey, Integer.parseInt(id));
        return o;
    }

    // ---- schools and teachers added to vote for

    private JsonObject master(String list, String idKey, String id) {
        for (JsonElement e : backend.list(list)) {
            if (text(e.getAsJsonObject(), idKey).equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray zoneList() {
        return backend.list("zisaZones");
    }

    /** The zone of a state, or null. */
    private JsonObject zone(String stateId) {
        for (JsonElement e : zoneList()) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("stateIDs")) {
                if (s.getAsString().equals(stateId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The cities of the states in a zone: where the vote runs. */
    private JsonElement cities(Backend.Call c) {
        c.user();
        JsonArray data = new JsonArray();
        for (JsonElement e : backend.list("cities")) {
            JsonObject city = e.getAsJsonObject();
            if (zone(text(city, "stateID")) != null) {
                JsonObject o = new JsonObject();
                o.addProperty("cityID", text(city, "cityID"));
                o.addProperty("cityName", text(city, "cityName"));
                data.add(o);
            }
        }
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    private JsonObject votingCity(Backend.Call c) {
        JsonObject city = master("cities", "cityID", c.text("CityID"));
        if (city == null || zone(text(city, "stateID")) == null) {
            throw new Backend.Fail(400, "Please select the city from the list.");
        }
        return city;
    }

    /** Answers a request of Institutes (an entry users add) with these parameters, as the caller. */
    private JsonObject institutes(String route, Backend.Call c, JsonObject params) {
        return backend.routes.get(route.toLowerCase()).answer(new Backend.Call(backend, c.path, params, c.headers)).getAsJsonObject();
    }

    /** Adds a school (pending approval, in Institutes) to the user's schools to vote for; its id. */
    private String newSchool(Backend.Call c, String name, JsonObject city, String locationName) {
        if (name.isEmpty()) {
            throw new Backend.Fail(400, "Please enter the school name.");
        }
        JsonObject p = new JsonObject();
        p.addProperty("InstituteName", name);
        p.addProperty("CityID", text(city, "cityID"));
        p.addProperty("StateID", text(city, "stateID"));
        p.addProperty("CountryID", text(master("states", "stateID", text(city, "stateID")), "countryID"));
        p.addProperty("LocationName", locationName);
        String id = text(institutes("AddTemporaryInstitute", c, p), "insID");
        added.add(Institutes.key(Institutes.me(c.user()), "school", id));
        return id;
    }

    /** Adds a teacher of a school (pending approval, in Institutes) to the user's teachers to vote for; its id. */
    private String newTeacher(Backend.Call c, JsonObject request, JsonObject school) {
        JsonObject p = request.deepCopy();
        JsonObject place = n.place(school);
        p.addProperty("InstituteID", Institutes.id("school", school));
        p.addProperty("CityID", text(place, "cityID"));
        p.addProperty("StateID", text(place, "stateID"));
        p.addProperty("CountryID", text(place, "countryID"));
        p.addProperty("LocationID", text(place, "locationID"));
        p.addProperty("LocationName", text(place, "locationName"));
        String id = text(institutes("AddTempTeacher", c, p), "teacherId");
        added.add(Institutes.key(Institutes.me(c.user()), "teacher", id));
        return id;
    }

    private JsonElement addSchool(Backend.Call c) {
        c.user();
        String id = newSchool(c, c.text("InstituteName"), votingCity(c), c.text("LocationName"));
        return Backend.ok("Thank you. " + text(record("school", id), "name") + " is added to your schools to vote for.");
    }

    /** A teacher of the school that InstituteID names; without one, the teacher waits for AddTeacherSchool. */
    private JsonElement addTeacher(Backend.Call c) {
        JsonObject user = c.user();
        String name = (c.text("FirstName") + " " + c.text("LastName")).trim();
        if (c.text("FirstName").isEmpty()) {
            throw new Backend.Fail(400, "Please enter the teacher's name.");
        }
        JsonObject school = c.text("InstituteID").equals("0") ? null : record("school", c.text("InstituteID"));
        JsonObject o;
        if (school == null) {
            String id = code("P");
            JsonObject request = c.params.deepCopy();
            request.addProperty("userId", Institutes.me(user));
            pending.put(id, request);
            o = Backend.ok("Please add the school where " + name + " teaches.");
            o.addProperty("isAddSchoolRequired", true);
            o.addProperty("teacherID", id);
        } else {
            o = Backend.ok("Thank you. " + name + " is added to your teachers to vote for.");
            o.addProperty("isAddSchoolRequired", false);
            o.addProperty("teacherID", newTeacher(c, c.params, school));
        }
        return o;
    }

    /** The school of a teacher that ZisaAddTeacher left waiting for one: adds both. */
    private JsonElement addTeacherSchool(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject request = pending.get(c.text("TeacherID"));
        if (request == null || !text(request, "userId").equals(Institutes.me(user))) {
            throw new Backend.Fail(404, "This teacher is no longer waiting for a school. Please add the teacher again.");
        }
        String schoolId = newSchool(c, c.text("InstituteName"), votingCity(c), c.text("LocationName"));
        JsonObject school = record("school", schoolId);
        String id = newTeacher(c, request, school);
        pending.remove(c.text("TeacherID"));
        return Backend.ok("Thank you. " + text(record("teacher", id), "name") + " of " + text(school, "name")
                + " is added to your teachers to vote for.");
    }

    // ---- invitations

    private JsonElement inviteText(Backend.Call c) {
        c.user();
        String type = c.text("Type").equalsIgnoreCase("Schools") ? "Schools" : "Teachers";
        JsonObject o = Backend.ok("");
        o.addProperty("data", text(backend.data.getAsJsonObject("zisaInviteText"), type));
        return o;
    }

    private JsonElement invite(Backend.Call c) {
        JsonObject user = c.user();
        JsonArray list = null;
        for (Map.Entry<String, JsonElement> e : c.params.entrySet()) {
            if (e.getKey().equalsIgnoreCase("Invitelist") && e.getValue().isJsonArray()) {
                list = e.getValue().getAsJsonArray();
            }
        }
        Set<String> phones = new LinkedHashSet<>();
        if (list != null) {
            for (JsonElement e : list) {
                String phone = e.isJsonPrimitive() ? e.getAsString().replaceAll("[\\s()-]", "") : "";
                if (!phone.isEmpty()) {
                    phones.add(phone);
                }
            }
        }
        if (phones.isEmpty()) {
            throw new Backend.Fail(400, "Please select the friends to invite.");
        }
        String type = c.text("InviteType").equalsIgnoreCase("Schools") ? "Schools" : "Teachers";
        for (String phone : phones) {
            JsonObject i = new JsonObject();
            i.addProperty("userId", Institutes.me(user));
            i.addProperty("type", type);
            i.addProperty("phone", phone);
            i.addProperty("time", now());
            invitations.add(i);
        }
        return Backend.ok("Your invitation has been sent to " + phones.size() + (phones.size() == 1 ? " friend." : " friends."));
    }

    // ---- standings

    /** The area of a record for a report type (City, State or Region, the zone): its id and name, or null. */
    private String[] area(JsonObject r, String reportType) {
        JsonObject p = n.place(r);
        switch (reportType) {
            case "City":
                return new String[]{text(p, "cityID"), text(p, "cityName")};
            case "State":
                return new String[]{text(p, "stateID"), text(p, "stateName")};
            default:
                JsonObject zone = zone(text(p, "stateID"));
                return zone == null ? null : new String[]{text(zone, "zoneID"), text(zone, "zoneName")};
        }
    }

    /** The area, for a report type, of the record of a kind that a user voted for last, or null. */
    private String[] myArea(String userId, String kind, String reportType) {
        Vote last = latest(userId, kind, null);
        JsonObject r = last == null ? null : record(kind, last.id);
        return r == null ? null : area(r, reportType);
    }

    private static String reportType(String sent) {
        for (String t : new String[]{"City", "State", "Region"}) {
            if (t.equalsIgnoreCase(sent)) {
                return t;
            }
        }
        throw new Backend.Fail(400, "ReportType must be City, State or Region.");
    }

    private JsonElement graphShow(Backend.Call c) {
        JsonObject user = c.user();
        String reportType = reportType(c.text("ReportType"));
        String me = Institutes.me(user);
        boolean schoolGraph = myArea(me, "school", reportType) != null, teacherGraph = myArea(me, "teacher", reportType) != null;
        JsonObject o = Backend.ok(schoolGraph || teacherGraph ? "" : "Vote for a school or a teacher to see how they stand.");
        o.addProperty("isSchoolAssociated", !mine(user, "school").isEmpty());
        o.addProperty("isTeacherAssociated", !mine(user, "teacher").isEmpty());
        o.addProperty("isSchoolGraph", schoolGraph);
        o.addProperty("isTeacherGraph", teacherGraph);
        o.addProperty("isSchoolVoted", latest(me, "school", null) != null);
        o.addProperty("isTeacherVoted", latest(me, "teacher", null) != null);
        return o;
    }

    /** The votes of each record of a kind that qualifies, in the order of their first vote. */
    private Map<String, List<Vote>> tally(String kind, Predicate<JsonObject> take) {
        Map<String, List<Vote>> tally = new LinkedHashMap<>();
        for (Vote v : votes) {
            JsonObject r = v.kind.equals(kind) ? record(kind, v.id) : null;
            if (r != null && take.test(r)) {
                tally.computeIfAbsent(v.id, k -> new ArrayList<>()).add(v);
            }
        }
        return tally;
    }

    /**
     * The graph page that the result screens show (userId, ReportType and type in the query): the
     * votes for each school (or teacher) in the city, state or zone of the one the user voted for
     * last, most votes first, with their share of the votes and their overall score.
     */
    private JsonElement graphPage(Backend.Call c) {
        String kind = c.text("type").equalsIgnoreCase("Teacher") ? "teacher" : c.text("type").equalsIgnoreCase("School") ? "school" : null;
        StringBuilder body = new StringBuilder();
        String title = "Standings";
        String reportType = null;
        for (String t : new String[]{"City", "State", "Region"}) {
            reportType = t.equalsIgnoreCase(c.text("ReportType")) ? t : reportType;
        }
        String[] area = kind == null || reportType == null ? null : myArea(c.text("userId"), kind, reportType);
        if (kind == null || reportType == null) {
            body.append("<p>This graph is not available.</p>");
        } else if (area == null) {
            body.append("<p>Vote for a ").append(kind).append(" to see how it stands in its ")
                    .append(reportType.equals("Region") ? "zone" : reportType.toLowerCase()).append(".</p>");
        } else {
            final String type = reportType;
            Map<String, List<Vote>> tally = tally(kind, r -> {
                String[] a = area(r, type);
                return a != null && a[0].equals(area[0]);
            });
            int total = tally.values().stream().mapToInt(List::size).sum();
            List<String> ids = new ArrayList<>(tally.keySet());
            ids.sort(Comparator.comparing((String id) -> -tally.get(id).size()).thenComparing(id -> -overall(tally.get(id))));
            title = (kind.equals("school") ? "Schools" : "Teachers") + " in " + area[1];
            body.append("<h3>").append(html(title)).append("</h3><p class=\"figs\">").append(total)
                    .append(total == 1 ? " vote" : " votes").append("</p>");
            for (String id : ids) {
                List<Vote> list = tally.get(id);
                int share = Math.round(100f * list.size() / total);
                boolean mine = latest(c.text("userId"), kind, id) != null;
                body.append("<div class=\"row").append(mine ? " mine" : "").append("\"><div class=\"name\">")
                        .append(html(text(record(kind, id), "name"))).append("</div><div class=\"bar\" style=\"width:")
                        .append(Math.max(share, 1)).append("%\"></div><div class=\"figs\">").append(list.size())
                        .append(list.size() == 1 ? " vote" : " votes").append(" (").append(share).append("%), score ")
                        .append(overall(list)).append("%</div></div>");
            }
        }
        return new JsonPrimitive("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + html(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:12px;color:#333}h3{margin:0 0 4px}.row{margin:10px 0}"
                + ".bar{background:#f7941d;height:14px;border-radius:3px}.mine .name{font-weight:bold}"
                + ".figs{font-size:12px;color:#777}</style></head><body>" + body + "</body></html>");
    }

    // ---- awards

    /** The award that a Type names (K12School, PreSchool, Teacher, Appreciation). */
    private JsonObject award(Backend.Call c) {
        for (Map.Entry<String, JsonElement> e : backend.data.getAsJsonObject("zisaAwards").entrySet()) {
            if (e.getKey().equalsIgnoreCase(c.text("Type"))) {
                return e.getValue().getAsJsonObject();
            }
        }
        throw new Backend.Fail(400, "Please choose an award.");
    }

    private JsonElement zones(Backend.Call c) {
        c.user();
        award(c);
        JsonArray data = new JsonArray();
        for (JsonElement e : zoneList()) {
            JsonObject o = new JsonObject();
            o.add("zoneID", e.getAsJsonObject().get("zoneID"));
            o.addProperty("zoneName", text(e.getAsJsonObject(), "zoneName"));
            data.add(o);
        }
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    /** Whether a record offers one of the levels an award asks for (every record when it asks for none). */
    private static boolean levels(JsonObject award, JsonObject r) {
        if (!award.has("levelIDs")) {
            return true;
        }
        for (JsonElement wanted : award.getAsJsonArray("levelIDs")) {
            for (JsonElement level : Feed.array(r, "levelIDs")) {
                if (level.getAsString().equals(wanted.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The winners of an award, per category, in the zone named (unless the award is not given per
     * zone): the records with votes, ranked by their overall score, a criterion's score or their
     * number of votes (ties: more votes, then more score), the first WINNERS of each.
     */
    private JsonElement result(Backend.Call c) {
        c.user();
        JsonObject award = award(c);
        String kind = text(award, "kind");
        boolean zoned = !award.has("zoned") || award.get("zoned").getAsBoolean();
        JsonObject zone = null;
        if (zoned) {
            for (JsonElement e : zoneList()) {
                zone = text(e.getAsJsonObject(), "zoneName").equalsIgnoreCase(c.text("ZoneName")) ? e.getAsJsonObject() : zone;
            }
            if (zone == null) {
                throw new Backend.Fail(404, "Please choose a zone.");
            }
        }
        String zoneId = text(zone, "zoneID");
        Map<String, List<Vote>> tally = tally(kind, r -> levels(award, r)
                && (!zoned || zoneId.equals(text(zone(text(n.place(r), "stateID")), "zoneID"))));
        JsonArray data = new JsonArray();
        for (JsonElement e : award.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject();
            String criteriaId = text(category, "criteriaID");
            boolean byVotes = text(category, "by").equals("votes");
            Map<String, Integer> value = new HashMap<>();
            tally.forEach((id, list) -> value.put(id, byVotes ? list.size() : criteriaId.isEmpty() ? overall(list) : criterion(list, criteriaId)));
            List<String> ids = new ArrayList<>(tally.keySet());
            ids.removeIf(id -> value.get(id) < 0);
            ids.sort(Comparator.comparing((String id) -> -value.get(id)).thenComparing(id -> -tally.get(id).size())
                    .thenComparing(id -> -overall(tally.get(id))));
            JsonArray result = new JsonArray();
            for (String id : ids.subList(0, Math.min(WINNERS, ids.size()))) {
                JsonObject r = record(kind, id);
                JsonObject p = n.place(r);
                JsonObject o = new JsonObject();
                o.addProperty("name", text(r, "name"));
                o.addProperty("cityName", text(p, "cityName"));
                o.addProperty("zoneName", text(zone(text(p, "stateID")), "zoneName"));
                if (kind.equals("teacher")) {
                    o.addProperty("sName", schoolName(r));
                }
                result.add(o);
            }
            if (result.size() > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("category", text(category, "category"));
                o.add("result", result);
                data.add(o);
            }
        }
        JsonObject o = Backend.ok(data.size() == 0 ? "No votes have been counted for this award yet." : "");
        o.add("data", data);
        return o;
    }
}
