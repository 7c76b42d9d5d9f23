package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Landing page, main shell, notifications and usage analytics of the backend replacement. The
 * home menu and the minimum app version per OS come from data.json; every user has a copy of the
 * notification messages in data.json with a read flag of their own. Devices, last locations and
 * analytics rows are kept as sent. The ZCAS landing page follows the account's zcasChildren and
 * zcasApplications arrays, which the ZCAS endpoints keep. The campus and jobs portals, web pages
 * that the app opens in a web view, answer a plain page for the user that their userId names.
 */
class Home {

    private final Backend backend;
    private final Map<String, List<JsonObject>> notifications = new HashMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, JsonObject> locations = new HashMap<>();
    private final Map<String, List<JsonObject>> analytics = new HashMap<>();

    private Home(Backend backend) {
        this.backend = backend;
    }

    static Home register(Backend b) {
        Home h = new Home(b);
        b.route("CheckHomeIcon", h::homeIcons);
        b.route("GetZcasLandingPage", h::zcasLandingPage);
        b.route("OnSplashScreen", h::location);
        b.route("CreateDeviceInfo", h::deviceInfo);
        b.route("GetNotificationCount", h::count);
        b.route("GetUserNotification", h::userNotifications);
        b.route("CreateNotificationRead", h::read);
        b.route("CreateAllNotificationRead", h::readAll);
        b.route("createPushNotification", h::pushOpened);
        b.route("GetNotificationDetail", h::detail);
        b.route("AnalyticData", c -> h.keep(c.user().get("userId").getAsString(), c, "UserPageHistory"));
        b.route("CreatePlayAnalytics", c -> h.keep(c.user().get("userId").getAsString(), c, "UserPlayHistory"));
        b.route("sendNewsReadVisibleAnalytics", h::readAnalytics);
        // The campus and jobs portals (zcampus/?userId=, jobs/?userId=) that the app shows in a web view.
        b.route("zcampus", c -> h.portal(c, "Campus"));
        b.route("jobs", c -> h.portal(c, "Jobs"));
        return h;
    }

    private JsonElement homeIcons(Backend.Call c) {
        c.user();
        JsonElement min = backend.data.getAsJsonObject("minAppVersion").get(c.text("OsType"));
        if (min == null) {
            throw new Backend.Fail(400, "Unknown OS type.");
        }
        JsonObject o = Backend.ok("");
        o.addProperty("isForceUpdate", compareVersions(c.text("AppVersion"), min.getAsString()) < 0);
        o.add("homeIconList", backend.list("homeIcons"));
        return o;
    }

