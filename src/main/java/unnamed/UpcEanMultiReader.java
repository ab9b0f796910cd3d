/*
 * Decodes one scanned row as UPC or EAN by trying a set of readers, chosen from the
 * POSSIBLE_FORMATS hint, in order and returning the first success. The start guard pattern is
 * found once and handed to every reader. An EAN-13 result whose text begins with '0' is returned
 * as UPC-A when the hints allow that format.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.oned.EAN13Reader;
import com.google.zxing.oned.EAN8Reader;
import com.google.zxing.oned.UPCEANReader;
import com.google.zxing.oned.UPCEReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class UpcEanMultiReader extends OneDReaderBase
{
    /**
     * Fixed at construction and tried in array order; the constructor never leaves it empty.
     */
    private final UPCEANReader[] readers;

    public UpcEanMultiReader(Map<DecodeHintType, ?> hints)
    {
        Collection possibleFormats;

        if (hints == null)
        {
            possibleFormats = null;
        }
        else
        {
            possibleFormats = (Collection)hints.get(DecodeHintType.POSSIBLE_FORMATS);
        }

        ArrayList readerList = new ArrayList();

        if (possibleFormats != null)
        {
            // EAN-13 decoding also covers UPC-A symbols, so a UPC-A reader is added only when
            // EAN-13 is not requested.
            if (possibleFormats.contains(BarcodeFormat.EAN_13))
            {
                readerList.add(new EAN13Reader());
            }
            else if (possibleFormats.contains(BarcodeFormat.UPC_A))
            {
                readerList.add(new UpcAReader());
            }

            if (possibleFormats.contains(BarcodeFormat.EAN_8))
            {
                readerList.add(new EAN8Reader());
            }

            if (possibleFormats.contains(BarcodeFormat.UPC_E))
            {
                readerList.add(new UPCEReader());
            }
        }

        // With no hints, no format list, or a list naming none of these formats, the three readers
        // EAN-13, EAN-8 and UPC-E are used.
        if (readerList.isEmpty())
        {
            readerList.add(new EAN13Reader());
            readerList.add(new EAN8Reader());
            readerList.add(new UPCEReader());
        }

        this.readers = (UPCEANReader[])readerList.toArray(new UPCEANReader[readerList.size()]);
    }

    @Override
    public final BarcodeResult decode(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws NotFoundException
    {
        // Found once for all readers; if the row has no start guard, this throws before any reader
        // runs.
        int[] startGuardRange = UPCEANReader.findStartGuardPattern(row);
        UPCEANReader[] readerArray = this.readers;
        int count = readerArray.length;

        int index = 0;

        while (index < count) {

            UPCEANReader reader = readerArray[index];

            BarcodeResult result;

            try
            {
                // Any ReaderException moves on to the next reader; when every reader fails, the
                // loop ends and a NotFoundException is thrown.
                result = reader.decodeRow(rowNumber, row, startGuardRange, hints);
            }
            catch (ReaderException ignored)
            {
                // try the next reader
                ++index;
                continue;
            }

            String text = result.text;

            // an EAN-13 result with a leading zero is reported as UPC-A when UPC-A is allowed
            boolean ean13WithLeadingZero = result.format == BarcodeFormat.EAN_13 && text.charAt(0) == '0';

            Collection possibleFormats;

            if (hints == null) {
                possibleFormats = null;
            } else {
                possibleFormats = (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
            }

            boolean canReturnUpcA;

            // A missing format list allows every format, UPC-A included.
            if (possibleFormats == null) {
                canReturnUpcA = true;
            } else {
                canReturnUpcA = possibleFormats.contains(BarcodeFormat.UPC_A);
            }

            if (ean13WithLeadingZero && canReturnUpcA) {
                // Example: EAN-13 text 0123456789012 becomes UPC-A text 123456789012, keeping the
                // raw bytes, result points and metadata.
                BarcodeResult upcAResult = new BarcodeResult(text.substring(1), result.rawBytes, result.resultPoints, BarcodeFormat.UPC_A);
                upcAResult.addAllMetadata(result.metadata);

                return upcAResult;
            }

            return result;
        }

        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public final void reset()
    {
        UPCEANReader[] readerArray = this.readers;
        int count = readerArray.length;

        for (int index = 0; index < count; ++index)
        {
            readerArray[index].getClass();
        }
    }
}
