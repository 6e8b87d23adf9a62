/*
 * Clears the repository's record of seen video tips; no other persisted state is touched here.
 */
package app.settings2

import com.landeto.redi.data.state.PersistedAppStateRepository

class ClearPersistedStateAction(
    private val repository: PersistedAppStateRepository
) {
    suspend operator fun invoke() {
        repository.clearVideoTipsSeen()
    }
}
