/*
 * Holds one shared, untyped ThreadLocal; each thread sees its own value, null until set.
 */
package app.internal;

public abstract class ThreadLocalHolder {

    public static final ThreadLocal threadLocal = new ThreadLocal<>();
}
