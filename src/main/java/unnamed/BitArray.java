/*
 * Stores a growable sequence of bits packed 32 per int, lowest bit first. `length` counts the bits
 * in use, and `words` may hold spare capacity beyond them. Bits are added by appendBit and
 * appendBits, which grow storage through ensureCapacity, or turned on in place by set. get,
 * getNextSet, getNextUnset and isRange read bits back using word index i / 32 and bit position i &
 * 31. reverse flips the order of the first `length` bits in place, and equals, hashCode and clone
 * work on both the length and the whole backing array.
 */
package unnamed;

import java.util.Arrays;

public final class BitArray implements Cloneable {
    /**
     * Number of bits in use; the search methods and toString stop at this index.
     */
    public int length;
    /**
     * Backing storage: bit i lives in words[i / 32] at position i & 31, and the array may be
     * longer than the bits in use need.
     */
    public int[] words;

    public BitArray() {
        this.length = 0;
        // One word lets an empty array take up to 32 appended bits before it grows.
        this.words = new int[1];
    }

    public BitArray(int i) {
        this.length = i;
        // Rounds up to whole words, for example 33 bits need (33 + 31) / 32 = 2 ints.
        this.words = new int[(i + 31) / 32];
    }

    public final void ensureCapacity(int i) {
        int[] iArr = this.words;
        // iArr.length << 5 is the capacity in bits. The new array is sized exactly for i bits, so
        // appending one bit at a time reallocates each time a 32-bit boundary is crossed.
        if (i > (iArr.length << 5)) {
            int[] iArr2 = new int[((i + 31) / 32)];
            System.arraycopy(iArr, 0, iArr2, 0, iArr.length);
            this.words = iArr2;
        }
    }

    public final boolean get(int i) {
        return (this.words[i / 32] & (1 << (i & 31))) != 0;
    }

    public final void set(int i) {
        int[] iArr = this.words;
        int i2 = i / 32;
        // Only turns a bit on and leaves length unchanged, so the index must already fall inside
        // words.
        iArr[i2] = (1 << (i & 31)) | iArr[i2];
    }

    public final int getNextSet(int i) {
        // length serves as the "not found" result.
        if (i >= this.length) {
            return this.length;
        }
        int i3 = i / 32;
        // ignore the bits below the start position
        int i4 = this.words[i3] & ~((1 << (i & 31)) - 1);
        // Skips whole zero words; running past the last word returns length.
        while (i4 == 0) {
            i3++;
            if (i3 == this.words.length) {
                return this.length;
            }
            i4 = this.words[i3];
        }
        // Word index times 32 plus the lowest set bit gives the absolute position, for example
        // words[1] = 0b100 gives 32 + 2 = 34.
        int i5 = (i3 << 5) + Integer.numberOfTrailingZeros(i4);
        if (i5 > this.length) {
            return this.length;
        }
        return i5;
    }

    public final int getNextUnset(int i) {
        if (i >= this.length) {
            return this.length;
        }
        int i3 = i / 32;
        // ignore the bits below the start position
        int i4 = ~((1 << (i & 31)) - 1) & (~this.words[i3]);
        while (i4 == 0) {
            i3++;
            if (i3 == this.words.length) {
                return this.length;
            }
            // Inverting each word turns the search for a clear bit into the same lowest-set-bit
            // search that getNextSet uses.
            i4 = ~this.words[i3];
        }
        int i5 = (i3 << 5) + Integer.numberOfTrailingZeros(i4);
        if (i5 > this.length) {
            return this.length;
        }
        return i5;
    }

    public final boolean isRange(int i, int i2) {
        // Answers whether no bit in the half-open range [i, i2) is set; the range must lie within
        // 0..length.
        if (i2 < i || i < 0 || i2 > this.length) {
            throw new IllegalArgumentException();
        } else if (i2 == i) {
            return true;
        } else {
            int i4 = i2 - 1;
            int i5 = i / 32;
            int i6 = i4 / 32;
            for (int i7 = i5; i7 <= i6; i7++) {
                // Only the first word starts at i & 31 and only the last word ends at (i2 - 1) &
                // 31; the words in between test all 32 bits.
                int i8 = i7 > i5 ? 0 : i & 31;
                int i9 = i7 >= i6 ? i4 & 31 : 31;
                // (2 << i9) - (1 << i8) masks bits i8..i9 inclusive, for example i8 = 3 and i9 = 5
                // give 64 - 8 = 56, binary 111000. When i9 is 31, 2 << 31 wraps to 0, and 0 - (1
                // << i8) still sets every bit from i8 upward.
                if ((((2 << i9) - (1 << i8)) & this.words[i7]) != 0) {
                    return false;
                }
            }
            return true;
        }
    }

