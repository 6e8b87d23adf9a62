/*
 * Decides whether data collection is enabled for one app id. It checks device-protected shared
 * preferences first, then the app's manifest metadata, and treats an unset flag as enabled.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class DataCollectionFlag {
    public final boolean enabled;

    public DataCollectionFlag(Context appContext, String appId) {
        // 0: not set, 1: enabled, 2: disabled; not set counts as enabled.
        int status = 0;
        Context deviceContext = ContextCompat.createDeviceProtectedStorageContext(appContext);
        SharedPreferences prefs = deviceContext.getSharedPreferences("com.google.firebase.common.prefs:" + appId, 0);
        // A stored preference wins over the manifest; contains is checked first, so the default
        // passed to getBoolean does not pick the result.
        if (prefs.contains("firebase_data_collection_default_enabled")) {
            status = prefs.getBoolean("firebase_data_collection_default_enabled", true) ? 1 : 2;
        } else {
            try {
                PackageManager packageManager = deviceContext.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(deviceContext.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null && (applicationInfo.metaData != null) && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        status = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled") ? 1 : 2;
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        // Only an explicit false disables: a stored false gives 2 and enabled false, while no key
        // anywhere stays 0 and gives true.
        this.enabled = status != 2;
    }
}
