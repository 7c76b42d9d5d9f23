package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Jobs, ask an expert, invite, about, FAQs, points and the store's version check of the backend
 * replacement. Job posts, expert categories and packages, invite types, the about text and its
 * questions, FAQs, the point master and the store's version come from data.json; applications,
 * expert threads and their replies, invitations, the app ratings, FAQ reads are kept as users
 * send them, and every list, count and flag is derived from them.
 */
class Services {

    static final int PAGE_SIZE = 10;
    /** The text keys of a job post that every job row carries as they are. */
    static final String[] JOB = {"jobTitle", "designation", "experience", "jobOpening", "keySkills", "jobDescription",
            "jobLongDesc", "education", "salary", "industry", "functionalArea", "roleCategory", "role", "email"};

    /** One message of an expert thread: the question itself comes first. */
    static class Reply {
        final int id;
        final String by;
        final String text;
        final Date at = new Date();
        /** filePath (a path on this server) and fileSize of each attachment. */
        final List<JsonObject> media = new ArrayList<>();

        Reply(int id, String by, String text) {
            this.id = id;
            this.by = by;
            this.text = text;
        }
    }

    /** A question to the experts and the messages that followed it. */
    static class Question {
        final int id;
        final String userId;
        final String category;
        final String title;
        /** Asked with one of the user's free questions; any other needs a paid package. */
        final boolean free;
        final List<Reply> replies = new ArrayList<>();
        /** How many of the replies the user has seen. */
        int seen;

        Question(int id, String userId, String category, String title, boolean free) {
            this.id = id;
            this.userId = userId;
            this.category = category;
            this.title = title;
            this.free = free;
        }
    }

    private final Backend backend;
    /** userId -> jobPostID -> the application (date, resume file name and path). */
    private final Map<String, Map<String, JsonObject>> applications = new HashMap<>();
    private final List<Question> questions = new ArrayList<>();
    /** userId -> the invitations sent: inviteID, emailID and mobileNo of each one. */
    private final Map<String, List<JsonObject>> invitations = new HashMap<>();
    /** userId -> the user's rating of the app: responseID, rateValue and the comment. */
    private final Map<String, JsonObject> appRatings = new HashMap<>();
    /** faqQuestionId -> how many times it was read. */
    private final Map<String, Integer> faqReads = new HashMap<>();
    private int lastReplyId;
    private int lastRatingId;

    private Services(Backend backend) {
        this.backend = backend;
    }

    static void register(Backend b) {
        Services s = new Services(b);
        b.route("GetJobFilters", s::jobFilters);
        b.route("GetJobList", s::jobList);
        b.route("GetJobProfile", s::jobProfile);
        b.route("ApplyJob", s::apply);
        b.route("GetAppliedJobs", s::appliedJobs);
        b.route("GetAllCategoryTitle", s::categories);
        b.route("GetUserThreadbyID", s::threads);
        b.route("CreateAskExpert", s::ask);
        b.route("GetExpertReplyList", s::replies);
        b.route("CreateExpertReply", s::reply);
        b.route("ExpertPaymentChecksum", s::payment);
        // The experts' desk: where an expert (data.json's askExpert.experts, by id and desk key)
        // answers a question. The app has no such screen; it reads the answers as replies.
        b.route("ExpertDeskReply", s::expertReply);
        b.route("GetInviteMaster", c -> s.list(c, b.list("inviteTypes")));
        b.route("SendInvitation", s::invite);
        b.route("GetAboutText", s::about);
        b.route("CreateAboutRate", s::rateApp);
        b.route("CreateAboutComment", s::commentOnRating);
        b.route("GetAllFAQQuestion", s::faqs);
        b.route("ReadFAQQuestionById", s::readFaq);
        b.route("GetMyPoints", s::points);
        b.route("GetMyPointDesc", s::pointDesc);
        b.route("benefithub", s::benefitHub);
        // store/version?id=<package>: the store page of the app, whose first version number the
        // app takes as the store's current version.
        b.route("version", s::storeVersion);
    }

