/*
 * Builds a Thumbnail4 the same way AssetEntryAdapter builds a Video: __typename is read, the
 * reader is rewound, and AssetDetailsAdapter parses the whole object into sharpenAsset, including
 * its video part when the typename calls for it.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object SharpenAssetAdapter2 : Adapter<Thumbnail4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):Thumbnail4 {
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
        // Because of the rewind, this nested read also needs and checks __typename, throwing if it
        // is absent.
        val sharpenAsset = 
            AssetDetailsAdapter.fromJson(reader, customScalarAdapters)

        return Thumbnail4(
            __typename = __typename!!,
            sharpenAsset = sharpenAsset
        )


    }

    /**
     * Writes __typename, then the asset fields through AssetDetailsAdapter into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Thumbnail4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)

    }

    val RESPONSE_NAMES = listOf("__typename")

}
