/*
 * Maps each MediaType2 ordinal to a case number from 1 to 4 for switches over media types; the
 * table is filled once at class load.
 */
package app.content3;

public abstract class MediaTypeMapping {
    public static final int[] $SwitchMap$app$content3$MediaType2;

    static {
        int[] map = new int[MediaType2.values().length];
        // A constant missing at runtime throws NoSuchFieldError, which is caught so the other
        // entries still fill; its slot stays 0.
        try {
            map[MediaType2.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MediaType2.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MediaType2.ANIMATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MediaType2.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$content3$MediaType2 = map;
    }
}
