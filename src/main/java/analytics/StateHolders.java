package analytics;

import app.compose.LocalDensityKey;

import composition.AppUtils;

import org.jetbrains.annotations.NotNull;

import providers.DefaultProviders;

/**
 * Holds three shared keys, created once at class initialisation.
 */
public abstract class StateHolders {
    @NotNull
    public static final LocalDensityKey firstState;
    @NotNull
    public static final LocalDensityKey secondState;
    @NotNull
    public static final LocalDensityKey thirdState;

    static {
        // Each key gets its own default from DefaultProviders, so the three keys are independent.
        firstState = AppUtils.createKey(DefaultProviders.emptyGroupFactory);
        secondState = AppUtils.createKey(DefaultProviders.defaultInstance);
        thirdState = AppUtils.createKey(DefaultProviders.viewModelFactory);
    }
}
