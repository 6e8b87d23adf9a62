/*
 * Holds shared settings and marker objects. Two sizes are read through vb.a_2.H1 under the
 * property names shown, with defaults 100 and 16. Four separately allocated marker instances are
 * also defined here.
 */
package semaphore;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = vb.a_2.H1("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);

    public static final s6.a_2 PERMIT = new s6.a_2("PERMIT", 5);

    public static final s6.a_2 TAKEN = new s6.a_2("TAKEN", 5);

    public static final s6.a_2 BROKEN = new s6.a_2("BROKEN", 5);

    public static final s6.a_2 CANCELLED = new s6.a_2("CANCELLED", 5);

    public static final int SEGMENT_SIZE = vb.a_2.H1("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
