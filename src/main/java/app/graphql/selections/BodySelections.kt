/*
 * Describes a body for the GraphQL client as an id, an optional hero asset and an optional
 * rich-text body, and each nested object opens with a non-null __typename field. The two helper
 * lists are declared before bodyFields because object properties initialize in source order and
 * bodyFields reads them.
 */
package app.graphql.selections

import app.graphql.types.AssetType2
import app.graphql.types.EllieDocumentType as DocumentType
import app.graphql.types.HtmlType
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.notNull

// Compiled selection sets for a body with hero asset and rich text.
object BodySelections {
    private val factory = StringType.type
    private val emptyList = emptyList<Nothing>()

    /**
     * These are hero's nested selections: __typename plus the shared video asset selections, under
     * the Asset condition with the five listed asset type names.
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

    /**
     * Has the same shape as BlockSelections.htmlFields but is a separate list. The html field
     * stays nullable.
     */
    val htmlBodyFields = listOf(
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

    val bodyFields = run {
        val idField = FieldNode(
            "id",
            IdType.type.notNull(),
            null,
            emptyList,
            emptyList,
            emptyList,
        )
        // AssetType2.assetType is passed as is, without notNull(), so hero may be null in a
        // response.
        val heroField = FieldNode(
            "hero",
            AssetType2.assetType,
            null,
            emptyList,
            emptyList,
            assetListFields,
        )
        val bodyField = FieldNode(
            "body",
            DocumentType.companion.documentType(),
            null,
            emptyList,
            emptyList,
            htmlBodyFields,
        )
        listOf(
            idField,
            heroField,
            bodyField,
        )
    }
}
