/*
 * Single-argument coroutine body that logs one screen-view analytics event for the login form's
 * current step. CourseMapper.toLoginStep maps the form's uiState to a LoginStep; name and email
 * creation steps count as the sign-up screen, while email login and OTP count as the sign-in
 * screen. The chosen event goes out through AnalyticsLogger.logScreenView with the captured
 * Android Context.
 */
package app.login2;

import android.content.Context;
import analytics.AnalyticsLogger;
import analytics.ScreenViewEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import up.CourseMapper;

public final class TrackScreenViewedLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final Context context;
    public final LoginUiState form;
    public final AnalyticsLogger tracker;

    public TrackScreenViewedLambda(LoginUiState loginUiState, AnalyticsLogger analyticsLogger, Context context, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.form = loginUiState;
        this.tracker = analyticsLogger;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // All three captured values carry into the copy; only the continuation changes.
        return new TrackScreenViewedLambda(this.form, this.tracker, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((TrackScreenViewedLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenViewEvent screenViewEvent;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Any other LoginStep throws NoWhenBranchMatchedException, and a null step fails with
        // NullPointerException before any case; e.g. OTP gives SIGN_IN_SCREEN_VIEWED and
        // NAME_CREATE gives SIGN_UP_SCREEN_VIEWED.
        switch (CourseMapper.toLoginStep(this.form.uiState)) {
            case NAME_CREATE:
            case EMAIL_CREATE:
                screenViewEvent = ScreenViewEvent.SIGN_UP_SCREEN_VIEWED;
                break;
            case EMAIL_LOGIN:
            case OTP:
                screenViewEvent = ScreenViewEvent.SIGN_IN_SCREEN_VIEWED;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // Sent once per invocation, so running the block twice logs the event twice.
        this.tracker.logScreenView(this.context, screenViewEvent);
        return Unit.INSTANCE;
    }
}
