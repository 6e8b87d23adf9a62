package com.landeto.redi.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The stand-in server's store: the catalog read from stub-data.json (disciplines, subjects, courses, sections, stacks, cards,
 * contents, awards, users) plus the state that requests change (sessions, sign-in codes, library,
 * progress), and the JSON objects the app's GraphQL adapters read. Every object starts with
 * __typename; connections carry pageInfo, edges and nodes.
 */
final class Store {
    static final ObjectMapper M = new ObjectMapper();
    static final String MEDIA = "https://cdn.media.example/media/";
    static final String FILES = "https://files.example/captions/";
    static final Instant PUBLISHED = Instant.parse("2024-09-01T08:00:00Z");

    final JsonNode data;
    final Map<String, ObjectNode> byId = new HashMap<>();
    final Map<String, String> kindOf = new HashMap<>();
    final Map<String, String> parentOf = new HashMap<>();
    final List<ObjectNode> courses = new ArrayList<>();
    final List<ObjectNode> stacks = new ArrayList<>();
    final List<ObjectNode> subjects = new ArrayList<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> accessTokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    /** verification token -> {email, code, purpose}. */
    final Map<String, String[]> pendingCodes = new HashMap<>();
    final Map<String, String> lastCodeByEmail = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** One learner's account and progress. */
    static final class User {
        String id;
        String email;
        String name;
        String plan = "FREE";
        String current;
        final List<String> library = new ArrayList<>();
        ObjectNode preferences;
        Instant onboardingStarted = PUBLISHED;
        Instant onboardingCompleted = PUBLISHED;
        JsonNode studyGoals = M.createArrayNode();
        JsonNode studyTimes = M.createArrayNode();
        final Map<String, Instant> completed = new LinkedHashMap<>();
        final Set<String> started = new HashSet<>();
        final Map<String, Instant> opened = new HashMap<>();
        /** overview video content id -> seconds watched so far. */
        final Map<String, Double> watched = new HashMap<>();
        final List<Event> events = new ArrayList<>();
        /** "quiz" | "recall" | "solution" -> card id (by the time of its latest score) -> session scores in percent, oldest first. */
        final Map<String, Map<String, List<Integer>>> scores = new HashMap<>();
        final Map<String, Session> sessions = new HashMap<>();
    }

    /** A study event: kind is card, question, flashcard, step, video or summary. */
    record Event(String kind, String courseId, String cardId, Boolean correct, double seconds, Instant at) {}

    /** A quiz, active-recall or solution-review session on a card and the answers given in it. */
    static final class Session {
        final String cardId;
        int correct;
        int total;

        Session(String cardId) {
            this.cardId = cardId;
        }
    }

    /** A page request: first items after the cursor. */
    record Page(Integer first, String after) {
        static final Page ALL = new Page(null, null);

        static Page of(JsonNode vars, String firstKey, String afterKey) {
            JsonNode f = vars.path(firstKey);
            JsonNode a = vars.path(afterKey);
            return new Page(f.isNumber() ? f.asInt() : null, a.isTextual() ? a.asText() : null);
        }
    }

    Store(InputStream in) throws IOException {
        data = M.readTree(in);
        for (JsonNode d : data.path("disciplines")) {
            index((ObjectNode) d, "discipline", null);
            for (JsonNode s : d.path("subjects")) {
                index((ObjectNode) s, "subject", d);
                subjects.add((ObjectNode) s);
            }
        }
        for (JsonNode c : data.path("courses")) {
            index((ObjectNode) c, "course", null);
            courses.add((ObjectNode) c);
            for (JsonNode t : c.path("relatedTitles")) index((ObjectNode) t, "title", c);
            for (JsonNode s : c.path("sections")) {
                index((ObjectNode) s, "section", c);
                for (JsonNode k : s.path("stacks")) {
                    index((ObjectNode) k, "stack", s);
                    stacks.add((ObjectNode) k);
                    for (JsonNode cd : k.path("cards")) {
                        index((ObjectNode) cd, "card", k);
                        for (JsonNode n : cd.path("contents")) {
                            index((ObjectNode) n, n.path("kind").asText().toLowerCase(), cd);
                            int i = 0;
                            for (JsonNode a : n.path("answers")) index(((ObjectNode) a).put("id", id(n) + "-a" + ++i), "answer", n);
                        }
                    }
                }
            }
        }
        for (JsonNode u : data.path("users")) {
            User user = new User();
            user.id = u.path("id").asText();
            user.email = u.path("email").asText();
            user.name = u.path("name").asText();
            user.plan = u.path("plan").asText("FREE");
            u.path("library").forEach(c -> user.library.add(c.asText()));
            user.current = u.path("currentSelection").asText(null);
            user.preferences = (ObjectNode) u.path("preferences").deepCopy();
            users.put(user.id, user);
        }
    }

