/*
 * Holds one static value, regular, built once at class initialization from a lambda in
 * ComposeLambdas.
 */
package app.dialog;

import app.compose2.ComposeLambdas;
import t0.d_2;
import to.i0;

public abstract class ThemeFonts {
    public static final d_2 regular = i0.z0(ComposeLambdas.retryButton, false, 1107939725);
}
