package app.graphql.selections

import com.google.android.gms.internal.firebase_auth_api.a_2
import graphql.FieldNode
import graphql.InlineFragmentField
import graphql.Selection
import graphql.TypeWrappers
import types.AssetType
import app.graphql.types.IdType
import app.graphql.types.StringType
import app.graphql.types.UrlType

/**
 * Fixed selection set for a VideoAsset. It is built once, the first time the object is accessed.
 */
object VideoAssetSelections {
    val selections: List<Selection>
    val inlineSelections: List<Selection>

    init {
        // One List<Nothing> fills every empty argument below, because a read-only List is
        // covariant and fits any element type.
        val empty = emptyList<Nothing>()
        // This must be assigned before selections, which embeds it in its closing inline fragment.
        // A val cannot be read before it is set.
        inlineSelections = listOf(
            a_2.m(StringType.type, "__typename", "name", "type")
                .let { FieldNode("__typename", it, null, empty, empty, empty) },
            VideoFragmentSelections.captionSelections.let { fragmentSelections ->
                a_2.l(
                    fragmentSelections, "selections", "VideoAsset",
                    a_2.h("VideoAsset", "VideoAsset", "typeCondition", "possibleTypes"),
                    empty, fragmentSelections
                )
            }
        )
        selections = listOf(
            a_2.m(StringType.type, "__typename", "name", "type")
                .let { FieldNode("__typename", it, null, empty, empty, empty) },
            a_2.n(IdType.type, "id", "name", "type")
                .let { FieldNode("id", it, null, empty, empty, empty) },
            UrlType.descriptor
                .let { primitiveType ->
                    TypeWrappers.nonNull(primitiveType)
                    .let {
                        // url and assetType are wrapped non-null, so a matching response must
                        // carry both.
                        FieldNode("url", it, null, empty, empty, empty)
                    }
                },
            a_2.m(StringType.type, "title", "name", "type")
                .let { FieldNode("title", it, null, empty, empty, empty) },
            a_2.s(StringType.type, "description", "name", "type")
                .let { FieldNode("description", it, null, empty, empty, empty) },
            TypeWrappers.nonNull(AssetType.type).let { FieldNode("assetType", it, null, empty, empty, empty) },
            InlineFragmentField("VideoAsset", listOf("VideoAsset"), empty, inlineSelections)
        )
    }
}
