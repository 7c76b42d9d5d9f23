/*
 * Keeps one Feed per Backend in a weak map, so that Feed.of gives register and other areas the
 * same likes, bookmarks, comments and votes; register binds twenty request names to its handlers,
 * six of them to page with a fixed tab type. Item answers are built in layers: base copies the
 * text keys and derives counts and the user's flags from the in-memory maps, and row adds the
 * latest episode, the ad and the unanswered poll. details and info add the full series or the host
 * data before withComments wraps the result.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Feed endpoints of the backend replacement: the feed pages of every tab, one item with its
 * comments, comments, likes, bookmarks, poll votes, sponsored-ad hits and likes, the presenters
 * of a webinar, and webinar sign-up (the webinar provider's schedule and registration, and the
 * app's own record of it). Feed items come from data.json ("feed"); what users do is kept in
 * memory per item and user, and every count and flag is derived from it. Media paths in
 * data.json are relative to this server and are answered as absolute URLs on the address that
 * the request came to.
 */
public class Feed {

    static final int PAGE_SIZE = 10;
    /** Text keys of a feed item; absent ones are answered as "". */
    static final String[] TEXT = {"typeName", "typeShortName", "newsTitle", "newsDesc", "newsThumb", "newsImage",
            "newsVideo", "mediaType", "feedDate", "feedTime", "quoteBy", "startDate", "endDate", "startDisplayDate",
            "endDisplayDate", "startTime", "startDisplayTime", "hostName", "venueName", "sourceUrl", "website",
            "zamWebinarId", "zamApiKey"};
    static final String[] EPISODE = {"seriesID", "episodeName", "episodeTitle", "episodeLength", "podcastPath",
            "podcastThumbPath", "videoPath", "videoThumbPath", "embeddedVideoPath", "postedDate"};
    static final String[] AD = {"adID", "adTransID", "adName", "adDesc", "imageUrl", "linkUrl"};
    /** Keys whose values are paths on this server. */
    static final Set<String> MEDIA = new HashSet<>(Arrays.asList("newsThumb", "newsImage", "newsVideo", "sourceUrl",
            "podcastPath", "podcastThumbPath", "videoPath", "videoThumbPath", "imageUrl", "linkUrl", "photoUrl",
            "filePath", "userPhoto"));

    /** One comment on a feed item. */
    static class Comment {
        final int id;
        final String feedId;
        final JsonObject author;
        String text;
        final String date;

