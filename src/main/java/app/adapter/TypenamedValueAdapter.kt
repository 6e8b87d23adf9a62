/*
 * Decodes Award3 by collecting __typename in a first scan, rewinding, and letting
 * AwardAdapter.read parse the same object into awardDescription. toJson writes __typename and then
 * AwardAdapter.write's keys into the one object the caller has opened. The reader passed in must
 * be able to rewind.
 */
package app.adapter

import app.graphql.Award3
import sharpen.AwardAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenamedValueAdapter : Adapter<Award3> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Award3 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from the start
        reader.rewind()
        val awardDescription = AwardAdapter.read(reader, customScalarAdapters)
        // Arguments are named, so listing awardDescription first has no effect; a missing
        // __typename throws here, after AwardAdapter.read has run.
        return Award3(
            awardDescription = awardDescription,
            __typename = __typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Award3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AwardAdapter.write(writer, customScalarAdapters, value.awardDescription)
    }
}
