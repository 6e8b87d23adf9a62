package app.di

import android.content.Context
import androidx.datastore.core.DataStore
import app.analytics.events2.OnboardingRepository
import app.deck.UserPropertiesUseCase
import coil.ImageLoader
import app.ui5.ContextHolder
import analytics.AnalyticsLogger
import com.landeto.redi.data.onboarding.OnboardingSession
import com.landeto.redi.data.user.DbUserStateDataSource
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.ui.RediApplication
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * The application-wide component. Every slot of [SwitchingProvider] is held here once, behind a
 * DoubleCheck, so each dependency is built on first use and then shared; slot 59 (the executor)
 * is not cached, so each get() makes a new one.
 */
class AppComponent(val module: ContextModule) : GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    /** Supplies the application context to the slots that need one. */
    class ContextModule(val context: Context)

    private fun slot(id: Int): Provider<Any> = DoubleCheck.provider(SwitchingProvider(this, id))

    val activeAnalyticsProvider = slot(0)
    val analyticsConfigProvider = slot(1)
    val uxCamHandlerProvider = slot(2)
    val segmentHandlerProvider = slot(3)
    val sprigHandlerProvider = slot(4)
    val newRelicHandlerProvider = slot(5)
    val deepLinkManagerProvider = slot(6)
    val userRepository = slot(7)
    val apolloClientProvider = slot(8)
    val apolloRetryInterceptorProvider = slot(9)
    val apolloErrorInterceptorProvider = slot(10)
    val httpErrorEventFlowProvider = slot(11)
    val cacheDoNotStoreMutationsInterceptorProvider = slot(12)
    val apolloHttpErrorInterceptorProvider = slot(13)
    val lenientGsonProvider = slot(14)
    val cacheKeyGeneratorProvider = slot(15)
    val cacheKeyResolverProvider = slot(16)
    val apolloAuthInterceptorProvider = slot(17)
    val okHttpClientProvider = slot(18)
    val jsonHeaderInterceptorProvider = slot(19)
    val loggingInterceptorProvider = slot(20)
    val dbUserDataSourceProvider = slot(21)
    val userStateDataStoreProvider = slot(22)
    val userStateDataSource = slot(23)
    val deeplinkServiceProvider = slot(24)
    val contextHolderProvider = slot(25)
    val imageLoaderProvider = slot(26)
    val analyticsLoggerProvider = slot(27)
    val configuratorProvider = slot(28)
    val courseRepositoryProvider = slot(29)
    val scopeProvider = slot(30)
    val courseDataLoaderProvider = slot(31)
    val purchaseGatewayProvider = slot(32)
    val persistedAppStateRepositoryProvider = slot(33)
    val persistedAppStateDataSourceProvider = slot(34)
    val persistedAppStateDataStoreProvider = slot(35)
    val dictionaryNodeHandlerProvider = slot(36)
    val dictionaryRepositoryProvider = slot(37)
    val dictionaryDataSourceProvider = slot(38)
    val rediDatabaseProvider = slot(39)
    val dictionaryDaoProvider = slot(40)
    val reviewPromptControllerProvider = slot(41)
    val cardProgressRepositoryProvider = slot(42)
    val dataStore = slot(43)
    val authViewModelProvider = slot(44)
    val onboardingDataStoreProvider = slot(45)
    val courseListRepositoryProvider = slot(46)
    val apiCourseListDataSourceProvider = slot(47)
    val offlineRepositoryProvider = slot(48)
    val offlineDaoProvider = slot(49)
    val settingsRepositoryProvider = slot(50)
    val dbSettingsDataSourceProvider = slot(51)
    val settingsDataStoreProvider = slot(52)
    val feedbackRepositoryProvider = slot(53)
    val fileDownloadServiceProvider = slot(54)
    val xmlRetrofitProvider = slot(55)
    val transcriptDaoProvider = slot(56)
    val transcriptDataSourceAdapterProvider = slot(57)
    val cronetEngineProvider = slot(58)
    val executorServiceProvider: Provider<Any> = SwitchingProvider(this, 59)

    /** Sets the application's injected fields. */
    fun injectRediApplication(application: RediApplication) {
        application.analyticsService = analyticsLoggerProvider.get() as AnalyticsLogger
        application.brazePushHandler = contextHolderProvider.get() as ContextHolder
        application.helper = imageLoaderProvider.get() as ImageLoader
    }

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        object : ActivityRetainedComponentBuilder {
            private var holder: SavedStateHandleHolder? = null

            override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder =
                apply { this.holder = holder }

            override fun build() = ActivityRetainedComponent(this@AppComponent, holder)
        }

    companion object {
        /** Unscoped: each call builds a new use case over the shared repositories. */
        @JvmStatic
        fun provideUserStateRepository(component: AppComponent) = UserPropertiesUseCase(
            RemoteFeatureFlags(),
            component.userRepository.get() as UserRepository,
            component.userStateDataSource.get() as DbUserStateDataSource,
        )

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun provideOnboardingRepository(component: AppComponent) =
            OnboardingRepository(component.onboardingDataStoreProvider.get() as DataStore<OnboardingSession>)
    }
}
