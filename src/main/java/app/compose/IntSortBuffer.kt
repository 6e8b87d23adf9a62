/*
 * A growable int buffer used as a stack and as a store of int triples that can be quicksorted in
 * place. mode fixes how reads work: in mode 1, get indexes from the start, while in other modes
 * get is offset by size. Mode 2 also starts size at half the capacity.
 */
package app.compose

class IntSortBuffer {

    var size = 0
    val mode: Int
    var data: IntArray

    constructor() {
        this.mode = 0
        this.data = IntArray(10)
    }

    constructor(capacity: Int, mode: Int) {
        this.mode = mode
        this.data = IntArray(capacity)
        if (mode == 2) {
            size = capacity / 2
        }
    }

    fun get(index: Int): Int {
        return when (mode) {
            1 -> data[index]

            else -> data[size + index]
        }
    }

    fun size(): Int {
        return when (mode) {
            0 -> size
            else -> size
        }
    }

    fun pop(): Int {
        return when (mode) {
            0 -> {
                data[--size]
            }

            else -> {
                data[--size]
            }
        }
    }

    fun push(v: Int) {
        // Doubles the array when it is full, so 10 slots become 20 on the eleventh push.
        if (size >= data.size) data = data.copyOf(data.size * 2)
        data[size++] = v
    }

    fun pushTriple(a: Int, b: Int, c: Int) {
        if (size + 3 >= data.size) data = data.copyOf(data.size * 2)
        // Stores a and b each offset by c, then c itself, so pushTriple(2, 5, 10) appends 12, 15
        // and 10.
        data[size + 0] = a + c
        data[size + 1] = b + c
        data[size + 2] = c
        size += 3
    }

    fun pushQuad(a: Int, b: Int, c: Int, d: Int) {
        if (size + 4 >= data.size) data = data.copyOf(data.size * 2)
        data[size + 0] = a
        data[size + 1] = b
        data[size + 2] = c
        data[size + 3] = d
        size += 4
    }

    // Quicksort over triples starting at lo..hi, ordered by first value, then second.
    fun sort(lo: Int, hi: Int) {
        if (lo < hi) {
            var j = lo - 3
            for (i in lo until hi step +3) {
                // A Lomuto partition with the triple at hi as pivot. i and j move by 3, so whole
                // triples are compared and swapped.
                if (data[i] < data[hi] || data[i] == data[hi] && data[i + 1] <= data[hi + 1])
                    swap(j + 3, i) else continue
                j += 3
            }
            j += 3
            swap(j, hi)

            sort(lo, j - 3)
            sort(j + 3, hi)
        }
    }

    fun swap(i: Int, j: Int) {
        var temp = data[i + 0]
        data[i + 0] = data[j + 0]
        data[j + 0] = temp
        temp = data[i + 1]
        data[i + 1] = data[j + 1]
        data[j + 1] = temp
        temp = data[i + 2]
        data[i + 2] = data[j + 2]
        data[j + 2] = temp
    }
}
