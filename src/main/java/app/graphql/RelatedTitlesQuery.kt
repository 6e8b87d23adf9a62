/*
 * Describes the RelatedTitles query built around one RecommendationsInput. serializeVariables
 * writes the input as the "input" variable, rootField gives the selections under "data", and
 * adapter parses the reply into RecommendationsData. Equality and hashing rest on the input alone.
 * The document text is taken from the shared OPERATION_IDENTIFIER.
 */
package app.graphql

import app.adapter.RecommendationsAdapter
import app.adapter2.ContentInputAdapter
import app.graphql.types.QueryType
import app.graphql.types.RecommendationsInput
import app.graphql2.TitleFragments
import app.operation.OperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class RelatedTitlesQuery(
    val input: RecommendationsInput
) : Query<RecommendationsData> {
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type()).selections(TitleFragments.recommendationsSelections).build()

    override fun adapter(): Adapter<RecommendationsData> =
        RecommendationsAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The JSON writer needs the key before the value, so the name comes first and the
        // adapter's object output becomes the value of "input".
        writer.name("input")
        ContentInputAdapter.obj(false).toJson(
            writer, customScalarAdapters, input
        )
    }

    override fun id(): String = "fed7f612db16d78f0ea6e28e0592fc5d7342a0bc38b4d182eac5a872d837893a"

    override fun document(): String = OPERATION_IDENTIFIER.document()

    override fun hashCode(): Int = input.hashCode()

    override fun name(): String = "RelatedTitles"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelatedTitlesQuery) return false
        if (input != other.input) return false
        return true
    }

    override fun toString(): String =
        "RelatedTitlesQuery(input=$input)"

    companion object {
        @JvmField
        val OPERATION_IDENTIFIER: OperationIdentifier =
            OperationIdentifier(12, 0)
    }
}
