/*
 * Abstract base type with no members that implements the Properties2 marker.
 */
package analytics;

public abstract class BaseProperties implements Properties2 {
    public BaseProperties() {
    }
}
