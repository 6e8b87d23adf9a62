/*
 * Gives Java-callable pass-throughs to Compose library functions for infinite transitions, Canvas
 * and the Material colour scheme. Each method forwards its arguments, including the Composer and
 * the changed and default bit masks, in the same order and returns the library's result. The masks
 * are not checked here, so callers must build them as the library function expects.
 */
package app.dialog;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The library composables that this package's decompiled Compose bodies call with an explicit
 * Composer and changed/default bits: Kotlin source cannot pass those, so each call goes through its
 * compiled form here, unchanged.
 */
public final class ComposableCalls {
    /**
     * Private, so the class serves only as a holder of static methods.
     */
    private ComposableCalls() {
    }

    public static InfiniteTransition rememberInfiniteTransition(String label, Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, defaults);
    }

    /**
     * Generic over the value type T and its AnimationVector. The converter maps T to that vector,
     * and animateFloat below covers the Float case with the library's own converter.
     */
    public static <T, V extends AnimationVector> State<T> animateValue(InfiniteTransition transition, T initialValue, T targetValue,
            TwoWayConverter<T, V> typeConverter, InfiniteRepeatableSpec<T> animationSpec, String label, Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.animateValue(transition, initialValue, targetValue, typeConverter, animationSpec, label, composer, changed, defaults);
    }

    public static State<Float> animateFloat(InfiniteTransition transition, float initialValue, float targetValue,
            InfiniteRepeatableSpec<Float> animationSpec, String label, Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, animationSpec, label, composer, changed, defaults);
    }

    /**
     * Returns nothing: all drawing happens in onDraw on the DrawScope.
     */
    public static void Canvas(Modifier modifier, Function1<? super DrawScope, Unit> onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /** MaterialTheme.colors as the composition gives them. */
    public static Colors colors(Composer composer, int changed) {
        // Reads from androidx.compose.material, not Material3. INSTANCE is the Kotlin
        // MaterialTheme object as Java reaches it.
        return MaterialTheme.INSTANCE.getColors(composer, changed);
    }
}
