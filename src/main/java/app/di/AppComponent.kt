/*
 * Builds and holds the application-wide dependencies by slot number. Each Provider field passes
 * its id to SwitchingProvider, which makes the object for that id, and every field except the
 * executor wraps it in Dagger's DoubleCheck. The fields are assigned during construction, but
 * nothing is built then; an object is made on its field's first get(). The inject and provide
 * methods read these fields and cast each result to the type they need, and
 * retainedComponentBuilder starts the activity-retained scope with this component as its parent.
 */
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
import analytics.ActiveAnalyticsProvider
import analytics.AnalyticsConfig
import analytics.AnalyticsSessionManager
import androidx.datastore.preferences.core.Preferences
import app.analytics.events2.CardProgressRepository
import app.analytics.events2.CourseDataLoader
import app.analytics.events2.FeedbackRepository
import app.auth.AuthViewModel
import app.billing2.PurchaseGateway
import app.course.sync.Configurator
import app.deeplink.DeepLinkProvider
import app.deeplink2.DeepLinkManager
import app.flow2.ContextResourceResolver
import app.review.ReviewPromptController
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.google.gson.Gson
import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.di.DataModule
import com.landeto.redi.data.di.SharpenApolloClient
import com.landeto.redi.data.dictionary.DictionaryDao
import com.landeto.redi.data.dictionary.DictionaryRepository
import com.landeto.redi.data.offline.OfflineDao
import com.landeto.redi.data.offline.OfflineRepository
import com.landeto.redi.data.session.CardSessionList
import com.landeto.redi.data.settings.DbSettingsDataSource
import com.landeto.redi.data.settings.DictionaryDataSource
import com.landeto.redi.data.settings.SettingsRepository
import com.landeto.redi.data.state.PersistedAppStateDataSource
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.data.subtitles.FileDownloadService
import com.landeto.redi.data.subtitles.TranscriptDao
import com.landeto.redi.data.subtitles.TranscriptDataSourceAdapter
import com.landeto.redi.data.user.DbUserDataSource
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import com.landeto.redi.data.v2.courses.component.ApiCourseListDataSourceV2
import handlers.NewRelicHandler
import handlers.SegmentHandler
import handlers.SprigHandler
import handlers.UxcamHandler
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.chromium.net.CronetEngine
import retrofit2.Retrofit
import richtext.DictionaryNodeHandler

/**
 * The application-wide component. Every slot of [SwitchingProvider] is held here once, behind a
 * DoubleCheck, so each dependency is built on first use and then shared; slot 59 (the executor)
 * is not cached, so each get() makes a new one.
 */
