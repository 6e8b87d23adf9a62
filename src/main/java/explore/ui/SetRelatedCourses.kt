package explore.ui

import com.landeto.redi.data.LoadableError

/**
 * Action carrying the related courses, their loading flag and an optional error.
 */
data class SetRelatedCourses(
    val relatedCourses: List<*>,
    val loading: Boolean,
    val error: LoadableError?
) : ExploreAction
