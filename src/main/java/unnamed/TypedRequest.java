/*
 * Holds one data value together with the FileEncoder for its type and the DecodeOptions that go
 * with it; all fields are final.
 */
package unnamed;

public final class TypedRequest<DataType> {
    public final DataType data;
    public final FileEncoder<DataType> loader;
    public final DecodeOptions options;

    /**
     * The arguments come in the order encoder, data, options, which differs from the order the
     * fields are declared in.
     */
    public TypedRequest(FileEncoder<DataType> fileEncoder, DataType dataType, DecodeOptions decodeOptions) {
        this.loader = fileEncoder;
        this.data = dataType;
        this.options = decodeOptions;
    }
}
