/*
 * Coroutine body that reports OTP_ENTRY_ERROR_DISPLAYED through a callback when a captured error
 * text is present. create rebuilds the body with the same error and callback, so each run checks
 * the same captured value and reports at most once. It never suspends and always returns Unit.
 */
package app.login2;

import analytics.AnalyticsEvent;
import app.flow2.FormattableText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtpErrorAnalyticsEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction and never reassigned; only whether it is null matters here.
     */
    public final FormattableText error;

    /**
     * Called with the error-displayed event, once per run at most.
     */
    public final Function1 onOtpErrorDisplayed;

    public OtpErrorAnalyticsEffect(FormattableText formattableString, Function1 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.error = formattableString;
        this.onOtpErrorDisplayed = function1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OtpErrorAnalyticsEffect(error, onOtpErrorDisplayed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OtpErrorAnalyticsEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A null error skips the callback and the run returns with no side effect.
        if (error != null) {
            onOtpErrorDisplayed.invoke(AnalyticsEvent.OTP_ENTRY_ERROR_DISPLAYED);
        }
        return Unit.INSTANCE;
    }
}
