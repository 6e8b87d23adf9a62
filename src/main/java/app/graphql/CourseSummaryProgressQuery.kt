/*
 * Query that asks for a viewer's practice-time summary between two instants, optionally narrowed
 * to one course and a client timezone. Apollo calls serializeVariables to write the variables and
 * then parses the reply with the adapter from adapter() into ViewerData4. rootField describes the
 * fields selected from the query root. The nested classes mirror the response path viewer,
 * timeline, summaryMetrics, practiceSummary.
 */
package app.graphql

import app.adapter.GraphqlInputWriters
import app.adapter.ViewerWrapperAdapter
import app.graphql.types.QueryType
import app.graphql2.TimelineSelections
import app.operation.OperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * courseUrn may be absent or explicitly null, clientTimezone may only be absent, and both dates
 * are required; as a data class, two queries with equal variables compare equal.
 */
data class CourseSummaryProgressQuery(
    val courseUrn: Optional<String?>,
    val clientTimezone: Optional<String>,
    val startDate: kotlinx.datetime.Instant,
    val endDate: kotlinx.datetime.Instant,
) : Query<app.graphql.ViewerData4> {
    companion object {
        val VERSION: OperationIdentifier = OperationIdentifier(7, 0)
    }

    /**
     * Fixed operation id, the same for every instance whatever the variables.
     */
    override fun id(): String = "a9e05995184052fb9eb0a35af2c39952cff066d020b4b030e9d1a650d54e3046"

    /**
     * The document text comes from VERSION rather than being stored in this class.
     */
    override fun document(): String = VERSION.id()

    override fun name(): String = "CourseSummaryProgress"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the whole query so the shared writer can read all four variables, including
        // whether each Optional is present.
        GraphqlInputWriters.writeCourseDateRangeInput(writer, customScalarAdapters, this)
    }

    /**
     * Parsing yields ViewerData4, not the nested Data class below; obj(false) wraps the adapter as
     * an object adapter without buffering.
     */
    override fun adapter(): Adapter<app.graphql.ViewerData4> =
        ViewerWrapperAdapter.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryType.type(),
    ).selections(selections = TimelineSelections.viewerRootSelections)
        .build()

    data class Data(
        val viewer: app.graphql.CourseSummaryProgressQuery.Viewer,
    ) : Query.Data
    data class Viewer(
        val __typename: String,
        val timeline: app.graphql.CourseSummaryProgressQuery.Timeline,
    )
    data class Timeline(
        val __typename: String,
        val summaryMetrics: app.graphql.CourseSummaryProgressQuery.SummaryMetrics,
    )
    data class SummaryMetrics(
        val __typename: String,
        val practiceSummary: app.graphql.CourseSummaryProgressQuery.PracticeSummary,
    )
    /**
     * practiceTimeMinutes is the total, while practiceTimeChartData holds one minutes value per
     * chart point and may be empty.
     */
    data class PracticeSummary(
        val __typename: String,
        val practiceTimeMinutes: kotlin.Double,
        val practiceTimeChartData: List<app.graphql.CourseSummaryProgressQuery.PracticeTimeChartData>,
    )
    data class PracticeTimeChartData(
        val __typename: String,
        val practiceTimeMinutes: kotlin.Double,
    )
}
