package richtext;

import app.runtime.ComposableLambda;

import ui.callbacks.Function4;

public final class ThemeStateProvider implements ContentItem {
    public final Function4 delegate;

    public ThemeStateProvider(ComposableLambda composableLambda) {
        // Keeps the given lambda itself, held as a four-argument function.
        delegate = composableLambda;
    }
}
