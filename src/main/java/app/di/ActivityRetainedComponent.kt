/*
 * Sits between the application component and each activity component. It keeps one retained
 * lifecycle for its whole life and hands out builders that make an activity-level component from
 * the shared singleton component, this component and the given activity.
 */
package app.di

import android.app.Activity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent

/**
 * Lives as long as the activity's retained view model store, across configuration changes; it
 * builds one activity component per activity instance.
 */
class ActivityRetainedComponent(
    @JvmField val singletonComponent: AppComponent,
    @JvmField val savedStateHandleHolder: SavedStateHandleHolder?,
) : dagger.hilt.android.components.ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {

    /**
     * Created once per component, so every call to getActivityRetainedLifecycle returns this same
     * instance.
     */
    private val lifecycle = RetainedLifecycleImpl()

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    override fun activityComponentBuilder(): ActivityComponentBuilder =
        object : ActivityComponentBuilder {
            private var activity: Activity? = null

            override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

            // activity(...) must be called before build(), or the !! throws NullPointerException.
            // Each activityComponentBuilder() call returns a new builder, so an activity set on
            // one builder does not carry over to another.
            override fun build() = ViewModelClassNames(singletonComponent, this@ActivityRetainedComponent, activity!!)
        }
}
