package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Search endpoints of the backend replacement: the suggestions of the search screens (schools and
 * places, cities, interest areas, tutor and teacher names, keywords), the filtered result lists,
 * the global search (its keyword suggestions, counts per type, place-holder counts and result
 * pages per type) and the filter options of the search and filter screens and of the feed filter.
 * <p>
 * A search matches every typed word, case-insensitively, against a record's name, its place
 * (locality, city, state, country), the names of its boards, levels, subjects, exams, grades and
 * activities, its student mix and school type, what it offers, a tutor's centre and a teacher's
 * school; a feed item's title, text, host, venue and author. Records come from Institutes and are
 * answered in its row shape; feed rows come from the Feed area's own pages. Option lists are the
 * master lists in data.json.
 */
class Search {

    static final int PAGE_SIZE = 10;
    /** The place names of a record, from its locality up to its country. */
    private static final String[] PLACE = {"locationName", "cityName", "stateName", "countryName"};
    /**
     * The types of the global search: the SearchType the app sends, the record kind ("feed" for
     * feed items of that typeShortName), the key of its keyword section and count, and its name.
     */
    private static final String[][] TYPES = {
            {"Schools", "school", "school", "Schools"},
            {"Centres", "centre", "centre", "Centres"},
            {"Tutor", "tutor", "tutor", "Tutors"},
            {"Cocurricular", "cocurricular", "cocurricular", "Co-curricular"},
            {"News", "feed", "news", "News"},
            {"Event", "feed", "event", "Events"},
            {"Videos", "feed", "videos", "Videos"},
            {"Podcast", "feed", "podcast", "Podcasts"},
            {"StoryVideo", "feed", "storyVideo", "Video Stories"},
            {"StoryAudio", "feed", "storyAudio", "Audio Stories"},
            {"TeacherResources", "feed", "teacherResources", "Teacher Resources"},
            {"SpService", "serviceProvider", "spService", "Services"},
            {"SpProduct", "product", "spProduct", "Products"}};
    /** The names of the search types that the filter screens list (data.json addTypes). */
    private static final Map<String, String> TYPE_NAMES = Map.of("Schools", "Schools", "Centres", "Study Centres",
            "Cocurricular", "Co-curricular", "Tutor", "Tutors", "Teacher", "Teachers");
    /** The list filters of each kind: the request key and the record field whose ids or text it names. */
    private static final Map<String, String[][]> FILTERS = Map.of(
            "school", new String[][]{{"Level", "levelIDs"}, {"LevelID", "levelIDs"}, {"BoardID", "boardIDs"},
                    {"SchoolType", "schoolType"}, {"StudentMix", "studentMix"}},
            "centre", new String[][]{{"SubjectId", "subjectIDs"}, {"ExamId", "examIDs"}},
            "tutor", new String[][]{{"SubjectId", "subjectIDs"}, {"ExamId", "examIDs"}, {"GradeId", "gradeIDs"}},
            "teacher", new String[][]{{"SubjectId", "subjectIDs"}, {"ExamId", "examIDs"}, {"ClassId", "gradeIDs"},
                    {"GradeId", "gradeIDs"}},
            "cocurricular", new String[][]{{"CocurricularActivityID", "activityIDs"}});
    /** The master list of a record's text field, whose options the sort and filter screen sends by number (from 1). */
    private static final Map<String, String> NUMBERED = Map.of("studentMix", "studentMixes", "schoolType", "schoolTypes");

    private final Backend backend;
    private final Institutes n;

    private Search(Backend backend) {
        this.backend = backend;
        this.n = Institutes.of(backend);
    }

    static void register(Backend b) {
        Search s = new Search(b);
        b.route("school/api/GetNearByFilterData", s::filterData);
        b.route("school/api/GetNearByFilters", s::filters);
        b.route("GetNearByFilters_New", s::filtersNew);
        b.route("GetFeedFileters", s::feedFilters);
        b.route("GetSearchKeywords", s::keywords);
        b.route("GetSearchKeywords_new", s::keywordsNew);
        b.route("GlobalSearch", s::globalSearch);
        b.route("CheckGlobalSearch", s::checkGlobalSearch);
        b.route("GetGlobalSearchKeywords", s::globalKeywords);
        b.route("GetSearchPlaceHolder", s::placeHolder);
        b.route("getSearchData", s::searchData);
        b.route("getcityList", s::cityList);
        b.route("searchSchool", s::searchSchool);
        b.route("searchInterestArea", s::interestArea);
        b.route("searchTeacherName", s::teacherName);
        // The zamitsearch server's paths, whole: their last segments are also ZCAS endpoints.
        b.route("/SchoolApi/api/v2/GetIntroData", s::introData);
        b.route("/SchoolApi/api/v2/Searchv2/GetNearByFilters", s::filters);
        b.route("/SchoolApi/api/v2/GetAboutDetail", s::aboutDetail);
    }

