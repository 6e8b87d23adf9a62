package com.landeto.redi.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.Test;

public class StubServerTest extends ServerTest {
    private String signIn(String email) throws Exception {
        String token = graphql("StartEmailLogin", "{\"input\":{\"email\":\"" + email + "\"}}", null)
                .at("/data/startEmailLogin/verificationToken").asText();
        String code = get("/test/last-code?email=" + email);
        return graphql("CompleteLogin", "{\"input\":{\"verificationToken\":\"" + token + "\",\"otp\":\"" + code
                + "\",\"platform\":\"ANDROID\"}}", null).at("/data/completeLogin/accessToken").asText();
    }

    @Test
    public void wrongSignInCodeIsRefusedAndTheSentOneAccepted() throws Exception {
        String token = graphql("StartEmailLogin", "{\"input\":{\"email\":\"learner@example.com\"}}", null)
                .at("/data/startEmailLogin/verificationToken").asText();
        String code = get("/test/last-code?email=learner@example.com");
        String wrong = code.equals("000000") ? "111111" : "000000";

        JsonNode refused = graphql("CompleteLogin", "{\"input\":{\"verificationToken\":\"" + token + "\",\"otp\":\""
                + wrong + "\",\"platform\":\"ANDROID\"}}", null);
        assertTrue(refused.path("data").isNull());
        assertEquals("DGS-003-1202", refused.at("/errors/0/extensions/code").asText());

        JsonNode accepted = graphql("CompleteLogin", "{\"input\":{\"verificationToken\":\"" + token + "\",\"otp\":\""
                + code + "\",\"platform\":\"ANDROID\"}}", null);
        String access = accepted.at("/data/completeLogin/accessToken").asText();
        assertEquals("learner@example.com", graphql("UserInit", "{}", access).at("/data/viewer/email").asText());
    }

    @Test
    public void mutationsChangeWhatLaterQueriesReturn() throws Exception {
        String access = signIn("learner@example.com");
        String card = "{\"cardUrn\":\"urn:redi:card:bio-cell-quiz\"}";
        assertFalse(graphql("CardCompletion", card, access).at("/data/cardByUrn/viewerProgress/hasCompleted").asBoolean());

        graphql("TrackCardCompletedEvent", "{\"input\":{\"courseUrn\":\"urn:redi:course:bio\","
                + "\"cardUrn\":\"urn:redi:card:bio-cell-quiz\",\"timestamp\":1736900000000}}", access);
        assertTrue(graphql("CardCompletion", card, access).at("/data/cardByUrn/viewerProgress/hasCompleted").asBoolean());
        assertEquals("LIFT_OFF", graphql("Awards", "{}", access).at("/data/viewer/awards/0/type").asText());

        graphql("SetCurrentLibrarySelection", "{\"input\":{\"courseUrn\":\"urn:redi:course:hist\"}}", access);
        JsonNode library = graphql("getLibraryWithCurrentSelection", "{\"first\":100}", access).at("/data/viewer/library");
        assertEquals("urn:redi:course:hist", library.at("/currentSelection/urn").asText());
        assertEquals(3, library.at("/courses/nodes").size());

        graphql("ResetAllProgressMutation", "{}", access);
        assertFalse(graphql("CardCompletion", card, access).at("/data/cardByUrn/viewerProgress/hasCompleted").asBoolean());
    }

    @Test
    public void coursesProgressPagesTheLibraryAndCountsCompletedCards() throws Exception {
        String access = signIn("learner@example.com");
        graphql("AddToLibrary", "{\"input\":{\"courseUrn\":\"urn:redi:course:bio\"}}", access);
        graphql("AddToLibrary", "{\"input\":{\"courseUrn\":\"urn:redi:course:hist\"}}", access);
        graphql("TrackCardCompletedEvent", "{\"input\":{\"courseUrn\":\"urn:redi:course:bio\","
                + "\"cardUrn\":\"urn:redi:card:bio-cell-quiz\",\"timestamp\":1736900000000}}", access);

        JsonNode first = graphql("CoursesProgress", "{\"first\":1}", access).at("/data/viewer/library/courses");
        assertEquals(1, first.at("/nodes").size());
        assertTrue(first.at("/pageInfo/hasNextPage").asBoolean());
        JsonNode bio = graphql("CoursesProgress", "{\"courseUrn\":\"urn:redi:course:bio\"}", access)
                .at("/data/viewer/library/courses");
        assertEquals(1, bio.at("/nodes").size());
        assertEquals("urn:redi:course:bio", bio.at("/nodes/0/urn").asText());
        assertEquals(1, bio.at("/nodes/0/viewerProgress/completedCards").asInt());
        assertFalse(bio.at("/pageInfo/hasNextPage").asBoolean());
    }
}
