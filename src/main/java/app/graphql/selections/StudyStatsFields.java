package app.graphql.selections;

import collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.internal.firebase_auth_api.a_2;
import graphql.FieldNode;
import java.util.List;
import app.graphql.types.IntType;

/** Selection of weekly and daily study statistics. */
public abstract class StudyStatsFields {
    /**
     * Built once at class load. It holds twelve int entries, all created through the same helper
     * with IntType.INSTANCE.
     */
    public static final List fields;
    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Most metrics come as a ThisWeek field followed by its DiffFromLastWeek partner.
        // Completed activities is the exception, with ThisWeek and Today fields and no diff. Keep
        // each pair together and repeat every field name exactly in its helper call, since this
        // list is the only place these names appear.
        fields = CollectionsKt.listOf(
            new FieldNode("daysStudiedThisWeek", a_2.p(IntType.INSTANCE, "daysStudiedThisWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("daysStudiedDiffFromLastWeek", a_2.p(IntType.INSTANCE, "daysStudiedDiffFromLastWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("numberOfCompletedActivitiesThisWeek", a_2.p(IntType.INSTANCE, "numberOfCompletedActivitiesThisWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("numberOfCompletedActivitiesToday", a_2.p(IntType.INSTANCE, "numberOfCompletedActivitiesToday", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("overviewVideoMinutesWatchedThisWeek", a_2.p(IntType.INSTANCE, "overviewVideoMinutesWatchedThisWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("overviewVideoMinutesWatchedDiffFromLastWeek", a_2.p(IntType.INSTANCE, "overviewVideoMinutesWatchedDiffFromLastWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("percentageCorrectAnswersThisWeek", a_2.p(IntType.INSTANCE, "percentageCorrectAnswersThisWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("percentageCorrectAnswersDiffFromLastWeek", a_2.p(IntType.INSTANCE, "percentageCorrectAnswersDiffFromLastWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("percentageFlashcardsRememberedThisWeek", a_2.p(IntType.INSTANCE, "percentageFlashcardsRememberedThisWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("percentageFlashcardsRememberedDiffFromLastWeek", a_2.p(IntType.INSTANCE, "percentageFlashcardsRememberedDiffFromLastWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("percentageSolutionStepsUnderstoodThisWeek", a_2.p(IntType.INSTANCE, "percentageSolutionStepsUnderstoodThisWeek", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("percentageSolutionStepsUnderstoodDiffFromLastWeek", a_2.p(IntType.INSTANCE, "percentageSolutionStepsUnderstoodDiffFromLastWeek", "name", "type"), null, emptyList, emptyList, emptyList)
        );
    }
}
