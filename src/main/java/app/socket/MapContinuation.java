/*
 * Resume point for MapSource.collectEntries, holding the result and stateBits plus a map and a
 * MapSource across suspensions.
 */
package app.socket;

import java.util.LinkedHashMap;

import coroutines.ContinuationBase;

import continuations.SuspendContinuation;

public final class MapContinuation extends ContinuationBase {
    public final MapSource source;

    /**
     * entries and owner are never assigned in this class; they start as null.
     */
    public LinkedHashMap entries;
    public MapSource owner;
    public int stateBits;
    public Object result;

    public MapContinuation(MapSource source, SuspendContinuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return source.collectEntries(this);
    }
}
