package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Games, activities, tests, competition entries, statistics and leaderboards, and the ZQ / Future
 * Readiness Index of the backend replacement. Activities and their questions come from data.json
 * ("activities", "mcqQuestions", "crosswordQuestions", "testQuestions", "writingQuestions"); every
 * play is an attempt kept in memory with the answers sent, and its marks are worked out from those
 * answers against the stored correct ones. Statistics and leaderboards are derived from the
 * completed attempts of all users. The questionnaires come from "friIndexes" and "friQuestions";
 * the marks of each option are summed per heading and the level is read from "friLevels".
 * Live events and competition entry are in Events, which shares this state. The web games'
 * pages (their navigationUrl) are served here too.
 */
class Games {

    /** One play of an activity by a user: a game round, a test or a competition entry. */
    static class Attempt {
        final String id;
        final JsonObject activity;
        final JsonObject user;
        final Date started = new Date();
        /** questionID -> the answer texts sent; files -> the files sent with an answer. */
        final Map<String, JsonArray> answers = new LinkedHashMap<>();
        final Map<String, JsonElement> files = new HashMap<>();
        int marks, seconds, moves;
        boolean won, completed;
        Date completedAt;
        /** The candidate details of a competition entry (getCompDetail). */
        JsonObject entry;

        Attempt(String id, JsonObject activity, JsonObject user) {
            this.id = id;
            this.activity = activity;
            this.user = user;
        }
    }

    /** One run of a future-readiness questionnaire. */
    static class Fri {
        final String id;
        final JsonObject index;
        final String userId;
        final Date attempted = new Date();
        /** iQuestionID -> the option chosen. */
        final Map<String, String> responses = new HashMap<>();
        Date completedAt;

        Fri(String id, JsonObject index, String userId) {
            this.id = id;
            this.index = index;
            this.userId = userId;
        }
    }

    static final String[] QUESTION_LISTS = {"mcqQuestions", "crosswordQuestions", "testQuestions", "writingQuestions"};

    final Backend backend;
    final List<Attempt> attempts = new ArrayList<>();
    /** activityID -> the userIds that like it. */
    final Map<String, Set<String>> likes = new HashMap<>();
    /** activityID -> userId -> "1" (thumbs up) or "2" (thumbs down). */
    final Map<String, Map<String, String>> polls = new HashMap<>();
    final List<Fri> fris = new ArrayList<>();

    private Games(Backend backend) {
        this.backend = backend;
    }

    static Games register(Backend b) {
        Games g = new Games(b);
        b.route("GetAllActivitiesbyCateory", g::list);
        b.route("LikeActivity", g::like);
        b.route("CreateUserActivity", c -> g.create(c, false));
        b.route("CreateUserMainActivity", c -> g.create(c, true));
        b.route("getUserActivity", g::restAttempt);
        b.route("GetActivityQuestionMcq", c -> g.mcqAnswer(g.attempt(c), false));
        b.route("SaveActivityAnswerMcq", g::saveMcq);
        b.route("GetActivityQuestionCrossWord", c -> g.crosswordAnswer(g.attempt(c)));
        b.route("SaveActivityAnswerCrossWord", g::saveCrossword);
        b.route("SaveActivityAnswer", g::saveGame);
        b.route("index.html", g::gamePage);
        b.route("GetActivityQuestions", c -> g.testAnswer(g.attempt(c)));
        b.route("SaveUserActivityAnswer", g::saveTest);
        b.route("SaveUserActivityAnswerMpart", g::saveTest);
        b.route("SaveActivityMarkTime", g::markTime);
        b.route("ActivityStatistics", g::statistics);
        b.route("GetLeaderBoardData", g::leaderboard);
        b.route("getRiddleLeaderBoardData", g::riddleLeaderboard);
        b.route("IsIndexResMasterExist", g::friExists);
        b.route("CreateIndexResMaster", g::friCreate);
        b.route("GetIndexMaster", g::friIndexMaster);
        b.route("GetIndexQuestion", c -> g.friQuestion(g.fri(c), null));
        b.route("SaveIndexResponse", g::friSave);
        b.route("ReviewIndexResMaster", g::friReview);
        b.route("CompleteIndexResMaster", g::friComplete);
        b.route("GetFriOverallMarks", g::friMarks);
        b.route("GetIndexResMaster", g::friHistory);
        b.route("GetFriIamAList", g::friRoles);
        b.route("GetIndexesByIamA", g::friRoleIndexes);
        b.route("GetFRIValue", g::friValue);
        b.route("GetFRIForPublicProfile", g::friPublic);
        Events.register(b, g);
        return g;
    }

    // ---- helpers

    static String me(JsonObject user) {
        return user.get("userId").getAsString();
    }

    static String text(JsonObject o, String key) {
        return Feed.text(o, key);
    }

    static boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    static int integer(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    /** A whole number sent by the app; "" counts as 0. */
    static int number(Backend.Call c, String key) {
        String value = c.text(key);
        try {
            return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new Backend.Fail(400, key + " must be a number.");
        }
    }

    static boolean yesNo(Backend.Call c, String key) {
        String value = c.text(key);
        if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")) {
            throw new Backend.Fail(400, key + " must be true or false.");
        }
        return Boolean.parseBoolean(value.toLowerCase());
    }

