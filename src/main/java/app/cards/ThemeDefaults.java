/*
 * Builds one composable lambda from ComposeLambda.Lambda24 through ComposeHelpers.lambdaInstance,
 * once, at class load.
 */
package app.cards;

import app.ui2.ComposeLambda;

import composables.ComposableLambda;

import runtime.ComposeHelpers;

public abstract class ThemeDefaults {
    public static final ComposableLambda defaultTheme =
            ComposeHelpers.lambdaInstance(ComposeLambda.Lambda24, false, -1221239188);
}
