/*
 * Holds one ComposableLambda, built once at class initialization and then reused by every reader.
 */
package explore.ui;

import androidx.navigation.compose.b_2;

import androidx.compose.runtime.internal.ComposableLambda;

import tools.ComposeHelpers;

// 缓存的可组合 lambda
public abstract class NavStateHolder {

  public static final ComposableLambda NAV_STATE = ComposeHelpers.composableLambda(b_2.t, false, -829165143);
}
