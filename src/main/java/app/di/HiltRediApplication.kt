/*
 * Creates the application's component lazily through the component manager, then on the first
 * onCreate casts it to AppComponent and injects this object as a RediApplication before the
 * platform's onCreate runs, so fields are already set when subclass code that calls
 * super.onCreate() continues.
 */
package app.di

import android.app.Application
import androidx.annotation.CallSuper
import com.landeto.redi.ui.RediApplication
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the application class: owns the application component and injects the application's
 * fields before its own onCreate runs.
 */
abstract class HiltRediApplication : Application(), GeneratedComponentManagerHolder {
    private var injected = false

    private val componentManager = ApplicationComponentManager {
        AppComponent(AppComponent.ContextModule(this))
    }

    final override fun componentManager(): ApplicationComponentManager = componentManager

    final override fun generatedComponent(): Any = componentManager.generatedComponent()

    @CallSuper
    override fun onCreate() {
        // The flag limits injection to one pass; a subclass that is not a RediApplication fails
        // here with ClassCastException.
        if (!injected) {
            injected = true
            (generatedComponent() as AppComponent).injectRediApplication(this as RediApplication)
        }
        super.onCreate()
    }
}
