package com.landeto.redi.data.v2.courses.component

import com.landeto.redi.data.di.SharpenApolloClient
import com.landeto.redi.data.repository.DataSource
import app.deck.UserPropertiesUseCase
import app.graphql.Subjects
import app.graphql.SubjectsData
import app.graphql.SubjectsQuery
import kotlinx.coroutines.flow.firstOrNull

/**
 * Network source for the subject list. The Unit key means the query takes no parameters.
 */
class ApiCourseListDataSourceV2(
    private val apiClient: SharpenApolloClient,
    private val unPublishedEligibleUseCase: UserPropertiesUseCase
) : DataSource.Api<Unit, Unit, Subjects>() {
    /**
     * Ignores the key and delegates to getSubjects.
     */
    override suspend fun retrieve(key: Unit): Subjects? {
        return getSubjects()
    }

    suspend fun getSubjects(): Subjects? {
        val flow = apiClient.client.query(SubjectsQuery()).toFlow()
        val response = flow.firstOrNull()
        // Null when there is no response, no data or no subjects. The cast throws if data is
        // non-null but not SubjectsData.
        return (response?.data as SubjectsData?)?.subjects
    }

    /** Every response of the subjects query, errors included, for the repository to map. */
    fun observeSubjects() = apiClient.client.query(SubjectsQuery()).toFlow()
}
