/*
 * Lists the fields read for a title. titleFields asks for __typename, a non-null id and urn,
 * nullable title and description strings, nested brand, credits, keywords, relatedTitles, subject
 * and thumbnail objects, and non-null isListed and status values. Each of the six nested fields
 * takes one of the lists declared above it. Every such list pairs the non-null __typename with one
 * typed entry built by a_2.l, which receives the same inner list as its first and last argument
 * plus the label "selections". The inner lists come from other objects, which load on first use.
 * Kotlin initializes these properties top to bottom, so the helper lists must stay above
 * titleFields.
 */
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
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

// Compiled selection sets of a title and the objects it references.
internal object TitleFields {
    /**
     * Selected under brand; the "Brand" condition lists Brand as its sole possible type and reads
     * SubjectFields.fields.
     */
    val brandSelections: List<Selection> =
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
                SubjectFields.fields,
                "selections",
                "Brand",
                listOf("Brand"),
                emptyList(),
                SubjectFields.fields,
            ),
        )

    /**
     * Selected under credits, so it applies to each Contributor in the list rather than to the
     * list itself.
     */
    val contributorSelections: List<Selection> =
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
                ShortNameFields.fields,
                "selections",
                "Contributor",
                listOf("Contributor"),
                emptyList(),
                ShortNameFields.fields,
            ),
        )

    /**
     * Selected under keywords, a non-null list of non-null Keyword values, each read through
     * ValidityFields.fields.
     */
    val keywordSelections: List<Selection> =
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
                ValidityFields.fields,
                "selections",
                "Keyword",
                listOf("Keyword"),
                emptyList(),
                ValidityFields.fields,
            ),
        )

    /**
     * Selected under relatedTitles, whose elements are typed RelatedTitleType, while the condition
     * here is named "Title" with Title as its one possible type; each entry reads
     * ThumbnailSelections.thumbnailItemSelections.
     */
    val titleSelections: List<Selection> =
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
                ThumbnailSelections.thumbnailItemSelections,
                "selections",
                "Title",
                listOf("Title"),
                emptyList(),
                ThumbnailSelections.thumbnailItemSelections,
            ),
        )

    /**
     * Selected under subject, a nullable field; when subject is null, none of
     * BasicSelections.infoSelections applies.
     */
    val subjectSelections: List<Selection> =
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
                BasicSelections.infoSelections,
                "selections",
                "Subject",
                listOf("Subject"),
                emptyList(),
                BasicSelections.infoSelections,
            ),
        )

    /**
     * Selected under thumbnail; unlike the other helpers here, its "Asset" condition allows five
     * concrete types, and __typename tells which one the response holds.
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
     * Unlike the id-first lists in the sibling objects, this one begins with __typename at the top
     * level. Fields without notNull, such as title, description, brand, subject and thumbnail, may
     * come back null, while id, urn, isListed and status are declared non-null. For credits,
     * keywords and relatedTitles, both the list and its elements are non-null, so an empty list is
     * the only way to carry no entries.
     */
    val titleFields: List<FieldNode> =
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
                "id",
                IdType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldNode(
                "urn",
                UrnType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldNode(
                "title",
                StringType.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldNode(
                "description",
                StringType.type,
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
                ContributorType.type.notNull().list().notNull(),
                null,
                emptyList(),
                emptyList(),
                contributorSelections,
            ),
            FieldNode(
                "keywords",
                KeywordType.type.notNull().list().notNull(),
                null,
                emptyList(),
                emptyList(),
                keywordSelections,
            ),
            FieldNode(
                "relatedTitles",
                RelatedTitleType.type.notNull().list().notNull(),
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
                BooleanType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldNode(
                "status",
                Status2.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )
}
