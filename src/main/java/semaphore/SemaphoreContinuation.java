/*
 * Wraps an i_2 delegate and forwards each call to it unchanged, with two exceptions. When
 * resuming, j and r record the permit in the segment through d_2.h. They also hand the delegate a
 * b_2 for this segment and wrapper in place of the onCancellation passed in.
 */
package semaphore;

import semaphore.b_2;
import semaphore.d_2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import to.a0_2;
import to.h_2;
import to.i_2;
import to.u2_2;

import yo.x_2;

public final class SemaphoreContinuation implements h_2, u2_2 {
    public final d_2 segment;
    public final i_2 delegate;
    public final Object permit;

    public SemaphoreContinuation(d_2 segment, i_2 delegate, Object obj) {
        this.segment = segment;
        this.delegate = delegate;
        this.permit = obj;
    }

    @Override
    public final void D(a0_2 dispatcher, Unit value) {
        this.delegate.D(dispatcher, value);
    }

    @Override
    public final void E(Object obj) {
        this.delegate.E(obj);
    }

    @Override
    public final void a(x_2 segment, int index) {
        this.delegate.a(segment, index);
    }

    @Override
    public final CoroutineContext getContext() {
        // The context is read directly from the delegate's field f.
        return this.delegate.f;
    }

    @Override
    public final boolean i() {
        return this.delegate.i();
    }

    @Override
    public final s6.a_2 j(Object value, Function1 onCancellation) {
        Unit unit = (Unit) value;
        // Mode 1 of b_2 is used here and mode 0 in r.
        s6.a_2 token = this.delegate.j(unit, new b_2(this.segment, this, 1));
        if (token != null) {
            // The resumed waiter now owns the permit.
            d_2.h.set(this.segment, this.permit);
        }
        return token;
    }

    @Override
    public final void o(Function1 function1) {
        this.delegate.o(function1);
    }

    @Override
    public final void r(Object value, Function1 onCancellation) {
        Unit unit = (Unit) value;
        // The permit is stored before resuming, so it is already in the segment when the waiter
        // runs.
        d_2.h.set(this.segment, this.permit);
        this.delegate.r(unit, new b_2(this.segment, this, 0));
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    @Override
    public final boolean v(Throwable cause) {
        return this.delegate.v(cause);
    }
}
