/*
 * Apollo query definition for flashFeedbackChart, answered with ViewerData5. Apollo writes its
 * variables through serializeVariables, parses the reply with adapter() and gives rootField()'s
 * selection tree to the normalized cache. id() and document() identify the operation to the
 * server.
 */
package app.graphql

import app.adapter.GraphqlInputWriters
import app.adapter.ViewerDataAdapter
import app.graphql.types.QueryType
import app.graphql2.AppState as ViewerSelections2
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The paging variables first, after, last and before are typed Optional. clientTimezone and sort
 * are typed Optional.Present.
 */
data class FlashFeedbackChartQuery(
    val clientTimezone: Optional.Present<String>,
    val courseUrn: Optional<String?>,
    val first: Optional<Int?>,
    val after: Optional<String?>,
    val last: Optional<Int?>,
    val before: Optional<String?>,
    val sort: Optional.Present<app.graphql.types.ListChartSortOrder?>,
) : Query<app.graphql.ViewerData5> {
    /**
     * Root field of the Query type, named data, with viewerFieldSelections as its child
     * selections.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type()).selections(ViewerSelections2.viewerFieldSelections).build()

    /**
     * Wraps ViewerDataAdapter as an object adapter with buffering off (false).
     */
    override fun adapter(): Adapter<app.graphql.ViewerData5> = ViewerDataAdapter.obj(false)

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Passes the whole query, with all seven of its properties, to a shared writer instead of
        // writing each variable name here.
        GraphqlInputWriters.writeCourseTimezonePageInput(writer, customScalarAdapters, this)
    }

    /**
     * Fixed operation id that Apollo sends when persisted queries are used.
     */
    override fun id(): String = "0dffca21381c72114d03b7b73c929b00dc7c6fe8c4e89c1f94b5c01e6fb4809e"

    override fun document(): String = documentFormatter.identifier()

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_NAME: String = "flashFeedbackChart"

        val documentFormatter =
            CardOperationIdentifier(
                8,
                0,
            )
    }
}
