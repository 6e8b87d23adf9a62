/*
 * Declares three static Compose composition locals, each using a default factory from
 * DefaultProvider.Companion when no provider supplies a value. Static locals do not track reads,
 * so changing a provided value recomposes the whole subtree under that provider.
 */
package analytics;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.CompositionLocalKt;

import org.jetbrains.annotations.NotNull;

import app.adaptive.DefaultProvider;

public abstract class StateHolders {
    @NotNull
    public static final ProvidableCompositionLocal firstState;
    @NotNull
    public static final ProvidableCompositionLocal secondState;
    @NotNull
    public static final ProvidableCompositionLocal thirdState;

    static {
        // The defaults are fixed once, when the class is initialized.
        firstState = CompositionLocalKt.staticCompositionLocalOf(DefaultProvider.Companion.getEmptyGroupFactory());
        secondState = CompositionLocalKt.staticCompositionLocalOf(DefaultProvider.Companion.getDefaultInstance());
        thirdState = CompositionLocalKt.staticCompositionLocalOf(DefaultProvider.Companion.getViewModelFactory());
    }
}
