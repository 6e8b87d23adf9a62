/*
 * Answers GraphQL requests from a JSON store. It takes the operation from operationName, or looks
 * up the persisted-query hash in the store's operationIds, and finds the user from the access
 * token left after a leading "Bearer" is stripped. Each request runs under the gateway's lock, and
 * answer dispatches on the operation name to read or change that user's library, tokens, progress,
 * sessions and scores. A GqlError becomes a null data with one error whose path is the operation's
 * root field and whose extensions carry its DGS code. Quiz, recall and solution-review answers
 * tracked between a Start and a Complete session call set the score. Without a session, the rating
 * sets it. Track events sent with no signed-in user still answer success but change nothing.
 */
package com.landeto.redi.stub;

import static com.landeto.redi.stub.Store.M;
import static com.landeto.redi.stub.Store.id;
import static com.landeto.redi.stub.Store.obj;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landeto.redi.stub.Store.Page;
import com.landeto.redi.stub.Store.Session;
import com.landeto.redi.stub.Store.User;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's GraphQL gateway: finds the operation by operationName (or by the persisted-query hash in
 * extensions), reads its variables and answers {"data": {root field: ...}} from the store. Failures
 * answer {"data": null, "errors": [{message, path, extensions: {code: "DGS-<domain>-<code>"}}]},
 * the code form the app's ErrorMapper parses.
 */
final class Gateway {
    private final Store s;

    Gateway(Store store) {
        this.s = store;
    }

    /** A GraphQL error with the app's DGS code. */
    static final class GqlError extends RuntimeException {
        final String code;

        GqlError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Answers one request body; authorization is the request's Authorization header, if any. */
    synchronized ObjectNode execute(JsonNode request, String authorization) {
        String name = request.path("operationName").asText("");
        if (name.isEmpty()) {
            String hash = request.path("extensions").path("persistedQuery").path("sha256Hash").asText();
            name = s.data.path("operationIds").path(hash).asText("");
        }
        JsonNode vars = request.path("variables").isObject() ? request.path("variables") : M.createObjectNode();
        String token = authorization == null ? null : authorization.replaceFirst("(?i)^bearer\\s+", "").trim();
        if (token != null && token.isEmpty()) token = null;
        User user = token == null ? null : s.users.get(s.accessTokens.get(token));
        ObjectNode response = M.createObjectNode();
        try {
            response.set("data", answer(name, vars, token, user));
        } catch (GqlError e) {
            response.putNull("data");
            ObjectNode error = response.putArray("errors").addObject().put("message", e.getMessage());
            error.putArray("path").add(rootField(name));
            error.putObject("extensions").put("code", e.code).put("classification", "DataFetchingException");
        }
        return response;
    }

    /** The root field an operation answers under, for the path of an error. */
    private static String rootField(String name) {
        return switch (name) {
            case "UserInit", "User", "getLibrary", "getLibraryWithCurrentSelection", "Awards", "CourseSummaryProgress",
                    "flashFeedbackChart", "quizFeedbackChart", "solutionFeedbackChart" -> "viewer";
            case "CourseById", "CourseInfo", "CourseSections" -> "course";
            case "StackById", "StackInfo", "GetProgressByStack", "StackCards" -> "stack";
            case "GetStackInSection", "SectionStacks" -> "section";
            case "GetStacksByCourseId", "GetStackConceptDescription" -> "stacks";
            case "SubjectsByDiscipline" -> "discipline";
            case "CardContents" -> "card";
            case "CardEstimatedTime" -> "estimateCardContentTimeToComplete";
            case "SearchCourses" -> "search";
            case "PopularConcepts", "RelatedTitles" -> "recommendations";
            case "DeleteUser" -> "deleteAccount";
            case "CardCompletion" -> "cardByUrn";
            case "CoursesProgress" -> "viewer";
            case "TrackSummarySectionProgressEvent" -> "trackSummarySectionProgressUpdatedEvent";
            case "ResetAllProgressMutation" -> "resetAllProgress";
            case "ResetProgressForCourseMutation" -> "resetCourseProgress";
            case "ResetProgressForExploreMutation" -> "resetExploreProgress";
            default -> name.isEmpty() ? "data" : Character.toLowerCase(name.charAt(0)) + name.substring(1);
        };
    }

