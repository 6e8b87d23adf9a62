/*
 * Reads and writes Credit, which pairs a __typename with fields that CategoryAdapter reads from
 * the same JSON object. fromJson scans for __typename, rewinds, and lets CategoryAdapter read the
 * object again. toJson writes __typename and then CategoryAdapter's fields into that same open
 * object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object SharpenTypenameAdapter: Adapter<Credit> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Credit {
		var __typename: String? = null
		while (true) {
			 when (reader.selectName(RESPONSE_NAMES)) {
				0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// The fragment is read from the start of the same object.
		reader.rewind()
		val contributor = CategoryAdapter.fromJson(reader, customScalarAdapters)
		// __typename!! throws if the object had no __typename field.
		return Credit(__typename!!, contributor)
	}
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Credit) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		CategoryAdapter.toJson(writer, customScalarAdapters, value.sharpenContributor)
	}
	val RESPONSE_NAMES = listOf("__typename")
}