    // ---- matching

    private static String text(JsonObject o, String key) {
        return Institutes.text(o, key);
    }

    /** The kind of record that a NearByType or SearchType names, or null. */
    static String kindOf(String type) {
        switch (type.toLowerCase()) {
            case "schools":
            case "school":
                return "school";
            case "centres":
            case "centre":
                return "centre";
            case "cocurricular":
                return "cocurricular";
            case "tutor":
            case "tutors":
                return "tutor";
            case "teacher":
            case "teachers":
                return "teacher";
            case "spservice":
                return "serviceProvider";
            case "spproduct":
                return "product";
            default:
                return null;
        }
    }

    private String kind(Backend.Call c, String key) {
        String kind = kindOf(c.text(key));
        if (kind == null) {
            throw new Backend.Fail(400, key + " must be Schools, Centres, Cocurricular, Tutor or Teacher.");
        }
        return kind;
    }

    /** The searchable text of a record, in lower case. */
    private String haystack(String kind, JsonObject r) {
        StringBuilder s = new StringBuilder(text(r, "name"));
        JsonObject p = n.place(r);
        for (String k : PLACE) {
            s.append(' ').append(text(p, k));
        }
        for (String field : Institutes.NAMED.keySet()) {
            if (r.has(field)) {
                s.append(' ').append(n.names(r, field));
            }
        }
        for (String k : new String[]{"studentMix", "schoolType", "offer", "centreName"}) {
            s.append(' ').append(text(r, k));
        }
        if (kind.equals("teacher")) {
            s.append(' ').append(text(n.find("school", text(r, "instituteID")), "name"));
        }
        return s.toString().toLowerCase();
    }

    private static String feedHaystack(JsonObject item) {
        StringBuilder s = new StringBuilder();
        for (String k : new String[]{"newsTitle", "newsDesc", "hostName", "venueName", "quoteBy"}) {
            s.append(' ').append(text(item, k));
        }
        return s.toString().toLowerCase();
    }

    /** Whether the text holds every word of the keyword (an empty keyword matches all). */
    static boolean matches(String haystack, String keyword) {
        for (String word : keyword.toLowerCase().split("[\\s,]+")) {
            if (!word.isEmpty() && !haystack.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether a record is in the place the request names: every comma-separated part of CityName
     * ("City, State" or "Locality, City") names one of its places, and StateName and CountryName,
     * when sent, are its state and country.
     */
    private boolean inPlace(JsonObject r, Backend.Call c) {
        JsonObject p = n.place(r);
        Set<String> names = new HashSet<>();
        for (String k : PLACE) {
            names.add(text(p, k).toLowerCase());
        }
        for (String part : c.text("CityName").split(",")) {
            if (!part.trim().isEmpty() && !names.contains(part.trim().toLowerCase())) {
                return false;
            }
        }
        return (c.text("StateName").isEmpty() || c.text("StateName").equalsIgnoreCase(text(p, "stateName")))
                && (c.text("CountryName").isEmpty() || c.text("CountryName").equalsIgnoreCase(text(p, "countryName")));
    }

    /** The values of an array parameter (ids or names), less "Show All" (an option meaning every one); empty when it is absent or empty. */
    private static List<String> values(Backend.Call c, String key) {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : c.params.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key) && e.getValue().isJsonArray()) {
                e.getValue().getAsJsonArray().forEach(v -> {
                    String value = v.isJsonNull() ? "" : v.getAsString().trim();
                    if (!value.isEmpty() && !value.equalsIgnoreCase("Show All")) {
                        list.add(value);
                    }
                });
            }
        }
        return list;
    }

    /** Whether a record has one of the ids or names a list filter sends (an empty filter takes all). */
    private boolean takes(Backend.Call c, String param, JsonObject r, String field) {
        List<String> wanted = values(c, param);
        if (wanted.isEmpty()) {
            return true;
        }
        Set<String> has = new HashSet<>();
        if (r.has(field) && r.get(field).isJsonArray()) {
            r.getAsJsonArray(field).forEach(id -> has.add(id.getAsString().toLowerCase()));
            for (String name : n.names(r, field).split(", ")) {
                has.add(name.toLowerCase());
            }
        } else {
            has.add(text(r, field).toLowerCase());
            if (NUMBERED.containsKey(field)) {
                has.add(String.valueOf(backend.list(NUMBERED.get(field)).asList().indexOf(r.get(field)) + 1));
            }
        }
        return wanted.stream().anyMatch(w -> has.contains(w.toLowerCase()));
    }

    private boolean teaches(JsonObject r, String subject) {
        return subject.isEmpty() || (", " + n.names(r, "subjectIDs").toLowerCase() + ",").contains(", " + subject.toLowerCase() + ",");
    }