    /** Compares dotted versions part by part; a missing or non-numeric part counts as 0. */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        return i < parts.length && parts[i].matches("\\d+") ? Integer.parseInt(parts[i]) : 0;
    }

    private JsonElement zcasLandingPage(Backend.Call c) {
        JsonObject u = c.user();
        JsonObject o = Backend.ok("");
        o.addProperty("pageName", has(u, "zcasApplications") ? "DashboardScreen"
                : has(u, "zcasChildren") ? "ChildProfileScreen" : "LetsBeginScreen");
        return o;
    }

    private static boolean has(JsonObject u, String key) {
        return u.has(key) && u.getAsJsonArray(key).size() > 0;
    }

    private JsonElement location(Backend.Call c) {
        JsonObject u = c.user();
        JsonObject row = new JsonObject();
        try {
            row.addProperty("latitude", Double.parseDouble(c.text("Latitude")));
            row.addProperty("longitude", Double.parseDouble(c.text("Longitude")));
        } catch (NumberFormatException e) {
            throw new Backend.Fail(400, "Latitude and longitude are required.");
        }
        locations.put(u.get("userId").getAsString(), row);
        return Backend.ok("Location saved.");
    }

    private JsonElement deviceInfo(Backend.Call c) {
        JsonObject u = c.user();
        if (c.text("DeviceOS").isEmpty()) {
            throw new Backend.Fail(400, "The device OS is required.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", u.get("userId").getAsString());
        for (String key : new String[]{"DeviceId", "DeviceToken", "DeviceOS", "DeviceName", "DeviceVersion", "AppVersion"}) {
            row.addProperty(key, c.text(key));
        }
        devices.put(u.get("userId").getAsString() + "/" + c.text("DeviceId"), row);
        return Backend.ok("Device saved.");
    }

    /** The user's notifications: a copy of each message in data.json, unread at first. */
    private List<JsonObject> notificationsOf(JsonObject u) {
        return notifications.computeIfAbsent(u.get("userId").getAsString(), id -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : backend.list("notificationMessages")) {
                JsonObject n = e.getAsJsonObject().deepCopy();
                n.addProperty("type", "NotificationMessage");
                n.addProperty("isRead", false);
                list.add(n);
            }
            return list;
        });
    }

    private JsonObject find(JsonObject u, String type, String id) {
        for (JsonObject n : notificationsOf(u)) {
            if (n.get("type").getAsString().equalsIgnoreCase(type) && n.get("id").getAsString().equals(id)) {
                return n;
            }
        }
        throw new Backend.Fail(400, "Notification not found.");
    }

    private JsonElement count(Backend.Call c) {
        int unread = 0;
        for (JsonObject n : notificationsOf(c.user())) {
            unread += n.get("isRead").getAsBoolean() ? 0 : 1;
        }
        JsonObject o = Backend.ok("");
        o.addProperty("notificationCount", String.valueOf(unread));
        return o;
    }

    private JsonElement userNotifications(Backend.Call c) {
        JsonArray data = new JsonArray();
        for (JsonObject n : notificationsOf(c.user())) {
            JsonObject row = new JsonObject();
            row.addProperty("id", n.get("id").getAsInt());
            row.addProperty("type", n.get("type").getAsString());
            row.addProperty("message", n.get("title").getAsString());
            row.addProperty("date", n.get("postedDate").getAsString());
            row.addProperty("iconPath", n.get("iconPath").getAsString());
            row.addProperty("isRead", n.get("isRead").getAsBoolean());
            for (String key : new String[]{"instituteID", "centreID", "tutorID", "teacherID", "cocurricularID", "reviewID"}) {
                row.addProperty(key, 0);
            }
            for (String key : new String[]{"serviceProviderID", "newsFeedID", "userPointID", "pointMasID"}) {
                row.addProperty(key, "");
            }
            data.add(row);
        }
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    private JsonElement read(Backend.Call c) {
        find(c.user(), c.text("Type"), c.text("Id")).addProperty("isRead", true);
        return Backend.ok("Notification read.");
    }

    private JsonElement readAll(Backend.Call c) {
        notificationsOf(c.user()).forEach(n -> n.addProperty("isRead", true));
        return Backend.ok("All notifications read.");
    }

    /** The pushes the user opened: each id names the message that the push carried. */
    private JsonElement pushOpened(Backend.Call c) {
        JsonObject u = c.user();
        JsonElement ids = c.params.get("PushNotificationID");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) {
            throw new Backend.Fail(400, "PushNotificationID is required.");
        }
        List<JsonObject> opened = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            opened.add(find(u, "NotificationMessage", id.getAsString().trim()));
        }
        opened.forEach(n -> n.addProperty("isRead", true));
        return Backend.ok(opened.size() + " push notification(s) read.");
    }

    private JsonElement detail(Backend.Call c) {
        JsonObject n = find(c.user(), c.text("Type"), c.text("id"));
        JsonObject data = new JsonObject();
        for (String key : new String[]{"title", "desc", "photoPath", "postedDate"}) {
            data.add(key, n.get(key));
        }
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    /** Keeps the rows of an analytics upload under the user that sent them. */
    private JsonElement keep(String userId, Backend.Call c, String key) {
        JsonElement rows = c.params.get(key);
        if (rows == null || !rows.isJsonArray()) {
            throw new Backend.Fail(400, key + " is required.");
        }
        List<JsonObject> kept = analytics.computeIfAbsent(userId, id -> new ArrayList<>());
        for (JsonElement row : rows.getAsJsonArray()) {
            JsonObject r = row.getAsJsonObject().deepCopy();
            r.addProperty("kind", key);
            kept.add(r);
        }
        return Backend.ok(rows.getAsJsonArray().size() + " row(s) saved.");
    }

    /** Feed read/visible counters; sent without a token, so the body's UserId names the user. */
    private JsonElement readAnalytics(Backend.Call c) {
        String userId = c.text("UserId");
        if (backend.tokens.values().stream().noneMatch(u -> u.get("userId").getAsString().equals(userId))) {
            throw new Backend.Fail(400, "User not found.");
        }
        return keep(userId, c, "ReadHistory");
    }

    /** A portal's web page for the user that the userId parameter names. */
    private JsonElement portal(Backend.Call c, String name) {
        JsonObject u = backend.accounts.byId(c.text("userId"));
        return new JsonPrimitive("<html><head><title>Zamit " + name + "</title></head><body><h1>Zamit " + name
                + "</h1><p>Signed in as " + u.get("fullName").getAsString() + ".</p></body></html>");
    }

    List<JsonObject> devices(String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject d : devices.values()) {
            if (d.get("userId").getAsString().equals(userId)) {
                mine.add(d);
            }
        }
        return mine;
    }

    List<JsonObject> analytics(String userId) {
        return new ArrayList<>(analytics.getOrDefault(userId, new ArrayList<>()));
    }
}
