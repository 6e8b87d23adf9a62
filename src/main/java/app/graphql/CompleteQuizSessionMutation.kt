/*
 * Describes the CompleteQuizSession mutation for the Apollo client: which document and id to send,
 * how to write its single input variable and which adapter parses the reply into
 * CompleteQuizSessionData. The document text comes from the shared OPERATION_DEFINITION in the
 * companion, and the root field's selection set comes from completeQuizSessionSelections.
 * Instances are compared and hashed by input alone, so two mutations built from equal inputs count
 * as the same operation.
 */
package app.graphql

import app.adapter.CompleteQuizSessionAdapter
import app.adapter2.QuizCardAdapter
import app.graphql.types.CompleteQuizSessionInput
import app.graphql.types.MutationType
import app.graphql2.completeQuizSessionSelections
import app.ui3.CardOperationIdentifier
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CompleteQuizSessionMutation(val input: CompleteQuizSessionInput): Mutation<app.graphql.CompleteQuizSessionData> {

    override fun id(): String = 
          "f0ef2f754a95b4d63faa1e15e36b5594988b946cde1956df3b4bf3bf0417ed56"

    override fun document(): String = OPERATION_DEFINITION.document()

    override fun name(): String = "CompleteQuizSession"

    override fun rootField(): CompiledField {
        val emptyList = emptyList<Nothing>()
        return CompiledField.Builder("data", MutationType.type).selections(completeQuizSessionSelections).build()
    }

    override fun adapter(): Adapter<app.graphql.CompleteQuizSessionData> = 
          CompleteQuizSessionAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes only the field name; the caller must already have opened the variables object,
        // and the adapter call below then writes the matching value.
        writer.name("input")

        QuizCardAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    override fun toString(): String = "CompleteQuizSessionMutation(input=$input)"

    override fun hashCode(): Int = input.hashCode()

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CompleteQuizSessionMutation) {
            return false
        }
        if (input != other.input) {
            return false
        }
        return true
    }

    public companion object {

        @JvmField
        val OPERATION_DEFINITION: CardOperationIdentifier = CardOperationIdentifier(5, 0)
    }
}
