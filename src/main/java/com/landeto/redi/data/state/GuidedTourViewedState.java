/*
 * Holds twelve boolean flags that are fixed at construction, each with its own getter. equals and
 * hashCode are value-based over all twelve flags, and toString lists them all. copy$default never
 * changes an instance. It builds a new one, taking each flag either from an existing state or from
 * its own argument, as a bit mask selects.
 */
package com.landeto.redi.data.state;

/**
 * The class is final, so the instanceof check in equals accepts only this exact type.
 */
public final class GuidedTourViewedState {
    private final boolean learnTab;
    private final boolean prepTab;
    private final boolean trackTab;
    private final boolean overview;
    private final boolean summary;
    private final boolean quizPart1;
    private final boolean quizPart2;
    private final boolean quizPart3;
    private final boolean quizPart4;
    private final boolean flashcard;
    private final boolean flashCardFlipped;
    private final boolean solution;
    public static final int $stable = 0;

    /**
     * copy$default passes its twelve values to this constructor by position, so the parameter
     * order must stay as it is.
     */
    public GuidedTourViewedState(boolean learnTab, boolean prepTab, boolean trackTab, boolean overview, boolean summary, boolean quizPart1, boolean quizPart2, boolean quizPart3, boolean quizPart4, boolean flashcard, boolean flashCardFlipped, boolean solution) {
        this.learnTab = learnTab;
        this.prepTab = prepTab;
        this.trackTab = trackTab;
        this.overview = overview;
        this.summary = summary;
        this.quizPart1 = quizPart1;
        this.quizPart2 = quizPart2;
        this.quizPart3 = quizPart3;
        this.quizPart4 = quizPart4;
        this.flashcard = flashcard;
        this.flashCardFlipped = flashCardFlipped;
        this.solution = solution;
    }

    public final boolean getLearnTab() {
        return this.learnTab;
    }

    public final boolean getPrepTab() {
        return this.prepTab;
    }

    public final boolean getTrackTab() {
        return this.trackTab;
    }

    public final boolean getOverview() {
        return this.overview;
    }

    public final boolean getSummary() {
        return this.summary;
    }

    public final boolean getQuizPart1() {
        return this.quizPart1;
    }

    public final boolean getQuizPart2() {
        return this.quizPart2;
    }

    public final boolean getQuizPart3() {
        return this.quizPart3;
    }

    public final boolean getQuizPart4() {
        return this.quizPart4;
    }

    public final boolean getFlashcard() {
        return this.flashcard;
    }

    public final boolean getFlashCardFlipped() {
        return this.flashCardFlipped;
    }

    public final boolean getSolution() {
        return this.solution;
    }

