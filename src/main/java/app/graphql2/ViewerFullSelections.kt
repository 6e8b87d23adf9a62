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
   * These are the fields read from the library's currentSelection: __typename, urn and the
   * current-library-selection flag.
   */
  @JvmField
  val libraryFields = listOf(
    CompiledField(
      "__typename",
      StringType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledField(
      "urn",
      UrnType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledField(
      "isCurrentLibrarySelection",
      BooleanType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )

  /**
   * Next to __typename, the shared PageInfoFields fields are applied under the PageInfo type
   * condition.
   */
  @JvmField
  val pageInfoSelections = listOf<CompiledSelection>(
    CompiledField(
      "__typename",
      StringType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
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
   * Only the last-opened timestamp is read from a course's viewer progress.
   */
  @JvmField
  val lastOpenedSelections = listOf(
    CompiledField(
      "__typename",
      StringType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledField(
      "lastOpenedAt",
      DateTimeType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )

  /**
   * Same course fields as ViewerSelections3, held as a separate list. lastOpenedSelections appears
   * twice for viewerProgress, so both places must name the same list.
   */
  @JvmField
  val courseSelections = listOf<CompiledSelection>(
    CompiledField(
      "__typename",
      StringType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    a_2.l(
      AssetSelections.selections,
      "selections",
      "Course",
      listOf("Course"),
      emptyList(),
      AssetSelections.selections,
    ),
    CompiledField(
      "isCurrentLibrarySelection",
      BooleanType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledField(
      "viewerProgress",
      CourseProgressType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      lastOpenedSelections,
    ),
  )

  /**
   * The courses connection returns pageInfo and the course nodes, and each node is read with
   * courseSelections.
   */
  @JvmField
  val nodeSelections = listOf(
    CompiledField(
      "__typename",
      StringType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledField(
      "pageInfo",
      PageInfoType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      pageInfoSelections,
    ),
    CompiledField(
      "nodes",
      CourseType.Companion.courseType().notNull().list().notNull(),
      null,
      emptyList(),
      emptyList(),
      courseSelections,
    ),
  )

  /**
   * Next to id and courses, this level also reads urn and currentSelection, which
   * ViewerSelections3 does not. currentSelection uses libraryFields, so that list must stay
   * declared above.
   */
  @JvmField
  val coursesSelections = listOf(
    CompiledField(
      "__typename",
      StringType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledField(
      "id",
      IdType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledField(
      "urn",
      UrnType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledField(
      "currentSelection",
      CourseType.Companion.courseType(),
      null,
      emptyList(),
      emptyList(),
      libraryFields,
    ),
    CompiledField(
      "courses",
      LibraryCourseConnectionType.Companion.notNull(),
      null,
      emptyList(),
      listOf(
          CompiledArgument("after", CompiledVariable("after"), false),
          CompiledArgument("before", CompiledVariable("before"), false),
          CompiledArgument("first", CompiledVariable("first"), false),
          CompiledArgument("last", CompiledVariable("last"), false),
        ),
      nodeSelections,
    ),
  )

  /**
   * Lists are declared leaves first because each one reads earlier vals while the object
   * initializes.
   */
  @JvmField
  val librarySelections = listOf(
    CompiledField(
      "__typename",
      StringType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledField(
      "id",
      IdType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledField(
      "library",
      LibraryType.Companion.libraryType().notNull(),
      null,
      emptyList(),
      emptyList(),
      coursesSelections,
    ),
  )

  /**
   * Query root, nested as viewer, library, courses. Changes made here do not reach
   * ViewerSelections3.
   */
  @JvmField
  val viewerSelections = listOf(
    CompiledField(
      "viewer",
      UserType.Companion.userType().notNull(),
      null,
      emptyList(),
      emptyList(),
      librarySelections,
    )
  )
}