    private static boolean listed(JsonArray ids, String id) {
        for (JsonElement e : ids) {
            if (e.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    // ---- ordering and pages

    private static double[] position(Backend.Call c) {
        try {
            return new double[]{Double.parseDouble(c.text("Latitude")), Double.parseDouble(c.text("Longitude"))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int number(Backend.Call c, String key) {
        try {
            return (int) Double.parseDouble(c.text(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int page(Backend.Call c) {
        int page = number(c, "PageNo");
        if (page < 1) {
            throw new Backend.Fail(400, "PageNo must be a page number from 1.");
        }
        return page;
    }

    /** The option of a list of data.json's zcas (sortBy, zqScores, fees) whose number (from 1) a request sends; null for none. */
    private JsonObject option(Backend.Call c, String key, String list) {
        JsonArray options = backend.data.getAsJsonObject("zcas").getAsJsonArray(list);
        int number = number(c, key);
        return number >= 1 && number <= options.size() ? options.get(number - 1).getAsJsonObject() : null;
    }

    private int rate(String kind, JsonObject r) {
        JsonObject s = n.rating(kind, Institutes.id(kind, r));
        return s.has("overAllRateValue") ? s.get("overAllRateValue").getAsInt() : 0;
    }

    /**
     * Sorts records of a kind: nearest first (DistanceOrder 2: farthest first), or by rating high
     * to low (RatingOrder 1) or low to high (2), or as the ShortBy option sent says (fee low to
     * high, ZQ high to low, name); without a position they keep their order.
     */
    private void sort(List<JsonObject> list, String kind, Backend.Call c, double[] here) {
        Comparator<JsonObject> near = Comparator.comparingDouble(r -> here == null ? 0 : Institutes.km(here, r));
        Comparator<JsonObject> order = c.text("DistanceOrder").equals("2") ? near.reversed() : near;
        if (c.text("RatingOrder").equals("1")) {
            order = Comparator.comparingInt((JsonObject r) -> -rate(kind, r)).thenComparing(near);
        } else if (c.text("RatingOrder").equals("2")) {
            order = Comparator.comparingInt((JsonObject r) -> rate(kind, r)).thenComparing(near);
        }
        JsonObject by = option(c, "ShortBy", "sortBy");
        if (by != null && text(by, "sort").equals("fee")) {
            order = Comparator.comparingInt((JsonObject r) -> r.get("annualFee").getAsInt());
        } else if (by != null && text(by, "sort").equals("zq")) {
            order = Comparator.comparingInt((JsonObject r) -> -rate(kind, r)).thenComparing(near);
        } else if (by != null && text(by, "sort").equals("name")) {
            order = Comparator.comparing((JsonObject r) -> text(r, "name").toLowerCase());
        }
        list.sort(order);
    }

    private static <T> List<T> slice(List<T> list, int page) {
        return list.subList(Math.min(list.size(), (page - 1) * PAGE_SIZE), Math.min(list.size(), page * PAGE_SIZE));
    }

    /** A list row of a record, with the keys the result screens read beyond Institutes' row. */
    private JsonObject row(String kind, JsonObject r, JsonObject user, Backend.Call c, double[] here) {
        JsonObject o = n.row(kind, r, user, c, here);
        if (kind.equals("school")) {
            String id = Institutes.id(kind, r);
            boolean rated = n.rating(kind, id).has("overAllRateValue");
            o.addProperty("isAdmissionOpen", listed(backend.list("admissionsOpen"), id));
            o.addProperty("isPartnerSchool", listed(backend.list("partnerSchools"), id));
            o.addProperty("isZqFilled", rated);
            JsonArray ratedFor = new JsonArray();
            if (rated) {
                backend.data.getAsJsonObject("ratingCriteria").getAsJsonArray("school")
                        .forEach(e -> ratedFor.add(text(e.getAsJsonObject(), "cTitle")));
            }
            o.add("ratedForList", ratedFor);
        } else if (kind.equals("tutor") || kind.equals("teacher")) {
            o.addProperty("typeShortName", kind.equals("tutor") ? "Tutor" : "Teacher");
        }
        return o;
    }

    // ---- result lists

    /** The records of a kind that a request's name, place and list filters select. */
    private List<JsonObject> selected(String kind, Backend.Call c, boolean byName, boolean byPlace, boolean byLists) {
        String name = kind.equals("teacher") && !c.text("TeacherName").isEmpty() ? c.text("TeacherName") : c.text("Name");
        String institute = kind.equals("school") ? c.text("InstituteID") : "";
        boolean partners = kind.equals("school") && c.text("IsZamitPartner").equalsIgnoreCase("true");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : n.records(kind)) {
            JsonObject r = e.getAsJsonObject();
            boolean take = (!byName || matches(haystack(kind, r), name) && teaches(r, c.text("SubjectName")))
                    && (!byPlace || inPlace(r, c))
                    && (institute.isEmpty() || Institutes.id(kind, r).equals(institute))
                    && (!partners || listed(backend.list("partnerSchools"), Institutes.id(kind, r)));
            for (String[] f : byLists ? FILTERS.getOrDefault(kind, new String[0][]) : new String[0][]) {
                take &= takes(c, f[0], r, f[1]);
            }
            JsonObject zq = option(c, "Zq", "zqScores"), fee = option(c, "Fee", "fees");
            take &= !byLists || (zq == null || rate(kind, r) >= zq.get("zq").getAsInt())
                    && (fee == null || fee.get("fee").getAsInt() == 0 || r.get("annualFee").getAsInt() <= fee.get("fee").getAsInt());
            if (take) {
                list.add(r);
            }
        }
        return list;
    }

    /**
     * One page of a kind's records that the result screen's filters select. When no school fits
     * the name and place sent, the schools that fit the other filters are answered as similar ones
     * (isAdditional), and when none fits those either, the schools nearest (isAdditional1).
     */
    private JsonElement filterData(Backend.Call c) {
        JsonObject user = c.user();
        String kind = kind(c, "NearByType");
        double[] here = position(c);
        int page = page(c);
        boolean additional = false, additional1 = false;
        List<JsonObject> hits = selected(kind, c, true, true, true);
        String searched = String.join(", ", c.text("Name"), c.text("CityName")).replaceAll("^[, ]+|[, ]+$", "");
        if (kind.equals("school") && hits.isEmpty() && !searched.isEmpty()) {
            hits = selected(kind, c, false, false, true);
            additional = !hits.isEmpty();
            if (hits.isEmpty()) {
                hits = selected(kind, c, false, false, false);
                additional1 = true;
            }
        }
        sort(hits, kind, c, here);
        JsonArray data = new JsonArray();
        for (JsonObject r : slice(hits, page)) {
            data.add(row(kind, r, user, c, here));
        }
        JsonObject o = Backend.ok(data.size() == 0 ? "No more results." : "");
        o.add("data", data);
        o.addProperty("totalCount", String.valueOf(hits.size()));
        o.addProperty("showCompareIcon", n.compareCount(user, kind) > 0);
        if (kind.equals("school")) {
            o.addProperty("isAdditional", additional);
            o.addProperty("isAdditional1", additional1);
            o.addProperty("similarSchoolText", additional ? "No exact match for \"" + searched + "\". Similar schools:"
                    : additional1 ? "No school matches \"" + searched + "\" or your filters. Schools near you:" : "");
        }
        return o;
    }

    /** The feed rows of the Feed area's own pages, by newsFeedID (polls the caller answered are left out there). */
    private Map<String, JsonObject> feedRows(Backend.Call c) {
        Backend.Endpoint pages = backend.routes.get("getnewsfeed");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (int page = 1; ; page++) {
            JsonObject params = new JsonObject();
            params.addProperty("PageNo", page);
            params.addProperty("FeedType", "");
            JsonArray data = pages.answer(new Backend.Call(backend, c.path, params, c.headers)).getAsJsonObject().getAsJsonArray("data");
            if (data.size() == 0) {
                return rows;
            }
            data.forEach(e -> rows.put(e.getAsJsonObject().get("newsFeedID").getAsString(), e.getAsJsonObject()));
        }
    }

    /** The feed items of one type (typeShortName) that match a keyword, in feed order. */
    private List<JsonObject> feedHits(String type, String keyword) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : backend.list("feed")) {
            JsonObject item = e.getAsJsonObject();
            if (text(item, "typeShortName").equalsIgnoreCase(type) && matches(feedHaystack(item), keyword)) {
                hits.add(item);
            }
        }
        return hits;
    }

    /** The records of a kind that match a keyword, sorted as the request asks (when there is one). */
    private List<JsonObject> hits(String kind, String keyword, Backend.Call c, double[] here) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : n.records(kind)) {
            if (matches(haystack(kind, e.getAsJsonObject()), keyword)) {
                hits.add(e.getAsJsonObject());
            }
        }
        if (c != null) {
            sort(hits, kind, c, here);
        }
        return hits;
    }

    /** One page of the global search's results of one type, in the row shape of that type. */
    private JsonElement globalSearch(Backend.Call c) {
        JsonObject user = c.user();
        String type = c.text("SearchType");
        if (type.isEmpty()) {
            throw new Backend.Fail(400, "SearchType is required.");
        }
        String keyword = c.text("SearchKeyword");
        String kind = kindOf(type);
        int page = page(c);
        JsonArray data = new JsonArray();
        JsonObject o = Backend.ok("");
        if (kind != null) {
            double[] here = position(c);
            for (JsonObject r : slice(hits(kind, keyword, c, here), page)) {
                data.add(row(kind, r, user, c, here));
            }
            o.addProperty("showCompareIcon", n.compareCount(user, kind) > 0);
        } else {
            Map<String, JsonObject> rows = feedRows(c);
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject item : feedHits(type, keyword)) {
                if (rows.containsKey(Feed.id(item))) {
                    shown.add(rows.get(Feed.id(item)));
                }
            }
            slice(shown, page).forEach(data::add);
            o.addProperty("showCompareIcon", false);
        }
        o.addProperty("message", data.size() == 0 ? "No more results for \"" + keyword + "\"." : "");
        o.add("data", data);
        return o;
    }

    /** The number of matches of each global search type, in TYPES order. */
    private int[] counts(String keyword) {
        int[] counts = new int[TYPES.length];
        for (int i = 0; i < TYPES.length; i++) {
            counts[i] = TYPES[i][1].equals("feed") ? feedHits(TYPES[i][0], keyword).size() : hits(TYPES[i][1], keyword, null, null).size();
        }
        return counts;
    }

    private static JsonObject dataCount(int[] counts) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < TYPES.length; i++) {
            o.addProperty(TYPES[i][2] + "Count", String.valueOf(counts[i]));
        }
        return o;
    }

    /** The counts per type for a keyword, and the type with most matches. */
    private JsonElement checkGlobalSearch(Backend.Call c) {
        c.user();
        int[] counts = counts(c.text("SearchKeyword"));
        int best = 0, total = 0;
        for (int i = 0; i < counts.length; i++) {
            total += counts[i];
            best = counts[i] > counts[best] ? i : best;
        }
        JsonObject o = Backend.ok(total == 0 ? "No results for \"" + c.text("SearchKeyword") + "\"." : "");
        o.addProperty("isData", total > 0);
        if (total > 0) {
            o.add("dataCount", dataCount(counts));
            o.addProperty("searchType", TYPES[best][0]);
        }
        return o;
    }

    /**
     * The global search's suggestions for a keyword: per type, its count, its place in the list
     * (most matches first) and its keywords: the matching names of the master lists that its
     * records carry (id 0, searched when picked), then the names of the matching records (their ids).
     */
    private JsonElement globalKeywords(Backend.Call c) {
        c.user();
        String keyword = c.text("keyword");
        int[] counts = counts(keyword);
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            order.add(i);
        }
        order.sort(Comparator.comparingInt(i -> -counts[i]));
        JsonObject data = new JsonObject();
        for (int i = 0; i < TYPES.length; i++) {
            JsonArray keywords = new JsonArray();
            if (TYPES[i][1].equals("feed")) {
                for (JsonObject item : feedHits(TYPES[i][0], keyword)) {
                    keywords.add(keyword(item.get("newsFeedID").getAsInt(), text(item, "newsTitle")));
                }
            } else {
                String kind = TYPES[i][1];
                for (String term : terms(kind)) {
                    if (!keyword.isEmpty() && term.toLowerCase().contains(keyword.toLowerCase())) {
                        keywords.add(keyword(0, term));
                    }
                }
                for (JsonObject r : hits(kind, keyword, c, position(c))) {
                    keywords.add(keyword(Integer.parseInt(Institutes.id(kind, r)), text(r, "name")));
                }
            }
            JsonObject section = new JsonObject();
            section.addProperty("searchType", TYPES[i][0]);
            section.addProperty("searchTypeName", TYPES[i][3]);
            section.addProperty("totalRecords", String.valueOf(counts[i]));
            section.addProperty("priority", order.indexOf(i) + 1);
            section.add("keywordList", keywords);
            data.add(TYPES[i][2], section);
        }
        JsonObject o = Backend.ok("");
        o.add("data", data);
        o.add("dataCount", dataCount(counts));
        return o;
    }

    private static JsonObject keyword(int id, String keywords) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("keywords", keywords);
        return o;
    }

