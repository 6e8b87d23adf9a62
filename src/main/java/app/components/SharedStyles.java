/*
 * Creates two composable lambdas once at class load. Each wraps a LazyScreenLambda blank-box
 * lambda with a false flag and its own integer argument.
 */
package app.components;

import app.core.ComposeHelpers;
import app.runtime.ComposableLambda;
import app.ui.lists.LazyScreenLambda;

/**
 * Composable lambda singletons.
 */
public abstract class SharedStyles {

    public static final ComposableLambda headerStyle = ComposeHelpers.composableLambda(
            LazyScreenLambda.BlankBoxOne,
            false, 1847426259);

    public static final ComposableLambda bodyStyle = ComposeHelpers.composableLambda(
            LazyScreenLambda.BlankBoxTwo,
            false, -1260020293);
}
