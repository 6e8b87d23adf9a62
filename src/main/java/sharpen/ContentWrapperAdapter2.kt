/*
 * Builds a Keyword by reading __typename, rewinding, and passing the same object to
 * SharpenKeywordAdapter for the nested sharpenKeyword; toJson writes __typename followed by that
 * adapter's fields into one object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object ContentWrapperAdapter2 : Adapter<Keyword> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):Keyword {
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
        // Runs on a reader reset to the object's start, so SharpenKeywordAdapter sees every field,
        // __typename included.
        val keyword = 
            SharpenKeywordAdapter.fromJson(reader, customScalarAdapters)

        // Throws NullPointerException when the object carried no __typename.
        return Keyword(
            __typename = __typename!!,
            sharpenKeyword = keyword
        )


    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Keyword) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        SharpenKeywordAdapter.toJson(writer, customScalarAdapters, value.sharpenKeyword)

    }

    /**
     * With a single entry, only index 0 is handled in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename")

}
