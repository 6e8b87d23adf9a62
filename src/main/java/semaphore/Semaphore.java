package semaphore;

import vn.e_2;

/**
 * acquire takes a continuation argument. tryAcquire and isAvailable return their answer directly.
 */
public interface Semaphore {
    Object acquire(Object permit, e_2 continuation);

    boolean tryAcquire(Object permit);

    boolean isAvailable();

    void release(Object permit);
}
