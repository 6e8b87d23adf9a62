/*
 * Describes the quizFeedbackChart GraphQL query, which takes seven arguments. They are serialized
 * by GraphqlInputWriters. The reply is parsed by ViewerAdapter5 into ViewerData, following the
 * viewer selections from QuizAndProgressSelections.
 */
package app.graphql

import app.adapter.GraphqlInputWriters
import app.adapter.ViewerAdapter5
import app.graphql.types.QueryType
import app.graphql2.QuizAndProgressSelections
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * clientTimezone and sort are typed Optional.Present, so a caller must supply both, though sort
 * may hold null. The other five arguments may be Optional.Absent.
 */
data class QuizFeedbackChartQuery(
    val clientTimezone: Optional.Present<String>, 
    val courseUrn: Optional<String?>, 
    val first: Optional<Int?>, 
    val after: Optional<String?>, 
    val last: Optional<Int?>, 
    val before: Optional<String?>, 
    val sort: Optional.Present<app.graphql.types.ListChartSortOrder?>
    ) : Query<app.graphql.ViewerData> {
    override fun rootField() : CompiledField {
        return CompiledField.Builder("data", QueryType.type).selections(QuizAndProgressSelections.viewerSelections).build()
    }

    override fun adapter(): Adapter<app.graphql.ViewerData> {
        return ViewerAdapter5.obj(false)
    }

    override fun serializeVariables(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters) {
        // The whole query is passed, so the writer reads each argument itself; a new argument
        // added here is not sent unless that writer reads it too.
        GraphqlInputWriters.writeCoursePageSortInput(writer, customScalarAdapters, this)
    }

    override fun name() = "quizFeedbackChart"
    companion object {
        val OPERATION_VERSION = CardOperationIdentifier(0xB, 0)
    }
    override fun document(): String = OPERATION_VERSION.a()
    override fun id(): String = "f0d4464ca1100c109bf86fb2c4cc796084bddcf50d430111520eac7dd7fced08"
}
