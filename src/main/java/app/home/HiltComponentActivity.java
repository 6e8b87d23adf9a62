package app.home;

import android.app.Activity;

import androidx.lifecycle.b1_2;

import app.di.ActivityRetainedComponent;
import app.di.AppComponent;
import app.di.ViewModelClassNames;

import com.google.firebase.messaging.y_2;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.tracing.Trace;

import java.util.Set;

public abstract class HiltComponentActivity extends g.k_2 implements cn.b_2, TraceFieldInterface {
    /**
     * volatile so that a thread passing the first null check sees a fully constructed manager, not
     * a partly built one.
     */
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltComponentActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // first becomes available.
        addOnContextAvailableListener(new g.j_2(this, 1));
    }

    @Override // com.newrelic.agent.android.api.v2.TraceFieldInterface
    public final void _nr_setTrace(Trace trace) {}

    @Override
    public final Object a() {
        // Lazily create the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                }
            }
        }
        // Read outside the lock. Because the field is volatile, the manager written inside the
        // lock is visible here.
        return this.componentManager.a();
    }

    @Override
    public final b1_2 getDefaultViewModelProviderFactory() {
        // The default factory is passed into the returned factory rather than discarded.
        b1_2 defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelClassNames entryPoint = (ViewModelClassNames) (an.a_2) xb.g_2.J(this, an.a_2.class);
        md.a1_2 viewModelKeys = entryPoint.viewModelClassNames();
        ActivityRetainedComponent activityRetainedComponent = entryPoint.activityRetainedComponent;
        AppComponent singletonComponent = entryPoint.singletonComponent;
        y_2 viewModelComponentBuilder = new y_2(singletonComponent, activityRetainedComponent, 0);
        se.n_2 factoryFactory = new se.n_2(viewModelKeys, viewModelComponentBuilder, 14);
        Set keySet = (Set) factoryFactory.d;
        // getClass throws NullPointerException if the superclass returned null, before the
        // returned factory is built.
        defaultViewModelProviderFactory.getClass();
        zm.a_2 componentBuilder = (zm.a_2) factoryFactory.c;
        return new an.f_2(keySet, defaultViewModelProviderFactory, componentBuilder);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The superclass runs first, then the monitor is told the activity started. onStop keeps
        // the same order.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
