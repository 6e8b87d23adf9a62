package app.graphql.selections

import com.google.android.gms.internal.firebase_auth_api.a_2
import app.graphql.types.ContentType2
import types.DocumentType
import app.graphql.types.HtmlType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.KeywordType
import app.graphql.types.LearningObjectiveType
import app.graphql.types.Status2
import app.graphql.types.StringType
import app.graphql.types.TimeToCompleteType
import app.graphql.types.UrnType
import v6.p_2
import v6.q_2
import v6.r_2
import v6.v_2

/** Compiled GraphQL selections for a content item and its per-type fragments. */
object ContentSelections {
    /**
     * Sub-selection for the description field: __typename plus the html text. It sits above
     * contentSelections because object properties initialize top to bottom, and a list read before
     * its own initializer ran would be null.
     */
    val htmlSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        p_2(
            "html",
            HtmlType.companion.type(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Sub-selection for timeToComplete, fetching only the seconds count with __typename. The same
     * ordering rule applies: keep it declared above contentSelections.
     */
    val secondsSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        p_2(
            "seconds",
            IntType.companion.type(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Each fragment list from here down has one shape: __typename, then another object's shared
     * fields under a type condition naming a single type. That shared list is passed both first
     * and last, so both places must change together.
     */
    val learningObjectiveSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        a_2.l(
            TitleFields2.fields,
            "selections",
            "LearningObjective",
            a_2.h("LearningObjective", "LearningObjective", "typeCondition", "possibleTypes"),
            emptyList(),
            TitleFields2.fields,
        ),
    )

    /**
     * Keywords reuse ValidityFields, so editing that object also changes what is fetched for every
     * keyword.
     */
    val keywordSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        a_2.l(
            ValidityFields.fields,
            "selections",
            "Keyword",
            a_2.h("Keyword", "Keyword", "typeCondition", "possibleTypes"),
            emptyList(),
            ValidityFields.fields,
        ),
    )

    /**
     * Flashcard items take their fields from FlashCardFields.flashCardFields. The type name
     * appears in three strings, and all three must agree.
     */
    val flashcardSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        a_2.l(
            FlashCardFields.flashCardFields,
            "selections",
            "Flashcard",
            a_2.h("Flashcard", "Flashcard", "typeCondition", "possibleTypes"),
            emptyList(),
            FlashCardFields.flashCardFields,
        ),
    )

    /**
     * Overview videos reuse AssetFields.assetFields.
     */
    val overviewVideoSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        a_2.l(
            AssetFields.assetFields,
            "selections",
            "OverviewVideo",
            a_2.h("OverviewVideo", "OverviewVideo", "typeCondition", "possibleTypes"),
            emptyList(),
            AssetFields.assetFields,
        ),
    )

    /**
     * Questions reuse QuizSelections.quizFields.
     */
    val questionSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        a_2.l(
            QuizSelections.quizFields,
            "selections",
            "Question",
            a_2.h("Question", "Question", "typeCondition", "possibleTypes"),
            emptyList(),
            QuizSelections.quizFields,
        ),
    )

    /**
     * Solution steps reuse BodySelections.bodyFields.
     */
    val solutionStepSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        a_2.l(
            BodySelections.bodyFields,
            "selections",
            "SolutionStep",
            a_2.h("SolutionStep", "SolutionStep", "typeCondition", "possibleTypes"),
            emptyList(),
            BodySelections.bodyFields,
        ),
    )

    /**
     * Summary sections reuse SummarySelections.summaryItemsSelections.
     */
    val summarySectionSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        a_2.l(
            SummarySelections.summaryItemsSelections,
            "selections",
            "SummarySection",
            a_2.h("SummarySection", "SummarySection", "typeCondition", "possibleTypes"),
            emptyList(),
            SummarySelections.summaryItemsSelections,
        ),
    )

    /**
     * Top-level selection for a content item: common fields first, then one type-conditioned entry
     * per concrete type. Each entry names its type once directly and once in a one-item list. A
     * new content type needs both names plus its own selection list declared above this one. In
     * GraphQL, an item whose __typename matches none of these types receives only the common
     * fields.
     */
    val contentSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        p_2(
            "id",
            a_2.n(IdType.type, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        p_2(
            "urn",
            a_2.q(UrnType.type, "urn", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        p_2(
            "title",
            a_2.s(StringType.type, "title", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        p_2(
            "description",
            DocumentType.companion.type(),
            null,
            emptyList(),
            emptyList(),
            htmlSelections,
        ),
        p_2(
            "status",
            r_2.b(Status2.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        p_2(
            "contentType",
            r_2.b(ContentType2.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        p_2(
            "timeToComplete",
            TimeToCompleteType.companion.type(),
            null,
            emptyList(),
            emptyList(),
            secondsSelections,
        ),
        p_2(
            "learningObjectives",
            r_2.b(r_2.a(r_2.b(LearningObjectiveType.companion.type()))),
            null,
            emptyList(),
            emptyList(),
            learningObjectiveSelections,
        ),
        p_2(
            "keywords",
            r_2.b(r_2.a(r_2.b(KeywordType.companion.type()))),
            null,
            emptyList(),
            emptyList(),
            keywordSelections,
        ),
        q_2(
            "Flashcard",
            listOf(
                "Flashcard",
            ),
            emptyList(),
            flashcardSelections,
        ),
        q_2(
            "OverviewVideo",
            listOf(
                "OverviewVideo",
            ),
            emptyList(),
            overviewVideoSelections,
        ),
        q_2(
            "Question",
            listOf(
                "Question",
            ),
            emptyList(),
            questionSelections,
        ),
        q_2(
            "SolutionStep",
            listOf(
                "SolutionStep",
            ),
            emptyList(),
            solutionStepSelections,
        ),
        q_2(
            "SummarySection",
            listOf(
                "SummarySection",
            ),
            emptyList(),
            summarySectionSelections,
        ),
    )
}
