/*
 * A fixed block of SEGMENT_SIZE slots kept in an AtomicReferenceArray, with linking and the id
 * inherited from x_2. A cancelled slot is overwritten with the CANCELLED marker before the
 * inherited h runs.
 */
package semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import yo.x_2;

public final class SemaphoreSegment extends x_2 {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int f() {
        // Returns the same constant that sizes slots, so the reported size and the array length
        // agree.
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void g(int index, CoroutineContext context) {
        // The slot is marked before h is called, so h sees it as already cancelled.
        this.slots.set(index, SemaphoreConstants.CANCELLED);
        h();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.d + ", hashCode=" + hashCode() + ']';
    }
}
