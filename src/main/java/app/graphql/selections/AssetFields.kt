/*
 * Describes which fields a GraphQL query reads from an object that carries assets. It does this
 * with constant lists: assetFields asks for a non-null id plus nullable thumbnail and video
 * objects, and each of those two pulls in one of the nested lists declared above it. Both nested
 * lists ask for the non-null __typename, then for VideoAssetSelections.selections under the
 * "Asset" condition with the same five possible type names. They differ only in whether that
 * second entry comes from a_2.l or from InlineFragmentField. Kotlin initializes these properties
 * top to bottom, so the nested lists must stay above assetFields, or it would capture null.
 */
package app.graphql.selections

import app.graphql.types.IdType
import app.graphql.types.ImageAssetType
import app.graphql.types.StringType
import app.graphql.types.VideoAssetType
import com.apollographql.apollo3.api.notNull

internal object AssetFields {
    /**
     * Used for thumbnail; a_2.l receives VideoAssetSelections.selections as both its first and its
     * last argument, with the label "selections" in between.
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

    val assetUnionSelections: List<Selection> =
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

    val assetFields: List<FieldNode> =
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
                "thumbnail",
                ImageAssetType.type,
                null,
                emptyList(),
                emptyList(),
                assetTypedSelections,
            ),
            FieldNode(
                "video",
                VideoAssetType.type,
                null,
                emptyList(),
                emptyList(),
                assetUnionSelections,
            ),
        )
}
