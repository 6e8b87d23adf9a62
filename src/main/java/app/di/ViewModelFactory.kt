/*
 * Builds one view model per integer id: get switches on the id fixed at construction and returns a
 * newly constructed instance on every call. Each branch pulls shared objects from provider fields
 * through get() and builds small helpers, use cases and loaders in place. In the shown branches,
 * the view model's own arguments come from appComponent, while nested helpers take theirs from the
 * singleton component reached through viewModelComponentImpl. An id outside 0 to 23 throws an
 * AssertionError carrying that id.
 */
package app.di

import app.dashboard.DashboardViewModel
import app.deck.ApiRequestRunner
import app.deck.ApolloCacheDumper
import app.deck.BookmarkSyncer
import app.deck.ContentActionUseCase
import app.deck.CreateUserAccount
import app.deck.ExploreStackLoader
import app.deck.SearchCoursesUseCase
import app.deck.SignOutUseCase
import app.deck.SolutionsVisibilityLoader
import app.deck.UpdateUserDeps
import app.deck.UserFeaturesDeps
import app.deck.VersionChecker
import app.flow2.ContextProvider
import app.player2.OverviewViewModel
import player.QuizViewModel
import player.FlashDeckViewModel
import player.SolutionViewModel
import app.player2.PlayerViewModel
import dagger.internal.Preconditions
import app.units.DispatcherHolder
import app.units.ProgressSourceImpl
import com.landeto.redi.data.achievement.GetAchievementsUseCase
import com.landeto.redi.data.di.DataModule_ProvideServerTypeFactory
import com.landeto.redi.data.offline.OfflineViewModel
import com.landeto.redi.data.subtitles.ApiTranscriptDataSource
import com.landeto.redi.data.subtitles.DbTranscriptDataSource
import com.landeto.redi.data.subtitles.VideoTranscriptRepository
import com.landeto.redi.ui.components.contentCardList.ContentCardGridViewModel
import com.landeto.redi.ui.components.modal.completion.BreakViewModel
import com.landeto.redi.ui.components.payment.SubscriptionViewModel
import com.landeto.redi.ui.home.TopLevelViewModel
import com.landeto.redi.ui.screen.auth.login.LoginViewModel
import com.landeto.redi.ui.screen.auth.settings.EditUserAccountViewModel
import com.landeto.redi.ui.screen.awards.AwardsViewModel
import com.landeto.redi.ui.screen.history.HistoryViewModel
import com.landeto.redi.ui.screen.main.UserOnboardingCheckerViewModel
import com.landeto.redi.ui.screen.main.explore.ExploreViewModel
import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2
import com.landeto.redi.ui.screen.main.progress.content.ProgressViewModel
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel
import com.landeto.redi.ui.screen.nextup.sheet.NextUpSelectionViewModel
import com.landeto.redi.ui.screen.popup.bookselection.BookSelectionViewModel
import com.landeto.redi.ui.screen.popup.onboarding.OnboardingCourseDataViewModel
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel
import com.landeto.redi.ui.screen.score.ScoresViewModel
import com.landeto.redi.ui.screen.settings.SettingsViewModel
import com.landeto.redi.ui.tips.video.VideoTipDispatcherViewModel
import com.landeto.redi.ui.tips.video.VideoTipViewModel
import com.landeto.redi.ui.widget.actionMenu.v2.ActionMenuViewModelV2
import com.landeto.redi.ui.widget.video.VideoPlayerViewModel
import dagger.internal.Provider
import scheduling2.MidnightRefresher

/**
 * The id decides which view model get builds. Because it is a val, one factory instance always
 * produces the same view model type.
 */
