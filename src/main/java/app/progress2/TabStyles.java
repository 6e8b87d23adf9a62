/*
 * Wraps AppConfig.tabLambda through ComposeHelpers.composableLambda once, when the class loads,
 * under a fixed integer key.
 */
package app.progress2;

import app.ui4.AppConfig;

import androidx.compose.runtime.internal.ComposableLambda;

import runtime.ComposeHelpers;

public abstract class TabStyles {


    public static final ComposableLambda tabStyle = ComposeHelpers.composableLambda(AppConfig.tabLambda, false, -850850946);
}
