/*
 * Wraps the lazy screen content into one composable lambda, created once at class load under a
 * fixed integer key.
 */
package app.course.list;

import app.compose.ComposableLambda;
import app.runtime.ComposeHelpers;
import app.ui.lists.LazyScreenLambda;

public abstract class ExploreScreenComposables {

    public static final ComposableLambda screenLambda;

    static {
        screenLambda = ComposeHelpers.composableLambda(LazyScreenLambda.screenContent, false, 2100858952);
    }
}
