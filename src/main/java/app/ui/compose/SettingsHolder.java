/*
 * Holds one ComposableLambda, created once when the class initializes, around
 * ComposeLambda.settingsContent.
 */
package app.ui.compose;

import app.ui.compose2.ComposeLambda;

import composable.ComposableLambda;

import tools.ComposeHelpers;

// 缓存的可组合 lambda
public abstract class SettingsHolder {

  public static final ComposableLambda STATE_HOLDER = ComposeHelpers.composableLambda(ComposeLambda.settingsContent, false, -862405923);
}
