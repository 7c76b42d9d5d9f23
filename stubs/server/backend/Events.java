/*
 * Binds fifteen request names to handlers of one Events instance; every handler first calls
 * c.user(), reads its lists through backend.list, and either answers through Backend.ok and answer
 * or throws Backend.Fail with a status and a message. The competition handlers read and write the
 * activities, polls and attempts held by the Games instance passed to register. Team votes and
 * event requests live only in this instance's fields.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Live events (tournaments) and competitions of the backend replacement: event types, their
 * categories, teams, players and live matches come from data.json ("eventTypes",
 * "eventCategories", "eventTeams", "liveEvents"); votes for teams and requests for new events are
 * kept in memory. Competition polls, results, the landing page and entry (candidate details,
 * "studentClasses") work on the activities and attempts that Games keeps.
 */
class Events {

    private final Backend backend;
    private final Games games;
    /** zEventTeamID -> the userIds that voted for the team. */
    private final Map<Integer, Set<String>> votes = new HashMap<>();
    private final List<JsonObject> eventRequests = new ArrayList<>();

    private Events(Backend backend, Games games) {
        this.backend = backend;
        this.games = games;
    }

    static void register(Backend b, Games g) {
        Events e = new Events(b, g);
        b.route("Create_poll", e::poll);
        b.route("GetResultActivitiy", e::results);
        b.route("getCompetitionLanding", e::landing);
        b.route("getCompDetail", e::enter);
        b.route("getStudentClasses", e::classes);
        b.route("getStudentDetail", e::studentDetail);
        b.route("GetRoleList", e::roles);
        b.route("SendEventRequest", e::request);
        b.route("getEventType", e::types);
        b.route("GetEventTypeCategory", e::event);
        b.route("getEventCatagory", e::allCategories);
        b.route("getEventTeam", e::teams);
        b.route("getEventTeamPlayer", e::players);
        b.route("getLiveEventData", e::live);
        b.route("voteEventTeam", e::vote);
    }

    static String text(JsonObject o, String key) {
        return Feed.text(o, key);
    }

