/*
 * Describes the TrackCardProgressUpdatedEvent mutation for Apollo: the document comes from the
 * companion's OPERATION_DEFINITION, the root selections from TrackCardProgressUpdatedSelections,
 * and the reply is parsed by TrackCardProgressUpdatedEventAdapter into
 * TrackCardProgressUpdatedData. Its one variable, input, is written by ContentCursorInputAdapter
 * in serializeVariables. Equality and hashing depend only on input, so building it twice from the
 * same input yields equal operation objects.
 */
package app.graphql

import app.adapter.TrackCardProgressUpdatedEventAdapter
import app.adapter2.ContentCursorInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.TrackCardProgressUpdatedEventInput
import app.graphql2.TrackCardProgressUpdatedSelections
import app.ui3.CourseSectionsDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class TrackCardProgressUpdatedEventMutation(val input: TrackCardProgressUpdatedEventInput): Mutation<app.graphql.TrackCardProgressUpdatedData> {

    /**
     * Fixed operation id; Apollo can send it in place of the full document when persisted queries
     * are used.
     */
    override fun id(): String = 
          "caaa5995c0b914bf09de49758494c1fc9e188bdcfc6f13f73905b977bf0e77e4"

    override fun document(): String = OPERATION_DEFINITION.document()

    override fun name(): String = "TrackCardProgressUpdatedEvent"

    override fun rootField(): CompiledField {
        val emptyList = emptyList<Nothing>()
        return CompiledField.Builder("data", MutationType.type).selections(TrackCardProgressUpdatedSelections.trackCardProgressUpdatedSelections).build()
    }

    override fun adapter(): Adapter<app.graphql.TrackCardProgressUpdatedData> = 
          TrackCardProgressUpdatedEventAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key is written before the adapter writes the value; the caller owns the surrounding
        // JSON object.
        writer.name("input")

        ContentCursorInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    override fun toString(): String = "TrackCardProgressUpdatedEventMutation(input=$input)"

    override fun hashCode(): Int = input.hashCode()

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TrackCardProgressUpdatedEventMutation) {
            return false
        }
        if (input != other.input) {
            return false
        }
        return true
    }

    public companion object {

        @JvmField
        val OPERATION_DEFINITION: CourseSectionsDocument = CourseSectionsDocument(19, 0)
    }
}
