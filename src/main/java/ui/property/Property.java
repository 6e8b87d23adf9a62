/*
 * Contract for a typed value slot that reports whether it is read-only and offers get and set.
 */
package ui.property;

public interface Property {
    boolean isReadOnly();

    Class getType();

    Object getValue();

    void setValue(Object value);
}
