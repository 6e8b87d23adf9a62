package app.graphql

import app.adapter.TrackCardProgressUpdatedEventAdapter
import app.adapter2.ContentCursorInputAdapter
import app.graphql.types.MutationType
import app.graphql.types.TrackCardProgressUpdatedEventInput
import app.graphql2.TrackCardProgressUpdatedSelections
import app.ui3.CourseSectionsDocument

/**
 * Two instances built from equal inputs are equal and hash alike, so either can stand in for the
 * other as a map or cache key.
 */
class TrackCardProgressUpdatedEventMutation(val input: TrackCardProgressUpdatedEventInput): v6.k0 {

    override fun d(): String = 
          "caaa5995c0b914bf09de49758494c1fc9e188bdcfc6f13f73905b977bf0e77e4"

    override fun e(): String = OPERATION_DEFINITION.document()

    override fun name(): String = "TrackCardProgressUpdatedEvent"

    override fun a(): v6.p_2 {
        // One List<Nothing> fills both empty arguments; List is covariant, so it fits any element
        // type.
        val emptyList = emptyList<Nothing>()
        return v6.p_2("data", MutationType.type, null, emptyList, emptyList, TrackCardProgressUpdatedSelections.trackCardProgressUpdatedSelections)
    }

    override fun b(): v6.m0_2 = 
          v6.d_2.c(TrackCardProgressUpdatedEventAdapter, false)

    override fun c(writer: z6.g_2, customScalarAdapters: v6.y_2) {
        // The value is written right after the "input" name, so these two calls must stay in this
        // order.
        writer.R0("input")

        v6.d_2.c(ContentCursorInputAdapter, false).b(writer, customScalarAdapters, input)
    }

    override fun toString(): String = "TrackCardProgressUpdatedEventMutation(input=$input)"

    /**
     * Hashes input alone, which keeps it consistent with equals below.
     */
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
