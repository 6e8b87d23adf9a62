/*
 * Reads and writes a Description with a required __typename and an optional html value. fromJson
 * matches names by their index in RESPONSE_NAMES, and toJson writes both fields back, writing html
 * even when it is null.
 */
package sharpen

import app.graphql.types.HtmlType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object HtmlAdapter2 : Adapter<Description> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):Description {
        var __typename: String? = null

        var html: String?  = null
        
        loop@while(true){
            val index = reader.selectName(RESPONSE_NAMES)		
            when(index){
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The HtmlType scalar adapter is wrapped in nullable(), so a JSON null becomes a
                // null html without reaching the scalar adapter; an absent html key also leaves it
                // null.
                1 -> html = customScalarAdapters.responseAdapterFor<String>(HtmlType.type).nullable().fromJson(reader, customScalarAdapters)
                else ->  break@loop
            }
        }
        
        
        // Only __typename is required; its absence throws NullPointerException.
        return Description(
            __typename = __typename!!,
            html = html
        )
        
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Description) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("html")
        customScalarAdapters.responseAdapterFor<String>(HtmlType.type).nullable().toJson(writer, customScalarAdapters, value.html)
        
    }
    
    val RESPONSE_NAMES = listOf("__typename", "html")
    
}