    private void index(ObjectNode node, String kind, JsonNode parent) {
        byId.put(id(node), node);
        kindOf.put(id(node), kind);
        if (parent != null) parentOf.put(id(node), id(parent));
    }

    static String id(JsonNode n) {
        return n.path("id").asText();
    }

    static String urn(String kind, String id) {
        return "urn:redi:" + kind + ":" + id;
    }

    /** Finds a catalog object by id or by any urn ending in its id (urn:redi:library-course:bio too). */
    ObjectNode find(String ref) {
        if (ref == null) return null;
        ObjectNode n = byId.get(ref);
        return n != null || !ref.contains(":") ? n : byId.get(ref.substring(ref.lastIndexOf(':') + 1));
    }

    /** The nearest enclosing object of the given kind (the object itself when it is of that kind). */
    ObjectNode up(ObjectNode n, String kind) {
        String id = n == null ? null : id(n);
        while (id != null && !kind.equals(kindOf.get(id))) id = parentOf.get(id);
        return id == null ? null : byId.get(id);
    }

    String courseIdOf(String ref) {
        ObjectNode c = up(find(ref), "course");
        return c == null ? null : id(c);
    }

    List<ObjectNode> children(JsonNode parent, String field) {
        List<ObjectNode> out = new ArrayList<>();
        parent.path(field).forEach(n -> out.add((ObjectNode) n));
        return out;
    }

    List<ObjectNode> cardsOf(ObjectNode node) {
        List<ObjectNode> out = new ArrayList<>();
        String kind = kindOf.get(id(node));
        if ("card".equals(kind)) out.add(node);
        else if ("stack".equals(kind)) out.addAll(children(node, "cards"));
        else if ("section".equals(kind)) children(node, "stacks").forEach(k -> out.addAll(cardsOf(k)));
        else if ("course".equals(kind)) children(node, "sections").forEach(s -> out.addAll(cardsOf(s)));
        return out;
    }

    List<ObjectNode> stacksOf(ObjectNode course) {
        List<ObjectNode> out = new ArrayList<>();
        children(course, "sections").forEach(s -> out.addAll(children(s, "stacks")));
        return out;
    }

    // ---- users, tokens and sign-in codes ------------------------------------------------------

