/*
 * Holds three shared ComposableLambda values, created at class load, that wrap the content, footer
 * and header lambdas of HomeListItems. Each passes false and its own fixed integer key.
 */
package app.ui.handlers;

import app.home2.HomeListItems;
import app.runtime.ComposableLambda;
import app.util.ComposeHelpers;

public abstract class LearnComposables {

    public static final ComposableLambda contentComposable = ComposeHelpers.composableLambda(HomeListItems.contentLambda, false, 341336202);
    public static final ComposableLambda footerComposable = ComposeHelpers.composableLambda(HomeListItems.footerLambda, false, 1869771267);
    public static final ComposableLambda headerComposable = ComposeHelpers.composableLambda(HomeListItems.headerLambda, false, -877032390);
}