    static String text(JsonObject o, String key) {
        return Institutes.text(o, key);
    }

    static String me(JsonObject user) {
        return Feed.me(user);
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    private static Date daysFromNow(int days) {
        return new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days));
    }

    private static int page(Backend.Call c) {
        try {
            int page = Integer.parseInt(c.text("PageNo"));
            if (page >= 1) {
                return page;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new Backend.Fail(400, "PageNo must be a page number from 1.");
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.min((page - 1) * PAGE_SIZE, all.size());
        return all.subList(from, Math.min(from + PAGE_SIZE, all.size()));
    }

    private JsonElement list(Backend.Call c, JsonArray data) {
        c.user();
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    // ---- jobs

    private JsonElement jobFilters(Backend.Call c) {
        c.user();
        JsonObject o = Backend.ok("");
        JsonArray types = new JsonArray();
        for (JsonElement e : backend.list("jobTypes")) {
            types.add(e);
        }
        o.add("jobType", types);
        JsonArray dates = new JsonArray();
        for (JsonElement e : backend.list("jobPostedDates")) {
            JsonObject d = new JsonObject();
            d.add("dateName", e.getAsJsonObject().get("dateName"));
            d.add("dateShortName", e.getAsJsonObject().get("dateShortName"));
            dates.add(d);
        }
        o.add("postedDate", dates);
        o.add("boardList", named("boards", "boardID", "boardName", "boardID", "boardName"));
        o.add("classList", named("levels", "levelID", "levelName", "classID", "className"));
        o.add("subjectList", named("subjects", "subjectId", "subjectName", "subjectId", "subjectName"));
        return o;
    }

    /** A master list of data.json under the key names the job filter reads. */
    private JsonArray named(String list, String idKey, String nameKey, String asId, String asName) {
        JsonArray found = new JsonArray();
        for (JsonElement e : backend.list(list)) {
            JsonObject o = new JsonObject();
            o.addProperty(asId, text(e.getAsJsonObject(), idKey));
            o.addProperty(asName, text(e.getAsJsonObject(), nameKey));
            found.add(o);
        }
        return found;
    }

    private JsonObject job(String jobPostId) {
        if (jobPostId.isEmpty()) {
            throw new Backend.Fail(400, "JobPostID is required.");
        }
        for (JsonElement e : backend.list("jobs")) {
            if (text(e.getAsJsonObject(), "jobPostID").equals(jobPostId)) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.Fail(404, "This job is no longer open.");
    }

    private Map<String, JsonObject> applicationsOf(JsonObject user) {
        return applications.computeIfAbsent(me(user), k -> new LinkedHashMap<>());
    }

    private String jobType(JsonObject job) {
        for (JsonElement e : backend.list("jobTypes")) {
            if (text(e.getAsJsonObject(), "jobTypeShortName").equals(text(job, "employmentType"))) {
                return text(e.getAsJsonObject(), "jobType");
            }
        }
        return text(job, "employmentType");
    }

    /** A job post as the job lists and the job profile read it, with the school that posted it. */
    private JsonObject jobRow(JsonObject job, JsonObject user, Backend.Call c) {
        Institutes n = Institutes.of(backend);
        JsonObject school = n.find("school", text(job, "instituteID"));
        JsonObject place = n.place(school);
        JsonObject application = applicationsOf(user).get(text(job, "jobPostID"));
        JsonObject o = new JsonObject();
        o.addProperty("jobPostID", text(job, "jobPostID"));
        o.addProperty("jobOwnerType", "School");
        o.addProperty("jobOwnerID", text(job, "instituteID"));
        for (String k : JOB) {
            o.addProperty(k, text(job, k));
        }
        o.addProperty("employmentType", jobType(job));
        for (String k : new String[]{"locationName", "cityID", "cityName", "stateID", "stateName", "countryName"}) {
            o.addProperty(k, text(place, k));
        }
        Date posted = daysFromNow(-job.get("postedDaysAgo").getAsInt());
        o.addProperty("postedDate", format("dd MMM yyyy", posted));
        o.addProperty("postedDateTime", format("dd MMM yyyy hh:mm a", posted));
        o.addProperty("boardName", n.names(job, "boardIDs"));
        o.addProperty("className", n.names(job, "levelIDs"));
        o.addProperty("photoUrl", Feed.url(text(school, "photo"), c));
        o.addProperty("postedBy", text(school, "name"));
        o.addProperty("isApplied", application != null);
        o.addProperty("status", application != null ? "Applied on " + text(application, "date") : "Open");
        o.add("school", n.row("school", school, user, c, null));
        return o;
    }

    private boolean isOpen(JsonObject job) {
        return job.get("closesInDays").getAsInt() >= 0;
    }

    /** Whether a job shares a value (its id or its name) with a filter list the request sends; an empty list takes all. */
    private boolean matches(Backend.Call c, String param, JsonObject job, String field) {
        JsonElement sent = c.params.get(param);
        if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().isEmpty()) {
            return true;
        }
        Institutes n = Institutes.of(backend);
        List<String> values = new ArrayList<>();
        for (JsonElement id : job.getAsJsonArray(field)) {
            values.add(id.getAsString().toLowerCase());
        }
        for (String name : n.names(job, field).split(",")) {
            values.add(name.trim().toLowerCase());
        }
        for (JsonElement e : sent.getAsJsonArray()) {
            if (values.contains(e.getAsString().trim().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private boolean postedWithin(String dateShortName, JsonObject job) {
        if (dateShortName.isEmpty()) {
            return true;
        }
        for (JsonElement e : backend.list("jobPostedDates")) {
            if (text(e.getAsJsonObject(), "dateShortName").equalsIgnoreCase(dateShortName)) {
                return job.get("postedDaysAgo").getAsInt() < e.getAsJsonObject().get("days").getAsInt();
            }
        }
        throw new Backend.Fail(400, "Unknown posted date filter.");
    }

    private JsonElement jobList(Backend.Call c) {
        JsonObject user = c.user();
        int page = page(c);
        boolean filtered = c.text("IsFilter").equalsIgnoreCase("true");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : backend.list("jobs")) {
            JsonObject job = e.getAsJsonObject();
            if (isOpen(job) && (!filtered || (matches(c, "BoardList", job, "boardIDs") && matches(c, "LevelList", job, "levelIDs")
                    && matches(c, "SubjectList", job, "subjectIDs") && postedWithin(c.text("PostedDate"), job)
                    && (c.text("JobType").isEmpty() || text(job, "employmentType").equalsIgnoreCase(c.text("JobType")))))) {
                found.add(job);
            }
        }
        found.sort(Comparator.comparingInt(j -> j.get("postedDaysAgo").getAsInt()));
        JsonArray data = new JsonArray();
        for (JsonObject job : page(found, page)) {
            data.add(jobRow(job, user, c));
        }
        JsonObject o = Backend.ok("");
        o.add("data", data);
        resumeKeys(o, user);
        return o;
    }

    private void resumeKeys(JsonObject o, JsonObject user) {
        o.addProperty("isResumeUploaded", Profiles.hasResume(user));
        o.addProperty("resumeSizeLimit", String.valueOf(Profiles.of(backend).resumeSizeLimit()));
    }

    private JsonElement jobProfile(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject job = job(c.text("JobPostID"));
        JsonObject data = jobRow(job, user, c);
        data.addProperty("closeDate", format("dd MMM yyyy", daysFromNow(job.get("closesInDays").getAsInt())));
        data.addProperty("subjectName", Institutes.of(backend).names(job, "subjectIDs"));
        data.add("otherInfo", job.has("otherInfo") ? job.get("otherInfo") : new JsonArray());
        JsonObject o = Backend.ok("");
        o.add("data", data);
        resumeKeys(o, user);
        return o;
    }

    /** Applies with the resume sent (which also becomes the user's resume) or with the one on the profile, if any. */
    private JsonElement apply(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject job = job(c.text("JobPostID"));
        if (!isOpen(job)) {
            throw new Backend.Fail(400, "This job is no longer open.");
        }
        if (applicationsOf(user).containsKey(text(job, "jobPostID"))) {
            throw new Backend.Fail(400, "You have already applied for this job.");
        }
        if (!c.text("ResumeBase64String").isEmpty()) {
            Profiles.of(backend).keepResume(user, c.text("ResumeBase64String"), c.text("FileName"));
        }
        JsonObject application = new JsonObject();
        application.addProperty("date", format("dd MMM yyyy", new Date()));
        application.addProperty("resumeFileName", text(user, "resumeFileName"));
        application.addProperty("resumePath", text(user, "resumePath"));
        applicationsOf(user).put(text(job, "jobPostID"), application);
        return Backend.ok("You have applied for " + text(job, "jobTitle") + ".");
    }

    private JsonElement appliedJobs(Backend.Call c) {
        JsonObject user = c.user();
        int page = page(c);
        List<String> ids = new ArrayList<>(applicationsOf(user).keySet());
        Collections.reverse(ids);
        JsonArray data = new JsonArray();
        for (String id : page(ids, page)) {
            data.add(jobRow(job(id), user, c));
        }
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    // ---- ask an expert

    private JsonObject expert() {
        return backend.data.getAsJsonObject("askExpert");
    }

    private JsonElement categories(Backend.Call c) {
        JsonArray data = new JsonArray();
        for (JsonElement e : expert().getAsJsonArray("categories")) {
            JsonObject o = new JsonObject();
            o.add("title", e);
            data.add(o);
        }
        return list(c, data);
    }

    private List<Question> threadsOf(JsonObject user) {
        List<Question> mine = new ArrayList<>();
        for (Question t : questions) {
            if (t.userId.equals(me(user))) {
                mine.add(t);
            }
        }
        return mine;
    }

    private int freeLeft(JsonObject user) {
        int used = 0;
        for (Question t : threadsOf(user)) {
            used += t.free ? 1 : 0;
        }
        return Math.max(0, expert().get("freeQuestions").getAsInt() - used);
    }

    /**
     * The replies the user may still send on a thread: a free question allows responsesPerQuestion
     * of the user's own messages after the question itself (the experts' answers are not counted);
     * a paid one allows only what a bought package adds, and no package is ever bought (see
     * {@link #payment}).
     */
    private int remaining(Question t) {
        int sent = -1;
        for (Reply r : t.replies) {
            sent += r.by.equals("User") ? 1 : 0;
        }
        return t.free ? Math.max(0, expert().get("responsesPerQuestion").getAsInt() - sent) : 0;
    }

    private Question thread(Backend.Call c, JsonObject user) {
        for (Question t : threadsOf(user)) {
            if (String.valueOf(t.id).equals(c.text("ExpertQID"))) {
                return t;
            }
        }
        throw new Backend.Fail(404, "This question is no longer available.");
    }

    private JsonElement threads(Backend.Call c) {
        JsonObject user = c.user();
        List<Question> mine = threadsOf(user);
        int free = freeLeft(user);
        String freeText = free == 0 ? "You have no free questions left." : "You have " + free + " free question" + (free > 1 ? "s" : "") + " left.";
        JsonObject o = Backend.ok(mine.isEmpty() ? "You have not asked our experts anything yet. " + freeText : freeText);
        JsonArray data = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            Question t = mine.get(i);
            Date asked = t.replies.get(0).at;
            JsonObject row = new JsonObject();
            row.addProperty("expertQID", String.valueOf(t.id));
            row.addProperty("categoryTitle", t.category);
            row.addProperty("questionTitle", t.title);
            row.addProperty("feedbackBy", text(user, "fullName"));
            row.addProperty("feedbackDate", format("dd/MM/yyyy", asked));
            row.addProperty("feedbackDisplayDate", format("dd MMM yyyy", asked));
            row.addProperty("feedbackTime", format("hh:mm a", asked));
            row.addProperty("isRead", t.seen >= t.replies.size());
            row.addProperty("isAskFree", t.free);
            row.addProperty("isPaymentRequired", !t.free);
            data.add(row);
        }
        o.add("data", data);
        return o;
    }

    /** Keeps the FileList attachments of a question or reply ({FileName, Base64File} each) on the reply. */
    private void attach(Backend.Call c, Reply reply) {
        JsonElement files = c.params.get("FileList");
        if (files == null || !files.isJsonArray()) {
            return;
        }
        for (JsonElement e : files.getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject();
            String name = text(f, "FileName");
            byte[] bytes = Profiles.decode(text(f, "Base64File"), name.isEmpty() ? "a file" : name);
            JsonObject m = new JsonObject();
            m.addProperty("filePath", Profiles.of(backend).keep("askexpert", name, bytes));
            m.addProperty("fileSize", bytes.length);
            reply.media.add(m);
        }
    }

    private JsonElement ask(Backend.Call c) {
        JsonObject user = c.user();
        String category = c.text("CategoryTitle");
        boolean listed = false;
        for (JsonElement e : expert().getAsJsonArray("categories")) {
            listed |= e.getAsString().equalsIgnoreCase(category);
        }
        if (!listed) {
            throw new Backend.Fail(400, "Please select a category.");
        }
        if (c.text("ThreadTitle").isEmpty()) {
            throw new Backend.Fail(400, "Please type your question.");
        }
        boolean free = freeLeft(user) > 0;
        Question t = new Question(questions.size() + 1, me(user), category, c.text("ThreadTitle"), free);
        Reply question = new Reply(++lastReplyId, "User", c.text("ThreadTitle"));
        attach(c, question);
        t.replies.add(question);
        t.seen = t.replies.size();
        questions.add(t);
        return Backend.ok(free ? "Your question has been sent to our experts."
                : "Your question has been saved. Buy a package to get answers from our experts.");
    }

    private JsonElement replies(Backend.Call c) {
        JsonObject user = c.user();
        Question t = thread(c, user);
        t.seen = t.replies.size();
        int left = remaining(t);
        boolean freeAvail = t.free && left > 0;
        // No package is ever bought: payment is refused (see payment), so none is available.
        boolean packAvail = false;
        JsonObject o = Backend.ok("");
        o.addProperty("isFreeAvail", freeAvail);
        o.addProperty("isPackAvail", packAvail);
        o.addProperty("isClosed", left == 0);
        o.addProperty("remainingResponse", String.valueOf(left));
        JsonArray replies = new JsonArray();
        for (Reply r : t.replies) {
            JsonObject row = new JsonObject();
            row.addProperty("replyText", r.text);
            row.addProperty("replyDate", format("dd MMM yyyy", r.at));
            row.addProperty("replyTime", format("hh:mm a", r.at));
            row.addProperty("replyBy", r.by);
            JsonArray media = new JsonArray();
            for (JsonObject m : r.media) {
                JsonObject file = new JsonObject();
                file.addProperty("filePath", Feed.url(text(m, "filePath"), c));
                file.add("fileSize", m.get("fileSize"));
                file.addProperty("replyID", r.id);
                media.add(file);
            }
            row.add("expertMediaDbModel", media.isEmpty() ? JsonNull.INSTANCE : media);
            replies.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("categoryTitle", t.category);
        data.add("replyModel", replies);
        o.add("data", data);
        if (!freeAvail && !packAvail) {
            JsonObject packages = new JsonObject();
            packages.addProperty("mobileNo", text(user, "mobileNo"));
            packages.addProperty("emailID", text(user, "emailId"));
            packages.addProperty("primaryInfoID", text(user, "primaryInfoID"));
            packages.addProperty("userID", me(user));
            packages.add("packData", expert().getAsJsonArray("packages"));
            o.add("packageData", packages);
        }
        return o;
    }

    private JsonElement reply(Backend.Call c) {
        JsonObject user = c.user();
        Question t = thread(c, user);
        if (remaining(t) == 0) {
            throw new Backend.Fail(400, "No responses are left on this question. Buy a package to ask more.");
        }
        JsonElement files = c.params.get("FileList");
        boolean hasFiles = files != null && files.isJsonArray() && !files.getAsJsonArray().isEmpty();
        if (c.text("ReplyText").isEmpty() && !hasFiles) {
            throw new Backend.Fail(400, "Please type a message or attach a file.");
        }
        Reply r = new Reply(++lastReplyId, "User", c.text("ReplyText"));
        attach(c, r);
        t.replies.add(r);
        t.seen = t.replies.size();
        return Backend.ok("Your message has been sent.");
    }

    /**
     * An expert's answer to a question, sent from the experts' desk with the expert's id and desk
     * key. A question asked without a free question left waits for a package, which can't be
     * bought here, so it is not answered.
     */
    private JsonElement expertReply(Backend.Call c) {
        JsonObject expert = null;
        for (JsonElement e : expert().getAsJsonArray("experts")) {
            JsonObject x = e.getAsJsonObject();
            if (text(x, "expertID").equals(c.text("ExpertID")) && text(x, "deskKey").equals(c.text("DeskKey"))) {
                expert = x;
            }
        }
        if (expert == null) {
            throw new Backend.Fail(403, "Only our experts can answer questions.");
        }
        Question t = null;
        for (Question q : questions) {
            t = String.valueOf(q.id).equals(c.text("ExpertQID")) ? q : t;
        }
        if (t == null) {
            throw new Backend.Fail(404, "This question is no longer available.");
        }
        if (!t.free) {
            throw new Backend.Fail(400, "This question waits for a package to be bought.");
        }
        JsonElement files = c.params.get("FileList");
        boolean hasFiles = files != null && files.isJsonArray() && !files.getAsJsonArray().isEmpty();
        if (c.text("ReplyText").isEmpty() && !hasFiles) {
            throw new Backend.Fail(400, "Please type an answer or attach a file.");
        }
        Reply r = new Reply(++lastReplyId, text(expert, "name"), c.text("ReplyText"));
        attach(c, r);
        t.replies.add(r);
        return Backend.ok("Your answer has been sent.");
    }

    /**
     * The checksum that starts a package payment. Payment is a billing service that is not
     * rebuilt here: this answers as a payment gateway that refuses the payment, so nothing that
     * needs a paid package ever passes. (The app sends no user token for it.)
     */
    private JsonElement payment(Backend.Call c) {
        boolean known = false;
        for (JsonElement e : expert().getAsJsonArray("packages")) {
            known |= text(e.getAsJsonObject(), "threadPackageID").equals(c.text("ThreadPackageID"));
        }
        if (!known) {
            throw new Backend.Fail(400, "Please choose a package.");
        }
        throw new Backend.Fail(402, "The payment could not be made. You have not been charged.");
    }

    // ---- invite, about, FAQs

    private JsonElement invite(Backend.Call c) {
        JsonObject user = c.user();
        boolean known = false;
        for (JsonElement e : backend.list("inviteTypes")) {
            known |= text(e.getAsJsonObject(), "inviteID").equals(c.text("InviteID"));
        }
        if (!known) {
            throw new Backend.Fail(400, "Please select whom you invite.");
        }
        List<JsonObject> sent = new ArrayList<>();
        if (!c.text("EmailID").isEmpty()) {
            JsonObject i = new JsonObject();
            i.addProperty("inviteID", c.text("InviteID"));
            i.addProperty("emailID", c.text("EmailID"));
            sent.add(i);
        }
        JsonElement numbers = c.params.get("MobileNo");
        if (numbers != null && numbers.isJsonArray()) {
            for (JsonElement n : numbers.getAsJsonArray()) {
                JsonObject i = new JsonObject();
                i.addProperty("inviteID", c.text("InviteID"));
                i.addProperty("mobileNo", n.getAsString());
                sent.add(i);
            }
        }
        if (sent.isEmpty()) {
            throw new Backend.Fail(400, "Please enter an e-mail address or pick a contact.");
        }
        invitations.computeIfAbsent(me(user), k -> new ArrayList<>()).addAll(sent);
        return Backend.ok(sent.size() == 1 ? "Your invitation has been sent." : "Your " + sent.size() + " invitations have been sent.");
    }

    private JsonObject aboutData() {
        return backend.data.getAsJsonObject("about");
    }

    private JsonElement about(Backend.Call c) {
        JsonObject rating = appRatings.get(me(c.user()));
        JsonObject o = Backend.ok(rating == null ? "" : "You rated the app '" + text(rating, "rateValue") + "'. Thank you!");
        JsonObject data = new JsonObject();
        data.add("shortDesc", aboutData().get("shortDesc"));
        o.add("data", data);
        o.addProperty("isExist", rating != null);
        if (rating == null) {
            o.add("aboutQuestion", aboutData().get("questions"));
        }
        return o;
    }

    private JsonElement rateApp(Backend.Call c) {
        JsonObject user = c.user();
        if (appRatings.containsKey(me(user))) {
            throw new Backend.Fail(400, "You have already rated the app.");
        }
        String value = null;
        for (JsonElement e : aboutData().getAsJsonArray("questions")) {
            value = text(e.getAsJsonObject(), "aqValue").equalsIgnoreCase(c.text("RateValue")) ? text(e.getAsJsonObject(), "aqValue") : value;
        }
        if (value == null) {
            throw new Backend.Fail(400, "Please rate the app.");
        }
        JsonObject rating = new JsonObject();
        rating.addProperty("responseID", String.valueOf(++lastRatingId));
        rating.addProperty("rateValue", value);
        appRatings.put(me(user), rating);
        JsonObject o = Backend.ok("Thank you for rating the app.");
        o.add("responseID", rating.get("responseID"));
        return o;
    }

    private JsonElement commentOnRating(Backend.Call c) {
        JsonObject rating = appRatings.get(me(c.user()));
        if (rating == null || !text(rating, "responseID").equals(c.text("AboutResponseID"))) {
            throw new Backend.Fail(400, "Please rate the app first.");
        }
        if (c.text("Responsemessage").isEmpty()) {
            throw new Backend.Fail(400, "Please write your opinion.");
        }
        rating.addProperty("comment", c.text("Responsemessage"));
        return Backend.ok("Thank you for your feedback.");
    }

    private JsonElement faqs(Backend.Call c) {
        c.user();
        JsonArray list = new JsonArray();
        for (JsonElement e : backend.list("faq")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String k : new String[]{"faqCategoryId", "categoryName", "faqQuestionId", "questionText", "responseText", "postDate", "postTime"}) {
                o.addProperty(k, text(f, k));
            }
            o.addProperty("viewCount", faqReads.getOrDefault(text(f, "faqQuestionId"), 0));
            // There is no endpoint to like a FAQ, so no likes are ever kept.
            o.addProperty("likeCount", 0);
            o.addProperty("isLiked", false);
            list.add(o);
        }
        JsonObject o = Backend.ok("");
        o.add("questionList", list);
        return o;
    }

    private JsonElement readFaq(Backend.Call c) {
        c.user();
        String id = c.text("FaqQuestionId");
        for (JsonElement e : backend.list("faq")) {
            if (text(e.getAsJsonObject(), "faqQuestionId").equals(id)) {
                faqReads.merge(id, 1, Integer::sum);
                return Backend.ok("Question read.");
            }
        }
        throw new Backend.Fail(404, "This question is no longer available.");
    }

    // ---- points

    /** How many times the user did what a point category rewards, as far as this server knows. */
    private int done(JsonObject user, String action) {
        switch (action) {
            case "register":
                return 1;
            case "profile":
                boolean complete = !text(user, "userPhoto").isEmpty() && !text(user, "userDesc").isEmpty()
                        && !text(user, "address1").isEmpty() && !text(user, "cityID").isEmpty();
                return complete ? 1 : 0;
            case "invite":
                return invitations.getOrDefault(me(user), new ArrayList<>()).size();
            case "review":
                int reviews = 0;
                for (JsonObject summary : Institutes.of(backend).ratings.values()) {
                    for (JsonElement r : summary.has("reviews") ? summary.getAsJsonArray("reviews") : new JsonArray()) {
                        reviews += text(r.getAsJsonObject(), "reviewerUserId").equals(me(user)) ? 1 : 0;
                    }
                }
                return reviews;
            case "comment":
                int comments = 0;
                for (Feed.Comment m : Feed.of(backend).comments) {
                    comments += Feed.me(m.author).equals(me(user)) ? 1 : 0;
                }
                return comments;
            default:
                return 0;
        }
    }

    private JsonElement points(Backend.Call c) {
        JsonObject user = c.user();
        int total = 0;
        JsonArray master = new JsonArray();
        for (JsonElement e : backend.list("pointMaster")) {
            JsonObject p = e.getAsJsonObject();
            int earned = done(user, text(p, "action")) * p.get("points").getAsInt();
            total += earned;
            JsonObject row = new JsonObject();
            row.addProperty("pointMasID", text(p, "pointMasID"));
            row.addProperty("name", text(p, "name"));
            row.addProperty("points", String.valueOf(earned));
            master.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalPoints", String.valueOf(total));
        data.add("pointMaster", master);
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    private JsonElement pointDesc(Backend.Call c) {
        JsonObject user = c.user();
        for (JsonElement e : backend.list("pointMaster")) {
            JsonObject p = e.getAsJsonObject();
            if (text(p, "pointMasID").equals(c.text("PointMasID"))) {
                JsonObject data = new JsonObject();
                data.addProperty("title", text(p, "name"));
                data.addProperty("desc", text(p, "desc"));
                data.addProperty("points", text(p, "points"));
                data.addProperty("isPointGiven", done(user, text(p, "action")) > 0);
                JsonObject o = Backend.ok("");
                o.add("data", data);
                return o;
            }
        }
        throw new Backend.Fail(404, "This point category is no longer available.");
    }

    // ---- the Benefit Hub

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * The Benefit Hub page, to which the app posts the user's id, e-mail and name as a form (with
     * no token): a plain page for that account, greeting it by the name sent and showing the
     * points it has earned.
     */
    private JsonElement benefitHub(Backend.Call c) {
        JsonObject user = backend.accounts.byId(c.text("UserId"));
        int total = 0;
        for (JsonElement e : backend.list("pointMaster")) {
            total += done(user, text(e.getAsJsonObject(), "action")) * e.getAsJsonObject().get("points").getAsInt();
        }
        String name = c.text("Name").isEmpty() ? text(user, "fullName") : c.text("Name");
        return new JsonPrimitive("<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
                + "<h2>Benefit Hub</h2><p>Welcome, " + html(name) + ".</p>"
                + "<p>You have <b>" + total + "</b> points.</p></body></html>");
    }

    // ---- the store

    private JsonElement storeVersion(Backend.Call c) {
        JsonElement version = backend.data.getAsJsonObject("storeVersion").get(c.text("id"));
        if (version == null) {
            throw new Backend.Fail(404, "This app is not in the store.");
        }
        JsonObject o = Backend.ok("");
        o.add("version", version);
        return o;
    }
}
