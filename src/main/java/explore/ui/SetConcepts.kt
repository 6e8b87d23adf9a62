/*
 * Explore action carrying a concepts list with its loading and error status.
 */
package explore.ui

import com.landeto.redi.data.LoadableError

data class SetConcepts(
    val concepts: List<*>,
    val loading: Boolean,
    val error: LoadableError?
) : ExploreAction
