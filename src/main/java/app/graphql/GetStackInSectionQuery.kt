/*
 * Describes the GetStackInSection query for one course section. Its constructor fields are the
 * variables, and serializeVariables passes the whole query to
 * GraphqlInputWriters.writeSectionStacksInput to write them. rootField selects from the query root
 * with sectionSelections, and adapter reads responses into SectionData. stacksFirst and filter are
 * Optional, which keeps an omitted value separate from an explicit null. stackAfter sits outside
 * the constructor, so the generated equals and copy skip it, while the hand-written hashCode and
 * toString include it.
 */
package app.graphql

import app.adapter.GraphqlInputWriters
import app.adapter.SectionResponseAdapter
import app.graphql.types.QueryType
import app.graphql2.MathRenderer as ConceptSelections
import app.operations.OperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetStackInSectionQuery(
  val courseId: String,
  val sectionId: String,
  val stacksFirst: Optional<Int?>,
  val filter: Optional<app.graphql.types.ListFilterInput?>
) : Query<app.graphql.SectionData> {
  /**
   * Declared in the body, so it is not part of the data class's equals, componentN functions or
   * copy.
   */
  public val stackAfter: Optional<String?>

  init {
    // Always absent; still part of hashCode and toString.
    this.stackAfter = Optional.Absent
  }

  /**
   * The selections come from the class imported as ConceptSelections, and rootField uses its
   * sectionSelections list.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.objectType()).selections(ConceptSelections.sectionSelections).build()

  override fun adapter(): Adapter<app.graphql.SectionData> = SectionResponseAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The writer gets the full query object, so it reads the variables it needs straight from
    // these properties.
    GraphqlInputWriters.writeSectionStacksInput(writer, customScalarAdapters, this)
  }

  override fun id(): String =
      "8587a20feeaf2c203c597196f20d5ff10d261418725e366498e9201ae3e022d5"

  /**
   * Returns the identifier of OperationIdentifier(10, 0), not a query string.
   */
  override fun document(): String = OPERATION_KEY.identifier()

  /**
   * This is overridden to mix in stackAfter between stacksFirst and filter. Because stackAfter is
   * always Optional.Absent, queries that are equal still hash equally.
   */
  override fun hashCode(): Int {
    // Folds the fields in declaration order with multiplier 31. For example, hashes 1, 2, 3, 4 and
    // 5 give ((((1*31+2)*31+3)*31+4)*31+5) = 986115.
    var result = courseId.hashCode()
    result = 31 * result + sectionId.hashCode()
    result = 31 * result + stacksFirst.hashCode()
    result = 31 * result + stackAfter.hashCode()
    return 31 * result + filter.hashCode()
  }

  override fun name(): String = "GetStackInSection"

  /**
   * Prints stackAfter between stacksFirst and filter, the same order that hashCode uses.
   */
  override fun toString(): String =
      "GetStackInSectionQuery(courseId=$courseId, sectionId=$sectionId, stacksFirst=$stacksFirst, " +
          "stackAfter=$stackAfter, filter=$filter)"

  companion object {
    val OPERATION_KEY: OperationIdentifier = OperationIdentifier(10, 0)
  }
}
