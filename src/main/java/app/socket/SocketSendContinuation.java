/*
 * Resume point for ConnectionHandler.connect, keeping a RealtimeSession and WebSocket across a
 * suspension.
 */
package app.socket;

import okhttp3.WebSocket;

import realtime.RealtimeSession;

import coroutines.ContinuationBase;

import continuations.SuspendContinuation;

public final class SocketSendContinuation extends ContinuationBase {
    public final ConnectionHandler owner;

    public RealtimeSession session;
    public WebSocket socket;
    public int stateBits;
    public Object result;

    public SocketSendContinuation(ConnectionHandler handler, SuspendContinuation completion) {
        super(completion);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        // connect is re-entered with two null arguments and this object. The session and socket
        // fields are not filled in this class.
        return owner.connect(null, null, this);
    }
}
