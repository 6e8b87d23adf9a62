/*
 * Abstract holder that, during composition, keeps one ViewModelStoreProvider per layout entry and
 * hands it to the subclass's content. remember opens a replaceable group, rebuilds the provider
 * when the inherited getLayout entry changes or nothing is stored yet, runs getContent with it,
 * then closes the group. createHolder builds a ProfileNavigator from the inherited getSpec and
 * getLayout.
 */
package app.navigation;

import app.compose.Composer;
import app.compose.ComposerKt;
import app.compose.CompositionLocals;

import app.holders.ProfileNavigator;
import app.holders.ViewModelStoreProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import nav.NavBackStackEntry;

import theme.AppTypography;

import ui.callbacks.Function3;

public abstract class StateHolderBase implements NavBackStackEntryScope {
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so first access should come from one thread; the
     * value comes from DestinationOwnerLambda given this holder.
     */
    public final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DestinationOwnerLambda(this));

    public abstract Function3 getContent();

    public final ProfileNavigator createHolder() {
        return new ProfileNavigator(getSpec(), getLayout());
    }

    public final ViewModelStoreProvider remember(Composer composer) {
        // Start and end calls must pair: this outer group closes only after content runs, while
        // the inner one wraps just the remember step.
        composer.startReplaceableGroup(-8387979);
        CompositionLocals local = ComposerKt.compositionLocals;
        NavBackStackEntry holders = getLayout();
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(holders);
        Object rememberedValue = composer.rememberedValue();
        // A changed layout entry or the Empty sentinel, meaning nothing stored yet, forces a new
        // provider; otherwise the one from the last composition is reused.
        if (changed || rememberedValue == AppTypography.Empty) {
            rememberedValue = new ViewModelStoreProvider(StateHolderBase.this);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        final ViewModelStoreProvider state = (ViewModelStoreProvider) rememberedValue;
        // Content receives the provider, the composer and 0 before the outer group ends.
        getContent().invoke(state, composer, 0);
        composer.endReplaceableGroup();
        return state;
    }

    public final Object getLazyValue() {
        return lazyValue.getValue();
    }
}