    // Each set bit of mask keeps the field of state instead of the given argument.
    public static GuidedTourViewedState copy$default(GuidedTourViewedState state, boolean learnTab, boolean prepTab, boolean trackTab, boolean overview, boolean summary, boolean quizPart1, boolean quizPart2, boolean quizPart3, boolean quizPart4, boolean flashcard, boolean flashCardFlipped, boolean solution, int mask) {
        // Bit k, with value 2^k, belongs to the k-th flag in constructor order. For example, mask
        // 1 keeps learnTab and mask 2048 keeps solution. With mask 4095 every flag comes from
        // state and every argument is ignored, and with mask 0 every flag comes from the
        // arguments.
        boolean newLearnTab = learnTab;
        if ((mask & 1) != 0) {
            newLearnTab = state.learnTab;
        }
        boolean newPrepTab = prepTab;
        if ((mask & 2) != 0) {
            newPrepTab = state.prepTab;
        }
        boolean newTrackTab = trackTab;
        if ((mask & 4) != 0) {
            newTrackTab = state.trackTab;
        }
        boolean newOverview = overview;
        if ((mask & 8) != 0) {
            newOverview = state.overview;
        }
        boolean newSummary = summary;
        if ((mask & 16) != 0) {
            newSummary = state.summary;
        }
        boolean newQuizPart1 = quizPart1;
        if ((mask & 32) != 0) {
            newQuizPart1 = state.quizPart1;
        }
        boolean newQuizPart2 = quizPart2;
        if ((mask & 64) != 0) {
            newQuizPart2 = state.quizPart2;
        }
        boolean newQuizPart3 = quizPart3;
        if ((mask & 128) != 0) {
            newQuizPart3 = state.quizPart3;
        }
        boolean newQuizPart4 = quizPart4;
        if ((mask & 256) != 0) {
            newQuizPart4 = state.quizPart4;
        }
        boolean newFlashcard = flashcard;
        if ((mask & 512) != 0) {
            newFlashcard = state.flashcard;
        }
        boolean newFlashCardFlipped = flashCardFlipped;
        if ((mask & 1024) != 0) {
            newFlashCardFlipped = state.flashCardFlipped;
        }
        boolean newSolution = solution;
        if ((mask & 2048) != 0) {
            newSolution = state.solution;
        }
        // A new object is always returned, and state is only read, never changed.
        return new GuidedTourViewedState(newLearnTab, newPrepTab, newTrackTab, newOverview, newSummary, newQuizPart1, newQuizPart2, newQuizPart3, newQuizPart4, newFlashcard, newFlashCardFlipped, newSolution);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. A null obj fails the instanceof check and
        // returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuidedTourViewedState)) {
            return false;
        }
        GuidedTourViewedState guidedTourViewedState = (GuidedTourViewedState) obj;
        // Two states are equal only when all twelve flags match, since the class has no other
        // instance fields.
        return this.learnTab == guidedTourViewedState.learnTab && this.prepTab == guidedTourViewedState.prepTab && this.trackTab == guidedTourViewedState.trackTab && this.overview == guidedTourViewedState.overview && this.summary == guidedTourViewedState.summary && this.quizPart1 == guidedTourViewedState.quizPart1 && this.quizPart2 == guidedTourViewedState.quizPart2 && this.quizPart3 == guidedTourViewedState.quizPart3 && this.quizPart4 == guidedTourViewedState.quizPart4 && this.flashcard == guidedTourViewedState.flashcard && this.flashCardFlipped == guidedTourViewedState.flashCardFlipped && this.solution == guidedTourViewedState.solution;
    }

    @Override
    public int hashCode() {
        // Each flag counts as 0 or 1, and the running total is multiplied by 31 before the next
        // flag is added. If only solution is true the hash is 1, if only flashCardFlipped is true
        // it is 31, and with both it is 32. With learnTab true the total passes 31^11, which is
        // beyond the int range, so the result wraps silently. Equal states still get equal hashes,
        // because the same twelve fields feed both equals and hashCode.
        int result = this.learnTab ? 1 : 0;
        result = result * 31 + (this.prepTab ? 1 : 0);
        result = result * 31 + (this.trackTab ? 1 : 0);
        result = result * 31 + (this.overview ? 1 : 0);
        result = result * 31 + (this.summary ? 1 : 0);
        result = result * 31 + (this.quizPart1 ? 1 : 0);
        result = result * 31 + (this.quizPart2 ? 1 : 0);
        result = result * 31 + (this.quizPart3 ? 1 : 0);
        result = result * 31 + (this.quizPart4 ? 1 : 0);
        result = result * 31 + (this.flashcard ? 1 : 0);
        result = result * 31 + (this.flashCardFlipped ? 1 : 0);
        result = result * 31 + (this.solution ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The fields are listed in constructor order, each as name=value.
        return "GuidedTourViewedState(learnTab=" + this.learnTab + ", prepTab=" + this.prepTab + ", trackTab=" + this.trackTab + ", overview=" + this.overview + ", summary=" + this.summary + ", quizPart1=" + this.quizPart1 + ", quizPart2=" + this.quizPart2 + ", quizPart3=" + this.quizPart3 + ", quizPart4=" + this.quizPart4 + ", flashcard=" + this.flashcard + ", flashCardFlipped=" + this.flashCardFlipped + ", solution=" + this.solution + ")";
    }
}
