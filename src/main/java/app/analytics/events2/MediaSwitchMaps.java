/*
 * Builds static lookup tables for MediaKind and MediaFormat at class load. Both number TEXT,
 * IMAGE, VIDEO and UNKNOWN__ as 1 to 4, so switches can branch on fixed case numbers, and slots
 * for constants not listed keep 0.
 */
package app.analytics.events2;

import schema.MediaFormat;
import schema.MediaKind;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class MediaSwitchMaps {
    public static final int[] $SwitchMap$schema$MediaKind;
    public static final int[] $SwitchMap$schema$MediaFormat;

    static {
        // The length follows MediaKind.values(), so every ordinal has a slot even if more
        // constants exist.
        int[] kindMapping = new int[MediaKind.values().length];
        // NoSuchFieldError appears when a named constant is absent at run time; it is swallowed so
        // the table is still built, with that slot left 0.
        try {
            kindMapping[MediaKind.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMapping[MediaKind.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMapping[MediaKind.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindMapping[MediaKind.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$schema$MediaKind = kindMapping;
        int[] formatMapping = new int[MediaFormat.values().length];
        try {
            formatMapping[MediaFormat.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            formatMapping[MediaFormat.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            formatMapping[MediaFormat.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            formatMapping[MediaFormat.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$schema$MediaFormat = formatMapping;
    }
}
