/*
 * Creates four composable lambdas at class load, each paired with a fixed integer key and a false
 * flag; only the first is kept, exposed as themeState.
 */
package app.completion;

import androidx.navigation.compose.b_2;
import app.ui2.ComposeLambda;
import lambdas.ComposableLambda;
import runtime.ComposeHelpers;

public abstract class ThemeHolder {
    public static final ComposableLambda themeState;

    static {
        themeState = ComposeHelpers.composableLambda(ComposeLambda.Lambda26, false,  405294216);
        // These three results are not stored in any field.
        ComposeHelpers.composableLambda(b_2.n, false, 1770690530);
        ComposeHelpers.composableLambda(b_2.o, false, 1939834305);
        ComposeHelpers.composableLambda(ComposeLambda.Lambda27, false, -189520900);
    }
}
