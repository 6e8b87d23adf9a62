/*
 * Handles coroutine exceptions as a to.c0_2 registered under the key to.b0_2.b. Kind 0 silently
 * ignores the throwable, and any other kind logs it at nm.b_2.ERROR through tk.d_2.w2.
 */
package app.internal;

import kotlin.coroutines.CoroutineContext;

public final class AnalyticsExceptionHandler extends vn.a_2 implements to.c0_2 {
    public final int kind;

    public AnalyticsExceptionHandler(int kind) {
        super(to.b0_2.b);

        this.kind = kind;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        switch (this.kind) {
            case 0:
                break;
            default:
                tk.d_2.w2(km.h_2.Companion, "Caught Exception in Analytics Scope: " + throwable, nm.b_2.ERROR);
                break;
        }
    }
}