    private static ObjectNode root(String field, JsonNode value) {
        ObjectNode o = M.createObjectNode();
        o.set(field, value);
        return o;
    }

    private static ObjectNode payload(String field, Object... kv) {
        return root(field, obj(Character.toUpperCase(field.charAt(0)) + field.substring(1) + "Payload", kv));
    }

    private static User me(User u, String token) {
        if (u != null) return u;
        throw token == null ? new GqlError("DGS-003-1201", "Authentication required")
                : new GqlError("DGS-003-1205", "Access token is invalid or expired");
    }

    /** The first text value among the given input fields. */
    private static String text(JsonNode in, String... names) {
        for (String n : names) {
            if (in.path(n).isTextual() && !in.path(n).asText().isEmpty()) return in.path(n).asText();
        }
        return null;
    }

    private ObjectNode need(String ref, String kind, String code) {
        ObjectNode n = s.find(ref);
        if (n == null || !kind.equals(s.kindOf.get(id(n)))) {
            throw new GqlError(code, "No " + kind + " found for " + ref);
        }
        return n;
    }

    private static Instant at(JsonNode in) {
        return in.path("timestamp").canConvertToLong() ? Instant.ofEpochMilli(in.path("timestamp").asLong()) : Instant.now();
    }

    private ObjectNode answer(String name, JsonNode v, String token, User u) {
        JsonNode in = v.path("input");
        switch (name) {
            // ---- onboarding, sign-in, tokens, account ----
            case "StartOnboarding": {
                User x = u != null ? u : s.newUser(null);
                x.onboardingStarted = Instant.now();
                return payload("startOnboarding", "token", u != null ? token : s.issueAccess(x));
            }
            case "CompleteOnboarding": {
                User x = me(u, token);
                // A taken email answers DGS-003-1001: the app reads DGS-003-601 to 1200 as an account that already exists.
                if (text(in, "email") != null && s.userByEmail(text(in, "email")) != null && s.userByEmail(text(in, "email")) != x) {
                    throw new GqlError("DGS-003-1001", "This email is already in use");
                }
                if (text(in, "name") != null) x.name = text(in, "name");
                if (text(in, "email") != null) x.email = text(in, "email");
                List<String> picked = new ArrayList<>();
                in.path("courseUrns").forEach(c -> picked.add(id(need(c.asText(), "course", "DGS-001-1201"))));
                if (!picked.isEmpty()) {
                    x.library.clear();
                    x.library.addAll(picked);
                    x.current = picked.get(0);
                }
                if (in.has("studyGoals")) x.studyGoals = in.path("studyGoals");
                if (in.has("studyTimes")) x.studyTimes = in.path("studyTimes");
                x.onboardingCompleted = Instant.now();
                return payload("completeOnboarding", "success", true);
            }
            case "StartEmailLogin": {
                String email = text(in, "email", "emailAddress");
                if (email == null || !email.contains("@")) throw new GqlError("DGS-003-1201", "A valid email is required");
                String vt = s.sendCode(email, "login");
                return payload("startEmailLogin", "verificationToken", vt, "token", vt);
            }
            case "CompleteLogin": {
                String[] p = verify(in, "login");
                User x = s.userByEmail(p[0]);
                if (x == null && u != null && u.email == null) {
                    x = u;
                    x.email = p[0];
                } else if (x == null) {
                    x = s.newUser(p[0]);
                }
                String[] t = s.issueTokens(x);
                return payload("completeLogin", "accessToken", t[0], "refreshToken", t[1]);
            }
            case "RefreshToken": {
                // A refresh token stays good until its user signs out: a start refreshes the stored
                // one twice side by side (UserRepository.restoreCredentials and periodicRefresh).
                String uid = s.refreshTokens.get(text(in, "token", "refreshToken"));
                if (uid == null || !s.users.containsKey(uid)) throw new GqlError("DGS-003-1204", "Refresh token is invalid");
                String[] t = s.issueTokens(s.users.get(uid));
                return payload("refreshToken", "accessToken", t[0], "refreshToken", t[1]);
            }
            case "Logout": {
                if (u != null) {
                    s.accessTokens.remove(token);
                    s.refreshTokens.values().removeIf(u.id::equals);
                }
                return payload("logout", "success", true);
            }
            case "DeleteUser": {
                User x = me(u, token);
                s.dropTokens(x);
                s.users.remove(x.id);
                return payload("deleteAccount", "success", true);
            }
            case "UpdateUser": {
                User x = me(u, token);
                if (text(in, "name") != null) x.name = text(in, "name");
                String email = text(in, "email");
                if (email != null && !email.equalsIgnoreCase(x.email)) {
                    if (s.userByEmail(email) != null) throw new GqlError("DGS-003-1001", "This email is already in use");
                    x.email = email;
                }
                return payload("updateUser", "query", obj("Query", "viewer", s.viewer(x, v)));
            }
            case "StartEmailVerification": {
                me(u, token);
                String email = text(in, "email", "emailAddress");
                if (email == null || !email.contains("@")) throw new GqlError("DGS-003-2001", "A valid email is required");
                if (s.userByEmail(email) != null && s.userByEmail(email) != u) throw new GqlError("DGS-003-1001", "This email is already in use");
                String vt = s.sendCode(email, "email");
                return payload("startEmailVerification", "verificationToken", vt, "token", vt);
            }
            case "CompleteEmailVerification": {
                User x = me(u, token);
                x.email = verify(in, "email")[0];
                return payload("completeEmailVerification", "success", true);
            }
            case "SyncSubscriptionStatus":
                return payload("syncSubscriptionStatus", "plan", me(u, token).plan);
            case "UserInit", "User", "getLibrary", "getLibraryWithCurrentSelection", "Awards", "CourseSummaryProgress",
                    "flashFeedbackChart", "quizFeedbackChart", "solutionFeedbackChart":
                // courseUrn is the schema's URN scalar (the app writes it with its URN adapter): a bare id is not one.
                if (text(v, "courseUrn") != null && !text(v, "courseUrn").startsWith("urn:")) {
                    throw new GqlError("DGS-001-1201", "Not a URN: " + text(v, "courseUrn"));
                }
                return root("viewer", s.viewer(me(u, token), v));
            case "CoursesProgress": {
                // The viewer's library courses (only courseUrn's when given), a page of them with their progress.
                User x = me(u, token);
                String only = text(v, "courseUrn") == null ? null : id(need(text(v, "courseUrn"), "course", "DGS-001-1201"));
                List<ObjectNode> courses = new ArrayList<>();
                x.library.forEach(c -> {
                    if (s.find(c) != null && (only == null || only.equals(c))) courses.add(s.course(s.find(c), x));
                });
                ObjectNode viewer = s.viewer(x, v);
                ((ObjectNode) viewer.path("library")).set("courses", Store.conn("LibraryCourseConnection", courses, Page.of(v, "first", "after")));
                return root("viewer", viewer);
            }
            case "AvailableAwards": {
                List<ObjectNode> all = new ArrayList<>();
                s.data.path("awards").forEach(a -> all.add(s.award("Award", a, "needs",
                        "Complete " + a.path("cards").asInt() + " cards")));
                return root("awards", Store.arr(all));
            }

            // ---- library ----
            case "AddToLibrary", "RemoveFromLibrary", "SetCurrentLibrarySelection": {
                User x = me(u, token);
                String ref = text(in, "courseUrn", "libraryCourseRef", "libraryCourseUrn", "courseId");
                String course = id(need(ref, "course", "DGS-003-1401"));
                if (name.equals("RemoveFromLibrary")) {
                    x.library.remove(course);
                    if (course.equals(x.current)) x.current = x.library.isEmpty() ? null : x.library.get(0);
                    return payload("removeFromLibrary", "success", true);
                }
                if (!x.library.contains(course)) x.library.add(course);
                if (x.current == null || name.equals("SetCurrentLibrarySelection")) x.current = course;
                if (name.equals("AddToLibrary")) return payload("addToLibrary", "success", true);
                return payload("setCurrentLibrarySelection", "success", true, "currentSelection", s.course(s.find(course), x));
            }

            // ---- catalog ----
            case "Courses": {
                JsonNode f = v.path("filter");
                String title = text(f, "title");
                List<ObjectNode> out = new ArrayList<>();
                for (ObjectNode c : s.courses) {
                    String subject = c.path("subject").asText();
                    boolean bySubject = text(f, "subjectId") == null || s.find(text(f, "subjectId")) == s.find(subject);
                    boolean bySubjects = !f.path("subjectIds").isArray() || f.path("subjectIds").size() == 0
                            || contains(f.path("subjectIds"), subject);
                    boolean byTitle = title == null || c.path("title").asText().toLowerCase(Locale.ROOT).contains(title.toLowerCase(Locale.ROOT));
                    if (bySubject && bySubjects && byTitle) out.add(s.course(c, u));
                }
                return root("courses", Store.conn("CourseConnection", out, Page.of(v, "first", "after")));
            }
            case "CourseById", "CourseInfo", "CourseSections": {
                ObjectNode c = s.course(need(text(v, "courseId", "courseUrn"), "course", "DGS-001-1201"), u);
                if (name.equals("CourseSections")) {
                    List<JsonNode> sections = new ArrayList<>();
                    c.path("sections").path("edges").forEach(e -> sections.add(e.path("node")));
                    c.set("sections", Store.conn("CourseSectionConnection", sections, Page.of(v, "first", "after")));
                }
                return root("course", c);
            }
            case "Disciplines": {
                List<ObjectNode> out = new ArrayList<>();
                s.data.path("disciplines").forEach(d -> out.add(s.discipline((ObjectNode) d, Page.of(v, "subjectFirst", "subjectAfter"))));
                // disciplineSort: NAME_ASC/NAME_DESC by name, CREATED_AT_ASC/DESC by their order in the data file.
                if (v.path("disciplineSort").asText().startsWith("NAME")) out.sort(Comparator.comparing(d -> d.path("name").asText()));
                if (v.path("disciplineSort").asText().endsWith("_DESC")) Collections.reverse(out);
                return root("disciplines", Store.conn("DisciplineConnection", out, Page.of(v, "disciplineFirst", "disciplineAfter")));
            }
            case "Subjects": {
                List<ObjectNode> out = new ArrayList<>();
                s.subjects.forEach(x -> out.add(s.subject(x)));
                return root("subjects", Store.conn("SubjectConnection", out, Page.of(v, "first", "after")));
            }
            case "SubjectsByDiscipline":
                return root("discipline", s.discipline(need(text(v, "disciplineId"), "discipline", "DGS-001-5500"), Page.of(v, "first", "after")));
            case "GetStacksByCourseId", "GetStackConceptDescription": {
                JsonNode f = v.path("filter");
                String sectionId = text(f, "sectionId");
                List<ObjectNode> stacks = sectionId != null ? s.children(need(sectionId, "section", "DGS-001-1601"), "stacks")
                        : s.stacksOf(need(text(v, "courseId") != null ? text(v, "courseId") : text(f, "courseId"), "course", "DGS-001-1201"));
                List<ObjectNode> out = new ArrayList<>();
                stacks.forEach(k -> out.add(s.stack(k, u, Page.ALL)));
                return root("stacks", Store.conn("StackConnection", out, Page.of(v, "first", "after")));
            }
            case "GetStackInSection", "SectionStacks": {
                ObjectNode section = need(text(v, "sectionId"), "section", "DGS-001-1601");
                return root("section", name.equals("SectionStacks")
                        ? s.section(section, u, Page.of(v, "first", "after"), Page.of(v, "cardFirst", "cardAfter"))
                        : s.section(section, u, Page.of(v, "stacksFirst", "stackAfter"), Page.ALL));
            }
            case "StackById", "StackInfo", "GetProgressByStack", "StackCards": {
                ObjectNode k = need(text(v, "stackId", "stackUrn"), "stack", "DGS-001-1801");
                return root("stack", s.stack(k, u, name.equals("StackCards") ? Page.of(v, "first", "after") : Page.ALL));
            }
            case "Card", "CardContents", "CardCompletion", "CardEstimatedTime": {
                ObjectNode cd = need(text(v, "cardId", "cardUrn"), "card", "DGS-001-2001");
                if (name.equals("CardCompletion")) return root("cardByUrn", s.card(cd, u));
                if (name.equals("CardEstimatedTime")) {
                    return root("estimateCardContentTimeToComplete", obj("TimeToComplete", "seconds", s.seconds(cd)));
                }
                return root("card", s.card(cd, u, name.equals("CardContents") ? Page.of(v, "first", "after") : Page.ALL));
            }
            case "Search", "SearchCourses":
                return root("search", search(in, u));
            case "PopularConcepts", "RelatedTitles":
                return root("recommendations", recommendations(in, u));

            // ---- progress events and study sessions ----
            case "TrackWelcomeVideoCompletedEvent", "TrackCourseStartedEvent", "TrackCardStartedEvent",
                    "TrackCardProgressUpdatedEvent", "TrackCardCompletedEvent", "TrackStackStartedEvent",
                    "TrackStackProgressUpdatedEvent", "TrackFlashcardCompletedEvent", "TrackQuestionCompletedEvent",
                    "TrackSolutionStepCompletedEvent", "TrackOverviewVideoProgressUpdatedEvent",
                    "TrackOverviewVideoCompletedEvent", "TrackSummarySectionStartedEvent",
                    "TrackSummarySectionProgressEvent", "TrackSummarySectionCompletedEvent": {
                if (u != null) track(name, in, u);
                return payload(rootField(name), "success", true);
            }
            case "StartQuizSession", "StartActiveRecallSession", "StartSolutionReviewSession": {
                User x = me(u, token);
                ObjectNode card = need(text(in, "cardUrn", "cardId"), "card", "DGS-001-2001");
                String kind = sessionKind(name);
                String sessionId = kind + "-session-" + UUID.randomUUID();
                x.sessions.put(sessionId, new Session(id(card)));
                x.started.add(id(card));
                String idField = switch (kind) {
                    case "quiz" -> "quizSessionId";
                    case "recall" -> "activeRecallSessionId";
                    default -> "solutionReviewSessionId";
                };
                return payload(rootField(name), idField, sessionId);
            }
            case "CompleteQuizSession", "CompleteActiveRecallSession", "CompleteSolutionReviewSession": {
                User x = me(u, token);
                String kind = sessionKind(name);
                Session session = x.sessions.remove(text(in, "quizSessionId", "activeRecallSessionId", "solutionReviewSessionId"));
                String cardId = session != null ? session.cardId : id(need(text(in, "cardUrn", "cardId"), "card", "DGS-001-2001"));
                int score;
                if (session != null && session.total > 0) score = session.correct * 100 / session.total;
                else score = switch (in.path("rating").asText("GREAT")) {
                    case "CONFUSED" -> 30;
                    case "GOOD" -> 70;
                    default -> 100;
                };
                Map<String, List<Integer>> byCard = x.scores.computeIfAbsent(kind, k -> new LinkedHashMap<>());
                List<Integer> scores = byCard.containsKey(cardId) ? byCard.remove(cardId) : new ArrayList<>();
                scores.add(score);
                byCard.put(cardId, scores);
                complete(x, cardId, at(in));
                return payload(rootField(name), "success", true, "scorePercent", score);
            }
            case "ResetAllProgressMutation", "ResetProgressForCourseMutation", "ResetProgressForExploreMutation": {
                User x = me(u, token);
                String only = name.equals("ResetProgressForCourseMutation")
                        ? id(need(text(in, "courseUrn", "courseId"), "course", "DGS-001-1201")) : null;
                boolean explore = name.equals("ResetProgressForExploreMutation");
                reset(x, ref -> {
                    String course = s.courseIdOf(ref);
                    return only != null ? only.equals(course) : !explore || !x.library.contains(course);
                });
                return payload(rootField(name), "success", true);
            }
            default:
                throw new GqlError("DGS-001-501", "Unknown operation '" + name + "'");
        }
    }

