/*
 * Adapts a ComposableLambda to ContentItem by keeping it as a four-argument Function4 delegate.
 */
package richtext;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function4;

public final class ThemeStateProvider implements ContentItem {
    public final Function4 delegate;

    public ThemeStateProvider(ComposableLambda composableLambda) {
        delegate = composableLambda;
    }
}
