package app.tips;

import app.ui4.AppConfig;

import app.compose2.ComposeLambdas;

import to.i0;

// Composable lambda instances keyed by their group hashes.
public abstract class TipsDefaults
{
    /**
     * Both defaults are built once at class load and shared by every caller.
     */
    public static final t0.d_2 defaultTipsState = i0.z0(AppConfig.tipsContent, false, -2070921148);
    public static final t0.d_2 defaultSectionState = i0.z0(
        ComposeLambdas.sectionContent,
        false, 1370141942);
}
