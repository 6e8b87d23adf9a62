/*
 * Converts between the JSON of one asset object and SharpenAsset, in both directions. fromJson
 * reads the plain fields by their position in RESPONSE_NAMES. When __typename matches VideoAsset,
 * it then rewinds and hands the same object to BaseFragmentAdapter for the video part. toJson
 * writes the fields in the same order and appends the video part only when it is present.
 * AssetEntryAdapter and SharpenAssetAdapter2 rewind and call it on objects they have already
 * partly read.
 */
package sharpen

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.graphql.types.AssetType3
import app.graphql.types.UrlType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AssetDetailsAdapter : Adapter<SharpenAsset> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenAsset {
        var __typename: String? = null
        var id: String? = null
        var url: String? = null
        var title: String? = null
        var description: String?  = null
        var assetType: AssetType3? = null
        var onVideoAsset: OnVideoAsset? = null
        
        loop@while(true){
            // The returned index picks the branch below, so it must line up with the order of
            // RESPONSE_NAMES; any index not listed ends the loop.
            val index = reader.selectName(RESPONSE_NAMES)		
            when(index){
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The URL scalar is converted by whatever adapter the caller registered for
                // UrlType, read back as a String.
                2 -> url = customScalarAdapters.responseAdapterFor<String>(UrlType.type).fromJson(reader, customScalarAdapters)
                3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> {
                    // A JSON null here throws at the !! rather than mapping to UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    // Raw values without a matching constant map to UNKNOWN__
                    assetType = AssetType3.values().firstOrNull { it.rawValue == rawValue } ?: AssetType3.UNKNOWN__
                }
                else ->  break@loop
            }
        }
        
        // Throws IllegalStateException with this message when the object had no __typename; the
        // type check below needs a non-null name.
        check(__typename != null) { "__typename was not found" }
        
        // The video fields are only read when the type condition holds
        if (possibleTypes("VideoAsset").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)){
            // The loop above has already consumed this object's fields, so the reader must return
            // to its start before the fragment adapter can read them.
            reader.rewind()
            onVideoAsset = 
                BaseFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
        
        
        
        // Required fields absent from the JSON throw NullPointerException at their !!; only
        // description and onVideoAsset may stay null. For example, a VideoAsset object with no
        // description yields description = null and a filled onVideoAsset.
        return SharpenAsset(
            __typename = __typename,
            id = id!!,
            url = url!!,
            title = title!!,
            description = description,
            assetType = assetType!!,
            onVideoAsset = onVideoAsset
        )
        
        
    }
    
    /**
     * Writes name-value pairs into an object the caller has already opened, in RESPONSE_NAMES
     * order; assetType goes out as its raw string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SharpenAsset){
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        customScalarAdapters.responseAdapterFor<String>(UrlType.type).toJson(writer, customScalarAdapters, value.url)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("assetType"); writer.value(value.assetType.rawValue)
        
        // Nothing extra is written when onVideoAsset is null; otherwise its fields go into the
        // same object.
        value.onVideoAsset?.let { BaseFragmentAdapter.toJson(writer, customScalarAdapters, it) }
    }
    
    /**
     * Position in this list is the index matched in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "url", "title", "description", "assetType")

}
