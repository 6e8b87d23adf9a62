/*
 * Builds the Apollo compiled fields for a viewer library query. The query reads the viewer, the
 * viewer's library with its id and urn, and the library's optional current selection. It also
 * reads one page of the library's courses, and for each course its asset fields, a selection flag
 * and the last-opened time. Each list nests the ones declared above it, with viewerSelections as
 * the root. An object's properties are initialized top to bottom, so children must stay above
 * their parents. Every object level also requests __typename.
 */
package app.graphql2

import app.graphql.selections.AssetSelections
import app.graphql.selections.PageInfoFields
import app.graphql.types.BooleanType
import app.graphql.types.CourseProgressType
import app.graphql.types.CourseType
import app.graphql.types.DateTimeType
import app.graphql.types.IdType
import app.graphql.types.LibraryCourseConnectionType
import app.graphql.types.LibraryType
import app.graphql.types.PageInfoType
import app.graphql.types.StringType
import app.graphql.types.UrnType
import app.graphql.types.UserType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

/** Compiled selection sets of the viewer's library query, including the current selection. */
object ViewerFullSelections {
  /**
   * These fields are read from currentSelection, which is typed as Course. Only urn and the
   * selection flag are requested.
   */
  @JvmField
  val libraryFields = listOf(
    CompiledField.Builder("__typename", StringType.Companion.notNull()).build(),
    CompiledField.Builder("urn", UrnType.Companion.notNull()).build(),
    CompiledField.Builder("isCurrentLibrarySelection", BooleanType.Companion.notNull()).build(),
  )

  /**
   * The list is typed as CompiledSelection because it mixes a plain field with the entry that
   * a_2.l builds from PageInfoFields.fields for the type PageInfo.
   */
  @JvmField
  val pageInfoSelections = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", StringType.Companion.notNull()).build(),
    a_2.l(
      PageInfoFields.fields,
      "selections",
      "PageInfo",
      listOf("PageInfo"),
      emptyList(),
      PageInfoFields.fields,
    ),
  )

  /**
   * lastOpenedAt has no notNull, so the response may hold null here even though __typename is
   * required.
   */
  @JvmField
  val lastOpenedSelections = listOf(
    CompiledField.Builder("__typename", StringType.Companion.notNull()).build(),
    CompiledField.Builder("lastOpenedAt", DateTimeType.Companion).build(),
  )

  /**
   * The per-course list combines the AssetSelections entry with the selection flag and a required
   * viewerProgress object, which is read through lastOpenedSelections.
   */
  @JvmField
  val courseSelections = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", StringType.Companion.notNull()).build(),
    a_2.l(
      AssetSelections.selections,
      "selections",
      "Course",
      listOf("Course"),
      emptyList(),
      AssetSelections.selections,
    ),
    CompiledField.Builder("isCurrentLibrarySelection", BooleanType.Companion.notNull()).build(),
    CompiledField.Builder("viewerProgress", CourseProgressType.Companion.notNull()).selections(lastOpenedSelections).build(),
  )

  /**
   * nodes is a non-null list of non-null courses, so a page with no courses arrives as an empty
   * list rather than null.
   */
  @JvmField
  val nodeSelections = listOf(
    CompiledField.Builder("__typename", StringType.Companion.notNull()).build(),
    CompiledField.Builder("pageInfo", PageInfoType.Companion.notNull()).selections(pageInfoSelections).build(),
    CompiledField.Builder("nodes", CourseType.Companion.courseType().notNull().list().notNull()).selections(courseSelections).build(),
  )

  /**
   * currentSelection is the only nullable object at this level. courses takes after, before, first
   * and last from operation variables of the same names and passes each one through unchanged.
   */
  @JvmField
  val coursesSelections = listOf(
    CompiledField.Builder("__typename", StringType.Companion.notNull()).build(),
    CompiledField.Builder("id", IdType.Companion.notNull()).build(),
    CompiledField.Builder("urn", UrnType.Companion.notNull()).build(),
    CompiledField.Builder("currentSelection", CourseType.Companion.courseType()).selections(libraryFields).build(),
    CompiledField.Builder("courses", LibraryCourseConnectionType.Companion.notNull()).arguments(listOf(
          CompiledArgument("after", CompiledVariable("after"), false),
          CompiledArgument("before", CompiledVariable("before"), false),
          CompiledArgument("first", CompiledVariable("first"), false),
          CompiledArgument("last", CompiledVariable("last"), false),
        )).selections(nodeSelections).build(),
  )

  /**
   * The user level asks for id and __typename, then descends into the required library field.
   */
  @JvmField
  val librarySelections = listOf(
    CompiledField.Builder("__typename", StringType.Companion.notNull()).build(),
    CompiledField.Builder("id", IdType.Companion.notNull()).build(),
    CompiledField.Builder("library", LibraryType.Companion.libraryType().notNull()).selections(coursesSelections).build(),
  )

  /**
   * This is the root: a single required viewer field without arguments, read through
   * librarySelections.
   */
  @JvmField
  val viewerSelections = listOf(
    CompiledField.Builder("viewer", UserType.Companion.userType().notNull()).selections(librarySelections).build()
  )
}
