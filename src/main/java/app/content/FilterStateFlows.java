/*
 * Holds three composable lambdas built once at class load, so every caller shares the same
 * instances.
 */
package app.content;

import compose.ComposableLambda;

import composables.ComposeLambda;

import runtime.ComposeHelpers;

import uicomponents.ComposableContent;

public abstract class FilterStateFlows {
   /**
    * Each field wraps an existing lambda with its own fixed integer key and false as the second
    * argument.
    */
   public static final ComposableLambda filterFlow = ComposeHelpers.composableLambdaInstance(ComposeLambda.indicatorContentA, false, 582648017);
   public static final ComposableLambda sortFlow = ComposeHelpers.composableLambdaInstance(ComposableContent.Lambda25, false, -1759943433);
   public static final ComposableLambda searchFlow = ComposeHelpers.composableLambdaInstance(ComposeLambda.indicatorContentB, false, -462033710);
}
