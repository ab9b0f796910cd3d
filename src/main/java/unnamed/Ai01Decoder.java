/*
 * Decodes a fixed-size information block into text, but only when getInformation() reports a size
 * of exactly 60. It fills one builder with the inherited encodeGtin and then encodeWeight, in that
 * order, using the fixed arguments 5, 45 and 15. Any other size throws NotFoundException.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public abstract class Ai01Decoder extends AbstractWeightDecoder {
    private static final int HEADER_SIZE = 5;
    private static final int WEIGHT_SIZE = 15;

    public Ai01Decoder(BitBuffer bits) {
        super(bits);
    }

    @Override
    public final String decodeInformation() throws NotFoundException {
        if (getInformation().size == 60) {
            StringBuilder sb = new StringBuilder();
            encodeGtin(5, sb);
            encodeWeight(sb, 45, 15);
            return sb.toString();
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
