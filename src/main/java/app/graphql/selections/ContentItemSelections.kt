package app.graphql.selections

import com.google.android.gms.internal.firebase_auth_api.a_2
import graphql.FieldNode
import graphql.Selection
import graphql.TypeWrappers
import app.graphql.types.AssetType2
import app.graphql.types.CardContentConnectionType
import app.graphql.types.CardType2
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.PageInfoType
import app.graphql.types.StringType
import app.graphql.types.TimeToCompleteType
import app.graphql.types.TypeConstants
import app.graphql.types.UrnType

object ContentItemSelections {
    val selections: List<Selection>
    val assetInlineSelections: List<Selection>
    val secondsSelections: List<Selection>

    val pageInfoInlineSelections: List<Selection>
    val pageInfoSelections: List<Selection>

    /**
     * Assignment order follows use. The asset, seconds and page-info lists must exist before
     * selections reads them, and pageInfoInlineSelections must exist before pageInfoSelections.
     */
    init {
        val empty = emptyList<Nothing>()
        // This has the same shape as AssetSelections.assetInlineSelections, so edits here likely
        // belong in both.
        assetInlineSelections = listOf(
            a_2.m(StringType.type, "__typename", "name", "type")
                .let { FieldNode("__typename", it, null, empty, empty, empty) },
            // Asset selections
            VideoAssetSelections.selections.let { inlineSelections ->
                a_2.l(
                    inlineSelections, "selections", "Asset",
                    listOf("AnimationAsset", "CaptionAsset", "ImageAsset", "UntrustedURLAsset", "VideoAsset"),
                    empty, inlineSelections
                )
            }
        )
        // These are the children of timeToComplete: its __typename and the seconds value.
        secondsSelections = listOf(
            a_2.m(StringType.type, "__typename", "name", "type")
                .let { FieldNode("__typename", it, null, empty, empty, empty) },
            IntType.scalarFieldType().let { FieldNode("seconds", it, null, empty, empty, empty) }
        )
        // PageInfo selections
        pageInfoInlineSelections = listOf(
            a_2.m(StringType.type, "__typename", "name", "type")
                .let { FieldNode("__typename", it, null, empty, empty, empty) },
            PageInfoFields.fields.let { inlineSelections ->
                a_2.l(
                    inlineSelections, "selections", "PageInfo",
                    a_2.h("PageInfo", "PageInfo", "typeCondition", "possibleTypes"),
                    empty, inlineSelections
                )
            }
        )
        // These are the children of contents. Only pageInfo is requested from the connection, and
        // it takes pageInfoInlineSelections as its own children.
        pageInfoSelections = listOf(
            a_2.m(StringType.type, "__typename", "name", "type")
                .let { FieldNode("__typename", it, null, empty, empty, empty) },
            a_2.o(PageInfoType.adapter, "pageInfo", "name", "type", pageInfoInlineSelections, "selections")
                .let { FieldNode("pageInfo", it, null, empty, empty, pageInfoInlineSelections) }
        )
        // This top-level list starts with id and has no __typename entry. contents is wrapped
        // non-null, but timeToComplete is not wrapped here.
        selections = listOf(
            a_2.n(IdType.type, "id", "name", "type")
                .let { FieldNode("id", it, null, empty, empty, empty) },
            a_2.q(UrnType.type, "urn", "name", "type")
                .let { FieldNode("urn", it, null, empty, empty, empty) },
            a_2.s(StringType.type, "title", "name", "type")
                .let { FieldNode("title", it, null, empty, empty, empty) },
            TypeWrappers.nonNull(CardType2.type).let { FieldNode("type", it, null, empty, empty, empty) },
            a_2.p(TypeConstants.defaultSpacing, "isPremium", "name", "type")
                .let { FieldNode("isPremium", it, null, empty, empty, empty) },
            AssetType2.assetType.let { FieldNode("thumbnail", it, null, empty, empty, assetInlineSelections) },
            TimeToCompleteType.objectType().let { FieldNode("timeToComplete", it, null, empty, empty, secondsSelections) },
            TypeWrappers.nonNull(CardContentConnectionType.objectType()).let { FieldNode("contents", it, null, empty, empty, pageInfoSelections) },
        )
    }
}
