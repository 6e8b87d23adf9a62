/*
 * Builds, when the object is first loaded, the Apollo compiled selection trees that say which
 * fields a content query reads and how its response is walked. Small lists for nested objects feed
 * the per-type lists, and contentSelections combines them with the shared content fields and five
 * inline fragments keyed on concrete type names. Every list opens with a non-null __typename, so
 * the concrete type of each returned object is known. An object's vals initialize in declaration
 * order, so each list must be declared before any list that uses it, or it would still be null
 * when read.
 */
package app.graphql.selections

import app.graphql.types.ContentType2
import app.graphql.types.EllieDocumentType as DocumentType
import app.graphql.types.HtmlType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.KeywordType
import app.graphql.types.LearningObjectiveType
import app.graphql.types.Status2
import app.graphql.types.StringType
import app.graphql.types.TimeToCompleteType
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/** Compiled GraphQL selections for a content item and its per-type fragments. */
object ContentSelections {
    /**
     * Read under the description field of contentSelections; html is nullable, so a description
     * without HTML still parses.
     */
    val htmlSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("html", HtmlType.companion.type()).build(),
    )

    /**
     * Read under timeToComplete; seconds is a nullable Int, so the duration may be absent even
     * when the timeToComplete object is present.
     */
    val secondsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("seconds", IntType.companion.type()).build(),
    )

    /**
     * Applied to every entry of the learningObjectives list, with LearningObjective as the only
     * type name given and TitleFields2.fields passed as both the first and the last argument.
     */
    val learningObjectiveSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        a_2.l(
            TitleFields2.fields,
            "selections",
            "LearningObjective",
            listOf("LearningObjective"),
            emptyList(),
            TitleFields2.fields,
        ),
    )

    /**
     * Same shape as learningObjectiveSelections, applied to every keyword entry with
     * ValidityFields.fields and the type name Keyword.
     */
    val keywordSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        a_2.l(
            ValidityFields.fields,
            "selections",
            "Keyword",
            listOf("Keyword"),
            emptyList(),
            ValidityFields.fields,
        ),
    )

    /**
     * Used only inside the Flashcard fragment of contentSelections, so these fields are read only
     * when an item's __typename is Flashcard.
     */
    val flashcardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        a_2.l(
            FlashCardFields.flashCardFields,
            "selections",
            "Flashcard",
            listOf("Flashcard"),
            emptyList(),
            FlashCardFields.flashCardFields,
        ),
    )

    /**
     * Reached only through the OverviewVideo fragment, which reads AssetFields.assetFields for
     * items of that type.
     */
    val overviewVideoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        a_2.l(
            AssetFields.assetFields,
            "selections",
            "OverviewVideo",
            listOf("OverviewVideo"),
            emptyList(),
            AssetFields.assetFields,
        ),
    )

    /**
     * For example, an item returned with __typename Question matches its fragment, so quizFields
     * are read, while a Flashcard item skips this list entirely.
     */
    val questionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        a_2.l(
            QuizSelections.quizFields,
            "selections",
            "Question",
            listOf("Question"),
            emptyList(),
            QuizSelections.quizFields,
        ),
    )

    /**
     * Reached only through the SolutionStep fragment, which reads BodySelections.bodyFields for
     * items of that type.
     */
    val solutionStepSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        a_2.l(
            BodySelections.bodyFields,
            "selections",
            "SolutionStep",
            listOf("SolutionStep"),
            emptyList(),
            BodySelections.bodyFields,
        ),
    )

    /**
     * Reached only through the SummarySection fragment, which reads the summary item selections
     * for items of that type.
     */
    val summarySectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        a_2.l(
            SummarySelections.summaryItemsSelections,
            "selections",
            "SummarySection",
            listOf("SummarySection"),
            emptyList(),
            SummarySelections.summaryItemsSelections,
        ),
    )

    /**
     * Top-level selection for one content item. learningObjectives and keywords are non-null lists
     * of non-null items, so an empty list is valid but a null entry is not. Each fragment lists
     * only its own type name, so at most one matches a given item; if __typename is none of the
     * five, only the shared fields are read.
     */
    val contentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("urn", UrnType.type.notNull()).build(),
        CompiledField.Builder("title", StringType.type).build(),
        CompiledField.Builder("description", DocumentType.companion.type()).selections(htmlSelections).build(),
        CompiledField.Builder("status", Status2.type.notNull()).build(),
        CompiledField.Builder("contentType", ContentType2.type.notNull()).build(),
        CompiledField.Builder("timeToComplete", TimeToCompleteType.companion.type()).selections(secondsSelections).build(),
        CompiledField.Builder("learningObjectives", LearningObjectiveType.companion.type().notNull().list().notNull()).selections(learningObjectiveSelections).build(),
        CompiledField.Builder("keywords", KeywordType.companion.type().notNull().list().notNull()).selections(keywordSelections).build(),
        CompiledFragment.Builder("Flashcard", listOf(
                "Flashcard",
            )).selections(flashcardSelections).build(),
        CompiledFragment.Builder("OverviewVideo", listOf(
                "OverviewVideo",
            )).selections(overviewVideoSelections).build(),
        CompiledFragment.Builder("Question", listOf(
                "Question",
            )).selections(questionSelections).build(),
        CompiledFragment.Builder("SolutionStep", listOf(
                "SolutionStep",
            )).selections(solutionStepSelections).build(),
        CompiledFragment.Builder("SummarySection", listOf(
                "SummarySection",
            )).selections(summarySectionSelections).build(),
    )
}
