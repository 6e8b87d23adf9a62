/*
 * Parses hand-written JSON through two adapters wrapped with obj(false) and empty custom scalar
 * adapters. The first test reads a whole stack response and reaches each nested fragment through
 * its generated property. The second test reads one course object and checks the exact Kotlin
 * classes of its brand and thumbnail as well as their values.
 */
package app.graphql

import app.adapter.CatalogItemAdapter
import app.adapter.StackAdapter2
import app.graphql.types.AssetType3
import app.graphql.types.Status2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.obj
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The StackById query's response goes through the query's own adapter into StackQueryData, with the
 * stack's SharpenStack fragment (concept, keywords and thumbnail fragments) read from the same objects.
 */
class CourseQueryAdaptersTest {
    /**
     * The second keyword is a JSON null, so the keywords list must accept null entries. The
     * concept and the thumbnail each carry a null description to cover nullable fields.
     */
    private val json = """
        {"stack":{"__typename":"Stack","id":"s1","urn":"urn:stack:s1","title":"Forces","status":"PUBLISHED",
          "description":{"__typename":"EllieDocument","html":"<p>Push</p>"},
          "concept":{"__typename":"Concept","id":"c1","title":"Motion","description":null},
          "keywords":[{"__typename":"Keyword","id":"k1","isValid":true,"name":"force"},null],
          "thumbnail":{"__typename":"ImageAsset","id":"a1","url":"https://x/a1.png","title":"A1","description":null,"assetType":"IMAGE"}}}
    """.trimIndent()

    @Test
    fun stackByIdResponseIsReadWithItsFragments() {
        // obj(false) wraps the adapter so it reads one whole JSON object without buffering it
        // first.
        val data = StackAdapter2.obj(false)
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)
        // The fragment is read from the same stack object as __typename, so both come from a
        // single JSON object.
        val stack = data.stack.sharpenStack
        assertEquals("Stack", data.stack.__typename)
        assertEquals("s1", stack.id)
        assertEquals("urn:stack:s1", stack.urn)
        assertEquals(Status2.PUBLISHED, stack.status)
        assertEquals("<p>Push</p>", stack.description?.html)
        assertEquals("c1", stack.concept.sharpenConcept.id)
        assertEquals("force", stack.keywords[0]?.sharpenKeyword?.name)
        // A null list entry stays in the list as null rather than being dropped, so index 1 exists
        // and holds null.
        assertNull(stack.keywords[1])
        assertEquals(AssetType3.IMAGE, stack.thumbnail?.sharpenAsset?.assetType)
        assertEquals("https://x/a1.png", stack.thumbnail?.sharpenAsset?.url)
    }

    /** The CourseInfo query's course reads its brand and thumbnail as CatalogItemAdapter names them. */
    @Test
    fun courseReadsItsBrandAndThumbnailThroughCatalogItemAdapter() {
        val course = CatalogItemAdapter.obj(false).fromJson(BufferedSourceJsonReader(Buffer().writeUtf8("""
            {"__typename":"Course","id":"c1","urn":"urn:course:c1","title":"Physics","credits":[],
              "brand":{"__typename":"Brand","id":"b1","name":"Redi"},
              "thumbnail":{"__typename":"ImageAsset","id":"a1","url":"https://x/a1.png","title":"A1","description":null,"assetType":"IMAGE"}}
        """.trimIndent())), CustomScalarAdapters.Empty)
        // Comparing the exact classes checks that the adapter builds the Brand and Thumbnail2
        // types, not some other type with the same fields.
        assertEquals(Brand::class, course.brand!!::class)
        assertEquals(Thumbnail2::class, course.thumbnail!!::class)
        assertEquals("Redi", course.brand?.sharpenBrand?.name)
        assertEquals("https://x/a1.png", course.thumbnail?.sharpenAsset?.url)
    }
}