        Comment(int id, String feedId, JsonObject author, String text) {
            this.id = id;
            this.feedId = feedId;
            this.author = author;
            this.text = text;
            this.date = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date());
        }
    }

    private final Backend backend;
    /** newsFeedID -> the userIds that like it, bookmarked it, registered for it (webinars). */
    final Map<String, Set<String>> likes = new HashMap<>();
    final Map<String, Set<String>> bookmarks = new HashMap<>();
    final Map<String, Set<String>> registrations = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    /** newsPollID -> userId -> answer. */
    final Map<String, Map<String, String>> votes = new HashMap<>();
    /** adID -> the userIds that like it, and one entry per hit (the userId of each). */
    final Map<String, Set<String>> adLikes = new HashMap<>();
    public final Map<String, List<String>> adHits = new HashMap<>();
    /** The webinar provider's sign-ups: zamWebinarId -> e-mail -> sign-up. */
    final Map<String, Map<String, JsonObject>> signUps = new HashMap<>();
    private int lastCommentId;

    private Feed(Backend backend) {
        this.backend = backend;
    }

    private static final Map<Backend, Feed> ALL = new WeakHashMap<>();

    /** The feed of a backend, for the classes of other areas (likes, bookmarks and comments) and for tests. */
    public static Feed of(Backend b) {
        synchronized (ALL) {
            return ALL.computeIfAbsent(b, Feed::new);
        }
    }

    static void register(Backend b) {
        Feed f = of(b);
        b.route("GetNewsFeed", c -> f.page(c, ""));
        b.route("getAllFeedData", c -> f.page(c, ""));
        b.route("getNewsFeedData", c -> f.page(c, "News"));
        b.route("getVideoFeedData", c -> f.page(c, "Videos"));
        b.route("getEventFeedData", c -> f.page(c, "Event"));
        b.route("getPodFeedData", c -> f.page(c, "Podcast"));
        b.route("NewsFeedDetails", f::details);
        b.route("NewsFeedInfo", f::info);
        b.route("AddNewsComment", f::addComment);
        b.route("EditComment", f::editComment);
        b.route("DeleteMyComent", f::deleteComment);
        b.route("LikeNewsFeed", c -> f.toggle(c, f.likes, "IsLiked", "You like this post.", "You no longer like this post."));
        b.route("CreateFeedBookmark", c -> f.toggle(c, f.bookmarks, "IsBookmark", "Added to your bookmarks.", "Removed from your bookmarks."));
        b.route("CreateNewsPoll", f::vote);
        b.route("HitAdWord", f::hitAd);
        b.route("LikeAdWord", f::likeAd);
        b.route("getPresenterList", f::presenters);
        b.route("webinarGetSchedule", f::schedule);
        b.route("webinarRegistrationURL", f::signUp);
        b.route("WebinarRegistration", f::registerWebinar);
    }

    // ---- the stored items

    static String id(JsonObject item) {
        return item.get("newsFeedID").getAsString();
    }

    static String me(JsonObject user) {
        return user.get("userId").getAsString();
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    JsonObject item(String newsFeedId) {
        if (newsFeedId.isEmpty()) {
            throw new Backend.Fail(400, "NewsFeedID is required.");
        }
        for (JsonElement e : backend.list("feed")) {
            if (id(e.getAsJsonObject()).equals(newsFeedId)) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.Fail(404, "This post is no longer available.");
    }

    static JsonArray array(JsonObject item, String key) {
        return item.has(key) ? item.getAsJsonArray(key) : new JsonArray();
    }

    static Set<String> users(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> new HashSet<>());
    }

    /** The poll of a poll item that this user has not answered yet, or null. */
    JsonObject openPoll(JsonObject item, JsonObject user) {
        if (!item.has("poll") || votes.getOrDefault(text(item.getAsJsonObject("poll"), "newsPollID"),
                new HashMap<>()).containsKey(me(user))) {
            return null;
        }
        return item.getAsJsonObject("poll");
    }

    /** An absolute URL for a path on this server; absolute URLs and "" stay as they are. */
    static String url(String path, Backend.Call c) {
        if (path.isEmpty() || path.matches("(?i)^[a-z][a-z0-9+.-]*:.*")) {
            return path;
        }
        return "http://" + c.headers.getOrDefault("host", "127.0.0.1") + "/" + path;
    }

    /** The given text keys of a stored object (media paths made absolute), "" for absent ones. */
    static JsonObject copy(JsonObject from, Backend.Call c, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.addProperty(k, MEDIA.contains(k) ? url(text(from, k), c) : text(from, k));
        }
        return o;
    }

    JsonElement episode(JsonElement e, Backend.Call c) {
        JsonObject o = copy(e.getAsJsonObject(), c, EPISODE);
        o.addProperty("videolength", e.getAsJsonObject().has("videolength") ? e.getAsJsonObject().get("videolength").getAsInt() : 0);
        return o;
    }

    JsonElement latestEpisode(JsonObject item, Backend.Call c) {
        JsonArray series = array(item, "feedSeries");
        return series.size() == 0 ? JsonNull.INSTANCE : episode(series.get(series.size() - 1), c);
    }

    JsonElement sponsored(JsonObject item, JsonObject user, Backend.Call c) {
        if (!item.has("sponsored")) {
            return JsonNull.INSTANCE;
        }
        JsonObject o = copy(item.getAsJsonObject("sponsored"), c, AD);
        o.addProperty("likeCount", users(adLikes, o.get("adID").getAsString()).size());
        o.addProperty("isLiked", users(adLikes, o.get("adID").getAsString()).contains(me(user)));
        return o;
    }

    // ---- answers

    /** The keys that every answer about an item carries. */
    JsonObject base(JsonObject item, JsonObject user, Backend.Call c) {
        String id = id(item);
        JsonObject o = copy(item, c, TEXT);
        o.add("newsFeedID", item.get("newsFeedID"));
        int reviews = 0;
        boolean commented = false;
        for (Comment m : comments) {
            if (m.feedId.equals(id)) {
                reviews++;
                commented |= me(m.author).equals(me(user));
            }
        }
        o.addProperty("likeCount", users(likes, id).size());
        o.addProperty("reviewCount", reviews);
        o.addProperty("bookmarkCount", users(bookmarks, id).size());
        o.addProperty("episodeCount", array(item, "feedSeries").size());
        o.addProperty("isLiked", users(likes, id).contains(me(user)));
        o.addProperty("isCommented", commented);
        o.addProperty("isBookmarked", users(bookmarks, id).contains(me(user)));
        o.addProperty("isNewsPoll", item.has("poll"));
        o.addProperty("isPreview", item.has("isPreview") && item.get("isPreview").getAsBoolean());
        o.addProperty("isRegistered", users(registrations, id).contains(me(user)));
        return o;
    }

    /** A row of a feed page. */
    JsonObject row(JsonObject item, JsonObject user, Backend.Call c) {
        JsonObject o = base(item, user, c);
        o.add("lastFeedSeries", latestEpisode(item, c));
        o.add("sponsored", sponsored(item, user, c));
        JsonObject poll = openPoll(item, user);
        o.add("poll", poll == null ? JsonNull.INSTANCE : copy(poll, c, "newsPollID", "pollName"));
        o.add("eventDateList", item.has("eventDateList") ? item.get("eventDateList").deepCopy() : JsonNull.INSTANCE);
        return o;
    }

    /**
     * One page of a tab: FeedType "" is every item, another type its own items and the polls and
     * ads placed in that tab ("tabs" in data.json). A poll the user has answered is left out.
     */
    private JsonElement page(Backend.Call c, String defaultType) {
        JsonObject user = c.user();
        int page;
        try {
            page = Integer.parseInt(c.text("PageNo"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (page < 1) {
            throw new Backend.Fail(400, "PageNo must be a page number from 1.");
        }
        String type = c.text("FeedType").isEmpty() ? defaultType : c.text("FeedType");
        List<JsonObject> shown = new ArrayList<>();
        for (JsonElement e : backend.list("feed")) {
            JsonObject item = e.getAsJsonObject();
            boolean inTab = type.isEmpty() || text(item, "typeShortName").equalsIgnoreCase(type);
            for (JsonElement tab : array(item, "tabs")) {
                inTab |= tab.getAsString().equalsIgnoreCase(type);
            }
            if (inTab && (!item.has("poll") || openPoll(item, user) != null) && inFilter(item, c)) {
                shown.add(item);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(shown.size(), page * PAGE_SIZE); i++) {
            data.add(row(shown.get(i), user, c));
        }
        JsonObject o = Backend.ok(data.size() == 0 ? "No more posts." : "");
        o.add("data", data);
        return o;
    }

    /**
     * Whether an item passes the feed filter sent: one of its categories (CategoryMasterId) and of
     * its regions (countryID), as data.json's feedTags give them, is among those chosen, and its
     * feedDate lies in the release period (ReleaseDate: Today, Week, Month or Year back from today).
     * An empty choice takes every item.
     */
    private boolean inFilter(JsonObject item, Backend.Call c) {
        JsonObject tags = new JsonObject();
        for (JsonElement e : backend.list("feedTags")) {
            if (text(e.getAsJsonObject(), "newsFeedID").equals(id(item))) {
                tags = e.getAsJsonObject();
            }
        }
        for (String[] f : new String[][]{{"CategoryMasterId", "categoryMasterIDs"}, {"countryID", "countryIDs"}}) {
            Set<String> chosen = new HashSet<>();
            c.params.entrySet().stream().filter(p -> p.getKey().equalsIgnoreCase(f[0]) && p.getValue().isJsonArray())
                    .forEach(p -> p.getValue().getAsJsonArray().forEach(v -> chosen.add(v.getAsString())));
            Set<String> has = new HashSet<>();
            array(tags, f[1]).forEach(v -> has.add(v.getAsString()));
            if (!chosen.isEmpty() && chosen.stream().noneMatch(has::contains)) {
                return false;
            }
        }
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate from;
        switch (c.text("ReleaseDate").toLowerCase()) {
            case "today":
                from = today;
                break;
            case "week":
                from = today.minusWeeks(1);
                break;
            case "month":
                from = today.minusMonths(1);
                break;
            case "year":
                from = today.minusYears(1);
                break;
            default:
                return true;
        }
        return !java.time.LocalDate.parse(text(item, "feedDate"),
                java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)).isBefore(from);
    }

    /** The comments on an item, newest first, with the texts shown when there are none. */
    private JsonObject withComments(JsonObject data, JsonObject user, Backend.Call c) {
        JsonArray list = new JsonArray();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment m = comments.get(i);
            if (m.feedId.equals(data.get("newsFeedID").getAsString())) {
                JsonObject o = new JsonObject();
                o.addProperty("newsReviewID", m.id);
                o.addProperty("comment", m.text);
                o.addProperty("commentby", text(m.author, "fullName"));
                o.addProperty("commentDate", m.date);
                o.addProperty("userPhoto", url(text(m.author, "userPhoto"), c));
                o.addProperty("isApproved", true);
                o.addProperty("isRejected", false);
                o.addProperty("isMyComment", me(m.author).equals(me(user)));
                list.add(o);
            }
        }
        JsonObject o = Backend.ok("Be the first to share your thoughts on this post.");
        o.addProperty("heading", "No comments yet");
        o.add("data", data);
        o.add("feedcomments", list);
        return o;
    }

    /** An item with its episodes and comments (news, videos, podcasts, quotes, tips and the like). */
    private JsonElement details(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject item = item(c.text("NewsFeedID"));
        JsonObject data = base(item, user, c);
        JsonArray series = new JsonArray();
        for (JsonElement e : array(item, "feedSeries")) {
            series.add(episode(e, c));
        }
        data.add("feedSeries", series);
        data.add("lastFeedSeries", latestEpisode(item, c));
        data.add("singleFeedSeries", latestEpisode(item, c));
        return withComments(data, user, c);
    }

    /** An event or webinar with its dates, its host (the school of "school": {"instituteID"}, if any) and comments. */
    private JsonElement info(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject item = item(c.text("NewsFeedID"));
        JsonObject data = base(item, user, c);
        for (String k : new String[]{"hostType", "mobileNo", "emailId"}) {
            data.addProperty(k, text(item, k));
        }
        data.addProperty("isHostInfo", item.has("isHostInfo") && item.get("isHostInfo").getAsBoolean());
        data.add("eventDateList", item.has("eventDateList") ? item.get("eventDateList").deepCopy() : JsonNull.INSTANCE);
        if (item.has("school")) {
            // the hosting school as the institutes answer it, with this user's compare, bookmark and
            // my-school state
            Institutes institutes = Institutes.of(backend);
            JsonObject school = institutes.find("school", text(item.getAsJsonObject("school"), "instituteID"));
            data.add("school", institutes.row("school", school, user, c, null));
        } else {
            data.add("school", JsonNull.INSTANCE);
        }
        return withComments(data, user, c);
    }

    // ---- comments

    private String reviewText(Backend.Call c) {
        String text = c.text("ReviewText");
        if (text.isEmpty()) {
            throw new Backend.Fail(400, "Please enter Comment");
        }
        return text;
    }

    private Comment myComment(Backend.Call c, JsonObject user) {
        for (Comment m : comments) {
            if (String.valueOf(m.id).equals(c.text("NewsReviewID"))) {
                if (!me(m.author).equals(me(user))) {
                    throw new Backend.Fail(403, "You can change only your own comments.");
                }
                return m;
            }
        }
        throw new Backend.Fail(404, "This comment is no longer available.");
    }

    private JsonElement addComment(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject item = item(c.text("NewsFeedID"));
        String text = reviewText(c);
        comments.add(new Comment(++lastCommentId, id(item), user, text));
        return Backend.ok("Your comment has been posted.");
    }

    private JsonElement editComment(Backend.Call c) {
        JsonObject user = c.user();
        Comment m = myComment(c, user);
        if (!m.feedId.equals(id(item(c.text("NewsFeedID"))))) {
            throw new Backend.Fail(400, "This comment belongs to another post.");
        }
        m.text = reviewText(c);
        return Backend.ok("Your comment has been updated.");
    }

    private JsonElement deleteComment(Backend.Call c) {
        comments.remove(myComment(c, c.user()));
        return Backend.ok("Your comment has been deleted.");
    }

    // ---- likes, bookmarks, polls, ads

    private static boolean yesNo(Backend.Call c, String key) {
        String value = c.text(key);
        if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")) {
            throw new Backend.Fail(400, key + " must be true or false.");
        }
        return Boolean.parseBoolean(value.toLowerCase());
    }

    /** Adds the user to, or takes the user from, an item's likes or bookmarks. */
    private JsonElement toggle(Backend.Call c, Map<String, Set<String>> map, String key, String on, String off) {
        JsonObject user = c.user();
        JsonObject item = item(c.text("NewsFeedID"));
        boolean set = yesNo(c, key);
        if (set) {
            users(map, id(item)).add(me(user));
        } else {
            users(map, id(item)).remove(me(user));
        }
        return Backend.ok(set ? on : off);
    }

    private JsonElement vote(Backend.Call c) {
        JsonObject user = c.user();
        String pollId = c.text("NewsPollID");
        String answer = c.text("AnswerText");
        JsonObject poll = null;
        for (JsonElement e : backend.list("feed")) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("poll") && text(item.getAsJsonObject("poll"), "newsPollID").equals(pollId)) {
                poll = item.getAsJsonObject("poll");
            }
        }
        if (poll == null) {
            throw new Backend.Fail(404, "This poll is no longer available.");
        }
        if (answer.isEmpty()) {
            throw new Backend.Fail(400, "Please choose an answer.");
        }
        Map<String, String> answers = votes.computeIfAbsent(pollId, k -> new LinkedHashMap<>());
        answers.put(me(user), answer);
        long same = answers.values().stream().filter(answer::equalsIgnoreCase).count();
        return Backend.ok("Thank you for voting. " + same + " of " + answers.size() + " votes say " + answer + ".");
    }

    private JsonObject ad(Backend.Call c) {
        for (JsonElement e : backend.list("feed")) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("sponsored")) {
                JsonObject ad = item.getAsJsonObject("sponsored");
                if (text(ad, "adID").equals(c.text("AdID")) && text(ad, "adTransID").equals(c.text("AdTransID"))) {
                    return ad;
                }
            }
        }
        throw new Backend.Fail(404, "This ad is no longer available.");
    }

    private JsonElement hitAd(Backend.Call c) {
        JsonObject user = c.user();
        adHits.computeIfAbsent(text(ad(c), "adID"), k -> new ArrayList<>()).add(me(user));
        return Backend.ok("Thank you for your interest.");
    }

    private JsonElement likeAd(Backend.Call c) {
        JsonObject user = c.user();
        String adId = text(ad(c), "adID");
        boolean like = yesNo(c, "IsLike");
        if (like) {
            users(adLikes, adId).add(me(user));
        } else {
            users(adLikes, adId).remove(me(user));
        }
        return Backend.ok(like ? "You like this ad." : "You no longer like this ad.");
    }

    // ---- webinars

    /** The presenters of an item (RestService.getPresenterList). */
    private JsonElement presenters(Backend.Call c) {
        c.user();
        JsonArray data = new JsonArray();
        for (JsonElement e : array(item(c.text("NewsFeedID")), "presenters")) {
            data.add(copy(e.getAsJsonObject(), c, "name", "desc", "filePath"));
        }
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    /** The webinar item that the provider's api_key and webinar_id name. */
    private JsonObject webinar(Backend.Call c) {
        for (JsonElement e : backend.list("feed")) {
            JsonObject item = e.getAsJsonObject();
            if (!text(item, "zamWebinarId").isEmpty() && text(item, "zamWebinarId").equals(c.text("webinar_id"))
                    && text(item, "zamApiKey").equals(c.text("api_key"))) {
                return item;
            }
        }
        throw new Backend.Fail(404, "No webinar matches this api_key and webinar_id.");
    }

    /** The webinar provider's schedules of a webinar. */
    private JsonElement schedule(Backend.Call c) {
        JsonArray schedules = new JsonArray();
        for (JsonElement e : array(webinar(c), "schedules")) {
            JsonObject s = new JsonObject();
            s.addProperty("schedule", e.getAsString());
            schedules.add(s);
        }
        if (schedules.size() == 0) {
            throw new Backend.Fail(400, "This webinar has no upcoming session.");
        }
        JsonObject webinar = new JsonObject();
        webinar.add("schedules", schedules);
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("webinar", webinar);
        return o;
    }

    /** The webinar provider's sign-up for one session; the same e-mail signs up once per webinar. */
    private JsonElement signUp(Backend.Call c) {
        JsonObject item = webinar(c);
        boolean known = false;
        for (JsonElement e : array(item, "schedules")) {
            known |= e.getAsString().equals(c.text("schedule"));
        }
        if (!known) {
            throw new Backend.Fail(400, "There is no session at this schedule.");
        }
        if (c.text("first_name").isEmpty() || !c.text("email").contains("@")) {
            throw new Backend.Fail(400, "A first name and a valid e-mail address are required.");
        }
        JsonObject s = new JsonObject();
        for (String k : new String[]{"first_name", "last_name", "email", "schedule", "phone_country_code", "phone"}) {
            s.addProperty(k, c.text(k));
        }
        String webinarId = text(item, "zamWebinarId");
        signUps.computeIfAbsent(webinarId, k -> new LinkedHashMap<>()).put(c.text("email").toLowerCase(), s);
        JsonObject user = new JsonObject();
        user.addProperty("thank_you_url", url("webinar/" + webinarId + "/thank-you", c));
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("user", user);
        return o;
    }

    /** The app's own record that the user registered for a webinar item. */
    private JsonElement registerWebinar(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject item = item(c.text("NewsFeedID"));
        if (!text(item, "typeShortName").equalsIgnoreCase("Webinar")) {
            throw new Backend.Fail(400, "This post is not a webinar.");
        }
        users(registrations, id(item)).add(me(user));
        return Backend.ok("You are registered for " + text(item, "newsTitle") + ".");
    }
}
