/*
 * Describes, as nested Apollo compiled selection lists, the shape of a course detail response: a
 * non-null course looked up by the courseId variable, with its id, urn, title, credits, brand and
 * thumbnail. The lists for inner objects are built first and passed by reference into the fields
 * that contain them, so courseSelections is the root and the others are its branches. Kotlin
 * initializes an object's properties in source order, so each list must stay below every list it
 * uses, or it would capture null.
 */
package app.graphql2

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
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable

/** Compiled selection sets of the course detail query. */
object CourseDetailSelections {
    /**
     * Each nested list starts with __typename, so every response object carries its concrete type,
     * which decides whether the fragment's shared fields apply to it.
     */
    val contributorFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("Contributor", listOf("Contributor")).selections(ShortNameFields.fields).build()
    )

    val brandFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("Brand", listOf("Brand")).selections(SubjectFields.fields).build()
    )

    /**
     * The Asset fragment names five concrete types, and a thumbnail gets the VideoAssetSelections
     * fields only when its __typename is one of them.
     */
    val assetFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("Asset", listOf(
                "AnimationAsset",
                "CaptionAsset",
                "ImageAsset",
                "UntrustedURLAsset",
                "VideoAsset"
            )).selections(VideoAssetSelections.selections).build()
    )

    /**
     * credits is a non-null list of non-null contributors, so an empty list is allowed but a null
     * list or a null entry is not, while brand and thumbnail may be null.
     */
    val creditsSelections: List<CompiledField> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("urn", UrnType.type.notNull()).build(),
        CompiledField.Builder("title", StringType.type).build(),
        CompiledField.Builder("credits", ContributorType.type.notNull().list().notNull()).selections(contributorFragmentSelections).build(),
        CompiledField.Builder("brand", BrandType.type).selections(brandFragmentSelections).build(),
        CompiledField.Builder("thumbnail", ImageAssetType.type).selections(assetFragmentSelections).build()
    )

    val courseSelections: List<CompiledField> = listOf(
        CompiledField.Builder("course", CourseType.type.notNull()).arguments(a_2.i(
                "id",
                CompiledVariable("courseId"),
                false,
                false,
                "arguments"
            )).selections(creditsSelections).build()
    )
}
