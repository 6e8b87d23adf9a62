/*
 * A stateless UI event with a shared instance and equality by type.
 */
package app.account.settings;

public final class Saved implements UiEvent {
    public static final Saved instance = new Saved();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every Saved equals every other, which matches the constant hash.
        return obj instanceof Saved;
    }

    @Override
    public int hashCode() {
        return 1418076774;
    }

    @Override
    public String toString() {
        return "Saved";
    }
}
