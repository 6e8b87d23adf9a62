package app.viewmodel;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import java.io.Closeable;

/**
 * Closing this tells the view model's lifecycle listeners that it was cleared.
 */
public final class ViewModelCloseable implements Closeable {

    public final RetainedLifecycleImpl closeable;

    public ViewModelCloseable(RetainedLifecycleImpl closeableRegistry) {
        this.closeable = closeableRegistry;
    }

    @Override
    public final void close() {
        this.closeable.dispatchOnCleared();
    }
}
