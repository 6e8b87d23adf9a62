/*
 * Declares twelve GraphQL field selections for study statistics as one static list built when the
 * class is first initialized. The fields come in pairs: a this-week value followed by its
 * difference from last week. The exception is the two completed-activity counts, which pair this
 * week with today.
 */
package app.graphql.selections;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import java.util.List;
import app.graphql.types.IntType;

/** Selection of weekly and daily study statistics. */
public abstract class StudyStatsFields {
    /**
     * Every entry is built from IntType.INSTANCE and the same a_2.p call, so the twelve differ
     * only in field name. Adding a statistic means appending one more line of the same shape.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> fields;
    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Each CompiledField gets a null alias and the shared empty list for condition, arguments
        // and sub-selections. The list keeps the declaration order here, so each statistic's value
        // sits next to its comparison field.
        fields = CollectionsKt.listOf(
            new CompiledField("daysStudiedThisWeek", a_2.p(IntType.INSTANCE, "daysStudiedThisWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("daysStudiedDiffFromLastWeek", a_2.p(IntType.INSTANCE, "daysStudiedDiffFromLastWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("numberOfCompletedActivitiesThisWeek", a_2.p(IntType.INSTANCE, "numberOfCompletedActivitiesThisWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("numberOfCompletedActivitiesToday", a_2.p(IntType.INSTANCE, "numberOfCompletedActivitiesToday", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("overviewVideoMinutesWatchedThisWeek", a_2.p(IntType.INSTANCE, "overviewVideoMinutesWatchedThisWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("overviewVideoMinutesWatchedDiffFromLastWeek", a_2.p(IntType.INSTANCE, "overviewVideoMinutesWatchedDiffFromLastWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("percentageCorrectAnswersThisWeek", a_2.p(IntType.INSTANCE, "percentageCorrectAnswersThisWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("percentageCorrectAnswersDiffFromLastWeek", a_2.p(IntType.INSTANCE, "percentageCorrectAnswersDiffFromLastWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("percentageFlashcardsRememberedThisWeek", a_2.p(IntType.INSTANCE, "percentageFlashcardsRememberedThisWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("percentageFlashcardsRememberedDiffFromLastWeek", a_2.p(IntType.INSTANCE, "percentageFlashcardsRememberedDiffFromLastWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("percentageSolutionStepsUnderstoodThisWeek", a_2.p(IntType.INSTANCE, "percentageSolutionStepsUnderstoodThisWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("percentageSolutionStepsUnderstoodDiffFromLastWeek", a_2.p(IntType.INSTANCE, "percentageSolutionStepsUnderstoodDiffFromLastWeek", "name", "type"), null, emptyList, emptyList, emptyList)
        );
    }
}
