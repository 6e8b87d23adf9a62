/*
 * Holds two shared ComposableLambda values made at class load. They wrap
 * ComposeLambdas.sectionTitleAlt and ComposeLambdas.paddingModifier, each with false and its own
 * fixed integer key.
 */
package app.settings.ui;

import app.compose2.ComposeLambdas;
import androidx.compose.runtime.internal.ComposableLambda;
import app.util.ComposeHelpers;

public abstract class TypographyStyles {

    public static final ComposableLambda titleStyle = ComposeHelpers.composableLambda(ComposeLambdas.sectionTitleAlt, false, 750003130);
    public static final ComposableLambda subtitleStyle = ComposeHelpers.composableLambda(ComposeLambdas.paddingModifier, false, -2023360321);
}
