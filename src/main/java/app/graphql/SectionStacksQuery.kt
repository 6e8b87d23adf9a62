/*
 * Describes the SectionStacks GraphQL query, which is keyed by a section id. It also takes
 * optional first/last/after/before paging arguments, a list filter and a separate
 * cardFirst/cardAfter pair. serializeVariables passes the whole query to a shared input writer.
 * The runtime sends the fixed id or the document, and SectionData2Adapter parses the reply.
 * Equality covers every argument, so two queries with the same arguments are interchangeable
 * wherever equality is used.
 */
package app.graphql

import app.graphql2.CardsAndStacksSelections
import app.graphql.types.QueryType
import app.ui3.CardOperationIdentifier
import app.adapter.SectionData2Adapter
import app.adapter.GraphqlInputWriters.Companion.writeSectionCardsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only sectionId is required and every other argument defaults to Optional.Absent. All eight fields take
 * part in equality and hashing.
 */
class SectionStacksQuery(
  val sectionId: String,
  val first: Optional<Int?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val before: Optional<String?> = Optional.Absent,
  val filter: Optional<app.graphql.types.ListFilterInput?> = Optional.Absent,
  val cardFirst: Optional<Int?> = Optional.Absent,
  val cardAfter: Optional<String?> = Optional.Absent
) : Query<SectionData2> {
  override fun name(): String = "SectionStacks"

  override fun id(): String = "6dc8d1f5a4c7580cfa7b387a2a619cd18042f4ee556d376fa3d27931c9a5f146"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole query object to writeSectionCardsInput, so how each Optional argument is
    // written, or left out, is decided there rather than here.
    writeSectionCardsInput(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.schemaVersion.type()).selections(CardsAndStacksSelections.sectionSelections).build()

  override fun adapter(): Adapter<SectionData2> = SectionData2Adapter.obj(false)

  override fun document(): String = OPERATION.document()

  override fun toString(): String {
    return "SectionStacksQuery(sectionId=$sectionId, first=$first, last=$last, after=$after, before=$before" +
      ", filter=$filter, cardFirst=$cardFirst, cardAfter=$cardAfter)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SectionStacksQuery) {
      return false
    }
    if (this.sectionId != other.sectionId) {
      return false
    }
    // Optional.Absent and Optional.Present(null) are not equal. A query that leaves first unset
    // therefore differs from one that sets it explicitly to null, even though neither carries a
    // count.
    if (this.first != other.first) {
      return false
    }
    if (this.last != other.last) {
      return false
    }
    if (this.after != other.after) {
      return false
    }
    if (this.before != other.before) {
      return false
    }
    if (this.filter != other.filter) {
      return false
    }
    if (this.cardFirst != other.cardFirst) {
      return false
    }
    if (this.cardAfter != other.cardAfter) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = sectionId.hashCode()
    // Each Optional contributes its own hashCode, and Absent is a single object, so every unset
    // argument adds the same constant. The eight terms are folded with 31 in declaration order,
    // matching the fields checked in equals.
    result = 31 * result + first.hashCode()
    result = 31 * result + last.hashCode()
    result = 31 * result + after.hashCode()
    result = 31 * result + before.hashCode()
    result = 31 * result + filter.hashCode()
    result = 31 * result + cardFirst.hashCode()
    result = 31 * result + cardAfter.hashCode()
    return result
  }

  companion object {
    // Supplies the operation document
    @JvmField
    val OPERATION = CardOperationIdentifier(14, 0)
  }
}
