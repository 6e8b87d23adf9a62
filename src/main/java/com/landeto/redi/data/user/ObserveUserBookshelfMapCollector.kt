/*
 * Converts each network response into a Result holding a Library built from the viewer's user
 * courses, and emits it downstream.
 */
package com.landeto.redi.data.user

import app.graphql.ViewerData7
import com.landeto.redi.data.user.UserRepository.NewUser.LoggedInUser.Library
import kotlinx.coroutines.flow.FlowCollector
import network.ContentResponse
import response.requireData

class ObserveUserBookshelfMapCollector(
    private val downstream: FlowCollector<Result<Library?>?>,
    private val repository: UserRepository
) : FlowCollector<ContentResponse?> {

    override suspend fun emit(value: ContentResponse?) = downstream.emit(
        runCatching {
            // A null value, viewer or userCourses makes a !! throw, and a wrong payload type makes
            // the cast fail; runCatching captures either as a failure Result.
            Library.fromData((requireData(value!!) as ViewerData7?)!!.viewer!!.userCourses!!.courses)
        }
    )
}
