package app.deck

import com.landeto.redi.data.SharpenFetchPolicy
import com.landeto.redi.data.user.DbUserStateDataSource
import com.landeto.redi.data.user.UserRepository
import app.di.RemoteFeatureFlags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

class UserPropertiesUseCase(
    private val features: RemoteFeatureFlags,
    private val userRepository: UserRepository,
    private val dbUserStateDataSource: DbUserStateDataSource
) {

    /**
     * Whether the user may see unpublished content, as the user properties say.
     */
    fun observeUserProperties(): Flow<Boolean> {
        val userProperties = userRepository.observeUser(
            UserRepository.UserContent.UserProperties,
            fetchPolicy = SharpenFetchPolicy.CacheFirst
        )
        // mapLatest cancels work on an older value when a newer one arrives; equal consecutive
        // results are dropped.
        return userProperties
            .mapLatest { user -> features.userFeatureEnabled && user.asUserProperties()?.isEditorOrAdmin == true }
            .distinctUntilChanged()
    }

    /** Whether the user may see unpublished content now (the first value [observeUserProperties] gives). */
    suspend operator fun invoke(): Boolean = observeUserProperties().first()

}

/** Remote Config's "enable_unpublished_content": unpublished content may be offered at all. */
val RemoteFeatureFlags.userFeatureEnabled: Boolean
    get() = remoteConfig?.getBoolean("enable_unpublished_content") ?: false
