/*
 * Immutable wrapper around a single SocketSession reference.
 */
package app.socket;

public final class SocketHolder {
    public final SocketSession socket;

    public SocketHolder(SocketSession s) {
        this.socket = s;
    }
}
