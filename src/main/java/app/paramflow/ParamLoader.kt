/*
 * Base for sources whose load is a single suspend fetch: each collection of load's flow calls
 * fetch once and emits its result.
 */
package app.paramflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.Serializable

abstract class ParamLoader<P : Any, R> : ParamStateSource<P, R>() {

    abstract suspend fun fetch(params: P): R

    final override fun load(params: P): Flow<R> = flow {

        ResolveCollector(
            collector = this,
            owner = this@ParamLoader,
            params = params,
        ).run()
    }


}
