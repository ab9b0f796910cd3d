/*
 * Tries a set of one-dimensional barcode readers in turn on a single image row. The constructor
 * picks readers from the POSSIBLE_FORMATS hint. decodeRow returns the result of the first reader
 * that does not throw a ReaderException, and reset is forwarded to every reader. The readers array
 * is fixed at construction, so hints passed later to decodeRow cannot change which readers run.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public final class CombinedBarcodeReader extends OneDReaderBase {

	private final OneDReaderBase[] readers;
	public CombinedBarcodeReader(Map<DecodeHintType,?> hints) {
		Collection<BarcodeFormat> possibleFormats = hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
		// Any non-null value for ASSUME_CODE_39_CHECK_DIGIT turns the check digit on, even
		// Boolean.FALSE.
		boolean useCode39CheckDigit = hints != null && hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
		Collection<OneDReaderBase> readers = new ArrayList();
		if (possibleFormats != null) {
			// Any of EAN-13, UPC-A, EAN-8 or UPC-E adds one UpcEanMultiReader, built with the same
			// hints.
			if (possibleFormats.contains(BarcodeFormat.EAN_13) || possibleFormats.contains(BarcodeFormat.UPC_A) || possibleFormats.contains(BarcodeFormat.EAN_8) || possibleFormats.contains(BarcodeFormat.UPC_E)) {
				readers.add(new UpcEanMultiReader(hints));
			}
			if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
				readers.add(new com.google.zxing.oned.Code39Reader(useCode39CheckDigit));
			}
			if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
				readers.add(new com.google.zxing.oned.Code93Reader());
			}
			if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
				readers.add(new com.google.zxing.oned.Code128Reader());
			}
			if (possibleFormats.contains(BarcodeFormat.ITF)) {
				readers.add(new ItfReader());
			}
			if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
				readers.add(new com.google.zxing.oned.CodaBarReader());
			}
			if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
				readers.add(new Rss14Reader());
			}
			if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
				readers.add(new RssExpandedReader());
			}
		}
		// Also reached when the hint lists only non-1D formats, for example just QR_CODE. All
		// eight readers are then used, and Code 39 is built without the check digit whatever the
		// hint says.
		if (readers.isEmpty()) {
			readers.addAll(Arrays.asList(new UpcEanMultiReader(hints), new com.google.zxing.oned.Code39Reader(false), new com.google.zxing.oned.CodaBarReader(), new com.google.zxing.oned.Code93Reader(), new com.google.zxing.oned.Code128Reader(), new ItfReader(), new Rss14Reader(), new RssExpandedReader()));
		}
		this.readers = readers.toArray(new OneDReaderBase[readers.size()]);
	}

	@Override
	public BarcodeResult decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws NotFoundException {
		OneDReaderBase[] oneDReaderBaseArray = this.readers;
		int n = oneDReaderBaseArray.length;
		int n2 = 0;
		while (n2 < n) {
			OneDReaderBase reader = oneDReaderBaseArray[n2];
			try {
				return reader.decodeRow(rowNumber, row, hints);
			}
			catch (ReaderException readerException) {
				// A failure from one reader just moves on to the next; the NotFoundException below
				// is thrown only after the last reader fails.
				++n2;
			}
		}
		throw NotFoundException.getNotFoundInstance();
	}

	@Override
	public void reset() {
		OneDReaderBase[] oneDReaderBaseArray = this.readers;
		int n = oneDReaderBaseArray.length;
		int n2 = 0;
		while (n2 < n) {
			OneDReaderBase reader = oneDReaderBaseArray[n2];
			reader.reset();
			++n2;
		}
	}

}
