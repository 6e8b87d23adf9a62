/*
 * Builds an Award by reading __typename, rewinding, and handing the same object to
 * BadgeAdapter.read for awardFragment; toJson writes __typename, then BadgeAdapter.write adds its
 * fields to the same object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object NodeWrapperAdapter : Adapter<Award> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):Award {
        var __typename: String? = null
        
        loop@while(true){
            val index = reader.selectName(RESPONSE_NAMES)		
            when(index){
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else ->  break@loop
            }
        }
    
        // The fragment fields are read from the same object again
        reader.rewind()
        // The rewind leaves the reader at the object's first field, so BadgeAdapter.read starts
        // from there rather than where the loop stopped.
        val awardFragment = 
            BadgeAdapter.read(reader, customScalarAdapters)

        // A missing __typename throws NullPointerException here.
        return Award(
            __typename = __typename!!,
            awardFragment = awardFragment
        )


    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Award) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        BadgeAdapter.write(writer, customScalarAdapters, value.awardFragment)

    }

    val RESPONSE_NAMES = listOf("__typename")

}
