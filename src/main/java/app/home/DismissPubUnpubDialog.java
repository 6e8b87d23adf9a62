/*
 * Stateless ViewState singleton. Any instance of the class equals INSTANCE, and the constant
 * hashCode keeps that equality consistent in hashed collections.
 */
package app.home;

public final class DismissPubUnpubDialog implements ViewState {
    public static final DismissPubUnpubDialog INSTANCE = new DismissPubUnpubDialog();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DismissPubUnpubDialog)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -121267569;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DismissPubUnpubDialog";
    }
}
