package app.graphql.selections

import com.google.android.gms.internal.firebase_auth_api.a_2
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.PageInfoType
import types.Status
import app.graphql.types.StringType
import app.graphql.types.SubjectCourseConnectionType
import app.graphql.types.UrnType
import v6.p_2
import v6.r_2

object PagedCourseSelections {
    /**
     * Must be declared first. pageInfo() reads it, and pageInfoSelections, which holds pageInfo(),
     * is then read by courses(). Keep the three lists in this order, or a later list embeds null.
     */
    val totalCountSelections = listOf(
      __typename(),
      totalCount(),
    )

    /**
     * Despite its name, this list is the selection of courses. The fields under pageInfo itself
     * are totalCountSelections.
     */
    val pageInfoSelections = listOf(
      __typename(),
      pageInfo(),
    )

    /**
     * Any operation using this list must supply the courseFilter variable that courses() binds.
     */
    val coursesSelections = listOf(
      __typename(),
      id(),
      urn(),
      name(),
      description(),
      status(),
      courses(),
    )

    private fun __typename(): p_2 = p_2(
      "__typename",
      a_2.m(StringType.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )

    /**
     * totalCountSelections is passed in two places, inside a_2.o and as the last argument. When
     * changing this field's selection, keep both pointing at the same list.
     */
    private fun pageInfo(): p_2 = p_2(
      "pageInfo",
      a_2.o(PageInfoType.type, "pageInfo", "name", "type", totalCountSelections, "selections"),
      null,
      emptyList(),
      emptyList(),
      totalCountSelections,
    )

    private fun totalCount(): p_2 = p_2(
      "totalCount",
      a_2.p(IntType.type, "totalCount", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )

    private fun id(): p_2 = p_2(
      "id",
      a_2.n(IdType.type, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )

    private fun urn(): p_2 = p_2(
      "urn",
      a_2.q(UrnType.type, "urn", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )

    private fun name(): p_2 = p_2(
      "name",
      a_2.s(StringType.type, "name", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )

    private fun description(): p_2 = p_2(
      "description",
      a_2.s(StringType.type, "description", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )

    private fun status(): p_2 = p_2(
      "status",
      r_2.b(Status.type),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    )

    // The "filter" argument is bound to the "courseFilter" variable
    private fun courses(): p_2 = p_2(
      "courses",
      a_2.A(SubjectCourseConnectionType.type, "courses", "name", "type"),
      null,
      emptyList(),
      a_2.i(
        "filter",
        a_2.r("courseFilter", "filter", "name"),
        false,
        false,
        "arguments",
      ),
      pageInfoSelections,
    )
}
