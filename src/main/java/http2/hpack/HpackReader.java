/*
 * Decodes HPACK primitives: integers with an N-bit prefix, string literals that may be
 * Huffman-coded, and header lookups across a static table and a dynamic table. The dynamic table
 * is an array filled from its end toward index 0, so the newest entry sits just after headIndex
 * and the oldest at the last slot. insertEntry adds entries and uses evictEntries to keep
 * dynamicTableSize within maxHeaderTableSize, and getHeader resolves an index against the static
 * entries first and this array second. Every read goes through the single source wrapped in the
 * constructor.
 */
package http2.hpack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import sp.d0_2;

import sp.k_2;

import app.ui4.HuffmanNode;

public final class HpackReader {
    /**
     * Every entry passed to insertEntry is appended here, including one too large to stay in the
     * table.
     */
    public final ArrayList<HeaderEntry> addedEntries = new ArrayList<>();
    public HeaderEntry[] entries = new HeaderEntry[8];
    /**
     * Slot just before the newest entry; equals entries.length - 1 when the table is empty, with
     * entries occupying headIndex + 1 through the last slot.
     */
    public int headIndex = 7;
    public int entryCount = 0;
    public int dynamicTableSize = 0;
    public int headerTableSize = 4096;
    /**
     * Byte limit that insertEntry enforces on dynamicTableSize.
     */
    public int maxHeaderTableSize = 4096;
    public final d0_2 source;

    public HpackReader(HeaderBlockSource frameSource) {
        this.source = vb.a_2.i0(frameSource);
    }

    /**
     * Drops the oldest entries until at least bytesToRecover bytes are freed, returning how many
     * went; zero or negative input evicts nothing. Example: length 8, headIndex 4, sizes 60, 40,
     * 50 in slots 5 to 7; asking for 70 drops slots 7 and 6, moves the kept entry from slot 5 to 7
     * and sets headIndex to 6.
     */
    public final int evictEntries(int bytesToRecover) {
        int evicted = 0;
        if (bytesToRecover > 0) {
            int index = this.entries.length - 1;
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
            int firstKept = headIndex + 1;
            // Survivors start right after headIndex and are moved up by the evicted count so they
            // again end at the last slot.
            System.arraycopy(entries, firstKept, entries, firstKept + evicted, this.entryCount);
            this.headIndex += evicted;
            return evicted;
        }
        return evicted;
    }

    public final k_2 getHeader(int index) throws IOException {
        // Indices below the static table length select a static entry with no offset, so index 0
        // is the first static entry.
        if (index >= 0 && index <= StaticTable.entries.length - 1) {
            return StaticTable.entries[index].name;
        }
        // Past the static table, counting starts at the newest dynamic entry: the static length
        // maps to headIndex + 1, the next index to headIndex + 2, and so on toward older entries.
        int dynamicIndex = (this.headIndex + 1) + (index - StaticTable.entries.length);
        if (dynamicIndex >= 0) {
            HeaderEntry[] entries = this.entries;
            if (dynamicIndex < entries.length) {
                return entries[dynamicIndex].name;
            }
        }
        // The message reports the index plus one.
        throw new IOException("Header index too large " + (index + 1));
    }

    /**
     * Adds a decoded entry as the newest in the dynamic table, first evicting enough old entries
     * to keep the byte total within maxHeaderTableSize.
     */
    public final void insertEntry(HeaderEntry entry) {
        this.addedEntries.add(entry);
        int maxSize = this.maxHeaderTableSize;
        int size = entry.size;
        // An entry larger than the whole limit empties the table and is not stored, though it
        // stays in addedEntries.
        if (size > maxSize) {
            Arrays.fill(this.entries, (Object) null);
            this.headIndex = this.entries.length - 1;
            this.entryCount = 0;
            this.dynamicTableSize = 0;
            return;
        }
        // Bytes to free: total 4000, size 200 and limit 4096 give 104; a zero or negative figure
        // makes evictEntries do nothing.
        evictEntries((this.dynamicTableSize + size) - maxSize);
        int newCount = this.entryCount + 1;
        HeaderEntry[] entries = this.entries;
        // Growth happens only when every slot is used, so headIndex is -1 at this point.
        if (newCount > entries.length) {
            HeaderEntry[] grown = new HeaderEntry[entries.length * 2];
            System.arraycopy(entries, 0, grown, entries.length, entries.length);
            // entries.length is still the old length here: old entries now fill the upper half of
            // the doubled array and headIndex moves to the free slot just below them, e.g. 7 when
            // 8 grows to 16.
            this.headIndex = this.entries.length - 1;
            this.entries = grown;
        }
        int slot = this.headIndex;
        this.headIndex = slot - 1;
        this.entries[slot] = entry;
        this.entryCount++;
        this.dynamicTableSize += size;
    }

