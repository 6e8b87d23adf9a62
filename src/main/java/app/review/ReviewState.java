/*
 * Declares one static composition local whose default is the value returned by
 * DefaultProvider.Companion.getSessionProvider(), evaluated once when the class is first loaded.
 */
package app.review;

import app.adaptive.DefaultProvider;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.CompositionLocalKt;

public abstract class ReviewState {
    public static final ProvidableCompositionLocal reviewState;

    static {
        reviewState = CompositionLocalKt.staticCompositionLocalOf(DefaultProvider.Companion.getSessionProvider());
    }
}