    User userByEmail(String email) {
        return users.values().stream().filter(u -> email != null && email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    User newUser(String email) {
        User u = new User();
        u.id = "user-" + UUID.randomUUID().toString().substring(0, 8);
        u.email = email;
        u.onboardingStarted = Instant.now();
        u.onboardingCompleted = null;
        u.preferences = (ObjectNode) data.path("users").path(0).path("preferences").deepCopy();
        users.put(u.id, u);
        return u;
    }

    String issueAccess(User u) {
        String t = "at-" + UUID.randomUUID();
        accessTokens.put(t, u.id);
        return t;
    }

    String[] issueTokens(User u) {
        String r = "rt-" + UUID.randomUUID();
        refreshTokens.put(r, u.id);
        return new String[] {issueAccess(u), r};
    }

    void dropTokens(User u) {
        accessTokens.values().removeIf(u.id::equals);
        refreshTokens.values().removeIf(u.id::equals);
    }

    /** "Sends" a six-digit code to the email and returns the verification token that goes with it. */
    String sendCode(String email, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        String token = "vt-" + UUID.randomUUID();
        pendingCodes.put(token, new String[] {email, code, purpose});
        lastCodeByEmail.put(email.toLowerCase(), code);
        return token;
    }

    // ---- JSON building ------------------------------------------------------------------------

    /** An object whose first field is __typename, then the given name/value pairs. */
    static ObjectNode obj(String type, Object... kv) {
        return put(M.createObjectNode().put("__typename", type), kv);
    }

    /** Adds name/value pairs to o; an Instant becomes its ISO-8601 text, null becomes JSON null. */
    static ObjectNode put(ObjectNode o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.set((String) kv[i], v instanceof JsonNode j ? j : M.valueToTree(v instanceof Instant t ? t.toString() : v));
        }
        return o;
    }

    static ArrayNode arr(List<? extends JsonNode> items) {
        return M.createArrayNode().addAll(items);
    }

    static ObjectNode html(String text) {
        return obj("EllieDocument", "html", text == null ? null : "<p>" + text + "</p>");
    }

    static ObjectNode image(String id, String title) {
        return obj("ImageAsset", "id", id, "url", MEDIA + id + ".png", "title", title, "description", null, "assetType", "IMAGE");
    }

    /** The video of an overview-video content; its captions are the content's transcript. */
    static ObjectNode video(String id, String title, double seconds) {
        return obj("VideoAsset", "id", id + "-video", "url", MEDIA + id + ".mp4", "title", title, "description", null,
                "assetType", "VIDEO", "mp4LowResolutionUrl", MEDIA + id + "-low.mp4",
                "mp4MediumResolutionUrl", MEDIA + id + "-medium.mp4", "mp4HighResolutionUrl", MEDIA + id + "-high.mp4",
                "thumbnailUrl", MEDIA + id + ".png", "animatedGifUrl", MEDIA + id + ".gif", "ready", true,
                "duration", seconds, "ratio", "16:9",
                "caption", obj("CaptionAsset", "id", id + "-captions", "url", FILES + id + ".vtt"));
    }

    /** Connections the app reads as nodes (the rest it reads as edges). */
    static final Set<String> READ_AS_NODES = Set.of("CourseSectionConnection", "LibraryCourseConnection",
            "ActiveRecallFeedbackChartConnection", "QuizFeedbackChartConnection", "SolutionFeedbackChartConnection");

    static final Map<String, String> EDGES = Map.of("CourseSectionConnection", "SectionEdge",
            "SectionStackConnection", "StackEdge", "StackConnection", "StackEdge", "StackCardConnection", "CardEdge",
            "CardContentConnection", "ContentEdge", "DisciplineSubjectConnection", "SubjectEdge", "SubjectConnection", "SubjectEdge");

    /** A connection holding the page of items asked for, as edges (and as nodes where the app reads them so). */
    static ObjectNode conn(String type, List<? extends JsonNode> all, Page page) {
        int start = 0;
        if (page.after() != null && page.after().startsWith("cursor:")) {
            start = Math.min(all.size(), Integer.parseInt(page.after().substring(7)) + 1);
        }
        int end = page.first() == null ? all.size() : Math.min(all.size(), start + Math.max(0, page.first()));
        ArrayNode edges = M.createArrayNode();
        ArrayNode nodes = M.createArrayNode();
        for (int i = start; i < end; i++) {
            edges.add(obj(EDGES.getOrDefault(type, type.replace("Connection", "Edge")), "cursor", "cursor:" + i, "node", all.get(i)));
            nodes.add(all.get(i));
        }
        ObjectNode pageInfo = obj("PageInfo", "totalCount", all.size(), "hasNextPage", end < all.size(),
                "endCursor", end > start ? "cursor:" + (end - 1) : null, "hasPreviousPage", start > 0,
                "startCursor", end > start ? "cursor:" + start : null);
        ObjectNode conn = obj(type, "totalCount", all.size(), "pageInfo", pageInfo, "edges", edges);
        return READ_AS_NODES.contains(type) ? conn.set("nodes", nodes) : conn;
    }

    ArrayNode keywords(JsonNode words) {
        List<ObjectNode> out = new ArrayList<>();
        words.forEach(w -> out.add(obj("Keyword", "id", "kw-" + w.asText().toLowerCase().replace(' ', '-'),
                "isValid", true, "name", w.asText())));
        return arr(out);
    }

    /** A subject with the number of its courses (its courses connection holds only pageInfo). */
    ObjectNode subject(ObjectNode s) {
        List<ObjectNode> of = courses.stream().filter(c -> c.path("subject").asText().equals(id(s))).toList();
        return obj("Subject", "id", id(s), "urn", urn("subject", id(s)), "name", s.path("name").asText(),
                "description", s.path("description").asText(), "status", "PUBLISHED",
                "courses", conn("SubjectCourseConnection", of, new Page(0, null)));
    }

    ObjectNode discipline(ObjectNode d, Page subjectPage) {
        List<ObjectNode> subs = new ArrayList<>();
        children(d, "subjects").forEach(s -> subs.add(subject(s)));
        return obj("Discipline", "id", id(d), "urn", urn("discipline", id(d)), "name", d.path("name").asText(),
                "status", "PUBLISHED", "subjects", conn("DisciplineSubjectConnection", subs, subjectPage));
    }

    ObjectNode title(JsonNode t) {
        return obj("Title", "id", id(t), "urn", urn("title", id(t)), "name", t.path("name").asText(),
                "description", t.path("description").asText(), "status", "PUBLISHED",
                "thumbnail", image(id(t) + "-cover", t.path("name").asText()), "keywords", keywords(M.createArrayNode()));
    }

    ObjectNode course(ObjectNode c, User u) {
        String id = id(c);
        List<ObjectNode> credits = new ArrayList<>();
        c.path("credits").forEach(p -> credits.add(obj("Contributor", "id", id(p),
                "shortName", p.path("shortName").asText(), "longName", p.path("longName").asText())));
        List<ObjectNode> titles = new ArrayList<>();
        c.path("relatedTitles").forEach(t -> titles.add(title(t)));
        List<ObjectNode> sections = new ArrayList<>();
        children(c, "sections").forEach(s -> sections.add(section(s, u, Page.ALL, Page.ALL)));
        List<ObjectNode> cards = cardsOf(c);
        long done = u == null ? 0 : cards.stream().filter(cd -> u.completed.containsKey(id(cd))).count();
        ObjectNode subject = find(c.path("subject").asText());
        return obj("Course", "id", id, "urn", urn("course", id), "title", c.path("title").asText(),
                "description", c.path("description").asText(), "status", "PUBLISHED", "isListed", true,
                "brand", obj("Brand", "id", id(c.path("brand")), "name", c.path("brand").path("name").asText()),
                "credits", arr(credits), "keywords", keywords(c.path("keywords")),
                "relatedTitles", arr(titles), "subject", subject == null ? null : subject(subject),
                "thumbnail", image(id + "-cover", c.path("title").asText()),
                "isCurrentLibrarySelection", u != null && id.equals(u.current),
                "viewerProgress", obj("CourseProgress", "lastOpenedAt", u == null ? null : u.opened.get(id),
                        "completedCards", done, "totalCards", cards.size(),
                        "percentComplete", cards.isEmpty() ? 0 : (int) (done * 100 / cards.size())),
                "sections", conn("CourseSectionConnection", sections, Page.ALL));
    }

    ObjectNode section(ObjectNode s, User u, Page stackPage, Page cardPage) {
        List<ObjectNode> out = new ArrayList<>();
        children(s, "stacks").forEach(k -> out.add(stack(k, u, cardPage)));
        return obj("Section", "id", id(s), "urn", urn("section", id(s)), "title", s.path("title").asText(),
                "description", s.path("description").asText(), "status", "PUBLISHED",
                "createdAt", PUBLISHED, "updatedAt", PUBLISHED, "createdBy", "editor", "lastUpdatedBy", "editor",
                "stacks", conn("SectionStackConnection", out, stackPage));
    }

    ObjectNode concept(ObjectNode stack) {
        JsonNode c = stack.path("concept");
        return obj("Concept", "id", id(c), "urn", urn("concept", id(c)), "title", c.path("title").asText(),
                "description", c.path("description").asText());
    }

    /** The stack's place in its course, from 0: the app shows it plus one ("Concept 1"). */
    int conceptNumber(ObjectNode stack) {
        return stacksOf(up(stack, "course")).indexOf(stack);
    }

    ObjectNode stack(ObjectNode k, User u, Page cardPage) {
        List<ObjectNode> cards = new ArrayList<>();
        children(k, "cards").forEach(cd -> cards.add(card(cd, u)));
        boolean done = u != null && cardsOf(k).stream().allMatch(cd -> u.completed.containsKey(id(cd)));
        return obj("Stack", "id", id(k), "urn", urn("stack", id(k)), "title", k.path("title").asText(),
                "status", "PUBLISHED", "description", html(k.path("description").asText()), "concept", concept(k),
                "keywords", keywords(k.path("keywords")), "thumbnail", image(id(k) + "-cover", k.path("title").asText()),
                "conceptNumberByCourseId", conceptNumber(k),
                "viewerProgress", obj("StackProgress", "hasStarted", u != null && u.started.contains(id(k)), "hasCompleted", done),
                "cards", conn("StackCardConnection", cards, cardPage));
    }

    int seconds(ObjectNode card) {
        int s = 0;
        for (JsonNode n : card.path("contents")) s += n.path("seconds").asInt(30);
        return s;
    }

    /** A card whose contents connection tells only its size (pageInfo), as cards inside lists are read. */
    ObjectNode card(ObjectNode cd, User u) {
        return card(cd, u, null);
    }

    /** A card with the asked-for page of its contents, each with its type's own fields. */
    ObjectNode card(ObjectNode cd, User u, Page contentPage) {
        ObjectNode k = up(cd, "stack");
        List<ObjectNode> contents = new ArrayList<>();
        children(cd, "contents").forEach(n -> contents.add(contentPage == null ? n : content(n, k)));
        return obj("Card", "id", id(cd), "urn", urn("card", id(cd)), "title", cd.path("title").asText(),
                "type", cd.path("type").asText(), "isPremium", cd.path("premium").asBoolean(),
                "thumbnail", image(id(cd) + "-cover", cd.path("title").asText()),
                "timeToComplete", obj("TimeToComplete", "seconds", seconds(cd)),
                "concept", concept(k), "conceptNumberByCourseId", conceptNumber(k),
                "viewerProgress", obj("CardProgress", "hasCompleted", u != null && u.completed.containsKey(id(cd)),
                        "hasStarted", u != null && u.started.contains(id(cd))),
                "contents", conn("CardContentConnection", contents, contentPage == null ? new Page(0, null) : contentPage));
    }

    static final Map<String, String> CONTENT_TYPES = Map.of("OverviewVideo", "OVERVIEW_VIDEO",
            "SummarySection", "SUMMARY_SECTION", "SolutionStep", "SOLUTION_STEP", "Flashcard", "FLASHCARD",
            "Question", "QUESTION");

    ObjectNode content(ObjectNode n, ObjectNode stack) {
        String kind = n.path("kind").asText();
        String id = id(n);
        String title = n.path("title").asText();
        ObjectNode o = obj(kind, "id", id, "urn", urn(kind.toLowerCase(), id), "title", title,
                "description", html(title), "status", "PUBLISHED", "contentType", CONTENT_TYPES.get(kind),
                "timeToComplete", obj("TimeToComplete", "seconds", n.path("seconds").asInt(30)),
                "learningObjectives", arr(List.of(obj("LearningObjective", "id", id(stack) + "-lo",
                        "urn", urn("learningobjective", id(stack) + "-lo"), "title", stack.path("concept").path("title").asText()))),
                "keywords", keywords(stack.path("keywords")));
        ObjectNode difficulty = obj("Difficulty", "id", id + "-difficulty", "cognitiveLevel", "REMEMBER",
                "difficultyLevel", "EASY", "gradeLevel", null);
        switch (kind) {
            case "OverviewVideo" -> put(o, "thumbnail", image(id + "-thumb", title),
                    "video", video(id, title, n.path("seconds").asDouble()));
            case "SummarySection" -> {
                List<ObjectNode> items = new ArrayList<>();
                int i = 0;
                for (JsonNode t : n.path("items")) {
                    items.add(obj("SummaryItem", "id", id + "-item" + ++i, "urn", urn("summaryitem", id + "-item" + i),
                            "status", "PUBLISHED", "text", html(t.asText()), "image", null));
                }
                o.set("summaryItems", arr(items));
            }
            case "SolutionStep" -> put(o, "hero", image(id + "-hero", title), "body", html(n.path("body").asText()));
            case "Flashcard" -> put(o, "front", side(id + "-front", n.path("front").asText()),
                    "back", side(id + "-back", n.path("back").asText()), "difficulty", difficulty);
            case "Question" -> {
                List<ObjectNode> answers = new ArrayList<>();
                for (JsonNode a : n.path("answers")) {
                    answers.add(obj("Answer", "id", id(a), "urn", urn("answer", id(a)), "isCorrect", a.path("correct").asBoolean(),
                            "text", html(a.path("text").asText()), "explanation", html(a.path("why").asText()), "image", null));
                }
                boolean trueFalse = answers.size() == 2 && "True".equals(n.path("answers").path(0).path("text").asText());
                put(o, "type", trueFalse ? "TRUE_FALSE" : "MULTIPLE_CHOICE", "randomizeAnswers", false,
                        "maxSelections", 1, "hint", n.path("hint").asText(null), "difficulty", difficulty,
                        "correctVideoAsset", null, "incorrectVideoAsset", null,
                        "prompts", arr(List.of(obj("Prompt", "id", id + "-prompt", "type", "TEXT",
                                "text", html(n.path("prompt").asText()), "image", null, "video", null))),
                        "answers", arr(answers));
            }
            default -> { }
        }
        return o;
    }

    static ObjectNode side(String id, String text) {
        return obj("FlashContent", "id", id, "type", "TEXT", "text", html(text), "image", null, "video", null);
    }

    // ---- the viewer ---------------------------------------------------------------------------

    ObjectNode viewer(User u, JsonNode vars) {
        List<ObjectNode> library = new ArrayList<>();
        u.library.forEach(c -> {
            if (find(c) != null) library.add(course(find(c), u));
        });
        ObjectNode current = u.current == null || find(u.current) == null ? null : course(find(u.current), u);
        ObjectNode prefs = obj("Preferences", "id", "prefs-" + u.id).setAll(u.preferences);
        return obj("User", "id", u.id, "xid", "xid-" + u.id, "urn", urn("user", u.id), "role", "LEARNER",
                "email", u.email, "name", u.name,
                "account", obj("Account", "id", "account-" + u.id, "urn", urn("account", u.id), "plan", u.plan, "type", "STUDENT"),
                "onboarding", obj("Onboarding", "id", "onboarding-" + u.id, "startedAt", u.onboardingStarted,
                        "completedAt", u.onboardingCompleted, "studyGoals", u.studyGoals, "studyTimes", u.studyTimes),
                "preferences", prefs,
                "library", obj("Library", "id", "library-" + u.id, "urn", urn("library", u.id), "currentSelection", current,
                        "courses", conn("LibraryCourseConnection", library, Page.of(vars, "first", "after"))),
                "awards", awards(u, true), "upcomingAwards", awards(u, false),
                "progress", progress(u, vars));
    }

    ObjectNode award(String type, JsonNode a, Object... extra) {
        String icon = MEDIA + "award-" + a.path("type").asText().toLowerCase().replace('_', '-');
        ObjectNode o = obj(type, "type", a.path("type").asText(), "name", a.path("name").asText(),
                "description", a.path("description").asText(), "category", a.path("category").asText(),
                "bgColorInHex", a.path("color").asText(), "iconUrl", icon + ".png", "animationUrl", icon + ".json");
        return put(o, extra);
    }

    /** Earned awards (UserAward) or the ones still ahead (UpcomingAward), from completed cards. */
    ArrayNode awards(User u, boolean earned) {
        List<Instant> times = new ArrayList<>(u.completed.values());
        List<ObjectNode> out = new ArrayList<>();
        for (JsonNode a : data.path("awards")) {
            int need = a.path("cards").asInt();
            if (earned && times.size() >= need) out.add(award("UserAward", a, "earnedAt", times.get(need - 1)));
            if (!earned && times.size() < need) {
                int left = need - times.size();
                out.add(award("UpcomingAward", a, "needs", "Complete " + left + " more card" + (left == 1 ? "" : "s")));
            }
        }
        return arr(out);
    }

    static ZoneId zone(JsonNode vars) {
        try {
            return ZoneId.of(vars.path("clientTimezone").asText("UTC"));
        } catch (DateTimeException e) {
            return ZoneOffset.UTC;
        }
    }

    /** The first day in zone that starts at or after the instant sent, or fallback when none was sent. */
    static LocalDate date(JsonNode v, ZoneId zone, LocalDate fallback) {
        try {
            Instant t = Instant.parse(v.asText(""));
            LocalDate d = t.atZone(zone).toLocalDate();
            return d.atStartOfDay(zone).toInstant().isBefore(t) ? d.plusDays(1) : d;
        } catch (DateTimeException e) {
            return fallback;
        }
    }

    /** Weekly figures, the day-by-day timeline and the three score charts, for one course or all. */
    ObjectNode progress(User u, JsonNode vars) {
        ZoneId zone = zone(vars);
        String course = vars.path("courseUrn").isTextual() ? courseIdOf(vars.path("courseUrn").asText()) : null;
        List<Event> events = u.events.stream().filter(e -> course == null || course.equals(e.courseId())).toList();
        LocalDate today = LocalDate.now(zone);
        // The app sends the start of last week (less 1 ns) and of next week: this week is the seven days before endDate.
        LocalDate to = date(vars.path("endDate"), zone, today.plusDays(1)).minusDays(1);
        LocalDate from = date(vars.path("startDate"), zone, to.minusDays(6));
        Predicate<Event> thisWeek = e -> !day(e, zone).isBefore(to.minusDays(6)) && !day(e, zone).isAfter(to);
        Predicate<Event> lastWeek = e -> day(e, zone).isBefore(to.minusDays(6)) && !day(e, zone).isBefore(to.minusDays(13));
        int days = (int) events.stream().filter(thisWeek).map(e -> day(e, zone)).distinct().count();
        int daysBefore = (int) events.stream().filter(lastWeek).map(e -> day(e, zone)).distinct().count();
        int minutes = (int) (events.stream().filter(thisWeek).filter(e -> e.kind().equals("video")).mapToDouble(Event::seconds).sum() / 60);
        int minutesBefore = (int) (events.stream().filter(lastWeek).filter(e -> e.kind().equals("video")).mapToDouble(Event::seconds).sum() / 60);
        ObjectNode p = obj("GlobalProgress", "daysStudiedThisWeek", days, "daysStudiedDiffFromLastWeek", days - daysBefore,
                "numberOfCompletedActivitiesThisWeek", events.stream().filter(thisWeek).filter(e -> e.kind().equals("card")).count(),
                "numberOfCompletedActivitiesToday", events.stream().filter(e -> day(e, zone).equals(today) && e.kind().equals("card")).count(),
                "overviewVideoMinutesWatchedThisWeek", minutes, "overviewVideoMinutesWatchedDiffFromLastWeek", minutes - minutesBefore);
        for (String[] k : new String[][] {{"question", "CorrectAnswers"}, {"flashcard", "FlashcardsRemembered"}, {"step", "SolutionStepsUnderstood"}}) {
            int now = percent(events, k[0], thisWeek);
            p.put("percentage" + k[1] + "ThisWeek", now);
            p.put("percentage" + k[1] + "DiffFromLastWeek", now - percent(events, k[0], lastWeek));
        }
        ArrayNode videos = M.createArrayNode(), questions = M.createArrayNode(), flashcards = M.createArrayNode();
        ArrayNode steps = M.createArrayNode(), summaries = M.createArrayNode();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            LocalDate day = d;
            List<Event> on = events.stream().filter(e -> day(e, zone).equals(day)).toList();
            Instant at = d.atStartOfDay(zone).toInstant();
            videos.add(obj("OverviewVideoDailySummary", "date", at, "hasActivity", has(on, "video"),
                    "secondsWatched", on.stream().filter(e -> e.kind().equals("video")).mapToDouble(Event::seconds).sum()));
            questions.add(daily("QuestionDailySummary", at, on, "question", "numCorrectAnswers", "numIncorrectAnswers"));
            flashcards.add(daily("FlashcardDailySummary", at, on, "flashcard", "numCorrectRecalls", "numIncorrectRecalls"));
            steps.add(daily("SolutionStepDailySummary", at, on, "step", "numCorrectlyUnderstoodSteps", "numIncorrectlyUnderstoodSteps"));
            summaries.add(obj("SummarySectionDailySummary", "date", at, "hasActivity", has(on, "summary")));
        }
        p.set("timeline", obj("Timeline", "overviewVideos", videos, "questions", questions, "flashcards", flashcards,
                "solutionSteps", steps, "summarySections", summaries));
        Page page = Page.of(vars, "first", "after");
        String sort = vars.path("sort").asText("LATEST");
        p.set("activeRecallFeedbackChart", chart(u, "recall", "FlashCardFeedback", "ActiveRecallFeedbackChartConnection", course, sort, page));
        p.set("quizFeedbackChart", chart(u, "quiz", "QuizCardFeedback", "QuizFeedbackChartConnection", course, sort, page));
        p.set("solutionFeedbackChart", chart(u, "solution", "SolutionCardFeedback", "SolutionFeedbackChartConnection", course, sort, page));
        return p;
    }

