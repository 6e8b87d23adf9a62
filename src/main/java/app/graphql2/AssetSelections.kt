package app.graphql2

import app.graphql.selections.VideoAssetSelections
import app.graphql.types.ConceptType
import app.graphql.types.IdType
import app.graphql.types.ImageAssetType
import app.graphql.types.StackType
import app.graphql.types.StringType
import app.graphql.types.UrnType
import com.google.android.gms.internal.firebase_auth_api.a_2
import compiled.FieldNode
import compiled.Selection
import compiled.TypeWrappers
import collections.EmptyList
import collections.ListUtils
import collections.Lists

object AssetSelections {
    /**
     * Unlike the single-type fragments in the other files, the Asset condition lists five concrete
     * types. The VideoAssetSelections fields are matched when the returned __typename is any of
     * them.
     */
    val assetFragmentSelections: List<Selection> =
        ListUtils.of(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            a_2.l(
                VideoAssetSelections.selections,
                "selections",
                "Asset",
                ListUtils.of("AnimationAsset","CaptionAsset","ImageAsset","UntrustedURLAsset","VideoAsset"),
                EmptyList,
                VideoAssetSelections.selections
            ),
        )

    /**
     * Short form with only __typename, id and title, used for a stack's concept.
     */
    val assetSummarySelections: List<FieldNode> =
        ListUtils.of(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            FieldNode(
                "id",
                a_2.n(IdType.type, "id", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            FieldNode(
                "title",
                a_2.s(StringType.type, "title", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            )
        )

    /**
     * thumbnail has no non-null wrapper and may come back null. concept is non-null but reads only
     * __typename, id and title through assetSummarySelections, so it carries no urn or thumbnail.
     */
    val conceptSelections: List<FieldNode> =
        ListUtils.of(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            FieldNode(
                "id",
                a_2.n(IdType.type, "id", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            FieldNode(
                "urn",
                a_2.q(UrnType.Companion, "urn", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            FieldNode(
                "title",
                a_2.s(StringType.type, "title", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            FieldNode(
                "thumbnail",
                ImageAssetType.type,
                null,
                EmptyList,
                EmptyList,
                assetFragmentSelections
            ),
            FieldNode(
                "concept",
                TypeWrappers.notNull(
                    ConceptType.type
                ),
                null,
                EmptyList,
                EmptyList,
                assetSummarySelections
            )
        )

    /**
     * Same stack lookup by id as in the card list query, but it selects the stack's id, urn,
     * title, thumbnail and concept instead of its cards.
     */
    val stackRootSelections: List<FieldNode> =
        Lists.singleton(
            FieldNode(
                "stack",
                a_2.A(StackType.Companion, "stack", "name", "type"),
                null,
                EmptyList,
                a_2.i("id", a_2.r("stackId", "id", "name"), false, false, "arguments"),
                conceptSelections
            )
        )
}
