/*
 * Maps the "stack" field to StackData and back, with CardListAdapter reading and writing the
 * nested Stack4 object.
 */
package app.adapter

import app.graphql.Stack4
import app.graphql.StackData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object StackFieldAdapter : Adapter<StackData> {
    val RESPONSE_NAMES = listOf("stack")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StackData {
        var stack: Stack4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A second "stack" name would overwrite the first value, since this branch simply
                // reassigns stack.
                0 -> stack = CardListAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a "stack" field, the !! throws rather than returning a StackData.
        return StackData(
                stack = stack!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StackData) {
        writer.name("stack")
        CardListAdapter.obj(false).toJson(writer, customScalarAdapters, value.stack)
    }
}
