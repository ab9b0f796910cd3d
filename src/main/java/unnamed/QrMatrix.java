/*
 * A width-by-height byte grid, stored row-major with -1 marking unset cells, into which
 * placeBitsAround writes the eight bits of one character of text as 1 or 0.
 */
package unnamed;

import java.util.Arrays;

public final class QrMatrix {
   public final byte[] matrix;
   public final int width;
   public final int height;
   public final CharSequence text;

   public QrMatrix(String text, int width, int height) {
      this.text = text;
      this.width = width;
      this.height = height;
      this.matrix = new byte[width * height];
      Arrays.fill(this.matrix, (byte)-1);
   }

   /**
    * A negative row wraps by height and shifts col by 4 - (height + 4) % 8; for example, height 10
    * turns row -1 into 9 and col 0 into -2. The row is wrapped first, so that shift can make col
    * negative and trigger the column wrap next.
    */
   public final void placeBit(int row, int col, int bytePos, int bitPos) {
      if (row < 0) {
         row += this.height;
         col += 4 - (this.height + 4) % 8;
      }

      if (col < 0) {
         col += this.width;
         row += 4 - (this.width + 4) % 8;
      }

      // bitPos 1 tests mask 0x80 and bitPos 8 tests 0x01, so the bits go most significant first.
      boolean thisBit = (this.text.charAt(bytePos) & 1 << 8 - bitPos) != 0;
      this.matrix[row * this.width + col] = (byte)(thisBit ? 1 : 0);
   }

   public final void placeBitsAround(int row, int col, int bytePos) {
      this.placeBit(row - 2, col - 2, bytePos, 1);
      this.placeBit(row - 2, col - 1, bytePos, 2);
      this.placeBit(row - 1, col - 2, bytePos, 3);
      this.placeBit(row - 1, col - 1, bytePos, 4);
      this.placeBit(row - 1, col, bytePos, 5);
      this.placeBit(row, col - 2, bytePos, 6);
      this.placeBit(row, col - 1, bytePos, 7);
      this.placeBit(row, col, bytePos, 8);
   }
}
