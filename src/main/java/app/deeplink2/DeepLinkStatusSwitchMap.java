/*
 * Maps AppsFlyer DeepLinkResult.Status ordinals to case numbers: FOUND is 1 and NOT_FOUND is 2.
 * Every other status keeps 0.
 */
package app.deeplink2;

import com.appsflyer.deeplink.DeepLinkResult;

// Ordinal lookup table used by switches over DeepLinkResult.Status.
public abstract class DeepLinkStatusSwitchMap {
    public static final int[] $SwitchMap$com$appsflyer$deeplink$DeepLinkResult$Status;

    static {
        // The table is sized by values() of the library loaded at run time, so a status list of
        // any length fits.
        int[] table = new int[DeepLinkResult.Status.values().length];
        try {
            table[DeepLinkResult.Status.FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[DeepLinkResult.Status.NOT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$appsflyer$deeplink$DeepLinkResult$Status = table;
    }
}
