/*
 * Owns the auth state, which starts with an empty user and an uninitialized identity, and applies
 * each update through UpdateStateForEventFunction. On creation it launches LoginMethod and an
 * error collector in dataScope and keeps the payment gateway's user matched to the state.
 * performLogin waits for LoginCoroutine, while clearAllDefault launches ResetCoroutine without
 * waiting.
 */
package app.auth

import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.di.SharpenApolloClient
import com.landeto.redi.data.dictionary.DictionaryRepository
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.data.user.UserRepository
import app.content3.Action
import app.content3.EmptyAction
import app.content3.LoggedInUser
import app.content3.Marker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.analytics.events2.OnboardingRepository as OnBoardingRepository
import timber.log.Timber
import app.units.DispatcherHolder
import app.billing2.PurchaseGateway
import app.ui5.ContextHolder
import app.di.EventSink

@OptIn(ExperimentalCoroutinesApi::class)
class AuthViewModel(
    internal val userRepository: UserRepository,
    internal val persistedAppStateRepository: PersistedAppStateRepository,
    private val dictionaryRepository: DictionaryRepository,
    internal val onBoardingRepository: OnBoardingRepository,
    val apiClient: SharpenApolloClient,
    val dispatcherProvider: DispatcherHolder,
    internal val paymentsService: PurchaseGateway,
    private val dataScope: CoroutineScope,
    private val db: RediDatabase,
    internal val brazePushHandler: ContextHolder,
    errorEventFlow: Flow<Any>,
) : EventSink<AuthState>(
    AuthState(
        user = EmptyAction.INSTANCE,
        identityState = UninitializedState.INSTANCE
    ),
    UpdateStateForEventFunction(),
) {

    init {
        dataScope.launch(block = LoginMethod(this@AuthViewModel, null))
        errorEventFlow
            .onEach(OnboardingStateCollector(this@AuthViewModel, null) as suspend (Any) -> Unit)
            .launchIn(dataScope)
        // Users that are not logged in map to null, so updateUser runs once per change of
        // logged-in user or logout, and mapLatest cancels a pending update when a newer user
        // arrives.
        stateFlow()
            .map { state -> state.user }
            .map { user -> user as? LoggedInUser }
            .distinctUntilChanged()
            .mapLatest { user -> paymentsService.updateUser(user) }
            .launchIn(dataScope)
    }

    suspend fun performLogin(
        email: String,
        beforeVerify: suspend (String) -> Unit,
        onLoggedIn: suspend (Action) -> Unit,
    ) {
        // withContext suspends the caller until LoginCoroutine finishes on the default dispatcher.
        withContext(
            dispatcherProvider.default,
            LoginCoroutine(
                this@AuthViewModel,
                email,
                beforeVerify,
                onLoggedIn,
                null,
            )
        )
    }

    private suspend fun clearDictionary() {
        try {
            dictionaryRepository.clear()
        } catch (error: Exception) {
            // Failures are only logged, so a failed clear still lets the vacuum and the caller
            // continue.
            Timber.w(error, "Error clearing dictionary.  Ignoring.")
        }
    }

    private fun vacuumDatabase() {
        try {
            // SQLite VACUUM rebuilds the database file and reclaims freed space; errors are logged
            // and ignored.
            db.openHelper.writableDatabase.execSQL("VACUUM")
        } catch (error: Exception) {
            Timber.w(error, "Error vacuuming the database. Ignoring.")
        }
    }

    internal suspend fun clearDictionaryAndVacuum() {
        // Clearing runs before the vacuum so that any space it frees in the database can be
        // reclaimed.
        clearDictionary()
        vacuumDatabase()
    }

    fun clearAllDefault(skipLogoutEvenIfAuthed: Boolean = false) {
        // Returns at once; the reset runs later in dataScope on the default dispatcher, with
        // skipLogoutEvenIfAuthed passed on to ResetCoroutine.
        dataScope.launch(
            dispatcherProvider.default,
            block = ResetCoroutine(
                this@AuthViewModel,
                skipLogoutEvenIfAuthed,
                null,
                null
            )
        )
    }

    companion object
}