    /** The names of the master-list entries (boards, subjects, ...) that a kind's records carry. */
    private Set<String> terms(String kind) {
        Set<String> terms = new LinkedHashSet<>();
        for (JsonElement e : n.records(kind)) {
            JsonObject r = e.getAsJsonObject();
            for (String field : Institutes.NAMED.keySet()) {
                if (r.has(field) && r.get(field).isJsonArray()) {
                    for (String name : n.names(r, field).split(", ")) {
                        if (!name.isEmpty()) {
                            terms.add(name);
                        }
                    }
                }
            }
        }
        return terms;
    }

    /** Every type of the global search that has records, with its number of records. */
    private JsonElement placeHolder(Backend.Call c) {
        c.user();
        int[] counts = counts("");
        JsonArray data = new JsonArray();
        for (int i = 0; i < TYPES.length; i++) {
            if (counts[i] > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("name", TYPES[i][3]);
                o.addProperty("recordCount", String.valueOf(counts[i]));
                data.add(o);
            }
        }
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    // ---- suggestions

    /** The names of a kind's records that match the keyword sent, each with its id. */
    private JsonElement keywords(Backend.Call c) {
        c.user();
        String kind = kind(c, "SearchType");
        JsonArray data = new JsonArray();
        for (JsonObject r : hits(kind, c.text("SearchKeyword"), c, null)) {
            data.add(keyword(Integer.parseInt(Institutes.id(kind, r)), text(r, "name")));
        }
        JsonObject o = Backend.ok(data.size() == 0 ? "No match found." : "");
        o.add("data", data);
        return o;
    }

    /**
     * Suggestions of the filter screens. Schools and tutors: the matching records in the city
     * sent, with their place and institute; teachers (TeacherNameKeyword, SubjectName): the same
     * under zisaData; TeacherSubject: the subjects whose name holds the keyword; other types: the
     * matching names as text.
     */
    private JsonElement keywordsNew(Backend.Call c) {
        c.user();
        String type = c.text("NearByType");
        JsonObject o = Backend.ok("");
        JsonArray data = new JsonArray();
        if (type.equalsIgnoreCase("TeacherSubject")) {
            for (JsonElement e : backend.list("subjects")) {
                JsonObject s = e.getAsJsonObject();
                if (matches(text(s, "subjectName").toLowerCase(), c.text("keyword"))) {
                    JsonObject subject = new JsonObject();
                    subject.addProperty("subjectId", text(s, "subjectId"));
                    subject.addProperty("subjectName", text(s, "subjectName"));
                    data.add(subject);
                }
            }
            o.add("data", data);
            return o;
        }
        String kind = kind(c, "NearByType");
        boolean teacher = kind.equals("teacher");
        String keyword = teacher ? c.text("TeacherNameKeyword") : c.text("keyword");
        for (JsonObject r : hits(kind, keyword, c, position(c))) {
            if (!inPlace(r, c) || teacher && !(matches(text(r, "name").toLowerCase(), keyword) && teaches(r, c.text("SubjectName")))) {
                continue;
            }
            if (!kind.equals("school") && !kind.equals("tutor") && !teacher) {
                data.add(text(r, "name"));
                continue;
            }
            JsonObject p = n.place(r);
            JsonObject s = new JsonObject();
            s.addProperty("id", Integer.parseInt(Institutes.id(kind, r)));
            s.addProperty("name", text(r, "name"));
            s.addProperty("location", text(p, "locationName"));
            s.addProperty("city", text(p, "cityName"));
            s.addProperty("state", text(p, "stateName"));
            s.addProperty("locationName", text(p, "locationName"));
            s.addProperty("cityName", text(p, "cityName"));
            s.addProperty("stateName", text(p, "stateName"));
            s.addProperty("instituteName", kind.equals("school") ? text(r, "name") : kind.equals("tutor") ? text(r, "centreName")
                    : text(n.find("school", text(r, "instituteID")), "name"));
            data.add(s);
        }
        o.add("data", data);
        if (teacher) {
            o.add("zisaData", data);
        }
        return o;
    }

    /** Cities whose name holds the keyword and where the NearByType's records are. */
    private JsonElement cityList(Backend.Call c) {
        c.user();
        String kind = kindOf(c.text("NearByType"));
        Set<String> with = new HashSet<>();
        if (kind != null) {
            n.records(kind).forEach(e -> with.add(text(n.place(e.getAsJsonObject()), "cityID")));
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : backend.list("cities")) {
            JsonObject p = n.place(e.getAsJsonObject());
            if ((kind == null || with.contains(text(p, "cityID")))
                    && text(p, "cityName").toLowerCase().contains(c.text("keyword").toLowerCase())) {
                JsonObject city = new JsonObject();
                city.addProperty("cityName", text(p, "cityName"));
                city.addProperty("stateName", text(p, "stateName"));
                city.addProperty("countryName", text(p, "countryName"));
                data.add(city);
            }
        }
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    /**
     * Schools and places for the typed text: the localities and cities with schools whose name
     * holds it ("Location"), then the matching schools ("School"), those in the city sent first,
     * then the nearest. isLocationInKeyword tells whether the text named a place.
     */
    private JsonElement searchSchool(Backend.Call c) {
        c.user();
        String keyword = c.text("keyword");
        List<JsonObject> schools = hits("school", keyword, c, position(c));
        Map<String, JsonObject> places = new LinkedHashMap<>();
        for (JsonElement e : n.records("school")) {
            JsonObject p = n.place(e.getAsJsonObject());
            for (String k : new String[]{"locationName", "cityName"}) {
                String name = text(p, k);
                if (!keyword.isEmpty() && name.toLowerCase().contains(keyword.toLowerCase()) && !places.containsKey(k + name)) {
                    boolean city = k.equals("cityName");
                    places.put(k + name, entry(Integer.parseInt(text(p, city ? "cityID" : "locationID")), name, "Location", "",
                            city ? "" : name, p));
                }
            }
        }
        schools.sort(Comparator.comparing(r -> !c.text("CityName").equalsIgnoreCase(text(n.place(r), "cityName"))));
        JsonArray data = new JsonArray();
        places.values().forEach(data::add);
        for (JsonObject r : schools) {
            JsonObject p = n.place(r);
            data.add(entry(Integer.parseInt(Institutes.id("school", r)), text(r, "name"), "School",
                    Feed.url(text(r, "photo"), c), text(p, "locationName"), p));
        }
        JsonObject o = Backend.ok("");
        o.addProperty("isLocationInKeyword", !places.isEmpty());
        o.add("data", data);
        return o;
    }

    private static JsonObject entry(int id, String name, String type, String photo, String location, JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("typeShortName", type);
        o.addProperty("photoUrl", photo);
        o.addProperty("location", location);
        o.addProperty("city", text(p, "cityName"));
        o.addProperty("state", text(p, "stateName"));
        return o;
    }

    /**
     * Interest areas for the typed text: what the NearByType's records (in the city sent) offer
     * (centres: subjects and exams; co-curricular: activities) and their names, where they hold it.
     */
    private JsonElement interestArea(Backend.Call c) {
        c.user();
        String kind = kind(c, "NearByType");
        String keyword = c.text("keyword").toLowerCase();
        Set<String> interests = new LinkedHashSet<>();
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement e : n.records(kind)) {
            JsonObject r = e.getAsJsonObject();
            if (!inPlace(r, c)) {
                continue;
            }
            for (String field : Institutes.NAMED.keySet()) {
                if (r.has(field)) {
                    for (String name : n.names(r, field).split(", ")) {
                        if (!name.isEmpty() && name.toLowerCase().contains(keyword)) {
                            interests.add(name);
                        }
                    }
                }
            }
            if (text(r, "name").toLowerCase().contains(keyword)) {
                names.add(text(r, "name"));
            }
        }
        interests.addAll(names);
        JsonArray data = new JsonArray();
        interests.forEach(data::add);
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    /** Tutors (or teachers) whose name holds the typed words, who teach the subject sent, in the city sent. */
    private JsonElement teacherName(Backend.Call c) {
        c.user();
        String kind = kind(c, "NearByType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : n.records(kind)) {
            JsonObject r = e.getAsJsonObject();
            if (matches(text(r, "name").toLowerCase(), c.text("keyword")) && teaches(r, c.text("SubjectName")) && inPlace(r, c)) {
                found.add(r);
            }
        }
        sort(found, kind, c, position(c));
        JsonArray data = new JsonArray();
        for (JsonObject r : found) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(Institutes.id(kind, r)));
            o.addProperty("name", text(r, "name"));
            o.addProperty("city", text(n.place(r), "cityName"));
            data.add(o);
        }
        JsonObject o = Backend.ok("");
        o.add("data", data);
        return o;
    }

