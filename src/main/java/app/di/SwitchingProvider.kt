/*
 * Builds the app's dependency graph one object at a time: each provider instance is bound to a
 * numeric slot, and get() switches on that slot to construct the matching object. Each constructor
 * pulls its own dependencies back through the providers held by AppComponent, so one request can
 * build many others; for example, UserRepository pulls in the GraphQL client, which pulls in its
 * interceptors, cache key helpers and HTTP client. Network, storage and analytics pieces share
 * values through the component: one OkHttp client type, one error event flow, one database type
 * and the application context from the component's module. This switch builds a new object on
 * every call, except where it returns a Kotlin object or a DAO read from the database. Whether
 * callers see one instance or many depends on how the component wraps each provider.
 */
package app.di

import analytics.ActiveAnalyticsProvider
import analytics.AnalyticsConfig
import analytics.AnalyticsLogger
import analytics.AnalyticsSessionManager
import android.os.Build
import com.apollographql.apollo3.network.http.HttpInterceptor
import app.deeplink2.DeepLinkManager
import app.auth.AuthViewModel
import app.billing2.PurchaseGateway
import app.billing2.PurchaseManager
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import kotlinx.coroutines.channels.BufferOverflow
import com.google.firebase.messaging.TimberHttpLogger
import com.google.gson.Gson
import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.di.CacheDoNotStoreMutationsInterceptor
import com.landeto.redi.data.di.DataModule
import com.landeto.redi.data.di.DataModule_ProvideLenientGsonFactory
import com.landeto.redi.data.di.DataModule_ProvideOfflineRepositoryFactory
import com.landeto.redi.data.di.DataModule_ProvideOkHttpClientFactory
import com.landeto.redi.data.di.DataModule_ProvideOnboardingProtoDataStoreFactory
import com.landeto.redi.data.di.DataModule_ProvidePersistedAppStateDataStoreFactory
import com.landeto.redi.data.di.DataModule_ProvideRediDatabaseFactory
import com.landeto.redi.data.di.DataModule_ProvideServerTypeFactory
import com.landeto.redi.data.di.DataModule_ProvideSettingsPreferencesDataStoreFactory
import com.landeto.redi.data.di.DataModule_ProvideUserSessionProtoDataStoreFactory
import com.landeto.redi.data.di.DataModule_ProvideUserStatePreferencesDataStoreFactory
import com.landeto.redi.data.di.DataModule_ProvidesFileDownloadServiceFactory
import com.landeto.redi.data.di.DataModule_ProvidesXmlRetrofitFactory
import com.landeto.redi.data.di.JsonHeaderInterceptor
import com.landeto.redi.data.di.SharpenApolloClient
import com.landeto.redi.data.di.SharpenCacheKeyGenerator
import com.landeto.redi.data.di.SharpenCacheKeyResolver
import com.landeto.redi.data.dictionary.DictionaryDao
import com.landeto.redi.data.dictionary.DictionaryRepository
import com.landeto.redi.data.offline.OfflineDao
import com.landeto.redi.data.settings.DbSettingsDataSource
import com.landeto.redi.data.settings.DictionaryDataSource
import com.landeto.redi.data.settings.SettingsRepository
import com.landeto.redi.data.state.PersistedAppStateDataSource
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.data.subtitles.TranscriptDataSourceAdapter
import com.landeto.redi.data.user.DbUserDataSource
import com.landeto.redi.data.user.DbUserStateDataSource
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import com.landeto.redi.data.v2.courses.component.ApiCourseListDataSourceV2
import com.landeto.redi.data.v2.courses.component.CourseListDataSourceAdapterV2
import app.units.DispatcherHolder
import app.units.ProgressSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.deeplink.DeepLinkProvider
import app.deeplink.ShareLinkCreator
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import handlers.NewRelicHandler
import handlers.SegmentHandler
import handlers.SprigHandler
import handlers.UxcamHandler
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.VideoFrameDecoder
import coil.memory.MemoryCache
import dagger.internal.Provider
import java.util.concurrent.Executors
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.course.sync.Configurator
import app.course.sync.CourseSyncModule
import app.ui5.ContextHolder
import app.analytics.events2.CardProgressRepository
import com.landeto.redi.data.session.CardSessionList
import app.analytics.events2.ContentRepository
import app.analytics.events2.CourseDataLoader
import app.analytics.events2.FeedbackRepository
import retrofit2.Retrofit
import app.review.ReviewPromptController
import richtext.DictionaryNodeHandler
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The component and slot id are fixed at construction, and the id alone picks the branch in get(),
 * so two instances with the same id build the same kind of object. Valid ids run from 0 to 59; any
 * other id reaches the else branch and throws AssertionError carrying that id.
 */
