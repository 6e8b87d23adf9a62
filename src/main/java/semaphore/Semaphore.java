/*
 * Defines permit handling: a suspending acquire given a Continuation, a non-blocking tryAcquire,
 * an availability check and release.
 */
package semaphore;

import kotlin.coroutines.Continuation;

public interface Semaphore {
    Object acquire(Object permit, Continuation continuation);

    boolean tryAcquire(Object permit);

    boolean isAvailable();

    void release(Object permit);
}
