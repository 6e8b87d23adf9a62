/*
 * Top-level event that carries a PersistedAppState as its only value.
 */
package app.home

import com.landeto.redi.data.state.PersistedAppState

data class LoadPersistedAppState(val settings: PersistedAppState) : TopLevelEvent
