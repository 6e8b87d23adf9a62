/*
 * Runs the app's adapters directly against okio buffers with empty custom scalar adapters. On the
 * reading side it covers query data with an unknown field, a missing required field and an unknown
 * enum value. On the writing side it covers mutation requests with Absent inputs and null list
 * entries, and JSONObject values with nested nulls.
 */
package app.graphql

import app.adapter.EstimateCardContentTimeAdapter
import app.adapter.RefreshTokenResponseAdapter
import app.adapter2.StudyGoalTypeAdapter
import app.graphql.types.PlatformType
import app.graphql.types.RefreshTokenInput
import app.graphql.types.StudyGoalType
import app.graphql.types.TrackQuestionCompletedEventInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.parseJsonResponse
import com.landeto.redi.data.user.GraphQLJsonObjectAdapter
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Response data of the app's operations goes through their own adapters, which now stand on
 * Apollo's Adapter / JsonReader / JsonWriter.
 */
class GraphqlAdaptersTest {
    /**
     * obj() makes the adapter read one whole object, so this helper serves only object-shaped
     * JSON. Enum values are read separately in the enum test.
     */
    private fun <T> read(adapter: Adapter<T>, json: String): T =
        adapter.obj().fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

    @Test
    fun queryDataIsReadIntoTheAppsDataClass() {
        val data = read(
            EstimateCardContentTimeAdapter,
            """{"estimateCardContentTimeToComplete":{"seconds":95,"ignored":"x"}}""",
        )
        // The adapter skips the extra ignored field, so the result equals a value built from
        // seconds 95 alone.
        assertEquals(EstimateCardContentTimeToCompleteData(EstimateCardContentTimeToComplete(95)), data)

        val noSeconds = read(EstimateCardContentTimeAdapter, """{"estimateCardContentTimeToComplete":{"seconds":null}}""")
        // A JSON null for seconds gives a null property instead of failing, unlike the missing
        // field in the next test.
        assertNull(noSeconds.estimateCardContentTimeToComplete.seconds)
    }

    /**
     * The payload has no refreshToken field, and the read fails with NullPointerException, which
     * the expected parameter turns into a pass.
     */
    @Test(expected = NullPointerException::class)
    fun missingRequiredFieldFailsTheRead() {
        read(RefreshTokenResponseAdapter, """{"refreshToken":{"__typename":"RefreshTokenPayload","accessToken":"a1"}}""")
    }

    @Test
    fun unknownEnumValueFallsBackToUnknown() {
        // Enum adapters read a bare JSON string, so a fresh reader is built for each value and the
        // adapter is called without obj().
        val reader = { json: String -> BufferedSourceJsonReader(Buffer().writeUtf8(json)) }
        assertEquals(StudyGoalType.DIVE_DEEPER, StudyGoalTypeAdapter.fromJson(reader("\"DIVE_DEEPER\""), CustomScalarAdapters.Empty))
        // A value outside the enum maps to UNKNOWN__ instead of throwing.
        assertEquals(StudyGoalType.UNKNOWN__, StudyGoalTypeAdapter.fromJson(reader("\"NOT_IN_SCHEMA\""), CustomScalarAdapters.Empty))
        val buffer = Buffer()
        // Writing emits the enum's name as a quoted JSON string.
        BufferedSinkJsonWriter(buffer).use { StudyGoalTypeAdapter.toJson(it, CustomScalarAdapters.Empty, StudyGoalType.STUDY_MORE) }
        assertEquals("\"STUDY_MORE\"", buffer.readUtf8())
    }

    @Test
    fun refreshTokenMutationWritesItsVariablesAndReadsItsResponse() {
        val mutation = RefreshTokenMutation(RefreshTokenInput(token = "r0"))
        val buffer = Buffer()
        // use closes the writer before the read, so the buffer holds the full request body.
        BufferedSinkJsonWriter(buffer).use { mutation.composeJsonRequest(it, CustomScalarAdapters.Empty) }
        val request = buffer.readUtf8()
        assertTrue(request, request.contains("\"operationName\":\"RefreshToken\""))
        assertTrue(request, request.contains("\"variables\":{\"input\":{\"token\":\"r0\"}}"))

        // This overload parses the response text directly, without building a reader first.
        val response = mutation.parseJsonResponse(
            """{"data":{"refreshToken":{"__typename":"RefreshTokenPayload","accessToken":"a1","refreshToken":"r1"}}}""",
        )
        assertEquals(RefreshToken("RefreshTokenPayload", "a1", "r1"), response.data!!.refreshToken)
    }

    @Test
    fun questionCompletedMutationWritesNullEntriesOfItsUrnLists() {
        // courseUrn and quizSessionId are Absent, so they must be missing from the composed input,
        // while the Present cardUrn must appear.
        val input = TrackQuestionCompletedEventInput(
            courseUrn = Optional.Absent, cardUrn = Optional.Present("urn:card"), quizSessionId = Optional.Absent,
            questionUrn = "urn:q", answerUrns = listOf("urn:a", null), learningObjectiveUrns = emptyList(),
            conceptUrns = listOf(null), answeredCorrectly = true, platform = PlatformType.ANDROID, timestamp = 5L,
        )
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use { TrackQuestionCompletedEventMutation(input).composeJsonRequest(it, CustomScalarAdapters.Empty) }
        val request = buffer.readUtf8()
        assertTrue(request, request.contains("\"operationName\":\"TrackQuestionCompletedEvent\""))
        // The expected text lists fields in the input's declaration order, with the Absent ones
        // left out. Null list entries are written as null, and the empty list is written as [].
        assertTrue(request, request.contains("\"variables\":{\"input\":{\"cardUrn\":\"urn:card\",\"questionUrn\":\"urn:q\",\"answerUrns\":[\"urn:a\",null],\"learningObjectiveUrns\":[],\"conceptUrns\":[null],\"answeredCorrectly\":true,\"platform\":\"ANDROID\",\"timestamp\":5}}"))
    }

    @Test
    fun jsonObjectScalarWritesItsNullsAsJsonNull() {
        val buffer = Buffer()
        // Flushed, not closed through use: a close after a failed write adds a suppressed error, which
        // outside Robolectric reads android.os.Build and so breaks the later Robolectric tests.
        val writer = BufferedSinkJsonWriter(buffer)
        // Nulls nested as an object value and as an array entry must both come out as JSON null.
        GraphQLJsonObjectAdapter.toJson(writer, CustomScalarAdapters.Empty, JSONObject("""{"book":null,"books":["b1",null]}"""))
        writer.flush()
        assertEquals("""{"book":null,"books":["b1",null]}""", buffer.readUtf8())
        // A new writer, as a writer takes one top-level value; objects and arrays may sit in arrays.
        BufferedSinkJsonWriter(buffer).also {
            GraphQLJsonObjectAdapter.toJson(it, CustomScalarAdapters.Empty, JSONObject("""{"shelves":[{"book":"b1"},["b2",null]]}"""))
        }.flush()
        // The first readUtf8 emptied the buffer, so this read sees only the second value.
        assertEquals("""{"shelves":[{"book":"b1"},["b2",null]]}""", buffer.readUtf8())
    }
}
