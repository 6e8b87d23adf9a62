/*
 * Component whose create does one of two jobs, chosen by kind. With kind 0, payload must be a
 * PlatformKeyImpl. Its type picks one fact about the running app (target SDK, minimum SDK, device
 * form or installer), returned as the version of a LibraryVersion named by name. With any other
 * kind, payload must be a ComponentRegistration, and its factory runs inside a Trace section
 * labelled by name. A payload that does not match kind fails its cast with ClassCastException.
 */
package app.compat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.e4_2;

import com.google.firebase.FirebaseCommonRegistrar;

import components.Component;
import components.ComponentRegistration;

import platform.PlatformKeyImpl;

public final class VersionComponent implements Component {
    /**
     * 0 selects the platform-fact branch of create; every other value selects the traced-factory
     * branch.
     */
    public final int kind;
    public final String name;
    public final Object payload;

    public VersionComponent(String inputName, int switchOn, Object obj) {
        this.kind = switchOn;
        this.name = inputName;
        this.payload = obj;
    }

    @Override
    public Object create(e4_2 componentContainer) {
        int kind = this.kind;
        String str = this.name;
        Object obj = this.payload;
        switch (kind) {
            case 0: {
                PlatformKey platformKey = (PlatformKey) obj;
                Context context = (Context) componentContainer.a(Context.class);
                String name;
                switch (((PlatformKeyImpl) platformKey).type) {
                    case 13: {
                        // 功能：目标 SDK 版本
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // The SDK number becomes decimal text, e.g. 34 becomes "34"; a missing
                        // ApplicationInfo gives an empty version instead of an exception.
                        name = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    }
                    case 14: {
                        // 功能：最小 SDK 版本
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        name = applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
                        break;
                    }
                    case 15: {
                        // 功能：设备类型
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Checks run in a fixed order and the first feature present wins, so a
                        // device reporting both television and watch is labelled tv.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            name = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            name = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            name = "auto";
                            break;
                        }
                        // The embedded check is skipped below API 26, and with no matching feature
                        // the version is the empty string.
                        if (sdkInt >= 26 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.embedded")) {
                            name = "embedded";
                            break;
                        }
                        name = "";
                        break;
                    }
                    default: {
                        // 功能：安装来源
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        // A null installer gives an empty version; only a non-null name is passed
                        // on.
                        if (installerPackageName != null) {
                            name = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        }
                        name = "";
                        break;
                    }
                }
                return new LibraryVersion(str, name);
            }
            default: {
                ComponentRegistration registration = (ComponentRegistration) obj;
                try {
                    // endSection sits in finally, so the trace section closes even when the
                    // factory throws.
                    Trace.beginSection(str);
                    return registration.factory.create(componentContainer);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}