    private static boolean contains(JsonNode array, String value) {
        for (JsonNode n : array) {
            if (n.asText().equals(value) || n.asText().endsWith(":" + value)) return true;
        }
        return false;
    }

    private static String sessionKind(String op) {
        return op.contains("Quiz") ? "quiz" : op.contains("ActiveRecall") ? "recall" : "solution";
    }

    /** Checks a sign-in or email code; returns {email, code, purpose} or refuses a wrong one. */
    private String[] verify(JsonNode in, String purpose) {
        String vt = text(in, "verificationToken", "token", "otpToken");
        String code = text(in, "otp", "passcode", "code", "pin");
        for (Iterator<JsonNode> it = in.elements(); it.hasNext(); ) {
            String t = it.next().asText("");
            if (vt == null && t.startsWith("vt-")) vt = t;
            if (code == null && t.matches("\\d{4,8}")) code = t;
        }
        String[] p = vt == null ? null : s.pendingCodes.get(vt);
        if (p == null || !p[2].equals(purpose)) throw new GqlError("DGS-003-1203", "The verification request has expired");
        if (!p[1].equals(code)) throw new GqlError("DGS-003-1202", "The code you entered is not valid");
        s.pendingCodes.remove(vt);
        return p;
    }

    private void complete(User x, String cardId, Instant when) {
        x.started.add(cardId);
        if (x.completed.putIfAbsent(cardId, when) == null) {
            x.events.add(new Store.Event("card", s.courseIdOf(cardId), cardId, null, 0, when));
        }
        String course = s.courseIdOf(cardId);
        if (course != null) x.opened.putIfAbsent(course, when);
    }