class ViewModelFactory(
    val appComponent: AppComponent,
    val viewModelComponentImpl: ViewModelComponentImpl,
    val id: Int,
) : Provider<Any> {
    /**
     * Dependencies are fetched with get() on every call, so the providers, not this method, decide
     * whether those objects are shared.
     */
    override fun get(): Any {
        // ProgressSourceImpl is an object reference and is used only by branch 1.
        val progressSource = ProgressSourceImpl
        val singletonComponentImpl = viewModelComponentImpl.singletonComponentImpl
        // Every branch returns and the else throws, so no path reaches the end of get without a
        // result.
        when (id) {
            0 -> {
                val context = singletonComponentImpl.module.context
                // checkNotNullFromProvides throws when the context is null, so a missing context
                // fails here before ContentActionUseCase receives it.
                Preconditions.checkNotNullFromProvides(context)
                return ActionMenuViewModelV2(
                    ContentActionUseCase(
                        context,
                        singletonComponentImpl.actionSettings.get(),
                        BookmarkSyncer(
                            singletonComponentImpl.userRepository.get(),
                            singletonComponentImpl.eventTracker.get(),
                            singletonComponentImpl.scopeProvider.get(),
                        ),
                    ),
                    appComponent.eventTracker.get(),
                    DispatcherHolder(),
                    appComponent.scopeProvider.get(),
                )
            }
            // This is the only branch that passes progressSource, which goes to the achievements
            // use case together with the user repository.
            1 -> return AwardsViewModel(
                GetAchievementsUseCase(
                    singletonComponentImpl.userRepository.get(),
                    progressSource,
                ),
                DispatcherHolder(),
            )
            2 -> return BookSelectionViewModel(
                appComponent.userRepository.get(),
                appComponent.scopeProvider.get(),
                DispatcherHolder(),
            )
            3 -> return BreakViewModel(
                appComponent.userRepository.get(),
                appComponent.courseRepositoryProvider.get(),
                DispatcherHolder(),
            )
            // SolutionsVisibilityLoader receives a UserFeaturesDeps built on a new
            // RemoteFeatureFlags, so each grid view model has its own flags object.
            4 -> return ContentCardGridViewModel(
                appComponent.courseRepositoryProvider.get(),
                appComponent.eventTracker.get(),
                SolutionsVisibilityLoader(
                    singletonComponentImpl.courseRepositoryProvider.get(),
                    singletonComponentImpl.eventTracker.get(),
                    UserFeaturesDeps(RemoteFeatureFlags(), singletonComponentImpl.userRepository.get()),
                ),
                DispatcherHolder(),
            )
            // Besides the view model's own DispatcherHolder, UpdateUserDeps and ApiRequestRunner
            // each get a separate one, and the Apollo client provider is read once for each of
            // them.
            5 -> return EditUserAccountViewModel(
                appComponent.userRepository.get(),
                UpdateUserDeps(
                    singletonComponentImpl.apolloClientProvider.get(),
                    singletonComponentImpl.userRepository.get(),
                    DispatcherHolder(),
                ),
                ApiRequestRunner(
                    singletonComponentImpl.apolloClientProvider.get(),
                    DispatcherHolder(),
                ),
                DispatcherHolder(),
            )
            // createCourseDataSource is called twice, once for the stack loader and once for the
            // search use case. Whether they share one data source depends on that method.
            6 -> return ExploreViewModel(
                appComponent.courseRepositoryProvider.get(),
                ExploreStackLoader(viewModelComponentImpl.createCourseDataSource()),
                SearchCoursesUseCase(viewModelComponentImpl.createCourseDataSource()),
                appComponent.eventTracker.get(),
                appComponent.analyticsLoggerProvider.get(),
                DispatcherHolder(),
            )
            7 -> return HistoryViewModel(
                appComponent.userRepository.get(),
                appComponent.eventTracker.get(),
                DispatcherHolder(),
            )
            8 -> return LearnViewModelV2(
                appComponent.courseRepositoryProvider.get(),
                appComponent.eventTracker.get(),
                appComponent.userRepository.get(),
                appComponent.scopeProvider.get(),
                DispatcherHolder(),
            )
            // The login view model gets the profile store twice, once through CreateUserAccount
            // from the singleton side and once directly from appComponent. It also takes the saved
            // state handle held by viewModelComponentImpl.
            9 -> return LoginViewModel(
                CreateUserAccount(
                    singletonComponentImpl.userRepository.get(),
                    singletonComponentImpl.provideProfileStore(),
                ),
                viewModelComponentImpl.createCourseUseCase(),
                appComponent.provideProfileStore(),
                appComponent.userRepository.get(),
                appComponent.eventTracker.get(),
                DispatcherHolder(),
                appComponent.provideContextHelper(),
                viewModelComponentImpl.savedStateHandle,
                appComponent.analyticsLoggerProvider.get(),
                RemoteFeatureFlags(),
            )
            10 -> return NextUpSelectionViewModel(
                appComponent.nextUpRepository.get(),
                DispatcherHolder(),
            )
            11 -> {
                OfflineViewModel.Companion
                return OfflineViewModel(
                    appComponent.offlineRepositoryProvider.get(),
                    appComponent.settingsRepositoryProvider.get(),
                    DispatcherHolder(),
                )
            }
            12 -> return OnboardingCourseDataViewModel(
                appComponent.courseListRepositoryProvider.get(),
                DispatcherHolder(),
            )
            13 -> return ProfileQuestionViewModel(
                appComponent.courseListRepositoryProvider.get(),
                appComponent.offlineRepositoryProvider.get(),
                appComponent.analyticsLoggerProvider.get(),
                appComponent.provideProfileStore(),
                appComponent.userRepository.get(),
                DispatcherHolder(),
            )
            // Like login, progress reads the saved state handle, and it gets a new
            // MidnightRefresher for each instance.
            14 -> return ProgressViewModel(
                viewModelComponentImpl.savedStateHandle,
                appComponent.userRepository.get(),
                appComponent.eventTracker.get(),
                appComponent.courseRepositoryProvider.get(),
                DispatcherHolder(),
                MidnightRefresher(),
            )
            15 -> return ScoresViewModel(
                appComponent.scoresRepository.get(),
                DispatcherHolder(),
            )
            // Context is taken twice here: from the singleton module for ApolloCacheDumper and
            // from appComponent's module for ContextProvider. Each is null-checked inside also,
            // which returns the value it checked, so that same value is what gets passed on. The
            // user state repository and the server type come from static calls rather than
            // provider fields.
            16 -> return SettingsViewModel(
                appComponent.userRepository.get(),
                appComponent.settingsRepositoryProvider.get(),
                appComponent.courseListRepositoryProvider.get(),
                appComponent.eventTracker.get(),
                appComponent.persistedAppStateRepositoryProvider.get(),
                SignOutUseCase(
                    singletonComponentImpl.apolloClientProvider.get(),
                    singletonComponentImpl.analyticsLoggerProvider.get(),
                ),
                ApolloCacheDumper(
                    singletonComponentImpl.module.context.also { Preconditions.checkNotNullFromProvides(it) },
                    singletonComponentImpl.apolloClientProvider.get(),
                ),
                appComponent.analyticsLoggerProvider.get(),
                AppComponent.provideUserStateRepository(appComponent),
                DataModule_ProvideServerTypeFactory.provideServerType(),
                DispatcherHolder(),
                appComponent.provideContextHelper(),
                ContextProvider(appComponent.module.context.also { Preconditions.checkNotNullFromProvides(it) }),
                appComponent.offlineRepositoryProvider.get(),
                appComponent.purchaseGatewayProvider.get(),
            )
            17 -> {
                SlideStateViewModel.Companion
                // The slide view model is assembled from six child view models built directly here
                // rather than through other ids of this factory. These are the overview, quiz,
                // flash deck, player, solution and dashboard view models. The overview child's
                // transcript repository combines an API source, which needs the null-checked
                // context, with a database source built on the transcript DAO.
                return SlideStateViewModel(
                    OverviewViewModel(
                        singletonComponentImpl.userRepository.get(),
                        VideoTranscriptRepository(
                            ApiTranscriptDataSource(
                                singletonComponentImpl.module.context.also { Preconditions.checkNotNullFromProvides(it) },
                                singletonComponentImpl.fileDownloadServiceProvider.get(),
                                singletonComponentImpl.offlineRepositoryProvider.get(),
                            ),
                            DbTranscriptDataSource(singletonComponentImpl.transcriptDaoProvider.get()),
                            singletonComponentImpl.transcriptDataSourceAdapterProvider.get(),
                            singletonComponentImpl.scopeProvider.get(),
                        ),
                        DispatcherHolder(),
                    ),
                    QuizViewModel(),
                    FlashDeckViewModel(),
                    PlayerViewModel(DispatcherHolder()),
                    SolutionViewModel(),
                    DashboardViewModel(
                        singletonComponentImpl.nextUpRepository.get(),
                        singletonComponentImpl.userRepository.get(),
                        singletonComponentImpl.eventTracker.get(),
                        DispatcherHolder(),
                        singletonComponentImpl.scopeProvider.get(),
                    ),
                    appComponent.scopeProvider.get(),
                    appComponent.nextUpRepository.get(),
                    appComponent.eventTracker.get(),
                    DispatcherHolder(),
                    appComponent.analyticsLoggerProvider.get(),
                    RemoteFeatureFlags(),
                )
            }
            18 -> {
                SubscriptionViewModel.Companion
                // A new ExperimentParamsImpl is built for each subscription view model, and that
                // object obtains its own remote config client when it is constructed.
                return SubscriptionViewModel(
                    DispatcherHolder(),
                    appComponent.purchaseGatewayProvider.get(),
                    appComponent.userRepository.get(),
                    ExperimentParamsImpl(),
                )
            }
            // TopLevelViewModel takes the largest set of repositories and also gets a new course
            // use case from viewModelComponentImpl. A VersionChecker is built from the singleton
            // side's OkHttp client and persisted app state.
            19 -> return TopLevelViewModel(
                appComponent.courseRepositoryProvider.get(),
                appComponent.courseListRepositoryProvider.get(),
                appComponent.persistedAppStateRepositoryProvider.get(),
                appComponent.eventTracker.get(),
                viewModelComponentImpl.createCourseUseCase(),
                appComponent.progressStore.get(),
                appComponent.progressSync.get(),
                DispatcherHolder(),
                appComponent.scopeProvider.get(),
                appComponent.userRepository.get(),
                appComponent.purchaseGatewayProvider.get(),
                appComponent.settingsRepositoryProvider.get(),
                appComponent.analyticsLoggerProvider.get(),
                VersionChecker(
                    singletonComponentImpl.okHttpClientProvider.get(),
                    singletonComponentImpl.persistedAppStateRepositoryProvider.get(),
                ),
                RemoteFeatureFlags(),
            )
            20 -> return UserOnboardingCheckerViewModel(
                appComponent.userRepository.get(),
                DispatcherHolder(),
            )
            // Video playback receives the OkHttp client, the Cronet engine and the executor
            // service from their providers together.
            21 -> return VideoPlayerViewModel(
                appComponent.okHttpClientProvider.get(),
                appComponent.cronetEngineProvider.get(),
                appComponent.executorServiceProvider.get(),
                DispatcherHolder(),
                appComponent.persistedAppStateRepositoryProvider.get(),
            )
            // Ids 22 and 23 build different view models from the same two kinds of arguments, each
            // with its own DispatcherHolder.
            22 -> return VideoTipDispatcherViewModel(
                appComponent.persistedAppStateRepositoryProvider.get(),
                DispatcherHolder(),
            )
            23 -> return VideoTipViewModel(
                appComponent.persistedAppStateRepositoryProvider.get(),
                DispatcherHolder(),
            )
            else -> throw AssertionError(id)
        }
    }
}
