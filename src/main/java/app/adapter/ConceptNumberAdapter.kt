package app.adapter

import app.graphql.Node2
import app.json.JsonIo.JsonReader
import app.json.JsonIo.JsonWriter
import app.json.JsonSupport.Adapters
import app.json.JsonSupport.CustomScalarAdapters
import app.json.JsonSupport.JsonAdapter
import fragment.VideoFragmentAdapter

/**
 * Node2 combines __typename, conceptNumberByCourseId and a video fragment, all taken from one JSON
 * object.
 */
object ConceptNumberAdapter: JsonAdapter<Node2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node2 {
        var typename: String? = null
        var conceptNumberByCourseId: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Indices follow RESPONSE_NAMES: 0 is __typename and 1 is conceptNumberByCourseId.
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Kept as Int? until checked, so an absent key can be told apart from a real 0.
                1 -> conceptNumberByCourseId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object again
        reader.rewind()
        // Both scalars are already read by this point. The fragment then reads the same object
        // again for its own fields.
        val videoFragment = VideoFragmentAdapter.read(reader, customScalarAdapters)

        // A value of 0 passes. Only a missing conceptNumberByCourseId makes its !! throw.
        return Node2(
            typename = typename!!,
            conceptNumberByCourseId = conceptNumberByCourseId!!,
            videoFragment = videoFragment
        )
    }

    /**
     * Fragment fields follow the two scalars inside the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node2) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("conceptNumberByCourseId")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.conceptNumberByCourseId)
        VideoFragmentAdapter.write(writer, customScalarAdapters, value.videoFragment)
    }

    val RESPONSE_NAMES = listOf("__typename", "conceptNumberByCourseId")
}
