/*
 * Exposes one static array of fourteen integer constants, kept in ascending order.
 */
package theme;

public abstract class ThemeAttributes {
    public static final int[] attributeIds = {2130968616, 2130968617, 2130968678, 2130968679, 2130968720, 2130969510, 2130969511,
            2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969840, 2130969863};
}
