/*
 * Holds one ComposableLambda, created once when the class initializes and shared by every later
 * reader.
 */
package explore.ui;

import androidx.navigation.compose.b_2;

import androidx.compose.runtime.internal.ComposableLambda;

import tools.ComposeHelpers;

// 缓存的可组合 lambda
public abstract class NavGraphHolder {

  public static final ComposableLambda NAV_GRAPH = ComposeHelpers.composableLambda(b_2.u, false, -891814351);
}
