package sharpen

import v6.Adapter
import v6.Adapters
import v6.CustomScalarAdapters
import z6.JsonReader
import z6.JsonWriter

/**
 * Reads __typename, then rewinds and parses the same object again as the Subject fragment.
 */
object TypenameFragmentAdapter : Adapter<Subject> {
    val keys = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subject {
        var typename: String? = null
        while (true) {
            // Only __typename is matched; any other name stops the loop, and a missing typename
            // fails at the !!.
            when (reader.selectName(keys)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val subject = ItemAdapter.Companion.read(reader, customScalarAdapters)
        return Subject(typename = typename!!, subject = subject)
    }

    /**
     * Both parts are written into the same object, with __typename first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subject) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ItemAdapter.Companion.write(writer, customScalarAdapters, value.subject)
    }
}
