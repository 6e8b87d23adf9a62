package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.RichTextType
import app.graphql.types.IdType
import app.graphql.types.ImageAssetType
import app.graphql.types.StringType
import app.graphql.types.UrnType
import app.graphql.types.HtmlType
import v6.p_2
import v6.q_2
import v6.r_2
import v6.v_2

// Selection sets for a quiz answer with its text, explanation and image.
object QuizQuestionSelections {
    /**
     * Holds the same fields as explanationSelections but is a separate list, so editing one leaves
     * the other unchanged.
     */
    val answerTextSelections: List<p_2> = listOf(
        p_2(
            "__typename",
            type = r_2.b(StringType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "html",
            type = HtmlType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Used only for explanation. Its __typename and html entries match answerTextSelections, but
     * the two lists are not shared.
     */
    val explanationSelections: List<p_2> = listOf(
        p_2(
            "__typename",
            type = r_2.b(StringType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "html",
            type = HtmlType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Fragment on the Asset interface over five possible types, with __typename to tell which
     * concrete asset came back. The fields come from VideoAssetSelections.assetSelections, which
     * must hold its value when this object initializes.
     */
    val imageSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            type = r_2.b(StringType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        q_2(
            typeCondition = "Asset",
            possibleTypes = listOf("AnimationAsset", "CaptionAsset", "ImageAsset", "UntrustedURLAsset", "VideoAsset"),
            condition = emptyList(),
            selections = VideoAssetSelections.assetSelections
        )
    )

    /**
     * Declared after the three lists it nests, since object properties initialize in order. text
     * and explanation are both RichText fields but take separate selection lists.
     */
    val answerSelections: List<p_2> = listOf(
        p_2(
            "id",
            type = r_2.b(IdType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "isCorrect",
            type = r_2.b(BooleanType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "text",
            type = RichTextType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = answerTextSelections
        ),
        p_2(
            "explanation",
            type = RichTextType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = explanationSelections
        ),
        p_2(
            "image",
            type = ImageAssetType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = imageSelections
        ),
        p_2(
            "urn",
            type = r_2.b(UrnType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )
}
