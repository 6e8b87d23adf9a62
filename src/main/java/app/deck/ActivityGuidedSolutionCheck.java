/*
 * A two-argument suspend lambda that decides, without suspending, whether activity guided
 * solutions are available for a Marker event. A remote config switch turns them on for everyone;
 * otherwise they are on only for a logged-in editor or admin.
 */
package app.deck;

import app.content3.Marker;

import app.content3.SessionUser;

import app.textfield.ComposeUtils;

import config.RemoteConfigClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.CoroutineUtils;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import continuations.SuspendLambdaBase;

public final class ActivityGuidedSolutionCheck extends SuspendLambdaBase implements Function2 {
    public Object field;
    public final ProgressEvent owner;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets a fresh instance that keeps the owner and takes the event in field.
        ActivityGuidedSolutionCheck check = new ActivityGuidedSolutionCheck(this.owner, completion);
        check.field = value;
        return check;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Casts the first argument to Marker and runs the body at once with Unit.
        return ((ActivityGuidedSolutionCheck)this.create((Marker)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(value);
        Marker event = (Marker)this.field;
        RemoteConfigClient client = this.owner.config.client;
        // A null client skips the switch and falls through to the user check.
        if (client != null && client.getBoolean("enable_activity_guided_solutions")) {
            return Boolean.TRUE;
        }
        SessionUser user = ComposeUtils.findLoggedInUser(event);
        // If no logged-in user is found, the answer is false.
        return Boolean.valueOf(user != null && user.isEditorOrAdmin);
    }

    public ActivityGuidedSolutionCheck(ProgressEvent owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }
}
