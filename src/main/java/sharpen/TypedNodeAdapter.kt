/*
 * Reads and writes OnQuestion, a __typename plus data that QuestionAdapter2 reads from the same
 * JSON object. The first pass keeps only __typename; after rewind(), QuestionAdapter2 reads that
 * object from its start. toJson writes __typename first, then QuestionAdapter2 adds its own fields
 * without opening a new object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object TypedNodeAdapter: Adapter<OnQuestion> {
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnQuestion {
		var __typename: String? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// The fragment is read from the start of the same object.
		reader.rewind()
		val nodeFragment = QuestionAdapter2.fromJson(reader, customScalarAdapters)
		// This throws if the first pass found no __typename.
		return OnQuestion(__typename!!, nodeFragment)
	}
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
	                    `value`: OnQuestion) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		QuestionAdapter2.toJson(writer, customScalarAdapters, value.sharpenQuestion)
	}
	val RESPONSE_NAMES = listOf("__typename")
}
