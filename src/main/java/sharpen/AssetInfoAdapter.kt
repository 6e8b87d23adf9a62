/*
 * Reads and writes the three required fields of a Caption: __typename, id and url, with no nested
 * fragments. fromJson fills them by their index in RESPONSE_NAMES, and toJson writes them back in
 * that same order into an object the caller has opened.
 */
package sharpen

import app.graphql.types.UrlType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AssetInfoAdapter : Adapter<Caption> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):Caption {
        var __typename: String? = null
        
        var id: String? = null

        var url: String? = null
        
        loop@while(true){
            val index = reader.selectName(RESPONSE_NAMES)		
            when(index){
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // url goes through the adapter registered for the UrlType scalar, so its
                // conversion depends on the supplied CustomScalarAdapters.
                2 -> url = customScalarAdapters.responseAdapterFor<String>(UrlType.type).fromJson(reader, customScalarAdapters)
                else ->  break@loop
            }
        }
        
        
        // Any of the three absent from the JSON throws NullPointerException; none may be null.
        return Caption(
            __typename = __typename!!,
            id = id!!,
            url = url!!
        )
        
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Caption) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        customScalarAdapters.responseAdapterFor<String>(UrlType.type).toJson(writer, customScalarAdapters, value.url)
        
    }
    
    /**
     * Indexes 0, 1 and 2 here match the branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "url")
    
}
