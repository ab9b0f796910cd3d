/*
 * Aztec encoder token that carries a fixed value of bitCount bits and appends exactly those bits
 * to the output, ignoring the text.
 */
package unnamed;

import com.google.zxing.aztec.encoder.Token;

public final class SimpleToken extends Token {
    private final short bitCount;
    private final short value;

    public SimpleToken(Token previous, int value, int bitCount) {
        super(previous);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public final void appendTo(BitArray bitArray, byte[] text) {
        bitArray.appendBits(this.value, this.bitCount);
    }

    @Override
    public final String toString() {
        short value = this.value;
        short bitCount = this.bitCount;
        // Setting bit bitCount keeps leading zeros until substring drops it: value 5 with bitCount
        // 5 gives 5 & 31 = 5, OR 32 gives 37, "100101", then "<00101>".
        return "<"
                + Integer.toBinaryString(value & (1 << bitCount) - 1 | 1 << bitCount | 1 << this.bitCount).substring(1)
                + ">";
    }
}
