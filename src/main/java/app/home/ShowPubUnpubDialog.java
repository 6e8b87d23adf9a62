/*
 * Stateless ViewState singleton. Equality depends on type alone, so any instance equals INSTANCE,
 * and the fixed hashCode stays consistent.
 */
package app.home;

public final class ShowPubUnpubDialog implements ViewState {
    public static final ShowPubUnpubDialog INSTANCE = new ShowPubUnpubDialog();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowPubUnpubDialog)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1834471574;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShowPubUnpubDialog";
    }
}
