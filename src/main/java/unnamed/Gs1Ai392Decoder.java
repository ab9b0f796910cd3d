/*
 * Builds decoded text in three parts, after first throwing NotFoundException when b().size is
 * under 48. First d writes from position HEADER_SIZE (8), then "(392", the value of a().c(48, 2)
 * and ")" are appended, and last the text from a().b(50, null).b().
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class Gs1Ai392Decoder extends com.google.zxing.oned.rss.expanded.decoders.a {
  private static final int HEADER_SIZE = 5 + 3;
  private static final int LAST_DIGIT_SIZE = 2;

  public Gs1Ai392Decoder(BitArray information) {
    super(information);
  }

  @Override
  public final String c() throws NotFoundException, FormatException {
    if (this.b().size < 48) {
      throw NotFoundException.getNotFoundInstance();
    }

    StringBuilder buff = new StringBuilder();

    this.d(HEADER_SIZE, buff);

    int lastAIdigit =
        this.a().c(48, LAST_DIGIT_SIZE);

    // For example, a value of 3 from the step above appends "(3923)".
    buff.append("(392").append(lastAIdigit).append(')');

    buff.append(a().b(50, null).b());

    return buff.toString();
  }

}
