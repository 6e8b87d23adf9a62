package com.landeto.redi.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The operations the study screens' card data and the explore tab read: StackInfo, CourseInfo, CardEstimatedTime, PopularConcepts, RelatedTitles. */
public class CourseDataOperationsTest extends ServerTest {
    private static List<String> ids(JsonNode hits) {
        List<String> out = new ArrayList<>();
        hits.forEach(h -> out.add(h.path("id").asText()));
        return out;
    }

    @Test
    public void stackAndCourseInfoAnswerFromTheData() throws Exception {
        JsonNode stack = graphql("StackInfo", "{\"stackId\":\"bio-cell\"}").at("/data/stack");
        assertEquals("bio-cell", stack.path("id").asText());
        assertEquals("Stack", stack.path("__typename").asText());
        assertTrue(stack.at("/concept/title").asText().length() > 0);

        JsonNode course = graphql("CourseInfo", "{\"courseId\":\"bio\"}").at("/data/course");
        assertEquals("Cell Biology Essentials", course.path("title").asText());
        assertTrue(course.path("credits").isArray());

        assertEquals("DGS-001-1801", graphql("StackInfo", "{\"stackId\":\"nope\"}").at("/errors/0/extensions/code").asText());
    }

    @Test
    public void estimatedTimeIsTheCardsOwnTimeToComplete() throws Exception {
        int listed = graphql("CardContents", "{\"cardId\":\"bio-cell-quiz\",\"first\":10}").at("/data/card/timeToComplete/seconds").asInt();
        JsonNode estimate = graphql("CardEstimatedTime", "{\"cardId\":\"bio-cell-quiz\"}").at("/data/estimateCardContentTimeToComplete");
        assertEquals(listed, estimate.path("seconds").asInt());
        assertTrue(estimate.path("seconds").asInt() > 0);
    }

    @Test
    public void recommendationsKeepToTheCourseAndItsTitles() throws Exception {
        JsonNode concepts = graphql("PopularConcepts",
                "{\"input\":{\"contentId\":\"bio\",\"contentType\":\"COURSE\",\"maxResults\":3}}").at("/data/recommendations");
        assertEquals(List.of("bio-cell", "bio-membrane", "bio-dna"), ids(concepts.path("stacks")));
        assertEquals("Stack", concepts.at("/stacks/0/data/__typename").asText());

        JsonNode titles = graphql("RelatedTitles",
                "{\"input\":{\"contentId\":\"chem\",\"contentType\":\"COURSE\",\"maxResults\":10}}").at("/data/recommendations");
        assertEquals("chem", titles.at("/courses/0/id").asText());
        assertEquals("title-chem", titles.at("/courses/0/data/relatedTitles/0/id").asText());
        assertEquals(3, titles.path("courses").size());
    }
}
