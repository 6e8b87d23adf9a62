/*
 * Adapts a ComposableLambda to ColumnContent by keeping it as a three-argument Function3 delegate.
 */
package richtext;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function3;

public final class ColumnStateProvider implements ColumnContent {
    public final Function3 delegate;

    public ColumnStateProvider(ComposableLambda composableLambda) {
        delegate = composableLambda;
    }
}
