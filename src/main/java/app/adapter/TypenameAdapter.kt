/*
 * Converts an object whose only field is __typename to and from DeleteAccount, reading and writing
 * that string with StringAdapter.
 */
package app.adapter

import app.graphql.DeleteAccount
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter : Adapter<DeleteAccount> {
    val RESPONSE_KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccount {
        var typename:String? = null
        loop@ while (true) {
            // Any other field in the object is skipped by selectName. For
            // {"__typename":"D","ok":true} the loop reads index 0, skips ok, then stops on -1.
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break@loop
            }
        }
        // __typename is required, so an empty object throws NullPointerException.
        return DeleteAccount(__typename = typename!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteAccount
    ) {
        value as DeleteAccount
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
