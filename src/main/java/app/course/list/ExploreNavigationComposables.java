/*
 * Wraps a navigation content value into one composable lambda, created once at class load and
 * shared by all readers.
 */
package app.course.list;

import app.compose.ComposableLambda;
import app.runtime.ComposeHelpers;

public abstract class ExploreNavigationComposables {

    public static final ComposableLambda navigationLambda;

    static {
        navigationLambda = ComposeHelpers.composableLambda(androidx.navigation.compose.b_2.v_3, false, -603755605);
    }
}
