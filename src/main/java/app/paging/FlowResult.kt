package app.paging

import androidx.paging.PagingData

/**
 * One page stream's data as the paging library hands it out (search results, scores); items are
 * mapped with CoroutineUtils.transform.
 */
typealias FlowResult = PagingData<Any>
