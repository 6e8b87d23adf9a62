/*
 * Apollo mutation definition for StartSolutionReviewSession, carrying one
 * StartSolutionReviewSessionInput and answered with StartSolutionReviewSessionData. Apollo writes
 * the input through serializeVariables and parses the reply with
 * StartSolutionReviewSessionAdapter. It gives rootField()'s selections under the Mutation type to
 * the normalized cache.
 */
package app.graphql

import app.adapter.StartSolutionReviewSessionAdapter
import app.adapter2.CardSessionAdapter
import app.operation.OperationIdentifier
import app.graphql.types.MutationType
import app.graphql.types.StartSolutionReviewSessionInput
import app.graphql2.StartSolutionReviewSessionSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class StartSolutionReviewSessionMutation(
    val input: StartSolutionReviewSessionInput,
) : Mutation<app.graphql.StartSolutionReviewSessionData> {
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type()).selections(StartSolutionReviewSessionSelections.rootSelections).build()

    override fun adapter(): Adapter<app.graphql.StartSolutionReviewSessionData> = StartSolutionReviewSessionAdapter.obj(false)

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The name must be written before its value, so these two calls keep this order under the
        // key input.
        writer.name("input")
        CardSessionAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    /**
     * Fixed operation id that Apollo sends when persisted queries are used.
     */
    override fun id(): String = "df048ba7c88b4156e10db838530f1a74401bed07bc04eb99d752c668f4ee4406"

    override fun document(): String = documentFormatter.identifier()

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_NAME = "StartSolutionReviewSession"

        /**
         * Created once with the class, so every instance's document() asks the same object.
         */
        val documentFormatter =
            OperationIdentifier(
                18,
                0,
            )
    }
}
