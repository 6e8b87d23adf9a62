/*
 * Builds the compiled selection for one quiz answer: its id, urn and correctness flag, plus three
 * nullable object fields whose nested lists are declared above it. text and explanation are
 * rich-text objects from which only __typename and html are read. image is an asset matched
 * through an Asset fragment. The nested lists come before answerSelections because Kotlin runs the
 * object's initializers in declaration order.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.EllieDocumentType as RichTextType
import app.graphql.types.IdType
import app.graphql.types.ImageAssetType
import app.graphql.types.StringType
import app.graphql.types.UrnType
import app.graphql.types.HtmlType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

// Selection sets for a quiz answer with its text, explanation and image.
object QuizQuestionSelections {
    /**
     * Read inside text; html is nullable, so an answer can have a text object with no html.
     */
    val answerTextSelections: List<CompiledField> = listOf(
        CompiledField.Builder("__typename", type = StringType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("html", type = HtmlType.type).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build()
    )

    /**
     * Holds the same two fields as answerTextSelections but is a separate list, so editing one
     * leaves the other unchanged; it is read inside explanation.
     */
    val explanationSelections: List<CompiledField> = listOf(
        CompiledField.Builder("__typename", type = StringType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("html", type = HtmlType.type).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build()
    )

    /**
     * An image whose __typename is any of the five listed asset types, for example "CaptionAsset",
     * pulls in VideoAssetSelections.selections. Any other type gets only __typename.
     */
    val imageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", type = StringType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledFragment.Builder(typeCondition = "Asset", possibleTypes = listOf("AnimationAsset", "CaptionAsset", "ImageAsset", "UntrustedURLAsset", "VideoAsset")).condition(condition = emptyList()).selections(selections = VideoAssetSelections.selections).build()
    )

    /**
     * isCorrect is non-null, so every answer object is declared to state whether it is correct.
     * text, explanation and image are nullable, and when one is null its nested selection is not
     * read.
     */
    val answerSelections: List<CompiledField> = listOf(
        CompiledField.Builder("id", type = IdType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("isCorrect", type = BooleanType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("text", type = RichTextType.type).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = answerTextSelections).build(),
        CompiledField.Builder("explanation", type = RichTextType.type).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = explanationSelections).build(),
        CompiledField.Builder("image", type = ImageAssetType.type).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = imageSelections).build(),
        CompiledField.Builder("urn", type = UrnType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build()
    )
}
