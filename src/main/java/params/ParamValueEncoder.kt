package params

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/** Encodes an experiment value as a JSON property value. */
object ParamValueEncoder {
    fun encode(value: String?): JsonElement = JsonPrimitive(value)
}
