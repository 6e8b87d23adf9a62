/*
 * Builds four shared t0.d_2 values once at class load, each by to.i0.z0 from a lambda, false and
 * an integer. incomplete and omitted are set by their initializers before the static block runs.
 */
package app.actionmenu;

import app.compose2.ComposeLambdas;

import app.tips.VideoTipComposables;

public abstract class ActionMenuSections
{
    public static final t0.d_2 incomplete = to.i0.z0(ComposeLambdas.errorFlagVisibility, false, -1963794847);
    public static final t0.d_2 omitted = to.i0.z0(VideoTipComposables.lambdaInstance15, false, 1864869332);
    public static final t0.d_2 isZoomed;
    public static final t0.d_2 resolvedPaddingStart;

    static
    {
        // The result of this call, and of two later ones, is kept nowhere.
        to.i0.z0(VideoTipComposables.lambdaInstance16, false, -1287957616);
        isZoomed = to.i0.z0(VideoTipComposables.lambdaInstance17, false, -1937776441);
        to.i0.z0(VideoTipComposables.lambdaInstance18, false, 1400858763);
        resolvedPaddingStart = to.i0.z0(VideoTipComposables.lambdaInstance19, false, 1045555927);
        to.i0.z0(VideoTipComposables.lambdaInstance20, false, -1458249837);
    }
}
