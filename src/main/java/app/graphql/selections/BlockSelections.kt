/*
 * Builds the field lists that describe a content block for the GraphQL client: an id, a type, rich
 * text, an image and a video. The smaller lists are declared first because they become the nested
 * selections of the text, image and video fields in blockFields. Kotlin initializes object
 * properties top to bottom, so a list declared below blockFields would still be null when
 * blockFields reads it. Both asset lists reuse VideoAssetSelections.selections as their inner
 * selections.
 */
package app.graphql.selections

import app.graphql.types.EllieDocumentType as DocumentType
import app.graphql.types.HtmlType
import app.graphql.types.IdType
import app.graphql.types.ImageAssetType
import app.graphql.types.PromptType2
import app.graphql.types.StringType
import app.graphql.types.VideoAssetType
import com.apollographql.apollo3.api.notNull

// Compiled selection sets for a content block and its nested fields.
object BlockSelections {
    private val factory = StringType.type
    /**
     * A List<Nothing> can be assigned to any List<T>, so this one value fills every empty list
     * parameter below.
     */
    private val emptyList = emptyList<Nothing>()

    val htmlFields = listOf(
        FieldNode(
            "__typename",
            factory.notNull(),
            null,
            emptyList,
            emptyList,
            emptyList,
        ),
        FieldNode(
            "html",
            HtmlType.companion.htmlType(),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
    )

    /**
     * The image field uses this list. Unlike assetFragmentFields, it passes the shared video asset
     * selections through a_2.l, in both the first and the last position.
     */
    val assetFields = run {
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

    /**
     * Has the same Asset condition, the same five possible types and the same inner selections as
     * assetFields, but is built as an InlineFragmentField. The video field uses this list.
     */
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
     * id and type are wrapped with notNull(). text, image and video keep their nullable types, and
     * each takes one of the lists above as its last argument, which holds its nested selections.
     */
    val blockFields = run {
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
            PromptType2.type.notNull(),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        val textField = FieldNode(
            "text",
            DocumentType.companion.documentType(),
            null,
            emptyList,
            emptyList,
            htmlFields,
        )
        val imageField = FieldNode(
            "image",
            ImageAssetType.companion.imageAssetType(),
            null,
            emptyList,
            emptyList,
            assetFields,
        )
        val videoField = FieldNode(
            "video",
            VideoAssetType.companion.videoAssetType(),
            null,
            emptyList,
            emptyList,
            assetFragmentFields,
        )
        listOf(
            idField,
            typeField,
            textField,
            imageField,
            videoField,
        )
    }
}
