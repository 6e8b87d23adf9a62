/*
 * Holds the state of a suspended PlaybackWatchdog.delayAndEmit call: the callback, the host and
 * the raw result are kept here between suspension and resumption.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import video.VideoPlayerHost;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Function1 callback;
    public VideoPlayerHost host;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entry, and delayAndEmit is called again with null,
        // null and 0L plus this continuation.
        this.label |= 0x80000000;
        return PlaybackWatchdog.delayAndEmit(null, null, 0L, this);
    }

    protected SuspendCallContinuation() {
        super(null);
    }
}
