package app.deck

import app.paging.ViewModelSuspendLambda
import app.tips.IndexedFlowCollector
import com.landeto.redi.data.SharpenFetchPolicy
import com.landeto.redi.data.user.DbUserStateDataSource
import com.landeto.redi.data.user.UserRepository
import app.di.RemoteFeatureFlags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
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
        val userProperties = userRepository.observeUserContent(
            UserRepository.UserContent.UserProperties,
            cachingStrategy = SharpenFetchPolicy.CacheFirst
        )
        // mapLatest cancels work on an older value when a newer one arrives; equal consecutive
        // results are dropped.
        return IndexedFlowCollector(userProperties, 6)
            .mapLatest(ViewModelSuspendLambda(null, this, 8))
            .distinctUntilChanged()
    }

}
