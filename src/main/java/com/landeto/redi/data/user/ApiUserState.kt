/*
 * Models the user's state as it travels through the API, and writes it back without losing fields
 * the class does not model. fromGraphQlResponse decodes a response JSON object into the data class
 * and keeps the raw object in apiSnapshot. toMergedSnapshot later encodes the current fields and
 * lays them over that raw object. Keys the class lacks survive, while modeled keys take this
 * instance's values. The two Transient fields are left out of both decoding and encoding.
 */
package com.landeto.redi.data.user

import app.json.toJsonElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import logging.Logger
import kotlinx.datetime.serializers.InstantIso8601Serializer as JavaInstantSerializer
import org.json.JSONObject as JsonSnapshot
import kotlinx.datetime.Instant as Timestamp

@Serializable
data class ApiUserState(
    @SerialName("book") val bookId: String? = null,
    @SerialName("books") val bookIds: List<String>? = null,
    @SerialName("studyGoal") val studyGoal: String? = null,
    @SerialName("studyGoals") val studyGoals: List<String>? = null,
    @SerialName("studyTime") val studyTime: String? = null,
    @SerialName("studyTimes") val studyTimes: List<String>? = null,
    val launchCount: Int = 0,
    @Serializable(JavaInstantSerializer::class) val registrationDate: Timestamp? = null,
    @Serializable(JavaInstantSerializer::class) val lastModified: Timestamp? = null,
    @SerialName("schemaVersion") val version: Int? = null,
    val lastOpenedChapter: ApiLastChapterDescriptor? = null,
    val lastOpenedActivity: ApiLastActivityDescriptor? = null,
    @SerialName("researchGroup") val researchGroupNumber: Int? = null,
    val booksCompleted: Int = 0,
    val chaptersCompleted: Int = 0,
    val activitiesCompleted: Int = 0,
    val emailNotificationsOn: Boolean = false,
    @Transient val apiSnapshot: JsonSnapshot? = null,
    @Transient val viewUnpublishedContent: Boolean = false,
) {
    /**
     * Builds the outgoing JSON in three steps: start from the snapshot keys, let every encoded
     * field of this instance replace the same key, then remove null entries. Example: snapshot
     * {"book":"a","extra":1} with bookId null yields no "book" key but keeps "extra".
     */
    fun toMergedSnapshot(): JsonSnapshot {
        val currentState: JsonObject = try {
            apiSnapshot
                ?.let { Json.decodeFromString(JsonElement.serializer(), it.toString()) as? JsonObject }
                ?: JsonObject(emptyMap())
        } catch (e: Exception) {
            // A snapshot that fails to parse is logged and replaced by an empty base, so the merge
            // still proceeds from this instance's fields alone.
            Logger.e("Failed to parse user state snapshot.  Unparsable contents: $apiSnapshot", e)
            //initialize fresh state
            JsonObject(emptyMap())
        }

        try {
            val currentStateElements: Map<String, JsonElement> = currentState.jsonObject

            // encodeDefaults makes every non-transient property appear, with null ones as
            // JsonNull, so each modeled key overrides the snapshot's value.
            val mergedState = jsonEncoderFormat.encodeToJsonElement(this).jsonObject
                .entries
                .map { entry ->
                    // nested objects drop their null members
                    if (entry.value is JsonObject) {
                        entry.key to (entry.value as JsonObject).filterValues { it !is JsonNull }
                    } else {
                        entry.key to entry.value
                    }
                }
                .let {
                    when {
                        // With Map plus, entries from the encoded list win on duplicate keys.
                        currentStateElements.isEmpty() -> it.toMap()
                        else -> currentStateElements + it
                    }
                }.filterValues { it !is JsonNull }

            return JsonSnapshot(mergedState.toJsonElement().toString())
        } catch (e: Exception) {
            Logger.e(
                "Failed to merge user state snapshot with current state. Current: $this, Snapshot: $apiSnapshot",
                e
            )
            throw e
        }
    }

    companion object {
        private val jsonEncoderFormat = Json {
            encodeDefaults = true
            ignoreUnknownKeys = true
        }

        private val jsonDecoderFormat = Json {
            encodeDefaults = true
            ignoreUnknownKeys = true
            explicitNulls = false
        }

        fun fromGraphQlResponse(json: JsonSnapshot): ApiUserState {
            try {
                return jsonDecoderFormat
                    .decodeFromString<ApiUserState>(json.toString())
                    .copy(apiSnapshot = json)
            } catch (e: Exception) {
                Logger.e("Failed to parse user state from GraphQL response.  Unparsable contents: $json", e)
                throw e
            }
        }
    }
}
