/*
 * Writes a run of raw bytes into the bit array, each byte as 8 bits, with binary-shift headers:
 * the 5-bit value 31 followed by a length field. Runs of 1 to 31 bytes get one header with a 5-bit
 * count. Runs of 32 to 62 are split: a count of 31 before byte 0, then count minus 31 before byte
 * 31. For 40 bytes that gives counts 31 and 9. Longer runs get one header whose 16-bit field holds
 * count minus 31.
 */
package unnamed;

import com.google.zxing.aztec.encoder.Token;

public final class BinaryShiftState extends Token {
    private final short binaryShiftByteCount;
    private final short binaryShiftStart;

    public BinaryShiftState(Token token, int start, int byteCount) {
        super(token);
        this.binaryShiftStart = (short) start;
        this.binaryShiftByteCount = (short) byteCount;
    }

    @Override
    public final void appendTo(BitArray bitArray, byte[] bytes) {
        for (int i = 0; i < binaryShiftByteCount; i++) {
            // A shift header precedes the first byte, and again at byte 31 for 32..62 byte runs
            if (i == 0 || (i == 31 && binaryShiftByteCount <= 62)) {
                bitArray.appendBits(31, 5);
                short byteCount = binaryShiftByteCount;
                if (byteCount > 62) {
                    bitArray.appendBits(byteCount - 31, 16);
                } else if (i == 0) {
                    bitArray.appendBits(Math.min((int) byteCount, 31), 5);
                } else {
                    bitArray.appendBits(byteCount - 31, 5);
                }
            }
            bitArray.appendBits(bytes[this.binaryShiftStart + i], 8);
        }
    }

    @Override
    public final String toString() {
        short start = this.binaryShiftStart;
        int count = this.binaryShiftByteCount;
        // The range is inclusive: start 5 with 3 bytes prints <5::7>.
        return "<" + start + "::" + ((start + count) - 1) + ">";
    }
}