    private void track(String name, JsonNode in, User x) {
        Instant when = at(in);
        String course = s.courseIdOf(text(in, "courseUrn"));
        if (course != null) x.opened.put(course, when);
        switch (name) {
            case "TrackWelcomeVideoCompletedEvent" -> { }
            case "TrackCardStartedEvent", "TrackCardProgressUpdatedEvent", "TrackStackStartedEvent", "TrackStackProgressUpdatedEvent" -> {
                for (String ref : new String[] {text(in, "cardUrn"), text(in, "stackUrn")}) {
                    if (s.find(ref) != null) x.started.add(id(s.find(ref)));
                }
            }
            case "TrackCardCompletedEvent" -> {
                if (s.find(text(in, "cardUrn")) != null) complete(x, id(s.find(text(in, "cardUrn"))), when);
            }
            case "TrackFlashcardCompletedEvent" -> answered(x, "flashcard", text(in, "flashcardUrn", "cardUrn"),
                    in.path("recalledCorrectly"), text(in, "activeRecallSessionId"), when);
            case "TrackQuestionCompletedEvent" -> answered(x, "question", text(in, "questionUrn", "cardUrn"),
                    in.path("answeredCorrectly"), text(in, "quizSessionId"), when);
            case "TrackSolutionStepCompletedEvent" -> answered(x, "step", text(in, "solutionStepUrn", "cardUrn"),
                    in.path("understoodCorrectly"), text(in, "solutionReviewSessionId"), when);
            case "TrackOverviewVideoProgressUpdatedEvent", "TrackOverviewVideoCompletedEvent" -> {
                ObjectNode video = s.find(text(in, "overviewVideoUrn"));
                ObjectNode videoCard = s.up(video, "card");
                if (videoCard == null) return;
                double total = Math.max(in.path("secondsWatched").asDouble(0), x.watched.getOrDefault(id(video), 0.0));
                double seconds = total - x.watched.getOrDefault(id(video), 0.0);
                x.watched.put(id(video), total);
                x.events.add(new Store.Event("video", s.courseIdOf(id(videoCard)), id(videoCard), null, seconds, when));
                if (name.endsWith("CompletedEvent")) complete(x, id(videoCard), when);
                else x.started.add(id(videoCard));
            }
            default -> {
                ObjectNode section = s.find(text(in, "summarySectionUrn"));
                ObjectNode summaryCard = s.up(section, "card");
                if (summaryCard == null) return;
                x.events.add(new Store.Event("summary", s.courseIdOf(id(summaryCard)), id(summaryCard), null, 0, when));
                List<ObjectNode> sections = s.children(summaryCard, "contents");
                boolean last = sections.indexOf(section) == sections.size() - 1;
                if (name.equals("TrackSummarySectionCompletedEvent") && last) complete(x, id(summaryCard), when);
                else x.started.add(id(summaryCard));
            }
        }
    }

