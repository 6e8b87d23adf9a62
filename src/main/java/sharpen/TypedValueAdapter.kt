/*
 * Reads and writes SharpenNode7, a __typename plus a value fragment held in valueFragment.
 * fromJson first takes __typename, then rewinds so ValueFragmentAdapter reads the same object from
 * its start. toJson puts __typename and then the fragment's fields into one object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object TypedValueAdapter: Adapter<SharpenNode7> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharpenNode7 {
		var __typename: String? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// The fragment is read from the start of the same object.
		reader.rewind()
		val valueFragment = ValueFragmentAdapter.fromJson(reader, customScalarAdapters)
		return SharpenNode7(__typename!!, valueFragment)
	}
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
	                    `value`: SharpenNode7) {
		writer.name("__typename")
		// The name written is __typename, while the property read is value.typename.
		StringAdapter.toJson(writer, customScalarAdapters, value.typename)
		ValueFragmentAdapter.toJson(writer, customScalarAdapters, value.valueFragment)
	}
	val RESPONSE_NAMES = listOf("__typename")
}
