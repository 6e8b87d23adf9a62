/*
 * Fetches a single course with its sections from the GraphQL API by course id, and returns the
 * first response the Apollo query flow emits. A response carrying GraphQL errors becomes an
 * ApiException, which is logged and rethrown.
 */
package com.landeto.redi.data.v2.course.component

import com.apollographql.apollo3.api.Optional
import com.landeto.redi.data.di.SharpenApolloClient
import com.landeto.redi.data.repository.DataSource
import app.deck.UserPropertiesUseCase
import errors.ApiError as ApiException
import kotlinx.coroutines.flow.first as awaitFirst
import app.graphql.CourseByIdQuery
import app.graphql.CourseWithSections
import timber.log.Timber

class ApiCourseDataSourceV2(
    private val apiClientV2: SharpenApolloClient,
    private val unPublishedEligibleUseCase: UserPropertiesUseCase,
) : DataSource.Api<String, Unit, CourseWithSections>() {

    override suspend fun retrieve(key: String): CourseWithSections? {
        try {
            val response = apiClientV2.client.query(
                CourseByIdQuery(
                    courseId = key,
                    stackFilter = Optional.Absent,
                )
            ).toFlow().awaitFirst()

            // Only the first error's message is kept; if the error list is missing or empty, the
            // message falls back to a fixed text.
            if (response?.hasErrors() == true) {
                throw ApiException(null, response.errors?.firstOrNull()?.message ?: "Unknown error")
            }

            return response?.data?.course
        } catch (e: ApiException) {
            Timber.e(e, "Error requesting book from API")
            throw e
        }
    }
}
