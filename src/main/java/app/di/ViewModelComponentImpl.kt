/*
 * Makes one view-model component per request, tied to its SavedStateHandle. It exposes one
 * ViewModelFactory per view model and two builders of objects over shared services. A factory's
 * integer id is its view model's index in viewModelClassNames: id 0 is ActionMenuViewModelV2 and
 * id 23 is VideoTipViewModel. The named provider fields and getHiltViewModelMap both use that
 * numbering, but the map creates its own factories rather than reusing the fields.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import app.analytics.events2.CardProgressRepository
import app.analytics.events2.CourseDataSource
import app.deck.BookRefreshUseCase
import app.flow2.ContextResourceResolver
import com.landeto.redi.data.di.SharpenApolloClient
import com.landeto.redi.data.dictionary.DictionaryRepository
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Made fresh for each view model request; each provider builds a new view model of its type
 * through [ViewModelFactory].
 */
class ViewModelComponentImpl(
    @JvmField val singletonComponentImpl: AppComponent,
    @JvmField val activityRetainedComponent: ActivityRetainedComponent,
    @JvmField val savedStateHandle: SavedStateHandle,
) : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    /**
     * The ids run 0 to 23 in the list's alphabetical order. For example, historyViewModelProvider
     * has id 7, and index 7 of viewModelClassNames is HistoryViewModel. Inserting a name shifts
     * every later index, so the later ids here must shift with it. Otherwise a field's name no
     * longer matches the view model its id denotes in the map. The 24 factories are created with
     * each component.
     */
    @JvmField val actionMenuViewModelV2Provider = ViewModelFactory(singletonComponentImpl, this, 0)
    @JvmField val awardsViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 1)
    @JvmField val bookSelectionViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 2)
    @JvmField val breakViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 3)
    @JvmField val contentCardGridViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 4)
    @JvmField val editUserAccountViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 5)
    @JvmField val exploreViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 6)
    @JvmField val historyViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 7)
    @JvmField val learnViewModelV2Provider = ViewModelFactory(singletonComponentImpl, this, 8)
    @JvmField val loginViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 9)
    @JvmField val nextUpSelectionViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 10)
    @JvmField val offlineViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 11)
    @JvmField val onboardingCourseDataViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 12)
    @JvmField val profileQuestionViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 13)
    @JvmField val progressViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 14)
    @JvmField val scoresViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 15)
    @JvmField val settingsViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 16)
    @JvmField val slideStateViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 17)
    @JvmField val subscriptionViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 18)
    @JvmField val topLevelViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 19)
    @JvmField val userOnboardingCheckerViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 20)
    @JvmField val videoPlayerViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 21)
    @JvmField val videoTipDispatcherViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 22)
    @JvmField val videoTipViewModelProvider = ViewModelFactory(singletonComponentImpl, this, 23)

    /** The view model providers by class, for Hilt's factory inside navigation destinations. */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = LazyClassKeyMap.of(
        viewModelClassNames.mapIndexed { id, name -> name to ViewModelFactory(singletonComponentImpl, this, id) as Provider<ViewModel> }.toMap()
    )

    /**
     * The assisted map is empty, so nothing is built with assisted arguments through it. The
     * regular map above pairs each binary name with a new factory whose id is that name's index.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /** A new data source over the shared GraphQL client on every call. */
    fun createCourseDataSource() =
        CourseDataSource(singletonComponentImpl.apolloClientProvider.get() as SharpenApolloClient)

    /** A new use case on every call, over the shared repositories and scope. */
    fun createCourseUseCase(): BookRefreshUseCase {
        // The use case is new on each call, but its repositories, the Apollo client and the scope
        // come from the singleton component's providers, cast to concrete types. Only
        // ContextResourceResolver is also made fresh, around the app module's context.
        val app = singletonComponentImpl
        // The arguments are positional and must follow BookRefreshUseCase's constructor order. The
        // profile store comes from a method on the component rather than from a provider.
        return BookRefreshUseCase(
            app.courseRepositoryProvider.get() as CourseRepositoryV2,
            app.courseListRepositoryProvider.get() as CourseListRepositoryV2,
            app.eventTracker.get() as CardProgressRepository,
            app.provideProfileStore(),
            app.userRepository.get() as UserRepository,
            app.dictionaryRepositoryProvider.get() as DictionaryRepository,
            ContextResourceResolver(app.module.context),
            app.scopeProvider.get() as CoroutineScope,
        )
    }

    /**
     * This list is the one source of view model names. ViewModelClassNames builds its key set from
     * it, and getHiltViewModelMap pairs each entry with the factory id equal to its index. The
     * entries are plain strings, so moving or renaming a view model class means editing its string
     * here by hand.
     */
    companion object {
        /** Binary names of the view models this component builds, in the order of their factory ids. */
        @JvmField
        val viewModelClassNames = listOf(
            "com.landeto.redi.ui.widget.actionMenu.v2.ActionMenuViewModelV2",
            "com.landeto.redi.ui.screen.awards.AwardsViewModel",
            "com.landeto.redi.ui.screen.popup.bookselection.BookSelectionViewModel",
            "com.landeto.redi.ui.components.modal.completion.BreakViewModel",
            "com.landeto.redi.ui.components.contentCardList.ContentCardGridViewModel",
            "com.landeto.redi.ui.screen.auth.settings.EditUserAccountViewModel",
            "com.landeto.redi.ui.screen.main.explore.ExploreViewModel",
            "com.landeto.redi.ui.screen.history.HistoryViewModel",
            "com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2",
            "com.landeto.redi.ui.screen.auth.login.LoginViewModel",
            "com.landeto.redi.ui.screen.nextup.sheet.NextUpSelectionViewModel",
            "com.landeto.redi.data.offline.OfflineViewModel",
            "com.landeto.redi.ui.screen.popup.onboarding.OnboardingCourseDataViewModel",
            "com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel",
            "com.landeto.redi.ui.screen.main.progress.content.ProgressViewModel",
            "com.landeto.redi.ui.screen.score.ScoresViewModel",
            "com.landeto.redi.ui.screen.settings.SettingsViewModel",
            "com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel",
            "com.landeto.redi.ui.components.payment.SubscriptionViewModel",
            "com.landeto.redi.ui.home.TopLevelViewModel",
            "com.landeto.redi.ui.screen.main.UserOnboardingCheckerViewModel",
            "com.landeto.redi.ui.widget.video.VideoPlayerViewModel",
            "com.landeto.redi.ui.tips.video.VideoTipDispatcherViewModel",
            "com.landeto.redi.ui.tips.video.VideoTipViewModel",
        )
    }
}
