package app.adapter

import app.graphql.StartActiveRecallSession
import app.json.JsonIo.JsonReader
import app.json.JsonIo.JsonWriter
import app.json.JsonSupport.Adapters
import app.json.JsonSupport.CustomScalarAdapters
import app.json.JsonSupport.JsonAdapter

/**
 * Both scalar fields are required. A result without either one cannot be built.
 */
object ActiveRecallSessionAdapter: JsonAdapter<StartActiveRecallSession> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartActiveRecallSession {
        var typename: String? = null
        var activeRecallSessionId: String? = null
        while (true) {
            // Branch indices follow RESPONSE_NAMES order: 0 is __typename and 1 is
            // activeRecallSessionId. Reordering the list without the branches swaps the two
            // values.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> activeRecallSessionId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key of either name leaves its local null, so the matching !! throws.
        return StartActiveRecallSession(
            typename = typename!!,
            activeRecallSessionId = activeRecallSessionId!!
        )
    }

    /**
     * Written names must match RESPONSE_NAMES for the output to read back through fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartActiveRecallSession) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("activeRecallSessionId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.activeRecallSessionId)
    }

    val RESPONSE_NAMES = listOf("__typename", "activeRecallSessionId")
}
