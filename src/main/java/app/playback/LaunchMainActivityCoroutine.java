/*
 * Starts MainActivity from a coroutine body, but only when the player's control state is active
 * and the caller asked for it. The constructor captures the shared player state, the flag and a
 * context. create copies those three into a new instance bound to a fresh completion, and invoke
 * runs that copy at once with Unit. invokeSuspend never suspends: it either makes one
 * startActivity call or does nothing, and returns Unit either way.
 */
package app.playback;

import android.content.Context;
import android.content.Intent;

import app.player.VideoPlayerState2;

import app.units.ContextUtils;

import com.landeto.redi.ui.home.MainActivity;

import helpers.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchMainActivityCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    public final VideoPlayerState2 preferences;
    public final boolean shouldOpen;

    public LaunchMainActivityCoroutine(VideoPlayerState2 preferences, boolean shouldOpen, Context context, Continuation completion) {
        super(2, completion);
        this.preferences = preferences;
        this.shouldOpen = shouldOpen;
        this.context = context;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new LaunchMainActivityCoroutine(this.preferences, this.shouldOpen, this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchMainActivityCoroutine)this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // Both conditions are read when the body runs, not at construction, so a change to the
        // control state between launch and execution is respected.
        if(this.preferences.controlState.isActive && this.shouldOpen) {
            Context source = this.context;
            Intent intent = new Intent(source, MainActivity.class);
            // 0x20000 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing MainActivity in the
            // task is brought forward instead of a new one being stacked.
            intent.setFlags(0x20000);
            Context activity = ContextUtils.findActivity(source);
            // When findActivity finds no activity behind the context, nothing is started and no
            // error is raised.
            if(activity != null) {
                activity.startActivity(intent);
            }
        }
        return Unit.INSTANCE;
    }
}
