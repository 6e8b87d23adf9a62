/*
 * Declares one accessor returning a wrapped value as a plain Object.
 */
package app.flow2;

public interface AbstractContent {
    Object getValue();
}
