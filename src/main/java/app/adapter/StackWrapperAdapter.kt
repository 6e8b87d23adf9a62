/*
 * Converts the data wrapper that holds one stack to and from StackData3. The stack object is
 * passed to CardDataAdapter, unbuffered, in both directions.
 */
package app.adapter

import app.graphql.Card2
import app.graphql.StackData3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object StackWrapperAdapter : Adapter<StackData3> {
    val RESPONSE_KEYS = listOf("stack")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StackData3 {
        var stack:Card2? = null
        // The loop runs while selectName keeps returning 0, the index of stack. Any other result
        // ends it, the same effect as the when-and-break form used in the other adapters.
        while(reader.selectName(RESPONSE_KEYS) == 0) {
            stack = CardDataAdapter.obj(false).fromJson(reader, customScalarAdapters) as Card2?
        }
        // A missing or null stack throws NullPointerException.
        return StackData3(stack = stack!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StackData3
    ) {
        value as StackData3
        writer.name("stack")
        CardDataAdapter.obj(false).toJson(writer, customScalarAdapters, value.stack)
    }
}