    /**
     * The first byte's top bit flags Huffman coding and its low seven bits start the length, which
     * readInt completes.
     */
    public final k_2 readString() {
        d0_2 source = this.source;
        int firstByte = source.readByte() & 0xff;
        boolean huffmanEncoded = (firstByte & 0x80) == 128;
        int length = readInt(firstByte, 127);
        if (huffmanEncoded) {
            Huffman huffman = Huffman.instance;
            long byteCount = length;
            source.S0(byteCount);
            byte[] bytes = source.c.v0(byteCount);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            HuffmanNode root = huffman.root;
            HuffmanNode node = root;
            int current = 0;
            int currentBits = 0;
            // Bits gather in current, oldest first; currentBits counts those not yet consumed and
            // stays below 16, so bits pushed out of the int's top are never read.
            for (int i = 0; i < bytes.length; i++) {
                current = current << 8 | bytes[i] & 0xff;
                currentBits += 8;
                while (currentBits >= 8) {
                    int remainingBits = currentBits - 8;
                    // The next eight pending bits index the current node's child table.
                    node = ((HuffmanNode[]) node.children)[current >>> remainingBits & 0xff];
                    if (node.children == null) {
                        // Leaf reached: emit the symbol and restart from the root.
                        stream.write(node.symbol);
                        // Only the leaf's code length is consumed, not all eight bits looked up,
                        // so the rest are reused by the next lookup; a 5-bit code at currentBits 8
                        // leaves 3.
                        currentBits -= node.terminalBits;
                        node = root;
                        continue;
                    }
                    // Interior node: all eight bits are used and the walk continues from this
                    // node.
                    currentBits = remainingBits;
                }
            }
            // Decode the bits left over after the last full byte.
            while (currentBits > 0) {
                // The leftover bits are shifted up and zero-filled at the low end to make an
                // eight-bit index.
                HuffmanNode child = ((HuffmanNode[]) node.children)[current << 8 - currentBits & 0xff];
                // Stops when the padded bits reach no leaf or the leaf's code is longer than the
                // bits left, so trailing padding is never emitted as a symbol.
                if (child.children != null || child.terminalBits > currentBits) {
                    break;
                }
                stream.write(child.symbol);
                currentBits -= child.terminalBits;
                node = root;
            }
            return k_2.l(stream.toByteArray());
        }
        // Without the Huffman flag, the length goes directly to the source.
        return source.q(length);
    }

    /**
     * The masked bits of firstByte give the value unless they are all ones; then each further byte
     * adds seven bits, lowest group first, until one has its top bit clear. Example with mask 31:
     * prefix 31, byte 0x9a adds 26 for 57, byte 0x0a adds 10 << 7 for 1337.
     */
    public final int readInt(int firstByte, int prefixMask) {
        int prefix = firstByte & prefixMask;
        if (prefix < prefixMask) {
            return prefix;
        }
        int shift = 0;
        while (true) {
            int b = this.source.readByte() & 0xff;
            if ((b & 0x80) == 0) {
                return prefixMask + (b << shift);
            }
            // From here prefixMask serves as the running total.
            prefixMask += (b & 0x7f) << shift;
            shift += 7;
        }
    }
}
