/*
 * Single shared TipSection for the "flashcards" file. Both the instance and its VideoDescriptor
 * are created at class load, the descriptor from videoTipSource with 8000 and that file name.
 */
package app.tips;

import app.content3.VideoDescriptor;

import app.ui3.ScreenComposables;

public final class FlashcardsSection implements TipSection {
    public static final FlashcardsSection instance;
    public static final VideoDescriptor descriptor;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FlashcardsSection)) {
            return false;
        } else {
            FlashcardsSection flashcards = (FlashcardsSection)other;
            return true;
        }
    }

    @Override
    public VideoDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public String getFileName() {
        return "flashcards";
    }

    @Override
    public int hashCode() {
        // A constant hash is enough because equals treats all FlashcardsSection objects as the
        // same.
        return 786133977;
    }

    @Override
    public String toString() {
        // The text differs from getFileName, which returns "flashcards".
        return "Flash";
    }

    static {
        instance = new FlashcardsSection();
        descriptor = ScreenComposables.videoTipSource(8000L, "flashcards");
    }
}
