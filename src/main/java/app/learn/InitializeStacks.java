/*
 * A LearnAction with no data: any two InitializeStacks instances are equal and share one fixed
 * hash code, so a newly created copy still matches INSTANCE.
 */
package app.learn;

public final class InitializeStacks implements LearnAction {
    public static final InitializeStacks INSTANCE = new InitializeStacks();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InitializeStacks) {
            InitializeStacks initializeStacks = (InitializeStacks) obj;
            return true;
        }
        return false;
    }

    public int hashCode() {
        return 2141248606;
    }

    public String toString() {
        return "InitializeStacks";
    }
}
