/*
 * At class load, fills one eight-value row per pattern: the lengths of successive equal-bit runs
 * from the low end, each divided by 17, stored last slot first.
 */
package unnamed;

public final class PopcountWeights {
  public static final float[][] WEIGHTS = new float[2787][8];

  static {
    for (int n = 0; n < 2787; n++) {
      int v = DatePickerExtensions.PATTERNS[n];
      int testBit = (v & 1);
      for (int i = 0; i < 8; i++) {
        float weight = 0.0f;
        while ((v & 1) == testBit) {
          ++weight;
          v >>= 1;
        }
        WEIGHTS[n][8 - i - 1] = (weight / 17.0f);
        testBit = (v & 1);
      }

    }

  }

}