class SwitchingProvider(val component: AppComponent, val providerId: Int) : Provider<Any?> {

    /**
     * Returns the slot's object untyped (slot 58's Cronet engine may be null); [AppComponent] gives
     * each slot its type, so a provider wired to the wrong slot fails at runtime with
     * ClassCastException where the value is first used.
     */
    override fun get(): Any? {
        // ProgressSourceImpl is referenced without a constructor call, so one object is shared as
        // the time source by UserRepository, the auth interceptor, DbUserStateDataSource and the
        // course list adapter below.
        val timeProvider = ProgressSourceImpl
        // Each branch calls get() on the providers it needs while evaluating its constructor
        // arguments, left to right, so every dependency is built or fetched before the object that
        // uses it.
        return when (providerId) {
            // Slot 0 gathers the analytics handlers, the deep link manager and the deep link
            // provider into one provider. Its dataScope is a new scope on each call, on the IO
            // dispatcher with a SupervisorJob, so a failing child coroutine cancels neither its
            // siblings nor the scope.
            0 -> ActiveAnalyticsProvider(
                analyticsConfig = component.analyticsConfigProvider.get() as AnalyticsConfig,
                uxcamHandler = component.uxCamHandlerProvider.get() as UxcamHandler,
                segmentHandler = component.segmentHandlerProvider.get() as SegmentHandler,
                sprigHandler = component.sprigHandlerProvider.get() as SprigHandler,
                newRelicHandler = component.newRelicHandlerProvider.get() as NewRelicHandler,
                appsFlyerHandler = component.deepLinkManagerProvider.get() as DeepLinkManager,
                deeplinkService = component.actionSettings.get() as DeepLinkProvider,
                dataScope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob())),
            )
            // Slots 1, 2 and 5 have no dependencies and use default constructors.
            1 -> AnalyticsConfig()
            2 -> UxcamHandler()
            3 -> {
                // The config is requested, but the handler only takes the UXCam handler.
                val analyticsConfig = component.analyticsConfigProvider.get() as AnalyticsConfig
                SegmentHandler(
                    uxcamHandler = component.uxCamHandlerProvider.get() as UxcamHandler,
                )
            }
            4 -> {
                val context = component.module.context
                // The config is requested, but the handler gets a fixed flag.
                val analyticsConfig = component.analyticsConfigProvider.get() as AnalyticsConfig
                SprigHandler(
                    context = context,
                    buildExternallyInitialized = false,
                )
            }
            5 -> NewRelicHandler()
            6 -> {
                // The deep link manager needs UserRepository, so resolving slot 6 also resolves
                // the user stack of slot 7, including the GraphQL client.
                val userRepository = component.userRepository.get() as UserRepository
                DeepLinkManager(
                    userRepository
                )
            }
            7 -> {
                val sharpenApolloClient = component.apolloClientProvider.get() as SharpenApolloClient
                val dbUserDataSource = component.dbUserDataSourceProvider.get() as DbUserDataSource
                val dbUserStateDataSource = component.userStateDataSource.get() as DbUserStateDataSource
                // UserRepository joins the remote GraphQL client with two local sources. Both
                // local sources read the preferences DataStore type that slot 22 creates.
                UserRepository(
                    apiClient = sharpenApolloClient,
                    dbDataSource = dbUserDataSource,
                    dbUserStateDataSource = dbUserStateDataSource,
                    timeProvider = timeProvider
                )
            }
            8 -> {
                // The server type picks the endpoint: PROD gives the production gateway, and any
                // other value falls to the development one. Slot 17 repeats the same mapping, so
                // queries and token refreshes reach the same gateway only while both mappings
                // agree.
                val serverType = DataModule_ProvideServerTypeFactory.provideServerType()
                val baseUrl = when (serverType) {
                    DataModule.ServerType.PROD -> "https://gateway.api.prod.example/graphql"
                    else -> "https://gateway.api.dev.example/graphql"
                }
                // Arguments follow the factory's parameter order: retry, error, mutation-cache and
                // HTTP-error interceptors, then the cache key generator and resolver, the auth
                // interceptor and the OkHttp client. Building this slot therefore first resolves
                // values of the kinds that slots 9 to 18 build.
                DataModule.provideApolloV2Client(
                    baseUrl,
                    component.apolloRetryInterceptorProvider.get() as ApolloInterceptor,
                    component.apolloErrorInterceptorProvider.get() as ApolloInterceptor,
                    component.cacheDoNotStoreMutationsInterceptorProvider.get() as ApolloInterceptor,
                    component.apolloHttpErrorInterceptorProvider.get() as HttpInterceptor,
                    component.cacheKeyGeneratorProvider.get() as CacheKeyGenerator,
                    component.cacheKeyResolverProvider.get() as CacheKeyResolver,
                    component.apolloAuthInterceptorProvider.get() as DataModule.ApolloAuthInterceptor,
                    component.okHttpClientProvider.get() as OkHttpClient
                )
            }
            9 -> DataModule.provideApolloRetryInterceptor()
            // The error interceptor here, the HTTP error interceptor of slot 13 and AuthViewModel
            // all receive the error event flow. Events from either interceptor reach the view
            // model only if the component hands all three the same flow instance.
            10 -> DataModule.provideApolloErrorInterceptor(
                httpErrorEventFlow = component.httpErrorEventFlowProvider.get() as MutableSharedFlow<Any>,
            )
            // With replay 0, one extra buffer slot and DROP_OLDEST, emitting never suspends. If
            // events A and B are emitted before a slow collector takes A, A is dropped and B is
            // kept. With no collectors, emitted values are lost, because nothing is replayed to
            // later subscribers.
            11 -> MutableSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)
            // Slots 12, 15 and 16 return Kotlin objects, so every call yields the same instance.
            12 -> CacheDoNotStoreMutationsInterceptor
            13 -> DataModule.provideApolloHttpErrorInterceptor(
                gson = component.lenientGsonProvider.get() as Gson,
                httpErrorEventFlow = component.httpErrorEventFlowProvider.get() as MutableSharedFlow<Any>,
            )
            14 -> DataModule_ProvideLenientGsonFactory.createLenientGson()
            15 -> SharpenCacheKeyGenerator
            16 -> SharpenCacheKeyResolver
            17 -> {
                val serverType = DataModule_ProvideServerTypeFactory.provideServerType()
                val baseUrl = when (serverType) {
                    DataModule.ServerType.PROD -> "https://gateway.api.prod.example/graphql"
                    else -> "https://gateway.api.dev.example/graphql"
                }
                // Token refresh is built on the same gateway URL and the same OkHttp client type
                // as the GraphQL client. The update listener is built over DbUserDataSource, so
                // slot 17 depends on slots 18 and 21 before slot 8 can use it.
                DataModule.provideAuthInterceptor(
                    tokenUpdateHandler = DataModule.provideTokenUpdateHandler(
                        serverUrl = baseUrl,
                        okHttpClient = component.okHttpClientProvider.get() as OkHttpClient
                    ),
                    tokenUpdateListener = DataModule.provideTokenUpdateListener(
                        dbUserDataSource = component.dbUserDataSourceProvider.get() as DbUserDataSource
                    ),
                    timeProvider = timeProvider
                )
            }
            // The HTTP client gets the JSON header interceptor and the logging interceptor built
            // by slots 19 and 20, plus a socket factory. The GraphQL client, token refresh, the
            // image loader and the XML Retrofit all take this client type.
            18 -> DataModule_ProvideOkHttpClientFactory.provideOkHttpClient(
                component.jsonHeaderInterceptorProvider.get() as Interceptor,
                component.loggingInterceptorProvider.get() as Interceptor,
                DataModule.provideSocketFactory()
            )
            19 -> JsonHeaderInterceptor()
            // BASIC logs only the request and response lines, not headers. The Authorization
            // redaction therefore takes effect only if the level is raised to HEADERS or BODY,
            // where the header's value is masked in the output.
            20 -> HttpLoggingInterceptor(TimberHttpLogger()).apply {
                redactHeader("Authorization")
                level = HttpLoggingInterceptor.Level.BASIC
            }
            // Slots 21 and 23 both read the user state preferences DataStore. DataStore allows one
            // active instance per file in a process, so both must receive the same instance from
            // the component.
            21 -> DbUserDataSource(
                context = component.module.context,
                dataStore = component.userStateDataStoreProvider.get() as DataStore<Preferences>,
            )
            // The DataStore factories in slots 22, 35, 43, 45 and 52 each take only the
            // application context from the component's module.
            22 -> DataModule_ProvideUserStatePreferencesDataStoreFactory.provideUserStatePreferencesDataStore(
                component.module.context,
            )
            23 -> DbUserStateDataSource(
                dataStore = component.userStateDataStoreProvider.get() as DataStore<Preferences>,
                timeProvider = timeProvider,
            )
            24 -> ShareLinkCreator(true)
            // ContextHolder wraps the module context, and slot 44 passes it to AuthViewModel.
            25 -> ContextHolder(
                context = component.module.context,
            )
            26 -> {
                val context = component.module.context
                // The image loader downloads through the OkHttp client from the component, so any
                // interceptors that client carries also see image requests.
                val okHttpImageClient = component.okHttpClientProvider.get() as OkHttpClient
                // A fresh DispatcherHolder is created here only to supply its default dispatcher
                // for decoding.
                val dispatcherHolder = DispatcherHolder()
                val builder = ImageLoader.Builder(context)
                builder.okHttpClient(okHttpImageClient)
                // Only decoders are added. The decoder factory is chosen by SDK level, and devices
                // below API 28 get the legacy one. Either way it is added before the video frame
                // decoder, so it comes first in the decoder list.
                builder.components {
                    // Worked case: a device on API 27 gets the GIF decoder, while API 28 or above
                    // gets ImageDecoderDecoder, which relies on the platform ImageDecoder added in
                    // API 28.
                    if (Build.VERSION.SDK_INT >= 28) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                    add(VideoFrameDecoder.Factory())
                }
                // Only the decoder dispatcher is replaced. Every other default is kept.
                builder.decoderDispatcher(dispatcherHolder.default)
                // The memory cache takes its size from MemoryCache.Builder defaults for this
                // context. Each build of slot 26 creates its own cache, so two loaders would not
                // share cached images.
                builder.memoryCache { MemoryCache.Builder(context).build() }
                builder.build()
            }
            // The session manager shares the config and three of the handlers with slot 0, and
            // takes the Configurator as its payload builder.
            27 -> AnalyticsSessionManager(
                analyticsConfig = component.analyticsConfigProvider.get() as AnalyticsConfig,
                segmentHandler = component.segmentHandlerProvider.get() as SegmentHandler,
                sprigHandler = component.sprigHandlerProvider.get() as SprigHandler,
                newRelicHandler = component.newRelicHandlerProvider.get() as NewRelicHandler,
                payloadBuilder = component.configuratorProvider.get() as Configurator,
            )
            // Course sync gets its own new IO scope with a SupervisorJob, separate from the shared
            // scope of slot 30, so cancelling one does not cancel the other.
            28 -> CourseSyncModule(
                userRepository = component.userRepository.get() as UserRepository,
                courseRepository = component.courseRepositoryProvider.get() as CourseRepositoryV2,
                cardRepository = component.nextUpRepository.get() as CourseDataLoader,
                dataScope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob())),
            )
            // The course, card progress, course list and API course list builders take the user
            // state repository from a static call on AppComponent, not from a provider.
            29 -> CourseRepositoryV2(
                apiClient = component.apolloClientProvider.get() as SharpenApolloClient,
                unPublishedEligibleUseCase = AppComponent.provideUserStateRepository(component),
                scope = component.scopeProvider.get() as CoroutineScope,
            )
            // This is the shared scope most repositories below receive. The order of plus does not
            // matter, because the job and the dispatcher occupy separate context keys.
            30 -> CoroutineScope(SupervisorJob().plus(Dispatchers.IO))
            31 -> CourseDataLoader(
                apolloV2Client = component.apolloClientProvider.get() as SharpenApolloClient,
                courseRepositoryV2 = component.courseRepositoryProvider.get() as CourseRepositoryV2,
                userStateInfoProvider = AppComponent.provideUserStateRepository(component),
                coroutineScope = component.scopeProvider.get() as CoroutineScope,
            )
            32 -> {
                // PurchaseManager takes positional arguments in constructor order: user
                // repository, persisted app state, scope, then an ExperimentParamsImpl created
                // anew on each call.
                val userRepository = component.userRepository.get() as UserRepository
                val scope = component.scopeProvider.get() as CoroutineScope
                val persistedAppStateRepository =
                    component.persistedAppStateRepositoryProvider.get() as PersistedAppStateRepository
                val abTesting = ExperimentParamsImpl()
                PurchaseManager(
                    userRepository,
                    persistedAppStateRepository,
                    scope,
                    abTesting
                )
            }
            // Persisted app state chains slot 35's DataStore into slot 34's data source, and that
            // source into this repository, together with an analytics logger and the shared scope.
            33 -> PersistedAppStateRepository(
                dbDataSource = component.persistedAppStateDataSourceProvider.get() as PersistedAppStateDataSource,
                analyticsService = component.progressStore.get() as AnalyticsLogger,
                scope = component.scopeProvider.get() as CoroutineScope,
            )
            34 -> PersistedAppStateDataSource(
                persistedAppStateDataStore = component.persistedAppStateDataStoreProvider.get() as DataStore<Preferences>,
            )
            35 -> DataModule_ProvidePersistedAppStateDataStoreFactory.providePersistedAppStateDataStore(
                component.module.context,
            )
            // In the dictionary chain, the database (39) and its dictionary DAO (40) feed the data
            // source (38). That source feeds the repository (37), along with the course
            // repository, and the repository feeds this rich text handler.
            36 -> DictionaryNodeHandler(
                context = component.module.context,
                dictionaryRepo = component.dictionaryRepositoryProvider.get() as DictionaryRepository,
                scope = component.scopeProvider.get() as CoroutineScope,
            )
            37 -> DictionaryRepository(
                dbDataSource = component.dictionaryDataSourceProvider.get() as DictionaryDataSource,
                scope = component.scopeProvider.get() as CoroutineScope,
                courseRepositoryV2 = component.courseRepositoryProvider.get() as CourseRepositoryV2,
            )
            38 -> DictionaryDataSource(
                db = component.rediDatabaseProvider.get() as RediDatabase,
                dao = component.dictionaryDaoProvider.get() as DictionaryDao,
            )
            39 -> DataModule_ProvideRediDatabaseFactory.provideRediDatabase(
                component.module.context,
            )
            // The DAOs in slots 40, 49 and 56 are read from whatever database the component's
            // provider returns, so each is tied to that database instance.
            40 -> (component.rediDatabaseProvider.get() as RediDatabase).dictionaryDao
            // The controller gets a new RemoteFeatureFlags on each call, alongside the user, card
            // progress and persisted app state repositories.
            41 -> ReviewPromptController(
                userRepository = component.userRepository.get() as UserRepository,
                userProgressRepository = component.eventTracker.get() as CardProgressRepository,
                persistedAppStateRepository = component.persistedAppStateRepositoryProvider.get() as PersistedAppStateRepository,
                featureFlags = RemoteFeatureFlags(),
                scope = component.scopeProvider.get() as CoroutineScope,
            )
            // Card progress keeps its local data in a DataStore typed to CardSessionList, and it
            // gets a new DispatcherHolder on each call.
            42 -> CardProgressRepository(
                apiClient = component.apolloClientProvider.get() as SharpenApolloClient,
                dataStore = component.dataStore.get() as DataStore<CardSessionList>,
                dispatcherProvider = DispatcherHolder(),
                unPublishedEligibleUseCase = AppComponent.provideUserStateRepository(component),
                scope = component.scopeProvider.get() as CoroutineScope,
            )
            43 -> DataModule_ProvideUserSessionProtoDataStoreFactory.provideUserSessionProtoDataStore(
                component.module.context,
            )
            // AuthViewModel is the widest consumer: it touches user, app state, dictionary,
            // onboarding, purchases, the database, the context holder and the error flow, so
            // resolving it builds most of the graph.
            44 -> AuthViewModel(
                userRepository = component.userRepository.get() as UserRepository,
                persistedAppStateRepository = component.persistedAppStateRepositoryProvider.get() as PersistedAppStateRepository,
                dictionaryRepository = component.dictionaryRepositoryProvider.get() as DictionaryRepository,
                onBoardingRepository = component.provideProfileStore(),
                apiClient = component.apolloClientProvider.get() as SharpenApolloClient,
                dispatcherProvider = DispatcherHolder(),
                paymentsService = component.purchaseGatewayProvider.get() as PurchaseGateway,
                dataScope = component.scopeProvider.get() as CoroutineScope,
                db = component.rediDatabaseProvider.get() as RediDatabase,
                brazePushHandler = component.contextHolderProvider.get() as ContextHolder,
                errorEventFlow = component.httpErrorEventFlowProvider.get() as MutableSharedFlow<Any>,
            )
            45 -> DataModule_ProvideOnboardingProtoDataStoreFactory.provideOnboardingProtoDataStore(
                component.module.context,
            )
            // searchEngine is a new ContentRepository over the GraphQL client, and the data
            // adapter is a new adapter over the shared time source. Only the API data source of
            // slot 47 comes through a provider.
            46 -> CourseListRepositoryV2(
                apiCourseListDataSource = component.apiCourseListDataSourceProvider.get() as ApiCourseListDataSourceV2,
                dataAdapter = CourseListDataSourceAdapterV2(timeProvider),
                apiClient = component.apolloClientProvider.get() as SharpenApolloClient,
                unPublishedEligibleUseCase = AppComponent.provideUserStateRepository(component),
                scope = component.scopeProvider.get() as CoroutineScope,
                searchEngine = ContentRepository(component.apolloClientProvider.get() as SharpenApolloClient),
            )
            47 -> ApiCourseListDataSourceV2(
                apiClient = component.apolloClientProvider.get() as SharpenApolloClient,
                unPublishedEligibleUseCase = AppComponent.provideUserStateRepository(component),
            )
            // The offline repository combines the context, the shared scope, the offline DAO of
            // slot 49 and a new DispatcherHolder.
            48 -> DataModule_ProvideOfflineRepositoryFactory.provideOfflineRepository(
                component.module.context,
                component.scopeProvider.get() as CoroutineScope,
                component.offlineDaoProvider.get() as OfflineDao,
                DispatcherHolder(),
            )
            49 -> (component.rediDatabaseProvider.get() as RediDatabase).offlineDao
            // The settings chain mirrors the app state one: slot 52's DataStore feeds slot 51's
            // data source, which feeds this repository.
            50 -> SettingsRepository(
                dbDataSource = component.dbSettingsDataSourceProvider.get() as DbSettingsDataSource,
                scope = component.scopeProvider.get() as CoroutineScope,
            )
            51 -> DbSettingsDataSource(
                dataStore = component.settingsDataStoreProvider.get() as DataStore<Preferences>,
            )
            52 -> DataModule_ProvideSettingsPreferencesDataStoreFactory.provideSettingsPreferencesDataStore(
                component.module.context,
            )
            // FeedbackRepository needs only the GraphQL client and a new DispatcherHolder.
            53 -> FeedbackRepository(
                apiClient = component.apolloClientProvider.get() as SharpenApolloClient,
                dispatcherProvider = DispatcherHolder(),
            )
            // The download service is made from the XML Retrofit of slot 55, which in turn is
            // given the OkHttp client from the component.
            54 -> DataModule_ProvidesFileDownloadServiceFactory.provideFileDownloadService(
                component.xmlRetrofitProvider.get() as Retrofit,
            )
            55 -> DataModule_ProvidesXmlRetrofitFactory.provideXmlRetrofit(
                component.okHttpClientProvider.get() as OkHttpClient,
            )
            56 -> (component.rediDatabaseProvider.get() as RediDatabase).transcriptDao
            // The transcript adapter has no dependencies; the transcript DAO it pairs with comes
            // from the database in slot 56.
            57 -> TranscriptDataSourceAdapter()
            58 -> DataModule.buildCronetEngine(
                context = component.module.context,
            )
            // Each call creates a new executor backed by one worker thread, which runs submitted
            // tasks one at a time in submission order.
            59 -> Executors.newSingleThreadExecutor()
            else -> throw AssertionError(providerId)
        }
    }
}
