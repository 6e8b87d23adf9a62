/*
 * Converts between JSON and StartActiveRecallSession. fromJson collects the __typename and
 * activeRecallSessionId strings from the current object, and toJson writes the same two fields
 * back in a fixed order. No beginObject or endObject call happens here, so the reader must already
 * be inside the object, as the obj() wrappers in the other files of this document arrange.
 */
package app.adapter

import app.graphql.StartActiveRecallSession
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ActiveRecallSessionAdapter: Adapter<StartActiveRecallSession> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartActiveRecallSession {
        var typename: String? = null
        var activeRecallSessionId: String? = null
        while (true) {
            // Fields may come in any order. For {"activeRecallSessionId":"s1","__typename":"T"},
            // selectName yields 1 and then 0, and any result outside 0..1 ends the loop. A
            // repeated field overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> activeRecallSessionId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field that never appeared leaves its variable null, so !! throws NullPointerException
        // instead of building a partial result.
        return StartActiveRecallSession(
            typename = typename!!,
            activeRecallSessionId = activeRecallSessionId!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartActiveRecallSession) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("activeRecallSessionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.activeRecallSessionId)
    }

    /**
     * Each index selectName returns is a position in this list, so reordering it means reordering
     * the when branches too.
     */
    val RESPONSE_NAMES = listOf("__typename", "activeRecallSessionId")
}
