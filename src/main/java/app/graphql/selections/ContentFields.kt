/*
 * Lists the fields read for one piece of card content: contentFields asks for a non-null id and
 * type, then nullable text, image and video objects whose nested selections are the three lists
 * declared above. Each nested list starts with the non-null __typename, so the response names its
 * concrete type. Under text only the html value is added, while image and video both select
 * VideoAssetSelections.selections under the "Asset" condition. FlashCardFields reads contentFields
 * for both card sides, so a field added here shows up on front and back alike. Declaration order
 * matters because Kotlin runs these initializers top to bottom.
 */
package app.graphql.selections

import app.graphql.types.AssetType2
import app.graphql.types.FlashContentType2
import app.graphql.types.HtmlType
import app.graphql.types.IdType
import app.graphql.types.EllieDocumentType as RichTextType
import app.graphql.types.StringType
import app.graphql.types.VideoAssetType
import com.apollographql.apollo3.api.notNull

internal object ContentFields {
    /**
     * Selected under text, whose type RichTextType is an import alias declared above; html is
     * nullable, so a text object may arrive without markup.
     */
    val htmlSelections: List<Selection> =
        listOf(
            FieldNode(
                "__typename",
                StringType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldNode(
                "html",
                HtmlType.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * Used for image; it has the same shape as assetTypedSelections below, except that its second
     * entry comes from a_2.l, which receives VideoAssetSelections.selections as both its first and
     * last argument.
     */
    val assetSelections: List<Selection> =
        listOf(
            FieldNode(
                "__typename",
                StringType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            a_2.l(
                VideoAssetSelections.selections,
                "selections",
                "Asset",
                listOf(
                    "AnimationAsset",
                    "CaptionAsset",
                    "ImageAsset",
                    "UntrustedURLAsset",
                    "VideoAsset",
                ),
                emptyList(),
                VideoAssetSelections.selections,
            ),
        )

    /**
     * Used for video, and built with InlineFragmentField on "Asset", listing the five concrete
     * asset type names a response may carry.
     */
    val assetTypedSelections: List<Selection> =
        listOf(
            FieldNode(
                "__typename",
                StringType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            InlineFragmentField(
                "Asset",
                listOf(
                    "AnimationAsset",
                    "CaptionAsset",
                    "ImageAsset",
                    "UntrustedURLAsset",
                    "VideoAsset",
                ),
                emptyList(),
                VideoAssetSelections.selections,
            ),
        )

    val contentFields: List<FieldNode> =
        listOf(
            FieldNode(
                "id",
                IdType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldNode(
                "type",
                FlashContentType2.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldNode(
                "text",
                RichTextType.type,
                null,
                emptyList(),
                emptyList(),
                htmlSelections,
            ),
            FieldNode(
                "image",
                AssetType2.type,
                null,
                emptyList(),
                emptyList(),
                assetSelections,
            ),
            FieldNode(
                "video",
                VideoAssetType.type,
                null,
                emptyList(),
                emptyList(),
                assetTypedSelections,
            ),
        )
}
