/*
 * Corrects one block of byte codewords in place, using the decoder held in rsDecoder; a
 * ReedSolomonException from it is turned into a ChecksumException.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class ChecksumDecoder {
    public final sx1 rsDecoder;

    public ChecksumDecoder() {
        this.rsDecoder = new sx1(zl0.o);
    }

    public final void decodeBlock(byte[] bArr, int i, int i2, int i3, int i4) throws ChecksumException {
        byte[] bArr2 = bArr;
        int i5 = i2;
        // When i4 is 0 every byte is used. When i4 is 1 or 2, only even or odd positions are used.
        // Example: i2=4, i3=4, i4=2 picks positions 1, 3, 5 and 7 into a four-slot array.
        int[] iArr = new int[((i5 + i3) / (i4 == 0 ? 1 : 2))];
        for (int i6 = 0; i6 < i5 + i3; i6++) {
            if (i4 == 0 || i6 % 2 == i4 - 1) {
                iArr[i6 / (i4 == 0 ? 1 : 2)] = bArr2[i6 + i] & 255;
            }
        }
        try {
            this.rsDecoder.a(i3 / (i4 == 0 ? 1 : 2), iArr);
            // Only the first i2 positions are written back, using the same interleaving; the
            // trailing i3 positions stay as they were.
            for (int i7 = 0; i7 < i5; i7++) {
                if (i4 == 0 || i7 % 2 == i4 - 1) {
                    bArr2[i7 + i] = (byte) iArr[i7 / (i4 == 0 ? 1 : 2)];
                }
            }
        } catch (ReedSolomonException unused) {
            throw ChecksumException.a();
        }
    }
}
