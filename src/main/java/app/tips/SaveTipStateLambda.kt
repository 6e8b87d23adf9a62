/*
 * Suspend function object that hands each received tip to the repository's setVideoTipSeen.
 */
package app.tips

import com.landeto.redi.data.state.PersistedAppStateRepository

class SaveTipStateLambda(
    private val repository: PersistedAppStateRepository,
) : suspend (TipSection) -> Unit {
    override suspend fun invoke(tip: TipSection) {
        repository.setVideoTipSeen(tip)
    }
}
