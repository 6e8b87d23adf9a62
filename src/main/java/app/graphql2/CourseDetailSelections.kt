package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import app.graphql.selections.ShortNameFields
import app.graphql.selections.SubjectFields
import app.graphql.selections.VideoAssetSelections
import app.graphql.types.BrandType
import app.graphql.types.ContributorType
import app.graphql.types.CourseType
import app.graphql.types.IdType
import app.graphql.types.ImageAssetType
import app.graphql.types.StringType
import app.graphql.types.UrnType
import v6.p_2
import v6.r_2
import v6.v_2

/** Compiled selection sets of the course detail query. */
object CourseDetailSelections {
    /**
     * The Contributor fragment reuses ShortNameFields.fields for each entry of credits.
     */
    val contributorFragmentSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        a_2.l(
            ShortNameFields.fields,
            "selections",
            "Contributor",
            a_2.h("Contributor", "Contributor", "typeCondition", "possibleTypes"),
            emptyList(),
            ShortNameFields.fields
        )
    )

    /**
     * The Brand fragment takes its fields from SubjectFields.fields, not from a brand-specific
     * set.
     */
    val brandFragmentSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        a_2.l(
            SubjectFields.fields,
            "selections",
            "Brand",
            a_2.h("Brand", "Brand", "typeCondition", "possibleTypes"),
            emptyList(),
            SubjectFields.fields
        )
    )

    /**
     * Unlike the other fragments, the Asset fragment lists its five concrete type names
     * explicitly. Keep this list in step with the schema's Asset types. The thumbnail field it
     * serves is declared as ImageAssetType.
     */
    val assetFragmentSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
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
                "VideoAsset"
            ),
            emptyList(),
            VideoAssetSelections.selections
        )
    )

    /**
     * The course fields are id, urn and title, plus credits, brand and thumbnail, each with its
     * own fragment. credits is built through r_2 calls, while brand and thumbnail pass their type
     * directly.
     */
    val creditsSelections: List<p_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        p_2(
            "id",
            a_2.n(IdType.type, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        p_2(
            "urn",
            a_2.q(UrnType.type, "urn", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        p_2(
            "title",
            a_2.s(StringType.type, "title", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        p_2(
            "credits",
            r_2.b(
                r_2.a(
                    r_2.b(
                        ContributorType.type
                    )
                )
            ),
            null,
            emptyList(),
            emptyList(),
            contributorFragmentSelections
        ),
        p_2(
            "brand",
            BrandType.type,
            null,
            emptyList(),
            emptyList(),
            brandFragmentSelections
        ),
        p_2(
            "thumbnail",
            ImageAssetType.type,
            null,
            emptyList(),
            emptyList(),
            assetFragmentSelections
        )
    )

    /**
     * The argument is named id but pairs with courseId, so the query variable is courseId, not id.
     */
    val courseSelections: List<p_2> = listOf(
        p_2(
            "course",
            a_2.A(CourseType.type, "course", "name", "type"),
            null,
            emptyList(),
            a_2.i(
                "id",
                a_2.r("courseId", "id", "name"),
                false,
                false,
                "arguments"
            ),
            creditsSelections
        )
    )
}
