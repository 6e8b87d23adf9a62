/*
 * Holds the result and step label for a suspended ThemeImpl.invokeSuspend call; on resume it
 * stores the result and reenters that method with itself as continuation.
 */
package app.navigation2;

import app.theme.ThemeImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

public final class ResultContinuationG extends ContinuationImpl {
    public final /* synthetic */ ThemeImpl this$0;
    public Object result;
    public int label;

    public ResultContinuationG(ThemeImpl themeImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = themeImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits of the step, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSuspend(null, this);
    }
}
