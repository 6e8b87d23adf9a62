/*
 * Holds two composable lambdas that are created once at class load, each wrapping a b_2 member
 * under its own fixed integer key.
 */
package achievement.ui;

import androidx.navigation.compose.b_2;

import androidx.compose.runtime.internal.ComposableLambda;

import app.support.ComposeHelpers;

public abstract class NavComposables {
	public static final ComposableLambda navHostContent = ComposeHelpers.composableLambda(b_2.l, false, 1254885263);
	public static final ComposableLambda navHostOverlay = ComposeHelpers.composableLambda(b_2.m, false, 1989831659);
}