class AppComponent(val module: ContextModule) : GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    /** Supplies the application context to the slots that need one. */
    class ContextModule(val context: Context)

    /**
     * DoubleCheck.provider memoizes: the first get() calls SwitchingProvider under a lock, and
     * later calls return that same instance. The unchecked cast only fixes the generic type to the
     * field's declared T; because of erasure, no check happens at this point.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> slot(id: Int): Provider<T> = DoubleCheck.provider(SwitchingProvider(this, id)) as Provider<T>

    /**
     * The slot ids 0 to 58 follow the field order. A new id must match the case SwitchingProvider
     * builds for it, since the field's type is only asserted by the cast.
     */
    val progressStore: Provider<ActiveAnalyticsProvider> = slot(0)
    val analyticsConfigProvider: Provider<AnalyticsConfig> = slot(1)
    val uxCamHandlerProvider: Provider<UxcamHandler> = slot(2)
    val segmentHandlerProvider: Provider<SegmentHandler> = slot(3)
    val sprigHandlerProvider: Provider<SprigHandler> = slot(4)
    val newRelicHandlerProvider: Provider<NewRelicHandler> = slot(5)
    val deepLinkManagerProvider: Provider<DeepLinkManager> = slot(6)
    val userRepository: Provider<UserRepository> = slot(7)
    val apolloClientProvider: Provider<SharpenApolloClient> = slot(8)
    /**
     * Slots 9, 10 and 12 all share the type ApolloInterceptor, and slots 19 and 20 both have type
     * Interceptor. The compiler cannot tell these apart, so the field a caller reads is the only
     * thing that picks one.
     */
    val apolloRetryInterceptorProvider: Provider<ApolloInterceptor> = slot(9)
    val apolloErrorInterceptorProvider: Provider<ApolloInterceptor> = slot(10)
    /**
     * All readers of this slot get one MutableSharedFlow, so a value emitted through one holder
     * reaches collectors that got the flow from the same field.
     */
    val httpErrorEventFlowProvider: Provider<MutableSharedFlow<Any>> = slot(11)
    val cacheDoNotStoreMutationsInterceptorProvider: Provider<ApolloInterceptor> = slot(12)
    val apolloHttpErrorInterceptorProvider: Provider<HttpInterceptor> = slot(13)
    val lenientGsonProvider: Provider<Gson> = slot(14)
    val cacheKeyGeneratorProvider: Provider<CacheKeyGenerator> = slot(15)
    val cacheKeyResolverProvider: Provider<CacheKeyResolver> = slot(16)
    val apolloAuthInterceptorProvider: Provider<DataModule.ApolloAuthInterceptor> = slot(17)
    val okHttpClientProvider: Provider<OkHttpClient> = slot(18)
    val jsonHeaderInterceptorProvider: Provider<Interceptor> = slot(19)
    val loggingInterceptorProvider: Provider<Interceptor> = slot(20)
    val dbUserDataSourceProvider: Provider<DbUserDataSource> = slot(21)
    /**
     * Slots 22, 35 and 52 share the type DataStore<Preferences>, and each is cached in its own
     * DoubleCheck. Which store a caller gets depends only on which of these fields it reads.
     */
    val userStateDataStoreProvider: Provider<DataStore<Preferences>> = slot(22)
    /**
     * Internal; provideUserStateRepository in the companion reads it.
     */
    internal val userStateDataSource: Provider<DbUserStateDataSource> = slot(23)
    val actionSettings: Provider<DeepLinkProvider> = slot(24)
    val contextHolderProvider: Provider<ContextHolder> = slot(25)
    val imageLoaderProvider: Provider<ImageLoader> = slot(26)
    val progressSync: Provider<AnalyticsSessionManager> = slot(27)
    val configuratorProvider: Provider<Configurator> = slot(28)
    val courseRepositoryProvider: Provider<CourseRepositoryV2> = slot(29)
    /**
     * One CoroutineScope is shared by all its users for as long as this component lives, because
     * DoubleCheck keeps the first instance.
     */
    val scopeProvider: Provider<CoroutineScope> = slot(30)
    val nextUpRepository: Provider<CourseDataLoader> = slot(31)
    val purchaseGatewayProvider: Provider<PurchaseGateway> = slot(32)
    val persistedAppStateRepositoryProvider: Provider<PersistedAppStateRepository> = slot(33)
    val persistedAppStateDataSourceProvider: Provider<PersistedAppStateDataSource> = slot(34)
    val persistedAppStateDataStoreProvider: Provider<DataStore<Preferences>> = slot(35)
    val dictionaryNodeHandlerProvider: Provider<DictionaryNodeHandler> = slot(36)
    val dictionaryRepositoryProvider: Provider<DictionaryRepository> = slot(37)
    val dictionaryDataSourceProvider: Provider<DictionaryDataSource> = slot(38)
    val rediDatabaseProvider: Provider<RediDatabase> = slot(39)
    val dictionaryDaoProvider: Provider<DictionaryDao> = slot(40)
    val reviewPromptControllerProvider: Provider<ReviewPromptController> = slot(41)
    val eventTracker: Provider<CardProgressRepository> = slot(42)
    val dataStore: Provider<DataStore<CardSessionList>> = slot(43)
    val analyticsLoggerProvider: Provider<AuthViewModel> = slot(44)
    val onboardingDataStoreProvider: Provider<DataStore<OnboardingSession>> = slot(45)
    val courseListRepositoryProvider: Provider<CourseListRepositoryV2> = slot(46)
    val apiCourseListDataSourceProvider: Provider<ApiCourseListDataSourceV2> = slot(47)
    val offlineRepositoryProvider: Provider<OfflineRepository> = slot(48)
    val offlineDaoProvider: Provider<OfflineDao> = slot(49)
    val settingsRepositoryProvider: Provider<SettingsRepository> = slot(50)
    val dbSettingsDataSourceProvider: Provider<DbSettingsDataSource> = slot(51)
    val settingsDataStoreProvider: Provider<DataStore<Preferences>> = slot(52)
    val scoresRepository: Provider<FeedbackRepository> = slot(53)
    val fileDownloadServiceProvider: Provider<FileDownloadService> = slot(54)
    val xmlRetrofitProvider: Provider<Retrofit> = slot(55)
    val transcriptDaoProvider: Provider<TranscriptDao> = slot(56)
    val transcriptDataSourceAdapterProvider: Provider<TranscriptDataSourceAdapter> = slot(57)
    /**
     * If slot 58 yields null, DoubleCheck stores that null like any other result, since it marks
     * an unset value with a sentinel rather than null, so the slot is not built again.
     */
    val cronetEngineProvider: Provider<CronetEngine?> = slot(58)
    /**
     * Not wrapped in DoubleCheck, so no lock is taken and every get() goes straight to
     * SwitchingProvider.
     */
    @Suppress("UNCHECKED_CAST")
    val executorServiceProvider: Provider<ExecutorService> = SwitchingProvider(this, 59) as Provider<ExecutorService>

    /** Sets the application's injected fields. */
    fun injectRediApplication(application: RediApplication) {
        // Each get() returns the slot's cached instance, so the application shares these objects
        // with every other reader of the same slots. The casts narrow each result to the field's
        // type and throw ClassCastException if the object is of another type.
        application.analyticsService = progressStore.get() as AnalyticsLogger
        application.brazePushHandler = contextHolderProvider.get() as ContextHolder
        application.helper = imageLoaderProvider.get() as ImageLoader
    }

    /** Unscoped: a new onboarding repository over the shared onboarding store on each call. */
    fun provideProfileStore() = OnboardingRepository(onboardingDataStoreProvider.get())

    /** Unscoped: string lookups in the application context. */
    fun provideContextHelper() = ContextResourceResolver(module.context)

    /**
     * Each build() makes a new ActivityRetainedComponent over this same AppComponent, so every
     * retained component shares the singleton slots. The holder is optional: build() without a
     * savedStateHandleHolder call passes null.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        object : ActivityRetainedComponentBuilder {
            private var holder: SavedStateHandleHolder? = null

            // Returns the same builder so the calls can be chained before build().
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder =
                apply { this.holder = holder }

            override fun build() = ActivityRetainedComponent(this@AppComponent, holder)
        }

    /**
     * provideUserStateRepository is static and takes the component as a parameter. It reads that
     * component's slots 7 and 23 and creates a new RemoteFeatureFlags on every call.
     */
    companion object {
        /** Unscoped: each call builds a new use case over the shared repositories. */
        @JvmStatic
        fun provideUserStateRepository(component: AppComponent) = UserPropertiesUseCase(
            RemoteFeatureFlags(),
            component.userRepository.get() as UserRepository,
            component.userStateDataSource.get() as DbUserStateDataSource,
        )

    }
}
