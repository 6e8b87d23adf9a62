package app.viewmodel;

import java.io.Closeable;

/**
 * Closing this closes the registry through closeAll.
 */
public final class ViewModelCloseable implements Closeable {

    public final CloseableRegistry closeable;

    public ViewModelCloseable(CloseableRegistry closeableRegistry) {
        this.closeable = closeableRegistry;
    }

    @Override
    public final void close() {
        this.closeable.closeAll();
    }
}
