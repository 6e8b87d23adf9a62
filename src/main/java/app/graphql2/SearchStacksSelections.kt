package app.graphql2

import app.graphql.runtime.FieldNode
import app.graphql.runtime.InlineFragmentField
import app.graphql.runtime.Selection
import app.graphql.runtime.TypeWrappers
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
import com.google.android.gms.internal.firebase_auth_api.a_2

// Compiled selections for the search field, stacks and courses.
private val stringType = StringType.type
private val emptyList = emptyList<Nothing>()
/**
 * Each __typename field below gets its own type from a separate a_2.m call. idType is built once
 * and shared by three result lists.
 */
private val typenameType = a_2.m(stringType, "__typename", "name", "type")
/**
 * This fragment matches only Stack, so ContentSelections2.itemSelections apply only when a stack
 * result's data is a Stack.
 */
private val stackCondition = a_2.h("Stack", "Stack", "typeCondition", "possibleTypes")
private val stackFields = ContentSelections2.itemSelections
private val stackFragment = a_2.l(
stackFields, "selections", "Stack", stackCondition, emptyList,
stackFields)
val stackSelections = listOf<Selection>(FieldNode("__typename", typenameType, null, emptyList, emptyList, emptyList), stackFragment)
private val typenameType1 = a_2.m(stringType, "__typename", "name", "type")
private val metadataCondition = a_2.h("SearchResultMetadata", "SearchResultMetadata", "typeCondition", "possibleTypes")
/**
 * metadataFields feeds two fragments: metadataFragment for stack results and
 * metadataInlineFragment for course results. Changing it affects both.
 */
private val metadataFields = ContentFields2.fields
private val metadataFragment = a_2.l(
metadataFields, "selections", "SearchResultMetadata", metadataCondition, emptyList,
metadataFields)
val searchResultMetadataSelections = listOf<Selection>(FieldNode("__typename", typenameType1, null, emptyList, emptyList, emptyList), metadataFragment)
private val typenameType2 = a_2.m(stringType, "__typename", "name", "type")
private val idType = a_2.n(IdType.type, "id", "name", "type")
private val dataType = a_2.o(StackType.type, "data", "name", "type", stackSelections, "selections")
private val metadataType = a_2.o(SearchResultMetadataType.type, "metadata", "name", "type", searchResultMetadataSelections, "selections")
private val scoreType = a_2.m(FloatType.type, "score", "name", "type")
/**
 * Stack results read __typename, id, data, metadata and score. data uses stackSelections and
 * metadata uses searchResultMetadataSelections.
 */
val stackResultSelections = listOf<FieldNode>(FieldNode("__typename", typenameType2, null, emptyList, emptyList, emptyList), FieldNode("id", idType, null, emptyList, emptyList, emptyList), FieldNode("data", dataType, null, emptyList, emptyList, stackSelections), FieldNode("metadata", metadataType, null, emptyList, emptyList, searchResultMetadataSelections), FieldNode("score", scoreType, null, emptyList, emptyList, emptyList))
private val typenameType3 = a_2.m(stringType, "__typename", "name", "type")
private val titleCondition = a_2.h("Title", "Title", "typeCondition", "possibleTypes")
private val titleFields = ThumbnailSelections.thumbnailItemSelections
private val titleFragment = a_2.l(
titleFields, "selections", "Title", titleCondition, emptyList,
titleFields)
val titleSelections = listOf<Selection>(FieldNode("__typename", typenameType3, null, emptyList, emptyList, emptyList), titleFragment)
private val typenameType4 = a_2.m(stringType, "__typename", "name", "type")
/**
 * relatedTitles is declared as a nonNull list of nonNull RelatedTitle entries, and each entry is
 * read through titleSelections.
 */
private val relatedTitlesType = TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(RelatedTitleType.type())))
val relatedTitlesSelections = listOf<FieldNode>(FieldNode("__typename", typenameType4, null, emptyList, emptyList, emptyList), FieldNode("id", idType, null, emptyList, emptyList, emptyList), FieldNode("relatedTitles", relatedTitlesType, null, emptyList, emptyList, titleSelections))
private val typenameType5 = a_2.m(stringType, "__typename", "name", "type")
private val metadataInlineList = listOf<String>("SearchResultMetadata")
/**
 * Type condition and possible types both name SearchResultMetadata, so metadataFields apply only
 * to that type. This one is built with InlineFragmentField rather than a_2.l.
 */
private val metadataInlineFragment = InlineFragmentField(
"SearchResultMetadata", metadataInlineList, emptyList,
metadataFields)
val metadataSelections = listOf<Selection>(FieldNode("__typename", typenameType5, null, emptyList, emptyList, emptyList), metadataInlineFragment)
private val typenameType6 = a_2.m(stringType, "__typename", "name", "type")
/**
 * For course results, data is typed Course but selected with relatedTitlesSelections, so only
 * __typename, id and relatedTitles are read from it.
 */
private val dataType1 = a_2.o(CourseType.type, "data", "name", "type", relatedTitlesSelections, "selections")
private val metadataType1 = a_2.o(SearchResultMetadataType.type, "metadata", "name", "type", metadataSelections, "selections")
private val scoreType1 = a_2.m(FloatType.type, "score", "name", "type")
val searchStacksScoreSelections = listOf<FieldNode>(FieldNode("__typename", typenameType6, null, emptyList, emptyList, emptyList), FieldNode("id", idType, null, emptyList, emptyList, emptyList), FieldNode("data", dataType1, null, emptyList, emptyList, relatedTitlesSelections), FieldNode("metadata", metadataType1, null, emptyList, emptyList, metadataSelections), FieldNode("score", scoreType1, null, emptyList, emptyList, emptyList))
private val typenameType7 = a_2.m(stringType, "__typename", "name", "type")
private val stacksType = TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(SearchResultStackType.type())))
private val coursesType = TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(SearchResultCourseType.type())))
/**
 * Selects __typename, stacks and courses under search. Both lists are declared as nonNull lists of
 * nonNull entries, with separate per-entry selections.
 */
val courseResults = listOf<FieldNode>(FieldNode("__typename", typenameType7, null, emptyList, emptyList, emptyList), FieldNode("stacks", stacksType, null, emptyList, emptyList, stackResultSelections), FieldNode("courses", coursesType, null, emptyList, emptyList, searchStacksScoreSelections))
private val searchType = TypeWrappers.nonNull(SearchResultType.type())
private val inputVariable = a_2.r("input", "input", "name")
private val listArguments = a_2.i("input", inputVariable, false, false, "arguments")
/**
 * Declared last because top-level vals initialize in file order and this line depends on every
 * list above it.
 */
val searchSelections = listOf<FieldNode>(FieldNode("search", searchType, null, emptyList, listArguments, courseResults))
