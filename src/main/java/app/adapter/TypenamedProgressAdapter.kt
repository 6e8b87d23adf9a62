/*
 * Decodes CurrentSelection2 by taking __typename from a first scan of the object, rewinding, and
 * passing the object to ProductDetailsAdapter.readDetails, whose result is stored as
 * minimalCourse. toJson writes __typename and then lets ProductDetailsAdapter.writeDetails add its
 * keys to the same object. Both reads work on one object, so the reader must be able to rewind.
 */
package app.adapter

import app.graphql.CurrentSelection2
import sharpen.ProductDetailsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenamedProgressAdapter : Adapter<CurrentSelection2> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentSelection2 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from the start
        reader.rewind()
        // The local sharpenMinimalCourse lands in the property minimalCourse; readDetails runs
        // before the __typename!! check, so its failures surface first.
        val sharpenMinimalCourse = ProductDetailsAdapter.readDetails(reader, customScalarAdapters)
        return CurrentSelection2(
            __typename = __typename!!,
            minimalCourse =  sharpenMinimalCourse
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentSelection2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ProductDetailsAdapter.writeDetails(writer, customScalarAdapters, value.minimalCourse)
    }
}