    private void answered(User x, String kind, String ref, JsonNode correct, String sessionId, Instant when) {
        ObjectNode card = s.up(s.find(ref), "card");
        if (card == null) return;
        Boolean ok = correct.isBoolean() ? correct.asBoolean() : null;
        x.events.add(new Store.Event(kind, s.courseIdOf(id(card)), id(card), ok, 0, when));
        Session session = sessionId == null ? null : x.sessions.get(sessionId);
        if (session != null && ok != null) {
            session.total++;
            if (ok) session.correct++;
        }
    }

    private void reset(User x, java.util.function.Predicate<String> inScope) {
        x.completed.keySet().removeIf(inScope);
        x.started.removeIf(inScope);
        x.opened.keySet().removeIf(inScope);
        x.watched.keySet().removeIf(inScope);
        x.events.removeIf(e -> inScope.test(e.cardId()));
        x.scores.values().forEach(m -> m.keySet().removeIf(inScope));
        x.sessions.values().removeIf(session -> inScope.test(session.cardId));
    }

    private ObjectNode searchHit(String type, ObjectNode item, JsonNode data, double score) {
        String title = item.path("title").asText();
        String level = type.equals("SearchResultStack") ? "STACK" : "COURSE";
        return obj(type, "id", id(item), "data", data, "score", score, "metadata", obj("SearchResultMetadata",
                "contentId", id(item), "contentLevel", level, "contentType", level, "field", "title", "text", title,
                "vectorIndex", 0, "vectorType", "TITLE"));
    }