    // ---- filter options

    /** A master list under the keys the app reads (ids as numbers when asked, or as text). */
    private JsonArray master(String list, boolean numeric, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : backend.list(list)) {
            JsonObject item = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (int i = 0; i < keys.length; i += 2) {
                if (numeric && i == 0) {
                    o.add(keys[i + 1], item.get(keys[i]));
                } else {
                    o.addProperty(keys[i + 1], text(item, keys[i]));
                }
            }
            out.add(o);
        }
        return out;
    }

    /** The options of the zamitsearch filter screens for a NearByType. */
    private JsonElement searchData(Backend.Call c) {
        c.user();
        String kind = kind(c, "NearByType");
        JsonObject o = Backend.ok("");
        if (kind.equals("school")) {
            o.add("boardList", master("boards", true, "boardID", "boardID", "boardName", "boardName"));
            o.add("levelList", master("levels", false, "levelName", "levelName"));
            o.add("studentMix", backend.list("studentMixes"));
            o.add("schoolType", backend.list("schoolTypes"));
        }
        if (kind.equals("tutor") || kind.equals("teacher")) {
            o.add("gradeList", master("grades", true, "gradeId", "gradeId", "gradeName", "gradeName"));
        }
        if (kind.equals("tutor") || kind.equals("teacher") || kind.equals("centre")) {
            o.add("subjectModel", master("subjects", true, "subjectId", "subjectId", "subjectName", "subjectName"));
            o.add("examModel", master("exams", true, "examId", "examId", "examName", "examName"));
        }
        return o;
    }

    /** The filter options of the nearby filter screens for a NearByType. */
    private JsonElement filters(Backend.Call c) {
        c.user();
        String kind = kind(c, "NearByType");
        JsonObject o = Backend.ok("");
        switch (kind) {
            case "school":
                o.add("boardList", master("boards", false, "boardID", "boardID", "boardName", "boardName"));
                o.add("levelList", master("levels", false, "levelID", "levelID", "levelName", "levelName"));
                break;
            case "cocurricular":
                o.add("activityList", master("cocurricularActivities", false, "cocurricularActivityID", "cocurricularActivityID",
                        "activityName", "activityName"));
                break;
            default:
                o.add("subjectModel", master("subjects", false, "subjectId", "subjectId", "subjectName", "subjectName"));
                o.add("examModel", master("exams", false, "examId", "examId", "examName", "examName"));
                if (!kind.equals("centre")) {
                    o.add("gradeList", master("grades", false, "gradeId", "gradeId", "gradeName", "gradeName"));
                }
        }
        return o;
    }

    /** The search types of the filter screen, and the options of the type sent. */
    private JsonElement filtersNew(Backend.Call c) {
        c.user();
        String kind = kind(c, "NearByType");
        JsonObject o = Backend.ok("");
        JsonArray types = new JsonArray();
        for (JsonElement e : backend.list("addTypes")) {
            JsonObject t = new JsonObject();
            t.addProperty("shortName", text(e.getAsJsonObject(), "type"));
            t.addProperty("typeName", TYPE_NAMES.getOrDefault(text(e.getAsJsonObject(), "type"), text(e.getAsJsonObject(), "type")));
            types.add(t);
        }
        o.add("searchTypeList", types);
        if (kind.equals("school")) {
            o.add("boardList", master("boards", false, "boardID", "boardID", "boardName", "boardName"));
            o.add("levelList", master("levels", false, "levelID", "levelID", "levelName", "levelName"));
            o.add("studentMix", backend.list("studentMixes"));
            o.add("schoolType", backend.list("schoolTypes"));
        } else if (kind.equals("tutor") || kind.equals("teacher")) {
            o.add("subjectModel", master("subjects", false, "subjectId", "subjectId", "subjectName", "subjectName"));
            if (kind.equals("tutor")) {
                o.add("examModel", master("exams", false, "examId", "examId", "examName", "examName"));
                o.add("gradeList", master("grades", false, "gradeId", "gradeId", "gradeName", "gradeName"));
            } else {
                o.add("classModel", master("grades", false, "gradeId", "classId", "gradeName", "className"));
            }
        }
        return o;
    }

    /** The feed filter's options: categories, regions (the countries) and release dates. */
    private JsonElement feedFilters(Backend.Call c) {
        c.user();
        JsonObject o = Backend.ok("");
        JsonArray categories = master("feedCategories", false, "categoryMasterID", "categoryMasterID",
                "categoryName", "categoryName", "iconPath", "iconPath", "iconSelectedPath", "iconSelectedPath");
        for (JsonElement e : categories) {
            for (String k : new String[]{"iconPath", "iconSelectedPath"}) {
                e.getAsJsonObject().addProperty(k, Feed.url(text(e.getAsJsonObject(), k), c));
            }
        }
        o.add("feedCategory", categories);
        JsonArray regions = new JsonArray();
        for (JsonElement e : backend.list("countries")) {
            JsonObject country = e.getAsJsonObject();
            JsonObject region = new JsonObject();
            region.addProperty("countryID", text(country, "countryID"));
            region.addProperty("countryName", text(country, "countryName"));
            region.addProperty("inActive", text(country, "inActive").equals("true"));
            region.addProperty("iconPath", Feed.url(text(country, "flag"), c));
            regions.add(region);
        }
        o.add("regionList", regions);
        o.add("releaseDate", master("feedReleaseDates", false, "dateName", "dateName", "dateShortName", "dateShortName"));
        return o;
    }

    // ---- the zamitsearch server's own paths

    private JsonElement introData(Backend.Call c) {
        JsonObject user = c.user();
        JsonObject data = new JsonObject();
        data.addProperty("firstName", text(user, "firstName"));
        JsonObject o = Backend.ok("");
        o.add("userData", data);
        return o;
    }

    /** The same answer as the ZCAS server's GetAboutDetail, which keeps that text. */
    private JsonElement aboutDetail(Backend.Call c) {
        Backend.Endpoint zcas = backend.routes.getOrDefault("/zamitschool.api/api/v1/zcas/getaboutdetail", backend.routes.get("getaboutdetail"));
        if (zcas == null) {
            throw new Backend.Fail(404, "No such endpoint: " + c.path);
        }
        return zcas.answer(c);
    }
}
