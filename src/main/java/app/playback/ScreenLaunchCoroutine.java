/*
 * Wires a player command handler to a flow inside a lifecycle scope. When the body runs, it builds
 * one PlayerCommandHandler from the captured player config and the two t3_2 states. It passes that
 * handler and the flow to AppUtils.onEach, then hands the result to AppUtils.launchIn with
 * lifecycleScope. The body itself does not suspend and returns Unit right after that hand-off; the
 * launched work is left to lifecycleScope and is not awaited here.
 */
package app.playback;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.player.PlayerConfig;

import helpers.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.compose.t3_2;

import shared.AppUtils;

import wo.g_2;

public final class ScreenLaunchCoroutine extends SuspendLambda implements Function2 {
    public final g_2 flow;
    public final LifecycleCoroutineScopeImpl lifecycleScope;
    public final PlayerConfig playerConfig;
    public final t3_2 firstState;
    public final t3_2 secondState;

    public ScreenLaunchCoroutine(g_2 flow, LifecycleCoroutineScopeImpl lifecycleScope, PlayerConfig playerConfig, t3_2 firstState, t3_2 secondState, Continuation completion) {
        super(2, completion);
        this.flow = flow;
        this.lifecycleScope = lifecycleScope;
        this.playerConfig = playerConfig;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    public final Continuation create(Object value, Continuation completion) {
        // create ignores its value argument and copies all five captured fields, so every invoke
        // works on a fresh instance.
        Continuation coroutine = new ScreenLaunchCoroutine(this.flow, this.lifecycleScope, this.playerConfig, this.firstState, this.secondState, completion);
        return coroutine;
    }

    public final Object invoke(Object scope, Object completion) {
        return ((ScreenLaunchCoroutine)this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // Each run builds and launches a separate handler, so running the body twice sets up two
        // handler pipelines over the same flow.
        PlayerCommandHandler handler = new PlayerCommandHandler(this.playerConfig, this.firstState, this.secondState, null);
        AppUtils.launchIn(AppUtils.onEach(handler, this.flow), this.lifecycleScope);
        return Unit.INSTANCE;
    }
}
