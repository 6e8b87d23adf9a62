package app.login2;

import analytics.AnalyticsEvent;
import app.flow2.FormattableText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Logs the OTP error event for the error captured at construction, once per run.
 */
public final class OtpErrorAnalyticsEffect extends xn.j_2 implements Function2 {
    public final FormattableText error;

    public final Function1 onOtpErrorDisplayed;

    public OtpErrorAnalyticsEffect(FormattableText formattableString, Function1 function1, vn.e_2 continuation) {
        super(2, continuation);
        this.error = formattableString;
        this.onOtpErrorDisplayed = function1;
    }

    @Override
    public final vn.e_2 create(Object obj, vn.e_2 continuation) {
        return new OtpErrorAnalyticsEffect(error, onOtpErrorDisplayed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OtpErrorAnalyticsEffect) create((to.e0_2) obj, (vn.e_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
        to.i2_2.h1(obj);
        // Null means no error is shown, so nothing is logged; each non-null run logs again, even
        // for the same error.
        if (error != null) {
            onOtpErrorDisplayed.invoke(AnalyticsEvent.OTP_ENTRY_ERROR_DISPLAYED);
        }
        return Unit.a;
    }
}
