/*
 * Immutable pair holding a RealtimeSession together with the okhttp WebSocket that goes with it.
 */
package app.socket;

import okhttp3.WebSocket;

import realtime.RealtimeSession;

public final class SocketPair {
    public final RealtimeSession session;

    public final WebSocket socket;

    public SocketPair(RealtimeSession s, WebSocket t) {
        this.session = s;
        this.socket = t;
    }
}
