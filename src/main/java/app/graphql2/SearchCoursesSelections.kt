package app.graphql2

import app.graphql.runtime.FieldNode
import app.graphql.runtime.Selection
import app.graphql.runtime.TypeWrappers
import app.graphql.selections.AssetSelections
import app.graphql.types.CourseType
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.SearchResultCourseType
import app.graphql.types.SearchResultType
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2

// Compiled selections for the search field, courses only.
private val stringType = StringType.type
private val emptyList = emptyList<Nothing>()
private val typenameType = a_2.m(stringType, "__typename", "name", "type")
private val typenameField = FieldNode("__typename", typenameType, null, emptyList, emptyList, emptyList)
/**
 * Type condition and possible types both name Course, so the fragment applies only when data
 * resolves to a Course.
 */
private val courseCondition = a_2.h("Course", "Course", "typeCondition", "possibleTypes")
private val assetFields = AssetSelections.selections
private val courseFragment = a_2.l(
assetFields, "selections", "Course", courseCondition, emptyList,
assetFields)
/**
 * __typename sits beside the fragment so the response shows the concrete type of data, which
 * decides whether the Course fragment's asset fields are present.
 */
val courseSelections = listOf<Selection>(typenameField, courseFragment)
private val idFieldType = a_2.n(IdType.type, "id", "name", "type")
private val idField = FieldNode("id", idFieldType, null, emptyList, emptyList, emptyList)
private val dataType = a_2.o(CourseType.type, "data", "name", "type", courseSelections, "selections")
private val dataField = FieldNode("data", dataType, null, emptyList, emptyList, courseSelections)
private val scoreType = a_2.m(FloatType.type, "score", "name", "type")
private val scoreField = FieldNode("score", scoreType, null, emptyList, emptyList, emptyList)
val courseResultSelections = listOf<FieldNode>(typenameField, idField, dataField, scoreField)
/**
 * Wrapped nonNull, then list, then nonNull: the list and each SearchResultCourse entry are
 * declared non-null. An empty list is still allowed, but a null entry is not.
 */
private val coursesType = TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(SearchResultCourseType.type())))
private val coursesField = FieldNode("courses", coursesType, null, emptyList, emptyList, courseResultSelections)
val coursesSelections = listOf<FieldNode>(typenameField, coursesField)
private val searchType = TypeWrappers.nonNull(SearchResultType.type())
private val inputVariable = a_2.r("input", "input", "name")
private val listArguments = a_2.i("input", inputVariable, false, false, "arguments")
/**
 * Under search, this selection reads only __typename and courses.
 */
val searchCoursesSelections = listOf<FieldNode>(FieldNode("search", searchType, null, emptyList, listArguments, coursesSelections))
