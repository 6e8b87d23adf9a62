/*
 * Describes the getLibraryWithCurrentSelection query for Apollo, carrying only cursor-paging
 * variables. GraphqlInputWriters writes those variables. The response is decoded through
 * ViewerQueryAdapter into ViewerData2, with ViewerFullSelections providing the root field's
 * selection set.
 */
package app.graphql

import app.adapter.GraphqlInputWriters
import app.adapter.ViewerQueryAdapter
import app.graphql.types.QueryType
import app.graphql2.ViewerFullSelections
import app.operations.OperationIdentifier
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter

/**
 * first must be supplied, while after, last and before default to Optional.Absent, so Apollo
 * treats them as unset rather than null.
 */
data class GetLibraryWithCurrentSelectionQuery(
  val first: Optional<Int?>,
  val after: Optional<String?> = Optional.Absent,
  val last: Optional<Int?> = Optional.Absent,
  val before: Optional<String?> = Optional.Absent,
) : Query<app.graphql.ViewerData2> {
  /**
   * Fixed operation id that Apollo reports for this query, whatever the variable values.
   */
  override fun id(): String = "1a6b7ecd4f6f1ff0aa5f1184cf48fa000dd2d3ec794850647002a35574f6be81"

  override fun name(): String = "getLibraryWithCurrentSelection"

  override fun document(): String = DOCUMENT()

  /**
   * obj(false) builds a non-buffered object adapter around ViewerQueryAdapter.
   */
  override fun adapter(): Adapter<app.graphql.ViewerData2> = ViewerQueryAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GraphqlInputWriters.writePageCursorOnlyInput(writer, customScalarAdapters, this)
  }

  // name, type, alias, condition, arguments, selections
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(ViewerFullSelections.viewerSelections).build()

  companion object {
    val DOCUMENT: OperationIdentifier = OperationIdentifier(9, 0)
  }
}
