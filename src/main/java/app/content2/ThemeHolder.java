/*
 * Holds one shared theme value, built once by i0.z0 from OnboardingComposables.Lambda8 when the
 * class first loads.
 */
package app.content2;

import app.login.OnboardingComposables;

import to.i0;

public abstract class ThemeHolder {
    public static final t0.d_2 defaultTheme = i0.z0(OnboardingComposables.Lambda8, false, 23851864);
}
