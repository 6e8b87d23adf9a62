/*
 * Builds the Apollo compiled fields for a viewer query that walks viewer, then library, then one
 * page of courses. It matches ViewerFullSelections except that the library's urn and
 * currentSelection are not requested. Each list nests the ones declared above it, and
 * viewerSelections is the root. An object's properties are initialized top to bottom, so children
 * must stay above the lists that use them.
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
import app.graphql.types.UserType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

/** Compiled selection sets of the viewer's library courses query. */
object ViewerSelections3 {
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
   * lastOpenedAt has no notNull, so null may arrive here while __typename stays required.
   */
  @JvmField
  val lastOpenedSelections = listOf(
    CompiledField.Builder("__typename", StringType.Companion.notNull()).build(),
    CompiledField.Builder("lastOpenedAt", DateTimeType.Companion).build(),
  )

  /**
   * Each course gets the AssetSelections entry, the selection flag and a required viewerProgress
   * object, which is read with lastOpenedSelections.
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
   * nodes is a non-null list of non-null courses, so an empty page is an empty list and never
   * null.
   */
  @JvmField
  val nodeSelections = listOf(
    CompiledField.Builder("__typename", StringType.Companion.notNull()).build(),
    CompiledField.Builder("pageInfo", PageInfoType.Companion.notNull()).selections(pageInfoSelections).build(),
    CompiledField.Builder("nodes", CourseType.Companion.courseType().notNull().list().notNull()).selections(courseSelections).build(),
  )

  /**
   * The library gives only its id and the course connection. The after, before, first and last
   * variables are forwarded by name to courses.
   */
  @JvmField
  val coursesSelections = listOf(
    CompiledField.Builder("__typename", StringType.Companion.notNull()).build(),
    CompiledField.Builder("id", IdType.Companion.notNull()).build(),
    CompiledField.Builder("courses", LibraryCourseConnectionType.Companion.notNull()).arguments(listOf(
          CompiledArgument("after", CompiledVariable("after"), false),
          CompiledArgument("before", CompiledVariable("before"), false),
          CompiledArgument("first", CompiledVariable("first"), false),
          CompiledArgument("last", CompiledVariable("last"), false),
        )).selections(nodeSelections).build(),
  )

  @JvmField
  val librarySelections = listOf(
    CompiledField.Builder("__typename", StringType.Companion.notNull()).build(),
    CompiledField.Builder("id", IdType.Companion.notNull()).build(),
    CompiledField.Builder("library", LibraryType.Companion.libraryType().notNull()).selections(coursesSelections).build(),
  )

  /**
   * This is the root: one required viewer field without arguments, which descends through
   * librarySelections.
   */
  @JvmField
  val viewerSelections = listOf(
    CompiledField.Builder("viewer", UserType.Companion.userType().notNull()).selections(librarySelections).build()
  )
}
