/*
 * Base state type that stores one label string, fixed at construction.
 */
package app.learn;

public abstract class LabeledState {
    public final String label;

    public LabeledState(String label) {
        this.label = label;
    }
}
