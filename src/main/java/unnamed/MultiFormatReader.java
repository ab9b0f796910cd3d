/*
 * Barcode reader that tries a list of format-specific readers in turn and returns the first
 * result. setHints builds that list from the POSSIBLE_FORMATS and TRY_HARDER hints, and decode
 * rebuilds it on every call. decodeWithState reuses the existing list and builds defaults only if
 * none exists. If no reader succeeds, NotFoundException is thrown, and reset forwards to each
 * reader.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatReader implements Reader {
    private Map<DecodeHintType, ?> hints;
    private Reader[] readers;

    /**
     * Each reader's ReaderException is swallowed so that the next reader gets a try. The first
     * success wins, so list order sets priority, and NotFoundException is thrown only when all
     * readers fail or the list is null.
     */
    private BarcodeResult decodeInternal(BinaryBitmap binaryBitmap) throws NotFoundException {
        Reader[] currentReaders = this.readers;
        if (currentReaders != null) {
            for (Reader reader : currentReaders) {
                try {
                    return reader.decode(binaryBitmap, this.hints);
                } catch (ReaderException ignored) {
                    // try the next reader
                }
            }
        }
        throw NotFoundException.a();
    }

    public final void setHints(Map<DecodeHintType, ?> hints) {
        this.hints = hints;
        // TRY_HARDER counts as set whenever the key is present, whatever value it maps to.
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        // The POSSIBLE_FORMATS value is cast to Collection, so a value of any other type throws
        // ClassCastException.
        Collection formats = hints == null ? null : (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        ArrayList readerList = new ArrayList();
        if (formats != null) {
            // Any one of the eleven listed 1D formats means the combined 1D reader is added.
            boolean addOneDReader = formats.contains(BarcodeFormat.UPC_A) || formats.contains(BarcodeFormat.UPC_E) || formats.contains(BarcodeFormat.EAN_13) || formats.contains(BarcodeFormat.EAN_8) || formats.contains(BarcodeFormat.CODABAR) || formats.contains(BarcodeFormat.CODE_39) || formats.contains(BarcodeFormat.CODE_93) || formats.contains(BarcodeFormat.CODE_128) || formats.contains(BarcodeFormat.ITF) || formats.contains(BarcodeFormat.RSS_14) || formats.contains(BarcodeFormat.RSS_EXPANDED);
            // 1D readers go first unless trying harder, in which case they go last
            if (addOneDReader && !tryHarder) {
                readerList.add(new CombinedBarcodeReader(hints));
            }
            if (formats.contains(BarcodeFormat.QR_CODE)) {
                readerList.add(new QRCodeReader());
            }
            if (formats.contains(BarcodeFormat.DATA_MATRIX)) {
                readerList.add(new DataMatrixReader());
            }
            if (formats.contains(BarcodeFormat.AZTEC)) {
                readerList.add(new AztecReader());
            }
            if (formats.contains(BarcodeFormat.PDF_417)) {
                readerList.add(new PDF417Reader());
            }
            if (formats.contains(BarcodeFormat.MAXICODE)) {
                readerList.add(new MaxiCodeReader());
            }
            if (addOneDReader && tryHarder) {
                readerList.add(new CombinedBarcodeReader(hints));
            }
        }
        // The list is empty when there are no hints, no formats, or formats naming none of the
        // supported types; every reader is then added. Example: hints with only TRY_HARDER give
        // QR, Data Matrix, Aztec, PDF417, MaxiCode, and the 1D reader last.
        if (readerList.isEmpty()) {
            if (!tryHarder) {
                readerList.add(new CombinedBarcodeReader(hints));
            }
            readerList.add(new QRCodeReader());
            readerList.add(new DataMatrixReader());
            readerList.add(new AztecReader());
            readerList.add(new PDF417Reader());
            readerList.add(new MaxiCodeReader());
            if (tryHarder) {
                readerList.add(new CombinedBarcodeReader(hints));
            }
        }
        this.readers = (Reader[]) readerList.toArray(new Reader[readerList.size()]);
    }

    @Override // unnamed.Reader
    public final BarcodeResult decode(BinaryBitmap binaryBitmap, Map<DecodeHintType, ?> hints) throws NotFoundException {
        // Hints are re-applied on every call, so passing null switches back to the default reader
        // set.
        setHints(hints);
        return decodeInternal(binaryBitmap);
    }

    public final BarcodeResult decodeWithState(BinaryBitmap binaryBitmap) throws NotFoundException {
        // Defaults are built only on first use; later calls keep whatever setHints or decode
        // configured.
        if (this.readers == null) {
            setHints(null);
        }
        return decodeInternal(binaryBitmap);
    }

    @Override // unnamed.Reader
    public final void reset() {
        Reader[] currentReaders = this.readers;
        if (currentReaders != null) {
            for (Reader reader : currentReaders) {
                // Every reader is reset, whether or not it produced the last result.
                reader.reset();
            }
        }
    }
}
