package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.BrandType
import app.graphql.types.ContributorType
import app.graphql.types.IdType
import app.graphql.types.ImageAssetType
import app.graphql.types.SubjectType
import app.graphql.types.StringType
import app.graphql.types.UrnType
import v6.p_2
import v6.q_2
import v6.r_2
import v6.v_2

// Selection sets for a library item and its nested brand, credits, subject and thumbnail.
object LibraryItemSelections {
    /**
     * Each of the next four lists pairs __typename with one inline fragment. Under GraphQL, the
     * fragment's fields come back only when the object's concrete type matches the type condition,
     * and __typename is how the client tells whether it did. Here the only possible type is Brand,
     * and the fields come from ShortNameFields, so edits there reach this query.
     */
    val brandSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            type = r_2.b(StringType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        q_2(
            typeCondition = "Brand",
            possibleTypes = listOf("Brand"),
            condition = emptyList(),
            selections = ShortNameFields.selections
        )
    )

    /**
     * Under GraphQL, a selection on a list field applies to each element of credits, not to the
     * list itself. The fields come from ContributorSelections.
     */
    val contributorSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            type = r_2.b(StringType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        q_2(
            typeCondition = "Contributor",
            possibleTypes = listOf("Contributor"),
            condition = emptyList(),
            selections = ContributorSelections.selections
        )
    )

    /**
     * Subject fields come from BasicSelections. That list is read while this object initializes,
     * so it must already hold its value by then.
     */
    val subjectSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            type = r_2.b(StringType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        q_2(
            typeCondition = "Subject",
            possibleTypes = listOf("Subject"),
            condition = emptyList(),
            selections = BasicSelections.selections
        )
    )

    /**
     * The fragment targets the Asset interface and lists five possible types, so the asset fields
     * apply to any of them. QuizQuestionSelections.imageSelections has the same shape but is a
     * separate list, so an edit to one does not reach the other.
     */
    val assetSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            type = r_2.b(StringType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        q_2(
            typeCondition = "Asset",
            possibleTypes = listOf("AnimationAsset", "CaptionAsset", "ImageAsset", "UntrustedURLAsset", "VideoAsset"),
            condition = emptyList(),
            selections = VideoAssetSelections.assetSelections
        )
    )

    /**
     * Declared last because it reads the four lists above during initialization. credits is the
     * only field whose type nests r_2.a between two r_2.b calls, and that nesting is part of its
     * declared type.
     */
    val librarySelections: List<p_2> = listOf(
        p_2(
            "id",
            type = r_2.b(IdType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "urn",
            type = r_2.b(UrnType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "title",
            type = StringType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "description",
            type = StringType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "brand",
            type = BrandType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = brandSelections
        ),
        p_2(
            "credits",
            type = r_2.b(
                r_2.a(
                    r_2.b(
                        ContributorType.type
                    )
                )
            ),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = contributorSelections
        ),
        p_2(
            "subject",
            type = SubjectType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = subjectSelections
        ),
        p_2(
            "thumbnail",
            type = ImageAssetType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = assetSelections
        ),
        p_2(
            "isCurrentLibrarySelection",
            type = r_2.b(BooleanType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )
}
