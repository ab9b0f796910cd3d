/*
 * Value holding a fetched byte source, its MIME type and the data source it came from, with
 * equals, hashCode and toString built over those three fields in that order.
 */
package unnamed;

import coil.decode.DataSource;

public final class SourceResult extends FetchResult {

    public SourceResult(BufferedByteSource source, String mimeType, DataSource dataSource) {
        Intrinsics.g(dataSource, "dataSource");
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }
    
    public final BufferedByteSource source;
    
    public final String mimeType;

    public final DataSource dataSource;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SourceResult) {
                SourceResult sourceResult = (SourceResult) other;
                BufferedByteSource source_ = sourceResult.source;
                // Fields compare with null-tolerant equality, so two results with null MIME types
                // and equal other fields are equal.
                if (Intrinsics.areEqual(source, source_) && Intrinsics.areEqual(mimeType, sourceResult.mimeType) && Intrinsics.areEqual(dataSource, sourceResult.dataSource)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        BufferedByteSource bufferedByteSource = this.source;
        int result;
        if (bufferedByteSource != null)
            result = bufferedByteSource.hashCode();
        else result = 0;

        String str = this.mimeType;
        int i3;
        if (str != null)
            i3 = str.hashCode();
        else i3 = 0;

        DataSource dataSource = this.dataSource;
        int i4;
        if (dataSource != null)
            i4 = dataSource.hashCode();
        else i4 = 0;

        // Standard 31-multiplier combination with null counted as 0; e.g. field hashes 1, 2, 3
        // give (2 + 1*31)*31 + 3 = 1026.
        return i4 + ((i3 + (result * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SourceResult(source=" + source + ", mimeType=" + mimeType + ", dataSource=" + dataSource + ")";
    }
}
