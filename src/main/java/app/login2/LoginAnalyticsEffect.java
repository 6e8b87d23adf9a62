/*
 * Coroutine body that sends one analytics signal chosen by the login step of a captured
 * LoginUiState. The step comes from CourseMapper.toLoginStep and is matched by ordinal: ordinal 0
 * sends DefaultFactory.INSTANCE through the tracker, ordinals 1 and 2 report an email-field tap,
 * and ordinal 3 reports the OTP entry view. Any other ordinal sends nothing.
 */
package app.login2;

import app.course.sync.TrackerBase;
import up.CourseMapper;
import analytics.AnalyticsEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginAnalyticsEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginUiState state;

    /**
     * Invoked with LOGIN_EMAIL_FIELD_TAPPED for ordinals 1 and 2.
     */
    public final Function1 onEmailFieldTapped;

    /**
     * Receives DefaultFactory.INSTANCE when the step ordinal is 0.
     */
    public final TrackerBase navigator;

    /**
     * Invoked with OTP_ENTRY_VIEWED for ordinal 3.
     */
    public final Function1 onOtpEntryViewed;

    public LoginAnalyticsEffect(LoginUiState loginState, Function1 function1, TrackerBase navigatorSessionTracker, Function1 function12, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = loginState;
        this.onEmailFieldTapped = function1;
        this.navigator = navigatorSessionTracker;
        this.onOtpEntryViewed = function12;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoginAnalyticsEffect(state, onEmailFieldTapped, navigator, onOtpEntryViewed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginAnalyticsEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Cases use raw ordinals, so reordering the step constants changes which signal fires.
        switch (CourseMapper.toLoginStep(this.state.uiState).ordinal()) {
            case 0:
                DefaultFactory sessionTrackerState = DefaultFactory.INSTANCE;
                navigator.sendEvent(sessionTrackerState);
                break;
            case 1:
            case 2:
                onEmailFieldTapped.invoke(AnalyticsEvent.LOGIN_EMAIL_FIELD_TAPPED);
                break;
            case 3:
                onOtpEntryViewed.invoke(AnalyticsEvent.OTP_ENTRY_VIEWED);
                break;
        }
        return Unit.INSTANCE;
    }
}
