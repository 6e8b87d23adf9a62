/*
 * Four composable lambdas for the history package, created once at class load. Each one wraps a
 * single slot member, two taken from ContentSlot and two from LazyScreenLambda, under its own
 * fixed integer key.
 */
package app.history;

import app.login2.ContentSlot;

import androidx.compose.runtime.internal.ComposableLambda;

import app.support.ComposeHelpers;

import app.ui.lists.LazyScreenLambda;

public abstract class HistoryComposables {
	public static final ComposableLambda historyTitleSlot = ComposeHelpers.composableLambda(ContentSlot.ProgressTabSlot, false, 1657204935);
	public static final ComposableLambda historyEmptySlot = ComposeHelpers.composableLambda(ContentSlot.YourProgressSlot, false, 202879654);
	public static final ComposableLambda historyTopBarSlot = ComposeHelpers.composableLambda(LazyScreenLambda.HistoryTitleSlot, false, 978859061);
	public static final ComposableLambda historyFooterSlot = ComposeHelpers.composableLambda(LazyScreenLambda.HistoryDescriptionSlot, false, 2135217038);
}
