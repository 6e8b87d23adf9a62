/*
 * Turns a pair into a SearchMathRenderer, or gives null when the string is null.
 */
package app.profile.question

import kotlinx.coroutines.flow.Flow

class PairMapper {
    suspend operator fun invoke(pair: Pair<String?, Flow<Any>?>): SearchMathRenderer? =
        pair.first?.let { SearchMathRenderer(pair.second!!, it, 1) }
}
