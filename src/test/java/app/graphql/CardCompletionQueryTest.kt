package app.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.json.buildJsonString
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The CardCompletion response goes through the query's own adapter, and the data that the progress
 * repository writes into the cache after a completed card is written and read back the same.
 */
class CardCompletionQueryTest {
    private val query = CardCompletionQuery("urn:card:c1")

    private fun read(json: String) =
        query.adapter().fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

    @Test
    fun completionIsReadFromTheResponse() {
        val data = read(
            """{"cardByUrn":{"__typename":"Card","urn":"urn:card:c1","viewerProgress":{"__typename":"CardProgress","hasCompleted":true}}}"""
        )
        assertEquals("urn:card:c1", data.cardByUrn.urn)
        assertTrue(data.cardByUrn.viewerProgress.hasCompleted)
    }

    @Test
    fun completedCardWrittenForTheCacheReadsBack() {
        val written = CardCompletionQuery.Data(
            CardCompletionQuery.Card("Card", "urn:card:c1", CardCompletionQuery.Progress("CardProgress", true))
        )
        val json = buildJsonString { query.adapter().toJson(this, CustomScalarAdapters.Empty, written) }
        assertEquals(written, read(json))
    }
}
