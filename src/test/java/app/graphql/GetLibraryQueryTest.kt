/*
 * Registers InstantAdapter for the DateTime scalar, then drives GetLibraryQuery through Apollo's
 * request composition, response parsing and normalization. The first test checks which variables
 * appear in the composed body. It then reads a one-course library page and checks paging and
 * course fields through fragment properties. Last, it normalizes the data into cache records. The
 * second test blanks the course's title by a string replacement on the same JSON and checks that
 * parsing and normalization both keep the null.
 */
package app.graphql

import app.graphql.types.DateTimeType
import app.units.InstantAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.cache.normalized.api.TypePolicyCacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.normalize
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The library query writes its paging variables through GraphqlInputWriters (absent ones left out,
 * an explicit null kept) and reads a library page, shaped as the stand-in server answers it, into
 * ViewerData7, which Apollo's normalized cache stores.
 */
class GetLibraryQueryTest {
    /**
     * The same scalar set is passed to every compose, parse and normalize call, so all of them use
     * one mapping for DateTime.
     */
    private val scalars = CustomScalarAdapters.Builder().add(DateTimeType.type, InstantAdapter).build()

    /**
     * A single page holding one course: pageInfo reports hasNextPage true with endCursor cursor:0,
     * and the course's lastOpenedAt is null.
     */
    private val json = """
        {"data":{"viewer":{"__typename":"User","id":"user-1","library":{"__typename":"Library","id":"library-user-1","courses":{"__typename":"LibraryCourseConnection","pageInfo":{"__typename":"PageInfo","totalCount":2,"hasNextPage":true,"endCursor":"cursor:0","hasPreviousPage":false,"startCursor":"cursor:0"},"nodes":[{"__typename":"Course","isCurrentLibrarySelection":true,"viewerProgress":{"__typename":"CourseProgress","lastOpenedAt":null},"id":"bio","urn":"urn:redi:course:bio","title":"Cell Biology Essentials","thumbnail":{"__typename":"ImageAsset","id":"bio-cover","url":"https://cdn.media.example/media/bio-cover.png","title":"Cell Biology Essentials","description":null,"assetType":"IMAGE"},"credits":[{"__typename":"Contributor","id":"author-1","shortName":"A. Moreau","longName":"Dr. Alice Moreau"}],"brand":{"__typename":"Brand","id":"brand-redi","name":"Redi Press"}}]}}}}}
    """.trimIndent()

    @Test
    fun variablesGoThroughTheWriterAndTheResponseIsRead() {
        // The arguments are Present(1), Present(null), Absent and Absent. The body checked below
        // holds only first and after, so Absent variables are left out while Present(null) is
        // written as null.
        val query = GetLibraryQuery(Optional.Present(1), Optional.Present(null), Optional.Absent, Optional.Absent)
        val buffer = Buffer()
        // use closes the writer, which flushes it into the buffer before readUtf8 runs.
        BufferedSinkJsonWriter(buffer).use { query.composeJsonRequest(it, scalars) }
        val request = buffer.readUtf8()
        assertTrue(request, request.contains("\"operationName\":\"getLibrary\""))
        assertTrue(request, request.contains("\"variables\":{\"first\":1,\"after\":null}"))

        // dataAssertNoErrors returns the parsed data and throws if the response carries errors or
        // no data.
        val data = query.parseJsonResponse(BufferedSourceJsonReader(Buffer().writeUtf8(json)), scalars).dataAssertNoErrors
        val courses = data.viewer.library.courses
        // pageInfo appears twice because the connection's pageInfo field holds a fragment object
        // that has the same name.
        assertEquals(true, courses.pageInfo.pageInfo.hasNextPage)
        assertEquals("cursor:0", courses.pageInfo.pageInfo.endCursor)
        val course = courses.nodes.single()
        assertTrue(course.isCurrentLibrarySelection)
        assertEquals("urn:redi:course:bio", course.minimalCourse.urn)
        assertEquals("Cell Biology Essentials", course.minimalCourse.title)
        // Each credit is reached through its contributor fragment, and only shortName is compared.
        assertEquals(listOf("A. Moreau"), course.minimalCourse.credits.map { it.contributor.shortName })
        // A course never opened keeps its null lastOpenedAt in Apollo's normalized cache.
        val records = query.normalize(data, scalars, TypePolicyCacheKeyGenerator)
        // containsKey tells a field stored as null apart from one that is missing from the record.
        assertTrue(records.values.any { it.containsKey("lastOpenedAt") && it["lastOpenedAt"] == null })
    }

    @Test
    fun aCourseWithoutTitleIsStillNormalized() {
        // The query's selections read a course's title as nullable, as MinimalCourse does.
        val query = GetLibraryQuery(Optional.Present(1), Optional.Absent, Optional.Absent, Optional.Absent)
        // The replacement matches the exact id, urn and title sequence, so only this course's
        // title becomes null. If the JSON text changes, nothing is replaced and the null-title
        // assertion below fails.
        val untitled = json.replace("\"id\":\"bio\",\"urn\":\"urn:redi:course:bio\",\"title\":\"Cell Biology Essentials\"", "\"id\":\"bio\",\"urn\":\"urn:redi:course:bio\",\"title\":null")
        val data = query.parseJsonResponse(BufferedSourceJsonReader(Buffer().writeUtf8(untitled)), scalars).dataAssertNoErrors
        assertEquals(null, data.viewer.library.courses.nodes.single().minimalCourse.title)
        val records = query.normalize(data, scalars, TypePolicyCacheKeyGenerator)
        // The record is found by its urn, and containsKey ensures the title is stored as an
        // explicit null.
        assertTrue(records.values.any { it["urn"] == "urn:redi:course:bio" && it.containsKey("title") && it["title"] == null })
    }
}
