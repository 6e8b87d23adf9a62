package app.di

import android.app.Activity
import analytics.AnalyticsProvider
import analytics.AnalyticsTracker
import app.billing2.PurchaseGateway
import app.course.sync.Configurator
import app.viewmodel.ActivityViewModelEntryPoint
import com.landeto.redi.ui.home.MainActivity
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap

/**
 * The component of one activity instance: it injects the activity's fields and names the view
 * models that the view model component can build.
 */
class ViewModelClassNames(
    @JvmField val singletonComponent: AppComponent,
    @JvmField val activityRetainedComponent: ActivityRetainedComponent,
    @JvmField val activity: Activity,
) : ActivityComponent, ActivityViewModelEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    GeneratedComponent {

    /** The same view models, for hiltViewModel() inside navigation destinations. */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> =
        LazyClassKeyMap.of(viewModelClassNames().associateWith { true })

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder =
        object : ViewModelComponentBuilder {
            private var handle: SavedStateHandle? = null

            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder =
                apply { this.handle = handle }

            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

            override fun build() = ViewModelComponentImpl(singletonComponent, activityRetainedComponent, handle!!)
        }

    /** Binary names of the classes that HiltViewModelFactory can build. */
    fun viewModelClassNames(): Set<String> = setOf(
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

    /** Sets the main activity's injected fields. */
    fun injectMainActivity(activity: MainActivity) {
        val app = singletonComponent
        activity.analyticsService = app.progressStore.get() as AnalyticsProvider
        activity.legacyService = app.progressSync.get() as AnalyticsTracker
        activity.remoteConfigService = app.configuratorProvider.get() as Configurator
        activity.paymentsService = app.purchaseGatewayProvider.get() as PurchaseGateway
        activity.lifecycleHelper = AppComponent.provideUserStateRepository(app)
        activity.features = RemoteFeatureFlags()
        activity.abTesting = ExperimentParamsImpl()
    }
}