    static int id(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    /** The object of a data.json list whose key holds the id sent under the same name. */
    JsonObject find(String list, String key, Backend.Call c, String what) {
        String value = c.text(key);
        for (JsonElement e : backend.list(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.Fail(404, "This " + what + " is no longer available.");
    }

    JsonObject answer(String key, JsonElement data) {
        JsonObject o = Backend.ok("");
        o.add(key, data);
        return o;
    }

    // ---- competitions

    JsonObject competition(Backend.Call c) {
        JsonObject a = games.activity(c.text("ActivityID"));
        if (!Games.isCompetition(a)) {
            throw new Backend.Fail(400, "This activity is not a competition.");
        }
        return a;
    }

    /** A thumbs up or down for a competition; one per user, the last one counts. */
    private JsonElement poll(Backend.Call c) {
        JsonObject user = c.user();
        String id = text(competition(c), "activityID");
        boolean up = Games.yesNo(c, "IsThumbsUp");
        Map<String, String> answers = games.polls.computeIfAbsent(id, k -> new LinkedHashMap<>());
        answers.put(Games.me(user), up ? "1" : "2");
        long ups = answers.values().stream().filter("1"::equals).count();
        return Backend.ok("Thank you for your feedback. " + ups + " of " + answers.size() + " people like this competition.");
    }

    /** The competitions that have closed, for the results page. */
    private JsonElement results(Backend.Call c) {
        JsonObject user = c.user();
        if (!c.text("ActivityType").equals("1")) {
            throw new Backend.Fail(400, "Results are kept for competitions only (ActivityType 1).");
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : backend.list("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (Games.isCompetition(a) && Games.stage(a).equals("Past")) {
                data.add(games.row(a, user, c));
            }
        }
        return answer("data", data);
    }

    /** The competitions running now, for the landing page. */
    private JsonElement landing(Backend.Call c) {
        c.user();
        JsonArray data = new JsonArray();
        for (JsonElement e : backend.list("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (Games.isCompetition(a) && Games.stage(a).equals("Current")) {
                JsonObject row = new JsonObject();
                row.addProperty("competitionType", text(a, "competitionType"));
                row.addProperty("title", text(a, "activityName"));
                row.addProperty("description", text(a, "activityDesc"));
                row.addProperty("startDateString", Games.date(Games.parse(text(a, "startDate"))));
                row.addProperty("endDateString", Games.date(Games.parse(text(a, "endDate"))));
                row.addProperty("imagePath", Feed.url(text(a, "activityBanner"), c));
                row.addProperty("videoPath", Feed.url(text(a, "videoPath"), c));
                row.addProperty("videoThumbPath", Feed.url(text(a, "videoThumbPath"), c));
                data.add(row);
            }
        }
        return answer("data", data);
    }

    JsonArray classList() {
        JsonArray list = new JsonArray();
        for (JsonElement e : backend.list("studentClasses")) {
            JsonObject row = new JsonObject();
            row.addProperty("eClassID", id(e.getAsJsonObject(), "eClassID"));
            row.addProperty("className", text(e.getAsJsonObject(), "className"));
            list.add(row);
        }
        return list;
    }

    private JsonElement classes(Backend.Call c) {
        c.user();
        return answer("data", classList());
    }

    /** The details to prefill the entry form with: the user's last entry, else the account. */
    private JsonElement studentDetail(Backend.Call c) {
        JsonObject user = c.user();
        competition(c);
        JsonObject last = null;
        for (Games.Attempt a : games.attempts) {
            if (a.entry != null && Games.me(a.user).equals(Games.me(user))) {
                last = a.entry;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("name", last == null ? text(user, "fullName") : text(last, "CandidateName"));
        data.addProperty("mobileNo", last == null ? text(user, "mobileNo") : text(last, "ContactNumber"));
        data.addProperty("email", last == null ? text(user, "emailId") : text(last, "EmailID"));
        data.addProperty("dob", last == null ? "" : text(last, "Dob"));
        JsonObject o = answer("data", data);
        o.add("classList", classList());
        return o;
    }

    /** Enters the user in a running competition with the candidate's details. */
    private JsonElement enter(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject a = competition(c);
        if (!Games.stage(a).equals("Current")) {
            throw new Backend.Fail(400, "This competition is not open for entries now.");
        }
        if (c.text("CandidateName").isEmpty()) {
            throw new Backend.Fail(400, "Please enter the candidate's name.");
        }
        int classId = Games.number(c, "EClassID");
        if (classId != 0 && backend.list("studentClasses").asList().stream().noneMatch(e -> id(e.getAsJsonObject(), "eClassID") == classId)) {
            throw new Backend.Fail(400, "Please choose a class from the list.");
        }
        JsonObject entry = new JsonObject();
        for (String k : new String[]{"CandidateName", "Dob", "ContactNumber", "EmailID", "EClassID", "InstituteID"}) {
            entry.addProperty(k, c.text(k));
        }
        Games.Attempt attempt = null;
        for (Games.Attempt x : games.attemptsOf(user, a)) {
            attempt = x.completed ? null : x;
        }
        if (attempt == null) {
            attempt = games.newAttempt(a, user);
        }
        attempt.entry = entry;
        JsonArray messages = a.has("entryMessages") ? a.getAsJsonArray("entryMessages") : new JsonArray();
        JsonObject o = Backend.ok("");
        o.addProperty("userActivityID", Integer.parseInt(attempt.id));
        o.addProperty("message1", "Thank you, " + c.text("CandidateName") + ". "
                + (messages.size() > 0 ? messages.get(0).getAsString() : "Your entry for " + text(a, "activityName") + " is registered."));
        for (int i = 1; i < 4; i++) {
            o.addProperty("message" + (i + 1), messages.size() > i ? messages.get(i).getAsString() : "");
        }
        return o;
    }

    // ---- event requests

    private JsonElement roles(Backend.Call c) {
        c.user();
        return answer("data", backend.list("eventRoles").deepCopy());
    }

    private JsonElement request(Backend.Call c) {
        JsonObject user = c.user();
        String eventName = c.text("EventName");
        if (c.text("Name").isEmpty() || eventName.isEmpty()) {
            throw new Backend.Fail(400, "Please enter your name and the name of the event.");
        }
        if (c.text("ContactNumber").isEmpty() && !c.text("EmailId").contains("@")) {
            throw new Backend.Fail(400, "Please enter a contact number or a valid e-mail address.");
        }
        boolean exists = false;
        for (JsonElement e : backend.list("eventTypes")) {
            exists |= text(e.getAsJsonObject(), "eventName").equalsIgnoreCase(eventName);
        }
        for (JsonObject r : eventRequests) {
            exists |= text(r, "EventName").equalsIgnoreCase(eventName);
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", Games.me(user));
        for (String k : new String[]{"Name", "RoleName", "City", "State", "InstituteName", "ContactNumber", "EventName", "EmailId"}) {
            row.addProperty(k, c.text(k));
        }
        eventRequests.add(row);
        JsonObject o = Backend.ok(exists ? eventName + " is already listed or requested. We have added your request to it."
                : "Thank you. Your request for " + eventName + " has been sent; we will contact you soon.");
        o.addProperty("isEventExist", exists);
        return o;
    }

    // ---- events, teams, players and live matches

    private JsonElement types(Backend.Call c) {
        c.user();
        JsonArray list = new JsonArray();
        for (JsonElement e : backend.list("eventTypes")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("zEventID", id(t, "zEventID"));
            row.addProperty("eventName", text(t, "eventName"));
            row.addProperty("logoPath", Feed.url(text(t, "logoPath"), c));
            list.add(row);
        }
        return answer("eventList", list);
    }

    JsonObject team(int teamId) {
        for (JsonElement e : backend.list("eventTeams")) {
            if (id(e.getAsJsonObject(), "zEventTeamID") == teamId) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.Fail(404, "This team is no longer available.");
    }

    String categoryName(int categoryId) {
        for (JsonElement e : backend.list("eventCategories")) {
            if (id(e.getAsJsonObject(), "zEventCategoryID") == categoryId) {
                return text(e.getAsJsonObject(), "eventCategoryName");
            }
        }
        return "";
    }

    JsonObject liveRow(JsonObject l, Backend.Call c) {
        JsonObject team1 = team(id(l, "team1ID")), team2 = team(id(l, "team2ID"));
        JsonObject row = new JsonObject();
        row.addProperty("zEventLiveID", id(l, "zEventLiveID"));
        row.addProperty("zEventID", id(l, "zEventID"));
        row.addProperty("name", text(l, "name"));
        row.addProperty("desc", text(l, "desc"));
        row.addProperty("liveURL", Feed.url(text(l, "liveURL"), c));
        row.addProperty("isLive", Games.flag(l, "isLive"));
        row.addProperty("team1Name", text(team1, "teamName"));
        row.addProperty("team2Name", text(team2, "teamName"));
        row.addProperty("category1Name", categoryName(id(team1, "zEventCategoryID")));
        row.addProperty("category2Name", categoryName(id(team2, "zEventCategoryID")));
        row.addProperty("team1Score", id(l, "team1Score"));
        row.addProperty("team2Score", id(l, "team2Score"));
        return row;
    }

    /** The categories and live matches of the events that match (all events when eventId is 0). */
    JsonObject categories(int eventId, Backend.Call c) {
        JsonArray categories = new JsonArray();
        for (JsonElement e : backend.list("eventCategories")) {
            if (eventId == 0 || id(e.getAsJsonObject(), "zEventID") == eventId) {
                JsonObject row = new JsonObject();
                row.addProperty("zEventCategoryID", id(e.getAsJsonObject(), "zEventCategoryID"));
                row.addProperty("zEventID", id(e.getAsJsonObject(), "zEventID"));
                row.addProperty("eventCategoryName", text(e.getAsJsonObject(), "eventCategoryName"));
                categories.add(row);
            }
        }
        JsonArray live = new JsonArray();
        for (JsonElement e : backend.list("liveEvents")) {
            if (eventId == 0 || id(e.getAsJsonObject(), "zEventID") == eventId) {
                live.add(liveRow(e.getAsJsonObject(), c));
            }
        }
        JsonObject o = answer("categoryList", categories);
        o.add("liveEventList", live);
        return o;
    }

    /** One event: its header, categories and live matches (RestService.GetEventTypeCategory). */
    private JsonElement event(Backend.Call c) {
        c.user();
        JsonObject t = find("eventTypes", "zEventID", c, "event");
        JsonObject o = categories(id(t, "zEventID"), c);
        JsonObject header = new JsonObject();
        header.addProperty("headerTitle", text(t, "headerTitle"));
        header.addProperty("logoPath", Feed.url(text(t, "logoPath"), c));
        o.add("eventData", header);
        return o;
    }

    private JsonElement allCategories(Backend.Call c) {
        c.user();
        return categories(0, c);
    }

    /** The teams of one category of an event, with the user's votes. */
    private JsonElement teams(Backend.Call c) {
        JsonObject user = c.user();
        int eventId = id(find("eventTypes", "zEventID", c, "event"), "zEventID");
        JsonObject category = find("eventCategories", "zEventCategoryID", c, "category");
        if (id(category, "zEventID") != eventId) {
            throw new Backend.Fail(400, "This category belongs to another event.");
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : backend.list("eventTeams")) {
            JsonObject t = e.getAsJsonObject();
            if (id(t, "zEventCategoryID") == id(category, "zEventCategoryID")) {
                JsonObject row = new JsonObject();
                row.addProperty("zEventID", id(t, "zEventID"));
                row.addProperty("zEventTeamID", id(t, "zEventTeamID"));
                row.addProperty("teamName", text(t, "teamName"));
                row.addProperty("teamScore", id(t, "teamScore"));
                row.addProperty("status", text(t, "status"));
                row.addProperty("isVoted", votes.getOrDefault(id(t, "zEventTeamID"), new LinkedHashSet<>()).contains(Games.me(user)));
                data.add(row);
            }
        }
        return answer("data", data);
    }

    private JsonElement players(Backend.Call c) {
        c.user();
        JsonObject t = team(Games.number(c, "ZEventTeamID"));
        if (id(t, "zEventID") != Games.number(c, "ZEventID")) {
            throw new Backend.Fail(400, "This team belongs to another event.");
        }
        JsonArray data = new JsonArray();
        for (JsonElement p : t.getAsJsonArray("players")) {
            JsonObject row = new JsonObject();
            row.addProperty("playerName", p.getAsString());
            data.add(row);
        }
        return answer("data", data);
    }

    /** The score and stream of a live match; the message says when it is no longer live. */
    private JsonElement live(Backend.Call c) {
        c.user();
        JsonObject l = find("liveEvents", "zEventLiveID", c, "live event");
        if (id(l, "zEventID") != Games.number(c, "ZEventID")) {
            throw new Backend.Fail(400, "This match belongs to another event.");
        }
        JsonObject row = liveRow(l, c);
        JsonObject data = new JsonObject();
        for (String k : new String[]{"liveURL", "isLive", "desc", "team1Name", "team1Score", "team2Name", "team2Score"}) {
            data.add(k, row.get(k));
        }
        JsonObject o = answer("data", data);
        o.addProperty("message", Games.flag(l, "isLive") ? "" : text(l, "name") + " is over. Final score: "
                + row.get("team1Name").getAsString() + " " + row.get("team1Score").getAsInt() + ", "
                + row.get("team2Name").getAsString() + " " + row.get("team2Score").getAsInt() + ".");
        return o;
    }

    /** A vote for a team; each user votes once for a team. */
    private JsonElement vote(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject t = team(Games.number(c, "ZEventTeamID"));
        Set<String> voters = votes.computeIfAbsent(id(t, "zEventTeamID"), k -> new LinkedHashSet<>());
        if (!voters.add(Games.me(user))) {
            throw new Backend.Fail(400, "You have already voted for " + text(t, "teamName") + ".");
        }
        return Backend.ok("Thank you for voting for " + text(t, "teamName") + ". It has " + voters.size()
                + (voters.size() == 1 ? " vote." : " votes."));
    }
}
