/*
 * Contract for a writer of HTTP/2 frames, with one method per frame kind plus flush and an
 * int-returning maxDataLength; streamId selects the stream a frame belongs to. Every writing
 * method may throw IOException, and as a Closeable it is released through close.
 */
package http2.hpack;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import sp.i_2;

import v4.PlayerAction;

public interface FrameWriter extends Closeable {
    void goAway(UpcomingAward errorCode, byte[] debugData) throws IOException;

    void headers(boolean endStream, int streamId, List headerBlock) throws IOException;

    void connectionPreface() throws IOException;

    void data(boolean endStream, int streamId, i_2 buffer, int byteCount) throws IOException;

    void flush() throws IOException;

    void ackSettings(PlayerAction settings) throws IOException;

    void settings(PlayerAction settings) throws IOException;

    int maxDataLength();

    void ping(boolean ack, int payload1, int payload2) throws IOException;

    void rstStream(int streamId, UpcomingAward errorCode) throws IOException;

    void windowUpdate(int streamId, long increment) throws IOException;
}