    /** A parameter of any JSON type, matching its key case-insensitively; null when absent. */
    static JsonElement param(Backend.Call c, String key) {
        for (Map.Entry<String, JsonElement> e : c.params.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    static String date(Date d) {
        return d == null ? "" : new SimpleDateFormat("dd MMM yyyy", Locale.US).format(d);
    }

    static String clock(int seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    static Date parse(String isoDate) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(isoDate);
        } catch (ParseException e) {
            throw new IllegalStateException("Bad date in data.json: " + isoDate);
        }
    }

    JsonObject activity(String activityId) {
        for (JsonElement e : backend.list("activities")) {
            if (text(e.getAsJsonObject(), "activityID").equals(activityId)) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.Fail(404, "This activity is no longer available.");
    }

    static boolean isCompetition(JsonObject activity) {
        return text(activity, "activityType").equals("1");
    }

    /** "Upcoming", "Current" or "Past" for a competition; "" for an activity without dates. */
    static String stage(JsonObject activity) {
        if (text(activity, "startDate").isEmpty()) {
            return "";
        }
        Date now = new Date();
        return now.before(parse(text(activity, "startDate"))) ? "Upcoming"
                : now.after(parse(text(activity, "endDate"))) ? "Past" : "Current";
    }

    static int secondsUntil(String isoDate) {
        return (int) Math.max(0, (parse(isoDate).getTime() - System.currentTimeMillis()) / 1000);
    }

    /** The list in data.json that holds the activity's questions, or null for a game scored on saving. */
    String questionList(JsonObject activity) {
        for (String list : QUESTION_LISTS) {
            for (JsonElement e : backend.list(list)) {
                if (text(e.getAsJsonObject(), "activityID").equals(text(activity, "activityID"))) {
                    return list;
                }
            }
        }
        return null;
    }

    List<JsonObject> questions(JsonObject activity) {
        List<JsonObject> found = new ArrayList<>();
        String list = questionList(activity);
        if (list != null) {
            for (JsonElement e : backend.list(list)) {
                if (text(e.getAsJsonObject(), "activityID").equals(text(activity, "activityID"))) {
                    found.add(e.getAsJsonObject());
                }
            }
        }
        return found;
    }

    JsonObject question(Attempt a, String questionId) {
        for (JsonObject q : questions(a.activity)) {
            if (text(q, "questionID").equals(questionId)) {
                return q;
            }
        }
        throw new Backend.Fail(400, "This question is not part of the activity.");
    }

    /** The first question of the attempt that has no answer yet, or null. */
    JsonObject nextQuestion(Attempt a) {
        for (JsonObject q : questions(a.activity)) {
            if (!a.answers.containsKey(text(q, "questionID"))) {
                return q;
            }
        }
        return null;
    }

    static String correctAnswer(JsonObject q) {
        for (JsonElement o : q.getAsJsonArray("options")) {
            if (flag(o.getAsJsonObject(), "isTrue")) {
                return text(o.getAsJsonObject(), "answerText");
            }
        }
        return null;
    }

    /** The marks of an attempt, from its answers checked against the stored correct answers. */
    int marks(Attempt a) {
        if (questionList(a.activity) == null) {
            return a.marks;
        }
        int sum = 0;
        for (JsonObject q : questions(a.activity)) {
            JsonArray answer = a.answers.get(text(q, "questionID"));
            if (answer == null) {
                continue;
            }
            if (q.has("words")) {
                Set<String> found = new HashSet<>();
                answer.forEach(w -> found.add(w.getAsString().trim().toUpperCase()));
                for (JsonElement w : q.getAsJsonArray("words")) {
                    sum += found.contains(text(w.getAsJsonObject(), "word").toUpperCase()) ? integer(q, "marksPerWord") : 0;
                }
            } else if (q.has("options") && answer.size() > 0
                    && answer.get(0).getAsString().trim().equalsIgnoreCase(correctAnswer(q))) {
                sum += integer(q, "marks");
            }
        }
        return sum;
    }

    /** The most marks an activity can give. */
    int totalMarks(JsonObject activity) {
        int sum = 0;
        for (JsonObject q : questions(activity)) {
            sum += q.has("words") ? q.getAsJsonArray("words").size() * integer(q, "marksPerWord") : integer(q, "marks");
        }
        for (JsonElement level : activity.has("riddleLevels") ? activity.getAsJsonArray("riddleLevels") : new JsonArray()) {
            sum += integer(level.getAsJsonObject(), "riddles");
        }
        return sum + integer(activity, "pairs") * integer(activity, "marksPerPair") + integer(activity, "boxes");
    }

    Attempt newAttempt(JsonObject activity, JsonObject user) {
        Attempt a = new Attempt(String.valueOf(attempts.size() + 1), activity, user);
        attempts.add(a);
        return a;
    }

    /** The user's attempt that UserActivityID names. */
    Attempt attempt(Backend.Call c) {
        JsonObject user = c.user();
        String id = c.text("UserActivityID");
        for (Attempt a : attempts) {
            if (a.id.equals(id)) {
                if (!me(a.user).equals(me(user))) {
                    throw new Backend.Fail(403, "This activity was started by another user.");
                }
                return a;
            }
        }
        throw new Backend.Fail(404, id.isEmpty() ? "Please start the activity first." : "This activity has not been started.");
    }

    List<Attempt> attemptsOf(JsonObject user, JsonObject activity) {
        List<Attempt> found = new ArrayList<>();
        for (Attempt a : attempts) {
            if (a.activity == activity && me(a.user).equals(me(user))) {
                found.add(a);
            }
        }
        return found;
    }

    void complete(Attempt a) {
        if (!a.completed) {
            a.completed = true;
            a.completedAt = new Date();
        }
        a.marks = marks(a);
    }

    // ---- activity lists, likes and new attempts

    /** A row of an activity list: every key the game, activity and competition lists read. */
    JsonObject row(JsonObject a, JsonObject user, Backend.Call c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"activityID", "activityShortName", "activityName", "activityDesc", "activityTime",
                "typeID", "competitionType", "aboutCompetition", "startDate", "endDate"}) {
            o.addProperty(k, text(a, k));
        }
        for (String k : new String[]{"activityBanner", "navigationUrl", "detailsDocPath", "resultDocPath", "videoPath", "videoThumbPath"}) {
            o.addProperty(k, Feed.url(text(a, k), c));
        }
        String id = text(a, "activityID");
        o.addProperty("aTypeID", text(a, "activityType"));
        o.addProperty("isNative", flag(a, "isNative"));
        o.addProperty("likeCount", likes.getOrDefault(id, new HashSet<>()).size());
        o.addProperty("isLiked", likes.getOrDefault(id, new HashSet<>()).contains(me(user)));
        List<Attempt> mine = attemptsOf(user, a);
        Attempt latest = mine.isEmpty() ? null : mine.get(mine.size() - 1);
        o.addProperty("isAnyAttempted", mine.stream().anyMatch(x -> x.completed));
        o.addProperty("isAttempted", latest != null);
        o.addProperty("isCompleted", latest != null && latest.completed);
        o.addProperty("userActivityID", latest == null ? "" : latest.id);
        o.addProperty("lastPlayedDate", latest == null ? "" : date(latest.started));
        o.addProperty("completedText", latest != null && latest.completed ? "You have completed this competition." : "");
        o.addProperty("pollValue", polls.getOrDefault(id, new HashMap<>()).getOrDefault(me(user), "0"));
        String stage = stage(a);
        o.addProperty("isCurrentOrPast", stage);
        o.addProperty("startsIn", stage.equals("Upcoming") ? secondsUntil(text(a, "startDate")) : 0);
        o.addProperty("endsIn", stage.equals("Current") ? secondsUntil(text(a, "endDate")) : 0);
        o.addProperty("startDateString", stage.isEmpty() ? "" : date(parse(text(a, "startDate"))));
        o.addProperty("endDateString", stage.isEmpty() ? "" : date(parse(text(a, "endDate"))));
        o.addProperty("isDetailsPdf", !text(a, "detailsDocPath").isEmpty());
        o.addProperty("isShowResult", stage.equals("Past") && !text(a, "resultDocPath").isEmpty());
        return o;
    }

