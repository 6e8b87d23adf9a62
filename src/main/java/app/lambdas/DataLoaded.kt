/*
 * Event that carries the loaded scores flow into the screen state.
 */
package app.lambdas

import kotlinx.coroutines.flow.Flow

data class DataLoaded(val data: Flow<*>) : ScoresEvent
