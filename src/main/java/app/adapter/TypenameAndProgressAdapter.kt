package app.adapter

import app.graphql.PageInfo11
import app.json.JsonIo.JsonReader
import app.json.JsonIo.JsonWriter
import app.json.JsonSupport.Adapters
import app.json.JsonSupport.CustomScalarAdapters
import app.json.JsonSupport.JsonAdapter
import sharpen.PageInfoAdapter

object TypenameAndProgressAdapter: JsonAdapter<PageInfo11> {
    /**
     * The typename is read in a first pass over the object, before the rewind below hands the
     * object to the fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo11 {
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

        return PageInfo11(
            typename = typename!!,
            pageInfoFragment = pageInfoFragment
        )
    }

    /**
     * Fragment fields are written flat into the same object right after __typename, with no nested
     * key, matching how fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo11) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PageInfoAdapter.write(writer, customScalarAdapters, value.pageInfoFragment)
    }

    /**
     * Only __typename is selected here. Every other field is left to PageInfoAdapter.
     */
    val RESPONSE_NAMES = listOf("__typename")
}
