package app.graphql2

import app.graphql.selections.PageInfoFields
import app.graphql.selections.PagedCourseSelections
import app.graphql.types.PageInfoType
import app.graphql.types.StringType
import app.graphql.types.SubjectConnectionType
import app.graphql.types.SubjectEdgeType
import app.graphql.types.SubjectType
import app.graphql.api.Argument
import app.graphql.api.FieldNode
import app.graphql.api.Selection
import app.graphql.api.list
import app.graphql.api.nonNull
import com.google.android.gms.internal.firebase_auth_api.a_2

// Compiled selection sets for the paged subjects query.
object ChoiceChange {
  /**
   * Each val must be declared above any val that uses it. Object properties initialize top to
   * bottom, so a forward reference would still be null while the object is being built.
   */
  val pageInfoSelections: List<Selection> = listOf(
    FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, listOf(),
        listOf(), listOf()),
    a_2.l(PageInfoFields.fields, "selections", "PageInfo",
        a_2.h("PageInfo", "PageInfo", "typeCondition", "possibleTypes"), listOf(),
        PageInfoFields.fields)
  )

  val subjectSelections: List<Selection> = listOf(
    FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, listOf(),
        listOf(), listOf()),
    a_2.l(PagedCourseSelections.coursesSelections, "selections", "Subject",
        a_2.h("Subject", "Subject", "typeCondition", "possibleTypes"), listOf(),
        PagedCourseSelections.coursesSelections)
  )

  /**
   * Each edge carries its own cursor. The node is non-null, so every edge must hold a Subject.
   */
  val edgeNodeSelections: List<Selection> = listOf(
    FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, listOf(),
        listOf(), listOf()),
    FieldNode("cursor", a_2.m(StringType.type, "cursor", "name", "type"), null, listOf(), listOf(),
        listOf()),
    FieldNode("node",
        SubjectType.type.nonNull(), null,
        listOf(), listOf(), subjectSelections)
  )

  /**
   * edges is [SubjectEdge!]!. An empty page comes back as an empty list, never null, and no
   * element may be null.
   */
  val edgesSelections: List<Selection> = listOf(
    FieldNode("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, listOf(),
        listOf(), listOf()),
    FieldNode("pageInfo",
        a_2.o(PageInfoType.type, "pageInfo", "name", "type", pageInfoSelections, "selections"), null,
        listOf(), listOf(), pageInfoSelections),
    FieldNode("edges",
        SubjectEdgeType.type.nonNull().list().nonNull(), null,
        listOf(), listOf(), edgeNodeSelections)
  )

  /**
   * Relay-style paging: first with after reads forward from an edge cursor, and last with before
   * reads backward. filter and sort sit alongside them.
   */
  val subjectsSelections: List<Selection> = listOf(
    FieldNode("subjects",
        SubjectConnectionType.type.nonNull(), null,
        listOf(), a_2.j(arrayOf(
      Argument("after", a_2.r("after", "after", "name"),
          false, false),
      Argument("before", a_2.r("before", "before", "name"),
          false, false),
      Argument("filter", a_2.r("filter", "filter", "name"),
          false, false),
      Argument("first", a_2.r("first", "first", "name"),
          false, false),
      Argument("last", a_2.r("last", "last", "name"),
          false, false),
      Argument("sort", a_2.r("sort", "sort", "name"),
          false, false)
    ), "arguments", edgesSelections, "selections"), edgesSelections)
  )
}
