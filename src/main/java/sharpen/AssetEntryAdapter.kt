package sharpen

import v6.Adapter
import v6.CustomScalarAdapters
import v6.StringAdapter
import z6.JsonReader
import z6.JsonWriter

/**
 * Reads __typename, then rewinds so AssetDetailsAdapter parses the object from its first field.
 */
object AssetEntryAdapter : Adapter<Video> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):Video {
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
        val sharpenAsset = 
            AssetDetailsAdapter.fromJson(reader, customScalarAdapters)

        // Throws NullPointerException if __typename was absent.
        return Video(
            typename = __typename!!,
            sharpenAsset = sharpenAsset
        )


    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Video) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // Asset fields join this object without a name, the counterpart of the rewind in fromJson.
        AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)

    }

    /**
     * Only __typename is matched; the loop stops at any other key.
     */
    val RESPONSE_NAMES = listOf("__typename")

}
