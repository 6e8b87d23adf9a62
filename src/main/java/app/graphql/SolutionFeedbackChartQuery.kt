/*
 * Defines the solutionFeedbackChart query. It holds course, paging and sort variables, hands them
 * to a shared input writer, and decodes the reply with ViewerQueryAdapter2 into ViewerQueryData.
 * Its root field reuses the shared viewer selections, and the request text is read through
 * OPERATION_ID.
 */
package app.graphql

import app.adapter.GraphqlInputWriters
import app.adapter.ViewerQueryAdapter2
import app.graphql.types.QueryType
import app.graphql2.ViewerQuerySelections
import app.operation.OperationIdentifier
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter

data class SolutionFeedbackChartQuery(
  val clientTimezone: Optional.Present<String>,
  val courseUrn: Optional<String?>,
  val first: Optional<Int?>,
  val after: Optional<String?>,
  val last: Optional<Int?>,
  val before: Optional<String?>,
  val sort: Optional.Present<app.graphql.types.ListChartSortOrder?>,
) : Query<app.graphql.ViewerQueryData> {

  override fun document(): String = OPERATION_ID.value()

  override fun name(): String = "solutionFeedbackChart"

  override fun id(): String = "416e97059a309b242a29043c0f0a8a67c641c89a33a03745b03f41b40483070b"

  // Root field "data" with the query's selections.
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", QueryType.type()).selections(ViewerQuerySelections.viewerSelections).build()
  }

  /**
   * Encodes variables and writes them to the given [writer].
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole query is passed in, so GraphqlInputWriters decides which variables are written and
    // under which names.
    GraphqlInputWriters.writeCoursePageSortByInput(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<app.graphql.ViewerQueryData> = ViewerQueryAdapter2.obj(false)

  companion object {
    val OPERATION_ID: OperationIdentifier = OperationIdentifier(15, 0)
  }
}
