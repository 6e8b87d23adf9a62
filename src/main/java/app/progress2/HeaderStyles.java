/*
 * Wraps three composable lambdas, from AppConfig and ScreenContentLambda, through
 * ComposeHelpers.composableLambda when the class loads. Each one uses its own integer key.
 */
package app.progress2;

import app.ui.composables.ScreenContentLambda;
import app.ui4.AppConfig;

import androidx.compose.runtime.internal.ComposableLambda;

import runtime.ComposeHelpers;

public abstract class HeaderStyles {


    public static final ComposableLambda headerStyle = ComposeHelpers.composableLambda(AppConfig.headerLambda, false, 2123430237);
    public static final ComposableLambda titleStyle = ComposeHelpers.composableLambda(ScreenContentLambda.VerticalSpacer, false, 1601291709);
    public static final ComposableLambda subtitleStyle = ComposeHelpers.composableLambda(AppConfig.subtitleLambda, false, -1786188447);

}
