/*
 * Builds the selection tree for the search field when both stack and course results are wanted.
 * Stack results select id and score, data through a Stack fragment, and metadata through a
 * SearchResultMetadata fragment. Course results select metadata and score the same way, but their
 * data holds the course id and related titles, each read through a Title fragment. Both lists hang
 * off search, which takes the input variable. The numbered typenameType copies are identical
 * non-null String types, one per object level.
 */
package app.graphql2

import app.graphql.selections.ContentFields2
import app.graphql.selections.ContentSelections2
import app.graphql.selections.ThumbnailSelections
import app.graphql.types.CourseType
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.RelatedTitleType
import app.graphql.types.SearchResultCourseType
import app.graphql.types.SearchResultMetadataType
import app.graphql.types.SearchResultStackType
import app.graphql.types.SearchResultType
import app.graphql.types.StackType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

// Compiled selections for the search field, stacks and courses.
private val stringType = StringType.type
private val emptyList = emptyList<Nothing>()
private val typenameType = stringType.notNull()
private val stackCondition = listOf("Stack")
private val stackFields = ContentSelections2.itemSelections
/**
 * Stack fields come from ContentSelections2.itemSelections and apply only when the data object's
 * __typename is Stack.
 */
private val stackFragment = CompiledFragment.Builder("Stack", stackCondition).selections(stackFields).build()
val stackSelections = listOf<CompiledSelection>(CompiledField.Builder("__typename", typenameType).build(), stackFragment)
private val typenameType1 = stringType.notNull()
private val metadataCondition = listOf("SearchResultMetadata")
private val metadataFields = ContentFields2.fields
private val metadataFragment = CompiledFragment.Builder("SearchResultMetadata", metadataCondition).selections(metadataFields).build()
/**
 * Metadata fields come from ContentFields2.fields behind a fragment on SearchResultMetadata. Stack
 * results use this list, and course results use metadataSelections, which is built from the same
 * fields.
 */
val searchResultMetadataSelections = listOf<CompiledSelection>(CompiledField.Builder("__typename", typenameType1).build(), metadataFragment)
private val typenameType2 = stringType.notNull()
private val idType = IdType.type.notNull()
private val dataType = StackType.type.notNull()
private val metadataType = SearchResultMetadataType.type.notNull()
private val scoreType = FloatType.type.notNull()
/**
 * Field order is __typename, id, data, metadata, score. The data and metadata fields nest the
 * fragment lists defined above, and all five fields are non-null.
 */
val stackResultSelections = listOf<CompiledField>(CompiledField.Builder("__typename", typenameType2).build(), CompiledField.Builder("id", idType).build(), CompiledField.Builder("data", dataType).selections(stackSelections).build(), CompiledField.Builder("metadata", metadataType).selections(searchResultMetadataSelections).build(), CompiledField.Builder("score", scoreType).build())
private val typenameType3 = stringType.notNull()
private val titleCondition = listOf("Title")
private val titleFields = ThumbnailSelections.thumbnailItemSelections
private val titleFragment = CompiledFragment.Builder("Title", titleCondition).selections(titleFields).build()
/**
 * Title items reuse ThumbnailSelections.thumbnailItemSelections, which apply only when an
 * element's __typename is Title.
 */
val titleSelections = listOf<CompiledSelection>(CompiledField.Builder("__typename", typenameType3).build(), titleFragment)
private val typenameType4 = stringType.notNull()
/**
 * Wrapped as [RelatedTitle!]!: a non-null list of non-null elements, each read through
 * titleSelections.
 */
private val relatedTitlesType = RelatedTitleType.type.notNull().list().notNull()
/**
 * These fields are selected on a course result's data object. Here id reuses the idType value
 * declared for stack results, since both are non-null ID.
 */
val relatedTitlesSelections = listOf<CompiledField>(CompiledField.Builder("__typename", typenameType4).build(), CompiledField.Builder("id", idType).build(), CompiledField.Builder("relatedTitles", relatedTitlesType).selections(titleSelections).build())
private val typenameType5 = stringType.notNull()
private val metadataInlineList = listOf<String>("SearchResultMetadata")
/**
 * Type condition and possible types both name SearchResultMetadata, so metadataFields apply only
 * to that type. This one is built with CompiledFragment rather than a_2.l.
 */
private val metadataInlineFragment = CompiledFragment.Builder("SearchResultMetadata", metadataInlineList).selections(metadataFields).build()
val metadataSelections = listOf<CompiledSelection>(CompiledField.Builder("__typename", typenameType5).build(), metadataInlineFragment)
private val typenameType6 = stringType.notNull()
private val dataType1 = CourseType.type.notNull()
private val metadataType1 = SearchResultMetadataType.type.notNull()
private val scoreType1 = FloatType.type.notNull()
/**
 * Course result shape: data is a Course read through relatedTitlesSelections, not through the
 * asset fields that SearchCoursesSelections uses for the same type.
 */
val searchStacksScoreSelections = listOf<CompiledField>(CompiledField.Builder("__typename", typenameType6).build(), CompiledField.Builder("id", idType).build(), CompiledField.Builder("data", dataType1).selections(relatedTitlesSelections).build(), CompiledField.Builder("metadata", metadataType1).selections(metadataSelections).build(), CompiledField.Builder("score", scoreType1).build())
private val typenameType7 = stringType.notNull()
/**
 * Both result lists use the same non-null-list-of-non-null wrapping. Neither list is modelled as
 * nullable, so no matches arrive as an empty list.
 */
private val stacksType = SearchResultStackType.type().notNull().list().notNull()
private val coursesType = SearchResultCourseType.type().notNull().list().notNull()
/**
 * courseResults holds the search payload's __typename plus both the stacks and courses lists.
 * searchSelections nests it directly under the search field.
 */
val courseResults = listOf<CompiledField>(CompiledField.Builder("__typename", typenameType7).build(), CompiledField.Builder("stacks", stacksType).selections(stackResultSelections).build(), CompiledField.Builder("courses", coursesType).selections(searchStacksScoreSelections).build())
private val searchType = SearchResultType.type().notNull()
private val inputVariable = CompiledVariable("input")
private val listArguments = a_2.i("input", inputVariable, false, false, "arguments")
val searchSelections = listOf<CompiledField>(CompiledField.Builder("search", searchType).arguments(listArguments).selections(courseResults).build())
