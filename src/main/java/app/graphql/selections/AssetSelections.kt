package app.graphql.selections

import com.google.android.gms.internal.firebase_auth_api.a_2
import graphql.FieldNode
import graphql.Selection
import graphql.TypeWrappers
import app.graphql.types.BrandType
import app.graphql.types.ContributorType
import app.graphql.types.IdType
import app.graphql.types.ImageAssetType
import app.graphql.types.StringType
import app.graphql.types.UrnType

/**
 * Selections for an asset. thumbnail, credits and brand each take one of the inline lists declared
 * above as their children.
 */
object AssetSelections {
    val selections: List<Selection>
    val assetInlineSelections: List<Selection>
    val contributorInlineSelections: List<Selection>
    val brandInlineSelections: List<Selection>
    /**
     * Each val must be assigned before it is read, so the three inline lists are built before
     * selections.
     */
    init {
        val empty = emptyList<Nothing>()
        // This is built the same way as ContentItemSelections.assetInlineSelections, so a change
        // here likely belongs in both.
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
        // Each inline list starts with __typename, so the response names its concrete type. The
        // fragment's fields apply only when that type matches the named condition.
        contributorInlineSelections = listOf(
            a_2.m(StringType.type, "__typename", "name", "type")
                .let { FieldNode("__typename", it, null, empty, empty, empty) },
            // Contributor selections
            ShortNameFields.fields.let { inlineSelections ->
                a_2.l(
                    inlineSelections, "selections", "Contributor",
                    a_2.h("Contributor", "Contributor", "typeCondition", "possibleTypes"),
                    empty, inlineSelections
                )
            }
        )
        brandInlineSelections = listOf(
            a_2.m(StringType.type, "__typename", "name", "type")
                .let { FieldNode("__typename", it, null, empty, empty, empty) },
            SubjectFields.fields.let { inlineSelections ->
                a_2.l(
                    inlineSelections, "selections", "Brand",
                    a_2.h("Brand", "Brand", "typeCondition", "possibleTypes"),
                    empty, inlineSelections
                )
            }
        )
        // Leaf fields pass empty as the last FieldNode argument. Object fields pass their child
        // selection list there, such as assetInlineSelections for thumbnail.
        selections = listOf(
            a_2.m(StringType.type, "__typename", "name", "type")
                .let { FieldNode("__typename", it, null, empty, empty, empty) },
            a_2.n(IdType.type, "id", "name", "type")
                .let { FieldNode("id", it, null, empty, empty, empty) },
            a_2.q(UrnType.type, "urn", "name", "type")
                .let { FieldNode("urn", it, null, empty, empty, empty) },
            a_2.s(StringType.type, "title", "name", "type")
                .let { FieldNode("title", it, null, empty, empty, empty) },
            ImageAssetType.adapter.objectType()
                .let { FieldNode("thumbnail", it, null, empty, empty, assetInlineSelections) },
            // Non-null list of non-null contributors
            TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(ContributorType.schemaRef.fieldType())))
                .let { FieldNode("credits", it, null, empty, empty, contributorInlineSelections) },
            BrandType.schemaRef.objectType()
                .let { FieldNode("brand", it, null, empty, empty, brandInlineSelections) }
        )
    }
}
