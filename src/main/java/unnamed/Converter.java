package unnamed;

/**
 * Joins BaseConverter and ConverterMarker into one type and adds no members.
 */
public interface Converter<T, V> extends BaseConverter<T, V>, ConverterMarker {
}
