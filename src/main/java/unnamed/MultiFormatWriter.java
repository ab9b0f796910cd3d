/*
 * Chooses a writer by barcode format and delegates. A new writer is created on every call and
 * nothing is cached. Contents, format and hints pass through unchanged, so all checks on the
 * contents happen in the chosen writer.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.UPCEWriter;

import java.util.EnumMap;

/**
 * Picks the writer for the requested barcode format and delegates the encoding to it.
 */
public final class MultiFormatWriter implements BarcodeWriter {

	@Override
	public BitMatrix2 encode(String contents, BarcodeFormat format, EnumMap hints) throws WriterException {

		// Instantiates implementation of the format given
		BarcodeWriter writer;
		// Formats without a case, such as MAXICODE, reach the default and throw
		// IllegalArgumentException rather than WriterException.
		switch (format) {
			case EAN_8:
				writer = new EAN8Writer();
				break;
			case UPC_E:
				writer = new UPCEWriter();
				break;
			case EAN_13:
				writer = new EAN13Writer();
				break;
			case UPC_A:
				writer = new UpcAWriter();
				break;
			case QR_CODE:
				writer = new QrCodeWriter();
				break;
			case CODE_39:
				writer = new com.google.zxing.oned.Code39Writer();
				break;
			case CODE_93:
				writer = new com.google.zxing.oned.Code93Writer();
				break;
			case CODE_128:
				writer = new Code128Writer();
				break;
			case ITF:
				writer = new ItfWriter();
				break;
			case PDF_417:
				writer = new Pdf417Writer();
				break;
			case CODABAR:
				writer = new CodaBarWriter();
				break;
			// DATA_MATRIX is handled by CoroutineUtils2, which must implement BarcodeWriter for
			// this assignment to compile.
			case DATA_MATRIX:
				writer = new CoroutineUtils2();
				break;
			case AZTEC:
				writer = new AztecCodeWriter();
				break;
			default:
				throw new IllegalArgumentException("No encoder available for format " + format);
		}
		// Any WriterException or runtime exception from the chosen writer propagates unchanged to
		// the caller.
		return writer.encode(contents, format, hints);
	}
}
