/*
 * Pairs an availability check on a byte source with a call that produces a DecodeResult.
 */
package unnamed;

public interface PackagePricing {
    DecodeResult calculatePrice(BitmapPool pool, BufferedByteSource source, TargetSize size, DecodeOptions options);

    boolean isAvailable(BufferedByteSource source);
}
