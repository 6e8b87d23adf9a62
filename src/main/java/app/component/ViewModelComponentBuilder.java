package app.component;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityRetainedComponent;
import app.di.AppComponent;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Collects what one view model component is made from: the two enclosing components, then the
 * view model's saved-state handle and closeable registry, set just before the component is built.
 */
public final class ViewModelComponentBuilder {

    public final AppComponent singletonComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public SavedStateHandle savedStateHandle;

    public RetainedLifecycleImpl closeables;

    public ViewModelComponentBuilder(AppComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
