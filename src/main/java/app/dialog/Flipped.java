/*
 * Immutable flip state that carries its back-facing flag as a field, with equality, hashing and
 * text output based only on that flag.
 */
package app.dialog;

public final class Flipped implements FlipState {
    public final boolean isShowingBack;

    public Flipped(boolean isShowingBack) {
        this.isShowingBack = isShowingBack;
    }

    @Override
    public final boolean isShowingBack() {
        return this.isShowingBack;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Flipped)) {
            return false;
        }
        Flipped other = (Flipped) o;
        // Only another Flipped can be equal; a Flipped(true) never equals ShowingBack.INSTANCE,
        // even though both report the back.
        return this.isShowingBack == other.isShowingBack;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when showing the back and 0 otherwise, which keeps it consistent with
        // equals.
        int hash = this.isShowingBack ? 1 : 0;
        return hash != 0 ? 1 : 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Flipped(isShowingBack=").append(this.isShowingBack).append(")").toString();
    }
}
