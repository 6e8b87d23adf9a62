package app.content5;

/**
 * A question's prompt: a text, an image or a video item, each with its id.
 */
public interface Labeled {
    String getId();
}
