/*
 * Builds, once at class load, an array indexed by DeviceClass ordinal that holds 1, 2 and 3 for
 * COMPACT, PHONE and TABLET; for example, PHONE has ordinal 1 and maps to 2.
 */
package app.adaptive;

/**
 * Ordinal lookup table used when switching over {@link DeviceClass}.
 */
public abstract class DeviceClassMappings {

    public static final int[] $SwitchMap$app$adaptive$DeviceClass;

    static {
        int[] mapping = new int[DeviceClass.values().length];
        // Each write is guarded on its own, so a constant that cannot be resolved leaves only its
        // slot at 0.
        try {
            mapping[DeviceClass.COMPACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceClass.PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceClass.TABLET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$adaptive$DeviceClass = mapping;
    }
}
