/*
 * Prepares a symbol's module grid for bit-by-bit reading. The constructor requires an even height
 * from 8 to 144 and an even width, then picks the QrVersion whose dimensions equal them. It copies
 * each data region, minus its one-module border, into dataMatrix. readByte gathers eight modules
 * near a given position through readBit, which wraps negative coordinates and records each module
 * it visits in mirroredMatrix. A size that fails the checks, or matches no version, raises
 * FormatException.
 */
package unnamed;

import com.google.zxing.FormatException;

public final class QrCodeDataReader {
    public final QrVersion version;
    /**
     * Starts empty and the same size as dataMatrix; readBit sets a module here each time it reads
     * one.
     */
    public final BitMatrix2 mirroredMatrix;
    public final BitMatrix2 dataMatrix;

    public QrCodeDataReader(BitMatrix2 bitMatrix2) throws FormatException {
        int height = bitMatrix2.height;
        if (height < 8 || height > 144 || (height & 1) != 0) {
            throw FormatException.getFormatInstance();
        }
        int width = bitMatrix2.width;
        if ((width & 1) != 0) {
            throw FormatException.getFormatInstance();
        }
        for (QrVersion qrVersion : QrVersion.VERSIONS) {
            if (qrVersion.dimensionX == height && qrVersion.dimensionY == width) {
                this.version = qrVersion;
                if (bitMatrix2.height != qrVersion.dimensionX) {
                    throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
                }
                int regionRows = this.version.alignmentX;
                // Number of regions stacked vertically; in the source each region has alignmentX
                // data rows plus two border rows.
                int regionCountRows = qrVersion.dimensionX / regionRows;
                int regionColumns = this.version.alignmentY;
                int regionCountColumns = qrVersion.dimensionY / regionColumns;
                // Copy the data regions without their alignment borders into one matrix
                BitMatrix2 matrix = new BitMatrix2(regionCountColumns * regionColumns, regionCountRows * regionRows);
                for (int regionRow = 0; regionRow < regionCountRows; regionRow++) {
                    int rowOffset = regionRow * regionRows;
                    for (int regionColumn = 0; regionColumn < regionCountColumns; regionColumn++) {
                        int columnOffset = regionColumn * regionColumns;
                        for (int row = 0; row < regionRows; row++) {
                            // Each earlier region spans regionRows + 2 source rows, and a region's
                            // first row is border. With regionRows 8, regionRow 1 and row 0 read
                            // source row 11 into target row 8, so source rows 9 and 10 are
                            // dropped.
                            int sourceRow = (regionRows + 2) * regionRow + 1 + row;
                            int targetRow = rowOffset + row;
                            for (int column = 0; column < regionColumns; column++) {
                                // Columns use the same stride and offset; get and set take the
                                // column first, then the row.
                                if (bitMatrix2.get((regionColumns + 2) * regionColumn + 1 + column, sourceRow)) {
                                    matrix.set(columnOffset + column, targetRow);
                                }
                            }
                        }
                    }
                }
                this.dataMatrix = matrix;
                this.mirroredMatrix = new BitMatrix2(this.dataMatrix.width, this.dataMatrix.height);
                return;
            }
        }
        // Reached only when no version has exactly this height and width.
        throw FormatException.getFormatInstance();
    }

    // Negative coordinates wrap around to the opposite edge of the matrix
    public final boolean readBit(int row, int column, int numRows, int numColumns) {
        // With numRows 10, row -1 becomes 9 and column shifts by 4 - (14 & 7) = -2; with numRows
        // 12 the shift is 4 - 0 = 4.
        if (row < 0) {
            row += numRows;
            column += 4 - (numRows + 4 & 7);
        }
        // Checked after the row wrap, because that wrap's column shift can make column negative.
        if (column < 0) {
            column += numColumns;
            row += 4 - (numColumns + 4 & 7);
        }
        // Marks the module as read whatever its value.
        this.mirroredMatrix.set(column, row);
        return this.dataMatrix.get(column, row);
    }

    /**
     * Packs eight modules into a value from 0 to 255, highest bit first: (row-2, column-2),
     * (row-2, column-1), then row-1 at column-2, column-1 and column, then row at column-2 and
     * column-1, and (row, column) as the lowest bit.
     */
    public final int readByte(int row, int column, int numRows, int numColumns) {
        int rowMinus2 = row - 2;
        int columnMinus2 = column - 2;
        int value = (this.readBit(rowMinus2, columnMinus2, numRows, numColumns) ? 1 : 0) << 1;
        int columnMinus1 = column - 1;
        value |= (this.readBit(rowMinus2, columnMinus1, numRows, numColumns) ? 1 : 0);
        int rowMinus1 = row - 1;
        value = (value << 1) | (this.readBit(rowMinus1, columnMinus2, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (this.readBit(rowMinus1, columnMinus1, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (this.readBit(rowMinus1, column, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (this.readBit(row, columnMinus2, numRows, numColumns) ? 1 : 0);
        value = (value << 1) | (this.readBit(row, columnMinus1, numRows, numColumns) ? 1 : 0);
        return (value << 1) | (this.readBit(row, column, numRows, numColumns) ? 1 : 0);
    }
}
