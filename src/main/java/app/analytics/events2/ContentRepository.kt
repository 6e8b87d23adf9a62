/*
 * Runs content queries through the shared Apollo client. fetchContentByType builds a ContentQuery
 * from an id, an optional type and an optional depth, and lets the caller turn it into any query
 * through buildQuery. It then executes that query network-first and passes the data to onResult,
 * whose value it returns. The search path takes the same kinds of inputs but ends in a thrown
 * exception.
 */
package app.analytics.events2

import app.graphql.types.ContentQuery
import app.graphql.types.ExploreContentTypeOutput
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.landeto.redi.data.di.SharpenApolloClient

class ContentRepository(private val sharpenApolloClient: SharpenApolloClient) {

    suspend fun <Q, D : Query.Data, R> searchContent(
        contentType: ContentType?,
        maxResults: Int?,
        buildQuery: (Q) -> Query<D>,
        onResult: suspend (D) -> R
    ): R {
        val contentTypeInput = Optional.Present(contentType?.let { ExploreContentTypeOutput.valueOf(it.name) })
        val maxResultsInput = Optional.Present(maxResults)
        // The search query is built without its required search text, so it is always rejected.
        throw NullPointerException("Parameter specified as non-null is null: parameter query")
    }

    // Content is always fetched network-first.
    suspend fun <D : Query.Data, R> fetchContentByType(
        contentId: String,
        contentType: ContentType? = null,
        maxDepth: Int? = null,
        buildQuery: ContentQuery.() -> Query<D>,
        onResult: suspend (D) -> R
    ): R {
        // The type is mapped by enum name through valueOf, so a ContentType with no same-named
        // ExploreContentTypeOutput throws IllegalArgumentException. A null type or depth is still
        // wrapped in Optional.Present and is therefore sent as an explicit null rather than left
        // out. dataAssertNoErrors throws when the response carries GraphQL errors or no data, so
        // onResult only ever sees complete data.
        return ContentQuery(
            contentId = contentId,
            contentType = Optional.Present(contentType?.let { ExploreContentTypeOutput.valueOf(it.name) }),
            recursiveDepth = Optional.Present(maxDepth)
        )
            .buildQuery()
            .let { sharpenApolloClient.client.query(it) }
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()
            .dataAssertNoErrors
            .let { onResult(it) }
    }
}
