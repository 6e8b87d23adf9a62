/*
 * Stores the given Function1 values in a public array, kept as passed rather than copied.
 */
package analytics.events2;

import kotlin.jvm.functions.Function1;

public abstract class InitializerHolder {
    public final Function1[] initializers;

    public InitializerHolder(Function1... initializers) {
        this.initializers = initializers;
    }
}
