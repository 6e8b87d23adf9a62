/*
 * Keeps a set of closeables and allows closeAll only on the main thread, where a non-empty set is
 * an error.
 */
package app.viewmodel;

import android.os.Looper;

import app.graphql.GraphqlHelpers;

import app.units.ContextInitializer;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry {

    public final HashSet closeables = new HashSet();

    public final void closeAll() {
        // The main thread is cached on first use and compared by identity. A call from any other
        // thread throws IllegalStateException before the set is touched, and an empty set returns
        // normally.
        if (ContextInitializer.mainThread == null) {
            ContextInitializer.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != ContextInitializer.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.closeables.iterator();
        // Any registered entry is treated as an error.
        if (it.hasNext()) {
            GraphqlHelpers.failIfNonNull(it.next());
            throw null;
        }
    }
}