    private static LocalDate day(Event e, ZoneId zone) {
        return e.at().atZone(zone).toLocalDate();
    }

    private static boolean has(List<Event> on, String kind) {
        return on.stream().anyMatch(e -> e.kind().equals(kind));
    }

    private static int percent(List<Event> events, String kind, Predicate<Event> when) {
        List<Event> of = events.stream().filter(when).filter(e -> e.kind().equals(kind) && e.correct() != null).toList();
        return of.isEmpty() ? 0 : (int) (of.stream().filter(Event::correct).count() * 100 / of.size());
    }

    private static ObjectNode daily(String type, Instant at, List<Event> on, String kind, String right, String wrong) {
        long ok = on.stream().filter(e -> e.kind().equals(kind) && Boolean.TRUE.equals(e.correct())).count();
        long bad = on.stream().filter(e -> e.kind().equals(kind) && Boolean.FALSE.equals(e.correct())).count();
        return obj(type, "date", at, "hasActivity", ok + bad > 0, "average", ok + bad == 0 ? null : (int) (ok * 100 / (ok + bad)),
                right, ok, wrong, bad);
    }

    private ObjectNode chart(User u, String kind, String type, String connType, String course, String sort, Page page) {
        List<Map.Entry<String, List<Integer>>> rows = new ArrayList<>(u.scores.getOrDefault(kind, Map.of()).entrySet());
        rows.removeIf(r -> find(r.getKey()) == null || course != null && !course.equals(courseIdOf(r.getKey())));
        Comparator<Map.Entry<String, List<Integer>>> byBest = Comparator.comparing(r -> r.getValue().stream().max(Integer::compare).orElse(0));
        if ("HIGHEST".equals(sort)) rows.sort(byBest.reversed());
        if ("LOWEST".equals(sort)) rows.sort(byBest);
        if (!"OLDEST".equals(sort) && !"HIGHEST".equals(sort) && !"LOWEST".equals(sort)) java.util.Collections.reverse(rows);
        List<ObjectNode> nodes = new ArrayList<>();
        for (Map.Entry<String, List<Integer>> r : rows) {
            List<Integer> s = r.getValue();
            nodes.add(obj(type, "oldestScorePercent", s.get(0), "latestScorePercent", s.get(s.size() - 1),
                    "highestScorePercent", s.stream().max(Integer::compare).orElse(0), "card", card(find(r.getKey()), u)));
        }
        return conn(connType, nodes, page);
    }
}
