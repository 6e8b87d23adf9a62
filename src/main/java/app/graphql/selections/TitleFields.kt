package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.BrandType
import app.graphql.types.ContributorType
import app.graphql.types.IdType
import app.graphql.types.ImageAssetType
import app.graphql.types.KeywordType
import app.graphql.types.RelatedTitleType
import app.graphql.types.Status2
import app.graphql.types.StringType
import app.graphql.types.SubjectType
import app.graphql.types.UrnType
import com.google.android.gms.internal.firebase_auth_api.a_2
import v6.FieldNode
import v6.Selection
import v6.TypeWrappers

// Compiled selection sets of a title and the objects it references.
internal object TitleFields {
    /**
     * Each list here opens with __typename, so every returned object names its concrete type,
     * which is what a type condition is matched against. The Brand entry gets SubjectFields.fields
     * as both its first and last argument, and the two must stay the same list.
     */
    val brandSelections: List<Selection> =
        listOf(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            a_2.l(
                SubjectFields.fields,
                "selections",
                "Brand",
                a_2.h("Brand", "Brand", "typeCondition", "possibleTypes"),
                emptyList(),
                SubjectFields.fields,
            ),
        )

    /**
     * Contributor items use ShortNameFields.fields, again passed in both positions. This selection
     * applies to every element of credits.
     */
    val contributorSelections: List<Selection> =
        listOf(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            a_2.l(
                ShortNameFields.fields,
                "selections",
                "Contributor",
                a_2.h("Contributor", "Contributor", "typeCondition", "possibleTypes"),
                emptyList(),
                ShortNameFields.fields,
            ),
        )

    /**
     * Keyword items use ValidityFields.fields; this applies to each element of keywords.
     */
    val keywordSelections: List<Selection> =
        listOf(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            a_2.l(
                ValidityFields.fields,
                "selections",
                "Keyword",
                a_2.h("Keyword", "Keyword", "typeCondition", "possibleTypes"),
                emptyList(),
                ValidityFields.fields,
            ),
        )

    /**
     * Applied to each relatedTitles element, with fields from
     * ThumbnailSelections.thumbnailItemSelections under the Title condition.
     */
    val titleSelections: List<Selection> =
        listOf(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            a_2.l(
                ThumbnailSelections.thumbnailItemSelections,
                "selections",
                "Title",
                a_2.h("Title", "Title", "typeCondition", "possibleTypes"),
                emptyList(),
                ThumbnailSelections.thumbnailItemSelections,
            ),
        )

    /**
     * Subject uses BasicSelections.infoSelections. subject is nullable, and a null subject comes
     * back with none of these fields.
     */
    val subjectSelections: List<Selection> =
        listOf(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            a_2.l(
                BasicSelections.infoSelections,
                "selections",
                "Subject",
                a_2.h("Subject", "Subject", "typeCondition", "possibleTypes"),
                emptyList(),
                BasicSelections.infoSelections,
            ),
        )

    /**
     * Five concrete types are listed for the Asset condition. The same five names recur in
     * ContentFields and AssetFields, so a new asset type must be added to every copy.
     */
    val assetSelections: List<Selection> =
        listOf(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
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
     * Must stay below the lists it refers to, because object properties initialize in declaration
     * order. credits, keywords and relatedTitles are [X!]!, so each may be empty, but neither the
     * list nor any element may be null. status is also non-null, while brand, subject and
     * thumbnail may be null.
     */
    val titleFields: List<FieldNode> =
        listOf(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldNode(
                "id",
                a_2.n(IdType.type, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldNode(
                "urn",
                a_2.q(UrnType.type, "urn", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldNode(
                "title",
                a_2.s(StringType.type, "title", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldNode(
                "description",
                a_2.s(StringType.type, "description", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldNode(
                "brand",
                BrandType.type,
                null,
                emptyList(),
                emptyList(),
                brandSelections,
            ),
            // [Contributor!]!
            FieldNode(
                "credits",
                TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(ContributorType.type))),
                null,
                emptyList(),
                emptyList(),
                contributorSelections,
            ),
            FieldNode(
                "keywords",
                TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(KeywordType.type))),
                null,
                emptyList(),
                emptyList(),
                keywordSelections,
            ),
            FieldNode(
                "relatedTitles",
                TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(RelatedTitleType.type))),
                null,
                emptyList(),
                emptyList(),
                titleSelections,
            ),
            FieldNode(
                "subject",
                SubjectType.type,
                null,
                emptyList(),
                emptyList(),
                subjectSelections,
            ),
            FieldNode(
                "thumbnail",
                ImageAssetType.type,
                null,
                emptyList(),
                emptyList(),
                assetSelections,
            ),
            FieldNode(
                "isListed",
                a_2.p(BooleanType.type, "isListed", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldNode(
                "status",
                TypeWrappers.notNull(Status2.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )
}
