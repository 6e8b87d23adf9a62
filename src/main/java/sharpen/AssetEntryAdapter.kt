/*
 * Builds a Video from one JSON object by reading its __typename, rewinding, and letting
 * AssetDetailsAdapter read the whole object again into the nested SharpenAsset; toJson writes
 * __typename and then the asset's fields into the same object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object AssetEntryAdapter : Adapter<Video> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):Video {
        var __typename: String? = null
        
        // Only __typename is matched here; any other index ends the loop, leaving the remaining
        // fields to the rewound read below.
        loop@while(true){
            val index = reader.selectName(RESPONSE_NAMES)		
            when(index){
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else ->  break@loop
            }
        }
    
        // The fragment fields are read from the same object again
        reader.rewind()
        val sharpenAsset = 
            AssetDetailsAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename throws NullPointerException here, after the nested read has already
        // run.
        return Video(
            __typename = __typename!!,
            sharpenAsset = sharpenAsset
        )


    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Video) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)

    }

    val RESPONSE_NAMES = listOf("__typename")

}