    public final void appendBit(boolean z) {
        // Grows storage first so that index length always falls inside words.
        ensureCapacity(this.length + 1);
        if (z) {
            int[] iArr = this.words;
            int i = this.length;
            int i2 = i / 32;
            iArr[i2] = iArr[i2] | (1 << (i & 31));
        }
        this.length++;
    }

    public final void appendBits(int i, int i2) {
        if (i2 < 0 || i2 > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        int i3 = i2;
        // Reserves room for all i2 bits once, so the per-bit appendBit calls do not reallocate.
        ensureCapacity(this.length + i2);
        // Appends the low i2 bits starting with the most significant, so appendBits(5, 3) appends
        // 1, 0, 1.
        for (int i4 = i3; i4 > 0; i4--) {
            boolean z = true;
            if (!(((i >> (i4 - 1)) & 1) == 1)) {
                z = false;
            }
            appendBit(z);
        }
    }

    public final void reverse() {
        int[] iArr = new int[this.words.length];
        int length2 = (this.length - 1) / 32;
        int i = length2 + 1;
        for (int i2 = 0; i2 < i; i2++) {
            // reverse the bit order of each word
            long l = this.words[i2];
            // Swaps adjacent bits, then pairs, nibbles, bytes and halves. Storing word i2 at slot
            // length2 - i2 also reverses the word order, so the whole span of words ends up
            // reversed.
            long l1 = ((l & 0x55555555L) << 1) | ((l >> 1) & 0x55555555L);
            long l2 = ((l1 & 0x33333333L) << 2) | ((l1 >> 2) & 0x33333333L);
            long l3 = ((l2 & 0x0f0f0f0fL) << 4) | ((l2 >> 4) & 0x0f0f0f0fL);
            long l4 = ((l3 & 0x00ff00ffL) << 8) | ((l3 >> 8) & 0x00ff00ffL);
            iArr[length2 - i2] = (int) (((l4 & 0xffffL) << 16) | ((l4 >> 16) & 0xffffL));
        }
        int i3 = this.length;
        // When length is not a multiple of 32, the reversed bits sit at the top of the span. Each
        // word is shifted down by the padding, carrying the next word's low bits into its top. For
        // example, with length 40 the padding is 24, and bit 39 ends at position 0.
        if (i3 != (i << 5)) {
            int i4 = (i << 5) - i3;
            int i5 = iArr[0] >>> i4;
            for (int i6 = 1; i6 < i; i6++) {
                int i7 = iArr[i6];
                iArr[i6 - 1] = i5 | (i7 << (32 - i4));
                i5 = i7 >>> i4;
            }
            iArr[i - 1] = i5;
        }
        this.words = iArr;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Copies the words array, so the clone and the original do not share storage.
        return new BitArray((int[]) this.words.clone(), this.length);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitArray)) {
            return false;
        }
        BitArray bitArray = (BitArray) obj;
        // Compares whole backing arrays, spare capacity included.
        if (this.length != bitArray.length || !Arrays.equals(this.words, bitArray.words)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.length * 31) + Arrays.hashCode(this.words);
    }

    @Override
    public final String toString() {
        // Capacity covers one character per bit plus a space per group of 8.
        StringBuilder sb = new StringBuilder((this.length / 8) + this.length + 1);
        int i = 0;
        while (i < this.length) {
            // A space opens every group of 8 bits, the first included, so bits 1,0,1 print as "
            // X.X".
            if ((i & 7) == 0) {
                sb.append(' ');
            }
            sb.append(get(i) ? 'X' : '.');
            i++;
        }
        return sb.toString();
    }

    public BitArray(int[] iArr, int i) {
        // Wraps the given array as is; clone passes its own copy here.
        this.words = iArr;
        this.length = i;
    }
}