    /** The activities of one category: ActivityType 1 competitions, 2 activities, 3 games. */
    JsonElement list(Backend.Call c) {
        JsonObject user = c.user();
        String type = c.text("ActivityType");
        if (backend.list("activityCategories").asList().stream().noneMatch(e -> text(e.getAsJsonObject(), "activityType").equals(type))) {
            throw new Backend.Fail(400, "Unknown ActivityType.");
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : backend.list("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (text(a, "activityType").equals(type)) {
                // Antakshari and video entries open straight on the list's userActivityID, so a
                // running one carries an open play of the user's.
                if (isCompetition(a) && stage(a).equals("Current") && attemptsOf(user, a).isEmpty()
                        && (text(a, "competitionType").equals("Antakshari") || text(a, "competitionType").equals("VideoCompetition"))) {
                    newAttempt(a, user);
                }
                data.add(row(a, user, c));
            }
        }
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    private JsonElement like(Backend.Call c) {
        JsonObject user = c.user();
        String id = text(activity(c.text("ActivityID")), "activityID");
        boolean like = yesNo(c, "IsLiked");
        Set<String> users = likes.computeIfAbsent(id, k -> new HashSet<>());
        if (like) {
            users.add(me(user));
        } else {
            users.remove(me(user));
        }
        return Backend.ok(like ? "You like this activity." : "You no longer like this activity.");
    }

    /** A new play of an activity; a competition can be entered only while it runs. */
    private JsonElement create(Backend.Call c, boolean main) {
        JsonObject user = c.user();
        JsonObject a = activity(c.text("ActivityID"));
        if (isCompetition(a) && !stage(a).equals("Current")) {
            JsonObject o = Backend.ok(stage(a).equals("Upcoming") ? "This competition has not started yet." : "This competition is closed.");
            o.addProperty("success", false);
            return o;
        }
        JsonObject o = Backend.ok(main ? "Your activity has started." : "");
        o.addProperty("userActivityID", newAttempt(a, user).id);
        return o;
    }

    /** RestService.getUserActivity: the same, answered with a numeric userActivityID. */
    private JsonElement restAttempt(Backend.Call c) {
        JsonObject o = create(c, true).getAsJsonObject();
        if (o.has("userActivityID")) {
            o.addProperty("userActivityID", o.get("userActivityID").getAsInt());
        }
        return o;
    }

    // ---- the MCQ game

    JsonObject mcqQuestion(JsonObject q) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"activityID", "questionID", "questionTypeID", "question", "serialNo", "timeLimit"}) {
            o.addProperty(k, text(q, k));
        }
        o.addProperty("aQuestionID", text(q, "questionID"));
        o.addProperty("optionVisibleTime", integer(q, "optionVisibleTime"));
        return o;
    }

    JsonArray options(JsonObject q) {
        JsonArray list = new JsonArray();
        int n = 0;
        for (JsonElement e : q.has("options") ? q.getAsJsonArray("options") : new JsonArray()) {
            JsonObject opt = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("answerID", text(opt, "answerID"));
            o.addProperty("answerText", text(opt, "answerText"));
            o.addProperty("serialNo", String.valueOf(++n));
            o.addProperty("priority", String.valueOf(n));
            o.addProperty("isTrue", flag(opt, "isTrue"));
            o.addProperty("marks", flag(opt, "isTrue") ? integer(q, "marks") : 0);
            list.add(o);
        }
        return list;
    }

    /** The next MCQ question, or the result once every question is answered. */
    JsonElement mcqAnswer(Attempt a, boolean saving) {
        JsonObject q = nextQuestion(a);
        if (q == null && !saving) {
            throw new Backend.Fail(400, "You have answered every question of this game.");
        }
        JsonObject o = Backend.ok("");
        JsonObject data = new JsonObject();
        data.addProperty("marks", marks(a));
        if (q == null) {
            complete(a);
            data.addProperty("timeTaken", clock(a.seconds));
            data.addProperty("activityTimeTaken", String.valueOf(a.seconds));
        } else {
            o.add("activityQuestion", mcqQuestion(q));
            o.add("questionOption", options(q));
        }
        if (saving) {
            o.addProperty("isCompleted", q == null);
            o.add("data", data);
        }
        return o;
    }

    /** Keeps one answer of a question-by-question game and adds its time. */
    Attempt keepAnswer(Backend.Call c, JsonArray answer) {
        Attempt a = attempt(c);
        if (a.completed) {
            throw new Backend.Fail(400, "This activity is already complete.");
        }
        String questionId = text(question(a, c.text("QuestionID")), "questionID");
        a.answers.put(questionId, answer);
        a.seconds += Math.max(0, number(c, "TimeTaken"));
        return a;
    }

    static JsonArray single(String text) {
        JsonArray list = new JsonArray();
        list.add(text);
        return list;
    }

    private JsonElement saveMcq(Backend.Call c) {
        return mcqAnswer(keepAnswer(c, single(c.text("AnswerText"))), true);
    }

    // ---- the crossword game

    JsonElement crosswordAnswer(Attempt a) {
        JsonObject q = nextQuestion(a);
        JsonObject o = Backend.ok("");
        o.addProperty("isCompleted", q == null);
        if (q == null) {
            complete(a);
            JsonObject data = new JsonObject();
            data.addProperty("marks", a.marks);
            o.add("data", data);
            return o;
        }
        JsonObject aq = new JsonObject();
        aq.addProperty("aQuestionID", text(q, "questionID"));
        aq.addProperty("activityID", text(q, "activityID"));
        aq.addProperty("questionID", text(q, "questionID"));
        aq.addProperty("questionTypeID", text(q, "questionTypeID"));
        aq.addProperty("stage", integer(q, "stage"));
        aq.add("corssWordAlphabet", q.get("letters").deepCopy());
        JsonArray words = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("words")) {
            JsonObject w = e.getAsJsonObject();
            JsonObject word = new JsonObject();
            word.addProperty("word", text(w, "word"));
            word.addProperty("start", integer(w, "start"));
            word.addProperty("end", text(w, "end"));
            word.addProperty("direction", text(w, "direction"));
            words.add(word);
        }
        aq.add("corssWordOption", words);
        o.add("activityQuestion", aq);
        return o;
    }

    /** AnswerText holds the words found in the stage, each followed by a comma. */
    private JsonElement saveCrossword(Backend.Call c) {
        JsonArray words = new JsonArray();
        for (String w : c.text("AnswerText").split(",")) {
            if (!w.trim().isEmpty()) {
                words.add(w.trim());
            }
        }
        return crosswordAnswer(keepAnswer(c, words));
    }

    // ---- games scored on saving (memory, dots and boxes, web games)

    private JsonElement saveGame(Backend.Call c) {
        Attempt a = attempt(c);
        if (a.completed) {
            throw new Backend.Fail(400, "This game has already been saved.");
        }
        JsonObject g = a.activity;
        if (g.has("pairs")) {
            int correct = number(c, "CorrectMove"), moves = number(c, "TotalMove");
            if (correct < 0 || correct > integer(g, "pairs") || moves < correct) {
                throw new Backend.Fail(400, "CorrectMove and TotalMove do not match this game.");
            }
            a.moves = moves;
            a.marks = Math.max(0, correct * integer(g, "marksPerPair") - (moves - correct) * integer(g, "missPenalty"));
        } else if (g.has("boxes")) {
            int mine = number(c, "UserConnectingDot"), other = number(c, "AiConnectingDot");
            if (mine < 0 || other < 0 || mine + other != integer(g, "boxes")) {
                throw new Backend.Fail(400, "The game is not finished: every box must be closed.");
            }
            a.marks = mine;
            a.won = mine > other;
        } else {
            int marks = number(c, "Marks");
            if (marks < 0 || (totalMarks(g) > 0 && marks > totalMarks(g))) {
                throw new Backend.Fail(400, "Marks must be between 0 and " + totalMarks(g) + ".");
            }
            a.marks = marks;
        }
        a.seconds = Math.max(0, number(c, "TimeTaken"));
        complete(a);
        JsonObject data = new JsonObject();
        data.addProperty("marks", a.marks);
        JsonObject o = Backend.ok("Your score is saved.");
        o.add("data", data);
        return o;
    }

    /**
     * The page of a web game (its navigationUrl): a plain page whose score the player raises and
     * hands to the app through the JavaScript interface its screen adds: "Android" (goBack with the
     * score) for Droppinz, "JsInterface" (saveResult with the marks, goBack to leave) for the others.
     */
    private JsonElement gamePage(Backend.Call c) {
        for (JsonElement e : backend.list("activities")) {
            JsonObject g = e.getAsJsonObject();
            if (!text(g, "navigationUrl").isEmpty() && c.path.endsWith("/" + text(g, "navigationUrl"))) {
                boolean android = text(g, "activityShortName").equals("Droppinz");
                String finish = android ? "Android.goBack(String(score))" : "JsInterface.saveResult(String(score))";
                String leave = android ? "" : "<button onclick=\"JsInterface.goBack('exit')\">Leave</button>";
                return new JsonPrimitive("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + text(g, "activityName")
                        + "</title></head><body><h1>" + text(g, "activityName") + "</h1><p>" + text(g, "activityDesc") + "</p>"
                        + "<p>Score: <span id=\"score\">0</span></p>"
                        + "<script>var score = 0; function point() { document.getElementById('score').textContent = ++score; }"
                        + " function changeFlag(state) { document.body.className = state; }</script>"
                        + "<button onclick=\"point()\">Score a point</button><button onclick=\"" + finish + "\">Finish</button>" + leave
                        + "</body></html>");
            }
        }
        throw new Backend.Fail(404, "No such game page: " + c.path);
    }

    // ---- tests and writing activities

    /** The next question of a test or writing activity, or isActivityCompleted once all are answered. */
    JsonElement testAnswer(Attempt a) {
        List<JsonObject> all = questions(a.activity);
        JsonObject q = nextQuestion(a);
        JsonObject o = Backend.ok("");
        o.addProperty("isActivityCompleted", q == null);
        o.addProperty("totalQues", String.valueOf(all.size()));
        o.addProperty("isAnyResponseGiven", !a.answers.isEmpty());
        for (String k : new String[]{"popupMessage", "popupMessage1", "popupMessage2", "competitionType"}) {
            o.addProperty(k, text(a.activity, k));
        }
        if (q != null) {
            JsonObject question = new JsonObject();
            for (String k : new String[]{"activityID", "questionID", "questionTypeID", "question", "serialNo"}) {
                question.addProperty(k, text(q, k));
            }
            question.addProperty("aQuestionID", text(q, "questionID"));
            question.addProperty("timeLimit", String.valueOf(integer(q, "timeLimit")));
            question.addProperty("timeSpend", "0");
            question.addProperty("audioPlayedTime", 0);
            question.addProperty("parentID", "0");
            question.addProperty("filePath", "");
            question.addProperty("noCorrectAns", "1");
            question.addProperty("isRecord", flag(q, "isRecord"));
            question.addProperty("isCaptureExtraDetail", flag(q, "isCaptureExtraDetail"));
            question.add("parentQuestion", JsonNull.INSTANCE);
            question.add("parentImage", JsonNull.INSTANCE);
            question.add("questionImage", JsonNull.INSTANCE);
            o.add("question", question);
            o.add("questionOption", options(q));
            o.add("questionAnswer", JsonNull.INSTANCE);
            o.add("userActivityAnswers", JsonNull.INSTANCE);
        }
        return o;
    }

    /**
     * An answer of a test or writing activity: AnswerText (an array, or one text in a multipart
     * form), or the answers of child questions in ChildQuestionAnswer; files come in
     * Base64FileList.
     */
    private JsonElement saveTest(Backend.Call c) {
        JsonElement text = param(c, "AnswerText");
        JsonArray answer = new JsonArray();
        if (text != null && text.isJsonArray()) {
            answer = text.getAsJsonArray();
        } else if (text != null && text.isJsonPrimitive()) {
            answer.add(text.getAsString());
        } else if (param(c, "ChildQuestionAnswer") != null && param(c, "ChildQuestionAnswer").isJsonArray()) {
            for (JsonElement child : param(c, "ChildQuestionAnswer").getAsJsonArray()) {
                JsonElement texts = child.getAsJsonObject().get("AnswerText");
                answer.addAll(texts != null && texts.isJsonArray() ? texts.getAsJsonArray() : new JsonArray());
            }
        } else {
            throw new Backend.Fail(400, "AnswerText is required.");
        }
        Attempt a = keepAnswer(c, answer);
        if (param(c, "Base64FileList") != null) {
            a.files.put(c.text("QuestionID"), param(c, "Base64FileList"));
        }
        // A multipart answer (SaveUserActivityAnswerMpart) sends its files as PartFileList[i].PartFile.
        JsonArray parts = new JsonArray();
        for (int i = 0; param(c, "PartFileList[" + i + "].PartFile") != null; i++) {
            JsonObject file = new JsonObject();
            file.addProperty("FileName", c.text("PartFileList[" + i + "].FileName"));
            file.addProperty("Base64File", c.text("PartFileList[" + i + "].PartFile"));
            parts.add(file);
        }
        if (parts.size() > 0) {
            a.files.put(c.text("QuestionID"), parts);
        }
        return testAnswer(a);
    }

    JsonObject answerFiles(String attemptId) {
        JsonObject o = new JsonObject();
        for (Attempt a : attempts) {
            if (a.id.equals(attemptId)) {
                a.files.forEach(o::add);
            }
        }
        return o;
    }

    /** Closes an attempt whose questions are all answered and says how it went. */
    private JsonElement markTime(Backend.Call c) {
        Attempt a = attempt(c);
        if (nextQuestion(a) != null) {
            throw new Backend.Fail(400, "Please answer every question first.");
        }
        complete(a);
        String name = text(a.activity, "activityName");
        String message;
        if (isCompetition(a.activity)) {
            message = totalMarks(a.activity) == 0
                    ? "<p>Thank you for your entry to <b>" + name + "</b>.</p><p>Results are announced after the competition closes.</p>"
                    : "<p>Thank you for taking part in <b>" + name + "</b>.</p><p>You scored " + a.marks + " out of " + totalMarks(a.activity) + ".</p>";
        } else {
            message = totalMarks(a.activity) == 0 ? "Your answers have been saved."
                    : "You scored " + a.marks + " out of " + totalMarks(a.activity) + ".";
        }
        JsonObject o = Backend.ok(message);
        o.addProperty("isLeaderBoard", flag(a.activity, "isLeaderBoard"));
        return o;
    }

    // ---- statistics and leaderboards

    static final Comparator<Attempt> BEST = Comparator.<Attempt>comparingInt(a -> -a.marks)
            .thenComparingInt(a -> a.seconds).thenComparing(a -> a.completedAt);

    static JsonObject score(Attempt a) {
        JsonObject o = new JsonObject();
        o.addProperty("userActivityID", a.id);
        o.addProperty("date", date(a.completedAt));
        o.addProperty("score", a.marks);
        o.addProperty("timeTaken", clock(a.seconds));
        o.addProperty("totalMove", a.moves);
        return o;
    }

    /** The user's high score, last score and every completed attempt of an activity. */
    private JsonElement statistics(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject activity = activity(c.text("ActivityID"));
        List<Attempt> done = new ArrayList<>();
        attemptsOf(user, activity).stream().filter(a -> a.completed).forEach(a -> done.add(0, a));
        if (done.isEmpty()) {
            throw new Backend.Fail(400, "Activity is not attempted");
        }
        JsonObject data = new JsonObject();
        data.add("highScore", score(done.stream().min(BEST).get()));
        data.add("lastScore", score(done.stream().max(Comparator.comparing(a -> a.completedAt)).get()));
        JsonArray list = new JsonArray();
        done.forEach(a -> list.add(score(a)));
        data.add("scoreList", list);
        JsonObject o = Backend.ok("");
        o.addProperty("typeID", text(activity, "typeID"));
        o.add("data", data);
        return o;
    }

    /** Each user's best completed attempt of an activity, best first. */
    List<Attempt> ranking(JsonObject activity) {
        Map<String, Attempt> best = new LinkedHashMap<>();
        for (Attempt a : attempts) {
            if (a.activity == activity && a.completed) {
                best.merge(me(a.user), a, (x, y) -> BEST.compare(x, y) <= 0 ? x : y);
            }
        }
        List<Attempt> list = new ArrayList<>(best.values());
        list.sort(BEST);
        return list;
    }

    JsonObject rankRow(Attempt a, JsonObject user, Backend.Call c) {
        JsonObject o = score(a);
        o.remove("date");
        o.addProperty("userId", me(a.user));
        for (String k : new String[]{"firstName", "lastName", "fullName"}) {
            o.addProperty(k, text(a.user, k));
        }
        o.addProperty("photoUrl", Feed.url(text(a.user, "userPhoto"), c));
        o.addProperty("activityTimeTaken", String.valueOf(a.seconds));
        o.addProperty("isMyScore", me(a.user).equals(me(user)));
        return o;
    }

    private JsonElement leaderboard(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject activity = activity(c.text("ActivityID"));
        JsonArray rows = new JsonArray();
        for (Attempt a : ranking(activity)) {
            JsonObject o = rankRow(a, user, c);
            o.addProperty("totalMove", String.valueOf(a.moves));
            long wins = attempts.stream().filter(x -> x.activity == activity && x.won && me(x.user).equals(me(a.user))).count();
            o.addProperty("totalWin", String.valueOf(wins));
            rows.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("activityShortName", text(activity, "activityShortName"));
        data.addProperty("totalMarks", totalMarks(activity));
        data.add("userScore", rows);
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    /** RestService.getRiddleLeaderBoardData: the ranking with the riddles solved per level. */
    private JsonElement riddleLeaderboard(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject activity = activity(c.text("ActivityID"));
        JsonArray rows = new JsonArray();
        JsonObject data = new JsonObject();
        for (Attempt a : ranking(activity)) {
            JsonObject o = rankRow(a, user, c);
            o.addProperty("userActivityID", Integer.parseInt(a.id));
            o.addProperty("activityTimeTaken", a.seconds);
            o.addProperty("isMiliSecond", false);
            JsonArray levels = new JsonArray();
            int left = a.marks;
            for (JsonElement e : activity.has("riddleLevels") ? activity.getAsJsonArray("riddleLevels") : new JsonArray()) {
                JsonObject level = new JsonObject();
                level.addProperty("categoryName", text(e.getAsJsonObject(), "categoryName"));
                level.addProperty("levelName", Math.min(left, integer(e.getAsJsonObject(), "riddles")));
                left -= level.get("levelName").getAsInt();
                levels.add(level);
            }
            o.add("userLevel", levels);
            if (me(a.user).equals(me(user))) {
                data.addProperty("myScore", a.marks);
            }
            rows.add(o);
        }
        data.addProperty("activityName", text(activity, "activityName"));
        data.addProperty("totalMarks", totalMarks(activity));
        data.add("userScore", rows);
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    // ---- ZQ / Future Readiness Index

    JsonObject friIndex(String indexId) {
        for (JsonElement e : backend.list("friIndexes")) {
            if (text(e.getAsJsonObject(), "indexID").equals(indexId)) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.Fail(404, "This questionnaire is no longer available.");
    }

    List<JsonObject> indexesOf(String iamAId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : backend.list("friIndexes")) {
            if (text(e.getAsJsonObject(), "iamAID").equals(iamAId)) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** The index that IndexID names; "0" or none names the first index of the role. */
    JsonObject indexFor(Backend.Call c, JsonObject user) {
        String indexId = c.text("IndexID");
        if (!indexId.isEmpty() && !indexId.equals("0") && !indexId.equals("null")) {
            return friIndex(indexId);
        }
        String role = c.text("iamAId").isEmpty() ? text(user, "primaryInfoID") : c.text("iamAId");
        List<JsonObject> found = indexesOf(role);
        if (found.isEmpty()) {
            throw new Backend.Fail(400, "There is no questionnaire for your role.");
        }
        return found.get(0);
    }

    List<JsonObject> friQuestions(JsonObject index) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : backend.list("friQuestions")) {
            if (text(e.getAsJsonObject(), "indexID").equals(text(index, "indexID"))) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** The user's latest completed run of an index, or null. */
    Fri latest(String userId, JsonObject index) {
        Fri found = null;
        for (Fri f : fris) {
            if (f.userId.equals(userId) && f.index == index && f.completedAt != null) {
                found = f;
            }
        }
        return found;
    }

    Fri fri(Backend.Call c) {
        JsonObject user = c.user();
        String id = c.text("IndexResMID");
        for (Fri f : fris) {
            if (f.id.equals(id) && f.userId.equals(me(user))) {
                return f;
            }
        }
        throw new Backend.Fail(404, id.isEmpty() ? "No questionnaire has been started yet." : "This questionnaire was not found.");
    }

    /** Percent of the most marks, over the questions of one heading (or all when heading is null). */
    int percent(Fri f, String heading) {
        int got = 0, most = 0;
        for (JsonObject q : friQuestions(f.index)) {
            if (heading != null && !text(q, "heading").equals(heading)) {
                continue;
            }
            int max = 0;
            for (JsonElement o : q.getAsJsonArray("options")) {
                max = Math.max(max, integer(o.getAsJsonObject(), "marks"));
                if (text(o.getAsJsonObject(), "qOption").equals(f.responses.get(text(q, "iQuestionID")))) {
                    got += integer(o.getAsJsonObject(), "marks");
                }
            }
            most += max;
        }
        return most == 0 ? 0 : Math.round(100f * got / most);
    }

    JsonObject level(int percent) {
        JsonObject found = null;
        for (JsonElement e : backend.list("friLevels")) {
            if (integer(e.getAsJsonObject(), "minPercent") <= percent) {
                found = e.getAsJsonObject();
            }
        }
        return found;
    }

    /** The average percent of the user's latest results over the indexes of a role, or -1. */
    int rolePercent(String userId, String iamAId) {
        int sum = 0, n = 0;
        for (JsonObject index : indexesOf(iamAId)) {
            Fri f = latest(userId, index);
            if (f != null) {
                sum += percent(f, null);
                n++;
            }
        }
        return n == 0 ? -1 : Math.round((float) sum / n);
    }

    private JsonElement friExists(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject index = indexFor(c, user);
        Fri f = latest(me(user), index);
        JsonObject o = Backend.ok(f == null ? "You have not completed this questionnaire yet." : "");
        o.addProperty("success", f != null);
        o.addProperty("isReportExist", f != null);
        o.addProperty("indexId", text(index, "indexID"));
        o.addProperty("indexResMID", f == null ? "" : f.id);
        return o;
    }

    /** Starts a run of an index, or continues the user's unfinished one. */
    private JsonElement friCreate(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject index = indexFor(c, user);
        Fri run = null;
        for (Fri f : fris) {
            if (f.userId.equals(me(user)) && f.index == index && f.completedAt == null) {
                run = f;
            }
        }
        if (run == null) {
            run = new Fri(String.valueOf(fris.size() + 1), index, me(user));
            fris.add(run);
        }
        JsonObject o = Backend.ok("");
        o.addProperty("indexResMID", run.id);
        return o;
    }

    private JsonElement friIndexMaster(Backend.Call c) {
        c.user();
        JsonObject index = friIndex(c.text("IndexID"));
        JsonObject data = new JsonObject();
        data.addProperty("indexTitle", text(index, "indexTitle"));
        data.addProperty("shortDesc", text(index, "shortDesc"));
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    /** A question of a run (the first unanswered when q is null), or isCompleted when none is left. */
    JsonElement friQuestion(Fri f, JsonObject q) {
        List<JsonObject> all = friQuestions(f.index);
        if (q == null) {
            q = all.stream().filter(x -> !f.responses.containsKey(text(x, "iQuestionID"))).findFirst().orElse(null);
        }
        JsonObject o = Backend.ok("");
        o.addProperty("isCompleted", q == null);
        o.addProperty("totalNoOfQues", String.valueOf(all.size()));
        o.addProperty("totalNoOfResponse", String.valueOf(f.responses.size()));
        if (q != null) {
            o.addProperty("isAnyResponseGiven", !f.responses.isEmpty() && all.indexOf(q) > 0);
            JsonObject question = new JsonObject();
            for (String k : new String[]{"iQuestionID", "indexID", "qTypeID", "questionText", "serialNo"}) {
                question.addProperty(k, text(q, k));
            }
            o.add("indexQuestion", question);
            JsonArray options = new JsonArray();
            int n = 0;
            for (JsonElement e : q.getAsJsonArray("options")) {
                JsonObject option = new JsonObject();
                option.addProperty("qOption", text(e.getAsJsonObject(), "qOption"));
                option.addProperty("ansSeq", String.valueOf(++n));
                option.addProperty("qTypeID", text(q, "qTypeID"));
                options.add(option);
            }
            o.add("questionOption", options);
            if (f.responses.containsKey(text(q, "iQuestionID"))) {
                JsonObject response = new JsonObject();
                response.addProperty("qResponse", f.responses.get(text(q, "iQuestionID")));
                o.add("indexResponse", response);
            }
        }
        return o;
    }

    /** Saves the option chosen and moves to the next ("1") or previous ("2") question. */
    private JsonElement friSave(Backend.Call c) {
        Fri f = fri(c);
        if (f.completedAt != null) {
            throw new Backend.Fail(400, "This questionnaire is already complete.");
        }
        List<JsonObject> all = friQuestions(f.index);
        JsonObject q = all.stream().filter(x -> text(x, "iQuestionID").equals(c.text("IQuestionID"))).findFirst()
                .orElseThrow(() -> new Backend.Fail(400, "This question is not part of the questionnaire."));
        String answer = c.text("QResponse");
        boolean back = c.text("nextPreviousType").equals("2");
        if (!answer.isEmpty()) {
            String option = null;
            for (JsonElement e : q.getAsJsonArray("options")) {
                if (text(e.getAsJsonObject(), "qOption").trim().equalsIgnoreCase(answer)) {
                    option = text(e.getAsJsonObject(), "qOption");
                }
            }
            if (option == null) {
                throw new Backend.Fail(400, "Please choose one of the answers.");
            }
            f.responses.put(text(q, "iQuestionID"), option);
        } else if (!back) {
            throw new Backend.Fail(400, "Please choose an answer.");
        }
        int i = all.indexOf(q);
        if (back) {
            return friQuestion(f, all.get(Math.max(0, i - 1)));
        }
        return friQuestion(f, i + 1 < all.size() ? all.get(i + 1) : null);
    }

    private JsonElement friReview(Backend.Call c) {
        Fri f = fri(c);
        JsonObject o = Backend.ok("");
        o.addProperty("isIndexFinished", f.responses.size() == friQuestions(f.index).size());
        return o;
    }

    private JsonElement friComplete(Backend.Call c) {
        Fri f = fri(c);
        if (f.responses.size() < friQuestions(f.index).size()) {
            throw new Backend.Fail(400, "Please answer every question first.");
        }
        if (f.completedAt == null) {
            f.completedAt = new Date();
        }
        return Backend.ok("Your results are ready.");
    }

    /** The result of a completed run: its level and the percent per heading. */
    private JsonElement friMarks(Backend.Call c) {
        Fri f = fri(c);
        if (f.completedAt == null) {
            throw new Backend.Fail(400, "This questionnaire is not complete yet.");
        }
        int percent = percent(f, null);
        JsonObject level = new JsonObject();
        level.addProperty("fLevel", percent + "%");
        level.addProperty("levelDesc", text(level(percent), "desc"));
        JsonObject master = new JsonObject();
        master.addProperty("indexResMID", f.id);
        master.addProperty("attemptedDate", date(f.attempted));
        master.addProperty("completedDate", date(f.completedAt));
        JsonArray data = new JsonArray();
        List<String> headings = new ArrayList<>();
        friQuestions(f.index).forEach(q -> {
            if (!headings.contains(text(q, "heading"))) {
                headings.add(text(q, "heading"));
            }
        });
        for (String h : headings) {
            JsonObject row = new JsonObject();
            row.addProperty("hTitle", h);
            row.addProperty("marksInPercent", percent(f, h));
            data.add(row);
        }
        JsonObject o = Backend.ok("");
        o.addProperty("friName", text(level(percent), "name"));
        o.add("friLevel", level);
        o.add("indexResMaster", master);
        o.add("data", data);
        return o;
    }

    /** Every completed run of the same index as the one named, newest first. */
    private JsonElement friHistory(Backend.Call c) {
        Fri named = fri(c);
        JsonArray data = new JsonArray();
        for (int i = fris.size() - 1; i >= 0; i--) {
            Fri f = fris.get(i);
            if (f.userId.equals(named.userId) && f.index == named.index && f.completedAt != null) {
                int percent = percent(f, null);
                JsonObject row = new JsonObject();
                row.addProperty("indexResMID", f.id);
                row.addProperty("indexID", text(f.index, "indexID"));
                row.addProperty("indexTitle", text(f.index, "indexTitle"));
                row.addProperty("iamAID", text(f.index, "iamAID"));
                row.addProperty("iamADesc", text(f.index, "iamADesc"));
                row.addProperty("fLevel", percent + "%");
                row.addProperty("levelDesc", text(level(percent), "desc"));
                row.addProperty("isCompleted", true);
                row.addProperty("attemptedDate", date(f.attempted));
                row.addProperty("completedDate", date(f.completedAt));
                data.add(row);
            }
        }
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    /** The level description of the user's latest result of an index, or its short description. */
    String levelDesc(String userId, JsonObject index) {
        Fri f = latest(userId, index);
        return f == null ? text(index, "shortDesc") : text(level(percent(f, null)), "desc");
    }

    /** Each role that has a questionnaire, with its first index. */
    private JsonElement friRoles(Backend.Call c) {
        JsonObject user = c.user();
        JsonArray data = new JsonArray();
        List<String> roles = new ArrayList<>();
        for (JsonElement e : backend.list("friIndexes")) {
            JsonObject index = e.getAsJsonObject();
            if (!roles.contains(text(index, "iamAID"))) {
                roles.add(text(index, "iamAID"));
                JsonObject row = new JsonObject();
                row.addProperty("iamaId", text(index, "iamAID"));
                row.addProperty("iamADesc", text(index, "iamADesc"));
                row.addProperty("indexID", text(index, "indexID"));
                row.addProperty("indexTitle", text(index, "indexTitle"));
                row.addProperty("levelDesc", levelDesc(me(user), index));
                data.add(row);
            }
        }
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    /** The indexes of a role with the user's level in each and overall ("NA" when none is done). */
    private JsonElement friRoleIndexes(Backend.Call c) {
        JsonObject user = c.user();
        String role = c.text("IamAID");
        List<JsonObject> indexes = indexesOf(role);
        if (indexes.isEmpty()) {
            throw new Backend.Fail(400, "There is no questionnaire for this role.");
        }
        JsonArray list = new JsonArray();
        for (JsonObject index : indexes) {
            Fri f = latest(me(user), index);
            JsonObject row = new JsonObject();
            row.addProperty("indexID", text(index, "indexID"));
            row.addProperty("iTitle", text(index, "indexTitle"));
            row.addProperty("fLevel", f == null ? "NA" : percent(f, null) + "%");
            row.addProperty("levelDesc", levelDesc(me(user), index));
            list.add(row);
        }
        int overall = rolePercent(me(user), role);
        JsonObject data = new JsonObject();
        data.addProperty("iamaId", role);
        data.addProperty("fLevel", overall < 0 ? "NA" : overall + "%");
        data.add("indexMaster", list);
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    /** The signed-in user's student and parent levels, for the profile. */
    private JsonElement friValue(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject o = Backend.ok("");
        String[][] roles = {{"1", "Student"}, {"2", "Parent"}};
        for (String[] role : roles) {
            int percent = rolePercent(me(user), role[0]);
            if (percent >= 0) {
                o.addProperty("friLevel" + role[1], percent + "%");
                o.addProperty("indexTitle" + role[1], text(indexesOf(role[0]).get(0), "indexTitle"));
                o.addProperty("friLevelDesc" + role[1], text(level(percent), "desc"));
            }
        }
        return o;
    }

    /** Another user's levels, for their public profile; "-" for a student level not yet known. */
    private JsonElement friPublic(Backend.Call c) {
        c.user();
        String userId = c.text("UserId");
        if (userId.isEmpty()) {
            throw new Backend.Fail(400, "UserId is required.");
        }
        JsonObject o = Backend.ok("");
        int student = rolePercent(userId, "1"), parent = rolePercent(userId, "2"), teacher = rolePercent(userId, "3");
        o.addProperty("friLevelStudent", student < 0 ? "-" : student + "%");
        if (parent >= 0) {
            o.addProperty("friLevelParent", parent + "%");
        }
        if (teacher >= 0) {
            o.addProperty("friLevelTeacher", teacher + "%");
        }
        return o;
    }
}
