package app.books;

import app.home2.HomeListItems;

import to.i0;

/**
 * The default is built once at class load, so every reader shares the same instance.
 */
public abstract class ReaderDefaults {

    // Composable lambda instance keyed by its group hash.
    public static final t0.d_2 defaultReaderState =
        i0.z0(HomeListItems.ITEM_18, false, 1822820404);
}
