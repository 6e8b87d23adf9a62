package app.adapter

import app.graphql.PageInfo4
import app.json.JsonIo.JsonReader
import app.json.JsonIo.JsonWriter
import app.json.JsonSupport.Adapters
import app.json.JsonSupport.CustomScalarAdapters
import app.json.JsonSupport.JsonAdapter
import sharpen.PageInfoAdapter

object CourseProgressTypenameAdapter: JsonAdapter<PageInfo4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo4 {
        // The typename is captured in a first pass, before the rewind hands the whole object to
        // PageInfoAdapter.
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object again
        reader.rewind()
        val pageInfoFragment = PageInfoAdapter.read(reader, customScalarAdapters)

        return PageInfo4(
            typename = typename!!,
            pageInfoFragment = pageInfoFragment
        )
    }

    /**
     * The fragment's fields land in the same flat object right after __typename, mirroring the
     * read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo4) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PageInfoAdapter.write(writer, customScalarAdapters, value.pageInfoFragment)
    }

    /**
     * Only __typename is selected here, and everything else belongs to the fragment.
     */
    val RESPONSE_NAMES = listOf("__typename")
}
