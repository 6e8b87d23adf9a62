package app.graphql2

import app.graphql.selections.PageInfoFields
import app.graphql.selections.TitleFields
import app.graphql.types.CourseConnectionType
import app.graphql.types.CourseEdgeType
import app.graphql.types.CourseType
import app.graphql.types.PageInfoType
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2
import v6.o_2
import v6.p_2
import v6.r_2
import v6.v_2

// Compiled selection sets for the paged courses query.
object CoursesConnection {
  /**
   * PageInfo fields come from the shared PageInfoFields through a fragment, so changes there reach
   * this query.
   */
  val pageInfoSelections: List<v_2> = listOf(p_2("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), a_2.l(PageInfoFields.fields, "selections", "PageInfo", a_2.h("PageInfo", "PageInfo", "typeCondition", "possibleTypes"), emptyList(), PageInfoFields.fields))

  /**
   * Course nodes carry only the TitleFields fields; anything more needs adding to that shared set
   * or here.
   */
  val courseFragmentSelections: List<v_2> = listOf(p_2("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), a_2.l(TitleFields.titleFields, "selections", "Course", a_2.h("Course", "Course", "typeCondition", "possibleTypes"), emptyList(), TitleFields.titleFields))

  /**
   * Each edge has its own cursor, which can be sent back as after or before to page from that
   * item.
   */
  val edgeSelections: List<v_2> = listOf(p_2("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), p_2("cursor", a_2.m(StringType.type, "cursor", "name", "type"), null, emptyList(), emptyList(), emptyList()), p_2("node", a_2.o(CourseType.Companion, "node", "name", "type", courseFragmentSelections, "selections"), null, emptyList(), emptyList(), courseFragmentSelections))

  /**
   * Declared after pageInfoSelections and edgeSelections because it reads both, and before the
   * query below, which reads it; reordering breaks initialisation.
   */
  val connectionSelections: List<v_2> = listOf(p_2("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), p_2("pageInfo", a_2.o(PageInfoType.Companion, "pageInfo", "name", "type", pageInfoSelections, "selections"), null, emptyList(), emptyList(), pageInfoSelections), p_2("edges", r_2.b(r_2.a(r_2.b(CourseEdgeType.type))), null, emptyList(), emptyList(), edgeSelections))

  // Paging, filter and sort arguments are all bound to variables of the same name.
  val coursesQuerySelections: List<v_2> = listOf(p_2("courses", r_2.b(CourseConnectionType.type), null, emptyList(), a_2.j(arrayOf(o_2("after", a_2.r("after", "after", "name"), false, false), o_2("before", a_2.r("before", "before", "name"), false, false), o_2("filter", a_2.r("filter", "filter", "name"), false, false), o_2("first", a_2.r("first", "first", "name"), false, false), o_2("last", a_2.r("last", "last", "name"), false, false), o_2("sort", a_2.r("sort", "sort", "name"), false, false)), "arguments", connectionSelections, "selections"), connectionSelections))
}
