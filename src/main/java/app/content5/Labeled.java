package app.content5;

/**
 * Implemented by content that can show a text label.
 */
public interface Labeled {
    String getLabel();
}