    /** Courses and stacks whose title, description, concept or keywords hold the words searched for. */
    private ObjectNode search(JsonNode in, User u) {
        StringBuilder words = new StringBuilder();
        in.fields().forEachRemaining(f -> {
            if (f.getValue().isTextual() && !f.getValue().asText().matches("[A-Z_]+")) words.append(' ').append(f.getValue().asText());
        });
        String q = words.toString().trim().toLowerCase(Locale.ROOT);
        List<ObjectNode> stacks = new ArrayList<>();
        for (ObjectNode k : s.stacks) {
            String text = (k.path("title").asText() + " " + k.path("concept").path("title").asText() + " "
                    + k.path("description").asText() + " " + k.path("keywords")).toLowerCase(Locale.ROOT);
            if (q.isEmpty() || text.contains(q)) {
                stacks.add(searchHit("SearchResultStack", k, s.stack(k, u, Page.ALL),
                        k.path("title").asText().toLowerCase(Locale.ROOT).contains(q) ? 0.9 : 0.6));
            }
        }
        List<ObjectNode> courses = new ArrayList<>();
        for (ObjectNode c : s.courses) {
            String text = (c.path("title").asText() + " " + c.path("description").asText() + " " + c.path("keywords")).toLowerCase(Locale.ROOT);
            if (q.isEmpty() || text.contains(q)) {
                courses.add(searchHit("SearchResultCourse", c, s.course(c, u),
                        c.path("title").asText().toLowerCase(Locale.ROOT).contains(q) ? 0.9 : 0.6));
            }
        }
        return obj("SearchResult", "stacks", Store.arr(stacks), "courses", Store.arr(courses));
    }

    /** Stacks of the same course as the content asked about, and that course followed by its neighbours. */
    private ObjectNode recommendations(JsonNode in, User u) {
        int max = in.path("maxResults").asInt(10);
        ObjectNode target = s.find(text(in, "contentId", "contentUrn"));
        ObjectNode course = s.up(target, "course");
        List<ObjectNode> stacks = new ArrayList<>();
        for (ObjectNode k : course != null ? s.stacksOf(course) : s.stacks) {
            if (k != target && stacks.size() < max) stacks.add(searchHit("SearchResultStack", k, s.stack(k, u, Page.ALL), 0.8));
        }
        List<ObjectNode> courses = new ArrayList<>();
        if (course != null) courses.add(searchHit("SearchResultCourse", course, s.course(course, u), 1.0));
        for (ObjectNode c : s.courses) {
            if (c != course && courses.size() < max) courses.add(searchHit("SearchResultCourse", c, s.course(c, u), 0.5));
        }
        return obj("RecommendationsResult", "stacks", Store.arr(stacks), "courses", Store.arr(courses));
    }
}
