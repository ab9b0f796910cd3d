/*
 * Decodes information by delegating to the decoder that BaseDecoder supplies for the given bits.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class InformationDecoder extends BaseDecoder {
    private static final int HEADER_SIZE = 5;

    @Override
    public final String decodeInformation() throws NotFoundException, FormatException {
        StringBuilder sb = new StringBuilder();
        // Starts at position 5, the same value as HEADER_SIZE, with an empty buffer; decoding
        // errors propagate as NotFoundException or FormatException.
        return getDecoder().decodeRemaining(5, sb);
    }

    public InformationDecoder(InformationBits information) {
        super(information);
    }
}
