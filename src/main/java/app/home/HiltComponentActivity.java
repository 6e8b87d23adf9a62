/*
 * Base activity that sets up Hilt injection and view model creation for MainActivity. Once the
 * context becomes available, it injects a single time through a lazily created activity component.
 * Its default view model factory wraps the platform factory in a DelegatingViewModelFactory backed
 * by a view model component builder. onStart and onStop also report visibility changes to the New
 * Relic application state monitor.
 */
package app.home;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.component.ViewModelComponentBuilder;

import app.di.ActivityRetainedComponent;
import app.di.AppComponent;
import app.di.ViewModelClassNames;

import app.viewmodel.ActivityViewModelEntryPoint;
import app.viewmodel.DelegatingViewModelFactory;

import com.landeto.redi.ui.home.MainActivity;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Set;

public abstract class HiltComponentActivity extends ComponentActivity implements GeneratedComponentManager<Object>, TraceFieldInterface {
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltComponentActivity() {
        // The listener fires as the activity's context becomes available, so injection happens
        // during creation, before code that runs after super.onCreate.
        addOnContextAvailableListener(context -> inject());
    }

    @Override // com.newrelic.agent.android.api.v2.TraceFieldInterface
    public final void _nr_setTrace(Trace trace) {}

    /**
     * Sets the activity's injected fields once, from its activity component.
     */
    protected void inject() {
        if (!this.injected) {
            // Set before injecting, so any later call skips injection. The cast requires this
            // object to be a MainActivity.
            this.injected = true;
            ((ViewModelClassNames) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The activity's entry point supplies the view model class set and both parent components,
        // and these feed the component builder.
        ViewModelClassNames entryPoint = (ViewModelClassNames) EntryPoints.get(this, ActivityViewModelEntryPoint.class);
        Set viewModelKeys = entryPoint.viewModelClassNames();
        ActivityRetainedComponent activityRetainedComponent = entryPoint.activityRetainedComponent;
        AppComponent singletonComponent = entryPoint.singletonComponent;
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
        // Throws NullPointerException if the platform factory is null, before it gets wrapped.
        defaultViewModelProviderFactory.getClass();
        return new DelegatingViewModelFactory(viewModelKeys, defaultViewModelProviderFactory, viewModelComponentBuilder);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each lifecycle callback runs the platform step first and then notifies the monitor.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
