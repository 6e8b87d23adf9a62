/*
 * Sets up a BinarySeekerBase through three constructors and adds a big-endian integer reader. The
 * first two constructors pass startOffset, startOffset + 1, 0, the end value and 188 to the base,
 * with a last argument of 1000 or 940. They differ only in the searcher: a TimestampSearcher, or
 * an i_2 built from track indices. The third constructor takes duration, sample count and a size
 * estimate from StreamMetadata.
 */
package app.media.extractor;

import androidx.activity.result.i_2;

import app.callbacks.ProviderCallback;

import frames.FrameSeeker;

import java.util.Objects;

import seek.BinarySeekerBase;
import seek.StreamMetadata;

import timing.TimestampSearcher;

import upstream.IndexedLambda;

import util.TimeOffsetAdjuster;

public final class SegmentIndexExtractor extends BinarySeekerBase {

    public SegmentIndexExtractor(TimeOffsetAdjuster provider, long startOffset, long endOffset) {
        super(
                new IndexedLambda(14),
                new TimestampSearcher(provider, 0),
                startOffset,
                startOffset + 1L,
                0L,
                endOffset,
                188L,
                1000);
    }

    public SegmentIndexExtractor(TimeOffsetAdjuster provider, long headerOffset, long totalDataLength, int primaryTrackIndex, int trackCount) {
        super(
                new IndexedLambda(14),
                new i_2(primaryTrackIndex, provider, trackCount),
                headerOffset,
                headerOffset + 1L,
                0L,
                totalDataLength,
                188L,
                940);
    }

    /**
     * Objects.requireNonNull is evaluated first, so a null source throws NullPointerException
     * before any field is read. The last argument is minFrameSize raised to at least 6, so 4
     * becomes 6.
     */
    public SegmentIndexExtractor(StreamMetadata oneTrackMediaSource, int trackIndex, long startOffset, long endOffset) {
        super(
                new ProviderCallback(Objects.requireNonNull(oneTrackMediaSource), 22),
                new FrameSeeker(oneTrackMediaSource, trackIndex),
                oneTrackMediaSource.durationUs(),
                oneTrackMediaSource.totalSamples,
                startOffset,
                endOffset,
                segmentSize(oneTrackMediaSource),
                Math.max(6, oneTrackMediaSource.minFrameSize));
    }

    // Approximate bytes per frame, from the frame size range or else from the block size.
    private static long segmentSize(StreamMetadata source) {
        long padding;
        long baseSize;

        // With a known frame size, the estimate is the midpoint plus 1: min 200 and max 1000 give
        // 600 + 1 = 601. The long cast keeps the sum from overflowing int.
        if (source.maxFrameSize > 0) {
            padding = 1L;
            baseSize = ((long) source.maxFrameSize + source.minFrameSize) / 2L;
        } else {
            int minBlock = source.minBlockSize;
            int maxBlock = source.maxBlockSize;
            // A block size is trusted only when min and max agree and are positive, otherwise 4096
            // is used. For example, 4096 with 2 channels and 16 bits gives 4096*2*16/8 = 16384,
            // plus 64 is 16448.
            long blockSize = minBlock == maxBlock && minBlock > 0 ? minBlock : 4096L;
            padding = 64L;
            baseSize = blockSize * source.channelCount * source.bitsPerSample / 8L;
        }

        return baseSize + padding;
    }



    /**
     * Reads a 32-bit big-endian integer from a byte array.
     * Bytes are taken as unsigned values before combining to avoid sign issues.
     *
     * @param bytes  Source byte array.
     * @param offset Starting index in the array.
     * @return Combined 32-bit integer.
     */
    public static int readBigEndianInt(byte[] bytes, int offset) {
        int b0 = (bytes[offset] & 0xFF);
        int b1 = (bytes[offset + 1] & 0xFF);
        int b2 = (bytes[offset + 2] & 0xFF);
        int b3 = (bytes[offset + 3] & 0xFF);

        // offset + 3 must lie inside the array, or ArrayIndexOutOfBoundsException is thrown. Bytes
        // 00 00 01 00 give 256, and a first byte of 0x80 or more gives a negative int.
        return (b0 << 24) | (b1 << 16) | (b2 << 8) | b3;
    }


}
