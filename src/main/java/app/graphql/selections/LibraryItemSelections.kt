/*
 * Describes the compiled selection for a library item: flat scalar fields plus four object fields,
 * namely brand, credits, subject and thumbnail. Each of those four has a nested selection made of
 * a __typename field followed by one type-conditioned fragment. The fragment bodies come from
 * SubjectFields, ShortNameFields, BasicSelections and VideoAssetSelections, so changing those
 * lists changes what is read here. The four nested lists sit above librarySelections because the
 * object's initializers run in order and librarySelections reads them while being built.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.BrandType
import app.graphql.types.ContributorType
import app.graphql.types.IdType
import app.graphql.types.ImageAssetType
import app.graphql.types.SubjectType
import app.graphql.types.StringType
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

// Selection sets for a library item and its nested brand, credits, subject and thumbnail.
object LibraryItemSelections {
    /**
     * __typename is selected beside each fragment so the runtime can compare it with the
     * fragment's possibleTypes. A Brand object gets SubjectFields.fields, while any other type
     * gets only __typename.
     */
    val brandSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", type = StringType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledFragment.Builder(typeCondition = "Brand", possibleTypes = listOf("Brand")).condition(condition = emptyList()).selections(selections = SubjectFields.fields).build()
    )

    /**
     * Applied to each element of credits; an element whose __typename is Contributor gets
     * ShortNameFields.fields.
     */
    val contributorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", type = StringType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledFragment.Builder(typeCondition = "Contributor", possibleTypes = listOf("Contributor")).condition(condition = emptyList()).selections(selections = ShortNameFields.fields).build()
    )

    /**
     * A Subject object gets BasicSelections.infoSelections; subject is nullable, so this is read
     * only when a subject is present.
     */
    val subjectSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", type = StringType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledFragment.Builder(typeCondition = "Subject", possibleTypes = listOf("Subject")).condition(condition = emptyList()).selections(selections = BasicSelections.infoSelections).build()
    )

    /**
     * The Asset fragment lists five concrete types. A thumbnail whose __typename is any of them,
     * for example "ImageAsset" or "VideoAsset", gets VideoAssetSelections.selections, while an
     * unlisted type would get only __typename.
     */
    val assetSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", type = StringType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledFragment.Builder(typeCondition = "Asset", possibleTypes = listOf("AnimationAsset", "CaptionAsset", "ImageAsset", "UntrustedURLAsset", "VideoAsset")).condition(condition = emptyList()).selections(selections = VideoAssetSelections.selections).build()
    )

    /**
     * Only id, urn and isCurrentLibrarySelection are non-null scalars; title, description, brand,
     * subject and thumbnail may be null. credits is notNull().list().notNull(), a non-null list of
     * non-null contributors. An empty list is allowed, but a null list or a null element is not.
     */
    val librarySelections: List<CompiledField> = listOf(
        CompiledField.Builder("id", type = IdType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("urn", type = UrnType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("title", type = StringType.type).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("description", type = StringType.type).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build(),
        CompiledField.Builder("brand", type = BrandType.type).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = brandSelections).build(),
        CompiledField.Builder("credits", type = ContributorType.type.notNull().list().notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = contributorSelections).build(),
        CompiledField.Builder("subject", type = SubjectType.type).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = subjectSelections).build(),
        CompiledField.Builder("thumbnail", type = ImageAssetType.type).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = assetSelections).build(),
        CompiledField.Builder("isCurrentLibrarySelection", type = BooleanType.type.notNull()).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build()
    )
}
