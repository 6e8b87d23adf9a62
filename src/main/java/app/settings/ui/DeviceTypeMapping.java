/*
 * Builds, once at class load, an array indexed by DeviceType ordinal that holds a case number:
 * COMPACT 1, PHONE 2, TABLET 3. If one constant throws NoSuchFieldError, its slot stays at 0 and
 * the other writes still run.
 */
package app.settings.ui;

import app.layout.DeviceType;

/**
 * Switch table mapping DeviceType ordinals to case indices.
 */
public abstract class DeviceTypeMapping {
    public static final int[] $SwitchMap$app$device$DeviceType;

    static {
        int[] is = new int[DeviceType.values().length];
        try {
            is[DeviceType.COMPACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceType.PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceType.TABLET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$device$DeviceType = is;
    }
}
