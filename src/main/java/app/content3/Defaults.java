/*
 * Holds the fallback item size, MEDIUM, as one shared constant.
 */
package app.content3;

public abstract class Defaults {
    public static final ItemSize DEFAULT_SIZE = ItemSize.MEDIUM;
}
