package util

import androidx.paging.PagingData
import androidx.paging.map

/**
 * Paging helpers for the compiled suspend lambdas of app.profile.question.
 */
object CoroutineUtils {
    /**
     * Maps every item of [data] through [transform], a compiled suspend lambda taking the item and
     * its continuation (SearchResultsLambda, SearchResultsLambdaAlt).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun transform(data: PagingData<Any>, transform: Function2<Any?, Any?, Any?>): PagingData<Any> =
        data.map(transform as suspend (Any) -> Any)
}
