package explore.ui

import com.landeto.redi.data.LoadableError

/**
 * Action carrying the most-searched results, their loading flag and an optional error.
 */
data class SetSearchResults(
    val searches: List<*>,
    val loading: Boolean,
    val error: LoadableError?
) : ExploreAction
