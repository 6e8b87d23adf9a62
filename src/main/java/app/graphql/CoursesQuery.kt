package app.graphql

import app.adapter.CoursesAdapter
import app.adapter.GraphqlInputWriters
import app.graphql.types.QueryType
import app.graphql2.CoursesConnectionSelections
import app.ui3.CardOperationIdentifier
import v6.d_2
import v6.p_2
import v6.q0_2
import v6.s0_2
import v6.u0_2
import v6.y_2
import z6.g_2

/**
 * Every argument defaults to q0_2, so CoursesQuery() with no arguments is valid. As a data class,
 * all six arguments take part in equality.
 */
public data class CoursesQuery(
  public val first: s0_2<Any?> = q0_2,
  public val last: s0_2<Any?> = q0_2,
  public val after: s0_2<Any?> = q0_2,
  public val before: s0_2<Any?> = q0_2,
  public val filter: s0_2<Any?> = q0_2,
  public val sort: s0_2<Any?> = q0_2,
) : u0_2 {
  public override fun a(): p_2 {
    return p_2(
      "data", QueryType.type, null,
      emptyList(), emptyList(), CoursesConnectionSelections.coursesQuerySelections
    )
  }

  public override fun b() = d_2.c(CoursesAdapter, false)

  public override fun c(writer: g_2,
      customScalarAdapters: y_2) {
    // Writing the six arguments happens elsewhere, and the whole query is handed over.
    GraphqlInputWriters.writeCoursePageSortFilterInput(writer, customScalarAdapters, this)
  }

  public override fun d(): String =
      "8dbf565f0c2b29b026eb431bec932b924537c0c54548bc0d5ded6fece4441d7d"

  public override fun e(): String = DOCUMENT_FORMAT.document()

  public override fun name(): String = "Courses"

  companion object {
    public val DOCUMENT_FORMAT: CardOperationIdentifier =
        CardOperationIdentifier(7, 0)
  }
}
