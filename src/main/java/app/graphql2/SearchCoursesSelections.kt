/*
 * Builds the selection tree for the search field when only course results are wanted. Data nests
 * outward from the leaves. A Course fragment reuses AssetSelections, and that sits under each
 * result's data field beside id and score. The results form the courses list, which hangs off
 * search, and search takes the input variable.
 */
package app.graphql2

import app.graphql.selections.AssetSelections
import app.graphql.types.CourseType
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.SearchResultCourseType
import app.graphql.types.SearchResultType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

// Compiled selections for the search field, courses only.
private val stringType = StringType.type
private val emptyList = emptyList<Nothing>()
private val typenameType = stringType.notNull()
private val typenameField = CompiledField.Builder("__typename", typenameType).build()
private val courseCondition = listOf("Course")
private val assetFields = AssetSelections.selections
/**
 * The type condition and the possible types are both just Course, so the asset fields apply only
 * when the data object's __typename is Course.
 */
private val courseFragment = CompiledFragment.Builder("Course", courseCondition).selections(assetFields).build()
val courseSelections = listOf<CompiledSelection>(typenameField, courseFragment)
private val idFieldType = IdType.type.notNull()
private val idField = CompiledField.Builder("id", idFieldType).build()
private val dataType = CourseType.type.notNull()
private val dataField = CompiledField.Builder("data", dataType).selections(courseSelections).build()
private val scoreType = FloatType.type.notNull()
private val scoreField = CompiledField.Builder("score", scoreType).build()
val courseResultSelections = listOf<CompiledField>(typenameField, idField, dataField, scoreField)
/**
 * Read the wrappers from the inside out. Each element is a non-null SearchResultCourse, and the
 * list itself is non-null, which is [SearchResultCourse!]!.
 */
private val coursesType = SearchResultCourseType.type().notNull().list().notNull()
private val coursesField = CompiledField.Builder("courses", coursesType).selections(courseResultSelections).build()
val coursesSelections = listOf<CompiledField>(typenameField, coursesField)
private val searchType = SearchResultType.type().notNull()
private val inputVariable = CompiledVariable("input")
private val listArguments = a_2.i("input", inputVariable, false, false, "arguments")
/**
 * Only courses is selected under search. Stacks, which SearchStacksSelections also requests, are
 * left out of this tree.
 */
val searchCoursesSelections = listOf<CompiledField>(CompiledField.Builder("search", searchType).arguments(listArguments).selections(coursesSelections).build())
