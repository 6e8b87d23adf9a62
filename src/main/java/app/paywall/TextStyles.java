/*
 * Holds two static composable lambdas, titleStyle and bodyStyle. Each is built once when the class
 * loads by passing ComposeLambda content and a fixed key to
 * ComposeHelpers.composableLambdaInstance, so every reader shares the same instance.
 */
package app.paywall;

import app.ui2.ComposeLambda;

import t0.ComposableLambda;

import to.ComposeHelpers;

// Composable lambdas registered under fixed compose group keys.
public abstract class TextStyles {
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda titleStyle = ComposeHelpers.composableLambdaInstance(ComposeLambda.titleStyleContent, false, 1366457776);
    @org.jetbrains.annotations.NotNull()
    public static final ComposableLambda bodyStyle = ComposeHelpers.composableLambdaInstance(ComposeLambda.bodyStyleContent, false, 1365207001);
}
