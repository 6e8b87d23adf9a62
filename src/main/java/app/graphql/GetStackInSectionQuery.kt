package app.graphql

import app.adapter.GraphqlInputWriters
import app.adapter.SectionResponseAdapter
import app.graphql.types.QueryType
import app.graphql2.ConceptSelections
import app.operations.OperationIdentifier
import v6.d_2
import v6.m0_2
import v6.p_2
import v6.q0_2
import v6.s0_2
import v6.u0_2
import v6.y_2
import z6.g_2

data class GetStackInSectionQuery(
  val courseId: String,
  val sectionId: String,
  val stacksFirst: s0_2<Int>,
  val filter: s0_2<Filter>
) : u0_2 {
  /**
   * stackAfter is not a constructor parameter, so the generated equals ignores it and copy()
   * cannot set it.
   */
  public val stackAfter: s0_2<String>

  init {
    // Always absent; still part of hashCode and toString.
    this.stackAfter = q0_2.b
  }

  override fun a(): p_2 = p_2(
      "data", QueryType.objectType(), null, emptyList(), emptyList(),
      ConceptSelections.sectionSelections)

  override fun b(): m0_2 = d_2.c(SectionResponseAdapter, false)

  override fun c(writer: g_2, customScalarAdapters: y_2) {
    // Writing the variables is delegated, and the whole query is passed along.
    GraphqlInputWriters.writeSectionStacksInput(writer, customScalarAdapters, this)
  }

  override fun d(): String =
      "8587a20feeaf2c203c597196f20d5ff10d261418725e366498e9201ae3e022d5"

  override fun e(): String = OPERATION_KEY.identifier()

  /**
   * This is overridden to mix in stackAfter between stacksFirst and filter. Because stackAfter is
   * always q0_2.b, queries that are equal still hash equally.
   */
  override fun hashCode(): Int {
    var result = courseId.hashCode()
    result = 31 * result + sectionId.hashCode()
    result = 31 * result + stacksFirst.hashCode()
    result = 31 * result + stackAfter.hashCode()
    return 31 * result + filter.hashCode()
  }

  override fun name(): String = "GetStackInSection"

  override fun toString(): String =
      "GetStackInSectionQuery(courseId=$courseId, sectionId=$sectionId, stacksFirst=$stacksFirst, " +
          "stackAfter=$stackAfter, filter=$filter)"

  companion object {
    /**
     * e() returns this key's identifier(), so the key must stay unique among operations.
     */
    val OPERATION_KEY: OperationIdentifier = OperationIdentifier(10, 0)
  }
}
