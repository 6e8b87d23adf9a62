/*
 * Turns a search string into a list of schools by building a search request, sending it through
 * the API client and mapping each returned organization document to a School. retrieve first
 * checks that the client is authenticated, then builds and runs the query, and returns an empty
 * list for any failure other than cancellation. Entries that fail to parse or lack an id or name
 * are left out.
 */
package com.landeto.redi.data.school

import com.landeto.redi.data.di.RediApolloClient
import com.landeto.redi.data.repository.DataSource
import da.mapJsonArray
import f6.s_2
import rl.a_2
import bl.c_2 as ObjectBuilder
import je.c_2 as SearchQuery
import tg.c_2 as DispatcherProvider
import vd.k_2 as SearchRequest
import yd.b1_2 as School
import kotlin.coroutines.cancellation.CancellationException

/** Data source that fetches a list of schools based on a search string from the content API */
class SchoolDataSource(
    private val apiClient: RediApolloClient,
    private val dispatcherProvider: DispatcherProvider,
) : DataSource.Api<String, List<School>>() {
    override suspend fun retrieve(key: String): List<School> {
        // Without an authenticated user no request is sent, and the empty result looks the same to
        // callers as a search with no matches.
        if (!apiClient.isAuthenticated()) {
            a_2.a.h("Ignoring network request which requires an authenticated user")
            return emptyList()
        }

        // Any failure while building, sending or reading the search is logged and becomes an empty
        // list; only cancellation is passed on to the caller.
        return try {
            val query = SearchRequest(
                SearchQuery(
                    fields = listOf(
                        "name",
                        "organizationXid",
                        "addresses.locality",
                        "addresses.regionCode",
                    ),
                    filter = ObjectBuilder().apply {
                        t("US", "countryCode")
                        t("HE", "segmentCode")
                    },
                    keywords = ObjectBuilder().apply {
                        t(
                            ObjectBuilder().apply {
                                u("exactMatchQuery", false)
                                // The search string is the only caller input in the request; every
                                // other value in the query is fixed.
                                t(key, "term")
                            },
                            "name",
                        )
                    },
                    sort = s_2.c_2("name"),
                    sortOrder = s_2.c_2("asc"),
                ),
            )

            val search = apiClient.client().query(query).execute()

            // A null organizationSearch also yields an empty list, the same as a failed request.
            search.dataAssertNoErrors.organizationSearch
                ?.let { results ->
                    mapJsonArray(results.d("organizationDocuments")) { node ->
                        // A malformed entry becomes an empty school, which the filter below drops
                        try {
                            School.fromJson(node)
                        } catch (exception: Exception) {
                            a_2.a.e(
                                "Error parsing school address from school search. Malformed content: $node",
                                exception,
                            )
                            School()
                        }
                    }
                }
                ?.filter { school -> school.id.isNotEmpty() && school.name.isNotEmpty() }
                ?: emptyList()
        } catch (cancellation: CancellationException) {
            // Rethrowing cancellation before the general catch keeps coroutine cancellation
            // working; otherwise the Throwable branch would swallow it and return an empty list.
            throw cancellation
        } catch (throwable: Throwable) {
            a_2.a.m("Error querying schools.", throwable)

            emptyList()
        }
    }
}
