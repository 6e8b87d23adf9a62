/*
 * Builds a PageInfoFragment from one object in two passes: first its __typename, then, after
 * rewinding, the sharpenPaging fragment that PageInfoAdapter reads from the same object. Writing
 * mirrors this, putting __typename and then the fragment's fields into one object.
 */
package app.adapter

import sharpen.PageInfoAdapter
import app.graphql.PageInfoFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResultFragmentAdapter : Adapter<PageInfoFragment> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * A missing __typename makes the !! throw when the result is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoFragment {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        // The rewind comes after the loop, so this second pass covers the same object that the
        // loop has just finished.
        val pagingFragment = PageInfoAdapter.read(reader, customScalarAdapters)

        return PageInfoFragment(
                __typename = __typename!!,
                sharpenPaging = pagingFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfoFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Nothing names the fragment, so its fields sit next to __typename rather than in a nested
        // object.
        PageInfoAdapter.write(writer, customScalarAdapters, value.sharpenPaging)
    }
}
