/*
 * Parses a GIF byte stream from the buffer into the header: the logical screen fields and global
 * color table, then each extension and image block until the trailer. A graphic control extension
 * starts a new frame, which the next image descriptor fills in with position, size and local color
 * table; pixel data is skipped and only its start offset is kept. Byte, block and color-table
 * reads record failure by setting header.status to 1 rather than throwing, so the loop checks
 * hasError after each step. Both buffer and header must be set before parseHeader is called.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifHeaderParser {
    public ByteBuffer buffer;
    public GifHeader header;

    /**
     * Holds one data sub-block; 256 bytes fit the largest length a single length byte can give,
     * 255.
     */
    public final byte[] block = new byte[256];

    /**
     * Length of the sub-block last read by readBlock; 0 marks a terminator.
     */
    public int blockSize = 0;

    @NonNull
    public final GifHeader parseHeader() {
        if (this.buffer == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        }
        // A header already in error is returned as it is, with nothing read.
        if (hasError()) {
            return this.header;
        }
        StringBuilder id = new StringBuilder();
        // Reads the six signature bytes; only the first three are checked, so any GIF version
        // passes.
        for (int i = 0; i < 6; i++) {
            id.append((char) readByte());
        }
        if (id.toString().startsWith("GIF")) {
            this.header.width = readShort();
            this.header.height = readShort();
            int packedFields = readByte();
            GifHeader gifHeader = this.header;
            // Bit 128 flags a global color table; the low three bits give its size as 2^(n+1), so
            // 7 gives 256 entries and 0 gives 2.
            gifHeader.gctFlag = (packedFields & 128) != 0;
            gifHeader.gctSize = (int) Math.pow(2.0d, (packedFields & 7) + 1);
            this.header.bgIndex = readByte();
            this.header.getClass();
            // Discards the pixel aspect ratio byte.
            readByte();
            if (this.header.gctFlag && !hasError()) {
                GifHeader tableHeader = this.header;
                tableHeader.gct = readColorTable(tableHeader.gctSize);
                GifHeader colorHeader = this.header;
                // bgIndex is 0 to 255 and a table from readColorTable has 256 entries, so the
                // lookup stays inside it.
                colorHeader.bgColor = colorHeader.gct[colorHeader.bgIndex];
            }
        } else {
            // A missing signature marks the header as failed, which also skips the block loop
            // below.
            this.header.status = 1;
        }
        if (!hasError()) {
            boolean done = false;
            while (!done && !hasError() && this.header.frameCount <= Integer.MAX_VALUE) {
                int code = readByte();
                // In the GIF format 33 introduces an extension, 44 an image descriptor and 59 the
                // trailer; any other code marks the stream as failed and the loop ends through
                // hasError.
                if (code == 33) {
                    int extensionLabel = readByte();
                    // Labels 1 and 254, and any label other than 249 or 255, are skipped whole.
                    if (extensionLabel == 1) {
                        skipBlock();
                    } else if (extensionLabel == 249) {
                        this.header.currentFrame = new GifFrame();
                        // Consumes the block size byte before the packed fields.
                        readByte();
                        int packed = readByte();
                        GifFrame controlFrame = this.header.currentFrame;
                        // Disposal sits in bits 2 to 4: a packed byte of 8 gives (8 & 28) >> 2 =
                        // 2; an unspecified 0 is stored as 1.
                        int disposal = (packed & 28) >> 2;
                        controlFrame.disposal = disposal;
                        if (disposal == 0) {
                            controlFrame.disposal = 1;
                        }
                        controlFrame.transparency = (packed & 1) != 0;
                        // The delay comes in hundredths of a second and is stored as milliseconds;
                        // values below 2 become 10, so a delay of 0 ends up as 100 ms.
                        int delay = readShort();
                        if (delay < 2) {
                            delay = 10;
                        }
                        GifFrame delayFrame = this.header.currentFrame;
                        delayFrame.delayTime = delay * 10;
                        delayFrame.transparentColorIndex = readByte();
                        // Consumes the block terminator.
                        readByte();
                    } else if (extensionLabel == 254) {
                        skipBlock();
                    } else if (extensionLabel != 255) {
                        skipBlock();
                    } else {
                        // The first sub-block holds the eleven-byte application identifier
                        // compared below.
                        readBlock();
                        StringBuilder app = new StringBuilder();
                        for (int i = 0; i < 11; i++) {
                            app.append((char) this.block[i]);
                        }
                        if (app.toString().equals("NETSCAPE2.0")) {
                            // Reads sub-blocks until an empty one or an error
                            do {
                                readBlock();
                                byte firstByte = this.block[0];
                                if (firstByte == 1) {
                                    byte secondByte = this.block[1];
                                    byte thirdByte = this.block[2];
                                    this.header.getClass();
                                }
                                // A zero-length sub-block is the terminator; stopping here leaves
                                // the buffer just after it.
                                if (this.blockSize <= 0) {
                                    break;
                                }
                            } while (!hasError());
                        } else {
                            skipBlock();
                        }
                    }
                } else if (code == 44) {
                    GifHeader frameHeader = this.header;
                    // Reuses the frame made by a preceding graphic control extension, so its
                    // timing and transparency stay with this image.
                    if (frameHeader.currentFrame == null) {
                        frameHeader.currentFrame = new GifFrame();
                    }
                    this.header.currentFrame.x = readShort();
                    this.header.currentFrame.y = readShort();
                    this.header.currentFrame.width = readShort();
                    this.header.currentFrame.height = readShort();
                    int imagePacked = readByte();
                    // Bit 128 flags a local color table, bit 64 interlacing, and the low three
                    // bits give the table size as for the global table.
                    int lctFlag = (imagePacked & 128) != 0 ? 1 : 0;
                    int lctSize = (int) Math.pow(2.0d, (imagePacked & 7) + 1);
                    GifFrame imageFrame = this.header.currentFrame;
                    imageFrame.interlace = (imagePacked & 64) != 0;
                    if (lctFlag != 0) {
                        imageFrame.lct = readColorTable(lctSize);
                    } else {
                        // Null means the frame has no palette of its own.
                        imageFrame.lct = null;
                    }
                    // Records where the image data starts, just after any local color table; the
                    // minimum code size byte and the data sub-blocks are then skipped, not
                    // decoded.
                    this.header.currentFrame.bufferFrameStart = this.buffer.position();
                    readByte();
                    skipBlock();
                    // A frame is counted and added only if its data was skipped without error.
                    if (!hasError()) {
                        GifHeader countedHeader = this.header;
                        countedHeader.frameCount++;
                        countedHeader.frames.add(countedHeader.currentFrame);
                    }
                } else if (code != 59) {
                    this.header.status = 1;
                } else {
                    done = true;
                }
            }
            GifHeader finalHeader = this.header;
            if (finalHeader.frameCount < 0) {
                finalHeader.status = 1;
            }
        }
        return this.header;
    }

    public final boolean hasError() {
        return this.header.status != 0;
    }

    public final int readByte() {
        try {
            // Masks to an unsigned 0 to 255; on any failure it flags the header and returns 0, so
            // a loop reading past the end sees a terminator and stops.
            return this.buffer.get() & 255;
        } catch (Exception unused) {
            this.header.status = 1;
            return 0;
        }
    }

    public final void readBlock() {
        // Reads a length byte, then that many bytes into block; a failed bulk read flags the
        // header and leaves blockSize at the length read.
        int size = readByte();
        this.blockSize = size;
        if (size > 0) {
            int offset = 0;
            try {
                // One bulk get either copies the whole remaining count or throws, so this loop
                // runs at most once per call.
                while (offset < this.blockSize) {
                    int count = this.blockSize - offset;
                    this.buffer.get(this.block, offset, count);
                    offset += count;
                }
            } catch (Exception unused) {
                this.header.status = 1;
            }
        }
    }

    // Packs RGB triples into opaque ARGB colors
    @Nullable
    public final int[] readColorTable(int ncolors) {
        int[] table;
        // Reads all ncolors * 3 bytes in one get, so a short buffer fails before any color is
        // built and the method returns null with the header flagged.
        byte[] raw = new byte[ncolors * 3];
        try {
            this.buffer.get(raw);
            // Always 256 entries whatever ncolors is, so any byte index is in range.
            table = new int[256];
            int index = 0;
            for (int i = 0; i < ncolors; i++) {
                int greenIndex = index + 1;
                int red = raw[index] & 255;
                int blueIndex = greenIndex + 1;
                // ORs red, green and blue under the opaque alpha mask -16777216, that is
                // 0xFF000000: bytes 0x12, 0x34, 0x56 give 0xFF123456.
                table[i] = (red << 16) | (-16777216) | ((raw[greenIndex] & 255) << 8) | (raw[blueIndex] & 255);
                index = blueIndex + 1;
            }
        } catch (BufferUnderflowException unused) {
            this.header.status = 1;
            table = null;
        }
        return table;
    }

    /**
     * Skips a run of sub-blocks: each length byte moves the position on by that many bytes,
     * clamped to the limit, until a zero length ends the run; at the end of the buffer readByte
     * returns 0 and the loop stops.
     */
    public final void skipBlock() {
        int blockLength;
        do {
            blockLength = readByte();
            ByteBuffer byteBuffer = this.buffer;
            ((Buffer) byteBuffer).position(Math.min(byteBuffer.position() + blockLength, this.buffer.limit()));
        } while (blockLength > 0);
    }

    public final int readShort() {
        // Reads two bytes in the buffer's own byte order; an underflow here throws
        // BufferUnderflowException instead of setting the status.
        return this.buffer.getShort();
    }
}
