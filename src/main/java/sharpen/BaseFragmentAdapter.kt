/*
 * Builds the OnVideoAsset part of an asset: it takes __typename, rewinds the reader and lets
 * VideoAdapter read the same object into sharpenVideoAsset. AssetDetailsAdapter calls it only for
 * objects whose __typename matches VideoAsset, after having rewound once already.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object BaseFragmentAdapter : Adapter<OnVideoAsset> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnVideoAsset {
        var __typename: String? = null
        
        // Only index 0 is handled; any other result stops the loop with the reader partway through
        // the object.
        loop@while(true){
            val index = reader.selectName(RESPONSE_NAMES)		
            when(index){
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else ->  break@loop
            }
        }
        
        // The fragment fields are read from the same object again
        reader.rewind()
        val videoAsset = 
            VideoAdapter.fromJson(reader, customScalarAdapters)
        
        return OnVideoAsset(
            __typename = __typename!!,
            sharpenVideoAsset = videoAsset
        )
        
        
    }
    
    /**
     * Writes __typename and then VideoAdapter's fields into the same caller-opened object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnVideoAsset){
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        VideoAdapter.toJson(writer, customScalarAdapters, value.sharpenVideoAsset)
    }
    
    val RESPONSE_NAMES = listOf("__typename")
    
}
