package com.landeto.redi.data.v2.courses.component

import com.landeto.redi.data.di.SharpenApolloClient
import com.landeto.redi.data.repository.DataSource
import app.deck.UserPropertiesUseCase
import graphql.Subjects
import app.graphql.SubjectsData
import app.graphql.SubjectsQuery
import util.AppUtils

/**
 * Network source for the subject list. The Unit key means the query takes no parameters.
 */
class ApiCourseListDataSourceV2(
    private val apiClient: SharpenApolloClient,
    private val unPublishedEligibleUseCase: UserPropertiesUseCase
) : DataSource.Api<Unit, Unit, Subjects>() {
    /**
     * Ignores the key and delegates to retrieve.
     */
    override suspend fun fetch(key: Unit): Subjects? {
        return retrieve()
    }

    suspend fun retrieve(): Subjects? {
        val flow = apiClient.client.query(SubjectsQuery()).toFlow()
        val response = AppUtils.firstOrNull(flow)
        // Null when there is no response, no data or no subjects. The cast throws if data is
        // non-null but not SubjectsData.
        return (response?.data as SubjectsData?)?.subjects
    }
}
