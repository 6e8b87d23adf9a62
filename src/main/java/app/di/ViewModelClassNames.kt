/*
 * Serves one activity. It keeps the singleton and activity-retained parents, gives Hilt a builder
 * for per-view-model components, and gives the set of buildable view models. It also fills
 * MainActivity's fields from the singleton component. The view model names come only from
 * ViewModelComponentImpl's list, so the key map, the name set and the built components agree.
 */
package app.di

import android.app.Activity
import analytics.AnalyticsProvider
import analytics.AnalyticsTracker
import app.billing2.PurchaseGateway
import app.course.sync.Configurator
import app.course.sync.NavigationProvider
import app.course.sync.SessionTracker
import app.review.PlayReviewManager
import explore.ExploreService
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

    /**
     * Each build makes a new ViewModelComponentImpl over this component's parents.
     * savedStateHandle must be called before build, because build unwraps the handle with !! and
     * throws NullPointerException if none was set. The lifecycle given to viewModelLifecycle is
     * ignored.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder =
        object : ViewModelComponentBuilder {
            private var handle: SavedStateHandle? = null

            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder =
                apply { this.handle = handle }

            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

            override fun build() = ViewModelComponentImpl(singletonComponent, activityRetainedComponent, handle!!)
        }

    /** Binary names of the classes that HiltViewModelFactory can build. */
    fun viewModelClassNames(): Set<String> = ViewModelComponentImpl.viewModelClassNames.toSet()

    /** Sets the main activity's injected fields. */
    fun injectMainActivity(activity: MainActivity) {
        val app = singletonComponent
        // Each service comes from a singleton provider and is cast to the field's type. A provider
        // that yields another type fails here with ClassCastException.
        activity.analyticsService = app.progressStore.get() as AnalyticsProvider
        activity.legacyService = app.progressSync.get() as AnalyticsTracker
        activity.remoteConfigService = app.configuratorProvider.get() as Configurator
        activity.paymentsService = app.purchaseGatewayProvider.get() as PurchaseGateway
        activity.lifecycleHelper = AppComponent.provideUserStateRepository(app)
        // These objects are constructed anew on each injection, not taken from the component. The
        // session tracker gets two separate NavigationProvider instances plus the shared sync and
        // configurator.
        activity.features = RemoteFeatureFlags()
        activity.abTesting = ExperimentParamsImpl()
        activity.sessionTracker = SessionTracker(
            app.progressSync.get(), NavigationProvider(), NavigationProvider(), app.configuratorProvider.get(),
        )
        activity.navigationHost = PlayReviewManager(activity, app.reviewPromptControllerProvider.get())
        activity.appStateHolder = ExploreService()
    }
}
