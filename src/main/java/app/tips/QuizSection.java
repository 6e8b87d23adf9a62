/*
 * Single shared TipSection for the "quiz" file. Its instance and VideoDescriptor are set at class
 * load, the descriptor from videoTipSource with 10000 and that name.
 */
package app.tips;

import app.content3.VideoDescriptor;

import app.ui3.ScreenComposables;

public final class QuizSection implements TipSection {
    public static final QuizSection instance;
    public static final VideoDescriptor descriptor;

    @Override
    public boolean equals(Object other) {
        // Every QuizSection equals every other, so a single constant hash is consistent with
        // equals.
        if (this == other) {
            return true;
        } else if (!(other instanceof QuizSection)) {
            return false;
        } else {
            QuizSection quiz = (QuizSection)other;
            return true;
        }
    }

    @Override
    public VideoDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public String getFileName() {
        return "quiz";
    }

    @Override
    public int hashCode() {
        return 1965358412;
    }

    @Override
    public String toString() {
        return "Quiz";
    }

    static {
        instance = new QuizSection();
        descriptor = ScreenComposables.videoTipSource(10000L, "quiz");
    }
}
