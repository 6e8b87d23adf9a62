/*
 * Runs as a suspend block that starts the permission request for one captured permission state
 * through that state's activity result launcher. The held PermissionState is cast to
 * MutablePermissionState, so a state of any other type makes the cast throw ClassCastException. If
 * no launcher is set, the block throws IllegalStateException instead of returning.
 */
package app.navigation2;

import androidx.activity.result.ActivityResultLauncher;

import com.google.accompanist.permissions.MutablePermissionState;
import com.google.accompanist.permissions.PermissionState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

public final class LaunchPermissionRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ PermissionState $launchMultiplePermissions;

    public LaunchPermissionRequest(PermissionState permissionStateBase, Continuation continuation) {
        super(2, continuation);
        this.$launchMultiplePermissions = permissionStateBase;
    }

    @Override
    @NotNull
    public final Continuation create(Object obj, @NotNull Continuation<?> continuation) {
        return new LaunchPermissionRequest(this.$launchMultiplePermissions, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchPermissionRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePermissionState permissionState = (MutablePermissionState) this.$launchMultiplePermissions;
        // The launcher is read at the moment the block runs; a null here leads to the
        // IllegalStateException below.
        ActivityResultLauncher activityResultLauncher = permissionState.getLauncher$permissions_release();
        // unit stays null only when no launcher was found, so it serves as the flag for the check
        // after the if.
        Unit unit = null;
        if (activityResultLauncher != null) {
            // Launches with the single permission string held by the state.
            activityResultLauncher.launch(permissionState.getPermission());
            unit = Unit.INSTANCE;
        }
        if (unit != null) {
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("ActivityResultLauncher cannot be null".toString());
    }
}
