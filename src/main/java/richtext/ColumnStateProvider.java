package richtext;

import app.runtime.ComposableLambda;

import ui.callbacks.Function3;

public final class ColumnStateProvider implements ColumnContent {
    public final Function3 delegate;

    public ColumnStateProvider(ComposableLambda composableLambda) {
        // Keeps the given lambda itself, held as a three-argument function.
        delegate = composableLambda;
    }
}
