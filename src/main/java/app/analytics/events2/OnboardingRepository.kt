package app.analytics.events2

import androidx.datastore.core.DataStore
import app.units.ProgressSourceImpl
import app.units.TimeProvider
import com.landeto.redi.data.onboarding.OnboardingSession
import kotlinx.coroutines.flow.first

class OnboardingRepository(
    val dataStore: DataStore<OnboardingSession>,
    private val timeProvider: TimeProvider = ProgressSourceImpl
) {

    /**
     * Clears the onboarding flow unconditionally, allowing it to be re-run.
     */
    suspend fun resetOnboarding() {
        // The default instance has startedAt 0, so isOnboardingPending reports true right after a
        // reset.
        dataStore.updateData { OnboardingSession.getDefaultInstance() }
    }

    /**
     * Returns true when a stored onboarding session exists that has not been started.
     */
    suspend fun isOnboardingPending(): Boolean {
        // Reads one snapshot only; later updates to the store are not observed.
        val onboardingSession = dataStore.data.first()
        return onboardingSession?.let { it.startedAt == 0L } ?: false
    }
}
