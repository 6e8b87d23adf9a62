/*
 * Memberless LoadState subclass; its two constants are separate objects, so == tells them apart.
 */
package app.paramflow;

// 两个互相独立的单例
public final class DefaultStrategy extends LoadState<Object> {

    public static final DefaultStrategy INSTANCE = new DefaultStrategy();
    public static final DefaultStrategy ALTERNATE_INSTANCE = new DefaultStrategy();
}
