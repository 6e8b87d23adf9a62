/*
 * Encodes HPACK integers and string literals into a sink and keeps a dynamic table laid out like
 * the reader's: entries fill an array from its end toward index 0, headIndex is the slot before
 * the newest entry, and the byte total is capped at a fixed 4096. writeString relies on writeInt
 * for its prefix and leaves the Huffman flag clear.
 */
package http2.hpack;

import java.util.Arrays;

import sp.i_2;

import sp.k_2;

public final class HpackWriter {
    public int entryCount;
    public int dynamicTableSize;
    public HeaderEntry[] entries = new HeaderEntry[8];
    public int headIndex = 7;
    public final i_2 sink;

    public HpackWriter(i_2 sink) {
        this.sink = sink;
    }

    /**
     * Adds an entry as the newest, with the same clear-on-oversize, evict-oldest and
     * double-when-full steps as the reader, using a fixed 4096 in place of a settable limit.
     */
    public final void insertEntry(HeaderEntry entry) {
        int size = entry.size;
        if (size > 4096) {
            Arrays.fill(this.entries, (Object) null);
            this.headIndex = this.entries.length - 1;
            this.entryCount = 0;
            this.dynamicTableSize = 0;
            return;
        }
        int bytesToRecover = (this.dynamicTableSize + size) - 4096;
        if (bytesToRecover > 0) {
            int index = this.entries.length - 1;
            int evicted = 0;
            int headIndex;
            while (true) {
                headIndex = this.headIndex;
                if (index < headIndex || bytesToRecover <= 0) {
                    break;
                }
                int entrySize = this.entries[index].size;
                bytesToRecover -= entrySize;
                this.dynamicTableSize -= entrySize;
                this.entryCount--;
                evicted++;
                index--;
            }
            HeaderEntry[] entries = this.entries;
            headIndex++;
            // The remaining entries are moved up by the evicted count so they end at the last slot
            // again.
            System.arraycopy(entries, headIndex, entries, headIndex + evicted, this.entryCount);
            this.headIndex += evicted;
        }
        int newCount = this.entryCount + 1;
        HeaderEntry[] entries = this.entries;
        if (newCount > entries.length) {
            HeaderEntry[] grown = new HeaderEntry[entries.length * 2];
            System.arraycopy(entries, 0, grown, entries.length, entries.length);
            // entries.length is still the old length here, so headIndex lands just below the
            // copied old entries.
            this.headIndex = this.entries.length - 1;
            this.entries = grown;
        }
        int slot = this.headIndex;
        this.headIndex = slot - 1;
        this.entries[slot] = entry;
        this.entryCount = this.entryCount + 1;
        this.dynamicTableSize = this.dynamicTableSize + size;
    }

    public final void writeString(k_2 value) {
        // Passing 0 as bits leaves the top bit clear, which the reader takes as a string without
        // Huffman coding.
        writeInt(value.d(), 127, 0);
        this.sink.e1(value);
    }

    /**
     * Values below the mask fit in one byte ORed with bits; larger ones set the prefix to all ones
     * and send the excess seven bits at a time, lowest group first, with 0x80 on every byte but
     * the last. Example with mask 31: 1337 gives bits|31, then 154, then 10.
     */
    public final void writeInt(int value, int prefixMask, int bits) {
        i_2 sink = this.sink;
        // A value equal to the mask fails this test and is followed by a single zero byte.
        if (value < prefixMask) {
            sink.g1(value | bits);
            return;
        }
        sink.g1(bits | prefixMask);
        int remaining;
        for (remaining = value - prefixMask; remaining >= 128; remaining >>>= 7) {
            sink.g1(0x80 | remaining & 0x7f);
        }
        sink.g1(remaining);
    }
}
