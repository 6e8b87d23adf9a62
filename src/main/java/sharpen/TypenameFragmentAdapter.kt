/*
 * Reads and writes Subject, which pairs an object's __typename with a fragment that ItemAdapter
 * parses from the same JSON object. fromJson first pulls out only __typename, rewinds the reader,
 * and then lets ItemAdapter parse the whole object. toJson writes __typename and then
 * ItemAdapter's fields into the object the caller has opened.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object TypenameFragmentAdapter : Adapter<Subject> {
    val keys = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subject {
        var typename: String? = null
        while (true) {
            when (reader.selectName(keys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val subject = ItemAdapter.Companion.fromJson(reader, customScalarAdapters)
        // typename!! throws NullPointerException when the object carries no __typename.
        return Subject(__typename = typename!!, sharpenSubject = subject)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subject) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ItemAdapter.Companion.toJson(writer, customScalarAdapters, value.sharpenSubject)
    }
}
