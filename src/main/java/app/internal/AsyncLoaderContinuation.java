/*
 * Keeps the state of a suspended AsyncLoader.b call. invokeSuspend stores the resumed value, sets
 * the sign bit of labelBits while keeping its low bits, and calls owner.b again with this object,
 * passing null for the other arguments.
 */
package app.internal;

import vn.e_2;
import xn.c_2;

public final class AsyncLoaderContinuation extends c_2 {

    public boolean flag;

    public Object result;

    public final AsyncLoader owner;
    public AsyncLoader helper;
    public int labelBits;
    public BookSelectedEvent cursor;

    public AsyncLoaderContinuation(AsyncLoader loader, e_2 continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.b(null, null, null, this);
    }
}
