/*
 * Describes a quiz question for the GraphQL client. It covers scalar settings such as the
 * answer-randomizing flag and the selection cap, plus a nested difficulty, two video assets, a
 * list of prompts and a list of answers. Each helper list pairs a non-null __typename with
 * selections taken from other objects, including BlockSelections.blockFields for each prompt, so
 * reading quizFields also initializes those objects. The helpers sit above quizFields because
 * object properties initialize in source order.
 */
package app.graphql.selections

import app.graphql.types.AnswerType
import app.graphql.types.DifficultyType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.PromptType
import app.graphql.types.QuestionType
import app.graphql.types.StringType
import app.graphql.types.TypeConstants
import app.graphql.types.VideoAssetType
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

// Compiled selection sets for a quiz question and its nested fields.
object QuizSelections {
    private val factory = StringType.type
    private val emptyList = emptyList<Nothing>()

    /**
     * Difficulty is its own single possible type, so the condition and possibleTypes both name it.
     * The inner selections come from LevelFields.levelFields.
     */
    val difficultyFields = run {
        val possibleTypes = listOf("Difficulty")
        val selections = LevelFields.levelFields
        listOf(
            FieldNode(
                "__typename",
                factory.notNull(),
                null,
                emptyList,
                emptyList,
                emptyList,
            ),
            a_2.l(
                selections,
                "selections",
                "Difficulty",
                possibleTypes,
                emptyList,
                selections,
            )
        )
    }

    /**
     * correctVideoAsset uses this list, which goes through a_2.l. incorrectVideoAsset uses the
     * InlineFragmentField variant below, and both carry the same condition, possible types and
     * inner selections.
     */
    val assetListFields = run {
        val possibleTypes = listOf("AnimationAsset", "CaptionAsset", "ImageAsset", "UntrustedURLAsset", "VideoAsset")
        val selections = VideoAssetSelections.selections
        listOf(
            FieldNode(
                "__typename",
                factory.notNull(),
                null,
                emptyList,
                emptyList,
                emptyList,
            ),
            a_2.l(
                selections,
                "selections",
                "Asset",
                possibleTypes,
                emptyList,
                selections,
            )
        )
    }

    val assetFragmentFields = run {
        val possibleTypes = listOf("AnimationAsset", "CaptionAsset", "ImageAsset", "UntrustedURLAsset", "VideoAsset")
        val selections = VideoAssetSelections.selections
        listOf(
            FieldNode(
                "__typename",
                factory.notNull(),
                null,
                emptyList,
                emptyList,
                emptyList,
            ),
            InlineFragmentField(
                "Asset",
                possibleTypes,
                emptyList,
                selections,
            )
        )
    }


    /**
     * Each prompt reuses the whole block field list (id, type, text, image, video), so a change to
     * BlockSelections.blockFields changes what every quiz prompt selects.
     */
    val promptFields = run {
        val possibleTypes = listOf("Prompt")
        val selections = BlockSelections.blockFields
        listOf(
            FieldNode(
                "__typename",
                factory.notNull(),
                null,
                emptyList,
                emptyList,
                emptyList,
            ),
            a_2.l(
                selections,
                "selections",
                "Prompt",
                possibleTypes,
                emptyList,
                selections,
            )
        )
    }

    /**
     * Each answer takes its inner selections from QuizQuestionSelections.answerSelections under
     * the Answer condition.
     */
    val answerFields = run {
        val possibleTypes = listOf("Answer")
        val selections = QuizQuestionSelections.answerSelections
        listOf(
            FieldNode(
                "__typename",
                factory.notNull(),
                null,
                emptyList,
                emptyList,
                emptyList,
            ),
            a_2.l(
                selections,
                "selections",
                "Answer",
                possibleTypes,
                emptyList,
                selections,
            )
        )
    }

    val quizFields = run {
        val idField = FieldNode(
            "id",
            IdType.type.notNull(),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        val typeField = FieldNode(
            "type",
            QuestionType.type.notNull(),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        // This field is a non-null Boolean built on Apollo's CompiledBooleanType rather than on a
        // type from app.graphql.types.
        val randomizeAnswersField = FieldNode(
            "randomizeAnswers",
            CompiledBooleanType.notNull(),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        val maxSelectionsField = FieldNode(
            "maxSelections",
            IntType.type.notNull(),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        // hint uses the bare string type with no notNull(), so it may be null. __typename uses the
        // same type, but wrapped as non-null.
        val hintField = FieldNode(
            "hint",
            factory,
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        // difficulty stays nullable and nests difficultyFields.
        val difficultyField = FieldNode(
            "difficulty",
            DifficultyType.companion.difficultyType(),
            null,
            emptyList,
            emptyList,
            difficultyFields,
        )
        // correctVideoAsset and incorrectVideoAsset share the nullable video asset type but take
        // different helper lists.
        val correctVideoAssetField = FieldNode(
            "correctVideoAsset",
            VideoAssetType.companion.videoAssetType(),
            null,
            emptyList,
            emptyList,
            assetListFields,
        )
        val incorrectVideoAssetField = FieldNode(
            "incorrectVideoAsset",
            VideoAssetType.companion.videoAssetType(),
            null,
            emptyList,
            emptyList,
            assetFragmentFields,
        )
        // The wrappers read inside out: promptType() is made non-null, then wrapped in a list,
        // then the list is made non-null, which gives [Prompt!]!. An empty list is allowed, but
        // neither the list nor any of its elements may be null.
        val promptsField = FieldNode(
            "prompts",
            PromptType.companion.promptType().notNull().list().notNull(),
            null,
            emptyList,
            emptyList,
            promptFields,
        )
        // Uses the same wrapping as prompts, which gives [Answer!]!.
        val answersField = FieldNode(
            "answers",
            AnswerType.companion.answerType().notNull().list().notNull(),
            null,
            emptyList,
            emptyList,
            answerFields,
        )
        listOf(
            idField,
            typeField,
            randomizeAnswersField,
            maxSelectionsField,
            hintField,
            difficultyField,
            correctVideoAssetField,
            incorrectVideoAssetField,
            promptsField,
            answersField,
        )
    }
}
