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
import com.google.android.gms.internal.firebase_auth_api.a_2
import v6.o_2
import v6.p_2
import v6.r_2
import v6.v_2

/** Compiled selection sets of the viewer's library query, including the current selection. */
object ViewerFullSelections {
  /**
   * These are the fields read from the library's currentSelection: __typename, urn and the
   * current-library-selection flag.
   */
  @JvmField
  val libraryFields = listOf(
    p_2(
      "__typename",
      a_2.m(StringType.Companion, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "urn",
      a_2.q(UrnType.Companion, "urn", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "isCurrentLibrarySelection",
      a_2.p(BooleanType.Companion, "isCurrentLibrarySelection", "name", "type"),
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
  val pageInfoSelections = listOf<v_2>(
    p_2(
      "__typename",
      a_2.m(StringType.Companion, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    a_2.l(
      PageInfoFields.fields,
      "selections",
      "PageInfo",
      a_2.h("PageInfo", "PageInfo", "typeCondition", "possibleTypes"),
      emptyList(),
      PageInfoFields.fields,
    ),
  )

  /**
   * Only the last-opened timestamp is read from a course's viewer progress.
   */
  @JvmField
  val lastOpenedSelections = listOf(
    p_2(
      "__typename",
      a_2.m(StringType.Companion, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "lastOpenedAt",
      a_2.s(DateTimeType.Companion, "lastOpenedAt", "name", "type"),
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
  val courseSelections = listOf<v_2>(
    p_2(
      "__typename",
      a_2.m(StringType.Companion, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    a_2.l(
      AssetSelections.selections,
      "selections",
      "Course",
      a_2.h("Course", "Course", "typeCondition", "possibleTypes"),
      emptyList(),
      AssetSelections.selections,
    ),
    p_2(
      "isCurrentLibrarySelection",
      a_2.p(BooleanType.Companion, "isCurrentLibrarySelection", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "viewerProgress",
      a_2.o(CourseProgressType.Companion, "viewerProgress", "name", "type", lastOpenedSelections, "selections"),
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
    p_2(
      "__typename",
      a_2.m(StringType.Companion, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "pageInfo",
      a_2.o(PageInfoType.Companion, "pageInfo", "name", "type", pageInfoSelections, "selections"),
      null,
      emptyList(),
      emptyList(),
      pageInfoSelections,
    ),
    p_2(
      "nodes",
      r_2.b(r_2.a(r_2.b(CourseType.Companion.courseType()))),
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
    p_2(
      "__typename",
      a_2.m(StringType.Companion, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "id",
      a_2.n(IdType.Companion, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "urn",
      a_2.q(UrnType.Companion, "urn", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "currentSelection",
      CourseType.Companion.courseType(),
      null,
      emptyList(),
      emptyList(),
      libraryFields,
    ),
    p_2(
      "courses",
      a_2.A(LibraryCourseConnectionType.Companion, "courses", "name", "type"),
      null,
      emptyList(),
      a_2.j(
        arrayOf(
          o_2("after", a_2.r("after", "after", "name"), false, false),
          o_2("before", a_2.r("before", "before", "name"), false, false),
          o_2("first", a_2.r("first", "first", "name"), false, false),
          o_2("last", a_2.r("last", "last", "name"), false, false),
        ),
        "arguments",
        nodeSelections,
        "selections",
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
    p_2(
      "__typename",
      a_2.m(StringType.Companion, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "id",
      a_2.n(IdType.Companion, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "library",
      r_2.b(LibraryType.Companion.libraryType()),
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
    p_2(
      "viewer",
      r_2.b(UserType.Companion.userType()),
      null,
      emptyList(),
      emptyList(),
      librarySelections,
    )
  )
}
